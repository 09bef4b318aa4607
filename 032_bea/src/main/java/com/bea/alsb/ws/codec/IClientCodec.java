/*
 * A client codec converts in both directions for one operation. unmarshall takes a concrete
 * message in, while marshall and marshallFault produce concrete messages that hold DOM elements.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;

import org.w3c.dom.Element;

/**
 * The codec of a service's client for one operation: turns the message a transport was handed
 * (concrete, as on the wire) into the operation's abstract message for the called service, and the
 * service's answer or fault back into concrete messages.
 */
public interface IClientCodec {

  /**
   * The WSDL operation this codec was built for.
   */
  IWsdlOperation getOperation();

  IAbstractMessage unmarshall(IConcreteMessage message) throws CodecException;

  IConcreteMessage<Element, Object> marshall(IAbstractMessage message) throws CodecException;

  IConcreteFault<Element> marshallFault(IAbstractFaultMessage fault) throws CodecException;
}
