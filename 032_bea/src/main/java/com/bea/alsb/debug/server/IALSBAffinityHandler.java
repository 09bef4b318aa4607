/*
 * A per-thread slot: set stores an object for the current thread, and get returns it on that same
 * thread.
 */
package com.bea.alsb.debug.server;

/** Keeps a debugger value bound to the current thread. */
public interface IALSBAffinityHandler {

  void set(Object representation);

  Object get();
}
