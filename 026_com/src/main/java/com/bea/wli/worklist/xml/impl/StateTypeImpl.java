/*
 * Holds one string-enumeration value for a state; the public constructor passes false as the
 * holder flag, and the protected one lets subclasses choose it.
 */
package com.bea.wli.worklist.xml.impl;

public class StateTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.worklist.xml.StateType
{
    
    public StateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected StateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
