/*
 * Serializable holder of a cluster snapshot for the expiration scavenger, read back through
 * getSnapshot.
 */
package com.bea.wli.monitoring.statistics.aggregation;

import com.bea.wli.monitoring.statistics.collection.Snapshot;

import java.io.Serializable;

/**
 * Class that contains the information needed by expiration scavenger.
 *
 *
 */
public class ExpirationContext implements Serializable {
  private final Snapshot.ClusterSnapshot snapshot;
  
  public ExpirationContext(Snapshot.ClusterSnapshot snapshot) {
    // Stores a new ClusterSnapshot built from the argument, not the caller's reference itself.
    this.snapshot = new Snapshot.ClusterSnapshot(snapshot);
  }
  
  public Snapshot.ClusterSnapshot getSnapshot() {
    return snapshot;
  }
}
