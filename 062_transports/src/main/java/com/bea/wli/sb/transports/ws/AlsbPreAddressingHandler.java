/*
 * Response handler that strips repeated async mappingId headers from outgoing SOAP messages.
 * handleResponse finds every header child named mappingId in the async namespace and keeps only
 * the first. Faults, closure and non-SOAP contexts pass through unchanged, and the handler
 * declares no headers.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.transports.WsTransportLogger;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;

import org.w3c.dom.Node;

import weblogic.wsee.message.soap.SoapMessageContext;

public class AlsbPreAddressingHandler extends AlsbHandler
{
  public boolean handleResponse(MessageContext messageContext)
  {
    // Non-SOAP contexts are passed on without changes.
    if (!(messageContext instanceof SOAPMessageContext)) {
      return true;
    }
    SoapMessageContext smc = (SoapMessageContext)messageContext;
    SOAPHeader soapHeader = null;
    try {
      soapHeader = smc.getMessage().getSOAPHeader();
    } catch (SOAPException e) {
      // A header that cannot be read aborts the response with an unchecked exception.
      throw new RuntimeException(e);
    }
    this.removeFirstMappingIdHeader(soapHeader);
    return true;
  }

  // keeps the first mappingId header and removes any further ones
  private void removeFirstMappingIdHeader(SOAPHeader soapHeader)
  {
    // Matches are collected first and removed after the walk, so removing nodes cannot break the
    // sibling chain being traversed. An empty header makes the first access throw; that is logged
    // and nothing is removed.
    Node nextNode = soapHeader.getFirstChild();
    List remove = new ArrayList();
    try {
      do {
        if (("http://www.bea.com/alsb/ws/async".equals(nextNode.getNamespaceURI())) && 
          ("mappingId".equals(nextNode.getLocalName()))) {
          remove.add(nextNode);
        }
      }
      while ((nextNode = nextNode.getNextSibling()) != null);
    } catch (Exception e) {
      WsTransportLogger.exception("removeFirstMappingIdHeader", e);
    }
    // Index 0 is skipped: with three matches, entries 1 and 2 are removed and the first is kept.
    if (remove.size() > 1)
      for (int i = 1; i < remove.size(); i++)
        soapHeader.removeChild((Node)remove.get(i));
  }

  public boolean handleFault(MessageContext messageContext)
  {
    return true;
  }

  public QName[] getHeaders() {
    return new QName[0];
  }

  public boolean handleClosure(MessageContext messageContext) {
    return true;
  }
}
