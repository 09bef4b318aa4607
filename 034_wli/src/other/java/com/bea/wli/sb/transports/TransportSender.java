package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Source;

/** 
 *  This interface describes the contract for supplying a message to
 *  a "send" operation.
 *  Note: sending is the act of sending a message -through- the
 *  transport to an "endpoint" (destination address).
 *  The TransportSender instance supplies the metadata, payload and
 *  credential callback of the outgoing message.
 */
public interface TransportSender 
{
  //  Methods
  public RequestMetaData getMetaData() throws TransportException;
  public Source getPayload() throws TransportException;
  /**
   * Unlike the payload and metadata getters, this declares no TransportException.
   */
  public CredentialCallback getCredentialCallback();
}
