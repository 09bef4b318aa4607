/*
 * Builds and emits localized catalog messages for the transport kernel, one message ID per
 * message. Each message has a pair of static methods. The plain one wraps its arguments in a
 * CatalogMessage, logs it at once through the shared MessageLogger, and returns the message ID.
 * The ...Loggable one packs the same ID and arguments into a Loggable for the caller to use later.
 * Both pass the localizer class name and this class's loader so the message text can be resolved,
 * and both take the logger from a lazily created holder that refreshes it whenever the logger
 * registry changes.
 */
package com.bea.wli.sb.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Logger interface providing methods to create localized log message
 * from message ID and arguments.
 */
public class TransportKernelLogger
{

  /**
   * Fully qualified name of the class that turns a message ID and its arguments into localized
   * text. It is handed as a plain string, with this class's loader, to every CatalogMessage and
   * Loggable, so this class holds no direct reference to the localizer.
   */
  private static final String LOCALIZER_CLASS = "com.bea.wli.sb.messages.TransportKernelLogLocalizer";

  /**
   * Looks up the logger registered under this class's fully qualified name. The holder's
   * constructor and its registry callback both call this, so the first lookup and every refresh
   * use the same key.
   */
  private static MessageLogger findMessageLogger() {
    return MessageLoggerRegistry.findMessageLogger(
      TransportKernelLogger.class.getName());
  }

  // Ensure that the MessageLogger is picked up properly after 
  // a new one is registered
  private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {
    /**
     * Created the first time any message method reads MessageLoggerInitializer.INSTANCE, because
     * the JVM initializes a nested class only on first use. The lookup and listener registration
     * therefore run once, on demand, and class initialization makes concurrent first calls share
     * the one instance.
     */
    private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

    /**
     * The logger every message method reads on each call. An update replaces the reference, so
     * messages logged after a registry change go through the logger found by that change.
     */
    private MessageLogger messageLogger;

    private MessageLoggerInitializer() {
      // Reads the logger before registering as a listener, so the field holds the registry's
      // current entry from the moment the instance exists.
      messageLogger = findMessageLogger();
      // Registers this instance for registry updates. Nothing in this class removes it, so the
      // singleton keeps refreshing its logger for as long as the registry calls it.
      MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
    }
  
    /**
     * Called by the registry when its contents change. It repeats the same name-keyed lookup
     * rather than taking a logger from the callback, so the field matches whatever the registry
     * now holds for this class.
     */
    public void messageLoggerRegistryUpdated() {
      messageLogger = findMessageLogger();
    }
  }

  /**
   * ID:      380000
   * Key:     runtimeError
   */
  public static String runtimeError(String arg0, Throwable arg1)
  {
    // Arguments go into the array in parameter order, the text first and the Throwable second, and
    // the localizer receives them by that position. runtimeErrorLoggable builds the same layout,
    // so both forms render alike.
    Object[] args = new Object[] { arg0, arg1 };
    // Logs immediately through the logger that is current at this moment. The loader passed is
    // this class's own, and the localizer named above is found through it.
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380000", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    // The return value is only the message ID, the same string given to CatalogMessage, not the
    // localized text.
    return "380000";
  }


