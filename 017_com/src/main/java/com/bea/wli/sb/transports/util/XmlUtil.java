/*
 * Validates XmlBeans objects against their schema and raises a TransportException on failure,
 * unless a system property read once at class load has turned validation off.
 */
package com.bea.wli.sb.transports.util;

import com.bea.wli.sb.transports.TransportException;

import java.util.ArrayList;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Common XML utils.
 *
 */
public final class XmlUtil {
	private static boolean _validateFlag = true;

	static {
		String s = System.getProperty("wli.sb.internal.validation", "true");
		
		// Only "false", in any case, disables validation; any other value leaves it on.
		if (s.equalsIgnoreCase("false")) {
			_validateFlag = false;
		}
	}
	
    public static void validateXmlObject(XmlObject xmlObject)
    throws TransportException
{
	
	if (_validateFlag == false) {
		return;
	}
	
	XmlOptions validateOptions = new XmlOptions();
	ArrayList errorList = new ArrayList();
	validateOptions.setErrorListener(errorList);
	if (!xmlObject.validate(validateOptions)) {              
	    if (errorList.size() > 0) {
		// Only the first collected error goes into the message.
		Object error = errorList.get(0);
		throw new TransportException("XML validation failed with one or more errors: " + error);
	    } else {
		throw new TransportException("XML validation failed");
	    }
	}        
    }    
}
