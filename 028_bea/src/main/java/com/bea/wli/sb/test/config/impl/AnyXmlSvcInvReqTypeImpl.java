/*
 * Gives typed read and write access to a request element that adds an optional 'payload' element,
 * an optional 'security' element and a 'hasResponse' attribute to the attachment list it inherits
 * from BaseInvReqTypeImpl. Every accessor locks the document's monitor and checks that this object
 * is still attached to its document. It then reads or changes the backing XmlBeans store by
 * qualified name. Elements are looked up at index 0, so only the first 'payload' or 'security' is
 * seen. Setters create the element or attribute when it is missing and then write into it.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.AnyXmlSvcInvReqType;
import com.bea.wli.sb.test.config.SecurityType;
import com.bea.wli.sb.test.config.XmlDataType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML anyXmlSvcInvReqType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class AnyXmlSvcInvReqTypeImpl extends BaseInvReqTypeImpl implements AnyXmlSvcInvReqType {
    private static final long serialVersionUID = 1L;

    public AnyXmlSvcInvReqTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName PAYLOAD$0 =
        new QName("http://www.bea.com/wli/sb/test/config", "payload");
    private static final QName SECURITY$2 =
        new QName("http://www.bea.com/wli/sb/test/config", "security");
    /**
     * The two element names carry the config namespace, while this name uses the empty namespace,
     * so hasResponse is matched only as an unqualified attribute.
     */
    private static final QName HASRESPONSE$4 =
        new QName("", "hasResponse");

    /**
     * Obtains the text value of the 'payload' element
     */
    public java.lang.String getPayload() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads the first payload; a missing element yields null rather than an empty
            // string, so callers can tell an absent payload from an empty one.
            target = (SimpleValue)get_store().find_element_user(PAYLOAD$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the 'payload' element
     */
    public XmlDataType xgetPayload() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDataType target = null;
            // Returns the live XmlDataType node or null; changes made through that node go
            // straight into the document.
            target = (XmlDataType)get_store().find_element_user(PAYLOAD$0, 0);
            return target;
        }
    }

    /**
     * True if has 'payload' element
     */
    public boolean isSetPayload() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts rather than fetches, so an empty payload element still counts as set.
            return get_store().count_elements(PAYLOAD$0) != 0;
        }
    }

    /**
     * Sets the text value of the 'payload' element
     */
    public void setPayload(java.lang.String payload) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PAYLOAD$0, 0);
            // Creating the element on demand means this setter works when no payload exists yet;
            // later calls overwrite the element at index 0 instead of appending another.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(PAYLOAD$0);
            }
            target.setStringValue(payload);
        }
    }

    /**
     * Sets (as xml) the 'payload' element
     */
    public void xsetPayload(XmlDataType payload) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDataType target = null;
            target = (XmlDataType)get_store().find_element_user(PAYLOAD$0, 0);
            if (target == null) {
                target = (XmlDataType)get_store().add_element_user(PAYLOAD$0);
            }
            // set copies the content of the given XmlDataType into the stored node; the argument
            // itself is not attached to this document.
            target.set(payload);
        }
    }

    /**
     * Unsets the 'payload' element
     */
    public void unsetPayload() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PAYLOAD$0, 0);
        }
    }

    /**
     * Gets the 'security' element
     */
    public SecurityType getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            SecurityType target = null;
            // Returns the live security node at index 0, or null when the element is absent.
            target = (SecurityType)get_store().find_element_user(SECURITY$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has 'security' element
     */
    public boolean isSetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SECURITY$2) != 0;
        }
    }

    /**
     * Sets the 'security' element
     */
    public void setSecurity(SecurityType security) {
        // Kind 1 is the single-element mode of the XmlBeans setter helper: it finds the security
        // element at index 0, adds one if none exists, and copies the argument's content into it.
        generatedSetterHelperImpl(security, SECURITY$2, 0, (short) 1);
    }

    /**
     * Appends and returns a new empty 'security' element
     */
    public SecurityType addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            SecurityType target = null;
            // Appends without checking, so calling this while a security element exists adds a
            // second one, and getSecurity keeps returning the first.
            target = (SecurityType)get_store().add_element_user(SECURITY$2);
            return target;
        }
    }

    /**
     * Unsets the 'security' element
     */
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SECURITY$2, 0);
        }
    }

    /**
     * Gets the 'hasResponse' attribute
     */
    public boolean getHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HASRESPONSE$4);
            if (target == null) {
                // When the attribute is absent, the schema's declared default for hasResponse is
                // used instead. For example, with no attribute and no default the next check
                // returns false.
                target = (SimpleValue)get_default_attribute_value(HASRESPONSE$4);
            }
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the 'hasResponse' attribute
     */
    public XmlBoolean xgetHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(HASRESPONSE$4);
            if (target == null) {
                // Can still return null when the attribute is absent and the schema declares no
                // default.
                target = (XmlBoolean)get_default_attribute_value(HASRESPONSE$4);
            }
            return target;
        }
    }

    /**
     * True if has 'hasResponse' attribute
     */
    public boolean isSetHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            // Only an attribute actually present counts; a schema default does not make this true,
            // even though getHasResponse reports that default.
            return get_store().find_attribute_user(HASRESPONSE$4) != null;
        }
    }

    /**
     * Sets the 'hasResponse' attribute
     */
    public void setHasResponse(boolean hasResponse) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HASRESPONSE$4);
            if (target == null) {
                // Adds the attribute when it is missing, so the value becomes explicit in the
                // document and isSetHasResponse turns true.
                target = (SimpleValue)get_store().add_attribute_user(HASRESPONSE$4);
            }
            target.setBooleanValue(hasResponse);
        }
    }

    /**
     * Sets (as xml) the 'hasResponse' attribute
     */
    public void xsetHasResponse(XmlBoolean hasResponse) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(HASRESPONSE$4);
            if (target == null) {
                target = (XmlBoolean)get_store().add_attribute_user(HASRESPONSE$4);
            }
            target.set(hasResponse);
        }
    }

    /**
     * Unsets the 'hasResponse' attribute
     */
    public void unsetHasResponse() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getHasResponse falls back to the schema default, or to false if there
            // is none.
            get_store().remove_attribute(HASRESPONSE$4);
        }
    }
}
