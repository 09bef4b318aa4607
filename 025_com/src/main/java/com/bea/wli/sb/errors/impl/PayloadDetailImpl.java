/*
 * Binds a PayloadDetail element to two optional child elements in the same namespace: "text", held
 * as a string, and "base64", held as bytes. Each child has the same six operations: a plain get, a
 * typed xget, an isSet test, a plain set, a typed xset and an unset. Every method locks the
 * object's monitor() and calls check_orphaned() before it touches get_store(), so reads and writes
 * on the shared XML store are serialized. Setters reuse the first matching child if there is one,
 * so repeated calls rewrite a single element.
 */
package com.bea.wli.sb.errors.impl;

import com.bea.wli.sb.errors.PayloadDetail;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML PayloadDetail(@http://www.bea.com/wli/sb/errors).
 * 
 * This is a complex type.
 */
public class PayloadDetailImpl extends XmlComplexContentImpl implements
		PayloadDetail {
	private static final long serialVersionUID = 1L;

	public PayloadDetailImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Children are matched by namespace plus local name, so a "text" element in another namespace
	 * is not found by these methods.
	 */
	private static final QName TEXT = new QName(
			"http://www.bea.com/wli/sb/errors", "text");
	private static final QName BASE64 = new QName(
			"http://www.bea.com/wli/sb/errors", "base64");

	/**
	 * Gets the "text" element
	 */
	@Override
	public String getText() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index 0 picks the first "text" child; when none exists the store gives null, so null
			// means absent, not empty.
			target = (SimpleValue) get_store().find_element_user(TEXT, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "text" element
	 */
	@Override
	public XmlString xgetText() {
		// Unlike getText, this hands back the XmlString element itself, giving schema-typed
		// access; it is null when the child is missing.
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(TEXT, 0);
			return target;
		}
	}

	/**
	 * True if has "text" element
	 */
	@Override
	public boolean isSetText() {
		synchronized (monitor()) {
			check_orphaned();
			// A count test rather than a lookup, so it reports true whenever at least one "text"
			// child is present.
			return get_store().count_elements(TEXT) != 0;
		}
	}

	/**
	 * Sets the "text" element
	 */
	@Override
	public void setText(String text) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-or-create: on an empty object the first setText("a") appends a child, and a
			// later setText("b") finds that same child and overwrites it, leaving one element
			// holding "b".
			target = (SimpleValue) get_store().find_element_user(TEXT, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TEXT);
			}
			target.setStringValue(text);
		}
	}

	/**
	 * Sets (as xml) the "text" element
	 */
	@Override
	public void xsetText(XmlString text) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(TEXT, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(TEXT);
			}
			// The value of the passed XmlString is written into the element held by this object.
			target.set(text);
		}
	}

	/**
	 * Unsets the "text" element
	 */
	@Override
	public void unsetText() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first "text" child, at index 0, is removed.
			get_store().remove_element(TEXT, 0);
		}
	}

	/**
	 * Gets the "base64" element
	 */
	@Override
	public byte[] getBase64() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The stored base64 lexical form is converted back into bytes by getByteArrayValue; an
			// absent child yields null rather than an empty array.
			target = (SimpleValue) get_store().find_element_user(BASE64, 0);
			if (target == null) {
				return null;
			}
			return target.getByteArrayValue();
		}
	}

	/**
	 * Gets (as xml) the "base64" element
	 */
	@Override
	public XmlBase64Binary xgetBase64() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBase64Binary target = null;
			target = (XmlBase64Binary) get_store().find_element_user(BASE64, 0);
			return target;
		}
	}

	/**
	 * True if has "base64" element
	 */
	@Override
	public boolean isSetBase64() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(BASE64) != 0;
		}
	}

	/**
	 * Sets the "base64" element
	 */
	@Override
	public void setBase64(byte[] base64) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(BASE64, 0);
			if (target == null) {
				// The same find-or-create rule as setText applies, so repeated calls replace the
				// bytes of one "base64" child.
				target = (SimpleValue) get_store().add_element_user(BASE64);
			}
			target.setByteArrayValue(base64);
		}
	}

	/**
	 * Sets (as xml) the "base64" element
	 */
	@Override
	public void xsetBase64(XmlBase64Binary base64) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBase64Binary target = null;
			target = (XmlBase64Binary) get_store().find_element_user(BASE64, 0);
			if (target == null) {
				target = (XmlBase64Binary) get_store().add_element_user(BASE64);
			}
			target.set(base64);
		}
	}

	/**
	 * Unsets the "base64" element
	 */
	@Override
	public void unsetBase64() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(BASE64, 0);
		}
	}

}
