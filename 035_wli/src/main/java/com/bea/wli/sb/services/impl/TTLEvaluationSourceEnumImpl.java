package com.bea.wli.sb.services.impl;

/**
 * A restricted string enumeration type.
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.services.TTLEvaluationSourceEnum.
 */
public class TTLEvaluationSourceEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.services.TTLEvaluationSourceEnum
{
    private static final long serialVersionUID = 1L;
    
    public TTLEvaluationSourceEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false; a subclass that needs the other setting must
        // use the protected constructor.
        super(sType, false);
    }
    
    protected TTLEvaluationSourceEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
