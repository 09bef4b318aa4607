/*
 * Holds the inbound use-ssl flag as an optional boolean child of an XmlBeans value, using the same
 * locked, attachment-checked, index-0 access for reading, typed access, presence testing, setting
 * and removal.
 */
package com.bea.wli.sb.transports.sb.impl;

import com.bea.wli.sb.transports.sb.SBInboundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SBInboundPropertiesImpl extends XmlComplexContentImpl implements SBInboundProperties {

	private static final long serialVersionUID = 1L;

	public SBInboundPropertiesImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName USESSL$0 = new QName("http://www.bea.com/wli/sb/transports/sb", "use-ssl");

	/**
	 * An absent element reads as false, so only isSetUseSsl tells an explicit false from no
	 * setting.
	 */
	@Override
	public boolean getUseSsl() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(USESSL$0, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Returns the typed node or null, unlike getUseSsl, which falls back to false.
	 */
	@Override
	public XmlBoolean xgetUseSsl() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_element_user(USESSL$0, 0);
			return target;
		}
	}

	@Override
	public boolean isSetUseSsl() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(USESSL$0) != 0;
		}
	}

	/**
	 * Finds the existing flag or appends one, so repeated calls update the same element.
	 */
	@Override
	public void setUseSsl(boolean useSsl) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(USESSL$0, 0);
			if (target == null) {
				target = (SimpleValue)get_store().add_element_user(USESSL$0);
			}
			target.setBooleanValue(useSsl);
		}
	}

	/**
	 * Copies the given XmlBoolean's value into the found or newly added element.
	 */
	@Override
	public void xsetUseSsl(XmlBoolean useSsl) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)get_store().find_element_user(USESSL$0, 0);
			if (target == null) {
				target = (XmlBoolean)get_store().add_element_user(USESSL$0);
			}
			target.set(useSsl);
		}
	}

	/**
	 * After removal, getUseSsl reports false again and isSetUseSsl reports false.
	 */
	@Override
	public void unsetUseSsl() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(USESSL$0, 0);
		}
	}

}
