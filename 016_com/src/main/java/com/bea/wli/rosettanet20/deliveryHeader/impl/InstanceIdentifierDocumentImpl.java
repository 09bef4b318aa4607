/*
 * Gives Java access to the InstanceIdentifier element of the DeliveryHeader namespace. The value
 * is read and written either as a plain String through SimpleValue or as a typed
 * InstanceIdentifierType. Each accessor locks the store's monitor, confirms the object is still
 * attached, and then works on the first element with this name.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierDocument;
import com.bea.wli.rosettanet20.deliveryHeader.InstanceIdentifierType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class InstanceIdentifierDocumentImpl extends XmlComplexContentImpl
		implements InstanceIdentifierDocument {

	public InstanceIdentifierDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName INSTANCEIDENTIFIER$0 = new QName(
			"http://www.bea.com/wli/rosettanet20/DeliveryHeader",
			"InstanceIdentifier");

	/**
	 * Gets the "InstanceIdentifier" element
	 */
	public String getInstanceIdentifier() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Looks up only the first matching child; the method returns null when the document
			// has none.
			target = (SimpleValue) get_store().find_element_user(
					INSTANCEIDENTIFIER$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "InstanceIdentifier" element
	 */
	public InstanceIdentifierType xgetInstanceIdentifier() {
		synchronized (monitor()) {
			check_orphaned();
			InstanceIdentifierType target = null;
			target = (InstanceIdentifierType) get_store().find_element_user(
					INSTANCEIDENTIFIER$0, 0);
			// Returns the stored typed element itself, or null, without creating anything.
			return target;
		}
	}

	/**
	 * Sets the "InstanceIdentifier" element
	 */
	public void setInstanceIdentifier(String instanceIdentifier) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					INSTANCEIDENTIFIER$0, 0);
			// The setter never fails for want of an element: it adds one when none exists and
			// otherwise reuses the first.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						INSTANCEIDENTIFIER$0);
			}
			target.setStringValue(instanceIdentifier);
		}
	}

	/**
	 * Sets (as xml) the "InstanceIdentifier" element
	 */
	public void xsetInstanceIdentifier(InstanceIdentifierType instanceIdentifier) {
		synchronized (monitor()) {
			check_orphaned();
			InstanceIdentifierType target = null;
			target = (InstanceIdentifierType) get_store().find_element_user(
					INSTANCEIDENTIFIER$0, 0);
			if (target == null) {
				target = (InstanceIdentifierType) get_store().add_element_user(
						INSTANCEIDENTIFIER$0);
			}
			// Copies the given typed value's content into the element found or created just above.
			target.set(instanceIdentifier);
		}
	}
}
