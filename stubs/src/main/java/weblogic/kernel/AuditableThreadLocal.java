// Stand-in for the application server's thread-local of auditable threads
// (weblogic.kernel.AuditableThreadLocal), handing on to java.lang.InheritableThreadLocal.
package weblogic.kernel;

public class AuditableThreadLocal {

  private final InheritableThreadLocal<Object> local = new InheritableThreadLocal<Object>();

  public Object get() {
    return local.get();
  }

  public void set(Object value) {
    local.set(value);
  }

  public void remove() {
    local.remove();
  }
}
