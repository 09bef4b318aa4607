/*
 * Both calls receive the tag name and its attribute map, and only the compile-time call adds a
 * context map.
 */
package com.bea.control;

import java.util.Map;

/**
 * Validator of one annotation tag of a control (tag name and its attribute map), called by the IDE
 * while editing and by the compiler. Each returns the issues found, or null when there are none.
 */
public interface ValidateTag {

    Issue[] validateDuringEdit(String tagName, Map attributes);

    Issue[] validateDuringCompile(String tagName, Map attributes, Map context);
}
