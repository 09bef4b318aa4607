/*
 * Holds the value of the pipeline type attribute as a string-backed XmlBeans enumeration bound to
 * its schema type.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.PipelineTypeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class PipelineTypeTypeImpl extends JavaStringEnumerationHolderEx
		implements PipelineTypeType {

	private static final long serialVersionUID = 1L;

	public PipelineTypeTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	/**
	 * Lets subclasses choose the boolean passed to the base holder; the public constructor fixes
	 * it at false.
	 */
	protected PipelineTypeTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
