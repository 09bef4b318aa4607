/*
 * Runtime step that publishes. The three factory methods fix the target service and how the
 * operation is chosen. processMessage then makes an isolated copy of the message, addresses it to
 * the service, runs the optional transform on the copy and dispatches it with a PublishListener.
 * DynamicPublishRuntimeStep builds one of these through createRuntime for each message.
 */
package stages.publish.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;

import org.apache.log4j.Logger;

/**
 * Publish: sends a copy of the message one way to a service and goes on at once. The message is
 * built in a context of its own, so the outbound transform changes only what is sent. The operation
 * is the configured one, the inbound operation (pass-through) or none. The answer, if any, is
 * dropped; a failed send is only logged, as the pipeline does not wait for it.
 */
public class PublishRuntimeStep implements RuntimeStep {

  /**
   * Shared with the nested PublishListener, which logs through it.
   */
  private static final Logger LOG = Logger.getLogger(PublishRuntimeStep.class);

  private final Ref _service;
  private final String _operation;
  /**
   * True only when built by createOperationPassThruRuntime. In that case _operation is always null
   * and the operation is read per message.
   */
  private final boolean _passThrough;
  private final RuntimeStep _outboundTransform;

  /**
   * Private, so instances come only from the three factory methods.
   */
  private PublishRuntimeStep(Ref service, String operation, boolean passThrough, RuntimeStep outboundTransform) {
    _service = service;
    _operation = operation;
    _passThrough = passThrough;
    _outboundTransform = outboundTransform;
  }

  /**
   * Fixed operation, possibly null, with no pass-through.
   */
  public static RuntimeStep createRuntime(Ref service, String operation, RuntimeStep outboundTransform) {
    return new PublishRuntimeStep(service, operation, false, outboundTransform);
  }

  /**
   * The same as the three-argument form with a null operation.
   */
  public static RuntimeStep createRuntime(Ref service, RuntimeStep outboundTransform) {
    return new PublishRuntimeStep(service, null, false, outboundTransform);
  }

  public static RuntimeStep createOperationPassThruRuntime(Ref service, RuntimeStep outboundTransform) {
    return new PublishRuntimeStep(service, null, true, outboundTransform);
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    // Every later step works on msg, so ctx itself is changed by none of them.
    MessageContext msg = pipelineCtx.createIsolatedMessageContext(ctx);
    // With pass-through, the operation is taken from the original ctx on each call, not from the
    // copy. Otherwise the fixed value is used, which may be null.
    String operation = _passThrough ? ctx.getOperation() : _operation;
    try {
      // The target is set on the copy before the transform runs. An unknown service becomes a
      // PipelineException that stops the message.
      pipelineCtx.setOutboundService(msg, _service, operation);
    } catch (com.bea.wli.config.component.NotFoundException e) {
      throw new PipelineException("Service " + _service + " is not found", e);
    }
    if (_outboundTransform != null) {
      // The transform's return value is ignored; only exceptions from it stop the publish.
      _outboundTransform.processMessage(msg, pipelineCtx);
    }
    // New options are made per call, and only the mode is set on them.
    TransportOptions options = new TransportOptions();
    options.setMode(TransportOptions.ModeEnum.REQUEST_ONLY);
    // A false result from dispatch fails the step immediately. Failures after a successful
    // dispatch reach only PublishListener.onError.
    if (!pipelineCtx.dispatch(msg, new PublishListener(_service), options)) {
      throw new PipelineException("Service " + _service + " could not be called");
    }
    // True on every path that does not throw, whatever later happens to the send.
    return true;
  }

  /** Drops the answer of a publish; logs a failed send. */
  static class PublishListener implements TransportSendListener {
    /**
     * Kept only to name the target in the warning.
     */
    private final Ref _service;

    PublishListener(Ref service) {
      _service = service;
    }

    /**
     * The response is received and ignored.
     */
    public void onReceiveResponse(OutboundTransportMessageContext messageContext) {
    }

    /**
     * The warning names the service, then the error code, then the details. It is written at warn
     * level and does not fail the pipeline.
     */
    public void onError(OutboundTransportMessageContext messageContext, String details, String errorCode) {
      LOG.warn("Publish to " + _service + " failed: " + errorCode + " " + details);
    }
  }
}
