/*
 * Pairs a getter and a setter for each piece of a fault, with has-methods that report whether the
 * message and the SOAP fault are present. Every method except those for the name and the
 * description declares CodecException. The message's attachment type is a wildcard, so only its
 * P-typed parts and headers are fixed.
 */
package com.bea.alsb.ws.codec.message;

import com.bea.alsb.ws.codec.CodecException;

import javax.xml.namespace.QName;

/**
 * A fault as the WSDL operation describes it: its name, a description, the fault's message and the
 * SOAP fault it came as. P is the type of the XML it holds.
 */
public interface IAbstractFaultMessage<P> {

  QName getName();

  String getDescription();

  void setDescription(String description);

  boolean hasMessage() throws CodecException;

  IAbstractMessage<P, ?> getMessage() throws CodecException;

  void setMessage(IAbstractMessage<P, ?> message) throws CodecException;

  boolean hasSoapFault() throws CodecException;

  P getSoapFault() throws CodecException;

  void setSoapFault(P fault) throws CodecException;
}
