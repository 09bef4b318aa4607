/*
 * Maps the response-handling part of the outbound JMS settings: an int response timeout plus three
 * nested complex elements (client-jar, correlation-id-properties and message-id-properties). Each
 * accessor locks the store monitor and checks that the object is still attached. It then works on
 * the first child named by one of the QName constants. The int getter falls back to 0 and the
 * complex getters to null when the element is missing. Complex children are written either by copy
 * through the XMLBeans setter helper or by addNew, which always appends a fresh empty child.
 */
package com.bea.wli.sb.transports.jms.impl;

/**
 * An XML JmsOutboundResponsePropertiesType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JmsOutboundResponsePropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType
{
    private static final long serialVersionUID = 1L;
    
    public JmsOutboundResponsePropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant is the only key its accessors use for lookups, counts, inserts and removals,
     * so the names must match the schema exactly or the accessors see nothing.
     */
    private static final javax.xml.namespace.QName RESPONSETIMEOUT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "response-timeout");
    private static final javax.xml.namespace.QName CLIENTJAR$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "client-jar");
    private static final javax.xml.namespace.QName CORRELATIONIDPROPERTIES$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "correlation-id-properties");
    private static final javax.xml.namespace.QName MESSAGEIDPROPERTIES$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "message-id-properties");
    
    
    /**
     * Gets the "response-timeout" element
     */
    public int getResponseTimeout()
    {
        // Locks the document-wide monitor so this read cannot interleave with writes to any node
        // of the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            if (target == null)
            {
                // A missing timeout reads as 0, the same value an explicit 0 would give. For
                // example, after unsetResponseTimeout, getResponseTimeout() returns 0 and
                // isSetResponseTimeout() returns false.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "response-timeout" element
     */
    public org.apache.xmlbeans.XmlInt xgetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the live node or null; no default is substituted here.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "response-timeout" element
     */
    public boolean isSetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSETIMEOUT$0) != 0;
        }
    }
    
    /**
     * Sets the "response-timeout" element
     */
    public void setResponseTimeout(int responseTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            // The child is appended only when none exists, so a second call overwrites the first
            // value instead of adding a sibling.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSETIMEOUT$0);
            }
            target.setIntValue(responseTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "response-timeout" element
     */
    public void xsetResponseTimeout(org.apache.xmlbeans.XmlInt responseTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(RESPONSETIMEOUT$0);
            }
            target.set(responseTimeout);
        }
    }
    
    /**
     * Unsets the "response-timeout" element
     */
    public void unsetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first response-timeout child only; the getter then falls back to 0.
            get_store().remove_element(RESPONSETIMEOUT$0, 0);
        }
    }
    
    /**
     * Gets the "client-jar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef getClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            // Returns the live archive reference node, so changes made through it edit this
            // document.
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().find_element_user(CLIENTJAR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "client-jar" element
     */
    public boolean isSetClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLIENTJAR$2) != 0;
        }
    }
    
    /**
     * Sets the "client-jar" element
     */
    public void setClientJar(com.bea.wli.sb.reference.ArchiveRef clientJar)
    {
        // Uses SINGLETON mode at index 0, creating client-jar if it is absent and otherwise
        // replacing the content of the first one; the helper handles locking itself.
        generatedSetterHelperImpl(clientJar, CLIENTJAR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "client-jar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef addNewClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            // Appends unconditionally, so calling this when client-jar already exists yields two
            // children, and getClientJar keeps returning the first.
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().add_element_user(CLIENTJAR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "client-jar" element
     */
    public void unsetClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLIENTJAR$2, 0);
        }
    }
    
    /**
     * Gets the "correlation-id-properties" element
     */
    public com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType getCorrelationIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType target = null;
            // Null means the correlation-id-properties element is absent;
            // isSetCorrelationIdProperties gives the same answer without fetching the node.
            target = (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType)get_store().find_element_user(CORRELATIONIDPROPERTIES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "correlation-id-properties" element
     */
    public boolean isSetCorrelationIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CORRELATIONIDPROPERTIES$4) != 0;
        }
    }
    
    /**
     * Sets the "correlation-id-properties" element
     */
    public void setCorrelationIdProperties(com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType correlationIdProperties)
    {
        // Same singleton replacement as setClientJar, acting on the first
        // correlation-id-properties child.
        generatedSetterHelperImpl(correlationIdProperties, CORRELATIONIDPROPERTIES$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "correlation-id-properties" element
     */
    public com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType addNewCorrelationIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType target = null;
            // Unconditional append, as with addNewClientJar. Unset first if the goal is to replace
            // rather than add.
            target = (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType)get_store().add_element_user(CORRELATIONIDPROPERTIES$4);
            return target;
        }
    }
    
    /**
     * Unsets the "correlation-id-properties" element
     */
    public void unsetCorrelationIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CORRELATIONIDPROPERTIES$4, 0);
        }
    }
    
    /**
     * Gets the "message-id-properties" element
     */
    public com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType getMessageIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType target = null;
            // Null when the element is absent; otherwise the first message-id-properties child is
            // returned as the live node.
            target = (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType)get_store().find_element_user(MESSAGEIDPROPERTIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "message-id-properties" element
     */
    public boolean isSetMessageIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGEIDPROPERTIES$6) != 0;
        }
    }
    
    /**
     * Sets the "message-id-properties" element
     */
    public void setMessageIdProperties(com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType messageIdProperties)
    {
        // Singleton helper targeting index 0, creating the element when it is missing.
        generatedSetterHelperImpl(messageIdProperties, MESSAGEIDPROPERTIES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "message-id-properties" element
     */
    public com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType addNewMessageIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType target = null;
            // Always appends a new empty child, so a second call leaves the first one in place and
            // returned by the getter.
            target = (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType)get_store().add_element_user(MESSAGEIDPROPERTIES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "message-id-properties" element
     */
    public void unsetMessageIdProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first message-id-properties child along with everything nested inside it.
            get_store().remove_element(MESSAGEIDPROPERTIES$6, 0);
        }
    }
}
