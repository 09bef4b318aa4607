/*
 * XML Type:  InvocationType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.InvocationType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML InvocationType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class InvocationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.InvocationType
{
    /**
     * Serialization version; changing it invalidates previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the XmlBeans base class; every accessor below works on the store
     * that base class provides.
     */
    public InvocationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The ref, builder and request child elements are all qualified with the test config
     * namespace.
     */
    private static final javax.xml.namespace.QName REF$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "ref");
    private static final javax.xml.namespace.QName BUILDER$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "builder");
    private static final javax.xml.namespace.QName REQUEST$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "request");
    /**
     * Empty namespace: sessionId is matched as an unqualified attribute of the invocation element,
     * unlike the three namespaced child elements above.
     */
    private static final javax.xml.namespace.QName SESSIONID$6 = 
        new javax.xml.namespace.QName("", "sessionId");
    
    
    /**
     * Gets the "ref" element
     */
    public com.bea.wli.config.reference.Reference getRef()
    {
        // Each accessor locks the document monitor and checks for orphaning before touching the
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.reference.Reference target = null;
            // The ref element is optional. An absent element returns null here, while isSetRef
            // tests presence without fetching the element.
            target = (com.bea.wli.config.reference.Reference)get_store().find_element_user(REF$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ref" element
     */
    public boolean isSetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every ref child, so it is true for one or more. For example, two refs
            // appended through addNewRef still report true.
            return get_store().count_elements(REF$0) != 0;
        }
    }
    
    /**
     * Sets the "ref" element
     */
    public void setRef(com.bea.wli.config.reference.Reference ref)
    {
        // Singleton setter helper: overwrites the first ref or creates it when missing.
        generatedSetterHelperImpl(ref, REF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ref" element
     */
    public com.bea.wli.config.reference.Reference addNewRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.reference.Reference target = null;
            // Appends even when a ref already exists; to keep a single ref, check isSetRef first
            // or use setRef instead.
            target = (com.bea.wli.config.reference.Reference)get_store().add_element_user(REF$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ref" element
     */
    public void unsetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0. With two refs, one remains afterwards, and getRef
            // then returns what was the second.
            get_store().remove_element(REF$0, 0);
        }
    }
    
    /**
     * Gets the "builder" element
     */
    public com.bea.wli.sb.test.config.BuilderType getBuilder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BuilderType target = null;
            // Same optional pattern as ref: the first builder child, or null when there is none.
            target = (com.bea.wli.sb.test.config.BuilderType)get_store().find_element_user(BUILDER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "builder" element
     */
    public boolean isSetBuilder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one builder child exists, regardless of how many.
            return get_store().count_elements(BUILDER$2) != 0;
        }
    }
    
    /**
     * Sets the "builder" element
     */
    public void setBuilder(com.bea.wli.sb.test.config.BuilderType builder)
    {
        // Updates the first builder element, creating it if absent, through the XmlBeans singleton
        // helper.
        generatedSetterHelperImpl(builder, BUILDER$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "builder" element
     */
    public com.bea.wli.sb.test.config.BuilderType addNewBuilder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BuilderType target = null;
            // Unconditional append; repeated calls accumulate builder siblings.
            target = (com.bea.wli.sb.test.config.BuilderType)get_store().add_element_user(BUILDER$2);
            return target;
        }
    }
    
    /**
     * Unsets the "builder" element
     */
    public void unsetBuilder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first builder only; any later duplicates stay in place.
            get_store().remove_element(BUILDER$2, 0);
        }
    }
    
    /**
     * Gets the "request" element
     */
    public com.bea.wli.sb.test.config.InvocationRequestType getRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.InvocationRequestType target = null;
            // The request element has no isSet or unset accessors here, so a null from this getter
            // is the only presence check available.
            target = (com.bea.wli.sb.test.config.InvocationRequestType)get_store().find_element_user(REQUEST$4, 0);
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
    public void setRequest(com.bea.wli.sb.test.config.InvocationRequestType request)
    {
        // Replaces the first request element or creates it, via the singleton helper.
        generatedSetterHelperImpl(request, REQUEST$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "request" element
     */
    public com.bea.wli.sb.test.config.InvocationRequestType addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.InvocationRequestType target = null;
            // Appends a new request even when one exists; getRequest keeps returning the first.
            target = (com.bea.wli.sb.test.config.InvocationRequestType)get_store().add_element_user(REQUEST$4);
            return target;
        }
    }
    
    /**
     * Gets the "sessionId" attribute
     */
    public java.lang.String getSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name with no index, since an element carries at most one
            // attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONID$6);
            if (target == null)
            {
                return null;
            }
            // Attribute text as a string; null when the attribute is missing.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "sessionId" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed view of the attribute, or null when it is absent; nothing is created.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SESSIONID$6);
            return target;
        }
    }
    
    /**
     * True if has "sessionId" attribute
     */
    public boolean isSetSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by a lookup rather than a count, because attributes are
            // single-valued.
            return get_store().find_attribute_user(SESSIONID$6) != null;
        }
    }
    
    /**
     * Sets the "sessionId" attribute
     */
    public void setSessionId(java.lang.String sessionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SESSIONID$6);
            // Find-or-create for the attribute, so setting twice overwrites the value instead of
            // failing or duplicating.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SESSIONID$6);
            }
            // Stores the text while the lock is held, so readers that take the same lock never see
            // the new attribute empty.
            target.setStringValue(sessionId);
        }
    }
    
    /**
     * Sets (as xml) the "sessionId" attribute
     */
    public void xsetSessionId(org.apache.xmlbeans.XmlString sessionId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SESSIONID$6);
            if (target == null)
            {
                // Creates the attribute when missing before applying the typed value.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SESSIONID$6);
            }
            target.set(sessionId);
        }
    }
    
    /**
     * Unsets the "sessionId" attribute
     */
    public void unsetSessionId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getSessionId and xgetSessionId return null and isSetSessionId returns
            // false.
            get_store().remove_attribute(SESSIONID$6);
        }
    }
}
