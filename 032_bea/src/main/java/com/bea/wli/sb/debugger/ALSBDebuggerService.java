package com.bea.wli.sb.debugger;

import com.bea.alsb.debug.ALSBDebuggerException;
import com.bea.alsb.debug.server.ALSBDebuggerFactory;
import com.bea.alsb.debug.server.ALSBDebuggerProperties;
import com.bea.alsb.debug.server.IALSBDebugger;
import com.bea.alsb.debug.server.IEventManager;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.messages.InitializationLogger;

public final class ALSBDebuggerService {

  // Computed once by isEnabled(); start() may still switch it off on error.
  private static Boolean _enabled;

  /**
   * Decides once and caches the result in _enabled. The service must be deployed, ALSB_DEBUG_FLAG
   * must parse as true, and ALSB_DEBUG_PORT must parse as an int.
   */
  public static boolean isEnabled() {
    if (_enabled == null) {
      if (!PlatformFactory.get().getInstanceConfiguration().isDebuggerServiceDeployed()) {
        _enabled = false;
      } else {
        final String flag = System.getenv("ALSB_DEBUG_FLAG");
        // Boolean.parseBoolean is true only for "true" in any case; an unset variable gives null
        // and so false.
        if (!Boolean.parseBoolean(flag)) {
          _enabled = false;
        } else {
          final String portStr = System.getenv("ALSB_DEBUG_PORT");
          try {
            // The value is only validated here; start() parses it again to get the port. An unset
            // variable makes parseInt(null) throw NumberFormatException, which disables the
            // debugger.
            Integer.parseInt(portStr);
          } catch (NumberFormatException nfe) {
            _enabled = false; // Can't continue if we don't yet know the port, forever forsaken.
            return _enabled;
          }
          _enabled = true;
        }
      }
    }
    
    return _enabled;
  }

  // Singleton instance, created on the first successful start.
  private static ALSBDebuggerService _DEBUGGER;

  /**
   * Synchronized so concurrent callers cannot create two debuggers. Once _enabled is false, later
   * calls do nothing.
   */
  public static synchronized void start() {
    // Guards against repeated calls to start; disables the debugger on error.
    if (_DEBUGGER == null && isEnabled()) {    
      final String portStr = System.getenv("ALSB_DEBUG_PORT");
      int port;
      try {
        port = Integer.parseInt(portStr);
      } catch (NumberFormatException nfe) {
        _enabled = false; // Can't continue if we don't yet know the port, forever forsaken.
        return;
      }
      
      IALSBDebugger debugger;
      try {
        // The debugger is built for the configured port, with the shared value providers and the
        // thread-affinity handler.
        debugger = ALSBDebuggerFactory.create(
            new ALSBDebuggerProperties(port),
            ALSBDebuggerContextRegistry.context(),
            new ALSBDebuggerAffinityHandler());
        
        // If start fails, _DEBUGGER stays null and _enabled becomes false, so get() keeps
        // returning null.
        debugger.start();
      } catch (ALSBDebuggerException de) {
        _enabled = false; // Disable on error.
        InitializationLogger.debuggerInitFailed(de);
        return;
      }
       
      // Assigned only after debugger.start() succeeded, so a non-null instance always wraps a
      // started debugger.
      _DEBUGGER = new ALSBDebuggerService(debugger);
    }
  }
  
  /**
   * Returns null until start() has succeeded.
   */
  public static ALSBDebuggerService get() {
    return _DEBUGGER;
  }
  
  private IALSBDebugger _debugger;
  
  private ALSBDebuggerService(IALSBDebugger debugger) {
    _debugger = debugger;
  }
  
  public IEventManager eventManager() {
    return _debugger.eventManager();
  }
}
