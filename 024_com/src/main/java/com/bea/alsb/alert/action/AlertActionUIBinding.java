/*
 * Declares the form contract for an alert action's UI: it validates edited fields, turns them into
 * an XmlObject configuration, and builds edit and view pages from a configuration.
 */
package com.bea.alsb.alert.action;

import com.bea.alsb.presentation.EditField;
import com.bea.alsb.presentation.UIError;
import com.bea.alsb.presentation.ViewField;

import org.apache.xmlbeans.XmlObject;

public interface AlertActionUIBinding {
	
	public UIError[] validateActionProviderForm(EditField[] fields);
	public XmlObject getActionProviderConfiguration(EditField[] fields) throws Exception;
	public EditField[] getEditPage(XmlObject config) throws Exception;
	
	public ViewField[] getViewPage(XmlObject config) throws Exception;
}
