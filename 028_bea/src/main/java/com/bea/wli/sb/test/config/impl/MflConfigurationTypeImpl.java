/*
 * XML Type:  MflConfigurationType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.MflConfigurationType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML MflConfigurationType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class MflConfigurationTypeImpl extends com.bea.wli.sb.test.config.impl.ConfigurationTypeImpl implements com.bea.wli.sb.test.config.MflConfigurationType
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while this number is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans runtime supplies this element's schema type, which is passed straight to the
     * configuration base type.
     */
    public MflConfigurationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the single sample child; only elements in the config namespace match.
     */
    private static final javax.xml.namespace.QName SAMPLE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "sample");
    
    
    /**
     * Gets the "sample" element
     */
    public java.lang.String getSample()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first sample child as text; the XmlDataType schema type is bypassed, and a
            // missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "sample" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetSample()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Returns the schema-typed sample element instead of its text, or null when absent.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(SAMPLE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "sample" element
     */
    public boolean isSetSample()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one sample child exists, even if it is empty.
            return get_store().count_elements(SAMPLE$0) != 0;
        }
    }
    
    /**
     * Sets the "sample" element
     */
    public void setSample(java.lang.String sample)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first sample child so that repeated calls overwrite it; a new one is
            // appended only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SAMPLE$0);
            }
            target.setStringValue(sample);
        }
    }
    
    /**
     * Sets (as xml) the "sample" element
     */
    public void xsetSample(com.bea.wli.sb.test.config.XmlDataType sample)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(SAMPLE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(SAMPLE$0);
            }
            // Copies the given typed value's content into the single sample element.
            target.set(sample);
        }
    }
    
    /**
     * Unsets the "sample" element
     */
    public void unsetSample()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first sample child only.
            get_store().remove_element(SAMPLE$0, 0);
        }
    }
}
