/*
 * Binds the JCA response headers schema type by subclassing ResponseHeadersXMLImpl without adding
 * members, so all element access is inherited and the constructor only forwards the schema type.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.jca.JCAResponseHeadersXML;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML JCAResponseHeadersXML(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class JCAResponseHeadersXMLImpl extends ResponseHeadersXMLImpl implements JCAResponseHeadersXML {
    private static final long serialVersionUID = 1L;
    
    public JCAResponseHeadersXMLImpl(final SchemaType sType) {
        super(sType);
    }
}
