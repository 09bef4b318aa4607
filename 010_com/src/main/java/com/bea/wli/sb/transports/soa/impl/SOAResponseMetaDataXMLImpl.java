package com.bea.wli.sb.transports.soa.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * SOA transport response metadata, based on the generic transport response metadata.
 */
public class SOAResponseMetaDataXMLImpl extends ResponseMetaDataXMLImpl implements SOAResponseMetaDataXML {
    /**
     * Fixed so serialized instances stay compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All content handling is inherited; the schema type decides which elements are accepted.
     */
    public SOAResponseMetaDataXMLImpl(SchemaType sType) {
        super(sType);
    }
}
