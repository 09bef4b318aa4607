/*
 * String value holder for the GlobalMimeTypeQualifierCodeType schema type, with all behaviour
 * inherited from JavaStringHolderEx.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * A Java value class that extends {@link org.apache.xmlbeans.impl.values.JavaStringHolderEx}.
 * 
 * @see com.bea.wli.rosettanet20.serviceHeader.GlobalMimeTypeQualifierCodeType
 */
public class GlobalMimeTypeQualifierCodeTypeImpl extends JavaStringHolderEx implements GlobalMimeTypeQualifierCodeType
{
    public GlobalMimeTypeQualifierCodeTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes the caller's flag through unchanged, whereas the public constructor fixes it to
     * false.
     */
    protected GlobalMimeTypeQualifierCodeTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
