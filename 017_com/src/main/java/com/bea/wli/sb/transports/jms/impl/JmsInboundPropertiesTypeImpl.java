/*
 * XML Type:  JmsInboundPropertiesType
 * Namespace: http://www.bea.com/wli/sb/transports/jms
 * Java type: com.bea.wli.sb.transports.jms.JmsInboundPropertiesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jms.impl;
/**
 * An XML JmsInboundPropertiesType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JmsInboundPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.jms.JmsInboundPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from whoever instantiates this bean and hands it to the base class.
     * The base class provides the element store, monitor and orphan check that every accessor
     * below relies on.
     */
    public JmsInboundPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All element names share one namespace, and each accessor locates its element in the store by
     * this exact namespace and local name. A misspelt local name would make the getter report the
     * element as absent and the setter create an element under the wrong name.
     */
    private static final javax.xml.namespace.QName MESSAGESELECTOR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "MessageSelector");
    private static final javax.xml.namespace.QName USERPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "UserProperties");
    private static final javax.xml.namespace.QName RESPONSEREQUIRED$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ResponseRequired");
    private static final javax.xml.namespace.QName RESPONSEPATTERN$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ResponsePattern");
    private static final javax.xml.namespace.QName RESPONSEURI$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ResponseURI");
    private static final javax.xml.namespace.QName RESPONSECF$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ResponseCF");
    private static final javax.xml.namespace.QName RESPONSEMESSAGETYPE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ResponseMessageType");
    /**
     * ClientJar and UserProperties, unlike the other names, refer to complex children. Their
     * accessors return whole objects instead of simple values and have no x-prefixed forms.
     */
    private static final javax.xml.namespace.QName CLIENTJAR$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ClientJar");
    private static final javax.xml.namespace.QName RESPONSETIMEOUT$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ResponseTimeout");
    private static final javax.xml.namespace.QName DURABLESUBSCRIPTION$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "DurableSubscription");
    private static final javax.xml.namespace.QName JMSCLIENTID$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JmsClientId");
    private static final javax.xml.namespace.QName TOPICMESSAGESDISTRIBUTION$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "TopicMessagesDistribution");
    private static final javax.xml.namespace.QName TARGET$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "Target");
    private static final javax.xml.namespace.QName RETRYCOUNT$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "RetryCount");
    private static final javax.xml.namespace.QName RETRYINTERVAL$28 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "RetryInterval");
    private static final javax.xml.namespace.QName ERRORDESTINATION$30 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ErrorDestination");
    private static final javax.xml.namespace.QName EXPIRATIONPOLICY$32 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "ExpirationPolicy");
    private static final javax.xml.namespace.QName XAREQUIRED$34 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "XARequired");
    private static final javax.xml.namespace.QName TRANSACTIONTIMEOUT$36 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "TransactionTimeout");
    
    
    /**
     * Gets the "MessageSelector" element
     */
    public java.lang.String getMessageSelector()
    {
        // Every accessor holds the store's monitor for its whole body. The find-then-read and
        // find-then-create steps therefore cannot interleave with another thread working on the
        // same document.
        synchronized (monitor())
        {
            // Checks that this object is still attached to its document before the store is
            // touched; each accessor below does this first.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first MessageSelector element; any further occurrences are
            // ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESELECTOR$0, 0);
            if (target == null)
            {
                // An absent element yields null, which distinguishes "not set" from a selector set
                // to the empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MessageSelector" element
     */
    public org.apache.xmlbeans.XmlString xgetMessageSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGESELECTOR$0, 0);
            // The XML-typed form returns the element itself, or null when absent, with no default
            // substituted.
            return target;
        }
    }
    
    /**
     * True if has "MessageSelector" element
     */
    public boolean isSetMessageSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting elements, so this is true even when the element holds
            // an empty string.
            return get_store().count_elements(MESSAGESELECTOR$0) != 0;
        }
    }
    
    /**
     * Sets the "MessageSelector" element
     */
    public void setMessageSelector(java.lang.String messageSelector)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The setter looks up the existing element first and creates one only when none
            // exists. Calling setMessageSelector twice therefore leaves one element holding the
            // second value, not two elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESELECTOR$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGESELECTOR$0);
            }
            target.setStringValue(messageSelector);
        }
    }
    
    /**
     * Sets (as xml) the "MessageSelector" element
     */
    public void xsetMessageSelector(org.apache.xmlbeans.XmlString messageSelector)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGESELECTOR$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGESELECTOR$0);
            }
            // Takes the content from the given XmlString instead of from a Java string; the lookup
            // and create steps are the same as in setMessageSelector.
            target.set(messageSelector);
        }
    }
    
    /**
     * Unsets the "MessageSelector" element
     */
    public void unsetMessageSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0. With a single occurrence, getMessageSelector
            // then returns null and isSetMessageSelector returns false.
            get_store().remove_element(MESSAGESELECTOR$0, 0);
        }
    }
    
    /**
     * Gets the "UserProperties" element
     */
    public com.bea.wli.sb.transports.PropertiesType getUserProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PropertiesType target = null;
            // The child is a complex PropertiesType, so it is returned as an object rather than
            // converted to a Java value. A missing element gives null; none is created on read.
            target = (com.bea.wli.sb.transports.PropertiesType)get_store().find_element_user(USERPROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UserProperties" element
     */
    public boolean isSetUserProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "UserProperties" element
     */
    public void setUserProperties(com.bea.wli.sb.transports.PropertiesType userProperties)
    {
        // Delegates to the base-class setter helper in singleton mode, which works on the element
        // at index 0 instead of appending another one.
        generatedSetterHelperImpl(userProperties, USERPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UserProperties" element
     */
    public com.bea.wli.sb.transports.PropertiesType addNewUserProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PropertiesType target = null;
            // Always appends, even when a UserProperties element already exists. Calling
            // addNewUserProperties twice leaves two elements, and getUserProperties then returns
            // only the first. Call unsetUserProperties first, or use setUserProperties, to keep a
            // single element.
            target = (com.bea.wli.sb.transports.PropertiesType)get_store().add_element_user(USERPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "UserProperties" element
     */
    public void unsetUserProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first UserProperties element together with its contents.
            get_store().remove_element(USERPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "ResponseRequired" element
     */
    public boolean getResponseRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEREQUIRED$4, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false, so use
                // isSetResponseRequired to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ResponseRequired" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetResponseRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RESPONSEREQUIRED$4, 0);
            // Unlike getResponseRequired, this form returns null when the element is absent, so it
            // reveals absence.
            return target;
        }
    }
    
    /**
     * True if has "ResponseRequired" element
     */
    public boolean isSetResponseRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEREQUIRED$4) != 0;
        }
    }
    
    /**
     * Sets the "ResponseRequired" element
     */
    public void setResponseRequired(boolean responseRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEREQUIRED$4, 0);
            if (target == null)
            {
                // The element is created only if missing, so toggling the flag repeatedly keeps a
                // single ResponseRequired element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSEREQUIRED$4);
            }
            target.setBooleanValue(responseRequired);
        }
    }
    
    /**
     * Sets (as xml) the "ResponseRequired" element
     */
    public void xsetResponseRequired(org.apache.xmlbeans.XmlBoolean responseRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RESPONSEREQUIRED$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(RESPONSEREQUIRED$4);
            }
            // Copies the boolean from the given XmlBoolean into the element, creating the element
            // first if needed.
            target.set(responseRequired);
        }
    }
    
    /**
     * Unsets the "ResponseRequired" element
     */
    public void unsetResponseRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getResponseRequired falls back to false and xgetResponseRequired
            // returns null.
            get_store().remove_element(RESPONSEREQUIRED$4, 0);
        }
    }
    
    /**
     * Gets the "ResponsePattern" element
     */
    public com.bea.wli.sb.transports.jms.JmsResponsePatternEnum.Enum getResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEPATTERN$6, 0);
            if (target == null)
            {
                // No default pattern is substituted: callers see null when ResponsePattern is
                // absent and must choose their own fallback.
                return null;
            }
            // Maps the stored text to one of the JmsResponsePatternEnum.Enum singletons, so the
            // result can be compared with == against JMS_CORRELATION_ID or JMS_MESSAGE_ID.
            return (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ResponsePattern" element
     */
    public com.bea.wli.sb.transports.jms.JmsResponsePatternEnum xgetResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsResponsePatternEnum target = null;
            // The element is cast to the enumeration's XML type, so the returned object offers
            // enumValue() and the schema restriction to the two allowed strings.
            target = (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum)get_store().find_element_user(RESPONSEPATTERN$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "ResponsePattern" element
     */
    public boolean isSetResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEPATTERN$6) != 0;
        }
    }
    
    /**
     * Sets the "ResponsePattern" element
     */
    public void setResponsePattern(com.bea.wli.sb.transports.jms.JmsResponsePatternEnum.Enum responsePattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEPATTERN$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSEPATTERN$6);
            }
            // Writes the constant's string, for example "JMSCorrelationID" for JMS_CORRELATION_ID;
            // reading back with getResponsePattern returns the same singleton.
            target.setEnumValue(responsePattern);
        }
    }
    
    /**
     * Sets (as xml) the "ResponsePattern" element
     */
    public void xsetResponsePattern(com.bea.wli.sb.transports.jms.JmsResponsePatternEnum responsePattern)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsResponsePatternEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum)get_store().find_element_user(RESPONSEPATTERN$6, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.JmsResponsePatternEnum)get_store().add_element_user(RESPONSEPATTERN$6);
            }
            // Sets the content from the given enumeration-typed XML value; the find-or-create
            // steps match setResponsePattern.
            target.set(responsePattern);
        }
    }
    
    /**
     * Unsets the "ResponsePattern" element
     */
    public void unsetResponsePattern()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESPONSEPATTERN$6, 0);
        }
    }
    
    /**
     * Gets the "ResponseURI" element
     */
    public java.lang.String getResponseURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEURI$8, 0);
            if (target == null)
            {
                // An absent ResponseURI reads as null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ResponseURI" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEURI$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "ResponseURI" element
     */
    public boolean isSetResponseURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEURI$8) != 0;
        }
    }
    
    /**
     * Sets the "ResponseURI" element
     */
    public void setResponseURI(java.lang.String responseURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEURI$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSEURI$8);
            }
            // Stores the text as given; nothing here checks that it is a well-formed URI.
            target.setStringValue(responseURI);
        }
    }
    
    /**
     * Sets (as xml) the "ResponseURI" element
     */
    public void xsetResponseURI(org.apache.xmlbeans.XmlString responseURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEURI$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSEURI$8);
            }
            target.set(responseURI);
        }
    }
    
    /**
     * Unsets the "ResponseURI" element
     */
    public void unsetResponseURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ResponseURI element; getResponseURI then returns null if there was
            // only one.
            get_store().remove_element(RESPONSEURI$8, 0);
        }
    }
    
    /**
     * Gets the "ResponseCF" element
     */
    public java.lang.String getResponseCF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSECF$10, 0);
            if (target == null)
            {
                // An absent ResponseCF reads as null; isSetResponseCF gives the same answer
                // without reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ResponseCF" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseCF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSECF$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "ResponseCF" element
     */
    public boolean isSetResponseCF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSECF$10) != 0;
        }
    }
    
    /**
     * Sets the "ResponseCF" element
     */
    public void setResponseCF(java.lang.String responseCF)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSECF$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSECF$10);
            }
            // Stored with the same find-or-create pattern, so repeated calls overwrite one
            // element.
            target.setStringValue(responseCF);
        }
    }
    
    /**
     * Sets (as xml) the "ResponseCF" element
     */
    public void xsetResponseCF(org.apache.xmlbeans.XmlString responseCF)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSECF$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSECF$10);
            }
            // Takes the content from the given XmlString, creating the element first if it is
            // missing.
            target.set(responseCF);
        }
    }
    
    /**
     * Unsets the "ResponseCF" element
     */
    public void unsetResponseCF()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESPONSECF$10, 0);
        }
    }
    
    /**
     * Gets the "ResponseMessageType" element
     */
    public com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum getResponseMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEMESSAGETYPE$12, 0);
            if (target == null)
            {
                return null;
            }
            // Maps the stored text to a JmsMessageTypeEnum.Enum singleton, so the result can be
            // compared with ==. An absent element gives null.
            return (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ResponseMessageType" element
     */
    public com.bea.wli.sb.transports.jms.JmsMessageTypeEnum xgetResponseMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsMessageTypeEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().find_element_user(RESPONSEMESSAGETYPE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "ResponseMessageType" element
     */
    public boolean isSetResponseMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSEMESSAGETYPE$12) != 0;
        }
    }
    
    /**
     * Sets the "ResponseMessageType" element
     */
    public void setResponseMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum responseMessageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSEMESSAGETYPE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSEMESSAGETYPE$12);
            }
            // Writes the enumeration constant's string into the element, creating the element when
            // it is absent.
            target.setEnumValue(responseMessageType);
        }
    }
    
    /**
     * Sets (as xml) the "ResponseMessageType" element
     */
    public void xsetResponseMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum responseMessageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsMessageTypeEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().find_element_user(RESPONSEMESSAGETYPE$12, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().add_element_user(RESPONSEMESSAGETYPE$12);
            }
            // Takes the content from the given enumeration-typed XML value; the element is created
            // first if missing.
            target.set(responseMessageType);
        }
    }
    
    /**
     * Unsets the "ResponseMessageType" element
     */
    public void unsetResponseMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESPONSEMESSAGETYPE$12, 0);
        }
    }
    
    /**
     * Gets the "ClientJar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef getClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            // The ClientJar child is a complex ArchiveRef, returned as an object or null when
            // absent; reading never creates one.
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().find_element_user(CLIENTJAR$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ClientJar" element
     */
    public boolean isSetClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLIENTJAR$14) != 0;
        }
    }
    
    /**
     * Sets the "ClientJar" element
     */
    public void setClientJar(com.bea.wli.sb.reference.ArchiveRef clientJar)
    {
        // Delegates to the base-class setter helper in singleton mode, like setUserProperties, so
        // the element at index 0 is the one affected.
        generatedSetterHelperImpl(clientJar, CLIENTJAR$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ClientJar" element
     */
    public com.bea.wli.sb.reference.ArchiveRef addNewClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ArchiveRef target = null;
            // Appends a further ClientJar on every call, even when one is present. A second call
            // leaves two elements, and getClientJar still returns the first.
            target = (com.bea.wli.sb.reference.ArchiveRef)get_store().add_element_user(CLIENTJAR$14);
            return target;
        }
    }
    
    /**
     * Unsets the "ClientJar" element
     */
    public void unsetClientJar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLIENTJAR$14, 0);
        }
    }
    
    /**
     * Gets the "ResponseTimeout" element
     */
    public int getResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSETIMEOUT$16, 0);
            if (target == null)
            {
                // An absent element reads as 0, exactly like a stored 0, so isSetResponseTimeout
                // is needed to tell "unset" from zero.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "ResponseTimeout" element
     */
    public org.apache.xmlbeans.XmlInt xgetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RESPONSETIMEOUT$16, 0);
            // Returns null when absent, so this form shows whether a timeout was stored at all.
            return target;
        }
    }
    
    /**
     * True if has "ResponseTimeout" element
     */
    public boolean isSetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSETIMEOUT$16) != 0;
        }
    }
    
    /**
     * Sets the "ResponseTimeout" element
     */
    public void setResponseTimeout(int responseTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSETIMEOUT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSETIMEOUT$16);
            }
            // Stored as a 32-bit int. Any Java int can be written, including negative values,
            // since nothing here checks the range.
            target.setIntValue(responseTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "ResponseTimeout" element
     */
    public void xsetResponseTimeout(org.apache.xmlbeans.XmlInt responseTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RESPONSETIMEOUT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(RESPONSETIMEOUT$16);
            }
            target.set(responseTimeout);
        }
    }
    
    /**
     * Unsets the "ResponseTimeout" element
     */
    public void unsetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getResponseTimeout returns 0 again.
            get_store().remove_element(RESPONSETIMEOUT$16, 0);
        }
    }
    
    /**
     * Gets the "DurableSubscription" element
     */
    public boolean getDurableSubscription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DURABLESUBSCRIPTION$18, 0);
            if (target == null)
            {
                // Defaults to false when missing, the same reading as an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "DurableSubscription" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetDurableSubscription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DURABLESUBSCRIPTION$18, 0);
            // Returns null when absent, unlike getDurableSubscription.
            return target;
        }
    }
    
    /**
     * True if has "DurableSubscription" element
     */
    public boolean isSetDurableSubscription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DURABLESUBSCRIPTION$18) != 0;
        }
    }
    
    /**
     * Sets the "DurableSubscription" element
     */
    public void setDurableSubscription(boolean durableSubscription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DURABLESUBSCRIPTION$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DURABLESUBSCRIPTION$18);
            }
            // Creates the element only if missing, then writes the boolean.
            target.setBooleanValue(durableSubscription);
        }
    }
    
    /**
     * Sets (as xml) the "DurableSubscription" element
     */
    public void xsetDurableSubscription(org.apache.xmlbeans.XmlBoolean durableSubscription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(DURABLESUBSCRIPTION$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(DURABLESUBSCRIPTION$18);
            }
            target.set(durableSubscription);
        }
    }
    
    /**
     * Unsets the "DurableSubscription" element
     */
    public void unsetDurableSubscription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DurableSubscription element, after which getDurableSubscription
            // reads false.
            get_store().remove_element(DURABLESUBSCRIPTION$18, 0);
        }
    }
    
    /**
     * Gets the "JmsClientId" element
     */
    public java.lang.String getJmsClientId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCLIENTID$20, 0);
            if (target == null)
            {
                // An absent JmsClientId reads as null, distinguishing it from a client id set to
                // the empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JmsClientId" element
     */
    public org.apache.xmlbeans.XmlString xgetJmsClientId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCLIENTID$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "JmsClientId" element
     */
    public boolean isSetJmsClientId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSCLIENTID$20) != 0;
        }
    }
    
    /**
     * Sets the "JmsClientId" element
     */
    public void setJmsClientId(java.lang.String jmsClientId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCLIENTID$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSCLIENTID$20);
            }
            // Writes the id text through the find-or-create pattern, so one element is kept across
            // repeated calls.
            target.setStringValue(jmsClientId);
        }
    }
    
    /**
     * Sets (as xml) the "JmsClientId" element
     */
    public void xsetJmsClientId(org.apache.xmlbeans.XmlString jmsClientId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCLIENTID$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSCLIENTID$20);
            }
            target.set(jmsClientId);
        }
    }
    
    /**
     * Unsets the "JmsClientId" element
     */
    public void unsetJmsClientId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first JmsClientId element; isSetJmsClientId then reports false if it was
            // the only one.
            get_store().remove_element(JMSCLIENTID$20, 0);
        }
    }
    
    /**
     * Gets the "TopicMessagesDistribution" element
     */
    public com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum.Enum getTopicMessagesDistribution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOPICMESSAGESDISTRIBUTION$22, 0);
            if (target == null)
            {
                return null;
            }
            // Maps the stored text to a JmsTopicMessagesDistributionEnum.Enum singleton, or yields
            // null when the element is absent.
            return (com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TopicMessagesDistribution" element
     */
    public com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum xgetTopicMessagesDistribution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum)get_store().find_element_user(TOPICMESSAGESDISTRIBUTION$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "TopicMessagesDistribution" element
     */
    public boolean isSetTopicMessagesDistribution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TOPICMESSAGESDISTRIBUTION$22) != 0;
        }
    }
    
    /**
     * Sets the "TopicMessagesDistribution" element
     */
    public void setTopicMessagesDistribution(com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum.Enum topicMessagesDistribution)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOPICMESSAGESDISTRIBUTION$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOPICMESSAGESDISTRIBUTION$22);
            }
            // Writes the string of the given enumeration constant, creating the element when
            // missing.
            target.setEnumValue(topicMessagesDistribution);
        }
    }
    
    /**
     * Sets (as xml) the "TopicMessagesDistribution" element
     */
    public void xsetTopicMessagesDistribution(com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum topicMessagesDistribution)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum)get_store().find_element_user(TOPICMESSAGESDISTRIBUTION$22, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum)get_store().add_element_user(TOPICMESSAGESDISTRIBUTION$22);
            }
            // Takes the content from the given enumeration-typed XML value, creating the element
            // first if needed.
            target.set(topicMessagesDistribution);
        }
    }
    
    /**
     * Unsets the "TopicMessagesDistribution" element
     */
    public void unsetTopicMessagesDistribution()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TOPICMESSAGESDISTRIBUTION$22, 0);
        }
    }
    
    /**
     * Gets the "Target" element
     */
    public java.lang.String getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGET$24, 0);
            if (target == null)
            {
                // An absent Target reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Target" element
     */
    public org.apache.xmlbeans.XmlString xgetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "Target" element
     */
    public boolean isSetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TARGET$24) != 0;
        }
    }
    
    /**
     * Sets the "Target" element
     */
    public void setTarget(java.lang.String targetValue)
    {
        // The parameter is named targetValue because the body declares a local variable named
        // target, and Java does not allow a local variable to share its name with a parameter.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TARGET$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TARGET$24);
            }
            // Writes targetValue into the element found or created just above.
            target.setStringValue(targetValue);
        }
    }
    
    /**
     * Sets (as xml) the "Target" element
     */
    public void xsetTarget(org.apache.xmlbeans.XmlString targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TARGET$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TARGET$24);
            }
            // Takes the content from the given XmlString; as in setTarget, the parameter and the
            // local variable use different names.
            target.set(targetValue);
        }
    }
    
    /**
     * Unsets the "Target" element
     */
    public void unsetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TARGET$24, 0);
        }
    }
    
    /**
     * Gets the "RetryCount" element
     */
    public short getRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYCOUNT$26, 0);
            if (target == null)
            {
                // An absent RetryCount reads as 0, the same as a stored 0; use isSetRetryCount to
                // tell the two apart.
                return 0;
            }
            return target.getShortValue();
        }
    }
    
    /**
     * Gets (as xml) the "RetryCount" element
     */
    public org.apache.xmlbeans.XmlShort xgetRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            // The element is typed as XmlShort, matching the short returned by getRetryCount.
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(RETRYCOUNT$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "RetryCount" element
     */
    public boolean isSetRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRYCOUNT$26) != 0;
        }
    }
    
    /**
     * Sets the "RetryCount" element
     */
    public void setRetryCount(short retryCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYCOUNT$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYCOUNT$26);
            }
            // The argument is a Java short, so values above 32767 cannot be passed unchanged. A
            // caller casting 40000 to short stores -25536, because 40000 - 65536 = -25536.
            target.setShortValue(retryCount);
        }
    }
    
    /**
     * Sets (as xml) the "RetryCount" element
     */
    public void xsetRetryCount(org.apache.xmlbeans.XmlShort retryCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlShort target = null;
            target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(RETRYCOUNT$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlShort)get_store().add_element_user(RETRYCOUNT$26);
            }
            // Takes the content from the given XmlShort, creating the element first when it is
            // missing.
            target.set(retryCount);
        }
    }
    
    /**
     * Unsets the "RetryCount" element
     */
    public void unsetRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getRetryCount reads 0 again.
            get_store().remove_element(RETRYCOUNT$26, 0);
        }
    }
    
    /**
     * Gets the "RetryInterval" element
     */
    public int getRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL$28, 0);
            if (target == null)
            {
                // An absent RetryInterval reads as 0, indistinguishable from a stored 0 without
                // isSetRetryInterval.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "RetryInterval" element
     */
    public org.apache.xmlbeans.XmlInt xgetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RETRYINTERVAL$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "RetryInterval" element
     */
    public boolean isSetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRYINTERVAL$28) != 0;
        }
    }
    
    /**
     * Sets the "RetryInterval" element
     */
    public void setRetryInterval(int retryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYINTERVAL$28);
            }
            // Stored as a 32-bit int; the setter accepts any value, including negative ones.
            target.setIntValue(retryInterval);
        }
    }
    
    /**
     * Sets (as xml) the "RetryInterval" element
     */
    public void xsetRetryInterval(org.apache.xmlbeans.XmlInt retryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(RETRYINTERVAL$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(RETRYINTERVAL$28);
            }
            target.set(retryInterval);
        }
    }
    
    /**
     * Unsets the "RetryInterval" element
     */
    public void unsetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RetryInterval element, after which getRetryInterval reads 0.
            get_store().remove_element(RETRYINTERVAL$28, 0);
        }
    }
    
    /**
     * Gets the "ErrorDestination" element
     */
    public java.lang.String getErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORDESTINATION$30, 0);
            if (target == null)
            {
                // An absent ErrorDestination reads as null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ErrorDestination" element
     */
    public org.apache.xmlbeans.XmlString xgetErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORDESTINATION$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "ErrorDestination" element
     */
    public boolean isSetErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERRORDESTINATION$30) != 0;
        }
    }
    
    /**
     * Sets the "ErrorDestination" element
     */
    public void setErrorDestination(java.lang.String errorDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORDESTINATION$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORDESTINATION$30);
            }
            // Writes the destination text through the find-or-create pattern, so a single element
            // is kept.
            target.setStringValue(errorDestination);
        }
    }
    
    /**
     * Sets (as xml) the "ErrorDestination" element
     */
    public void xsetErrorDestination(org.apache.xmlbeans.XmlString errorDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORDESTINATION$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERRORDESTINATION$30);
            }
            target.set(errorDestination);
        }
    }
    
    /**
     * Unsets the "ErrorDestination" element
     */
    public void unsetErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ErrorDestination element; getErrorDestination then returns null if
            // there was just one.
            get_store().remove_element(ERRORDESTINATION$30, 0);
        }
    }
    
    /**
     * Gets the "ExpirationPolicy" element
     */
    public com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum.Enum getExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATIONPOLICY$32, 0);
            if (target == null)
            {
                return null;
            }
            // Maps the stored text to a JmsExpirationPolicyEnum.Enum singleton, or returns null
            // when the element is absent, so callers pick their own default.
            return (com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExpirationPolicy" element
     */
    public com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum xgetExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum)get_store().find_element_user(EXPIRATIONPOLICY$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "ExpirationPolicy" element
     */
    public boolean isSetExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXPIRATIONPOLICY$32) != 0;
        }
    }
    
    /**
     * Sets the "ExpirationPolicy" element
     */
    public void setExpirationPolicy(com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum.Enum expirationPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXPIRATIONPOLICY$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXPIRATIONPOLICY$32);
            }
            // Writes the constant's string, creating the element if none exists yet.
            target.setEnumValue(expirationPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "ExpirationPolicy" element
     */
    public void xsetExpirationPolicy(com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum expirationPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum)get_store().find_element_user(EXPIRATIONPOLICY$32, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum)get_store().add_element_user(EXPIRATIONPOLICY$32);
            }
            // Takes the content from the given enumeration-typed XML value through the same
            // find-or-create steps.
            target.set(expirationPolicy);
        }
    }
    
    /**
     * Unsets the "ExpirationPolicy" element
     */
    public void unsetExpirationPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXPIRATIONPOLICY$32, 0);
        }
    }
    
    /**
     * Gets the "XARequired" element
     */
    public boolean getXARequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XAREQUIRED$34, 0);
            if (target == null)
            {
                // Missing XARequired reads as false, the same as an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "XARequired" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetXARequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(XAREQUIRED$34, 0);
            // Returns null when absent, unlike getXARequired, which returns false.
            return target;
        }
    }
    
    /**
     * True if has "XARequired" element
     */
    public boolean isSetXARequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XAREQUIRED$34) != 0;
        }
    }
    
    /**
     * Sets the "XARequired" element
     */
    public void setXARequired(boolean xaRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XAREQUIRED$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XAREQUIRED$34);
            }
            // Creates the element only when missing, then writes the flag.
            target.setBooleanValue(xaRequired);
        }
    }
    
    /**
     * Sets (as xml) the "XARequired" element
     */
    public void xsetXARequired(org.apache.xmlbeans.XmlBoolean xaRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(XAREQUIRED$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(XAREQUIRED$34);
            }
            target.set(xaRequired);
        }
    }
    
    /**
     * Unsets the "XARequired" element
     */
    public void unsetXARequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getXARequired reads false and xgetXARequired returns null.
            get_store().remove_element(XAREQUIRED$34, 0);
        }
    }
    
    /**
     * Gets the "TransactionTimeout" element
     */
    public int getTransactionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONTIMEOUT$36, 0);
            if (target == null)
            {
                // An absent TransactionTimeout reads as 0, the same as a stored 0;
                // isSetTransactionTimeout tells them apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "TransactionTimeout" element
     */
    public org.apache.xmlbeans.XmlInt xgetTransactionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(TRANSACTIONTIMEOUT$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "TransactionTimeout" element
     */
    public boolean isSetTransactionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRANSACTIONTIMEOUT$36) != 0;
        }
    }
    
    /**
     * Sets the "TransactionTimeout" element
     */
    public void setTransactionTimeout(int transactionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSACTIONTIMEOUT$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSACTIONTIMEOUT$36);
            }
            // Stored as a 32-bit int with no range check here; repeated calls overwrite the one
            // element.
            target.setIntValue(transactionTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "TransactionTimeout" element
     */
    public void xsetTransactionTimeout(org.apache.xmlbeans.XmlInt transactionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(TRANSACTIONTIMEOUT$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(TRANSACTIONTIMEOUT$36);
            }
            // Takes the content from the given XmlInt, creating the element first when it is
            // missing.
            target.set(transactionTimeout);
        }
    }
    
    /**
     * Unsets the "TransactionTimeout" element
     */
    public void unsetTransactionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TransactionTimeout element, after which getTransactionTimeout
            // reads 0.
            get_store().remove_element(TRANSACTIONTIMEOUT$36, 0);
        }
    }
}
