// Stand-in for the application server's configuration bean of an EJB module of an application.
package weblogic.management.configuration;

public interface EJBComponentMBean extends ComponentMBean {
}
