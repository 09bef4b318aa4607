/*
 * Backs the JEJB outbound-properties XML type and its nested security element. The outer class
 * manages one optional security child, and SecurityImpl manages a service-account reference and a
 * passClientIdentity flag inside it. Every accessor takes the store monitor and checks the object
 * is still attached before touching the first matching child, so a caller reaches the flag through
 * getSecurity or addNewSecurity and then the Security accessors. Complex children are replaced
 * through the XMLBeans setter helper or appended with addNew, while the flag is converted between
 * element text and a Java boolean.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.jejb.JEJBOutboundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of the JEJB outbound properties.
 */
public class JEJBOutboundPropertiesImpl extends XmlComplexContentImpl implements JEJBOutboundProperties {
    private static final long serialVersionUID = 1l;
    
    public JEJBOutboundPropertiesImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Name matched by the security lookups; the jejb namespace must match as well as the local
     * name.
     */
    private static final QName SECURITY$0 =
        new QName("http://www.bea.com/wli/sb/transports/jejb", "security");
    
    
    /**
     * Gets the "security" element
     */
    public JEJBOutboundProperties.Security getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            JEJBOutboundProperties.Security target = null;
            // Returns the live first security child, or null when none exists.
            target = (JEJBOutboundProperties.Security)get_store().find_element_user(SECURITY$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "security" element
     */
    public boolean isSetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SECURITY$0) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(JEJBOutboundProperties.Security security) {
        // Setter helper with index 0 and kind 1 replaces the first security element or adds one
        // when absent, so it never leaves duplicates.
        generatedSetterHelperImpl(security, SECURITY$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "security" element
     */
    public JEJBOutboundProperties.Security addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            JEJBOutboundProperties.Security target = null;
            // Appends an empty security element without checking for an existing one; a second
            // call makes two, and getSecurity still returns the first.
            target = (JEJBOutboundProperties.Security)get_store().add_element_user(SECURITY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "security" element
     */
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing security also drops the service-account and passClientIdentity values held
            // inside it.
            get_store().remove_element(SECURITY$0, 0);
        }
    }
    /**
     * XMLBeans implementation of the "security" element.
     */
    public static class SecurityImpl extends XmlComplexContentImpl implements JEJBOutboundProperties.Security {
        private static final long serialVersionUID = 1l;
        
        public SecurityImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Both names share the jejb namespace; lookups of one never match the other.
         */
        private static final QName SERVICEACCOUNT$0 =
            new QName("http://www.bea.com/wli/sb/transports/jejb", "service-account");
        private static final QName PASSCLIENTIDENTITY$2 =
            new QName("http://www.bea.com/wli/sb/transports/jejb", "passClientIdentity");
        
        
        /**
         * Gets the "service-account" element
         */
        public ServiceAccountRef getServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountRef target = null;
                // The live ServiceAccountRef child or null; edits through the returned reference
                // change this document.
                target = (ServiceAccountRef)get_store().find_element_user(SERVICEACCOUNT$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "service-account" element
         */
        public boolean isSetServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test without creating an element; any count above zero is true.
                return get_store().count_elements(SERVICEACCOUNT$0) != 0;
            }
        }
        
        /**
         * Sets the "service-account" element
         */
        public void setServiceAccount(ServiceAccountRef serviceAccount) {
            // Replaces the first service-account element or adds one, using the same
            // single-element helper as setSecurity.
            generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$0, 0, (short) 1);
        }
        
        /**
         * Appends and returns a new empty "service-account" element
         */
        public ServiceAccountRef addNewServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountRef target = null;
                // Appends an empty reference for the caller to fill; it does not replace an
                // existing one.
                target = (ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT$0);
                return target;
            }
        }
        
        /**
         * Unsets the "service-account" element
         */
        public void unsetServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first service-account child.
                get_store().remove_element(SERVICEACCOUNT$0, 0);
            }
        }
        
        /**
         * Gets the "passClientIdentity" element
         */
        public boolean getPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PASSCLIENTIDENTITY$2, 0);
                // An absent flag reads as false, the same as an explicit false; use
                // isSetPassClientIdentity or xgetPassClientIdentity to tell them apart.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "passClientIdentity" element
         */
        public XmlBoolean xgetPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                // Null when the element is absent; otherwise the live typed boolean.
                target = (XmlBoolean)get_store().find_element_user(PASSCLIENTIDENTITY$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "passClientIdentity" element
         */
        public boolean isSetPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PASSCLIENTIDENTITY$2) != 0;
            }
        }
        
        /**
         * Sets the "passClientIdentity" element
         */
        public void setPassClientIdentity(boolean passClientIdentity) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add keeps one passClientIdentity element: setting true and then false
                // leaves a single element holding false.
                target = (SimpleValue)get_store().find_element_user(PASSCLIENTIDENTITY$2, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PASSCLIENTIDENTITY$2);
                }
                target.setBooleanValue(passClientIdentity);
            }
        }
        
        /**
         * Sets (as xml) the "passClientIdentity" element
         */
        public void xsetPassClientIdentity(XmlBoolean passClientIdentity) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(PASSCLIENTIDENTITY$2, 0);
                if (target == null) {
                    target = (XmlBoolean)get_store().add_element_user(PASSCLIENTIDENTITY$2);
                }
                // The stored element takes the argument's boolean value; the argument object is
                // not inserted as the child.
                target.set(passClientIdentity);
            }
        }
        
        /**
         * Unsets the "passClientIdentity" element
         */
        public void unsetPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal getPassClientIdentity falls back to false and
                // isSetPassClientIdentity reports false.
                get_store().remove_element(PASSCLIENTIDENTITY$2, 0);
            }
        }
    }
}
