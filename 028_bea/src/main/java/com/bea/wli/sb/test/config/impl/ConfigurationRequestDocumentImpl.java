package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.ConfigurationRequestDocument;
import com.bea.wli.sb.test.config.ConfigurationRequestType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ConfigurationRequest(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ConfigurationRequestDocumentImpl extends XmlComplexContentImpl implements ConfigurationRequestDocument {
    private static final long serialVersionUID = 1L;
    
    public ConfigurationRequestDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The root name is case sensitive: "ConfigurationRequest", in the test config namespace.
     */
    private static final QName CONFIGURATIONREQUEST$0 = new QName("http://www.bea.com/wli/sb/test/config", "ConfigurationRequest");
    
    
    /**
     * Gets the "ConfigurationRequest" element
     */
    public ConfigurationRequestType getConfigurationRequest() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationRequestType target = null;
            target = (ConfigurationRequestType)get_store().find_element_user(CONFIGURATIONREQUEST$0, 0);
            // Null means the document has no ConfigurationRequest root yet.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ConfigurationRequest" element
     */
    public void setConfigurationRequest(ConfigurationRequestType configurationRequest) {
        // Writes the root at index 0, creating it if absent; no lock is taken in this method.
        generatedSetterHelperImpl(configurationRequest, CONFIGURATIONREQUEST$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ConfigurationRequest" element
     */
    public ConfigurationRequestType addNewConfigurationRequest() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationRequestType target = null;
            // Appends without checking, so call it only when getConfigurationRequest returns null.
            target = (ConfigurationRequestType)get_store().add_element_user(CONFIGURATIONREQUEST$0);
            return target;
        }
    }
}
