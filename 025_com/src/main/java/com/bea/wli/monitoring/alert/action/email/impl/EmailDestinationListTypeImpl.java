package com.bea.wli.monitoring.alert.action.email.impl;

import com.bea.wli.monitoring.alert.action.email.EmailDestinationListType;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Indexes count only email-destination-entry children, in document order.
 */
public class EmailDestinationListTypeImpl extends XmlComplexContentImpl
		implements EmailDestinationListType {
	private static final long serialVersionUID = 1L;

	public EmailDestinationListTypeImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName EMAILDESTINATIONENTRY$0 = new QName(
			"http://www.bea.com/wli/monitoring/alert/action/email",
			"email-destination-entry");

	/**
	 * Gets array of all "email-destination-entry" elements
	 */
	public EmailDestinationType[] getEmailDestinationEntryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(EMAILDESTINATIONENTRY$0,
					targetList);
			// A fresh array is built on each call; with no entries it has length zero and is never
			// null.
			EmailDestinationType[] result = new EmailDestinationType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "email-destination-entry" element
	 */
	public EmailDestinationType getEmailDestinationEntryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			EmailDestinationType target = null;
			target = (EmailDestinationType) get_store().find_element_user(
					EMAILDESTINATIONENTRY$0, i);
			// Unlike the single-element getters, a missing entry at i throws instead of returning
			// null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "email-destination-entry" element
	 */
	public int sizeOfEmailDestinationEntryArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Valid indexes for the indexed methods run from 0 to this count minus one.
			return get_store().count_elements(EMAILDESTINATIONENTRY$0);
		}
	}

	/**
	 * Sets array of all "email-destination-entry" element WARNING: This method
	 * is not atomicaly synchronized.
	 */
	public void setEmailDestinationEntryArray(
			EmailDestinationType[] emailDestinationEntryArray) {
		check_orphaned();
		arraySetterHelper(emailDestinationEntryArray, EMAILDESTINATIONENTRY$0);
	}

	/**
	 * Sets ith "email-destination-entry" element
	 */
	public void setEmailDestinationEntryArray(int i,
			EmailDestinationType emailDestinationEntry) {
		// Kind 2 marks an array item: the entry at i must already exist, and it is replaced, not
		// appended.
		generatedSetterHelperImpl(emailDestinationEntry,
				EMAILDESTINATIONENTRY$0, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "email-destination-entry" element
	 */
	public EmailDestinationType insertNewEmailDestinationEntry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			EmailDestinationType target = null;
			// Entries at i and after shift up by one.
			target = (EmailDestinationType) get_store().insert_element_user(
					EMAILDESTINATIONENTRY$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "email-destination-entry" element
	 */
	public EmailDestinationType addNewEmailDestinationEntry() {
		synchronized (monitor()) {
			check_orphaned();
			EmailDestinationType target = null;
			target = (EmailDestinationType) get_store().add_element_user(
					EMAILDESTINATIONENTRY$0);
			return target;
		}
	}

	/**
	 * Removes the ith "email-destination-entry" element
	 */
	public void removeEmailDestinationEntry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later entries shift down by one, so removing while looping upward skips entries;
			// loop from the end instead.
			get_store().remove_element(EMAILDESTINATIONENTRY$0, i);
		}
	}
}
