package com.bea.wlai.message;

import com.bea.util.RuntimeExceptionContainer;

/**
 * An MessageDestinationException is a run time exception
 * captured or thrown by a MessageDestination.
 *
 */
public class MessageDestinationException extends RuntimeExceptionContainer {

  /**
   * Creates a new MessageDestinationException instance with a message string.
   */
  public MessageDestinationException(final String strMsg) {
    // Unchecked, so callers need not declare it.
    super(strMsg);
  }

  /**
   * Creates a new MessageDestinationException instance with a message string
   * and a cause exception.
   * @param strMsg string that describes this exception.
   * @param exc Exception that was a cause of this runtime exception.
   */
  public MessageDestinationException(final String strMsg, final Exception exc) {
    // JMS and naming failures in this package are wrapped here with the original exception kept as
    // the cause.
    super(strMsg, exc);
  }
}
