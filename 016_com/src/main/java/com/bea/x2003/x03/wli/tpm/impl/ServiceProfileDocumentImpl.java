/*
 * Wraps a document whose root "service-profile" element, in the tpm namespace, describes a profile
 * through seven unqualified attributes. These are the local and external trading partner, the
 * local and external binding, a status, a message-tracking setting and a profile identifier. The
 * outer type reaches the root element, while the nested ServiceProfileImpl reads, writes, tests
 * and removes the attributes, and StatusImpl and MessageTrackingImpl are the value types of the
 * two enumerated attributes. Every accessor synchronizes on the store's monitor and checks that
 * the object is still attached before looking up an attribute by qualified name. Setters add an
 * attribute only when the lookup finds none.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import com.bea.x2003.x03.wli.tpm.ServiceProfileDocument;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML document.
 * This is a document type.
 */
public class ServiceProfileDocumentImpl extends XmlComplexContentImpl implements ServiceProfileDocument
{
    
    public ServiceProfileDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This root name uses the tpm namespace, while the attributes declared in ServiceProfileImpl
     * use no namespace at all.
     */
    private static final QName SERVICEPROFILE$0 = 
        new QName("http://www.bea.com/2003/03/wli/tpm", "service-profile");
    
    
    /**
     * Gets the "service-profile" element
     */
    public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile getServiceProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile target = null;
            // Only the first "service-profile" child (index 0) is read. When there is none, the
            // method returns null.
            target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().find_element_user(SERVICEPROFILE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "service-profile" element
     */
    public void setServiceProfile(com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile serviceProfile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile target = null;
            // Lookup before add means a second call replaces the contents of the existing root
            // element rather than appending another one.
            target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().find_element_user(SERVICEPROFILE$0, 0);
            if (target == null)
            {
                target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().add_element_user(SERVICEPROFILE$0);
            }
            target.set(serviceProfile);
        }
    }
    
