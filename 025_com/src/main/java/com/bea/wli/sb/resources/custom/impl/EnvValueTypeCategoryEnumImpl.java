/*
 * Holds a schema string-enumeration value for EnvValueTypeCategoryEnum, building on
 * JavaStringEnumerationHolderEx with a caller-supplied schema type.
 */
package com.bea.wli.sb.resources.custom.impl;

import com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class EnvValueTypeCategoryEnumImpl extends JavaStringEnumerationHolderEx implements EnvValueTypeCategoryEnum {
	private static final long serialVersionUID = 1L;

	public EnvValueTypeCategoryEnumImpl(SchemaType sType) {
		// The public constructor always passes false for the base flag; the protected one lets
		// subclasses choose it.
		super(sType, false);
	}

	protected EnvValueTypeCategoryEnumImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}

}
