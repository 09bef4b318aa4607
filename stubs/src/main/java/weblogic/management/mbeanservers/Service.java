// Stand-in for the application server's base interface of its management service beans (the JMX
// beans that the server registers for a service such as deployment or monitoring). The project's
// service bean interfaces extend it; the server that hosts them supplies the rest.
package weblogic.management.mbeanservers;

public interface Service {
}
