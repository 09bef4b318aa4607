/*
 * Runs a route action on a message. processMessage points the pipeline at the configured service,
 * applies the optional outbound transform to the message in place, and leaves the optional
 * response transform in a pipeline property for the route node. It then hands the message to
 * dispatch. All four fields are fixed at construction, so one instance serves every message that
 * passes this step.
 */
package stages.routing.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.transports.TransportSendListener;

/**
 * Route: the message itself goes to the service (after the outbound transform), with the router's
 * callback (pipeline property ROUTING-CALLBACK) as the listener of its response; the route node
 * runs the response transform (property routing.response-transform) on the response.
 */
public class RouteRuntimeStep implements RuntimeStep {

  private final Ref _service;
  /**
   * Null when the route names no operation.
   */
  private final String _operation;
  /**
   * Null when absent; the message is then dispatched without a request transform.
   */
  private final RuntimeStep _outboundTransform;
  private final RuntimeStep _responseTransform;

  public RouteRuntimeStep(Ref service, String operation, RuntimeStep outboundTransform, RuntimeStep responseTransform) {
    _service = service;
    _operation = operation;
    _outboundTransform = outboundTransform;
    _responseTransform = responseTransform;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    try {
      // The target is set first, so an unknown service ends the step with a PipelineException
      // naming it, before any transform has changed the message.
      pipelineCtx.setOutboundService(ctx, _service, _operation);
    } catch (com.bea.wli.config.component.NotFoundException e) {
      throw new PipelineException("Service " + _service + " is not found", e);
    }
    if (_outboundTransform != null) {
      _outboundTransform.processMessage(ctx, pipelineCtx);
    }
    if (_responseTransform != null) {
      // Without a response transform, this step does not write the property.
      pipelineCtx.setProperty("routing.response-transform", _responseTransform);
    }
    // A false result from dispatch becomes a PipelineException, just as a missing service does;
    // only a successful dispatch lets the step return true.
    if (!pipelineCtx.dispatch(ctx, (TransportSendListener) pipelineCtx.getProperty("ROUTING-CALLBACK"), null)) {
      throw new PipelineException("Service " + _service + " could not be called");
    }
    return true;
  }
}
