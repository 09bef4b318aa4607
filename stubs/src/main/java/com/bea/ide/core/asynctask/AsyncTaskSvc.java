// Stand-in for the maker's IDE's background task service (com.bea.ide.core.asynctask.AsyncTaskSvc):
// runs each added task's runBackground on one worker thread, in the order added, then its
// runForeground on the Swing event thread, then its cleanup.
package com.bea.ide.core.asynctask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

public class AsyncTaskSvc {

  /** The service as a task sees it (handed to the task before it runs). */
  public interface I {
  }

  private static final AsyncTaskSvc INSTANCE = new AsyncTaskSvc();

  private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "AsyncTaskSvc");
    t.setDaemon(true);
    return t;
  });

  private final I handle = new I() {
  };

  public static AsyncTaskSvc get() {
    return INSTANCE;
  }

  public void addTask(final IAsyncTask task) {
    task.setAsyncTaskSvc(handle);
    worker.execute(new Runnable() {
      public void run() {
        try {
          task.runBackground();
        } catch (RuntimeException e) {
          task.cleanup();
          throw e;
        }
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            try {
              task.runForeground();
            } finally {
              task.cleanup();
            }
          }
        });
      }
    });
  }
}
