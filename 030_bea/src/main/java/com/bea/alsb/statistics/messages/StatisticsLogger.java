/*
 * Logs catalogued WebLogic messages about statistics collection, aggregation and persistence
 * problems. Each event has two methods that build the same argument array. The first wraps the
 * array in a CatalogMessage under a fixed id, logs it at once and returns that id. The "Loggable"
 * twin returns a Loggable built from the same id and arguments without logging anything. Both read
 * the MessageLogger held by a nested singleton, which looks the logger up in MessageLoggerRegistry
 * under this class's name and looks it up again whenever the registry reports a change. Long
 * parameters are boxed to Long because the arguments travel as an Object array.
 */
package com.bea.alsb.statistics.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * This class is used for logging messages.
 *
 */
public class StatisticsLogger {

    /**
     * Localizer class named as a string in every CatalogMessage and Loggable, always passed
     * together with this class's class loader.
     */
    private static final String LOCALIZER_CLASS = "com.bea.alsb.statistics.messages.StatisticsLogLocalizer";

    /**
     * Registry key is this class's fully qualified name. The constructor and the update callback
     * both call this, so they always query the same key.
     */
    private static MessageLogger findMessageLogger() {
        return MessageLoggerRegistry.findMessageLogger(StatisticsLogger.class.getName());
    }

    /**
     * Holds the current logger. INSTANCE is a static field of a nested class, so Java class
     * initialization creates it only when a logging method first reads it, and creates it exactly
     * once.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * The only instance, since the constructor is private; every logging method reaches the
         * logger through it.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        /**
         * Not final because each registry update replaces it. Logging methods read it at call
         * time, so a message goes to whichever logger is current at that moment.
         */
        private MessageLogger messageLogger;

        private MessageLoggerInitializer() {
            // The initial lookup makes a logger available before any update arrives; the listener
            // registration on the next line keeps it current afterwards.
            messageLogger = findMessageLogger();
            MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
        }

