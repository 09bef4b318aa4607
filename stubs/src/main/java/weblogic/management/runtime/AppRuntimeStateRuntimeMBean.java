// Stand-in for the application server's domain runtime bean that knows the state of each deployed
// application on each target (e.g. STATE_ACTIVE). The host hands it in.
package weblogic.management.runtime;

public interface AppRuntimeStateRuntimeMBean extends RuntimeMBean {
  /** The state of the application on the target (server or cluster name), or null if unknown. */
  String getCurrentState(String applicationId, String target);
}
