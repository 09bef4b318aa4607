// Stand-in for the application server's configuration bean of a work manager.
package weblogic.management.configuration;

public interface WorkManagerMBean {
  String getName();
}
