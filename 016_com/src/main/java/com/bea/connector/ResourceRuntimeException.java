/*
 * Unchecked exception that stores its own message and optional cause instead of Throwable's, and
 * reports both through getMessage, toString and all three printStackTrace methods.
 */
package com.bea.connector;

import java.io.PrintStream;
import java.io.PrintWriter;

public class ResourceRuntimeException extends RuntimeException
{
	private String m_strMessage;
	private Throwable m_cause;

	public ResourceRuntimeException(String strMessage)
	{
		this(strMessage, null);
	}

	public ResourceRuntimeException(String strMessage, Throwable cause)
	{
		m_strMessage = strMessage;
		m_cause = cause;
	}

	public String getMessage()
	{
		return m_strMessage;
	}

	public String toString()
	{
	  // Gives the message alone, or the message followed by a newline, "Root Cause: " and the
	  // cause's message.
	  StringBuffer sb = new StringBuffer(m_strMessage);

	  if (m_cause != null)
	  {
	    sb.append("\nRoot Cause: ").append(m_cause.getMessage());

	  }

	  return sb.toString();
    }

	public void printStackTrace()
	{
	  printStackTrace(System.err);
	}

	public void printStackTrace(PrintStream ps)
	{
	  // Prints the class name and message but not this exception's own stack frames, then the
	  // cause's full trace if there is one.
	  ps.print(getClass().getName());
	  ps.print(": ");
	  ps.println(m_strMessage);

	  if (m_cause != null)
	  {
 		ps.print("Root Cause: ");
	    m_cause.printStackTrace(ps);
	  }
	}

	public void printStackTrace(PrintWriter pw)
	{
	  pw.print(getClass().getName());
	  pw.print(": ");
	  pw.println(m_strMessage);

	  if (m_cause != null)
	  {
		pw.print("Root Cause: ");
	    m_cause.printStackTrace(pw);
	  }
	}

}
