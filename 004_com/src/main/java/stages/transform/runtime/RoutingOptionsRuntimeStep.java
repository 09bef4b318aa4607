/*
 * Changes the transport settings of the message's current outbound endpoint. Every field is
 * optional, and null means the setting is left as it is. URI and priority are evaluated for each
 * message; the other settings are fixed at construction.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.OutboundEndpoint;
import com.bea.wli.sb.context.OutboundTransportInfo;
import com.bea.wli.sb.context.TransportInfo;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

/**
 * Routing options: sets the URI, quality of service, mode, retries and priority of the outbound
 * endpoint of the route or callout in progress; what is not configured stays as it is.
 */
public class RoutingOptionsRuntimeStep implements RuntimeStep {

  private final ExpressionExecutor _uri;
  private final TransportInfo.QoS _qos;
  private final TransportInfo.Mode _mode;
  private final Number _retryCount;
  private final Number _retryInterval;
  private final ExpressionExecutor _priority;

  public RoutingOptionsRuntimeStep(ExpressionExecutor uri, TransportInfo.QoS qos, TransportInfo.Mode mode,
      Number retryCount, Number retryInterval, ExpressionExecutor priority) {
    _uri = uri;
    _qos = qos;
    _mode = mode;
    _retryCount = retryCount;
    _retryInterval = retryInterval;
    _priority = priority;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    OutboundEndpoint outbound = ctx.getOutbound();
    if (outbound == null) {
      // Outside a route or callout there is no outbound endpoint, so the step fails.
      throw new PipelineException("Routing options need an outbound endpoint");
    }
    OutboundTransportInfo info = outbound.getTransportInfo();
    if (_uri != null) {
      // The URI is the first result's string value; an expression with no result passes null to
      // setURI.
      info.setURI(UpdateHelper.stringValue(_uri.executeJavaObject(ctx)));
    }
    if (_qos != null) {
      info.setQualityOfService(_qos);
    }
    if (_mode != null) {
      info.setMode(_mode);
    }
    if (_retryCount != null) {
      // Number values are truncated by intValue; for example, 2.7 becomes 2.
      info.setRetryCount(_retryCount.intValue());
    }
    if (_retryInterval != null) {
      info.setRetryInterval(_retryInterval.intValue());
    }
    if (_priority != null) {
      String priority = UpdateHelper.stringValue(_priority.executeJavaObject(ctx));
      if (priority != null) {
        try {
          // The priority is parsed as a double and then truncated, so "5.9" gives 5 and "-1.5"
          // gives -1; no result leaves the priority unchanged.
          info.setPriority((int) Double.parseDouble(priority.trim()));
        } catch (NumberFormatException e) {
          throw new PipelineException("Priority is not a number: " + priority, e);
        }
      }
    }
    return true;
  }
}
