/*
 * Turns worklist task events and validation or security failures into numbered WebLogic log
 * messages, either writing them at once or packaging them for later. Methods come in pairs that
 * share one ID literal. The plain method calls MessageLogger.log with the ID, an Object array of
 * its arguments and the localizer class name, then returns that same ID string. The matching
 * ...Loggable method puts the same three values into a new Loggable and does not call
 * MessageLogger.log. The methods read and write no fields, so a call depends only on its
 * arguments, and one method, for ID 493082, returns message text rather than an ID.
 */
package com.bea.wli.worklist.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every member is static and no method reads a field, so callers go through the class name and an
 * instance would carry nothing a call could use.
 */
public class WorklistLogger
{
  private static final String LOCALIZER_CLASS = "com.bea.wli.worklist.l10n.WorklistLogLocalizer";

  /**
   * Writes message 493000 at once and returns the literal "493000", the same ID it logged, so the
   * caller learns which message was written rather than its text. arg1 goes to index 0 and arg2 to
   * index 1, so swapping the parameters swaps their positions in the array handed to the logger.
   */
  public static String logTaskCreated(String arg1, String arg2)
  {
    // A new argument array is built on every call, so two calls never share or change each other's
    // arguments.
    MessageLogger.log("493000", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493000";
  }

  /**
   * Builds the same ID, argument array and localizer name as logTaskCreated but skips
   * MessageLogger.log, so nothing is written until the caller does something with the returned
   * Loggable. Use this form when the message must be passed along rather than written here.
   */
  public static Loggable logTaskCreatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493000", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * The String[] is not spread into the argument array: it becomes a single element at index 0.
   * For values {"a","b"}, arg1 "x" and arg2 "y", the array has length 3, holding {values, "x",
   * "y"}, not length 4. Whatever renders index 0 therefore receives the whole array object.
   */
  public static String logTaskAssigned(String[] values, String arg1, String arg2)
  {
    MessageLogger.log("493001", new Object[] { values, arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493001";
  }

  /**
   * Packs values, arg1 and arg2 in the same order as logTaskAssigned, so the deferred and
   * immediate forms of 493001 line up position for position.
   */
  public static Loggable logTaskAssignedLoggable(String[] values, String arg1, String arg2)
  {
    Object[] args = { values, arg1, arg2 };
    return new Loggable("493001", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Same two-argument shape as logTaskCreated, under ID 493002. The log call and the return both
   * use the literal "493002", so any change to the ID must be made in both lines and in the
   * Loggable twin below.
   */
  public static String logTaskClaimed(String arg1, String arg2)
  {
    MessageLogger.log("493002", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493002";
  }

  public static Loggable logTaskClaimedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493002", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493003 with two string arguments and returns the ID. Logging happens before the return,
   * so a caller that only wants the ID still writes a log entry.
   */
  public static String logTaskStarted(String arg1, String arg2)
  {
    MessageLogger.log("493003", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493003";
  }

  /**
   * Deferred twin of logTaskStarted: same ID 493003 and same argument order, with no log call.
   */
  public static Loggable logTaskStartedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493003", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Immediate form for 493004, with the same argument positions as the other two-argument task
   * event methods.
   */
  public static String logTaskStopped(String arg1, String arg2)
  {
    MessageLogger.log("493004", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493004";
  }

  public static Loggable logTaskStoppedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493004", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493005 immediately with arg1 at index 0 and arg2 at index 1, then returns "493005".
   */
  public static String logTaskSuspended(String arg1, String arg2)
  {
    MessageLogger.log("493005", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493005";
  }

  public static Loggable logTaskSuspendedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493005", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493006 immediately and returns its ID. Its Loggable twin below carries identical
   * values.
   */
  public static String logTaskResumed(String arg1, String arg2)
  {
    MessageLogger.log("493006", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493006";
  }

  public static Loggable logTaskResumedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493006", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493007 with two arguments, then returns the ID literal.
   */
  public static String logTaskReturned(String arg1, String arg2)
  {
    MessageLogger.log("493007", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493007";
  }

  public static Loggable logTaskReturnedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493007", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * The update-style methods from here to logTaskClaimDueDateUpdated share one shape: two strings
   * in a two-element array and a fixed ID from 493008 to 493014. Only the ID literal tells them
   * apart once they reach the logger.
   */
  public static String logTaskRequestUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493008", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493008";
  }

  public static Loggable logTaskRequestUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493008", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493009 and returns it. The argument array is built inline because it is used only once.
   */
  public static String logTaskResponseUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493009", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493009";
  }

  /**
   * The array is held in a local before the constructor call. It has the same contents as the
   * inline array in the immediate form above.
   */
  public static Loggable logTaskResponseUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493009", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493010 with two arguments. Both values are passed as given, with no formatting or null
   * check here.
   */
  public static String logTaskDueDateUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493010", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493010";
  }

  public static Loggable logTaskDueDateUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493010", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493011 now. The priority value, if any, comes in as a string, unlike getInvalidPriority,
   * which takes an Integer.
   */
  public static String logTaskPriorityUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493011", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493011";
  }

  public static Loggable logTaskPriorityUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493011", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493012 with two arguments and returns the ID.
   */
  public static String logTaskOwnerUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493012", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493012";
  }

  public static Loggable logTaskOwnerUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493012", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493013 at once and returns its ID string.
   */
  public static String logTaskCommentUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493013", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493013";
  }

  public static Loggable logTaskCommentUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493013", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Immediate form for 493014, the last of the two-argument update messages in this run of IDs.
   */
  public static String logTaskClaimDueDateUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493014", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493014";
  }

  public static Loggable logTaskClaimDueDateUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493014", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493015 with two arguments. The next three pairs switch to a single argument.
   */
  public static String logTaskAborted(String arg1, String arg2)
  {
    MessageLogger.log("493015", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493015";
  }

  public static Loggable logTaskAbortedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493015", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Single-argument form: the array has length 1 with arg at index 0. Logs 493016 and returns the
   * ID.
   */
  public static String logTaskArchived(String arg)
  {
    MessageLogger.log("493016", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493016";
  }

  /**
   * Deferred form of 493016 with a one-element argument array.
   */
  public static Loggable logTaskArchivedLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493016", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493017 with one argument and returns "493017".
   */
  public static String logTaskDeleted(String arg)
  {
    MessageLogger.log("493017", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493017";
  }

  public static Loggable logTaskDeletedLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493017", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493018 with the single argument at index 0.
   */
  public static String logTaskDueDatePassed(String arg)
  {
    MessageLogger.log("493018", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493018";
  }

  public static Loggable logTaskDueDatePassedLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493018", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493019 immediately with one argument.
   */
  public static String logTaskClaimDueDatePassed(String arg)
  {
    MessageLogger.log("493019", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493019";
  }

  public static Loggable logTaskClaimDueDatePassedLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493019", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument form: it passes a new empty array rather than null, so the array handed to the
   * logger has length 0. Logs 493020 and returns the ID.
   */
  public static String logTaskPurgingStarted()
  {
    MessageLogger.log("493020", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493020";
  }

  /**
   * Deferred twin of logTaskPurgingStarted, also with an empty array and not null.
   */
  public static Loggable logTaskPurgingStartedLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493020", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493021 with an empty argument array.
   */
  public static String logTaskArchivingStarted()
  {
    MessageLogger.log("493021", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493021";
  }

  public static Loggable logTaskArchivingStartedLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493021", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Back to two arguments for ID 493022. The IDs follow declaration order, not any grouping by
   * event kind.
   */
  public static String logTaskCompleted(String arg1, String arg2)
  {
    MessageLogger.log("493022", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493022";
  }

  public static Loggable logTaskCompletedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493022", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493023 with two arguments and returns the ID.
   */
  public static String logTaskPermissionUpdated(String arg1, String arg2)
  {
    MessageLogger.log("493023", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493023";
  }

  public static Loggable logTaskPermissionUpdatedLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493023", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Despite the get prefix, this call writes message 493024 to the log as a side effect and
   * returns only the ID, not any message text. Every get... method below behaves the same way
   * except getWLIWorklistLicenseError, so calling one just to read a value still produces a log
   * entry.
   */
  public static String getTaskNotFoundMessage(String arg)
  {
    MessageLogger.log("493024", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493024";
  }

  /**
   * Deferred form of 493024. Use it when the caller wants the message object without the log write
   * that getTaskNotFoundMessage performs.
   */
  public static Loggable getTaskNotFoundMessageLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493024", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493025 with no arguments. Like the other parameter-check messages it receives no value,
   * so nothing about the offending input is recorded.
   */
  public static String getNullTaskIdParameter()
  {
    MessageLogger.log("493025", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493025";
  }

  public static Loggable getNullTaskIdParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493025", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493026 with one argument and returns its ID.
   */
  public static String getTaskPropertyNotFound(String arg)
  {
    MessageLogger.log("493026", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493026";
  }

  public static Loggable getTaskPropertyNotFoundLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493026", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493027 with the single argument at index 0.
   */
  public static String getInvalidOperationTaskState(String arg)
  {
    MessageLogger.log("493027", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493027";
  }

  public static Loggable getInvalidOperationTaskStateLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493027", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493028: it writes the log entry and returns the ID.
   */
  public static String getInternalEJBException()
  {
    MessageLogger.log("493028", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493028";
  }

  public static Loggable getInternalEJBExceptionLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493028", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493029 with one argument.
   */
  public static String getInvalidOwner(String arg)
  {
    MessageLogger.log("493029", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493029";
  }

  public static Loggable getInvalidOwnerLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493029", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493030 with one argument and returns "493030".
   */
  public static String getInvalidUserOrGroup(String arg)
  {
    MessageLogger.log("493030", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493030";
  }

  public static Loggable getInvalidUserOrGroupLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493030", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493032 with one argument. The ID literal must stay identical in this method and its twin.
   */
  public static String getInvalidGroup(String arg)
  {
    MessageLogger.log("493032", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493032";
  }

  public static Loggable getInvalidGroupLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493032", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * No-argument message 493033.
   */
  public static String getNullGroupParameter()
  {
    MessageLogger.log("493033", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493033";
  }

  public static Loggable getNullGroupParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493033", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493034 with an empty argument array.
   */
  public static String getNullUserOrGroupParameter()
  {
    MessageLogger.log("493034", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493034";
  }

  public static Loggable getNullUserOrGroupParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493034", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493035 with no arguments and returns the ID.
   */
  public static String getNullOwnerParameter()
  {
    MessageLogger.log("493035", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493035";
  }

  public static Loggable getNullOwnerParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493035", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493036 with no arguments.
   */
  public static String getNullPriorityParameter()
  {
    MessageLogger.log("493036", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493036";
  }

  public static Loggable getNullPriorityParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493036", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493037.
   */
  public static String getNullPropertyNamesParameter()
  {
    MessageLogger.log("493037", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493037";
  }

  public static Loggable getNullPropertyNamesParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493037", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493038 with an empty argument array.
   */
  public static String getNullPropertyValuesParameter()
  {
    MessageLogger.log("493038", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493038";
  }

  public static Loggable getNullPropertyValuesParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493038", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493039 without arguments, so neither length is recorded in the message. A caller wanting
   * the two lengths logged would need its own log line.
   */
  public static String getPropertyNamesAndValuesSameLength()
  {
    MessageLogger.log("493039", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493039";
  }

  public static Loggable getPropertyNamesAndValuesSameLengthLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493039", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493040 with no arguments.
   */
  public static String getNullPropertyNameParameter()
  {
    MessageLogger.log("493040", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493040";
  }

  public static Loggable getNullPropertyNameParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493040", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493041 with an empty argument array.
   */
  public static String getNullPermissionValueParameter()
  {
    MessageLogger.log("493041", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493041";
  }

  public static Loggable getNullPermissionValueParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493041", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493042.
   */
  public static String getNullTaskCreationXmlDocument()
  {
    MessageLogger.log("493042", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493042";
  }

  public static Loggable getNullTaskCreationXmlDocumentLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493042", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493043 and returns its ID.
   */
  public static String getInvalidAssignToUser()
  {
    MessageLogger.log("493043", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493043";
  }

  public static Loggable getInvalidAssignToUserLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493043", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493044 with no arguments.
   */
  public static String getInvalidAssignToUserInGroup()
  {
    MessageLogger.log("493044", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493044";
  }

  public static Loggable getInvalidAssignToUserInGroupLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493044", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493045.
   */
  public static String getNullTaskCreationParameter()
  {
    MessageLogger.log("493045", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493045";
  }

  public static Loggable getNullTaskCreationParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493045", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493046 with an empty argument array.
   */
  public static String getNullTaskName()
  {
    MessageLogger.log("493046", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493046";
  }

  public static Loggable getNullTaskNameLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493046", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493047 without arguments.
   */
  public static String getNullUserParameter()
  {
    MessageLogger.log("493047", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493047";
  }

  public static Loggable getNullUserParameterLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493047", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493048 with no arguments and returns the ID.
   */
  public static String getInvalidAssigneeGroup()
  {
    MessageLogger.log("493048", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493048";
  }

  public static Loggable getInvalidAssigneeGroupLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493048", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * One-argument message 493049, with arg at index 0.
   */
  public static String getNotAssignedClaimant(String arg)
  {
    MessageLogger.log("493049", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493049";
  }

  public static Loggable getNotAssignedClaimantLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493049", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493050 with no arguments.
   */
  public static String getNullBusinessTimeArgument()
  {
    MessageLogger.log("493050", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493050";
  }

  public static Loggable getNullBusinessTimeArgumentLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493050", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493051 with an empty argument array.
   */
  public static String getSecurityWorklistAdminorCreationRole()
  {
    MessageLogger.log("493051", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493051";
  }

  public static Loggable getSecurityWorklistAdminorCreationRoleLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493051", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493052. This and the next two pairs carry no date values, so only the ID
   * distinguishes them.
   */
  public static String getCompletionDueDateSuperior()
  {
    MessageLogger.log("493052", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493052";
  }

  public static Loggable getCompletionDueDateSuperiorLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493052", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493053 with no arguments.
   */
  public static String getClaimDueDateSuperior()
  {
    MessageLogger.log("493053", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493053";
  }

  public static Loggable getClaimDueDateSuperiorLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493053", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493054 and returns its ID.
   */
  public static String getClaimDueDateInferior()
  {
    MessageLogger.log("493054", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493054";
  }

  public static Loggable getClaimDueDateInferiorLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493054", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493055.
   */
  public static String getWorkSubstituteRuleNotFound()
  {
    MessageLogger.log("493055", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493055";
  }

  public static Loggable getWorkSubstituteRuleNotFoundLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493055", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493056 with an empty argument array.
   */
  public static String getNullWorkSubstituteRule()
  {
    MessageLogger.log("493056", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493056";
  }

  public static Loggable getNullWorkSubstituteRuleLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493056", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * One-argument message 493057. Whatever string the caller passes is logged unchanged.
   */
  public static String getRuleConflict(String arg)
  {
    MessageLogger.log("493057", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493057";
  }

  public static Loggable getRuleConflictLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493057", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493058 with one argument at index 0.
   */
  public static String getCircularWorkSubstituteRule(String arg)
  {
    MessageLogger.log("493058", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493058";
  }

  public static Loggable getCircularWorkSubstituteRuleLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493058", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493059.
   */
  public static String getInvalidAssigneeList()
  {
    MessageLogger.log("493059", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493059";
  }

  public static Loggable getInvalidAssigneeListLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493059", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493060 with no arguments.
   */
  public static String getImpossibleToDispatch()
  {
    MessageLogger.log("493060", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493060";
  }

  public static Loggable getImpossibleToDispatchLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493060", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493061 with no arguments. This security message and the five that follow, 493062 to
   * 493066, record no user or task value.
   */
  public static String getSecurityUnauthorizedMethodInvocationAnonymous()
  {
    MessageLogger.log("493061", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493061";
  }

  public static Loggable getSecurityUnauthorizedMethodInvocationAnonymousLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493061", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493062 with an empty argument array.
   */
  public static String getSecurityMustBeAdmin()
  {
    MessageLogger.log("493062", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493062";
  }

  public static Loggable getSecurityMustBeAdminLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493062", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493063.
   */
  public static String getSecurityMustBeOwner()
  {
    MessageLogger.log("493063", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493063";
  }

  public static Loggable getSecurityMustBeOwnerLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493063", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493064 and returns its ID.
   */
  public static String getSecurityMustBeOwnerOrAssignee()
  {
    MessageLogger.log("493064", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493064";
  }

  public static Loggable getSecurityMustBeOwnerOrAssigneeLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493064", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493065 with no arguments.
   */
  public static String getSecurityMustBeOwnerOrClaimant()
  {
    MessageLogger.log("493065", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493065";
  }

  public static Loggable getSecurityMustBeOwnerOrClaimantLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493065", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493066.
   */
  public static String getSecurityMustBeAssigneeOrClaimant()
  {
    MessageLogger.log("493066", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493066";
  }

  public static Loggable getSecurityMustBeAssigneeOrClaimantLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493066", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493067 with an empty argument array.
   */
  public static String getNullWorkSubstituteRuleSource()
  {
    MessageLogger.log("493067", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493067";
  }

  public static Loggable getNullWorkSubstituteRuleSourceLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493067", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493068 with no arguments.
   */
  public static String getNullWorkSubstituteRuleTarget()
  {
    MessageLogger.log("493068", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493068";
  }

  public static Loggable getNullWorkSubstituteRuleTargetLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493068", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * One-argument message 493069.
   */
  public static String getInvalidWorkSubstituteSource(String arg)
  {
    MessageLogger.log("493069", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493069";
  }

  public static Loggable getInvalidWorkSubstituteSourceLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493069", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493070 with one argument and returns "493070".
   */
  public static String getInvalidWorkSubstituteTarget(String arg)
  {
    MessageLogger.log("493070", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493070";
  }

  public static Loggable getInvalidWorkSubstituteTargetLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493070", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493071. Its name starts with a capital G, so callers must use that exact
   * spelling, as must its Loggable twin.
   */
  public static String GetWorkSubstituteSameSourceTarget()
  {
    MessageLogger.log("493071", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493071";
  }

  public static Loggable GetWorkSubstituteSameSourceTargetLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493071", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493072 with no arguments.
   */
  public static String getInvalidAssigneeUser()
  {
    MessageLogger.log("493072", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493072";
  }

  public static Loggable getInvalidAssigneeUserLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493072", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493073 with an empty argument array.
   */
  public static String getInvalidTaskCreationXMLDocument()
  {
    MessageLogger.log("493073", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493073";
  }

  public static Loggable getInvalidTaskCreationXMLDocumentLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493073", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493074.
   */
  public static String getInvalidTaskUpdateXMLDocument()
  {
    MessageLogger.log("493074", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493074";
  }

  public static Loggable getInvalidTaskUpdateXMLDocumentLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493074", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Mixed-type message: arg1 at index 0, the boxed number at index 1 and arg2 at index 2, so the
   * int sits between the two strings.
   */
  public static String getTooLongArgument(String arg1, int number, String arg2)
  {
    // An Object[] can hold only references, so the int is boxed first. For example, number 255
    // becomes an Integer with value 255 at index 1.
    MessageLogger.log("493075", new Object[] { arg1, new Integer(number), arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493075";
  }

  public static Loggable getTooLongArgumentLoggable(String arg1, int number, String arg2)
  {
    // Boxes number the same way as getTooLongArgument, so both forms of 493075 carry an Integer
    // and not a raw int.
    Object[] args = { arg1, new Integer(number), arg2 };
    return new Loggable("493075", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493076 with one argument and returns the ID.
   */
  public static String getWarningGroupMBean(String arg)
  {
    MessageLogger.log("493076", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493076";
  }

  public static Loggable getWarningGroupMBeanLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493076", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Zero-argument message 493077.
   */
  public static String getNotSupportedAlgorithm()
  {
    MessageLogger.log("493077", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493077";
  }

  public static Loggable getNotSupportedAlgorithmLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493077", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Writes 493078 with an empty argument array.
   */
  public static String getMissingGroupMemberListerMBean()
  {
    MessageLogger.log("493078", new Object[0], "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493078";
  }

  public static Loggable getMissingGroupMemberListerMBeanLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493078", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * One-argument message 493079.
   */
  public static String getGroupEmpty(String arg)
  {
    MessageLogger.log("493079", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493079";
  }

  public static Loggable getGroupEmptyLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493079", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Logs 493080 with one argument at index 0.
   */
  public static String getWarningUserMBean(String arg)
  {
    MessageLogger.log("493080", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493080";
  }

  public static Loggable getWarningUserMBeanLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493080", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Unlike every other plain method here, this one never calls MessageLogger.log and returns the
   * text that getMessage produces rather than the ID "493082". Callers get text, and no log entry
   * is written by this call.
   */
  public static String getWLIWorklistLicenseError()
  {
    Object[] args = new Object[0];
    // Uses the two-argument Loggable constructor, so unlike the Loggable twin below no localizer
    // class name is passed for ID 493082.
    Loggable loggable = new Loggable("493082", args);
    // The result comes from the Loggable just built, so the returned string depends on how that
    // object resolves message 493082 without a localizer name.
    return loggable.getMessage();
  }

  /**
   * Unlike getWLIWorklistLicenseError, this builds its Loggable with the localizer name, so the
   * two methods for 493082 construct their Loggable differently.
   */
  public static Loggable getWLIWorklistLicenseErrorLoggable()
  {
    Object[] args = new Object[0];
    return new Loggable("493082", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Takes a boxed Integer rather than an int, so the caller's object, null included, is placed at
   * index 0 unchanged with no unboxing here.
   */
  public static String getInvalidPriority(Integer priority)
  {
    // No boxing step is needed because priority is already an object. This method passes it
    // straight into the array.
    MessageLogger.log("493083", new Object[] { priority }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493083";
  }

  public static Loggable getInvalidPriorityLoggable(Integer priority)
  {
    Object[] args = { priority };
    return new Loggable("493083", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * Two-argument message 493084: arg1 at index 0 and arg2 at index 1.
   */
  public static String getCallerNotAssociatedUserOrGroup(String arg1, String arg2)
  {
    MessageLogger.log("493084", new Object[] { arg1, arg2 }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493084";
  }

  public static Loggable getCallerNotAssociatedUserOrGroupLoggable(String arg1, String arg2)
  {
    Object[] args = { arg1, arg2 };
    return new Loggable("493084", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }

  /**
   * One-argument message 493085. It logs immediately and returns the ID.
   */
  public static String getCallerUnauthorizedWLSUser(String arg)
  {
    MessageLogger.log("493085", new Object[] { arg }, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
    return "493085";
  }

  /**
   * Deferred form of 493085, the last pair in the class. It builds the same one-element array
   * without logging.
   */
  public static Loggable getCallerUnauthorizedWLSUserLoggable(String arg)
  {
    Object[] args = { arg };
    return new Loggable("493085", args, "com.bea.wli.worklist.l10n.WorklistLogLocalizer");
  }
}
