/*
 * Runtime step for a routing table of publishes. create compiles everything once: the selector
 * expression, one XQuery test per case built from the case's operator and value text, and the
 * route steps of each case and of the optional default. For each message, processMessage evaluates
 * the selector, exposes its first item to the tests under a private variable, runs the tests in
 * case order and executes every route of the chosen case on the same message. _tests and _routes
 * are parallel arrays indexed by case.
 */
package stages.publish.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.config.OperatorType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.publish.config.CaseType;
import com.bea.wli.sb.stages.publish.config.RouteDocument;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlObject;

import stages.publish.PublishFactory;

/**
 * Routing table of publishes: the expression is evaluated once, then the routes of the first case
 * whose value it matches (by the case's operator) publish the message; with no match, the routes of
 * the default case, if any.
 */
public class PublishTableRuntimeStep implements RuntimeStep {

  /** The variable holding the expression's value in the case tests, as the validation names it. */
  private static final String VALUE_VAR = "__routeTableValue";

  private final ExpressionExecutor _expression;
  private final ExpressionExecutor[] _tests;
  private final RuntimeStep[][] _routes;
  /**
   * Null when the table has no default case.
   */
  private final RuntimeStep[] _defaultRoutes;

  private PublishTableRuntimeStep(ExpressionExecutor expression, ExpressionExecutor[] tests,
      RuntimeStep[][] routes, RuntimeStep[] defaultRoutes) {
    _expression = expression;
    _tests = tests;
    _routes = routes;
    _defaultRoutes = defaultRoutes;
  }

  public static RuntimeStep create(RuntimeBuilder builder, RoutingTableDocument.RoutingTable config)
      throws StageException {
    // The selector is compiled once here and evaluated once per message.
    ExpressionExecutor expression = builder.getExecutor(config.getExpression());
    CaseType[] cases = config.getCaseArray();
    ExpressionExecutor[] tests = new ExpressionExecutor[cases.length];
    RuntimeStep[][] routes = new RuntimeStep[cases.length][];
    for (int i = 0; i < cases.length; i++) {
      // Example: operator LESS_THAN with value 100 gives "if ($__routeTableValue < 100) then (0)
      // else (-1)". The value text is inserted as written, so it must itself be a valid XQuery
      // operand, and a string needs its own quotes.
      tests[i] = builder.getExecutor("if ($" + VALUE_VAR + " " + comparison(cases[i].getOperator()) + " "
          + cases[i].getValue() + ") then (0) else (-1)");
      // routes[i] belongs to tests[i].
      routes[i] = buildRoutes(builder, cases[i].getRouteArray());
    }
    // Null rather than an empty array marks the missing default. When nothing matches,
    // processMessage then runs no route.
    RuntimeStep[] defaultRoutes = config.isSetDefaultCase()
        ? buildRoutes(builder, config.getDefaultCase().getRouteArray()) : null;
    return new PublishTableRuntimeStep(expression, tests, routes, defaultRoutes);
  }

  private static RuntimeStep[] buildRoutes(RuntimeBuilder builder, RouteDocument.Route[] routes)
      throws StageException {
    RuntimeStep[] steps = new RuntimeStep[routes.length];
    // A new factory is used per call. Each Route element becomes a step through
    // PublishFactory.getStageRuntime, in config order.
    PublishFactory factory = new PublishFactory();
    for (int i = 0; i < routes.length; i++) {
      steps[i] = factory.getStageRuntime(builder, routes[i]);
    }
    return steps;
  }

  /** The XQuery general comparison of a case operator. */
  static String comparison(OperatorType.Enum op) throws StageException {
    // A case with no operator stops the whole table from being built.
    if (op == null) {
      throw new StageException("A case of the routing table has no operator");
    }
    switch (op.intValue()) {
      case OperatorType.INT_EQUALS: return "=";
      case OperatorType.INT_NOT_EQUAL_TO: return "!=";
      case OperatorType.INT_LESS_THAN: return "<";
      case OperatorType.INT_LESS_THAN_EQUAL_TO: return "<=";
      case OperatorType.INT_GREATER_THAN: return ">";
      // Any value not listed above, GREATER_THAN_EQUAL_TO included, maps to ">=".
      default: return ">=";
    }
  }

  public boolean processMessage(final MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    XmlObject[] values = _expression.executeXmlObject(ctx);
    // Only the first item is used. A null or empty result binds the variable to null.
    final XmlObject value = values == null || values.length == 0 ? null : values[0];
    // VALUE_VAR gets the selected value, and every other name goes to the message context, so the
    // tests can also read the message's variables.
    VariableValuesContext testCtx = new VariableValuesContext() {
      public Object getVariableValue(String name) throws PipelineException {
        return VALUE_VAR.equals(name) ? value : ctx.getVariableValue(name);
      }
      // The private variable is never streamed; other names keep the message context's answer.
      public boolean isVariableStreamed(String name) {
        return !VALUE_VAR.equals(name) && ctx.isVariableStreamed(name);
      }
    };
    // Starts as the default routes, which may be null, so they run only when no test matches.
    RuntimeStep[] routes = _defaultRoutes;
    for (int i = 0; i < _tests.length; i++) {
      // Tests run in case order and stop at the first match. For example, with the cases "< 10"
      // and "< 100" and the value 5, both match, but only the first case's routes run.
      if (matches(_tests[i].executeJavaObject(testCtx))) {
        routes = _routes[i];
        break;
      }
    }
    if (routes != null) {
      // Routes run one after another on the same ctx. An exception from one skips the rest.
      for (RuntimeStep route : routes) {
        route.processMessage(ctx, pipelineCtx);
      }
    }
    // True on every path that does not throw, including when no route ran.
    return true;
  }

  /** A case test gives 0 when the case matches, -1 when not. */
  private static boolean matches(Object[] result) {
    // No result counts as no match.
    if (result == null || result.length == 0) {
      return false;
    }
    Object first = result[0];
    // Simple XML values are read through their string value and anything else through
    // String.valueOf. For example, the XML integer 0 gives "0" and a Double -1.0 gives "-1.0".
    String s = first instanceof XmlAnySimpleType ? ((XmlAnySimpleType) first).getStringValue() : String.valueOf(first);
    // "0" and "0.0" both match, while "-1" does not. Text that is not a number throws
    // NumberFormatException, which this method does not catch.
    return Double.parseDouble(s.trim()) == 0;
  }
}
