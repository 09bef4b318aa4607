// Stand-in for the application server's web service deployment listener
// (weblogic.wsee.ws.init.WsDeploymentListener): called by the web service container while it
// deploys a service, with the service about to be started.
package weblogic.wsee.ws.init;

public interface WsDeploymentListener {
  void process(WsDeploymentContext context) throws WsDeploymentException;
}
