package com.bea.alsb.ws.codec.wsdl;

/** The input or output message of an operation of a service's WSDL binding. */
public interface IWsdlMessage {

  /** True when the message carries attachments (MIME parts) besides its body. */
  boolean hasAttachments();
}
