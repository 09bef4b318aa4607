/*
 * An immutable, serializable pair of a name and its DataType; TaskPlan indexes it by that name.
 */
package com.bea.wli.worklist.api.taskplan;

import com.bea.wli.datatype.DataType;

import java.io.Serializable;

/**
 * A property that a task plan declares for its tasks: a name and the data type of its value.
 */
public class Property implements Serializable {

    private final String name;
    private final DataType dataType;

    public Property(String name, DataType dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * Returns only the name, so a Property prints as its name in messages and lists.
     */
    public String toString() {
        return name;
    }
}
