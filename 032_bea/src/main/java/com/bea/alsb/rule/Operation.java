/*
 * Represents changes to a rule engine as objects. Each subclass changes the engine's resource map
 * or its global flag directly. applyTo is package-private, so these changes run through
 * RuleEngine.apply, which holds the engine's lock.
 */
package com.bea.alsb.rule;

/** A change to the resources and settings of a rule engine. */
public abstract class Operation {

    abstract void applyTo(RuleEngine engine);

    /** Puts the resource in place of the one of the same name, if any. */
    public static class AddOrUpdateResource extends Operation {
        private final Resource resource;

        public AddOrUpdateResource(Resource resource) {
            this.resource = resource;
        }

        void applyTo(RuleEngine engine) {
            // LinkedHashMap keeps a replaced name in its original position, so updating a resource
            // does not change the order in which resources are evaluated.
            engine.resources.put(resource.getName(), resource);
        }
    }

    /** Drops the resource of the name; nothing happens when there is none. */
    public static class DeleteResource extends Operation {
        private final String name;

        public DeleteResource(String name) {
            this.name = name;
        }

        void applyTo(RuleEngine engine) {
            engine.resources.remove(name);
        }
    }

    /** Turns the evaluation of all rules on or off. */
    public static class EnableGlobalRuleEvaluation extends Operation {
        private final boolean enabled;

        public EnableGlobalRuleEvaluation(boolean enabled) {
            this.enabled = enabled;
        }

        void applyTo(RuleEngine engine) {
            engine.globalEnabled = enabled;
        }
    }
}
