/*
 * Signals that the XPath selection could not be turned into a string; the authentication error
 * carries a fixed catalog message with no arguments and no cause.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.messages.SecurityLogger;

import weblogic.logging.Loggable;

/**
 * Exception thrown if the xpath selection cannot be converted to a string.
 *
 */
class XPathSelectionCannotBeConvertedToStringException extends
    MessageLevelAuthenticationException {

  private static final long serialVersionUID = 1L;

  public XPathSelectionCannotBeConvertedToStringException() {
    super(XPathSelectionCannotBeConvertedToStringException._getMessage());
  }

  private static String _getMessage() {
    final Loggable l =
        SecurityLogger.xpathSelectorReturnValueIsNotStringLoggable();
    return l.getMessage();
  }
}
