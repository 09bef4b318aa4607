/*
 * Declares the management operations of a message-broker runtime bean: listing subscriptions and
 * channels, optionally by channel name, resetting message counts for all channels or one, and
 * reading the reset date.
 */
package com.bea.wli.management.runtime;

import java.util.Date;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface MsgBrokerRuntimeMBean extends RuntimeMBean {
    /**
     * Interface constant, so it is implicitly public, static and final.
     */
    long CACHING_STUB_SVUID = 2471006331907834778L;
    
    MessageBrokerSubscriberValue[] getSubscriptionInfo() throws MBeanException;
    MessageBrokerSubscriberValue[] getSubscriptionInfoByChannelName(String channelName) throws MBeanException;
    MessageBrokerChannelValue[] getChannelInfo() throws MBeanException;
    MessageBrokerChannelValue getChannelInfoByName(String channelName) throws MBeanException;
    void resetMsgCount() throws MBeanException;
    void resetMsgCount(String channelName) throws MBeanException;
    Date getResetDate() throws MBeanException;
}
