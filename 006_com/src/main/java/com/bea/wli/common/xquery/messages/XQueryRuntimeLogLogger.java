/*
 * Emits catalog messages for the XQuery runtime, with ids 395100 to 395108, resolved through the
 * localizer class named below. Every message has a pair of static methods. The plain one builds a
 * CatalogMessage, logs it at once and returns its id. The Loggable one only builds a Loggable
 * bound to the logger, so the caller can log it later. Both read the logger from the nested
 * initializer's single instance, whose field the message-logger registry refreshes through a
 * listener callback.
 */
package com.bea.wli.common.xquery.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

public class XQueryRuntimeLogLogger {

    // The localizer's fully qualified class name
    private static final String LOCALIZER_CLASS =
        "com.bea.wli.common.xquery.messages.XQueryRuntimeLogLogLocalizer";

   /**
    * Looks up the logger registered under this class's fully qualified name, so a logger
    * registered under that name is the one these messages go to.
    */
   private static MessageLogger findMessageLogger()
   {
      return MessageLoggerRegistry.findMessageLogger( XQueryRuntimeLogLogger.class.getName() );
   }

   // Keeps the message logger current when the registry changes
   private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener
   {
      /**
       * Created by the JVM the first time a message method touches INSTANCE. Class initialization
       * runs once, so the lookup and listener registration happen a single time per class loader.
       */
      private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();
      /**
       * Replaced whenever the registry reports an update. Every message method reads it at call
       * time, so each call uses whatever logger is current then.
       */
      private MessageLogger messageLogger;

      private MessageLoggerInitializer() {
         // The lookup comes before registration, so the field is set even if no registry update
         // ever arrives. Any update after registration overwrites it.
         messageLogger = findMessageLogger();
         MessageLoggerRegistry.addMessageLoggerRegistryListener( this );
      }

      @Override
      public void messageLoggerRegistryUpdated() {
         // Re-runs the same name lookup rather than receiving a logger, so the field follows
         // whatever the registry now maps to this class name.
         messageLogger = findMessageLogger();
      }
   }

	public static String prologNotAllowedInSnippet(){
	    // This message takes no arguments, so an empty array is passed.
	    Object[] args = new Object[]{
	    };
	   // The localizer class name and this class's loader are passed so the message for id 395101
	   // can be resolved against that localizer.
	   CatalogMessage loggable = new CatalogMessage("395101",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   // Logging happens before the return, so by the time the caller gets the id the message has
	   // already gone to the current logger.
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  // Returns the literal id, not the message text. It is the same id given to the
	  // CatalogMessage above.
	  return "395101";
	}


	/**
	 * Builds the same id and arguments as prologNotAllowedInSnippet but does not log. The logger
	 * current at this moment is passed into the Loggable.
	 */
	public static Loggable prologNotAllowedInSnippetLoggable(){
	    Object[] args = new Object[]{
	    };
	   Loggable loggable;
	   loggable = new Loggable("395101",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	public static String notXmlObject(){
	    Object[] args = new Object[]{
	    };
	   CatalogMessage loggable = new CatalogMessage("395100",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395100";
	}


	public static Loggable notXmlObjectLoggable(){
	    Object[] args = new Object[]{
	    };
	   Loggable loggable;
	   loggable = new Loggable("395100",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	/**
	 * arg0 becomes the only element of the argument array handed to the message for id 395102.
	 */
	public static String notSupportedObjectClass(String arg0){
	    Object[] args = new Object[]{
	      arg0
	    };
	   CatalogMessage loggable = new CatalogMessage("395102",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395102";
	}


	/**
	 * Carries the same id and argument as notSupportedObjectClass and differs only in not logging
	 * here.
	 */
	public static Loggable notSupportedObjectClassLoggable(String arg0){
	    Object[] args = new Object[]{
	      arg0
	    };
	   Loggable loggable;
	   loggable = new Loggable("395102",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	public static String notSupportedTokenType(String arg0){
	    Object[] args = new Object[]{
	      arg0
	    };
	   CatalogMessage loggable = new CatalogMessage("395103",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395103";
	}


	public static Loggable notSupportedTokenTypeLoggable(String arg0){
	    Object[] args = new Object[]{
	      arg0
	    };
	   Loggable loggable;
	   loggable = new Loggable("395103",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	public static String notSingleString(){
	    Object[] args = new Object[]{
	    };
	   CatalogMessage loggable = new CatalogMessage("395104",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395104";
	}


	public static Loggable notSingleStringLoggable(){
	    Object[] args = new Object[]{
	    };
	   Loggable loggable;
	   loggable = new Loggable("395104",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	public static String notSingleXML(){
	    Object[] args = new Object[]{
	    };
	   CatalogMessage loggable = new CatalogMessage("395105",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395105";
	}


	public static Loggable notSingleXMLLoggable(){
	    Object[] args = new Object[]{
	    };
	   Loggable loggable;
	   loggable = new Loggable("395105",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	public static String noBeginAttribute(){
	    Object[] args = new Object[]{
	    };
	   CatalogMessage loggable = new CatalogMessage("395106",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395106";
	}


	public static Loggable noBeginAttributeLoggable(){
	    Object[] args = new Object[]{
	    };
	   Loggable loggable;
	   loggable = new Loggable("395106",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	public static String noEndAttribute(){
	    Object[] args = new Object[]{
	    };
	   CatalogMessage loggable = new CatalogMessage("395107",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395107";
	}


	public static Loggable noEndAttributeLoggable(){
	    Object[] args = new Object[]{
	    };
	   Loggable loggable;
	   loggable = new Loggable("395107",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}


	/**
	 * Last message of the set. Its single argument is passed to the message unchanged, so a null
	 * or empty arg0 goes in as given.
	 */
	public static String errorParsingXML(String arg0){
	    Object[] args = new Object[]{
	      arg0
	    };
	   CatalogMessage loggable = new CatalogMessage("395108",
	     args,
	     LOCALIZER_CLASS,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	   MessageLoggerInitializer.INSTANCE.messageLogger.log(loggable);
	  return "395108";
	}


	public static Loggable errorParsingXMLLoggable(String arg0){
	    Object[] args = new Object[]{
	      arg0
	    };
	   Loggable loggable;
	   loggable = new Loggable("395108",
	     args,
	     LOCALIZER_CLASS,
	     MessageLoggerInitializer.INSTANCE.messageLogger,
	     XQueryRuntimeLogLogger.class.getClassLoader());
	  return loggable;
	}
}
