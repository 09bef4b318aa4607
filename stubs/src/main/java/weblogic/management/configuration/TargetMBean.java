// Stand-in for the application server's configuration bean of a deployment target (server or
// cluster). The host hands these in; no members are called on a plain target.
package weblogic.management.configuration;

public interface TargetMBean {

  /** The name of the server or cluster. */
  String getName();
}
