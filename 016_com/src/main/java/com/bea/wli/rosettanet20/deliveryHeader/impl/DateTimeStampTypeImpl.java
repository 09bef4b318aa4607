/*
 * Holds a DateTimeStampType value as a plain string, with storage and checking inherited from the
 * XMLBeans string holder and the schema type passed in at construction.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.DateTimeStampType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML DateTimeStampType(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is an atomic type.
 */
public class DateTimeStampTypeImpl extends JavaStringHolderEx implements DateTimeStampType
{
    public DateTimeStampTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    /**
     * Lets a subclass pick the flag that the public constructor fixes to false.
     */
    protected DateTimeStampTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
