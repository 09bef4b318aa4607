/*
 * Only the payload is reachable here: setPayload may fail with CodecException, while getPayload
 * declares no exception.
 */
package com.bea.alsb.ws.codec.message;

/**
 * A message as it is on the wire: its payload (P) and its attachments (A).
 */
public interface IConcreteMessage<P, A> {

  P getPayload();

  void setPayload(P payload) throws com.bea.alsb.ws.codec.CodecException;
}
