/*
 * Entry point that transports use: providers register with a Transformer, and inbound messages are
 * handed over through receiveMessage with their options. It also defines status codes and "BEA-"
 * error codes.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Transformer;

public abstract interface TransportManager
{
  /**
   * Transport status codes, where 0 means success and each other value is a kind of failure.
   */
  public static final int TRANSPORT_STATUS_OK = 0;
  public static final int TRANSPORT_STATUS_ERROR = 1;
  public static final int TRANSPORT_STATUS_APPLICATION_ERROR = 2;
  public static final int TRANSPORT_STATUS_CONNECTION_ERROR = 3;
  public static final String TRANSPORT_RESOURCE_NAME = "Transport";
  /**
   * Error codes in the same "BEA-" plus id form that TransportException builds from a Loggable.
   */
  public static final String TRANSPORT_ERROR_GENERIC = "BEA-380000";
  public static final String TRANSPORT_ERROR_APPLICATION = "BEA-380001";
  public static final String TRANSPORT_ERROR_THROTTLING_OVERLOAD = "BEA-380100";
  public static final String TRANSPORT_ERROR_THROTTLING_EXPIRED = "BEA-380101";
  public static final String TRANSPORT_ERROR_THROTTLING_QUEUE = "BEA-380102";
  public static final String TRANSPORT_ERROR_CONNECTION = "BEA-380002";

  /**
   * Registers a provider together with the Transformer it uses, and fails with TransportException.
   */
  public abstract void registerProvider(TransportProvider provider, Transformer transformer)
    throws TransportException;

  /**
   * Passes a received inbound message, along with its options, to the manager for processing.
   */
  public abstract void receiveMessage(InboundTransportMessageContext context, TransportOptions options)
    throws TransportException;

  public abstract Transformer getTransformer();
}
