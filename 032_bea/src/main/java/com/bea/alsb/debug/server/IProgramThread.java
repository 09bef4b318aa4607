/*
 * Identifies one debugged execution by a numeric id and exposes its current stack of frames.
 */
package com.bea.alsb.debug.server;

import java.util.List;

/** A debugged execution, from its enter event to its exit event. */
public interface IProgramThread {

  long id();

  /** The frames of the execution, innermost last. */
  List<IStackFrame> frames();
}
