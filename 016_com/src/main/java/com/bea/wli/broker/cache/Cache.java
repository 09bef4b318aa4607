/*
 * Keeps channels and subscription rules in two maps keyed by name, while each channel also files
 * its own rules under their filter or in an unfiltered list. Adds treat an equal object under a
 * taken name as a no-op returning false, and a differing one as an error that is logged and thrown
 * as RepositoryException. Named drops remove the map entry, then call the object's drop, which
 * cascades and calls back into the protected drop methods here. A rule can only be added once its
 * channel is present, and lookups wrap possibly null iterators in CachedObjectIterator so callers
 * get an empty iteration instead.
 */
package com.bea.wli.broker.cache;

import com.bea.wli.broker.Channel;
import com.bea.wli.broker.FilterValue;
import com.bea.wli.broker.RepositoryException;
import com.bea.wli.broker.SubscriptionRule;
import com.bea.wli.core.i18n.CoreBrokerLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import weblogic.logging.Loggable;

/**
 * The Cache object contains the core data structures for tracking Channels,
 * Filters and Subscription Rules.
 */
public class Cache {


    /** The list of Channels. */
    private Map _channels;

    /** The list of Subscription Rules. */
    private Map _subscriptionRules;


    public Cache() {
        _channels            = new HashMap();
        _subscriptionRules   = new HashMap();
    }


    /**
     * Performs a soft delete of the Channel by removing it from
     * circulation.
     *
     * @param channel The soon-to-be outcast Channel.
     */
    protected void dropChannel(CachedChannel channel) {
        // Called back from CachedChannel.drop; after dropChannel(String) the entry is already
        // gone, so this normally finds nothing.
        dropCachedObject(_channels, channel);
    }


    /**
     * Performs a soft delete of the Subscription Rule by removing it from
     * circulation.  This method does not disassociate the Rule from its
     * Filter (if any).
     *
     * @param rule The soon-to-be outcast Subscription Rule.
     */
    protected void dropSubscriptionRule(CachedRule rule) {
        dropCachedObject(_subscriptionRules, rule);
    }


    /**
     * Removes the record stored under the object's name, but only if it is
     * the given object; any other record under that name is put back.
     *
     * @param index The Hash Map to use.
     * @param cachedObj The object to remove.
     */
    protected static void dropCachedObject(Map index, CachedObject cachedObj) {
        // The entry may belong to a newer object that reuses the name, so it is removed only if it
        // is this very instance.
        CachedObject obj = (CachedObject)index.remove(cachedObj.getName());
        if (obj != null && obj != cachedObj) {
            // Example: channel "A" is dropped and a new "A" is added; a late drop of the old
            // instance removes the new one here and puts it straight back.
            index.put(cachedObj.getName(), obj);
        }
    }




    //************************************************************************
    //*
    //*             Channel Operations
    //*             ------------------
    //*
    //************************************************************************


    public boolean addChannel(Channel channel)
        throws RepositoryException
    {
        CachedChannel cachedChannel = (CachedChannel)_channels.get(channel.getName());
        if (cachedChannel != null) {
            // Re-adding an equal channel is idempotent and leaves the existing cached instance and
            // its statistics in place.
            if (cachedChannel.getChannel().equals(channel))
                return false;
            Loggable loggable = CoreBrokerLogger.getChannelAlreadyExistsErrorLoggable(channel.toString());
            loggable.log();
            throw new RepositoryException(
                230, loggable.getMessage()
            );
        }
        cachedChannel = new CachedChannel(channel);
        _channels.put(channel.getName(), cachedChannel);
        return true;
    }


    public CachedChannel dropChannel(String channelName) {
        // The entry is removed before drop, so the callback to dropChannel(CachedChannel) finds
        // nothing; drop also removes each of the channel's rules from the rule map.
        CachedChannel cachedChannel = (CachedChannel)_channels.remove(channelName);
        if (cachedChannel != null) {
            cachedChannel.drop(this);
            return cachedChannel;
        }
        return null;
    }


    public CachedChannel getChannel(String channelName) {
        return (CachedChannel)_channels.get(channelName);
    }


