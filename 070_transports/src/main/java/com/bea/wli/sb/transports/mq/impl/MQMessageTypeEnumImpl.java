/*
 * Holds a string value restricted to a schema enumeration, with storage and lookup done by the
 * XMLBeans JavaStringEnumerationHolderEx base class.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.mq.MQMessageTypeEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class MQMessageTypeEnumImpl extends JavaStringEnumerationHolderEx implements MQMessageTypeEnum {
    
    public MQMessageTypeEnumImpl(SchemaType sType) {
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass their own flag to the base class; the public constructor fixes it at
     * false.
     */
    protected MQMessageTypeEnumImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
    
    private static final long serialVersionUID = 1L;
}
