/*
 * Reports an engine failure by message, with the two-argument constructor also adding one causing
 * exception to the inherited exception container.
 */
package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

public class EngineException extends AbstractExceptionContainer
{
  public EngineException(String message)
  {
    super(message);
  }

  public EngineException(String message, Exception exception)
  {
    super(message);
    addException(exception);
  }
}
