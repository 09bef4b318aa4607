/*
 * Callbacks a tracing-aware step receives when entering and leaving processing and on synchronous
 * or asynchronous dispatch, each given the message and pipeline context.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.MessageContext;

public interface TracingStep {
  public void traceEnter(MessageContext mc, PipelineContext pc);

  public void traceExit(boolean hasnext, MessageContext mc,
      PipelineContext pc);

  void enterDispatch(MessageContext mc, PipelineContext pc, boolean hasNext);

  void exitDispatch(MessageContext mc, PipelineContext pc);

  void enterAsyncDispatch(MessageContext mc, PipelineContext pc);
}
