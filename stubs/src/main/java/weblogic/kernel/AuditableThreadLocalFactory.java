// Stand-in for the application server's factory of auditable thread-locals
// (weblogic.kernel.AuditableThreadLocalFactory).
package weblogic.kernel;

public final class AuditableThreadLocalFactory {

  private AuditableThreadLocalFactory() {
  }

  public static AuditableThreadLocal createThreadLocal() {
    return new AuditableThreadLocal();
  }
}
