/*
 * Holds an AffirmationIndicatorType value as a string limited to the schema's enumeration, with
 * storage and checking inherited from the XMLBeans enumeration holder.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.AffirmationIndicatorType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML AffirmationIndicatorType(@http://www.bea.com/wli/rosettanet20/DeliveryHeader).
 *
 * This is an atomic type.
 */
public class AffirmationIndicatorTypeImpl extends JavaStringEnumerationHolderEx implements AffirmationIndicatorType
{
    public AffirmationIndicatorTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    /**
     * Lets a subclass choose the flag that the public constructor fixes to false.
     */
    protected AffirmationIndicatorTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
