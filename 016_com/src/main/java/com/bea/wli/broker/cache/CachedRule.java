package com.bea.wli.broker.cache;

import com.bea.wli.broker.FilterEvaluator;
import com.bea.wli.broker.ISubscriber;
import com.bea.wli.broker.SubscriberFactory;
import com.bea.wli.broker.SubscriptionRule;

import java.net.URISyntaxException;

public final class CachedRule extends CachedObject {

    /** The internal Rule object. */
    private SubscriptionRule _rule;

    /** The subscriber associated with this rule. */
    private ISubscriber _subscriber = null;

    /** The channel associated with this rule. */
    private CachedChannel _channel;

    /** The transform evaluator object. */
    private FilterEvaluator _transformEvaluator = null;


    /**
     * Constructs the Cached Rule.  If the rule has a transformation,
     * an evaluator for it is created against the rule's Channel.
     */
    protected CachedRule(SubscriptionRule rule, CachedChannel channel) {
        _rule               = rule;
        _channel            = channel;
        // The evaluator is created once, at construction. It is null when the rule has no
        // transformation.
        _transformEvaluator = (_rule.getTransformation() == null)
                ? null
                : new FilterEvaluator(_channel.getChannel(), _rule.getTransformation());
    }


    public String getName() {
        return _rule.getName();
    }


    public Object getObject() {
        return _rule;
    }


    public SubscriptionRule getRule() {
        return _rule;
    }


    protected CachedChannel getChannel() {
        return _channel;
    }


    /**
     * Removes the Rule from the System.  The Rule is no longer associated
     * with its Filter (if applicable) and then it is removed from the
     * Subscription Rule Map.
     *
     * @return True if the rule was properly dropped, otherwise returns
     * false indicating that the rule has already been dropped.
     */
    protected boolean drop(Cache cache) {

        // Remove the Rule from its Filter or from its parent Channel,
        // and then remove it from the global Rule map.
        if (super.drop(cache)) {
            // The rule is unhooked from its channel or filter first, then from the global map.
            // dropSubscriptionRule(this) keeps any newer rule registered under the same name.
            _channel.dropRule(this);
            cache.dropSubscriptionRule(this);
            return true;
        }
        return false;
    }


    public ISubscriber getSubscriber()
            throws URISyntaxException
    {
        // The subscriber is created on first use and then reused. If the factory throws, the field
        // stays null and the next call tries again.
        if (_subscriber == null)
            _subscriber = SubscriberFactory.getSubscriber(_rule.getSubscriberUri());
        return _subscriber;
    }


    public FilterEvaluator getTransformationEvaluator() {
        return _transformEvaluator;
    }

}
