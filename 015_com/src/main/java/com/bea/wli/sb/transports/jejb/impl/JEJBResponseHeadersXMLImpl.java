/*
 * Binds the JEJB response-headers XML type to the behaviour inherited from ResponseHeadersXMLImpl;
 * it adds no members beyond the constructor that passes the schema type up.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.jejb.JEJBResponseHeadersXML;

import org.apache.xmlbeans.SchemaType;

/**
 * XMLBeans implementation of the JEJB response headers.
 */
public class JEJBResponseHeadersXMLImpl extends ResponseHeadersXMLImpl implements JEJBResponseHeadersXML {
    private static final long serialVersionUID = 1l;

    public JEJBResponseHeadersXMLImpl(SchemaType sType) {
        super(sType);
    }
}
