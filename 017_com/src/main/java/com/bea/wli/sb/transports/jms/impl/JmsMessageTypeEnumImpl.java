/*
 * Holds one string value of an XML schema enumeration type for JMS message types, leaving value
 * handling to the XMLBeans base class.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsMessageTypeEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Implementation of {@link JmsMessageTypeEnum}.
 *
 * This is a string enumeration type.
 */
public class JmsMessageTypeEnumImpl extends JavaStringEnumerationHolderEx implements JmsMessageTypeEnum
{
    private static final long serialVersionUID = 1L;
    
    public JmsMessageTypeEnumImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * A subclass can set the base-class flag here, while the public constructor fixes it to false.
     */
    protected JmsMessageTypeEnumImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
