/*
 * Wraps an XML document whose root is the proxy-server-table element, the same table type that a
 * proxy-server element holds as its server-table child. It offers get, set and append for the
 * root, and the hand-written accessors lock the store monitor and check for orphaning first.
 */
package com.bea.wli.sb.resources.proxyserver.config.impl;

import com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerTableDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class ProxyServerTableDocumentImpl extends XmlComplexContentImpl
		implements ProxyServerTableDocument {
	private static final long serialVersionUID = 1L;

	public ProxyServerTableDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Root name in the config namespace; it differs from the server-table name used for the nested
	 * form.
	 */
	private static final QName PROXYSERVERTABLE$0 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "proxy-server-table");

	/**
	 * Gets the "proxy-server-table" element
	 */
	public ProxyServerTable getProxyServerTable() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerTable target = null;
			target = (ProxyServerTable) get_store().find_element_user(PROXYSERVERTABLE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "proxy-server-table" element
	 */
	public void setProxyServerTable(ProxyServerTable proxyServerTable) {
		generatedSetterHelperImpl(proxyServerTable, PROXYSERVERTABLE$0, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "proxy-server-table" element
	 */
	public ProxyServerTable addNewProxyServerTable() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerTable target = null;
			// Appends without checking for an existing root; getProxyServerTable reads index 0.
			target = (ProxyServerTable) get_store().add_element_user(PROXYSERVERTABLE$0);
			return target;
		}
	}
}
