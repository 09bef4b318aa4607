/*
 * Records an Exception as plain strings: its class name, its toString text (passed up as the
 * message) and its printed stack trace. For an AbstractExceptionContainer it also converts each
 * held Exception the same way and adds it to this object's container, so nesting is kept. The
 * printing and toString overrides output the recorded class name, message and trace, followed by
 * the container's output.
 */
package com.bea.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

public class ExceptionStandin extends AbstractExceptionContainer
{
  public String m_className;
  public String m_stackTrace;
  
  public ExceptionStandin(Exception e)
  {
    super(e.toString());
    
    // Capture the name of the Exception class
    m_className = e.getClass().getName();
    
    // Capture the current stack trace for this Exception
    captureStackTrace(e);
    
    // Process any Exceptions contained within
    processContainedExceptions(e);
  }
  
  private void captureStackTrace(Exception e)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw, true);
    // The text comes from the source Exception's own printStackTrace, so a container source
    // contributes whatever its override prints, nested levels included.
    e.printStackTrace(pw);
    m_stackTrace = sw.toString();
  }
  
  private void processContainedExceptions(Exception e)
  {
    if (e instanceof AbstractExceptionContainer)
    {
      AbstractExceptionContainer aec = (AbstractExceptionContainer)e;
      Iterator i = aec.getExceptions();
      while (i.hasNext())
      {
        Exception linked = (Exception)i.next();
        // An item that is already an ExceptionStandin is added as is; any other Exception is
        // wrapped, and that constructor recurses into its contents.
        if (linked instanceof ExceptionStandin)
        {
          addException(linked);
        }
        else
        {
          addException(new ExceptionStandin(linked));
        }
      }
    }
  }
  
  public void printStackTrace()
  {
    printStackTrace(System.err);
  }
  
  public void printStackTrace(PrintStream ps)
  {
    printStackTrace(new PrintWriter(ps, true));
  }
  
  public void printStackTrace(PrintWriter pw)
  {
    pw.println("Exception class: " + m_className);
    pw.println(super.getMessage());
    pw.println(m_stackTrace);
    m_container.printStackTrace();
  }
  
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("Exception class: " + m_className);
    buf.append(super.getMessage());
    buf.append(m_container.toString());
    return buf.toString();
  }
  
}
