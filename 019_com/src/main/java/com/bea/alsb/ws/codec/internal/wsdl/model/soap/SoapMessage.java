/*
 * Stores the four values exactly as passed, without copying or checking them, and returns them
 * through the IWsdlMessage accessors. Because the lists are kept by reference, a change made
 * through the caller's list or through a getter's result is seen by both.
 */
package com.bea.alsb.ws.codec.internal.wsdl.model.soap;

import com.bea.alsb.ws.codec.wsdl.IWsdlMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlPart;
import com.bea.alsb.ws.codec.wsdl.soap.ISoapPart;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * The input or output of a SOAP-bound operation: its message type, the parts in the body and the
 * parts bound to headers from other messages.
 */
public class SoapMessage implements IWsdlMessage {
  private final QName messageType;
  private final List<IWsdlPart> parts;
  private final List<ISoapPart> externalHeaders;
  /**
   * Set only by the constructor; this class never derives it from the parts.
   */
  private final boolean attachments;

  public SoapMessage(QName messageType, List<IWsdlPart> parts, List<ISoapPart> externalHeaders, boolean attachments) {
    this.messageType = messageType;
    this.parts = parts;
    this.externalHeaders = externalHeaders;
    this.attachments = attachments;
  }

  public QName getMessageType() {
    return messageType;
  }

  public List<IWsdlPart> getParts() {
    return parts;
  }

  public List<ISoapPart> getExternalHeaders() {
    return externalHeaders;
  }

  public boolean hasAttachments() {
    return attachments;
  }
}
