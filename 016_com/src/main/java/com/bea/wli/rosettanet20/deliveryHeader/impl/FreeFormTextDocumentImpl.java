/*
 * Binds the FreeFormText element of the DeliveryHeader namespace to Java objects. The outer class
 * reads, overwrites or appends that element in its XMLBeans store. The nested holder keeps the
 * element's string text together with an optional xml:lang attribute. Every accessor first locks
 * the store's monitor and checks that the object is still attached, so concurrent callers on one
 * document are serialized.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.FreeFormTextDocument;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLanguage;

import javax.xml.namespace.QName;

public class FreeFormTextDocumentImpl extends XmlComplexContentImpl
		implements FreeFormTextDocument {

	public FreeFormTextDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name for every store lookup of the child element; the getter, the setter and
	 * addNew must share it so that all three address the same element.
	 */
	private static final QName FREEFORMTEXT$0 = new QName(
			"http://www.bea.com/wli/rosettanet20/DeliveryHeader",
			"FreeFormText");

	public FreeFormText getFreeFormText() {
		synchronized (monitor()) {
			check_orphaned();
			FreeFormText target = null;
			// Index 0 selects the first child with this name; when there is none the method
			// returns null rather than creating an empty holder.
			target = (FreeFormText) get_store().find_element_user(FREEFORMTEXT$0,
					0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setFreeFormText(FreeFormText freeFormText) {
		synchronized (monitor()) {
			check_orphaned();
			FreeFormText target = null;
			target = (FreeFormText) get_store().find_element_user(FREEFORMTEXT$0,
					0);
			// Creates the element on the first set, so the setter also works on an empty document;
			// later calls overwrite that first element instead of adding another.
			if (target == null) {
				target = (FreeFormText) get_store().add_element_user(
						FREEFORMTEXT$0);
			}
			// Copies the argument's content into the stored element rather than storing the
			// argument object itself.
			target.set(freeFormText);
		}
	}

	public FreeFormText addNewFreeFormText() {
		synchronized (monitor()) {
			check_orphaned();
			FreeFormText target = null;
			// Appends without checking for an existing child, so calling it when the element is
			// already present leaves two children, and the getter and setter keep working on the
			// first.
			target = (FreeFormText) get_store().add_element_user(FREEFORMTEXT$0);
			return target;
		}
	}

	/**
	 * An XML FreeFormText(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
	 * 
	 * This is a complex type.
	 */
	public static class FreeFormTextImpl extends JavaStringEnumerationHolderEx
			implements FreeFormText {

		/**
		 * Passes true to the base holder, while the plain restricted-string holders in this
		 * package pass false from their public constructors.
		 */
		public FreeFormTextImpl(SchemaType sType) {
			super(sType, true);
		}

		protected FreeFormTextImpl(SchemaType sType, boolean b) {
			super(sType, b);
		}

		/**
		 * Attribute in the standard XML namespace, so it appears in documents as xml:lang.
		 */
		private static final QName LANG$0 = new QName(
				"http://www.w3.org/XML/1998/namespace", "lang");

		public String getLang() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(LANG$0);
				// An absent attribute gives null, which lets callers tell an unset language from
				// an empty string.
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlLanguage xgetLang() {
			synchronized (monitor()) {
				check_orphaned();
				XmlLanguage target = null;
				target = (XmlLanguage) get_store().find_attribute_user(LANG$0);
				return target;
			}
		}

		/**
		 * Tests presence only, so an attribute holding an empty string still counts as set.
		 */
		public boolean isSetLang() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(LANG$0) != null;
			}
		}

		public void setLang(String lang) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(LANG$0);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(LANG$0);
				}
				target.setStringValue(lang);
			}
		}

		/**
		 * Typed form of setLang: it creates the attribute if needed, then copies the XmlLanguage
		 * value into it.
		 */
		public void xsetLang(XmlLanguage lang) {
			synchronized (monitor()) {
				check_orphaned();
				XmlLanguage target = null;
				target = (XmlLanguage) get_store().find_attribute_user(LANG$0);
				if (target == null) {
					target = (XmlLanguage) get_store().add_attribute_user(LANG$0);
				}
				target.set(lang);
			}
		}

		public void unsetLang() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(LANG$0);
			}
		}
	}
}
