/*
 * Defines a pipeline step that processes a message within a pipeline context.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.MessageContext;

public interface RuntimeStep {
   boolean processMessage(MessageContext messageContext, PipelineContext pipelineContext)
      throws PipelineException;
}
