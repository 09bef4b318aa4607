/*
 * Wraps an XML document whose root is a single EmailDestination element in the alert email
 * namespace, backed by the XMLBeans store inherited from XmlComplexContentImpl. Each accessor
 * finds the element in that store by the QName constant.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

import com.bea.wli.monitoring.alert.action.email.EmailDestinationDocument;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EmailDestinationDocumentImpl extends XmlComplexContentImpl
		implements EmailDestinationDocument {
	private static final long serialVersionUID = 1L;

	public EmailDestinationDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Every accessor looks up the element by this name, so the namespace and local name must match
	 * the schema exactly.
	 */
	private static final QName EMAILDESTINATION$0 = new QName(
			"http://www.bea.com/wli/monitoring/alert/action/email",
			"EmailDestination");

	/**
	 * Gets the "EmailDestination" element
	 */
	public EmailDestinationType getEmailDestination() {
		synchronized (monitor()) {
			// Fails fast if this object has been detached from its document.
			check_orphaned();
			EmailDestinationType target = null;
			// Index 0 is the first matching child, and the store returns null when there is none.
			target = (EmailDestinationType) get_store().find_element_user(
					EMAILDESTINATION$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "EmailDestination" element
	 */
	public void setEmailDestination(EmailDestinationType emailDestination) {
		// Passes index 0 to the inherited XMLBeans helper rather than writing to the store
		// directly here.
		generatedSetterHelperImpl(emailDestination, EMAILDESTINATION$0, 0,
				(short) 1);
	}

	/**
	 * Appends and returns a new empty "EmailDestination" element
	 */
	public EmailDestinationType addNewEmailDestination() {
		synchronized (monitor()) {
			check_orphaned();
			EmailDestinationType target = null;
			// Appends a new empty element, so a second call adds another element instead of
			// reusing the first.
			target = (EmailDestinationType) get_store().add_element_user(
					EMAILDESTINATION$0);
			return target;
		}
	}
}
