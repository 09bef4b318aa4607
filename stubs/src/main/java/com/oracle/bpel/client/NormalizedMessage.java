// Stand-in for the BPEL process engine's client message (com.oracle.bpel.client.NormalizedMessage):
// the message a client posts to or requests from a BPEL process: its message type, its parts by
// name (DOM elements), its header elements and its delivery properties.
package com.oracle.bpel.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class NormalizedMessage {
  private QName messageType;
  private final Map<String, Element> payload = new LinkedHashMap<String, Element>();
  private List<Element> headers = new ArrayList<Element>();
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public QName getMessageType() {
    return messageType;
  }

  public void setMessageType(QName messageType) {
    this.messageType = messageType;
  }

  public void addPart(String name, Element part) {
    payload.put(name, part);
  }

  /** The parts by name; the live map. */
  public Map<String, Element> getPayload() {
    return payload;
  }

  /** The header elements; the live list. */
  public List<Element> getHeaders() {
    return headers;
  }

  public void setHeaders(List<Element> headers) {
    this.headers = headers;
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }
}
