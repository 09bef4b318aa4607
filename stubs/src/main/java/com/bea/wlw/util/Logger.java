// Stand-in for the maker's web-service runtime's logger interface (com.bea.wlw.util.Logger): leveled messages
// with an optional cause, and level checks. InternalLogger writes them to log4j.
package com.bea.wlw.util;

public interface Logger {

  void debug(Object msg);

  void debug(Object msg, Throwable t);

  void info(Object msg);

  void info(Object msg, Throwable t);

  void warn(Object msg);

  void warn(Object msg, Throwable t);

  void error(Object msg);

  void error(Object msg, Throwable t);

  boolean isDebugEnabled();

  boolean isInfoEnabled();

  boolean isWarnEnabled();

  boolean isErrorEnabled();
}
