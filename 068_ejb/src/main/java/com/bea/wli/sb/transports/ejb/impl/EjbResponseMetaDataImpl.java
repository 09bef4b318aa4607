/*
 * XML Type:  EjbResponseMetaData
 * Namespace: http://www.bea.com/wli/sb/transports/ejb
 * Java type: com.bea.wli.sb.transports.ejb.EjbResponseMetaData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ejb.impl;
/**
 * An XML EjbResponseMetaData(@http://www.bea.com/wli/sb/transports/ejb).
 *
 * This is a complex type.
 */
public class EjbResponseMetaDataImpl extends com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl implements com.bea.wli.sb.transports.ejb.EjbResponseMetaData
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the wrapper for sType. With no members of its own, this type reads and writes all
     * its response metadata through ResponseMetaDataXMLImpl and adds nothing beyond the EJB type
     * name.
     */
    public EjbResponseMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
