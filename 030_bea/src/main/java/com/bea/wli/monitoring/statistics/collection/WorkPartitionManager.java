/*
 * Runs snapshot collection for every partition of the raw snapshot table in parallel on a shared
 * four-thread pool, then blocks until each partition is done. execute makes one CKPTask per
 * partition index and submits them through a completion service. Each task calls collectSnapshots
 * with the common tick and its own partition. The singleton owns the pool, so all callers share
 * its threads.
 */
package com.bea.wli.monitoring.statistics.collection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkPartitionManager {
  private final static int NUM_THREADS = 4;

  private ExecutorService executor = Executors.newFixedThreadPool(NUM_THREADS);

  private static WorkPartitionManager _instance = new WorkPartitionManager();

  private WorkPartitionManager() {}

  public static WorkPartitionManager getInstance() {
    return _instance;
  }

  public void execute(CollectorTables collectorTables, long tick) throws InterruptedException, ExecutionException {
    // With zero partitions no tasks are made and execute returns at once.
    int numPartitions = collectorTables.getRawSnapshotTable().getNumPartitions();

    List<CKPTask> tasks = new ArrayList<CKPTask>(numPartitions);
    for (int ii=0; ii < numPartitions; ii++) {
      tasks.add(new CKPTask(collectorTables, ii, tick));
    }

    CompletionService ecs = new ExecutorCompletionService(executor);
    for (Callable t : tasks)
      ecs.submit(t);

    // wait for every partition to finish
    for (int ii =0; ii < tasks.size(); ii++) {
      // Futures arrive in completion order; get rethrows a task's failure as ExecutionException,
      // ending the wait early.
      ecs.take().get();
    }
  }

  public static class CKPTask implements Callable<HandBack> {
    private CollectorTables tables;
    private int partition;
    private long tick;

    public CKPTask(CollectorTables tables, int partition, long tick) {
      this.tables = tables;
      this.partition = partition;
      this.tick = tick;
    }

    @Override
    public HandBack call() throws Exception {
      tables.getRawSnapshotTable().collectSnapshots(tick, partition);

      // HandBack holds no data; it only gives call a result.
      return new HandBack();
    }
  }

  public static class HandBack {}
}
