/*
 * Maps each compiler diagnostic to a fixed catalog id and packs the caller's values into an
 * Object[] for the weblogic logging API. Every id has two static accessors: a String accessor and
 * a *Loggable accessor that builds a Loggable from the same id and arguments plus the localizer
 * class name, without logging. String accessors take one of two paths: they build a Loggable with
 * no localizer name and return getMessage(), or they call MessageLogger.log with the localizer
 * name and return the id string itself. No state is kept between calls, so accessors can be called
 * in any order.
 */
package com.bea.wli.core.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Accessors for the BPM compiler message catalog. Some accessors return the
 * localized message text, others log the message and return its id; the
 * *Loggable variants return the message as a Loggable.
 */
public class CoreBpmCompilerLogger
{
    private static final String LOCALIZER_CLASS = "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer";

    /**
     * Builds a Loggable for id 490000 and returns its message text; nothing is logged. Unlike the
     * paired variant below, no localizer class name is passed to the constructor.
     */
    public static String getMissingAttribute(String param1, String param2)
    {
        // args keeps parameter order, with param1 at index 0 and param2 at index 1. Swapping the
        // arguments at a call site swaps the values Loggable receives at each position.
        Object[] args = { param1, param2 };
        return new Loggable("490000", args).getMessage();
    }

    /**
     * Uses the same id and argument order as getMissingAttribute but returns the Loggable itself,
     * built with the localizer class name, so the caller receives an object rather than text.
     */
    public static Loggable getMissingAttributeLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490000", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Three-value message 490001 that returns text; param1, param2 and param3 land at indexes 0, 1
     * and 2.
     */
    public static String bothMutexAttributes(String param1, String param2, String param3)
    {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490001", args).getMessage();
    }

