/*
 * Reads and writes an endpoint configuration element through an XmlBeans store: "security",
 * "transaction" and "service" children, a boolean "ejb30" child and an "id" attribute. The nested
 * SecurityImpl and TransactionImpl back the "security" and "transaction" children with the same
 * pattern, one holding a service account reference and a boolean flag, the other a boolean
 * "supports" attribute. Every accessor locks the object's monitor, checks that it is still
 * attached, and addresses the store by QName at index 0, treating each child as single-valued.
 * Boolean getters turn absence into false, so the isSet methods are the way to tell a missing
 * value from an explicit false.
 */
package com.bea.wli.sb.transports.ejb.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.ejb.EjbEndpointConfiguration;
import com.bea.wli.sb.transports.ejb.EjbServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EjbEndpointConfigurationImpl extends XmlComplexContentImpl implements EjbEndpointConfiguration {
    private static final long serialVersionUID = 1L;
    
    public EjbEndpointConfigurationImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Child element QNames carry the transport namespace; the "id" attribute QName below uses the
     * empty namespace, so only an unprefixed "id" matches.
     */
    private static final QName SECURITY = new QName("http://www.bea.com/wli/sb/transports/ejb", "security");
    private static final QName TRANSACTION = new QName("http://www.bea.com/wli/sb/transports/ejb", "transaction");
    private static final QName SERVICE = new QName("http://www.bea.com/wli/sb/transports/ejb", "service");
    private static final QName EJB30 = new QName("http://www.bea.com/wli/sb/transports/ejb", "ejb30");
    private static final QName ID = new QName("", "id");
    
    /**
     * Gets the "security" element
     */
    public EjbEndpointConfiguration.Security getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            EjbEndpointConfiguration.Security target = null;
            // Index 0 reads the first "security" child; a configuration without one returns null,
            // so callers check isSetSecurity or null before use.
            target = (EjbEndpointConfiguration.Security)get_store().find_element_user(SECURITY, 0);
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
            // Presence is tested by a count rather than a lookup, so this reports true for one
            // child or for several appended by repeated addNewSecurity calls.
            return get_store().count_elements(SECURITY) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(EjbEndpointConfiguration.Security security) {
        // The singleton kind makes the helper work on the one "security" child at index 0 instead
        // of a position in an array.
        generatedSetterHelperImpl(security, SECURITY, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "security" element
     */
    public EjbEndpointConfiguration.Security addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            EjbEndpointConfiguration.Security target = null;
            // This does not look for an existing child; it appends, so after two calls getSecurity
            // still returns the first one and the second is reached by no getter here.
            target = (EjbEndpointConfiguration.Security)get_store().add_element_user(SECURITY);
            return target;
        }
    }
    
    /**
     * Unsets the "security" element
     */
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first "security" child is removed; if addNewSecurity ran twice, the second
            // becomes index 0 and isSetTransaction-style checks still report true.
            get_store().remove_element(SECURITY, 0);
        }
    }
    
    /**
     * Gets the "transaction" element
     */
    public EjbEndpointConfiguration.Transaction getTransaction() {
        synchronized (monitor()) {
            check_orphaned();
            EjbEndpointConfiguration.Transaction target = null;
            // A null result means no "transaction" child exists; TransactionImpl.getSupports is
            // then unreachable through this object until one is added.
            target = (EjbEndpointConfiguration.Transaction)get_store().find_element_user(TRANSACTION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "transaction" element
     */
    public boolean isSetTransaction() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts instead of a lookup, matching isSetSecurity: true for one or more
            // "transaction" children.
            return get_store().count_elements(TRANSACTION) != 0;
        }
    }
    
    /**
     * Sets the "transaction" element
     */
    public void setTransaction(EjbEndpointConfiguration.Transaction transaction) {
        // Same singleton setter path as setSecurity, acting on the "transaction" child at index 0.
        generatedSetterHelperImpl(transaction, TRANSACTION, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "transaction" element
     */
    public EjbEndpointConfiguration.Transaction addNewTransaction() {
        synchronized (monitor()) {
            check_orphaned();
            EjbEndpointConfiguration.Transaction target = null;
            // Appends without checking for an existing "transaction", the same as addNewSecurity.
            target = (EjbEndpointConfiguration.Transaction)get_store().add_element_user(TRANSACTION);
            return target;
        }
    }
    
    /**
     * Unsets the "transaction" element
     */
    public void unsetTransaction() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first "transaction" child; a later getTransaction returns null once none
            // remain.
            get_store().remove_element(TRANSACTION, 0);
        }
    }
    
    /**
     * Gets the "service" element
     */
    public EjbServiceType getService() {
        synchronized (monitor()) {
            check_orphaned();
            EjbServiceType target = null;
            // Unlike security and transaction, "service" has no isSet or unset accessor here, so a
            // null result is the only sign that the child is missing.
            target = (EjbServiceType)get_store().find_element_user(SERVICE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "service" element
     */
    public void setService(EjbServiceType service) {
        // Same singleton setter path as the other children, acting on the "service" child at index
        // 0.
        generatedSetterHelperImpl(service, SERVICE, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "service" element
     */
    public EjbServiceType addNewService() {
        synchronized (monitor()) {
            check_orphaned();
            EjbServiceType target = null;
            // Appends a new empty "service" child; getService keeps returning the first one.
            target = (EjbServiceType)get_store().add_element_user(SERVICE);
            return target;
        }
    }
    
    /**
     * Gets the "ejb30" element
     */
    public boolean getEjb30() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EJB30, 0);
            if (target == null) {
                // A missing "ejb30" child reads as false, the same as an explicit false, so this
                // alone cannot tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ejb30" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEjb30() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike getEjb30, this returns null when the child is absent instead of defaulting to
            // false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(EJB30, 0);
            return target;
        }
    }
    
    /**
     * True if has "ejb30" element
     */
    public boolean isSetEjb30() {
        synchronized (monitor()) {
            check_orphaned();
            // Needed alongside getEjb30: absent gives false here, an explicit false gives true.
            return get_store().count_elements(EJB30) != 0;
        }
    }
    
    /**
     * Sets the "ejb30" element
     */
    public void setEjb30(boolean ejb30) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EJB30, 0);
            if (target == null) {
                // Find-or-create means setEjb30(false) on a configuration without "ejb30" adds the
                // child, after which isSetEjb30 returns true while getEjb30 still returns false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EJB30);
            }
            target.setBooleanValue(ejb30);
        }
    }
    
    /**
     * Sets (as xml) the "ejb30" element
     */
    public void xsetEjb30(org.apache.xmlbeans.XmlBoolean ejb30) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(EJB30, 0);
            if (target == null) {
                // Same find-or-create step as setEjb30, but the value is copied from another
                // XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(EJB30);
            }
            target.set(ejb30);
        }
    }
    
    /**
     * Unsets the "ejb30" element
     */
    public void unsetEjb30() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getEjb30 falls back to false and xgetEjb30 returns null.
            get_store().remove_element(EJB30, 0);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    public String getId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID);
            if (target == null) {
                // A missing "id" attribute yields null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    public org.apache.xmlbeans.XmlString xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The store's null for a missing attribute is returned unchanged.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID);
            return target;
        }
    }
    
    /**
     * True if has "id" attribute
     */
    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Attributes are tested by lookup rather than count because an element carries at most
            // one attribute of a given name.
            return get_store().find_attribute_user(ID) != null;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    public void setId(String id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID);
            if (target == null) {
                // Find-then-add keeps one "id" attribute: the first call creates it and later
                // calls replace its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlString id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID);
            if (target == null) {
                // Same find-or-create step as setId, taking the value from another XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ID);
            }
            target.set(id);
        }
    }
    
    /**
     * Unsets the "id" attribute
     */
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Removed by name; afterwards getId and xgetId return null and isSetId returns false.
            get_store().remove_attribute(ID);
        }
    }
    /**
     * An XML security(@http://www.bea.com/wli/sb/transports/ejb).
     *
     * This is a complex type.
     */
    public static class SecurityImpl extends XmlComplexContentImpl implements EjbEndpointConfiguration.Security {
        private static final long serialVersionUID = 1L;
        
        public SecurityImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * The optional serviceAccount and boolean passClientIdentity children both live in the
         * transport namespace, like the outer element's children.
         */
        private static final QName SERVICEACCOUNT = new QName("http://www.bea.com/wli/sb/transports/ejb", "serviceAccount");
        private static final QName PASSCLIENTIDENTITY = new QName("http://www.bea.com/wli/sb/transports/ejb", "passClientIdentity");
        
        /**
         * Gets the "serviceAccount" element
         */
        public ServiceAccountRef getServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountRef target = null;
                // A null result means no service account reference is configured; callers check
                // isSetServiceAccount or null before using it.
                target = (ServiceAccountRef)get_store().find_element_user(SERVICEACCOUNT, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "serviceAccount" element
         */
        public boolean isSetServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                // Counted rather than looked up, so one or more appended "serviceAccount" children
                // all report true.
                return get_store().count_elements(SERVICEACCOUNT) != 0;
            }
        }
        
        /**
         * Sets the "serviceAccount" element
         */
        public void setServiceAccount(ServiceAccountRef serviceAccount) {
            // The singleton kind makes the helper act on the "serviceAccount" child at index 0.
            generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "serviceAccount" element
         */
        public ServiceAccountRef addNewServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountRef target = null;
                // Appends without checking for an existing "serviceAccount"; getServiceAccount
                // keeps returning the first.
                target = (ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT);
                return target;
            }
        }
        
        /**
         * Unsets the "serviceAccount" element
         */
        public void unsetServiceAccount() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first "serviceAccount" child only.
                get_store().remove_element(SERVICEACCOUNT, 0);
            }
        }
        
        /**
         * Gets the "passClientIdentity" element
         */
        public boolean getPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSCLIENTIDENTITY, 0);
                if (target == null) {
                    // A missing "passClientIdentity" reads as false, so isSetPassClientIdentity is
                    // the way to tell absent from an explicit false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "passClientIdentity" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns null when the child is absent, unlike getPassClientIdentity, which
                // defaults to false.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSCLIENTIDENTITY, 0);
                return target;
            }
        }
        
        /**
         * True if has "passClientIdentity" element
         */
        public boolean isSetPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                // True as soon as one "passClientIdentity" child exists, whatever its value.
                return get_store().count_elements(PASSCLIENTIDENTITY) != 0;
            }
        }
        
        /**
         * Sets the "passClientIdentity" element
         */
        public void setPassClientIdentity(boolean passClientIdentity) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSCLIENTIDENTITY, 0);
                if (target == null) {
                    // Find-or-create: setPassClientIdentity(false) on a fresh Security adds the
                    // child, so isSetPassClientIdentity turns true while the getter still returns
                    // false.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSCLIENTIDENTITY);
                }
                target.setBooleanValue(passClientIdentity);
            }
        }
        
        /**
         * Sets (as xml) the "passClientIdentity" element
         */
        public void xsetPassClientIdentity(org.apache.xmlbeans.XmlBoolean passClientIdentity) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSCLIENTIDENTITY, 0);
                if (target == null) {
                    // Same find-or-create step, copying from another XmlBoolean instead of a Java
                    // boolean.
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PASSCLIENTIDENTITY);
                }
                target.set(passClientIdentity);
            }
        }
        
        /**
         * Unsets the "passClientIdentity" element
         */
        public void unsetPassClientIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                // After this, getPassClientIdentity falls back to false and xgetPassClientIdentity
                // returns null.
                get_store().remove_element(PASSCLIENTIDENTITY, 0);
            }
        }
    }
    /**
     * An XML transaction(@http://www.bea.com/wli/sb/transports/ejb).
     *
     * This is a complex type.
     */
    public static class TransactionImpl extends XmlComplexContentImpl implements EjbEndpointConfiguration.Transaction {
        private static final long serialVersionUID = 1L;
        
        public TransactionImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * "supports" is an unprefixed attribute, so its QName uses the empty namespace.
         */
        private static final QName SUPPORTS = new QName("", "supports");
        
        /**
         * Gets the "supports" attribute
         */
        public boolean getSupports() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUPPORTS);
                if (target == null) {
                    // A missing "supports" attribute reads as false; with no isSet accessor on
                    // this type, xgetSupports returning null is the only way to see absence.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "supports" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetSupports() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // The store's null for a missing attribute is passed through unchanged.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SUPPORTS);
                return target;
            }
        }
        
        /**
         * Sets the "supports" attribute
         */
        public void setSupports(boolean supports) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUPPORTS);
                if (target == null) {
                    // Find-then-add keeps one "supports" attribute, and with no unset method here,
                    // once created it stays until the element is replaced.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUPPORTS);
                }
                target.setBooleanValue(supports);
            }
        }
        
        /**
         * Sets (as xml) the "supports" attribute
         */
        public void xsetSupports(org.apache.xmlbeans.XmlBoolean supports) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SUPPORTS);
                if (target == null) {
                    // Same find-or-create step as setSupports, copying from another XmlBoolean.
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(SUPPORTS);
                }
                target.set(supports);
            }
        }
    }
}
