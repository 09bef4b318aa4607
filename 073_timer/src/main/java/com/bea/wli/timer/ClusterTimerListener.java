/*
 * Callback receiving the fired platform timer and its target tick.
 */
package com.bea.wli.timer;

import weblogic.timers.Timer;

public interface ClusterTimerListener {
    void timerExpired(Timer timer, long tick);
}
