/*
 * Holds one value of the restricted GlobalBusinessIdentifierType string, leaving storage and facet
 * checks to the XMLBeans JavaStringHolderEx base it extends.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GlobalBusinessIdentifierType(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 *
 * This is a restricted string type.
 */
public class GlobalBusinessIdentifierTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessIdentifierType
{
    
    public GlobalBusinessIdentifierTypeImpl(SchemaType sType)
    {
        // False marks a simple type with text only and no attributes.
        super(sType, false);
    }
    
    protected GlobalBusinessIdentifierTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
