package com.bea.wli.sb.resources.proxyserver.config.impl;

import com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML proxy-server-table element.
 * 
 */
public class ProxyServerTableImpl extends XmlComplexContentImpl
		implements ProxyServerTable {
	private static final long serialVersionUID = 1L;

	public ProxyServerTableImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName SERVER$0 = new QName(
			"http://www.bea.com/wli/sb/resources/proxyserver/config", "server");

	/**
	 * Gets array of all "server" elements
	 */
	public ProxyServerParams[] getServerArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Collects the server elements in document order into a new array on each call.
			// Resizing the returned array does not change the document.
			get_store().find_all_element_users(SERVER$0, targetList);
			ProxyServerParams[] result = new ProxyServerParams[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "server" element
	 */
	public ProxyServerParams getServerArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerParams target = null;
			target = (ProxyServerParams) get_store().find_element_user(SERVER$0, i);
			// Unlike the single-value getters, this throws rather than returning null when there
			// is no ith server.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "server" element
	 */
	public int sizeOfServerArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SERVER$0);
		}
	}

	/**
	 * Sets array of all "server" element
	 */
	public void setServerArray(ProxyServerParams[] serverArray) {
		// Replaces the whole set of server elements with the given array.
		check_orphaned();
		arraySetterHelper(serverArray, SERVER$0);
	}

	/**
	 * Sets ith "server" element
	 */
	public void setServerArray(int i, ProxyServerParams server) {
		// Overwrites the content at index i; it does not insert.
		generatedSetterHelperImpl(server, SERVER$0, i,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "server" element
	 */
	public ProxyServerParams insertNewServer(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerParams target = null;
			// The new element goes before the current ith server, so later indices move up by one.
			target = (ProxyServerParams) get_store().insert_element_user(SERVER$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty "server" element
	 */
	public ProxyServerParams addNewServer() {
		synchronized (monitor()) {
			check_orphaned();
			ProxyServerParams target = null;
			target = (ProxyServerParams) get_store().add_element_user(SERVER$0);
			return target;
		}
	}

	/**
	 * Removes the ith "server" element
	 */
	public void removeServer(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later servers shift down. With three servers, removing index 1 makes the old index 2
			// become index 1.
			get_store().remove_element(SERVER$0, i);
		}
	}
}
