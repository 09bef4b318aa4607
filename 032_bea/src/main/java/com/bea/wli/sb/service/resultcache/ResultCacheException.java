/*
 * Wraps a result-cache failure in a catalog message from ServiceLogger and keeps the original
 * exception as its cause.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.alsb.common.logging.CatalogException;
import com.bea.wli.sb.messages.ServiceLogger;

public class ResultCacheException extends CatalogException {

  public ResultCacheException(Exception ex) {
    super(ServiceLogger.resultCacheErrorLoggable(ex));
    initCause(ex);
  }

}
