/*
 * Response headers for the JCA transport, with all storage and behavior taken from
 * DefaultResponseHeaders, bound to the JCA provider singleton and built from headers XML.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;

/**
 * Implementation of <code>JCAResponseHeaders</code>.
 */
class JCAResponseHeadersImpl extends DefaultResponseHeaders<JCAResponseHeadersXML> {
    JCAResponseHeadersImpl(ResponseHeadersXML headersXML) throws TransportException {
        super(JCATransportProvider.getInstance(), headersXML);
    }
}
