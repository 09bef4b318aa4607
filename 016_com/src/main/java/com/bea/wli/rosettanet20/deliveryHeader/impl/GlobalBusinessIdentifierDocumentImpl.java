/*
 * Maps the single GlobalBusinessIdentifier child element to Java in two views. Plain String
 * accessors go through the element's SimpleValue, and the x-accessors expose or accept the
 * schema-typed GlobalBusinessIdentifierType object. Both views address the first element with that
 * name in the XMLBeans store, and they do so only while holding the store's monitor and after
 * checking that the object is still attached.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierDocument;
import com.bea.wli.rosettanet20.deliveryHeader.GlobalBusinessIdentifierType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class GlobalBusinessIdentifierDocumentImpl extends XmlComplexContentImpl
		implements GlobalBusinessIdentifierDocument {

	public GlobalBusinessIdentifierDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Name shared by all four accessors; it must match the schema element name exactly or lookups
	 * will find nothing.
	 */
	private static final QName GLOBALBUSINESSIDENTIFIER$0 = new QName(
			"http://www.bea.com/wli/rosettanet20/DeliveryHeader",
			"GlobalBusinessIdentifier");

	/**
	 * Gets the "GlobalBusinessIdentifier" element
	 */
	public String getGlobalBusinessIdentifier() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					GLOBALBUSINESSIDENTIFIER$0, 0);
			// A missing element yields null, not an empty string.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "GlobalBusinessIdentifier" element
	 */
	public GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier() {
		synchronized (monitor()) {
			check_orphaned();
			GlobalBusinessIdentifierType target = null;
			target = (GlobalBusinessIdentifierType) get_store().find_element_user(
					GLOBALBUSINESSIDENTIFIER$0, 0);
			// Returns the stored element object itself, so edits made through it change this
			// document; the result is null when the element is absent.
			return target;
		}
	}

	/**
	 * Sets the "GlobalBusinessIdentifier" element
	 */
	public void setGlobalBusinessIdentifier(String globalBusinessIdentifier) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					GLOBALBUSINESSIDENTIFIER$0, 0);
			// Adds the element the first time it is set; after that, the first existing element is
			// overwritten.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						GLOBALBUSINESSIDENTIFIER$0);
			}
			target.setStringValue(globalBusinessIdentifier);
		}
	}

	/**
	 * Sets (as xml) the "GlobalBusinessIdentifier" element
	 */
	public void xsetGlobalBusinessIdentifier(
			GlobalBusinessIdentifierType globalBusinessIdentifier) {
		synchronized (monitor()) {
			check_orphaned();
			GlobalBusinessIdentifierType target = null;
			target = (GlobalBusinessIdentifierType) get_store().find_element_user(
					GLOBALBUSINESSIDENTIFIER$0, 0);
			if (target == null) {
				target = (GlobalBusinessIdentifierType) get_store()
						.add_element_user(GLOBALBUSINESSIDENTIFIER$0);
			}
			// Copies the typed value into the stored element, creating the element first when
			// absent.
			target.set(globalBusinessIdentifier);
		}
	}
}
