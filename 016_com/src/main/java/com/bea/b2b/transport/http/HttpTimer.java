package com.bea.b2b.transport.http;

import com.bea.b2b.utils.Scheduler;
import com.bea.eci.logging.Debug;

import weblogic.time.common.Schedulable;
import weblogic.time.common.Triggerable;

/*****************************************************************************
 * A HttpTimer object is cancellable Timer object.
 *
 ****************************************************************************/

class HttpTimer implements Schedulable, Triggerable {

    /**
     * Set to true when the timer expires or is cancelled.
     */
    private boolean stop = false;

    /**
     * Set to true when the associated HTTP connection has been stalled beyond
     * the interval represented by the timer.
     */
    private boolean triggered = false;

    /**
     * The HTTP connection to be interrupted if the HTTP transport goes stale
     * (if the HTTP connection times out).
     */
    private HttpURLConnection conn;

    /**
     * The timeout delay, in seconds, for the HTTP connection associated with
     * the current HttpTimer object.
     */
    private long interval;


    /**
     * Create a new timer.
     *
     * Create a timer, represented by a HttpTimer object, for the HTTP
     * connection. That is, if the timer is not cancelled within
     * "interval" seconds, then timeout the connection.
     *
     * @param c an associated HTTP connection
     * @param timeout timeout delay for the connection
     */
    HttpTimer(HttpURLConnection c, long timeout) {
        if (Debug.debug)
            Debug.debug(1, "HttpTimer init");

        this.conn = c;
        this.interval = timeout;
        this.stop = false;
        this.triggered = false;

        // All fields must be set before this call, because schedule(long) reads interval and stop.
        Scheduler.getInstance().schedule(this, this);
    }


    /**
     * Cancel this timer.
     */
    public void disable() {
        // Dropping conn means a trigger() that runs after this point can never disconnect it.
        this.conn = null;
        this.stop = true;
    }


    public boolean isTriggered() {
        return triggered;
    }


    /**
     * This method is called by the Scheduler thread when the timer
     * expires.
     */
    public void trigger(Schedulable sche) {
        // A timer that was disabled or has already fired does nothing here.
        if (stop == true)
            return;

        if (conn != null) {
            if (Debug.debug)
                Debug.debug(1, "HttpTimer triggered for connection: " + conn);
            HttpTransport.log.log(HttpLogger.TimeoutLoggable(
                    conn.getURL().toString()));
            // isTriggered() becomes true only when this timer itself cut a live connection.
            triggered = true;
            if (conn != null)
                conn.disconnect();
            conn = null;
        }
        // stop is set even when conn was already null, so a later schedule() call returns 0.
        stop = true;
    }


    /**
     * Schedule this timer in real-time.
     *
     * This method is called by the Scheduler thread and returns the time at
     * which this timer should fire, or 0 once the timer is stopped.
     */
    public long schedule(long currenttime) {
        if (Debug.debug)
            Debug.debug(1, "HttpTimer scheduled for connection: " + conn +
                    " with timeout=" + interval);
        // interval is in seconds, so 30 with currenttime 1000 gives 31000 ms; a stopped timer
        // returns 0 instead of a firing time.
        if (stop == true)
            return 0;
        else
            return (currenttime + interval * 1000L);
    }
}
