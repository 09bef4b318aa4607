/*
 * Holds a ValueType value as a Java string through XMLBeans' JavaStringHolderEx, applying the
 * given schema type's restrictions.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.ValueType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML ValueType(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is an atomic type.
 */
public class ValueTypeImpl extends JavaStringHolderEx implements ValueType
{
    public ValueTypeImpl(SchemaType sType)
    {
        // Passes false as the holder flag.
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass their own holder flag.
     */
    protected ValueTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
