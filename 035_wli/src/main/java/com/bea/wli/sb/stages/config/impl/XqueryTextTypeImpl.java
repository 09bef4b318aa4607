/*
 * Holds the atomic xqueryTextType as a Java string through XmlBeans' string holder; the public
 * constructor passes false as the holder's second argument, while the protected one lets
 * subclasses supply it.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.XqueryTextType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML xqueryTextType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is an atomic type.
 */
public class XqueryTextTypeImpl extends JavaStringHolderEx
    implements XqueryTextType
{
    private static final long serialVersionUID = 1L;

    public XqueryTextTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    protected XqueryTextTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
