package com.bea.b2b.protocol.messaging;

/**
 * Interface representing a factory for creating <code>MessagePart</code>
 * instances based on the Mime content type.
 */
public interface MessagePartFactory {
  /**
   * Create an appropriate MessagePart for this content type.
   */
  public MessagePart getMessagePart(String type);
}
