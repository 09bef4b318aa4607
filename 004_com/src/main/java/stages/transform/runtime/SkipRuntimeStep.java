/*
 * Marks the pipeline to skip, then returns false so that no further step of this stage runs.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;

/**
 * Skip: the rest of the current stage is skipped and the pipeline goes on with the next stage.
 */
public class SkipRuntimeStep implements RuntimeStep {

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    pipelineCtx.setSkip();
    return false;
  }
}
