// Stand-in for the application server's security service failure of a management bean call; it is
// a JMX MBeanException (the failure is its target exception).
package weblogic.security.service;

public class MBeanException extends javax.management.MBeanException {
  private static final long serialVersionUID = 1L;

  public MBeanException(Exception target) {
    super(target);
  }

  public MBeanException(Exception target, String message) {
    super(target, message);
  }
}
