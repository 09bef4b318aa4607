package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.ConfigurationDocument;
import com.bea.wli.sb.test.config.ConfigurationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Configuration(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ConfigurationDocumentImpl extends XmlComplexContentImpl implements ConfigurationDocument {
    private static final long serialVersionUID = 1L;
    
    public ConfigurationDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The root element name is case sensitive: "Configuration" with a capital C, in the test
     * config namespace.
     */
    private static final QName CONFIGURATION$0 = new QName("http://www.bea.com/wli/sb/test/config", "Configuration");
    
    
    /**
     * Gets the "Configuration" element
     */
    public ConfigurationType getConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationType target = null;
            target = (ConfigurationType)get_store().find_element_user(CONFIGURATION$0, 0);
            // Null means the document has no Configuration root yet.
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Configuration" element
     */
    public void setConfiguration(ConfigurationType configuration) {
        // Writes the root at index 0, creating it if absent.
        generatedSetterHelperImpl(configuration, CONFIGURATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Configuration" element
     */
    public ConfigurationType addNewConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationType target = null;
            // Appends without checking for an existing root, so it belongs only on a document that
            // has none yet.
            target = (ConfigurationType)get_store().add_element_user(CONFIGURATION$0);
            return target;
        }
    }
}
