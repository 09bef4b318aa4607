package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.monitoring.StatisticType;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.NonQualifiedValue.CountValue;
import com.bea.wli.monitoring.statistics.aggregation.AggregationIntervals;
import com.bea.wli.monitoring.statistics.collection.Bucket.IntervalBucket;
import com.bea.wli.monitoring.statistics.collection.Bucket.StatusBucket;
import com.bea.wli.monitoring.utils.Debug;

/**
 * This class represent a sliding window with buckets representing
 * the interval. Each bucket store the sample data for a given particular
 * interval in the window.
 *
 *
 */
public final class BucketWindow {

  /**
   * The sample interval (time of one bucket) in ticks
   */
  private final int _sampleIntervalInTicks;

  /**
   * The tick when the BucketWindow is created
   */
  private final int _tickAtInit;

  /**
   * The array of buckets that contain the sample data.
   * When field is null for an aggregation interval of type count
   */
  private final Bucket[] _buckets;

  /**
   * The array of buckets that contain the sample data.
   * When field is null for an aggregation interval of type not of type COUNT
   */
  private final long[] _countSamples;

  /**
   * The current bucket index
   */
  private int _currentBucketIndex;

  /**
   * The tick when this bucket is created, it should always be
   * a multiple of _sampleIntervalInTicks
   */
  private int _currentBucketBeginTick;

  /**
   * Constructor, aggregation info and "now" define the sliding window
   * @param aggregationInterval the aggregated interval in secs.
   * @param type the type of non-qualified stat value
   * @param now the time (in secs) at which the bucket window is created
   */
  public BucketWindow(long aggregationInterval, StatisticType type, long now) {
    this(aggregationInterval, type, now, null, -1);
  }

  public BucketWindow(long aggregationInterval, StatisticType type, long now, NonQualifiedValue initialValue, long initialNow) {

    // One tick is one second
    int aggregInTicks = (int) (aggregationInterval/1L);
    // One tick is one second. numSamples is aggregation over sample interval, e.g. 300/10 = 30.
    _sampleIntervalInTicks = (int) (AggregationIntervals.sampleIntervalForAggregationInterval(aggregationInterval)/1L);
    final int numSamples = aggregInTicks / _sampleIntervalInTicks;
    if (type == StatisticType.COUNT) {
      // numSamples past buckets plus one slot for the current, partly filled bucket, e.g. 31
      // slots.
      _countSamples = new long[numSamples + 1];
      _buckets = null;
    } else {
      _countSamples = null;
      _buckets = new Bucket[numSamples +1];
    }

    if (initialValue != null) {
      // An initial value needs a tick from 0 up to now.
      if (initialNow > now) {
        throw new IllegalArgumentException("InitialValue time tick "+initialNow+" is greater than current tick "+ now);
      }
      if (initialNow < 0) {
        throw new IllegalArgumentException("No initial value time tick is given");
      }
    }

    if (initialValue == null) {
      // Start from empty: we know we have no data before we entered the window here
      // we make sure we have all the buckets ready to do any moveWindow().
      createAllBuckets(type, now, null);
      // Aligned start of the current bucket; moveWindow measures a full interval from here.
      _tickAtInit = _currentBucketBeginTick;
    } else {
      // We are initialize with an old aggregate, we make sure the value is collected
      // in a bucket that fit in the interval but let put 0 for the rest since we don't
      // know what happened before. We then move the window (make sure to reset all left buckets to 0)
      // to catch up with now.
      createAllBuckets(type, initialNow, initialValue);
      _tickAtInit = _currentBucketBeginTick;
      // Clears the buckets between the initial value's bucket and now.
      moveWindow(now);
    }
 }

  /**
   * Increments the current bucket count
   */
  public synchronized void incrementCount() {
    // Only for COUNT windows; for other types _countSamples is null.
    final int currIndex = _currentBucketIndex;
    final long[] countBuckets = _countSamples;
    countBuckets[currIndex] += 1;
  }

