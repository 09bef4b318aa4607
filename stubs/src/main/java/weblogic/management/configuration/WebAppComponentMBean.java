// Stand-in for the application server's configuration bean of a web application module.
package weblogic.management.configuration;

public interface WebAppComponentMBean extends ComponentMBean {
}
