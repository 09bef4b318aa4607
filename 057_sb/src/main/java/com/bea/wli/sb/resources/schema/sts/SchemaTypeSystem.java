/*
 * Read-only view of a compiled schema: the listed names of its global types and elements, plus
 * lookups by QName through a loader.
 */
package com.bea.wli.sb.resources.schema.sts;

import com.bea.wli.config.Ref;

import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;

public interface SchemaTypeSystem
{
  Ref getRef();
  Set<QName> getTypes();
  SchemaType findType(QName name);
  Set<QName> getElements();
  SchemaType findElement(QName name, boolean document);
  SchemaTypeLoader getLoader();
}
