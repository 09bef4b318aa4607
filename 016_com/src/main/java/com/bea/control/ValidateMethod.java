/*
 * Both calls take the same description of a method: its name, a callback flag, its return type as
 * text and a map of its parameters. Only the compile-time call adds a context map.
 */
package com.bea.control;

import java.util.Map;

/**
 * Validator of one method of a control (its name, whether it is a callback, its return type and
 * its parameters by name), called by the IDE while editing and by the compiler. Each returns the
 * issues found, or null when there are none.
 */
public interface ValidateMethod {

    Issue[] validateDuringEdit(String methodName, boolean callback, String returnType, Map parameters);

    Issue[] validateDuringCompile(String methodName, boolean callback, String returnType, Map parameters,
                                  Map context);
}
