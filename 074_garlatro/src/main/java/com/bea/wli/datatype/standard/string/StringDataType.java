/*
 * Keeps text as it is: toText uses toString and passes null through, and fromText returns the text
 * unchanged.
 */
package com.bea.wli.datatype.standard.string;

import com.bea.wli.datatype.DataType;

/**
 * Text values: stored as they are.
 */
public class StringDataType extends DataType {

    public String toText(Object value) {
        return value == null ? null : value.toString();
    }

    public Object fromText(String text) {
        return text;
    }
}
