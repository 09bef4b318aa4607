package com.bea.wlai.common;

import java.io.Serializable;

/**
 * Describes an event by schema name and root element name, plus a flag recording whether the event
 * owns its schema.
 */
public interface IEventDescriptor extends IPropertiedDescriptor, Serializable {

    // method for setting owns schema flag
    void setOwnsSchemaFlag(boolean bool);
    
    // method for getting owns schema flag
    boolean ownsSchema();
    
    // method for getting schema's name as String
    String getSchemaNameString();
    
    // method for setting the schema name as String
    void setSchemaNameString(String schemaNameString);
    
    // method for getting the root element name
    String getRootElementName();
    
   // method for setting the root element name
    void setRootElementName(String rootElementName);
    
}
