// Stand-in for the application server's timer manager factory (weblogic.timers.TimerManagerFactory).
// Its default timer manager runs timers on a java.util.concurrent scheduled thread pool of daemon
// threads, so scheduled listeners really fire after their delay.
package weblogic.timers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TimerManagerFactory {

  private static final TimerManagerFactory FACTORY = new TimerManagerFactory() {
    private final TimerManager defaultManager = new ExecutorTimerManager("default");

    public TimerManager getDefaultTimerManager() {
      return defaultManager;
    }
  };

  public static TimerManagerFactory getTimerManagerFactory() {
    return FACTORY;
  }

  public abstract TimerManager getDefaultTimerManager();

  private final java.util.Map<String, TimerManager> named = new java.util.concurrent.ConcurrentHashMap<String, TimerManager>();

  /** The timer manager of the name (the default one under its own name), made on first use. */
  public TimerManager getTimerManager(String name) {
    TimerManager def = getDefaultTimerManager();
    if (def.toString().equals(name)) {
      return def;
    }
    return named.computeIfAbsent(name, ExecutorTimerManager::new);
  }

  /** The timer manager of the name; its timers fire on the manager's own threads, not on the work manager's. */
  public TimerManager getTimerManager(String name, weblogic.work.WorkManager workManager) {
    return getTimerManager(name);
  }

  /** A timer manager on its own scheduled thread pool. */
  private static final class ExecutorTimerManager implements TimerManager {
    private final String name;
    private final ScheduledExecutorService executor;

    ExecutorTimerManager(final String name) {
      this.name = name;
      final AtomicInteger count = new AtomicInteger();
      this.executor = Executors.newScheduledThreadPool(2, new ThreadFactory() {
        public Thread newThread(Runnable r) {
          Thread t = new Thread(r, "TimerManager[" + name + "]-" + count.incrementAndGet());
          t.setDaemon(true);
          return t;
        }
      });
    }

    public Timer schedule(final TimerListener listener, long delay) {
      final FutureTimer timer = new FutureTimer();
      timer.future = executor.schedule(new Runnable() {
        public void run() {
          listener.timerExpired(timer);
        }
      }, Math.max(0L, delay), TimeUnit.MILLISECONDS);
      return timer;
    }

    public void stop() {
      ((java.util.concurrent.ScheduledThreadPoolExecutor) executor).getQueue().clear();
    }

    public String toString() {
      return name;
    }
  }

  /** One scheduled run of a listener. */
  private static final class FutureTimer implements Timer {
    volatile ScheduledFuture<?> future;

    public boolean cancel() {
      ScheduledFuture<?> f = future;
      return f != null && f.cancel(false);
    }
  }
}
