/*
 * Request metadata for the JCA transport: it ties the shared default request metadata logic to the
 * JCA provider singleton and builds its headers from XML as JCARequestHeadersImpl.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * Implementation of <code>JCARequestMetaData</code>
 */
public class JCARequestMetaDataImpl extends DefaultRequestMetaData<JCARequestMetaDataXML> {
    JCARequestMetaDataImpl(JCARequestHeadersImpl headers) throws TransportException {
        // The character encoding is fixed to UTF-8 here, while the response side takes its
        // encoding from the caller.
        super(JCATransportProvider.getInstance(), headers, "UTF-8" );
    }

    /**
     * Builds headers from their XML form as JCARequestHeadersImpl, so headers made through this
     * metadata are the JCA kind.
     */
    protected RequestHeaders createHeaders(TransportProvider tp, RequestHeadersXML headersXML) throws TransportException {
        return new JCARequestHeadersImpl(headersXML);
    }
}
