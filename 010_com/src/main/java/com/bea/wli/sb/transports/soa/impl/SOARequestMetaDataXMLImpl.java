package com.bea.wli.sb.transports.soa.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.soa.SOARequestMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * SOA transport request metadata, based on the generic transport request metadata.
 */
public class SOARequestMetaDataXMLImpl extends RequestMetaDataXMLImpl implements SOARequestMetaDataXML {
    /**
     * Fixed so serialized instances stay compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All content handling is inherited; the schema type decides which elements are accepted.
     */
    public SOARequestMetaDataXMLImpl(SchemaType sType) {
        super(sType);
    }
}
