/*
 * Extends the named part with a QName type, so header parts carry both a name and a type.
 */
package com.bea.alsb.ws.codec.wsdl.soap;

import com.bea.alsb.ws.codec.wsdl.IWsdlPart;

import javax.xml.namespace.QName;

/** A part bound to a SOAP header: its name and the message type it comes from. */
public interface ISoapPart extends IWsdlPart {
  QName getType();
}
