package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;

/**
 * Request headers for the JCA transport, built on the default request headers.
 */
class JCARequestHeadersImpl extends DefaultRequestHeaders<JCARequestHeadersXML> {


		JCARequestHeadersImpl() throws TransportException
        {
            // No header XML to start from; both constructors tie the headers to the JCA transport
            // provider instance.
            this(null);
        }
		
        JCARequestHeadersImpl(RequestHeadersXML hdrXML) throws TransportException
        {
            super(JCATransportProvider.getInstance(), hdrXML);
        }
 
}
