package com.bea.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * PrintWriter that collects written text in a StringWriter buffer and
 * sends it to a LogCategory, at the category's chained priority,
 * whenever flush() or close() is called.
 * @see java.io.PrintWriter
 */

class LogPrintWriter extends PrintWriter
{
	private LogCategory m_category;

	/**
	 * Autoflush is off, so println does not log each line. Text accumulates until flush() or
	 * close().
	 */
	LogPrintWriter(LogCategory category)
	{
		// passing in autoflush as false so that it will use the StringWriter buffer.
		super(new StringWriter(), false); 
		if ( category == null )
		{
			throw new IllegalArgumentException("LogCategory instance == null");
		}
		m_category = category;
	}

	/**
	 * Logs the buffered text and starts a new, empty buffer.
	 */
	public void 
	flush()
	{
		if ( out == null )
		{
			return;
		}
		try
		{
			synchronized (lock)
			{
				out.flush();
				if ( out instanceof StringWriter )
				{
					StringWriter stringWriter = ((StringWriter)out);
					String str = stringWriter.toString();
					// An empty buffer logs nothing.
					if ( str != null && str.length() > 0 )
					{
						m_category.log( m_category.getChainedPriority(), str );
					}
				}
				out.close();

				// The lock is replaced together with the buffer, so later writes synchronize on
				// the new StringWriter.
				out = new StringWriter();
				lock = out;
			}
		}
		catch(IOException x)
		{
			setError();
		}
	}

	public void
	close()
	{
		if ( out == null )
		{
			return;
		}
		try
		{
			synchronized (lock)
			{
				out.flush();
				if ( out instanceof StringWriter )
				{
					StringWriter stringWriter = ((StringWriter)out);
					String str = stringWriter.toString();
					if ( str != null && str.length() > 0 )
					{
						m_category.log( m_category.getChainedPriority(), str );
					}
				}
				out.close();
				// With out null, later flush() and close() calls return immediately.
				out = null;
			}
		}
		catch (IOException x)
		{
			setError();
		}
	}
}
