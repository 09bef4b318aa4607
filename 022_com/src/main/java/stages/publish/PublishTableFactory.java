/*
 * Serves a routing-table stage whose config holds a selector expression, an array of cases (each
 * with an operator, a value and routes) and an optional default case. getTypedConfig normalises
 * the config for both runtime creation and validation. Runtime creation hands the whole table and
 * the builder to PublishTableRuntimeStep.create. Validation reports problems as diagnostics and
 * keeps going past most of them. It stops early only when the config cannot be parsed or has no
 * cases. Route checks go through RouteValidator, whose missing-service message names the case
 * index or the default case.
 */
package stages.publish;

import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.publish.config.CaseType;
import com.bea.wli.sb.stages.publish.config.RouteDocument;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.publish.component.publishtable.PublishTableEventHandlerAction;
import stages.publish.component.publishtable.PublishTableFormUpdateAction;
import stages.publish.component.publishtable.PublishTableHtmlAction;
import stages.publish.component.publishtable.PublishTableModelAction;
import stages.publish.component.publishtable.PublishTableSummaryAction;
import stages.publish.runtime.PublishTableRuntimeStep;

public class PublishTableFactory implements StageFactory {
    /**
     * Reading a static field of PublishText loads that class and its constants before this factory
     * parses or validates any config.
     */
    public PublishTableFactory() {
        // initialize types
        PublishText.PUBLISHTABLE_FORMATTED_TYPE.get();
    }

    public BaseActionType getStageConfig(String xmlString) throws XmlException {
        return RoutingTableDocument.Factory.parse(xmlString).getRoutingTable();
    }

    public BaseActionType getStageConfig() {
        return RoutingTableDocument.RoutingTable.Factory.newInstance();
    }

    public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject config)
      throws StageException
    {
        // Building the per-case routes is left entirely to PublishTableRuntimeStep.create, which
        // is why the builder is passed along instead of being used here.
        RoutingTableDocument.RoutingTable routingTable = getTypedConfig(config);
        return PublishTableRuntimeStep.create(builder, routingTable);
    }

  /**
   * The rules match the single-route factory: null gives a new empty table, an already typed table
   * is returned as is, and anything else is reparsed against the RoutingTable type, with failures
   * wrapped in StageException.
   */
  public static RoutingTableDocument.RoutingTable getTypedConfig(XmlObject config) throws StageException {
    if (config == null) {
      return RoutingTableDocument.RoutingTable.Factory.newInstance();
    }
    if (config instanceof RoutingTableDocument.RoutingTable) {
      return (RoutingTableDocument.RoutingTable)config;
    }

    try {
      return (RoutingTableDocument.RoutingTable)BrokerManagerFactory.getStageManager()
          .parseConfig(config, RoutingTableDocument.RoutingTable.type, null);
    } catch (Exception e) {
      throw new StageException(e);
    }
  }

  public ModelAction getModelAction() {
        return new PublishTableModelAction();
    }

    public FormUpdateAction getFormUpdateAction() {
        return new PublishTableFormUpdateAction();
    }

    public HtmlAction getHtmlAction() {
        return new PublishTableHtmlAction();
    }

    public SummaryAction getSummaryAction() {
        return new PublishTableSummaryAction();
    }

    /**
     * Unlike the single-route stage, this stage supplies an event handler action.
     */
    public EventHandlerAction getEventHandlerAction() {
        return new PublishTableEventHandlerAction();
    }

  /**
   * Diagnostics accumulate, so a single config can produce several. A parse failure is reported as
   * cannot-create and stops validation; every later problem is reported as cannot-commit.
   */
  public void validate(RuntimeValidator runtimeValidator, XmlObject config) {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(runtimeValidator, PublishText.PUBLISHTABLE_FORMATTED_TYPE);
    RoutingTableDocument.RoutingTable routingTable;
    try {
      routingTable = getTypedConfig(config);
    } catch (StageException e) {
      Diagnostic diag = Diagnostic.mkCannotCreate(0, config.toString(),
          diagBuilder.get(PublishText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
      runtimeValidator.addDiagnostic(diag);
      return;
    }

    // A missing expression and an expression that fails to compile each add one diagnostic, and in
    // both cases checking moves on to the cases.
    DataExprType expr = routingTable.getExpression();
    if (expr == null) {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, routingTable.toString(),
          diagBuilder.get(PublishText.VAL_NO_XQUERY), null);
      runtimeValidator.addDiagnostic(diag);
    } else {
      try {
        // check path compiles
        runtimeValidator.validate(expr);
      } catch (StageException e) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, routingTable.toString(),
            diagBuilder.get(PublishText.VAL_XQUERY_VALIDATION_FAILED, e.getMessage()), null);
        runtimeValidator.addDiagnostic(diag);
      }
    }

    CaseType[] cases = routingTable.getCaseArray();
    // A null or empty case array adds VAL_NO_CASES and returns, so the default case is never
    // checked when there are no cases.
    if (cases == null || cases.length == 0) {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, routingTable.toString(),
          diagBuilder.get(PublishText.VAL_NO_CASES), null);
      runtimeValidator.addDiagnostic(diag);
      return;
    }

    // Each case's problems are reported separately, tagged with its zero-based index. For example,
    // a third case with no operator and a blank value yields two diagnostics, both with argument
    // "2".
    for (int i = 0; i < cases.length; i++) {
      if (cases[i].getOperator() == null) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, routingTable.toString(),
            diagBuilder.get(PublishText.VAL_NO_CASE_OPERATOR, String.valueOf(i)), null);
        runtimeValidator.addDiagnostic(diag);
      }

      String caseValue = cases[i].getValue();
      // Because of trim, a value made only of whitespace counts as missing.
      if (caseValue == null || caseValue.trim().length() == 0) {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, routingTable.toString(),
            diagBuilder.get(PublishText.VAL_NO_CASE_VALUE, String.valueOf(i)), null);
        runtimeValidator.addDiagnostic(diag);
      } else {
        // test value compiles by validating a comparison xquery
        try {
          // The case value is inserted as raw XQuery text into a comparison against
          // $__routeTableValue, so it is checked as an expression, not as a literal string. For
          // the value 5, the compiled text is if ($__routeTableValue = 5) then (0) else (-1).
          String testExpr = "if ($__routeTableValue = " + caseValue + ") then (0) else (-1)";
          runtimeValidator.validate(testExpr);
        } catch (StageException e) {
          Diagnostic diag = Diagnostic.mkCannotCommit(0, routingTable.toString(),
              diagBuilder.get(PublishText.VAL_VALUE_VALIDATION_FAILED, String.valueOf(i), e.getMessage()), null);
          runtimeValidator.addDiagnostic(diag);
        }
      }

      // A new RouteValidator per case puts that case's index into the missing-service message. Its
      // routes are checked even when the case's operator or value checks failed.
      RouteValidator routeValidator = new RouteValidator(runtimeValidator, diagBuilder,
          PublishText.VAL_NO_CASE_SERVICE, String.valueOf(i));
      RouteDocument.Route[] routes = cases[i].getRouteArray();
      for (RouteDocument.Route route : routes) {
        routeValidator.validate(route);
      }
    }

    // Default-case routes are checked only when that element exists, and their missing-service
    // message takes no argument.
    if (routingTable.isSetDefaultCase()) {
      RouteValidator routeValidator = new RouteValidator(runtimeValidator, diagBuilder, PublishText.VAL_NO_DEFAULT_SERVICE);

      RouteDocument.Route[] routes = routingTable.getDefaultCase().getRouteArray();
      for (RouteDocument.Route route : routes) {
        routeValidator.validate(route);
      }
    }
  }
}
