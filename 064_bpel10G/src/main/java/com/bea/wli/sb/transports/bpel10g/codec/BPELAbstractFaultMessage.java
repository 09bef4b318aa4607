/*
 * Adapts a BPEL fault so the codec can read it both as an abstract fault and as an abstract
 * message. getMessage returns this same object, so reading the fault's message ends up reading the
 * part map of the wrapped BPELFault, and the fault's name comes from that fault. SOAP fault, SOAP
 * header and attachment queries all report nothing present. Replacing the message or the SOAP
 * fault throws UnsupportedOperationException, so the object is for reading a received fault, not
 * for building one.
 */
package com.bea.wli.sb.transports.bpel10g.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.message.IAbstractFaultMessage;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.oracle.bpel.client.BPELFault;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class BPELAbstractFaultMessage
  implements IAbstractFaultMessage<Element>, IAbstractMessage<Element, Object>
{
  /**
   * The wrapped fault that every name and part lookup below delegates to; it is assigned only in
   * the constructor.
   */
  private BPELFault _fault;
  
  public BPELAbstractFaultMessage(BPELFault fault)
  {
    this._fault = fault;
  }
  
  public QName getName()
  {
    return this._fault.getFaultName();
  }
  
  public String getDescription()
  {
    return null;
  }
  
  public void setDescription(String string) {}
  
  public boolean hasMessage()
    throws CodecException
  {
    // The fault counts as having a message only when it carries at least one part; an empty part
    // map means there is no body to decode.
    Map parts = this._fault.getParts();
    return !parts.isEmpty();
  }
  
  public IAbstractMessage<Element, ?> getMessage()
    throws CodecException
  {
    // Returning this makes the instance serve as its own message, so getPart and getParts below
    // answer for the fault's content.
    return this;
  }
  
  public void setMessage(IAbstractMessage<Element, ?> message)
    throws CodecException
  {
    throw new UnsupportedOperationException("BPEL Transport does not support service codec calls");
  }
  
  public boolean hasSoapFault()
    throws CodecException
  {
    return false;
  }
  
  public Element getSoapFault()
    throws CodecException
  {
    return null;
  }
  
  public void setSoapFault(Element fault)
    throws CodecException
  {
    throw new UnsupportedOperationException("BPEL Transport does not support service codec calls");
  }
  
  public Element getPart(String name)
    throws CodecException
  {
    // Looks the name up in the fault's part map, so a name that is not present yields null.
    return getParts().get(name);
  }
  
  public Map<String, Element> getParts()
    throws CodecException
  {
    return this._fault.getParts();
  }
  
  public void setPart(String name, Element part)
    throws CodecException
  {}
  
  public boolean hasSoapHeaders()
    throws CodecException
  {
    return false;
  }
  
  public List<Element> getSoapHeaders()
    throws CodecException
  {
    return null;
  }
  
  public void setSoapHeaders(List<Element> headers)
    throws CodecException
  {}
  
  public void addSoapHeader(Element header)
    throws CodecException
  {}
  
  public boolean hasAttachments()
    throws CodecException
  {
    return false;
  }
  
  public List<Object> getAttachments()
    throws CodecException
  {
    return null;
  }
  
  public void setAttachments(List<Object> attachments)
    throws CodecException
  {}
  
  public void addAttachment(Object attachment)
    throws CodecException
  {}
}
