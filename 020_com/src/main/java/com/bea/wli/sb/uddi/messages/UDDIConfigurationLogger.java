/*
 * Logs numbered catalog messages about UDDI registry work (importing and publishing resources,
 * reaching the registry, checking its settings) through the platform's message logging framework.
 * Each message ID has a pair of static methods: one logs a CatalogMessage at once and returns the
 * ID, and the Loggable variant hands back a Loggable built from the same ID and arguments instead.
 * Every method reads the logger from the single holder in the nested initializer, which looks it
 * up by this class's name and looks it up again whenever the registry reports a change. Message
 * text is resolved through the named localizer class with this class's class loader, and the
 * argument array fills its positions in order.
 */
package com.bea.wli.sb.uddi.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

public class UDDIConfigurationLogger {
   
   /**
    * Passed by name with every message, together with this class's class loader, so the message
    * text is found at log time rather than through a compile-time reference to that class.
    */
   private static final String LOCALIZER_CLASS = "com.bea.wli.sb.uddi.messages.UDDIConfigurationLogLocalizer";
   
   /**
    * The registry key is this class's fully qualified name, so renaming or moving the class
    * changes which logger is found; called once when the holder is created and again after each
    * registry update.
    */
   private static MessageLogger findMessageLogger() {
      return MessageLoggerRegistry.findMessageLogger(UDDIConfigurationLogger.class.getName());
   }

   // Holds the current message logger and looks it up again whenever the registry changes.
   private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
      /**
       * The JVM runs this initializer only once, the first time any logging method touches
       * INSTANCE, so the lookup and the listener registration happen on first use rather than when
       * the outer class loads.
       */
      private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

      /**
       * Replaced as a whole on each registry update, never changed in place; every logging method
       * reads whatever reference is current at the moment of the call.
       */
      private MessageLogger messageLogger;

      private MessageLoggerInitializer() {
         // The lookup runs before registration, so the holder has a logger as soon as construction
         // ends; from then on each registry update replaces it.
         messageLogger = findMessageLogger();
         // Registering the holder itself keeps it reachable from the registry for as long as the
         // registry holds its listeners.
         MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
      }

