// Stand-in for the application server's auditable thread (weblogic.kernel.AuditableThread): the
// kind of server thread that carries per-request state such as AuditableThreadLocal values.
package weblogic.kernel;

public class AuditableThread extends Thread {

  public AuditableThread(Runnable target, String name) {
    super(target, name);
  }

  public AuditableThread(ThreadGroup group, Runnable target, String name) {
    super(group, target, name);
  }
}
