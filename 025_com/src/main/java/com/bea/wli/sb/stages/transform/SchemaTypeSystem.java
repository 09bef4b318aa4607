/*
 * Finds schema types by qualified name as types, elements or documents, lists the known type and
 * element names, and exposes its loader.
 */
package com.bea.wli.sb.stages.transform;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;

public interface  SchemaTypeSystem {
    SchemaType   findType(QName qname);
    QName[]      getTypes();
    QName[]      getElements();
    SchemaType   findElement(QName name);
    SchemaType   findDocument(QName name);
    SchemaTypeLoader getLoader();
}
