/*
 * Extends the base binding content with two optional child elements, request and response, each
 * holding a MixedMessageType in the bindings config namespace. Both children follow one pattern:
 * the getter reads index 0 and returns null when the child is absent, isSet counts children, set
 * goes through generatedSetterHelperImpl, addNew appends an empty child, and unset removes the
 * first one. Each accessor locks the object's monitor and calls check_orphaned before touching the
 * store. The inherited type and transport-typed attributes remain available.
 */
package com.bea.wli.sb.services.bindings.config.impl;

/**
 * XmlBeans implementation of MixedBindingType.
 *
 * This is a complex type.
 */
public class MixedBindingTypeImpl extends com.bea.wli.sb.services.bindings.config.impl.BindingTypeImpl implements com.bea.wli.sb.services.bindings.config.MixedBindingType
{
    private static final long serialVersionUID = 1L;
    
    public MixedBindingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names are qualified, so request or response children in another namespace are not found
     * by these lookups.
     */
    private static final javax.xml.namespace.QName REQUEST_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "request");
    private static final javax.xml.namespace.QName RESPONSE_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "response");
    
    
    /**
     * Gets the "request" element
     */
    public com.bea.wli.sb.services.bindings.config.MixedMessageType getRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.MixedMessageType target = null;
            target = (com.bea.wli.sb.services.bindings.config.MixedMessageType)get_store().find_element_user(REQUEST_QNAME, 0);
            // With no request child the result is null, so callers check isSetRequest or the
            // result before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "request" element
     */
    public boolean isSetRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any non-zero count of request children counts as set.
            return get_store().count_elements(REQUEST_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "request" element
     */
    public void setRequest(com.bea.wli.sb.services.bindings.config.MixedMessageType request)
    {
        // Writes the given message into the request slot at index 0 and creates that slot when it
        // is absent.
        generatedSetterHelperImpl(request, REQUEST_QNAME, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "request" element
     */
    public com.bea.wli.sb.services.bindings.config.MixedMessageType addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.MixedMessageType target = null;
            // Appends a new empty request; because getRequest reads index 0, it keeps returning an
            // earlier request if one exists.
            target = (com.bea.wli.sb.services.bindings.config.MixedMessageType)get_store().add_element_user(REQUEST_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "request" element
     */
    public void unsetRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first request child.
            get_store().remove_element(REQUEST_QNAME, 0);
        }
    }
    
    /**
     * Gets the "response" element
     */
    public com.bea.wli.sb.services.bindings.config.MixedMessageType getResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.MixedMessageType target = null;
            target = (com.bea.wli.sb.services.bindings.config.MixedMessageType)get_store().find_element_user(RESPONSE_QNAME, 0);
            // Same null-on-absence rule as getRequest, here for the response.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "response" element
     */
    public boolean isSetResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "response" element
     */
    public void setResponse(com.bea.wli.sb.services.bindings.config.MixedMessageType response)
    {
        // Replaces or creates the response at index 0 and leaves the request untouched.
        generatedSetterHelperImpl(response, RESPONSE_QNAME, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "response" element
     */
    public com.bea.wli.sb.services.bindings.config.MixedMessageType addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.MixedMessageType target = null;
            // The appended response is returned live for the caller to fill.
            target = (com.bea.wli.sb.services.bindings.config.MixedMessageType)get_store().add_element_user(RESPONSE_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "response" element
     */
    public void unsetResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first response child.
            get_store().remove_element(RESPONSE_QNAME, 0);
        }
    }
}
