/*
 * Builds Loggable objects for catalog messages, each tied to the message logger that the WebLogic
 * registry holds under this class's name.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Static entry points for the messages of the OWSM adapter catalog, in the form of OwsmLogger.
 */
public class OwsmAdapterLogger {

    private static final String LOCALIZER_CLASS =
      "com.bea.wli.sb.messages.OwsmAdapterLogLocalizer";

    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(OwsmAdapterLogger.class.getName());
    }

    /**
     * Lazy holder: INSTANCE is created on the first Loggable call, and its field initializer looks
     * the logger up once. Registering as a listener makes every registry update repeat the lookup.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        private MessageLogger messageLogger = findMessageLogger();

        private MessageLoggerInitializer() {
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    public static Loggable owsmCredenitalsMngrInitFailedErrLoggable(java.lang.String arg0) {
        Object[] args = new Object[] {
           arg0
        };
        // The one-element argument array fills the message's placeholder, and the class loader
        // passed is this class's own.
        return new Loggable("387301", args, LOCALIZER_CLASS,
                          MessageLoggerInitializer.INSTANCE.messageLogger, OwsmAdapterLogger.class.getClassLoader());
    }
}
