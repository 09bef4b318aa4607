package com.bea.wli.broker.cache;

import com.bea.wli.broker.Channel;
import com.bea.wli.broker.ChannelStatistics;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds a Channel with its statistics, its rules that have no filter expression, and its filters
 * keyed by filter expression.
 */
public final class CachedChannel extends CachedObject {

    /** The user cache object. */
    private Channel _channel;

    /** The runtime usage statistics for this Channel. */
    private ChannelStatistics _statistics;

    /** The list of unfiltered Subscription Rules for this Channel. */
    private AbstractList _unfilteredRules;

    /** The list of Filters for this Channel. */
    private Map _filters;


    protected CachedChannel(Channel channel) {
        _channel    = channel;
        _filters    = new HashMap();
        _unfilteredRules = new ArrayList();
        _statistics = new ChannelStatistics();
    }


    public String getName() {
        return _channel.getName();
    }


    public Object getObject() {
        return _channel;
    }


    public Channel getChannel() {
        return _channel;
    }


    public ChannelStatistics getStatistics() {
        return _statistics;
    }


    /*
     * If the Filter does not exist, then it is added.  If the Filter currently exists,
     * then it is returned.  In either case, the Filter is returned.
     *
     * @param filterExpression The expression used to evaluate
     * the incoming content.
     * @return CachedFilter The Filter assigned to the new Subscription Rule.
     */
    protected CachedFilter addFilter(String filterExpression)
    {
        // Filters are shared per expression. Every rule with the same expression on this channel
        // attaches to the same CachedFilter and evaluator.
        CachedFilter cachedFilter = (CachedFilter)_filters.get(filterExpression);
        if (cachedFilter == null) {
            cachedFilter = new CachedFilter(filterExpression, this);
            _filters.put(filterExpression, cachedFilter);
        }
        return cachedFilter;
    }


    /**
     * Drops a CachedFilter from circulation from internal indices.
     */
    protected void dropFilter(CachedFilter filter)  {
        // Once the channel is dropped, its indices are left as they are. This keeps the maps
        // unchanged while drop() is iterating over them.
        if (_isDropped)
            return;
        // This uses the same put-back rule as Cache.dropCachedObject, so a different filter
        // registered under this expression is kept.
        CachedFilter obj = (CachedFilter)_filters.remove(filter.getFilterExpression());
        if (obj != null && obj != filter)
            _filters.put(obj.getFilterExpression(), obj);
    }


    /**
     * Obtains the CachedFilter for the given filter expression.
     */
    protected CachedFilter getFilter(String filterName) {
        return (CachedFilter)_filters.get(filterName);
    }


    /**
     * Obtains all CachedFilters that are associated with the Channel.
     */
    protected Iterator getFilters() {
        return _filters.values().iterator();
    }


    /*
     * The Rule is added.
     *
     * @param rule The new Cached Subscription Rule.
     */
    protected void addRule(CachedRule rule)
    {
        // A rule added to a dropped channel is not indexed here.
        if (_isDropped)
            return;
        String filterExpression = rule.getRule().getFilterExpression();
        // A null expression means the rule is unfiltered. Any non-null expression, including an
        // empty one, gets a filter.
        if (filterExpression == null)
            _unfilteredRules.add(rule);
        else {
            CachedFilter cachedFilter = addFilter(filterExpression);
            cachedFilter.addSubscriptionRule(rule);
        }
    }


    /**
     * Drops a CachedRule from the Channel's internal indices.
     */
    protected void dropRule(CachedRule rule)  {

        // Don't remove rules from caches since the entire cache is about
        // to disappear anyway.
        if (_isDropped)
            return;

        // If the Filter Expression is NULL, then drop the Rule from the
        // unfiltered Rules.  Otherwise drop the Rule from its Filter and,
        // if needed, drop the Filter from the Channel.
        String filterExpression = rule.getRule().getFilterExpression();
        if (filterExpression == null)
            _unfilteredRules.remove(rule);
        else {
            // A filter exists for this expression, because the rule was attached to it in addRule.
            CachedFilter filter = (CachedFilter)_filters.get(filterExpression);
            filter.dropSubscriptionRule(rule);
            // The filter is removed once its last rule is gone. A later rule with the same
            // expression then gets a new filter and evaluator.
            if (filter.getNumRules() == 0)
                dropFilter(filter);
        }
    }


    protected Iterator getUnfilteredRules() {
        return _unfilteredRules.iterator();
    }


    protected void collectRules(Collection c) {
        // A null collection is ignored.
        if (c != null) {
            c.addAll(_unfilteredRules);
            Iterator iter = _filters.values().iterator();
            while (iter.hasNext()) {
                CachedFilter filter = (CachedFilter)iter.next();
                filter.collectRules(c);
            }
        }
    }


    /**
     * Takes the Channel out of circulation, drops its unfiltered Rules and
     * its Filters, and then removes the Channel from the Cache.
     *
     * @return True if the Channel was properly dropped, otherwise returns
     * false indicating that the channel has already been dropped.
     */
    protected boolean drop(Cache cache) {
        // super.drop marks this channel dropped first. As a result, rule.drop and filter.drop call
        // back into dropRule/dropFilter, which return early and leave the lists unchanged during
        // the iterations below.
        if (super.drop(cache)) {

            // Clean up all Rules from the Cache.
            Iterator rules, filters;
            rules = _unfilteredRules.iterator();
            while (rules.hasNext()) {
                CachedRule rule = (CachedRule)rules.next();
                rule.drop(cache);
            }
            filters = _filters.values().iterator();
            while (filters.hasNext()) {
                CachedFilter filter = (CachedFilter)filters.next();
                filter.drop(cache);
            }
            cache.dropChannel(this);
            return true;
        }
        return false;
    }
}
