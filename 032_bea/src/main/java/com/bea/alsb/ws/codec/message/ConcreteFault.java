/*
 * A mutable holder: the payload starts null, and getPayload returns whatever setPayload stored
 * last, with no checks.
 */
package com.bea.alsb.ws.codec.message;

/** A concrete fault that holds the payload it is given. */
public class ConcreteFault<P> implements IConcreteFault<P> {
  private P payload;

  public P getPayload() {
    return payload;
  }

  public void setPayload(P payload) {
    this.payload = payload;
  }
}
