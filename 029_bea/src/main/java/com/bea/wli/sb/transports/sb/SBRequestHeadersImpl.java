/*
 * SB-transport request headers built on the default header support. Both constructors bind to the
 * provider returned by SBTransportProvider.getInstance(). The no-argument form simply forwards a
 * null header XML.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;

/**
 * The SB transport implementation of the {@link com.bea.wli.sb.transports.RequestHeaders} interface
 *
 */
class SBRequestHeadersImpl extends DefaultRequestHeaders<SBRequestHeadersXML> {
  SBRequestHeadersImpl() throws TransportException {
    this(null);
  }
  SBRequestHeadersImpl(RequestHeadersXML hdrXML) throws TransportException {
    super(SBTransportProvider.getInstance(), hdrXML);
  }
}
