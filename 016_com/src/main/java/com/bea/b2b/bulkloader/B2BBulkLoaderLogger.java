/*
 * Holds a fixed catalog of log messages, each identified by a six-digit id string and resolved
 * through one localizer class named by string. Each message has two static entry points: one that
 * logs at once through weblogic.logging.MessageLogger and returns the id, and a Loggable twin that
 * only builds a Loggable from the same id, arguments and localizer, leaving any logging to the
 * caller. The class keeps no state between calls, so the methods can be called in any order. The
 * ids run from 460500 to 460534 with no gaps, one per message.
 */
package com.bea.b2b.bulkloader;

import weblogic.logging.Loggable;

/**
 * Every member is static and the class keeps nothing between calls, so callers use the methods
 * directly without creating an instance.
 */
public class B2BBulkLoaderLogger {
    /**
     * This name is passed as a plain string to every log call and Loggable in the class, so the
     * compiler will not catch a rename or move of the localizer class; this constant must be
     * changed to match.
     */
    private final static String LOCALIZER_CLASS="com.bea.b2b.bulkloader.B2BBulkLoaderLogLocalizer";
    // Log messages
    public static  String xmlFileNameIsNull(){
        // The same id literal appears again in the Loggable twin below; if one copy changes and
        // the other does not, the two entry points no longer refer to the same message.
        String s = "460500";
        // Messages without parameters still pass an empty Object array, not null, so every call
        // has the same argument shape.
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    /**
     * Builds the same message as xmlFileNameIsNull but does not log it here; nothing is written
     * until the caller does something with the returned Loggable.
     */
    public static  Loggable xmlFileNameIsNullLoggable(){
        return new Loggable("460500", new Object[]{},LOCALIZER_CLASS);
    }

    /**
     * Wraps the single caller-supplied value in a one-element array, logs it under this id and
     * returns the id. The value goes into the array as given, with no check for null or empty
     * here.
     */
    public static  String invalidTransactionLevelValue(String arg0){
        String s = "460501";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    /**
     * Takes the same single argument as invalidTransactionLevelValue and puts it in the same array
     * position, so the two entry points for this id yield the same argument list.
     */
    public static  Loggable invalidTransactionLevelValueLoggable(String arg0){
        return new Loggable("460501", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToUpdateB2BConfig(){
        String s = "460502";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToUpdateB2BConfigLoggable(){
        return new Loggable("460502", new Object[]{},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteB2BConfig(){
        String s = "460503";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteB2BConfigLoggable(){
        return new Loggable("460503", new Object[]{},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteB2BConfigChildren(){
        String s = "460504";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteB2BConfigChildrenLoggable(){
        return new Loggable("460504", new Object[]{},LOCALIZER_CLASS);
    }

    /**
     * The name says children, but this entry point takes no argument, unlike several export
     * messages further down that do take one.
     */
    public static  String failedToExportB2BConfigChildren(){
        String s = "460505";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToExportB2BConfigChildrenLoggable(){
        return new Loggable("460505", new Object[]{},LOCALIZER_CLASS);
    }

    /**
     * Follows the one-argument pattern: the caller's value becomes element zero of the argument
     * array that MessageLogger receives, and the id is returned after logging.
     */
    public static  String failedToCreateLP(String arg0){
        String s = "460506";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToCreateLPLoggable(String arg0){
        return new Loggable("460506", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToUpdateLP(String arg0){
        String s = "460507";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToUpdateLPLoggable(String arg0){
        return new Loggable("460507", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToReplaceParamsForLP(String arg0){
        String s = "460508";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToReplaceParamsForLPLoggable(String arg0){
        return new Loggable("460508", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToRetrieveLogicPlugin(String arg0){
        String s = "460509";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToRetrieveLogicPluginLoggable(String arg0){
        return new Loggable("460509", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToRetrieveLPs(){
        String s = "460510";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToRetrieveLPsLoggable(){
        return new Loggable("460510", new Object[]{},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteLP(String arg0){
        String s = "460511";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteLPLoggable(String arg0){
        return new Loggable("460511", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteLPChildren(){
        String s = "460512";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteLPChildrenLoggable(){
        return new Loggable("460512", new Object[]{},LOCALIZER_CLASS);
    }

    /**
     * Unlike failedToDeleteLPChildren just above, this message carries one argument. A caller that
     * swaps the two methods gets a different argument count.
     */
    public static  String failedToExportLPChildren(String arg0){
        String s = "460513";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToExportLPChildrenLoggable(String arg0){
        return new Loggable("460513", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteJC(String arg0){
        String s = "460514";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteJCLoggable(String arg0){
        return new Loggable("460514", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToExportJC(String arg0){
        String s = "460515";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToExportJCLoggable(String arg0){
        return new Loggable("460515", new Object[]{arg0},LOCALIZER_CLASS);
    }

    /**
     * Passes four values in a fixed order, arg0 to arg3, so reordering them at a call site changes
     * which value ends up in each position of the argument array. The Loggable twin below uses the
     * same order.
     */
    public static  String failedToAddParameter(String arg0,String arg1,String arg2,String arg3){
        String s = "460516";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1,arg2,arg3},LOCALIZER_CLASS);
        return s;
    }

    /**
     * Any parameter added to or removed from this signature has to be matched in
     * failedToAddParameter above, so that both entry points for this id keep building the same
     * four-element array.
     */
    public static  Loggable failedToAddParameterLoggable(String arg0,String arg1,String arg2,String arg3){
        return new Loggable("460516", new Object[]{arg0,arg1,arg2,arg3},LOCALIZER_CLASS);
    }

    public static  String failedToRetrieveParams(){
        String s = "460517";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToRetrieveParamsLoggable(){
        return new Loggable("460517", new Object[]{},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteParam(String arg0){
        String s = "460518";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteParamLoggable(String arg0){
        return new Loggable("460518", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToExportParam(String arg0){
        String s = "460519";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToExportParamLoggable(String arg0){
        return new Loggable("460519", new Object[]{arg0},LOCALIZER_CLASS);
    }

    /**
     * The two-argument pattern begins here and continues through most of the messages up to
     * 460528. Element zero always holds arg0 and element one holds arg1.
     */
    public static  String failedToCreateBPD(String arg0,String arg1){
        String s = "460520";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToCreateBPDLoggable(String arg0,String arg1){
        return new Loggable("460520", new Object[]{arg0,arg1},LOCALIZER_CLASS);
    }

    public static  String failedToUpdateBPD(String arg0,String arg1){
        String s = "460521";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToUpdateBPDLoggable(String arg0,String arg1){
        return new Loggable("460521", new Object[]{arg0,arg1},LOCALIZER_CLASS);
    }

    public static  String failedToReplaceParamsForBPD(String arg0,String arg1){
        String s = "460522";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToReplaceParamsForBPDLoggable(String arg0,String arg1){
        return new Loggable("460522", new Object[]{arg0,arg1},LOCALIZER_CLASS);
    }

    /**
     * Same two-argument shape as the other replace messages for this group, but with its own id,
     * so each kind of replacement failure can be told apart by id alone.
     */
    public static  String failedToReplaceEncodersForBPD(String arg0,String arg1){
        String s = "460523";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToReplaceEncodersForBPDLoggable(String arg0,String arg1){
        return new Loggable("460523", new Object[]{arg0,arg1},LOCALIZER_CLASS);
    }

    public static  String failedToReplaceDecodersForBPD(String arg0,String arg1){
        String s = "460524";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToReplaceDecodersForBPDLoggable(String arg0,String arg1){
        return new Loggable("460524", new Object[]{arg0,arg1},LOCALIZER_CLASS);
    }

    /**
     * Unlike the two-argument messages around it, this entry point takes no argument, so it is
     * logged with an empty array.
     */
    public static  String failedToRetrieveBPDs(){
        String s = "460525";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToRetrieveBPDsLoggable(){
        return new Loggable("460525", new Object[]{},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteBPD(String arg0,String arg1){
        String s = "460526";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteBPDLoggable(String arg0,String arg1){
        return new Loggable("460526", new Object[]{arg0,arg1},LOCALIZER_CLASS);
    }

    /**
     * Takes no argument, unlike the delete message for the same group just above, which takes two.
     */
    public static  String failedToDeleteBPDChildren(){
        String s = "460527";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteBPDChildrenLoggable(){
        return new Loggable("460527", new Object[]{},LOCALIZER_CLASS);
    }

    /**
     * Carries two arguments, while the matching delete-children message above carries none.
     * Callers must supply both values to get this id.
     */
    public static  String failedToExportBPDChildren(String arg0,String arg1){
        String s = "460528";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0,arg1},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToExportBPDChildrenLoggable(String arg0,String arg1){
        return new Loggable("460528", new Object[]{arg0,arg1},LOCALIZER_CLASS);
    }

    /**
     * Starts a run of retrieve, delete and export messages for encoders, and later decoders. In
     * each run the retrieve message takes no argument and the delete and export messages take one.
     */
    public static  String failedToRetrieveEncoders(){
        String s = "460529";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToRetrieveEncodersLoggable(){
        return new Loggable("460529", new Object[]{},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteEncoder(String arg0){
        String s = "460530";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteEncoderLoggable(String arg0){
        return new Loggable("460530", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToExportEncoder(String arg0){
        String s = "460531";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToExportEncoderLoggable(String arg0){
        return new Loggable("460531", new Object[]{arg0},LOCALIZER_CLASS);
    }

    public static  String failedToRetrieveDecoders(){
        String s = "460532";
        weblogic.logging.MessageLogger.log(s,new Object[]{},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToRetrieveDecodersLoggable(){
        return new Loggable("460532", new Object[]{},LOCALIZER_CLASS);
    }

    public static  String failedToDeleteDecoder(String arg0){
        String s = "460533";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    public static  Loggable failedToDeleteDecoderLoggable(String arg0){
        return new Loggable("460533", new Object[]{arg0},LOCALIZER_CLASS);
    }

    /**
     * This is the last id in the catalog (460534). A new message would take the next unused id,
     * plus a matching pair of methods and an entry that the localizer class can resolve.
     */
    public static  String failedToExportDecoder(String arg0){
        String s = "460534";
        weblogic.logging.MessageLogger.log(s,new Object[]{arg0},LOCALIZER_CLASS);
        return s;
    }

    /**
     * Closes the catalog with the same pattern as every other Loggable twin: it shares its id and
     * argument order with failedToExportDecoder and does not log on its own.
     */
    public static  Loggable failedToExportDecoderLoggable(String arg0){
        return new Loggable("460534", new Object[]{arg0},LOCALIZER_CLASS);
    }

    
}
