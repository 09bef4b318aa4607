/*
 * Carries the method name and arguments of a callback that could not be dispatched; both also
 * appear in the message, and null args show as <null>.
 */
package com.bea.wli.bpm.runtime;

import java.util.Arrays;

/**
 * Exception thrown upon an error while dispatching callback messages.
 */
class BufferedCallbackFailedException
  extends Exception
{
  public BufferedCallbackFailedException(String methodName, Object[] args)
  {
    super("method name: '" + methodName + "', args: " + (args==null? "<null>" : Arrays.asList(args).toString()));
    this._methodName = methodName;
    this._args = args;
  }

  public Object[] getArgs()
  {
    return this._args;
  }

  public String getMethodName()
  {
    return this._methodName;
  }

  private String _methodName;

  private Object[] _args;
}