    public static Loggable bothMutexAttributesLoggable( String param1, String param2, String param3) {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490001", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Same three-String shape as bothMutexAttributes but a different id, 490002, so the two can be
     * told apart only by which accessor was called.
     */
    public static String noMutexAttributes(String param1, String param2, String param3)
    {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490002", args).getMessage();
    }

    public static Loggable noMutexAttributesLoggable( String param1, String param2, String param3) {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490002", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Two-value text accessor for id 490003; nothing is logged.
     */
    public static String noTimeoutEventOnStart(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490003", args).getMessage();
    }

    public static Loggable noTimeoutEventOnStartLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490003", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * All three values are Strings, so any duration is passed as text and is not parsed or
     * range-checked here.
     */
    public static String illegalDuration(String param1, String param2, String param3)
    {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490004", args).getMessage();
    }

    public static Loggable illegalDurationLoggable( String param1, String param2, String param3) {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490004", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Two-value text accessor for id 490005.
     */
    public static String illegalAncestor(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490005", args).getMessage();
    }

    public static Loggable illegalAncestorLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490005", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * The single value is a String, so a numeric timeout must be turned into text by the caller
     * before it reaches the array.
     */
    public static String xactTimeoutTooShort(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490006", args).getMessage();
    }

    public static Loggable xactTimeoutTooShortLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490006", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490007.
     */
    public static String invalidElement(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490007", args).getMessage();
    }

    public static Loggable invalidElementLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490007", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Takes the logging path: MessageLogger.log receives id 490008, the args and the localizer
     * name, and the method returns the literal "490008". A caller that prints the result shows
     * only that id, not message text.
     */
    public static String internalError(Exception param1)
    {
        // The exception object itself is the only argument; nothing here calls getMessage or
        // toString on it, and a null exception goes into the array unchanged.
        Object[] args = { param1 };
        MessageLogger.log("490008", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490008";
    }

    /**
     * Carries the same exception argument as internalError, but there is no MessageLogger.log
     * call, so building this Loggable alone writes nothing to the log.
     */
    public static Loggable internalErrorLoggable( Exception param1) {
        Object[] args = { param1 };
        return new Loggable("490008", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * No parameters, so args is an empty array rather than null; every zero-argument accessor here
     * passes arguments the same way.
     */
    public static String illegalSync()
    {
        Object[] args = {  };
        return new Loggable("490009", args).getMessage();
    }

    public static Loggable illegalSyncLoggable() {
        Object[] args = {  };
        return new Loggable("490009", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490010.
     */
    public static String blockingNodeInXact(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490010", args).getMessage();
    }

    public static Loggable blockingNodeInXactLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490010", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490011.
     */
    public static String startAndContinue(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490011", args).getMessage();
    }

    public static Loggable startAndContinueLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490011", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490012.
     */
    public static String wrongStartReceiveType(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490012", args).getMessage();
    }

    public static Loggable wrongStartReceiveTypeLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490012", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490013.
     */
    public static String receiveConflict(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490013", args).getMessage();
    }

    public static Loggable receiveConflictLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490013", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490014 with three values and returns "490014" instead of message text.
     */
    public static String illegalToken(String param1, String param2,String param3)
    {
        // The missing spaces after the commas do not change anything; the order is still param1,
        // param2, param3.
        Object[] args = { param1, param2,param3 };
        MessageLogger.log("490014", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490014";
    }

    public static Loggable illegalTokenLoggable( String param1, String param2,String param3) {
        Object[] args = { param1, param2,param3 };
        return new Loggable("490014", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Both values arrive as Strings, so any integer text is handed on as given, with no conversion
     * in this method.
     */
    public static String illegalInt(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490015", args).getMessage();
    }

    public static Loggable illegalIntLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490015", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Mixes a String with a primitive int; the int must be boxed to fit the Object[] argument
     * array.
     */
    public static String badPositiveInt(String param1, int param2)
    {
        // new Integer(param2) boxes the primitive. For example, badPositiveInt("count", -3) yields
        // args {"count", Integer(-3)}, with the sign kept as given.
        Object[] args = { param1, new Integer(param2) };
        return new Loggable("490016", args).getMessage();
    }

    public static Loggable badPositiveIntLoggable( String param1, int param2) {
        // Boxes the int the same way as badPositiveInt, so both accessors hand Loggable identical
        // argument arrays.
        Object[] args = { param1, new Integer(param2) };
        return new Loggable("490016", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Three-value text accessor for id 490017.
     */
    public static String illegalNodeBeforeStart(String param1, String param2,String param3)
    {
        Object[] args = { param1, param2,param3 };
        return new Loggable("490017", args).getMessage();
    }

    public static Loggable illegalNodeBeforeStartLoggable( String param1, String param2,String param3) {
        Object[] args = { param1, param2,param3 };
        return new Loggable("490017", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Two-value text accessor for id 490018.
     */
    public static String illegalAttribute(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490018", args).getMessage();
    }

    public static Loggable illegalAttributeLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490018", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490019.
     */
    public static String illegalChild(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490019", args).getMessage();
    }

    public static Loggable illegalChildLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490019", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Two-value text accessor for id 490020.
     */
    public static String blockingChildReceive(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490020", args).getMessage();
    }

    public static Loggable blockingChildReceiveLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490020", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Uses id 490022; no accessor in this class uses 490021. nodePath goes at index 0 and fileName
     * at index 1.
     */
    public static String noStartNode(String nodePath,String fileName)
    {
        Object[] args = {  nodePath,fileName };
        return new Loggable("490022", args).getMessage();
    }

    public static Loggable noStartNodeLoggable(String nodePath,String fileName) {
        Object[] args = {  nodePath,fileName };
        return new Loggable("490022", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490023 with two values and returns "490023"; callers get the id, not text.
     */
    public static String illegalParent(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        MessageLogger.log("490023", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490023";
    }

    public static Loggable illegalParentLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490023", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Zero-argument text accessor for id 490024.
     */
    public static String notEnoughBranches()
    {
        Object[] args = {  };
        return new Loggable("490024", args).getMessage();
    }

    public static Loggable notEnoughBranchesLoggable() {
        Object[] args = {  };
        return new Loggable("490024", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Zero-argument text accessor for id 490025.
     */
    public static String emptyBranch()
    {
        Object[] args = {  };
        return new Loggable("490025", args).getMessage();
    }

    public static Loggable emptyBranchLoggable() {
        Object[] args = {  };
        return new Loggable("490025", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490026.
     */
    public static String tooMany(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490026", args).getMessage();
    }

    public static Loggable tooManyLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490026", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Zero-argument text accessor for id 490027.
     */
    public static String emptyEventChoice()
    {
        Object[] args = {  };
        return new Loggable("490027", args).getMessage();
    }

    public static Loggable emptyEventChoiceLoggable() {
        Object[] args = {  };
        return new Loggable("490027", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Zero-argument text accessor for id 490028.
     */
    public static String xmlComment()
    {
        Object[] args = {  };
        return new Loggable("490028", args).getMessage();
    }

    public static Loggable xmlCommentLoggable() {
        Object[] args = {  };
        return new Loggable("490028", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490029 with no values and returns "490029".
     */
    public static String sillyAsync()
    {
        Object[] args = {  };
        MessageLogger.log("490029", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490029";
    }

    public static Loggable sillyAsyncLoggable() {
        Object[] args = {  };
        return new Loggable("490029", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Starts the 490030 to 490034 run, in which every String accessor returns message text and
     * none logs.
     */
    public static String getNoCallbackVersionCheck(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490030", args).getMessage();
    }

    public static Loggable getNoCallbackVersionCheckLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490030", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Two-value text accessor for id 490031.
     */
    public static String getMissingCallbackVersionCheck(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490031", args).getMessage();
    }

    public static Loggable getMissingCallbackVersionCheckLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490031", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490032.
     */
    public static String getNoDefaultVersionCheck(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490032", args).getMessage();
    }

    public static Loggable getNoDefaultVersionCheckLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490032", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * One-value text accessor for id 490033.
     */
    public static String getInvalidProcessDefinitionVersionCheck(String param1)
    {
        Object[] args = { param1 };
        return new Loggable("490033", args).getMessage();
    }

    public static Loggable getInvalidProcessDefinitionVersionCheckLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490033", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Two-value text accessor for id 490034.
     */
    public static String getMissingRequestVersionCheck(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490034", args).getMessage();
    }

    public static Loggable getMissingRequestVersionCheckLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490034", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490035 with one boxed int and returns "490035". For example, an argument of 7
     * becomes args {Integer(7)}.
     */
    public static String logUnknownCheckTypeVersionWarn(int param1)
    {
        Object[] args = { new Integer(param1) };
        MessageLogger.log("490035", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490035";
    }

    public static Loggable logUnknownCheckTypeVersionWarnLoggable( int param1) {
        Object[] args = { new Integer(param1) };
        return new Loggable("490035", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490036 with an empty argument array and returns the id.
     */
    public static String logNoCheckerVersionWarn()
    {
        Object[] args = {  };
        MessageLogger.log("490036", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490036";
    }

    public static Loggable logNoCheckerVersionWarnLoggable() {
        Object[] args = {  };
        return new Loggable("490036", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490037 with one String value and returns the id, not text.
     */
    public static String logInterfaceVersionError(String param1)
    {
        Object[] args = { param1 };
        MessageLogger.log("490037", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490037";
    }

    public static Loggable logInterfaceVersionErrorLoggable( String param1) {
        Object[] args = { param1 };
        return new Loggable("490037", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * The declaration spans two lines; the three Strings still land at indexes 0, 1 and 2.
     */
    public static String getWrongSignatureVersionCheck
        ( String param1, String param2, String param3 )
    {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490038", args).getMessage();
    }

    public static Loggable getWrongSignatureVersionCheckLoggable
        ( String param1, String param2, String param3 ) {
        Object[] args = { param1, param2, param3 };
        return new Loggable("490038", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Two-value text accessor for id 490039.
     */
    public static String getNotRequestVersionCheck(String param1, String param2)
    {
        Object[] args = { param1, param2 };
        return new Loggable("490039", args).getMessage();
    }

    public static Loggable getNotRequestVersionCheckLoggable( String param1, String param2) {
        Object[] args = { param1, param2 };
        return new Loggable("490039", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * From 490040 through 490053, every String accessor logs with an empty argument array and
     * returns its id, so each log entry carries no caller values.
     */
    public static String loopVarNotFound()
    {
        Object[] args = {  };
        MessageLogger.log("490040", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490040";
    }

    public static Loggable loopVarNotFoundLoggable() {
        Object[] args = {  };
        return new Loggable("490040", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490041 and returns "490041".
     */
    public static String badXQueryVar()
    {
        Object[] args = {  };
        MessageLogger.log("490041", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490041";
    }

    public static Loggable badXQueryVarLoggable() {
        Object[] args = {  };
        return new Loggable("490041", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490042 and returns "490042".
     */
    public static String xqueryVarTypesError()
    {
        Object[] args = {  };
        MessageLogger.log("490042", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490042";
    }

    public static Loggable xqueryVarTypesErrorLoggable() {
        Object[] args = {  };
        return new Loggable("490042", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490043 and returns "490043".
     */
    public static String xqueryCompileError()
    {
        Object[] args = {  };
        MessageLogger.log("490043", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490043";
    }

    public static Loggable xqueryCompileErrorLoggable() {
        Object[] args = {  };
        return new Loggable("490043", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Takes no method name, so the logged entry for 490044 carries no value identifying which
     * method was meant.
     */
    public static String methodNotFound()
    {
        Object[] args = {  };
        MessageLogger.log("490044", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490044";
    }

    public static Loggable methodNotFoundLoggable( ) {
        Object[] args = { };
        return new Loggable("490044", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490045 and returns "490045".
     */
    public static String privateMethod()
    {
        Object[] args = {  };
        MessageLogger.log("490045", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490045";
    }

    public static Loggable privateMethodLoggable( ) {
        Object[] args = { };
        return new Loggable("490045", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490046 and returns "490046".
     */
    public static String wrongReturnSingle()
    {
        Object[] args = {  };
        MessageLogger.log("490046", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490046";
    }

    public static Loggable wrongReturnSingleLoggable( ) {
        Object[] args = { };
        return new Loggable("490046", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490047 and returns "490047".
     */
    public static String returnTypeMultiple()
    {
        Object[] args = {  };
        MessageLogger.log("490047", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490047";
    }

    public static Loggable returnTypeMultipleLoggable( ) {
        Object[] args = { };
        return new Loggable("490047", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Takes no exception parameter, so no parser detail reaches the args array; only id 490048 is
     * logged.
     */
    public static String saxParseException()
    {
        Object[] args = {  };
        MessageLogger.log("490048", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490048";
    }

    public static Loggable saxParseExceptionLoggable( ) {
        Object[] args = { };
        return new Loggable("490048", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490049 and returns "490049".
     */
    public static String noSuccessors()
    {
        Object[] args = {  };
        MessageLogger.log("490049", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490049";
    }

    public static Loggable noSuccessorsLoggable( ) {
        Object[] args = { };
        return new Loggable("490049", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490050 and returns "490050".
     */
    public static String discardAsyncBlocking()
    {
        Object[] args = {  };
        MessageLogger.log("490050", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490050";
    }

    public static Loggable discardAsyncBlockingLoggable( ) {
        Object[] args = { };
        return new Loggable("490050", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490051 and returns "490051".
     */
    public static String badStatelessAttr()
    {
        Object[] args = {  };
        MessageLogger.log("490051", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490051";
    }

    public static Loggable badStatelessAttrLoggable( ) {
        Object[] args = { };
        return new Loggable("490051", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490052 and returns "490052".
     */
    public static String syncPropsNoSyncMethod()
    {
        Object[] args = {  };
        MessageLogger.log("490052", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490052";
    }

    public static Loggable syncPropsNoSyncMethodLoggable( ) {
        Object[] args = { };
        return new Loggable("490052", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490053 and returns "490053".
     */
    public static String deprecatedIgnoredAttribute()
    {
        Object[] args = {  };
        MessageLogger.log("490053", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490053";
    }

    public static Loggable deprecatedIgnoredAttributeLoggable( ) {
        Object[] args = { };
        return new Loggable("490053", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * 490054 through 490057 go back to the text path: a Loggable is built without a localizer
     * name, getMessage() is returned, and nothing is logged.
     */
    public static String emptyProcess()
    {
        Object[] args = {  };
        return new Loggable("490054", args).getMessage();
    }

    public static Loggable emptyProcessLoggable() {
        Object[] args = {  };
        return new Loggable("490054", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Zero-argument text accessor for id 490055.
     */
    public static String emptyTxBlockAttributes()
    {
        Object[] args = {  };
        return new Loggable("490055", args).getMessage();
    }

    public static Loggable emptyTxBlockAttributesLoggable() {
        Object[] args = {  };
        return new Loggable("490055", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Zero-argument text accessor for id 490056.
     */
    public static String badControlReceiveMethod()
    {
        Object[] args = {  };
        return new Loggable("490056", args).getMessage();
    }

    public static Loggable badControlReceiveMethodLoggable() {
        Object[] args = {  };
        return new Loggable("490056", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Zero-argument text accessor for id 490057.
     */
    public static String retryEBlockStart()
    {
        Object[] args = {  };
        return new Loggable("490057", args).getMessage();
    }

    public static Loggable retryEBlockStartLoggable() {
        Object[] args = {  };
        return new Loggable("490057", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * From 490058 through 490062, every String accessor logs again with an empty argument array
     * and returns the id.
     */
    public static String privateloopVar()
    {
        Object[] args = {  };
        MessageLogger.log("490058", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490058";
    }

    public static Loggable privateloopVarLoggable( ) {
        Object[] args = { };
        return new Loggable("490058", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490059 and returns "490059".
     */
    public static String privateXQueryVar()
    {
        Object[] args = {  };
        MessageLogger.log("490059", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490059";
    }

    public static Loggable privateXQueryVarLoggable( ) {
        Object[] args = { };
        return new Loggable("490059", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490060 and returns "490060".
     */
    public static String persistentIgnoredForStateless()
    {
        Object[] args = {  };
        MessageLogger.log("490060", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490060";
    }

    public static Loggable persistentIgnoredForStatelessLoggable( ) {
        Object[] args = { };
        return new Loggable("490060", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

    /**
     * Logs id 490061 and returns "490061".
     */
    public static String callbackMethodDoesNotExist()
    {
        Object[] args = {  };
        MessageLogger.log("490061", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
        return "490061";
    }

    public static Loggable callbackMethodDoesNotExistLoggable( ) {
        Object[] args = { };
        return new Loggable("490061", args, "com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
    }

	/**
	 * Tab indentation and the wrapped log call differ from the methods above, but it behaves the
	 * same: it logs id 490062 with no values and returns "490062".
	 */
	public static String emptyCallbackMethodNotAllowed() {
		Object[] args = { };
		MessageLogger.log("490062", args,
				"com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
		return "490062";
	}

	/**
	 * Builds the Loggable for 490062 with the localizer name and does not log, like every other
	 * *Loggable accessor.
	 */
	public static Loggable emptyCallbackMethodNotAllowedLoggable() {
		Object[] args = { };
		return new Loggable("490062", args,
				"com.bea.wli.core.l10n.CoreBpmCompilerLogLocalizer");
	}
}
