/*
 * Runtime step that selects nodes once from a variable and runs a nested step for each of them,
 * publishing loop state in context variables whose names may each be null to skip that variable.
 * The node array is fixed before the first pass, so changes the nested step makes to the source
 * variable do not alter which nodes are visited. A nested step that returns false ends the loop at
 * once, and that false is passed up to the caller.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;

/**
 * For-each: the actions run once for each node that the XPath selects in the variable, with the
 * node, its position (from 1) and the count in the value, index and total variables.
 */
public class ForEachRuntimeStep implements RuntimeStep {

  private final String _varName;
  private final ExpressionExecutor _xpath;
  private final RuntimeStep _actions;
  private final String _valueVar;
  private final String _indexVar;
  private final String _totalVar;

  public ForEachRuntimeStep(String varName, ExpressionExecutor xpath, RuntimeStep actions,
      String valueVar, String indexVar, String totalVar) {
    _varName = varName;
    _xpath = xpath;
    _actions = actions;
    _valueVar = valueVar;
    _indexVar = indexVar;
    _totalVar = totalVar;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    XmlObject root = UpdateHelper.getVariable(ctx, _varName);
    // A missing variable counts as zero nodes: the total is still set, to 0, and the nested step
    // never runs.
    XmlObject[] nodes = root == null ? new XmlObject[0] : UpdateHelper.select(ctx, _varName, root, _xpath);
    if (_totalVar != null) {
      // The total is set before the first pass, so the nested step can read it on every pass.
      ctx.setVariableValue(_totalVar, number(nodes.length));
    }
    for (int i = 0; i < nodes.length; i++) {
      if (_valueVar != null) {
        // The value variable receives what UpdateHelper.copyOf returns for the node, not the
        // selected node object itself.
        ctx.setVariableValue(_valueVar, UpdateHelper.copyOf(nodes[i]));
      }
      if (_indexVar != null) {
        // Index counts from 1: with three nodes the nested step sees 1, 2 and 3 while the total
        // stays 3.
        ctx.setVariableValue(_indexVar, number(i + 1));
      }
      // With no nested step the loop still runs, leaving the variables holding the last node and
      // index.
      if (_actions != null && !_actions.processMessage(ctx, pipelineCtx)) {
        return false;
      }
    }
    return true;
  }

  /** A number as the pipeline keeps a simple value: an XmlInt that a cursor can read (not a value object). */
  private static XmlInt number(int n) {
    XmlInt value = XmlInt.Factory.newInstance();
    value.setIntValue(n);
    return value;
  }
}
