/*
 * Pairs a task plan property with a value. The name and data type always come from the property,
 * and getValueAsString converts the value through that data type's toText.
 */
package com.bea.wli.worklist.api;

import com.bea.wli.datatype.DataType;
import com.bea.wli.worklist.api.taskplan.Property;

import java.io.Serializable;

/**
 * The value of a task plan property on one task. Setting the value changes this instance only;
 * WorklistTaskUser.setTaskProperty writes it to the task.
 */
public class PropertyInstance implements Serializable {

    private final Property property;
    /**
     * The only mutable state; it is not checked against the data type when set.
     */
    private Object value;

    public PropertyInstance(Property property, Object value) {
        this.property = property;
        this.value = value;
    }

    public Property getProperty() {
        return property;
    }

    public String getName() {
        return property.getName();
    }

    public DataType getDataType() {
        return property.getDataType();
    }

    public Object getValue() {
        return value;
    }

    /** The value as text, as its data type writes it (null when there is no value). */
    public String getValueAsString() {
        // The property must be non-null; with StringDataType or XmlDataType, a null value gives
        // null.
        return getDataType().toText(value);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
