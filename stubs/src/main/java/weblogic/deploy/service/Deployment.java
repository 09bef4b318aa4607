// Stand-in for the application server's deployment service deployment: a unit of change sent to
// the receivers registered under its identity on its target servers.
package weblogic.deploy.service;

import java.util.List;

public interface Deployment {
  /** The identity of the receivers (deployment handlers) the deployment goes to. */
  String getIdentity();

  /** The identity of the callback handler told of the deployment's outcome. */
  String getCallbackHandlerId();

  /** The version the deployment brings its receivers to. */
  Version getProposedVersion();

  /** The names of the servers (or clusters) the deployment goes to. */
  String[] getTargets();

  <T extends ChangeDescriptor> List<T> getChangeDescriptors();
}
