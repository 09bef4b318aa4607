/*
 * Logs catalog messages 390400 through 390405 about invalid project, folder and resource names, or
 * builds Loggable objects for the same messages. Each message has two static methods: one logs a
 * CatalogMessage at once and returns the message id, and the other returns a Loggable holding the
 * same id and arguments for the caller to log later. Both get the logger from a lazily created
 * holder. The holder looks the logger up in the registry under this class's name and repeats the
 * lookup whenever the registry reports an update.
 */
package com.bea.wli.common.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Localizes and logs the config catalog messages.
 **/

public class ConfigPublicLogger {

    
    /**
     * Localizer class name passed with every CatalogMessage and Loggable, together with this
     * class's class loader.
     */
    private final static String LOCALIZER_CLASS = "com.bea.wli.common.messages.ConfigPublicLogLocalizer";
    
    private static MessageLogger findMessageLogger(){
        // The registry key is the outer class's name, not the nested holder's name.
        return MessageLoggerRegistry.findMessageLogger(ConfigPublicLogger.class.getName());
    }
    
    /**
     * Holder class: INSTANCE is created on the first use of the nested class, so the first lookup
     * and the listener registration happen when a message method first runs, not when the outer
     * class loads.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener{
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
        private MessageLogger messageLogger;
        private MessageLoggerInitializer(){
            messageLogger = findMessageLogger();
            // Registering itself keeps messageLogger current, because each registry update runs
            // the lookup again.
            MessageLoggerRegistry.addMessageLoggerRegistryListener(MessageLoggerInitializer.this);
        }
        public void messageLoggerRegistryUpdated(){
            messageLogger = findMessageLogger();
        }
    }
    
    public static String nullName( ) {
        Object[] params = { };
        // Logs at once; the returned string is only the message id, not the localized text.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("390400", params, LOCALIZER_CLASS, ConfigPublicLogger.class.getClassLoader()));
        return "390400";
    }
    
    public static Loggable nullNameLoggable( ) {
        Object[] params = { };
        // Nothing is logged here; the Loggable is given the logger that the holder has at the
        // moment of construction.
        return(new Loggable("390400", params, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ConfigPublicLogger.class.getClassLoader()));
    }
    
    public static String emptyName( ) {
        Object[] params = { };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("390401", params, LOCALIZER_CLASS, ConfigPublicLogger.class.getClassLoader()));
        return "390401";
    }
    
    public static Loggable emptyNameLoggable( ) {
        Object[] params = { };
        return(new Loggable("390401", params, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ConfigPublicLogger.class.getClassLoader()));
    }
    
    public static String longProjectOrFolderName( String arg0,  int arg1 ) {
        // The int is boxed to fit the Object[] parameters; for example,
        // longProjectOrFolderName("a", 50) logs 390402 with params {"a", 50} and returns "390402".
        Object[] params = { arg0, new Integer(arg1) };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("390402", params, LOCALIZER_CLASS, ConfigPublicLogger.class.getClassLoader()));
        return "390402";
    }
    
    public static Loggable longProjectOrFolderNameLoggable( String arg0,  int arg1 ) {
        Object[] params = { arg0, new Integer(arg1) };
        return(new Loggable("390402", params, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ConfigPublicLogger.class.getClassLoader()));
    }
    
    public static String illegalCharProjectOrFolder( String arg0,  char arg1 ) {
        // The char is boxed as a Character and passed as the second parameter, after the name.
        Object[] params = { arg0, new Character(arg1) };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("390403", params, LOCALIZER_CLASS, ConfigPublicLogger.class.getClassLoader()));
        return "390403";
    }
    
    public static Loggable illegalCharProjectOrFolderLoggable( String arg0,  char arg1 ) {
        Object[] params = { arg0, new Character(arg1) };
        return(new Loggable("390403", params, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ConfigPublicLogger.class.getClassLoader()));
    }
    
    public static String illegalCharInResourceName( String arg0,  char arg1 ) {
        Object[] params = { arg0, new Character(arg1) };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("390404", params, LOCALIZER_CLASS, ConfigPublicLogger.class.getClassLoader()));
        return "390404";
    }
    
    public static Loggable illegalCharInResourceNameLoggable( String arg0,  char arg1 ) {
        Object[] params = { arg0, new Character(arg1) };
        return(new Loggable("390404", params, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ConfigPublicLogger.class.getClassLoader()));
    }
    
    public static String leadinOrTrailingSpaceInResourceName( String arg0 ) {
        Object[] params = { arg0 };
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("390405", params, LOCALIZER_CLASS, ConfigPublicLogger.class.getClassLoader()));
        return "390405";
    }
    
    public static Loggable leadinOrTrailingSpaceInResourceNameLoggable( String arg0 ) {
        Object[] params = { arg0 };
        return(new Loggable("390405", params, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, ConfigPublicLogger.class.getClassLoader()));
    }
    
    
}
