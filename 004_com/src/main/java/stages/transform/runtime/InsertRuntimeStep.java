/*
 * Inserts copies of an expression's results into the XML held in a context variable, at one place
 * relative to each selected node, then writes the value back. The variable is read with
 * UpdateHelper.getVariable, and targets are selected with UpdateHelper.select on that same root so
 * that cursor edits land in it. Values are placed with UpdateHelper.copyTo, and UpdateHelper.store
 * runs last.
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
 * Insert: the result of the expression goes before, after, or as first or last child of each node
 * that the XPath selects in the variable (without an XPath, the variable's value).
 */
public class InsertRuntimeStep implements RuntimeStep {

  private final String _varName;
  private final ExpressionExecutor _xpath;
  private final ExpressionExecutor _expr;
  private final UpdateHelper.Where _where;

  public InsertRuntimeStep(String varName, ExpressionExecutor xpath, ExpressionExecutor expr,
      UpdateHelper.Where where) {
    _varName = varName;
    _xpath = xpath;
    _expr = expr;
    _where = where;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    XmlObject root = UpdateHelper.getVariable(ctx, _varName);
    if (root == null) {
      throw new PipelineException("Variable " + _varName + " is not set");
    }
    XmlObject[] values = _expr.executeXmlObject(ctx);
    // An empty or null result means there is nothing to insert, so the step returns before it
    // selects or stores and the variable stays as it was.
    if (values == null || values.length == 0) {
      return true;
    }
    for (XmlObject node : UpdateHelper.select(ctx, _varName, root, _xpath)) {
      XmlCursor c = node.newCursor();
      try {
        switch (_where) {
          // BEFORE keeps the cursor at the node's start, so copies go in just ahead of it.
          case BEFORE:
            break;
          case AFTER:
            // The end token and then the next token give the position just past the node's closing
            // tag.
            c.toEndToken();
            c.toNextToken();
            break;
          case FIRST_CHILD:
            c.toFirstContentToken();
            break;
          // This branch is LAST_CHILD: on the end token, copies go after the existing children.
          default:
            c.toEndToken();
        }
        for (XmlObject value : values) {
          UpdateHelper.copyTo(value, c);
        }
      } finally {
        // Disposal runs even when a copy throws, so every cursor is released.
        c.dispose();
      }
    }
    UpdateHelper.store(ctx, _varName, root);
    return true;
  }
}
