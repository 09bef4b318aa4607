package com.bea.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/* This class is a utility class for implementing AbstractExceptionContainer
 * and AbstractErrorContainer.  It manages the underlying collection of exceptions
 * for the owning exception.
 *
 * It makes use of serialization to determine if each throwable is serializable, and
 * if not, replaces it with an ExceptionStandin or ErrorStandin.
 */

 public class ThrowableContainer implements Serializable
{

	/* Member Variables */
	private Vector m_throwables;
	/**
	 * Label used for null entries in toString(nest), e.g. "null Exception" when the owner passes
	 * "Exception".
	 */
	private String m_throwableType;

	/* Constructors. */

	public ThrowableContainer( String throwableType )
	{
      // The collection is created lazily on first use
      m_throwables = null;
      m_throwableType = throwableType;
	}

	/*  Add sub Throwable to this object.
		A sub Throwable is one that causes this Throwable to be thrown.
		If it is not Serializable, then it is replaced by a stand in
		when serializing.

		"t" the sub Throwable
	*/
	public void addThrowable( Throwable e )
	{
		if( m_throwables == null )
			m_throwables = new Vector();
		// Null entries and duplicates are both kept.
		m_throwables.addElement( e );
	}

	/*  Remove (if found) the given sub Throwable from this Throwable's list of sub Throwables.

		"t" the exception to be removed
	*/
	public boolean removeThrowable( Throwable e )
	{
		if( m_throwables != null )
		{
			return m_throwables.removeElement( e );
		}
		return false;
	}

   /*  Returns true is the container has nested Throwables

       @return boolean
   */
   public boolean hasThrowables()
   {
      return (m_throwables != null) && (m_throwables.size() > 0);
   }

	/*  Determine whether the given Throwable is found in this Throwable's
		list of sub Throwables.  Returns true if it is found, else false.

		"t" the exception to be located
	*/
	public boolean containsThrowable( Throwable e )
	{
		if( m_throwables != null )
		{
			return m_throwables.contains( e );
		}
		return false;
	}

   /* Returns the collection of nested Throwables
    * @Return Iterator
   */
   public Iterator getThrowables()
   {
      // Creates the empty list so callers always get an iterator, and hasThrowables() still
      // reports false. The iterator is live, so remove() changes this container.
      if (m_throwables == null)
         m_throwables = new Vector();
      return m_throwables.iterator();
   }

   /* Convenience method for returning the first linked Throwable (if any).
    * If there are no linked Throwables, return null
    */
   public Throwable getLinkedThrowable()
   {
      // The first entry in insertion order.
      if(m_throwables != null && m_throwables.size() > 0)
         return (Throwable)m_throwables.elementAt(0);
      else
         return null;
   }

	public String toString()
	{
		return toString(0);
	}

	/* Get a printable string representation this Throwable, indented nest levels
	 * This representation lists the all sub Throwables.
	 *
	 * @return a string representation of the Throwables, indented nest levels
	 *         plus all nested throwables
	 */
	public String toString(int nest)
	{
		StringBuffer indentBuf = new StringBuffer();
      for (int i = 0; i < nest; i++)
         indentBuf.append("    ");
		StringBuffer buf = new StringBuffer();
      if (m_throwables != null)
      {
         for(Iterator i = m_throwables.iterator(); i.hasNext(); )
         {
            Throwable e = (Throwable)i.next();
            // A null entry prints as "null " plus the type label.
            if (e == null)
               buf.append("null " + m_throwableType);
            else if (e instanceof AbstractExceptionContainer)
               buf.append(((AbstractExceptionContainer)e).toString(nest + 1));
            else if (e instanceof AbstractErrorContainer)
               buf.append(((AbstractErrorContainer)e).toString(nest + 1));
            else
            {
               StringWriter sw = new StringWriter();
               PrintWriter pw = new PrintWriter(sw);
               // Only the throwable's toString() is shown here, not its stack trace.
               indentStackTrace(e.toString(), pw, nest + 1);
               buf.append(sw.toString());
            }
         }
      }
		return buf.toString();
	}

	public void printStackTrace()
	{
		printStackTrace( System.err );
	}

   public void printStackTrace(PrintStream ps)
   {
      // The autoflush wrapper makes output appear without closing the caller's stream.
      printStackTrace(new PrintWriter(ps, true));
   }

