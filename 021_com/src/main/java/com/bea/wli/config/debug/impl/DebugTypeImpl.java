/*
 * Maps a complex XML type holding seven optional boolean child elements, each named by a QName in
 * one namespace, onto an XMLBeans store. Every flag has the same six accessors. A primitive getter
 * reads false when the element is absent, and an XmlBoolean getter returns null instead. An isSet
 * test counts the elements, a primitive and an XmlBoolean setter reuse the first element or append
 * one, and an unset removes the first element. Each accessor locks monitor() and calls
 * check_orphaned before using the store, so the object holds no state beyond the shared XML.
 */
package com.bea.wli.config.debug.impl;

import com.bea.wli.config.debug.DebugType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DebugTypeImpl extends XmlComplexContentImpl implements DebugType {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys for the child elements; each accessor group passes one of these, so changing a local
	 * name here changes which element the whole group reads and writes.
	 */
	private static final QName CONFIGFWKDEBUG$0 = new QName("java:com.bea.wli.config.debug", "config-fwk-debug");
	private static final QName CONFIGFWKVALIDATIONDEBUG$2 = new QName("java:com.bea.wli.config.debug",
			"config-fwk-validation-debug");
	private static final QName CONFIGFWKTRANSACTIONDEBUG$4 = new QName("java:com.bea.wli.config.debug",
			"config-fwk-transaction-debug");
	private static final QName CONFIGFWKDEPLOYMENTDEBUG$6 = new QName("java:com.bea.wli.config.debug",
			"config-fwk-deployment-debug");
	private static final QName CONFIGFWKCOMPONENTDEBUG$8 = new QName("java:com.bea.wli.config.debug",
			"config-fwk-component-debug");
	private static final QName CONFIGFWKSECURITYDEBUG$10 = new QName("java:com.bea.wli.config.debug",
			"config-fwk-security-debug");
	private static final QName CONFIGFWKPERSISTENCEDEBUG$12 = new QName("java:com.bea.wli.config.debug",
			"config-fwk-persistence-debug");

	/**
	 * Only hands the schema type to the XMLBeans base class; all flag values live in the
	 * underlying store, not in fields.
	 */
	public DebugTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Reads the first config-fwk-debug child; an absent element and an explicit false both return
	 * false, so use isSetConfigFwkDebug to tell them apart.
	 */
	@Override
	public boolean getConfigFwkDebug() {
		// The monitor is shared with the rest of the document, which keeps the lookup and the read
		// atomic against concurrent setters.
		synchronized (monitor()) {
			// Throws if this object has been detached from its document, before any store access.
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKDEBUG$0, 0);
			if (target == null) {
				return false;
			}
			// Example: for <config-fwk-debug>true</config-fwk-debug> this returns true; on an
			// empty instance the null branch above returns false instead.
			return target.getBooleanValue();
		}
	}

	/**
	 * Returns the live XmlBoolean node from the store, or null when absent, so edits made through
	 * it change this document directly.
	 */
	@Override
	public XmlBoolean xgetConfigFwkDebug() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKDEBUG$0, 0);
			return target;
		}
	}

	/**
	 * Counts every matching child, whereas the other accessors touch only index 0; two duplicates
	 * still give true.
	 */
	@Override
	public boolean isSetConfigFwkDebug() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONFIGFWKDEBUG$0) != 0;
		}
	}

	/**
	 * Reuses the first existing element and appends one only when none exists, so repeated calls
	 * do not add duplicates.
	 */
	@Override
	public void setConfigFwkDebug(boolean configFwkDebug) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKDEBUG$0, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONFIGFWKDEBUG$0);
			}
			// Example: on an empty instance setConfigFwkDebug(true) appends the element and writes
			// true; a later call with false finds it and overwrites the text.
			target.setBooleanValue(configFwkDebug);
		}
	}

	/**
	 * Same find-or-create path, but target.set copies the content of the given XmlBoolean into
	 * this document's element rather than attaching the argument itself.
	 */
	@Override
	public void xsetConfigFwkDebug(XmlBoolean configFwkDebug) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKDEBUG$0, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(CONFIGFWKDEBUG$0);
			}
			target.set(configFwkDebug);
		}
	}

	/**
	 * Removes only the first element with this name; afterwards getConfigFwkDebug reads false and
	 * xgetConfigFwkDebug null, unless a duplicate moves into index 0.
	 */
	@Override
	public void unsetConfigFwkDebug() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONFIGFWKDEBUG$0, 0);
		}
	}

	/**
	 * Same pattern as getConfigFwkDebug keyed on config-fwk-validation-debug: absence reads as
	 * false.
	 */
	@Override
	public boolean getConfigFwkValidationDebug() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKVALIDATIONDEBUG$2, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Null here means the element is absent; the primitive getter would report false for the same
	 * state.
	 */
	@Override
	public XmlBoolean xgetConfigFwkValidationDebug() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKVALIDATIONDEBUG$2, 0);
			return target;
		}
	}

	@Override
	public boolean isSetConfigFwkValidationDebug() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONFIGFWKVALIDATIONDEBUG$2) != 0;
		}
	}

	/**
	 * Creates the validation element on first use, so after this call
	 * isSetConfigFwkValidationDebug returns true even when the value written is false.
	 */
	@Override
	public void setConfigFwkValidationDebug(boolean configFwkValidationDebug) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKVALIDATIONDEBUG$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONFIGFWKVALIDATIONDEBUG$2);
			}
			target.setBooleanValue(configFwkValidationDebug);
		}
	}

	@Override
	public void xsetConfigFwkValidationDebug(XmlBoolean configFwkValidationDebug) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKVALIDATIONDEBUG$2, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(CONFIGFWKVALIDATIONDEBUG$2);
			}
			target.set(configFwkValidationDebug);
		}
	}

	/**
	 * Removing the element restores the absent state, which getConfigFwkValidationDebug reads as
	 * false.
	 */
	@Override
	public void unsetConfigFwkValidationDebug() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONFIGFWKVALIDATIONDEBUG$2, 0);
		}
	}

	/**
	 * Reads config-fwk-transaction-debug; each flag is stored in its own element, so setting
	 * another flag never changes this result.
	 */
	@Override
	public boolean getConfigFwkTransactionDebug() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKTRANSACTIONDEBUG$4, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetConfigFwkTransactionDebug() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKTRANSACTIONDEBUG$4, 0);
			return target;
		}
	}

	/**
	 * Only presence is tested here, not the value; an element holding false still counts as set.
	 */
	@Override
	public boolean isSetConfigFwkTransactionDebug() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONFIGFWKTRANSACTIONDEBUG$4) != 0;
		}
	}

	@Override
	public void setConfigFwkTransactionDebug(boolean configFwkTransactionDebug) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKTRANSACTIONDEBUG$4, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONFIGFWKTRANSACTIONDEBUG$4);
			}
			target.setBooleanValue(configFwkTransactionDebug);
		}
	}

	/**
	 * Argument content is copied, so later changes to the passed XmlBoolean do not reach this
	 * document.
	 */
	@Override
	public void xsetConfigFwkTransactionDebug(XmlBoolean configFwkTransactionDebug) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKTRANSACTIONDEBUG$4, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(CONFIGFWKTRANSACTIONDEBUG$4);
			}
			target.set(configFwkTransactionDebug);
		}
	}

	@Override
	public void unsetConfigFwkTransactionDebug() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONFIGFWKTRANSACTIONDEBUG$4, 0);
		}
	}

	/**
	 * Reads config-fwk-deployment-debug with the same absent-means-false rule as the other flags.
	 */
	@Override
	public boolean getConfigFwkDeploymentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKDEPLOYMENTDEBUG$6, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetConfigFwkDeploymentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKDEPLOYMENTDEBUG$6, 0);
			return target;
		}
	}

	@Override
	public boolean isSetConfigFwkDeploymentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONFIGFWKDEPLOYMENTDEBUG$6) != 0;
		}
	}

	/**
	 * Example: setConfigFwkDeploymentDebug(true) followed by unsetConfigFwkDeploymentDebug()
	 * leaves the element absent and the getter returning false.
	 */
	@Override
	public void setConfigFwkDeploymentDebug(boolean configFwkDeploymentDebug) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKDEPLOYMENTDEBUG$6, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONFIGFWKDEPLOYMENTDEBUG$6);
			}
			target.setBooleanValue(configFwkDeploymentDebug);
		}
	}

	@Override
	public void xsetConfigFwkDeploymentDebug(XmlBoolean configFwkDeploymentDebug) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKDEPLOYMENTDEBUG$6, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(CONFIGFWKDEPLOYMENTDEBUG$6);
			}
			target.set(configFwkDeploymentDebug);
		}
	}

	@Override
	public void unsetConfigFwkDeploymentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONFIGFWKDEPLOYMENTDEBUG$6, 0);
		}
	}

	/**
	 * Reads config-fwk-component-debug under the monitor; the null check is what makes a missing
	 * element read as false.
	 */
	@Override
	public boolean getConfigFwkComponentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKCOMPONENTDEBUG$8, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetConfigFwkComponentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKCOMPONENTDEBUG$8, 0);
			return target;
		}
	}

	@Override
	public boolean isSetConfigFwkComponentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONFIGFWKCOMPONENTDEBUG$8) != 0;
		}
	}

	/**
	 * Appends config-fwk-component-debug only when absent; under the monitor, two threads cannot
	 * both find it missing and append twice.
	 */
	@Override
	public void setConfigFwkComponentDebug(boolean configFwkComponentDebug) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKCOMPONENTDEBUG$8, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONFIGFWKCOMPONENTDEBUG$8);
			}
			target.setBooleanValue(configFwkComponentDebug);
		}
	}

	@Override
	public void xsetConfigFwkComponentDebug(XmlBoolean configFwkComponentDebug) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKCOMPONENTDEBUG$8, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(CONFIGFWKCOMPONENTDEBUG$8);
			}
			target.set(configFwkComponentDebug);
		}
	}

	/**
	 * Removes index 0 only, the same single element that the getter and setters operate on.
	 */
	@Override
	public void unsetConfigFwkComponentDebug() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONFIGFWKCOMPONENTDEBUG$8, 0);
		}
	}

	/**
	 * Reads config-fwk-security-debug; as with every flag here, false is also the answer for a
	 * missing element.
	 */
	@Override
	public boolean getConfigFwkSecurityDebug() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKSECURITYDEBUG$10, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetConfigFwkSecurityDebug() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKSECURITYDEBUG$10, 0);
			return target;
		}
	}

	@Override
	public boolean isSetConfigFwkSecurityDebug() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONFIGFWKSECURITYDEBUG$10) != 0;
		}
	}

	/**
	 * Lazily creates config-fwk-security-debug before writing, so when none existed before,
	 * exactly one element is left afterwards.
	 */
	@Override
	public void setConfigFwkSecurityDebug(boolean configFwkSecurityDebug) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKSECURITYDEBUG$10, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONFIGFWKSECURITYDEBUG$10);
			}
			target.setBooleanValue(configFwkSecurityDebug);
		}
	}

	/**
	 * Writes the XmlBoolean's value into the security element, creating the element first when
	 * missing.
	 */
	@Override
	public void xsetConfigFwkSecurityDebug(XmlBoolean configFwkSecurityDebug) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKSECURITYDEBUG$10, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(CONFIGFWKSECURITYDEBUG$10);
			}
			target.set(configFwkSecurityDebug);
		}
	}

	@Override
	public void unsetConfigFwkSecurityDebug() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONFIGFWKSECURITYDEBUG$10, 0);
		}
	}

	/**
	 * Reads config-fwk-persistence-debug, the last of the seven flags, with the same false
	 * default.
	 */
	@Override
	public boolean getConfigFwkPersistenceDebug() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKPERSISTENCEDEBUG$12, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetConfigFwkPersistenceDebug() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKPERSISTENCEDEBUG$12, 0);
			return target;
		}
	}

	/**
	 * Presence test for the persistence element, true for any count above zero.
	 */
	@Override
	public boolean isSetConfigFwkPersistenceDebug() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CONFIGFWKPERSISTENCEDEBUG$12) != 0;
		}
	}

	/**
	 * Find-or-create write of the persistence flag, identical to the other six setters apart from
	 * the QName.
	 */
	@Override
	public void setConfigFwkPersistenceDebug(boolean configFwkPersistenceDebug) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CONFIGFWKPERSISTENCEDEBUG$12, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(CONFIGFWKPERSISTENCEDEBUG$12);
			}
			target.setBooleanValue(configFwkPersistenceDebug);
		}
	}

	@Override
	public void xsetConfigFwkPersistenceDebug(XmlBoolean configFwkPersistenceDebug) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(CONFIGFWKPERSISTENCEDEBUG$12, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(CONFIGFWKPERSISTENCEDEBUG$12);
			}
			target.set(configFwkPersistenceDebug);
		}
	}

	/**
	 * Unsets the persistence flag by removing its first element; the other six flags are
	 * untouched.
	 */
	@Override
	public void unsetConfigFwkPersistenceDebug() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CONFIGFWKPERSISTENCEDEBUG$12, 0);
		}
	}

}
