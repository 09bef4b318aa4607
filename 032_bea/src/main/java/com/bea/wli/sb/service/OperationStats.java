/*
 * Looks up, once per operation of a resource, the elapsed-time interval updater and the message
 * and error counters from the shared statistics manager. It keeps them so callers can update them
 * without repeated lookups.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.monitoring.StatConstants;

public class OperationStats
{
    private final StatUpdater.Counter messageCounter;
    private final StatUpdater.Counter errorCounter;
    private final StatUpdater.Interval elapsedTime;

    /**
     * Each updater is requested with the resource reference plus a statistic name built from the
     * operation name, so the three statistics of one operation share that key.
     */
    public OperationStats(Ref resourceref, String operation)
    {       
        elapsedTime =
            ALSBStatisticsManager.getStatManager().getIntervalUpdater(resourceref,
                StatConstants.makeOperationStatElapsedTime(operation));

        messageCounter =
            ALSBStatisticsManager.getStatManager().getCounterUpdater(resourceref,
                StatConstants.makeOperationStatMessageCount(operation));

        errorCounter =
            ALSBStatisticsManager.getStatManager().getCounterUpdater(resourceref,
                StatConstants.makeOperationStatErrorCount(operation));
    }

    public StatUpdater.Counter getMessageCounter() {
        return messageCounter;
    }

    public StatUpdater.Counter getErrorCounter() {
        return errorCounter;
    }

    public StatUpdater.Interval getElapsedTime() {
        return elapsedTime;
    }
}
