// Stand-in for the application server's configuration bean of a server, as a deployment target.
package weblogic.management.configuration;

public interface ServerMBean extends TargetMBean {
}
