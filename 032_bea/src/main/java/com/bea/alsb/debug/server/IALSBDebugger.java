/*
 * Lifecycle of a debugger server: start may fail with ALSBDebuggerException, and eventManager is
 * where execution events go.
 */
package com.bea.alsb.debug.server;

import com.bea.alsb.debug.ALSBDebuggerException;

/** A debugger server: started once, it receives the program's events through its event manager. */
public interface IALSBDebugger {

  void start() throws ALSBDebuggerException;

  void stop();

  IEventManager eventManager();
}
