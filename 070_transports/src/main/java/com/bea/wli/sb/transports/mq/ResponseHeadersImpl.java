/*
 * Supplies response headers for MQ messages on the default implementation, always bound to the MQ
 * transport provider, and starts either empty or from header XML.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;

//----------------------------------------------------------------------------
//  Class: ResponseHeadersImpl
//
//  Description:
//      This class implements the response headers for an MQ message.
//----------------------------------------------------------------------------
class ResponseHeadersImpl 
	extends DefaultResponseHeaders<MQResponseHeaders>
{
	ResponseHeadersImpl()
		throws TransportException
	{
		// Empty headers tied to the MQ provider.
		super(MQTransportProvider._theProvider) ;
	}
	
	ResponseHeadersImpl(ResponseHeadersXML headersXML)
		throws TransportException 
	{
		// Builds the headers from their XML form, still bound to the MQ provider rather than to
		// any provider that the XML might describe.
		super(MQTransportProvider._theProvider, headersXML) ;
	}
}
