/*
 * Gives typed read and write access to the email destination settings held as child elements of
 * one XML element, on top of the XMLBeans store that backs this object. Each property is one child
 * element named by a QName constant. Readers look up only the first occurrence (index 0). Setters
 * reuse that occurrence or append one if none exists. Unset removes it, and isSet counts
 * occurrences. Every accessor locks monitor() and calls check_orphaned() before touching
 * get_store(), so all reads and writes of the shared store are serialized and first checked for
 * detachment.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Each property comes in up to three shapes: a plain Java getter and setter, an xget/xset pair
 * working on the XMLBeans value object, and isSet/unset for presence. The plain getters turn a
 * missing element into null or 0. The xget forms return the live store object or null.
 */
public class EmailDestinationTypeImpl extends XmlComplexContentImpl implements EmailDestinationType {
    /**
     * The schema type goes to the base class, which uses it to interpret and validate the element
     * content this object wraps.
     */
    public EmailDestinationTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All ten element names share one namespace, and each must match the schema's element names
     * exactly. A mismatch makes reads return null or 0 and makes writes add elements the schema
     * does not expect.
     */
    private static final QName MAIL_RECIPIENTS_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "mail-recipients");
    private static final QName SMTP_RESOURCE_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "smtp-resource");
    private static final QName MAIL_SESSION_JNDINAME_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "mail-session-jndiname");
    private static final QName FROM_ADDRESS_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "from-address");
    private static final QName FROM_NAME_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "from-name");
    private static final QName REPLY_TO_ADDRESS_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "reply-to-address");
    private static final QName REPLY_TO_NAME_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "reply-to-name");
    private static final QName CONNECTION_TIMEOUT_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "connection-timeout");
    private static final QName TIMEOUT_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "timeout");
    private static final QName REQUEST_ENCODING_QNAME = new QName("http://www.bea.com/wli/monitoring/alert/action/email", "request-encoding");

    /**
     * Reads the text of the first mail-recipients child through the generic SimpleValue view. It
     * returns null when the element is missing, so a missing element and an empty one can be told
     * apart only by the null.
     */
    public String getMailRecipients() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first match is read. A document with two mail-recipients
            // elements exposes just the first one through this accessor.
            target = (SimpleValue) get_store().find_element_user(MAIL_RECIPIENTS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the live XmlAnyURI for the first mail-recipients element, or null if there is none.
     * Changes made through the returned object write straight into the document.
     */
    public XmlAnyURI xgetMailRecipients() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(MAIL_RECIPIENTS_QNAME, 0);
            return target;
        }
    }

    /**
     * Find-or-create: if the element exists its text is replaced, otherwise one is appended and
     * then filled. Calling this twice leaves one element holding the second value, not two
     * elements.
     */
    public void setMailRecipients(String mailRecipients) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAIL_RECIPIENTS_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MAIL_RECIPIENTS_QNAME);
            }
            target.setStringValue(mailRecipients);
        }
    }

    /**
     * Copies the content of the given XmlAnyURI into the first mail-recipients element, creating
     * it first if needed. The element already in the store keeps its own identity and takes on the
     * argument's value.
     */
    public void xsetMailRecipients(XmlAnyURI mailRecipients) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(MAIL_RECIPIENTS_QNAME, 0);
            if (target == null) {
                target = (XmlAnyURI) get_store().add_element_user(MAIL_RECIPIENTS_QNAME);
            }
            target.set(mailRecipients);
        }
    }

    /**
     * Returns the first smtp-resource child as a live SMTPServerRef, or null if absent. Edits made
     * through it change the stored document directly.
     */
    public SMTPServerRef getSmtpResource() {
        synchronized (monitor()) {
            check_orphaned();
            SMTPServerRef target = null;
            target = (SMTPServerRef) get_store().find_element_user(SMTP_RESOURCE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Tests presence by counting smtp-resource elements. A count of 1 or more gives true and 0
     * gives false, so duplicates still count as set.
     */
    public boolean isSetSmtpResource() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SMTP_RESOURCE_QNAME) != 0;
        }
    }

    /**
     * Overwrites the first smtp-resource in place with the content of the given reference. It
     * appends a new element only when none exists, so repeated calls never add duplicates.
     */
    public void setSmtpResource(SMTPServerRef smtpResource) {
        synchronized (monitor()) {
            check_orphaned();
            SMTPServerRef target = null;
            target = (SMTPServerRef) get_store().find_element_user(SMTP_RESOURCE_QNAME, 0);
            if (target == null) {
                target = (SMTPServerRef) get_store().add_element_user(SMTP_RESOURCE_QNAME);
            }
            target.set(smtpResource);
        }
    }

    /**
     * Unlike the setter, this always appends. After setSmtpResource followed by addNewSmtpResource
     * the store holds two smtp-resource elements, and getSmtpResource still returns the first, not
     * the new one.
     */
    public SMTPServerRef addNewSmtpResource() {
        synchronized (monitor()) {
            check_orphaned();
            SMTPServerRef target = null;
            target = (SMTPServerRef) get_store().add_element_user(SMTP_RESOURCE_QNAME);
            return target;
        }
    }

    /**
     * Removes only the element at index 0. If duplicates were added through addNewSmtpResource,
     * the next one moves into first place and getSmtpResource returns it afterwards.
     */
    public void unsetSmtpResource() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SMTP_RESOURCE_QNAME, 0);
        }
    }

    /**
     * Same lookup as the other string getters: the text of the first mail-session-jndiname
     * element, or null when it is missing.
     */
    public String getMailSessionJndiname() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAIL_SESSION_JNDINAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the first mail-session-jndiname element as a live XmlString, or null. Holding it
     * lets a caller read or change the value without going through the string setter again.
     */
    public XmlString xgetMailSessionJndiname() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MAIL_SESSION_JNDINAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Presence check by element count. Use it rather than a null test on getMailSessionJndiname
     * when the caller needs to know whether the element exists at all.
     */
    public boolean isSetMailSessionJndiname() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MAIL_SESSION_JNDINAME_QNAME) != 0;
        }
    }

    /**
     * Replaces the text of the existing element, or appends the element first when absent.
     */
    public void setMailSessionJndiname(String mailSessionJndiname) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAIL_SESSION_JNDINAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MAIL_SESSION_JNDINAME_QNAME);
            }
            target.setStringValue(mailSessionJndiname);
        }
    }

    /**
     * Copies the given XmlString's value into the first mail-session-jndiname element, creating
     * the element when the store has none.
     */
    public void xsetMailSessionJndiname(XmlString mailSessionJndiname) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MAIL_SESSION_JNDINAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MAIL_SESSION_JNDINAME_QNAME);
            }
            target.set(mailSessionJndiname);
        }
    }

    /**
     * Drops the first mail-session-jndiname element. After this, isSetMailSessionJndiname is false
     * unless a duplicate follows.
     */
    public void unsetMailSessionJndiname() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MAIL_SESSION_JNDINAME_QNAME, 0);
        }
    }

    /**
     * Returns the first from-address text, or null when it is absent.
     */
    public String getFromAddress() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FROM_ADDRESS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gives the raw XmlString for from-address, or null. This form exposes the XML value object
     * rather than a copy of its text.
     */
    public XmlString xgetFromAddress() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FROM_ADDRESS_QNAME, 0);
            return target;
        }
    }

    /**
     * True when at least one from-address element is present.
     */
    public boolean isSetFromAddress() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FROM_ADDRESS_QNAME) != 0;
        }
    }

    /**
     * Find-or-create write of the from-address text. An existing element is reused, so the element
     * count stays at one after repeated calls.
     */
    public void setFromAddress(String fromAddress) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FROM_ADDRESS_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FROM_ADDRESS_QNAME);
            }
            target.setStringValue(fromAddress);
        }
    }

    /**
     * Copies an XmlString into from-address, adding the element only if it does not already exist.
     */
    public void xsetFromAddress(XmlString fromAddress) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FROM_ADDRESS_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FROM_ADDRESS_QNAME);
            }
            target.set(fromAddress);
        }
    }

    /**
     * Removes the first from-address element, and only that one.
     */
    public void unsetFromAddress() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FROM_ADDRESS_QNAME, 0);
        }
    }

    /**
     * Text of the first from-name element, or null if it is missing.
     */
    public String getFromName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FROM_NAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Live XmlString view of from-name, or null when the element is absent.
     */
    public XmlString xgetFromName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FROM_NAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Counts from-name elements and reports whether any exist.
     */
    public boolean isSetFromName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FROM_NAME_QNAME) != 0;
        }
    }

    /**
     * Writes from-name with the same find-then-append pattern, so it never creates a second
     * element.
     */
    public void setFromName(String fromName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FROM_NAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FROM_NAME_QNAME);
            }
            target.setStringValue(fromName);
        }
    }

    /**
     * Sets from-name from an XmlString by copying its value into the existing or newly appended
     * element.
     */
    public void xsetFromName(XmlString fromName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FROM_NAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FROM_NAME_QNAME);
            }
            target.set(fromName);
        }
    }

    /**
     * Deletes the first from-name element.
     */
    public void unsetFromName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FROM_NAME_QNAME, 0);
        }
    }

    /**
     * Returns the first reply-to-address text, or null.
     */
    public String getReplyToAddress() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REPLY_TO_ADDRESS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Live XmlString for reply-to-address, or null when absent.
     */
    public XmlString xgetReplyToAddress() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REPLY_TO_ADDRESS_QNAME, 0);
            return target;
        }
    }

    /**
     * Presence test for reply-to-address based on element count.
     */
    public boolean isSetReplyToAddress() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REPLY_TO_ADDRESS_QNAME) != 0;
        }
    }

    /**
     * Updates reply-to-address in place, appending the element only when the store has none.
     */
    public void setReplyToAddress(String replyToAddress) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REPLY_TO_ADDRESS_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REPLY_TO_ADDRESS_QNAME);
            }
            target.setStringValue(replyToAddress);
        }
    }

    /**
     * Copies an XmlString's value into reply-to-address, creating the element when needed.
     */
    public void xsetReplyToAddress(XmlString replyToAddress) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REPLY_TO_ADDRESS_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REPLY_TO_ADDRESS_QNAME);
            }
            target.set(replyToAddress);
        }
    }

    /**
     * Removes the first reply-to-address occurrence.
     */
    public void unsetReplyToAddress() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REPLY_TO_ADDRESS_QNAME, 0);
        }
    }

    /**
     * Returns the first reply-to-name text, or null.
     */
    public String getReplyToName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REPLY_TO_NAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Live XmlString for reply-to-name, or null.
     */
    public XmlString xgetReplyToName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REPLY_TO_NAME_QNAME, 0);
            return target;
        }
    }

    /**
     * Reports whether any reply-to-name element exists.
     */
    public boolean isSetReplyToName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REPLY_TO_NAME_QNAME) != 0;
        }
    }

    /**
     * Find-or-create write of reply-to-name.
     */
    public void setReplyToName(String replyToName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REPLY_TO_NAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REPLY_TO_NAME_QNAME);
            }
            target.setStringValue(replyToName);
        }
    }

    /**
     * Copies the given XmlString into reply-to-name, appending the element first if it is absent.
     */
    public void xsetReplyToName(XmlString replyToName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REPLY_TO_NAME_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REPLY_TO_NAME_QNAME);
            }
            target.set(replyToName);
        }
    }

    /**
     * Removes the first reply-to-name element.
     */
    public void unsetReplyToName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REPLY_TO_NAME_QNAME, 0);
        }
    }

    /**
     * Int getters cannot return null, so a missing element reads as 0. For example, with no
     * connection-timeout element this returns 0, and with the text 30 it returns 30. Call
     * isSetConnectionTimeout to tell a missing element from an explicit 0.
     */
    public int getConnectionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONNECTION_TIMEOUT_QNAME, 0);
            if (target == null) {
                return 0;
            }
            // getIntValue converts the element text to an int as the XMLBeans value type defines
            // it. The conversion happens on each call; no parsed value is cached here.
            return target.getIntValue();
        }
    }

    /**
     * Returns the typed XmlInt, or null when absent. This is the only getter form here that shows
     * absence directly.
     */
    public XmlInt xgetConnectionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CONNECTION_TIMEOUT_QNAME, 0);
            return target;
        }
    }

    /**
     * True when at least one connection-timeout element exists. This separates a stored 0 from a
     * missing value.
     */
    public boolean isSetConnectionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONNECTION_TIMEOUT_QNAME) != 0;
        }
    }

    /**
     * Stores the int as the element's value, reusing the first connection-timeout element or
     * appending one.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONNECTION_TIMEOUT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONNECTION_TIMEOUT_QNAME);
            }
            target.setIntValue(connectionTimeout);
        }
    }

    /**
     * Copies an XmlInt's value into connection-timeout, creating the element when needed.
     */
    public void xsetConnectionTimeout(XmlInt connectionTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CONNECTION_TIMEOUT_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(CONNECTION_TIMEOUT_QNAME);
            }
            target.set(connectionTimeout);
        }
    }

    /**
     * Removes the first connection-timeout element. getConnectionTimeout then reads 0 again unless
     * a duplicate remains.
     */
    public void unsetConnectionTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONNECTION_TIMEOUT_QNAME, 0);
        }
    }

    /**
     * Like getConnectionTimeout, this returns 0 when the timeout element is absent. No isSet or
     * xget form is defined for timeout in this class, so callers here cannot tell absence from a
     * stored 0.
     */
    public int getTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TIMEOUT_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Find-or-create write of timeout. No unset form is defined here, so once written through this
     * class the element stays in the document.
     */
    public void setTimeout(int timeout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TIMEOUT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TIMEOUT_QNAME);
            }
            target.setIntValue(timeout);
        }
    }

    /**
     * Returns the first request-encoding text, or null when it is absent.
     */
    public String getRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUEST_ENCODING_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Live XmlString for request-encoding, or null.
     */
    public XmlString xgetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUEST_ENCODING_QNAME, 0);
            return target;
        }
    }

    /**
     * Presence test for request-encoding by element count.
     */
    public boolean isSetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REQUEST_ENCODING_QNAME) != 0;
        }
    }

    /**
     * Replaces or appends the request-encoding text. The string is stored as given, with no check
     * here that it names a real character encoding.
     */
    public void setRequestEncoding(String requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUEST_ENCODING_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REQUEST_ENCODING_QNAME);
            }
            target.setStringValue(requestEncoding);
        }
    }

    /**
     * Copies an XmlString into request-encoding, creating the element first if the store lacks
     * one.
     */
    public void xsetRequestEncoding(XmlString requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUEST_ENCODING_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REQUEST_ENCODING_QNAME);
            }
            target.set(requestEncoding);
        }
    }

    /**
     * Removes the first request-encoding element. Any later duplicate becomes the one the getters
     * see.
     */
    public void unsetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REQUEST_ENCODING_QNAME, 0);
        }
    }
}
