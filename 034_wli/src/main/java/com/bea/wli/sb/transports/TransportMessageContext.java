package com.bea.wli.sb.transports;

import java.net.URI;

/**
 *  All transport message contexts must share a common subset of characteristics,
 *  which is this class.  URI is a readonly transport-specific locator.
 */
public interface TransportMessageContext
{
  /** Returns the URI transport-specific locator.
   */
  public URI getURI();

  /** Returns the messageId, specific to the transport.
   *
   *  @return messageId an String representation of the messageId
   */
  public String getMessageId();

}
