package com.bea.logging;

import java.util.StringTokenizer;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;

import weblogic.logging.LogOutputStream;

/**
* Defines an appender for routing logging events to the WebLogic logging
* services.
*/
public class WeblogicAppender extends AppenderSkeleton
{
	/**
	 * Null until a subsystem is given or derived from the latest appended event.
	 */
	private String          
		m_subsystem = null;
	/**
	 * True when no subsystem was given, so each event selects its own.
	 */
	private boolean
		m_allCategories = false;
	/**
	 * Length of the subsystem, plus the length of the "." separating
	 * the subsystem from the actual category name. This cuts down
	 * on the number of computations that have to be performed
	 * on each event to determine the name of the category
	 */
	private int
		m_subsystemLengthPlus = 0;

	/**
	 * Object used to actually push the logging event into the 
	 * WebLogic logging services.
	 */
	private LogOutputStream 
		m_wlsLogStream = null;
        
	/**
	 * Creates a WebLogic Appender for all categories
	 */
	public WeblogicAppender()
	{
		this( null );
	}

	/**
	 * Creates a WebLogic Appender for the passed in
	 * subsystem.  Subsystem should match the first word of the
	 * parent log category, although this class doesn't
	 * verify that this is the case.  Typically, subsystem
	 * could be 'net', 'jdbc' or 'connector'.
	 */
	public WeblogicAppender(String subsystem)
	{
		if (subsystem != null)
		{
			m_wlsLogStream = new LogOutputStream(subsystem);
			this.m_subsystem = subsystem;
			// The +1 covers the dot. For "jdbc" this gives 5, so category "jdbc.pool" is shown as
			// "pool".
			m_subsystemLengthPlus = this.m_subsystem.length()+1;
		}
		else
		{
			m_wlsLogStream = null;
			m_subsystem = null;
			m_allCategories = true;
		}
	}

	/**
	 * Formats the event and writes it to the WebLogic log stream
	 * with the severity matching its level.
	 * @param event The LoggingEvent containing the data to be rendered.
	 */
	protected final void
	append(LoggingEvent event)
	{
		// Null events are dropped silently.
		if (event == null)
		return;

		if (m_allCategories)
		{
			// Each event's category selects the subsystem for that event.
			// For "net.socket" this gives "net". An empty category name gives ""
			// with a length of 1.
			StringTokenizer stok = 
			new StringTokenizer(event.categoryName, ".");
			String subsystem;
			if (stok.countTokens() >= 1)
			{
				subsystem = stok.nextToken();
			}
			else
			{
				subsystem = "";
			}

			if (!subsystem.equals(m_subsystem))
			{
				m_subsystem = subsystem;
				m_wlsLogStream = new LogOutputStream(m_subsystem);
				m_subsystemLengthPlus = m_subsystem.length() + 1;
			}
		}

		String strMsg = event.getRenderedMessage();
		String strNDC = event.getNDC();

		// Only the length is compared, not the prefix text. A category no longer than subsystem
		// plus dot, such as "jdbc" or "jdbc.", adds no category name to the message.
		if (event.categoryName.length() > (m_subsystemLengthPlus))
		{
			StringBuffer sb = new StringBuffer(100);
			if (strNDC != null)
			{
				sb.append(strNDC).append(' ');
			}
			sb.append(event.categoryName.substring(m_subsystemLengthPlus));
			sb.append(" - ").append(strMsg);
			strMsg = sb.toString();
		}
		else if (strNDC != null)
		{
			StringBuffer sb = new StringBuffer(100);
			sb.append(strNDC).append(' ').append(strMsg);
			strMsg = sb.toString();
		}

		ThrowableInformation ti = event.getThrowableInformation();
		Throwable t = (ti != null) ? ti.getThrowable() : null;

		// The throwable is dropped for DEBUG and INFO. FATAL and any other unlisted level go to
		// critical.
		switch (event.level.toInt())
		{
			case Level.DEBUG_INT:
				m_wlsLogStream.debug (strMsg);
				break;

			case Level.INFO_INT:
				m_wlsLogStream.info (strMsg);
				break;

			case Level.WARN_INT:
				if (t != null)
				{
					m_wlsLogStream.warning (strMsg, t);
				}
				else
				{
					m_wlsLogStream.warning (strMsg);
				}
				break;

			case Level.ERROR_INT:
				if (t != null)
				{
					m_wlsLogStream.error (strMsg, t);
				}
				else
				{
					m_wlsLogStream.error (strMsg);
				}
				break;

			case LogPriority.AUDIT_INT:    // notice
				if (t != null)
				{
					m_wlsLogStream.notice (strMsg, t);
				}
				else
				{
					m_wlsLogStream.notice (strMsg);
				}
				break;

			default:
				if (t != null)
				{
					m_wlsLogStream.critical (strMsg, t);
				}
				else
				{
					m_wlsLogStream.critical (strMsg);
				}
				break;
		}
	}

	/**
	 * Formatting is done in append(), so any configured layout is ignored.
	 */
	public final boolean
	requiresLayout()
	{
		return false;
	}

	/**
	 * Nothing is released; the log stream stays open.
	 */
	public final void
	close()
	{
	}
}
