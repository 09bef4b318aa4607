// Stand-in for the application server's authenticated identity. The only identity made here is
// the server's own (kernel) identity, handed out by weblogic.security.service.PrivilegedActions.
package weblogic.security.acl.internal;

public class AuthenticatedSubject {
  public AuthenticatedSubject() {
  }
}
