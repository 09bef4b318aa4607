/*
 * Maps the outbound settings element of the JMS transport namespace onto typed Java accessors: a
 * message-type enumeration, an int expiration, two boolean flags, a unit-of-order string and a
 * nested response-properties element. Every accessor follows the same steps. It locks the store
 * monitor, checks that the object is still attached, then finds, counts, adds or removes a child
 * element in the XMLBeans store, keyed by one of the QName constants and always at index 0. Plain
 * getters convert the element text to a Java value and fall back to null, 0 or false when the
 * element is absent. The x-prefixed getters return the live XmlObject node. Setters overwrite the
 * first existing child or append one, so repeated calls do not pile up duplicates.
 */
package com.bea.wli.sb.transports.jms.impl;

/**
 * An XML JmsOutboundPropertiesType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JmsOutboundPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.jms.JmsOutboundPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the XMLBeans base class, which uses it to interpret and type
     * the child content read through the accessors below.
     */
    public JmsOutboundPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All six names share one namespace, and each constant is the key passed to every store call
     * for its element. A mismatch here would not fail loudly: the finders would return null and
     * the getters would report the element as missing.
     */
    private static final javax.xml.namespace.QName MESSAGETYPE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "message-type");
    private static final javax.xml.namespace.QName EXPIRATION$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "expiration");
    private static final javax.xml.namespace.QName ENABLEMESSAGEPERSISTENCE$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "enable-message-persistence");
    private static final javax.xml.namespace.QName UNITOFORDER$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "unit-of-order");
    private static final javax.xml.namespace.QName PASSCALLERSUBJECT$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "pass-caller-subject");
    /**
     * Only complex child of this type. Its getter already returns an XmlObject, so it has no
     * x-prefixed pair, and it gains an addNew method instead.
     */
    private static final javax.xml.namespace.QName RESPONSEPROPERTIES$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "response-properties");
    
    
    /**
     * Gets the "message-type" element
     */
    public com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum getMessageType()
    {
        // monitor() is the lock shared by the whole document store, so reads and writes on any
        // node of the same document are serialized against this call.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed, instead of reading or writing a node that no longer belongs to
            // the tree.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user returns the first child with this name or null, so every accessor
            // in this class works only on the first occurrence and ignores any later duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null)
            {
                // Null here means the element is absent; use isSetMessageType when presence itself
                // matters.
                return null;
            }
            // getEnumValue returns the library's string-enum base type. The cast succeeds because
            // the schema binds message-type to JmsMessageTypeEnum.
            return (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "message-type" element
     */
    public com.bea.wli.sb.transports.jms.JmsMessageTypeEnum xgetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsMessageTypeEnum target = null;
            // Returns the live node, so edits made through it change this document directly; the
            // result is null when the element is missing.
            target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().find_element_user(MESSAGETYPE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "message-type" element
     */
    public boolean isSetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test: one match or several duplicates both give true.
            return get_store().count_elements(MESSAGETYPE$0) != 0;
        }
    }
    
    /**
     * Sets the "message-type" element
     */
    public void setMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one element in normal use. The first call appends a child, and
            // later calls rewrite that same child in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGETYPE$0);
            }
            target.setEnumValue(messageType);
        }
    }
    
    /**
     * Sets (as xml) the "message-type" element
     */
    public void xsetMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsMessageTypeEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().add_element_user(MESSAGETYPE$0);
            }
            target.set(messageType);
        }
    }
    
    /**
     * Unsets the "message-type" element
     */
    public void unsetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0. If duplicates exist, isSetMessageType still
            // reports true afterwards.
            get_store().remove_element(MESSAGETYPE$0, 0);
        }
    }
    
    /**
     * Gets the "expiration" element
     */
    public int getExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATION$2, 0);
            if (target == null)
            {
                // A missing expiration reads as 0, the same as an explicit 0. For example, after
                // unsetExpiration, getExpiration() returns 0 while isSetExpiration() returns
                // false, so only isSet tells the two cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "expiration" element
     */
    public org.apache.xmlbeans.XmlInt xgetExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Unlike getExpiration, there is no default here: callers get null when the element is
            // absent and must check for it.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(EXPIRATION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "expiration" element
     */
    public boolean isSetExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXPIRATION$2) != 0;
        }
    }
    
    /**
     * Sets the "expiration" element
     */
    public void setExpiration(int expiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATION$2, 0);
            if (target == null)
            {
                // Appended only when no expiration child exists yet, so setExpiration(5) followed
                // by setExpiration(10) leaves a single element holding 10.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPIRATION$2);
            }
            // No range or sign check is made here; any int, including negatives, is written as the
            // element text.
            target.setIntValue(expiration);
        }
    }
    
    /**
     * Sets (as xml) the "expiration" element
     */
    public void xsetExpiration(org.apache.xmlbeans.XmlInt expiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(EXPIRATION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(EXPIRATION$2);
            }
            target.set(expiration);
        }
    }
    
    /**
     * Unsets the "expiration" element
     */
    public void unsetExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first expiration child only, after which getExpiration falls back to 0.
            get_store().remove_element(EXPIRATION$2, 0);
        }
    }
    
    /**
     * Gets the "enable-message-persistence" element
     */
    public boolean getEnableMessagePersistence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEMESSAGEPERSISTENCE$4, 0);
            if (target == null)
            {
                // An absent flag reads as false, indistinguishable from an explicit false; use
                // isSetEnableMessagePersistence when that difference matters.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enable-message-persistence" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnableMessagePersistence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLEMESSAGEPERSISTENCE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "enable-message-persistence" element
     */
    public boolean isSetEnableMessagePersistence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENABLEMESSAGEPERSISTENCE$4) != 0;
        }
    }
    
    /**
     * Sets the "enable-message-persistence" element
     */
    public void setEnableMessagePersistence(boolean enableMessagePersistence)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEMESSAGEPERSISTENCE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLEMESSAGEPERSISTENCE$4);
            }
            // Writes the boolean as the element's text, reusing the existing child when there is
            // one.
            target.setBooleanValue(enableMessagePersistence);
        }
    }
    
    /**
     * Sets (as xml) the "enable-message-persistence" element
     */
    public void xsetEnableMessagePersistence(org.apache.xmlbeans.XmlBoolean enableMessagePersistence)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLEMESSAGEPERSISTENCE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENABLEMESSAGEPERSISTENCE$4);
            }
            target.set(enableMessagePersistence);
        }
    }
    
    /**
     * Unsets the "enable-message-persistence" element
     */
    public void unsetEnableMessagePersistence()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ENABLEMESSAGEPERSISTENCE$4, 0);
        }
    }
    
    /**
     * Gets the "unit-of-order" element
     */
    public java.lang.String getUnitOfOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITOFORDER$6, 0);
            if (target == null)
            {
                // Null signals absence, matching the other object-valued getters in this class.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "unit-of-order" element
     */
    public org.apache.xmlbeans.XmlString xgetUnitOfOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(UNITOFORDER$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "unit-of-order" element
     */
    public boolean isSetUnitOfOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNITOFORDER$6) != 0;
        }
    }
    
    /**
     * Sets the "unit-of-order" element
     */
    public void setUnitOfOrder(java.lang.String unitOfOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITOFORDER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNITOFORDER$6);
            }
            // The argument is handed to setStringValue unchanged; this method makes no null or
            // emptiness check of its own.
            target.setStringValue(unitOfOrder);
        }
    }
    
    /**
     * Sets (as xml) the "unit-of-order" element
     */
    public void xsetUnitOfOrder(org.apache.xmlbeans.XmlString unitOfOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(UNITOFORDER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(UNITOFORDER$6);
            }
            target.set(unitOfOrder);
        }
    }
    
    /**
     * Unsets the "unit-of-order" element
     */
    public void unsetUnitOfOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNITOFORDER$6, 0);
        }
    }
    
    /**
     * Gets the "pass-caller-subject" element
     */
    public boolean getPassCallerSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSCALLERSUBJECT$8, 0);
            if (target == null)
            {
                // Same default as the persistence flag: a missing pass-caller-subject reads as
                // false, so presence must be tested with isSetPassCallerSubject.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "pass-caller-subject" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetPassCallerSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSCALLERSUBJECT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "pass-caller-subject" element
     */
    public boolean isSetPassCallerSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PASSCALLERSUBJECT$8) != 0;
        }
    }
    
    /**
     * Sets the "pass-caller-subject" element
     */
    public void setPassCallerSubject(boolean passCallerSubject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSCALLERSUBJECT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSCALLERSUBJECT$8);
            }
            // Find-or-create as in the other setters, so toggling the flag repeatedly keeps one
            // child.
            target.setBooleanValue(passCallerSubject);
        }
    }
    
    /**
     * Sets (as xml) the "pass-caller-subject" element
     */
    public void xsetPassCallerSubject(org.apache.xmlbeans.XmlBoolean passCallerSubject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSCALLERSUBJECT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PASSCALLERSUBJECT$8);
            }
            target.set(passCallerSubject);
        }
    }
    
    /**
     * Unsets the "pass-caller-subject" element
     */
    public void unsetPassCallerSubject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PASSCALLERSUBJECT$8, 0);
        }
    }
    
    /**
     * Gets the "response-properties" element
     */
    public com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType getResponseProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType target = null;
            // The cast relies on the store creating the child with the implementation class bound
            // to response-properties by the schema.
            target = (com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType)get_store().find_element_user(RESPONSEPROPERTIES$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "response-properties" element
     */
    public boolean isSetResponseProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEPROPERTIES$10) != 0;
        }
    }
    
    /**
     * Sets the "response-properties" element
     */
    public void setResponseProperties(com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType responseProperties)
    {
        // Delegates to the XMLBeans setter helper. SINGLETON mode targets the response-properties
        // child at index 0, creating it if absent, which matches how the getter and unset treat
        // this element. The helper performs its own locking and orphan check, so no synchronized
        // block appears here.
        generatedSetterHelperImpl(responseProperties, RESPONSEPROPERTIES$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "response-properties" element
     */
    public com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType addNewResponseProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType target = null;
            // Always appends, even when a response-properties element already exists. Calling this
            // twice leaves two children, and getResponseProperties keeps returning the first one.
            // To replace the element, use setResponseProperties, or call unsetResponseProperties
            // first.
            target = (com.bea.wli.sb.transports.jms.JmsOutboundResponsePropertiesType)get_store().add_element_user(RESPONSEPROPERTIES$10);
            return target;
        }
    }
    
    /**
     * Unsets the "response-properties" element
     */
    public void unsetResponseProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first response-properties child, together with everything nested inside
            // it.
            get_store().remove_element(RESPONSEPROPERTIES$10, 0);
        }
    }
}
