/*
 * Base for live statistic collectors. Each one keeps a BucketWindow for every aggregation interval
 * of its metadata stat, in sorted sample order, plus an Alive or Dead state; subclasses supply
 * collect and reset.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.metadata.Metadata;

public abstract class Stat {
 
  /**
   * The state of the stat.
   */
  public enum State {
    Alive,
    Dead
  }

  protected final Metadata.Stat smd;
  protected final BucketWindow[] orderedSamples;
  protected State state;

  /**
   * Seeds each window from the snapshot's sample with the same interval, or with null when there
   * is no snapshot or no such sample.
   */
  protected Stat(Metadata.Stat metadata, long tick, Snapshot.StatSnapshot snapshot, long startTick) {
    this.smd = metadata;
    this.orderedSamples = new BucketWindow[metadata.getNumSamples()];
    this.state = State.Alive;
    int i = 0;
    for (Metadata.Sample sample : metadata.getSortedSampleMetadata()) {
      NonQualifiedValue value =
          (snapshot == null) ? null : snapshot.getSampleValue(sample.getAggregationInterval());
      BucketWindow ab = new BucketWindow(sample.getAggregationInterval(), metadata.getType(), tick, value, startTick);
      this.orderedSamples[i++] = ab;
    }
  }

  /**
   * Leaves every window slot null, for a subclass to fill.
   */
  protected Stat(Metadata.Stat metadata) {
      this.smd = metadata;
      this.orderedSamples = new BucketWindow[this.smd.getNumSamples()];
      this.state = State.Alive;
  }

  public final Metadata.Stat.Key getKey() {
    return smd.getKey();
  }

  public final Metadata.Stat getMetadata() {
    return smd;
  }

  public final State getState() {
    return state;
  }

  public abstract void collect(NonQualifiedValue value);

  public abstract void reset();

  public StatisticType getStatType(){
      return smd.getType();
  }
  
  public final BucketWindow[] getOrderedSamples() {
    return orderedSamples;
  }

  /**
   * Package-private, and the only shown way for a stat to become Dead.
   */
  final void markAsDead() {
    this.state = State.Dead;
  }

  /**
   * Linear search by exact interval; returns null when no window matches.
   */
  protected BucketWindow getSample(long  aggregationInterval) {
    for (BucketWindow window : orderedSamples) {
      if (window.getAggregationInterval() == aggregationInterval) {
        return window;
      }
    }
    return null;
  }
}
