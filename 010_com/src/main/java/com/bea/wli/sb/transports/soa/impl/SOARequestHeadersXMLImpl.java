package com.bea.wli.sb.transports.soa.impl;

import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;
import com.bea.wli.sb.transports.soa.SOARequestHeadersXML;

import org.apache.xmlbeans.SchemaType;

/**
 * SOA transport request headers, based on the generic transport request headers.
 */
public class SOARequestHeadersXMLImpl extends RequestHeadersXMLImpl implements SOARequestHeadersXML {
    /**
     * Fixed so serialized instances stay compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All content handling is inherited; the schema type decides which elements are accepted.
     */
    public SOARequestHeadersXMLImpl(SchemaType sType) {
        super(sType);
    }
}
