/*
 * Binds an XML complex type made of one unqualified classname attribute and a repeating list of
 * method child elements, reading and writing through the XMLBeans store of the document that owns
 * it. Each store-touching accessor takes the monitor() lock and calls check_orphaned() first, so
 * calls on one document are serialized and fail once this object is detached from its tree. Method
 * children are addressed by index in document order, and get, insert and remove share that index
 * space: removing index 0 shifts the old index 1 down to 0.
 */
package com.bea.wli.sb.transports.jejb.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EjbClassTypeImpl extends XmlComplexContentImpl implements com.bea.wli.sb.transports.jejb.EjbClassType {
	
	private static final long serialVersionUID = 1L;

	public EjbClassTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Child elements are matched by a namespace-qualified name, while the classname attribute is
	 * matched with an empty namespace; changing either one makes the matching lookups find
	 * nothing.
	 */
	private static final QName METHOD$0 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "method");
	private static final QName CLASSNAME$2 = new QName("", "classname");

	/**
	 * Copies the current method children into a new array sized from the list the store fills, so
	 * later adds or removals do not resize an array already returned; with no method children the
	 * result is an empty array, not null.
	 */
	public com.bea.wli.sb.transports.jejb.EjbMethodType[] getMethodArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(METHOD$0, targetList);
			com.bea.wli.sb.transports.jejb.EjbMethodType[] result = new com.bea.wli.sb.transports.jejb.EjbMethodType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * A missing index is an error here, unlike the single-value getters: with two methods, i = 2
	 * makes the store return null, which becomes an IndexOutOfBoundsException.
	 */
	public com.bea.wli.sb.transports.jejb.EjbMethodType getMethodArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			com.bea.wli.sb.transports.jejb.EjbMethodType target = null;
			target = (com.bea.wli.sb.transports.jejb.EjbMethodType) get_store()
					.find_element_user(METHOD$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfMethodArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(METHOD$0);
		}
	}

	/**
	 * Replaces the whole method list in one call through the base-class helper; no monitor() lock
	 * is taken in this method itself.
	 */
	public void setMethodArray(
			com.bea.wli.sb.transports.jejb.EjbMethodType[] methodArray) {
		check_orphaned();
		arraySetterHelper(methodArray, METHOD$0);
	}

	/**
	 * Writes the content of method into the existing element at index i through the base-class
	 * array-item helper, without calling check_orphaned() or taking the lock here.
	 */
	public void setMethodArray(int i,
			com.bea.wli.sb.transports.jejb.EjbMethodType method) {
		generatedSetterHelperImpl(method, METHOD$0, i,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
	}

	/**
	 * Inserts a new empty method before the current element at i and returns the live object for
	 * the caller to fill; with three methods, i = 3 places it after the last.
	 */
	public com.bea.wli.sb.transports.jejb.EjbMethodType insertNewMethod(int i) {
		synchronized (monitor()) {
			check_orphaned();
			com.bea.wli.sb.transports.jejb.EjbMethodType target = null;
			target = (com.bea.wli.sb.transports.jejb.EjbMethodType) get_store()
					.insert_element_user(METHOD$0, i);
			return target;
		}
	}

	/**
	 * Always appends a new empty method after the last one.
	 */
	public com.bea.wli.sb.transports.jejb.EjbMethodType addNewMethod() {
		synchronized (monitor()) {
			check_orphaned();
			com.bea.wli.sb.transports.jejb.EjbMethodType target = null;
			target = (com.bea.wli.sb.transports.jejb.EjbMethodType) get_store()
					.add_element_user(METHOD$0);
			return target;
		}
	}

	public void removeMethod(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(METHOD$0, i);
		}
	}

	/**
	 * Returns null when the attribute is absent, so an absent classname can be told apart from one
	 * present but empty.
	 */
	public java.lang.String getClassname() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(CLASSNAME$2);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the typed attribute node itself, or null when absent, so a caller can inspect or
	 * edit it in place.
	 */
	public org.apache.xmlbeans.XmlString xgetClassname() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(CLASSNAME$2);
			return target;
		}
	}

	/**
	 * Looks the attribute up first and adds it only when missing, so repeated writes update the
	 * same attribute.
	 */
	public void setClassname(java.lang.String classname) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(CLASSNAME$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						CLASSNAME$2);
			}
			target.setStringValue(classname);
		}
	}

	public void xsetClassname(org.apache.xmlbeans.XmlString classname) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(CLASSNAME$2);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store()
						.add_attribute_user(CLASSNAME$2);
			}
			target.set(classname);
		}
	}
}
