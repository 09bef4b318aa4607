// Stand-in for the application server's deployment service provider: asked, at each activation,
// to add its pending deployments to the request.
package weblogic.deploy.service;

public interface DeploymentProvider {
  String getIdentity();

  void addDeploymentsTo(DeploymentRequest request, ConfigurationContext context);
}
