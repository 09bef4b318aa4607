/*
 * Ties the "MFL" resource type to its type definition, reference class, bulk import handler, URL
 * handle and management bean provider, all set once in the constructor.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.sb.management.configuration.MflMBeanProvider;
import com.bea.wli.sb.resources.DefaultResourceDescriptor;
import com.bea.wli.sb.resources.config.MflRef;

public class MflResourceDescriptor extends DefaultResourceDescriptor
{
    
    public MflResourceDescriptor()
    {
        super("MFL");
        
        setTypeDef(new MflTypeDef());
        setReferenceType(MflRef.class);
        setBulkResource(new MflBulkResource());
        setUrlHandle(new MflResourceHandle());
        setMBeanProvider(new MflMBeanProvider());
    }
}
