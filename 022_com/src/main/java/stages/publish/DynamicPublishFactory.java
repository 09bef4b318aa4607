/*
 * Stage factory for the dynamic publish action. It parses and creates DynamicRoute configs, hands
 * out the console model, form, HTML, summary and event handler actions, builds the runtime step
 * and validates configs. getTypedConfig turns any XmlObject input into a DynamicRoute, and both
 * getStageRuntime and validate go through it. The runtime step gets the service from an expression
 * executor, plus an outbound transform step only when one is configured.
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
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.stages.publish.config.DynamicRouteDocument;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.publish.component.dynamicpublish.DynamicPublishEventHandlerAction;
import stages.publish.component.dynamicpublish.DynamicPublishFormUpdateAction;
import stages.publish.component.dynamicpublish.DynamicPublishHtmlAction;
import stages.publish.component.dynamicpublish.DynamicPublishModelAction;
import stages.publish.component.dynamicpublish.DynamicPublishSummaryAction;
import stages.publish.runtime.DynamicPublishRuntimeStep;

public class DynamicPublishFactory
  implements StageFactory
{
  public DynamicPublishFactory()
  {
    PublishText.DYNAMICPUBLISH_FORMATTED_TYPE.get();
  }
  
  public BaseActionType getStageConfig(String xml)
    throws XmlException
  {
    return DynamicRouteDocument.Factory.parse(xml).getDynamicRoute();
  }
  
  public BaseActionType getStageConfig()
  {
    return DynamicRouteDocument.DynamicRoute.Factory.newInstance();
  }
  
  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject xml)
    throws StageException
  {
    // A missing outbound transform leaves the step's transform null.
    DynamicRouteDocument.DynamicRoute config = getTypedConfig(xml);
    RuntimeStep outboundTransform = null;
    if (config.isSetOutboundTransform()) {
      outboundTransform = builder.buildRuntime(config.getOutboundTransform());
    }
    ExpressionExecutor serviceQuery = builder.getExecutor(config.getService());
    return new DynamicPublishRuntimeStep(serviceQuery, outboundTransform);
  }
  
  public ModelAction getModelAction()
  {
    return new DynamicPublishModelAction();
  }
  
  public FormUpdateAction getFormUpdateAction()
  {
    return new DynamicPublishFormUpdateAction();
  }
  
  public HtmlAction getHtmlAction()
  {
    return new DynamicPublishHtmlAction();
  }
  
  public SummaryAction getSummaryAction()
  {
    return new DynamicPublishSummaryAction();
  }
  
  public EventHandlerAction getEventHandlerAction()
  {
    return new DynamicPublishEventHandlerAction();
  }
  
  public static DynamicRouteDocument.DynamicRoute getTypedConfig(XmlObject xbean)
    throws StageException
  {
    // A null input yields a fresh, empty DynamicRoute instead of an error, and an input that is
    // already a DynamicRoute is returned as is. Any other input is converted by the stage manager,
    // and any failure there becomes a StageException.
    if (xbean == null) {
      return DynamicRouteDocument.DynamicRoute.Factory.newInstance();
    }
    if ((xbean instanceof DynamicRouteDocument.DynamicRoute)) {
      return (DynamicRouteDocument.DynamicRoute)xbean;
    }
    try
    {
      return (DynamicRouteDocument.DynamicRoute)BrokerManagerFactory.getStageManager().parseConfig(xbean, DynamicRouteDocument.DynamicRoute.type, null);
    }
    catch (Exception e)
    {
      throw new StageException(e);
    }
  }
  
  public void validate(RuntimeValidator validator, XmlObject xml)
  {
    // Problems are recorded as diagnostics on the validator, and each message carries the dynamic
    // publish tag.
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(validator, PublishText.DYNAMICPUBLISH_FORMATTED_TYPE);
    DynamicRouteDocument.DynamicRoute config;
    try
    {
      config = getTypedConfig(xml);
    }
    catch (StageException e)
    {
      // If the config cannot be typed, a cannot-create diagnostic is added and no further checks
      // run, because they all need a typed config.
      Diagnostic diag = Diagnostic.mkCannotCreate(0, xml.toString(), diagBuilder.get(PublishText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
      validator.addDiagnostic(diag);
      return;
    }
    try
    {
      // A missing service gives a cannot-commit diagnostic. A present service is checked by the
      // validator, and a StageException from that check becomes a cannot-commit diagnostic
      // carrying the exception message.
      if (config.isSetService())
      {
        DataExprType serviceQuery = config.getService();
        validator.validate(serviceQuery);
      }
      else
      {
        Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), diagBuilder.get(PublishText.VAL_NO_SERVICE), null);
        validator.addDiagnostic(diag);
      }
    }
    catch (StageException e)
    {
      Diagnostic diag = Diagnostic.mkCannotCommit(0, config.toString(), diagBuilder.get(PublishText.VAL_INVALID_SERVICE_QUERY, e.getMessage()), null);
      validator.addDiagnostic(diag);
    }
    // Runs whether or not the service check passed, so one call can report both a service problem
    // and transform problems.
    if (config.isSetOutboundTransform())
    {
      // Outbound transforms are validated with outbound checks enabled, then the previous setting is restored
      boolean outboundValid = validator.isOutboundValid();
      validator.setOutboundValid(true);
      validator.validate("request", config.getOutboundTransform());
      validator.setOutboundValid(outboundValid);
    }
  }
}
