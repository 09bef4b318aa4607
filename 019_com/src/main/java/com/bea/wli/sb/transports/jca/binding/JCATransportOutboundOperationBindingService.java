/*
 * Contract for one outbound operation. init prepares it, invoke does request/response,
 * invokeOneWay sends without a reply, setURI supplies the connection location, close releases it,
 * and getCodec exposes the message converter.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.jca.JCATransportException;
import com.bea.wli.sb.transports.jca.codec.JCAClientCodec;

public interface JCATransportOutboundOperationBindingService {

  public void init() throws TransportException;

  public void close() throws TransportException;

  public void invokeOneWay(RequestMetaData requestMetaData, Source msg) throws JCATransportException, TransportException;

  public Source invoke(RequestMetaData requestMetaData, Source msg) throws JCATransportException, TransportException;

  public String getOperation();

  public void setURI(String uri);

  /**
   * Retrieves the codec.
   * @return Codec
   */
  public JCAClientCodec getCodec();
  
}
