/*
 * Ends the pipeline with an immediate reply, either as success or as failure.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;

/**
 * Reply: the message goes back to the client now, with success or failure, and the pipeline
 * stops. Success clears the fault an error handler runs on (as Resume does); failure keeps it and
 * marks the inbound transport's reply as a failure.
 */
public class ReplyRuntimeStep implements RuntimeStep {

  private final boolean _isError;

  public ReplyRuntimeStep(boolean isError) {
    _isError = isError;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    if (_isError) {
      // Failure is flagged on the inbound transport's reply, and the fault is kept.
      ctx.getInbound().getTransportInfo().setReplyWithFailure();
    } else {
      pipelineCtx.clearFault(ctx);
    }
    // The error flag also goes to setReplyOnly, and returning false stops the steps after this
    // one.
    pipelineCtx.setReplyOnly(_isError);
    return false;
  }
}
