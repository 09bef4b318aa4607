/*
 * A transport sender that can also report the endpoint it targets.
 */
package com.bea.wli.sb.transports;

public interface ServiceTransportSender
  extends TransportSender
{
  public abstract TransportEndPoint getEndPoint();
}
