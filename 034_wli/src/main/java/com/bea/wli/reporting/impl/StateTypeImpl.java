/*
 * Holds a schema-typed string enumeration value for StateType; the public constructor fixes the
 * inherited flag to false, while subclasses choose it.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.StateType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class StateTypeImpl
        extends JavaStringEnumerationHolderEx
        implements StateType {
    public StateTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected StateTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
