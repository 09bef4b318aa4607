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

  /** An identity holding the given principals; a read-only one refuses later changes to its sets. */
  public AuthenticatedSubject(boolean readOnly, java.util.Set<? extends java.security.Principal> principals) {
    subject.getPrincipals().addAll(principals);
    if (readOnly) {
      subject.setReadOnly();
    }
  }

  /** The identity's public credentials. */
  public java.util.Set<Object> getPublicCredentials() {
    return subject.getPublicCredentials();
  }

  /** The identity's private credentials; only the kernel identity may read them. */
  public java.util.Set<Object> getPrivateCredentials(AuthenticatedSubject kernelId) {
    weblogic.security.service.SecurityServiceManager.checkKernelIdentity(kernelId);
    return subject.getPrivateCredentials();
  }
}
