/*
 * Factory the codec uses to create the SOA-side message objects. Abstract messages are
 * SOANormalizedMessage and faults are SOAFaultMessage named by their detail. Concrete messages and
 * faults are the generic codec classes, and the data handler is the one given at construction.
 */
package com.bea.alsb.soa.codec;

import com.bea.alsb.ws.codec.ICodecContext;
import com.bea.alsb.ws.codec.message.ConcreteFault;
import com.bea.alsb.ws.codec.message.ConcreteMessage;
import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.xml.IXmlDataHandler;

import javax.xml.namespace.QName;

/** The codec context of the SOA transports: normalized messages, handled through a SOA data handler. */
public class SOACodecContext implements ICodecContext {
  private final SOADataHandler dataHandler;

  public SOACodecContext(SOADataHandler dataHandler) {
    this.dataHandler = dataHandler;
  }

  public IAbstractMessage newAbstractMessage(QName envelopeName) {
    // The envelope name is not used: every abstract message starts as an empty normalized message.
    return new SOANormalizedMessage();
  }

  public IAbstractFaultMessage newAbstractFaultMessage(QName detailName) {
    return new SOAFaultMessage(detailName);
  }

  public IConcreteMessage newConcreteMessage() {
    return new ConcreteMessage();
  }

  public IConcreteFault newConcreteFault() {
    return new ConcreteFault();
  }

  public IXmlDataHandler getDataHandler() {
    return dataHandler;
  }
}
