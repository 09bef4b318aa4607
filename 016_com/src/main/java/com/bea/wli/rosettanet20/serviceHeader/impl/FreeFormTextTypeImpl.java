/*
 * Holds one value of the restricted FreeFormTextType string, leaving storage and facet checks to
 * the XMLBeans JavaStringHolderEx base.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML FreeFormTextType(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a restricted string type.
 */
public class FreeFormTextTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType
{
    
    public FreeFormTextTypeImpl(SchemaType sType)
    {
        // False marks a simple type with text only and no attributes.
        super(sType, false);
    }
    
    protected FreeFormTextTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
