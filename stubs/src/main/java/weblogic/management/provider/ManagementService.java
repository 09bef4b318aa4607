// Stand-in for the application server's management service. The host program (or a test standing
// in for it) registers the running server's RuntimeAccess; only the kernel identity may read it.
package weblogic.management.provider;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public final class ManagementService {
  private static volatile RuntimeAccess runtimeAccess;
  private static volatile DomainAccess domainAccess;

  private ManagementService() {
  }

  /** Called by the host when the server's configuration is available. */
  public static void register(RuntimeAccess access) {
    runtimeAccess = access;
  }

  /** Called by the host (on the administration server) when the domain's runtime beans are up. */
  public static void register(DomainAccess access) {
    domainAccess = access;
  }

  public static DomainAccess getDomainAccess(AuthenticatedSubject kernelId) {
    if (!PrivilegedActions.isKernelIdentity(kernelId))
      throw new SecurityException("Domain access needs the kernel identity");
    DomainAccess access = domainAccess;
    if (access == null)
      throw new IllegalStateException("No domain runtime is registered");
    return access;
  }

  public static RuntimeAccess getRuntimeAccess(AuthenticatedSubject kernelId) {
    if (!PrivilegedActions.isKernelIdentity(kernelId))
      throw new SecurityException("Runtime access needs the kernel identity");
    RuntimeAccess access = runtimeAccess;
    if (access == null)
      throw new IllegalStateException("No server runtime is registered");
    return access;
  }

  /** True once the host has registered the running server's RuntimeAccess (false in a client JVM). */
  public static boolean isRuntimeAccessInitialized() {
    return runtimeAccess != null;
  }
}
