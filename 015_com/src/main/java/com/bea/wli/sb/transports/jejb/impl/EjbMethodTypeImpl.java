/*
 * Binds an XML complex type describing one method: an optional invocationPoint text element, a
 * repeating list of param elements, an optional return element, and three unqualified attributes
 * name, signature and exclude. Each accessor that touches the store runs under the monitor() lock
 * after check_orphaned(), so calls on one document are serialized. Single optional elements follow
 * an isSet/set/unset pattern where set creates the element on demand, while params use indexed
 * get, insert, add and remove in document order. The exclude attribute alone falls back to a
 * schema default when it is not present.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.jejb.EjbMethodType;
import com.bea.wli.sb.transports.jejb.EjbParamType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EjbMethodTypeImpl extends XmlComplexContentImpl implements
		EjbMethodType {

	private static final long serialVersionUID = 1L;

	public EjbMethodTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Element names carry the shared namespace and the three attribute names use an empty
	 * namespace; a lookup with the wrong namespace returns nothing.
	 */
	private static final QName INVOCATIONPOINT$0 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "invocationPoint");
	private static final QName PARAM$2 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "param");
	private static final QName RETURN$4 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "return");
	private static final QName NAME$6 = new QName("", "name");
	private static final QName SIGNATURE$8 = new QName("", "signature");
	private static final QName EXCLUDE$10 = new QName("", "exclude");

	/**
	 * Reads only the first invocationPoint child at index 0 and returns null when there is none,
	 * keeping absent distinct from empty text.
	 */
	public java.lang.String getInvocationPoint() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					INVOCATIONPOINT$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public org.apache.xmlbeans.XmlString xgetInvocationPoint() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_element_user(INVOCATIONPOINT$0, 0);
			return target;
		}
	}

	/**
	 * Counts matching children instead of reading a value, so an element present with empty text
	 * still reports true.
	 */
	public boolean isSetInvocationPoint() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INVOCATIONPOINT$0) != 0;
		}
	}

	/**
	 * Reuses the first existing element or appends one when none exists, so repeated calls write
	 * into the same element.
	 */
	public void setInvocationPoint(java.lang.String invocationPoint) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					INVOCATIONPOINT$0, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						INVOCATIONPOINT$0);
			}
			target.setStringValue(invocationPoint);
		}
	}

	public void xsetInvocationPoint(
			org.apache.xmlbeans.XmlString invocationPoint) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_element_user(INVOCATIONPOINT$0, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store()
						.add_element_user(INVOCATIONPOINT$0);
			}
			target.set(invocationPoint);
		}
	}

	/**
	 * Removes only the first invocationPoint child, at index 0.
	 */
	public void unsetInvocationPoint() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(INVOCATIONPOINT$0, 0);
		}
	}

	/**
	 * Builds a new array from the current param children; with no params the result is empty
	 * rather than null.
	 */
	public EjbParamType[] getParamArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(PARAM$2, targetList);
			EjbParamType[] result = new EjbParamType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Index past the end, for example i = 1 with one param, yields a null from the store and
	 * becomes an IndexOutOfBoundsException.
	 */
	public EjbParamType getParamArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			EjbParamType target = null;
			target = (EjbParamType) get_store().find_element_user(PARAM$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfParamArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PARAM$2);
		}
	}

	/**
	 * Replaces the whole param list through the base-class helper; no lock is taken in this method
	 * itself.
	 */
	public void setParamArray(EjbParamType[] paramArray) {
		check_orphaned();
		arraySetterHelper(paramArray, PARAM$2);
	}

	/**
	 * Overwrites the param at index i with the content of param through the base-class array-item
	 * helper.
	 */
	public void setParamArray(int i, EjbParamType param) {
		generatedSetterHelperImpl(param, PARAM$2, i,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
	}

	/**
	 * Inserts a new empty param before position i and returns it live; i equal to the current
	 * count appends.
	 */
	public EjbParamType insertNewParam(int i) {
		synchronized (monitor()) {
			check_orphaned();
			EjbParamType target = null;
			target = (EjbParamType) get_store()
					.insert_element_user(PARAM$2, i);
			return target;
		}
	}

	public EjbParamType addNewParam() {
		synchronized (monitor()) {
			check_orphaned();
			EjbParamType target = null;
			target = (EjbParamType) get_store().add_element_user(PARAM$2);
			return target;
		}
	}

	public void removeParam(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PARAM$2, i);
		}
	}

	/**
	 * A missing return child gives null, not an empty object, so callers must check before use.
	 */
	public EjbParamType getReturn() {
		synchronized (monitor()) {
			check_orphaned();
			EjbParamType target = null;
			target = (EjbParamType) get_store().find_element_user(RETURN$4, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public boolean isSetReturn() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RETURN$4) != 0;
		}
	}

	/**
	 * Singleton mode at index 0: the content of returnParam is written into the first return
	 * element, which the helper creates when absent.
	 */
	public void setReturn(EjbParamType returnParam) {
		generatedSetterHelperImpl(returnParam, RETURN$4, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends without checking for an existing return element, so calling it twice leaves two, and
	 * getReturn only sees the first.
	 */
	public EjbParamType addNewReturn() {
		synchronized (monitor()) {
			check_orphaned();
			EjbParamType target = null;
			target = (EjbParamType) get_store().add_element_user(RETURN$4);
			return target;
		}
	}

	public void unsetReturn() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RETURN$4, 0);
		}
	}

	/**
	 * Returns null when the name attribute is absent.
	 */
	public java.lang.String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$6);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public org.apache.xmlbeans.XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(NAME$6);
			return target;
		}
	}

	/**
	 * Adds the attribute on first write and updates it afterwards.
	 */
	public void setName(java.lang.String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$6);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(NAME$6);
			}
			target.setStringValue(name);
		}
	}

	public void xsetName(org.apache.xmlbeans.XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(NAME$6);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store()
						.add_attribute_user(NAME$6);
			}
			target.set(name);
		}
	}

	/**
	 * Returns null when the signature attribute is absent.
	 */
	public java.lang.String getSignature() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SIGNATURE$8);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public org.apache.xmlbeans.XmlString xgetSignature() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(SIGNATURE$8);
			return target;
		}
	}

	/**
	 * Adds the attribute on first write and updates it afterwards.
	 */
	public void setSignature(java.lang.String signature) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SIGNATURE$8);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						SIGNATURE$8);
			}
			target.setStringValue(signature);
		}
	}

	public void xsetSignature(org.apache.xmlbeans.XmlString signature) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_attribute_user(SIGNATURE$8);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store()
						.add_attribute_user(SIGNATURE$8);
			}
			target.set(signature);
		}
	}

	/**
	 * Lookup order is the stored attribute, then the schema's declared default from
	 * get_default_attribute_value, then false when neither exists; with no exclude attribute and
	 * no default the method reports false.
	 */
	public boolean getExclude() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store()
					.find_attribute_user(EXCLUDE$10);
			if (target == null) {
				target = (SimpleValue) get_default_attribute_value(EXCLUDE$10);
			}
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Falls back to the default value object when the attribute is absent, and returns null when
	 * there is neither.
	 */
	public org.apache.xmlbeans.XmlBoolean xgetExclude() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store()
					.find_attribute_user(EXCLUDE$10);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_default_attribute_value(EXCLUDE$10);
			}
			return target;
		}
	}

	/**
	 * Checks only for a stored attribute, so it reports false even when getExclude returns a value
	 * taken from the default.
	 */
	public boolean isSetExclude() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(EXCLUDE$10) != null;
		}
	}

	/**
	 * Creates the attribute if missing, so after this call isSetExclude reports true whatever
	 * value was written.
	 */
	public void setExclude(boolean exclude) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(EXCLUDE$10);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(EXCLUDE$10);
			}
			target.setBooleanValue(exclude);
		}
	}

	public void xsetExclude(org.apache.xmlbeans.XmlBoolean exclude) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlBoolean target = null;
			target = (org.apache.xmlbeans.XmlBoolean) get_store()
					.find_attribute_user(EXCLUDE$10);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlBoolean) get_store()
						.add_attribute_user(EXCLUDE$10);
			}
			target.set(exclude);
		}
	}

	/**
	 * After removal, getExclude falls back to the schema default or false again.
	 */
	public void unsetExclude() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(EXCLUDE$10);
		}
	}
}
