/*
 * XML Type:  EmailResponseMetaData
 * Namespace: http://www.bea.com/wli/sb/transports/email
 * Java type: com.bea.wli.sb.transports.email.EmailResponseMetaData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.email.impl;
/**
 * An XML EmailResponseMetaData(@http://www.bea.com/wli/sb/transports/email).
 *
 * This is a complex type.
 */
public class EmailResponseMetaDataImpl extends com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl implements com.bea.wli.sb.transports.email.EmailResponseMetaData
{
    /**
     * The serialization version is fixed at 1, and this class declares no fields of its own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type up; all response metadata accessors are inherited from
     * ResponseMetaDataXMLImpl, with no email-specific elements.
     */
    public EmailResponseMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
