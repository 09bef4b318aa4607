/*
 * Declares the lifecycle of one inbound JCA operation: init, then create, activate, deactivate and
 * close the service. Messages are passed either one-way or request-response as normalized
 * messages.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.TransportException;

import oracle.tip.adapter.sa.api.JCABindingException;
import oracle.tip.adapter.sa.api.NormalizedMessage;

public interface JCATransportInboundOperationBindingService
{
  public void init()
      throws TransportException;

  public void createService()
      throws TransportException;

  public void activateService()
      throws TransportException;

  public void deactivateService()
      throws TransportException;

  /**
   * The message calls report failures as JCABindingException, while the lifecycle calls use
   * TransportException.
   */
  public void invokeOneWay(NormalizedMessage message)
      throws JCABindingException;

  public NormalizedMessage invoke(NormalizedMessage message)
      throws JCABindingException;

  public void close()
      throws TransportException;

  public boolean isOneWayService();
}
