/*
 * Wraps an XML document whose root is one EmailDestinationList element, the container type that
 * holds the email destination entries. Getting, setting and appending that root all lock the
 * store's monitor or go through the XMLBeans helpers, keyed by the QName below.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

import com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationListType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EmailDestinationListDocumentImpl extends XmlComplexContentImpl
		implements EmailDestinationListDocument {
	private static final long serialVersionUID = 1L;

	public EmailDestinationListDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * This name must match the schema's root element, or lookups and appends will miss it.
	 */
	private static final QName EMAILDESTINATIONLIST$0 = new QName(
			"http://www.bea.com/wli/monitoring/alert/action/email",
			"EmailDestinationList");

	/**
	 * Gets the "EmailDestinationList" element
	 */
	public EmailDestinationListType getEmailDestinationList() {
		// Holding the shared monitor keeps the orphan check and the store access consistent when
		// other threads touch the same document.
		synchronized (monitor()) {
			check_orphaned();
			EmailDestinationListType target = null;
			// Asks the store for the first EmailDestinationList child at index 0.
			target = (EmailDestinationListType) get_store().find_element_user(
					EMAILDESTINATIONLIST$0, 0);
			// An absent element gives null here, and this method throws nothing in that case.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "EmailDestinationList" element
	 */
	public void setEmailDestinationList(
			EmailDestinationListType emailDestinationList) {
		// Targets index 0, the single root element, through the inherited helper.
		generatedSetterHelperImpl(emailDestinationList,
				EMAILDESTINATIONLIST$0, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "EmailDestinationList" element
	 */
	public EmailDestinationListType addNewEmailDestinationList() {
		synchronized (monitor()) {
			check_orphaned();
			EmailDestinationListType target = null;
			// Each call adds a fresh empty element at the end of the document.
			target = (EmailDestinationListType) get_store().add_element_user(
					EMAILDESTINATIONLIST$0);
			return target;
		}
	}
}
