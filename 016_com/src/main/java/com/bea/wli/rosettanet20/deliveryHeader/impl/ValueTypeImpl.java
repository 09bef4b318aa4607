/*
 * Holds a ValueType as a string through the XMLBeans string holder. The public constructor fixes
 * the base's boolean to false, while subclasses can choose it.
 */
package com.bea.wli.rosettanet20.deliveryHeader.impl;

import com.bea.wli.rosettanet20.deliveryHeader.ValueType;
import org.apache.xmlbeans.SchemaType;

/**
 * A string-valued simple type in the http://www.bea.com/wli/rosettanet20/DeliveryHeader namespace.
 */
public class ValueTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements ValueType
{
    
    public ValueTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected ValueTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
