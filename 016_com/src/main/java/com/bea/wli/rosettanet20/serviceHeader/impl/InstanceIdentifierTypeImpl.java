package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType;
import com.bea.xbean.values.JavaStringHolderEx;
import com.bea.xml.SchemaType;

/**
 * A Java value class that extends {@link com.bea.xbean.values.JavaStringHolderEx}.
 * 
 * @see com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType
 */
public class InstanceIdentifierTypeImpl extends JavaStringHolderEx implements InstanceIdentifierType
{
    /**
     * Passes false to the base class. Subclasses set the flag through the protected constructor.
     */
    public InstanceIdentifierTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected InstanceIdentifierTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
