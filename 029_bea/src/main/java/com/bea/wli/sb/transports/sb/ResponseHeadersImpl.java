/*
 * Builds response headers for SBTransportProvider.getInstance() in one of three ways: empty, from
 * XML, or over a map the caller supplies. When a map is given, newHeadersInternal returns that
 * same map instead of the superclass's new one. A null map falls back to the superclass.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;

import java.util.Map;

class ResponseHeadersImpl 
  extends DefaultResponseHeaders<SBResponseHeadersXML>
{
  private Map<String,Object> responseHeaders = null;

  ResponseHeadersImpl()
    throws TransportException  
  {
    super(SBTransportProvider.getInstance());
  }

   ResponseHeadersImpl(Map<String,Object> responseHeaders)
     throws TransportException  
   {
     this();
     this.responseHeaders = responseHeaders;
   }

   ResponseHeadersImpl(ResponseHeadersXML headersXML)
    throws TransportException  
  {
    super(SBTransportProvider.getInstance(), headersXML);
  }

  protected Map<String,Object> newHeadersInternal() {
    if (this.responseHeaders != null) {
      return this.responseHeaders;
    }
    return super.newHeadersInternal();
  }
}
