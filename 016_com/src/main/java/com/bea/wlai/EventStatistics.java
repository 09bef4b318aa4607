/*
 * Keeps event counters and the last delivery time behind synchronized accessors so threads can
 * update one shared instance, while the package-private copy constructor and combine let code in
 * this package snapshot and add up instances.
 */
package com.bea.wlai;

import java.io.Serializable;

/** Counts of delivered, failed and parked events, plus the time of the last delivery. */
public class EventStatistics implements Serializable {
    private int m_parkedEventCount;
    private int m_eventCount;
    private int m_errorCount;
    private long m_lastEventDeliveryTime;

    public EventStatistics() {
        m_parkedEventCount = 0;
        m_eventCount = 0;
        m_errorCount = 0;
        m_lastEventDeliveryTime = 0L;
    }

    /**
     * Copies all four fields straight from the other instance's fields without taking either lock.
     */
    EventStatistics(EventStatistics stats) {
        m_errorCount = stats.m_errorCount;
        m_eventCount = stats.m_eventCount;
        m_parkedEventCount = stats.m_parkedEventCount;
        m_lastEventDeliveryTime = stats.m_lastEventDeliveryTime;
    }

    /**
     * Adds the other instance's three counts to this one and keeps the later delivery time: 100
     * combined with 250 gives 250, and 250 combined with 100 stays 250.
     */
    void combine(EventStatistics stats) {
        m_eventCount += stats.getEventCount();
        m_errorCount += stats.getErrorCount();
        m_parkedEventCount += stats.getParkedEventCount();
        if (stats.getLastEventDeliveryTime() > m_lastEventDeliveryTime) {
            m_lastEventDeliveryTime = stats.getLastEventDeliveryTime();
        }
    }

    public synchronized int getEventCount() {
        return m_eventCount;
    }

    public synchronized void incrementEventCount() {
        ++m_eventCount;
    }

    public synchronized int getErrorCount() {
        return m_errorCount;
    }

    public synchronized void incrementErrorCount() {
        ++m_errorCount;
    }

    /**
     * Clears only the event and error counts; the parked count and last delivery time keep their
     * values.
     */
    public synchronized void resetCounts() {
        m_eventCount = 0;
        m_errorCount = 0;
    }

    /**
     * Get the number of parked events.
     */
    public synchronized int getParkedEventCount() {
        return m_parkedEventCount;
    }

    public synchronized void setParkedEventCount(int count) throws IllegalArgumentException {
        m_parkedEventCount = count;
    }

    /**
     * A negative delta lowers the count, and no check keeps it at or above zero.
     */
    public synchronized void incrementParkedEventCount(int delta) {
        m_parkedEventCount += delta;
    }

    public synchronized long getLastEventDeliveryTime() {
        return m_lastEventDeliveryTime;
    }

    public synchronized void setLastEventDeliveryTime(long time) {
        m_lastEventDeliveryTime = time;
    }

    /**
     * Reads the fields without taking the lock the getters use.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("EventStatistics[eventCount=");
        sb.append(m_eventCount);
        sb.append(",errorCount=");
        sb.append(m_errorCount);
        sb.append(",parkedCount=");
        sb.append(m_parkedEventCount);
        sb.append(",lastEventDeliveryTime=");
        sb.append(m_lastEventDeliveryTime);
        sb.append("]");
        return sb.toString();
    }
}
