/*
 * Base exception for result caching that carries a catalog Loggable message and, in the second
 * constructor, a cause attached via initCause.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.alsb.common.logging.CatalogException;

import weblogic.logging.Loggable;

/** Base class for all service exceptions */
public class ServiceResultCacheException extends CatalogException {

  public ServiceResultCacheException(Loggable message) {
    super(message);
  }

  public ServiceResultCacheException(Loggable message, Exception ex) {
    super(message);
    initCause(ex);
  }

}
