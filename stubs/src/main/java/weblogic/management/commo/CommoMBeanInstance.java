// Stand-in for the application server's instance of a custom (model) management bean whose
// attributes the server keeps; the project's configuration beans may hold one.
package weblogic.management.commo;

public interface CommoMBeanInstance extends javax.management.DynamicMBean {
}
