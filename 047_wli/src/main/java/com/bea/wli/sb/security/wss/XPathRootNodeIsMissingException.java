/*
 * Signals that a message part the request needs is absent; the variable name is placed into the
 * catalog message, and that text becomes the authentication error's message.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.messages.SecurityLogger;

import weblogic.logging.Loggable;

/**
 * Exception thrown if the root node is missing from the message.
 *
 */
class XPathRootNodeIsMissingException extends MessageLevelAuthenticationException {

  private static final long serialVersionUID = 1L;

  public XPathRootNodeIsMissingException(final String variable) {
    super(XPathRootNodeIsMissingException._getMessage(variable));
  }

  private static String _getMessage(final String variable) {
    final Loggable l =
        SecurityLogger.requestDoesNotHaveTheRequiredMessagePartLoggable(variable);
    return l.getMessage();
  }
}
