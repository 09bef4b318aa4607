package com.bea.wli.bpm.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * ExceptionState - Container of exception data for a process.
 */
class ExceptionState
  implements Serializable
{
  // Insure forward compatibility
  static final long serialVersionUID = 1L;  

  /**
   * Marks that no activity or handler is recorded. All three ids start at this value.
   */
  private static final int ACTIVITY_NONE = -1;

  /**
   * Set the exception data for the ProcessState.
   */
  void setExceptionInfo(Activity cause,
                        Exception e)
  {
    // Only the cause's id is kept, not the activity itself. The cause must be non-null.
    _exceptionCause = cause.getId();
    _exception = e;
  }

  /**
   * Sets the ID for the currently executing exception handler.
   */
  void setCurrentExceptionHandlerId(int handlerId)
  {
    _exceptionHandler = handlerId;
  }

  /**
   * Returns the ID for the currently executing exception handler or ACTIVITY_NONE
   * if none is set.
   */
  int getCurrentExceptionHandlerId()
  {
    return _exceptionHandler;
  }

  /**
   * Returns the exception associated with the process state.
   */
  Exception getCurrentException()
  {
    return _exception;
  }

  /**
   * Returns the ID to the activity that cause the current exception.
   */
  int getExceptionCauseId()
  {
    return _exceptionCause;
  }

  /**
   * Get the id of the last executed exception handler.
   */
  int getExecutingExceptionHandlerId()
  {
    return _executingExceptionHandler;
  }

  /**
   * Set the id of the last executed exception handler.
   */
  public void setExecutingExceptionHandlerId(int _lastHandlerId)
  {
    _executingExceptionHandler = _lastHandlerId;
  }

  /**
   * Read serialized object and set _executingHandlerId.  For compatibility with prior versions
   * of ExceptionState, where the field is absent from the stream and therefore reads as 0.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();

    // Any stored value of 0 is treated as absent and replaced with the current handler id,
    // including a real handler id of 0.
    if (_executingExceptionHandler == 0)
      _executingExceptionHandler = _exceptionHandler;
  }

  private int _exceptionCause = ACTIVITY_NONE;

  private int _exceptionHandler = ACTIVITY_NONE;

  // Exception handler that most recent executed.
  private int _executingExceptionHandler = ACTIVITY_NONE;

  /**
   * Serialized with the rest of the state, so the exception it holds must itself be serializable.
   */
  private Exception _exception;  // the current exception
}
