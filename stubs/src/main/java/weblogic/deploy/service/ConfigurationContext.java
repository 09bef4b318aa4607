// Stand-in for the application server's deployment service configuration context: the activation
// in which deployment providers are asked for their deployments. Nothing is read from it here.
package weblogic.deploy.service;

public interface ConfigurationContext {
}
