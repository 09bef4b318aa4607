package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * An XML BusinessActivityIdentifierType.
 *
 * This is an atomic string type.
 */
public class BusinessActivityIdentifierTypeImpl extends com.bea.xbean.values.JavaStringHolderEx implements com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType
{
    
    /**
     * The public constructor always passes false for the superclass flag; the protected one lets
     * subclasses choose it.
     */
    public BusinessActivityIdentifierTypeImpl(com.bea.xml.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected BusinessActivityIdentifierTypeImpl(com.bea.xml.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
