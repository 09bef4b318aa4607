package com.bea.wli.usermanagement;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Static helpers for catalog messages 482200–482206. Each logging method returns the message id,
 * and each *Loggable method builds the message without logging it.
 */
public class UserSecurityLogger {

    /**
     * The localizer is named by string and resolved with this class's class loader, which is
     * passed with every message.
     */
    private static final String LOCALIZER_CLASS =
        "com.bea.wli.usermanagement.UserSecurityLogLocalizer";

    /**
     * Returns a <code>MessageLogger</code> instance from the registry (if any)
     * with the name as this class. This is called in order to initalise the
     * <code>MessageLogger</code> statically from the
     * <code>MessageLoggerInitializer</code>
     *
     * @return MessageLogger the default log of this class.
     */
    private static MessageLogger findMessageLogger() {
        // The registry is keyed by this class's fully qualified name; the lookup may find nothing.
        return MessageLoggerRegistry.findMessageLogger(
            UserSecurityLogger.class.getName());
    }


    /**
     * This inner final class is the <code>MessageLoggerInitializer</code>, the
     * initialization of which sets the <code>messageLogger</code> field of the
     * containing class.
     */
    private final static class MessageLoggerInitializer
        implements MessageLoggerRegistryListener {

        /**
         * Holder idiom: INSTANCE is created on first use of a message method, so the registry
         * lookup and listener registration happen once, under JVM class-initialisation guarantees.
         */
        private static final MessageLoggerInitializer INSTANCE =
            new MessageLoggerInitializer();

        /**
         * The <code>MessageLogger</code> for this class.
         */
        private MessageLogger messageLogger;

        /**
         * Constructor for this class initializes the <code>MessageLogger</code>
         * instance with a <code>MessageLogger</code> instance from the
         * <code>MessageLoggerRegistry</code> (if any).
         */
        private MessageLoggerInitializer() {
            // The field is filled before the listener is added; later registry changes replace it
            // through messageLoggerRegistryUpdated.
            messageLogger = findMessageLogger();
            // Add a listener to update the messageLogger if it is updated in
            // the global registry.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Listen for updated <code>MessageLoggerRegistry</code> updates from
         * WebLogic.
         *
         * @see weblogic.i18n.logging.MessageLoggerRegistryListener#messageLoggerRegistryUpdated()
         */
        public void messageLoggerRegistryUpdated() {
            // Later calls pick up the replaced logger; Loggables already built keep the one they
            // were given.
            messageLogger = findMessageLogger();
        }
    }

    /**
     * Logs catalog message 482200.
     *
     * @param a0 -String
     * @param a1 -String
     * @param a2 -String
     */
    public static String operationNotSupported(String a0, String a1,
        String a2) {

        // Arguments fill the catalog message's placeholders by position, so their order must match
        // the catalog entry.
        Object[] args = { a0,a1,a2 };
        // Requires a logger registered under this class name, because messageLogger is used
        // without a null check.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            (new CatalogMessage("482200", args, LOCALIZER_CLASS,
                UserSecurityLogger.class.getClassLoader())));
        // Returning the id lets callers reference the message, for example in an exception text.
        return "482200";
    }

    /**
     * Creates a loggable for catalog message 482200.
     *
     * @param a0 -String
     * @param a1 -String
     * @param a2 -String
     */
    public static Loggable operationNotSupportedLoggable(String a0, String a1,
    		String a2) {

        Object[] args = { a0,a1,a2 };
        // The logger current at creation time is handed to the Loggable; nothing is logged until
        // the caller does so.
        return (new Loggable("482200", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger,
            UserSecurityLogger.class.getClassLoader()));
    }

    /**
     * Logs catalog message 482201.
     *
     * @param a0 -String
     * @param a1 -String
     * @param a2 -String
     */
    public static String notEnoughPrivileges(String a0, String a1, String a2) {

        Object[] args = { a0,a1,a2 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            (new CatalogMessage("482201", args, LOCALIZER_CLASS,
                UserSecurityLogger.class.getClassLoader())));
        return "482201";
    }

    /**
     * Creates a loggable for catalog message 482201.
     *
     * @param a0 -String
     * @param a1 -String
     * @param a2 -String
     */
    public static Loggable notEnoughPrivilegesLoggable(String a0, String a1,
    		String a2) {

        Object[] args = { a0,a1,a2 };
        return (new Loggable("482201", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger,
            UserSecurityLogger.class.getClassLoader()));
    }

    /**
     * Logs catalog message 482202.
     *
     * @param a0 -String
     * @param a1 -String
     * @param a2 -String
     * @param a3 -String
     */
    public static String userManagementError(String a0, String a1, String a2,
        String a3) {

        // Message 482202 takes four arguments, unlike the others.
        Object[] args = { a0,a1,a2,a3 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            (new CatalogMessage("482202", args, LOCALIZER_CLASS,
                UserSecurityLogger.class.getClassLoader())));
        return "482202";
    }

    /**
     * Creates a loggable for catalog message 482202.
     *
     * @param a0 -String
     * @param a1 -String
     * @param a2 -String
     * @param a3 -String
     */
    public static Loggable userManagementErrorLoggable(String a0, String a1,
        String a2, String a3) {

        Object[] args = { a0,a1,a2,a3 };
        return (new Loggable("482202", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger,
            UserSecurityLogger.class.getClassLoader()));
    }

    /**
     * Logs catalog message 482203.
     *
     * @param a0 -String
     * @param a1 -String
     */
    public static String userExists(String a0, String a1) {

        Object[] args = { a0,a1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            (new CatalogMessage("482203", args, LOCALIZER_CLASS,
                UserSecurityLogger.class.getClassLoader())));
        return "482203";
    }

    /**
     * Creates a loggable for catalog message 482203.
     *
     * @param a0 -String
     * @param a1 -String
     */
    public static Loggable userExistsLoggable(String a0, String a1) {

        Object[] args = { a0,a1 };
        return (new Loggable("482203", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger,
            UserSecurityLogger.class.getClassLoader()));
    }

    /**
     * Logs catalog message 482204.
     *
     * @param a0 -String
     */
    public static String invalidName(String a0) {

        // Message 482204 takes a single argument.
        Object[] args = { a0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            (new CatalogMessage("482204", args, LOCALIZER_CLASS,
                UserSecurityLogger.class.getClassLoader())));
        return "482204";
    }

    /**
     * Creates a loggable for catalog message 482204.
     *
     * @param a0 -String
     */
    public static Loggable invalidNameLoggable(String a0) {

        Object[] args = { a0 };
        return (new Loggable("482204", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger,
            UserSecurityLogger.class.getClassLoader()));
    }

    /**
     * Logs catalog message 482205.
     *
     * @param a0 -String
     * @param a1 -String
     */
    public static String invalidPassword(String a0, String a1) {

        Object[] args = { a0,a1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            (new CatalogMessage("482205", args, LOCALIZER_CLASS,
                UserSecurityLogger.class.getClassLoader())));
        return "482205";
    }

    /**
     * Creates a loggable for catalog message 482205.
     *
     * @param a0 -String
     * @param a1 -String
     */
    public static Loggable invalidPasswordLoggable(String a0, String a1) {

        Object[] args = { a0,a1 };
        return (new Loggable("482205", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger,
            UserSecurityLogger.class.getClassLoader()));
    }

    /**
     * Logs catalog message 482206.
     *
     * @param a0 -String
     * @param a1 -String
     */
    public static String groupExists(String a0, String a1) {

        Object[] args = { a0,a1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(
            (new CatalogMessage("482206", args, LOCALIZER_CLASS,
                UserSecurityLogger.class.getClassLoader())));
        return "482206";
    }

    /**
     * Creates a loggable for catalog message 482206.
     *
     * @param a0 -String
     * @param a1 -String
     */
    public static Loggable groupExistsLoggable(String a0, String a1) {

        Object[] args = { a0,a1 };
        return (new Loggable("482206", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger,
            UserSecurityLogger.class.getClassLoader()));
    }
}
