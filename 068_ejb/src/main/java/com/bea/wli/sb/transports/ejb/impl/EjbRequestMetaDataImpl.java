/*
 * XML Type:  EjbRequestMetaData
 * Namespace: http://www.bea.com/wli/sb/transports/ejb
 * Java type: com.bea.wli.sb.transports.ejb.EjbRequestMetaData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ejb.impl;
/**
 * An XML EjbRequestMetaData(@http://www.bea.com/wli/sb/transports/ejb).
 *
 * This is a complex type.
 */
public class EjbRequestMetaDataImpl extends com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl implements com.bea.wli.sb.transports.ejb.EjbRequestMetaData
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the wrapper for sType. The class adds no members of its own, so all request metadata
     * it carries is read and written through RequestMetaDataXMLImpl.
     */
    public EjbRequestMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
