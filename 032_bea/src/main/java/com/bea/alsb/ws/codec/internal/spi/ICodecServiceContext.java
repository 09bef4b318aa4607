/*
 * Lookups keyed by Ref: getService gives the codec's view of a service and getWsdl gives its WSDL
 * definitions, each possibly failing with CodecException.
 */
package com.bea.alsb.ws.codec.internal.spi;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.wli.config.Ref;

import weblogic.wsee.wsdl.WsdlDefinitions;

/** What the program tells the codec service about its services. */
public interface ICodecServiceContext {

  IService getService(Ref ref) throws CodecException;

  WsdlDefinitions getWsdl(Ref ref) throws CodecException;
}
