/*
 * Plugs the route action into the stage framework. It can parse the route element from text or
 * build an empty one, and getTypedConfig turns any config into the typed route. From that route it
 * builds a RouteRuntimeStep and validates it at commit. getStageRuntime and validate both start
 * from getTypedConfig, so a config that cannot be parsed fails in both: as a StageException when
 * the runtime is built, and as a cannot-commit diagnostic when it is validated.
 */
package stages.routing;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.BrokerManagerFactory;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.RuntimeValidator;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import stages.routing.runtime.RouteRuntimeStep;

/**
 * Stage factory of the route action of a route node: the message goes to the configured service,
 * and its response comes back through the router's callback. The action has no console editor.
 */
public class RouteFactory implements StageFactory {

  /**
   * Expects the text of a whole route document, not of the bare route element, and returns that
   * document's route element.
   */
  public BaseActionType getStageConfig(String xmlString) throws XmlException {
    return RouteDocument.Factory.parse(xmlString).getRoute();
  }

  public BaseActionType getStageConfig() {
    return RouteDocument.Route.Factory.newInstance();
  }

  public RuntimeStep getStageRuntime(RuntimeBuilder builder, XmlObject config) throws StageException {
    RouteDocument.Route route = getTypedConfig(config);
    // The service Ref is registered with the builder as an external resource, and the built step
    // sends to that same Ref.
    Ref service = XmlRefHelper.toRef(route.getService());
    builder.addExternalResource(service);
    // Each optional part becomes null when it is absent. With no operation, setOutboundService
    // gets null, and a missing transform is skipped by the step. Transforms present are built by
    // the same builder into runtime steps of their own.
    return new RouteRuntimeStep(service, route.isSetOperation() ? route.getOperation() : null,
        route.isSetOutboundTransform() ? builder.buildRuntime(route.getOutboundTransform()) : null,
        route.isSetResponseTransform() ? builder.buildRuntime(route.getResponseTransform()) : null);
  }

  /**
   * Returns the config unchanged when it is already a typed route, as getStageConfig produces.
   * Otherwise the stage manager parses it against the route schema type, and any exception from
   * that parse, whatever its class, is rethrown wrapped in a StageException.
   */
  public static RouteDocument.Route getTypedConfig(XmlObject config) throws StageException {
    if (config instanceof RouteDocument.Route) {
      return (RouteDocument.Route) config;
    }
    try {
      return (RouteDocument.Route) BrokerManagerFactory.getStageManager().parseConfig(config, RouteDocument.Route.type, null);
    } catch (Exception e) {
      throw new StageException(e);
    }
  }

  /**
   * Validates the route's target (the service and its operation, as the publish action's route) and its
   * actions: the outbound request's as a request pipeline's (where the outbound variable is valid), the
   * response's as a response pipeline's.
   */
  public void validate(RuntimeValidator validator, XmlObject config) {
    RouteDocument.Route route;
    try {
      route = getTypedConfig(config);
    } catch (StageException e) {
      // A config that cannot be read leaves one cannot-commit diagnostic carrying its text and the
      // parse message, and the early return skips every other check.
      validator.addDiagnostic(Diagnostic.mkCannotCommit(0, config.toString(), e.getMessage(), null));
      return;
    }
    validator.validateOutbound(XmlRefHelper.toRef(route.getService()), route.isSetOperation() ? route.getOperation() : null, false);
    if (route.isSetOutboundTransform()) {
      // The outbound-valid flag is saved and forced on only while the request actions are
      // validated, then put back. The response actions, and whatever the validator checks after
      // this route, see the value the flag had before.
      boolean flag = validator.isOutboundValid();
      validator.setOutboundValid(true);
      validator.validate("request", route.getOutboundTransform());
      validator.setOutboundValid(flag);
    }
    if (route.isSetResponseTransform()) {
      // Response actions are validated with the outbound flag left as it was.
      validator.validate("response", route.getResponseTransform());
    }
  }

  public ModelAction getModelAction() {
    return null;
  }

  public FormUpdateAction getFormUpdateAction() {
    return null;
  }

  public HtmlAction getHtmlAction() {
    return null;
  }

  public SummaryAction getSummaryAction() {
    return null;
  }

  public EventHandlerAction getEventHandlerAction() {
    return null;
  }
}
