/*
 * Turns catalogued message ids into log entries, message text or Loggable objects. Every method
 * hard-codes its own six-digit id and packs its parameters, in order, into a new Object array. The
 * logX methods pass the id, the arguments and the LOCALIZER_CLASS name to MessageLogger.log and
 * return the id. The getX methods build a Loggable from the id and arguments alone and return its
 * getMessage() text. Each ...Loggable method builds a Loggable from the same three values and
 * returns it without any MessageLogger call; paired methods must keep one id. No state beyond the
 * constant is shared, so the methods may be called in any order.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
* Logs catalogued messages by id and builds Loggables for them.
* The log methods return the id of the message they logged.
*/
public class CoreBpmLogger {
  /**
   * Fully qualified class name passed as the third, subsystem argument to MessageLogger.log and to
   * every three-argument Loggable. It is held as a plain string, so the compiler does not check
   * that the named class exists, and renaming that class would not show up as a build error here.
   */
  private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreBpmLogLocalizer";

	/**
	 * Logs message 480000 with no arguments and returns "480000". The id, not the formatted text,
	 * is returned, so a caller that needs the text has to use the Loggable partner and call
	 * getMessage() on it.
	 */
	public static String logSample() {
    		// The id is a local literal rather than a shared constant, so each log method and its
    		// Loggable partner must be edited together to keep the same id.
    		String id = "480000";
            String subsystem = LOCALIZER_CLASS;
            // The empty array is zero-length, not null, so the logger receives an argument array
            // even for a message without parameters.
            MessageLogger.log(id, new Object[]{}, subsystem);
            // Returning the id lets a caller record or compare which catalogued message was
            // emitted; for example, logSample() yields "480000".
            return id;
	}

	/**
	 * Builds the same message 480000 but makes no MessageLogger call, so the caller decides
	 * whether and when to log it or read its text. Each call returns a new Loggable owned by the
	 * caller.
	 */
	public static Loggable logSampleLoggable() {
            String id = "480000";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * First of the ids 480100 to 480107. Ids 480100, 480105 and 480106 take no arguments, and the
	 * others pass one or two strings.
	 */
	public static String logInitCheckerVersionInfo() {
    		String id = "480100";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{}, subsystem);
            return id;
	}

	public static Loggable logInitCheckerVersionInfoLoggable() {
            String id = "480100";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * arg0 becomes element 0 and arg1 element 1 of the argument array. Nothing here checks what
	 * either string means, so swapping them at a call site swaps them in the logged message.
	 */
	public static String logMBeanRegisterVersionInfo(String arg0, String arg1) {
    		String id = "480101";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
            return id;
	}

	/**
	 * Carries the same two strings, in the same order and under the same id, as
	 * logMBeanRegisterVersionInfo.
	 */
	public static Loggable logMBeanRegisterVersionInfoLoggable(String arg0, String arg1) {
            String id = "480101";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * One-argument form. The array has length 1 even when arg0 is null, because the array literal
	 * stores the reference without any check.
	 */
	public static String logMBeanNoUnregisterVersionInfo(String arg0) {
    		String id = "480102";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0}, subsystem);
            return id;
	}

