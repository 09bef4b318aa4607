/*
 * Reports a namespace failure by message, with the two-argument constructor also adding one
 * underlying exception to the inherited exception container.
 */
package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

public class NamespaceException extends AbstractExceptionContainer {
  public NamespaceException(String message)
  {
    super(message);
  }

  public NamespaceException(String message, Exception exception)
  {
    super(message);
    addException(exception);
  }
}
