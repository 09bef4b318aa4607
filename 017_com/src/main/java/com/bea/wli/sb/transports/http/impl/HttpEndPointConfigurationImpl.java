/*
 * XML Type:  HttpEndPointConfiguration
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.HttpEndPointConfiguration
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML HttpEndPointConfiguration(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class HttpEndPointConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.http.HttpEndPointConfiguration
{
    /**
     * Fixed serialization identifier, so the class's serialized form does not depend on a computed
     * value that changes with its members.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the XmlBeans base class, which keeps it as the type of this value;
     * every accessor below works through the store that base class manages.
     */
    public HttpEndPointConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the five child elements; every accessor looks children up by these, so
     * the namespace and local name must match the schema exactly or lookups find nothing and adds
     * create elements the schema does not expect.
     */
    private static final javax.xml.namespace.QName OUTBOUNDPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "outbound-properties");
    private static final javax.xml.namespace.QName INBOUNDPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "inbound-properties");
    private static final javax.xml.namespace.QName DISPATCHPOLICY$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "dispatch-policy");
    private static final javax.xml.namespace.QName REQUESTENCODING$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "request-encoding");
    private static final javax.xml.namespace.QName RESPONSEENCODING$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "response-encoding");
    
    
    /**
     * Gets the "outbound-properties" element
     */
    public com.bea.wli.sb.transports.http.HttpOutboundPropertiesType getOutboundProperties()
    {
        // Each accessor locks the document's shared monitor so concurrent reads and writes on the
        // same XML tree do not interleave, then check_orphaned fails if this object has been
        // detached from its tree before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.HttpOutboundPropertiesType target = null;
            // Index 0 selects the first outbound-properties child; the store returns null when
            // there is none, so callers get null rather than an exception.
            target = (com.bea.wli.sb.transports.http.HttpOutboundPropertiesType)get_store().find_element_user(OUTBOUNDPROPERTIES$0, 0);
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
            // Presence test only: an element with no content still counts, and a count of 2 or
            // more also reports true.
            return get_store().count_elements(OUTBOUNDPROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(com.bea.wli.sb.transports.http.HttpOutboundPropertiesType outboundProperties)
    {
        // The singleton setter kind makes the base helper write into the first outbound-properties
        // child, adding one only when none exists, so repeated calls leave a single element.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public com.bea.wli.sb.transports.http.HttpOutboundPropertiesType addNewOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.HttpOutboundPropertiesType target = null;
            // Adds with no check for an existing child, so a second call produces two
            // outbound-properties elements while the getter and setter keep working on index 0.
            target = (com.bea.wli.sb.transports.http.HttpOutboundPropertiesType)get_store().add_element_user(OUTBOUNDPROPERTIES$0);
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
            // Removes only the first matching child; any extra ones made by repeated addNew calls
            // remain.
            get_store().remove_element(OUTBOUNDPROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets the "inbound-properties" element
     */
    public com.bea.wli.sb.transports.http.HttpInboundPropertiesType getInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.HttpInboundPropertiesType target = null;
            // Same lookup as the outbound getter: first inbound-properties child or null, with the
            // cast relying on the schema mapping this element to HttpInboundPropertiesType.
            target = (com.bea.wli.sb.transports.http.HttpInboundPropertiesType)get_store().find_element_user(INBOUNDPROPERTIES$2, 0);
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
            // A nonzero count here means getInboundProperties returns an object rather than null.
            return get_store().count_elements(INBOUNDPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(com.bea.wli.sb.transports.http.HttpInboundPropertiesType inboundProperties)
    {
        // Same singleton write as setOutboundProperties, targeting index 0 of inbound-properties.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public com.bea.wli.sb.transports.http.HttpInboundPropertiesType addNewInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.HttpInboundPropertiesType target = null;
            // As with outbound-properties, calling this twice leaves two inbound-properties
            // children, and only the first is seen by the getter.
            target = (com.bea.wli.sb.transports.http.HttpInboundPropertiesType)get_store().add_element_user(INBOUNDPROPERTIES$2);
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
            get_store().remove_element(INBOUNDPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "dispatch-policy" element
     */
    public java.lang.String getDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as SimpleValue so the text can be fetched without caring about the concrete
            // XmlString class the store created.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text; null is reserved for an absent element, so callers can
            // tell missing from present.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dispatch-policy" element
     */
    public org.apache.xmlbeans.XmlString xgetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Gives the typed child, or null when absent, for callers that need the XML value
            // itself rather than its text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "dispatch-policy" element
     */
    public boolean isSetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISPATCHPOLICY$4) != 0;
        }
    }
    
    /**
     * Sets the "dispatch-policy" element
     */
    public void setDispatchPolicy(java.lang.String dispatchPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            // Create-or-update: with no dispatch-policy child the first call adds one, and a
            // second call rewrites that same child's text, so the count stays at 1.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPATCHPOLICY$4);
            }
            target.setStringValue(dispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "dispatch-policy" element
     */
    public void xsetDispatchPolicy(org.apache.xmlbeans.XmlString dispatchPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add as setDispatchPolicy, but set writes the given XmlString's value
            // into the child instead of a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPATCHPOLICY$4);
            }
            target.set(dispatchPolicy);
        }
    }
    
    /**
     * Unsets the "dispatch-policy" element
     */
    public void unsetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first dispatch-policy child is removed; afterwards getDispatchPolicy
            // returns null unless another one remains.
            get_store().remove_element(DISPATCHPOLICY$4, 0);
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
            // request-encoding follows the dispatch-policy pattern exactly: first child by name,
            // null when absent, text otherwise.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTENCODING$6, 0);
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
            // Typed access to the same first request-encoding child, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$6, 0);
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
            // Counts request-encoding children; nonzero means getRequestEncoding returns text
            // rather than null.
            return get_store().count_elements(REQUESTENCODING$6) != 0;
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
            // Reuses the first request-encoding child when present, so repeated sets never add a
            // second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTENCODING$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQUESTENCODING$6);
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
            // Find-or-add as in setRequestEncoding; the given XmlString's value is written into
            // that child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REQUESTENCODING$6);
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
            // Drops only the first request-encoding child.
            get_store().remove_element(REQUESTENCODING$6, 0);
        }
    }
    
    /**
     * Gets the "response-encoding" element
     */
    public java.lang.String getResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // response-encoding uses the same first-child lookup; an absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEENCODING$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "response-encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed access to the first response-encoding child, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEENCODING$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "response-encoding" element
     */
    public boolean isSetResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero means getResponseEncoding returns text rather than null.
            return get_store().count_elements(RESPONSEENCODING$8) != 0;
        }
    }
    
    /**
     * Sets the "response-encoding" element
     */
    public void setResponseEncoding(java.lang.String responseEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Worked case: a document with no response-encoding gets one added here, after which
            // getResponseEncoding returns the value just set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEENCODING$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSEENCODING$8);
            }
            target.setStringValue(responseEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "response-encoding" element
     */
    public void xsetResponseEncoding(org.apache.xmlbeans.XmlString responseEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-add as in setResponseEncoding, writing the XmlString's value instead of a
            // plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEENCODING$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSEENCODING$8);
            }
            target.set(responseEncoding);
        }
    }
    
    /**
     * Unsets the "response-encoding" element
     */
    public void unsetResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetResponseEncoding is false if there was exactly one
            // response-encoding child.
            get_store().remove_element(RESPONSEENCODING$8, 0);
        }
    }
}
