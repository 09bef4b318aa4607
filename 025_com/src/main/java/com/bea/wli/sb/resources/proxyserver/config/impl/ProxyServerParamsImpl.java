/*
 * Binds a single proxy server entry held as three attributes: a host string and two unsigned-short
 * ports, one plain and one for SSL. Each attribute has a plain getter and setter, a typed x-getter
 * and x-setter, an isSet and an unset, all running under the store monitor after the orphan check.
 * The int getters turn a missing attribute into 0, so callers that must tell absent from zero call
 * isSet first.
 */
package com.bea.wli.sb.resources.proxyserver.config.impl;

import com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedShort;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML proxy-server-params element.
 * 
 */
public class ProxyServerParamsImpl extends XmlComplexContentImpl
		implements ProxyServerParams {
	private static final long serialVersionUID = 1L;

	public ProxyServerParamsImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Attribute names use the empty namespace, so host, port and ssl-port are written unqualified
	 * even though the enclosing elements are namespace-qualified.
	 */
	private static final QName HOST$0 = new QName("", "host");
	private static final QName PORT$2 = new QName("", "port");
	private static final QName SSLPORT$4 = new QName("", "ssl-port");

	/**
	 * Gets the "host" attribute
	 */
	public String getHost() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// An attribute occurs at most once, so there is no index; null means the attribute is
			// missing.
			target = (SimpleValue) get_store().find_attribute_user(HOST$0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "host" attribute
	 */
	public XmlString xgetHost() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(HOST$0);
			return target;
		}
	}

	/**
	 * True if has "host" attribute
	 */
	public boolean isSetHost() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is tested by lookup instead of a count because an attribute cannot repeat.
			return get_store().find_attribute_user(HOST$0) != null;
		}
	}

	/**
	 * Sets the "host" attribute
	 */
	public void setHost(String host) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(HOST$0);
			if (target == null) {
				// Adds the attribute only when missing; later calls overwrite its value in place.
				target = (SimpleValue) get_store().add_attribute_user(HOST$0);
			}
			target.setStringValue(host);
		}
	}

	/**
	 * Sets (as xml) the "host" attribute
	 */
	public void xsetHost(XmlString host) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(HOST$0);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(HOST$0);
			}
			target.set(host);
		}
	}

	/**
	 * Unsets the "host" attribute
	 */
	public void unsetHost() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getHost returns null and isSetHost returns false.
			get_store().remove_attribute(HOST$0);
		}
	}

	/**
	 * Gets the "port" attribute
	 */
	public int getPort() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PORT$2);
			if (target == null) {
				// A missing port yields 0, the same value an explicit port="0" gives; isSetPort
				// separates the two cases.
				return 0;
			}
			// getIntValue converts the attribute's text, so port="8080" gives 8080.
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "port" attribute
	 */
	public XmlUnsignedShort xgetPort() {
		synchronized (monitor()) {
			check_orphaned();
			XmlUnsignedShort target = null;
			// Typed as XmlUnsignedShort, the schema range 0 to 65535 used by both port attributes.
			target = (XmlUnsignedShort) get_store().find_attribute_user(PORT$2);
			return target;
		}
	}

	/**
	 * True if has "port" attribute
	 */
	public boolean isSetPort() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(PORT$2) != null;
		}
	}

	/**
	 * Sets the "port" attribute
	 */
	public void setPort(int port) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PORT$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(PORT$2);
			}
			// setIntValue stores the int as the attribute text, so 3128 becomes "3128".
			target.setIntValue(port);
		}
	}

	/**
	 * Sets (as xml) the "port" attribute
	 */
	public void xsetPort(XmlUnsignedShort port) {
		synchronized (monitor()) {
			check_orphaned();
			XmlUnsignedShort target = null;
			target = (XmlUnsignedShort) get_store().find_attribute_user(PORT$2);
			if (target == null) {
				target = (XmlUnsignedShort) get_store().add_attribute_user(PORT$2);
			}
			// XmlObject.set copies the argument's value into the existing or newly added
			// attribute.
			target.set(port);
		}
	}

	/**
	 * Unsets the "port" attribute
	 */
	public void unsetPort() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(PORT$2);
		}
	}

	/**
	 * Gets the "ssl-port" attribute
	 */
	public int getSslPort() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SSLPORT$4);
			if (target == null) {
				// Same default as getPort: an absent ssl-port attribute reads as 0.
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "ssl-port" attribute
	 */
	public XmlUnsignedShort xgetSslPort() {
		synchronized (monitor()) {
			check_orphaned();
			XmlUnsignedShort target = null;
			target = (XmlUnsignedShort) get_store().find_attribute_user(SSLPORT$4);
			return target;
		}
	}

	/**
	 * True if has "ssl-port" attribute
	 */
	public boolean isSetSslPort() {
		synchronized (monitor()) {
			check_orphaned();
			// This check is the only way to tell a missing ssl-port from one set to 0.
			return get_store().find_attribute_user(SSLPORT$4) != null;
		}
	}

	/**
	 * Sets the "ssl-port" attribute
	 */
	public void setSslPort(int sslPort) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SSLPORT$4);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(SSLPORT$4);
			}
			target.setIntValue(sslPort);
		}
	}

	/**
	 * Sets (as xml) the "ssl-port" attribute
	 */
	public void xsetSslPort(XmlUnsignedShort sslPort) {
		synchronized (monitor()) {
			check_orphaned();
			XmlUnsignedShort target = null;
			target = (XmlUnsignedShort) get_store().find_attribute_user(SSLPORT$4);
			if (target == null) {
				target = (XmlUnsignedShort) get_store().add_attribute_user(SSLPORT$4);
			}
			target.set(sslPort);
		}
	}

	/**
	 * Unsets the "ssl-port" attribute
	 */
	public void unsetSslPort() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes ssl-port; getSslPort then reads 0 again.
			get_store().remove_attribute(SSLPORT$4);
		}
	}
}
