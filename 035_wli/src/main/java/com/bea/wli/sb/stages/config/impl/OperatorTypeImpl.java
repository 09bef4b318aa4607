/*
 * XML Type:  operatorType
 * Namespace: http://www.bea.com/wli/sb/stages/config
 * Java type: com.bea.wli.sb.stages.config.OperatorType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.stages.config.impl;
/**
 * An XML operatorType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.stages.config.OperatorType.
 */
public class OperatorTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.stages.config.OperatorType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds a string value that the base enumeration holder restricts to operatorType's enumerated
     * strings; the public constructor fixes the base flag to false.
     */
    public OperatorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected, so only a subclass can choose the flag passed to the base holder.
     */
    protected OperatorTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
