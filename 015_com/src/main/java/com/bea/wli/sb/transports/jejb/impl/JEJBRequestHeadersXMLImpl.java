/*
 * Binds the JEJB request-headers XML type to the behaviour inherited from RequestHeadersXMLImpl;
 * it adds no members beyond the constructor that passes the schema type up.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;
import com.bea.wli.sb.transports.jejb.JEJBRequestHeadersXML;

import org.apache.xmlbeans.SchemaType;

/**
 * XMLBeans implementation of the JEJB request headers.
 */
public class JEJBRequestHeadersXMLImpl extends RequestHeadersXMLImpl implements JEJBRequestHeadersXML {
    private static final long serialVersionUID = 1l;
    
    public JEJBRequestHeadersXMLImpl(SchemaType sType) {
        super(sType);
    }
}
