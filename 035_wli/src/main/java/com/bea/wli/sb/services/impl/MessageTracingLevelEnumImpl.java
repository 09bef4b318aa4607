/*
 * Wraps a single string value limited to the message-tracing level enumeration, and the XmlBeans
 * base class converts between the text and the enum constants.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.MessageTracingLevelEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class MessageTracingLevelEnumImpl extends JavaStringEnumerationHolderEx implements MessageTracingLevelEnum {

    private static final long serialVersionUID = 1;

    public MessageTracingLevelEnumImpl(SchemaType sType) {
        super(sType, false);
    }

    protected MessageTracingLevelEnumImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
