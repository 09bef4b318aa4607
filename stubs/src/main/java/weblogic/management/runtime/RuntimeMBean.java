// Stand-in for the application server's base interface of runtime beans. The host hands them in.
package weblogic.management.runtime;

public interface RuntimeMBean extends weblogic.management.WebLogicMBean {
}
