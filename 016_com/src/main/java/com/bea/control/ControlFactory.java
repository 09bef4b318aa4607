package com.bea.control;

/**
 * Base of the factories of the controls: each control's factory declares a create() returning that
 * control, used by services that make control instances at run time.
 */
public interface ControlFactory {
}
