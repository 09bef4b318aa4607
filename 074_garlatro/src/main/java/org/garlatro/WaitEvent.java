/*
 * Subclasses supply only the check. The polling loop, the deadline and the failure report live
 * here, and failures go through TestCase.fail so they show up as test failures.
 */
package org.garlatro;

import junit.framework.TestCase;

/**
 * A condition a process test waits for (a task exists, a callback arrived, ...). assertEvent asks
 * waitConditionSatisfied again and again until it holds, and fails the test when it still does not
 * hold after the time-out.
 */
public abstract class WaitEvent {

    /** Time-out, in milliseconds, of an event whose time-out is not set. */
    public static final int DEFAULT_TIME_OUT = 5000;

    /** Pause, in milliseconds, between two looks at the condition. */
    public static final int POLL_INTERVAL = 250;

    private int timeOutValue = DEFAULT_TIME_OUT;

    public abstract boolean waitConditionSatisfied();

    public int getTimeOutValue() {
        return timeOutValue;
    }

    /** The time-out in milliseconds. */
    public void setTimeOutValue(int timeOutValue) {
        this.timeOutValue = timeOutValue;
    }

    public void assertEvent() {
        // The deadline is fixed before the first check, so time spent in slow checks counts
        // against the time-out; the condition is always checked at least once, even with a
        // time-out of 0.
        long end = System.currentTimeMillis() + timeOutValue;
        while (!waitConditionSatisfied()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                TestCase.fail(getClass().getName() + ": the condition did not hold within " + timeOutValue + " ms");
            }
            try {
                // The sleep is capped by the time left; e.g. with 5000 ms and 4900 ms elapsed it
                // sleeps 100 ms, checks once more, then fails.
                Thread.sleep(Math.min(left, POLL_INTERVAL));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                TestCase.fail(getClass().getName() + ": interrupted while waiting");
            }
        }
    }
}
