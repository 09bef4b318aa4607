package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

/**
 * EventContextException represents any exception condition when an
 * EventContext is being used or intended for use to post an event,
 * register or unregister an event listener.
 */
public class EventContextException extends AbstractExceptionContainer {
  public EventContextException(String msg)
  {
    this(msg, (Exception) null);
  }

  public EventContextException(String msg, Exception e)
  {
    super(msg);
    // A null cause is skipped, so a message-only exception carries no contained exceptions.
    if (e != null)
    {
      addException(e);
    }
  }
}
