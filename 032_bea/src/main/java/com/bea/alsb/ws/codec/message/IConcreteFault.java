/*
 * The wire-level counterpart of IAbstractFaultMessage, reduced to one payload getter and setter.
 */
package com.bea.alsb.ws.codec.message;

/** A fault as it is on the wire: its payload (P). */
public interface IConcreteFault<P> {

  P getPayload();

  void setPayload(P payload);
}
