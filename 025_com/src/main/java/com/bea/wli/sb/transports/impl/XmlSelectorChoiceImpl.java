/*
 * Holds a string value drawn from an enumerated schema type. The public constructor fixes the
 * base-class flag to false, while the protected one lets subclasses choose it.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.XmlSelectorChoice;

import org.apache.xmlbeans.SchemaType;

public class XmlSelectorChoiceImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements XmlSelectorChoice
{
    private static final long serialVersionUID = 1L;
    
    public XmlSelectorChoiceImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected XmlSelectorChoiceImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
