/*
 * Registers transport providers together with a transformer, accepts inbound messages with
 * options, and exposes the transformer. The constants define status values of 0 for success and 1
 * for error, a resource name and a generic error code.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Transformer;

public interface TransportManager
{
  public static final int TRANSPORT_STATUS_OK = 0;
  public static final int TRANSPORT_STATUS_ERROR = 1;
  public static final String TRANSPORT_RESOURCE_NAME = "Transport";
  public static final String TRANSPORT_ERROR_GENERIC = "BEA-380000";
  
  public abstract void registerProvider(TransportProvider provider, Transformer transformer)
    throws TransportException;
  
  public abstract void receiveMessage(InboundTransportMessageContext context, TransportOptions options)
    throws TransportException;
  
  public abstract Transformer getTransformer();
}
