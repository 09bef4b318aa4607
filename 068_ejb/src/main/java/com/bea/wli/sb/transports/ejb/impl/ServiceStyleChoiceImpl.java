/*
 * Holds one value of a string enumeration type, with the XMLBeans base storing its text and
 * mapping it to ServiceStyleChoice.Enum constants for the style element.
 */
package com.bea.wli.sb.transports.ejb.impl;

import com.bea.wli.sb.transports.ejb.ServiceStyleChoice;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML simpleType.
 *
 * This is an atomic string enumeration type.
 */
public class ServiceStyleChoiceImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements ServiceStyleChoice
{
    private static final long serialVersionUID = 1L;
    
    public ServiceStyleChoiceImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes the flag to the base unchanged; the public constructor always passes false.
     */
    protected ServiceStyleChoiceImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
