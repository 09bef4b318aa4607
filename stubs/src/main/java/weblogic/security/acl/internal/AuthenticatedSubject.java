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
}
