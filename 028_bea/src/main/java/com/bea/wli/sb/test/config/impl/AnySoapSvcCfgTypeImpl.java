/*
 * Binds an XML configuration element to Java accessors for one boolean child element, hasSecurity,
 * in the config namespace, and one boolean attribute, hasOwsmPolicyBindingMode, in no namespace.
 * Every accessor locks the object's monitor, checks that the object is still attached, and then
 * reads or writes the XmlBeans store by qualified name. When nothing is stored, the element getter
 * returns false and the attribute getter tries the schema default before returning false. Setters
 * create the node on first write. Only the attribute has isSet and unset methods.
 */
package com.bea.wli.sb.test.config.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML AnySoapSvcCfgType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class AnySoapSvcCfgTypeImpl extends BaseSvcCfgTypeImpl implements com.bea.wli.sb.test.config.AnySoapSvcCfgType {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type for this instance up to the base class unchanged.
     */
    public AnySoapSvcCfgTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The element name is qualified by the config namespace, so a hasSecurity child in any other
     * namespace is not matched.
     */
    private static final QName HAS_SECURITY_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "hasSecurity");
    /**
     * The attribute name uses the empty namespace, so only an unprefixed hasOwsmPolicyBindingMode
     * attribute matches.
     */
    private static final QName HAS_OWSM_POLICY_BINDING_MODE_QNAME = new QName("", "hasOwsmPolicyBindingMode");

    /**
     * Gets the "hasSecurity" element
     */
    @Override
    public boolean getHasSecurity() {
        // Holding the store's monitor keeps the find-then-read steps from interleaving with
        // writers on the same document.
        synchronized (monitor()) {
            // Fails before the store is touched if this object has been detached from its
            // document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HAS_SECURITY_QNAME, 0);
            // An absent element reads as false, so this getter cannot tell a missing element from
            // an explicit false; xgetHasSecurity returns null in that case.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "hasSecurity" element
     */
    @Override
    public XmlBoolean xgetHasSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(HAS_SECURITY_QNAME, 0);
            // Returns null when the element is absent and does not create it.
            return target;
        }
    }

    /**
     * Sets the "hasSecurity" element
     */
    @Override
    public void setHasSecurity(boolean hasSecurity) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HAS_SECURITY_QNAME, 0);
            // The first write adds the element and later writes reuse index 0, so this setter
            // never adds a second one.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(HAS_SECURITY_QNAME);
            }
            target.setBooleanValue(hasSecurity);
        }
    }

    /**
     * Sets (as xml) the "hasSecurity" element
     */
    @Override
    public void xsetHasSecurity(XmlBoolean hasSecurity) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(HAS_SECURITY_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(HAS_SECURITY_QNAME);
            }
            target.set(hasSecurity);
        }
    }

    /**
     * Gets the "hasOwsmPolicyBindingMode" attribute
     */
    @Override
    public boolean getHasOwsmPolicyBindingMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            if (target == null) {
                // With no explicit attribute, the schema-declared default, if there is one, takes
                // its place.
                target = (SimpleValue) get_default_attribute_value(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            }
            // Example: no attribute and no default gives false, while an attribute with value true
            // gives true.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "hasOwsmPolicyBindingMode" attribute
     */
    @Override
    public XmlBoolean xgetHasOwsmPolicyBindingMode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            if (target == null) {
                // May return the default value object, or null when there is neither an attribute
                // nor a default.
                target = (XmlBoolean) get_default_attribute_value(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            }
            return target;
        }
    }

    /**
     * True if has "hasOwsmPolicyBindingMode" attribute
     */
    @Override
    public boolean isSetHasOwsmPolicyBindingMode() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only an attribute that is actually present, so a schema default alone gives
            // false here even when the getter returns true.
            return get_store().find_attribute_user(HAS_OWSM_POLICY_BINDING_MODE_QNAME) != null;
        }
    }

    /**
     * Sets the "hasOwsmPolicyBindingMode" attribute
     */
    @Override
    public void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            }
            target.setBooleanValue(hasOwsmPolicyBindingMode);
        }
    }

    /**
     * Sets (as xml) the "hasOwsmPolicyBindingMode" attribute
     */
    @Override
    public void xsetHasOwsmPolicyBindingMode(XmlBoolean hasOwsmPolicyBindingMode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            }
            target.set(hasOwsmPolicyBindingMode);
        }
    }

    /**
     * Unsets the "hasOwsmPolicyBindingMode" attribute
     */
    @Override
    public void unsetHasOwsmPolicyBindingMode() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, the getters fall back to the schema default again.
            get_store().remove_attribute(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
        }
    }
}
