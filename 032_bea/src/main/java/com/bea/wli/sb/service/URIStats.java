/*
 * Groups four statistics for one URI of one service. The constructor asks the statistics manager
 * for a response-time interval, message and error counters and a status updater, naming each
 * through StatConstants.makeURIStatName from the URI and a metric suffix. The getters return those
 * same instances. In the code shown, instances are created and cached by ServiceStats.getURIStats.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.monitoring.StatConstants;

public class URIStats {
    private final StatUpdater.Counter messageCounter;
    private final StatUpdater.Counter errorCounter;
    private final StatUpdater.Interval responseTime;
    private final StatUpdater.Status status;

    URIStats(Ref resourceref, String uri) {
        this.responseTime = ALSBStatisticsManager.getStatManager().getIntervalUpdater(resourceref, StatConstants.makeURIStatName(uri, "response-time"));
        this.messageCounter = ALSBStatisticsManager.getStatManager().getCounterUpdater(resourceref, StatConstants.makeURIStatName(uri, "message-count"));
        this.errorCounter = ALSBStatisticsManager.getStatManager().getCounterUpdater(resourceref, StatConstants.makeURIStatName(uri, "error-count"));
        this.status = ALSBStatisticsManager.getStatManager().getStatusUpdater(resourceref, StatConstants.makeURIStatName(uri, "status"));
    }

    public StatUpdater.Counter getMessageCounter() {
        return messageCounter;
    }

    public StatUpdater.Counter getErrorCounter() {
        return errorCounter;
    }

    public StatUpdater.Interval getResponseTime() {
        return responseTime;
    }

    public StatUpdater.Status getStatus() {
        return status;
    }
}
