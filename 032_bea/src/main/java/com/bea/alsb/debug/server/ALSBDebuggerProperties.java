/*
 * Holds only the port; ALSBDebuggerFactory.create rejects values outside 0 to 65535, and start
 * binds the port on loopback.
 */
package com.bea.alsb.debug.server;

/** Settings of a debugger server: the port it listens on. */
public class ALSBDebuggerProperties {

  private final int port;

  public ALSBDebuggerProperties(int port) {
    this.port = port;
  }

  public int port() {
    return port;
  }
}