        /**
         * Registry callback: repeats the lookup so later calls use the newly registered logger.
         */
        public void messageLoggerRegistryUpdated() {
            messageLogger = findMessageLogger();
        }
    }

    /**
     * Logs id 473000 with server, statistic and time in that array order. For example, ("s1",
     * "hits", 5000) logs ["s1", "hits", 5000L] and returns "473000".
     */
    public static String FailedToReceiveStats(java.lang.String server, java.lang.String statistic, long time) {
        Object[] args = new Object[3];
        args[0] = server;
        args[1] = statistic;
        // Boxed because the argument array holds objects; every long parameter in this class is
        // handled the same way.
        args[2] = new Long(time);

        // Logging happens inside this call, before the id is returned.
        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473000", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        // The returned id is the literal passed to CatalogMessage, and the Loggable twin uses the
        // same literal. Keep all three in step when editing.
        return "473000";
    }

    /**
     * Builds the same arguments as FailedToReceiveStats but does not log. It hands over the logger
     * that is current when the Loggable is created, so the caller decides when to log it.
     */
    public static Loggable FailedToReceiveStatsLoggable(java.lang.String server, java.lang.String statistic, long time) {
        Object[] args = new Object[3];
        args[0] = server;
        args[1] = statistic;
        args[2] = new Long(time);

        return new Loggable("473000", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Id 473001 with the statistic name followed by the start and end times, both boxed.
     */
    public static String ExceptionInAggregation(java.lang.String statistic, long startTime, long endTime) {
        Object[] args = new Object[3];
        args[0] = statistic;
        args[1] = new Long(startTime);
        args[2] = new Long(endTime);

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473001", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473001";
    }

    /**
     * Non-logging twin of ExceptionInAggregation with the same id and argument order.
     */
    public static Loggable ExceptionInAggregationLoggable(java.lang.String statistic, long startTime, long endTime) {
        Object[] args = new Object[3];
        args[0] = statistic;
        args[1] = new Long(startTime);
        args[2] = new Long(endTime);

        return new Loggable("473001", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Single boxed argument under id 473002. The lowercase name is used as it stands by callers.
     */
    public static String statisticsCollectorNotReadyForCheckpoint(long checkpointId) {
        Object[] args = new Object[1];
        args[0] = new Long(checkpointId);

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473002", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473002";
    }

    public static Loggable statisticsCollectorNotReadyForCheckpointLoggable(long checkpointId) {
        Object[] args = new Object[1];
        args[0] = new Long(checkpointId);

        return new Loggable("473002", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * The Throwable goes into the argument array like any other value, at index 1 after the
     * server, under id 473003.
     */
    public static String AggregationServerNotAvailable(java.lang.String server, java.lang.Throwable error) {
        Object[] args = new Object[2];
        args[0] = server;
        args[1] = error;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473003", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473003";
    }

    /**
     * Same two arguments as AggregationServerNotAvailable, returned as a Loggable for id 473003.
     */
    public static Loggable AggregationServerNotAvailableLoggable(java.lang.String server, java.lang.Throwable error) {
        Object[] args = new Object[2];
        args[0] = server;
        args[1] = error;

        return new Loggable("473003", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Single exception argument under id 473004.
     */
    public static String CannotRecoverFromPersistentStore(java.lang.Exception reason) {
        Object[] args = new Object[1];
        args[0] = reason;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473004", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473004";
    }

    public static Loggable CannotRecoverFromPersistentStoreLoggable(java.lang.Exception reason) {
        Object[] args = new Object[1];
        args[0] = reason;

        return new Loggable("473004", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Single statistic-name argument under id 473005.
     */
    public static String BeginIntervalNotCalled(java.lang.String statistic) {
        Object[] args = new Object[1];
        args[0] = statistic;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473005", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473005";
    }

    public static Loggable BeginIntervalNotCalledLoggable(java.lang.String statistic) {
        Object[] args = new Object[1];
        args[0] = statistic;

        return new Loggable("473005", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Checkpoint id first, boxed, then the exception, under id 473006.
     */
    public static String InitStatAfterCheckpointFailed(long checkpointId, java.lang.Exception error) {
        Object[] args = new Object[2];
        args[0] = new Long(checkpointId);
        args[1] = error;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473006", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473006";
    }

    public static Loggable InitStatAfterCheckpointFailedLoggable(long checkpointId, java.lang.Exception error) {
        Object[] args = new Object[2];
        args[0] = new Long(checkpointId);
        args[1] = error;

        return new Loggable("473006", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Both arguments are strings passed through unchanged under id 473007.
     */
    public static String ServersMissedAggregationForTick(java.lang.String servers, java.lang.String tick) {
        Object[] args = new Object[2];
        args[0] = servers;
        args[1] = tick;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473007", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473007";
    }

    public static Loggable ServersMissedAggregationForTickLoggable(java.lang.String servers, java.lang.String tick) {
        Object[] args = new Object[2];
        args[0] = servers;
        args[1] = tick;

        return new Loggable("473007", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Snapshot string, then two boxed longs (lastProcessed, clockTime), under id 473008.
     */
    public static String AggregatorRejectStaleStatistics(java.lang.String snapshot, long lastProcessed, long clockTime) {
        Object[] args = new Object[3];
        args[0] = snapshot;
        args[1] = new Long(lastProcessed);
        args[2] = new Long(clockTime);

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473008", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473008";
    }

    public static Loggable AggregatorRejectStaleStatisticsLoggable(java.lang.String snapshot, long lastProcessed, long clockTime) {
        Object[] args = new Object[3];
        args[0] = snapshot;
        args[1] = new Long(lastProcessed);
        args[2] = new Long(clockTime);

        return new Loggable("473008", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Single boxed timestamp under id 473009.
     */
    public static String aggregatorNotReadyForAggregation(long timestamp) {
        Object[] args = new Object[1];
        args[0] = new Long(timestamp);

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473009", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473009";
    }

    public static Loggable aggregatorNotReadyForAggregationLoggable(long timestamp) {
        Object[] args = new Object[1];
        args[0] = new Long(timestamp);

        return new Loggable("473009", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * The largest argument array here, with four entries: snapshot, boxed version, boxed
     * startTime, then server. The id is 473010.
     */
    public static String RejectSnapshotVersionNotCompatible1(java.lang.String snapshot, long version, long startTime, java.lang.String server) {
        Object[] args = new Object[4];
        args[0] = snapshot;
        args[1] = new Long(version);
        args[2] = new Long(startTime);
        args[3] = server;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473010", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473010";
    }

    public static Loggable RejectSnapshotVersionNotCompatible1Loggable(java.lang.String snapshot, long version, long startTime, java.lang.String server) {
        Object[] args = new Object[4];
        args[0] = snapshot;
        args[1] = new Long(version);
        args[2] = new Long(startTime);
        args[3] = server;

        return new Loggable("473010", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Server, then the existing and new start times, under id 473011.
     */
    public static String TwoSnapshotsReceived(java.lang.String server, long existingStart, long newStart) {
        Object[] args = new Object[3];
        args[0] = server;
        args[1] = new Long(existingStart);
        args[2] = new Long(newStart);

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473011", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473011";
    }

    public static Loggable TwoSnapshotsReceivedLoggable(java.lang.String server, long existingStart, long newStart) {
        Object[] args = new Object[3];
        args[0] = server;
        args[1] = new Long(existingStart);
        args[2] = new Long(newStart);

        return new Loggable("473011", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Server, then startTime before lastStartTime, under id 473012. Swapping them would swap the
     * values the catalog entry receives.
     */
    public static String clockTraveledBack(java.lang.String server, long startTime, long lastStartTime) {
        Object[] args = new Object[3];
        args[0] = server;
        args[1] = new Long(startTime);
        args[2] = new Long(lastStartTime);

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473012", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473012";
    }

    public static Loggable clockTraveledBackLoggable(java.lang.String server, long startTime, long lastStartTime) {
        Object[] args = new Object[3];
        args[0] = server;
        args[1] = new Long(startTime);
        args[2] = new Long(lastStartTime);

        return new Loggable("473012", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Server and exception under id 473013.
     */
    public static String FailedToSendStats(java.lang.String server, java.lang.Exception error) {
        Object[] args = new Object[2];
        args[0] = server;
        args[1] = error;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473013", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473013";
    }

    public static Loggable FailedToSendStatsLoggable(java.lang.String server, java.lang.Exception error) {
        Object[] args = new Object[2];
        args[0] = server;
        args[1] = error;

        return new Loggable("473013", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

    /**
     * Single exception under id 473014, the highest id in this class.
     */
    public static String FailedToPersistDataToPersistentStore(java.lang.Exception reason) {
        Object[] args = new Object[1];
        args[0] = reason;

        MessageLoggerInitializer.INSTANCE.messageLogger.log(new CatalogMessage("473014", args, LOCALIZER_CLASS, StatisticsLogger.class.getClassLoader()));

        return "473014";
    }

    /**
     * Non-logging twin of FailedToPersistDataToPersistentStore, with the same id and argument.
     */
    public static Loggable FailedToPersistDataToPersistentStoreLoggable(java.lang.Exception reason) {
        Object[] args = new Object[1];
        args[0] = reason;

        return new Loggable("473014", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, StatisticsLogger.class.getClassLoader());
    }

}
