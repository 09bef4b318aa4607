/*
 * XML Type:  MflInvocationRequestType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.MflInvocationRequestType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML MflInvocationRequestType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class MflInvocationRequestTypeImpl extends com.bea.wli.sb.test.config.impl.InvocationRequestTypeImpl implements com.bea.wli.sb.test.config.MflInvocationRequestType
{
    /**
     * Fixed serialization version, kept constant so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type supplied by the XMLBeans runtime is passed unchanged to the invocation
     * request base type.
     */
    public MflInvocationRequestTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys for the two payload children; both are matched in the config namespace only.
     */
    private static final javax.xml.namespace.QName XML$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "xml");
    private static final javax.xml.namespace.QName BINARY$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "binary");
    
    
    /**
     * Gets the "xml" element
     */
    public java.lang.String getXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First xml child, read as a SimpleValue so its text can be returned; absence gives
            // null rather than an exception.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Typed view of the same element for callers that need the XmlDataType value; null
            // when absent.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "xml" element
     */
    public boolean isSetXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count: one or more xml children make this true.
            return get_store().count_elements(XML$0) != 0;
        }
    }
    
    /**
     * Sets the "xml" element
     */
    public void setXml(java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single xml element: the first one is overwritten, and a new
            // one is added only if none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML$0);
            }
            // Replaces the whole text content of that element.
            target.setStringValue(xml);
        }
    }
    
    /**
     * Sets (as xml) the "xml" element
     */
    public void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML$0);
            }
            // Copies the content of the supplied XmlDataType into the stored element.
            target.set(xml);
        }
    }
    
    /**
     * Unsets the "xml" element
     */
    public void unsetXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first xml child.
            get_store().remove_element(XML$0, 0);
        }
    }
    
    /**
     * Gets the "binary" element
     */
    public byte[] getBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first binary child; null is returned before any conversion when it is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINARY$2, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text into bytes according to its schema type.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "binary" element
     */
    public com.bea.wli.sb.test.config.BinaryDataType xgetBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BinaryDataType target = null;
            target = (com.bea.wli.sb.test.config.BinaryDataType)get_store().find_element_user(BINARY$2, 0);
            // Returns the typed BinaryDataType element, or null when absent, without decoding it.
            return target;
        }
    }
    
    /**
     * True if has "binary" element
     */
    public boolean isSetBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the request carries at least one binary child.
            return get_store().count_elements(BINARY$2) != 0;
        }
    }
    
    /**
     * Sets the "binary" element
     */
    public void setBinary(byte[] binary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-create step as setXml, so repeated calls overwrite one binary element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINARY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BINARY$2);
            }
            // Encodes the byte array into the element's text according to its schema type.
            target.setByteArrayValue(binary);
        }
    }
    
    /**
     * Sets (as xml) the "binary" element
     */
    public void xsetBinary(com.bea.wli.sb.test.config.BinaryDataType binary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BinaryDataType target = null;
            target = (com.bea.wli.sb.test.config.BinaryDataType)get_store().find_element_user(BINARY$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.BinaryDataType)get_store().add_element_user(BINARY$2);
            }
            // Copies the given typed value into the single binary element.
            target.set(binary);
        }
    }
    
    /**
     * Unsets the "binary" element
     */
    public void unsetBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first binary child only, so any duplicates remain.
            get_store().remove_element(BINARY$2, 0);
        }
    }
}
