/*
 * The edit-time check sees only the attribute type and its value; the compile-time check is also
 * given a context map.
 */
package com.bea.control;

import java.util.Map;

/**
 * Validator of the value of one annotation attribute type of a control, called by the IDE while
 * editing and by the compiler. Each returns the issues found, or null when there are none.
 */
public interface ValidateAttribute {

    Issue[] validateDuringEdit(String attributeType, String value);

    Issue[] validateDuringCompile(String attributeType, String value, Map context);
}
