/*
 * Binds the bpel10g response metadata schema type to the shared response metadata XML handling of
 * ResponseMetaDataXMLImpl, adding no members of its own.
 */
package com.bea.wli.sb.transports.bpel10G.impl;

import com.bea.wli.sb.transports.bpel10G.BPEL10GResponseMetaData;
import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;

import org.apache.xmlbeans.SchemaType;

public class BPEL10GResponseMetaDataImpl extends ResponseMetaDataXMLImpl implements BPEL10GResponseMetaData {
    private static final long serialVersionUID = 1L;

    public BPEL10GResponseMetaDataImpl(SchemaType sType) {
        super(sType);
    }
}
