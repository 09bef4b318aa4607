/*
 * Codec context for the client direction: it creates the empty message objects the codec fills in
 * and exposes the BPELDataHandler the codec uses for DOM work. Abstract messages are new
 * NormalizedMessage instances typed with the envelope name and wrapped in BPELAbstractMessage.
 * Concrete messages and faults use the codec library's ConcreteMessage and ConcreteFault. Asking
 * this context for an abstract fault throws IllegalStateException.
 */
package com.bea.wli.sb.transports.bpel10g.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.ICodecContext;
import com.bea.alsb.ws.codec.message.ConcreteFault;
import com.bea.alsb.ws.codec.message.ConcreteMessage;
import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.oracle.bpel.client.NormalizedMessage;

import javax.xml.namespace.QName;

public class BPELClientCodecContext
  implements ICodecContext
{
  private BPELDataHandler _dataHdlr;
  
  public BPELClientCodecContext(BPELDataHandler dataHdlr)
  {
    this._dataHdlr = dataHdlr;
  }
  
  public IAbstractMessage newAbstractMessage(QName envelopeName)
    throws CodecException
  {
    NormalizedMessage message = new NormalizedMessage();
    // The envelope QName is recorded as the message type before wrapping; parts are added later
    // through BPELAbstractMessage.setPart.
    message.setMessageType(envelopeName);
    return new BPELAbstractMessage(message);
  }
  
  public IAbstractFaultMessage newAbstractFaultMessage(QName detailName)
    throws CodecException
  {
    throw new IllegalStateException("Unsupported for client codecs");
  }
  
  public IConcreteMessage newConcreteMessage()
  {
    return (IConcreteMessage)new ConcreteMessage();
  }
  
  public IConcreteFault newConcreteFault()
  {
    return (IConcreteFault)new ConcreteFault();
  }
  
  public BPELDataHandler getDataHandler()
  {
    return this._dataHdlr;
  }
}
