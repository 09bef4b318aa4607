/*
 * Turns named protocol-layer events into log records keyed by message IDs. The IDs run
 * consecutively from 467500 to 467580, and each event has a pair of static methods that share one
 * ID. Both methods of a pair use the same three inputs: that ID, the call's arguments packed into
 * an Object array in parameter order, and the localizer class name held in the class's one
 * constant. The plain-named method hands those values to MessageLogger.log at once and then
 * returns the ID string. The method ending in Loggable only wraps the same values in a new
 * Loggable and logs nothing. Apart from that constant, no state is shared, and no call order is
 * needed.
 */
package com.bea.b2b.protocol;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every member is static and reads only the constant below, so callers use the class without
 * creating an instance, and calls from several threads share nothing they could change.
 */
public class ProtocolLogger {

  /**
   * Every method passes this name to the logging library as a plain string. The compiler does not
   * check it against a real class, so if that class is renamed or moved, this value must change
   * with it or every message here is affected.
   */
  private static final String LOCALIZER_CLASS = "com.bea.b2b.protocol.ProtocolLogLocalizer";

  /**
   * Logs when called, then returns the same literal ID it logged. A caller can, for example, carry
   * "467500" in an exception text or a status value to point at the matching log entry. With arg0
   * "a" and arg1 "b", the array is {"a", "b"}. Values are placed by position, not by name, so
   * swapping the two parameters swaps the array slots.
   */
  public static String ModuleChainProcessingStopped(String arg0, String arg1) {
    MessageLogger.log("467500", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467500";
  }

  /**
   * Builds the record without logging it, so the caller chooses whether and when to emit it. The
   * ID and array match the method above, so either path produces a record keyed by 467500 with the
   * same two values.
   */
  public static Loggable ModuleChainProcessingStoppedLoggable(String arg0, String arg1) {
    return new Loggable("467500", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * Four values go into slots 0 to 3 in parameter order. Adding or removing a parameter changes
   * the array length, so the Loggable twin below must be changed the same way to keep the two
   * paths identical.
   */
  public static String ModuleChainProcessException(String arg0, String arg1, String arg2, String arg3) {
    MessageLogger.log("467501", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
    return "467501";
  }

  /**
   * Mirrors the four-slot array of the logging method above exactly. If only one of the pair were
   * edited, the two paths for ID 467501 would carry different values.
   */
  public static Loggable ModuleChainProcessExceptionLoggable(String arg0, String arg1, String arg2, String arg3) {
    return new Loggable("467501", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
  }

  /**
   * Passes a new empty Object[0] rather than null, so the logger gets an array even when the
   * message takes no values. A fresh array is built on every call.
   */
  public static String HubDelivererUTxNotFoundHub() {
    MessageLogger.log("467502", new Object[0], LOCALIZER_CLASS);
    return "467502";
  }

  /**
   * The empty array has the same shape as in the immediate-logging twin, so a record built here
   * matches one logged there.
   */
  public static Loggable HubDelivererUTxNotFoundHubLoggable() {
    return new Loggable("467502", new Object[0], LOCALIZER_CLASS);
  }

  /**
   * A single value is still wrapped in a one-element array, because the logging call takes an
   * array whatever the number of values.
   */
  public static String HubDelivererTxRollbackHub(String arg0) {
    MessageLogger.log("467503", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467503";
  }

  /**
   * Same one-slot array as the logging method above; only the moment of logging differs.
   */
  public static Loggable HubDelivererTxRollbackHubLoggable(String arg0) {
    return new Loggable("467503", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String HubDelivererTxFailureHub(String arg0) {
    MessageLogger.log("467504", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467504";
  }

  public static Loggable HubDelivererTxFailureHubLoggable(String arg0) {
    return new Loggable("467504", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * Has no inputs, so the returned ID is the only thing that tells a caller which entry was
   * written.
   */
  public static String CouldNotFindNamingContext() {
    MessageLogger.log("467505", new Object[0], LOCALIZER_CLASS);
    return "467505";
  }

  public static Loggable CouldNotFindNamingContextLoggable() {
    return new Loggable("467505", new Object[0], LOCALIZER_CLASS);
  }

  /**
   * One String in slot 0; the logged ID and the returned ID are the same literal, 467506.
   */
  public static String HubDelivererUnknownException(String arg0) {
    MessageLogger.log("467506", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467506";
  }

  public static Loggable HubDelivererUnknownExceptionLoggable(String arg0) {
    return new Loggable("467506", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * Like the other no-argument pairs, it sends an empty array and depends only on the ID and the
   * localizer name.
   */
  public static String MessageStreamRestoreException() {
    MessageLogger.log("467507", new Object[0], LOCALIZER_CLASS);
    return "467507";
  }

  public static Loggable MessageStreamRestoreExceptionLoggable() {
    return new Loggable("467507", new Object[0], LOCALIZER_CLASS);
  }

  /**
   * Takes one String and returns "467508" after logging; the paired Loggable method below uses the
   * same ID and array.
   */
  public static String MessageInputStreamSetRefcountException(String arg0) {
    MessageLogger.log("467508", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467508";
  }

  public static Loggable MessageInputStreamSetRefcountExceptionLoggable(String arg0) {
    return new Loggable("467508", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String MessageInputStreamDecRefcountException(String arg0) {
    MessageLogger.log("467509", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467509";
  }

  public static Loggable MessageInputStreamDecRefcountExceptionLoggable(String arg0) {
    return new Loggable("467509", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * The variants numbered 1, 2 and 3 share this one-String signature but each has its own ID
   * (467510, 467511, 467512). A log entry therefore tells the three apart even though their
   * arguments look the same.
   */
  public static String MessageInputStreamGetConnection1Exception(String arg0) {
    MessageLogger.log("467510", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467510";
  }

  public static Loggable MessageInputStreamGetConnection1ExceptionLoggable(String arg0) {
    return new Loggable("467510", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * Second of the numbered trio. If it were given the ID of the first, entries from the two would
   * look the same in the log.
   */
  public static String MessageInputStreamGetConnection2Exception(String arg0) {
    MessageLogger.log("467511", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467511";
  }

  public static Loggable MessageInputStreamGetConnection2ExceptionLoggable(String arg0) {
    return new Loggable("467511", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String MessageInputStreamGetConnection3Exception(String arg0) {
    MessageLogger.log("467512", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467512";
  }

  public static Loggable MessageInputStreamGetConnection3ExceptionLoggable(String arg0) {
    return new Loggable("467512", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * The release variants 1 and 2 follow the same pattern as the get variants, with IDs 467513 and
   * 467514 keeping them apart.
   */
  public static String MessageInputStreamReleaseConnection1Exception(String arg0) {
    MessageLogger.log("467513", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467513";
  }

  public static Loggable MessageInputStreamReleaseConnection1ExceptionLoggable(String arg0) {
    return new Loggable("467513", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String MessageInputStreamReleaseConnection2Exception(String arg0) {
    MessageLogger.log("467514", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467514";
  }

  public static Loggable MessageInputStreamReleaseConnection2ExceptionLoggable(String arg0) {
    return new Loggable("467514", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * Two Strings go into slots 0 and 1. The unregistration pair below has the same signature but ID
   * 467516, so registration and unregistration failures stay separate.
   */
  public static String MessageMBeanRegistrationFailed(String arg0, String arg1) {
    MessageLogger.log("467515", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467515";
  }

  public static Loggable MessageMBeanRegistrationFailedLoggable(String arg0, String arg1) {
    return new Loggable("467515", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String MessageMBeanUnRegistrationFailed(String arg0, String arg1) {
    MessageLogger.log("467516", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467516";
  }

  public static Loggable MessageMBeanUnRegistrationFailedLoggable(String arg0, String arg1) {
    return new Loggable("467516", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * One String in a one-element array, logged at once under 467517.
   */
  public static String ExceptionDuringSynchronousProcessing(String arg0) {
    MessageLogger.log("467517", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467517";
  }

  public static Loggable ExceptionDuringSynchronousProcessingLoggable(String arg0) {
    return new Loggable("467517", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * The Throwable is put into slot 1 as the object itself, not turned into text here. Whatever the
   * logger does with it, it receives the full object, for example with its stack trace still
   * reachable.
   */
  public static String ProtocolShutdownExceptionIgnored(String arg0, java.lang.Throwable arg1) {
    MessageLogger.log("467518", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467518";
  }

  /**
   * Keeps the Throwable object in the Loggable's array as well, so a record logged later still
   * holds the same exception instance.
   */
  public static Loggable ProtocolShutdownExceptionIgnoredLoggable(String arg0, java.lang.Throwable arg1) {
    return new Loggable("467518", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * Two Strings and then a Throwable, in that slot order (0, 1, 2). The exception is always the
   * last element, matching the parameter list.
   */
  public static String PlugInShutdownExceptionIgnored(String arg0, String arg1, java.lang.Throwable arg2) {
    MessageLogger.log("467519", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467519";
  }

  public static Loggable PlugInShutdownExceptionIgnoredLoggable(String arg0, String arg1, java.lang.Throwable arg2) {
    return new Loggable("467519", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  /**
   * Four Strings in slots 0 to 3, logged under 467520. The returned string equals the logged ID.
   */
  public static String RecipientRejectedMessage(String arg0, String arg1, String arg2, String arg3) {
    MessageLogger.log("467520", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
    return "467520";
  }

  public static Loggable RecipientRejectedMessageLoggable(String arg0, String arg1, String arg2, String arg3) {
    return new Loggable("467520", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
  }

  /**
   * The Error and SQLException pairs for inserting (467521 and 467522) share a two-String
   * signature. Only the ID separates them, so the caller must pick the method that fits the
   * failure.
   */
  public static String CannotInsertCollaboratorError(String arg0, String arg1) {
    MessageLogger.log("467521", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467521";
  }

  public static Loggable CannotInsertCollaboratorErrorLoggable(String arg0, String arg1) {
    return new Loggable("467521", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotInsertCollaboratorSQLException(String arg0, String arg1) {
    MessageLogger.log("467522", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467522";
  }

  public static Loggable CannotInsertCollaboratorSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467522", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * The update counterparts repeat the insert layout with IDs 467523 and 467524. Both values are
   * plain Strings, so any exception detail must already be text when it reaches here.
   */
  public static String CannotUpdateCollaboratorError(String arg0, String arg1) {
    MessageLogger.log("467523", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467523";
  }

  public static Loggable CannotUpdateCollaboratorErrorLoggable(String arg0, String arg1) {
    return new Loggable("467523", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotUpdateCollaboratorSQLException(String arg0, String arg1) {
    MessageLogger.log("467524", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467524";
  }

  public static Loggable CannotUpdateCollaboratorSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467524", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * The registration lookup, delete and bulk-delete SQL methods (467525 to 467527) each take two
   * Strings. The only difference between them is the ID.
   */
  public static String CannotFindRegistrationSQLException(String arg0, String arg1) {
    MessageLogger.log("467525", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467525";
  }

  public static Loggable CannotFindRegistrationSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467525", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotDeleteRegistrationSQLException(String arg0, String arg1) {
    MessageLogger.log("467526", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467526";
  }

  public static Loggable CannotDeleteRegistrationSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467526", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotDeleteRegistrationsSQLException(String arg0, String arg1) {
    MessageLogger.log("467527", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467527";
  }

  public static Loggable CannotDeleteRegistrationsSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467527", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * Unlike the SQL-named registration methods, this one takes a Throwable in slot 1 instead of a
   * second String, so the exception object itself is logged.
   */
  public static String CannotDeleteRegistrationError(String arg0, java.lang.Throwable arg1) {
    MessageLogger.log("467528", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467528";
  }

  public static Loggable CannotDeleteRegistrationErrorLoggable(String arg0, java.lang.Throwable arg1) {
    return new Loggable("467528", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotInsertRegistrationSQLException(String arg0, String arg1) {
    MessageLogger.log("467529", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467529";
  }

  public static Loggable CannotInsertRegistrationSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467529", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * Three slots: two Strings and then the Throwable. The Loggable twin below builds the same
   * three-element array.
   */
  public static String CannotInsertRegistrationError(String arg0, String arg1, java.lang.Throwable arg2) {
    MessageLogger.log("467530", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467530";
  }

  public static Loggable CannotInsertRegistrationErrorLoggable(String arg0, String arg1, java.lang.Throwable arg2) {
    return new Loggable("467530", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  /**
   * One-String methods logged under 467531; the role-definition method after it uses 467532 with
   * the same shape.
   */
  public static String CannotInsertConvDefError(String arg0) {
    MessageLogger.log("467531", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467531";
  }

  public static Loggable CannotInsertConvDefErrorLoggable(String arg0) {
    return new Loggable("467531", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String CannotInsertRoleDefError(String arg0) {
    MessageLogger.log("467532", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467532";
  }

  public static Loggable CannotInsertRoleDefErrorLoggable(String arg0) {
    return new Loggable("467532", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * Two Strings, ID 467533. This starts a run of participant-state messages, 467533 through
   * 467543, that differ mainly by ID.
   */
  public static String CannotFindParticipantStateSQLException(String arg0, String arg1) {
    MessageLogger.log("467533", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467533";
  }

  public static Loggable CannotFindParticipantStateSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467533", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * The only one-argument method in the participant-state run; its array has one slot where its
   * neighbours have two.
   */
  public static String CannotSetParticipantStateNotFound(String arg0) {
    MessageLogger.log("467534", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467534";
  }

  public static Loggable CannotSetParticipantStateNotFoundLoggable(String arg0) {
    return new Loggable("467534", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String CannotUpdatePartStateSQLException(String arg0, String arg1) {
    MessageLogger.log("467535", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467535";
  }

  public static Loggable CannotUpdatePartStateSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467535", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotUpdatePartStateError(String arg0, String arg1) {
    MessageLogger.log("467536", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467536";
  }

  public static Loggable CannotUpdatePartStateErrorLoggable(String arg0, String arg1) {
    return new Loggable("467536", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotGetPartStateSQLException(String arg0, String arg1) {
    MessageLogger.log("467537", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467537";
  }

  public static Loggable CannotGetPartStateSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467537", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * Two Strings, ID 467538; the remove counterpart for a non-existing entry uses 467541 with the
   * same shape.
   */
  public static String CannotAddPartStateExisting(String arg0, String arg1) {
    MessageLogger.log("467538", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467538";
  }

  public static Loggable CannotAddPartStateExistingLoggable(String arg0, String arg1) {
    return new Loggable("467538", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotInsertPartStateSQLException(String arg0, String arg1) {
    MessageLogger.log("467539", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467539";
  }

  public static Loggable CannotInsertPartStateSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467539", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotInsertPartStateError(String arg0, String arg1) {
    MessageLogger.log("467540", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467540";
  }

  public static Loggable CannotInsertPartStateErrorLoggable(String arg0, String arg1) {
    return new Loggable("467540", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotRemovePartStateNonExisting(String arg0, String arg1) {
    MessageLogger.log("467541", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467541";
  }

  public static Loggable CannotRemovePartStateNonExistingLoggable(String arg0, String arg1) {
    return new Loggable("467541", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotDeletePartStateSQLException(String arg0, String arg1) {
    MessageLogger.log("467542", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467542";
  }

  public static Loggable CannotDeletePartStateSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467542", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotDeletePartStateError(String arg0, String arg1) {
    MessageLogger.log("467543", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467543";
  }

  public static Loggable CannotDeletePartStateErrorLoggable(String arg0, String arg1) {
    return new Loggable("467543", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * Takes no arguments, so it sends an empty array and returns "467544".
   */
  public static String LastSentConvNotFound() {
    MessageLogger.log("467544", new Object[0], LOCALIZER_CLASS);
    return "467544";
  }

  public static Loggable LastSentConvNotFoundLoggable() {
    return new Loggable("467544", new Object[0], LOCALIZER_CLASS);
  }

  /**
   * One String in slot 0, logged under 467545.
   */
  public static String CannotGetMessagesSQLException(String arg0) {
    MessageLogger.log("467545", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467545";
  }

  public static Loggable CannotGetMessagesSQLExceptionLoggable(String arg0) {
    return new Loggable("467545", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * The int is boxed with new Integer because the array holds only objects. For example, arg1 = 7
   * becomes an Integer with value 7 in slot 1. new Integer creates a new object on each call,
   * unlike Integer.valueOf.
   */
  public static String CannotInsertMessageIDError(String arg0, int arg1) {
    MessageLogger.log("467546", new Object[] { arg0, new Integer(arg1) }, LOCALIZER_CLASS);
    return "467546";
  }

  /**
   * Boxes the int the same way as the logging twin, so both records carry an Integer in slot 1.
   */
  public static Loggable CannotInsertMessageIDErrorLoggable(String arg0, int arg1) {
    return new Loggable("467546", new Object[] { arg0, new Integer(arg1) }, LOCALIZER_CLASS);
  }

  /**
   * The String goes in slot 0 and the Throwable, as an object, in slot 1. The paired message-ID
   * method above has an int in that slot instead.
   */
  public static String CannotInsertMessageSQLException(String arg0, java.lang.Throwable arg1) {
    MessageLogger.log("467547", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467547";
  }

  public static Loggable CannotInsertMessageSQLExceptionLoggable(String arg0, java.lang.Throwable arg1) {
    return new Loggable("467547", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * Same String-plus-boxed-int layout as the insert variant above, but under 467548, so deletes
   * and inserts stay distinct.
   */
  public static String CannotDeleteMessageIDError(String arg0, int arg1) {
    MessageLogger.log("467548", new Object[] { arg0, new Integer(arg1) }, LOCALIZER_CLASS);
    return "467548";
  }

  public static Loggable CannotDeleteMessageIDErrorLoggable(String arg0, int arg1) {
    return new Loggable("467548", new Object[] { arg0, new Integer(arg1) }, LOCALIZER_CLASS);
  }

  public static String CannotDeleteMessageSQLException(String arg0, java.lang.Throwable arg1) {
    MessageLogger.log("467549", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467549";
  }

  public static Loggable CannotDeleteMessageSQLExceptionLoggable(String arg0, java.lang.Throwable arg1) {
    return new Loggable("467549", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * The collaborator delete, find and list methods (467550 to 467553) take Strings only. The list
   * method takes one value and the others take two.
   */
  public static String CannotDeleteCollaboratorError(String arg0, String arg1) {
    MessageLogger.log("467550", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467550";
  }

  public static Loggable CannotDeleteCollaboratorErrorLoggable(String arg0, String arg1) {
    return new Loggable("467550", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotDeleteCollaboratorSQLException(String arg0, String arg1) {
    MessageLogger.log("467551", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467551";
  }

  public static Loggable CannotDeleteCollaboratorSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467551", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotFindCollaboratorSQLException(String arg0, String arg1) {
    MessageLogger.log("467552", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467552";
  }

  public static Loggable CannotFindCollaboratorSQLExceptionLoggable(String arg0, String arg1) {
    return new Loggable("467552", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotGetCollaboratorsSQLException(String arg0) {
    MessageLogger.log("467553", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467553";
  }

  public static Loggable CannotGetCollaboratorsSQLExceptionLoggable(String arg0) {
    return new Loggable("467553", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * One String, ID 467554; the variant ending in ForTP uses 467555 with the same one-slot shape.
   */
  public static String CannotFindCSpace(String arg0) {
    MessageLogger.log("467554", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467554";
  }

  public static Loggable CannotFindCSpaceLoggable(String arg0) {
    return new Loggable("467554", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String CannotFindCSpaceForTP(String arg0) {
    MessageLogger.log("467555", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467555";
  }

  public static Loggable CannotFindCSpaceForTPLoggable(String arg0) {
    return new Loggable("467555", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * Three Strings for the already-exists case. The general error case below takes four under
   * 467557, so the two arrays differ in length.
   */
  public static String CannotCreateConvDefAlreadyExist(String arg0, String arg1, String arg2) {
    MessageLogger.log("467556", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467556";
  }

  public static Loggable CannotCreateConvDefAlreadyExistLoggable(String arg0, String arg1, String arg2) {
    return new Loggable("467556", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  public static String CannotCreateConvDefError(String arg0, String arg1, String arg2, String arg3) {
    MessageLogger.log("467557", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
    return "467557";
  }

  public static Loggable CannotCreateConvDefErrorLoggable(String arg0, String arg1, String arg2, String arg3) {
    return new Loggable("467557", new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
  }

  /**
   * The conversation-definition update and delete methods (467558 to 467562) take two or three
   * Strings. Each array's length follows its method's parameter count.
   */
  public static String CannotUpdateConvDefNoConvDef(String arg0, String arg1) {
    MessageLogger.log("467558", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467558";
  }

  public static Loggable CannotUpdateConvDefNoConvDefLoggable(String arg0, String arg1) {
    return new Loggable("467558", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotUpdateConvDefError(String arg0, String arg1, String arg2) {
    MessageLogger.log("467559", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467559";
  }

  public static Loggable CannotUpdateConvDefErrorLoggable(String arg0, String arg1, String arg2) {
    return new Loggable("467559", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  public static String CannotUpdateConvDefSQLException(String arg0, String arg1, String arg2) {
    MessageLogger.log("467560", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467560";
  }

  public static Loggable CannotUpdateConvDefSQLExceptionLoggable(String arg0, String arg1, String arg2) {
    return new Loggable("467560", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  public static String CannotDeleteConvDefNoConvDef(String arg0, String arg1) {
    MessageLogger.log("467561", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467561";
  }

  public static Loggable CannotDeleteConvDefNoConvDefLoggable(String arg0, String arg1) {
    return new Loggable("467561", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  public static String CannotDeleteConvDefError(String arg0, String arg1, String arg2) {
    MessageLogger.log("467562", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467562";
  }

  public static Loggable CannotDeleteConvDefErrorLoggable(String arg0, String arg1, String arg2) {
    return new Loggable("467562", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  /**
   * The add-role and remove-role methods for a missing definition use one String each, under
   * 467563 and 467564.
   */
  public static String CannotAddRoleNoConvDef(String arg0) {
    MessageLogger.log("467563", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467563";
  }

  public static Loggable CannotAddRoleNoConvDefLoggable(String arg0) {
    return new Loggable("467563", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String CannotRemoveRoleNoConvDef(String arg0) {
    MessageLogger.log("467564", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467564";
  }

  public static Loggable CannotRemoveRoleNoConvDefLoggable(String arg0) {
    return new Loggable("467564", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * No-argument pair: an empty array under 467565. The error variant after it adds one String
   * under 467566.
   */
  public static String CannotDeleteRoleDefNotFound() {
    MessageLogger.log("467565", new Object[0], LOCALIZER_CLASS);
    return "467565";
  }

  public static Loggable CannotDeleteRoleDefNotFoundLoggable() {
    return new Loggable("467565", new Object[0], LOCALIZER_CLASS);
  }

  public static String CannotDeleteRoleDefError(String arg0) {
    MessageLogger.log("467566", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467566";
  }

  public static Loggable CannotDeleteRoleDefErrorLoggable(String arg0) {
    return new Loggable("467566", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * MessageNoRemoveAll, MessageNoRemove and MessageNoAdd share a one-String shape and differ only
   * in ID (467567 to 467569).
   */
  public static String MessageNoRemoveAll(String arg0) {
    MessageLogger.log("467567", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467567";
  }

  public static Loggable MessageNoRemoveAllLoggable(String arg0) {
    return new Loggable("467567", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String MessageNoRemove(String arg0) {
    MessageLogger.log("467568", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467568";
  }

  public static Loggable MessageNoRemoveLoggable(String arg0) {
    return new Loggable("467568", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String MessageNoAdd(String arg0) {
    MessageLogger.log("467569", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467569";
  }

  public static Loggable MessageNoAddLoggable(String arg0) {
    return new Loggable("467569", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * One String, logged under 467570 and returned.
   */
  public static String CannotGetProcessesSQLException(String arg0) {
    MessageLogger.log("467570", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467570";
  }

  public static Loggable CannotGetProcessesSQLExceptionLoggable(String arg0) {
    return new Loggable("467570", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String CouldNotFindCPA(String arg0) {
    MessageLogger.log("467571", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467571";
  }

  public static Loggable CouldNotFindCPALoggable(String arg0) {
    return new Loggable("467571", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * The two methods ending in GetOneCA each take three Strings and differ only in ID (467572 and
   * 467573).
   */
  public static String NoCAInGetOneCA(String arg0, String arg1, String arg2) {
    MessageLogger.log("467572", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467572";
  }

  public static Loggable NoCAInGetOneCALoggable(String arg0, String arg1, String arg2) {
    return new Loggable("467572", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  public static String NoPartyInGetOneCA(String arg0, String arg1, String arg2) {
    MessageLogger.log("467573", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
    return "467573";
  }

  public static Loggable NoPartyInGetOneCALoggable(String arg0, String arg1, String arg2) {
    return new Loggable("467573", new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
  }

  /**
   * One-String pairs follow, from 467574 to 467575; each logs once and returns its own ID.
   */
  public static String InsertMsgHistoryFailed(String arg0) {
    MessageLogger.log("467574", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467574";
  }

  public static Loggable InsertMsgHistoryFailedLoggable(String arg0) {
    return new Loggable("467574", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String RetrieveMHException(String arg0) {
    MessageLogger.log("467575", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467575";
  }

  public static Loggable RetrieveMHExceptionLoggable(String arg0) {
    return new Loggable("467575", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * A String and then a Throwable object, the same two-slot shape as the other Throwable-taking
   * pairs, under 467576.
   */
  public static String CannotInsertProtocolRuntimeSQLError(String arg0, java.lang.Throwable arg1) {
    MessageLogger.log("467576", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
    return "467576";
  }

  public static Loggable CannotInsertProtocolRuntimeSQLErrorLoggable(String arg0, java.lang.Throwable arg1) {
    return new Loggable("467576", new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
  }

  /**
   * One-String methods with IDs 467577 and 467578.
   */
  public static String UnknownExceptionPrivilegedMDB(String arg0) {
    MessageLogger.log("467577", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467577";
  }

  public static Loggable UnknownExceptionPrivilegedMDBLoggable(String arg0) {
    return new Loggable("467577", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  public static String FailedToGetAuthInfo(String arg0) {
    MessageLogger.log("467578", new Object[] { arg0 }, LOCALIZER_CLASS);
    return "467578";
  }

  public static Loggable FailedToGetAuthInfoLoggable(String arg0) {
    return new Loggable("467578", new Object[] { arg0 }, LOCALIZER_CLASS);
  }

  /**
   * The only value is an int, boxed into a one-element array. For example, arg0 = 3 gives {Integer
   * 3}, logged under 467579.
   */
  public static String CannotInsertProtocolRuntimeError(int arg0) {
    MessageLogger.log("467579", new Object[] { new Integer(arg0) }, LOCALIZER_CLASS);
    return "467579";
  }

  public static Loggable CannotInsertProtocolRuntimeErrorLoggable(int arg0) {
    return new Loggable("467579", new Object[] { new Integer(arg0) }, LOCALIZER_CLASS);
  }

  /**
   * The last pair takes no arguments: an empty array under 467580, the final ID in the run.
   */
  public static String CannotLoadBusinessProtocolDefinitionsError() {
    MessageLogger.log("467580", new Object[0], LOCALIZER_CLASS);
    return "467580";
  }

  public static Loggable CannotLoadBusinessProtocolDefinitionsErrorLoggable() {
    return new Loggable("467580", new Object[0], LOCALIZER_CLASS);
  }

}
