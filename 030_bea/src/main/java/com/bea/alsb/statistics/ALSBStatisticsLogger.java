/*
 * Wraps the statistics subsystem's catalog messages in static methods. Each method packs its
 * parameters into an Object array and hands that array to a shared WebLogic MessageLogger, along
 * with a fixed message id and the localizer class name. Every message comes in two forms: the
 * plain method logs at once and returns the id string, and the method ending in Loggable builds a
 * Loggable with the same id and arguments and leaves logging to the caller. The MessageLogger
 * belongs to a lazily created nested singleton, which finds it in MessageLoggerRegistry by this
 * class's name and finds it again whenever the registry reports an update. Apart from that
 * singleton no method keeps state, so the methods may be called in any order.
 */
package com.bea.alsb.statistics;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * The concrete class for the logger of subsystem Statistics.
 */
@SuppressWarnings("all")
public class ALSBStatisticsLogger {

    /**
     * The name of the class that provides the actual message
     * localization.
     */
    private final static String LOCALIZER_CLASS =
      "com.bea.alsb.statistics.ALSBStatisticsLogLocalizer";

    /**
     * Looks the logger up under this outer class's fully qualified name, so whatever the registry
     * holds under that key is the logger every method uses. The first lookup and every later
     * refresh both go through here.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger( ALSBStatisticsLogger.class.getName() );
    }

    /**
     * Holds the shared logger. A nested class is initialized only on first use, so the registry
     * lookup and listener registration happen the first time any message method reads INSTANCE,
     * not when the outer class loads.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * Created during class initialization, which the JVM runs exactly once even when several
         * threads make the first call together.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        /**
         * Field initializers run before the constructor body, so the logger is already looked up
         * by the time this object registers as a listener.
         */
        private MessageLogger messageLogger = findMessageLogger();

        /**
         * Registers this instance with the registry so that later registry updates reach
         * messageLoggerRegistryUpdated.
         */
        private MessageLoggerInitializer() {
            MessageLoggerRegistry.addMessageLoggerRegistryListener( this );
        }

        /**
         * Replaces the held logger with a fresh lookup, so messages logged after a registry update
         * go to whatever logger is then registered under this class's name. A Loggable is handed
         * the logger held at the moment it is built.
         */
        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    /**
     * Takes no parameters, so the message carries an empty args array. The returned id tells the
     * caller which message was logged.
     */
    public static String MonitoringDisabledForDomain(
    ) {
        final Object[] args = new Object[]{};

        // Builds and logs the message in one step. This class's class loader is passed alongside
        // the localizer's class name, which here is only a string.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473050", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        // The returned string is the same literal as the id in the message above, so the two must
        // be changed together.
        return "473050";
    }

