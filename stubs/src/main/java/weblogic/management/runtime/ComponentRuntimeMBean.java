// Stand-in for the application server's weblogic.management.runtime.ComponentRuntimeMBean: the runtime bean of one
// deployed module of an application.
package weblogic.management.runtime;

public interface ComponentRuntimeMBean extends RuntimeMBean {
  String getModuleId();
}
