/*
 * Logs startup-related catalog messages through the WebLogic i18n MessageLogger registered under
 * this class's name. Each public method packs its arguments into a parameter array and logs a
 * CatalogMessage built from a fixed message id, the localizer class name and this class's loader,
 * then returns that id. A lazily created nested listener holds the logger and refreshes it
 * whenever the registry reports a change.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

public class InitializationLogger {
    /**
     * Passed by name, together with this class's loader, to every CatalogMessage built below.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.messages.InitializationLogLocalizer";

    /**
     * Nested holder: its static INSTANCE is created only when a log method first touches it, so
     * the logger lookup and listener registration happen then, not when the outer class loads.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Field initializers run before the constructor body, so the logger is looked up before
         * this listener is registered.
         */
        private MessageLogger messageLogger = findMessageLogger();

        private MessageLoggerInitializer() {
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Registry callback: re-reads the logger so later log calls, which read this field each
         * time, use the current one.
         */
        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(InitializationLogger.class.getName());
    }

    /**
     * Arguments go into params in call order; for example, exception("init", t) logs id "395000"
     * with {"init", t} and returns "395000".
     */
    public static String exception(String arg0, java.lang.Throwable arg1) {
        Object[] params = new Object[] { arg0, arg1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395000", params, LOCALIZER_CLASS,
                InitializationLogger.class.getClassLoader()));
        return "395000";
    }

    public static String enter(String arg0, String arg1) {
        Object[] params = new Object[] { arg0, arg1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395001", params, LOCALIZER_CLASS,
                InitializationLogger.class.getClassLoader()));
        return "395001";
    }

    public static String exit(String arg0, String arg1) {
        Object[] params = new Object[] { arg0, arg1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395002", params, LOCALIZER_CLASS,
                InitializationLogger.class.getClassLoader()));
        return "395002";
    }

    public static String nonFatalException(String arg0, java.lang.Throwable arg1) {
        Object[] params = new Object[] { arg0, arg1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395005", params, LOCALIZER_CLASS,
                InitializationLogger.class.getClassLoader()));
        return "395005";
    }

    /**
     * Same pattern with a one-element array holding only the throwable.
     */
    public static String debuggerInitFailed(java.lang.Throwable arg0) {
        Object[] params = new Object[] { arg0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("395007", params, LOCALIZER_CLASS,
                InitializationLogger.class.getClassLoader()));
        return "395007";
    }

}
