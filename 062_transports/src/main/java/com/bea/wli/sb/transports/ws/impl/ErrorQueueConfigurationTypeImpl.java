/*
 * Binds one error-queue configuration XML element to typed Java accessors that read and write its
 * nodes directly in the XMLBeans store, with no values held in Java fields. Four child elements
 * sit in the ws transport namespace: the queue URI, a service account reference and two boolean
 * flags. The enabled value is an unqualified attribute instead. Each simple property has a plain
 * get and set, an x-prefixed pair working on XmlString or XmlBoolean nodes, an isSet test and an
 * unset that removes the node, and every accessor first locks the document monitor and checks the
 * object is still attached.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ErrorQueueConfigurationTypeImpl extends XmlComplexContentImpl
		implements ErrorQueueConfigurationType {
	private static final long serialVersionUID = 1L;

	public ErrorQueueConfigurationTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Element names used for store lookups; each must match the schema's namespace and local name
	 * exactly, or lookups find nothing and the getters fall back to null or false.
	 */
	private static final QName ERROR_QUEUE_URI_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws", "error-queue-uri");
	private static final QName JMS_ERROR_QUEUE_SERVICE_ACCOUNT_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws",
			"jms-error-queue-service-account");
	private static final QName IS_SECURE_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws", "is-secure");
	private static final QName SEND_ERROR_AS_BINARY_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws", "send-error-as-binary");
	/**
	 * Empty namespace because enabled is an attribute without a prefix, unlike the four child
	 * elements above.
	 */
	private static final QName ENABLED_QNAME = new QName("", "enabled");

	/**
	 * Reads the first error-queue-uri child, index 0, as text and returns null when none exists.
	 */
	public String getErrorQueueUri() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					ERROR_QUEUE_URI_QNAME, 0);
			if (target == null)
				return null;
			return target.getStringValue();
		}
	}

	/**
	 * Returns the stored XmlString node itself, or null, so changes made through it land in this
	 * document.
	 */
	public XmlString xgetErrorQueueUri() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					ERROR_QUEUE_URI_QNAME, 0);
			return target;
		}
	}

	/**
	 * True when at least one error-queue-uri child exists, whatever its text.
	 */
	public boolean isSetErrorQueueUri() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ERROR_QUEUE_URI_QNAME) != 0;
		}
	}

	/**
	 * Find-or-create: overwrites the first existing error-queue-uri child, otherwise appends one,
	 * so repeated calls keep a single element instead of adding more.
	 */
	public void setErrorQueueUri(String errorQueueUri) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					ERROR_QUEUE_URI_QNAME, 0);
			if (target == null)
				target = (SimpleValue) get_store().add_element_user(
						ERROR_QUEUE_URI_QNAME);
			target.setStringValue(errorQueueUri);
		}
	}

	public void xsetErrorQueueUri(XmlString errorQueueUri) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					ERROR_QUEUE_URI_QNAME, 0);
			if (target == null)
				target = (XmlString) get_store().add_element_user(
						ERROR_QUEUE_URI_QNAME);
			target.set(errorQueueUri);
		}
	}

	/**
	 * Removes only the first error-queue-uri child; afterwards getErrorQueueUri returns null.
	 */
	public void unsetErrorQueueUri() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ERROR_QUEUE_URI_QNAME, 0);
		}
	}

	/**
	 * Returns the first service account child as the stored object, or null when none is present.
	 */
	public ServiceAccountRef getJmsErrorQueueServiceAccount() {
		synchronized (monitor()) {
			check_orphaned();
			ServiceAccountRef target = null;
			target = (ServiceAccountRef) get_store().find_element_user(
					JMS_ERROR_QUEUE_SERVICE_ACCOUNT_QNAME, 0);
			if (target == null)
				return null;
			return target;
		}
	}

	public boolean isSetJmsErrorQueueServiceAccount() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(
					JMS_ERROR_QUEUE_SERVICE_ACCOUNT_QNAME) != 0;
		}
	}

	/**
	 * Hands the write to the base class helper for index 0, the same position the getter and unset
	 * use.
	 */
	public void setJmsErrorQueueServiceAccount(
			ServiceAccountRef jmsErrorQueueServiceAccount) {
		generatedSetterHelperImpl(jmsErrorQueueServiceAccount,
				JMS_ERROR_QUEUE_SERVICE_ACCOUNT_QNAME, 0, (short) 1);
	}

	/**
	 * Appends a new, empty service account child on every call without looking for an existing
	 * one; if one is already there, the getter and unset still act on the first.
	 */
	public ServiceAccountRef addNewJmsErrorQueueServiceAccount() {
		synchronized (monitor()) {
			check_orphaned();
			ServiceAccountRef target = null;
			target = (ServiceAccountRef) get_store().add_element_user(
					JMS_ERROR_QUEUE_SERVICE_ACCOUNT_QNAME);
			return target;
		}
	}

	public void unsetJmsErrorQueueServiceAccount() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JMS_ERROR_QUEUE_SERVICE_ACCOUNT_QNAME,
					0);
		}
	}

	/**
	 * A missing is-secure element reads as false, the same as an explicit false, and only
	 * isSetIsSecure tells them apart. Example: setIsSecure(true) appends the element holding true,
	 * this then returns true, and after unsetIsSecure it returns false again.
	 */
	public boolean getIsSecure() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					IS_SECURE_QNAME, 0);
			if (target == null)
				return false;
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetIsSecure() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					IS_SECURE_QNAME, 0);
			return target;
		}
	}

	public boolean isSetIsSecure() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(IS_SECURE_QNAME) != 0;
		}
	}

	public void setIsSecure(boolean isSecure) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					IS_SECURE_QNAME, 0);
			if (target == null)
				target = (SimpleValue) get_store().add_element_user(
						IS_SECURE_QNAME);
			target.setBooleanValue(isSecure);
		}
	}

	public void xsetIsSecure(XmlBoolean isSecure) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					IS_SECURE_QNAME, 0);
			if (target == null)
				target = (XmlBoolean) get_store().add_element_user(
						IS_SECURE_QNAME);
			target.set(isSecure);
		}
	}

	public void unsetIsSecure() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(IS_SECURE_QNAME, 0);
		}
	}

	/**
	 * Same defaulting as getIsSecure: with no send-error-as-binary child the result is false.
	 */
	public boolean getSendErrorAsBinary() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					SEND_ERROR_AS_BINARY_QNAME, 0);
			if (target == null)
				return false;
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetSendErrorAsBinary() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					SEND_ERROR_AS_BINARY_QNAME, 0);
			return target;
		}
	}

	public boolean isSetSendErrorAsBinary() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SEND_ERROR_AS_BINARY_QNAME) != 0;
		}
	}

	public void setSendErrorAsBinary(boolean sendErrorAsBinary) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					SEND_ERROR_AS_BINARY_QNAME, 0);
			if (target == null)
				target = (SimpleValue) get_store().add_element_user(
						SEND_ERROR_AS_BINARY_QNAME);
			target.setBooleanValue(sendErrorAsBinary);
		}
	}

	public void xsetSendErrorAsBinary(XmlBoolean sendErrorAsBinary) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					SEND_ERROR_AS_BINARY_QNAME, 0);
			if (target == null)
				target = (XmlBoolean) get_store().add_element_user(
						SEND_ERROR_AS_BINARY_QNAME);
			target.set(sendErrorAsBinary);
		}
	}

	public void unsetSendErrorAsBinary() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SEND_ERROR_AS_BINARY_QNAME, 0);
		}
	}

	/**
	 * Reads the enabled attribute rather than a child element, and gives false when the attribute
	 * is missing.
	 */
	public boolean getEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(
					ENABLED_QNAME);
			if (target == null)
				return false;
			return target.getBooleanValue();
		}
	}

	public XmlBoolean xgetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(ENABLED_QNAME);
			return target;
		}
	}

	public boolean isSetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(ENABLED_QNAME) != null;
		}
	}

	/**
	 * Creates the attribute on first use and then writes the boolean; later calls overwrite that
	 * same attribute.
	 */
	public void setEnabled(boolean enabled) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(
					ENABLED_QNAME);
			if (target == null)
				target = (SimpleValue) get_store().add_attribute_user(
						ENABLED_QNAME);
			target.setBooleanValue(enabled);
		}
	}

	public void xsetEnabled(XmlBoolean enabled) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(ENABLED_QNAME);
			if (target == null)
				target = (XmlBoolean) get_store().add_attribute_user(
						ENABLED_QNAME);
			target.set(enabled);
		}
	}

	/**
	 * Removes the attribute, after which getEnabled falls back to false.
	 */
	public void unsetEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(ENABLED_QNAME);
		}
	}
}
