// Stand-in for the application server's runtime bean of a running JMS server.
package weblogic.management.runtime;

public interface JMSServerRuntimeMBean extends RuntimeMBean {
}