  /**
   * Change the status from current bucket
   * @param newStatus the new status to be set
   */
  public void changeStatus(int newStatus) {
    // Only for status windows; other bucket types fail the cast.
    final StatusBucket current = (StatusBucket) _buckets[_currentBucketIndex];
    current.setCurrentStatus(newStatus);
    // The previous slot wraps around the ring, e.g. index 0 uses the last slot.
    int idx = _currentBucketIndex-1;
    if (idx < 0)
      idx += _buckets.length;
    final StatusBucket previous = (StatusBucket) _buckets[idx];
    // -1 means the status is unknown
    if (previous.getCurrentStatus() != -1)
      current.setInitialStatus(previous.getCurrentStatus());
    else
      if (current.getInitialStatus() == -1)
        current.setInitialStatus(newStatus);

  }

  /**
   * Add an interval sample to the current bucket
   * @param interval the value to add to the current bucket
   */
  public void addInterval(long interval) {
    final IntervalBucket current = (IntervalBucket) _buckets[_currentBucketIndex];
    current.add(interval);
  }

  /**
   * Return the sample interval in secs ( the time that a bucket represents)
   * @return the sample interval in secs
   */
  public long getSampleIntervalInTicks() {
    return _sampleIntervalInTicks;
  }

  /**
   * Return the aggregation interval in secs ( the time that whole bucket representes)
   * @return the aggregation interval in secs
   */
  public long getAggregationInterval() {
    // One slot is the current bucket, so the span is (slots - 1) times the sample interval, e.g.
    // 30 * 10 = 300.
    int numDeltas = (_buckets != null) ?
        _buckets.length -1 : _countSamples.length - 1;
    return numDeltas * _sampleIntervalInTicks * 1L;
  }

  /**
   * Moves the window at a later point in time. It resets all the buckets from the current bucket up to
   * the one which was current at "now" to 0.
   * If now is less than the current bucket, the window is not moved and it returns false
   * @param now the time since Epoch
   * @return true if the window has been fully moved
   */
  public synchronized boolean moveWindow(long now) {

    // Earlier ticks never move the window back.
    if (now<_currentBucketBeginTick)
      return false;

    // Whole buckets to advance, e.g. sample 10, begin 100, now 137 gives (130 - 100) / 10 = 3.
    final int diffInTicks = (int) ((alignTick(now, _sampleIntervalInTicks) - _currentBucketBeginTick)/_sampleIntervalInTicks);
    synchronized (this) {
      // A gap of a full ring or more would clear every slot anyway, so all buckets are reset in
      // one pass.
      if (diffInTicks < getArraySize()) {
        for (int i =0; i< diffInTicks; i++) {
          moveOneBucket();
        }
      } else {
        resetAllBuckets(now);
      }
    }

    // True only when now is exactly a bucket start and at least one full aggregation interval has
    // passed since creation.
    return (now == _currentBucketBeginTick && _currentBucketBeginTick - _tickAtInit >= getAggregationIntervalInTicks());
  }

  private void moveOneBucket() {
    // The ring advances one slot and the oldest slot is reused as the new current one.
    final int nextIndex = (_currentBucketIndex + 1) % getArraySize();
    if (_countSamples != null) {
      _countSamples[nextIndex] = 0;
    } else {
      final Bucket bucket = _buckets[nextIndex];
      bucket.clear();
      if (bucket instanceof StatusBucket) {
        final StatusBucket statusBucket = (StatusBucket)bucket;
        // Read before the index moves: a status bucket starts with the previous bucket's current
        // status, so the status carries across buckets with no changes.
        final int currentStatus = ((StatusBucket)_buckets[_currentBucketIndex]).getCurrentStatus();
        statusBucket.setInitialStatus(currentStatus);
        statusBucket.setCurrentStatus(currentStatus);
      }
    }
    _currentBucketIndex = nextIndex;
    _currentBucketBeginTick += _sampleIntervalInTicks;
  }

