/*
 * Removes data from the message context in two modes, picked by whether an XPath executor was
 * given. In the XPath mode it edits the variable's XML in place with cursors and then writes it
 * back through UpdateHelper.store. Every path through processMessage returns true, so the pipeline
 * always goes on.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Delete: without an XPath the variable goes; with one, the nodes it selects in the variable.
 */
public class DeleteRuntimeStep implements RuntimeStep {

  private final String _varName;
  private final ExpressionExecutor _xpath;

  public DeleteRuntimeStep(String varName, ExpressionExecutor xpath) {
    _varName = varName;
    _xpath = xpath;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    // A null executor selects the whole-variable mode; the variable is removed without being read
    // first.
    if (_xpath == null) {
      ctx.removeVariable(_varName);
      return true;
    }
    XmlObject root = UpdateHelper.getVariable(ctx, _varName);
    // A missing variable stays missing: nothing is selected, nothing is stored, and the step still
    // succeeds.
    if (root == null) {
      return true;
    }
    for (XmlObject node : UpdateHelper.select(ctx, _varName, root, _xpath)) {
      XmlCursor c = node.newCursor();
      try {
        c.removeXml();
      } finally {
        // dispose runs in finally, so each cursor is released even when removeXml throws.
        c.dispose();
      }
    }
    // This runs even when the XPath selected nothing, so the variable is written back exactly once
    // after all removals.
    UpdateHelper.store(ctx, _varName, root);
    return true;
  }
}
