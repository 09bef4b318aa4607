/*
 * Lets callers look up a transport provider by id, list all provider ids, send a message
 * asynchronously with a listener, and get a transformer.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Transformer;

public interface TransportService {
  public TransportProvider getTransportProvider(String transportId);
  public String []getAllProviderIds() throws TransportException;
  public void sendMessageAsync(TransportSender sender, TransportSendListener sendListener, TransportOptions options)
    throws TransportException;
  public Transformer getTransformer() throws TransportException;

}
