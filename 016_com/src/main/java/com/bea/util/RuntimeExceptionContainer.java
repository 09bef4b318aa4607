package com.bea.util;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Vector;

/* This class can be used as a vehicle for wrapping runtime exceptions with other underlying exceptions.
   It merely contains an array of all of these underlying exceptions for client use when handling
   the outer exception.
*/

public class RuntimeExceptionContainer extends RuntimeException
{

	/* Member Variables */
	private Vector m_exceptions;

	/* Constructors. */

	/* "msg" is the error message for this top level error instance. */
	public RuntimeExceptionContainer( String msg )
	{
		super( msg );
		// The list stays null until the first addException(); until then the output reports "(0)".
		m_exceptions = null;
	}

	/* As above but also include an as yet untyped exception. */
	public RuntimeExceptionContainer( String msg, Exception e )
	{
		super( msg );
		// e is stored as given, including null.
		addException( e );
	}

	/*  Add sub exceptions to this object.
		A sub exception is one that causes this exception to be thrown.

		"e" the sub exception
	*/
	public void addException( Exception e )
	{
		if( m_exceptions == null )
			m_exceptions = new Vector();
		m_exceptions.addElement( e );
	}

	/*  Remove (if found) the given sub exception from this exception's list of sub exceptions.

		"e" the exception to be removed
	*/
	public boolean removeException( Exception e )
	{
		if( m_exceptions != null )
		{
			// Throwable keeps identity equals, so only that same instance is removed.
			return m_exceptions.removeElement( e );
		}
		return false;
	}

	/*  Determine whether the given exception is found in this Exception's
		list of sub exceptions.  Returns true if it is found, else false.

		"e" the exception to be located
	*/
	public boolean containsException( Exception e )
	{
		if( m_exceptions != null )
		{
			return m_exceptions.contains( e );
		}
		return false;
	}

	/* Get a printable string representation this Exception.
	 * This representation lists the error message and any and
	 *   all (if present) sub exceptions.
	 *
	 * @return a string representation of this Exception plus
	 *         any and all sub Exceptions.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		// The output is the message line, then the count, then each sub exception's toString() on
		// its own line, e.g. "...Total(2)\n<e1>\n<e2>".
		buf.append( super.toString() );
		buf.append( "\nExceptions encountered." );
		buf.append( "  Total" );
		if( m_exceptions != null )
		{
			buf.append( "(" + m_exceptions.size() + ")" );
			for( Iterator i = m_exceptions.iterator(); i.hasNext(); )
			{
				buf.append( "\n" );
				Exception e = (Exception)i.next();
				buf.append( String.valueOf( e ) );
			}
		}
		else
			buf.append( "(0)" );
		return buf.toString();
	}

	public void printStackTrace()
	{
		PrintWriter pw = new PrintWriter( System.err );
		printStackTrace( pw );
		pw.flush();
	}

	public void printStackTrace( PrintWriter pw )
	{
		super.printStackTrace( pw );
		// Sub exception traces follow the top-level trace in insertion order, each after a
		// newline.
		pw.print( "Exceptions encountered." );
		pw.print( "  Total" );
		if( m_exceptions != null )
		{
			pw.print( "(" + m_exceptions.size() + ")" );
			for( Iterator i = m_exceptions.iterator(); i.hasNext(); )
			{
				pw.print( "\n" );
				Exception e = (Exception)i.next();
				if( e != null )
					e.printStackTrace( pw );
				else
					pw.print( "null" );
			}
		}
		else
			pw.print( "(0)" );
	}

}
