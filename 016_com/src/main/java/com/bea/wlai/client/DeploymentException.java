package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

public class DeploymentException extends AbstractExceptionContainer
{
  public DeploymentException(String msg)
  {
    this(msg, null);
  }

  public DeploymentException(String msg, Throwable t)
  {
    super(msg);
    if (t != null)
    {
      // Only Exceptions can be added, so an Error or other Throwable is kept as the text of its
      // stack trace, not as the object itself.
      if (!(t instanceof Exception))
      {
        // if it's an error, we have to convert it into an exception so it can be added
        // to this one
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw, true);
        t.printStackTrace(pw);

        addException(new Exception(sw.toString()));
      }
      else
      {
        addException((Exception) t);
      }
    }
  }
}
