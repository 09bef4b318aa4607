// Stand-in for the application server's web service security policy context
// (weblogic.wsee.security.policy.WssPolicyContext): the security configuration of the given name
// (a WebserviceSecurity bean of the server) and the policy server that reads policies for it. The
// side (server or client) and whether policies are customized change nothing in the stand-in,
// whose policy server customizes none.
package weblogic.wsee.security.policy;

import weblogic.wsee.policy.runtime.PolicyServer;
import weblogic.wsee.security.configuration.WssConfiguration;

public class WssPolicyContext {
  private final WssConfiguration configuration;
  private final PolicyServer policyServer = new PolicyServer();

  public WssPolicyContext(String wssConfigMBeanName, boolean isServer) {
    this(wssConfigMBeanName, isServer, true);
  }

  public WssPolicyContext(String wssConfigMBeanName, boolean isServer, boolean createPolicyCustomizer) {
    this.configuration = new WssConfiguration(wssConfigMBeanName);
  }

  public WssConfiguration getWssConfiguration() {
    return configuration;
  }

  public PolicyServer getPolicyServer() {
    return policyServer;
  }
}
