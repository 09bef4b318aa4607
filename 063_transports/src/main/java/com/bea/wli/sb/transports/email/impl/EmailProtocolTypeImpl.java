/*
 * Holds one string enumeration value through the XmlBeans enumeration holder; the public
 * constructor passes false for simple content, and subclasses can choose through the protected
 * one.
 */
package com.bea.wli.sb.transports.email.impl;

import com.bea.wli.sb.transports.email.EmailProtocolType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class EmailProtocolTypeImpl extends JavaStringEnumerationHolderEx
		implements EmailProtocolType {
	private static final long serialVersionUID = 1L;

	public EmailProtocolTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	protected EmailProtocolTypeImpl(SchemaType sType,
			boolean b) {
		super(sType, b);
	}

}
