/*
 * Declares the one name accessor that every message part, SOAP header parts included, provides.
 */
package com.bea.alsb.ws.codec.wsdl;

/** A part of a WSDL message. */
public interface IWsdlPart {
  String getName();
}
