/*
 * Wraps message ids 484000 through 484064 in static helpers that log a message, build a Loggable
 * for later use, or render message text. Each id has a pair of methods. The first either logs
 * through MessageLogger and returns the id, or builds a Loggable and returns its getMessage()
 * text. The second, whose name ends in Loggable, only packs the same arguments into a Loggable
 * that also carries the localizer class name. No method reads or writes a field, each call
 * allocates its own argument array, and no call order is required.
 */
package com.bea.wli.core.i18n;

import java.sql.SQLException;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Holds only static methods plus one constant, so callers use it without an instance; each
 * method's parameters become, in order, the elements of the Object[] it passes along with its
 * message id.
 */
public class CoreMgmtTrArLogger {
   private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer";

   /**
    * Logs message 484000 right away with the exception as its only argument, then returns the id
    * string so the caller can record or compare which message was emitted. The exception is passed
    * as an ordinary element at index 0 of the argument array.
    */
   public static String logArInvocationFailed(Exception exception) {
      MessageLogger.log("484000", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484000";
   }

   /**
    * Builds the same 484000 message without calling MessageLogger, so the caller chooses whether
    * and when to use it; id, arguments and localizer class name travel together in the Loggable.
    */
   public static Loggable logArInvocationFailedLoggable(Exception exception) {
      // A new array is allocated on every call, so no returned Loggable shares its argument array
      // with one from another call.
      Object[] args = new Object[]{exception};
      return new Loggable("484000", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Returns rendered text instead of logging: a Loggable is built from id 484001 and the string
    * argument alone, with no localizer class name passed, and its getMessage() result is what
    * comes back.
    */
   public static String getArEnsureUtilSLSBException(String text) {
      Object[] args = new Object[]{text};
      return (new Loggable("484001", args)).getMessage();
   }

   /**
    * Loggable counterpart of the method above; unlike that method, it passes the localizer class
    * name as a third constructor argument.
    */
   public static Loggable getArEnsureUtilSLSBExceptionLoggable(String text) {
      Object[] args = new Object[]{text};
      return new Loggable("484001", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getArScheduleArchive(Exception exception) {
      Object[] args = new Object[]{exception};
      return (new Loggable("484002", args)).getMessage();
   }

   public static Loggable getArScheduleArchiveLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484002", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getArSetArchiverInterval(Exception exception) {
      Object[] args = new Object[]{exception};
      return (new Loggable("484003", args)).getMessage();
   }

   public static Loggable getArSetArchiverIntervalLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484003", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Zero-argument message: new Object[0] is passed rather than null, so the logger always
    * receives an array, even when there is nothing to insert into the text.
    */
   public static String logArIsDisabled() {
      MessageLogger.log("484004", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484004";
   }

   public static Loggable logArIsDisabledLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484004", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getArRunWLIArchvier(Exception exception) {
      Object[] args = new Object[]{exception};
      return (new Loggable("484005", args)).getMessage();
   }

   public static Loggable getArRunWLIArchvierLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484005", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Renders id 484006 with no arguments; a new Loggable is built on every call and nothing is
    * cached between calls.
    */
   public static String getArGetRowCount() {
      Object[] args = new Object[0];
      return (new Loggable("484006", args)).getMessage();
   }

   public static Loggable getArGetRowCountLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484006", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getArGetRowCountEx(Exception exception) {
      Object[] args = new Object[]{exception};
      return (new Loggable("484007", args)).getMessage();
   }

   public static Loggable getArGetRowCountExLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484007", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArFailedToInitialize(Exception exception) {
      MessageLogger.log("484008", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484008";
   }

   public static Loggable logArFailedToInitializeLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484008", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Despite its log prefix, this method logs nothing: it builds a Loggable for 484009 and returns
    * its getMessage() text, so a caller gets message text back here, not the id string the other
    * log methods return.
    */
   public static String logArNoArchiverDataSource() {
      Object[] args = new Object[0];
      return (new Loggable("484009", args)).getMessage();
   }

   public static Loggable logArNoArchiverDataSourceLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484009", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Same shape as the other single-exception log methods: exception at index 0, id 484010 logged
    * and returned.
    */
   public static String logArPurgeData(Exception exception) {
      MessageLogger.log("484010", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484010";
   }

   public static Loggable logArPurgeDataLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484010", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArArchiveData(Exception exception) {
      MessageLogger.log("484011", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484011";
   }

   public static Loggable logArArchiveDataLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484011", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArArchiveBatch(Exception exception) {
      MessageLogger.log("484012", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484012";
   }

   public static Loggable logArArchiveBatchLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484012", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Takes no arguments and logs 484013 with an empty array; the returned id is the only result.
    */
   public static String logArArchiveOtherData() {
      MessageLogger.log("484013", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484013";
   }

   public static Loggable logArArchiveOtherDataLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484013", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArPurgeBatch(Exception exception) {
      MessageLogger.log("484014", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484014";
   }

   public static Loggable logArPurgeBatchLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484014", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArPurgeOtherData(Exception exception) {
      MessageLogger.log("484015", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484015";
   }

   public static Loggable logArPurgeOtherDataLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484015", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArCreateB2BMsgTrackingComp(Exception exception) {
      MessageLogger.log("484016", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484016";
   }

   public static Loggable logArCreateB2BMsgTrackingCompLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484016", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArCreateWorklistArchiverComp(Exception exception) {
      MessageLogger.log("484017", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484017";
   }

   public static Loggable logArCreateWorklistArchiverCompLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484017", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * The document-store pair, 484018 here and 484019 below, take the same single exception, so
    * only the method called decides which id is logged.
    */
   public static String logTrAddDocStoreRef(Exception exception) {
      MessageLogger.log("484018", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484018";
   }

   public static Loggable logTrAddDocStoreRefLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484018", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrRemoveDocStoreRef(Exception exception) {
      MessageLogger.log("484019", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484019";
   }

   public static Loggable logTrRemoveDocStoreRefLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484019", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Renders the 484020 text with the string at index 0 and makes no MessageLogger call.
    */
   public static String getTrUnsupportedDBType(String text) {
      Object[] args = new Object[]{text};
      return (new Loggable("484020", args)).getMessage();
   }

   public static Loggable getTrUnsupportedDBTypeLoggable(String text) {
      Object[] args = new Object[]{text};
      return new Loggable("484020", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrUnableDBType(Exception exception) {
      MessageLogger.log("484021", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484021";
   }

   public static Loggable logTrUnableDBTypeLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484021", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrProcArchiverInit(Exception exception) {
      MessageLogger.log("484022", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484022";
   }

   public static Loggable logTrProcArchiverInitLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484022", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Unlike logArNoArchiverDataSource above, this method, under id 484023, does log through
    * MessageLogger and returns the id.
    */
   public static String logArNoArchDataSource() {
      MessageLogger.log("484023", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484023";
   }

   public static Loggable logArNoArchDataSourceLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484023", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrGetConnForProcArch(Exception exception) {
      MessageLogger.log("484024", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484024";
   }

   public static Loggable logTrGetConnForProcArchLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484024", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Renders 484025 with no arguments; each call returns freshly built text and logs nothing.
    */
   public static String getTrProcessArchiverReadEmptyBlob() {
      Object[] args = new Object[0];
      return (new Loggable("484025", args)).getMessage();
   }

   public static Loggable getTrProcessArchiverReadEmptyBlobLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484025", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Accepts only a SQLException, not a general Exception; the text goes to index 0 and the
    * exception to index 1, and swapping them would change which value the message receives at each
    * position.
    */
   public static String logTrArchiveDocumentData(String text, SQLException exception) {
      MessageLogger.log("484026", new Object[]{text, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484026";
   }

   public static Loggable logTrArchiveDocumentDataLoggable(String text, SQLException exception) {
      Object[] args = new Object[]{text, exception};
      return new Loggable("484026", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getTrProcessArchiverGeneric() {
      Object[] args = new Object[0];
      return (new Loggable("484027", args)).getMessage();
   }

   public static Loggable getTrProcessArchiverGenericLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484027", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrProcessArchiverGeneralFault(String text, Exception exception) {
      MessageLogger.log("484028", new Object[]{text, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484028";
   }

   public static Loggable logTrProcessArchiverGeneralFaultLoggable(String text, Exception exception) {
      Object[] args = new Object[]{text, exception};
      return new Loggable("484028", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Packs three arguments in declaration order: text at index 0, text2 at index 1, exception at
    * index 2.
    */
   public static String logTrPurgeProcessTracking(String text, String text2, Exception exception) {
      MessageLogger.log("484029", new Object[]{text, text2, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484029";
   }

   public static Loggable logTrPurgeProcessTrackingLoggable(String text, String text2, Exception exception) {
      Object[] args = new Object[]{text, text2, exception};
      return new Loggable("484029", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getTrPurgeProcessTrackingGenMsg() {
      Object[] args = new Object[0];
      return (new Loggable("484030", args)).getMessage();
   }

   public static Loggable getTrPurgeProcessTrackingGenMsgLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484030", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Logs 484031 with the exception as its sole argument and returns the id.
    */
   public static String logTrProcessHistoryInit(Exception exception) {
      MessageLogger.log("484031", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484031";
   }

   public static Loggable logTrProcessHistoryInitLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484031", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrReadFlow(Exception exception) {
      MessageLogger.log("484032", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484032";
   }

   public static Loggable logTrReadFlowLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484032", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * No-argument log method for 484033; the empty array keeps the call shape the same as for
    * messages that do take arguments.
    */
   public static String logTrDevModeCreateTables() {
      MessageLogger.log("484033", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484033";
   }

   public static Loggable logTrDevModeCreateTablesLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484033", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrCreateTables(Exception exception) {
      MessageLogger.log("484034", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484034";
   }

   public static Loggable logTrCreateTablesLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484034", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getTrLoadResourceDDL(String text) {
      Object[] args = new Object[]{text};
      return (new Loggable("484035", args)).getMessage();
   }

   public static Loggable getTrLoadResourceDDLLoggable(String text) {
      Object[] args = new Object[]{text};
      return new Loggable("484035", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * The int is wrapped with new Integer because an Object[] cannot hold primitives; for number 42
    * the array becomes {text, Integer 42, text2, exception}, keeping the int at index 1.
    */
   public static String logTrExecuteDDL(String text, int number, String text2, Exception exception) {
      MessageLogger.log("484036", new Object[]{text, new Integer(number), text2, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484036";
   }

   /**
    * Builds the same four-element array as the log method above, so switching between the two
    * keeps every argument at the same index.
    */
   public static Loggable logTrExecuteDDLLoggable(String text, int number, String text2, Exception exception) {
      Object[] args = new Object[]{text, new Integer(number), text2, exception};
      return new Loggable("484036", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrProcessTrackingFailedToInit(String text) {
      MessageLogger.log("484037", new Object[]{text}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484037";
   }

   public static Loggable logTrProcessTrackingFailedToInitLoggable(String text) {
      Object[] args = new Object[]{text};
      return new Loggable("484037", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Differs from logTrProcessTrackingFailedToInit only by adding the exception at index 1 and by
    * using id 484038.
    */
   public static String logTrProcessTrackingFailedToInitFor(String text, Exception exception) {
      MessageLogger.log("484038", new Object[]{text, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484038";
   }

   public static Loggable logTrProcessTrackingFailedToInitForLoggable(String text, Exception exception) {
      Object[] args = new Object[]{text, exception};
      return new Loggable("484038", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Here the int comes first: number 3 gives {Integer 3, exception}. A null exception would
    * simply occupy index 1, since nothing here checks it.
    */
   public static String logTrFlushProcHistFlushEventsRetry(int number, Exception exception) {
      MessageLogger.log("484039", new Object[]{new Integer(number), exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484039";
   }

   public static Loggable logTrFlushProcHistFlushEventsRetryLoggable(int number, Exception exception) {
      Object[] args = new Object[]{new Integer(number), exception};
      return new Loggable("484039", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrFlushProcHistFlushEventsFailed(Exception exception) {
      MessageLogger.log("484040", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484040";
   }

   public static Loggable logTrFlushProcHistFlushEventsFailedLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484040", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrGetConnection(String text, Exception exception) {
      MessageLogger.log("484041", new Object[]{text, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484041";
   }

   public static Loggable logTrGetConnectionLoggable(String text, Exception exception) {
      Object[] args = new Object[]{text, exception};
      return new Loggable("484041", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrProcessTrackingBeanInit(Exception exception) {
      MessageLogger.log("484042", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484042";
   }

   public static Loggable logTrProcessTrackingBeanInitLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484042", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Four elements with the int first, {Integer(number), text, text2, exception}; logTrExecuteDDL
    * puts its int second, so each method's own parameter order must be followed rather than
    * assumed.
    */
   public static String logTrProcessTrackingBeanBuffer(int number, String text, String text2, Exception exception) {
      MessageLogger.log("484043", new Object[]{new Integer(number), text, text2, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484043";
   }

   public static Loggable logTrProcessTrackingBeanBufferLoggable(int number, String text, String text2, Exception exception) {
      Object[] args = new Object[]{new Integer(number), text, text2, exception};
      return new Loggable("484043", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrProcessTrackingBeanSaveEventId(String text, String text2, Exception exception) {
      MessageLogger.log("484044", new Object[]{text, text2, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484044";
   }

   public static Loggable logTrProcessTrackingBeanSaveEventIdLoggable(String text, String text2, Exception exception) {
      Object[] args = new Object[]{text, text2, exception};
      return new Loggable("484044", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Here the int is third: for number 7 the array is {text, text2, Integer 7, exception}.
    */
   public static String logTrProcessTrackingBeanProcInit(String text, String text2, int number, Exception exception) {
      MessageLogger.log("484045", new Object[]{text, text2, new Integer(number), exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484045";
   }

   public static Loggable logTrProcessTrackingBeanProcInitLoggable(String text, String text2, int number, Exception exception) {
      Object[] args = new Object[]{text, text2, new Integer(number), exception};
      return new Loggable("484045", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Renders 484046 with the exception at index 0 and returns the text; nothing is logged.
    */
   public static String getTrTrackingMDBInit(Exception exception) {
      Object[] args = new Object[]{exception};
      return (new Loggable("484046", args)).getMessage();
   }

   public static Loggable getTrTrackingMDBInitLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484046", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String getTrTrackingMDBGetResources(Exception exception) {
      Object[] args = new Object[]{exception};
      return (new Loggable("484047", args)).getMessage();
   }

   public static Loggable getTrTrackingMDBGetResourcesLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484047", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Logs 484048 with a single string as the only argument and no exception.
    */
   public static String logTrWrongPayloadType(String text) {
      MessageLogger.log("484048", new Object[]{text}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484048";
   }

   public static Loggable logTrWrongPayloadTypeLoggable(String text) {
      Object[] args = new Object[]{text};
      return new Loggable("484048", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logTrWrongMessageType() {
      MessageLogger.log("484049", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484049";
   }

   public static Loggable logTrWrongMessageTypeLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484049", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * The boolean is wrapped with new Boolean; for flag true the array is {text, a Boolean equal to
    * true, text2, text3}. This id takes no exception argument.
    */
   public static String logTrRollbackMsg(String text, boolean flag, String text2, String text3) {
      MessageLogger.log("484050", new Object[]{text, new Boolean(flag), text2, text3}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484050";
   }

   public static Loggable logTrRollbackMsgLoggable(String text, boolean flag, String text2, String text3) {
      Object[] args = new Object[]{text, new Boolean(flag), text2, text3};
      return new Loggable("484050", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logLookupDataSourceNames(Exception exception) {
      MessageLogger.log("484051", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484051";
   }

   public static Loggable logLookupDataSourceNamesLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484051", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Shares its subject with logLookupDataSourceNames above but differs in kind: 484051 logs with
    * an exception, while this method renders 484052 as text with no arguments.
    */
   public static String getLookUpDataSourceNames() {
      Object[] args = new Object[0];
      return (new Loggable("484052", args)).getMessage();
   }

   public static Loggable getLookUpDataSourceNamesLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484052", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logArInitializeSchedule(Exception exception) {
      MessageLogger.log("484053", new Object[]{exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484053";
   }

   public static Loggable logArInitializeScheduleLoggable(Exception exception) {
      Object[] args = new Object[]{exception};
      return new Loggable("484053", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Six elements, the most of any method here: {text, Boolean(flag), text2, text3, text4,
    * exception}, boxed and ordered exactly as the parameters are declared.
    */
   public static String logTrTrackingMDBFailed(String text, boolean flag, String text2, String text3, String text4, Exception exception) {
      MessageLogger.log("484054", new Object[]{text, new Boolean(flag), text2, text3, text4, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484054";
   }

   public static Loggable logTrTrackingMDBFailedLoggable(String text, boolean flag, String text2, String text3, String text4, Exception exception) {
      Object[] args = new Object[]{text, new Boolean(flag), text2, text3, text4, exception};
      return new Loggable("484054", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Renders 484055 with an empty argument array and returns the text without logging.
    */
   public static String getTrEmptyFlowClobNotFound() {
      Object[] args = new Object[0];
      return (new Loggable("484055", args)).getMessage();
   }

   public static Loggable getTrEmptyFlowClobNotFoundLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484055", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Same parameter shape as logTrProcessTrackingBeanSaveEventId but logged under its own id,
    * 484056, so the two cases can be told apart in the log by id alone.
    */
   public static String logTrProcessTrackingBeanSaveEventIdDupInst(String text, String text2, Exception exception) {
      MessageLogger.log("484056", new Object[]{text, text2, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484056";
   }

   public static Loggable logTrProcessTrackingBeanSaveEventIdDupInstLoggable(String text, String text2, Exception exception) {
      Object[] args = new Object[]{text, text2, exception};
      return new Loggable("484056", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Takes two strings and no exception; the returned id 484057 distinguishes this record from the
    * 484058 one logged by the method below, which takes the same two arguments.
    */
   public static String logJpdRdsDeadlockRetry(String text, String text2) {
      MessageLogger.log("484057", new Object[]{text, text2}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484057";
   }

   public static Loggable logJpdRdsDeadlockRetryLoggable(String text, String text2) {
      Object[] args = new Object[]{text, text2};
      return new Loggable("484057", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logJpdRdsDeadlockDrop(String text, String text2) {
      MessageLogger.log("484058", new Object[]{text, text2}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484058";
   }

   public static Loggable logJpdRdsDeadlockDropLoggable(String text, String text2) {
      Object[] args = new Object[]{text, text2};
      return new Loggable("484058", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Pairs with logJpdRdsSqlExceptionDrop below: both take the same three arguments, and the ids
    * 484059 and 484060 are the only difference, so the method chosen is what selects the message.
    */
   public static String logJpdRdsSqlExceptionRetry(String text, String text2, Exception exception) {
      MessageLogger.log("484059", new Object[]{text, text2, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484059";
   }

   public static Loggable logJpdRdsSqlExceptionRetryLoggable(String text, String text2, Exception exception) {
      Object[] args = new Object[]{text, text2, exception};
      return new Loggable("484059", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logJpdRdsSqlExceptionDrop(String text, String text2, Exception exception) {
      MessageLogger.log("484060", new Object[]{text, text2, exception}, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484060";
   }

   public static Loggable logJpdRdsSqlExceptionDropLoggable(String text, String text2, Exception exception) {
      Object[] args = new Object[]{text, text2, exception};
      return new Loggable("484060", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Renders 484061 as text with no arguments and logs nothing.
    */
   public static String getSP2TrackingMigrated() {
      Object[] args = new Object[0];
      return (new Loggable("484061", args)).getMessage();
   }

   public static Loggable getSP2TrackingMigratedLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484061", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Logs 484062 with an empty argument array and returns the id; 484063 below follows the same
    * pattern.
    */
   public static String logNoWorklistLicense() {
      MessageLogger.log("484062", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484062";
   }

   public static Loggable logNoWorklistLicenseLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484062", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   public static String logNoB2BLicense() {
      MessageLogger.log("484063", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484063";
   }

   public static Loggable logNoB2BLicenseLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484063", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }

   /**
    * Highest id in the class: each id from 484000 to 484064 appears in exactly one pair, made of a
    * log or get method and its Loggable counterpart.
    */
   public static String logSP2SP3MigrationTableNotFound() {
      MessageLogger.log("484064", new Object[0], "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
      return "484064";
   }

   /**
    * Like every Loggable method here, it only constructs the object and makes no MessageLogger
    * call itself.
    */
   public static Loggable logSP2SP3MigrationTableNotFoundLoggable() {
      Object[] args = new Object[0];
      return new Loggable("484064", args, "com.bea.wli.core.l10n.CoreMgmtTrArLogLocalizer");
   }
}
