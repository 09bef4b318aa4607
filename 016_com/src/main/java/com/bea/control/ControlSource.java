package com.bea.control;

import java.io.Serializable;

/**
 * Marks a class as the implementation of a control (the class the container instantiates and into
 * which it injects the ControlContext). Control state is kept with the conversation, so it is
 * Serializable.
 */
public interface ControlSource extends Serializable {
}
