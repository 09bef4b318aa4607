/*
 * Immutable holder of a resource's name, its enable flag and its rules.
 */
package com.bea.alsb.rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A resource whose rules the engine evaluates, in order, while it is enabled for rule evaluation. */
public class Resource {

    private final String name;
    private final boolean enabled;
    private final List<Rule> rules;

    public Resource(String name, boolean enabled, List<Rule> rules) {
        this.name = name;
        this.enabled = enabled;
        // The rules are copied into an unmodifiable list, so later changes to the caller's list
        // are not seen; a null list gives an empty one.
        this.rules = rules == null ? Collections.<Rule>emptyList() : Collections.unmodifiableList(new ArrayList<Rule>(rules));
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<Rule> getRules() {
        return rules;
    }
}
