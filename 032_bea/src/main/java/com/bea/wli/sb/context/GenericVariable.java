/*
 * Holds one mutable name-value pair: the name is fixed at construction, setValue replaces the
 * value (null included), and isSystemVariable always answers false.
 */
package com.bea.wli.sb.context;

/**
 * A user variable of the pipeline context: a name and the value last assigned to it.
 */
public class GenericVariable implements Variable {

    private final String _name;
    private Object _value;

    public GenericVariable(String name, Object value) {
        _name = name;
        _value = value;
    }

    public String getName() {
        return _name;
    }

    public Object getValue() {
        return _value;
    }

    public boolean isSystemVariable() {
        return false;
    }

    public void setValue(Object value) {
        _value = value;
    }
}
