/*
 * Holds one value of a string enumeration schema type and inherits all its behavior from the
 * XmlBeans enumeration holder; the public constructor passes false for simple content.
 */
package com.bea.wli.sb.transports.email.impl;

import com.bea.wli.sb.transports.email.EmailPostReadActionEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class EmailPostReadActionEnumImpl extends
		JavaStringEnumerationHolderEx implements EmailPostReadActionEnum {
	private static final long serialVersionUID = 1L;

	public EmailPostReadActionEnumImpl(SchemaType sType) {
		super(sType, false);
	}

	protected EmailPostReadActionEnumImpl(SchemaType sType,
			boolean b) {
		super(sType, b);
	}

}
