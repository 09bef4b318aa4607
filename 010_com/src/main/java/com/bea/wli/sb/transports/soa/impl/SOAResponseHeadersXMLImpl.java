package com.bea.wli.sb.transports.soa.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.soa.SOAResponseHeadersXML;

import org.apache.xmlbeans.SchemaType;

/**
 * SOA transport response headers, based on the generic transport response headers.
 */
public class SOAResponseHeadersXMLImpl extends ResponseHeadersXMLImpl implements SOAResponseHeadersXML {
    /**
     * Fixed so serialized instances stay compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All content handling is inherited; the schema type decides which elements are accepted.
     */
    public SOAResponseHeadersXMLImpl(SchemaType sType) {
        super(sType);
    }
}