    public Iterator getChannels() {
        return new CachedObjectIterator(_channels.values().iterator());
    }


    public Iterator getFiltersByChannel(String channelName) {
        Iterator iter = null;
        CachedChannel cachedChannel = (CachedChannel)_channels.get(channelName);
        // An unknown channel leaves iter null, which CachedObjectIterator turns into an empty
        // iteration.
        if (cachedChannel != null)
            iter = cachedChannel.getFilters();
        return new CachedObjectIterator(iter);
    }




    //************************************************************************
    //*
    //*             Subscription Rule Operations
    //*             ----------------------------
    //*
    //************************************************************************


    public boolean addSubscriptionRule(SubscriptionRule rule)
        throws RepositoryException
    {
        CachedRule cachedRule = (CachedRule)_subscriptionRules.get(rule.getName());
        if (cachedRule != null) {
            // Same idempotent rule as for channels: an equal rule returns false, a different one
            // under the name fails with 210.
            if (cachedRule.getRule().equals(rule))
                return false;
            Loggable loggable = CoreBrokerLogger.getSubscriptionRuleAlreadyExistsErrorLoggable(rule.toString());
            loggable.log();
            throw new RepositoryException(
                210,
                loggable.getMessage()
            );
        }
        CachedChannel cachedChannel = (CachedChannel)_channels.get(rule.getChannelName());
        // The channel must already exist, since the rule is indexed inside it; otherwise 231 is
        // thrown and nothing is stored.
        if (cachedChannel == null) {
            Loggable loggable = CoreBrokerLogger.getChannelDoesNotExistErrorLoggable(rule.toString());
            loggable.log();
            throw new RepositoryException(
                231,
                loggable.getMessage()
            );
        }
        cachedRule = new CachedRule(rule, cachedChannel);
        // The channel files the rule under its filter expression, creating that filter on first
        // use, or in its unfiltered list when the expression is null.
        cachedChannel.addRule(cachedRule);
        _subscriptionRules.put(rule.getName(), cachedRule);
        return true;
    }


    public CachedRule dropSubscriptionRule(String ruleName) {
        // As with channels, the map entry goes first; CachedRule.drop then detaches the rule from
        // its channel's filter or unfiltered list.
        CachedRule cachedRule = (CachedRule)_subscriptionRules.remove(ruleName);
        if (cachedRule != null) {
            cachedRule.drop(this);
            return cachedRule;
        }
        return null;
    }


    public CachedRule getSubscriptionRule(String ruleName) {
        return (CachedRule)_subscriptionRules.get(ruleName);
    }


    public Iterator getSubscriptionRules() {
        return new CachedObjectIterator(_subscriptionRules.values().iterator());
    }


    public Iterator getSubscriptionRules(String channelName) {
        // The rules are copied into a fresh list, so later adds or drops do not change what this
        // iterator returns.
        ArrayList ruleSet = new ArrayList();
        CachedChannel cachedChannel = (CachedChannel)_channels.get(channelName);
        if (cachedChannel != null) {
            cachedChannel.collectRules(ruleSet);
        }
        return new CachedObjectIterator(ruleSet.iterator());
    }


    public Iterator getUnfilteredSubscriptionRulesByChannel(String channelName) {
        Iterator iter = null;
        CachedChannel cachedChannel = (CachedChannel)_channels.get(channelName);
        if (cachedChannel != null)
            iter = cachedChannel.getUnfilteredRules();
        return new CachedObjectIterator(iter);
    }


    public Iterator getNullFilteredSubscriptionRules(CachedFilter filter) {
        // A dropped filter yields an empty iteration even if its rule lists still hold entries.
        Iterator iter = (filter.isDropped()) ? null : filter.getNullValuedRules();
        return new CachedObjectIterator(iter);
    }


    public Iterator getFilteredSubscriptionRules(CachedFilter filter, FilterValue filterValue) {
        Iterator iter = null;
        if (!filter.isDropped()) {
            // A null filterValue returns the null-valued and dynamic rules; a value with no
            // indexed rules gives null and so an empty iteration.
            iter = filter.getValuedRules(filterValue);
        }
        return new CachedObjectIterator(iter);
    }

}
