package com.bea.wli.sb.uddi;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ScheduledThreadPoolExecutor Fixed size thread pool executor} that schedules the {@link AutoPublishWork auto publish work}
 * to run after a set delay of time. The {@code AutoPublishWorkScheduler} creates one thread which in turn
 * runs the {@link AutoPublishWork Autopublish Work}. There can be only one {@link AutoPublishWork auto publish work} running at a time.
 * When a task is executed, the next task if any is scheduled. If a new request is received while the task is running,
 * the scheduler will run the new request after the current one is complete.
 * If a new request comes in while waiting for the next retry, the next retry is cancelled and the scheduler
 * calls for an immediate run.
 * If the {@code AutoPublishWork auto publish work} finishes successfully the timer for the next request
 * it set to 0 (immediate). If the {@code AutoPublishWork auto publish work} fails,
 * it set to an exponentially increasing delay.
 */
public class AutoPublishWorkScheduler {

  /**
   * Delay in milliseconds. It is 0 after a success or a new request, 60000 after a first failure,
   * and doubles on each further failure: 120000, 240000, and so on.
   */
  private int timeInterval = 0;
  private final Runnable command;
  private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
  private ScheduledFuture<?> scheduledFuture;
  /**
   * Guards timeInterval, scheduledFuture and doRun.
   */
  private final Object lock = new Object();
  private boolean doRun;

  public AutoPublishWorkScheduler() {
    // A single thread, so two runs never overlap.
    this.scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
    this.command = new AutoPublishWork(this);
  }

  /**
   * Schedules the next {@link AutoPublishWork auto publish work} to run after a set time.
   */
  public void scheduleAutoPublishTask() {
    // A new request always cancels the backoff.
    synchronized (lock) {
      timeInterval = 0;
      if (scheduledFuture != null && scheduledFuture.isDone() == false) {
        doRun = true;
        // A ScheduledThreadPoolExecutor future is itself the queued Runnable. Removal succeeds
        // only if the run has not started yet, and then it is rescheduled immediately.
        if (scheduledThreadPoolExecutor.remove((Runnable) scheduledFuture) == false) {
          // The thread pool did not remove the thread. The thread has been started and now the task will be completed.
          // We add markers to say do run again after the run completes. In this case the time interval is ignored.
          return;
        }
      }
      scheduledFuture = scheduledThreadPoolExecutor.schedule(command, timeInterval, TimeUnit.MILLISECONDS);
      doRun = false;
    }
  }

  /**
   * Recalculates the timer set based on the status of the last run and
   * schedules the {@link AutoPublishWork auto publish work}
   * @param success {@code true} if the last run of the {@link AutoPublishWork auto publish work} was successfull and
   * {@code  false} if the last run of the {@link AutoPublishWork auto publish work} failed.
   */
  public void taskCompleted(boolean success) {
    synchronized (lock) {
      if (success) {
        scheduledFuture = null;
        if (doRun) {
          // A request arrived during the run. timeInterval was reset to 0 by that request, so the
          // follow-up run starts at once.
          scheduledFuture = scheduledThreadPoolExecutor.schedule(command, timeInterval, TimeUnit.MILLISECONDS);
          doRun = false;
        }
      }
      else {
        // A pending request overrides the backoff and the retry starts immediately.
        if (doRun) {
          timeInterval = 0;
        }
        else {
          timeInterval = (timeInterval == 0 ? 60000 : 2 * timeInterval);
        }
        scheduledFuture = scheduledThreadPoolExecutor.schedule(command, timeInterval, TimeUnit.MILLISECONDS);
        doRun = false;
      }
    }
  }

  public long getNextScheduledTimeDelay() {
    // Read by AutoPublishWork to stamp retry times on failed services.
    return timeInterval;
  }
}
