/*
 * Inbound transport details that can bind a transport message context and flag the reply as a
 * failure.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.InboundTransportMessageContext;

public interface InboundTransportInfo extends TransportInfo {
  void setTransportContext(InboundTransportMessageContext ctx) throws PipelineException;

  public void setReplyWithFailure();

  public boolean isReplyWithFailure();
}
