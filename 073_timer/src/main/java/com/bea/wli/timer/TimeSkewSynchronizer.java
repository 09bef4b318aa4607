/*
 * On a slave, every two hours, re-measures how far the local clock is ahead of the authority and
 * persists the skew when it has changed.
 */
package com.bea.wli.timer;

import java.util.concurrent.TimeUnit;

public class TimeSkewSynchronizer {

    private final ClusterTimerService timerService;

    public TimeSkewSynchronizer(ClusterTimerService timerService) {
        this.timerService = timerService;
    }

    public void start() {
        // Both the delay and the period are 7200 seconds, so the first check runs two hours after
        // start; the service sets the initial skew itself.
        TaskScheduler.schedule(new TimeSkewSynchronizerTask(), 2*60*60, 2*60*60, TimeUnit.SECONDS);
    }

    public class TimeSkewSynchronizerTask implements Runnable {
        public void run() {
            try {
                final long timeNow = System.currentTimeMillis();
                // Example: a local time of 10,000 ms and an authority time of 9,400 ms give a skew
                // of 600, which ClusterTimerImpl subtracts from the local time.
                final long skew = timeNow - timerService.getRemoteAuthority().getClusterTimerAuthorityCurrentTime();
                if (skew != timerService.getClusterTimer().getTimeSkew()) {
                    final long oldSkew = timerService.getClusterTimer().getTimeSkew();
                    timerService.getStore().persistTimeSkew(skew);
                    Debug.log().info(new StringBuffer().append("Updated time skew. New skew is ").append(skew).append(" Old skew was ").append(oldSkew).append(" and Urzeit is ").append(timerService.getClusterTimer().getUrzeit()).toString());
                }
            } catch (Exception e) {
               Debug.log().error("Cannot contact the admin server. Therefore constructing the Cluster Authority Current time with the time skew 0",  e);
            }
        }
    }
}
