/*
 * Immutable, serializable carrier: the constructor fixes the result, the exception and the
 * conversation ID, and the getters only read them.
 */
package com.bea.wli.bpm.proxy;

import java.io.Serializable;

/**
 * The result of a proxy call as ProxyDispatcherBean sends it back: the return value, or the
 * exception the process method ended with, and the conversation id.
 */
public final class ProxyResponse implements Serializable
{
  static final long serialVersionUID = 1L;

  private final Object _returnValue;
  private final Exception _exception;
  private final String _conversationID;

  public ProxyResponse(Object returnValue, Exception exception, String conversationID)
  {
    _returnValue = returnValue;
    _exception = exception;
    _conversationID = conversationID;
  }

  public Object getReturnValue()
  {
    return _returnValue;
  }

  /**
   * True exactly when an exception was passed in. A null return value alone does not mean failure,
   * since a call may return null.
   */
  public boolean hasException()
  {
    return _exception != null;
  }

  public Exception getException()
  {
    return _exception;
  }

  public String getConversationID()
  {
    return _conversationID;
  }
}