  /**
   * Deferred form of runtimeError. It builds a Loggable with the same ID, arguments, localizer and
   * loader, but this method makes no log call itself.
   */
  public static Loggable runtimeErrorLoggable(String arg0, Throwable arg1)
  {
    Object[] args = new Object[] { arg0, arg1 };
    // The logger is read from the holder here and handed to the Loggable. This read alone sets up
    // the holder if no message has been logged yet.
    Loggable loggable = new Loggable("380000", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380001
   * Key:     applicationError
   */
  public static String applicationError(String arg0)
  {
    // One text argument, logged at once under 380001 with the same pattern as runtimeError.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380001", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380001";
  }


  public static Loggable applicationErrorLoggable(String arg0)
  {
    // Must keep the same one-element layout as applicationError so both forms fill the message the
    // same way.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380001", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380002
   * Key:     connectionError
   */
  public static String connectionError(String arg0)
  {
    // Single argument, logged immediately, and the caller gets back the ID 380002.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380002", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380002";
  }


  public static Loggable connectionErrorLoggable(String arg0)
  {
    // Loggable counterpart of connectionError with an identical argument array.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380002", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380003
   * Key:     exception
   */
  public static String exception(String arg0, Throwable arg1)
  {
    // As in runtimeError, the Throwable sits second, after the text argument, in both this method
    // and exceptionLoggable.
    Object[] args = new Object[] { arg0, arg1 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380003", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380003";
  }


  public static Loggable exceptionLoggable(String arg0, Throwable arg1)
  {
    Object[] args = new Object[] { arg0, arg1 };
    // Same ID, argument order and logger source as exception, but the message is only built, not
    // logged.
    Loggable loggable = new Loggable("380003", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380004
   * Key:     versionMismatch
   */
  public static String versionMismatch(String arg0)
  {
    // One argument, logged under 380004.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380004", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380004";
  }


  public static Loggable versionMismatchLoggable(String arg0)
  {
    // Deferred counterpart of versionMismatch.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380004", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380005
   * Key:     transformNotSupported
   */
  public static String transformNotSupported(String arg0, String arg1)
  {
    // Two string arguments kept in parameter order. The localizer receives them by position, so
    // swapping them moves where each appears in the text.
    Object[] args = new Object[] { arg0, arg1 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380005", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380005";
  }


  public static Loggable transformNotSupportedLoggable(String arg0, String arg1)
  {
    // Keeps the same two-element order as transformNotSupported.
    Object[] args = new Object[] { arg0, arg1 };
    Loggable loggable = new Loggable("380005", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380006
   * Key:     invalidProvider
   */
  public static String invalidProvider(String arg0)
  {
    // One argument, logged under 380006.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380006", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380006";
  }


  public static Loggable invalidProviderLoggable(String arg0)
  {
    // Deferred counterpart of invalidProvider with the same single argument.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380006", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380008
   * Key:     inboundNotSupported
   */
  public static String inboundNotSupported(String arg0)
  {
    // Same one-argument shape as outboundNotSupported, but under its own ID, 380008.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380008", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380008";
  }


  public static Loggable inboundNotSupportedLoggable(String arg0)
  {
    Object[] args = new Object[] { arg0 };
    // Deferred form of inboundNotSupported.
    Loggable loggable = new Loggable("380008", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380009
   * Key:     outboundNotSupported
   */
  public static String outboundNotSupported(String arg0)
  {
    // One argument, logged under 380009.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380009", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380009";
  }


  public static Loggable outboundNotSupportedLoggable(String arg0)
  {
    Object[] args = new Object[] { arg0 };
    // Deferred form of outboundNotSupported.
    Loggable loggable = new Loggable("380009", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380010
   * Key:     missingProviderSpecificConfig
   */
  public static String missingProviderSpecificConfig()
  {
    // No arguments. An empty array, not null, is passed, so the catalog entry receives a
    // zero-length argument list.
    Object[] args = new Object[] {  };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380010", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380010";
  }


  public static Loggable missingProviderSpecificConfigLoggable()
  {
    Object[] args = new Object[] {  };
    // Same empty array as missingProviderSpecificConfig, under the same ID.
    Loggable loggable = new Loggable("380010", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380011
   * Key:     invalidProviderSpecificConfig
   */
  public static String invalidProviderSpecificConfig()
  {
    // Argument-free message, like 380010, using the same empty array.
    Object[] args = new Object[] {  };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380011", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380011";
  }


  public static Loggable invalidProviderSpecificConfigLoggable()
  {
    Object[] args = new Object[] {  };
    // Deferred counterpart of invalidProviderSpecificConfig.
    Loggable loggable = new Loggable("380011", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380012
   * Key:     proxyNeedsOneURI
   */
  public static String proxyNeedsOneURI()
  {
    // Argument-free message logged under 380012.
    Object[] args = new Object[] {  };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380012", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380012";
  }


  public static Loggable proxyNeedsOneURILoggable()
  {
    Object[] args = new Object[] {  };
    // Deferred counterpart of proxyNeedsOneURI.
    Loggable loggable = new Loggable("380012", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380013
   * Key:     businessServiceNeedsURI
   */
  public static String businessServiceNeedsURI()
  {
    // Argument-free message logged under 380013.
    Object[] args = new Object[] {  };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380013", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380013";
  }


  public static Loggable businessServiceNeedsURILoggable()
  {
    Object[] args = new Object[] {  };
    // Deferred counterpart of businessServiceNeedsURI.
    Loggable loggable = new Loggable("380013", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380014
   * Key:     invalidRetryApplicationTag
   */
  public static String invalidRetryApplicationTag(String arg0)
  {
    // One argument, logged under 380014.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380014", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380014";
  }


  public static Loggable invalidRetryApplicationTagLoggable(String arg0)
  {
    // Deferred counterpart with the same single argument.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380014", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380015
   * Key:     duplicateURIFound
   */
  public static String duplicateURIFound(String arg0, String arg1)
  {
    // Two arguments in parameter order, matching duplicateURIFoundLoggable below.
    Object[] args = new Object[] { arg0, arg1 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380015", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380015";
  }


  public static Loggable duplicateURIFoundLoggable(String arg0, String arg1)
  {
    // Keeps the two-element order used by duplicateURIFound.
    Object[] args = new Object[] { arg0, arg1 };
    Loggable loggable = new Loggable("380015", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380016
   * Key:     allUrisOffline
   */
  public static String allUrisOffline(String arg0)
  {
    // One argument, logged under 380016.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380016", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380016";
  }


  public static Loggable allUrisOfflineLoggable(String arg0)
  {
    // Deferred counterpart of allUrisOffline.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380016", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380017
   * Key:     transportConfigInvalid
   */
  public static String transportConfigInvalid(String arg0, String arg1)
  {
    // Two string arguments in parameter order, shared with transportConfigInvalidLoggable.
    Object[] args = new Object[] { arg0, arg1 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380017", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380017";
  }


  public static Loggable transportConfigInvalidLoggable(String arg0, String arg1)
  {
    // Same two-element layout as transportConfigInvalid.
    Object[] args = new Object[] { arg0, arg1 };
    Loggable loggable = new Loggable("380017", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380018
   * Key:     corruptedTransportBindingDefinition
   */
  public static String corruptedTransportBindingDefinition(String arg0)
  {
    // One argument, logged under 380018.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380018", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380018";
  }


  public static Loggable corruptedTransportBindingDefinitionLoggable(String arg0)
  {
    // Deferred counterpart of corruptedTransportBindingDefinition.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380018", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380019
   * Key:     serviceConfigurationInFlux
   */
  public static String serviceConfigurationInFlux(String arg0)
  {
    // One argument, logged under 380019.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380019", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380019";
  }


  public static Loggable serviceConfigurationInFluxLoggable(String arg0)
  {
    // Deferred counterpart of serviceConfigurationInFlux.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380019", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380020
   * Key:     serviceDisabled
   */
  public static String serviceDisabled(String arg0)
  {
    // One argument, logged under 380020, the last ID in the first block.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380020", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380020";
  }


  public static Loggable serviceDisabledLoggable(String arg0)
  {
    // Deferred counterpart of serviceDisabled.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380020", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380100
   * Key:     throttledServiceOverloaded
   */
  public static String throttledServiceOverloaded(String arg0)
  {
    // IDs jump here from 380020 to 380100. The throttling messages that follow all use this second
    // range.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380100", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380100";
  }


  public static Loggable throttledServiceOverloadedLoggable(String arg0)
  {
    // Deferred counterpart of throttledServiceOverloaded.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380100", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380101
   * Key:     throttledMessageExpired
   */
  public static String throttledMessageExpired(String arg0)
  {
    // One argument, logged under 380101.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380101", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380101";
  }


  public static Loggable throttledMessageExpiredLoggable(String arg0)
  {
    // Deferred counterpart of throttledMessageExpired.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380101", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380102
   * Key:     throttledMessageRejected
   */
  public static String throttledMessageRejected(String arg0)
  {
    // One argument, logged under 380102.
    Object[] args = new Object[] { arg0 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380102", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380102";
  }


  public static Loggable throttledMessageRejectedLoggable(String arg0)
  {
    // Deferred counterpart of throttledMessageRejected.
    Object[] args = new Object[] { arg0 };
    Loggable loggable = new Loggable("380102", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }



  /**
   * ID:      380103
   * Key:     unexpectedThrottlingError
   */
  public static String unexpectedThrottlingError(String arg0, String arg1)
  {
    // Two string arguments in parameter order, the only two-argument message in the throttling
    // range.
    Object[] args = new Object[] { arg0, arg1 };
    MessageLoggerInitializer.INSTANCE.messageLogger.log(
            new CatalogMessage("380103", args, LOCALIZER_CLASS, TransportKernelLogger.class.getClassLoader()));
    return "380103";
  }


  public static Loggable unexpectedThrottlingErrorLoggable(String arg0, String arg1)
  {
    // Same two-element order as unexpectedThrottlingError. The logger is read from the holder at
    // construction, as in every other Loggable method.
    Object[] args = new Object[] { arg0, arg1 };
    Loggable loggable = new Loggable("380103", args, LOCALIZER_CLASS,
      MessageLoggerInitializer.INSTANCE.messageLogger, TransportKernelLogger.class.getClassLoader());
    return loggable;
  }
}
