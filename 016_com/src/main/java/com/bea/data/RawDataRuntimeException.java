/*
 * Unchecked exception that RawData methods declare; RawData.Factory rethrows it unwrapped when a
 * constructor throws it.
 */
package com.bea.data;

public class RawDataRuntimeException extends RuntimeException
{
  public RawDataRuntimeException()
  {
    super();
  }

  public RawDataRuntimeException(String msg)
  {
    super(msg);
  }

  public RawDataRuntimeException(String msg, Throwable thr)
  {
    super(msg, thr);
  }

  public RawDataRuntimeException(Throwable thr)
  {
    super(thr);
  }
}
