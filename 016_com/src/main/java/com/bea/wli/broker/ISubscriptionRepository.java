package com.bea.wli.broker;

import java.util.Iterator;
import java.util.Map;

/**
 * Storage for dynamic subscriptions.
 */
public interface ISubscriptionRepository
{
    /**
     * Starts the state reported by isOpen; close ends it.
     */
    void open()
        throws MessageBrokerException;

    /**
     * Return true if open() has been called and close() has not been called.
     */
    boolean isOpen();

    void close()
        throws MessageBrokerException;

    DynamicSubscription createDynamicSubscription(String ruleName, String instanceName, FilterValue filterValue)
        throws MessageBrokerException;

    boolean dropDynamicSubscription(String ruleName, String instanceName)
        throws MessageBrokerException;

    int dropDynamicSubscriptionsByRuleName(String ruleName)
        throws MessageBrokerException;
    
    int dropDynamicSubscriptionsBySubscriberInstance(String instanceName)
        throws MessageBrokerException;

    DynamicSubscription getDynamicSubscription(String ruleName, String instanceName)
        throws MessageBrokerException;
    
    Iterator getDynamicSubscriptions()
        throws MessageBrokerException;

    Iterator getDynamicSubscriptionsByRuleName(String ruleName)
        throws MessageBrokerException;

    Iterator getDynamicSubscriptionsBySubscriberInstance(String instanceName)
        throws MessageBrokerException;

    /**
     * FilterValue.equals treats equal objects and equal string forms alike, so 5 and "5" count as
     * the same filter value.
     */
    Iterator getDynamicSubscriptionsByRuleNameFilterValue(String ruleName, FilterValue filterValue)
        throws MessageBrokerException;

    /**
     * Dispatches all dynamic subscriptions matching the arguments properties and subscriber.
     *@return The number of successfully dispatched subscribers.
     */
    int dispatchDynamicSubscriptions(Map properties, SubscriptionDispatcher dispatcher)
        throws MessageBrokerException;
}
