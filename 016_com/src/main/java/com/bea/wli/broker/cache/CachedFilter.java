package com.bea.wli.broker.cache;

import com.bea.wli.broker.FilterEvaluator;
import com.bea.wli.broker.FilterValue;
import com.bea.wli.broker.SubscriptionRule;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The CachedFilter object contains the Filter Expression, its parent
 * Channel, and a list of attached Subscription Rules.  The Rules are
 * grouped by whether they have a filter value and are static, in which
 * case they are indexed by value, or not.
 */
public final class CachedFilter extends CachedObject {

    /** The Filter Expression. */
    private String _filterExpression;

    /** This Filter's Channel. */
    private CachedChannel _channel;

    /** The list of null-valued or dynamic Subscription Rules. */
    private AbstractList _nullValuedRules;

    /** The lists of static Subscription Rules, indexed by filter value. */
    private Map _valuedRules;

    /** The number of Rules. */
    private int _numRules;

    /** The Filter Evaluator Object. */
    private FilterEvaluator _filterEvaluator;


    /**
     * Instantiates the new Cached Filter.
     */
    protected CachedFilter(String filterExpression, CachedChannel channel) {
        _filterExpression   = filterExpression;
        _channel            = channel;
        _nullValuedRules    = new ArrayList();
        _valuedRules        = new HashMap();
        _numRules           = 0;
        // The evaluator is built once per filter against the owning channel and reused for every
        // message.
        _filterEvaluator = new FilterEvaluator(channel.getChannel(), _filterExpression);
    }


    public String getName() {
        return _filterExpression;
    }


    public Object getObject() {
        return _filterExpression;
    }


    /**
     * Obtain the filter expression associated with the Filter.
     */
    public String getFilterExpression() {
        return _filterExpression;
    }


    /**
     * Returns the Channel that owns this Filter.
     */
    protected CachedChannel getChannel() {
        return _channel;
    }


    /**
     * Returns the number of Subscription Rules associated with the Filter.
     */
    protected int getNumRules() {
        return _numRules;
    }


    /*
     * The new Rule is added to the list of Rules that are watched by the
     * Filter.  This method returns immediately if the Filter has been
     * dropped.
     *
     * @param cachedRule The new Cached Subscription Rule.
     */
    protected void addSubscriptionRule(CachedRule cachedRule) {

        // A dropped filter accepts no new rules, and its rule count stays unchanged.
        if (_isDropped)
            return;

        // If the Rule is 'null' or dynamic, then it must be evaluated for
        // every incoming message.  Otherwise, it is only watched for static
        // rules by value.
        SubscriptionRule rule = cachedRule.getRule();
        // Only rules with a non-null value that are not dynamic are bucketed by value. All others
        // must be evaluated for every message, so they go to the null-valued list.
        if (rule.getFilterValue() != null && !rule.isDynamic()) {
            AbstractList list = (AbstractList)_valuedRules.get(rule.getFilterValue());
            if (list == null) {
                list = new ArrayList();
                _valuedRules.put(rule.getFilterValue(), list);
            }
            list.add(cachedRule);
        }
        else
            _nullValuedRules.add(cachedRule);
        // This counts rules in both groups. The channel uses it to decide when the filter can be
        // dropped.
        _numRules++;
    }


    /**
     * Removes the Subscription Rule from the list of Rules that are watched
     * by the Filter.
     *
     * @param cachedRule The existing Cached Subscription Rule.
     */
    protected void dropSubscriptionRule(CachedRule cachedRule) {

        // Don't remove rules from caches since the entire cache is about
        // to disappear anyway.
        if (_isDropped)
            return;

        // If the Rule is 'null' or dynamic, then it must be evaluated for
        // every incoming message.  Otherwise, it is only watched for static
        // rules by value.
        SubscriptionRule rule = cachedRule.getRule();
        // The group is recomputed from the rule, so a rule's filter value and dynamic flag must
        // not change while it is cached, or it will not be found here.
        if (rule.getFilterValue() != null && !rule.isDynamic()) {
            AbstractList list = (AbstractList)_valuedRules.get(rule.getFilterValue());
            if (list != null) {
                // The count drops only when the rule was actually present, so dropping the same
                // rule twice cannot undercount. An emptied value list stays in the map.
                if (list.remove(cachedRule))
                    _numRules--;
            }
        } else {
            if (_nullValuedRules.remove(cachedRule))
                _numRules--;
        }
    }


    /**
     * Returns an iterator over the Rules that do not have values
     * associated with them.
     */
    protected Iterator getNullValuedRules() {
        return _nullValuedRules.iterator();
    }


    /**
     * Returns an iterator over the Rules that are indexed by the
     * filter value, or null if there are none.  If the 'filterValue' is
     * null, then the method simply returns all null-valued Rules.
     */
    protected Iterator getValuedRules(FilterValue filterValue) {
        if (filterValue == null)
            return getNullValuedRules();
        AbstractList list = (AbstractList)_valuedRules.get(filterValue);
        if (list != null)
            return list.iterator();
        // Callers must accept null here. Cache wraps it in CachedObjectIterator.
        return null;
    }


    protected void collectRules(Collection c) {
        if (c != null) {
            c.addAll(_nullValuedRules);
            Iterator iter = _valuedRules.values().iterator();
            while (iter.hasNext())
                c.addAll((Collection)iter.next());
        }
    }


    /**
     * This function is invoked by CachedChannel's protected drop method
     * and takes the Filter out of circulation, drops all associated
     * Subscription Rules (both null-valued and valued) and then removes
     * the Filter from its Channel.
     *
     * <br><br>If a Subscription Rule is valued and static, the Rule is only
     * found in the valued list.  Otherwise, it is found in the null-valued
     * list.
     *
     * @return True if the filter was properly dropped, otherwise returns
     * false indicating that the filter has already been dropped.
     */
    protected boolean drop(Cache cache) {

        // Clean up all Subscription Rules.
        if (super.drop(cache)) {
            // Because this filter is already marked dropped, each rule's drop reaches
            // dropSubscriptionRule, which returns early. The lists are therefore not modified
            // while they are being iterated.
            if (_numRules > 0) {

                Iterator seekers;
                seekers = _nullValuedRules.iterator();
                while (seekers.hasNext())
                    ((CachedRule)seekers.next()).drop(cache);

                AbstractList list;
                Iterator iter = _valuedRules.values().iterator();
                while (iter.hasNext()) {
                    list = (AbstractList)iter.next();
                    seekers = list.iterator();
                    while (seekers.hasNext())
                        ((CachedRule)seekers.next()).drop(cache);
                }
            }
            // This is a no-op when the channel is being dropped too, since dropFilter returns
            // early on a dropped channel.
            _channel.dropFilter(this);
            return true;
        }
        return false;
    }


    public FilterEvaluator getFilterEvaluator() {
        return _filterEvaluator;
    }

}
