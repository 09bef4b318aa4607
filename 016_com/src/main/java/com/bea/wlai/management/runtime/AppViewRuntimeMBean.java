/*
 * Declares the runtime management contract for one application view. It covers the view's state,
 * with the cause and time of the last change, plus suspend, resume and redeploy controls, and
 * event and service statistics. Event and service counts are requested per realm name, while reset
 * operations clear a whole group at once and timestamps come back as Long. Operations reaching
 * live data declare MBeanException, whereas the state accessors and the identifier do not.
 */
package com.bea.wlai.management.runtime;

import com.bea.wlai.ApplicationViewStatistics;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface AppViewRuntimeMBean extends RuntimeMBean {

    public Integer getState();
    
    public Object getCauseOfCurrentState();

    public Long getTimeOfStateChange();
    
    public void recreateGlobalMBeans() throws MBeanException;
    
    public void suspend() throws MBeanException;
    
    public void resume() throws MBeanException;
    
    public void redeploy() throws MBeanException;
    
    /**
     * Returns the statistics as one object, unlike the per-realm counters below that each return a
     * single figure.
     */
    public ApplicationViewStatistics getStats() throws MBeanException;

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
    public void resetServiceCounts() throws MBeanException;
    public Long getAsyncServiceAverageRequestWaitTime() throws MBeanException;
    
    public Long getLastServiceResetTime() throws MBeanException;
    public Long getLastServiceInvocationTime() throws MBeanException;
}
