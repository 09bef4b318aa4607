/*
 * Holds outbound properties as two optional XmlBeans child elements: a security block and a
 * timeout. Each accessor locks the store monitor, checks the object is still attached, and works
 * on the first matching child. The nested SecurityImpl is the security block and wraps a service
 * account reference. Complex children are set through the XmlBeans setter helper or created empty
 * by addNew methods, while the timeout has plain, typed and presence accessors.
 */
package com.bea.wli.sb.transports.sb.impl;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.sb.SBOutboundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SBOutboundPropertiesImpl extends XmlComplexContentImpl implements SBOutboundProperties {

	private static final long serialVersionUID = 1L;

	public SBOutboundPropertiesImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName SECURITY$0 = new QName("http://www.bea.com/wli/sb/transports/sb", "security");
	private static final QName TIMEOUT$2 = new QName("http://www.bea.com/wli/sb/transports/sb", "timeout");

	/**
	 * Returns null when no security element exists; isSetSecurity tests the same condition without
	 * fetching it.
	 */
	@Override
	public Security getSecurity() {
		synchronized (monitor()) {
			check_orphaned();
			Security target = null;
			target = (Security)get_store().find_element_user(SECURITY$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public boolean isSetSecurity() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SECURITY$0) != 0;
		}
	}

	@Override
	public void setSecurity(Security security) {
		generatedSetterHelperImpl(security, SECURITY$0, 0, (short)1);
	}

	/**
	 * Appends a new empty security element on each call; getSecurity returns only the first.
	 */
	@Override
	public Security addNewSecurity() {
		synchronized (monitor()) {
			check_orphaned();
			Security target = null;
			target = (Security)get_store().add_element_user(SECURITY$0);
			return target;
		}
	}

	@Override
	public void unsetSecurity() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SECURITY$0, 0);
		}
	}
	
	/**
	 * A missing timeout reads as 0, so a stored 0 and an unset timeout look alike here;
	 * isSetTimeout separates them.
	 */
	@Override
	public long getTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(TIMEOUT$2, 0);
			if (target == null) {
				return 0L;
			}
			return target.getLongValue();
		}
	}

	/**
	 * Returns the typed node, or null when no timeout element exists.
	 */
	@Override
	public XmlLong xgetTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			XmlLong target = null;
			target = (XmlLong)get_store().find_element_user(TIMEOUT$2, 0);
			return target;
		}
	}

	@Override
	public boolean isSetTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TIMEOUT$2) != 0;
		}	
	}

	/**
	 * Updates the existing timeout element, or appends one when none exists.
	 */
	@Override
	public void setTimeout(long timeout) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(TIMEOUT$2, 0);
			if (target == null) {
				target = (SimpleValue)get_store().add_element_user(TIMEOUT$2);
			}
			target.setLongValue(timeout);
		}
	}

	@Override
	public void xsetTimeout(XmlLong timeout) {
		synchronized (monitor()) {
			check_orphaned();
			XmlLong target = null;
			target = (XmlLong)get_store().find_element_user(TIMEOUT$2, 0);
			if (target == null) {
				target = (XmlLong)get_store().add_element_user(TIMEOUT$2);
			}
			target.set(timeout);
		}	
	}

	@Override
	public void unsetTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(TIMEOUT$2, 0);
		}
	}

	/**
	 * Security block holding a service account reference; unlike the outer types, it has no isSet
	 * or unset accessors.
	 */
	public static class SecurityImpl extends XmlComplexContentImpl implements Security {

		private static final long serialVersionUID = 1L;

		public SecurityImpl(SchemaType sType) {
			super(sType);
		}
		
		private static final QName SERVICEACCOUNT$0 = new QName("http://www.bea.com/wli/sb/transports/sb", "service-account");

		/**
		 * Returns null when no service-account element exists.
		 */
		@Override
		public ServiceAccountRef getServiceAccount() {
			synchronized (monitor()) {
				check_orphaned();
				ServiceAccountRef target = null;
				target = (ServiceAccountRef)get_store().find_element_user(SERVICEACCOUNT$0, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		@Override
		public void setServiceAccount(ServiceAccountRef serviceAccount) {
			generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$0, 0, (short)1);
		}

		/**
		 * Appends a new empty service-account element and returns it for the caller to fill.
		 */
		@Override
		public ServiceAccountRef addNewServiceAccount() {
			synchronized (monitor()) {
				check_orphaned();
				ServiceAccountRef target = null;
				target = (ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT$0);
				return target;
			}
		}
	}
}
