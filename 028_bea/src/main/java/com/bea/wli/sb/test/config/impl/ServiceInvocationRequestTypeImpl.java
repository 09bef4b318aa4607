/*
 * Binds an XML complex type that extends the invocation request type. It gives typed access to a
 * "message" child element, an optional "transport" child element and two boolean attributes,
 * "bypass" and "trace". Each accessor other than the element setters locks monitor(), calls
 * check_orphaned() and then reads or writes the XMLBeans store from get_store(). Element lookups
 * use the static QNames and act on the first occurrence, index 0. The boolean getters fall back
 * from the stored attribute to the schema default and then to false.
 */
package com.bea.wli.sb.test.config.impl;

/**
 * An XML serviceInvocationRequestType.
 *
 * This is a complex type.
 */
public class ServiceInvocationRequestTypeImpl extends com.bea.wli.sb.test.config.impl.InvocationRequestTypeImpl implements com.bea.wli.sb.test.config.ServiceInvocationRequestType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type of the XML this object represents and hands it to the superclass; this
     * class adds no instance state of its own.
     */
    public ServiceInvocationRequestTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names are qualified by the test config namespace, so a "message" or "transport"
     * child in any other namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName MESSAGE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "message");
    private static final javax.xml.namespace.QName TRANSPORT$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "transport");
    /**
     * Both attributes use an empty namespace URI, so they are looked up without the config
     * namespace that the elements use.
     */
    private static final javax.xml.namespace.QName BYPASS$4 = 
        new javax.xml.namespace.QName("", "bypass");
    private static final javax.xml.namespace.QName TRACE$6 = 
        new javax.xml.namespace.QName("", "trace");
    
    
    /**
     * Gets the "message" element
     */
    public com.bea.wli.sb.test.config.BaseInvReqType getMessage()
    {
        // The monitor lock orders this read against writers on the same document, and
        // check_orphaned runs before the store is used.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BaseInvReqType target = null;
            // Only the first "message" child is read; when there is none the method returns null
            // and creates nothing.
            target = (com.bea.wli.sb.test.config.BaseInvReqType)get_store().find_element_user(MESSAGE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "message" element
     */
    public void setMessage(com.bea.wli.sb.test.config.BaseInvReqType message)
    {
        // Passes index 0 to the XMLBeans setter helper, so the first "message" element is the one
        // written.
        generatedSetterHelperImpl(message, MESSAGE$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "message" element
     */
    public com.bea.wli.sb.test.config.BaseInvReqType addNewMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BaseInvReqType target = null;
            // Each call appends another element: calling addNewMessage twice leaves two "message"
            // children, and getMessage still returns the first one.
            target = (com.bea.wli.sb.test.config.BaseInvReqType)get_store().add_element_user(MESSAGE$0);
            return target;
        }
    }
    
    /**
     * Gets the "transport" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType getTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType target = null;
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType)get_store().find_element_user(TRANSPORT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "transport" element
     */
    public boolean isSetTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the actual "transport" children, so this turns true as soon as one exists,
            // including an empty one just made by addNewTransport.
            return get_store().count_elements(TRANSPORT$2) != 0;
        }
    }
    
    /**
     * Sets the "transport" element
     */
    public void setTransport(com.bea.wli.sb.test.config.ServiceInvocationTransportType transport)
    {
        generatedSetterHelperImpl(transport, TRANSPORT$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "transport" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationTransportType addNewTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationTransportType target = null;
            // The appended element starts empty, and getTransport returns it only if no earlier
            // "transport" child exists.
            target = (com.bea.wli.sb.test.config.ServiceInvocationTransportType)get_store().add_element_user(TRANSPORT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "transport" element
     */
    public void unsetTransport()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; with two "transport" children, one remains and
            // isSetTransport still returns true.
            get_store().remove_element(TRANSPORT$2, 0);
        }
    }
    
    /**
     * Gets the "bypass" attribute
     */
    public boolean getBypass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BYPASS$4);
            // An absent attribute falls back to the schema's default value for "bypass"; if the
            // schema gives none either, false is returned below.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(BYPASS$4);
            }
            if (target == null)
            {
                return false;
            }
            // For bypass="true" in the document this returns true; with the attribute missing and
            // no schema default it returns false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "bypass" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetBypass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(BYPASS$4);
            if (target == null)
            {
                // Unlike getBypass there is no final fallback to false, so the result is null when
                // the attribute is absent and the schema has no default.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(BYPASS$4);
            }
            return target;
        }
    }
    
    /**
     * True if has "bypass" attribute
     */
    public boolean isSetBypass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Looks only at an attribute actually present in the document, so a value that
            // getBypass takes from the schema default still counts as unset here.
            return get_store().find_attribute_user(BYPASS$4) != null;
        }
    }
    
    /**
     * Sets the "bypass" attribute
     */
    public void setBypass(boolean bypass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BYPASS$4);
            // The existing attribute is reused and one is added only when it is absent, so
            // repeated calls keep a single "bypass" attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BYPASS$4);
            }
            target.setBooleanValue(bypass);
        }
    }
    
    /**
     * Sets (as xml) the "bypass" attribute
     */
    public void xsetBypass(org.apache.xmlbeans.XmlBoolean bypass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(BYPASS$4);
            if (target == null)
            {
                // Uses the same find-or-add step as setBypass, then the stored attribute takes its
                // value from the given XmlBoolean through set.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(BYPASS$4);
            }
            target.set(bypass);
        }
    }
    
    /**
     * Unsets the "bypass" attribute
     */
    public void unsetBypass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards isSetBypass returns false and getBypass reports the schema default, or
            // false if there is none.
            get_store().remove_attribute(BYPASS$4);
        }
    }
    
    /**
     * Gets the "trace" attribute
     */
    public boolean getTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRACE$6);
            if (target == null)
            {
                // Uses the same chain as getBypass: the stored attribute, then the schema default,
                // then false.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(TRACE$6);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "trace" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TRACE$6);
            if (target == null)
            {
                // Like xgetBypass, this returns null when neither the attribute nor a schema
                // default exists.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(TRACE$6);
            }
            return target;
        }
    }
    
    /**
     * True if has "trace" attribute
     */
    public boolean isSetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only for an attribute written into the document, not for a value coming from
            // the default.
            return get_store().find_attribute_user(TRACE$6) != null;
        }
    }
    
    /**
     * Sets the "trace" attribute
     */
    public void setTrace(boolean trace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRACE$6);
            if (target == null)
            {
                // The find-or-add step means that calling setTrace repeatedly still leaves exactly
                // one "trace" attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TRACE$6);
            }
            target.setBooleanValue(trace);
        }
    }
    
    /**
     * Sets (as xml) the "trace" attribute
     */
    public void xsetTrace(org.apache.xmlbeans.XmlBoolean trace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(TRACE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(TRACE$6);
            }
            target.set(trace);
        }
    }
    
    /**
     * Unsets the "trace" attribute
     */
    public void unsetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal isSetTrace returns false and getTrace falls back to the default, or to
            // false.
            get_store().remove_attribute(TRACE$6);
        }
    }
}
