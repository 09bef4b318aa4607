/*
 * Gives Java accessors over an XML configuration element with one boolean child element,
 * hasSecurity, in the config namespace, and one boolean attribute, hasOwsmPolicyBindingMode,
 * without a namespace. Each accessor locks the object's monitor and checks that the object is
 * still attached before it reaches the XmlBeans store by qualified name. When no node is stored,
 * getters return false; for the attribute, a schema default is tried first. Setters add the node
 * when it is missing and reuse it afterwards. The attribute can also be tested with isSet and
 * removed with unset, but the element cannot.
 */
package com.bea.wli.sb.test.config.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML AnyXmlSvcCfgType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class AnyXmlSvcCfgTypeImpl extends BaseSvcCfgTypeImpl implements com.bea.wli.sb.test.config.AnyXmlSvcCfgType {
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type describing this instance to the base class unchanged.
     */
    public AnyXmlSvcCfgTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified with the config namespace, so only a hasSecurity child in that namespace is found.
     */
    private static final QName HAS_SECURITY_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "hasSecurity");
    /**
     * The empty namespace means only an unprefixed attribute of this name matches.
     */
    private static final QName HAS_OWSM_POLICY_BINDING_MODE_QNAME = new QName("", "hasOwsmPolicyBindingMode");

    /**
     * Gets the "hasSecurity" element
     */
    @Override
    public boolean getHasSecurity() {
        // Locking the monitor keeps the lookup and the read together while other threads write the
        // same document.
        synchronized (monitor()) {
            // Stops before any store access if this object no longer belongs to a document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(HAS_SECURITY_QNAME, 0);
            // A missing element reads as false, the same as an explicit false; use the xget form
            // to see the difference.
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
            // Gives null for a missing element rather than creating one.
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
            // Adds the element only when absent, so repeated calls keep updating the first one.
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
                // The schema default, when declared, stands in for an attribute that is not
                // present.
                target = (SimpleValue) get_default_attribute_value(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
            }
            // Example: no attribute and no default gives false, while
            // hasOwsmPolicyBindingMode="true" gives true.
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
                // The result may be the default value object, or null when there is neither an
                // attribute nor a default.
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
            // A value supplied only by the schema default does not count as set.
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
            // Creates the attribute on first write and overwrites its value afterwards.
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
            // After removal, reads return the schema default again, or false if there is none.
            get_store().remove_attribute(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
        }
    }
}
