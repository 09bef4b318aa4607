/*
 * SB-transport request metadata. Every constructor passes the provider from
 * SBTransportProvider.getInstance() to the default metadata base along with headers, an encoding
 * or XML. createHeaders supplies SBRequestHeadersImpl as this metadata's header type.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * The SB transport implementation of the {@link com.bea.wli.sb.transports.RequestMetaData} interface
 *
 */
public class SBRequestMetaDataImpl extends DefaultRequestMetaData<SBRequestMetaDataXML>{
  SBRequestMetaDataImpl(SBRequestHeadersImpl headers, String enc) throws TransportException {
    super(SBTransportProvider.getInstance(), headers, enc);
  }
  SBRequestMetaDataImpl() throws TransportException {
    super(SBTransportProvider.getInstance());
  }
  SBRequestMetaDataImpl(SBRequestMetaDataXML rmdXML) throws TransportException {
    super(SBTransportProvider.getInstance(), rmdXML);
  }
  /**
   * Ignores prov, because SBRequestHeadersImpl binds itself to the SB provider. hdrXML passes
   * through unchanged.
   */
  protected RequestHeaders createHeaders(TransportProvider prov, RequestHeadersXML hdrXML) throws TransportException {
    return new SBRequestHeadersImpl(hdrXML);
  }
}
