// Stand-in for the application server's weblogic.application.ApplicationContextInternal: the
// application container's own view of a deployed application.
package weblogic.application;

public interface ApplicationContextInternal extends ApplicationContext {
}
