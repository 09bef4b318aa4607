/*
 * Typed holder for the JMS message type, limiting its content to the schema's string enumeration
 * through XmlBeans' enumeration holder base.
 */
package com.bea.wli.monitoring.alert.action.jms.impl;

import com.bea.wli.monitoring.alert.action.jms.JmsMessageTypeEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * String enumeration holder for the JMS message type.
 */
public class JmsMessageTypeEnumImpl extends
        JavaStringEnumerationHolderEx implements JmsMessageTypeEnum {
    public JmsMessageTypeEnumImpl(SchemaType sType) {
        // Fixes the base class flag to false; the protected constructor lets subclasses choose it.
        super(sType, false);
    }

    protected JmsMessageTypeEnumImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
