package com.bea.wlai;

import java.io.Serializable;

/**
 * This object contains statistics information about the state of
 * a service at a point in time.
 *
 */
public class ServiceStatistics implements Serializable 
{
    /**
     * The parked count is state, not a statistic. resetCounts leaves it alone, and it can be set
     * outright or moved by a delta.
     */
    private int m_parkedAsyncRequestCount;
    private int m_asyncCount;
    private int m_syncCount;
    private int m_asyncErrorCount;
    private int m_syncErrorCount;
    /**
     * The total and the sample count together give the average. addServiceElapsedTime always
     * changes both, and resetCounts clears both.
     */
    private long m_totalServiceElapsedTime;
    private int m_serviceElapsedTimeCount;
    private long m_lastServiceInvocationTime;

    public ServiceStatistics()
    {
        m_asyncCount = 0;
        m_syncCount = 0;
        m_parkedAsyncRequestCount = 0;
        m_asyncErrorCount = 0;
        m_totalServiceElapsedTime = 0;
        m_serviceElapsedTimeCount = 0;
        m_syncErrorCount = 0;
        m_lastServiceInvocationTime = 0;
    }

    /**
     * Constructor.
     *
     * @param stats The statistics object to copy the values from.
     */
    ServiceStatistics(ServiceStatistics stats)
    {
        // Field-by-field copy. A new field must be added here and in combine, and in resetCounts
        // if it is a counter.
        m_asyncCount = stats.m_asyncCount;
        m_syncCount = stats.m_syncCount;
        m_parkedAsyncRequestCount = stats.m_parkedAsyncRequestCount;
        m_asyncErrorCount = stats.m_asyncErrorCount;
        m_totalServiceElapsedTime = stats.m_totalServiceElapsedTime;
        m_serviceElapsedTimeCount = stats.m_serviceElapsedTimeCount;
        m_syncErrorCount = stats.m_syncErrorCount;
        m_lastServiceInvocationTime = stats.m_lastServiceInvocationTime;
    }

    /**
     * Combines another service statistics object's data with this
     * object. For all values which are counters, thos are added
     * to this object's value. The last service invocation time is
     * taken as the most recent time.
     *
     * @param stats The statistics object to combine (sum) with
     *              this object.
     */
    void combine(ServiceStatistics stats)
    {
        // Counters and elapsed totals are summed, so the combined average weighs every sample
        // equally. For example, totals of 100 over 2 samples and 500 over 3 samples combine to 600
        // over 5, an average of 120. The last invocation time keeps the later of the two.
        m_asyncCount += stats.m_asyncCount;
        m_syncCount += stats.m_syncCount;
        m_parkedAsyncRequestCount += stats.m_parkedAsyncRequestCount;
        m_asyncErrorCount += stats.m_asyncErrorCount;
        m_totalServiceElapsedTime += stats.m_totalServiceElapsedTime;
        m_serviceElapsedTimeCount += stats.m_serviceElapsedTimeCount;
        m_syncErrorCount += stats.m_syncErrorCount;
        if (stats.m_lastServiceInvocationTime > m_lastServiceInvocationTime)
        {
            m_lastServiceInvocationTime = stats.m_lastServiceInvocationTime;
        }
    }

    /**
     * Returns the number of synchronous invocations of the
     * service which have occurred.
     *
     * @return  The number of synchronous invocations have occurred.
     */
    public synchronized int getSyncCount()
    {
        return m_syncCount;
    }

    /**
     * Increments the number of synchronous invocations of the service.
     */
    public synchronized void incrementSyncCount()
    {
        m_syncCount++;
    }

    /**
     * Returns the number of errors that have occurred on synchronous
     * service invocations.
     *
     * @return  The number of synchronous invocation errors
     */
    public synchronized int getSyncErrorCount()
    {
        return m_syncErrorCount;
    }

    /**
     * Increments the number of errors that have occurred on synchronous
     * service invocations.
     */
    public synchronized void incrementSyncErrorCount()
    {
        m_syncErrorCount++;
    }

