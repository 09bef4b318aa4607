/*
 * XML Type:  ServiceTypeEnum
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.ServiceTypeEnum
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML ServiceTypeEnum(@http://www.bea.com/wli/sb/transports).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.transports.ServiceTypeEnum.
 */
public class ServiceTypeEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.transports.ServiceTypeEnum
{
    /**
     * Fixed version number, so serialized instances keep matching this class while its shape stays
     * the same.
     */
    private static final long serialVersionUID = 1L;
    
    public ServiceTypeEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false as the holder base's second argument; only the protected constructor lets a
        // caller choose that flag.
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass the holder's second flag themselves, unlike the public constructor,
     * which fixes it at false.
     */
    protected ServiceTypeEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
