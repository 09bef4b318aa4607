/*
 * Stores the settings of an outbound email endpoint as child elements of an XmlBeans-backed XML
 * element: one SMTP server reference, two int timeouts and six strings, all in one namespace. Each
 * accessor except setSmtpResource follows the same path: it takes the document's shared lock,
 * checks that this object is still attached, and then looks up, appends or removes the named child
 * in the underlying store. The values live only in that store, and this class adds no fields
 * besides constants. The getters, setters and unset methods act on the first occurrence (index 0)
 * of a child, while the isSet methods look for any occurrence.
 */
package com.bea.wli.sb.transports.email.impl;

import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.sb.transports.email.EmailOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * The base class supplies the backing store, the lock and the orphan check that every method below
 * calls before it touches a child element.
 */
public class EmailOutboundPropertiesTypeImpl extends XmlComplexContentImpl implements
		EmailOutboundPropertiesType {
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the schema type that describes this element to the base class and sets up nothing
	 * else.
	 */
	public EmailOutboundPropertiesTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Elements are matched on both namespace and local name, so all nine names share one namespace
	 * URI, and a child written under any other namespace is invisible to these accessors.
	 */
	private static final QName SMTPRESOURCE$0 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "smtp-resource");
	private static final QName CONNECTIONTIMEOUT$2 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "connection-timeout");
	private static final QName TIMEOUT$4 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "timeout");
	private static final QName FROMADDRESS$6 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "from-address");
	private static final QName FROMNAME$8 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "from-name");
	private static final QName REPLYTOADDRESS$10 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "reply-to-address");
	private static final QName REPLYTONAME$12 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "reply-to-name");
	private static final QName HEADERENCODING$14 = new QName(
			"http://www.bea.com/wli/sb/transports/email", "header-encoding");
	private static final QName MAILSESSIONJNDINAME$16 = new QName(
			"http://www.bea.com/wli/sb/transports/email",
			"mail-session-jndiname");

	/**
	 * Gets the "smtp-resource" element
	 */
	public SMTPServerRef getSmtpResource() {
		// The lock is the monitor shared by the document this object belongs to, not one private
		// to this instance, so accessors on objects of the same document are serialized against
		// each other.
		synchronized (monitor()) {
			// Fails if this object has been detached from its document, so a stale reference
			// raises an error instead of reading a store it no longer belongs to.
			check_orphaned();
			SMTPServerRef target = null;
			// Looks up the first smtp-resource child, and the store returns null when there is
			// none; the cast relies on the schema typing that child as SMTPServerRef.
			target = (SMTPServerRef) get_store().find_element_user(
					SMTPRESOURCE$0, 0);
			// An absent element comes back as null, so callers either check isSetSmtpResource or
			// test the result before they use it.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "smtp-resource" element
	 */
	public boolean isSetSmtpResource() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts every smtp-resource child, so this is true even when the document holds more
			// than one, although the other methods see only the first.
			return get_store().count_elements(SMTPRESOURCE$0) != 0;
		}
	}

	/**
	 * Sets the "smtp-resource" element
	 */
	public void setSmtpResource(SMTPServerRef smtpResource) {
		// Kind 1 is the XmlBeans single-element mode. The helper finds the child at index 0 or
		// appends one, then sets that child's content from the argument.
		generatedSetterHelperImpl(smtpResource, SMTPRESOURCE$0, 0,
				(short) 1);
	}

	/**
	 * Appends and returns a new empty "smtp-resource" element
	 */
	public SMTPServerRef addNewSmtpResource() {
		synchronized (monitor()) {
			check_orphaned();
			SMTPServerRef target = null;
			// Appends without checking for an existing child, so calling this when one is already
			// set leaves two smtp-resource elements, and getSmtpResource keeps returning the
			// first.
			target = (SMTPServerRef) get_store().add_element_user(SMTPRESOURCE$0);
			return target;
		}
	}

	/**
	 * Unsets the "smtp-resource" element
	 */
	public void unsetSmtpResource() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the child at index 0; any further smtp-resource duplicates stay in
			// place.
			get_store().remove_element(SMTPRESOURCE$0, 0);
		}
	}

	/**
	 * Gets the "connection-timeout" element
	 */
	public int getConnectionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					CONNECTIONTIMEOUT$2, 0);
			if (target == null) {
				// An absent element reads as 0, which looks the same as an explicit 0; use
				// isSetConnectionTimeout to tell the two apart.
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "connection-timeout" element
	 */
	public XmlInt xgetConnectionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			// Returns the typed XmlInt that the store holds for this child, or null when there is
			// none, unlike getConnectionTimeout, which falls back to 0.
			target = (XmlInt) get_store().find_element_user(
					CONNECTIONTIMEOUT$2, 0);
			return target;
		}
	}

	/**
	 * True if has "connection-timeout" element
	 */
	public boolean isSetConnectionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// True whenever at least one connection-timeout child exists, whatever value it holds,
			// including 0.
			return get_store().count_elements(CONNECTIONTIMEOUT$2) != 0;
		}
	}

	/**
	 * Sets the "connection-timeout" element
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					CONNECTIONTIMEOUT$2, 0);
			// If no connection-timeout exists yet, the child is appended first, so the value below
			// always lands in the first such element.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						CONNECTIONTIMEOUT$2);
			}
			// For example, setConnectionTimeout(30) on an element without this child appends it
			// and writes 30, and a second call overwrites that same child instead of adding
			// another.
			target.setIntValue(connectionTimeout);
		}
	}

	/**
	 * Sets (as xml) the "connection-timeout" element
	 */
	public void xsetConnectionTimeout(XmlInt connectionTimeout) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(
					CONNECTIONTIMEOUT$2, 0);
			if (target == null) {
				target = (XmlInt) get_store().add_element_user(
						CONNECTIONTIMEOUT$2);
			}
			// The argument's value is applied to the child that was found or appended above; the
			// argument object itself is not inserted as a node.
			target.set(connectionTimeout);
		}
	}

	/**
	 * Unsets the "connection-timeout" element
	 */
	public void unsetConnectionTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// Drops only the first connection-timeout, so getConnectionTimeout reads 0 again
			// unless a duplicate followed it.
			get_store().remove_element(CONNECTIONTIMEOUT$2, 0);
		}
	}

	/**
	 * Gets the "timeout" element
	 */
	public int getTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reads the first timeout child. This element is separate from connection-timeout, and
			// each defaults to 0 on its own when absent.
			target = (SimpleValue) get_store().find_element_user(TIMEOUT$4, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "timeout" element
	 */
	public XmlInt xgetTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			// Null when absent, so callers of xgetTimeout must check the result, whereas
			// getTimeout substitutes 0.
			target = (XmlInt) get_store().find_element_user(TIMEOUT$4, 0);
			return target;
		}
	}

	/**
	 * True if has "timeout" element
	 */
	public boolean isSetTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TIMEOUT$4) != 0;
		}
	}

	/**
	 * Sets the "timeout" element
	 */
	public void setTimeout(int timeout) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TIMEOUT$4, 0);
			if (target == null) {
				// Appends a timeout child only when none was found, so repeated calls keep a
				// single timeout element.
				target = (SimpleValue) get_store().add_element_user(TIMEOUT$4);
			}
			target.setIntValue(timeout);
		}
	}

	/**
	 * Sets (as xml) the "timeout" element
	 */
	public void xsetTimeout(XmlInt timeout) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(TIMEOUT$4, 0);
			if (target == null) {
				target = (XmlInt) get_store().add_element_user(TIMEOUT$4);
			}
			target.set(timeout);
		}
	}

	/**
	 * Unsets the "timeout" element
	 */
	public void unsetTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only index 0, so isSetTimeout can still return true afterwards if the
			// document held duplicates.
			get_store().remove_element(TIMEOUT$4, 0);
		}
	}

	/**
	 * Gets the "from-address" element
	 */
	public String getFromAddress() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FROMADDRESS$6,
					0);
			if (target == null) {
				// A missing from-address yields null, so a null result means the element is
				// absent.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "from-address" element
	 */
	public XmlString xgetFromAddress() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FROMADDRESS$6, 0);
			return target;
		}
	}

	/**
	 * True if has "from-address" element
	 */
	public boolean isSetFromAddress() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FROMADDRESS$6) != 0;
		}
	}

	/**
	 * Sets the "from-address" element
	 */
	public void setFromAddress(String fromAddress) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FROMADDRESS$6,
					0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						FROMADDRESS$6);
			}
			// Writes the string as the element's text; with the same find-or-append step as the
			// int setters, repeated calls replace the text rather than add elements.
			target.setStringValue(fromAddress);
		}
	}

	/**
	 * Sets (as xml) the "from-address" element
	 */
	public void xsetFromAddress(XmlString fromAddress) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FROMADDRESS$6, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(FROMADDRESS$6);
			}
			target.set(fromAddress);
		}
	}

	/**
	 * Unsets the "from-address" element
	 */
	public void unsetFromAddress() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(FROMADDRESS$6, 0);
		}
	}

	/**
	 * Gets the "from-name" element
	 */
	public String getFromName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// from-name is a separate element from from-address, and neither getter falls back to
			// the other.
			target = (SimpleValue) get_store().find_element_user(FROMNAME$8, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "from-name" element
	 */
	public XmlString xgetFromName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FROMNAME$8, 0);
			return target;
		}
	}

	/**
	 * True if has "from-name" element
	 */
	public boolean isSetFromName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FROMNAME$8) != 0;
		}
	}

	/**
	 * Sets the "from-name" element
	 */
	public void setFromName(String fromName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FROMNAME$8, 0);
			if (target == null) {
				target = (SimpleValue) get_store()
						.add_element_user(FROMNAME$8);
			}
			target.setStringValue(fromName);
		}
	}

	/**
	 * Sets (as xml) the "from-name" element
	 */
	public void xsetFromName(XmlString fromName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(FROMNAME$8, 0);
			if (target == null) {
				// Appends only when the child is missing, as the plain setter does, so mixing
				// setFromName and xsetFromName still leaves one from-name element.
				target = (XmlString) get_store().add_element_user(FROMNAME$8);
			}
			target.set(fromName);
		}
	}

	/**
	 * Unsets the "from-name" element
	 */
	public void unsetFromName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(FROMNAME$8, 0);
		}
	}

	/**
	 * Gets the "reply-to-address" element
	 */
	public String getReplyToAddress() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					REPLYTOADDRESS$10, 0);
			if (target == null) {
				// Null when no reply-to-address exists; otherwise the text is returned as stored,
				// with no check that it is a well-formed address.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "reply-to-address" element
	 */
	public XmlString xgetReplyToAddress() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					REPLYTOADDRESS$10, 0);
			return target;
		}
	}

	/**
	 * True if has "reply-to-address" element
	 */
	public boolean isSetReplyToAddress() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(REPLYTOADDRESS$10) != 0;
		}
	}

	/**
	 * Sets the "reply-to-address" element
	 */
	public void setReplyToAddress(String replyToAddress) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					REPLYTOADDRESS$10, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						REPLYTOADDRESS$10);
			}
			target.setStringValue(replyToAddress);
		}
	}

	/**
	 * Sets (as xml) the "reply-to-address" element
	 */
	public void xsetReplyToAddress(XmlString replyToAddress) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					REPLYTOADDRESS$10, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(
						REPLYTOADDRESS$10);
			}
			// Targets the same find-or-append element as setReplyToAddress, so the typed setter
			// and the plain setter write to one shared child.
			target.set(replyToAddress);
		}
	}

	/**
	 * Unsets the "reply-to-address" element
	 */
	public void unsetReplyToAddress() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(REPLYTOADDRESS$10, 0);
		}
	}

	/**
	 * Gets the "reply-to-name" element
	 */
	public String getReplyToName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REPLYTONAME$12,
					0);
			if (target == null) {
				// Null when absent; reply-to-name is kept apart from reply-to-address and is read
				// independently.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "reply-to-name" element
	 */
	public XmlString xgetReplyToName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(REPLYTONAME$12,
					0);
			return target;
		}
	}

	/**
	 * True if has "reply-to-name" element
	 */
	public boolean isSetReplyToName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(REPLYTONAME$12) != 0;
		}
	}

	/**
	 * Sets the "reply-to-name" element
	 */
	public void setReplyToName(String replyToName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(REPLYTONAME$12,
					0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						REPLYTONAME$12);
			}
			target.setStringValue(replyToName);
		}
	}

	/**
	 * Sets (as xml) the "reply-to-name" element
	 */
	public void xsetReplyToName(XmlString replyToName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(REPLYTONAME$12,
					0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(
						REPLYTONAME$12);
			}
			target.set(replyToName);
		}
	}

	/**
	 * Unsets the "reply-to-name" element
	 */
	public void unsetReplyToName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(REPLYTONAME$12, 0);
		}
	}

	/**
	 * Gets the "header-encoding" element
	 */
	public String getHeaderEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					HEADERENCODING$14, 0);
			if (target == null) {
				// Null when absent; otherwise the stored text is returned unchanged, with no check
				// that it names a known character encoding.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "header-encoding" element
	 */
	public XmlString xgetHeaderEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					HEADERENCODING$14, 0);
			return target;
		}
	}

	/**
	 * True if has "header-encoding" element
	 */
	public boolean isSetHeaderEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(HEADERENCODING$14) != 0;
		}
	}

	/**
	 * Sets the "header-encoding" element
	 */
	public void setHeaderEncoding(String headerEncoding) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					HEADERENCODING$14, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						HEADERENCODING$14);
			}
			// Stored exactly as given; nothing in this class validates the encoding name before
			// writing it.
			target.setStringValue(headerEncoding);
		}
	}

	/**
	 * Sets (as xml) the "header-encoding" element
	 */
	public void xsetHeaderEncoding(XmlString headerEncoding) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					HEADERENCODING$14, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(
						HEADERENCODING$14);
			}
			target.set(headerEncoding);
		}
	}

	/**
	 * Unsets the "header-encoding" element
	 */
	public void unsetHeaderEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(HEADERENCODING$14, 0);
		}
	}

	/**
	 * Gets the "mail-session-jndiname" element
	 */
	public String getMailSessionJndiname() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					MAILSESSIONJNDINAME$16, 0);
			if (target == null) {
				// Null when no mail-session-jndiname child exists. The name is only stored and
				// returned here; this class does not look it up.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "mail-session-jndiname" element
	 */
	public XmlString xgetMailSessionJndiname() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					MAILSESSIONJNDINAME$16, 0);
			return target;
		}
	}

	/**
	 * True if has "mail-session-jndiname" element
	 */
	public boolean isSetMailSessionJndiname() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAILSESSIONJNDINAME$16) != 0;
		}
	}

	/**
	 * Sets the "mail-session-jndiname" element
	 */
	public void setMailSessionJndiname(String mailSessionJndiname) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					MAILSESSIONJNDINAME$16, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						MAILSESSIONJNDINAME$16);
			}
			// Same find-or-append step as the other string setters, so this child is created on
			// the first call and overwritten on later calls.
			target.setStringValue(mailSessionJndiname);
		}
	}

	/**
	 * Sets (as xml) the "mail-session-jndiname" element
	 */
	public void xsetMailSessionJndiname(XmlString mailSessionJndiname) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					MAILSESSIONJNDINAME$16, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(
						MAILSESSIONJNDINAME$16);
			}
			target.set(mailSessionJndiname);
		}
	}

	/**
	 * Unsets the "mail-session-jndiname" element
	 */
	public void unsetMailSessionJndiname() {
		synchronized (monitor()) {
			check_orphaned();
			// As with the other unset methods, only the first matching child is removed and any
			// duplicates are left in place.
			get_store().remove_element(MAILSESSIONJNDINAME$16, 0);
		}
	}
}
