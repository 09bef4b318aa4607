// Stand-in for the application server's security service manager
// (weblogic.security.service.SecurityServiceManager): here only its guard that lets code through
// when the caller shows the server's own (kernel) identity, as PrivilegedActions hands it out.
package weblogic.security.service;

import weblogic.security.acl.internal.AuthenticatedSubject;

public final class SecurityServiceManager {

  private SecurityServiceManager() {
  }

  /** Throws SecurityException unless the subject is the kernel identity. */
  public static void checkKernelIdentity(AuthenticatedSubject subject) {
    if (!PrivilegedActions.isKernelIdentity(subject)) {
      throw new SecurityException("not the kernel identity");
    }
  }
}
