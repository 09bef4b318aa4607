/*
 * Stores an endpoint's dispatch policy, inbound properties and outbound properties as optional
 * child elements of an XmlBeans value. Every accessor takes the store's monitor lock and checks
 * that the object is still attached before touching the store. Each accessor works on the first
 * matching child, at index 0. Getters return null for an absent child, isSet methods count
 * matches, setters update the first child or create it, and unset methods remove it.
 */
package com.bea.wli.sb.transports.sb.impl;

import com.bea.wli.sb.transports.sb.SBEndPointConfiguration;
import com.bea.wli.sb.transports.sb.SBInboundProperties;
import com.bea.wli.sb.transports.sb.SBOutboundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SBEndPointConfigurationImpl extends XmlComplexContentImpl implements SBEndPointConfiguration {

	private static final long serialVersionUID = 1L;

	public SBEndPointConfigurationImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Qualified names of the three child elements; store lookups match on namespace and local
	 * name.
	 */
	private static final QName DISPATCHPOLICY$0 = new QName("http://www.bea.com/wli/sb/transports/sb", "dispatch-policy");
	private static final QName INBOUNDPROPERTIES$2 = new QName("http://www.bea.com/wli/sb/transports/sb", "inbound-properties");
	private static final QName OUTBOUNDPROPERTIES$4 = new QName("http://www.bea.com/wli/sb/transports/sb", "outbound-properties");

	/**
	 * Reads the first dispatch-policy element as text, returning null rather than an empty string
	 * when the element is absent.
	 */
	@Override
	public String getDispatchPolicy() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns the typed node found in the store, or null when absent, instead of its string value.
	 */
	@Override
	public XmlString xgetDispatchPolicy() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$0, 0);
			return target;
		}
	}

	@Override
	public boolean isSetDispatchPolicy() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one dispatch-policy element exists, regardless of its content.
			return get_store().count_elements(DISPATCHPOLICY$0) != 0;
		}
	}

	/**
	 * Reuses an existing element when present, so repeated calls overwrite one value instead of
	 * adding siblings.
	 */
	@Override
	public void setDispatchPolicy(String dispatchPolicy) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$0, 0);
			if (target == null) {
				target = (SimpleValue)get_store().add_element_user(DISPATCHPOLICY$0);
			}
			target.setStringValue(dispatchPolicy);
		}
	}

	/**
	 * Writes the given XmlString's value into the found or newly added element rather than
	 * inserting the argument node.
	 */
	@Override
	public void xsetDispatchPolicy(XmlString dispatchPolicy) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$0, 0);
			if (target == null) {
				target = (XmlString)get_store().add_element_user(DISPATCHPOLICY$0);
			}
			target.set(dispatchPolicy);
		}
	}

	@Override
	public void unsetDispatchPolicy() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DISPATCHPOLICY$0, 0);
		}
	}

	/**
	 * Returns the stored inbound-properties node, or null when none has been added or set.
	 */
	@Override
	public SBInboundProperties getInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			SBInboundProperties target = null;
			target = (SBInboundProperties)get_store().find_element_user(INBOUNDPROPERTIES$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public boolean isSetInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INBOUNDPROPERTIES$2) != 0;
		}
	}

	/**
	 * Delegates to the XmlBeans setter helper for index 0 instead of locking here directly.
	 */
	@Override
	public void setInboundProperties(SBInboundProperties inboundProperties) {
		generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$2, 0, (short)1);
	}

	/**
	 * Appends a new empty inbound-properties element on every call; a second call leaves an extra
	 * element that the index-0 getters ignore.
	 */
	@Override
	public SBInboundProperties addNewInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			SBInboundProperties target = null;
			target = (SBInboundProperties)get_store().add_element_user(INBOUNDPROPERTIES$2);
			return target;
		}
	}

	@Override
	public void unsetInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(INBOUNDPROPERTIES$2, 0);
		}
	}

	/**
	 * Returns the stored outbound-properties node, or null when absent.
	 */
	@Override
	public SBOutboundProperties getOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			SBOutboundProperties target = null;
			target = (SBOutboundProperties)get_store().find_element_user(OUTBOUNDPROPERTIES$4, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public boolean isSetOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(OUTBOUNDPROPERTIES$4) != 0;
		}
	}

	@Override
	public void setOutboundProperties(SBOutboundProperties outboundProperties) {
		generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$4, 0, (short)1);
	}

	/**
	 * Like addNewInboundProperties, appends on each call and returns the new empty element for the
	 * caller to fill.
	 */
	@Override
	public SBOutboundProperties addNewOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			SBOutboundProperties target = null;
			target = (SBOutboundProperties)get_store().add_element_user(OUTBOUNDPROPERTIES$4);
			return target;
		}
	}

	@Override
	public void unsetOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(OUTBOUNDPROPERTIES$4, 0);
		}
	}
}
