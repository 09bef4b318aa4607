/*
 * Holds a VersionIdentifierType value as a Java string on XMLBeans' JavaStringHolderEx, which
 * applies the restrictions of the given schema type.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.VersionIdentifierType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML VersionIdentifierType(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is an atomic type.
 */
public class VersionIdentifierTypeImpl extends JavaStringHolderEx implements VersionIdentifierType
{
    public VersionIdentifierTypeImpl(SchemaType sType)
    {
        // The public constructor fixes the holder flag to false.
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the holder flag that the public constructor sets to false.
     */
    protected VersionIdentifierTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
