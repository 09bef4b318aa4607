/*
 * Supplies request headers for MQ messages by passing the MQ transport provider to the shared
 * default request-header implementation, either empty or built from header XML.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;

//----------------------------------------------------------------------------
//  Class: RequestHeadersImpl
//
//  Description:
//      This class implements request headers for MQ request messages.
//----------------------------------------------------------------------------
class RequestHeadersImpl 
	extends DefaultRequestHeaders<MQRequestHeaders>
{
	//------------------------------------------------------------------------
	//  Constructor
	//------------------------------------------------------------------------
	RequestHeadersImpl()
		throws TransportException
	{
		// Routes through the XML constructor with null, so both constructors share one superclass
		// call.
		this(null) ;
	}
	
	RequestHeadersImpl(RequestHeadersXML hdrXML)
		throws TransportException 
	{
		// Always binds to the provider's static instance, whatever the XML source.
		super(MQTransportProvider._theProvider, hdrXML) ;
	}
}
