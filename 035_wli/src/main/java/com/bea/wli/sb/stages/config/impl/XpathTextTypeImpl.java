/*
 * Holds the atomic xpathTextType as a Java string through XmlBeans' string holder; the public
 * constructor passes false as the holder's second argument, while the protected one lets
 * subclasses supply it.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.XpathTextType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML xpathTextType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is an atomic type.
 */
public class XpathTextTypeImpl extends JavaStringHolderEx
    implements XpathTextType
{
    private static final long serialVersionUID = 1L;

    public XpathTextTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    protected XpathTextTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
