package com.bea.wli.broker;

import com.bea.wli.core.i18n.CoreBrokerLogger;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.logging.Loggable;

/**
 * Handles the scheduling and dispatch of subscriptions to the subscribers.
 */
public class SubscriptionDispatcher {

    private static final Logger _log = new InternalLogger(SubscriptionDispatcher.class.getName());

    /* ----------------------------------------------------------------------------------
     * Member data
    /* ---------------------------------------------------------------------------------- */

    private Message _msg;
    private Map _subscribers;
    private Map _suppressedSubscribers;
    private int _numSubscribersDispatched;

    /* ----------------------------------------------------------------------------------
     * Constructors
    /* ---------------------------------------------------------------------------------- */

    /**
     * Create a SubscriptionDispatcher
     *
     * @param msg the message to be dispatched to the subscribers
     *
     * @throws NullPointerException if any of the arguments are null
     */
    public SubscriptionDispatcher(Message msg) {
        if (msg == null) {
            throw new NullPointerException(CoreBrokerLogger.getNullDispatchMessage());
        }
        _msg         = msg;
        _subscribers = new HashMap();
        _suppressedSubscribers = new HashMap();
        _numSubscribersDispatched = 0;
    }

    /**
     * Suppressable subscribers are held apart so that doDispatch can run them only after every
     * other subscriber. Within each map, a later subscriber with an equal key replaces the earlier
     * one, which is the duplicate detection.
     */
    private void schedule(Object key, ISubscriber subscriber) {
        if (subscriber.isSuppressable())
            _suppressedSubscribers.put(key, subscriber);
        else
            _subscribers.put(key, subscriber);
    }
    
    /**
     * Schedule the dispatch of a message to the subscriber. Duplicate detection is used here
     * so that the message doesn't get dispatched more than once to the same subscriber unless
     * the subscriberInstance is different.
     *
     * @param subscriber the subscription for schedule
     *
     * @throws NullPointerException if any of the arguments are null
     */
    public void scheduleDispatch(ISubscriber subscriber) {
        schedule(subscriber.getSubscriberURI(), subscriber);
    }
    
