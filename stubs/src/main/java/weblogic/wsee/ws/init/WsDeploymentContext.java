// Stand-in for the application server's web service deployment context
// (weblogic.wsee.ws.init.WsDeploymentContext): what a deployment listener is handed, the service
// being deployed.
package weblogic.wsee.ws.init;

import weblogic.wsee.ws.WsService;

public class WsDeploymentContext {
  private final WsService service;

  public WsDeploymentContext(WsService service) {
    this.service = service;
  }

  public WsService getWsService() {
    return service;
  }

  private String contextPath;

  public String getContextPath() {
    return contextPath;
  }

  public void setContextPath(String contextPath) {
    this.contextPath = contextPath;
  }
}
