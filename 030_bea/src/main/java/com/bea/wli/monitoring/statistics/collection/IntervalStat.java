/*
 * Records timed intervals for one statistic in milliseconds and keeps a cumulative count, sum, min
 * and max. Callers either pair beginInterval with endInterval or cancelInterval, which keep begin
 * times in one static map keyed by a caller-supplied id, or pair beginIntervalFast with
 * endIntervalFast and hold the begin time themselves. Each finished interval goes to a pending
 * delta and to every bucket window; collect folds the delta into the cumulative value it reports.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.alsb.statistics.messages.StatisticsLogger;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.metadata.Metadata;

import java.util.HashMap;
import java.util.Map;

public final class IntervalStat extends Stat {
    /**
     * Returned id that endInterval and cancelInterval ignore.
     */
    public static final Object INACTIVE_INTERVAL_ID = new Object();
    
    // Interval begin times in nanoseconds, keyed by interval id.
    // An entry is removed when its interval ends or is cancelled.
    private static final Map<Object, Long> intervalBeginTimes = new HashMap<Object, Long>();
    
    /**
     * Totals as of the last collect; reset clears only this, not the pending delta.
     */
    private final NonQualifiedValue.IntervalValue lastCollectedCumulativeValue;
    /**
     * Intervals recorded since the last collect, folded in and cleared on each collect.
     */
    private final NonQualifiedValue.IntervalValue deltaSinceCollection;
    
    IntervalStat(Metadata.Stat smd, long baseTick) {
        this(smd, baseTick, null, -1L);
    }
    
    IntervalStat(Metadata.Stat smd,
                 long baseTick,
                 Snapshot.StatSnapshot sampleSnapshot,
                 long sampleStartMinute) {
        super(smd, baseTick, sampleSnapshot, sampleStartMinute);
        
        this.lastCollectedCumulativeValue = new NonQualifiedValue.IntervalValue();        
        this.deltaSinceCollection = new NonQualifiedValue.IntervalValue();
        if (sampleSnapshot != null && sampleSnapshot.getCumulativeValue() != null) {
            // A restored cumulative value becomes the pending delta, so the first collect reports
            // it.
            this.deltaSinceCollection.storeValue(sampleSnapshot.getCumulativeValue());
        }
    }
    
    IntervalStat(IntervalStat oldStat, Metadata.Stat newSmd, long baseTick) {
        super(newSmd);
        
        // New value objects are built from the old stat's values rather than shared.
        this.lastCollectedCumulativeValue = new NonQualifiedValue.IntervalValue(oldStat.lastCollectedCumulativeValue);
        this.deltaSinceCollection = new NonQualifiedValue.IntervalValue(oldStat.deltaSinceCollection);
        
        int i = 0;
        for (final Metadata.Sample newSmpl : newSmd.getSortedSampleMetadata()) {
            BucketWindow newBw = null;
            final BucketWindow oldBw = oldStat.getSample(newSmpl.getAggregationInterval());
            
            if (oldBw == null) {
                // The old stat has no window for this interval, so start a new one
                newBw = new BucketWindow(newSmpl.getAggregationInterval(), this.smd.getType(), baseTick);
            } else {
                newBw = oldBw;
            }
            this.orderedSamples[i++] = newBw;
        }        
    }
    
    @Override
    public synchronized void reset() {
        // The pending delta is kept, so the next collect reports only intervals since the last
        // collect.
        this.lastCollectedCumulativeValue.reset();
    }

    // Marks the beginning of a time interval and associates an id with it
    public Object beginInterval(Object id) {
        // The id keys a begin time in the static map that every IntervalStat shares, so ids in use
        // at the same time must differ across all stats.
        if (id == null) {
            throw new IllegalArgumentException("null interval id");
        }
        
        // A dead stat records no begin time and returns the id unchanged.
        if (this.state == State.Dead) {
            // Dont begin an interval if the stat is dead
            if (id == null) {
                id = INACTIVE_INTERVAL_ID;
            }
            return id;
        }
        
        // Reads the clock before taking the map lock, so waiting on the lock is not counted in the
        // interval.
        final long startTime = System.nanoTime();
        synchronized (intervalBeginTimes) {
            intervalBeginTimes.put(id, Long.valueOf(startTime));
        }
        
        return id;
    }
    
    public long beginIntervalFast() {
        if (this.state == State.Dead) {
            // Long.MIN_VALUE marks a begin on a dead stat, which endIntervalFast then ignores.
            return Long.MIN_VALUE;
        }
        return System.nanoTime();
    }

    // Drops a begun interval without recording it
    public void cancelInterval(Object id) {
        // Removes the begin time so the interval is never recorded.
        if (id == INACTIVE_INTERVAL_ID) {
            return;
        }
        synchronized (intervalBeginTimes) {
            intervalBeginTimes.remove(id);    
        }
    }

    // Marks the end of a time interval and associates an id with it
    public void endInterval(Object id)
    {
        // A dead stat still removes the begin time, so ids begun before the stat died do not stay
        // in the map.
        if (id == INACTIVE_INTERVAL_ID) {
            return;
        } else if (this.state == State.Dead) {
            synchronized (intervalBeginTimes) {
                intervalBeginTimes.remove(id);
            }
            return;
        }
        
        long endTime = System.nanoTime();
        
        long intervalBeginTime = -1;
        
        final Long startTime;
        synchronized (intervalBeginTimes) {
            // Removing the entry means a second endInterval for the same id finds no begin time
            // and logs it.
            startTime = intervalBeginTimes.remove(id);
        }
        if (startTime == null) {
            // End interval invoked before begin interval
            StatisticsLogger.BeginIntervalNotCalled(getKey().toString());
            return;
        } else {
            intervalBeginTime = startTime.longValue();
            
            // Equal readings are treated as one millisecond (1,000,000 ns), so the interval is not
            // recorded as 0.
            if (intervalBeginTime == endTime) {
                // Otherwise we a get a value of 0 as the difference.
                endTime = intervalBeginTime + 1000000L;
            }
        }

        // Nanoseconds are divided down to whole milliseconds, for example 5,000,000 to 7,500,000
        // ns gives 2 ms.
        addInterval((endTime - intervalBeginTime)/1000000);
    }
    
    public void endIntervalFast(long beginTimeNanos) {
        // Ignores the dead-stat marker from beginIntervalFast, and also returns if the stat has
        // died since.
        if (beginTimeNanos == Long.MIN_VALUE) {
            return;
        } else if (this.state == State.Dead) {
            return;
        }
        
        long endTimeNanos = System.nanoTime();
        if (beginTimeNanos == endTimeNanos) {
            // Otherwise we a get a value of 0 as the difference.
            endTimeNanos = beginTimeNanos + 1000000L;
        }
        
        addInterval((endTimeNanos - beginTimeNanos)/1000000);
    }
    
    public synchronized void addInterval(long intervalInMSecs) {
        // The same millisecond value feeds the pending delta and every bucket window, under this
        // stat's lock.
        this.deltaSinceCollection.addSample(intervalInMSecs);
        
        for (final BucketWindow bw : this.orderedSamples) {
            bw.addInterval(intervalInMSecs);
        }
    }
    
    @Override
    public synchronized void collect(NonQualifiedValue nqv) {
        // Adds the pending delta into the cumulative value with weight 1.0, then clears it so the
        // next collect reports only later intervals.
        this.lastCollectedCumulativeValue.aggregate(this.deltaSinceCollection, 1.0);        
        this.deltaSinceCollection.reset();
        
        ((NonQualifiedValue.IntervalValue)nqv).set(this.lastCollectedCumulativeValue.getCount(),
                                 this.lastCollectedCumulativeValue.getSum(),
                                 this.lastCollectedCumulativeValue.getMin(),
                                 this.lastCollectedCumulativeValue.getMax());
    }
}