	public static Loggable logMBeanNoUnregisterVersionInfoLoggable(String arg0) {
            String id = "480102";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Same shape as logMBeanNoUnregisterVersionInfo but with id 480103. Only the id tells the two
	 * apart, so calling the wrong one logs the other message.
	 */
	public static String logMBeanNoRegisterVersionInfo(String arg0) {
    		String id = "480103";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0}, subsystem);
            return id;
	}

	public static Loggable logMBeanNoRegisterVersionInfoLoggable(String arg0) {
            String id = "480103";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two-string log call with id 480104. The names logMBeanUnregisterVersionError (480151) and
	 * logMBeanUnregistrationVersionError (480154) are close, and those methods take the same two
	 * strings under different ids.
	 */
	public static String logMBeanUnregisterVersionInfo(String arg0, String arg1) {
    		String id = "480104";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
            return id;
	}

	public static Loggable logMBeanUnregisterVersionInfoLoggable(String arg0, String arg1) {
            String id = "480104";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * No-argument log for 480105. Nothing in this method or in the 480106 method that follows
	 * enforces an order between them, so any required sequence is left to the callers.
	 */
	public static String logInitManagerVersionInfo() {
    		String id = "480105";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{}, subsystem);
            return id;
	}

	public static Loggable logInitManagerVersionInfoLoggable() {
            String id = "480105";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	public static String logAfterInitManagerVersionInfo() {
    		String id = "480106";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{}, subsystem);
            return id;
	}

	public static Loggable logAfterInitManagerVersionInfoLoggable() {
            String id = "480106";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string log with id 480107, the last in the consecutive run before the ids jump to
	 * 480125.
	 */
	public static String logNewConfigVersionInfo(String arg0) {
    		String id = "480107";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0}, subsystem);
            return id;
	}

	public static Loggable logNewConfigVersionInfoLoggable(String arg0) {
            String id = "480107";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * The ids from here run 480125, 480126, 480128, 480129, 480131 and 480132. No method in this
	 * class uses the numbers in between.
	 */
	public static String logUseDefaultStrategyVersionWarn(String arg0) {
    		String id = "480125";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0}, subsystem);
            return id;
	}

	public static Loggable logUseDefaultStrategyVersionWarnLoggable(String arg0) {
            String id = "480125";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Takes a primitive int, which has to be boxed because the argument array holds Objects.
	 */
	public static String logUnexpectedCheckVersionWarn(int arg0) {
    		String id = "480126";
            String subsystem = LOCALIZER_CLASS;
            // new Integer(arg0) boxes explicitly. For example, arg0 = 3 puts an Integer with value
            // 3 at index 0; zero and negative values pass through as is, with no range check.
            MessageLogger.log(id, new Object[]{new Integer(arg0)}, subsystem);
            return id;
	}

	public static Loggable logUnexpectedCheckVersionWarnLoggable(int arg0) {
            String id = "480126";
            String subsystem = LOCALIZER_CLASS;
            // Boxes the int the same way as the log method, so the Loggable carries an Integer,
            // not a String, at index 0.
            Object[] args = new Object[]{new Integer(arg0)};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Zero-argument log for 480128. Like the other zero-argument methods, it allocates a fresh
	 * empty array on each call, so no array is shared between calls or threads.
	 */
	public static String logManagedConfigVersionWarning() {
    		String id = "480128";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{}, subsystem);
            return id;
	}

	public static Loggable logManagedConfigVersionWarningLoggable() {
            String id = "480128";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * No parameters; the message is identified by id 480129 alone.
	 */
	public static String logMultipleCheckerInitVersionWarn() {
    		String id = "480129";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{}, subsystem);
            return id;
	}

	public static Loggable logMultipleCheckerInitVersionWarnLoggable() {
            String id = "480129";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Zero-argument log for 480131, the same shape as 480129 above with only the id changed.
	 */
	public static String logMultipleManagerInitVersionWarn() {
    		String id = "480131";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{}, subsystem);
            return id;
	}

	public static Loggable logMultipleManagerInitVersionWarnLoggable() {
            String id = "480131";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Zero-argument log for 480132, the highest id in the 48012x and 48013x run.
	 */
	public static String logNoManagerVersionWarn() {
    		String id = "480132";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{}, subsystem);
            return id;
	}

	public static Loggable logNoManagerVersionWarnLoggable() {
            String id = "480132";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Start of the consecutive ids 480150 to 480155. Each of these log methods passes one to three
	 * strings in parameter order.
	 */
	public static String logMBeanUpdateVersionError(String arg0, String arg1) {
    		String id = "480150";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
            return id;
	}

	public static Loggable logMBeanUpdateVersionErrorLoggable(String arg0, String arg1) {
            String id = "480150";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Same two-string signature as logMBeanUnregisterVersionInfo, but it logs 480151 instead of
	 * 480104.
	 */
	public static String logMBeanUnregisterVersionError(String arg0, String arg1) {
    		String id = "480151";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
            return id;
	}

	public static Loggable logMBeanUnregisterVersionErrorLoggable(String arg0, String arg1) {
            String id = "480151";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string log for 480152. The string is passed unchanged as element 0.
	 */
	public static String logGroupMergeVersionError(String arg0) {
    		String id = "480152";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0}, subsystem);
            return id;
	}

	public static Loggable logGroupMergeVersionErrorLoggable(String arg0) {
            String id = "480152";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two strings under 480153, in the same order as the other two-string log methods in this run.
	 */
	public static String logMBeanRegistrationVersionError(String arg0, String arg1) {
    		String id = "480153";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
            return id;
	}

	public static Loggable logMBeanRegistrationVersionErrorLoggable(String arg0, String arg1) {
            String id = "480153";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args, subsystem);
	}

	public static String logMBeanUnregistrationVersionError(String arg0, String arg1) {
    		String id = "480154";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
            return id;
	}

	public static Loggable logMBeanUnregistrationVersionErrorLoggable(String arg0, String arg1) {
            String id = "480154";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * The only log method with three String parameters. arg2 becomes element 2 of the array.
	 */
	public static String logInvalidWlwConfigVersionError(String arg0, String arg1, String arg2) {
    		String id = "480155";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1, arg2}, subsystem);
            return id;
	}

	public static Loggable logInvalidWlwConfigVersionErrorLoggable(String arg0, String arg1, String arg2) {
            String id = "480155";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1, arg2};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * First getX method. Instead of logging, it builds a Loggable from the id and arguments only
	 * and returns getMessage(), so the caller gets message text. The two-argument constructor is
	 * never given LOCALIZER_CLASS, unlike the Loggable partners.
	 */
	public static String getNonStatelessVersionCheck(String arg0) {
    		String id = "480156";
            // arg0 is held in message, and that reference becomes the single array element, so the
            // value reaches the Loggable unchanged.
            String message = arg0;
            Object[] args = new Object[]{message};
            // A new Loggable is created on each call and dropped after getMessage(), so repeated
            // calls rebuild the text each time.
            return new Loggable(id, args).getMessage();
	}

	/**
	 * Unlike getNonStatelessVersionCheck, this partner passes LOCALIZER_CLASS to the
	 * three-argument constructor. It returns the Loggable itself, leaving text retrieval or
	 * logging to the caller.
	 */
	public static Loggable getNonStatelessVersionCheckLoggable(String arg0) {
            String id = "480156";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Returns message text for 480175. The getter ids jump here from 480156 to 480175 and then run
	 * without gaps up to 480199.
	 */
	public static String getNoVirtualGroupVersionEx(String arg0) {
    		String id = "480175";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoVirtualGroupVersionExLoggable(String arg0) {
            String id = "480175";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Produces a string and throws nothing itself, so wrapping that text in an exception is up to
	 * the caller.
	 */
	public static String getNoWlwConfigVersionEx(String arg0) {
    		String id = "480176";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoWlwConfigVersionExLoggable(String arg0) {
            String id = "480176";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string getter for 480177. It neither logs nor inspects arg0.
	 */
	public static String getLoadWlwConfigVersionEx(String arg0) {
    		String id = "480177";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getLoadWlwConfigVersionExLoggable(String arg0) {
            String id = "480177";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getNoWebAppVersionEx(String arg0) {
    		String id = "480178";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoWebAppVersionExLoggable(String arg0) {
            String id = "480178";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * The int parameter is boxed to an Integer, and no message local is used. For example, arg0 =
	 * 7 yields a one-element array holding Integer 7.
	 */
	public static String getUnknownStrategyIdVersionEx(int arg0) {
    		String id = "480179";
            Object[] args = new Object[]{new Integer(arg0)};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getUnknownStrategyIdVersionExLoggable(int arg0) {
            String id = "480179";
            Object[] args = new Object[]{new Integer(arg0)};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string getter for 480180, built the same way as its neighbours.
	 */
	public static String getMultipleDefaultComponentVersionEx(String arg0) {
    		String id = "480180";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getMultipleDefaultComponentVersionExLoggable(String arg0) {
            String id = "480180";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getUnknownGroupVersionEx(String arg0) {
    		String id = "480181";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getUnknownGroupVersionExLoggable(String arg0) {
            String id = "480181";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single string, id 480182. Like the surrounding getters, it neither logs nor validates arg0.
	 */
	public static String getOperationAbortedVersionEx(String arg0) {
    		String id = "480182";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getOperationAbortedVersionExLoggable(String arg0) {
            String id = "480182";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * No arguments, so the returned text comes only from id 480183 and an empty array, and callers
	 * cannot add context through this method.
	 */
	public static String getNullArgumentVersionEx() {
    		String id = "480183";
            // A zero-length array, not null, so the two-argument constructor always gets an array.
            Object[] args = new Object[]{};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNullArgumentVersionExLoggable() {
            String id = "480183";
            Object[] args = new Object[]{};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string getter for 480184.
	 */
	public static String getWebAppExtractVersionEx(String arg0) {
    		String id = "480184";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getWebAppExtractVersionExLoggable(String arg0) {
            String id = "480184";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two strings, kept in parameter order and placed straight into the array without a message
	 * local.
	 */
	public static String getWebAppNoMatchVersionEx(String arg0, String arg1) {
    		String id = "480185";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getWebAppNoMatchVersionExLoggable(String arg0, String arg1) {
            String id = "480185";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getProcessNotImplementedVersionEx(String arg0) {
    		String id = "480186";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getProcessNotImplementedVersionExLoggable(String arg0) {
            String id = "480186";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Distinct from getUnknownStrategyIdVersionEx, which takes an int and uses 480179. This one
	 * takes a String and uses 480187.
	 */
	public static String getUnknownStrategyVersionEx(String arg0) {
    		String id = "480187";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getUnknownStrategyVersionExLoggable(String arg0) {
            String id = "480187";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Zero-argument getter for 480188, with the same empty-array shape as 480183.
	 */
	public static String getManagerDisabledVersionEx() {
    		String id = "480188";
            Object[] args = new Object[]{};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getManagerDisabledVersionExLoggable() {
            String id = "480188";
            Object[] args = new Object[]{};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two strings for 480189: arg0 at index 0, arg1 at index 1.
	 */
	public static String getUnknownComponentVersionEx(String arg0, String arg1) {
    		String id = "480189";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getUnknownComponentVersionExLoggable(String arg0, String arg1) {
            String id = "480189";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string getter for 480190.
	 */
	public static String getNoDefaultComponentVersionEx(String arg0) {
    		String id = "480190";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoDefaultComponentVersionExLoggable(String arg0) {
            String id = "480190";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Start of the ids 480191 to 480196. Each is a two-string getter paired with a Loggable
	 * builder that uses the same id and argument order.
	 */
	public static String getNoConfigVersionEx(String arg0, String arg1) {
    		String id = "480191";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoConfigVersionExLoggable(String arg0, String arg1) {
            String id = "480191";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getLoadConfigVersionEx(String arg0, String arg1) {
    		String id = "480192";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getLoadConfigVersionExLoggable(String arg0, String arg1) {
            String id = "480192";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two-string getter for 480193, the same shape as 480192 and 480194.
	 */
	public static String getCreateConfigVersionEx(String arg0, String arg1) {
    		String id = "480193";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getCreateConfigVersionExLoggable(String arg0, String arg1) {
            String id = "480193";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getSaveConfigVersionEx(String arg0, String arg1) {
    		String id = "480194";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getSaveConfigVersionExLoggable(String arg0, String arg1) {
            String id = "480194";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getResetConfigVersionEx(String arg0, String arg1) {
    		String id = "480195";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getResetConfigVersionExLoggable(String arg0, String arg1) {
            String id = "480195";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Last of the two-string run. The single-string getters return with 480197 to 480199.
	 */
	public static String getActivationConflictVersionEx(String arg0, String arg1) {
    		String id = "480196";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getActivationConflictVersionExLoggable(String arg0, String arg1) {
            String id = "480196";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getNoGroupComponentVersionEx(String arg0) {
    		String id = "480197";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoGroupComponentVersionExLoggable(String arg0) {
            String id = "480197";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getNoProcessVersionEx(String arg0) {
    		String id = "480198";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoProcessVersionExLoggable(String arg0) {
            String id = "480198";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * 480199 is the highest getter id in the 4801xx range. The next methods use 480200 and 480201
	 * and go back to logging.
	 */
	public static String getNoCurrentActiveVersionEx(String arg0) {
    		String id = "480199";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getNoCurrentActiveVersionExLoggable(String arg0) {
            String id = "480199";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

        	/**
        	 * Logs 480200 with two strings and an Exception. The Exception is just element 2 of
        	 * the array, so whether and how its stack trace appears is decided by MessageLogger,
        	 * not here.
        	 */
        	public static String logUpdateProcessInstanceInfo(String arg0, String arg1, Exception arg2) {
            		String id = "480200";
                    String subsystem = LOCALIZER_CLASS;
                    MessageLogger.log(id, new Object[]{arg0, arg1, arg2}, subsystem);
                    return id;
        	}

        	/**
        	 * Keeps the Exception reference in the Loggable's array, so the Loggable holds that
        	 * exception object for as long as the caller keeps it.
        	 */
        	public static Loggable logUpdateProcessInstanceInfoLoggable(String arg0, String arg1, Exception arg2) {
                    String id = "480200";
                    String subsystem = LOCALIZER_CLASS;
                    Object[] args = new Object[]{arg0, arg1, arg2};
                    return new Loggable(id, args, subsystem);
        	}

   /**
    * Uses id 480201 and takes no Exception, so choosing between this method and
    * logUpdateProcessInstanceInfo decides both the message and whether an exception travels with
    * it.
    */
   public static String logUpdateProcessInstanceInfoDeadlock(String arg0, String arg1) {
       String id = "480201";
       String subsystem = LOCALIZER_CLASS;
       MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
       return id;
   }

   public static Loggable logUpdateProcessInstanceInfoDeadlockLoggable(String arg0, String arg1) {
       String id = "480201";
       String subsystem = LOCALIZER_CLASS;
       Object[] args = new Object[]{arg0, arg1};
       return new Loggable(id, args, subsystem);
   }

	/**
	 * Start of the getters with ids 480400 to 480409, which return text like the getters above.
	 * The two-string ones pass arg0 then arg1.
	 */
	public static String getMflObjectCreationError(String arg0, String arg1) {
    		String id = "480400";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getMflObjectCreationErrorLoggable(String arg0, String arg1) {
            String id = "480400";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two-string getter for 480401. Both values go in unchanged.
	 */
	public static String getXmlValidationError(String arg0, String arg1) {
    		String id = "480401";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getXmlValidationErrorLoggable(String arg0, String arg1) {
            String id = "480401";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two-string getter for 480402, the same shape as 480400.
	 */
	public static String getMflObjectValidationError(String arg0, String arg1) {
    		String id = "480402";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getMflObjectValidationErrorLoggable(String arg0, String arg1) {
            String id = "480402";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * No-argument getter for 480403. It returns text only and checks no value itself.
	 */
	public static String getTrackDataNotNull() {
    		String id = "480403";
            Object[] args = new Object[]{};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getTrackDataNotNullLoggable() {
            String id = "480403";
            Object[] args = new Object[]{};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two strings for 480404, the only two-string getter among 480404 to 480409 besides 480406.
	 */
	public static String getCtrlSelectorInvalidXQuery(String arg0, String arg1) {
    		String id = "480404";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getCtrlSelectorInvalidXQueryLoggable(String arg0, String arg1) {
            String id = "480404";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string getter for 480405, whereas the neighbouring 480404 getter takes two strings.
	 */
	public static String getCtrlSelectorInvalid(String arg0) {
    		String id = "480405";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getCtrlSelectorInvalidLoggable(String arg0) {
            String id = "480405";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two-string getter for 480406.
	 */
	public static String getDifferentTagVersionCheck(String arg0, String arg1) {
    		String id = "480406";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getDifferentTagVersionCheckLoggable(String arg0, String arg1) {
            String id = "480406";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Zero-argument getter for 480407.
	 */
	public static String getMsgBufferInPCtrlCalloutError() {
    		String id = "480407";
            Object[] args = new Object[]{};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getMsgBufferInPCtrlCalloutErrorLoggable() {
            String id = "480407";
            Object[] args = new Object[]{};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string getter for 480408. Its neighbour 480409 has the same shape.
	 */
	public static String getInvalidTypeInSelectorError(String arg0) {
    		String id = "480408";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getInvalidTypeInSelectorErrorLoggable(String arg0) {
            String id = "480408";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	public static String getUnboundVariableInSelectorError(String arg0) {
    		String id = "480409";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getUnboundVariableInSelectorErrorLoggable(String arg0) {
            String id = "480409";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Takes an Exception rather than a String and stores it as the only array element. A null arg0
	 * still produces a one-element array.
	 */
	public static String getHandleDocReferenceErr(Exception arg0) {
    		String id = "480500";
            Object[] args = new Object[]{arg0};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getHandleDocReferenceErrLoggable(Exception arg0) {
            String id = "480500";
            Object[] args = new Object[]{arg0};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Despite the name, it only builds and returns the text for 480501; it performs no check.
	 */
	public static String ensureDispUnitForURIErr(String arg0) {
    		String id = "480501";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable ensureDispUnitForURIErrLoggable(String arg0) {
            String id = "480501";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string getter for 480502.
	 */
	public static String getDispFileErr(String arg0) {
    		String id = "480502";
            String message = arg0;
            Object[] args = new Object[]{message};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable getDispFileErrLoggable(String arg0) {
            String id = "480502";
            String message = arg0;
            Object[] args = new Object[]{message};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Two-string getter for 480503, the last getter. The later ids 480511 and 480512 return to
	 * logging.
	 */
	public static String bpmLicenseError(String arg0, String arg1) {
    		String id = "480503";
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args).getMessage();
	}

	public static Loggable bpmLicenseErrorLoggable(String arg0, String arg1) {
            String id = "480503";
            Object[] args = new Object[]{arg0, arg1};
            String subsystem = LOCALIZER_CLASS;
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Single-string log for 480511. Like the other log methods, it returns the id, not text.
	 */
	public static String logArchiveVersion(String arg0) {
    		String id = "480511";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0}, subsystem);
            return id;
	}

	public static Loggable logArchiveVersionLoggable(String arg0) {
            String id = "480511";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0};
            return new Loggable(id, args, subsystem);
	}

	/**
	 * Logs 480512 with a String followed by an Exception. The Exception is element 1 here but
	 * element 2 in logUpdateProcessInstanceInfo, so the two methods place their exception at
	 * different array positions.
	 */
	public static String logCouldNotDispatchRDSMeta(String arg0, Exception arg1) {
    		String id = "480512";
            String subsystem = LOCALIZER_CLASS;
            MessageLogger.log(id, new Object[]{arg0, arg1}, subsystem);
            return id;
	}

	/**
	 * Builds the matching Loggable for 480512 with the same String-then-Exception order.
	 */
	public static Loggable logCouldNotDispatchRDSMetaLoggable(String arg0, Exception arg1) {
            String id = "480512";
            String subsystem = LOCALIZER_CLASS;
            Object[] args = new Object[]{arg0, arg1};
            return new Loggable(id, args, subsystem);
	}

}
