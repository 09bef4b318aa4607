/*
 * Value holder for the GlobalProcessIndicatorCodeType string schema type, entirely inherited from
 * JavaStringHolderEx.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * A Java value class that extends {@link org.apache.xmlbeans.impl.values.JavaStringHolderEx}.
 * 
 * @see com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType
 */
public class GlobalProcessIndicatorCodeTypeImpl extends JavaStringHolderEx implements GlobalProcessIndicatorCodeType
{
    public GlobalProcessIndicatorCodeTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Same as the public constructor, except the flag comes from the caller rather than being
     * fixed to false.
     */
    protected GlobalProcessIndicatorCodeTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
