/*
 * Counts events for one statistic. increment adds to a running delta and to every bucket window,
 * and collect folds that delta into the cumulative count it reports and zeros it. The copy
 * constructor carries counts over to new metadata and reuses the old bucket windows where
 * intervals match.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.metadata.Metadata;

public final class CountStat extends Stat {
    /**
     * Cumulative total as of the last collect; reset clears only this, not the pending delta.
     */
    private long lastCollectedCumulativeCount;
    /**
     * Increments since the last collect, added to the cumulative total on the next collect.
     */
    private long deltaSinceCollection;
    
    CountStat(Metadata.Stat smd, long baseTick) {
        // A null snapshot with start minute -1 builds a stat with no restored sample.
        this(smd, baseTick, null, -1L);
    }
    
    CountStat(Metadata.Stat smd,
              long baseTick,
              Snapshot.StatSnapshot sampleSnapshot,
              long sampleStartMinute) {
        super(smd, baseTick, sampleSnapshot, sampleStartMinute);
        
        this.lastCollectedCumulativeCount = 0;
        // A restored cumulative count becomes the pending delta, so the first collect reports it.
        if (sampleSnapshot != null && sampleSnapshot.getCumulativeValue() != null) {
            this.deltaSinceCollection = ((NonQualifiedValue.CountValue)sampleSnapshot.getCumulativeValue()).getCount();
        } else {
            this.deltaSinceCollection = 0;
        }
    }
    
    CountStat(CountStat oldStat, Metadata.Stat newSmd, long baseTick) {
        super(newSmd);
        // Both counters are copied, so a metadata change neither loses nor double counts pending
        // increments.
        this.lastCollectedCumulativeCount = oldStat.lastCollectedCumulativeCount;
        this.deltaSinceCollection = oldStat.deltaSinceCollection;
        
        int i = 0;
        for (final Metadata.Sample newSmpl : newSmd.getSortedSampleMetadata()) {
            BucketWindow newBw = null;
            // Looks up the old window with the same aggregation interval as each new sample, in
            // sorted sample order.
            final BucketWindow oldBw = oldStat.getSample(newSmpl.getAggregationInterval());
            
            if (oldBw == null) {
                // The old stat has no window for this interval, so start a new one
                newBw = new BucketWindow(newSmpl.getAggregationInterval(), this.smd.getType(), baseTick);
            } else {
                // The old window object itself is reused, so its bucket history carries over.
                newBw = oldBw;
            }
            this.orderedSamples[i++] = newBw;
        }        
    }
    
    @Override
    public synchronized void reset() {
        // The pending delta is kept, so the next collect reports only increments made since the
        // last collect.
        this.lastCollectedCumulativeCount = 0;
    }
    
    public synchronized void increment() {
        // Dead stats ignore increments, so disposed stats stop changing.
        if (this.state == State.Dead) {
            return;
        }
        
        this.deltaSinceCollection++;
        
        for (final BucketWindow bw : this.orderedSamples) {
            bw.incrementCount();
        }
    }
    
    @Override
    public synchronized void collect(NonQualifiedValue nqv) {
        // For example, a cumulative 10 and a delta 3 report 13 and leave the delta at 0.
        this.lastCollectedCumulativeCount += this.deltaSinceCollection;
        this.deltaSinceCollection = 0;
        
        ((NonQualifiedValue.CountValue)nqv).setCount(this.lastCollectedCumulativeCount);
    }
}
