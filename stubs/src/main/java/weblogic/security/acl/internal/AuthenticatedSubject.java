// Stand-in for the application server's authenticated identity. The only identity made here is
// the server's own (kernel) identity, handed out by weblogic.security.service.PrivilegedActions.
package weblogic.security.acl.internal;

public class AuthenticatedSubject implements java.security.Principal {
  public AuthenticatedSubject() {
  }

  /** The identity's name as a principal: the kernel identity or an unnamed one. */
  public String getName() {
    return weblogic.security.service.PrivilegedActions.isKernelIdentity(this) ? "<kernel>" : "<anonymous>";
  }

  private final javax.security.auth.Subject subject = new javax.security.auth.Subject();

  /** The JAAS subject this identity runs as. */
  public javax.security.auth.Subject getSubject() {
    return subject;
  }

  /** Runs the action as this identity (the caller passes the kernel identity as its right to ask). */
  public Object doAs(AuthenticatedSubject kernelId, java.security.PrivilegedExceptionAction action)
      throws java.security.PrivilegedActionException {
    return weblogic.security.Security.runAs(subject, action);
  }
}
