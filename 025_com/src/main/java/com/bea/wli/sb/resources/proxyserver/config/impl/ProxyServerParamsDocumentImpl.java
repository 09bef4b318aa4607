/*
 * Wraps an XML document whose root is the proxy-server-params element in the proxyserver config
 * namespace, giving get, set and append access to that root. The hand-written accessors lock the
 * store monitor and run the orphan check before reading or writing the store.
 */
package com.bea.wli.sb.resources.proxyserver.config.impl;

import com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerParamsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 */
public class ProxyServerParamsDocumentImpl extends XmlComplexContentImpl
		implements ProxyServerParamsDocument {
	private static final long serialVersionUID = 1L;

	public ProxyServerParamsDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Document-level name; unlike the attributes inside the params element, this root is
	 * namespace-qualified.
	 */
	private static final QName PROXYSERVERPARAMS$0 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "proxy-server-params");

	/**
	 * Gets the "proxy-server-params" element
	 */
	public ProxyServerParams getProxyServerParams() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerParams target = null;
			// First root match, or null for a document with no root yet.
			target = (ProxyServerParams) get_store().find_element_user(PROXYSERVERPARAMS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "proxy-server-params" element
	 */
	public void setProxyServerParams(ProxyServerParams proxyServerParams) {
		// The helper places the value at index 0, creating the root if absent.
		generatedSetterHelperImpl(proxyServerParams, PROXYSERVERPARAMS$0, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "proxy-server-params" element
	 */
	public ProxyServerParams addNewProxyServerParams() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerParams target = null;
			target = (ProxyServerParams) get_store().add_element_user(PROXYSERVERPARAMS$0);
			return target;
		}
	}
}
