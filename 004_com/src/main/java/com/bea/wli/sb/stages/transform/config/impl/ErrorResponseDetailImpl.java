/*
 * Holds an error response's two child elements, a text detail and an integer HTTP response code,
 * as a view over an XMLBeans store. Each accessor takes the shared monitor and checks that this
 * object is still attached to its document. It then reads or writes the first child with the
 * matching name. Plain getters return Java values, while the x-prefixed ones return the XML-typed
 * value objects. Setters update the first existing child and append one only when none exists.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.ErrorResponseDetail;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ErrorResponseDetailImpl extends XmlComplexContentImpl implements ErrorResponseDetail {
	private static final long serialVersionUID = 1L;
	/**
	 * Qualified names in the transform config namespace. Every accessor finds its child by one of
	 * these names, so editing a name changes which XML element is read and written.
	 */
	private static final QName DETAIL$0 = new QName(
			"http://www.bea.com/wli/sb/stages/transform/config", "detail");
	private static final QName HTTPRESPONSECODE$2 = new QName(
			"http://www.bea.com/wli/sb/stages/transform/config",
			"http-response-code");

	public ErrorResponseDetailImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns the text of the first detail child, or null when no detail element exists.
	 */
	public String getDetail() {
		synchronized (monitor()) {
			check_orphaned();

			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DETAIL$0, 0);

			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the first detail child as an XmlString, or null when it is absent.
	 */
	public XmlString xgetDetail() {
		synchronized (monitor()) {
			check_orphaned();

			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DETAIL$0, 0);

			return target;
		}
	}

	public boolean isSetDetail() {
		synchronized (monitor()) {
			check_orphaned();

			// True when one or more detail children exist.
			return get_store().count_elements(DETAIL$0) != 0;
		}
	}

	/**
	 * Reuses the first detail child if there is one and appends a new one only otherwise. Calling
	 * this twice therefore leaves a single element holding the second value.
	 */
	public void setDetail(String detail) {
		synchronized (monitor()) {
			check_orphaned();

			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DETAIL$0, 0);

			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(DETAIL$0);
			}

			target.setStringValue(detail);
		}
	}

	public void xsetDetail(XmlString detail) {
		synchronized (monitor()) {
			check_orphaned();

			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DETAIL$0, 0);

			if (target == null) {
				target = (XmlString) get_store().add_element_user(DETAIL$0);
			}

			target.set(detail);
		}
	}

	/**
	 * Removes the first detail child from the store.
	 */
	public void unsetDetail() {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(DETAIL$0, 0);
		}
	}

	/**
	 * Returns 0 when the element is absent, so a stored code of 0 and a missing code look the same
	 * here. Use isSetHttpResponseCode to tell them apart.
	 */
	public int getHttpResponseCode() {
		synchronized (monitor()) {
			check_orphaned();

			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					HTTPRESPONSECODE$2, 0);

			if (target == null) {
				return 0;
			}

			return target.getIntValue();
		}
	}

	/**
	 * Unlike getHttpResponseCode, this returns null rather than 0 when the element is absent.
	 */
	public XmlInt xgetHttpResponseCode() {
		synchronized (monitor()) {
			check_orphaned();

			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(
					HTTPRESPONSECODE$2, 0);

			return target;
		}
	}

	public boolean isSetHttpResponseCode() {
		synchronized (monitor()) {
			check_orphaned();

			return get_store().count_elements(HTTPRESPONSECODE$2) != 0;
		}
	}

	/**
	 * Uses the same find-or-append step as setDetail, so repeated calls overwrite one element
	 * instead of adding more.
	 */
	public void setHttpResponseCode(int httpResponseCode) {
		synchronized (monitor()) {
			check_orphaned();

			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					HTTPRESPONSECODE$2, 0);

			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						HTTPRESPONSECODE$2);
			}

			target.setIntValue(httpResponseCode);
		}
	}

	/**
	 * Sets the first existing or newly appended response-code child from the given XmlInt.
	 */
	public void xsetHttpResponseCode(XmlInt httpResponseCode) {
		synchronized (monitor()) {
			check_orphaned();

			XmlInt target = null;
			target = (XmlInt) get_store().find_element_user(
					HTTPRESPONSECODE$2, 0);

			if (target == null) {
				target = (XmlInt) get_store().add_element_user(
						HTTPRESPONSECODE$2);
			}

			target.set(httpResponseCode);
		}
	}

	public void unsetHttpResponseCode() {
		synchronized (monitor()) {
			check_orphaned();

			get_store().remove_element(HTTPRESPONSECODE$2, 0);
		}
	}
}
