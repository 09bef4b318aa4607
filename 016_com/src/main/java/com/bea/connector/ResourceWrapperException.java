package com.bea.connector;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.resource.ResourceException;

/**
 * This class wraps a ResourceException.  It is needed because we need to expose the
 * exceptions from the underlying resource adapter as ResourceException's, but we 
 * may extend them with resource specific information.  We also need to expose that 
 * data when method's like printStackTrace() are called, so we need to override this
 * method so that it prints out all the information it has.
 */
public class ResourceWrapperException extends ResourceException
{
  private ResourceException m_re;

  /**
   * re must not be null. Its message becomes this exception's message.
   */
  public ResourceWrapperException(ResourceException re)
  {
    super(re.getMessage());
    m_re = re;
  }

   public void printStackTrace()
   {
     PrintWriter pw = new PrintWriter(System.err, true);
     printStackTrace(pw);
   }

   /**
    * Prints the wrapped exception's trace instead of this wrapper's own, then walks the linked
    * chain.
    */
   public void printStackTrace(PrintWriter pw)
   {
      // print out the stack of the resource exception
      m_re.printStackTrace(pw);

      printLinkedStackTrace(m_re.getLinkedException(), pw);
   }

    public void printStackTrace(PrintStream ps)
    {
      PrintWriter pw = new PrintWriter(ps, true);
      printStackTrace(pw);
    }

   /**
    * Recurses through the linked exceptions of plain ResourceExceptions. It stops at null, at a
    * non-ResourceException, and at a nested wrapper, whose own printStackTrace already covers its
    * chain.
    */
   private void printLinkedStackTrace(Throwable t, PrintWriter pw)
   {
     if (t != null)
     {
        // print out the stack of this linked exception
        t.printStackTrace(pw);
     }

     // if its a resource exception, check for another level
     if (t instanceof ResourceException &&
         !(t instanceof ResourceWrapperException))
     {
      ResourceException re = (ResourceException) t;
       printLinkedStackTrace(re.getLinkedException(), pw);
     }
   }

}
