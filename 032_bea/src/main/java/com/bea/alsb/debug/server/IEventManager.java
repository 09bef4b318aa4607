/*
 * Event sink for program execution: enter begins or continues a program thread with a frame and
 * returns that thread, which the step, stepped and exit events then pass back with their frame.
 */
package com.bea.alsb.debug.server;

/** Receives the execution events of debugged programs. */
public interface IEventManager {

  /** How the frame of an enter event relates to the frames already on the thread. */
  enum StackBehavior {
    /** The frame is pushed on the frames of the thread. */
    stack,
    /** The frame replaces the top frame of the thread. */
    replace
  }

  IProgramThread enter(IStackFrame frame, StackBehavior behavior);

  void step(IProgramThread thread, IStackFrame frame);

  void stepped(IProgramThread thread, IStackFrame frame);

  void exit(IProgramThread thread, IStackFrame frame);
}
