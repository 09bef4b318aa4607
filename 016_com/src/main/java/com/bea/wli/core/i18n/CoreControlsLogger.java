/*
 * Builds and emits numbered log messages through the WebLogic logging library, each tied to a
 * fixed message id plus the caller's arguments. Three shapes recur. Log-style methods pass the id,
 * an argument array and the LOCALIZER_CLASS name to MessageLogger.log, then hand back the id.
 * Methods ending in Loggable build a Loggable from the same id, arguments and class name without
 * emitting it, so the caller decides when to use it. Most get-style methods build a Loggable from
 * only the id and arguments and return its getMessage() text; no state is shared beyond one
 * constant, so calls need no order.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Every message id here has a plain method and a matching Loggable method whose argument arrays
 * list the parameters in the same order. A change to the id or argument order of one method in a
 * pair must be made to the other too, or the two will describe different messages. Only static
 * members are declared, so an instance would carry nothing.
 */
public class CoreControlsLogger {

  /**
   * Class name handed to MessageLogger.log and to every three-argument Loggable constructor in
   * this file, but not to the two-argument constructor the get-style text methods use. Because it
   * is a plain string, renaming or moving the localizer class is not checked by the compiler and
   * must be mirrored here by hand.
   */
  private static final String LOCALIZER_CLASS =  "com.bea.wli.core.l10n.CoreControlsLogLocalizer";


  /**
   * Emits message 489000 with no arguments and returns the id string rather than any rendered
   * text. The caller can therefore record or compare which message went out; every log-prefixed
   * method below returns its id the same way.
   */
  public static String logSample(){

				// The id literal appears both in this call and in the return below; the two must
				// change together, or the returned id will name a different message from the one
				// that was written.
				MessageLogger.log("489000",new Object[] {},LOCALIZER_CLASS);
				return "489000";
	}

