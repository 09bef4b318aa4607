/*
 * XML Type:  adminStateType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.AdminStateType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML adminStateType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is an atomic type that is a restriction of com.bea.wli.worklist.xml.AdminStateType.
 */
public class AdminStateTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.worklist.xml.AdminStateType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates a holder for one enumerated string value of the given schema type; passing false
     * tells the base holder that this value has simple content, not complex element content.
     */
    public AdminStateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Leaves that flag to a subclass, which can pass true when its content is complex.
     */
    protected AdminStateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
