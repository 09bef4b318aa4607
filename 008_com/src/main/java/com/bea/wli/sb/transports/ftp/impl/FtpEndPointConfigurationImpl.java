/*
 * XML Type:  FtpEndPointConfiguration
 * Namespace: http://www.bea.com/wli/sb/transports/ftp
 * Java type: com.bea.wli.sb.transports.ftp.FtpEndPointConfiguration
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ftp.impl;
/**
 * An XML FtpEndPointConfiguration(@http://www.bea.com/wli/sb/transports/ftp).
 *
 * This is a complex type.
 */
public class FtpEndPointConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.ftp.FtpEndPointConfiguration
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this instance represents, as supplied by the XmlBeans runtime.
     */
    public FtpEndPointConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the three children, inbound properties, outbound properties and request
     * encoding; all accessors below key the store by these.
     */
    private static final javax.xml.namespace.QName INBOUNDPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "inbound-properties");
    private static final javax.xml.namespace.QName OUTBOUNDPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "outbound-properties");
    private static final javax.xml.namespace.QName REQUESTENCODING$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "request-encoding");
    
    
    /**
     * Gets the "inbound-properties" element
     */
    public com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType getInboundProperties()
    {
        // Each accessor locks the shared document monitor and checks that this object is still
        // attached to its document before reading or writing the store.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType target = null;
            // Returns the first inbound-properties child or null; nothing is created on read, so
            // null here means the configuration has no inbound section.
            target = (com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType)get_store().find_element_user(INBOUNDPROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "inbound-properties" element
     */
    public boolean isSetInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children with this name; one or more means set.
            return get_store().count_elements(INBOUNDPROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType inboundProperties)
    {
        // The singleton setter helper writes the argument into the child at index 0 and appends
        // that child first when it is missing, so at most one inbound section results from
        // repeated calls.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType addNewInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType target = null;
            // Appends without checking for an existing inbound-properties child; the test builds
            // its inbound endpoint this way and then fills in auth, file mask, polling and
            // directories on the returned object.
            target = (com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType)get_store().add_element_user(INBOUNDPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first inbound-properties child.
            get_store().remove_element(INBOUNDPROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets the "outbound-properties" element
     */
    public com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType getOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType target = null;
            // Outbound counterpart of getInboundProperties; each configuration the test builds
            // carries only the section that matches its inbound flag.
            target = (com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType)get_store().find_element_user(OUTBOUNDPROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "outbound-properties" element
     */
    public boolean isSetOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OUTBOUNDPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType outboundProperties)
    {
        // Same singleton replace-or-append behaviour as setInboundProperties.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType addNewOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType target = null;
            // Appends an empty outbound-properties child; the outbound test fills in auth,
            // destination file name and transfer mode on it.
            target = (com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType)get_store().add_element_user(OUTBOUNDPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first outbound-properties child.
            get_store().remove_element(OUTBOUNDPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "request-encoding" element
     */
    public java.lang.String getRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The request encoding is a plain string child: null means the element is absent, and
            // an empty string means it is present but empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTENCODING$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "request-encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the element as an XmlString, or null when there is none.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "request-encoding" element
     */
    public boolean isSetRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one request-encoding child exists.
            return get_store().count_elements(REQUESTENCODING$4) != 0;
        }
    }
    
    /**
     * Sets the "request-encoding" element
     */
    public void setRequestEncoding(java.lang.String requestEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-append keeps at most one request-encoding child, so a second call
            // overwrites the first: setting UTF-8 and then ISO-8859-1 leaves one element holding
            // ISO-8859-1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTENCODING$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQUESTENCODING$4);
            }
            target.setStringValue(requestEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "request-encoding" element
     */
    public void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-append order as setRequestEncoding, but the stored element takes the
            // value of the given XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REQUESTENCODING$4);
            }
            target.set(requestEncoding);
        }
    }
    
    /**
     * Unsets the "request-encoding" element
     */
    public void unsetRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first request-encoding child; with only one present, getRequestEncoding
            // then returns null and isSetRequestEncoding returns false.
            get_store().remove_element(REQUESTENCODING$4, 0);
        }
    }
}
