/*
 * Holds a plan id and indexes its properties by name, so getProperty can look one up and
 * getProperties can list them all.
 */
package com.bea.wli.worklist.api.taskplan;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A task plan as a task sees it: its id and the properties it declares, by name.
 */
public class TaskPlan implements Serializable {

    private final TaskPlanId id;
    /**
     * LinkedHashMap keeps declaration order, so getProperties returns the properties in the order
     * the constructor received them.
     */
    private final Map properties = new LinkedHashMap();

    public TaskPlan(TaskPlanId id, Property[] properties) {
        this.id = id;
        for (int i = 0; i < properties.length; i++) {
            // A later property with an equal name replaces the earlier one but keeps the earlier
            // one's position; a null array or element throws NullPointerException.
            this.properties.put(properties[i].getName(), properties[i]);
        }
    }

    public TaskPlanId getId() {
        return id;
    }

    /** The property of that name, or null when the plan declares none. */
    public Property getProperty(String name) {
        return (Property) properties.get(name);
    }

    public Property[] getProperties() {
        return (Property[]) properties.values().toArray(new Property[properties.size()]);
    }
}
