package com.bea.b2b.transport;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Each message has two forms sharing one id. The String form logs at once through MessageLogger
 * and returns the id. The Loggable form only builds the message, which the caller logs itself, as
 * Transport does with log.log(...).
 */
public class TransportLogger
{

	/**
	 * The localizer is named by a string, so renaming or moving that class breaks message lookup
	 * without any compile error.
	 */
	private static final String LOCALIZER_CLASS = "com.bea.b2b.transport.TransportLogLocalizer";

	/**
	 * Cannot send message; no EndPoint specified.
	 * @return  String the message id.
	 */
	public static String cannotSendMessageNoEndPoint()
	{
		// Ids 471500 to 471510 must match the entries of the localizer class, and each String form
		// must use the same id as its Loggable twin.
		String id = "471500";

		MessageLogger.log(id,
            new Object[] {
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot send message; no EndPoint specified.
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotSendMessageNoEndPointLoggable()
	{
		// The argument array is empty because this message has no placeholder. Adding {0} to the
		// text needs a matching argument here and in the String form.
		Object[] os = new Object[] { };
		return new Loggable("471500", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot get EndPoint; no scheme in url {0}
	 * @param logParam0 the url
	 * @return  String the message id.
	 */
	public static String cannotGetEndPointNoScheme(String logParam0)
	{
		String id = "471501";

		MessageLogger.log(id,
            new Object[] {
				logParam0,
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot get EndPoint; no scheme in url {0}
	 * @param logParam0 the url
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotGetEndPointNoSchemeLoggable(String logParam0)
	{
		// The single argument fills {0} in the localized text. Argument order must follow the
		// placeholder numbers.
		Object[] os = new Object[] { logParam0 };
		return new Loggable("471501", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot get EndPoint; no provider for url {0}
	 * @param logParam0 the url
	 * @return  String the message id.
	 */
	public static String cannotGetEndPointNoProvider(String logParam0)
	{
		String id = "471502";

		MessageLogger.log(id,
            new Object[] {
				logParam0,
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot get EndPoint; no provider for url {0}
	 * @param logParam0 the url
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotGetEndPointNoProviderLoggable(String logParam0)
	{
		Object[] os = new Object[] { logParam0 };
		return new Loggable("471502", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Unsupported Message Factory: ''{0}''
	 * @param logParam0 the factory name
	 * @return  String the message id.
	 */
	public static String noSuchMessageFactory(String logParam0)
	{
		String id = "471503";

		MessageLogger.log(id,
            new Object[] {
				logParam0,
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Unsupported Message Factory: ''{0}''
	 * @param logParam0 the factory name
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable noSuchMessageFactoryLoggable(String logParam0)
	{
		// A factory name absent from the localizer text still logs, but only through the id and
		// this argument.
		Object[] os = new Object[] { logParam0 };
		return new Loggable("471503", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot register provider factory -- no scheme
	 * @return  String the message id.
	 */
	public static String cannotRegisterProviderFactoryNoScheme()
	{
		String id = "471504";

		MessageLogger.log(id,
            new Object[] {
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot register provider factory -- no scheme
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotRegisterProviderFactoryNoSchemeLoggable()
	{
		Object[] os = new Object[] { };
		// Callers throw a TransportException carrying the text that Transport.log.log returns for
		// this Loggable.
		return new Loggable("471504", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot register provider factory -- invalid scheme "{0}"
	 * @param logParam0 the scheme
	 * @return  String the message id.
	 */
	public static String cannotRegisterProviderFactoryInvalidScheme(String logParam0)
	{
		String id = "471505";

		MessageLogger.log(id,
            new Object[] {
				logParam0,
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot register provider factory -- invalid scheme "{0}"
	 * @param logParam0 the scheme
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotRegisterProviderFactoryInvalidSchemeLoggable(String logParam0)
	{
		Object[] os = new Object[] { logParam0 };
		return new Loggable("471505", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot register provider factory -- already registered scheme {0}
	 * @param logParam0 the scheme
	 * @return  String the message id.
	 */
	public static String cannotRegisterProviderFactoryAlreadyRegistered(String logParam0)
	{
		String id = "471506";

		MessageLogger.log(id,
            new Object[] {
				logParam0,
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot register provider factory -- already registered scheme {0}
	 * @param logParam0 the scheme
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotRegisterProviderFactoryAlreadyRegisteredLoggable(String logParam0)
	{
		Object[] os = new Object[] { logParam0 };
		// This is raised by TransportManager.register when a scheme already has a factory; the
		// existing factory is kept.
		return new Loggable("471506", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot create Transport -- no URL array
	 * @return  String the message id.
	 */
	public static String cannotCreateTransportNoURLArray()
	{
		String id = "471507";

		MessageLogger.log(id,
            new Object[] {
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot create Transport -- no URL array
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotCreateTransportNoURLArrayLoggable()
	{
		Object[] os = new Object[] { };
		// The two URL-array messages split a null array (471507) from an empty one (471508). Both
		// are checked before any URL is parsed.
		return new Loggable("471507", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot create Transport -- URL array empty
	 * @return  String the message id.
	 */
	public static String cannotCreateTransportEmptyURLArray()
	{
		String id = "471508";

		MessageLogger.log(id,
            new Object[] {
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot create Transport -- URL array empty
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotCreateTransportEmptyURLArrayLoggable()
	{
		Object[] os = new Object[] { };
		return new Loggable("471508", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot create Transport -- no scheme URL "{0}"
	 * @param logParam0 the url
	 * @return  String the message id.
	 */
	public static String cannotCreateTransportNoScheme(String logParam0)
	{
		String id = "471509";

		MessageLogger.log(id,
            new Object[] {
				logParam0,
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot create Transport -- no scheme URL "{0}"
	 * @param logParam0 the url
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotCreateTransportNoSchemeLoggable(String logParam0)
	{
		Object[] os = new Object[] { logParam0 };
		// Here {0} is the URL as the caller passed it, untrimmed, not a parsed part.
		return new Loggable("471509", os,
                    LOCALIZER_CLASS);
	}

	/**
	 * Cannot create Transport; no provider factory for URL "{0}"
	 * @param logParam0 the url
	 * @return  String the message id.
	 */
	public static String cannotCreateTransportNoProviderFactory(String logParam0)
	{
		String id = "471510";

		MessageLogger.log(id,
            new Object[] {
				logParam0,
			},
            LOCALIZER_CLASS);

		return id;
	}

	/**
	 * Cannot create Transport; no provider factory for URL "{0}"
	 * @param logParam0 the url
	 * @return Loggable loggable containing
	 *  a formatted message.
	 */
	public static Loggable cannotCreateTransportNoProviderFactoryLoggable(String logParam0)
	{
		Object[] os = new Object[] { logParam0 };
		return new Loggable("471510", os,
                    LOCALIZER_CLASS);
	}

}
