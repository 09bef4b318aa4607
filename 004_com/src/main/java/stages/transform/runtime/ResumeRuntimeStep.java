/*
 * Clears the pipeline's fault, then returns false so no later step of the handler runs.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;

/**
 * Resume (in an error handler): the fault is cleared and the message goes on after the stage that
 * failed; the rest of the handler does not run.
 */
public class ResumeRuntimeStep implements RuntimeStep {

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    pipelineCtx.clearFault(ctx);
    return false;
  }
}
