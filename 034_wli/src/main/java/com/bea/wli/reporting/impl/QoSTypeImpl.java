package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.QoSType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML QoSType.
 *
 * This is an atomic type holding a string enumeration.
 */
public class QoSTypeImpl extends JavaStringEnumerationHolderEx implements QoSType {
    public QoSTypeImpl(SchemaType sType) {
        // The public constructor fixes the base-class flag at false. The protected one lets a
        // subclass pass it.
        super(sType, false);
    }

    protected QoSTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
