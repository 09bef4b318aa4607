/*
 * Checked exception for compile failures that carries either a message or a wrapped cause.
 */
package com.bea.wli.transform.xt;

import com.bea.wlxt.WLXTException;

public class XTCompileException
  extends Exception
{
  public XTCompileException(WLXTException cause)
  {
    super(cause);
  }

  public XTCompileException(Exception cause)
  {
    super(cause);
  }

  public XTCompileException(String message)
  {
    super(message);
  }
}
