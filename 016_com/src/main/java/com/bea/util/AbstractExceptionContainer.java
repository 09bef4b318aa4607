package com.bea.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

/**
 * This abstract class serves as the abstract base class for Exception objects that have
 * the ability to contain other Exceptions.
 */
public abstract class AbstractExceptionContainer extends Exception
{
  protected ThrowableContainer m_container;
  
  /**
   * Creates a new AbstractExceptionContainer object with the specified message
   */
  public AbstractExceptionContainer(String msg)
  {
    super(msg);
    m_container = new ThrowableContainer("Exception");
  }
  
  /**
   * Add an Exception to this container
   * 
   * @param e the Exception to add
   */
  public void addException(Exception e)
  {
    m_container.addThrowable(e);
  }
  
  /**
   * Removes an Exception from this container
   * 
   * @param e the Exception to remove
   * @return true if the container contains the Exception
   */
  public boolean removeException(Exception e)
  {
    return m_container.removeThrowable(e);
  }
  
  /**
   * Returns whether or not the error is contained within this container
   * 
   * @param e the Exception to check for
   * @return true if the container contains the Exception
   */
  public boolean containsException(Exception e)
  {
    return m_container.containsThrowable(e);
  }
  
  /**
   * Indicates whether or not there are any Exceptions contained within this container
   * 
   * @return true if the container contains at least one Exception
   */
  public boolean hasExceptions()
  {
    return m_container.hasThrowables();
  }
  
  /**
   * Gets an iterator over the Exceptions contained within this container
   * 
   * @return an iterator of Exceptions
   */
  public Iterator getExceptions()
  {
    return m_container.getThrowables();
  }
  
  /**
   * Returns the Exception directly linked to this container
   * 
   * @return the Exception linked to this container
   */
  public Exception getLinkedException()
  {
    // This throws ClassCastException if the linked Throwable is not an Exception.
    return (Exception)m_container.getLinkedThrowable();
  }
  
  /**
   * Returns the message of the deepest level Exception
   * 
   * @return the root cause Exception message
   */
  public String getRootCauseMessage()
  {
    // This follows linked Exceptions while each one is itself a container and stops at the first
    // plain Exception. For example, with this linked to B (a container) and B linked to C (plain),
    // it returns C's message. If the chain ends at a container with no linked Exception, that
    // container's message is returned.
    Exception rootException = this;
    AbstractExceptionContainer lastException = this;
    Exception e = null;
    while ((e = lastException.getLinkedException()) != null)
    {
      // A container can link further, so the walk moves down to it and keeps it as the current
      // candidate.
      if (e instanceof AbstractExceptionContainer)
      {
        lastException = (AbstractExceptionContainer)e;
        rootException = e;
      }
      else
      {
        // A plain Exception cannot link further, so it is the root.
        rootException = e;
        break;
      }
    }
    return rootException.getMessage();
  }
  
  public String toString()
  {
    return toString(0);
  }
  
  /**
   * Output order is this Exception's own text first, then the contained Exceptions, both at the
   * same nest level.
   */
  public String toString(int nest)
  {
    StringBuffer sb = new StringBuffer();
    String superStr = super.toString();
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    ThrowableContainer.indentStackTrace(superStr, pw, nest);
    String containerStr = m_container.toString(nest);
    // An empty container adds nothing, not even a blank line.
    if (containerStr != null && containerStr.length() > 0)
    {
      pw.println(containerStr);
    }
    return sw.toString();
  }
  
  public void printStackTrace()
  {
    printStackTrace(System.err);
  }
  
  public void printStackTrace(PrintStream ps)
  {
    // Auto-flush is on so that output reaches the stream without an explicit flush.
    printStackTrace(new PrintWriter(ps, true));
  }
  
  public void printStackTrace(PrintWriter pw)
  {
    // All public printStackTrace variants end here and start at level 0.
    printStackTrace(pw, 0);
  }
  
  protected void printStackTrace(PrintWriter pw,
                                 int nest)
  {
    // The block, with its banners, is built in a temporary writer so that indentStackTrace can
    // indent all of it for this level.
    StringWriter sw = new StringWriter();
    PrintWriter tempWriter = new PrintWriter(sw);
    tempWriter.println("-------- Begin level " + nest + " Exception Stack Trace --------");
    // super prints only this Exception's own trace and does not recurse into this override.
    super.printStackTrace(tempWriter);
    tempWriter.println("-------- End level " + nest + " Exception Stack Trace --------");
    
    ThrowableContainer.indentStackTrace(sw.toString(), pw, nest);
    // The contained Exceptions follow this level's block.
    m_container.printStackTrace(pw, nest);
  }
  
}
