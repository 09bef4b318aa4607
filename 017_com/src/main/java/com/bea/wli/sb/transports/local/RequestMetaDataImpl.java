/*
 * Request metadata for the local transport, built empty, from headers plus an encoding, or from
 * XML. All constructors bind to the provider singleton, which must already exist.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

public class RequestMetaDataImpl extends DefaultRequestMetaData<LocalRequestMetaData> {
    
    RequestMetaDataImpl( RequestHeadersImpl hdrs, String enc)
        throws TransportException
    {
       super(LocalTransportProvider._theProvider,hdrs,enc);
    }

    RequestMetaDataImpl() throws TransportException
    {
       super(LocalTransportProvider._theProvider);
    }

    RequestMetaDataImpl( LocalRequestMetaData rmdXML ) throws TransportException {
       super(LocalTransportProvider._theProvider,rmdXML);
    }

    /**
     * Makes headers the local type; the provider argument is ignored because RequestHeadersImpl
     * always uses the singleton.
     */
    protected RequestHeaders createHeaders( TransportProvider provider, RequestHeadersXML hdrXML )
        throws TransportException
    {
        return new RequestHeadersImpl(hdrXML);
    }

}
