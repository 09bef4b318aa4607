/*
 * Holds a string value restricted to a schema enumeration, relying on the XMLBeans
 * JavaStringEnumerationHolderEx base class for storage and value lookup.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.mq.MQResponsePatternEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class MQResponsePatternEnumImpl extends JavaStringEnumerationHolderEx implements MQResponsePatternEnum {
    
    public MQResponsePatternEnumImpl(SchemaType sType) {
        super(sType, false);
    }
    
    /**
     * Passes the subclass's flag straight to the base class; the public constructor always uses
     * false.
     */
    protected MQResponsePatternEnumImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
    
    private static final long serialVersionUID = 1L;
}
