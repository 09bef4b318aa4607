/*
 * Holds a string value restricted to the enumeration of the schema type it is built with,
 * inheriting all value handling from the base holder.
 */
package com.bea.wli.calendar.schema.impl;

import com.bea.wli.calendar.schema.FreeBusyFlagType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * This is an atomic string enumeration type.
 */
public class FreeBusyFlagTypeImpl extends JavaStringEnumerationHolderEx implements FreeBusyFlagType
{
    
    public FreeBusyFlagTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass their own flag to the base class.
     */
    protected FreeBusyFlagTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
