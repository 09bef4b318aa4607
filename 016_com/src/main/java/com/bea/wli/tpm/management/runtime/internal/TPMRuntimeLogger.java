package com.bea.wli.tpm.management.runtime.internal;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * A Logging API for use in the Runtime MBeans 
 * for logging any event which
 * an administrator needs to consume via the 
 * external console, or other external system.
 * <p>
 * This class implements a logging method and a Loggable factory method
 * per TPM logging event.
 *
 * Localized message strings are maintained in TPMRuntimeLogLocalizer
 */
public class TPMRuntimeLogger 
{

	/**
	 * The localizer is named by a string, so moving or renaming TPMRuntimeLogLocalizer is not
	 * caught at compile time. Every message ID used below must exist in that class.
	 */
	private static final String LOCALIZER_CLASS="com.bea.wli.tpm.management.runtime.internal.TPMRuntimeLogLocalizer";

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String InitializationError()
	{
		// Each event uses one ID in three places: the log call, the return value and the Loggable
		// factory. All three must change together, and each event in this class keeps its own ID
		// in the 4710xx range.
		MessageLogger.log("471000", new Object[] {} , LOCALIZER_CLASS);
		// The return value is the message ID itself, not the localized text.
		return "471000";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable InitializationErrorLoggable()
	{
		// Builds the message without posting it. The caller decides when to log it, as the runtime
		// MBean does through its log stream.
		return new Loggable("471000", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String TradingPartnerCount()
	{
		MessageLogger.log("471001", new Object[] {} , LOCALIZER_CLASS);
		return "471001";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable TradingPartnerCountLoggable()
	{
		return new Loggable("471001", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String ServiceCount()
	{
		MessageLogger.log("471002", new Object[] {} , LOCALIZER_CLASS);
		return "471002";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable ServiceCountLoggable()
	{
		return new Loggable("471002", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param serviceType the serviceType of the service
	 */
	public static String ServiceCountByServiceType(int serviceType)
	{
		// The int is boxed because the arguments travel as an Object array. Its position in the
		// array is the argument index the localized text receives.
		MessageLogger.log("471003", new Object[] {new Integer(serviceType)} , LOCALIZER_CLASS);
		return "471003";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param serviceType the serviceType of the service
	 */
	public static Loggable ServiceCountByServiceTypeLoggable(int serviceType)
	{
		return new Loggable("471003", new Object[] {new Integer(serviceType)} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String ServiceProfileCount()
	{
		MessageLogger.log("471004", new Object[] {} , LOCALIZER_CLASS);
		return "471004";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable ServiceProfileCountLoggable()
	{
		return new Loggable("471004", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param serviceStatus the service status of the service profile
	 */
	public static String ServiceProfileCountByStatus(int serviceStatus)
	{
		MessageLogger.log("471005", new Object[] {new Integer(serviceStatus)} , LOCALIZER_CLASS);
		return "471005";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param serviceStatus the service status of the service profile
	 */
	public static Loggable ServiceProfileCountByStatusLoggable(int serviceStatus)
	{
		return new Loggable("471005", new Object[] {new Integer(serviceStatus)} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param serviceName the name of the service
	 */
	public static String ServiceProfileCountByService(String serviceName)
	{
		MessageLogger.log("471006", new Object[] {serviceName} , LOCALIZER_CLASS);
		return "471006";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param serviceName the name of the service
	 */
	public static Loggable ServiceProfileCountByServiceLoggable(String serviceName)
	{
		return new Loggable("471006", new Object[] {serviceName} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param serviceName the name of the service
	 * @param serviceStatus the service status of the service profile
	 */
	public static String ServiceProfileCountByServiceAndStatus(String serviceName, int serviceStatus)
	{
		// The name comes first and the status second. Swapping them here or in the Loggable
		// factory would put each value in the other's place in the text.
		MessageLogger.log("471007", new Object[] {serviceName, new Integer(serviceStatus)} , LOCALIZER_CLASS);
		return "471007";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param serviceName the name of the service
	 * @param serviceStatus the service status of the service profile
	 */
	public static Loggable ServiceProfileCountByServiceAndStatusLoggable(String serviceName, int serviceStatus)
	{
		return new Loggable("471007", new Object[] {serviceName, new Integer(serviceStatus)} , LOCALIZER_CLASS);
	}

}
