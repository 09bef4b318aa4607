package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.monitoring.statistics.metadata.Metadata;

/**
 * This interface can be used to collect statistics from an external resource
 * using some mechanisms provided by the vendor.
 */
public interface StatisticsProvider {
    /**
     * Used by StatusStat to decide when to call collectStats. EveryCollection polls on every
     * collection, and EverySampleInterval polls on ticks that are multiples of the first sample
     * window's interval. EveryStatChange polls only when the stat is created, recreated or reset.
     */
    public enum CallbackFrequency {
        EveryCollection,
        EverySampleInterval,
        EveryStatChange
    }

    /**
     * Returns the name to be associated with this provider
     *
     * @return
     */
    public String getId();

    /**
     * Returns the frequency at which collection must take place
     *
     * @return
     */
    public CallbackFrequency getCallbackFrequency();

    /**
     * Collects the statistics for the resource identified by the
     * stat key.
     *
     * @param key key identifying the resource to collect stats for
     * @param callback callback object registered with the stat metadata
     * @return result of collection
     */
    public long collectStats(Metadata.Stat.Key key, Object callback);
}
