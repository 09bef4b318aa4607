// Stand-in for the application server's source of privileged identities: hands out the one
// kernel (server) identity to code running with the permission to ask for it.
package weblogic.security.service;

import java.security.PrivilegedAction;

import weblogic.security.acl.internal.AuthenticatedSubject;

public final class PrivilegedActions {
  private static final AuthenticatedSubject KERNEL_ID = new AuthenticatedSubject();

  private static final PrivilegedAction<AuthenticatedSubject> GET_KERNEL_IDENTITY =
      new PrivilegedAction<AuthenticatedSubject>() {
        public AuthenticatedSubject run() {
          return KERNEL_ID;
        }
      };

  private PrivilegedActions() {
  }

  public static PrivilegedAction<AuthenticatedSubject> getKernelIdentityAction() {
    return GET_KERNEL_IDENTITY;
  }

  /** True for the identity that getKernelIdentityAction hands out. */
  public static boolean isKernelIdentity(AuthenticatedSubject subject) {
    return subject == KERNEL_ID;
  }
}
