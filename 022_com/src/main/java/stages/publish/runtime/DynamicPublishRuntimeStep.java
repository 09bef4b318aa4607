/*
 * Runtime step for dynamic publish. For each message it evaluates the configured XQuery, reads the
 * service path, proxy flag and operation from the first result, and then hands the send to a
 * PublishRuntimeStep built for that message with the same outbound transform.
 */
package stages.publish.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Dynamic publish: the service query gives, per message, the service to publish to, as an element
 * &lt;ctx:route&gt; holding &lt;ctx:service isProxy="true|false"&gt;path/name&lt;/ctx:service&gt;
 * and an optional &lt;ctx:operation&gt;. The message is then published as by a route to that service.
 */
public class DynamicPublishRuntimeStep implements RuntimeStep {

  private final ExpressionExecutor _serviceQuery;
  private final RuntimeStep _outboundTransform;

  public DynamicPublishRuntimeStep(ExpressionExecutor serviceQuery, RuntimeStep outboundTransform) {
    _serviceQuery = serviceQuery;
    _outboundTransform = outboundTransform;
  }

  public boolean processMessage(MessageContext ctx, PipelineContext pipelineCtx) throws PipelineException {
    XmlObject[] result = _serviceQuery.executeXmlObject(ctx);
    // A null or empty result fails the message. When there are several items, only the first is
    // read.
    if (result == null || result.length == 0) {
      throw new PipelineException("The service query of the dynamic publish gave no service");
    }
    String service = null;
    String operation = null;
    boolean isProxy = false;
    XmlCursor c = result[0].newCursor();
    try {
      // A document node is first stepped into its root element, so a whole document and a bare
      // route element both work. The loop then walks that root's children.
      if (c.isStartdoc()) {
        c.toFirstChild();
      }
      // Children are matched by local name in any namespace. A repeated service or operation
      // element overrides the earlier one, and other children are ignored.
      for (boolean more = c.toFirstChild(); more; more = c.toNextSibling()) {
        String name = c.getName().getLocalPart();
        if ("service".equals(name)) {
          service = c.getTextValue().trim();
          // A missing isProxy attribute gives null, and parseBoolean(null) is false, so only the
          // text "true" in any letter case selects a proxy service.
          isProxy = Boolean.parseBoolean(c.getAttributeText(new javax.xml.namespace.QName("isProxy")));
        } else if ("operation".equals(name)) {
          operation = c.getTextValue().trim();
        }
      }
    } finally {
      c.dispose();
    }
    // This also covers a service element that holds only whitespace, since the text was trimmed.
    if (service == null || service.length() == 0) {
      throw new PipelineException("The service query of the dynamic publish gave no service: " + result[0]);
    }
    // The path is split on '/'. For example, "default/Orders" with isProxy="true" becomes a
    // ProxyService ref with the parts "default" and "Orders".
    Ref ref = Ref.makeRef(isProxy ? "ProxyService" : "BusinessService", service.split("/"));
    // A publish step is built anew per message. A missing operation element passes null as the
    // operation, and the publish step's result is returned.
    return PublishRuntimeStep.createRuntime(ref, operation, _outboundTransform).processMessage(ctx, pipelineCtx);
  }
}
