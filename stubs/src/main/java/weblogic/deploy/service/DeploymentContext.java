// Stand-in for the application server's deployment service context: what a receiver is handed
// for one deployment request, with a place to keep its own state between the request's phases.
package weblogic.deploy.service;

public interface DeploymentContext {
  DeploymentRequest getDeploymentRequest();

  void addContextComponent(String name, Object value);

  Object getContextComponent(String name);
}
