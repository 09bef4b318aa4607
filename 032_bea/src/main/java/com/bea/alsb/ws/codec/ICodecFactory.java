package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.internal.spi.IService;

import weblogic.wsee.wsdl.WsdlBinding;

/** The codec factory of one service: its WSDL description and the binding its messages follow. */
public interface ICodecFactory {

  IService getService();

  WsdlBinding getWsdlBinding();
}
