package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.WorkingStateType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML WorkingStateType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is an atomic type that is a string enumeration.
 */
public class WorkingStateTypeImpl extends JavaStringEnumerationHolderEx implements WorkingStateType
{
    public WorkingStateTypeImpl(SchemaType sType)
    {
        // Passes false for the base holder's flag; the protected overload lets subclasses choose
        // it.
        super(sType, false);
    }
    
    protected WorkingStateTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
