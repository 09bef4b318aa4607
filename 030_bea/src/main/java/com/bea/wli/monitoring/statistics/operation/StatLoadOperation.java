/*
 * Operation that holds a single server snapshot, set once at construction and returned unchanged
 * by its getter.
 */
package com.bea.wli.monitoring.statistics.operation;

import com.bea.wli.monitoring.statistics.collection.Snapshot;

public class StatLoadOperation extends Operation {
  
  private final Snapshot.ServerSnapshot snapshot;

  public StatLoadOperation(Snapshot.ServerSnapshot snapshot)
  {
    this.snapshot = snapshot;
  }
  
  public Snapshot.ServerSnapshot getSnapshot()
  {
    return snapshot;
  }
}
