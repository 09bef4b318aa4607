package com.bea.b2b.protocol.messaging;

/**
 * Listener notified when a message fails.
 */
public interface MessageErrorListener
{

  /**
   * Passes the Message which contains the information about the failure.
   */
  public void onError(Message message);

}
