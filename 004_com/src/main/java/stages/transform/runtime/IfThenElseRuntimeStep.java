/*
 * Runtime step for a chain of conditions. create turns the config into parallel arrays where
 * position i holds case i's condition executor and its nested step, and processMessage tests the
 * conditions in that order. Only the first condition that holds has its step run, and the
 * conditions after it are not evaluated. isTrue reduces an expression result to a boolean by
 * looking at its first item alone.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.transform.config.IfThenElseDocument;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;

/**
 * If-then-else: the actions of the first case whose condition holds run, else the default
 * actions, if any.
 */
public class IfThenElseRuntimeStep implements RuntimeStep {

  private final ExpressionExecutor[] _conditions;
  private final RuntimeStep[] _actions;
  private final RuntimeStep _default;

  public IfThenElseRuntimeStep(ExpressionExecutor[] conditions, RuntimeStep[] actions, RuntimeStep defaultActions) {
    _conditions = conditions;
    _actions = actions;
    _default = defaultActions;
  }

  public static RuntimeStep create(RuntimeBuilder builder, IfThenElseDocument.IfThenElse config)
      throws StageException {
    IfThenElseDocument.IfThenElse.Case[] cases = config.getCaseArray();
    ExpressionExecutor[] conditions = new ExpressionExecutor[cases.length];
    RuntimeStep[] actions = new RuntimeStep[cases.length];
    for (int i = 0; i < cases.length; i++) {
      conditions[i] = builder.getExecutor(cases[i].getCondition());
      // A case without actions keeps a null step, so both arrays stay as long as the case list and
      // index i matches in each.
      actions[i] = cases[i].isSetActions() ? builder.buildRuntime(cases[i].getActions()) : null;
    }
    RuntimeStep defaultActions = config.isSetDefault() ? builder.buildRuntime(config.getDefault()) : null;
    return new IfThenElseRuntimeStep(conditions, actions, defaultActions);
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    for (int i = 0; i < _conditions.length; i++) {
      if (isTrue(_conditions[i].executeJavaObject(ctx))) {
        // A matched case with no step counts as success; otherwise its step's result is returned,
        // and the default never runs.
        return _actions[i] == null || _actions[i].processMessage(ctx, pipelineCtx);
      }
    }
    // Reached when no case matched, including when there are no cases: the default runs if set,
    // else the step returns true.
    return _default == null || _default.processMessage(ctx, pipelineCtx);
  }

  /** The effective boolean value of a condition's result. */
  static boolean isTrue(Object[] result) {
    // Only result[0] decides: a result whose first item is an empty string is false, even if later
    // items are not empty.
    if (result == null || result.length == 0) {
      return false;
    }
    Object first = result[0];
    if (first instanceof Boolean) {
      return (Boolean) first;
    }
    // XmlBoolean is tested before the general simple-type branch, because that branch would call a
    // false value true just because its text is not empty.
    if (first instanceof XmlBoolean) {
      return ((XmlBoolean) first).getBooleanValue();
    }
    if (first instanceof XmlAnySimpleType) {
      if (first instanceof XmlDecimal || first instanceof XmlDouble || first instanceof XmlFloat) {
        double d = Double.parseDouble(((XmlAnySimpleType) first).getStringValue());
        // Zero and NaN are false: the text 0.0 parses to 0, so it is false, and -0.0 also compares
        // equal to 0.
        return d != 0 && !Double.isNaN(d);
      }
      return ((XmlAnySimpleType) first).getStringValue().length() > 0;
    }
    if (first instanceof String) {
      // the executor hands atomic results over as their string values, a boolean as "true"/"false"
      return ((String) first).length() > 0 && !"false".equals(first);
    }
    if (first instanceof Number) {
      double d = ((Number) first).doubleValue();
      return d != 0 && !Double.isNaN(d);
    }
    // Any other kind of object, such as a node, is true.
    return true;
  }
}
