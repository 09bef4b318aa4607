/*
 * Exposes the email endpoint configuration XML element through typed accessors for four child
 * elements in the email transport namespace: a boolean use-ssl flag, inbound and outbound property
 * blocks, and a request-encoding string. Most accessors lock the object's monitor and check that
 * it is not orphaned before they find, count, add or remove a child by its QName at index 0 in the
 * XMLBeans store. Plain getters read the first match and fall back to false or null. The
 * x-prefixed variants read or write the XML-typed value rather than the Java value.
 */
package com.bea.wli.sb.transports.email.impl;

import com.bea.wli.sb.transports.email.EmailEndPointConfiguration;
import com.bea.wli.sb.transports.email.EmailInboundPropertiesType;
import com.bea.wli.sb.transports.email.EmailOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EmailEndPointConfigurationImpl extends XmlComplexContentImpl implements EmailEndPointConfiguration {
    private static final long serialVersionUID = 1L;

    public EmailEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These QNames are the only keys used to locate children in the store, so a wrong namespace or
     * local name makes finds return null and counts return zero.
     */
    private static final QName USESSL$0 =
        new QName("http://www.bea.com/wli/sb/transports/email", "use-ssl");
    private static final QName INBOUNDPROPERTIES$2 =
        new QName("http://www.bea.com/wli/sb/transports/email", "inbound-properties");
    private static final QName OUTBOUNDPROPERTIES$4 =
        new QName("http://www.bea.com/wli/sb/transports/email", "outbound-properties");
    private static final QName REQUESTENCODING$6 =
        new QName("http://www.bea.com/wli/sb/transports/email", "request-encoding");

    /**
     * Gets the "use-ssl" element
     */
    public boolean getUseSsl() {
        // Taking the monitor before touching the store keeps reads and writes on the same XML
        // document from interleaving across threads.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USESSL$0, 0);
            // An absent element reads as false, so this getter cannot tell an unset flag from an
            // explicit false. isSetUseSsl makes that distinction.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "use-ssl" element
     */
    public XmlBoolean xgetUseSsl() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike getUseSsl, this returns null when the element is absent, with no default
            // applied.
            target = (XmlBoolean) get_store().find_element_user(USESSL$0, 0);
            return target;
        }
    }

    /**
     * True if has "use-ssl" element
     */
    public boolean isSetUseSsl() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is decided by count rather than value, so a use-ssl element holding false
            // still counts as set.
            return get_store().count_elements(USESSL$0) != 0;
        }
    }

    /**
     * Sets the "use-ssl" element
     */
    public void setUseSsl(boolean useSsl) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USESSL$0, 0);
            // Reusing the existing child before appending keeps these setters from adding a second
            // use-ssl element. For example, calling setUseSsl(true) then setUseSsl(false) leaves
            // the single element holding false.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(USESSL$0);
            }
            target.setBooleanValue(useSsl);
        }
    }

    /**
     * Sets (as xml) the "use-ssl" element
     */
    public void xsetUseSsl(XmlBoolean useSsl) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(USESSL$0, 0);
            if (target == null) {
                // Same find-then-add step as setUseSsl, but the content comes from an XmlBoolean
                // through set rather than from a primitive.
                target = (XmlBoolean) get_store().add_element_user(USESSL$0);
            }
            target.set(useSsl);
        }
    }

    /**
     * Unsets the "use-ssl" element
     */
    public void unsetUseSsl() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first use-ssl child, at index 0, is removed.
            get_store().remove_element(USESSL$0, 0);
        }
    }

    /**
     * Gets the "inbound-properties" element
     */
    public EmailInboundPropertiesType getInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            EmailInboundPropertiesType target = null;
            target = (EmailInboundPropertiesType) get_store().find_element_user(INBOUNDPROPERTIES$2, 0);
            // A missing inbound block yields null, so callers must check before reading inbound
            // settings.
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
            return get_store().count_elements(INBOUNDPROPERTIES$2) != 0;
        }
    }

    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(EmailInboundPropertiesType inboundProperties) {
        // Delegates to the XMLBeans setter helper in singleton mode for index 0 instead of locking
        // and finding the child here.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public EmailInboundPropertiesType addNewInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            EmailInboundPropertiesType target = null;
            // add_element_user appends without checking for an existing block. Calling this while
            // one is present therefore leaves two inbound-properties elements, and
            // getInboundProperties still returns the first.
            target = (EmailInboundPropertiesType) get_store().add_element_user(INBOUNDPROPERTIES$2);
            return target;
        }
    }

    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the inbound block at index 0 together with everything nested inside it.
            get_store().remove_element(INBOUNDPROPERTIES$2, 0);
        }
    }

    /**
     * Gets the "outbound-properties" element
     */
    public EmailOutboundPropertiesType getOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            EmailOutboundPropertiesType target = null;
            target = (EmailOutboundPropertiesType) get_store().find_element_user(OUTBOUNDPROPERTIES$4, 0);
            // A missing outbound block yields null, as on the inbound side.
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
            return get_store().count_elements(OUTBOUNDPROPERTIES$4) != 0;
        }
    }

    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(EmailOutboundPropertiesType outboundProperties) {
        // Uses the same singleton setter helper as setInboundProperties, targeting the first
        // outbound-properties child.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public EmailOutboundPropertiesType addNewOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            EmailOutboundPropertiesType target = null;
            // Appends unconditionally, as addNewInboundProperties does, so a second call creates a
            // second outbound-properties element.
            target = (EmailOutboundPropertiesType) get_store().add_element_user(OUTBOUNDPROPERTIES$4);
            return target;
        }
    }

    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OUTBOUNDPROPERTIES$4, 0);
        }
    }

    /**
     * Gets the "request-encoding" element
     */
    public java.lang.String getRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING$6, 0);
            // An absent encoding returns null rather than a default charset name, leaving the
            // fallback to the caller.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "request-encoding" element
     */
    public XmlString xgetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the raw XmlString, or null when the element is absent.
            target = (XmlString) get_store().find_element_user(REQUESTENCODING$6, 0);
            return target;
        }
    }

    /**
     * True if has "request-encoding" element
     */
    public boolean isSetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REQUESTENCODING$6) != 0;
        }
    }

    /**
     * Sets the "request-encoding" element
     */
    public void setRequestEncoding(java.lang.String requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING$6, 0);
            // The find-then-add order keeps a single request-encoding element no matter how many
            // times the setter runs.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REQUESTENCODING$6);
            }
            target.setStringValue(requestEncoding);
        }
    }

    /**
     * Sets (as xml) the "request-encoding" element
     */
    public void xsetRequestEncoding(XmlString requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUESTENCODING$6, 0);
            if (target == null) {
                // Creates the element on first use, then set replaces its content with that of the
                // passed XmlString.
                target = (XmlString) get_store().add_element_user(REQUESTENCODING$6);
            }
            target.set(requestEncoding);
        }
    }

    /**
     * Unsets the "request-encoding" element
     */
    public void unsetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first request-encoding child. Afterwards getRequestEncoding returns
            // null once no such element remains.
            get_store().remove_element(REQUESTENCODING$6, 0);
        }
    }

}
