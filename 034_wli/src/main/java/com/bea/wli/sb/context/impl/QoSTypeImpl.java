/*
 * Holds a QoS value as an XMLBeans string enumeration; the false flag passed up marks the schema
 * type as simple, not complex.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.QoSType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class QoSTypeImpl extends JavaStringEnumerationHolderEx
    implements QoSType {
    public QoSTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected QoSTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