    /**
     * Appends and returns a new empty "service-profile" element
     */
    public com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile addNewServiceProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile target = null;
            // This always appends. After two calls on an empty document there are two
            // "service-profile" elements, and getServiceProfile still returns the first.
            target = (com.bea.x2003.x03.wli.tpm.ServiceProfileDocument.ServiceProfile)get_store().add_element_user(SERVICEPROFILE$0);
            return target;
        }
    }
    /**
     * An XML service-profile(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class ServiceProfileImpl extends XmlComplexContentImpl implements ServiceProfileDocument.ServiceProfile
    {
        
        public ServiceProfileImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Every attribute name has an empty namespace URI, so each matches only an unprefixed
         * attribute of that name on the element.
         */
        private static final QName LOCALTRADINGPARTNER$0 = 
            new QName("", "local-trading-partner");
        private static final QName LOCALBINDING$2 = 
            new QName("", "local-binding");
        private static final QName EXTERNALTRADINGPARTNER$4 = 
            new QName("", "external-trading-partner");
        private static final QName EXTERNALBINDING$6 = 
            new QName("", "external-binding");
        /**
         * Status and message-tracking are the only enumerated attributes. Their getters and
         * setters work with enum constants instead of strings.
         */
        private static final QName STATUS$8 = 
            new QName("", "status");
        private static final QName MESSAGETRACKING$10 = 
            new QName("", "message-tracking");
        /**
         * The identifier is typed as a plain XmlString, whereas the two trading-partner and two
         * binding attributes use the Reference type.
         */
        private static final QName SERVICEPROFILEID$12 = 
            new QName("", "service-profile-id");
        
        
        /**
         * Gets the "local-trading-partner" attribute
         */
        public java.lang.String getLocalTradingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent attribute gives null, which is passed back unchanged. An attribute
                // that is present but empty gives "" from getStringValue.
                target = (SimpleValue)get_store().find_attribute_user(LOCALTRADINGPARTNER$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "local-trading-partner" attribute
         */
        public com.bea.x2003.x03.wli.tpm.Reference xgetLocalTradingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                // The returned node is typed as Reference, the value type shared by the local and
                // external trading-partner and binding attributes. It is null when the attribute
                // is absent.
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(LOCALTRADINGPARTNER$0);
                return target;
            }
        }
        
        /**
         * True if has "local-trading-partner" attribute
         */
        public boolean isSetLocalTradingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This only tests whether the attribute is present, without reading its value, so
                // an attribute with empty text still counts as set.
                return get_store().find_attribute_user(LOCALTRADINGPARTNER$0) != null;
            }
        }
        
        /**
         * Sets the "local-trading-partner" attribute
         */
        public void setLocalTradingPartner(java.lang.String localTradingPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LOCALTRADINGPARTNER$0);
                if (target == null)
                {
                    // An element carries at most one attribute of a given name, so the existing
                    // attribute is reused and one is added only when missing.
                    target = (SimpleValue)get_store().add_attribute_user(LOCALTRADINGPARTNER$0);
                }
                target.setStringValue(localTradingPartner);
            }
        }
        
        /**
         * Sets (as xml) the "local-trading-partner" attribute
         */
        public void xsetLocalTradingPartner(com.bea.x2003.x03.wli.tpm.Reference localTradingPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(LOCALTRADINGPARTNER$0);
                if (target == null)
                {
                    // The same create-if-missing order as setLocalTradingPartner, so the string
                    // and the typed setter write to the same attribute.
                    target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().add_attribute_user(LOCALTRADINGPARTNER$0);
                }
                target.set(localTradingPartner);
            }
        }
        
        /**
         * Unsets the "local-trading-partner" attribute
         */
        public void unsetLocalTradingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getLocalTradingPartner returns null and isSetLocalTradingPartner
                // returns false until a setter adds the attribute again.
                get_store().remove_attribute(LOCALTRADINGPARTNER$0);
            }
        }
        
        /**
         * Gets the "local-binding" attribute
         */
        public java.lang.String getLocalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as the local-trading-partner getter, keyed on LOCALBINDING$2. It
                // returns null when the attribute is absent.
                target = (SimpleValue)get_store().find_attribute_user(LOCALBINDING$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "local-binding" attribute
         */
        public com.bea.x2003.x03.wli.tpm.Reference xgetLocalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                // Returns the live Reference node, so changes made through it show up in the
                // document's local-binding attribute.
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(LOCALBINDING$2);
                return target;
            }
        }
        
        /**
         * True if has "local-binding" attribute
         */
        public boolean isSetLocalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A presence test only. The attribute's value is never read here.
                return get_store().find_attribute_user(LOCALBINDING$2) != null;
            }
        }
        
        /**
         * Sets the "local-binding" attribute
         */
        public void setLocalBinding(java.lang.String localBinding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(LOCALBINDING$2);
                if (target == null)
                {
                    // The attribute is created only when absent, so repeated calls overwrite one
                    // "local-binding" attribute.
                    target = (SimpleValue)get_store().add_attribute_user(LOCALBINDING$2);
                }
                target.setStringValue(localBinding);
            }
        }
        
        /**
         * Sets (as xml) the "local-binding" attribute
         */
        public void xsetLocalBinding(com.bea.x2003.x03.wli.tpm.Reference localBinding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(LOCALBINDING$2);
                if (target == null)
                {
                    // Typed counterpart of setLocalBinding, using the same find-then-add step
                    // before writing the value.
                    target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().add_attribute_user(LOCALBINDING$2);
                }
                target.set(localBinding);
            }
        }
        
        /**
         * Unsets the "local-binding" attribute
         */
        public void unsetLocalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards getLocalBinding returns null and isSetLocalBinding returns false.
                get_store().remove_attribute(LOCALBINDING$2);
            }
        }
        
        /**
         * Gets the "external-trading-partner" attribute
         */
        public java.lang.String getExternalTradingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the external partner's text, or returns null when the attribute is absent.
                target = (SimpleValue)get_store().find_attribute_user(EXTERNALTRADINGPARTNER$4);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "external-trading-partner" attribute
         */
        public com.bea.x2003.x03.wli.tpm.Reference xgetExternalTradingPartner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                // Returns the live Reference node for the external partner, or null when the
                // attribute is absent.
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(EXTERNALTRADINGPARTNER$4);
                return target;
            }
        }
        
        /**
         * Sets the "external-trading-partner" attribute
         */
        public void setExternalTradingPartner(java.lang.String externalTradingPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(EXTERNALTRADINGPARTNER$4);
                if (target == null)
                {
                    // The attribute is added on first use and reused afterwards. Setting "x" and
                    // then "y" leaves one attribute with the value "y".
                    target = (SimpleValue)get_store().add_attribute_user(EXTERNALTRADINGPARTNER$4);
                }
                target.setStringValue(externalTradingPartner);
            }
        }
        
        /**
         * Sets (as xml) the "external-trading-partner" attribute
         */
        public void xsetExternalTradingPartner(com.bea.x2003.x03.wli.tpm.Reference externalTradingPartner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(EXTERNALTRADINGPARTNER$4);
                if (target == null)
                {
                    // The same find-then-add step as the string setter, so both setters write to
                    // the same attribute.
                    target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().add_attribute_user(EXTERNALTRADINGPARTNER$4);
                }
                target.set(externalTradingPartner);
            }
        }
        
        /**
         * Gets the "external-binding" attribute
         */
        public java.lang.String getExternalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same read pattern, keyed on EXTERNALBINDING$6. It returns null when the
                // attribute is absent.
                target = (SimpleValue)get_store().find_attribute_user(EXTERNALBINDING$6);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "external-binding" attribute
         */
        public com.bea.x2003.x03.wli.tpm.Reference xgetExternalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                // Returns the live node, so edits through it change the stored external binding.
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(EXTERNALBINDING$6);
                return target;
            }
        }
        
        /**
         * True if has "external-binding" attribute
         */
        public boolean isSetExternalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the attribute exists, including when its text is empty.
                return get_store().find_attribute_user(EXTERNALBINDING$6) != null;
            }
        }
        
        /**
         * Sets the "external-binding" attribute
         */
        public void setExternalBinding(java.lang.String externalBinding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(EXTERNALBINDING$6);
                if (target == null)
                {
                    // Created only when missing, so each element keeps at most one
                    // external-binding attribute.
                    target = (SimpleValue)get_store().add_attribute_user(EXTERNALBINDING$6);
                }
                target.setStringValue(externalBinding);
            }
        }
        
        /**
         * Sets (as xml) the "external-binding" attribute
         */
        public void xsetExternalBinding(com.bea.x2003.x03.wli.tpm.Reference externalBinding)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.tpm.Reference target = null;
                target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().find_attribute_user(EXTERNALBINDING$6);
                if (target == null)
                {
                    // Typed setter. It shares the lookup-then-add order with setExternalBinding.
                    target = (com.bea.x2003.x03.wli.tpm.Reference)get_store().add_attribute_user(EXTERNALBINDING$6);
                }
                target.set(externalBinding);
            }
        }
        
        /**
         * Unsets the "external-binding" attribute
         */
        public void unsetExternalBinding()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call, getExternalBinding returns null and isSetExternalBinding
                // returns false.
                get_store().remove_attribute(EXTERNALBINDING$6);
            }
        }
        
        /**
         * Gets the "status" attribute
         */
        public ServiceProfile.Status.Enum getStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The status is looked up like the other attributes, but its value is read as an
                // enum rather than a string.
                target = (SimpleValue)get_store().find_attribute_user(STATUS$8);
                if (target == null)
                {
                    return null;
                }
                // getEnumValue gives the enumeration constant matching the attribute's text, which
                // is then cast to Status.Enum. An absent attribute has already returned null
                // above.
                return (ServiceProfile.Status.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "status" attribute
         */
        public ServiceProfile.Status xgetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceProfile.Status target = null;
                // Returns the attribute as a typed Status value node, or null when the attribute
                // is absent.
                target = (ServiceProfile.Status)get_store().find_attribute_user(STATUS$8);
                return target;
            }
        }
        
        /**
         * True if has "status" attribute
         */
        public boolean isSetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A presence test on the status attribute that does not convert its text to an
                // enum.
                return get_store().find_attribute_user(STATUS$8) != null;
            }
        }
        
        /**
         * Sets the "status" attribute
         */
        public void setStatus(ServiceProfile.Status.Enum status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(STATUS$8);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(STATUS$8);
                }
                // setEnumValue writes the constant into the attribute, which is created just above
                // if it was missing.
                target.setEnumValue(status);
            }
        }
        
        /**
         * Sets (as xml) the "status" attribute
         */
        public void xsetStatus(ServiceProfile.Status status)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceProfile.Status target = null;
                target = (ServiceProfile.Status)get_store().find_attribute_user(STATUS$8);
                if (target == null)
                {
                    // Typed counterpart of setStatus. The attribute is added only when absent, so
                    // the two setters share one attribute.
                    target = (ServiceProfile.Status)get_store().add_attribute_user(STATUS$8);
                }
                target.set(status);
            }
        }
        
        /**
         * Unsets the "status" attribute
         */
        public void unsetStatus()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards getStatus returns null and isSetStatus returns false.
                get_store().remove_attribute(STATUS$8);
            }
        }
        
        /**
         * Gets the "message-tracking" attribute
         */
        public ServiceProfile.MessageTracking.Enum getMessageTracking()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MESSAGETRACKING$10);
                if (target == null)
                {
                    return null;
                }
                // As with status, the attribute's text is read as an enumeration constant, here
                // MessageTracking.Enum.
                return (ServiceProfile.MessageTracking.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "message-tracking" attribute
         */
        public ServiceProfile.MessageTracking xgetMessageTracking()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceProfile.MessageTracking target = null;
                // Returns the typed MessageTracking node, or null when the attribute is absent.
                target = (ServiceProfile.MessageTracking)get_store().find_attribute_user(MESSAGETRACKING$10);
                return target;
            }
        }
        
        /**
         * True if has "message-tracking" attribute
         */
        public boolean isSetMessageTracking()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as the attribute exists, whatever its value.
                return get_store().find_attribute_user(MESSAGETRACKING$10) != null;
            }
        }
        
        /**
         * Sets the "message-tracking" attribute
         */
        public void setMessageTracking(ServiceProfile.MessageTracking.Enum messageTracking)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(MESSAGETRACKING$10);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(MESSAGETRACKING$10);
                }
                // Writes the chosen constant into the attribute, which is created first if it was
                // missing.
                target.setEnumValue(messageTracking);
            }
        }
        
        /**
         * Sets (as xml) the "message-tracking" attribute
         */
        public void xsetMessageTracking(ServiceProfile.MessageTracking messageTracking)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceProfile.MessageTracking target = null;
                target = (ServiceProfile.MessageTracking)get_store().find_attribute_user(MESSAGETRACKING$10);
                if (target == null)
                {
                    // The same find-then-add order as setMessageTracking, so the two setters
                    // cannot create two message-tracking attributes.
                    target = (ServiceProfile.MessageTracking)get_store().add_attribute_user(MESSAGETRACKING$10);
                }
                target.set(messageTracking);
            }
        }
        
        /**
         * Unsets the "message-tracking" attribute
         */
        public void unsetMessageTracking()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards getMessageTracking returns null and isSetMessageTracking returns
                // false.
                get_store().remove_attribute(MESSAGETRACKING$10);
            }
        }
        
        /**
         * Gets the "service-profile-id" attribute
         */
        public java.lang.String getServiceProfileId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(SERVICEPROFILEID$12);
                if (target == null)
                {
                    return null;
                }
                // The identifier is read as plain text, or null when the attribute is absent.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "service-profile-id" attribute
         */
        public XmlString xgetServiceProfileId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Unlike the Reference-typed attributes, this returns an XmlString, or null when
                // the identifier is absent.
                target = (XmlString)get_store().find_attribute_user(SERVICEPROFILEID$12);
                return target;
            }
        }
        
        /**
         * True if has "service-profile-id" attribute
         */
        public boolean isSetServiceProfileId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A presence test only. An empty identifier still counts as set.
                return get_store().find_attribute_user(SERVICEPROFILEID$12) != null;
            }
        }
        
        /**
         * Sets the "service-profile-id" attribute
         */
        public void setServiceProfileId(java.lang.String serviceProfileId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(SERVICEPROFILEID$12);
                if (target == null)
                {
                    // The identifier attribute is added on first use and overwritten afterwards.
                    target = (SimpleValue)get_store().add_attribute_user(SERVICEPROFILEID$12);
                }
                target.setStringValue(serviceProfileId);
            }
        }
        
        /**
         * Sets (as xml) the "service-profile-id" attribute
         */
        public void xsetServiceProfileId(XmlString serviceProfileId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(SERVICEPROFILEID$12);
                if (target == null)
                {
                    // Typed setter. It uses the same lookup-then-add step as setServiceProfileId.
                    target = (XmlString)get_store().add_attribute_user(SERVICEPROFILEID$12);
                }
                target.set(serviceProfileId);
            }
        }
        
        /**
         * Unsets the "service-profile-id" attribute
         */
        public void unsetServiceProfileId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Afterwards getServiceProfileId returns null and isSetServiceProfileId returns
                // false.
                get_store().remove_attribute(SERVICEPROFILEID$12);
            }
        }
        /**
         * An XML status(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.ServiceProfileDocument$ServiceProfile$Status.
         */
        public static class StatusImpl extends JavaStringEnumerationHolderEx implements ServiceProfile.Status
        {
            
            /**
             * The public constructor always passes false to the enumeration-holder base class,
             * while the protected overload lets a subclass pass its own flag.
             */
            public StatusImpl(SchemaType sType)
            {
                super(sType, false);
            }
            
            protected StatusImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
        /**
         * An XML message-tracking(@).
         *
         * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.ServiceProfileDocument$ServiceProfile$MessageTracking.
         */
        public static class MessageTrackingImpl extends JavaStringEnumerationHolderEx implements ServiceProfile.MessageTracking
        {
            
            /**
             * Mirrors StatusImpl: the public constructor fixes the flag at false, and the
             * protected one passes the caller's value through.
             */
            public MessageTrackingImpl(SchemaType sType)
            {
                super(sType, false);
            }
            
            protected MessageTrackingImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