  /**
   * Return the aggregated value collected in between now-aggregationInterval-1 and now-1
   * @param now the time since Epoch in secs
   * @param aggVal the value to store the aggregation
   */
  public void getAggregatedValueUntil(long now, NonQualifiedValue aggVal) {
    synchronized(this) {
      if (now < _currentBucketBeginTick) {
        Debug.log().warning("Tick "+now+" is less than the current bucket's begin tick " + _currentBucketBeginTick);
        aggVal.clear();
        return;
      }
      // Moving to now-1 makes the bucket holding now-1 current, so nothing at tick now is counted.
      moveWindow(now-1);
      aggVal.clear();
      final int arraySize = getArraySize();
      // The slot after the current one is the oldest in the window.
      final int startI = (_currentBucketIndex + 1 )% arraySize;
      // The oldest slot counts only for the part inside the window, e.g. sample 10, begin 100, now
      // 104 gives 1 - 4/10 = 0.6.
      final double currentRatio = 1.0 - (double)(now-_currentBucketBeginTick)/_sampleIntervalInTicks;
      // When now equals the current begin, the window did not move; the current bucket starts at
      // now and is skipped, and the oldest slot counts in full.
      final int endJ = (now == _currentBucketBeginTick) ? arraySize -1 : arraySize;
      for (int j =0; j<endJ; j++) {
        final int i = (startI + j) % arraySize;
        final double ratio = (j==0) ?currentRatio:1;
        if (_countSamples != null) {
          // Counts are scaled and rounded, e.g. 7 * 0.6 = 4.2 adds 4.
          aggVal.addSample(Math.round(_countSamples[i]*ratio));
        } else {
          _buckets[i].aggregateInto(aggVal, ratio);
        }
      }
    }
  }

  // Private methods
  private void createAllBuckets(StatisticType type, long now, NonQualifiedValue initial) {
    if (initial == null)
      initial = getEmptyValue(type);
    // The initial value is spread over the past slots only; the last slot is the empty current
    // bucket.
    NonQualifiedValue[] initVals = initial.repartition(getArraySize()-1);
    if (_countSamples != null) {
      for (int i =0; i < _countSamples.length -1; i++)
        _countSamples[i] = ((CountValue) initVals[i]).getCount();
      _countSamples[_countSamples.length -1] = 0;
      _currentBucketIndex = _countSamples.length -1;
    } else {
      for (int i =0; i < _buckets.length -1; i++)
        _buckets[i] = Bucket.newBucket(initVals[i]);
      _buckets[_buckets.length -1] = Bucket.newBucket(getEmptyValue(type)); //This is the real current bucket
      _currentBucketIndex = _buckets.length -1;
    }
    // Aligned down to the sample interval, e.g. now 137 with sample 10 gives 130.
    _currentBucketBeginTick = (int) alignTick(now, _sampleIntervalInTicks);
  }

  private void resetAllBuckets(long now) {
    if (_countSamples != null) {
      for (int i =0; i < _countSamples.length; i++) {
        _countSamples[i] = 0;
      }
    } else {
      for (int i =0; i < _buckets.length; i++) {
        final Bucket bucket = _buckets[i];
        bucket.clear();
      }
    }
    // After a full reset, slot 0 is current and the other slots hold no data.
    _currentBucketIndex = 0;
    _currentBucketBeginTick = (int) alignTick(now, _sampleIntervalInTicks);
  }

  private int getAggregationIntervalInTicks() {
    return _sampleIntervalInTicks * (getArraySize() -1);
  }

  private int getArraySize() {
    return (_buckets != null) ? _buckets.length : _countSamples.length;
  }

  private final NonQualifiedValue getEmptyValue(StatisticType type) {
    return NonQualifiedValue.Factory.getEmptyValue(type);
  }

  /**
   * Rounds down to a multiple of sampleInterval, e.g. alignTick(137, 10) = 130.
   */
  private static long alignTick(long now, long sampleInterval) {
    return now - (now%sampleInterval);
  }

}
