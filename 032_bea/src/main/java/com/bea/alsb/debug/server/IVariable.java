/*
 * A frame variable whose getValue computes the value, failing with InvalidValueException when it
 * cannot.
 */
package com.bea.alsb.debug.server;

import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.InvalidValueException;

/** A named variable of a stack frame. */
public interface IVariable {

  String modelID();

  String name();

  String type();

  IValue getValue() throws InvalidValueException;
}
