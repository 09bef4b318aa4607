/*
 * Holds a UniformResourceLocatorType value as a Java string on top of XMLBeans'
 * JavaStringHolderEx, which applies the restrictions of the schema type it is given.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.UniformResourceLocatorType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML UniformResourceLocatorType(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is an atomic type.
 */
public class UniformResourceLocatorTypeImpl extends JavaStringHolderEx implements UniformResourceLocatorType
{
    public UniformResourceLocatorTypeImpl(SchemaType sType)
    {
        // The public constructor always passes false for the holder flag.
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the holder flag that the public constructor fixes to false.
     */
    protected UniformResourceLocatorTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