    /**
     * Schedule the dispatch of a message to the subscriber. Duplicate detection is used here
     * so that the message doesn't get dispatched more than once to the same subscriber unless
     * the subscriberInstance is different.
     *
     * @param subscriber the subscription for schedule
     * @param subscriberInstance the instance of the stub to use, this will be passed to
     *                           the subscriber and used when a message belonging to the
     *                           subscriber is ack'ed in order to locate the appropriate subscription
     *
     * @throws NullPointerException if the subscriber is null
     */
    public void scheduleDispatch(ISubscriber subscriber, String subscriberInstance) {
        // The bare URI string is the key when there is no instance. doDispatch relies on the exact
        // key class to choose the stub-less call, so the tuple must never be a String.
        Object key;
        if (subscriberInstance == null)
            key = subscriber.getSubscriberURI();
        else
            key = new ImmutableTuple(subscriber.getSubscriberURI(), subscriberInstance);
        schedule(key, subscriber);
    }
    
    
    /**
     * Dispatch the message to all scheduled subscribers. A suppressable subscriber is
     * skipped when a non-suppressable subscriber with the same suppressed URI was dispatched.
     *
     * @throws MessageBrokerException if the dispatch fails
     *
     * @return an array of the return values, if any, from the invocation of the subscriber
     */
    public Object[] doDispatch() throws MessageBrokerException {

        // Sized for every scheduled subscriber. Only non-null return values are kept, so the
        // result can be shorter.
        List returnValues = new ArrayList(getNumSubscribersScheduled()); 
        // The set is built only when some subscriber could be suppressed. The second loop only
        // runs in that case, so it never sees a null set.
        Set suppressedUris = null;
        if (_suppressedSubscribers.size() > 0) {
            suppressedUris = new HashSet(_subscribers.size());
        }

        // HashMap order is unspecified, so dispatch order within each pass is unspecified too.
        for (Iterator iter = _subscribers.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            ISubscriber subscriber = (ISubscriber) entry.getValue();
            // This is an exact class test, not instanceof, matching the two key forms built in
            // scheduleDispatch.
            if (entry.getKey().getClass() == String.class) {
                // We have a regular or stub-less subscriber.
                try {
                    Object ret = subscriber.doDispatch(_msg);
                    if (ret != null) {
                        returnValues.add(ret);
                    }
                    // Counted only after a successful call. The first failure throws out of the
                    // method, so later subscribers are not dispatched, while earlier ones have
                    // already run.
                    _numSubscribersDispatched++;
                } catch (Exception e) {
                    Loggable loggable = CoreBrokerLogger.logDispatchFailedLoggable(
                            subscriber.getSubscriberURI(), e);
                    String msg = loggable.getMessage();
                    if (_log.isWarnEnabled()) {
                        _log.warn(msg, e);
                    }
                    // The localized message is used both for the warning and for the wrapper, with
                    // the original cause kept.
                    throw new MessageBrokerException(msg, e);
                }
            } else {
                // We have a dynamic subscriber.
                ImmutableTuple tuple = (ImmutableTuple) entry.getKey();
                String subscriberInstance = (String) tuple.getObject(1);
                try { 
                    Object ret = subscriber.doDispatch(_msg, subscriberInstance);
                    if (ret != null)
                        returnValues.add(ret);
                    _numSubscribersDispatched++;
                } catch (Exception e) {
                    Loggable loggable = CoreBrokerLogger.logDynamicDispatchFailedLoggable(
                            subscriber.getSubscriberURI(), subscriberInstance, e);
                    String msg = loggable.getMessage();
                    if (_log.isWarnEnabled()) {
                        _log.warn(msg, e);
                    }
                    throw new MessageBrokerException(msg, e);
                }
            }
            // Records the suppressed URI of every non-suppressable subscriber that was actually
            // dispatched.
            if (suppressedUris != null) {
                suppressedUris.add(subscriber.getSuppressedURI());
            }
        }
        
        // This runs after the first pass so that the set of dispatched suppressed URIs is complete
        // before any suppressable subscriber is checked.
        for (Iterator iter = _suppressedSubscribers.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            ISubscriber subscriber = (ISubscriber) entry.getValue();
            
            // A match means a regular subscriber already covered this suppressed URI, so this one
            // is logged and skipped. It is not counted as dispatched.
            if (subscriber.isSuppressable()
                && suppressedUris.contains(subscriber.getSuppressedURI())) {
                CoreBrokerLogger.logSubscriberSuppressed(subscriber.getSubscriberURI());
                continue;
            }
            
            if (entry.getKey().getClass() == String.class) {
                // We have a regular or stub-less subscriber.
                try {
                    Object ret = subscriber.doDispatch(_msg);
                    if (ret != null) {
                        returnValues.add(ret);
                    }
                    _numSubscribersDispatched++;
                } catch (Exception e) {
                    Loggable loggable = CoreBrokerLogger.logDispatchFailedLoggable(
                            subscriber.getSubscriberURI(), e);
                    String msg = loggable.getMessage();
                    if (_log.isWarnEnabled()) {
                        _log.warn(msg, e);
                    }
                    throw new MessageBrokerException(msg, e);
                }
            } else {
                // We have a dynamic subscriber.
                ImmutableTuple tuple = (ImmutableTuple) entry.getKey();
                String subscriberInstance = (String) tuple.getObject(1);
                try { 
                    Object ret = subscriber.doDispatch(_msg, subscriberInstance);
                    if (ret != null)
                        returnValues.add(ret);
                    _numSubscribersDispatched++;
                } catch (Exception e) {
                    Loggable loggable = CoreBrokerLogger.logDynamicDispatchFailedLoggable(
                            subscriber.getSubscriberURI(), subscriberInstance, e);
                    String msg = loggable.getMessage();
                    if (_log.isWarnEnabled()) {
                        _log.warn(msg, e);
                    }
                    throw new MessageBrokerException(msg, e);
                }
            }
        }

        return returnValues.toArray();
    }

    /**
     * This includes suppressable subscribers that doDispatch may skip, so it can exceed
     * getNumSubscribersDispatched.
     */
    public int getNumSubscribersScheduled() {
        return _subscribers.size() + _suppressedSubscribers.size();
    }
    
    /**
     * This stays below the scheduled count when subscribers were suppressed or a dispatch failed
     * part way.
     */
    public int getNumSubscribersDispatched() {
        return _numSubscribersDispatched;
    }
}
