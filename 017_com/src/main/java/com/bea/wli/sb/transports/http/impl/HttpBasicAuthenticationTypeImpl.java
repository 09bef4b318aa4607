/*
 * XMLBeans binding for the HTTP basic authentication type, which adds no elements or accessors to
 * the authentication configuration binding it extends.
 */
package com.bea.wli.sb.transports.http.impl;

import com.bea.wli.sb.transports.http.HttpBasicAuthenticationType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML HttpBasicAuthenticationType(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class HttpBasicAuthenticationTypeImpl extends AuthenticationConfigurationTypeImpl implements HttpBasicAuthenticationType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type to the authentication configuration base class.
     */
    public HttpBasicAuthenticationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
