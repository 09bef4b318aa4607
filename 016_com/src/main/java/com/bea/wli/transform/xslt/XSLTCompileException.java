/*
 * Checked exception for XSLT compilation failures, wrapping either a cause or a message.
 */
package com.bea.wli.transform.xslt;

public class XSLTCompileException extends Exception {

	public XSLTCompileException(Throwable cause) {
		super(cause);
	}

	public XSLTCompileException(String msg) {
		super(msg);
	}

}
