/*
 * The payload starts null and is stored as given; setPayload here declares no CodecException,
 * though IConcreteMessage allows one.
 */
package com.bea.alsb.ws.codec.message;

/** A concrete message that holds the payload it is given. */
public class ConcreteMessage<P, A> implements IConcreteMessage<P, A> {
  private P payload;

  public P getPayload() {
    return payload;
  }

  public void setPayload(P payload) {
    this.payload = payload;
  }
}
