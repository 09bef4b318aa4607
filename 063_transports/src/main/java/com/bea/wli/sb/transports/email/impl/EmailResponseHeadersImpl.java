/*
 * XML Type:  EmailResponseHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/email
 * Java type: com.bea.wli.sb.transports.email.EmailResponseHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.email.impl;
/**
 * An XML EmailResponseHeaders(@http://www.bea.com/wli/sb/transports/email).
 *
 * This is a complex type.
 */
public class EmailResponseHeadersImpl extends com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl implements com.bea.wli.sb.transports.email.EmailResponseHeaders
{
    /**
     * The serialization version is fixed at 1, and this class declares no fields of its own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type up; all response header accessors come from
     * ResponseHeadersXMLImpl, with no email elements declared.
     */
    public EmailResponseHeadersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
