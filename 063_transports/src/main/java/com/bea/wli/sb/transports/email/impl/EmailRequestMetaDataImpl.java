/*
 * XML Type:  EmailRequestMetaData
 * Namespace: http://www.bea.com/wli/sb/transports/email
 * Java type: com.bea.wli.sb.transports.email.EmailRequestMetaData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.email.impl;
/**
 * An XML EmailRequestMetaData(@http://www.bea.com/wli/sb/transports/email).
 *
 * This is a complex type.
 */
public class EmailRequestMetaDataImpl extends com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl implements com.bea.wli.sb.transports.email.EmailRequestMetaData
{
    /**
     * The serialization version is fixed at 1, and this class declares no fields of its own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type up; every metadata accessor comes from RequestMetaDataXMLImpl,
     * with no email-specific elements added.
     */
    public EmailRequestMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
