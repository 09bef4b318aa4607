package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.CountValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.IntervalValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.StatusValue;

/**
 * A bucket is holding information (count, sum, min, max, ...) about a part of an aggregation interval.
 * Several buckets may be define for an aggregation interval for which we want to gather
 * a statistic.
 * A bucket has an intrinsic sample interval which is smaller or equal to the aggregation interval.
 */
public abstract class Bucket {

  protected Bucket(){}

  /**
   * Resets the content of the bucket.
   */
  public abstract void clear();

  /**
   * Picks the bucket type from the value type; any other value type throws
   * IllegalArgumentException.
   */
  public static Bucket newBucket(NonQualifiedValue nonQual) {
   if (nonQual instanceof NonQualifiedValue.CountValue)
    return new CountBucket((NonQualifiedValue.CountValue)nonQual);
   if (nonQual instanceof NonQualifiedValue.IntervalValue) {
     return new IntervalBucket((NonQualifiedValue.IntervalValue)nonQual);
   }
   if (nonQual instanceof NonQualifiedValue.StatusValue) {
    return new StatusBucket((NonQualifiedValue.StatusValue)nonQual);
   }
   throw new IllegalArgumentException("NonQualifiedValue is not of any known types");
  }

   /**
   * Add the information collected in one bucket in the result
   * @param res the aggregation result
   * @param ratio the weight of this bucket in the result
   */
  public abstract void aggregateInto(NonQualifiedValue res, double ratio);

  /**
   * Bucket class holding counting information
   */
  public static final class CountBucket extends Bucket {
    private long _counter;

    public CountBucket(CountValue nonQual) {
      this(nonQual.getCount());
    }

    public CountBucket(long initialCount) {
      _counter = initialCount;
    }

    /**
     * Increments the internal counter.
     * This method is synchronized.
     * @param valToAdd the delta to add to the current counter
     */
    public synchronized long increment(long valToAdd) {
      // Returns the new total, e.g. 4 plus increment(3) returns 7.
      _counter += valToAdd;
      return _counter;
    }

   @Override
    public void aggregateInto(NonQualifiedValue res, double ratio) {
     // Nothing to aggregate for a zero ratio
     if (ratio==0.0D)
       return;
     // res must be a CountValue; another type fails with ClassCastException.
     final CountValue count = (CountValue) res;
     count.aggregate(_counter, ratio);
    }

    @Override
    public synchronized void clear() {
      _counter = 0;
    }

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("\t count=").append(_counter);
      return sb.toString();
    }
  }

  /**
   * Bucket class holding status information
   */
  public static final class StatusBucket extends Bucket {
    private int _initStatus;
    private int _currStatus;

    public StatusBucket(StatusValue nonQual) {
      this(nonQual.getInitialStatus(), nonQual.getCurrentStatus());
    }

    public StatusBucket(int initialStatus, int currentStatus) {
      _initStatus = initialStatus;
      _currStatus = currentStatus;
    }

    public int getInitialStatus() {
      return _initStatus;
    }

    /**
     * Only the first known status is kept; once set, the initial status changes again only after
     * clear().
     */
    public void setInitialStatus(int initStatus) {
      // -1 means the status is unknown
      if (_initStatus == -1)
        _initStatus = initStatus;
    }

    public int getCurrentStatus() {
      return _currStatus;
    }

    public void setCurrentStatus(int currStatus) {
      _currStatus = currStatus;
    }

    public void aggregateInto(NonQualifiedValue res, double ratio) {
      if (ratio==0.0D)
        return;
      final StatusValue status = (StatusValue) res;
      if (status.getInitialStatus() == -1) {
        // The bucket's initial status is only used when most of the bucket is included
        if (ratio <= 0.5D) {
          status.setInitialStatus(_currStatus);
        } else {
          status.setInitialStatus(_initStatus);
        }
      }
      // The initial status is set once, by the first bucket aggregated with a non-zero ratio; the
      // current status of the last bucket aggregated wins.
      status.setCurrentStatus(_currStatus);
    }

    @Override
    public void clear() {
      // Both become unknown; BucketWindow reseeds them from the previous bucket when it advances.
      _initStatus = _currStatus = -1;
    }

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("\t initial status=").append(_initStatus);
      sb.append("\t current status=").append(_currStatus);
      return sb.toString();
    }
  }

  /**
   * Bucket class holding interval information (sums, count, mins and maxs)
   */
  public static final class IntervalBucket extends Bucket {

    private long _count;
    private long _sum;
    private long _min;
    private long _max;

    /**
     * Starts from the count, sum, min and max of the given value.
     */
    public IntervalBucket(IntervalValue nonQual) {
      _count = nonQual.getCount();
      _sum = nonQual.getSum();
      _min = nonQual.getMin();
      _max = nonQual.getMax();
    }

    /**
     * Constructor
     */
    public IntervalBucket() {
      // Identity values so the first add sets both bounds, e.g. add(7) gives min=max=7.
      _count =0;
      _sum = 0;
      _min = Long.MAX_VALUE; // plus infinity;
      _max = Long.MIN_VALUE; // minus infinity;
    }

    /**
     * Add one entry to the bucket
     * @param entry the value to add
     */
    public synchronized void add(long entry) {
      _count++;
      _min = Math.min(entry, _min);
      _max = Math.max(entry, _max);
      _sum += entry;
    }

    @Override
    public synchronized void aggregateInto(NonQualifiedValue res, double ratio){
      if (ratio==0.0D)
        return;
      final IntervalValue interval = (IntervalValue) res;
      interval.aggregate(_count, _sum, _min, _max, ratio);
    }

    @Override
    public void clear(){
      _count =0;
      _sum = 0;
      _min = Long.MAX_VALUE; // plus infinity;
      _max = Long.MIN_VALUE;
    }

    public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("\t count=").append(_count).append(" sum=").append(_sum).
        append(" min=").append(_min).append(" max=").append(_max);
      return sb.toString();
    }

  }

}
