package com.bea.wli.datatype;

import java.io.Serializable;

/**
 * The data type of a task property value: how a value of the type is written as text and read
 * back from it.
 */
public abstract class DataType implements Serializable {

    /** The value as the text that stores it. */
    public abstract String toText(Object value);

    /** The value that the stored text stands for. */
    public abstract Object fromText(String text) throws Exception;
}
