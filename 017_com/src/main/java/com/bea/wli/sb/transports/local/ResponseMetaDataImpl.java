/*
 * Response metadata for the local transport: every constructor binds the generic
 * DefaultResponseMetaData to the shared LocalTransportProvider instance, whether it starts empty,
 * from headers and an encoding, or from a LocalResponseMetaData XML document.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

public class ResponseMetaDataImpl extends DefaultResponseMetaData<LocalResponseMetaData> {

  ResponseMetaDataImpl() throws TransportException {
    super(LocalTransportProvider._theProvider);
  }

  ResponseMetaDataImpl(ResponseHeadersImpl headers, String enc) throws TransportException {
    super(LocalTransportProvider._theProvider,headers, enc);
  }

  ResponseMetaDataImpl(LocalResponseMetaData rmdXML) throws TransportException {
    super(LocalTransportProvider._theProvider, rmdXML);
  }

  /**
   * Overrides the header factory so that header XML is wrapped in the local ResponseHeadersImpl
   * type.
   */
  protected ResponseHeaders createHeaders(TransportProvider provider, ResponseHeadersXML hdrXML) throws TransportException {
    return new ResponseHeadersImpl(hdrXML);
  }
}
