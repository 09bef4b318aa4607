/*
 * Typed XML string value for the Tuxedo message-type schema type given at construction. The public
 * constructor fixes the superclass flag to false, while the protected one lets subclasses choose
 * it.
 */
package com.bea.wli.sb.transports.tuxedo.impl;

import com.bea.wli.sb.transports.tuxedo.TuxedoMessageTypeEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML string value being restricted to an enumerated list of values.
 */
public class TuxedoMessageTypeEnumImpl extends JavaStringEnumerationHolderEx
        implements TuxedoMessageTypeEnum
{
    private static final long serialVersionUID = 1L;

    public TuxedoMessageTypeEnumImpl(SchemaType sType)
    {
        super(sType, false);
    }

    protected TuxedoMessageTypeEnumImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
