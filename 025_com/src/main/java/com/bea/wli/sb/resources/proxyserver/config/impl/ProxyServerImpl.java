/*
 * Binds the proxy-server element: an optional description, a nested server-table, and username and
 * password text children, all in the proxyserver config namespace. Each text field has a plain
 * String getter and setter, an x-pair that works on the typed XmlString node, and an isSet and
 * unset. The table is reached through get, set and add-new. Each hand-written accessor locks the
 * store monitor and checks that the node is not orphaned before it touches the store, so those
 * calls on one document do not interleave.
 */
package com.bea.wli.sb.resources.proxyserver.config.impl;

import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML proxy-server element.
 * 
 */
public class ProxyServerImpl extends XmlComplexContentImpl
		implements ProxyServer {
	private static final long serialVersionUID = 1L;

	public ProxyServerImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The four names below select children by namespace and local name; a mismatch means lookups
	 * return null and isSet reports false.
	 */
	private static final QName DESCRIPTION$0 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "description");
	private static final QName SERVERTABLE$2 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "server-table");
	private static final QName USERNAME$4 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "username");
	private static final QName PASSWORD$6 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "password");

	/**
	 * Gets the "description" element 
	 * 
	 * @return description
	 */
	public String getDescription() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Only the first description child (index 0) is read; an absent element gives null
			// rather than an empty string.
			target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "description" element 
	 */
	public XmlString xgetDescription() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the live typed node, or null when the element is absent; changes made
			// through it go into this document.
			target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
			return target;
		}
	}

	/**
	 * True if has "description" element
	 */
	public boolean isSetDescription() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is tested by count, so an element with empty text still counts as set.
			return get_store().count_elements(DESCRIPTION$0) != 0;
		}
	}

	/**
	 * Sets the "description" element 
	 */
	public void setDescription(String description) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
			// Find-then-add means repeated calls overwrite the first description element instead
			// of appending new ones.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(DESCRIPTION$0);
			}
			target.setStringValue(description);
		}
	}

	/**
	 * Sets (as xml) the "description" element
	 */
	public void xsetDescription(XmlString description) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(DESCRIPTION$0);
			}
			target.set(description);
		}
	}

	/**
	 * Unsets the "description" element
	 */
	public void unsetDescription() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first description element; getDescription then returns null and
			// isSetDescription false until it is set again.
			get_store().remove_element(DESCRIPTION$0, 0);
		}
	}

	/**
	 * Gets the "server-table" element
	 */
	public ProxyServerTable getServerTable() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerTable target = null;
			// First server-table child or null; the table itself holds the individual server
			// entries.
			target = (ProxyServerTable) get_store().find_element_user(SERVERTABLE$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "server-table" element
	 */
	public void setServerTable(ProxyServerTable serverTable) {
		// The inherited helper puts the given table at index 0, creating the element when none
		// exists; the SINGLETON kind marks it as a non-repeating child.
		generatedSetterHelperImpl(serverTable, SERVERTABLE$2, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "server-table" element
	 */
	public ProxyServerTable addNewServerTable() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerTable target = null;
			// Appends even if a server-table already exists; getServerTable keeps returning index
			// 0, the first one.
			target = (ProxyServerTable) get_store().add_element_user(SERVERTABLE$2);
			return target;
		}
	}

	/**
	 * Gets the "username" element 
	 * 
	 * @return username
	 */
	public String getUsername() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Same lookup pattern as description: first username child, null when absent.
			target = (SimpleValue) get_store().find_element_user(USERNAME$4, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "username" element 
	 */
	public XmlString xgetUsername() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(USERNAME$4, 0);
			return target;
		}
	}

	/**
	 * True if has "username" element
	 */
	public boolean isSetUsername() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(USERNAME$4) != 0;
		}
	}

	/**
	 * Sets the "username" element 
	 */
	public void setUsername(String username) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USERNAME$4, 0);
			if (target == null) {
				// Created only when missing, so the element is written once and overwritten on
				// later calls.
				target = (SimpleValue) get_store().add_element_user(USERNAME$4);
			}
			target.setStringValue(username);
		}
	}

	/**
	 * Sets (as xml) the "username" element
	 */
	public void xsetUsername(XmlString username) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(USERNAME$4, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(USERNAME$4);
			}
			target.set(username);
		}
	}

	/**
	 * Unsets the "username" element
	 */
	public void unsetUsername() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(USERNAME$4, 0);
		}
	}

	/**
	 * Gets the "password" element 
	 * 
	 * @return password
	 */
	public String getPassword() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Returns the password text exactly as stored in the element; nothing here encodes or
			// decodes it.
			target = (SimpleValue) get_store().find_element_user(PASSWORD$6, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "password" element 
	 */
	public XmlString xgetPassword() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PASSWORD$6, 0);
			return target;
		}
	}

	/**
	 * True if has "password" element
	 */
	public boolean isSetPassword() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts password children, so a password element with empty text still reports true.
			return get_store().count_elements(PASSWORD$6) != 0;
		}
	}

	/**
	 * Sets the "password" element 
	 */
	public void setPassword(String password) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(PASSWORD$6, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(PASSWORD$6);
			}
			target.setStringValue(password);
		}
	}

	/**
	 * Sets (as xml) the "password" element
	 */
	public void xsetPassword(XmlString password) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(PASSWORD$6, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(PASSWORD$6);
			}
			target.set(password);
		}
	}

	/**
	 * Unsets the "password" element
	 */
	public void unsetPassword() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first password child, matching the index 0 used by get and set.
			get_store().remove_element(PASSWORD$6, 0);
		}
	}
}
