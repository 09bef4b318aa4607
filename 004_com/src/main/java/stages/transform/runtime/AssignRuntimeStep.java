/*
 * Runtime step that evaluates one expression against the message context and stores the result,
 * converted by UpdateHelper.toValue, under the configured variable name; it always lets the
 * pipeline go on.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

/**
 * Assign: the result of the expression becomes the value of the variable.
 */
public class AssignRuntimeStep implements RuntimeStep {

  private final String _varName;
  private final ExpressionExecutor _expr;

  public AssignRuntimeStep(String varName, ExpressionExecutor expr) {
    _varName = varName;
    _expr = expr;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    // The expression runs before store, so it can read the variable's old value; if it throws,
    // store is never reached and the variable keeps its old value.
    UpdateHelper.store(ctx, _varName, UpdateHelper.toValue(_expr.executeXmlObject(ctx)));
    return true;
  }
}
