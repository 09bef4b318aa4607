/*
 * Holds one string value of an XML schema enumeration type, with value handling done by the
 * XMLBeans base class; this class only passes the schema type and a flag to it.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsExpirationPolicyEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Implementation of {@link JmsExpirationPolicyEnum}.
 *
 * This is a string enumeration type.
 */
public class JmsExpirationPolicyEnumImpl extends JavaStringEnumerationHolderEx implements JmsExpirationPolicyEnum
{
    private static final long serialVersionUID = 1L;
    
    public JmsExpirationPolicyEnumImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the flag passed to the base class; the public constructor always
     * passes false.
     */
    protected JmsExpirationPolicyEnumImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
