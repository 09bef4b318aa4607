/*
 * Maps the locationID element, a complex wrapper around a single Value child, to Java objects. The
 * outer class finds, overwrites or appends the wrapper in the XMLBeans store. The nested class
 * reads and writes Value either as a String or as a typed ValueType. All accessors work on the
 * first matching child, under the store's monitor and after checking that the object is still
 * attached.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument;
import com.bea.wli.rosettanet20.deliveryHeader.ValueType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class LocationIDDocumentImpl extends XmlComplexContentImpl implements
		LocationIDDocument {

	public LocationIDDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Name used for every lookup of the wrapper, so the getter, the setter and addNew share one
	 * element.
	 */
	private static final QName LOCATIONID$0 = new QName(
			"http://www.bea.com/wli/rosettanet20/DeliveryHeader", "locationID");

	public LocationID getLocationID() {
		synchronized (monitor()) {
			check_orphaned();
			LocationID target = null;
			// Index 0 picks the first wrapper; the method returns null when there is none.
			target = (LocationID) get_store().find_element_user(LOCATIONID$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setLocationID(LocationID locationID) {
		synchronized (monitor()) {
			check_orphaned();
			LocationID target = null;
			target = (LocationID) get_store().find_element_user(LOCATIONID$0, 0);
			if (target == null) {
				// Creates the wrapper when the document lacks one, so the copy below always has a
				// target.
				target = (LocationID) get_store().add_element_user(LOCATIONID$0);
			}
			// Copies the argument's content, including its Value child, into the stored wrapper.
			target.set(locationID);
		}
	}

	public LocationID addNewLocationID() {
		synchronized (monitor()) {
			check_orphaned();
			LocationID target = null;
			// Appends unconditionally; a second call leaves two wrappers, and the getter reads
			// only the first.
			target = (LocationID) get_store().add_element_user(LOCATIONID$0);
			return target;
		}
	}

	/**
	 * An XML locationID(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
	 * 
	 * This is a complex type.
	 */
	public static class LocationIDImpl extends XmlComplexContentImpl implements
			LocationID {

		public LocationIDImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Name of the single child read and written inside the wrapper.
		 */
		private static final QName VALUE$0 = new QName(
				"http://www.bea.com/wli/rosettanet20/DeliveryHeader", "Value");

		public String getValue() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Reads the first Value child's text; the method returns null when the child is
				// missing.
				target = (SimpleValue) get_store().find_element_user(VALUE$0, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public ValueType xgetValue() {
			synchronized (monitor()) {
				check_orphaned();
				ValueType target = null;
				// Hands back the stored typed child itself, or null, without creating it.
				target = (ValueType) get_store().find_element_user(VALUE$0, 0);
				return target;
			}
		}

		public void setValue(String value) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(VALUE$0, 0);
				if (target == null) {
					// Adds the Value child on the first set; later sets overwrite the first child.
					target = (SimpleValue) get_store().add_element_user(VALUE$0);
				}
				target.setStringValue(value);
			}
		}

		public void xsetValue(ValueType value) {
			synchronized (monitor()) {
				check_orphaned();
				ValueType target = null;
				target = (ValueType) get_store().find_element_user(VALUE$0, 0);
				if (target == null) {
					target = (ValueType) get_store().add_element_user(VALUE$0);
				}
				// Copies the typed value into the child found or created above.
				target.set(value);
			}
		}
	}
}
