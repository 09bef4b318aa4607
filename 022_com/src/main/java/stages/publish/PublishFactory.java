/*
 * Turns the XML config of a single route stage into a typed route, a runtime step, console actions
 * and validation diagnostics. getTypedConfig turns any config form into a Route. Both
 * getStageRuntime and validate call it first. getStageRuntime builds an optional outbound
 * transform step, registers the target service with the builder, and then picks one of three
 * runtime variants. validate reports a parse failure itself and hands all other checks to
 * RouteValidator.
 */
package stages.publish;

import com.bea.wli.config.Ref;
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
import com.bea.wli.sb.stages.publish.config.RouteDocument;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.publish.component.publish.PublishFormUpdateAction;
import stages.publish.component.publish.PublishHtmlAction;
import stages.publish.component.publish.PublishModelAction;
import stages.publish.component.publish.PublishSummaryAction;
import stages.publish.runtime.PublishRuntimeStep;

public class PublishFactory implements StageFactory {
    /**
     * Reading a static field of PublishText here makes sure that class and its constants are
     * initialised before any config is parsed or validated.
     */
    public PublishFactory() {
        // initialize types
        PublishText.PUBLISH_FORMATTED_TYPE.get();
    }

    /**
     * Parses a complete route document and returns its root route element; malformed XML reaches
     * the caller as XmlException.
     */
    public BaseActionType getStageConfig(String xmlString) throws XmlException {
        return RouteDocument.Factory.parse(xmlString).getRoute();
    }

    public BaseActionType getStageConfig() {
        return RouteDocument.Route.Factory.newInstance();
    }

    /**
     * The outbound transform, when present, is built first so its step can be passed to whichever
     * runtime variant is chosen. The service reference is registered as an external resource
     * before any variant is created.
     */
    public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject config)
      throws StageException
    {
        RouteDocument.Route route = getTypedConfig(config);
        RuntimeStep outboundTransformRuntimeStep = null;
        if (route.isSetOutboundTransform()) {
            outboundTransformRuntimeStep = builder.buildRuntime(route.getOutboundTransform());
        }
        Ref serviceRef = XmlRefHelper.toRef(route.getService());
        builder.addExternalResource(serviceRef);
        // There are three outcomes. An operation with the pass-through flag gives a pass-through
        // runtime that carries no operation name. An operation without the flag gives a runtime
        // named by the element's text. No operation gives a runtime built from the service alone.
        if (route.isSetOperation()) {
            if (route.getOperation().getPassThrough()) {
                return PublishRuntimeStep.createOperationPassThruRuntime(serviceRef, outboundTransformRuntimeStep);
            }
            return PublishRuntimeStep.createRuntime(serviceRef, route.getOperation().getStringValue(),
              outboundTransformRuntimeStep);
        }
        return PublishRuntimeStep.createRuntime(serviceRef, outboundTransformRuntimeStep);
    }

    public ModelAction getModelAction() {
        return new PublishModelAction();
    }

    public FormUpdateAction getFormUpdateAction() {
        return new PublishFormUpdateAction();
    }

    public HtmlAction getHtmlAction() {
        return new PublishHtmlAction();
    }

    public SummaryAction getSummaryAction() {
        return new PublishSummaryAction();
    }

    /**
     * This stage has no event handler action, so callers receive null.
     */
    public EventHandlerAction getEventHandlerAction() {
        return null;
    }

  /**
   * A null config yields a fresh empty route, and a config that is already a Route is returned
   * unchanged. Any other config is reparsed by the stage manager against the Route schema type,
   * and any failure is wrapped in StageException.
   */
  public static RouteDocument.Route getTypedConfig(XmlObject config) throws StageException {
    if (config == null) {
      return RouteDocument.Route.Factory.newInstance();
    }
    if (config instanceof RouteDocument.Route) {
      return (RouteDocument.Route)config;
    }

    try {
      return (RouteDocument.Route)BrokerManagerFactory.getStageManager()
          .parseConfig(config, RouteDocument.Route.type, null);
    } catch (Exception e) {
      throw new StageException(e);
    }
  }

  /**
   * A parse failure adds one cannot-create diagnostic carrying the exception message and ends
   * validation. Otherwise the route checks run, with VAL_NO_SERVICE as the missing-service
   * message.
   */
  public void validate(RuntimeValidator runtimeValidator, XmlObject config) {
    DiagnosticBuilder diagBuilder = new DiagnosticBuilder(runtimeValidator, PublishText.PUBLISH_FORMATTED_TYPE);
    RouteDocument.Route route;
    try {
      route = getTypedConfig(config);
    } catch (StageException e) {
      Diagnostic diag = Diagnostic.mkCannotCreate(0, config.toString(),
          diagBuilder.get(PublishText.VAL_PARSE_CONFIG_EXCEPTION, e.getMessage()), null);
      runtimeValidator.addDiagnostic(diag);
      return;
    }

    RouteValidator routeValidator = new RouteValidator(runtimeValidator, diagBuilder, PublishText.VAL_NO_SERVICE);
    routeValidator.validate(route);
  }
}
