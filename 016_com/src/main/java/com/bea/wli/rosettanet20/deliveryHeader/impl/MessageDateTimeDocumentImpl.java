/*
 * Maps the messageDateTime element, a complex wrapper around one DateTimeStamp child, to Java
 * objects. The outer class finds, overwrites or appends the wrapper in its XMLBeans store. The
 * nested class reads and writes the timestamp as plain text or as a typed DateTimeStampType. Every
 * accessor locks the store's monitor and checks attachment before touching the store, and lookups
 * use index 0, the first child with the given name.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.DateTimeStampType;
import com.bea.wli.rosettanet20.deliveryHeader.MessageDateTimeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class MessageDateTimeDocumentImpl extends XmlComplexContentImpl
		implements MessageDateTimeDocument {

	public MessageDateTimeDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Wrapper element name shared by the getter, the setter and addNew.
	 */
	private static final QName MESSAGEDATETIME$0 = new QName(
			"http://www.bea.com/wli/rosettanet20/DeliveryHeader",
			"messageDateTime");

	public MessageDateTime getMessageDateTime() {
		synchronized (monitor()) {
			check_orphaned();
			MessageDateTime target = null;
			// Looks up the first wrapper; the method returns null when the document has none.
			target = (MessageDateTime) get_store().find_element_user(
					MESSAGEDATETIME$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setMessageDateTime(MessageDateTime messageDateTime) {
		synchronized (monitor()) {
			check_orphaned();
			MessageDateTime target = null;
			target = (MessageDateTime) get_store().find_element_user(
					MESSAGEDATETIME$0, 0);
			if (target == null) {
				// Creates the wrapper on the first set so the copy has somewhere to go.
				target = (MessageDateTime) get_store().add_element_user(
						MESSAGEDATETIME$0);
			}
			// Copies the argument's content, including its DateTimeStamp child, into the stored
			// wrapper.
			target.set(messageDateTime);
		}
	}

	public MessageDateTime addNewMessageDateTime() {
		synchronized (monitor()) {
			check_orphaned();
			MessageDateTime target = null;
			// Always appends a new wrapper, even when one exists; the getter and setter keep using
			// the first.
			target = (MessageDateTime) get_store().add_element_user(
					MESSAGEDATETIME$0);
			return target;
		}
	}

	/**
	 * An XML messageDateTime(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
	 * 
	 * This is a complex type.
	 */
	public static class MessageDateTimeImpl extends XmlComplexContentImpl
			implements MessageDateTime {

		public MessageDateTimeImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Name of the timestamp child inside the wrapper.
		 */
		private static final QName DATETIMESTAMP$0 = new QName(
				"http://www.bea.com/wli/rosettanet20/DeliveryHeader",
				"DateTimeStamp");

		/**
		 * Gets the "DateTimeStamp" element
		 */
		public String getDateTimeStamp() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Only the first DateTimeStamp child is read.
				target = (SimpleValue) get_store().find_element_user(
						DATETIMESTAMP$0, 0);
				// A missing child yields null rather than an empty string.
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "DateTimeStamp" element
		 */
		public DateTimeStampType xgetDateTimeStamp() {
			synchronized (monitor()) {
				check_orphaned();
				DateTimeStampType target = null;
				target = (DateTimeStampType) get_store().find_element_user(
						DATETIMESTAMP$0, 0);
				// The stored typed child itself, or null when absent; no child is created here.
				return target;
			}
		}

		/**
		 * Sets the "DateTimeStamp" element
		 */
		public void setDateTimeStamp(String dateTimeStamp) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						DATETIMESTAMP$0, 0);
				// Adds the child on the first set; later sets overwrite the first one.
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							DATETIMESTAMP$0);
				}
				target.setStringValue(dateTimeStamp);
			}
		}

		/**
		 * Sets (as xml) the "DateTimeStamp" element
		 */
		public void xsetDateTimeStamp(DateTimeStampType dateTimeStamp) {
			synchronized (monitor()) {
				check_orphaned();
				DateTimeStampType target = null;
				target = (DateTimeStampType) get_store().find_element_user(
						DATETIMESTAMP$0, 0);
				if (target == null) {
					target = (DateTimeStampType) get_store().add_element_user(
							DATETIMESTAMP$0);
				}
				// Copies the typed timestamp's content into the child found or created above.
				target.set(dateTimeStamp);
			}
		}
	}
}
