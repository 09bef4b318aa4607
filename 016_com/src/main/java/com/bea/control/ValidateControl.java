/*
 * The boolean tells whether a configuration file was specified for the control, and only the
 * compile-time call gets a context map.
 */
package com.bea.control;

import java.util.Map;

/**
 * Validator of a control's declaration as a whole, called by the IDE while editing and by the
 * compiler. Each returns the issues found, or null / an empty array when there are none.
 */
public interface ValidateControl {

    Issue[] validateDuringEdit(boolean configFileSpecified);

    Issue[] validateDuringCompile(boolean configFileSpecified, Map context);
}
