/*
 * Declares the service-side codec contract of one WSDL operation: getOperation names the
 * operation, marshall turns an abstract message into a concrete message with a DOM payload, and
 * unmarshall goes the other way, all failures reported as CodecException.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;

import org.w3c.dom.Element;

/**
 * The service-side codec of one operation: the mirror of IClientCodec. It marshalls the abstract
 * request a transport received into the concrete message, and unmarshalls the concrete response
 * back into an abstract one.
 */
public interface IServiceCodec {
  IWsdlOperation getOperation();

  IConcreteMessage<Element, Object> marshall(IAbstractMessage message) throws CodecException;

  /**
   * Takes a raw IConcreteMessage, so callers may pass any payload type.
   */
  IAbstractMessage unmarshall(IConcreteMessage message) throws CodecException;
}
