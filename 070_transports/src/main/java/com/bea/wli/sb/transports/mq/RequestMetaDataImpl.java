/*
 * Supplies request metadata for MQ messages on top of the default implementation, always bound to
 * the MQ transport provider. It can start empty, from existing headers plus an encoding, or from
 * metadata XML, and its createHeaders hook makes any headers built from XML MQ-specific.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

//----------------------------------------------------------------------------
//  Class: RequestMetaDataImpl
//
//  Description:
//      This class implements the request meta data for an inbound/outbound
//      message
//----------------------------------------------------------------------------
public class RequestMetaDataImpl
	extends DefaultRequestMetaData<MQRequestMetaData>
{
	//------------------------------------------------------------------------
	//  Constructors
	//------------------------------------------------------------------------
	RequestMetaDataImpl()
		throws TransportException
	{
		// Empty metadata tied to the MQ provider.
		super(MQTransportProvider._theProvider) ;
	}
	
	RequestMetaDataImpl(RequestHeadersImpl headers, String enc)
		throws TransportException 
	{
		// Wraps headers that already exist, together with the given encoding.
		super(MQTransportProvider._theProvider, headers, enc) ;
	}
	
	RequestMetaDataImpl(MQRequestMetaData rmdXML)
		throws TransportException 
	{
		// Rebuilds the metadata from its XML form.
		super(MQTransportProvider._theProvider, rmdXML) ;
	}
	
	//------------------------------------------------------------------------------
	//  Inherited methods
	//------------------------------------------------------------------------------
    protected RequestHeaders createHeaders(TransportProvider provider, RequestHeadersXML hdrXML)
        throws TransportException
    {
        // Ignores the provider argument; RequestHeadersImpl always binds to
        // MQTransportProvider._theProvider.
        return new RequestHeadersImpl(hdrXML) ;
    }
}
