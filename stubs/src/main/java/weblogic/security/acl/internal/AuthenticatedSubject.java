// Stand-in for the application server's authenticated identity. The only identity made here is
// the server's own (kernel) identity, handed out by weblogic.security.service.PrivilegedActions.
package weblogic.security.acl.internal;

public class AuthenticatedSubject implements java.security.Principal {
  /** The anonymous identity (no user). */
  public static final AuthenticatedSubject ANON = new AuthenticatedSubject();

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

  /** The principals (user and groups) of this identity. */
  public java.util.Set<java.security.Principal> getPrincipals() {
    return subject.getPrincipals();
  }

  /** The principals of this identity that are of the given kind (for example its groups). */
  public <T extends java.security.Principal> java.util.Set<T> getPrincipals(Class<T> kind) {
    return subject.getPrincipals(kind);
  }
}
