/*
 * Parts are addressed by name through setPart and getPart, and getParts gives all of them as a map
 * keyed by name. Headers and attachments are each a list with a has-method, a getter, a setter for
 * the whole list and an add method for one item. Every method declares CodecException.
 */
package com.bea.alsb.ws.codec.message;

import com.bea.alsb.ws.codec.CodecException;

import java.util.List;
import java.util.Map;

/**
 * A message as the WSDL operation describes it: its parts by name, its SOAP headers and its
 * attachments. P is the type of parts and headers, A the type of attachments.
 */
public interface IAbstractMessage<P, A> {

  void setPart(String name, P part) throws CodecException;

  P getPart(String name) throws CodecException;

  Map<String, P> getParts() throws CodecException;

  boolean hasSoapHeaders() throws CodecException;

  List<P> getSoapHeaders() throws CodecException;

  void setSoapHeaders(List<P> headers) throws CodecException;

  void addSoapHeader(P header) throws CodecException;

  boolean hasAttachments() throws CodecException;

  List<A> getAttachments() throws CodecException;

  void setAttachments(List<A> attachments) throws CodecException;

  void addAttachment(A attachment) throws CodecException;
}
