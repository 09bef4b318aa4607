// Stand-in for the monitoring service's oracle.dms.context.ExecutionContext: the execution context (ECID) of the
// current thread, which can be carried to another thread as a string (wrap) and taken up there (unwrap).
package oracle.dms.context;

import java.util.UUID;

public final class ExecutionContext {
  private static final ThreadLocal<ExecutionContext> CURRENT = new ThreadLocal<ExecutionContext>();

  private final String ecid;

  private ExecutionContext(String ecid) {
    this.ecid = ecid;
  }

  /** The current thread's context, made with a new ECID when the thread has none. */
  public static ExecutionContext get() {
    ExecutionContext c = CURRENT.get();
    if (c == null) {
      c = new ExecutionContext(UUID.randomUUID().toString());
      CURRENT.set(c);
    }
    return c;
  }

  /** Makes the context carried in that string (from wrap) the current thread's. */
  public static void unwrap(String wrapped) {
    CURRENT.set(wrapped == null ? null : new ExecutionContext(wrapped));
  }

  public String getECID() {
    return ecid;
  }

  /** The context as a string, to carry to another thread. */
  public String wrap() {
    return ecid;
  }
}
