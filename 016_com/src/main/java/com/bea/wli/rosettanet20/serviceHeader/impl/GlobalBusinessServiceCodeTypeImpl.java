/*
 * Holds one value of the restricted GlobalBusinessServiceCodeType string, with storage and facet
 * checks handled by the XMLBeans JavaStringHolderEx base it extends.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GlobalBusinessServiceCodeType(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a restricted string type.
 */
public class GlobalBusinessServiceCodeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType
{
    
    public GlobalBusinessServiceCodeTypeImpl(SchemaType sType)
    {
        // False marks a simple type with text only and no attributes.
        super(sType, false);
    }
    
    protected GlobalBusinessServiceCodeTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
