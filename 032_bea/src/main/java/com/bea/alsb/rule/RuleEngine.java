/*
 * Keeps resources by name in insertion order, with a global switch. Operations change them under
 * the engine's lock. evaluate copies the resource list under that lock and evaluates outside it,
 * so operations applied meanwhile do not affect a pass already running, and a slow condition does
 * not block them.
 */
package com.bea.alsb.rule;

import com.bea.alsb.expression.EvaluationContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds resources and their rules, changed by operations, and evaluates the active rules of the
 * enabled resources: a rule whose condition holds fires, and a firing rule that stops processing
 * ends the evaluation of its resource.
 */
public class RuleEngine {

    final Map<String, Resource> resources = new LinkedHashMap<String, Resource>();
    boolean globalEnabled = true;

    public synchronized void apply(Operation operation) {
        operation.applyTo(this);
    }

    /** Applies the operations in order. */
    public synchronized void apply(List<? extends Operation> operations) {
        // The whole list is applied under one lock, so a concurrent evaluate sees either none of
        // the operations or all of them.
        for (Operation op : operations) {
            op.applyTo(this);
        }
    }

    public synchronized Resource getResource(String name) {
        return resources.get(name);
    }

    public synchronized boolean isGlobalRuleEvaluationEnabled() {
        return globalEnabled;
    }

    /** The rules that fire now, in resource and rule order; none while evaluation is turned off. */
    public List<Rule> evaluate(EvaluationContext context, Date now) {
        List<Resource> snapshot;
        synchronized (this) {
            if (!globalEnabled) {
                return new ArrayList<Rule>();
            }
            snapshot = new ArrayList<Resource>(resources.values());
        }
        List<Rule> fired = new ArrayList<Rule>();
        for (Resource resource : snapshot) {
            if (!resource.isEnabled()) {
                continue;
            }
            for (Rule rule : resource.getRules()) {
                // isActive comes first, so an inactive rule's condition is not evaluated and its
                // fired flag stays as it was.
                if (rule.isActive(now) && rule.evaluate(context)) {
                    fired.add(rule);
                    // Stopping ends only the current resource; evaluation goes on with the next
                    // resource.
                    if (rule.isStopProcessing()) {
                        break;
                    }
                }
            }
        }
        return fired;
    }
}
