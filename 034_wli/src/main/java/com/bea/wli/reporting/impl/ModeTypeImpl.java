package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.ModeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ModeType.
 *
 * This is an atomic type holding a string enumeration.
 */
public class ModeTypeImpl extends JavaStringEnumerationHolderEx implements ModeType {
    public ModeTypeImpl(SchemaType sType) {
        // The public constructor fixes the base-class flag at false. The protected one lets a
        // subclass pass it.
        super(sType, false);
    }

    protected ModeTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