    /**
     * Builds the same message as MonitoringDisabledForDomain but logs nothing. The returned
     * Loggable carries the id, the arguments, the localizer name, the logger current at this call
     * and the class loader.
     */
    public static Loggable MonitoringDisabledForDomainLoggable(
    )
    {
        final Object[] args = new Object[]{};

        // Argument order here mirrors the CatalogMessage call above, with the logger inserted
        // before the class loader, and every Loggable method below follows the same layout.
        return new Loggable(
          "473050",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Passes sourceName through unchanged as the single argument; nothing is checked first, so a
     * null name becomes a null array element.
     */
    public static String DidNotReceiveStatisticsFrom(
      final String sourceName
    )
    {
        // A one-element array built the same way as in the Loggable twin below, so both forms
        // carry identical arguments.
        final Object[] args = new Object[]{sourceName};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473051", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473051";
    }

    public static Loggable DidNotReceiveStatisticsFromLoggable(
      final String sourceName
    )
    {
        final Object[] args = new Object[]{sourceName};

        return new Loggable(
          "473051",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * The exception travels as the only element of args. The CatalogMessage call has no separate
     * throwable parameter, so the exception reaches the logger only through that array.
     */
    public static String ResetStatisticTaskFailed(
      final Exception exception
    )
    {
        final Object[] args = new Object[]{exception};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473052", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473052";
    }

    /**
     * Builds the same one-element array as ResetStatisticTaskFailed, with the exception inside it,
     * but leaves logging to the caller.
     */
    public static Loggable ResetStatisticTaskFailedLoggable(
      final Exception exception
    )
    {
        final Object[] args = new Object[]{exception};

        return new Loggable(
          "473052",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Like the other no-parameter messages, sends an empty args array; only its id sets it apart
     * from ResetStatistic below.
     */
    public static String ResetStatisticTaskFailedWLSLockHeld(
    )
    {
        final Object[] args = new Object[]{};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473053", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473053";
    }

    public static Loggable ResetStatisticTaskFailedWLSLockHeldLoggable(
    )
    {
        final Object[] args = new Object[]{};

        return new Loggable(
          "473053",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Logs with an empty args array; the Loggable twin beneath builds the same message without
     * logging it.
     */
    public static String ResetStatistic(
    )
    {
        final Object[] args = new Object[]{};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473054", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473054";
    }

    public static Loggable ResetStatisticLoggable(
    )
    {
        final Object[] args = new Object[]{};

        return new Loggable(
          "473054",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Three arguments go in parameter order: the calling operation's name, the failed broadcast
     * call's name, then the throwable. The matching Loggable method keeps that same order.
     */
    public static String ConfigQueryOperationFailed(
      final String callNameOfCalledFromWhichBroadcastedCallFailed,
      final String callNameOfBroadcastedCallFailed,
      final Throwable t
    )
    {
        // Array position follows parameter position, so reordering the parameters without
        // reordering this array would change which value sits in each slot.
        final Object[] args = new Object[]{callNameOfCalledFromWhichBroadcastedCallFailed,callNameOfBroadcastedCallFailed,t};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473055", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473055";
    }

    /**
     * Same three-element array as ConfigQueryOperationFailed, returned inside a Loggable instead
     * of being logged.
     */
    public static Loggable ConfigQueryOperationFailedLoggable(
      final String callNameOfCalledFromWhichBroadcastedCallFailed,
      final String callNameOfBroadcastedCallFailed,
      final Throwable t
    )
    {
        final Object[] args = new Object[]{callNameOfCalledFromWhichBroadcastedCallFailed,callNameOfBroadcastedCallFailed,t};

        return new Loggable(
          "473055",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * The two-argument form of the failure message above: the calling operation's name comes first
     * and the throwable second, with no broadcast call name.
     */
    public static String ResetStatisticsOperationFailed(
      final String callNameOfCalledFromWhichBroadcastedCallFailed,
      final Throwable t
    )
    {
        final Object[] args = new Object[]{callNameOfCalledFromWhichBroadcastedCallFailed,t};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473056", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473056";
    }

    public static Loggable ResetStatisticsOperationFailedLoggable(
      final String callNameOfCalledFromWhichBroadcastedCallFailed,
      final Throwable t
    )
    {
        final Object[] args = new Object[]{callNameOfCalledFromWhichBroadcastedCallFailed,t};

        return new Loggable(
          "473056",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Carries only the throwable, as a one-element args array.
     */
    public static String StatisticsRetrievalForServicesFailed(
      final Throwable t
    )
    {
        final Object[] args = new Object[]{t};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473057", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473057";
    }

    public static Loggable StatisticsRetrievalForServicesFailedLoggable(
      final Throwable t
    )
    {
        final Object[] args = new Object[]{t};

        return new Loggable(
          "473057",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Takes a single string, named for the broadcast call, as the only argument.
     */
    public static String ReceivedNullStatistics(
      final String callNameOfBroadcastedCallFailed
    )
    {
        final Object[] args = new Object[]{callNameOfBroadcastedCallFailed};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473058", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473058";
    }

    public static Loggable ReceivedNullStatisticsLoggable(
      final String callNameOfBroadcastedCallFailed
    )
    {
        final Object[] args = new Object[]{callNameOfBroadcastedCallFailed};

        return new Loggable(
          "473058",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * msg is passed as given, so a null msg becomes a null array element rather than an error at
     * this point.
     */
    public static String InternalError(
      final String msg
    )
    {
        final Object[] args = new Object[]{msg};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473059", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473059";
    }

    public static Loggable InternalErrorLoggable(
      final String msg
    )
    {
        final Object[] args = new Object[]{msg};

        return new Loggable(
          "473059",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Places the throwable after msg, giving args {msg, t}; InternalError above differs by having
     * no throwable.
     */
    public static String InternalErrorWithException(
      final String msg,
      final Throwable t
    )
    {
        final Object[] args = new Object[]{msg,t};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473060", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473060";
    }

    public static Loggable InternalErrorWithExceptionLoggable(
      final String msg,
      final Throwable t
    )
    {
        final Object[] args = new Object[]{msg,t};

        return new Loggable(
          "473060",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * serverName is the single argument, passed through unchanged.
     */
    public static String StatisticsNotYetReported(
      final String serverName
    )
    {
        final Object[] args = new Object[]{serverName};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473061", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473061";
    }

    public static Loggable StatisticsNotYetReportedLoggable(
      final String serverName
    )
    {
        final Object[] args = new Object[]{serverName};

        return new Loggable(
          "473061",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * The int value is boxed into an Integer because args is an Object array. For example,
     * parameterName "mask" with value 5 gives args {"mask", Integer 5}.
     */
    public static String InvalidParamResourceTypeBitmap(
      final String parameterName,
      final int value
    )
    {
        // Boxing happens here rather than at the call site, so callers pass a plain int.
        final Object[] args = new Object[]{parameterName,new Integer(value)};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473062", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473062";
    }

    /**
     * Boxes the int the same way as InvalidParamResourceTypeBitmap, so the logged and deferred
     * forms hold equal arguments.
     */
    public static Loggable InvalidParamResourceTypeBitmapLoggable(
      final String parameterName,
      final int value
    )
    {
        final Object[] args = new Object[]{parameterName,new Integer(value)};

        return new Loggable(
          "473062",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Boxes the same way as above, with the service name first and the resource type second.
     */
    public static String InvalidParamResourceTypeForBizSvc(
      final String serviceName,
      final int resourceType
    )
    {
        final Object[] args = new Object[]{serviceName,new Integer(resourceType)};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473063", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473063";
    }

    public static Loggable InvalidParamResourceTypeForBizSvcLoggable(
      final String serviceName,
      final int resourceType
    )
    {
        final Object[] args = new Object[]{serviceName,new Integer(resourceType)};

        return new Loggable(
          "473063",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Both arguments are strings and go in as given, parameter name first.
     */
    public static String InvalidParamServiceType(
      final String parameterName,
      final String serviceTypeClassName
    )
    {
        final Object[] args = new Object[]{parameterName,serviceTypeClassName};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473064", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473064";
    }

    public static Loggable InvalidParamServiceTypeLoggable(
      final String parameterName,
      final String serviceTypeClassName
    )
    {
        final Object[] args = new Object[]{parameterName,serviceTypeClassName};

        return new Loggable(
          "473064",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * serviceName is the only argument, passed through unchanged.
     */
    public static String CouldNotFindService(
      final String serviceName
    )
    {
        final Object[] args = new Object[]{serviceName};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473065", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473065";
    }

    public static Loggable CouldNotFindServiceLoggable(
      final String serviceName
    )
    {
        final Object[] args = new Object[]{serviceName};

        return new Loggable(
          "473065",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Uses the same argument shape as CouldNotFindService, one service name, but sends a different
     * id.
     */
    public static String MonitoringDisabledForService(
      final String serviceName
    )
    {
        final Object[] args = new Object[]{serviceName};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473066", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473066";
    }

    public static Loggable MonitoringDisabledForServiceLoggable(
      final String serviceName
    )
    {
        final Object[] args = new Object[]{serviceName};

        return new Loggable(
          "473066",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * value is already a string, so unlike the bitmap message nothing is boxed; the parameter name
     * comes first.
     */
    public static String InvalidParameter(
      final String parameterName,
      final String value
    )
    {
        final Object[] args = new Object[]{parameterName,value};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473067", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473067";
    }

    public static Loggable InvalidParameterLoggable(
      final String parameterName,
      final String value
    )
    {
        final Object[] args = new Object[]{parameterName,value};

        return new Loggable(
          "473067",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * The interval arrives as a primitive long and is stored unchanged apart from boxing.
     */
    public static String InvalidAggregationInterval(
      final long interval
    )
    {
        // The long is boxed into a Long for the Object array. An interval of 300 becomes args
        // {Long 300}.
        final Object[] args = new Object[]{new Long(interval)};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473068", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473068";
    }

    /**
     * Boxes the interval the same way as the logging form, so both carry an equal Long.
     */
    public static Loggable InvalidAggregationIntervalLoggable(
      final long interval
    )
    {
        final Object[] args = new Object[]{new Long(interval)};

        return new Loggable(
          "473068",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

    /**
     * Same argument shape as InvalidParamResourceTypeForBizSvc, the name followed by a boxed int,
     * but sent under a different id.
     */
    public static String InvalidParamResourceTypeForProxySvc(
      final String serviceName,
      final int resourceType
    )
    {
        final Object[] args = new Object[]{serviceName,new Integer(resourceType)};

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473069", args, LOCALIZER_CLASS, ALSBStatisticsLogger.class.getClassLoader()));
        return "473069";
    }

    /**
     * The last deferred form: it builds the same two-element array as
     * InvalidParamResourceTypeForProxySvc and returns it inside a Loggable with the current
     * logger.
     */
    public static Loggable InvalidParamResourceTypeForProxySvcLoggable(
      final String serviceName,
      final int resourceType
    )
    {
        final Object[] args = new Object[]{serviceName,new Integer(resourceType)};

        return new Loggable(
          "473069",
          args,
          LOCALIZER_CLASS,
          MessageLoggerInitializer.INSTANCE.messageLogger, ALSBStatisticsLogger.class.getClassLoader()
        );
    }

}
