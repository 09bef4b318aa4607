/*
 * XML Type:  SSLClientAuthenticationType
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.SSLClientAuthenticationType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML SSLClientAuthenticationType(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class SSLClientAuthenticationTypeImpl extends com.bea.wli.sb.transports.http.impl.AuthenticationConfigurationTypeImpl implements com.bea.wli.sb.transports.http.SSLClientAuthenticationType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up to AuthenticationConfigurationTypeImpl, which holds all of the
     * state and accessors. This class declares no elements of its own, so it differs from its
     * parent only in the interface it implements.
     */
    public SSLClientAuthenticationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
