/*
 * Binds a RestError element to two optional string children, "errorMessage" and "errorCode", in
 * the same namespace. For each child there is a plain string getter and setter, typed XmlString
 * variants, an isSet test and an unset. Each method takes the object's monitor() lock and calls
 * check_orphaned() first, then works through get_store(), always on the child at index 0. Because
 * setters look for an existing child before appending, calling a setter repeatedly changes one
 * element rather than adding more.
 */
package com.bea.wli.sb.errors.impl;

import com.bea.wli.sb.errors.RestErrorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RestError(@http://www.bea.com/wli/sb/errors).
 *
 * This is a complex type.
 */
public class RestErrorTypeImpl extends XmlComplexContentImpl implements
		RestErrorType {
	private static final long serialVersionUID = 1L;

	public RestErrorTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Both names share the errors namespace; only the local part differs, and lookups match on
	 * both parts.
	 */
	private static final QName ERRORMESSAGE = new QName(
			"http://www.bea.com/wli/sb/errors", "errorMessage");
	private static final QName ERRORCODE = new QName(
			"http://www.bea.com/wli/sb/errors", "errorCode");

	/**
	 * Gets the "errorMessage" element
	 */
	@Override
	public String getErrorMessage() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// A null result means no "errorMessage" child exists, so callers can tell a missing
			// message apart from a present one.
			target = (SimpleValue) get_store().find_element_user(ERRORMESSAGE,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "errorMessage" element
	 */
	@Override
	public XmlString xgetErrorMessage() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the typed element itself instead of its text; null when the child is
			// missing.
			target = (XmlString) get_store().find_element_user(ERRORMESSAGE, 0);
			return target;
		}
	}

	/**
	 * True if has "errorMessage" element
	 */
	@Override
	public boolean isSetErrorMessage() {
		synchronized (monitor()) {
			check_orphaned();
			// True when one or more "errorMessage" children exist.
			return get_store().count_elements(ERRORMESSAGE) != 0;
		}
	}

	/**
	 * Sets the "errorMessage" element
	 */
	@Override
	public void setErrorMessage(String errorMessage) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-or-create keeps the setter from piling up children: setErrorMessage("x") then
			// setErrorMessage("y") leaves a single child holding "y".
			target = (SimpleValue) get_store().find_element_user(ERRORMESSAGE,
					0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ERRORMESSAGE);
			}
			target.setStringValue(errorMessage);
		}
	}

	/**
	 * Sets (as xml) the "errorMessage" element
	 */
	@Override
	public void xsetErrorMessage(XmlString errorMessage) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ERRORMESSAGE, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(ERRORMESSAGE);
			}
			// The value of the given XmlString is written into the element owned by this object.
			target.set(errorMessage);
		}
	}

	/**
	 * Unsets the "errorMessage" element
	 */
	@Override
	public void unsetErrorMessage() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the child at index 0.
			get_store().remove_element(ERRORMESSAGE, 0);
		}
	}

	/**
	 * Gets the "errorCode" element
	 */
	@Override
	public String getErrorCode() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The error code is read as plain text; no numeric parsing is done here.
			target = (SimpleValue) get_store().find_element_user(ERRORCODE, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "errorCode" element
	 */
	@Override
	public XmlString xgetErrorCode() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ERRORCODE, 0);
			return target;
		}
	}

	/**
	 * True if has "errorCode" element
	 */
	@Override
	public boolean isSetErrorCode() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ERRORCODE) != 0;
		}
	}

	/**
	 * Sets the "errorCode" element
	 */
	@Override
	public void setErrorCode(String errorCode) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Same find-or-create rule as setErrorMessage, so the code lives in one "errorCode"
			// child.
			target = (SimpleValue) get_store().find_element_user(ERRORCODE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ERRORCODE);
			}
			target.setStringValue(errorCode);
		}
	}

	/**
	 * Sets (as xml) the "errorCode" element
	 */
	@Override
	public void xsetErrorCode(XmlString errorCode) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(ERRORCODE, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(ERRORCODE);
			}
			target.set(errorCode);
		}
	}

	/**
	 * Unsets the "errorCode" element
	 */
	@Override
	public void unsetErrorCode() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first "errorCode" child only.
			get_store().remove_element(ERRORCODE, 0);
		}
	}

}
