/*
 * DOM helper for NormalizedMessage built on DOMDataHandler. It finds WS-Addressing headers by
 * qualified name and fills in the ReplyTo address. It also reads MessageID and RelatesTo, and
 * copies header and payload elements into fresh standalone documents. Every header lookup goes
 * through getHeader, which compares each element's QName, taken from the inherited getName, with
 * the requested one. setReplyTo creates the ReplyTo header and its Address child when they are
 * missing. It then decides whether the existing address or the supplied callback URI is used.
 * sanitize relies on the document builder held by the parent class.
 */
package com.bea.wli.sb.transports.bpel10g.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.xml.DOMDataHandler;
import com.oracle.bpel.client.NormalizedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BPELDataHandler
  extends DOMDataHandler
{
  /**
   * WS-Addressing namespace used here; the four QNames below all share it, with the prefix wsa.
   */
  public static final String WSA_NS = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
  public static final QName WSA_REPLY_TO_NAME = new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing", "ReplyTo", "wsa");
  public static final QName WSA_ADDRESS_NAME = new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing", "Address", "wsa");
  public static final QName WSA_MSG_ID_NAME = new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing", "MessageID", "wsa");
  public static final QName WSA_RELATES_TO_NAME = new QName("http://schemas.xmlsoap.org/ws/2003/03/addressing", "RelatesTo", "wsa");
  
  public BPELDataHandler(DocumentBuilder documentBuilder)
  {
    super(documentBuilder);
  }
  
  /**
   * Keeps only element children, in document order, skipping text, comment and other node types; a
   * null fragment gives an empty list.
   */
  public List<Element> getChildren(DocumentFragment part)
    throws CodecException
  {
    if (part == null) {
      return Collections.emptyList();
    }
    List<Element> children = new ArrayList();
    for (Node n = part.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        children.add((Element)n);
      }
    }
    return children;
  }
  
  /**
   * Returns the reply address in effect: existing non-placeholder Address text wins over
   * callbackURI, otherwise callbackURI is written into Address and returned; with a null
   * callbackURI nothing is created, and null is returned when ReplyTo or Address is missing.
   */
  public String setReplyTo(NormalizedMessage message, String callbackURI)
    throws CodecException
  {
    Element replyTo = getHeader(WSA_REPLY_TO_NAME, message);
    if (replyTo == null)
    {
      if (callbackURI == null) {
        return null;
      }
      replyTo = newDocument(WSA_REPLY_TO_NAME);
      // The list is created and set on the message before the append, so the new ReplyTo header
      // ends up in the message even when it had no header list.
      List<Element> headers = message.getHeaders();
      if (headers == null)
      {
        headers = new ArrayList();
        message.setHeaders(headers);
      }
      headers.add(replyTo);
    }
    Element addr = getChild(replyTo, WSA_ADDRESS_NAME);
    if (addr == null)
    {
      if (callbackURI == null) {
        return null;
      }
      addr = newChild(replyTo, WSA_ADDRESS_NAME);
    }
    String value = getTextValue(addr);
    if (("bpel://callback".equals(value)) || (value == null) || (value.trim().length() == 0))
    {
      if (callbackURI != null) {
        setTextValue(addr, callbackURI);
      }
    }
    else {
      callbackURI = value;
    }
    return callbackURI;
  }
  
  public String getMessageID(NormalizedMessage message)
    throws CodecException
  {
    Element elt = getHeader(WSA_MSG_ID_NAME, message);
    return getTextValue(elt);
  }
  
  public String getRelatesTo(NormalizedMessage message)
    throws CodecException
  {
    Element elt = getHeader(WSA_RELATES_TO_NAME, message);
    return getTextValue(elt);
  }
  
  /**
   * Copies each header and payload element into its own new Document, so none of them shares an
   * owner document with the source tree. Headers are collected into a new list that replaces the
   * old one. Payload values are replaced in place through each map entry, and null values stay
   * null.
   */
  public void sanitize(NormalizedMessage message)
  {
    List<Element> headers = message.getHeaders();
    if ((headers != null) && (!headers.isEmpty()))
    {
      List<Element> newHeaders = new ArrayList();
      for (Element elt : headers)
      {
        elt = sanitize(elt);
        newHeaders.add(elt);
      }
      message.setHeaders(newHeaders);
    }
    Map<String, Element> payload = message.getPayload();
    for (Map.Entry<String, Element> part : payload.entrySet())
    {
      Element elt = part.getValue();
      if (elt != null) {
        elt = sanitize(elt);
      }
      part.setValue(elt);
    }
  }
  
  private Element getHeader(QName name, NormalizedMessage message)
    throws CodecException
  {
    List headers = message.getHeaders();
    if ((headers == null) || (headers.isEmpty())) {
      return null;
    }
    for (Object header : headers) {
      // Entries that are not Elements are skipped, and the first element whose QName matches is
      // returned.
      if ((header instanceof Element))
      {
        Element elt = (Element)header;
        QName eltName = getName(elt);
        if (name.equals(eltName)) {
          return elt;
        }
      }
    }
    return null;
  }
  
  private void setTextValue(Element elt, String value)
  {
    elt.setTextContent(value);
  }
  
  private Element sanitize(Element elt)
  {
    Document document = this._documentBuilder.newDocument();
    // A deep import copies the whole subtree into the new document; appending it makes it that
    // document's root, which is then returned.
    Element newElt = (Element)document.importNode(elt, true);
    document.appendChild(newElt);
    return document.getDocumentElement();
  }
}
