package com.bea.wli.sb.transports.client;

/**
 * A connection to a proxy of the integration server, made by SBConnectionFactory.create for a uri. Messages are
 * built with createMessageContext and sent with send; for a request-response send the response
 * is copied back into the message that was sent.
 */
public interface SBConnection {

  /**
   * Creates an empty message context to fill and send on this connection.
   */
  SBMessageContext createMessageContext();

  /**
   * Sends the message to the proxy of this connection's uri. Null options mean the defaults.
   */
  void send(SBMessageContext message, SBTransportOptions options)
      throws SBTransportException, SBConnectionException, SBTimeoutException;

  /**
   * Releases the connection; a closed connection sends no more messages.
   */
  void close();
}