	public void printStackTrace( PrintWriter pw )
	{
		printStackTrace(pw, 0);
	}

   protected void printStackTrace( PrintWriter pw, int nest )
   {
		StringBuffer indentBuf = new StringBuffer();
      for (int i = 0; i < nest; i++)
         indentBuf.append("    ");
      if (m_throwables != null)
      {
		   for( Iterator i = m_throwables.iterator(); i.hasNext(); )
         {
            Throwable e = (Throwable)i.next();
            if (e == null)
               pw.println(indentBuf + "null " + m_throwableType);
            else if (e instanceof AbstractExceptionContainer)
               ((AbstractExceptionContainer)e).printStackTrace(pw, nest + 1);
            else if (e instanceof AbstractErrorContainer)
               ((AbstractErrorContainer)e).printStackTrace(pw, nest + 1);
            else
            {
               StringWriter sw = new StringWriter();
               PrintWriter tempWriter = new PrintWriter(sw);
               // Banners carry level nest+1, so a top-level container's direct children are level
               // 1.
               tempWriter.println("-------- Begin level " + (nest + 1) +
                                  " Exception Stack Trace --------");
               e.printStackTrace(tempWriter);
               tempWriter.println("-------- End level " + (nest + 1) +
                                  " Exception Stack Trace --------");
               indentStackTrace(sw.toString(), pw, nest + 1);
            }
         }
		}
   }

   public static void indentStackTrace(String stackTrace, PrintWriter pw,
                                int nest)
   {
		StringBuffer indentBuf = new StringBuffer();
      for (int i = 0; i < nest; i++)
         indentBuf.append("    ");
      // line.separator is used as a delimiter set, so "\r\n" splits on either character and empty
      // lines are dropped. Each line is prefixed with 4*nest spaces, e.g. 8 at nest 2.
      StringTokenizer st =
         new StringTokenizer(stackTrace, System.getProperty("line.separator"));
      while(st.hasMoreTokens())
      {
         String token = st.nextToken();
         pw.println(indentBuf + token);
      }
   }

   /**
    * Every entry is test-serialized to a throwaway stream. Replacing failures changes this
    * container itself, not just the written copy, and moves the replaced entries to the end of the
    * list.
    */
   private void writeObject(ObjectOutputStream out) throws IOException
   {

      Vector throwables = null;

      // A null list is written as null without any test serialization.
      if(m_throwables != null)
      {

         // Collects the standins that replace non-serializable throwables
         throwables = new Vector(m_throwables.size());

         // This class must always be serializable, so every throwable that
         // fails a test serialization is replaced by a standin.

         for(Iterator i = m_throwables.iterator(); i.hasNext();)
         {

            Throwable t = (Throwable)i.next();
            try
            {
               ByteArrayOutputStream baos = new ByteArrayOutputStream();
               ObjectOutputStream   testStream = new ObjectOutputStream(baos);
               try
               {
                  // Attempt to serialize this object.
                  testStream.writeObject(t);

               } catch(Exception e)
               {
                  // Remove the non-serializable throwable from the collection
                  i.remove();

                  // Wrap it in a standin, unless it already is one
                  if (t instanceof Exception)
                  {
                     if (!(t instanceof ExceptionStandin))
                        t = new ExceptionStandin((Exception)t);
                  }
                  else if (t instanceof Error)
                  {
                     if (!(t instanceof ErrorStandin))
                        t = new ErrorStandin((Error)t);
                  }

                  // Replacements are gathered in a side list and added after the loop, since
                  // m_throwables is being iterated. A failing Throwable that is neither Exception
                  // nor Error is re-added unchanged.
                  throwables.add(t);

               } finally
               {
                  // A close failure is ignored; only the result of the test write matters.
                  try {testStream.close();} catch(Exception e2) {}
               }
            }
            catch(Exception e)
            {
               // Ignored: the throwable is left in the collection as is
            }
         }

         // Put the replacements back into the original collection
         m_throwables.addAll(throwables);

      }

		// Do the default serialization
		out.defaultWriteObject();
   }

   private void readObject(ObjectInputStream in) throws IOException,
                                                        ClassNotFoundException
   {
      in.defaultReadObject();
   }

}
