/*
 * XML Type:  EnvValueTypeActionEnum
 * Namespace: http://www.bea.com/wli/sb/resources/custom
 * Java type: com.bea.wli.sb.resources.custom.EnvValueTypeActionEnum
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.custom.impl;
/**
 * An XML EnvValueTypeActionEnum(@http://www.bea.com/wli/sb/resources/custom).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.resources.custom.EnvValueTypeActionEnum.
 */
public class EnvValueTypeActionEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.resources.custom.EnvValueTypeActionEnum
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type and passes false as the base-class flag; the value held is limited to
     * the enumeration declared by that schema type.
     */
    public EnvValueTypeActionEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the flag handed to the base class instead of the fixed false.
     */
    protected EnvValueTypeActionEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
