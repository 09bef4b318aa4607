/*
 * XMLBeans binding class for the AuthenticationConfigurationType schema type, which declares no
 * accessors of its own and serves as the superclass for the specific authentication type bindings.
 */
package com.bea.wli.sb.transports.http.impl;

import com.bea.wli.sb.transports.http.AuthenticationConfigurationType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AuthenticationConfigurationType(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class AuthenticationConfigurationTypeImpl extends XmlComplexContentImpl implements AuthenticationConfigurationType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed straight to the XMLBeans base class, which holds the element
     * store.
     */
    public AuthenticationConfigurationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
}
