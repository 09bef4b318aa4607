/*
 * Holds a service status as an XMLBeans string enumeration value.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ServiceStatus;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML serviceStatus(@http://www.bea.com/wli/sb/services).
 *
 * This is a string enumeration type.
 */
public class ServiceStatusImpl extends JavaStringEnumerationHolderEx implements ServiceStatus
{
    private static final long serialVersionUID = 1L;
    
    public ServiceStatusImpl(SchemaType sType)
    {
        // The public constructor fixes the base-class flag to false; the protected one below lets
        // subclasses choose it.
        super(sType, false);
    }
    
    protected ServiceStatusImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
