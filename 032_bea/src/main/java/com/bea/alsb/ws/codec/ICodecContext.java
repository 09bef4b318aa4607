/*
 * Callbacks a codec relies on: it asks the transport for empty abstract and concrete messages and
 * faults to fill in, and for the XML data handler that builds documents.
 */
package com.bea.alsb.ws.codec;

import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.xml.IXmlDataHandler;

import javax.xml.namespace.QName;

/** What a codec asks of the transport that uses it: the messages it builds and their XML handler. */
public interface ICodecContext {

  /**
   * The codec passes the name of the WSDL message that the abstract message will carry.
   */
  IAbstractMessage newAbstractMessage(QName envelopeName) throws CodecException;

  IAbstractFaultMessage newAbstractFaultMessage(QName detailName) throws CodecException;

  IConcreteMessage newConcreteMessage();

  IConcreteFault newConcreteFault();

  IXmlDataHandler getDataHandler();
}
