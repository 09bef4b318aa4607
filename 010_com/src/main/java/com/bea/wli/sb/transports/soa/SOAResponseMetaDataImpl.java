/*
 * Response metadata for the SOA-direct transport. Both constructors bind it to the provider
 * singleton, one starting empty and one from existing metadata XML. createHeaders supplies
 * ResponseHeadersImpl as the header object for header XML.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/** Response metadata of a send over the SOA-direct transport. */
public class SOAResponseMetaDataImpl extends DefaultResponseMetaData<SOAResponseMetaDataXML> {

  SOAResponseMetaDataImpl() throws TransportException {
    super(SOATransportProvider.getInstance());
  }

  SOAResponseMetaDataImpl(SOAResponseMetaDataXML rmdXML) throws TransportException {
    super(SOATransportProvider.getInstance(), rmdXML);
  }

  /**
   * The provider argument is ignored. Only hdrXML decides the headers returned.
   */
  protected ResponseHeaders createHeaders(TransportProvider provider, ResponseHeadersXML hdrXML) throws TransportException {
    return new ResponseHeadersImpl(hdrXML);
  }
}
