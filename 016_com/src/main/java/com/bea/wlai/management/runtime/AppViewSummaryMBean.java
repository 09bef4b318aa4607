/*
 * Declares a summary management view of one application view. It exposes the same per-realm event
 * and service counters, resets and timestamps as the runtime contract, but has no state or
 * lifecycle operations. A refresh window is set and read as a long, and forceRefresh is declared
 * apart from the reads, so callers can request fresh figures explicitly.
 */
package com.bea.wlai.management.runtime;

import javax.management.MBeanException;

import weblogic.management.WebLogicMBean;

public interface AppViewSummaryMBean extends WebLogicMBean {
    
    public void setRefreshWindow(long refreshWindow);
    
    public long getRefreshWindow();
    
    /**
     * Unlike the refresh-window accessors, this may fail with MBeanException.
     */
    public void forceRefresh() throws MBeanException;
    
    public String getAppViewID();

    public Integer getEventCount(String realmName) throws MBeanException;
    public Integer getSuspendedEventCount(String realmName) throws MBeanException;
    public Integer getEventErrorCount(String realmName) throws MBeanException;
    public void resetEventCounts() throws MBeanException;
    
    public Long getLastEventResetTime() throws MBeanException;
    public Long getLastEventDeliveryTime() throws MBeanException;
    
    public Integer getSyncServiceCount(String realmName) throws MBeanException;
    public Integer getSyncServiceErrorCount(String realmName) throws MBeanException;
    public Long getServiceAverageElapsedTime(String realmName) throws MBeanException;

    public Integer getAsyncServiceCount(String realmName) throws MBeanException;
    public Integer getAsyncServiceErrorCount(String realmName) throws MBeanException;
    public Integer getSuspendedAsyncServiceCount(String realmName) throws MBeanException;
    public void resetSuspendedAsyncServiceCounts() throws MBeanException;
    public Long getAsyncServiceAverageRequestWaitTime() throws MBeanException;

    public void resetServiceCounts() throws MBeanException;
    public Long getLastServiceResetTime() throws MBeanException;
    public Long getLastServiceInvocationTime() throws MBeanException;
}
