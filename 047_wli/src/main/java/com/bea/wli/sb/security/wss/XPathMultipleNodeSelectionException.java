/*
 * Signals that the XPath selector matched more than one node; the authentication error takes
 * fixed, argument-free text from the security message catalog.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.messages.SecurityLogger;

import weblogic.logging.Loggable;

/**
 * Exception thrown if the xpath selector returns multiple nodes.
 *
 */
class XPathMultipleNodeSelectionException extends
    MessageLevelAuthenticationException {

  private static final long serialVersionUID = 1L;

  public XPathMultipleNodeSelectionException() {
    super(XPathMultipleNodeSelectionException._getMessage());
  }

  private static String _getMessage() {
    final Loggable l =
        SecurityLogger.xpathSelectorReturnedMultipleNodesLoggable();
    return l.getMessage();
  }
}
