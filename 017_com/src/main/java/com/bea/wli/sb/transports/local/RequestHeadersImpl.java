/*
 * Request headers for the local transport, which defines no standard header names. Both
 * constructors bind to LocalTransportProvider._theProvider, so getInstance must have run first.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;

import java.util.Collection;
import java.util.Collections;

class RequestHeadersImpl extends DefaultRequestHeaders<LocalRequestHeaders> {

    RequestHeadersImpl() throws TransportException
    {
        // The cast selects the constructor that takes XML, and a null argument yields headers with
        // no XML source.
        this((RequestHeadersXML)null);
    }
    
    RequestHeadersImpl( RequestHeadersXML hdrXML) throws TransportException
    {
        super(LocalTransportProvider._theProvider,hdrXML);
    }
    protected Collection<String> getStandardHeaderNames()
    {
        return  Collections.emptyList();
    }

}
