/*
 * Holds a string restricted to the mode enumeration of the transform config schema. It adds only
 * constructors, and its enumeration behaviour is inherited from the enumeration holder.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.ModeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML mode(@http://www.bea.com/wli/sb/stages/transform/config).
 *
 * This is an enumerated restriction of java.lang.String.
 */
public class ModeTypeImpl extends JavaStringEnumerationHolderEx implements ModeType
{
    private static final long serialVersionUID = 1L;
    
    public ModeTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected ModeTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
