/*
 * Maps the isSecureTransportRequired element, a complex wrapper whose accessors here cover one
 * enumerated child, AffirmationIndicator. The outer class finds, overwrites or appends the wrapper
 * in its XMLBeans store. The nested class reads and writes the indicator either as an
 * AffirmationIndicatorType.Enum constant or as the typed schema object. Both levels lock the
 * store's monitor and check attachment before each access, and all lookups use index 0, the first
 * matching child.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorType;
import com.bea.wli.rosettanet20.deliveryHeader.IsSecureTransportRequiredDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class IsSecureTransportRequiredDocumentImpl extends
		XmlComplexContentImpl implements IsSecureTransportRequiredDocument {

	public IsSecureTransportRequiredDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Element name shared by the getter, the setter and addNew for the wrapper.
	 */
	private static final QName ISSECURETRANSPORTREQUIRED$0 = new QName(
			"http://www.bea.com/wli/rosettanet20/DeliveryHeader",
			"isSecureTransportRequired");

	public IsSecureTransportRequired getIsSecureTransportRequired() {
		synchronized (monitor()) {
			check_orphaned();
			IsSecureTransportRequired target = null;
			// Finds the first wrapper element; an absent wrapper is reported as null.
			target = (IsSecureTransportRequired) get_store().find_element_user(
					ISSECURETRANSPORTREQUIRED$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setIsSecureTransportRequired(
			IsSecureTransportRequired isSecureTransportRequired) {
		synchronized (monitor()) {
			check_orphaned();
			IsSecureTransportRequired target = null;
			target = (IsSecureTransportRequired) get_store().find_element_user(
					ISSECURETRANSPORTREQUIRED$0, 0);
			// Creates the wrapper on the first set so that the copy below has a target.
			if (target == null) {
				target = (IsSecureTransportRequired) get_store()
						.add_element_user(ISSECURETRANSPORTREQUIRED$0);
			}
			// Copies the argument's whole content, including its indicator child, into the stored
			// wrapper.
			target.set(isSecureTransportRequired);
		}
	}

	public IsSecureTransportRequired addNewIsSecureTransportRequired() {
		synchronized (monitor()) {
			check_orphaned();
			IsSecureTransportRequired target = null;
			// Always appends a fresh wrapper, even if one already exists; the getter and setter
			// continue to see only the first.
			target = (IsSecureTransportRequired) get_store().add_element_user(
					ISSECURETRANSPORTREQUIRED$0);
			return target;
		}
	}

	/**
	 * An XML isSecureTransportRequired(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
	 * 
	 * This is a complex type.
	 */
	public static class IsSecureTransportRequiredImpl extends
			XmlComplexContentImpl implements IsSecureTransportRequired {

		public IsSecureTransportRequiredImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Name of the child that holds the enumerated indicator inside the wrapper.
		 */
		private static final QName AFFIRMATIONINDICATOR$0 = new QName(
				"http://www.bea.com/wli/rosettanet20/DeliveryHeader",
				"AffirmationIndicator");

		public AffirmationIndicatorType.Enum getAffirmationIndicator() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				// Reads the first indicator child; the method returns null when the wrapper has
				// none.
				target = (SimpleValue) get_store().find_element_user(
						AFFIRMATIONINDICATOR$0, 0);
				if (target == null) {
					return null;
				}
				// getEnumValue maps the stored text to its enumeration constant, and the cast
				// narrows the generic enum base to this type's Enum.
				return (AffirmationIndicatorType.Enum) target.getEnumValue();
			}
		}

		public AffirmationIndicatorType xgetAffirmationIndicator() {
			synchronized (monitor()) {
				check_orphaned();
				AffirmationIndicatorType target = null;
				target = (AffirmationIndicatorType) get_store().find_element_user(
						AFFIRMATIONINDICATOR$0, 0);
				// Returns the typed indicator object itself, or null when absent, without adding a
				// child.
				return target;
			}
		}

		public void setAffirmationIndicator(
				AffirmationIndicatorType.Enum affirmationIndicator) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						AFFIRMATIONINDICATOR$0, 0);
				// Adds the indicator child on the first set; later sets overwrite the first child.
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							AFFIRMATIONINDICATOR$0);
				}
				// Stores the enum constant's string form in the element.
				target.setEnumValue(affirmationIndicator);
			}
		}

		public void xsetAffirmationIndicator(
				AffirmationIndicatorType affirmationIndicator) {
			synchronized (monitor()) {
				check_orphaned();
				AffirmationIndicatorType target = null;
				target = (AffirmationIndicatorType) get_store().find_element_user(
						AFFIRMATIONINDICATOR$0, 0);
				// Typed variant: it creates the child if missing, then copies the given
				// AffirmationIndicatorType value into it.
				if (target == null) {
					target = (AffirmationIndicatorType) get_store().add_element_user(
							AFFIRMATIONINDICATOR$0);
				}
				target.set(affirmationIndicator);
			}
		}
	}
}
