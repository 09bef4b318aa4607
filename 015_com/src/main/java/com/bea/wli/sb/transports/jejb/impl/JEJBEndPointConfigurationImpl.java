/*
 * Backs the JEJB endpoint configuration XML type with a live view of an XMLBeans store. Each
 * accessor takes the store's monitor, confirms the object is still attached, then reads, adds,
 * replaces or removes child elements in the jejb namespace. Six element names are kept as QName
 * constants, and every access works on the first child with that name, index 0. Plain getters turn
 * stored text into a String, enum constant or boolean, while the x-prefixed variants return the
 * typed XML value itself. The nested enumeration holder supplies the typed value used for
 * ejb-version.
 */
package com.bea.wli.sb.transports.jejb.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of the JEJB endpoint configuration.
 */
public class JEJBEndPointConfigurationImpl extends XmlComplexContentImpl implements com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration {
    private static final long serialVersionUID = 1l;
    
    /**
     * XMLBeans builds instances through the schema type system and passes the element's schema
     * type here, which ties this object to the endpoint configuration XML type.
     */
    public JEJBEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Names matched by every store lookup below; each pairs the jejb namespace with a local name,
     * so a child with the same local name in another namespace is not found.
     */
    private static final javax.xml.namespace.QName INBOUNDPROPERTIES$0 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jejb", "inbound-properties");
    private static final javax.xml.namespace.QName OUTBOUNDPROPERTIES$2 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jejb", "outbound-properties");
    private static final javax.xml.namespace.QName DISPATCHPOLICY$4 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jejb", "dispatch-policy");
    private static final javax.xml.namespace.QName EJBVERSION$6 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jejb", "ejb-version");
    private static final javax.xml.namespace.QName PASSBYVALUE$8 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jejb", "pass-by-value");
    private static final javax.xml.namespace.QName SERVICE$10 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jejb", "service");
    
    
    /**
     * Gets the "inbound-properties" element
     */
    public com.bea.wli.sb.transports.jejb.JEJBInboundProperties getInboundProperties() {
        // Holding the store monitor keeps this lookup from interleaving with edits made through
        // other objects on the same document, and check_orphaned fails fast if this object has
        // been detached from its tree.
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.JEJBInboundProperties target = null;
            // Reads only the first inbound-properties child; when there is none the result is
            // null, so callers check for null or use isSetInboundProperties before using it.
            target = (com.bea.wli.sb.transports.jejb.JEJBInboundProperties)get_store().find_element_user(INBOUNDPROPERTIES$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "inbound-properties" element
     */
    public boolean isSetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Counting answers presence without creating anything; any count above zero reports
            // true.
            return get_store().count_elements(INBOUNDPROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(com.bea.wli.sb.transports.jejb.JEJBInboundProperties inboundProperties) {
        // The shared XMLBeans setter helper, with index 0 and kind 1, targets the single first
        // inbound-properties child and adds one when none exists, so repeated calls do not pile up
        // elements.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public com.bea.wli.sb.transports.jejb.JEJBInboundProperties addNewInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.JEJBInboundProperties target = null;
            // add_element_user appends without looking for an existing child, so calling this when
            // one is present leaves two, and the getter keeps returning the first.
            target = (com.bea.wli.sb.transports.jejb.JEJBInboundProperties)get_store().add_element_user(INBOUNDPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first inbound-properties child; a second one appended by
            // addNewInboundProperties would then become the one the getter sees.
            get_store().remove_element(INBOUNDPROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets the "outbound-properties" element
     */
    public com.bea.wli.sb.transports.jejb.JEJBOutboundProperties getOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.JEJBOutboundProperties target = null;
            // Same first-child lookup as the inbound getter; null means no outbound-properties
            // element.
            target = (com.bea.wli.sb.transports.jejb.JEJBOutboundProperties)get_store().find_element_user(OUTBOUNDPROPERTIES$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "outbound-properties" element
     */
    public boolean isSetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OUTBOUNDPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(com.bea.wli.sb.transports.jejb.JEJBOutboundProperties outboundProperties) {
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public com.bea.wli.sb.transports.jejb.JEJBOutboundProperties addNewOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.JEJBOutboundProperties target = null;
            // Appends a fresh empty element; like addNewInboundProperties, it does not check for
            // an existing one.
            target = (com.bea.wli.sb.transports.jejb.JEJBOutboundProperties)get_store().add_element_user(OUTBOUNDPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OUTBOUNDPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "dispatch-policy" element
     */
    public java.lang.String getDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is read as a simple value so its text content can be taken directly; an
            // absent element gives null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dispatch-policy" element
     */
    public org.apache.xmlbeans.XmlString xgetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Hands back the typed XmlString itself, or null when absent, so a caller can inspect
            // or edit the stored value in place.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "dispatch-policy" element
     */
    public boolean isSetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DISPATCHPOLICY$4) != 0;
        }
    }
    
    /**
     * Sets the "dispatch-policy" element
     */
    public void setDispatchPolicy(java.lang.String dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single dispatch-policy element: setting "a" and then "b" leaves
            // one element holding "b", not two.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPATCHPOLICY$4);
            }
            target.setStringValue(dispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "dispatch-policy" element
     */
    public void xsetDispatchPolicy(org.apache.xmlbeans.XmlString dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCHPOLICY$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPATCHPOLICY$4);
            }
            // set gives the stored element the argument's value, so the passed XmlString does not
            // itself become the child.
            target.set(dispatchPolicy);
        }
    }
    
    /**
     * Unsets the "dispatch-policy" element
     */
    public void unsetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, isSetDispatchPolicy is false and getDispatchPolicy returns null.
            get_store().remove_element(DISPATCHPOLICY$4, 0);
        }
    }
    
    /**
     * Gets the "ejb-version" element
     */
    public com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion.Enum getEjbVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing ejb-version element yields null rather than a default version.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EJBVERSION$6, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue maps the stored text to its enumeration constant, which is cast to the
            // EjbVersion enum type.
            return (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ejb-version" element
     */
    public com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion xgetEjbVersion() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion target = null;
            // The typed element is an EjbVersionImpl-backed value; null when the element is
            // absent.
            target = (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion)get_store().find_element_user(EJBVERSION$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ejb-version" element
     */
    public void setEjbVersion(com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion.Enum ejbVersion) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, as for dispatch-policy; this class has no unset for ejb-version, so
            // once written the element remains.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EJBVERSION$6, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EJBVERSION$6);
            }
            // setEnumValue writes the constant's string form as the element text.
            target.setEnumValue(ejbVersion);
        }
    }
    
    /**
     * Sets (as xml) the "ejb-version" element
     */
    public void xsetEjbVersion(com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion ejbVersion) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion target = null;
            target = (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion)get_store().find_element_user(EJBVERSION$6, 0);
            if (target == null) {
                target = (com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion)get_store().add_element_user(EJBVERSION$6);
            }
            // Assigns the argument's enumeration value to the existing or newly added element.
            target.set(ejbVersion);
        }
    }
    
    /**
     * Gets the "pass-by-value" element
     */
    public boolean getPassByValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSBYVALUE$8, 0);
            // An absent element reads as false, the same as an explicit false; only
            // xgetPassByValue, which returns null when absent, tells the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "pass-by-value" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetPassByValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSBYVALUE$8, 0);
            // Null here means no pass-by-value element, unlike getPassByValue, which would report
            // false.
            return target;
        }
    }
    
    /**
     * Sets the "pass-by-value" element
     */
    public void setPassByValue(boolean passByValue) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSBYVALUE$8, 0);
            // Find-or-add keeps one element; setBooleanValue then writes the value as element
            // text, and with no unset here the element stays once created.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSBYVALUE$8);
            }
            target.setBooleanValue(passByValue);
        }
    }
    
    /**
     * Sets (as xml) the "pass-by-value" element
     */
    public void xsetPassByValue(org.apache.xmlbeans.XmlBoolean passByValue) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PASSBYVALUE$8, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PASSBYVALUE$8);
            }
            // The stored element takes the argument's boolean value.
            target.set(passByValue);
        }
    }
    
    /**
     * Gets the "service" element
     */
    public com.bea.wli.sb.transports.jejb.EjbServiceType getService() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.EjbServiceType target = null;
            // First service child or null; the result is the live element, so edits to it change
            // this document.
            target = (com.bea.wli.sb.transports.jejb.EjbServiceType)get_store().find_element_user(SERVICE$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "service" element
     */
    public boolean isSetService() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVICE$10) != 0;
        }
    }
    
    /**
     * Sets the "service" element
     */
    public void setService(com.bea.wli.sb.transports.jejb.EjbServiceType service) {
        // Same single-element helper call as the other complex children: replaces the first
        // service element, or adds one when absent.
        generatedSetterHelperImpl(service, SERVICE$10, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "service" element
     */
    public com.bea.wli.sb.transports.jejb.EjbServiceType addNewService() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.jejb.EjbServiceType target = null;
            // Appends an empty service element without checking for an existing one; callers fill
            // it in through the returned object.
            target = (com.bea.wli.sb.transports.jejb.EjbServiceType)get_store().add_element_user(SERVICE$10);
            return target;
        }
    }
    
    /**
     * Unsets the "service" element
     */
    public void unsetService() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first service child only.
            get_store().remove_element(SERVICE$10, 0);
        }
    }
    /**
     * String enumeration holder for the "ejb-version" value.
     */
    public static class EjbVersionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.transports.jejb.JEJBEndPointConfiguration.EjbVersion {
        private static final long serialVersionUID = 1L;
        
        public EjbVersionImpl(org.apache.xmlbeans.SchemaType sType) {
            // The public constructor always passes false as the holder flag; the protected one
            // lets a subclass choose it.
            super(sType, false);
        }
        
        protected EjbVersionImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
    
}
