/*
 * SB-transport response metadata. Each constructor passes the provider from
 * SBTransportProvider.getInstance() to the default response metadata base, along with headers and
 * an encoding or with existing XML.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * The SB transport implementation of the {@link com.bea.wli.sb.transports.ResponseMetaData} interface.
 *
 */
class SBResponseMetaDataImpl extends DefaultResponseMetaData<SBResponseMetaDataXML>{
  SBResponseMetaDataImpl() throws TransportException {
    super(SBTransportProvider.getInstance());
  }
  SBResponseMetaDataImpl(ResponseHeadersImpl headers, String enc) throws TransportException {
    super(SBTransportProvider.getInstance(), headers, enc);
  }
  SBResponseMetaDataImpl(SBResponseMetaDataXML rmdXML) throws TransportException {
    super(SBTransportProvider.getInstance(), rmdXML);
  }
  /**
   * Unlike the request side, headers here are plain ResponseHeadersImpl rather than an SB-specific
   * class. prov goes unused, and hdrXML passes through unchanged.
   */
  protected ResponseHeaders createHeaders(TransportProvider prov, ResponseHeadersXML hdrXML) throws TransportException {
    return new ResponseHeadersImpl(hdrXML);
  }
}
