/*
 * Checked exception for XSLT transform failures that wraps a transformer error, any other
 * exception or a plain message.
 */
package com.bea.wli.transform.xslt;

import javax.xml.transform.TransformerException;

public class XSLTException extends Exception {
	public XSLTException (TransformerException e) {
		super(e);
	}
	public XSLTException (Exception e) {
		super(e);
	}
	public XSLTException (String e) {
		super(e);
	}
}
