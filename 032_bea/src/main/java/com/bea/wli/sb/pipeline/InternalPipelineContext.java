/*
 * Extends PipelineContext with the operations the pipeline engine uses internally. These cover
 * running a runtime component against a message context, handling errors, marking entry into and
 * exit from components, and reporting success. They also resolve the outbound service, hold
 * operation statistics, give access to the Router and set the pipeline state.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.service.OperationStats;
import com.bea.wli.sb.service.Service;

public abstract interface InternalPipelineContext extends PipelineContext
{
  public static final String DISPOSE_DATA_SOURCE = "DISPOSE_DATA_SOURCE";
  public static final String TRANSPORT_DATA_SOURCE = "TRANSPORT_DATA_SOURCE";

  public abstract boolean execute(RuntimeComponent component, MessageContext context)
    throws PipelineException;
  
  public abstract boolean handleError(MessageContext context, Throwable error)
    throws PipelineException;
  
  public abstract void enterComponent(RuntimeComponent component, MessageContext context);
  
  public abstract void exitComponent(MessageContext context);
  
  public abstract boolean isSuccessful();
  
  public abstract Service getOutboundService(MessageContext context)
    throws PipelineException;
  
  public abstract void setOperationStat(OperationStats operationStats);
  
  public abstract OperationStats getOperationStat();
  
  public abstract Router getRouter();
  
  public abstract void setPipelineState(PipelineContext.PipelineState pipelineState);
}
