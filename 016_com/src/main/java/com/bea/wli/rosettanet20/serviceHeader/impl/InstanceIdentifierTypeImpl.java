/*
 * String value holder for the InstanceIdentifierType schema type, with behaviour inherited from
 * JavaStringHolderEx.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * A Java value class that extends {@link org.apache.xmlbeans.impl.values.JavaStringHolderEx}.
 * 
 * @see com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType
 */
public class InstanceIdentifierTypeImpl extends JavaStringHolderEx implements InstanceIdentifierType
{
    public InstanceIdentifierTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Forwards the caller's flag unchanged, unlike the public constructor, which always passes
     * false.
     */
    protected InstanceIdentifierTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
