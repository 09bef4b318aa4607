/*
 * Type-safe enumeration of three fixed options, each carrying a string tag that getType and
 * toString return. The constructor is private, so only the three constants are created in code,
 * and readResolve maps a deserialized copy back to the matching constant, keeping identity
 * comparisons with == valid after serialization.
 */
package com.bea.wli.sb.management.configuration;

import java.io.Serializable;

/**
 * How a synchronization with a UDDI registry handles the business services that were
 * imported from the registry and have since been deleted from it: delete them from the
 * configuration, detach them from the registry, or leave them as they are.
 */
public final class HandleDelete implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Deletes the services from the configuration. */
    public static final HandleDelete Delete = new HandleDelete("Delete");

    /** Keeps the services, detached from the registry. */
    public static final HandleDelete Detach = new HandleDelete("Detach");

    /** Leaves the services as they are. */
    public static final HandleDelete Ignore = new HandleDelete("Ignore");

    private final String _type;

    private HandleDelete(String type) {
        _type = type;
    }

    public String getType() {
        return _type;
    }

    public String toString() {
        return _type;
    }

    private Object readResolve() {
        if (Delete._type.equals(_type)) {
            return Delete;
        }
        if (Detach._type.equals(_type)) {
            return Detach;
        }
        if (Ignore._type.equals(_type)) {
            return Ignore;
        }
        // Reached when the tag matches none of the three; the deserialized object itself is
        // returned, so it equals no constant by ==.
        return this;
    }
}
