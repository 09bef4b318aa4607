package com.bea.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

/**
 * This abstract class serves as the abstract base class for Error objects that have
 * the ability to contain other Errors.
 */
public abstract class AbstractErrorContainer extends Error
{
  protected ThrowableContainer m_container;
  
  /**
   * Creates a new AbstractErrorContainer object with the specified message
   */
  public AbstractErrorContainer(String msg)
  {
    super(msg);
    m_container = new ThrowableContainer("Error");
  }
  
  /**
   * Add an Error to this container
   * 
   * @param e the Error to add
   */
  public void addError(Error e)
  {
    m_container.addThrowable(e);
  }
  
  /**
   * Removes an Error from this container
   * 
   * @param e the Error to remove
   * @return true if the container contains the Error
   */
  public boolean removeError(Error e)
  {
    return m_container.removeThrowable(e);
  }
  
  /**
   * Returns whether or not the error is contained within this container
   * 
   * @param e the Error to check for
   * @return true if the container contains the Error
   */
  public boolean containsError(Error e)
  {
    return m_container.containsThrowable(e);
  }
  
  /**
   * Indicates whether or not there are any Errors contained within this container
   * 
   * @return true if the container contains at least one Error
   */
  public boolean hasErrors()
  {
    return m_container.hasThrowables();
  }
  
  /**
   * Gets an iterator over the Errors contained within this container
   * 
   * @return an iterator of Errors
   */
  public Iterator getErrors()
  {
    return m_container.getThrowables();
  }
  
  /**
   * Returns the Error directly linked to this container
   * 
   * @return the Error linked to this container
   */
  public Error getLinkedError()
  {
    return (Error)m_container.getLinkedThrowable();
  }
  
  /**
   * Renders at nesting level 0, so the top-level text is passed to indentStackTrace with nest 0.
   */
  public String toString()
  {
    return toString(0);
  }
  
  /**
   * Output order is this Error's own text first, then the contained Errors. Both are given the
   * same nest value.
   */
  public String toString(int nest)
  {
    StringBuffer sb = new StringBuffer();
    String superStr = super.toString();
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    ThrowableContainer.indentStackTrace(superStr, pw, nest);
    String containerStr = m_container.toString(nest);
    // The container's text is added only when it is non-empty, so an Error with nothing contained
    // adds no blank line.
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
  
  /**
   * Auto-flush is on so that each println reaches the stream without an explicit flush.
   */
  public void printStackTrace(PrintStream ps)
  {
    printStackTrace(new PrintWriter(ps, true));
  }
  
  /**
   * Every public printStackTrace variant ends here and starts at level 0.
   */
  public void printStackTrace(PrintWriter pw)
  {
    printStackTrace(pw, 0);
  }
  
  protected void printStackTrace(PrintWriter pw,
                                 int nest)
  {
    // The trace is built in a temporary writer so that the banners and the trace pass through
    // indentStackTrace together at level nest.
    StringWriter sw = new StringWriter();
    PrintWriter tempWriter = new PrintWriter(sw);
    tempWriter.println("-------- Begin level " + nest + " Exception Stack Trace --------");
    // Calling super prints only this Error's own trace and does not re-enter this override.
    super.printStackTrace(tempWriter);
    tempWriter.println("-------- End level " + nest + " Exception Stack Trace --------");
    
    ThrowableContainer.indentStackTrace(sw.toString(), pw, nest);
    // The contained Errors are printed after this level's block.
    m_container.printStackTrace(pw, nest);
  }
  
}
