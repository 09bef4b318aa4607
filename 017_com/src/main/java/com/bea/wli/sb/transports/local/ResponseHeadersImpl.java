/*
 * Response headers for the local transport, which defines no standard header names. Both
 * constructors bind to LocalTransportProvider._theProvider, which is set only after getInstance
 * has run.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;

import java.util.Collection;
import java.util.Collections;

class ResponseHeadersImpl extends DefaultResponseHeaders<LocalResponseHeaders> {

    ResponseHeadersImpl() throws TransportException
    {
        super(LocalTransportProvider._theProvider);
    }
    
    ResponseHeadersImpl( ResponseHeadersXML headersXML) throws TransportException
    {
        super(LocalTransportProvider._theProvider,headersXML);
    }
    protected Collection<String> getStandardHeaderNames()
    {
        return Collections.emptyList();
    }

}
