/*
 * Binds a web service endpoint configuration XML element to typed Java accessors that read and
 * write child elements of the ws transport namespace in the XMLBeans store, keeping no values in
 * Java fields. Two children, the inbound and outbound property blocks, are nested complex types
 * reached through get, set, addNew, isSet and unset. The other two are request and response
 * encoding strings, which also have x-prefixed XmlString variants. Every accessor locks the
 * document monitor and checks the object is still attached. The getters return null for an absent
 * nested block, so a block must be set or added before it can be edited through its getter.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.transports.ws.WsEndPointConfiguration;
import com.bea.wli.sb.transports.ws.WsInboundPropertiesType;
import com.bea.wli.sb.transports.ws.WsOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class WsEndPointConfigurationImpl extends XmlComplexContentImpl
		implements WsEndPointConfiguration {
	private static final long serialVersionUID = 1L;

	public WsEndPointConfigurationImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Lookups match namespace and local name exactly; with no child of that name, the getters
	 * return null.
	 */
	private static final QName OUTBOUND_PROPERTIES_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws", "outbound-properties");
	private static final QName INBOUND_PROPERTIES_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws", "inbound-properties");
	private static final QName REQUEST_ENCODING_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws", "request-encoding");
	private static final QName RESPONSE_ENCODING_QNAME = new QName(
			"http://www.bea.com/wli/sb/transports/ws", "response-encoding");

	/**
	 * Returns the first outbound-properties child as the stored object, or null, so callers must
	 * check for null or call addNewOutboundProperties first.
	 */
	public WsOutboundPropertiesType getOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			WsOutboundPropertiesType target = null;
			target = (WsOutboundPropertiesType) get_store().find_element_user(
					OUTBOUND_PROPERTIES_QNAME, 0);
			if (target == null)
				return null;
			return target;
		}
	}

	public boolean isSetOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(OUTBOUND_PROPERTIES_QNAME) != 0;
		}
	}

	/**
	 * Hands the write to the base class helper for index 0, the position the getter and unset also
	 * use.
	 */
	public void setOutboundProperties(
			WsOutboundPropertiesType outboundProperties) {
		generatedSetterHelperImpl(outboundProperties,
				OUTBOUND_PROPERTIES_QNAME, 0, (short) 1);
	}

	/**
	 * Appends a new, empty outbound-properties child on every call without looking for an existing
	 * one; with two present, the getter still sees only the first.
	 */
	public WsOutboundPropertiesType addNewOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			WsOutboundPropertiesType target = null;
			target = (WsOutboundPropertiesType) get_store().add_element_user(
					OUTBOUND_PROPERTIES_QNAME);
			return target;
		}
	}

	/**
	 * Removes only the first outbound-properties child.
	 */
	public void unsetOutboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(OUTBOUND_PROPERTIES_QNAME, 0);
		}
	}

	/**
	 * Same lookup as getOutboundProperties, on inbound-properties, and null when it is absent.
	 */
	public WsInboundPropertiesType getInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			WsInboundPropertiesType target = null;
			target = (WsInboundPropertiesType) get_store().find_element_user(
					INBOUND_PROPERTIES_QNAME, 0);
			if (target == null)
				return null;
			return target;
		}
	}

	public boolean isSetInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INBOUND_PROPERTIES_QNAME) != 0;
		}
	}

	public void setInboundProperties(WsInboundPropertiesType inboundProperties) {
		generatedSetterHelperImpl(inboundProperties, INBOUND_PROPERTIES_QNAME,
				0, (short) 1);
	}

	/**
	 * Like addNewOutboundProperties, this adds another child even when one already exists.
	 */
	public WsInboundPropertiesType addNewInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			WsInboundPropertiesType target = null;
			target = (WsInboundPropertiesType) get_store().add_element_user(
					INBOUND_PROPERTIES_QNAME);
			return target;
		}
	}

	public void unsetInboundProperties() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(INBOUND_PROPERTIES_QNAME, 0);
		}
	}

	/**
	 * Returns the request-encoding text as stored, or null when the element is missing; nothing
	 * here checks that the text names a real character encoding.
	 */
	public String getRequestEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					REQUEST_ENCODING_QNAME, 0);
			if (target == null)
				return null;
			return target.getStringValue();
		}
	}

	public XmlString xgetRequestEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					REQUEST_ENCODING_QNAME, 0);
			return target;
		}
	}

	/**
	 * True when a request-encoding child exists, regardless of its text.
	 */
	public boolean isSetRequestEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(REQUEST_ENCODING_QNAME) != 0;
		}
	}

	/**
	 * Overwrites the first request-encoding child, or appends one when none exists, so repeated
	 * calls leave a single element.
	 */
	public void setRequestEncoding(String requestEncoding) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					REQUEST_ENCODING_QNAME, 0);
			if (target == null)
				target = (SimpleValue) get_store().add_element_user(
						REQUEST_ENCODING_QNAME);
			target.setStringValue(requestEncoding);
		}
	}

	/**
	 * XmlString form of the setter: the same find-or-create step, then the stored node is set from
	 * the given value.
	 */
	public void xsetRequestEncoding(XmlString requestEncoding) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					REQUEST_ENCODING_QNAME, 0);
			if (target == null)
				target = (XmlString) get_store().add_element_user(
						REQUEST_ENCODING_QNAME);
			target.set(requestEncoding);
		}
	}

	public void unsetRequestEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(REQUEST_ENCODING_QNAME, 0);
		}
	}

	/**
	 * Mirrors getRequestEncoding for response-encoding and returns null when it is absent.
	 */
	public String getResponseEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					RESPONSE_ENCODING_QNAME, 0);
			if (target == null)
				return null;
			return target.getStringValue();
		}
	}

	public XmlString xgetResponseEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					RESPONSE_ENCODING_QNAME, 0);
			return target;
		}
	}

	public boolean isSetResponseEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESPONSE_ENCODING_QNAME) != 0;
		}
	}

	/**
	 * Same find-or-create write as setRequestEncoding, on the response-encoding child.
	 */
	public void setResponseEncoding(String responseEncoding) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					RESPONSE_ENCODING_QNAME, 0);
			if (target == null)
				target = (SimpleValue) get_store().add_element_user(
						RESPONSE_ENCODING_QNAME);
			target.setStringValue(responseEncoding);
		}
	}

	public void xsetResponseEncoding(XmlString responseEncoding) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(
					RESPONSE_ENCODING_QNAME, 0);
			if (target == null)
				target = (XmlString) get_store().add_element_user(
						RESPONSE_ENCODING_QNAME);
			target.set(responseEncoding);
		}
	}

	/**
	 * Removes the first response-encoding child; getResponseEncoding then returns null.
	 */
	public void unsetResponseEncoding() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RESPONSE_ENCODING_QNAME, 0);
		}
	}
}
