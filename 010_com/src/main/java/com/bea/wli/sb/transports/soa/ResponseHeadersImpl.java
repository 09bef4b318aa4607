/*
 * Response headers for the SOA transport, bound to the SOA transport provider instance; one
 * constructor starts with empty headers, the other starts from existing XML headers.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;

class ResponseHeadersImpl extends DefaultResponseHeaders<SOAResponseHeadersXML>
{
  	ResponseHeadersImpl() throws TransportException
	{
		super(SOATransportProvider.getInstance());
	}

	ResponseHeadersImpl(ResponseHeadersXML h) throws TransportException
	{
		super(SOATransportProvider.getInstance(), h);
	}
}
