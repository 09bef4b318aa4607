/*
 * Holds one string-enumeration value for a container type; the public constructor passes false as
 * the holder flag, and the protected one lets subclasses choose it.
 */
package com.bea.wli.worklist.xml.impl;

public class ContainerTypeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.worklist.xml.ContainerTypeType
{
    
    public ContainerTypeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected ContainerTypeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
