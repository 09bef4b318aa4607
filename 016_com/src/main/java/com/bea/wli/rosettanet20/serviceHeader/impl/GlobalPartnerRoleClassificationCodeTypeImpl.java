/*
 * String value holder bound to the GlobalPartnerRoleClassificationCodeType schema type, delegating
 * all storage and checks to JavaStringHolderEx.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * A Java value class that extends {@link org.apache.xmlbeans.impl.values.JavaStringHolderEx}.
 * 
 * @see com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType
 */
public class GlobalPartnerRoleClassificationCodeTypeImpl extends JavaStringHolderEx implements GlobalPartnerRoleClassificationCodeType
{
    public GlobalPartnerRoleClassificationCodeTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Forwards the caller's flag to JavaStringHolderEx as is, for subclasses that need a value
     * other than the false used by the public constructor.
     */
    protected GlobalPartnerRoleClassificationCodeTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
