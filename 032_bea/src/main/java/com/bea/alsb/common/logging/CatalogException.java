/*
 * The exception message is the catalog entry's text, and getLoggable returns the entry itself.
 */
package com.bea.alsb.common.logging;

import weblogic.i18n.logging.Loggable;

/**
 * A checked exception whose message comes from a logging catalog entry. The Loggable is kept so
 * that callers can log the same catalogued message.
 */
public class CatalogException extends Exception {

  private final Loggable loggable;

  public CatalogException(Loggable loggable) {
    // A null loggable gives a null message instead of a NullPointerException.
    super(loggable == null ? null : loggable.getMessage());
    this.loggable = loggable;
  }

  public CatalogException(Loggable loggable, Throwable cause) {
    this(loggable);
    // The cause is set after construction because super(message) sets none; initCause may only be
    // called once on an exception.
    initCause(cause);
  }

  public Loggable getLoggable() {
    return loggable;
  }
}
