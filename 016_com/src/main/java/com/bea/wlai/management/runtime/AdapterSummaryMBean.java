package com.bea.wlai.management.runtime;

import javax.management.MBeanException;

import weblogic.management.WebLogicMBean;

/**
 * Extends WebLogicMBean, so implementations are WebLogic management beans. Each getter and
 * forceRefresh declares MBeanException, so callers must handle it.
 */
public interface AdapterSummaryMBean extends WebLogicMBean {

    /**
     * Takes a long that getRefreshWindow returns; the parameter name gives the unit as seconds.
     */
    public void setRefreshWindow(long refreshWindowSecs);
    public long getRefreshWindow();
    public void forceRefresh() throws MBeanException;

    public String getAdapterID();

    /**
     * Counts come back as boxed Integer and times as Long, so a result may be null and should not
     * be unboxed unchecked.
     */
    public Integer getEventCount(String agentJndiPrefix)
        throws MBeanException;

    public Integer getSuspendedEventCount(String agentJndiPrefix)
        throws MBeanException;

    public Integer getEventErrorCount(String agentJndiPrefix)
        throws MBeanException;

    /**
     * Unlike the counters, this and getLastServiceInvocationTime take no agent prefix argument.
     */
    public Long getLastEventDeliveryTime()
        throws MBeanException;

    public Integer getServiceCount(String agentJndiPrefix)
        throws MBeanException;

    public Integer getServiceErrorCount(String agentJndiPrefix)
        throws MBeanException;

    public Long getServiceAverageElapsedTime(String agentJndiPrefix)
        throws MBeanException;

    public Integer getSuspendedAsyncServiceCount(String agentJndiPrefix)
        throws MBeanException;

    public Long getLastServiceInvocationTime()
        throws MBeanException;

    /**
     * Is keyed by a factory ID rather than an agent JNDI prefix.
     */
    public ConnectionPoolStatistics getConnectionPoolStatisticsForFactory(String factoryID)
        throws MBeanException;
}
