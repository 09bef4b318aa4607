/*
 * Holds a UniversalResourceIdentifierType value as a Java string through XMLBeans'
 * JavaStringHolderEx, which applies the restrictions of the supplied schema type.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.UniversalResourceIdentifierType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML UniversalResourceIdentifierType(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is an atomic type.
 */
public class UniversalResourceIdentifierTypeImpl extends JavaStringHolderEx implements UniversalResourceIdentifierType
{
    public UniversalResourceIdentifierTypeImpl(SchemaType sType)
    {
        // The public constructor fixes the holder flag to false.
        super(sType, false);
    }
    
    /**
     * Exposes the holder flag so that subclasses can pass a value other than the false used above.
     */
    protected UniversalResourceIdentifierTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
