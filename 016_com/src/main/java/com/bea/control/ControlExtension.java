package com.bea.control;

/**
 * Base of the control interfaces generated for (or written on top of) an extensible control: its
 * methods are handled by the implementation's Extensible.invoke.
 */
public interface ControlExtension extends Control {
}
