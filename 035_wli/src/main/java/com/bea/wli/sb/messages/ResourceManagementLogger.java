/*
 * Logs resource-management catalog messages, mostly paired "initializing"/"initialized" and
 * "starting"/"started" events, through the WebLogic i18n MessageLogger registered under this
 * class's fully qualified name. Each public method builds a parameter array, wraps it in a
 * CatalogMessage with a fixed id, the localizer class name and this class's loader, logs it, and
 * returns that same id. The logger lives in a lazily created nested listener that registers itself
 * with MessageLoggerRegistry and replaces its logger whenever the registry signals an update. The
 * logger is not resolved until the first log call.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;

public class ResourceManagementLogger {
    /**
     * Named by string rather than referenced, and passed with this class's loader to each
     * CatalogMessage, so resolving the localizer uses that loader.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wli.sb.messages.ResourceManagementLogLocalizer";

    /**
     * Lazy holder: the JVM creates INSTANCE the first time a log method reads
     * MessageLoggerInitializer.INSTANCE, which triggers both the lookup and the registration
     * exactly once per class load.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        /**
         * Runs before the constructor body, so a logger is fetched before the listener is added to
         * the registry.
         */
        private MessageLogger messageLogger = findMessageLogger();

        /**
         * Registering this instance lets the registry call back into messageLoggerRegistryUpdated
         * when loggers change.
         */
        private MessageLoggerInitializer() {
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Replaces the held logger; every log method reads the field afresh, so messages logged
         * after an update go to the new logger.
         */
        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    /**
     * Uses the outer class's fully qualified name as the registry key, shared with the other
     * message-logger classes only by this naming scheme.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(ResourceManagementLogger.class.getName());
    }

    /**
     * Unlike the other methods, this takes an Exception rather than any Throwable; both values go
     * into params in call order.
     */
    public static String exception(String arg0, java.lang.Exception arg1) {
        Object[] params = new Object[] { arg0, arg1 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397000", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397000";
    }

    /**
     * One-argument form: initializingModuleTypes("x") logs id "397001" with params {"x"} and
     * returns "397001".
     */
    public static String initializingModuleTypes(String arg0) {
        Object[] params = new Object[] { arg0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397001", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397001";
    }

    /**
     * Logs id "397002" with the single argument.
     */
    public static String initializedModuleTypes(String arg0) {
        Object[] params = new Object[] { arg0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397002", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397002";
    }

    /**
     * Logs id "397003" with the single argument.
     */
    public static String startingModuleServices(String arg0) {
        Object[] params = new Object[] { arg0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397003", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397003";
    }

    public static String startedModuleServices(String arg0) {
        Object[] params = new Object[] { arg0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397004", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397004";
    }

    /**
     * No parameters: an empty array is still passed, so the message carries no substitution
     * values.
     */
    public static String initializingProxyServiceRepository() {
        Object[] params = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397037", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397037";
    }

    /**
     * Logs id "397038" with an empty parameter array.
     */
    public static String initializedProxyServiceRepository() {
        Object[] params = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397038", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397038";
    }

    /**
     * Logs id "397039" with an empty parameter array.
     */
    public static String initializingBusinessServiceRepository() {
        Object[] params = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397039", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397039";
    }

    public static String initializedBusinessServiceRepository() {
        Object[] params = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397040", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397040";
    }

    /**
     * Logs id "397043" with an empty parameter array.
     */
    public static String initializingAlertDestinationRepository() {
        Object[] params = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397043", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397043";
    }

    /**
     * Logs id "397044" with an empty parameter array.
     */
    public static String initializedAlertDestinationRepository() {
        Object[] params = new Object[] {  };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("397044", params, LOCALIZER_CLASS,
                ResourceManagementLogger.class.getClassLoader()));
        return "397044";
    }

}
