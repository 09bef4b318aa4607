package com.bea.wli.sb.uddi.registry.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Static helpers for this package's catalog messages. Each message has two forms: one logs the
 * message and returns its id, and the Loggable form builds the message without logging it, so a
 * caller can use just its text.
 */
public class UDDIRegistryLogLogger {

	private static final String LOCALIZER_CLASS = "com.bea.wli.sb.uddi.registry.messages.UDDIRegistryLogLogLocalizer";

	private static MessageLogger findMessageLogger() {
		return MessageLoggerRegistry.findMessageLogger(UDDIRegistryLogLogger.class.getName());
	}

	/**
	 * Holder for the logger. Java builds INSTANCE on the first access to the holder, so the
	 * registry lookup waits until a message is first used.
	 */
	private static final class MessageLoggerInitializer implements
			MessageLoggerRegistryListener {

		private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

		private MessageLogger messageLogger;

		private MessageLoggerInitializer() {
			super();
			messageLogger = findMessageLogger();
			// Registering as a listener keeps messageLogger current. Without it, the logger found
			// at first use would be kept even after the registry changes.
			MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
		}

		public void messageLoggerRegistryUpdated() {
			// Looks the logger up again by this class's name on every registry update.
			messageLogger = findMessageLogger();
		}

	}

	/**
	 * Logs message 394515 and returns its id.
	 * 
	 * @param message the error text
	 */
	public static String uddiErrorMsg(String message) {
		String id = null;

		Object[] args = new Object[] {message};
		// Passes this class's class loader so that the localizer named by LOCALIZER_CLASS is
		// resolved from it.
		MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394515", args, LOCALIZER_CLASS, UDDIRegistryLogLogger.class.getClassLoader()));
		// The returned id must stay equal to the catalog id passed just above.
		id = "394515";

		return id;
	}
	/**
	 * Returns message 394515 as a loggable without logging it.
	 * 
	 * @param message the error text
	 */
	public static Loggable uddiErrorMsgLoggable(String message) {
		Object[] args = new Object[] {message};
		// Uses whichever logger is current when this is called. ALSBTModelPublisher reads only
		// getMessage() from the result.
		return new Loggable(
			"394515", 
			args, 
			LOCALIZER_CLASS, 
			MessageLoggerInitializer.INSTANCE.messageLogger, 
			UDDIRegistryLogLogger.class.getClassLoader());
	}

	/**
	 * Logs message 394516 and returns its id.
	 * 
	 * @param message the error text
	 * @param e the cause
	 */
	public static String uddiError(String message, Exception e) {
		String id = null;

		Object[] args = new Object[] {message, e};
		MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394516", args, LOCALIZER_CLASS, UDDIRegistryLogLogger.class.getClassLoader()));
		id = "394516";

		return id;
	}
	/**
	 * Returns message 394516 as a loggable without logging it.
	 * 
	 * @param message the error text
	 * @param e the cause
	 */
	public static Loggable uddiErrorLoggable(String message, Exception e) {
		Object[] args = new Object[] {message, e};
		return new Loggable(
			"394516", 
			args, 
			LOCALIZER_CLASS, 
			MessageLoggerInitializer.INSTANCE.messageLogger, 
			UDDIRegistryLogLogger.class.getClassLoader());
	}

	/**
	 * Logs message 394504 and returns its id.
	 * 
	 * @param e the cause
	 */
	public static String publishError(Exception e) {
		String id = null;

		Object[] args = new Object[] {e};
		MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394504", args, LOCALIZER_CLASS, UDDIRegistryLogLogger.class.getClassLoader()));
		id = "394504";

		return id;
	}
	/**
	 * Returns message 394504 as a loggable without logging it.
	 * 
	 * @param e the cause
	 */
	public static Loggable publishErrorLoggable(Exception e) {
		Object[] args = new Object[] {e};
		return new Loggable(
			"394504", 
			args, 
			LOCALIZER_CLASS, 
			MessageLoggerInitializer.INSTANCE.messageLogger, 
			UDDIRegistryLogLogger.class.getClassLoader());
	}

	/**
	 * Logs message 394508 and returns its id.
	 */
	public static String publishURLMissing() {
		String id = null;

		// Message 394508 takes no arguments, so the array is empty.
		Object[] args = new Object[] {};
		MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394508", args, LOCALIZER_CLASS, UDDIRegistryLogLogger.class.getClassLoader()));
		id = "394508";

		return id;
	}
	/**
	 * Returns message 394508 as a loggable without logging it.
	 */
	public static Loggable publishURLMissingLoggable() {
		Object[] args = new Object[] {};
		return new Loggable(
			"394508", 
			args, 
			LOCALIZER_CLASS, 
			MessageLoggerInitializer.INSTANCE.messageLogger, 
			UDDIRegistryLogLogger.class.getClassLoader());
	}

	/**
	 * Logs message 394518 and returns its id.
	 */
	public static String wrongURLs() {
		String id = null;

		Object[] args = new Object[] {};
		MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394518", args, LOCALIZER_CLASS, UDDIRegistryLogLogger.class.getClassLoader()));
		id = "394518";

		return id;
	}
	/**
	 * Returns message 394518 as a loggable without logging it.
	 */
	public static Loggable wrongURLsLoggable() {
		Object[] args = new Object[] {};
		return new Loggable(
			"394518", 
			args, 
			LOCALIZER_CLASS, 
			MessageLoggerInitializer.INSTANCE.messageLogger, 
			UDDIRegistryLogLogger.class.getClassLoader());
	}

}
