/*
 * Signals an XPath selection that falls outside the required root node; the error text is a
 * catalog message naming that root.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.messages.SecurityLogger;

import javax.xml.namespace.QName;

import weblogic.logging.Loggable;

/**
 * XPath selection needs to be in the root node otherwise error is thrown.
 *
 */
class XPathSelectionIsNotWithinRootNode extends MessageLevelAuthenticationException {

  private static final long serialVersionUID = 1L;

  public XPathSelectionIsNotWithinRootNode(final QName rootNode) {
    super(XPathSelectionIsNotWithinRootNode._getMessage(rootNode));
  }

  private static String _getMessage(final QName rootNode) {
    final Loggable l =
        SecurityLogger.xpathSelectionIsNotWithinRootNodeLoggable(rootNode.toString());
    // rootNode must be non-null because toString is called on it; QName renders it as
    // {namespace}local, or as the bare local name when the namespace is empty.
    return l.getMessage();
  }
}
