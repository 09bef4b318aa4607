// Stand-in for the web services manager's policy enforcement agent (oracle.wsm.agent.WSMAgent). The policy
// engine is an outside framework this program does not have: the agent takes its configuration and its
// activation, and since it can enforce no policy assertion it refuses every request it is asked to check.
package oracle.wsm.agent;

import java.util.Map;
import java.util.Properties;

import oracle.wsm.common.sdk.IRESTHttpMessageContext;
import oracle.wsm.common.sdk.IResult;
import oracle.wsm.common.sdk.Result;
import oracle.wsm.common.sdk.WSMException;

public class WSMAgent {
  private Properties config;
  private Map<String, Object> activation;

  public IResult init(Properties config) {
    this.config = config;
    return new Result();
  }

  public IResult processEvent(Map<String, Object> eventData, String event) {
    Result result = new Result();
    if ("event.activate".equals(event)) {
      activation = eventData;
    } else {
      result.setStatus(IResult.FAILED);
      result.setFault(new WSMException(WSMException.FAULTCODE_QNAME_GENERIC, "unknown event " + event));
    }
    return result;
  }

  public IResult processRequest(IRESTHttpMessageContext context) {
    Result result = new Result();
    result.setStatus(IResult.FAILED);
    result.setFault(new WSMException(WSMException.FAULTCODE_QNAME_GENERIC,
        "no policy engine to enforce " + (activation != null ? activation.get("oracle.integration.platform.bndingID") : null)
        + " (" + (config != null ? config.getProperty("agent.category") : null) + ") on " + context.getServiceURL()));
    return result;
  }
}
