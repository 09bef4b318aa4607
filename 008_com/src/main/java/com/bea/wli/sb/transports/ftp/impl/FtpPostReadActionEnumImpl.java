/*
 * Holds one string value restricted to the enumeration of its schema type, leaving parsing and
 * validation entirely to the XMLBeans string-enumeration holder.
 */
package com.bea.wli.sb.transports.ftp.impl;

import com.bea.wli.sb.transports.ftp.FtpPostReadActionEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML-Bean implementation of {@link FtpPostReadActionEnum}
 */
public class FtpPostReadActionEnumImpl extends JavaStringEnumerationHolderEx implements FtpPostReadActionEnum {

	private static final long serialVersionUID = 1L;

	public FtpPostReadActionEnumImpl(final SchemaType sType) {
		// Passing false selects simple content for the holder.
		super(sType, false);
	}

	/**
	 * Lets subclasses choose that flag themselves.
	 */
	protected FtpPostReadActionEnumImpl(final SchemaType sType, final boolean b) {
		super(sType, b);
	}
}