      /**
       * Called by the registry when its set of loggers changes; rerunning the lookup means later
       * messages go to whichever logger is registered under this class's name now, not the one
       * found at first use.
       */
      public void messageLoggerRegistryUpdated() {
         this.messageLogger = findMessageLogger();
      }
   }

   /**
    * Shared pattern: wrap the arguments in an array, log a CatalogMessage for the ID, then return
    * that ID. For example, importResourceError(e) logs message 394500 with args [e] and returns
    * "394500".
    */
   public static String importResourceError(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394500", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394500";
   }

   /**
    * Unlike importResourceError, this makes no log call itself; it builds a Loggable from the same
    * ID, arguments and localizer and gives it the current logger, so the caller decides what to do
    * with it.
    */
   public static Loggable importResourceErrorLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394500", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String queryBusinessError(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394501", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394501";
   }

   public static Loggable queryBusinessErrorLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394501", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * The IDs are not consecutive (394502 and 394504 have no methods here); each ID appears twice
    * in the logging method and once in its Loggable twin, and all three must stay in step.
    */
   public static String errorGettingInquiryPort(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394503", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394503";
   }

   public static Loggable errorGettingInquiryPortLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394503", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * The exception goes in as the only argument, so its position in the array is index 0 for the
    * localized text.
    */
   public static String errorConnectingToRegistry(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394505", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394505";
   }

   public static Loggable errorConnectingToRegistryLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394505", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String queryBusinessServicesError(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394506", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394506";
   }

   public static Loggable queryBusinessServicesErrorLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394506", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * With nothing to report, an empty array is passed rather than null, so the message still gets
    * an argument array of length zero.
    */
   public static String invalidRegistryEntryName() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394507", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394507";
   }

   public static Loggable invalidRegistryEntryNameLoggable() {
      Object[] args = new Object[0];
      return new Loggable("394507", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * Takes a String rather than an Exception; the argument array holds whatever the caller passes,
    * including null.
    */
   public static String unableToImportResources(String detail) {
      Object[] args = new Object[] { detail, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394510", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394510";
   }

   public static Loggable unableToImportResourcesLoggable(String detail) {
      Object[] args = new Object[] { detail, };
      return new Loggable("394510", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String validationExceptionOnServiceCreation(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394511", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394511";
   }

   public static Loggable validationExceptionOnServiceCreationLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394511", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String userException(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394512", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394512";
   }

   public static Loggable userExceptionLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394512", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * Two arguments in fixed order: detail at index 0, exception at index 1, matching the twin
    * below; swapping them would put each value in the other's place in the localized text.
    */
   public static String repositoryNotFound(String detail, Exception exception) {
      Object[] args = new Object[] { detail, exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394513", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394513";
   }

   public static Loggable repositoryNotFoundLoggable(String detail, Exception exception) {
      Object[] args = new Object[] { detail, exception, };
      return new Loggable("394513", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * Same empty-array shape as invalidRegistryEntryName, differing only in the ID 394514.
    */
   public static String httpPortDisabled() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394514", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394514";
   }

   public static Loggable httpPortDisabledLoggable() {
      Object[] args = new Object[0];
      return new Loggable("394514", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * Only the ID literal picks the catalog entry; the method name never reaches the logger, so
    * renaming this method leaves the logged message unchanged.
    */
   public static String wrongValuesInInstanceParms(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394517", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394517";
   }

   public static Loggable wrongValuesInInstanceParmsLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394517", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * Logs 394519 with no arguments and returns "394519"; the twin below builds the matching
    * Loggable.
    */
   public static String changeFTPLogonDetails() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394519", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394519";
   }

   public static Loggable changeFTPLogonDetailsLoggable() {
      Object[] args = new Object[0];
      return new Loggable("394519", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String autoImportError(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394520", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394520";
   }

   public static Loggable autoImportErrorLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394520", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * The check that a URL is absent happens in the caller; this method only logs the ID 394521.
    */
   public static String publishURLNotSpecified() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394521", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394521";
   }

   public static Loggable publishURLNotSpecifiedLoggable() {
      Object[] args = new Object[0];
      return new Loggable("394521", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String securityURLNotSpecified() {
      Object[] args = new Object[0];
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394522", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394522";
   }

   public static Loggable securityURLNotSpecifiedLoggable() {
      Object[] args = new Object[0];
      return new Loggable("394522", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * The info and warn methods below all take a single detail String and differ only in their IDs
    * (394523, 394524, 394526, 394527); nothing in the code chooses a level, which comes with the
    * catalog entry.
    */
   public static String autoPublishInfo(String detail) {
      Object[] args = new Object[] { detail, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394523", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394523";
   }

   public static Loggable autoPublishInfoLoggable(String detail) {
      Object[] args = new Object[] { detail, };
      return new Loggable("394523", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String autoPublishWarn(String detail) {
      Object[] args = new Object[] { detail, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394524", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394524";
   }

   public static Loggable autoPublishWarnLoggable(String detail) {
      Object[] args = new Object[] { detail, };
      return new Loggable("394524", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * Takes an Exception like importResourceError, but reports it under 394525.
    */
   public static String autoPublishError(Exception exception) {
      Object[] args = new Object[] { exception, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394525", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394525";
   }

   public static Loggable autoPublishErrorLoggable(Exception exception) {
      Object[] args = new Object[] { exception, };
      return new Loggable("394525", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   public static String autoImportInfo(String detail) {
      Object[] args = new Object[] { detail, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394526", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394526";
   }

   public static Loggable autoImportInfoLoggable(String detail) {
      Object[] args = new Object[] { detail, };
      return new Loggable("394526", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }

   /**
    * Last pair: logs 394527 with [detail] and returns "394527", while its twin below returns the
    * Loggable for the same ID.
    */
   public static String autoImportWarn(String detail) {
      Object[] args = new Object[] { detail, };
      MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("394527", args, LOCALIZER_CLASS, UDDIConfigurationLogger.class.getClassLoader()));
      return "394527";
   }

   public static Loggable autoImportWarnLoggable(String detail) {
      Object[] args = new Object[] { detail, };
      return new Loggable("394527", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, UDDIConfigurationLogger.class.getClassLoader());
   }


}
