/*
 * Ties request metadata to the SOA transport provider singleton, built from headers and an
 * encoding, empty, or from parsed metadata XML. The createHeaders override makes headers built
 * from header XML come out as SOARequestHeadersImpl.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * Request metadata for the SOA transport.
 */
public class SOARequestMetaDataImpl extends DefaultRequestMetaData<SOARequestMetaDataXML> {

    SOARequestMetaDataImpl(SOARequestHeadersImpl headers, String encoding) throws TransportException {
        super(SOATransportProvider.getInstance(), headers, encoding);
    }

    SOARequestMetaDataImpl() throws TransportException {
        super(SOATransportProvider.getInstance());
    }

    SOARequestMetaDataImpl(SOARequestMetaDataXML rmdXML) throws TransportException {
        super(SOATransportProvider.getInstance(), rmdXML);
    }

    /**
     * Overrides the base-class hook, so headers created from header XML are SOARequestHeadersImpl
     * bound to the SOA provider rather than a generic type.
     */
    @Override
    protected RequestHeaders createHeaders(TransportProvider provider,
                                           RequestHeadersXML hdrXML)
            throws TransportException {
        return new SOARequestHeadersImpl(hdrXML);
    }
}
