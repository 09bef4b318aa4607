// Stand-in for the application server's runtime bean that gives access to a server's
// diagnostic data (logs, harvested metrics). Found through JMX; no members are called.
package weblogic.management.runtime;

public interface WLDFAccessRuntimeMBean {
}
