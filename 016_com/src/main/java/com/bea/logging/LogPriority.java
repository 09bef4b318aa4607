package com.bea.logging;

import org.apache.log4j.Level;
import org.apache.log4j.Priority;

/**
 * LogPriority subclasses org.apache.log4j.Level. It adds the AUDIT priority
 * to the specific WebLogic logging categories.
 * <br><br>
 * A class denoting the priority of an event. It is used by the loggers to decide if they
 * need to log an event or not.
*/
public class LogPriority extends Level
{
	/** 
	* The  <code>AUDIT</code> priority value, above the standard
	* log4j levels.
	*/
	public static final int AUDIT_INT = 60000;

	/**
	 * Passed to Level as the syslog equivalent of AUDIT.
	 */
	static final int SYSLOG_AUDIT_INT = 5;
	static String AUDIT_STR = "AUDIT";

	/**
	 * The AUDIT Level designates the highest priority.
	 */
	static final LogPriority AUDIT = new LogPriority(LogPriority.AUDIT_INT, "AUDIT", SYSLOG_AUDIT_INT);

	protected LogPriority(int level, String strLevel, int syslogEquivalent)
	{
		super(level, strLevel, syslogEquivalent);
	}

	/**
	* Convert the given string to the corresponding WebLogic logging
	* priority. Strings other than "AUDIT" are converted by
	* Priority.toPriority.
	*/
	public static Priority strToPriority(String sArg)
	{
		// Matching is case-insensitive, so "audit" also yields AUDIT. A null argument throws
		// NullPointerException.
		if ( sArg.equalsIgnoreCase(AUDIT_STR) )
		{
			return AUDIT;
		}
		else
		{
			return Priority.toPriority(sArg);
		}
	}

	/**
	 * Convert an integer passed as argument to a priority.
	 */
	public static Priority intToPriority(int i) throws IllegalArgumentException
	{
		switch(i)
		{
			// AUDIT_INT is checked first because log4j's own conversion does not know this value.
			case LogPriority.AUDIT_INT:
				return LogPriority.AUDIT;
			default:
				return Priority.toPriority(i);
		}
	}

	/** 
	 * Convert an integer passed as argument to a level, falling back
	 * to the level for AUDIT_INT if the value is not known.
	 */
	public static Level intToLevel(int i) throws IllegalArgumentException
	{
		// A value matching a log4j level maps to that level. Any other value takes the default
		// of the AUDIT level.
		return Level.toLevel(i, LogPriority.AUDIT);
	}
}
