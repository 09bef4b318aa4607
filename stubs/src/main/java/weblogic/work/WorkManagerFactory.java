// Stand-in for the application server's work manager registry (weblogic.work.WorkManagerFactory):
// named work managers, each a java.util.concurrent thread pool of ExecuteThreads.
package weblogic.work;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkManagerFactory {

  public static final String DEFAULT = "default";

  private static final WorkManagerFactory INSTANCE = new WorkManagerFactory();

  private final Map<String, WorkManager> managers = new ConcurrentHashMap<String, WorkManager>();

  public static WorkManagerFactory getInstance() {
    return INSTANCE;
  }

  public WorkManager getDefault() {
    return find(DEFAULT);
  }

  /** The work manager of the name, made on first use. */
  public WorkManager find(String name) {
    return managers.computeIfAbsent(name, PoolWorkManager::new);
  }

  private static final class PoolWorkManager implements WorkManager, ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();
    private final ExecutorService pool;

    PoolWorkManager(String name) {
      this.name = name;
      this.pool = Executors.newCachedThreadPool(this);
    }

    public String getName() {
      return name;
    }

    public void schedule(Runnable work) {
      pool.execute(work);
    }

    public Thread newThread(Runnable r) {
      Thread t = new ExecuteThread(this, r, "[ACTIVE] ExecuteThread: '" + count.getAndIncrement() + "' for queue: '" + name + "'");
      t.setDaemon(true);
      return t;
    }

    public String toString() {
      return "WorkManager " + name;
    }
  }

  /** The work manager of that name as the named module of the named application sees it (the server's own, by name). */
  public WorkManager find(String name, String application, String module) {
    return find(name);
  }
}
