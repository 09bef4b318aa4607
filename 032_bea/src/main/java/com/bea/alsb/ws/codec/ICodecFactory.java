/*
 * Per-service factory that keeps the service and its binding and creates codecs for the binding's
 * operations when they are asked for.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.internal.spi.IService;

import weblogic.wsee.wsdl.WsdlBinding;

/** The codec factory of one service: its WSDL description and the binding its messages follow. */
public interface ICodecFactory {

  IService getService();

  /**
   * The binding shared by all codecs from this factory.
   */
  WsdlBinding getWsdlBinding();

  /** The client codec of one operation of the binding, for a transport that calls the service. */
  IClientCodec newClientCodec(String operation, ICodecContext context) throws CodecException;

  /** The service codec of one operation of the binding, for a transport that a service is called through. */
  IServiceCodec newServiceCodec(String operation, ICodecContext context) throws CodecException;
}
