/*
 * Despite its name, this is a checked exception, carrying either a message or a wrapped cause.
 */
package com.bea.wli.transform.xt;

import com.bea.wlxt.WLXTException;

public class XTRuntimeException
  extends Exception
{
  public XTRuntimeException(WLXTException cause)
  {
    super(cause);
  }

  public XTRuntimeException(Exception cause)
  {
    super(cause);
  }

  public XTRuntimeException(String message)
  {
    super(message);
  }
}
