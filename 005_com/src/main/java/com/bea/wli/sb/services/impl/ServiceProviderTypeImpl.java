package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceProviderType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML service provider type.
 *
 * This is an atomic type holding a string enumeration value.
 */
public class ServiceProviderTypeImpl extends JavaStringEnumerationHolderEx implements ServiceProviderType
{
    private static final long serialVersionUID = 1L;
    
    public ServiceProviderTypeImpl(SchemaType sType)
    {
        // Passes false to the enumeration holder base. The protected constructor lets subclasses
        // choose that flag.
        super(sType, false);
    }
    
    protected ServiceProviderTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
