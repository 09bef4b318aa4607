/*
 * XML Type:  SoapDocumentType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.SoapDocumentType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML SoapDocumentType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class SoapDocumentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.SoapDocumentType
{
    private static final long serialVersionUID = 1L;
    
    public SoapDocumentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * headers is optional, with isSet and unset accessors; both elements are handled through the
     * XmlDataType view or plain text.
     */
    private static final javax.xml.namespace.QName HEADERS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "headers");
    /**
     * body has no isSet or unset accessor here, so it can be read and written but not removed
     * through this class.
     */
    private static final javax.xml.namespace.QName BODY$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "body");
    
    
    /**
     * Gets the "headers" element
     */
    public java.lang.String getHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the element's text through the SimpleValue view, or null when there is no
            // headers element; xgetHeaders gives the typed view of the same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEADERS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "headers" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(HEADERS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "headers" element
     */
    public boolean isSetHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one headers element exists.
            return get_store().count_elements(HEADERS$0) != 0;
        }
    }
    
    /**
     * Sets the "headers" element
     */
    public void setHeaders(java.lang.String headers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds position 0 or creates the element, then writes the text; setHeaders called
            // twice leaves one element holding the second text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEADERS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HEADERS$0);
            }
            target.setStringValue(headers);
        }
    }
    
    /**
     * Sets (as xml) the "headers" element
     */
    public void xsetHeaders(com.bea.wli.sb.test.config.XmlDataType headers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Same find-or-create as setHeaders, taking the content from the given XmlDataType.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(HEADERS$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(HEADERS$0);
            }
            target.set(headers);
        }
    }
    
    /**
     * Unsets the "headers" element
     */
    public void unsetHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at position 0, the one the getters read.
            get_store().remove_element(HEADERS$0, 0);
        }
    }
    
    /**
     * Gets the "body" element
     */
    public java.lang.String getBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when no body element exists, even though body offers no isSet check.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BODY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "body" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(BODY$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "body" element
     */
    public void setBody(java.lang.String body)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the body element on first use, then overwrites its text on every call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BODY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BODY$2);
            }
            target.setStringValue(body);
        }
    }
    
    /**
     * Sets (as xml) the "body" element
     */
    public void xsetBody(com.bea.wli.sb.test.config.XmlDataType body)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Find-or-create as in setBody, taking content from the given XmlDataType.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(BODY$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(BODY$2);
            }
            target.set(body);
        }
    }
}