    /**
     * Returns the number of asynchronous invocations of the
     * service which have occurred.
     *
     * @return  The number of asynchronous invocations have occurred.
     */
    public synchronized int getAsyncCount()
    {
        return m_asyncCount;
    }

    /**
     * Increments the number of asynchronous invocations of the service.
     */
    public synchronized void incrementAsyncCount()
    {
        m_asyncCount++;
    }

    /**
     * Returns the number of errors that have occurred on asynchronous
     * service invocations.
     *
     * @return  The number of asynchronous invocation errors
     */
    public synchronized int getAsyncErrorCount()
    {
        return m_asyncErrorCount;
    }

    /**
     * Increments the number of errors that have occurred on asynchronous
     * service invocations.
     */
    public synchronized void incrementAsyncErrorCount()
    {
        m_asyncErrorCount++;
    }

    /**
     * Returns the count of the number of asynchronous requests.
     *
     * @return  The number of asynchronous requests that have been submitted 
     *          but not serviced.
     */
    public synchronized int getParkedAsyncRequestCount()
    {
        return m_parkedAsyncRequestCount;
    }

    /**
     * Sets the parked asynchronous request count. This is useful in the
     * case that the prev count should not influence the updated count.
     * (e.g., the value should be exactly set, not just incremented by
     * some delta).
     *
     * @param count The new value of the parked asynchronous request count.
     */
    public synchronized void setParkedAsyncRequestCount(int count)
        throws IllegalArgumentException
    {
        m_parkedAsyncRequestCount = count;
    }

    /**
     * Increments the count of the number of parked asynchronous requests.
     *
     * @param delta The value by which the current count should be incremented.
     */
    public synchronized void incrementParkedAsyncRequestCount(int delta)
    {
        // A negative delta lowers the count.
        m_parkedAsyncRequestCount += delta;
    }

    /**
     * Resets all of the counters on the statistics object to 0. Note that
     * the parked asynchronous request count is not reset by this method
     * since that value is state dependent, not a statistic that can be
     * reset over time.
     */
    public synchronized void resetCounts()
    {
        m_asyncCount = 0;
        m_syncCount = 0;
        m_asyncErrorCount = 0;
        m_syncErrorCount = 0;
        m_totalServiceElapsedTime = 0;
        m_serviceElapsedTimeCount = 0;
        m_lastServiceInvocationTime = 0;
    }

    /**
     * Integer division truncates, so a total of 1000 over 3 samples gives 333. With no samples it
     * returns 0 instead of dividing by zero.
     */
    public synchronized long getAverageServiceElapsedTime()
    {
        if (m_serviceElapsedTimeCount < 1)
        {
            return 0;
        }
        return (int)(m_totalServiceElapsedTime / m_serviceElapsedTimeCount);
    }

    public synchronized void addServiceElapsedTime(long serviceElapsedTime)
    {
        // Each call counts as exactly one sample.
        m_serviceElapsedTimeCount++;
        m_totalServiceElapsedTime += serviceElapsedTime;
    }

    public synchronized long getLastServiceInvocationTime()
    {
        return m_lastServiceInvocationTime;
    }

    public synchronized void setLastServiceInvocationTime(long time)
    {
        m_lastServiceInvocationTime = time;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return  The string representation of the statistics object.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ServiceStatistics[");
        sb.append("syncCount=").append(m_syncCount);
        sb.append(",syncErrorCount=").append(m_syncErrorCount);
        sb.append(",asyncCount=").append(m_asyncCount);
        sb.append(",asyncErrorCount=").append(m_asyncErrorCount);
        sb.append(",parkedAsyncCount=").append(m_parkedAsyncRequestCount);
        sb.append(",avgSvcElapsedTime=").append(getAverageServiceElapsedTime());
        sb.append(",lastServiceInvocationTime=").append(m_lastServiceInvocationTime);
        sb.append("]");

        return sb.toString();
    }
}
