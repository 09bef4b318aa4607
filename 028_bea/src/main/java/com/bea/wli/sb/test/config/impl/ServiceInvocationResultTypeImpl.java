/*
 * Binds the XML result of a service invocation, extending the invocation result type with a
 * "request" element and optional "response", "error", "metadata" and "trace" child elements. Each
 * accessor other than the setters locks monitor(), calls check_orphaned() and then works on the
 * XMLBeans store from get_store(), so reads and writes on one document share a lock. Getters and
 * unset methods act only on the first occurrence of an element, index 0, while add methods always
 * append a new empty one. The optional elements share one get, isSet, set, addNew and unset
 * pattern, each keyed by one of the static QNames.
 */
package com.bea.wli.sb.test.config.impl;

/**
 * An XML serviceInvocationResultType.
 *
 * This is a complex type.
 */
public class ServiceInvocationResultTypeImpl extends com.bea.wli.sb.test.config.impl.InvocationResultTypeImpl implements com.bea.wli.sb.test.config.ServiceInvocationResultType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type of the represented XML to the superclass; no instance state is added
     * here.
     */
    public ServiceInvocationResultTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All five element names share the test config namespace, so a child with the same local name
     * in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "request");
    private static final javax.xml.namespace.QName RESPONSE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "response");
    private static final javax.xml.namespace.QName ERROR$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "error");
    private static final javax.xml.namespace.QName METADATA$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "metadata");
    /**
     * Here "trace" is a child element holding a TraceType, not a boolean attribute as on the
     * request type in this package.
     */
    private static final javax.xml.namespace.QName TRACE$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "trace");
    
    
    /**
     * Gets the "request" element
     */
    public com.bea.wli.sb.test.config.ServiceInvMsgType getRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvMsgType target = null;
            // Reads only the first "request" child; with none present the result is null and
            // nothing is created.
            target = (com.bea.wli.sb.test.config.ServiceInvMsgType)get_store().find_element_user(REQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "request" element
     */
    public void setRequest(com.bea.wli.sb.test.config.ServiceInvMsgType request)
    {
        // Index 0 makes the first "request" element the target of the write.
        generatedSetterHelperImpl(request, REQUEST$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "request" element
     */
    public com.bea.wli.sb.test.config.ServiceInvMsgType addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvMsgType target = null;
            // Every call appends a further "request"; after two calls getRequest still returns the
            // first one.
            target = (com.bea.wli.sb.test.config.ServiceInvMsgType)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }
    
    /**
     * Gets the "response" element
     */
    public com.bea.wli.sb.test.config.ServiceInvMsgType getResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvMsgType target = null;
            target = (com.bea.wli.sb.test.config.ServiceInvMsgType)get_store().find_element_user(RESPONSE$2, 0);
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
            // True once any "response" child exists, even an empty one from addNewResponse.
            return get_store().count_elements(RESPONSE$2) != 0;
        }
    }
    
    /**
     * Sets the "response" element
     */
    public void setResponse(com.bea.wli.sb.test.config.ServiceInvMsgType response)
    {
        generatedSetterHelperImpl(response, RESPONSE$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "response" element
     */
    public com.bea.wli.sb.test.config.ServiceInvMsgType addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvMsgType target = null;
            target = (com.bea.wli.sb.test.config.ServiceInvMsgType)get_store().add_element_user(RESPONSE$2);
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
            // Only index 0 is removed; if two "response" elements exist, isSetResponse stays true
            // afterwards.
            get_store().remove_element(RESPONSE$2, 0);
        }
    }
    
    /**
     * Gets the "error" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationErrorType getError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationErrorType target = null;
            // Returns null when the result has no "error" child, so callers can test either this
            // or isSetError.
            target = (com.bea.wli.sb.test.config.ServiceInvocationErrorType)get_store().find_element_user(ERROR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "error" element
     */
    public boolean isSetError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nothing in this class prevents a result from holding both a "response" and an
            // "error"; each has its own independent presence check.
            return get_store().count_elements(ERROR$4) != 0;
        }
    }
    
    /**
     * Sets the "error" element
     */
    public void setError(com.bea.wli.sb.test.config.ServiceInvocationErrorType error)
    {
        generatedSetterHelperImpl(error, ERROR$4, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "error" element
     */
    public com.bea.wli.sb.test.config.ServiceInvocationErrorType addNewError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ServiceInvocationErrorType target = null;
            // The appended "error" element is empty until its own setters fill it; getError
            // returns it only if it is the first one.
            target = (com.bea.wli.sb.test.config.ServiceInvocationErrorType)get_store().add_element_user(ERROR$4);
            return target;
        }
    }
    
    /**
     * Unsets the "error" element
     */
    public void unsetError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ERROR$4, 0);
        }
    }
    
    /**
     * Gets the "metadata" element
     */
    public com.bea.wli.sb.transports.ResponseMetaDataXML getMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ResponseMetaDataXML target = null;
            // The element is typed with the transports package's metadata class, but its name is
            // still looked up in the test config namespace.
            target = (com.bea.wli.sb.transports.ResponseMetaDataXML)get_store().find_element_user(METADATA$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "metadata" element
     */
    public boolean isSetMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the "metadata" children, so an empty element added by addNewMetadata already
            // makes this true.
            return get_store().count_elements(METADATA$6) != 0;
        }
    }
    
    /**
     * Sets the "metadata" element
     */
    public void setMetadata(com.bea.wli.sb.transports.ResponseMetaDataXML metadata)
    {
        generatedSetterHelperImpl(metadata, METADATA$6, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "metadata" element
     */
    public com.bea.wli.sb.transports.ResponseMetaDataXML addNewMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ResponseMetaDataXML target = null;
            target = (com.bea.wli.sb.transports.ResponseMetaDataXML)get_store().add_element_user(METADATA$6);
            return target;
        }
    }
    
    /**
     * Unsets the "metadata" element
     */
    public void unsetMetadata()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first "metadata" element is removed, so a second one would become the
            // element getMetadata returns.
            get_store().remove_element(METADATA$6, 0);
        }
    }
    
    /**
     * Gets the "trace" element
     */
    public com.bea.wli.sb.test.config.TraceType getTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceType target = null;
            // Returns null when no "trace" child exists; this element has no schema default
            // fallback of the kind the attribute getters use.
            target = (com.bea.wli.sb.test.config.TraceType)get_store().find_element_user(TRACE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "trace" element
     */
    public boolean isSetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one "trace" element is present, whatever its content.
            return get_store().count_elements(TRACE$8) != 0;
        }
    }
    
    /**
     * Sets the "trace" element
     */
    public void setTrace(com.bea.wli.sb.test.config.TraceType trace)
    {
        generatedSetterHelperImpl(trace, TRACE$8, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "trace" element
     */
    public com.bea.wli.sb.test.config.TraceType addNewTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceType target = null;
            // Appends a new empty "trace"; if one already exists, getTrace keeps returning the
            // earlier one.
            target = (com.bea.wli.sb.test.config.TraceType)get_store().add_element_user(TRACE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "trace" element
     */
    public void unsetTrace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first "trace" element; with only one present, isSetTrace then returns
            // false and getTrace returns null.
            get_store().remove_element(TRACE$8, 0);
        }
    }
}
