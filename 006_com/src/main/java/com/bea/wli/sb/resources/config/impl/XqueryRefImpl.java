/*
 * XmlBeans binding for the XqueryRef schema type. All of its reference behaviour comes from
 * ReferenceImpl.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.resources.config.XqueryRef;

import org.apache.xmlbeans.SchemaType;

/**
 * Provides a XmlComplexContentImpl implementation for the XSD XqueryRef complexType. Adds nothing
 * to its parent class.
 */
public class XqueryRefImpl extends ReferenceImpl implements XqueryRef
{
	private static final long serialVersionUID = 1L;

	/**
	 * XmlBeans calls this with the schema type that is being bound.
	 */
	public XqueryRefImpl(SchemaType sType)
	{
	    super(sType);
	}
}
