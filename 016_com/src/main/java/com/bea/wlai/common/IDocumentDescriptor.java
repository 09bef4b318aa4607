package com.bea.wlai.common;

import java.io.Serializable;

/**
 * <p>Descriptor interface for metadata objects which describe
 * XML data (the role of the IDocumentDescriptor is analogous
 * to the SOM type in the schema model).
 * </p>
 */
public interface IDocumentDescriptor extends IDescriptor, Serializable {

    boolean isNull();

    String getSchemaNameString();

    void setSchemaNameString(String schemaNameString);

    String getRootElementName();

    void setRootElementName(String rootElementName);

    /**
     * Sits alongside the schema name string and root element name that identify the described XML.
     */
    QualifiedName getQualifiedName();
}
