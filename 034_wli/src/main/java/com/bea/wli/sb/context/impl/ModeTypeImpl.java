/*
 * Holds a mode value as an XMLBeans string enumeration; the false flag passed up marks the schema
 * type as simple, not complex.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.ModeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class ModeTypeImpl extends JavaStringEnumerationHolderEx
    implements ModeType {
    public ModeTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected ModeTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
