/*
 * Holds a schema-typed string value for BusinessActivityIdentifier. The public constructor passes
 * false as the base-class flag, while the protected one forwards the caller's flag so subclasses
 * can choose it.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

/**
 * An XML BusinessActivityIdentifierType.
 *
 * This is an atomic string type.
 */
public class BusinessActivityIdentifierTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.rosettanet20.serviceHeader.BusinessActivityIdentifierType
{
    
    public BusinessActivityIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected BusinessActivityIdentifierTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
