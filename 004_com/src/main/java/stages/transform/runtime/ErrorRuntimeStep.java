package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;

/**
 * Raise error: stops the pipeline with the configured error code and message, so the error
 * handler in scope runs.
 */
public class ErrorRuntimeStep implements RuntimeStep {

  private final String _errCode;
  private final String _message;

  public ErrorRuntimeStep(String errCode, String message) {
    _errCode = errCode;
    _message = message;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    throw new PipelineException(_errCode, _message);
  }
}
