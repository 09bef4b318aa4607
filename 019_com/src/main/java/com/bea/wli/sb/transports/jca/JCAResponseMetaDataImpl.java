/*
 * Response metadata for the JCA transport, bound to the JCA provider singleton; it can start from
 * the provider alone, wrap existing headers with an encoding, or be rebuilt from its XML form.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * Implementation of <code>JCAResponseMetaData</code>
 */
public class JCAResponseMetaDataImpl extends DefaultResponseMetaData<JCAResponseMetaDataXML> {
    /**
     * Supplies only the provider, with no headers or encoding given.
     */
    JCAResponseMetaDataImpl() throws TransportException {
        super(JCATransportProvider.getInstance());
    }

    JCAResponseMetaDataImpl(JCAResponseHeadersImpl headers, String encoding) throws TransportException {
        super(JCATransportProvider.getInstance(), headers, encoding);
    }

    /**
     * Restores metadata from its XML form.
     */
    JCAResponseMetaDataImpl(JCAResponseMetaDataXML responseMetaDataXML) throws TransportException {
        super(JCATransportProvider.getInstance(), responseMetaDataXML);
    }

    /**
     * Turns headers XML into JCAResponseHeadersImpl, so header objects made here are the JCA kind.
     */
    protected ResponseHeaders createHeaders(TransportProvider tp, ResponseHeadersXML headersXML) throws TransportException {
        return new JCAResponseHeadersImpl(headersXML);
    }
}
