/*
 * Checked exception for this XQuery layer. It can be built from a message, a cause or a Loggable
 * whose message text becomes the message, and it can rethrow itself as an engine XQueryException.
 */
package com.bea.wli.common.xquery;

import javax.xml.namespace.QName;

import weblogic.logging.Loggable;
import weblogic.xml.query.exceptions.XQueryUserException;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.QNameToken;

public class XQueryException
  extends Exception {

  public static final long serialVersionUID = 1L;

  /**
   * Fixed error name for the engine exception. Its token form is built once and reused by every
   * throwXQueryException call.
   */
  private static final QName  ERROR_NAME       = new QName( "http://www.bea.com/wli/common/xquery", "XQueryException" );
  private static final QNameToken ERROR_NAME_TOKEN = BasicTokenFactory.INSTANCE.createQName( ERROR_NAME );

  public XQueryException() {
  }

  public XQueryException(String message) {
    super(message);
  }

  public XQueryException(String message, Throwable cause) {
    super(message, cause);
  }

  public XQueryException(Throwable cause) {
    super(cause);
  }

  public XQueryException(Loggable loggable) {
    this(loggable.getMessageText());
  }

  public XQueryException(Loggable loggable, Throwable cause) {
    this(loggable.getMessageText(), cause);
  }

  /**
   * Throws a weblogic <code>XQueryException</code> wrapping this exception.
   * @throws weblogic.xml.query.exceptions.XQueryException
   */
  public void throwXQueryException() throws weblogic.xml.query.exceptions.XQueryException {
    weblogic.xml.query.exceptions.XQueryException xue = XQueryUserException.create( ERROR_NAME_TOKEN, getMessage(), null, null );
    // Chains this exception as the cause, so its message and stack stay reachable from the engine
    // error.
    xue.initCause( this );
    throw xue;
  }
}