  /**
   * Builds, but does not emit, the same message as logSample; nothing is written until the caller
   * acts on the returned Loggable, which carries the same id and LOCALIZER_CLASS.
   */
  public static Loggable logSampleLoggable(){

		 // An empty array rather than null marks a message with no placeholders, matching the
		 // empty array logSample passes to MessageLogger.log.
		 Object [] args = new Object[]{};
		 return new Loggable("489000", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489001 with no arguments and returns its id, the same shape as logSample.
   */
  public static String logEgNoMatch(){

				MessageLogger.log("489001",new Object[] {},LOCALIZER_CLASS);
				return "489001";
	}

  public static Loggable logEgNoMatchLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489001", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489002 with the caught exception as its only argument and returns the id; the
   * exception object itself goes into the array, so its rendering is left to the logging library.
   */
  public static String logEgJmsException(Exception exc_1){

				MessageLogger.log("489002",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489002";
	}

  /**
   * Same id and single exception argument as logEgJmsException, but returned unsent as a Loggable.
   */
  public static Loggable logEgJmsExceptionLoggable(Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489002", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489003 with one exception argument and returns the id, the same shape as
   * logEgJmsException.
   */
  public static String logMBException(Exception exc_1){

				MessageLogger.log("489003",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489003";
	}

  public static Loggable logMBExceptionLoggable(Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489003", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489004 with the name as its single argument. For example, logEgJMSUp("eg1") logs
   * 489004 with the array {"eg1"} and returns "489004".
   */
  public static String logEgJMSUp(java.lang.String egName_1){

				MessageLogger.log("489004",new Object[] {egName_1},LOCALIZER_CLASS);
				return "489004";
	}

  public static Loggable logEgJMSUpLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489004", args, LOCALIZER_CLASS);
	}
  /**
   * First of the get-style methods: it builds a Loggable for 489005 with the two-argument
   * constructor, leaving out LOCALIZER_CLASS, and returns getMessage(). This method calls only
   * getMessage on that object, so the result is the message text and not an id, unlike the
   * log-style methods.
   */
  public static  String getEgUpMsg() {
		 Object [] args = new Object[]{};
		 return new Loggable("489005", args).getMessage();
	}

  /**
   * Unlike getEgUpMsg, this builds message 489005 with the three-argument constructor that
   * includes LOCALIZER_CLASS, so the two methods differ in which constructor carries the same id.
   */
  public static Loggable getEgUpMsgLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489005", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489006, built with no arguments and without LOCALIZER_CLASS.
   */
  public static  String getEgNoConfig() {
		 Object [] args = new Object[]{};
		 return new Loggable("489006", args).getMessage();
	}

  public static Loggable getEgNoConfigLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489006", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489007 with the name as its one argument; for example
   * getEgBadConfig("eg1") builds the array {"eg1"} and returns whatever getMessage() yields for
   * it.
   */
  public static  String getEgBadConfig(java.lang.String egName_1) {
		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489007", args).getMessage();
	}

  public static Loggable getEgBadConfigLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489007", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489008, a message with no placeholders.
   */
  public static  String getEgJmsPropsUnsupported() {
		 Object [] args = new Object[]{};
		 return new Loggable("489008", args).getMessage();
	}

  public static Loggable getEgJmsPropsUnsupportedLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489008", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489009 with no arguments and returns its id.
   */
  public static String logEgJmsNotText(){

				MessageLogger.log("489009",new Object[] {},LOCALIZER_CLASS);
				return "489009";
	}

  public static Loggable logEgJmsNotTextLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489009", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489010; no arguments are supplied.
   */
  public static  String getEgJmsBinaryUnsup() {
		 Object [] args = new Object[]{};
		 return new Loggable("489010", args).getMessage();
	}

  public static Loggable getEgJmsBinaryUnsupLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489010", args, LOCALIZER_CLASS);
	}
  /**
   * Although named like the text getters, this method calls MessageLogger.log for 489011 and
   * returns the id, so callers receive "489011" rather than message text and a log entry is
   * written on every call.
   */
  public static  String getEgJmsBadPkgIndex() {
		 MessageLogger.log("489011",new Object[] {},LOCALIZER_CLASS);
		 return "489011";
	}

  /**
   * Builds message 489011 without emitting it, unlike getEgJmsBadPkgIndex, which writes it at
   * once.
   */
  public static Loggable getEgJmsBadPkgIndexLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489011", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489012 with the exception as its single argument and returns the id.
   */
  public static String logEgCantSend(Exception exc_1){

				MessageLogger.log("489012",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489012";
	}

  public static Loggable logEgCantSendLoggable(Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489012", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489013, built with no arguments.
   */
  public static  String getJMSEGUtilHeader() {
		 Object [] args = new Object[]{};
		 return new Loggable("489013", args).getMessage();
	}

  public static Loggable getJMSEGUtilHeaderLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489013", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489014 with the file name in the first slot and the exception in
   * the second; the Loggable variant below keeps the same order.
   */
  public static  String getCantOpenFile(java.lang.String fileName_1,java.lang.Exception exc_2) {
		 Object [] args = new Object[]{fileName_1,exc_2};
		 return new Loggable("489014", args).getMessage();
	}

  public static Loggable getCantOpenFileLoggable(java.lang.String fileName_1,java.lang.Exception exc_2){

		 Object [] args = new Object[]{fileName_1,exc_2};
		 return new Loggable("489014", args, LOCALIZER_CLASS);
	}
  /**
   * Same layout as getCantOpenFile, file name then exception, but for message 489015.
   */
  public static  String getCantReadFile(java.lang.String fileName_1,java.lang.Exception exc_2) {
		 Object [] args = new Object[]{fileName_1,exc_2};
		 return new Loggable("489015", args).getMessage();
	}

  public static Loggable getCantReadFileLoggable(java.lang.String fileName_1,java.lang.Exception exc_2){

		 Object [] args = new Object[]{fileName_1,exc_2};
		 return new Loggable("489015", args, LOCALIZER_CLASS);
	}
  /**
   * Boxes the primitive line number into an Integer because the argument array holds only objects.
   * For example getLineMsg(12, "bad token") builds {Integer 12, "bad token"} for message 489017
   * and returns its text.
   */
  public static  String getLineMsg(int lineNum_1,java.lang.String error_1) {
		 Object [] args = new Object[]{new Integer(lineNum_1),error_1};
		 return new Loggable("489017", args).getMessage();
	}

  /**
   * Boxes the line number exactly as getLineMsg does, so both variants of 489017 carry an Integer
   * followed by the error string.
   */
  public static Loggable getLineMsgLoggable(int lineNum_1,java.lang.String error_1){

		 Object [] args = new Object[]{new Integer(lineNum_1),error_1};
		 return new Loggable("489017", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489018; no arguments.
   */
  public static  String getNoSrcJndi() {
		 Object [] args = new Object[]{};
		 return new Loggable("489018", args).getMessage();
	}

  public static Loggable getNoSrcJndiLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489018", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489019; no arguments.
   */
  public static  String getNoRtrDefs() {
		 Object [] args = new Object[]{};
		 return new Loggable("489019", args).getMessage();
	}

  public static Loggable getNoRtrDefsLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489019", args, LOCALIZER_CLASS);
	}
  /**
   * Boxes the index into an Integer, so getNoRtrValue(3) builds {Integer 3} for message 489020
   * before taking its text.
   */
  public static  String getNoRtrValue(int index_1) {
		 Object [] args = new Object[]{new Integer(index_1)};
		 return new Loggable("489020", args).getMessage();
	}

  public static Loggable getNoRtrValueLoggable(int index_1){

		 Object [] args = new Object[]{new Integer(index_1)};
		 return new Loggable("489020", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489021 with the name as its single argument.
   */
  public static  String getEGGenUsageOld(java.lang.String egName_1) {
		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489021", args).getMessage();
	}

  public static Loggable getEGGenUsageOldLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489021", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489022 with the exception object as its only argument.
   */
  public static  String getPWAliasError(java.lang.Exception e_1) {
		 Object [] args = new Object[]{e_1};
		 return new Loggable("489022", args).getMessage();
	}

  public static Loggable getPWAliasErrorLoggable(java.lang.Exception e_1){

		 Object [] args = new Object[]{e_1};
		 return new Loggable("489022", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489023, passing the alias string as the one argument.
   */
  public static  String getPWAliasNotFound(java.lang.String alias_1) {
		 Object [] args = new Object[]{alias_1};
		 return new Loggable("489023", args).getMessage();
	}

  public static Loggable getPWAliasNotFoundLoggable(java.lang.String alias_1){

		 Object [] args = new Object[]{alias_1};
		 return new Loggable("489023", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489024 with the jar string as its argument.
   */
  public static  String getCantWriteTimerEGJar(java.lang.String jar_1) {
		 Object [] args = new Object[]{jar_1};
		 return new Loggable("489024", args).getMessage();
	}

  public static Loggable getCantWriteTimerEGJarLoggable(java.lang.String jar_1){

		 Object [] args = new Object[]{jar_1};
		 return new Loggable("489024", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489025, whose single argument is an exception rather than a name.
   */
  public static  String getTimerEGNoConfig(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489025", args).getMessage();
	}

  public static Loggable getTimerEGNoConfigLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489025", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489026 with the name first and the exception second.
   */
  public static  String getCantStartTimerEG(java.lang.String egName_1,java.lang.Exception exc_2) {
		 Object [] args = new Object[]{egName_1,exc_2};
		 return new Loggable("489026", args).getMessage();
	}

  public static Loggable getCantStartTimerEGLoggable(java.lang.String egName_1,java.lang.Exception exc_2){

		 Object [] args = new Object[]{egName_1,exc_2};
		 return new Loggable("489026", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489027 with the name first and the exception second, then returns the id.
   */
  public static String logCantDeleteRuntimeMBean(java.lang.String egName_1,java.lang.Exception exc_2){

				MessageLogger.log("489027",new Object[] {egName_1,exc_2},LOCALIZER_CLASS);
				return "489027";
	}

  public static Loggable logCantDeleteRuntimeMBeanLoggable(java.lang.String egName_1,java.lang.Exception exc_2){

		 Object [] args = new Object[]{egName_1,exc_2};
		 return new Loggable("489027", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489028, passing only the name.
   */
  public static  String getCantSendConfigChkMsg(java.lang.String egName_1) {
		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489028", args).getMessage();
	}

  public static Loggable getCantSendConfigChkMsgLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489028", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489029, passing only the name.
   */
  public static  String getCantSendTimerEGMsg(java.lang.String egName_1) {
		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489029", args).getMessage();
	}

  public static Loggable getCantSendTimerEGMsgLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489029", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489030 with name then exception and returns the id.
   */
  public static String logCantPublishTimerEGMsg(java.lang.String egName_1,java.lang.Exception exc_2){

				MessageLogger.log("489030",new Object[] {egName_1,exc_2},LOCALIZER_CLASS);
				return "489030";
	}

  public static Loggable logCantPublishTimerEGMsgLoggable(java.lang.String egName_1,java.lang.Exception exc_2){

		 Object [] args = new Object[]{egName_1,exc_2};
		 return new Loggable("489030", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489031 with three arguments in a fixed order: name, control name, exception. The
   * Loggable variant below must keep that order, since positions in the array decide which
   * placeholder each value fills.
   */
  public static String logCantAccessBC(java.lang.String egName_1,java.lang.String ctrlName_2,java.lang.Exception exc_3){

				MessageLogger.log("489031",new Object[] {egName_1,ctrlName_2,exc_3},LOCALIZER_CLASS);
				return "489031";
	}

  public static Loggable logCantAccessBCLoggable(java.lang.String egName_1,java.lang.String ctrlName_2,java.lang.Exception exc_3){

		 Object [] args = new Object[]{egName_1,ctrlName_2,exc_3};
		 return new Loggable("489031", args, LOCALIZER_CLASS);
	}
  /**
   * Same three-argument order as logCantAccessBC, but for message 489032.
   */
  public static String logCantConvertBZTime(java.lang.String egName_1,java.lang.String ctrlName_2,java.lang.Exception exc_3){

				MessageLogger.log("489032",new Object[] {egName_1,ctrlName_2,exc_3},LOCALIZER_CLASS);
				return "489032";
	}

  public static Loggable logCantConvertBZTimeLoggable(java.lang.String egName_1,java.lang.String ctrlName_2,java.lang.Exception exc_3){

		 Object [] args = new Object[]{egName_1,ctrlName_2,exc_3};
		 return new Loggable("489032", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489033 with name then exception and returns the id.
   */
  public static String logErrProcessRepeatEvent(java.lang.String egName_1,java.lang.Exception exc_2){

				MessageLogger.log("489033",new Object[] {egName_1,exc_2},LOCALIZER_CLASS);
				return "489033";
	}

  public static Loggable logErrProcessRepeatEventLoggable(java.lang.String egName_1,java.lang.Exception exc_2){

		 Object [] args = new Object[]{egName_1,exc_2};
		 return new Loggable("489033", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489034 with the exception as its only argument and returns the id.
   */
  public static String logEgRuntimeException(Exception exc_1){

				MessageLogger.log("489034",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489034";
	}

  public static Loggable logEgRuntimeExceptionLoggable(Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489034", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489035 with one exception argument, a separate id from logEgRuntimeException's
   * 489034.
   */
  public static String logEgException(Exception exc_1){

				MessageLogger.log("489035",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489035";
	}

  public static Loggable logEgExceptionLoggable(Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489035", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489036 with the name and returns the id.
   */
  public static String logEGNameNotFound(java.lang.String egName_1){

				MessageLogger.log("489036",new Object[] {egName_1},LOCALIZER_CLASS);
				return "489036";
	}

  public static Loggable logEGNameNotFoundLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489036", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489037 with one exception argument and returns the id.
   */
  public static String logCfgFileException(Exception exc_1){

				MessageLogger.log("489037",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489037";
	}

  public static Loggable logCfgFileExceptionLoggable(Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489037", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489038 with the name as its one argument.
   */
  public static String logJMSEGUnconfigured(java.lang.String egName_1){

				MessageLogger.log("489038",new Object[] {egName_1},LOCALIZER_CLASS);
				return "489038";
	}

  public static Loggable logJMSEGUnconfiguredLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489038", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489039 with the property name first and its value second.
   */
  public static  String getUnexpectedDynProps(java.lang.String name_1,java.lang.String value_2) {
		 Object [] args = new Object[]{name_1,value_2};
		 return new Loggable("489039", args).getMessage();
	}

  public static Loggable getUnexpectedDynPropsLoggable(java.lang.String name_1,java.lang.String value_2){

		 Object [] args = new Object[]{name_1,value_2};
		 return new Loggable("489039", args, LOCALIZER_CLASS);
	}
  /**
   * Puts the target URI first and the name second, the reverse of methods that lead with the name,
   * so callers must pass them in this order.
   */
  public static  String getInvalidTargetUri(java.lang.String targetUri_1,java.lang.String egName_2) {
		 Object [] args = new Object[]{targetUri_1,egName_2};
		 return new Loggable("489040", args).getMessage();
	}

  public static Loggable getInvalidTargetUriLoggable(java.lang.String targetUri_1,java.lang.String egName_2){

		 Object [] args = new Object[]{targetUri_1,egName_2};
		 return new Loggable("489040", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489041; no arguments.
   */
  public static  String getAttemptToChangeUriInTightlyCoupledMode() {
		 Object [] args = new Object[]{};
		 return new Loggable("489041", args).getMessage();
	}

  public static Loggable getAttemptToChangeUriInTightlyCoupledModeLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489041", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489042; no arguments.
   */
  public static  String getUnboundTargetUri() {
		 Object [] args = new Object[]{};
		 return new Loggable("489042", args).getMessage();
	}

  public static Loggable getUnboundTargetUriLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489042", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489043 with the process id string as its argument.
   */
  public static  String getSetEndPointFailed(java.lang.String processId_1) {
		 Object [] args = new Object[]{processId_1};
		 return new Loggable("489043", args).getMessage();
	}

  public static Loggable getSetEndPointFailedLoggable(java.lang.String processId_1){

		 Object [] args = new Object[]{processId_1};
		 return new Loggable("489043", args, LOCALIZER_CLASS);
	}
  /**
   * Accepts any Throwable, not just Exception, so errors as well as exceptions can fill the single
   * slot of message 489044.
   */
  public static  String getProcessControlInvocationFailed(java.lang.Throwable e_1) {
		 Object [] args = new Object[]{e_1};
		 return new Loggable("489044", args).getMessage();
	}

  public static Loggable getProcessControlInvocationFailedLoggable(java.lang.Throwable e_1){

		 Object [] args = new Object[]{e_1};
		 return new Loggable("489044", args, LOCALIZER_CLASS);
	}
  /**
   * Takes the exception's message as a String instead of the exception object, so the caller must
   * extract the text before calling; the three strings go in as name, properties, message.
   */
  public static String logFailedToLoadDynamicProps(java.lang.String egName_1,java.lang.String dynamicProps_2,java.lang.String exceptionMsg_3){

				MessageLogger.log("489045",new Object[] {egName_1,dynamicProps_2,exceptionMsg_3},LOCALIZER_CLASS);
				return "489045";
	}

  public static Loggable logFailedToLoadDynamicPropsLoggable(java.lang.String egName_1,java.lang.String dynamicProps_2,java.lang.String exceptionMsg_3){

		 Object [] args = new Object[]{egName_1,dynamicProps_2,exceptionMsg_3};
		 return new Loggable("489045", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489046 with the function name as its argument.
   */
  public static  String getFailedToFindLookupFunction(java.lang.String functionName_1) {
		 Object [] args = new Object[]{functionName_1};
		 return new Loggable("489046", args).getMessage();
	}

  public static Loggable getFailedToFindLookupFunctionLoggable(java.lang.String functionName_1){

		 Object [] args = new Object[]{functionName_1};
		 return new Loggable("489046", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489047 with the exception as its argument.
   */
  public static  String getFailedToLoadXQuery(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489047", args).getMessage();
	}

  public static Loggable getFailedToLoadXQueryLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489047", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489048 with no arguments and returns the id.
   */
  public static String logEgJmsNotBytes(){

				MessageLogger.log("489048",new Object[] {},LOCALIZER_CLASS);
				return "489048";
	}

  public static Loggable logEgJmsNotBytesLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489048", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489049; no arguments.
   */
  public static  String getEgNoChannelType() {
		 Object [] args = new Object[]{};
		 return new Loggable("489049", args).getMessage();
	}

  public static Loggable getEgNoChannelTypeLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489049", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489100 with the exception as its single argument.
   */
  public static  String getJMSErrSetSendType(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489100", args).getMessage();
	}

  public static Loggable getJMSErrSetSendTypeLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489100", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489101; no arguments.
   */
  public static  String getJMSErrInvalidDynProp() {
		 Object [] args = new Object[]{};
		 return new Loggable("489101", args).getMessage();
	}

  public static Loggable getJMSErrInvalidDynPropLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489101", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489102 with one exception argument.
   */
  public static  String getJMSErrCrtRawData(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489102", args).getMessage();
	}

  public static Loggable getJMSErrCrtRawDataLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489102", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489103 with the text string as its argument.
   */
  public static  String getJMSErrBadArgForBytes(java.lang.String text_1) {
		 Object [] args = new Object[]{text_1};
		 return new Loggable("489103", args).getMessage();
	}

  public static Loggable getJMSErrBadArgForBytesLoggable(java.lang.String text_1){

		 Object [] args = new Object[]{text_1};
		 return new Loggable("489103", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489104 with the properties string as its argument.
   */
  public static  String getJMSControlPropertiesInvalid(java.lang.String props_1) {
		 Object [] args = new Object[]{props_1};
		 return new Loggable("489104", args).getMessage();
	}

  public static Loggable getJMSControlPropertiesInvalidLoggable(java.lang.String props_1){

		 Object [] args = new Object[]{props_1};
		 return new Loggable("489104", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489200 with the exception as its argument.
   */
  public static  String getErrAddCustomElements(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489200", args).getMessage();
	}

  public static Loggable getErrAddCustomElementsLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489200", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489201; logIncCounterErr below takes the same exception argument
   * but uses id 489207, so the two are separate messages and not interchangeable.
   */
  public static  String getIncCounterErr(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489201", args).getMessage();
	}

  public static Loggable getIncCounterErrLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489201", args, LOCALIZER_CLASS);
	}
  public static  String getErrArchive(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489202", args).getMessage();
	}

  public static Loggable getErrArchiveLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489202", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489203 with the exception and returns the id.
   */
  public static String logErrPublish(java.lang.Exception exc_1){

				MessageLogger.log("489203",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489203";
	}

  public static Loggable logErrPublishLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489203", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489204 with no arguments and returns the id.
   */
  public static String logNullCurChannel(){

				MessageLogger.log("489204",new Object[] {},LOCALIZER_CLASS);
				return "489204";
	}

  public static Loggable logNullCurChannelLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489204", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489205 with no arguments and returns the id.
   */
  public static String logUnknownMessageType(){

				MessageLogger.log("489205",new Object[] {},LOCALIZER_CLASS);
				return "489205";
	}

  public static Loggable logUnknownMessageTypeLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489205", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489206 with the exception as its argument.
   */
  public static  String getMangledMsgErr(java.lang.Exception exc_1) {
		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489206", args).getMessage();
	}

  public static Loggable getMangledMsgErrLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489206", args, LOCALIZER_CLASS);
	}
  /**
   * Writes message 489207, not the 489201 that getIncCounterErr formats, and returns "489207".
   */
  public static String logIncCounterErr(java.lang.Exception exc_1){

				MessageLogger.log("489207",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489207";
	}

  public static Loggable logIncCounterErrLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489207", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489208 with the exception and returns the id.
   */
  public static String logRuntimeErr(java.lang.Exception exc_1){

				MessageLogger.log("489208",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489208";
	}

  public static Loggable logRuntimeErrLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489208", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489209 with the exception and returns the id.
   */
  public static String logCreateMetadataErr(java.lang.Exception exc_1){

				MessageLogger.log("489209",new Object[] {exc_1},LOCALIZER_CLASS);
				return "489209";
	}

  public static Loggable logCreateMetadataErrLoggable(java.lang.Exception exc_1){

		 Object [] args = new Object[]{exc_1};
		 return new Loggable("489209", args, LOCALIZER_CLASS);
	}
  /**
   * The URI object itself, not its string form, goes into the argument array of message 489210.
   */
  public static  String getUnableToCreateSBCfromWSDL(java.net.URI serviceURI_1) {
		 Object [] args = new Object[]{serviceURI_1};
		 return new Loggable("489210", args).getMessage();
	}

  public static Loggable getUnableToCreateSBCfromWSDLLoggable(java.net.URI serviceURI_1){

		 Object [] args = new Object[]{serviceURI_1};
		 return new Loggable("489210", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489211 with the name as its argument.
   */
  public static  String getEGGenUsageJMS(java.lang.String egName_1) {
		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489211", args).getMessage();
	}

  public static Loggable getEGGenUsageJMSLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489211", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489212 with the name and returns the id.
   */
  public static String logNoIMAPFolder(java.lang.String egName_1){

				MessageLogger.log("489212",new Object[] {egName_1},LOCALIZER_CLASS);
				return "489212";
	}

  public static Loggable logNoIMAPFolderLoggable(java.lang.String egName_1){

		 Object [] args = new Object[]{egName_1};
		 return new Loggable("489212", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489213 with the selector first and the resource second.
   */
  public static  String getErrorInSelectorEvaluation(java.lang.String sel_1,java.lang.String rsrc_2) {
		 Object [] args = new Object[]{sel_1,rsrc_2};
		 return new Loggable("489213", args).getMessage();
	}

  public static Loggable getErrorInSelectorEvaluationLoggable(java.lang.String sel_1,java.lang.String rsrc_2){

		 Object [] args = new Object[]{sel_1,rsrc_2};
		 return new Loggable("489213", args, LOCALIZER_CLASS);
	}
  /**
   * Takes no arguments and uses id 489214, unlike getProcessControlInvocationFailed, which carries
   * a Throwable under 489044.
   */
  public static  String getProcessControlInvocationFailed2() {
		 Object [] args = new Object[]{};
		 return new Loggable("489214", args).getMessage();
	}

  public static Loggable getProcessControlInvocationFailed2Loggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489214", args, LOCALIZER_CLASS);
	}
  /**
   * Four strings fill message 489215 in order: function, argument, name, control name.
   */
  public static  String getInvalidXmlSelectorArgument(java.lang.String func_1,java.lang.String arg_2,java.lang.String egName_3,java.lang.String ctrlName_4) {
		 Object [] args = new Object[]{func_1,arg_2,egName_3,ctrlName_4};
		 return new Loggable("489215", args).getMessage();
	}

  public static Loggable getInvalidXmlSelectorArgumentLoggable(java.lang.String func_1,java.lang.String arg_2,java.lang.String egName_3,java.lang.String ctrlName_4){

		 Object [] args = new Object[]{func_1,arg_2,egName_3,ctrlName_4};
		 return new Loggable("489215", args, LOCALIZER_CLASS);
	}
  /**
   * Takes the exception message as a String and emits it as the single argument of 489300.
   */
  public static String logErrorUpdatingConfig(java.lang.String exMessage){

				MessageLogger.log("489300",new Object[] {exMessage},LOCALIZER_CLASS);
				return "489300";
	}

  public static Loggable logErrorUpdatingConfigLoggable(java.lang.String exMessage){

		 Object [] args = new Object[]{exMessage};
		 return new Loggable("489300", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489301 with the environment string as its argument.
   */
  public static String logErrorInConfigXmlEjbEnv(java.lang.String ejbEnv){

				MessageLogger.log("489301",new Object[] {ejbEnv},LOCALIZER_CLASS);
				return "489301";
	}

  public static Loggable logErrorInConfigXmlEjbEnvLoggable(java.lang.String ejbEnv){

		 Object [] args = new Object[]{ejbEnv};
		 return new Loggable("489301", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489302 with the exception message string as its argument.
   */
  public static String logNamingError(java.lang.String exMessage){

				MessageLogger.log("489302",new Object[] {exMessage},LOCALIZER_CLASS);
				return "489302";
	}

  public static Loggable logNamingErrorLoggable(java.lang.String exMessage){

		 Object [] args = new Object[]{exMessage};
		 return new Loggable("489302", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489303 with the exception message string and returns the id.
   */
  public static String logErrorInGettingConfig(java.lang.String exMessage){

				MessageLogger.log("489303",new Object[] {exMessage},LOCALIZER_CLASS);
				return "489303";
	}

  public static Loggable logErrorInGettingConfigLoggable(java.lang.String exMessage){

		 Object [] args = new Object[]{exMessage};
		 return new Loggable("489303", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489304 with name, file name and exception message, in that order.
   */
  public static String logErrorInPublishing(java.lang.String egName,java.lang.String fileName,java.lang.String exMessage){

				MessageLogger.log("489304",new Object[] {egName,fileName,exMessage},LOCALIZER_CLASS);
				return "489304";
	}

  public static Loggable logErrorInPublishingLoggable(java.lang.String egName,java.lang.String fileName,java.lang.String exMessage){

		 Object [] args = new Object[]{egName,fileName,exMessage};
		 return new Loggable("489304", args, LOCALIZER_CLASS);
	}
  /**
   * Same argument order as logErrorInPublishing (name, file name, message) under id 489305.
   */
  public static String logErrorInDeletingFile(java.lang.String egName,java.lang.String fileName,java.lang.String exMessage){

				MessageLogger.log("489305",new Object[] {egName,fileName,exMessage},LOCALIZER_CLASS);
				return "489305";
	}

  public static Loggable logErrorInDeletingFileLoggable(java.lang.String egName,java.lang.String fileName,java.lang.String exMessage){

		 Object [] args = new Object[]{egName,fileName,exMessage};
		 return new Loggable("489305", args, LOCALIZER_CLASS);
	}
  /**
   * Same argument order as logErrorInPublishing under id 489306.
   */
  public static String logErrorInArchivingFile(java.lang.String egName,java.lang.String fileName,java.lang.String exMessage){

				MessageLogger.log("489306",new Object[] {egName,fileName,exMessage},LOCALIZER_CLASS);
				return "489306";
	}

  public static Loggable logErrorInArchivingFileLoggable(java.lang.String egName,java.lang.String fileName,java.lang.String exMessage){

		 Object [] args = new Object[]{egName,fileName,exMessage};
		 return new Loggable("489306", args, LOCALIZER_CLASS);
	}
  /**
   * Puts the file name before the name, unlike logErrorInPublishing, so swapping the arguments at
   * a call site would place each value in the other's slot of message 489307.
   */
  public static String logErrorInPollingFiles(java.lang.String fileName,java.lang.String egName,java.lang.String exMessage){

				MessageLogger.log("489307",new Object[] {fileName,egName,exMessage},LOCALIZER_CLASS);
				return "489307";
	}

  public static Loggable logErrorInPollingFilesLoggable(java.lang.String fileName,java.lang.String egName,java.lang.String exMessage){

		 Object [] args = new Object[]{fileName,egName,exMessage};
		 return new Loggable("489307", args, LOCALIZER_CLASS);
	}
  /**
   * Four strings go into message 489308 in order: directory, file name, name, exception message.
   */
  public static String logErrorInFindingFtpDirectory(java.lang.String ftpDir,java.lang.String fileName,java.lang.String egName,java.lang.String exMessage){

				MessageLogger.log("489308",new Object[] {ftpDir,fileName,egName,exMessage},LOCALIZER_CLASS);
				return "489308";
	}

  public static Loggable logErrorInFindingFtpDirectoryLoggable(java.lang.String ftpDir,java.lang.String fileName,java.lang.String egName,java.lang.String exMessage){

		 Object [] args = new Object[]{ftpDir,fileName,egName,exMessage};
		 return new Loggable("489308", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489309 with the full name, the name and the exception message.
   */
  public static String logErrorInFindingDirectory(java.lang.String fullname,java.lang.String egName,java.lang.String exMessage){

				MessageLogger.log("489309",new Object[] {fullname,egName,exMessage},LOCALIZER_CLASS);
				return "489309";
	}

  public static Loggable logErrorInFindingDirectoryLoggable(java.lang.String fullname,java.lang.String egName,java.lang.String exMessage){

		 Object [] args = new Object[]{fullname,egName,exMessage};
		 return new Loggable("489309", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489310 with the exception message string and returns the id.
   */
  public static String logJmsException(java.lang.String exMessage){

				MessageLogger.log("489310",new Object[] {exMessage},LOCALIZER_CLASS);
				return "489310";
	}

  public static Loggable logJmsExceptionLoggable(java.lang.String exMessage){

		 Object [] args = new Object[]{exMessage};
		 return new Loggable("489310", args, LOCALIZER_CLASS);
	}
  /**
   * Despite its name, the only argument is the name string; no exception object is passed to
   * message 489311.
   */
  public static String logEventGenException(java.lang.String egName){

				MessageLogger.log("489311",new Object[] {egName},LOCALIZER_CLASS);
				return "489311";
	}

  public static Loggable logEventGenExceptionLoggable(java.lang.String egName){

		 Object [] args = new Object[]{egName};
		 return new Loggable("489311", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489312 with the exception message string.
   */
  public static String logRuntimeException(java.lang.String exMessage){

				MessageLogger.log("489312",new Object[] {exMessage},LOCALIZER_CLASS);
				return "489312";
	}

  public static Loggable logRuntimeExceptionLoggable(java.lang.String exMessage){

		 Object [] args = new Object[]{exMessage};
		 return new Loggable("489312", args, LOCALIZER_CLASS);
	}
  /**
   * Emits message 489313 with the name as its only argument.
   */
  public static String logErrorInProcessingMessage(java.lang.String egName){

				MessageLogger.log("489313",new Object[] {egName},LOCALIZER_CLASS);
				return "489313";
	}

  public static Loggable logErrorInProcessingMessageLoggable(java.lang.String egName){

		 Object [] args = new Object[]{egName};
		 return new Loggable("489313", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489314 with the parameter string as its argument.
   */
  public static  String getMBAttributeInvalidXml(java.lang.String param_1) {
		 Object [] args = new Object[]{param_1};
		 return new Loggable("489314", args).getMessage();
	}

  public static Loggable getMBAttributeInvalidXmlLoggable(java.lang.String param_1){

		 Object [] args = new Object[]{param_1};
		 return new Loggable("489314", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489315 with the properties string.
   */
  public static  String getMBDynamicPropertiesInvalid(java.lang.String props_1) {
		 Object [] args = new Object[]{props_1};
		 return new Loggable("489315", args).getMessage();
	}

  public static Loggable getMBDynamicPropertiesInvalidLoggable(java.lang.String props_1){

		 Object [] args = new Object[]{props_1};
		 return new Loggable("489315", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489316 with the URI string.
   */
  public static  String getMBInvalidChannel(java.lang.String uriStr_1) {
		 Object [] args = new Object[]{uriStr_1};
		 return new Loggable("489316", args).getMessage();
	}

  public static Loggable getMBInvalidChannelLoggable(java.lang.String uriStr_1){

		 Object [] args = new Object[]{uriStr_1};
		 return new Loggable("489316", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489317 with the exception message string.
   */
  public static  String getMBPublishFailed(java.lang.String excMessage_1) {
		 Object [] args = new Object[]{excMessage_1};
		 return new Loggable("489317", args).getMessage();
	}

  public static Loggable getMBPublishFailedLoggable(java.lang.String excMessage_1){

		 Object [] args = new Object[]{excMessage_1};
		 return new Loggable("489317", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489318 with the parameter first and the control second.
   */
  public static  String getMBAttributeParamDoesNotExist(java.lang.String param_1,java.lang.String ctrl_2) {
		 Object [] args = new Object[]{param_1,ctrl_2};
		 return new Loggable("489318", args).getMessage();
	}

  public static Loggable getMBAttributeParamDoesNotExistLoggable(java.lang.String param_1,java.lang.String ctrl_2){

		 Object [] args = new Object[]{param_1,ctrl_2};
		 return new Loggable("489318", args, LOCALIZER_CLASS);
	}
  /**
   * Three strings fill message 489319 in order: parameter, type, control.
   */
  public static  String getMBAttributeParamInvalidType(java.lang.String param_1,java.lang.String type_2,java.lang.String ctrl_3) {
		 Object [] args = new Object[]{param_1,type_2,ctrl_3};
		 return new Loggable("489319", args).getMessage();
	}

  public static Loggable getMBAttributeParamInvalidTypeLoggable(java.lang.String param_1,java.lang.String type_2,java.lang.String ctrl_3){

		 Object [] args = new Object[]{param_1,type_2,ctrl_3};
		 return new Loggable("489319", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489320; no arguments.
   */
  public static  String getMBSubscriptionControlNotRegistered() {
		 Object [] args = new Object[]{};
		 return new Loggable("489320", args).getMessage();
	}

  public static Loggable getMBSubscriptionControlNotRegisteredLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489320", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489321 with the exception message string.
   */
  public static  String getMBSubscriptionControlInitFailed(java.lang.String excMsg_1) {
		 Object [] args = new Object[]{excMsg_1};
		 return new Loggable("489321", args).getMessage();
	}

  public static Loggable getMBSubscriptionControlInitFailedLoggable(java.lang.String excMsg_1){

		 Object [] args = new Object[]{excMsg_1};
		 return new Loggable("489321", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489322; no arguments.
   */
  public static  String getMBSubscriptionControlNotStateful() {
		 Object [] args = new Object[]{};
		 return new Loggable("489322", args).getMessage();
	}

  public static Loggable getMBSubscriptionControlNotStatefulLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489322", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489323 with the exception message string.
   */
  public static  String getMBSubscribeFailed(java.lang.String excMsg_1) {
		 Object [] args = new Object[]{excMsg_1};
		 return new Loggable("489323", args).getMessage();
	}

  public static Loggable getMBSubscribeFailedLoggable(java.lang.String excMsg_1){

		 Object [] args = new Object[]{excMsg_1};
		 return new Loggable("489323", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489324 with the exception message string.
   */
  public static  String getMBUnsubscribeFailed(java.lang.String excMsg_1) {
		 Object [] args = new Object[]{excMsg_1};
		 return new Loggable("489324", args).getMessage();
	}

  public static Loggable getMBUnsubscribeFailedLoggable(java.lang.String excMsg_1){

		 Object [] args = new Object[]{excMsg_1};
		 return new Loggable("489324", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489325; no arguments.
   */
  public static  String getMBCustomSubscriptionIllegal() {
		 Object [] args = new Object[]{};
		 return new Loggable("489325", args).getMessage();
	}

  public static Loggable getMBCustomSubscriptionIllegalLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489325", args, LOCALIZER_CLASS);
	}
  /**
   * Like getEgJmsBadPkgIndex, this get-named method logs message 489326 and returns its id, not
   * text.
   */
  public static String getNoSmtpAddress(){

				MessageLogger.log("489326",new Object[] {},LOCALIZER_CLASS);
				return "489326";
	}

  public static Loggable getNoSmtpAddressLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489326", args, LOCALIZER_CLASS);
	}
  /**
   * Logs message 489327 and returns the id, not text, despite the get prefix.
   */
  public static String getNoTo(){

				MessageLogger.log("489327",new Object[] {},LOCALIZER_CLASS);
				return "489327";
	}

  public static Loggable getNoToLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489327", args, LOCALIZER_CLASS);
	}
  /**
   * Logs message 489328 and returns the id, not text, despite the get prefix.
   */
  public static String getNoPassword(){

				MessageLogger.log("489328",new Object[] {},LOCALIZER_CLASS);
				return "489328";
	}

  public static Loggable getNoPasswordLoggable(){

		 Object [] args = new Object[]{};
		 return new Loggable("489328", args, LOCALIZER_CLASS);
	}
  /**
   * Returns the text of message 489329 with the properties string.
   */
  public static  String getEmailControlPropertiesInvalid(java.lang.String props_1) {
		 Object [] args = new Object[]{props_1};
		 return new Loggable("489329", args).getMessage();
	}

  public static Loggable getEmailControlPropertiesInvalidLoggable(java.lang.String props_1){

		 Object [] args = new Object[]{props_1};
		 return new Loggable("489329", args, LOCALIZER_CLASS);
	}
  /**
   * Though it has no log prefix, this logs message 489330 with name, type name and folder name,
   * then returns the id.
   */
  public static String multipleForeignJMSConnFactory(java.lang.String egName,java.lang.String typeName,java.lang.String folderName){

				MessageLogger.log("489330",new Object[] {egName,typeName,folderName},LOCALIZER_CLASS);
				return "489330";
	}

  public static Loggable multipleForeignJMSConnFactoryLoggable(java.lang.String egName,java.lang.String typeName,java.lang.String folderName){

		 Object [] args = new Object[]{egName,typeName,folderName};
		 return new Loggable("489330", args, LOCALIZER_CLASS);
	}
  /**
   * Logs message 489331 with the name and type name and returns the id.
   */
  public static String noInitialContextFactory(java.lang.String egName,java.lang.String typeName){

				MessageLogger.log("489331",new Object[] {egName,typeName},LOCALIZER_CLASS);
				return "489331";
	}

  public static Loggable noInitialContextFactoryLoggable(java.lang.String egName,java.lang.String typeName){

		 Object [] args = new Object[]{egName,typeName};
		 return new Loggable("489331", args, LOCALIZER_CLASS);
	}
  /**
   * Logs message 489332 with the name and type name and returns the id.
   */
  public static String noProviderURL(java.lang.String egName,java.lang.String typeName){

				MessageLogger.log("489332",new Object[] {egName,typeName},LOCALIZER_CLASS);
				return "489332";
	}

  public static Loggable noProviderURLLoggable(java.lang.String egName,java.lang.String typeName){

		 Object [] args = new Object[]{egName,typeName};
		 return new Loggable("489332", args, LOCALIZER_CLASS);
	}
  /**
   * Logs message 489333 with the same two arguments as noProviderURL and returns the id.
   */
  public static String noConnectionFactory(java.lang.String egName,java.lang.String typeName){

				MessageLogger.log("489333",new Object[] {egName,typeName},LOCALIZER_CLASS);
				return "489333";
	}

  /**
   * Builds, without emitting, message 489333 with the name and type name in the same order as
   * noConnectionFactory.
   */
  public static Loggable noConnectionFactoryLoggable(java.lang.String egName,java.lang.String typeName){

		 Object [] args = new Object[]{egName,typeName};
		 return new Loggable("489333", args, LOCALIZER_CLASS);
	}
}
