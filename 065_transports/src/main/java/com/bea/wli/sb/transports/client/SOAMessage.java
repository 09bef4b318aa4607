/*
 * Holds one object unchanged: getMessage returns the same reference, and toString embeds its
 * string form. Because the field is not transient, serializing this wrapper also requires the
 * wrapped object to be serializable.
 */
package com.bea.wli.sb.transports.client;

import java.io.Serializable;

/**
 * Payload of an SBMessageContext that carries a SOA direct-binding message as it is, so that it
 * travels to the dispatcher by value (its own serialized form) and is decoded there by the service's
 * codec.
 */
public class SOAMessage implements Serializable {
  private static final long serialVersionUID = 1;

  private final Object message;

  public SOAMessage(Object message) {
    this.message = message;
  }

  public Object getMessage() {
    return message;
  }

  public String toString() {
    return "<SOAMessage :" + message + '>';
  }
}
