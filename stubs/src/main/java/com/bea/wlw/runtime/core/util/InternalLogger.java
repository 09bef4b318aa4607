// Stand-in for the maker's web-service runtime's internal logger (com.bea.wlw.runtime.core.util.InternalLogger):
// a com.bea.wlw.util.Logger that writes to the log4j logger of the given name.
package com.bea.wlw.runtime.core.util;

import org.apache.log4j.Level;

public class InternalLogger implements com.bea.wlw.util.Logger, weblogic.jws.util.Logger {

  private final org.apache.log4j.Logger out;

  public InternalLogger(String name) {
    out = org.apache.log4j.Logger.getLogger(name);
  }

  public void debug(Object msg) { out.debug(msg); }

  public void debug(Object msg, Throwable t) { out.debug(msg, t); }

  public void info(Object msg) { out.info(msg); }

  public void info(Object msg, Throwable t) { out.info(msg, t); }

  public void warn(Object msg) { out.warn(msg); }

  public void warn(Object msg, Throwable t) { out.warn(msg, t); }

  public void error(Object msg) { out.error(msg); }

  public void error(Object msg, Throwable t) { out.error(msg, t); }

  public boolean isDebugEnabled() { return out.isDebugEnabled(); }

  public boolean isInfoEnabled() { return out.isInfoEnabled(); }

  public boolean isWarnEnabled() { return out.isEnabledFor(Level.WARN); }

  public boolean isErrorEnabled() { return out.isEnabledFor(Level.ERROR); }
}
