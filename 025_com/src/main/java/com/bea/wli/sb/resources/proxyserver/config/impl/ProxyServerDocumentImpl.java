/*
 * Wraps an XML document whose single root is the proxy-server element in the proxyserver config
 * namespace; reads and writes go straight to the inherited XMLBeans store, and each hand-written
 * accessor takes the store monitor and runs the orphan check before touching the store.
 */
package com.bea.wli.sb.resources.proxyserver.config.impl;

import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class ProxyServerDocumentImpl extends XmlComplexContentImpl
		implements ProxyServerDocument {
	private static final long serialVersionUID = 1L;

	public ProxyServerDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Every lookup and append uses this qualified name, so it must match the schema's namespace
	 * and local name exactly; a mismatch makes lookups find nothing.
	 */
	private static final QName PROXYSERVER$0 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "proxy-server");

	/**
	 * Gets the "proxy-server" element
	 */
	public ProxyServer getProxyServer() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServer target = null;
			// Index 0 selects the first matching child; null means the document has no root yet.
			target = (ProxyServer) get_store().find_element_user(PROXYSERVER$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "proxy-server" element
	 */
	public void setProxyServer(ProxyServer proxyServer) {
		generatedSetterHelperImpl(proxyServer, PROXYSERVER$0, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "proxy-server" element
	 */
	public ProxyServer addNewProxyServer() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServer target = null;
			// Appends without checking whether a root already exists.
			target = (ProxyServer) get_store().add_element_user(PROXYSERVER$0);
			return target;
		}
	}
}
