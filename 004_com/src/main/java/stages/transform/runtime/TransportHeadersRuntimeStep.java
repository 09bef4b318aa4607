/*
 * Sets transport headers in the direction chosen at construction, with the same three phases in
 * both branches. Headers are copied first, then set from expressions, then deleted. So an
 * expression header overrides a copied one, and a deleted name is gone even if it was copied or
 * set.
 */
package stages.transform.runtime;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Transport headers: sets the headers of the outbound request (copied from the inbound request) or
 * of the inbound response (copied from the outbound response): headers copied from the other side
 * (all of them, or the named ones), headers set from expressions, headers deleted.
 */
public class TransportHeadersRuntimeStep implements RuntimeStep {

  private final boolean _outboundRequest;
  private final boolean _copyAll;
  private final Set<String> _copyHeaders;
  private final Set<String> _deletedHeaders;
  private final Map<String, ExpressionExecutor> _exprHeaders;

  public TransportHeadersRuntimeStep(boolean outboundRequest, boolean copyAll, Set<String> copyHeaders,
      Set<String> deletedHeaders, Map<String, ExpressionExecutor> exprHeaders) {
    _outboundRequest = outboundRequest;
    _copyAll = copyAll;
    _copyHeaders = copyHeaders;
    _deletedHeaders = deletedHeaders;
    _exprHeaders = exprHeaders;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    if (_outboundRequest) {
      // The false argument gives the outbound request's metadata, which gets the headers; true
      // gives the inbound one, which is their source.
      RequestMetaData<?> target = ctx.getRequestMetaData(false);
      RequestMetaData<?> source = ctx.getRequestMetaData(true);
      if (target == null) {
        throw new PipelineException("There is no outbound request to set transport headers on");
      }
      RequestHeaders to = target.getHeaders();
      RequestHeaders from = source == null ? null : source.getHeaders();
      // With no inbound headers nothing is copied, but expression and delete phases still run.
      if (from != null) {
        for (Iterator<String> it = from.getHeaderNames(); it.hasNext();) {
          String name = it.next();
          // The named set is consulted only when not copying all.
          if (_copyAll || _copyHeaders.contains(name)) {
            to.setHeader(name, from.getHeader(name));
          }
        }
      }
      for (Map.Entry<String, ExpressionExecutor> e : _exprHeaders.entrySet()) {
        // An expression with no result sets the header to null.
        to.setHeader(e.getKey(), UpdateHelper.stringValue(e.getValue().executeJavaObject(ctx)));
      }
      for (String name : _deletedHeaders) {
        to.deleteHeader(name);
      }
    } else {
      // For responses the flags swap: true gives the inbound response that gets the headers, false
      // the outbound response they come from.
      ResponseMetaData<?> target = ctx.getResponseMetaData(true);
      ResponseMetaData<?> source = ctx.getResponseMetaData(false);
      if (target == null) {
        throw new PipelineException("There is no inbound response to set transport headers on");
      }
      ResponseHeaders to = target.getHeaders();
      ResponseHeaders from = source == null ? null : source.getHeaders();
      if (from != null) {
        for (Iterator<String> it = from.getHeaderNames(); it.hasNext();) {
          String name = it.next();
          if (_copyAll || _copyHeaders.contains(name)) {
            to.setHeader(name, from.getHeader(name));
          }
        }
      }
      for (Map.Entry<String, ExpressionExecutor> e : _exprHeaders.entrySet()) {
        to.setHeader(e.getKey(), UpdateHelper.stringValue(e.getValue().executeJavaObject(ctx)));
      }
      for (String name : _deletedHeaders) {
        to.deleteHeader(name);
      }
    }
    return true;
  }
}
