/*
 * XMLBeans holder for one string value limited to the given schema type's enumeration; storage and
 * checks come from the base class.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsResponsePatternEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class JmsResponsePatternEnumImpl extends JavaStringEnumerationHolderEx implements JmsResponsePatternEnum {
    private static final long serialVersionUID = 1L;

    public JmsResponsePatternEnumImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the base-class flag that the public constructor fixes to false.
     */
    protected JmsResponsePatternEnumImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
