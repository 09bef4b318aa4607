/*
 * Binds the bpel10g request metadata schema type to the shared request metadata XML handling of
 * RequestMetaDataXMLImpl, adding no members of its own.
 */
package com.bea.wli.sb.transports.bpel10G.impl;

import com.bea.wli.sb.transports.bpel10G.BPEL10GRequestMetaData;
import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;

import org.apache.xmlbeans.SchemaType;

public class BPEL10GRequestMetaDataImpl extends RequestMetaDataXMLImpl implements BPEL10GRequestMetaData {
    private static final long serialVersionUID = 1L;

    public BPEL10GRequestMetaDataImpl(SchemaType sType) {
        super(sType);
    }
}
