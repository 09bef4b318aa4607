/*
 * Maps a request element onto Java accessors backed by an XmlBeans store: an optional string
 * payload element, an optional security child element and a boolean hasResponse attribute. Each
 * accessor except setSecurity locks the object's monitor and checks that the object is still
 * attached before it looks nodes up by qualified name, using index 0 for elements. Payload and
 * security both have isSet and unset methods, which test for and remove the first matching child.
 * Value setters create a missing node before writing. When hasResponse is not stored, it falls
 * back to its schema default and then to false.
 */
package com.bea.wli.sb.test.config.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML AnySoapSvcInvReqType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class AnySoapSvcInvReqTypeImpl extends BaseInvReqTypeImpl implements com.bea.wli.sb.test.config.AnySoapSvcInvReqType {
    private static final long serialVersionUID = 1L;

    public AnySoapSvcInvReqTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both element names carry the config namespace, while the attribute name below uses the empty
     * namespace.
     */
    private static final QName PAYLOAD_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "payload");
    private static final QName SECURITY_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "security");
    private static final QName HAS_RESPONSE_QNAME = new QName("", "hasResponse");

    /**
     * Gets the "payload" element
     */
    @Override
    public java.lang.String getPayload() {
        // The lock spans the lookup and the read, so a concurrent unset cannot remove the node
        // between the two steps.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PAYLOAD_QNAME, 0);
            // A missing payload element gives null, not an empty string, which lets callers tell
            // absent from empty.
            if (target == null) {
                return null;
            }
            // Returns the element's text content as a plain string.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "payload" element
     */
    @Override
    public com.bea.wli.sb.test.config.XmlDataType xgetPayload() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType) get_store().find_element_user(PAYLOAD_QNAME, 0);
            // Returns the live stored node, or null when there is no payload.
            return target;
        }
    }

    /**
     * True if has "payload" element
     */
    @Override
    public boolean isSetPayload() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one payload child exists in the store.
            return get_store().count_elements(PAYLOAD_QNAME) != 0;
        }
    }

    /**
     * Sets the "payload" element
     */
    @Override
    public void setPayload(java.lang.String payload) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PAYLOAD_QNAME, 0);
            // The element is created on first write, and later writes overwrite the text of the
            // first one.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PAYLOAD_QNAME);
            }
            target.setStringValue(payload);
        }
    }

    /**
     * Sets (as xml) the "payload" element
     */
    @Override
    public void xsetPayload(com.bea.wli.sb.test.config.XmlDataType payload) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType) get_store().find_element_user(PAYLOAD_QNAME, 0);
            // Same find-or-create step as setPayload, but the value comes from an XmlDataType
            // object.
            if (target == null) {
                target = (com.bea.wli.sb.test.config.XmlDataType) get_store().add_element_user(PAYLOAD_QNAME);
            }
            target.set(payload);
        }
    }

    /**
     * Unsets the "payload" element
     */
    @Override
    public void unsetPayload() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first payload child, at index 0.
            get_store().remove_element(PAYLOAD_QNAME, 0);
        }
    }

    /**
     * Gets the "security" element
     */
    @Override
    public com.bea.wli.sb.test.config.SecurityType getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.SecurityType target = null;
            target = (com.bea.wli.sb.test.config.SecurityType) get_store().find_element_user(SECURITY_QNAME, 0);
            // Returns the live security child, which callers can edit in place, or null when there
            // is none.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "security" element
     */
    @Override
    public boolean isSetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SECURITY_QNAME) != 0;
        }
    }

    /**
     * Sets the "security" element
     */
    @Override
    public void setSecurity(com.bea.wli.sb.test.config.SecurityType security) {
        // Delegates to the XmlBeans setter helper in singleton mode; the helper does its own
        // locking and replaces the first security child, or adds one when none exists.
        generatedSetterHelperImpl(security, SECURITY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "security" element
     */
    @Override
    public com.bea.wli.sb.test.config.SecurityType addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.test.config.SecurityType target = null;
            // Appends a new empty security element through the store and returns it so that the
            // caller can fill it in.
            target = (com.bea.wli.sb.test.config.SecurityType) get_store().add_element_user(SECURITY_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "security" element
     */
    @Override
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SECURITY_QNAME, 0);
        }
    }

    /**
     * Gets the "hasResponse" attribute
     */
    @Override
    public boolean getHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(HAS_RESPONSE_QNAME);
            // With no explicit hasResponse attribute, the schema default, if declared, is read
            // instead.
            if (target == null) {
                target = (SimpleValue) get_default_attribute_value(HAS_RESPONSE_QNAME);
            }
            if (target == null) {
                return false;
            }
            // Example: hasResponse="true" gives true, and a missing attribute with no default
            // gives false from the earlier check.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "hasResponse" attribute
     */
    @Override
    public XmlBoolean xgetHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(HAS_RESPONSE_QNAME);
            if (target == null) {
                target = (XmlBoolean) get_default_attribute_value(HAS_RESPONSE_QNAME);
            }
            // Returns the stored attribute, the default value object, or null when neither exists.
            return target;
        }
    }

    /**
     * True if has "hasResponse" attribute
     */
    @Override
    public boolean isSetHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests only for an explicitly present attribute and ignores any schema default.
            return get_store().find_attribute_user(HAS_RESPONSE_QNAME) != null;
        }
    }

    /**
     * Sets the "hasResponse" attribute
     */
    @Override
    public void setHasResponse(boolean hasResponse) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(HAS_RESPONSE_QNAME);
            // The attribute is added on first write and overwritten in place afterwards.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(HAS_RESPONSE_QNAME);
            }
            target.setBooleanValue(hasResponse);
        }
    }

    /**
     * Sets (as xml) the "hasResponse" attribute
     */
    @Override
    public void xsetHasResponse(XmlBoolean hasResponse) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_attribute_user(HAS_RESPONSE_QNAME);
            if (target == null) {
                target = (XmlBoolean) get_store().add_attribute_user(HAS_RESPONSE_QNAME);
            }
            target.set(hasResponse);
        }
    }

    /**
     * Unsets the "hasResponse" attribute
     */
    @Override
    public void unsetHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            // Once the attribute is removed, getHasResponse answers from the schema default, or
            // false if there is none.
            get_store().remove_attribute(HAS_RESPONSE_QNAME);
        }
    }
}
