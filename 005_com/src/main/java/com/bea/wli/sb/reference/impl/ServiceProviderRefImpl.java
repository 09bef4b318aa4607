/*
 * Implementation class for ServiceProviderRef that passes its schema type up to ReferenceImpl and
 * adds no instance state.
 */
package com.bea.wli.sb.reference.impl;

public class ServiceProviderRefImpl extends com.bea.wli.config.reference.impl.ReferenceImpl implements com.bea.wli.sb.reference.ServiceProviderRef
{
    private static final long serialVersionUID = 1L;
    
    public ServiceProviderRefImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
}
