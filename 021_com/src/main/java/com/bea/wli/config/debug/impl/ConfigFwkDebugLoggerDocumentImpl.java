/*
 * Wraps an XML document whose root holds one config-fwk-debug-logger element of type DebugType,
 * backed by the XMLBeans store. The getter and the add method lock monitor() and call
 * check_orphaned before touching the store. The getter returns the first such element or null, and
 * the setter delegates to the XMLBeans setter helper.
 */
package com.bea.wli.config.debug.impl;

import com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument;
import com.bea.wli.config.debug.DebugType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ConfigFwkDebugLoggerDocumentImpl extends XmlComplexContentImpl implements
		ConfigFwkDebugLoggerDocument {

	private static final long serialVersionUID = 1L;

	private static final QName CONFIGFWKDEBUGLOGGER$0 = new QName("java:com.bea.wli.config.debug",
			"config-fwk-debug-logger");

	public ConfigFwkDebugLoggerDocumentImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public DebugType getConfigFwkDebugLogger() {
		synchronized (monitor()) {
			check_orphaned();
			DebugType target = null;
			target = (DebugType) get_store().find_element_user(CONFIGFWKDEBUGLOGGER$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public void setConfigFwkDebugLogger(DebugType configFwkDebugLogger) {
		generatedSetterHelperImpl(configFwkDebugLogger, CONFIGFWKDEBUGLOGGER$0, 0, (short) 1);
	}

	/**
	 * Appends a fresh empty element and returns it for filling in; getConfigFwkDebugLogger still
	 * reads only index 0.
	 */
	@Override
	public DebugType addNewConfigFwkDebugLogger() {
		synchronized (monitor()) {
			check_orphaned();
			DebugType target = null;
			target = (DebugType) get_store().add_element_user(CONFIGFWKDEBUGLOGGER$0);
			return target;
		}
	}

}
