/*
 * Serves as both the SOA platform's Message and the codec's abstract message over the same state,
 * so getPayload and getParts return one map, and getHeaders and getSoapHeaders one list. The
 * getters hand out the live collections, so changes made through them change the message, as when
 * SOADataHandler.sanitize removes nulls. The static of method lets code that receives a platform
 * message pass it to the codec.
 */
package com.bea.alsb.soa.codec;

import com.bea.alsb.ws.codec.message.IAbstractMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.soa.api.message.Message;

import org.w3c.dom.Element;

/**
 * A normalized message of the SOA platform as the codec builds it: the operation's parts as the
 * payload, the SOAP headers as the message headers, and named properties.
 */
public class SOANormalizedMessage implements Message<Element>, IAbstractMessage<Element, Object> {
  /**
   * Insertion-ordered, so parts come out in the order they were first set, and setting a name
   * again replaces its element in the same place.
   */
  private final Map<String, Element> parts = new LinkedHashMap<String, Element>();
  private final List<Element> headers = new ArrayList<Element>();
  private final List<Object> attachments = new ArrayList<Object>();
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public Object getProperty(String name) {
    return properties.get(name);
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public Map<String, Element> getPayload() {
    return parts;
  }

  public List<Element> getHeaders() {
    return headers;
  }

  public void setPart(String name, Element part) {
    parts.put(name, part);
  }

  public Element getPart(String name) {
    return parts.get(name);
  }

  public Map<String, Element> getParts() {
    return parts;
  }

  public boolean hasSoapHeaders() {
    return !headers.isEmpty();
  }

  public List<Element> getSoapHeaders() {
    return headers;
  }

  /**
   * Replaces the contents rather than the list object, so lists already handed out by getHeaders
   * see the change, and null just clears the headers.
   */
  public void setSoapHeaders(List<Element> soapHeaders) {
    headers.clear();
    if (soapHeaders != null)
      headers.addAll(soapHeaders);
  }

  public void addSoapHeader(Element header) {
    headers.add(header);
  }

  public boolean hasAttachments() {
    return !attachments.isEmpty();
  }

  public List<Object> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<Object> list) {
    // Like setSoapHeaders, this clears and refills the same list, and null leaves it empty.
    attachments.clear();
    if (list != null)
      attachments.addAll(list);
  }

  public void addAttachment(Object attachment) {
    attachments.add(attachment);
  }

  /** The message as it is, when the codec built it; else a copy of its parts and headers. */
  static SOANormalizedMessage of(Message<Element> m) {
    if (m instanceof SOANormalizedMessage)
      return (SOANormalizedMessage) m;
    SOANormalizedMessage copy = new SOANormalizedMessage();
    copy.parts.putAll(m.getPayload());
    copy.headers.addAll(m.getHeaders());
    return copy;
  }
}
