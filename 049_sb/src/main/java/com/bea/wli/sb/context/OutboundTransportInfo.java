/*
 * Outbound transport details that bind an outbound transport message context and hold a retry
 * count and a retry interval, both plain ints.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;

public interface OutboundTransportInfo extends TransportInfo {
  void setTransportContext(OutboundTransportMessageContext ctx) throws PipelineException;
  public int getRetryCount();
  public void setRetryCount(int count) throws PipelineException;
  public int getRetryInterval();
  public void setRetryInterval(int count) throws PipelineException;
}
