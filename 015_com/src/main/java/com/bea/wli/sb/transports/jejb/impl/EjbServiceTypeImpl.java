/*
 * Binds an XML complex type that groups a clientJar archive reference, ejbHome and ejbObject
 * children typed as EjbClassType, and a targetNamespace text element, all single child elements in
 * one shared namespace. Each accessor that touches the store first takes monitor() and calls
 * check_orphaned(). Getters read only the first matching child at index 0 and return null when it
 * is missing. Only ejbHome has isSet and unset methods; clientJar and ejbObject can be read, set
 * or appended but not removed here. The object setters copy content into the existing child
 * through the base-class singleton helper.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.transports.jejb.EjbClassType;
import com.bea.wli.sb.transports.jejb.EjbServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EjbServiceTypeImpl extends XmlComplexContentImpl implements
		EjbServiceType {
	
	private static final long serialVersionUID = 1L;

	public EjbServiceTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * All four child names share one namespace; a child written under any other namespace is not
	 * found by these lookups.
	 */
	private static final QName CLIENTJAR$0 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "clientJar");
	private static final QName EJBHOME$2 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "ejbHome");
	private static final QName EJBOBJECT$4 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "ejbObject");
	private static final QName TARGETNAMESPACE$6 = new QName(
			"http://www.bea.com/wli/sb/transports/jejb", "targetNamespace");

	/**
	 * Returns null when no clientJar child exists; the null check passes the store's result
	 * through unchanged.
	 */
	public ArchiveRef getClientJar() {
		synchronized (monitor()) {
			check_orphaned();
			ArchiveRef target = null;
			target = (ArchiveRef) get_store().find_element_user(CLIENTJAR$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Singleton mode at index 0: writes the content of clientJar into the first clientJar element,
	 * which the helper creates when absent.
	 */
	public void setClientJar(ArchiveRef clientJar) {
		generatedSetterHelperImpl(clientJar, CLIENTJAR$0, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends a new empty clientJar without checking for one already present; if one exists,
	 * getClientJar keeps returning the earlier one.
	 */
	public ArchiveRef addNewClientJar() {
		synchronized (monitor()) {
			check_orphaned();
			ArchiveRef target = null;
			target = (ArchiveRef) get_store().add_element_user(CLIENTJAR$0);
			return target;
		}
	}

	/**
	 * Returns null when ejbHome is absent, so callers should test the result or call isSetEjbHome
	 * first.
	 */
	public EjbClassType getEjbHome() {
		synchronized (monitor()) {
			check_orphaned();
			EjbClassType target = null;
			target = (EjbClassType) get_store().find_element_user(
					EJBHOME$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True when at least one ejbHome child exists, judged by count and not by content.
	 */
	public boolean isSetEjbHome() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(EJBHOME$2) != 0;
		}
	}

	/**
	 * Copies ejbHome into the first ejbHome child, creating it when absent.
	 */
	public void setEjbHome(EjbClassType ejbHome) {
		generatedSetterHelperImpl(
				ejbHome,
				EJBHOME$2,
				0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	public EjbClassType addNewEjbHome() {
		synchronized (monitor()) {
			check_orphaned();
			EjbClassType target = null;
			target = (EjbClassType) get_store().add_element_user(EJBHOME$2);
			return target;
		}
	}

	/**
	 * Removes the first ejbHome child only.
	 */
	public void unsetEjbHome() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(EJBHOME$2, 0);
		}
	}

	/**
	 * Returns null when no ejbObject child exists.
	 */
	public EjbClassType getEjbObject() {
		synchronized (monitor()) {
			check_orphaned();
			EjbClassType target = null;
			target = (EjbClassType) get_store().find_element_user(
					EJBOBJECT$4, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setEjbObject(EjbClassType ejbObject) {
		generatedSetterHelperImpl(
				ejbObject,
				EJBOBJECT$4,
				0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends a fresh ejbObject and returns it live for the caller to fill with classname and
	 * methods.
	 */
	public EjbClassType addNewEjbObject() {
		synchronized (monitor()) {
			check_orphaned();
			EjbClassType target = null;
			target = (EjbClassType) get_store().add_element_user(
					EJBOBJECT$4);
			return target;
		}
	}

	/**
	 * Reads the text of the first targetNamespace child, returning null when it is missing so that
	 * absent and empty stay distinct.
	 */
	public java.lang.String getTargetNamespace() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					TARGETNAMESPACE$6, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public org.apache.xmlbeans.XmlString xgetTargetNamespace() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_element_user(TARGETNAMESPACE$6, 0);
			return target;
		}
	}

	/**
	 * Reuses the first targetNamespace element or appends one, so repeated calls never add a
	 * second element through this path.
	 */
	public void setTargetNamespace(java.lang.String targetNamespace) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					TARGETNAMESPACE$6, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						TARGETNAMESPACE$6);
			}
			target.setStringValue(targetNamespace);
		}
	}

	/**
	 * Same find-or-add order as the String setter, but copies the value of the given XmlString
	 * node into the element.
	 */
	public void xsetTargetNamespace(
			org.apache.xmlbeans.XmlString targetNamespace) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store()
					.find_element_user(TARGETNAMESPACE$6, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store()
						.add_element_user(TARGETNAMESPACE$6);
			}
			target.set(targetNamespace);
		}
	}
}
