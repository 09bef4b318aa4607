/*
 * Records an Error as plain strings: its class name, its toString text (passed up as the message)
 * and its printed stack trace. It then walks any Errors held by an AbstractErrorContainer and adds
 * each one, converted the same way, to this object's own container. The overridden printing and
 * toString methods write these recorded strings rather than this object's own trace.
 */
package com.bea.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

public class ErrorStandin extends AbstractErrorContainer
{
  public String m_className;
  public String m_stackTrace;
  
  public ErrorStandin(Error e)
  {
    super(e.toString());
    
    // Capture the name of the Error class
    m_className = e.getClass().getName();
    
    // Capture the current stack trace for this Error
    captureStackTrace(e);
    
    // Process any Errors contained within
    processContainedErrors(e);
  }
  
  private void captureStackTrace(Error e)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw, true);
    // The text comes from the source Error's own printStackTrace, so when the source is a
    // container it includes whatever that override prints.
    e.printStackTrace(pw);
    m_stackTrace = sw.toString();
  }
  
  private void processContainedErrors(Error e)
  {
    if (e instanceof AbstractErrorContainer)
    {
      AbstractErrorContainer aec = (AbstractErrorContainer)e;
      Iterator i = aec.getErrors();
      while (i.hasNext())
      {
        Error linked = (Error)i.next();
        // Items that are already ErrorStandin objects are added unchanged, while any other Error
        // is wrapped, which recurses through its contents.
        if (linked instanceof ErrorStandin)
        {
          addError(linked);
        }
        else
        {
          addError(new ErrorStandin(linked));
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
    pw.println("Error class: " + m_className);
    pw.println(super.getMessage());
    pw.println(m_stackTrace);
    m_container.printStackTrace();
  }
  
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("Error class: " + m_className);
    buf.append(super.getMessage());
    buf.append(m_container.toString());
    return buf.toString();
  }
  
}
