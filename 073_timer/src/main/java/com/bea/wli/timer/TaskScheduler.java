/*
 * Runs recurring tasks at a fixed rate on a shared pool of five threads and keeps their futures so
 * that shutdown can cancel them.
 */
package com.bea.wli.timer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {

    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(5);

    private static ArrayList<ScheduledFuture> futureTasks = new ArrayList<ScheduledFuture>();

    public static void schedule(Runnable task, long initialDelay, long period, TimeUnit unit) {
        final ScheduledFuture future = scheduler.scheduleAtFixedRate(task, initialDelay, period, unit);
        futureTasks.add(future);
    }

    public static void shutdown() {
        final Iterator<ScheduledFuture> iterator = futureTasks.iterator();

        while (iterator.hasNext()) {
            final ScheduledFuture futureTask = iterator.next();
            // Cancelling with interrupt also stops a run in progress; the executor itself is not
            // shut down, so schedule still works afterwards.
            if (!futureTask.isCancelled()) {
                futureTask.cancel(true);
            }
        }
    }
}
