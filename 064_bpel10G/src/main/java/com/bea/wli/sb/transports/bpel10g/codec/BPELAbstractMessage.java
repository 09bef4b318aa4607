/*
 * Wraps a NormalizedMessage so the codec can read and write its payload parts and header elements
 * through IAbstractMessage. Parts are written with addPart and read back from getPayload. Headers
 * are kept as a list on the message, and these methods treat a missing list the same as an empty
 * one. Attachments are not carried: hasAttachments reports false and getAttachments returns an
 * empty list.
 */
package com.bea.wli.sb.transports.bpel10g.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.message.IAbstractMessage;
import com.oracle.bpel.client.NormalizedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class BPELAbstractMessage
  implements IAbstractMessage<Element, Object>
{
  private NormalizedMessage _message;
  
  public BPELAbstractMessage(NormalizedMessage message)
  {
    this._message = message;
  }
  
  public NormalizedMessage getMessage()
  {
    return this._message;
  }
  
  public void setPart(String name, Element part)
    throws CodecException
  {
    // A null part is skipped, so addPart is never called with null.
    if (part != null) {
      this._message.addPart(name, part);
    }
  }
  
  public Element getPart(String name)
    throws CodecException
  {
    Map<String, Element> parts = this._message.getPayload();
    return parts.get(name);
  }
  
  public Map<String, Element> getParts()
    throws CodecException
  {
    return this._message.getPayload();
  }
  
  public boolean hasSoapHeaders()
    throws CodecException
  {
    // The message may have no header list at all, so both null and an empty list count as no
    // headers.
    List h = this._message.getHeaders();
    return (h != null) && (!h.isEmpty());
  }
  
  public List<Element> getSoapHeaders()
    throws CodecException
  {
    List<Element> h = this._message.getHeaders();
    // Callers get an empty list instead of null when no headers were ever set.
    return h == null ? Collections.emptyList() : h;
  }
  
  public void setSoapHeaders(List<Element> headers)
    throws CodecException
  {
    // A null argument is replaced with a new empty list, so this method never stores null headers
    // on the message.
    if (headers == null) {
      headers = new ArrayList<Element>();
    }
    this._message.setHeaders(headers);
  }
  
  public void addSoapHeader(Element header)
    throws CodecException
  {
    if (header != null)
    {
      // Reads the current list, creates one if absent, appends the header, then sets the list
      // back; setting it back is what attaches a newly created list to the message.
      List h = this._message.getHeaders();
      if (h == null) {
        h = new ArrayList();
      }
      h.add(header);
      this._message.setHeaders(h);
    }
  }
  
  public boolean hasAttachments()
    throws CodecException
  {
    return false;
  }
  
  public List<Object> getAttachments()
    throws CodecException
  {
    return Collections.emptyList();
  }
  
  public void setAttachments(List<Object> attachments)
    throws CodecException
  {}
  
  public void addAttachment(Object attachment)
    throws CodecException
  {}
}
