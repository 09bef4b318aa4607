/*
 * Binds request headers to the SOA transport provider singleton, built either without header XML
 * or from parsed header XML.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;

/**
 * Request headers for the SOA transport.
 */
class SOARequestHeadersImpl extends DefaultRequestHeaders<SOARequestHeadersXML> {

    SOARequestHeadersImpl() throws TransportException {
        // Delegates with null header XML.
        this(null);
    }

    SOARequestHeadersImpl(RequestHeadersXML hdrXML) throws TransportException {
        super(SOATransportProvider.getInstance(), hdrXML);
    }

}
