/*
 * ResourceException for a record that could not be translated. It can carry the record that
 * failed, and it prints the trace of any linked exception after its own.
 */
package com.bea.connector;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.resource.ResourceException;
import javax.resource.cci.Record;

public class RecordTranslationException extends ResourceException
{
	private Record m_record = null;

	public RecordTranslationException(String reason)
	{
		super(reason);
	}

	public RecordTranslationException(String reason, Record badRecord)
	{
		super(reason);
		m_record = badRecord;
	}

	public String getMessage()
	{
		return super.getMessage();
	}

	public Record getRecord()
	{
		return m_record;
	}

	public void printStackTrace()
	{
	  printStackTrace(System.err);
	}

	public void printStackTrace(PrintStream ps)
	{
	  // The stream is wrapped in a PrintWriter that flushes on each println, so all output goes
	  // through the PrintWriter overload below.
	  printStackTrace(new PrintWriter(ps, true));
	}

	public void printStackTrace(PrintWriter pw)
	{
	  super.printStackTrace(pw);
	  // A linked exception is printed after a separator line, so both traces appear together.
	  Exception e = getLinkedException();
	  if (e != null)
	  {
		pw.write("\n---- Linked Exception -------------------\n");
		e.printStackTrace(pw);
	   }
	}
}
