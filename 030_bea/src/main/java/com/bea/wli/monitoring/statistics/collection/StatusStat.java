package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.metadata.Metadata;

/**
 * A status statistic tracks the initial and the current status reported
 * since the last collection, and the values as of the last collection.
 * A status of -1 represents no status.
 */
public final class StatusStat extends Stat {
    /**
     * Status as of the last collection; this is what collect reports.
     */
    private final NonQualifiedValue.StatusValue lastCollectedCumulativeStatus;
    /**
     * Status reported since the last collection. An initial status of -1 means nothing has been
     * reported yet.
     */
    private final NonQualifiedValue.StatusValue deltaSinceCollection;

    StatusStat(Metadata.Stat metadata, long lastSampleInstant) {
        // A null snapshot and a minute of -1 mean there is no restored state.
        this(metadata, lastSampleInstant, null, -1);
    }

    StatusStat(
            Metadata.Stat metadata,
            long lastSampleInstant,
            Snapshot.StatSnapshot snapshot,
            long lastSampleMinute) {
        super(metadata, lastSampleInstant, snapshot, lastSampleMinute);
        this.lastCollectedCumulativeStatus = new NonQualifiedValue.StatusValue();
        this.deltaSinceCollection = new NonQualifiedValue.StatusValue();
        // Restored status goes into the delta, not the collected value, so it is reported at the
        // next collection.
        if (snapshot != null && snapshot.getCumulativeValue() != null) {
            this.deltaSinceCollection.storeValue(snapshot.getCumulativeValue());
        }
        // The provider, if any, is polled once at construction whatever its callback frequency.
        updateFromProvider();
    }

    StatusStat(StatusStat existing, Metadata.Stat metadata, long lastSampleInstant) {
        super(metadata);
        this.lastCollectedCumulativeStatus =
                new NonQualifiedValue.StatusValue(existing.lastCollectedCumulativeStatus);
        this.deltaSinceCollection = new NonQualifiedValue.StatusValue(existing.deltaSinceCollection);

        // Windows follow the sorted sample metadata. An existing window with the same aggregation
        // interval is reused; otherwise a new one starts at lastSampleInstant.
        int i = 0;
        for (Metadata.Sample sample : metadata.getSortedSampleMetadata()) {
            BucketWindow bw = existing.getSample(sample.getAggregationInterval());
            if (bw == null) {
                bw = new BucketWindow(
                        sample.getAggregationInterval(),
                        smd.getType(),
                        lastSampleInstant);
            }
            orderedSamples[i++] = bw;
        }
        // On recreation only EveryStatChange providers are polled.
        updateFromProviderForStatChange();
    }

    @Override
    public synchronized void reset() {
        if (smd.getProvider() == null) {
            lastCollectedCumulativeStatus.reset();
        } else {
            // clear the collected status and recollect it from the provider
            lastCollectedCumulativeStatus.clear();
            updateFromProviderForStatChange();
        }
    }

    /**
     * Records a new status. The first status since the last collection is
     * kept as the initial status; every status becomes the current status
     * and is passed on to all sample windows.
     * @param status the status to record
     */
    public synchronized void changeStatus(int status) {
        // Dead stats ignore all updates.
        if (state == State.Dead) {
            return;
        }

        // Only the first status after a collection becomes the initial status.
        if (deltaSinceCollection.getInitialStatus() == -1) {
            // initial status
            deltaSinceCollection.setInitialStatus(status);
        }

        // the current status is always copied over
        deltaSinceCollection.setCurrentStatus(status);

        for (BucketWindow nonFinishedSample : orderedSamples) {
            nonFinishedSample.changeStatus(status);
        }
    }

    public void updateFromProvider(long time) {
        if (collectNow(time)) {
            updateFromProvider();
        }
    }

    private boolean collectNow(long time) {
        StatisticsProvider.CallbackFrequency freq =
                (smd.getProvider() == null ? null : smd.getProvider().getCallbackFrequency());

        if (freq == StatisticsProvider.CallbackFrequency.EveryCollection) {
            return true;
        } else {
            if (freq == StatisticsProvider.CallbackFrequency.EverySampleInterval) {
                // E.g. a first-window interval of 5 polls at ticks 0, 5, 10 and so on.
                long sampleInterval = orderedSamples[0].getSampleIntervalInTicks();
                return time % sampleInterval == 0L;
            } else {
                return false;
            }
        }
    }

    private void updateFromProvider() {
        if (smd.getProvider() != null) {
            // The provider's long result is narrowed to int and recorded like any reported status.
            changeStatus((int) smd.getProvider().collectStats(smd.getKey(), smd.getCallBackObject()));
        }
    }

    private void updateFromProviderForStatChange() {
        if (smd.getProvider() != null &&
            smd.getProvider().getCallbackFrequency() == StatisticsProvider.CallbackFrequency.EveryStatChange) {
            updateFromProvider();
        }
    }


    @Override
    public synchronized void collect(NonQualifiedValue value) {
        // Move any status reported since the last collection into the
        // collected status.
        if (deltaSinceCollection.getCurrentStatus() != -1) {
            lastCollectedCumulativeStatus.storeValue(deltaSinceCollection);
            // Clearing the delta lets the next changeStatus set a new initial status.
            deltaSinceCollection.clear();
        }
        ((NonQualifiedValue.StatusValue) value).setInitialStatus(lastCollectedCumulativeStatus.getInitialStatus());
        ((NonQualifiedValue.StatusValue) value).setCurrentStatus(lastCollectedCumulativeStatus.getCurrentStatus());
    }
}
