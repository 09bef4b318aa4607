package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.resources.config.XsltRef;

import org.apache.xmlbeans.SchemaType;

/**
 * <p>Provides a XmlComplexContentImpl implementation for the XSD XsltRef[complexType] element.</p>
 * 
 * <p>Adds nothing to its parent class.</p>
 */
public class XsltRefImpl extends ReferenceImpl implements XsltRef
{
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	/**
	 * Adds no behavior; it exists only so this schema type binds to the XsltRef interface.
	 */
	public XsltRefImpl(SchemaType sType)
    {
        super(sType);
    }
}
