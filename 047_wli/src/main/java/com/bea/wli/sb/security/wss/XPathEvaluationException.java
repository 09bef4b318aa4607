/*
 * Wraps a failure thrown during XPath evaluation as a message-level authentication error, with its
 * text taken from the security message catalog and built from the cause's own message.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.messages.SecurityLogger;

import weblogic.logging.Loggable;

/**
 * Exception thrown if the xpath selector throws an exception.
 *
 */
class XPathEvaluationException extends MessageLevelAuthenticationException {

  private static final long serialVersionUID = 1L;

  public XPathEvaluationException(final Throwable cause) {
    super(XPathEvaluationException._getMessage(cause), cause);
  }

  private static String _getMessage(final Throwable cause) {

    // A null cause gives a null root-cause text, not a NullPointerException.
    final String rootCause = cause != null ? cause.getMessage() : null;
    final Loggable l =
        SecurityLogger.errorDuringXPathEvaluationLoggable(rootCause);
    return l.getMessage();
  }
}
