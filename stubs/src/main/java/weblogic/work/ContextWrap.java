// Stand-in for the application server's context wrapper of scheduled work (weblogic.work.ContextWrap):
// the work runs with the context class loader of the thread that scheduled it.
package weblogic.work;

public class ContextWrap implements Runnable {

  private final Runnable work;
  private final ClassLoader loader;

  public ContextWrap(Runnable work) {
    this.work = work;
    this.loader = Thread.currentThread().getContextClassLoader();
  }

  public void run() {
    Thread t = Thread.currentThread();
    ClassLoader previous = t.getContextClassLoader();
    t.setContextClassLoader(loader);
    try {
      work.run();
    } finally {
      t.setContextClassLoader(previous);
    }
  }

  public Runnable getDelegate() {
    return work;
  }
}
