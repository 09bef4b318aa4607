/*
 * Binds an XML complex type with two unqualified string attributes, name and type, and no child
 * elements. Each accessor synchronizes on monitor() and calls check_orphaned() before using the
 * store. Getters return null for an absent attribute, and setters add the attribute on first write
 * and reuse it afterwards. The plain and x-prefixed variants read and write the same attribute,
 * one as a String value and the other as the typed XmlString node.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.jejb.EjbParamType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EjbParamTypeImpl extends XmlComplexContentImpl implements
		EjbParamType {
	private static final long serialVersionUID = 1L;

	public EjbParamTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Both names use an empty namespace, matching unqualified attributes on the element.
	 */
	private static final QName NAME$0 = new QName("", "name");
	private static final QName TYPE$2 = new QName("", "type");

	/**
	 * Null means the name attribute is absent; an empty string means it is present but blank.
	 */
	public java.lang.String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Hands back the live typed node, so edits to it change the document directly.
	 */
	public org.apache.xmlbeans.XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(NAME$0);
			return target;
		}
	}

	public void setName(java.lang.String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(NAME$0);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Copies the value of the given XmlString into the stored attribute, creating the attribute
	 * first when it is missing.
	 */
	public void xsetName(org.apache.xmlbeans.XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(NAME$0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store()
						.add_attribute_user(NAME$0);
			}
			target.set(name);
		}
	}

	/**
	 * Null means the type attribute is absent.
	 */
	public java.lang.String getType() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE$2);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public org.apache.xmlbeans.XmlString xgetType() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(TYPE$2);
			return target;
		}
	}

	/**
	 * Find-then-add keeps a single type attribute, updated in place on later calls.
	 */
	public void setType(java.lang.String type) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TYPE$2);
			}
			target.setStringValue(type);
		}
	}

	public void xsetType(org.apache.xmlbeans.XmlString type) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(TYPE$2);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store()
						.add_attribute_user(TYPE$2);
			}
			target.set(type);
		}
	}
}
