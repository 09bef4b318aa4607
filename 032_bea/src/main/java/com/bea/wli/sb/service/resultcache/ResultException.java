package com.bea.wli.sb.service.resultcache;

import com.bea.wli.sb.messages.ServiceLogger;

/** The exception that occurs when the creation of a Result fails for some reason */
public class ResultException extends ServiceResultCacheException {

  /**
   * Constructor
   * @param ex The original exception
   */
  public ResultException(Exception ex) {
    // The original exception goes into the message and is also chained as the cause.
    super(ServiceLogger.resultErrorLoggable(ex), ex);
  }

}
