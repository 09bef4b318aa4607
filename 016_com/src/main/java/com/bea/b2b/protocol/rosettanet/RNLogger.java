/*
 * Logs catalogued events. Each event has a fixed numeric message ID, from 468000 up to 468103, and
 * two static methods. The method that returns a String puts its arguments into an Object array and
 * passes the ID, that array and the localizer class name to MessageLogger.log, then returns the
 * same ID. Its twin, named with the suffix Loggable, puts the same ID and array into a new
 * Loggable and does not log anything. The only state the methods share is the constant localizer
 * class name, and no call depends on an earlier one.
 */
package com.bea.b2b.protocol.rosettanet;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Has only static members, so callers never need an instance. Each ID string is written out three
 * times: once in the log call, once in the return, and once in the Loggable twin. All three copies
 * must stay equal, or the logged ID, the returned ID and the deferred message will not match.
 */
public class RNLogger {

	/**
	 * Names the localizer class, by its fully qualified name, that every MessageLogger.log call
	 * and every Loggable constructor here receives. Changing this one string changes which class
	 * every ID is looked up against.
	 */
	private static final String LOCALIZER_CLASS =
		"com.bea.b2b.protocol.rosettanet.RNLogLocalizer";

	
    /**
     * Has no arguments, so it logs ID 468000 with an empty array and returns "468000".
     */
    public static String RNDecoderNullHTTPContentType() {
	    // The array is empty rather than null, so the logger gets an array in every case, even
	    // when there are no arguments.
	    Object[] params = new Object[]{};
        // The log call runs before the return. If MessageLogger.log throws, the exception passes
        // to the caller and no ID is returned.
        MessageLogger.log("468000",params,LOCALIZER_CLASS);
        return "468000";
    }

    /**
     * Builds the deferred form of 468000 with the same empty array. It makes no logging call
     * itself.
     */
    public static Loggable RNDecoderNullHTTPContentTypeLoggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468000", params, LOCALIZER_CLASS);
    }

    /**
     * Places str unchanged at index 0 and logs it under 468001. A null str is not checked and goes
     * into the array as null.
     */
    public static String RNDecoderBadContentType(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468001",params,LOCALIZER_CLASS);
        return "468001";
    }

    /**
     * Must keep the same ID and argument order as RNDecoderBadContentType, so the object it
     * returns carries the same message that the direct call would log.
     */
    public static Loggable RNDecoderBadContentTypeLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468001", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468002 with the single string at index 0, then returns "468002" to the caller.
     */
    public static String RNTransportHeaderNotRN200(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468002",params,LOCALIZER_CLASS);
        return "468002";
    }

    /**
     * Returns a Loggable for 468002 instead of logging. The caller decides if and when to act on
     * it.
     */
    public static Loggable RNTransportHeaderNotRN200Loggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468002", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468003 with an empty array.
     */
    public static String RNTransportHeaderNoSync() {
	    Object[] params = new Object[]{};
        MessageLogger.log("468003",params,LOCALIZER_CLASS);
        return "468003";
    }

    public static Loggable RNTransportHeaderNoSyncLoggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468003", params, LOCALIZER_CLASS);
    }

    /**
     * The string argument is the only parameter for 468004. For example, a call with "abc" logs
     * the array {"abc"} and returns "468004".
     */
    public static String RNTransportHeaderInvalidResponseType(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468004",params,LOCALIZER_CLASS);
        return "468004";
    }

    public static Loggable RNTransportHeaderInvalidResponseTypeLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468004", params, LOCALIZER_CLASS);
    }

    /**
     * Follows the same single-string pattern under 468005. The string is passed through without
     * trimming or any other change.
     */
    public static String RNTransportHeaderMissingBoundary(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468005",params,LOCALIZER_CLASS);
        return "468005";
    }

    public static Loggable RNTransportHeaderMissingBoundaryLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468005", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468006 with its one string argument at index 0.
     */
    public static String RNTransportHeaderMissingType(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468006",params,LOCALIZER_CLASS);
        return "468006";
    }

    public static Loggable RNTransportHeaderMissingTypeLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468006", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468007 with its one string argument at index 0.
     */
    public static String RNTransportHeaderBadType(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468007",params,LOCALIZER_CLASS);
        return "468007";
    }

    public static Loggable RNTransportHeaderBadTypeLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468007", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468008. As in the other one-argument methods, the array has length 1 even when str is
     * null.
     */
    public static String RNDecoderMissingHTTPVersion(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468008",params,LOCALIZER_CLASS);
        return "468008";
    }

    public static Loggable RNDecoderMissingHTTPVersionLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468008", params, LOCALIZER_CLASS);
    }

    /**
     * Two strings go into the array in call order: str1 at index 0 and str2 at index 1. Swapping
     * the arguments at a call site swaps the values the localizer receives for 468009.
     */
    public static String RNDecoderNoTradingPartnerName(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
        MessageLogger.log("468009",params,LOCALIZER_CLASS);
        return "468009";
    }

    /**
     * Must list str1 and str2 in the same order as RNDecoderNoTradingPartnerName, so both forms of
     * 468009 line up.
     */
    public static Loggable RNDecoderNoTradingPartnerNameLoggable(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
		return new Loggable("468009", params, LOCALIZER_CLASS);
    }

    /**
     * Same two-string layout as 468009, under the separate ID 468010.
     */
    public static String RNDecoderNoTradingPartnerUrl(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
        MessageLogger.log("468010",params,LOCALIZER_CLASS);
        return "468010";
    }

    public static Loggable RNDecoderNoTradingPartnerUrlLoggable(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
		return new Loggable("468010", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468011 with the single string argument.
     */
    public static String RNDecoderUnexpectedException(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468011",params,LOCALIZER_CLASS);
        return "468011";
    }

    public static Loggable RNDecoderUnexpectedExceptionLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468011", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468012 with an empty array.
     */
    public static String RNDecoderNullContentType() {
	    Object[] params = new Object[]{};
        MessageLogger.log("468012",params,LOCALIZER_CLASS);
        return "468012";
    }

    public static Loggable RNDecoderNullContentTypeLoggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468012", params, LOCALIZER_CLASS);
    }

    /**
     * For example, RN2DecoderBadPartCount(3) logs 468013 with the array {Integer 3} and returns
     * "468013".
     */
    public static String RN2DecoderBadPartCount(int n) {
	    // The int is boxed with new Integer because an Object array cannot hold a primitive. Each
	    // call allocates a new Integer object.
	    Object[] params = new Object[]{new Integer(n)};
        MessageLogger.log("468013",params,LOCALIZER_CLASS);
        return "468013";
    }

    public static Loggable RN2DecoderBadPartCountLoggable(int n) {
	    Object[] params = new Object[]{new Integer(n)};
		return new Loggable("468013", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468014 with the single string argument.
     */
    public static String RNDecoderPreambleNotRNIF2_x(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468014",params,LOCALIZER_CLASS);
        return "468014";
    }

    public static Loggable RNDecoderPreambleNotRNIF2_xLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468014", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468015 with the single string argument. It is a separate ID from 468014 and 468021,
     * even though all three take one string.
     */
    public static String RNDecoderPreambleNotRNIF1_x(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468015",params,LOCALIZER_CLASS);
        return "468015";
    }

    public static Loggable RNDecoderPreambleNotRNIF1_xLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468015", params, LOCALIZER_CLASS);
    }

    /**
     * str1 and str2 go to indexes 0 and 1 for 468016, so callers must keep that order.
     */
    public static String RNDecoderSSLUserMismatch(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
        MessageLogger.log("468016",params,LOCALIZER_CLASS);
        return "468016";
    }

    public static Loggable RNDecoderSSLUserMismatchLoggable(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
		return new Loggable("468016", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468017 with two strings in call order.
     */
    public static String RNEncoderClientResponseCode(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
        MessageLogger.log("468017",params,LOCALIZER_CLASS);
        return "468017";
    }

    public static Loggable RNEncoderClientResponseCodeLoggable(String str1,String str2) {
	    Object[] params = new Object[]{str1,str2};
		return new Loggable("468017", params, LOCALIZER_CLASS);
    }

    /**
     * Puts the Throwable object itself, not its message text, into the array under 468018. The
     * localizer therefore receives the whole Throwable.
     */
    public static String RNEncoderMessageSendUnknownFailure(Throwable th) {
	    Object[] params = new Object[]{th};
        MessageLogger.log("468018",params,LOCALIZER_CLASS);
        return "468018";
    }

    /**
     * Carries the same Throwable reference in the Loggable for 468018. The object is not copied.
     */
    public static Loggable RNEncoderMessageSendUnknownFailureLoggable(Throwable th) {
	    Object[] params = new Object[]{th};
		return new Loggable("468018", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468019 with the single string argument.
     */
    public static String RNDecoderBadHTTPContentType(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468019",params,LOCALIZER_CLASS);
        return "468019";
    }

    public static Loggable RNDecoderBadHTTPContentTypeLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468019", params, LOCALIZER_CLASS);
    }

    /**
     * Has the same int signature as RN2DecoderBadPartCount but a different ID. A call with 2 logs
     * 468020 with {Integer 2}, while the other method would log 468013, so the choice of method
     * selects the ID.
     */
    public static String RNDecoderBadPartCount(int n) {
	    Object[] params = new Object[]{new Integer(n)};
        MessageLogger.log("468020",params,LOCALIZER_CLASS);
        return "468020";
    }

    /**
     * Boxes n the same way as its twin, so both forms of 468020 carry an Integer at index 0.
     */
    public static Loggable RNDecoderBadPartCountLoggable(int n) {
	    Object[] params = new Object[]{new Integer(n)};
		return new Loggable("468020", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468021 with the single string argument.
     */
    public static String RNDecoderPreambleNotRNIF1_1(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468021",params,LOCALIZER_CLASS);
        return "468021";
    }

    public static Loggable RNDecoderPreambleNotRNIF1_1Loggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468021", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes the three ints in order. For example, (10, 8, 4) becomes {Integer 10, Integer 8,
     * Integer 4} under 468022, and the order of the call arguments is the order of the array.
     */
    public static String RNDecoderVersionLengthTooLong(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
        MessageLogger.log("468022",params,LOCALIZER_CLASS);
        return "468022";
    }

    /**
     * Must box n1, n2 and n3 in the same order as RNDecoderVersionLengthTooLong, so both forms of
     * 468022 match.
     */
    public static Loggable RNDecoderVersionLengthTooLongLoggable(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
		return new Loggable("468022", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes the two ints in order for 468023. For example, (12, 9) becomes {Integer 12, Integer
     * 9}.
     */
    public static String RNDecoderVersionLengthMismatch(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
        MessageLogger.log("468023",params,LOCALIZER_CLASS);
        return "468023";
    }

    public static Loggable RNDecoderVersionLengthMismatchLoggable(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
		return new Loggable("468023", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468024 with an empty array.
     */
    public static String RNDecoderNotRNIF1_1() {
	    Object[] params = new Object[]{};
        MessageLogger.log("468024",params,LOCALIZER_CLASS);
        return "468024";
    }

    public static Loggable RNDecoderNotRNIF1_1Loggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468024", params, LOCALIZER_CLASS);
    }

    /**
     * Follows the same three-int layout as 468022, under 468025.
     */
    public static String RNDecoderContentLengthTooLong(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
        MessageLogger.log("468025",params,LOCALIZER_CLASS);
        return "468025";
    }

    public static Loggable RNDecoderContentLengthTooLongLoggable(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
		return new Loggable("468025", params, LOCALIZER_CLASS);
    }

    /**
     * Follows the same two-int layout as 468023, under 468026.
     */
    public static String RNDecoderContentLengthMismatch(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
        MessageLogger.log("468026",params,LOCALIZER_CLASS);
        return "468026";
    }

    public static Loggable RNDecoderContentLengthMismatchLoggable(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
		return new Loggable("468026", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes three ints in call order for 468027.
     */
    public static String RNDecoderContentTooLong(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
        MessageLogger.log("468027",params,LOCALIZER_CLASS);
        return "468027";
    }

    public static Loggable RNDecoderContentTooLongLoggable(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
		return new Loggable("468027", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes three ints in call order for 468028.
     */
    public static String RNDecoderSignatureSizeTooLong(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
        MessageLogger.log("468028",params,LOCALIZER_CLASS);
        return "468028";
    }

    public static Loggable RNDecoderSignatureSizeTooLongLoggable(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
		return new Loggable("468028", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes two ints in call order for 468029.
     */
    public static String RNDecoderSignatureSizeMismatch(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
        MessageLogger.log("468029",params,LOCALIZER_CLASS);
        return "468029";
    }

    public static Loggable RNDecoderSignatureSizeMismatchLoggable(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
		return new Loggable("468029", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes three ints in call order for 468030.
     */
    public static String RNDecoderSignatureTooLong(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
        MessageLogger.log("468030",params,LOCALIZER_CLASS);
        return "468030";
    }

    public static Loggable RNDecoderSignatureTooLongLoggable(int n1,int n2,int n3) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2),new Integer(n3)};
		return new Loggable("468030", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes two ints in call order for 468031.
     */
    public static String RNDecoderSignatureMismatch(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
        MessageLogger.log("468031",params,LOCALIZER_CLASS);
        return "468031";
    }

    public static Loggable RNDecoderSignatureMismatchLoggable(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
		return new Loggable("468031", params, LOCALIZER_CLASS);
    }

    /**
     * Boxes two ints in call order for 468032. For example, (100, 96) logs {Integer 100, Integer
     * 96} and returns "468032".
     */
    public static String RNDecoderMessageLengthMismatch(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
        MessageLogger.log("468032",params,LOCALIZER_CLASS);
        return "468032";
    }

    public static Loggable RNDecoderMessageLengthMismatchLoggable(int n1,int n2) {
	    Object[] params = new Object[]{new Integer(n1),new Integer(n2)};
		return new Loggable("468032", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468033 with an empty array.
     */
    public static String InvalidDigitalSignature() {
	    Object[] params = new Object[]{};
        MessageLogger.log("468033",params,LOCALIZER_CLASS);
        return "468033";
    }

    public static Loggable InvalidDigitalSignatureLoggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468033", params, LOCALIZER_CLASS);
    }

    /**
     * Three strings go to indexes 0, 1 and 2 for 468034. A null in any position is passed through
     * unchecked.
     */
    public static String MessageModificationException(String str1,String str2, String str3) {
		Object[] params = new Object[]{str1,str2,str3};
        MessageLogger.log("468034",params,LOCALIZER_CLASS);
        return "468034";
    }

    public static Loggable MessageModificationExceptionLoggable(String str1,String str2, String str3) {
		Object[] params = new Object[]{str1,str2,str3};
		return new Loggable("468034", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468035 with three strings in call order.
     */
    public static String MessageEnqueueException(String str1, String str2 ,String str3) {
	    Object[] params = new Object[]{str1,str2,str3};
        MessageLogger.log("468035",params,LOCALIZER_CLASS);
        return "468035";
    }

    /**
     * Must keep str1, str2 and str3 in the same order as MessageEnqueueException, so both forms of
     * 468035 match.
     */
    public static Loggable MessageEnqueueExceptionLoggable(String str1, String str2,String str3 ) {
	    Object[] params = new Object[]{str1,str2,str3};
		return new Loggable("468035", params, LOCALIZER_CLASS);
    }


    /**
     * Logs 468036 with three strings in call order.
     */
    public static String MessageValidationException(String str1, String str2,String str3) {
	    Object[] params = new Object[]{str1,str2,str3};
        MessageLogger.log("468036",params,LOCALIZER_CLASS);
        return "468036";
    }

    public static Loggable MessageValidationExceptionLoggable(String str1, String str2, String str3) {
	    Object[] params = new Object[]{str1,str2,str3};
		return new Loggable("468036", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468037 with three strings in call order.
     */
    public static String MessageCloneException(String str1, String str2, String str3) {
	    Object[] params = new Object[]{str1, str2,str3 };
        MessageLogger.log("468037",params,LOCALIZER_CLASS);
        return "468037";
    }

    public static Loggable MessageCloneExceptionLoggable(String str1, String str2, String str3) {
	    Object[] params = new Object[]{str1, str2, str3};
		return new Loggable("468037", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468038 with the single string argument.
     */
    public static String NoQueueForURL(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468038",params,LOCALIZER_CLASS);
        return "468038";
    }

    public static Loggable NoQueueForURLLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468038", params, LOCALIZER_CLASS);
    }

    /**
     * Logs 468039 with the single string argument.
     */
    public static String RNRouterEnqueueUnexpectedException(String str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468039",params,LOCALIZER_CLASS);
        return "468039";
    }

    public static Loggable RNRouterEnqueueUnexpectedExceptionLoggable(String str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468039", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468040 with an empty array.
     */
    public static String RNRouterEnqueueMessagePersistenceError() {
	    Object[] params = new Object[]{};
        MessageLogger.log("468040",params,LOCALIZER_CLASS);
        return "468040";
    }

    public static Loggable RNRouterEnqueueMessagePersistenceErrorLoggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468040", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468041. It is a separate ID from 468040, even though both carry
     * no parameters.
     */
    public static String RNDecoderMessagePersistenceError() {
	    Object[] params = new Object[]{};
        MessageLogger.log("468041",params,LOCALIZER_CLASS);
        return "468041";
    }

    public static Loggable RNDecoderMessagePersistenceErrorLoggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468041", params, LOCALIZER_CLASS);
    }

    /**
     * Despite its name, the parameter str is a Throwable. It is placed as an object at index 0 for
     * 468042.
     */
    public static String RNEncoderPostMesssageFailed(Throwable str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468042",params,LOCALIZER_CLASS);
        return "468042";
    }

    public static Loggable RNEncoderPostMesssageFailedLoggable(Throwable str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468042", params, LOCALIZER_CLASS);
    }

    /**
     * Places the Throwable at index 0 for 468043, just as 468042 does, but under its own ID.
     */
    public static String RNEncoderSendMesssageFailed(Throwable str) {
	    Object[] params = new Object[]{str};
        MessageLogger.log("468043",params,LOCALIZER_CLASS);
        return "468043";
    }

    public static Loggable RNEncoderSendMesssageFailedLoggable(Throwable str) {
	    Object[] params = new Object[]{str};
		return new Loggable("468043", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468044 with an empty array.
     */
    public static String RuntimeProcessNotFound() {
	    Object[] params = new Object[]{};
        MessageLogger.log("468044",params,LOCALIZER_CLASS);
        return "468044";
    }

    public static Loggable RuntimeProcessNotFoundLoggable() {
	    Object[] params = new Object[]{};
		return new Loggable("468044", params, LOCALIZER_CLASS);
    }

	/**
	 * Takes no arguments and logs 468045 with an empty array.
	 */
	public static String RNMessageNoRemoveAll() {
		Object[] params = new Object[]{};
		MessageLogger.log("468045",params,LOCALIZER_CLASS);
		return "468045";
    }

	public static Loggable RNMessageNoRemoveAllLoggable() {
		Object[] params = new Object[]{};
		return new Loggable("468045", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468046 with an empty array.
     */
    public static String RNMessageNoRemove() {
		Object[] params = new Object[]{};
		MessageLogger.log("468046",params,LOCALIZER_CLASS);
		return "468046";
    }

	public static Loggable RNMessageNoRemoveLoggable() {
		Object[] params = new Object[]{};
		return new Loggable("468046", params, LOCALIZER_CLASS);
    }

    /**
     * Takes no arguments and logs 468047 with an empty array.
     */
    public static String RNMessageNoAdd() {
		Object[] params = new Object[]{};
		MessageLogger.log("468047",params,LOCALIZER_CLASS);
		return "468047";
    }

	public static Loggable RNMessageNoAddLoggable() {
		Object[] params = new Object[]{};
		return new Loggable("468047", params, LOCALIZER_CLASS);
    }

	/**
	 * Mixes types in one array: str at index 0, then nInt and nNum boxed at indexes 1 and 2. For
	 * example, ("p", 2, 5) logs {"p", Integer 2, Integer 5} under 468048.
	 */
	public static String RNMessageRestoreParts(String str, int nInt, int nNum) {
		Object[] params = new Object[]{str, new Integer(nInt), new Integer(nNum)};
		MessageLogger.log("468048",params,LOCALIZER_CLASS);
		return "468048";
    }

	/**
	 * Builds the same mixed array as RNMessageRestoreParts, so the deferred 468048 keeps the
	 * string first and the two Integers after it.
	 */
	public static Loggable RNMessageRestorePartsLoggable(String str, int nInt, int nNum) {
		Object[] params = new Object[]{str, new Integer(nInt), new Integer(nNum)};
		return new Loggable("468048", params, LOCALIZER_CLASS);
    }

	/**
	 * Logs 468049 with the single string argument.
	 */
	public static String TPNotFoundInRepository(String str) {
		Object[] params = new Object[]{str};
		MessageLogger.log("468049",params,LOCALIZER_CLASS);
		return "468049";
	}

	public static Loggable TPNotFoundInRepositoryLoggable(String str)
	{
		Object[] params = new Object[]{str};
		return new Loggable("468049", params, LOCALIZER_CLASS);
	}


	/**
	 * Despite its name, nUmber is a String and is not boxed. It goes to index 1 after str, for
	 * 468050.
	 */
	public static String TPRepAccess(String str, String nUmber)
	{
		Object[] params = new Object[]{str,nUmber};
		MessageLogger.log("468050",params,LOCALIZER_CLASS);
		return "468050";
	}

	public static Loggable TPRepAccessLoggable(String str, String nUmber)
	{
		Object[] params = new Object[]{str,nUmber};
		return new Loggable("468050", params, LOCALIZER_CLASS);
	}

	/**
	 * Uses the same (str, nUmber) layout as TPRepAccess, but under 468051, so the two are separate
	 * messages.
	 */
	public static String RepAccess(String str, String nUmber)
	{
		Object[] params = new Object[]{str, nUmber};
		MessageLogger.log("468051",params,LOCALIZER_CLASS);
		return "468051";
	}

	public static Loggable RepAccessLoggable(String str, String nUmber)
	{
		Object[] params = new Object[]{str, nUmber};
		return new Loggable("468051", params, LOCALIZER_CLASS);
	}


	/**
	 * Five strings go to indexes 0 through 4 for 468052. Callers must pass them in this exact
	 * order.
	 */
	public static String NoCAException(String str1, String str2,String str3,String str4,String str5) 
	{
		Object[] params = new Object[]{str1,str2,str3,str4,str5};
		MessageLogger.log("468052",params,LOCALIZER_CLASS);
		return "468052";
	}

	/**
	 * Must keep all five strings in the same order as NoCAException, so both forms of 468052
	 * match.
	 */
	public static Loggable NoCAExceptionLoggable(String str1, String str2,String str3,String str4,String str5) 
	{
		Object[] params = new Object[]{str1,str2,str3,str4,str5};
		return new Loggable("468052", params, LOCALIZER_CLASS);
	}


	/**
	 * Six strings go to indexes 0 through 5 for 468053. It takes the most arguments of any method
	 * here.
	 */
	public static String GetCAException(String str1, String str2,String str3,String str4,String str5,String str6) 
	{
		Object[] params = new Object[]{str1,str2,str3,str4,str5,str6};
		MessageLogger.log("468053",params,LOCALIZER_CLASS);
		return "468053";
	}

	/**
	 * Must keep all six strings in the same order as GetCAException, so both forms of 468053
	 * match.
	 */
	public static Loggable GetCAExceptionLoggable(String str1, String str2,String str3,String str4,String str5,String str6) 
	{
		Object[] params = new Object[]{str1,str2,str3,str4,str5,str6};
		return new Loggable("468053", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468054 with the single string argument.
	 */
	public static String GetTPException(String str)
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468054",params,LOCALIZER_CLASS);
		return "468054";
	}

	public static Loggable GetTPExceptionLoggable(String str) 
	{
		Object[] params = new Object[]{str};
		return new Loggable("468054", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468055 with two strings in call order.
	 */
	public static String RNDecoderNoProcess(String str1,String str2)
	{
		Object[] params = new Object[]{str1,str2};
		MessageLogger.log("468055",params,LOCALIZER_CLASS);
		return "468055";
	}

	public static Loggable RNDecoderNoProcessLoggable(String str1,String str2) 
	{
		Object[] params = new Object[]{str1,str2};
		return new Loggable("468055", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468056 with str as the only parameter. The string is passed whole, with no truncation,
	 * whatever its length.
	 */
	public static String DumpContent(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468056",params,LOCALIZER_CLASS);
		return "468056";
	}

	public static Loggable DumpContentLoggable(String str)
	{
		Object[] params = new Object[]{str};
		return new Loggable("468056", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468057 with the single string argument.
	 */
	public static String GetDocumentSAXEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468057",params,LOCALIZER_CLASS);
		return "468057";
	}

	public static Loggable GetDocumentSAXExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468057", params, LOCALIZER_CLASS);
	}
	
	/**
	 * Logs 468058 with the single string argument.
	 */
	public static String GetDocumentIOEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468058",params,LOCALIZER_CLASS);
		return "468058";
	}

	public static Loggable GetDocumentIOExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468058", params, LOCALIZER_CLASS);
	}
	
	
	/**
	 * Logs 468059 with the single string argument.
	 */
	public static String SAXNotSupportedEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468059",params,LOCALIZER_CLASS);
		return "468059";
	}

	public static Loggable SAXNotSupportedExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468059", params, LOCALIZER_CLASS);
	}
		

	/**
	 * Logs 468060 with the single string argument.
	 */
	public static String SAXNotRecognizedEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468060",params,LOCALIZER_CLASS);
		return "468060";
	}

	public static Loggable SAXNotRecognizedExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468060", params, LOCALIZER_CLASS);
	}
		

	/**
	 * Logs 468061 with the single string argument.
	 */
	public static String ValidateSAXEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468061",params,LOCALIZER_CLASS);
		return "468061";
	}

	public static Loggable ValidateSAXExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468061", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468062 with the single string argument.
	 */
	public static String ValidateIOEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468062",params,LOCALIZER_CLASS);
		return "468062";
	}

	public static Loggable ValidateIOExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468062", params, LOCALIZER_CLASS);
	}


	/**
	 * Takes no arguments and logs 468063 with an empty array.
	 */
	public static String NoParentNode() 
	{
		Object[] params = new Object[]{};
		MessageLogger.log("468063",params,LOCALIZER_CLASS);
		return "468063";
	}

	public static Loggable NoParentNodeLoggable() 
	{
		 Object[] params = new Object[]{};
		 return new Loggable("468063", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468064 with the single string argument.
	 */
	public static String PrintDOMTreeEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468064",params,LOCALIZER_CLASS);
		return "468064";
	}

	public static Loggable PrintDOMTreeExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468064", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468065 with the single string argument.
	 */
	public static String DocToStringEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468065",params,LOCALIZER_CLASS);
		return "468065";
	}

	public static Loggable DocToStringExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468065", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468066 with the single string argument.
	 */
	public static String ParserError(String str)
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468066",params,LOCALIZER_CLASS);
		return "468066";
	}

	public static Loggable ParserErrorLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468066", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468067. This ID is separate from 468066, even though both methods take one string.
	 */
	public static String ParserFatalError(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468067",params,LOCALIZER_CLASS);
		return "468067";
	}

	public static Loggable ParserFatalErrorLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468067", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468068 with the single string argument.
	 */
	public static String SchemaDocValidationEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468068",params,LOCALIZER_CLASS);
		return "468068";
	}

	public static Loggable SchemaDocValidationExLoggable(String str)
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468068", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468069 with str at index 0 and str2 at index 1.
	 */
	public static String SchemaStringValidationEx(String str,String str2) 
	{
		Object[] params = new Object[]{str,str2};
		MessageLogger.log("468069",params,LOCALIZER_CLASS);
		return "468069";
	}

	public static Loggable SchemaStringValidationExLoggable(String str,String str2) 
	{
		 Object[] params = new Object[]{str,str2};
		 return new Loggable("468069", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468070 with two strings in call order.
	 */
	public static String SchemaValidationErr(String str,String str2) 
	{
		Object[] params = new Object[]{str,str2};
		MessageLogger.log("468070",params,LOCALIZER_CLASS);
		return "468070";
	}

	public static Loggable SchemaValidationErrLoggable(String str,String str2) 
	{
		 Object[] params = new Object[]{str,str2};
		 return new Loggable("468070", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468071 with the single string argument.
	 */
	public static String ValidationIOEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468071",params,LOCALIZER_CLASS);
		return "468071";
	}

	public static Loggable ValidationIOExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468071", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468072 with the single string argument.
	 */
	public static String ReadHeaderIOEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468072",params,LOCALIZER_CLASS);
		return "468072";
	}

	public static Loggable ReadHeaderIOExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468072", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468073 with the single string argument.
	 */
	public static String ReadHeaderSAXEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468073",params,LOCALIZER_CLASS);
		return "468073";
	}

	public static Loggable ReadHeaderSAXExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468073", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468074 with the single string argument.
	 */
	public static String BusinessOperationIOEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468074",params,LOCALIZER_CLASS);
		return "468074";
	}

	public static Loggable BusinessOperationIOExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468074", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468075 with the single string argument.
	 */
	public static String BusinessOperationSAXEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468075",params,LOCALIZER_CLASS);
		return "468075";
	}

	public static Loggable BusinessOperationSAXExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468075", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468076 with the single string argument.
	 */
	public static String BusinessOperationWLPIEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468076",params,LOCALIZER_CLASS);
		return "468076";
	}

	public static Loggable BusinessOperationWLPIExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468076", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468077 with two strings in call order.
	 */
	public static String ErrorHandler(String str,String str2) 
	{
		Object[] params = new Object[]{str,str2};
		MessageLogger.log("468077",params,LOCALIZER_CLASS);
		return "468077";
	}

	public static Loggable ErrorHandlerLoggable(String str,String str2) 
	{
		 Object[] params = new Object[]{str,str2};
		 return new Loggable("468077", params, LOCALIZER_CLASS);
	}

   	/**
   	 * Logs 468078 with the single string argument.
   	 */
   	public static String WorkflowEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468078",params,LOCALIZER_CLASS);
		return "468078";
	}

	public static Loggable WorkflowExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468078", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468079 with str at index 0. Nothing here catches or creates an exception; it only logs
	 * the string it is given.
	 */
	public static String NullPointerEx(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468079",params,LOCALIZER_CLASS);
		return "468079";
	}

	public static Loggable NullPointerExLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468079", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468080 with the single string argument.
	 */
	public static String NullChildNode(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468080",params,LOCALIZER_CLASS);
		return "468080";
	}

	public static Loggable NullChildNodeLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468080", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468081 with the single string argument.
	 */
	public static String RNDuplicateMessage(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468081",params,LOCALIZER_CLASS);
		return "468081";
	}

	public static Loggable RNDuplicateMessageLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468081", params, LOCALIZER_CLASS);
	}


	/**
	 * Uses the same two-string layout as ErrorHandler, but under 468082.
	 */
	public static String ErrorHandlerWarning(String str,String str2) 
	{
		Object[] params = new Object[]{str,str2};
		MessageLogger.log("468082",params,LOCALIZER_CLASS);
		return "468082";
	}

	public static Loggable ErrorHandlerWarningLoggable(String str,String str2) 
	{
		 Object[] params = new Object[]{str,str2};
		 return new Loggable("468082", params, LOCALIZER_CLASS);
	}



	/**
	 * Uses the same two-string layout as ErrorHandler, but under 468083.
	 */
	public static String ErrorHandlerError(String str,String str2)
	{
		Object[] params = new Object[]{str,str2};
		MessageLogger.log("468083",params,LOCALIZER_CLASS);
		return "468083";
	}

	public static Loggable ErrorHandlerErrorLoggable(String str,String str2) 
	{
		 Object[] params = new Object[]{str,str2};
		 return new Loggable("468083", params, LOCALIZER_CLASS);
	}

	/**
	 * Four strings go to indexes 0 through 3 for 468084.
	 */
	public static String ServiceProfileNotFound(String str,String str2,String str3,String str4) 
	{
		Object[] params = new Object[]{str,str2,str3,str4};
		MessageLogger.log("468084",params,LOCALIZER_CLASS);
		return "468084";
	}

	public static Loggable ServiceProfileNotFoundLoggable(String str,String str2,String str3,String str4) 
	{
		 Object[] params = new Object[]{str,str2,str3,str4};
		 return new Loggable("468084", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468085 with three strings in call order.
	 */
	public static String NoParticipantDispatchMethod(String str,String str2,String str3) 
	{
		Object[] params = new Object[]{str,str2,str3};
		MessageLogger.log("468085",params,LOCALIZER_CLASS);
		return "468085";
	}


	public static Loggable NoParticipantDispatchMethodLoggable(String str,String str2,String str3) 
	{
		 Object[] params = new Object[]{str,str2,str3};
		 return new Loggable("468085", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468086 with four strings. It takes one more argument than NoParticipantDispatchMethod,
	 * so the two signatures differ.
	 */
	public static String NoInitiatorDispatchMethod(String str,String str2,String str3,String str4) 
	{
		Object[] params = new Object[]{str,str2,str3,str4};
		MessageLogger.log("468086",params,LOCALIZER_CLASS);
		return "468086";
	}


	public static Loggable NoInitiatorDispatchMethodLoggable(String str,String str2,String str3,String str4) 
	{
		Object[] params = new Object[]{str,str2,str3,str4};
		return new Loggable("468086", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468087 with the single string argument.
	 */
	public static String NoDocRootForDispatch(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468087",params,LOCALIZER_CLASS);
		return "468087";
	}

	public static Loggable NoDocRootForDispatchLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468087", params, LOCALIZER_CLASS);
	}


	/**
	 * Places the Throwable at index 0 for 468088.
	 */
	public static String ExceptionDuringSendAck(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468088",params,LOCALIZER_CLASS);
		return "468088";
	}

	public static Loggable ExceptionDuringSendAckLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468088", params, LOCALIZER_CLASS);
	}


/**
 * Places the Throwable at index 0 for 468089.
 */
public static String ExceptionDuringSendReject(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468089",params,LOCALIZER_CLASS);
		return "468089";
	}

	public static Loggable ExceptionDuringSendRejectLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468089", params, LOCALIZER_CLASS);
	}

	/**
	 * Places the Throwable at index 0 for 468090.
	 */
	public static String ExceptionDuringSendError(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468090",params,LOCALIZER_CLASS);
		return "468090";
	}

	public static Loggable ExceptionDuringSendErrorLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468090", params, LOCALIZER_CLASS);
	}


/**
 * Places the Throwable at index 0 for 468091.
 */
public static String ExceptionDuringGetRetryCount(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468091",params,LOCALIZER_CLASS);
		return "468091";
	}

	public static Loggable ExceptionDuringGetRetryCountLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468091", params, LOCALIZER_CLASS);
	}

	/**
	 * Places the Throwable at index 0 for 468092.
	 */
	public static String ExceptionDuringGetRetryInterval(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468092",params,LOCALIZER_CLASS);
		return "468092";
	}

	public static Loggable ExceptionDuringGetRetryIntervalLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468092", params, LOCALIZER_CLASS);
	}


/**
 * Places the Throwable at index 0 for 468093.
 */
public static String ExceptionDuringGetProcessTimeout(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468093",params,LOCALIZER_CLASS);
		return "468093";
	}

	public static Loggable ExceptionDuringGetProcessTimeoutLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468093", params, LOCALIZER_CLASS);
	}


	/**
	 * Places the Throwable at index 0 for 468094.
	 */
	public static String ExceptionDuringControlSend(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468094",params,LOCALIZER_CLASS);
		return "468094";
	}

	public static Loggable ExceptionDuringControlSendLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468094", params, LOCALIZER_CLASS);
	}


	/**
	 * Places the Throwable at index 0 for 468095.
	 */
	public static String ExceptionDuringReply(Throwable th) 
	{
		Object[] params = new Object[]{th};
		MessageLogger.log("468095",params,LOCALIZER_CLASS);
		return "468095";
	}

	public static Loggable ExceptionDuringReplyLoggable(Throwable th) 
	{
		 Object[] params = new Object[]{th};
		 return new Loggable("468095", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468096 with the single string argument.
	 */
	public static String BadGlobalUsageCodeValue(String str) 
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468096",params,LOCALIZER_CLASS);
		return "468096";
	}

	public static Loggable BadGlobalUsageCodeValueLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468096", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468097 with the single string argument.
	 */
	public static String BadDebugModeValue(String str)
	{
		Object[] params = new Object[]{str};
		MessageLogger.log("468097",params,LOCALIZER_CLASS);
		return "468097";
	}

	public static Loggable BadDebugModeValueLoggable(String str) 
	{
		 Object[] params = new Object[]{str};
		 return new Loggable("468097", params, LOCALIZER_CLASS);
	}


	/**
	 * Logs 468098 with two strings in call order.
	 */
	public static String InvalidSetProperties(String str,String str2) 
	{
		Object[] params = new Object[]{str,str2};
		MessageLogger.log("468098",params,LOCALIZER_CLASS);
		return "468098";
	}

	public static Loggable InvalidSetPropertiesLoggable(String str,String str2) 
	{
		 Object[] params = new Object[]{str,str2};
		 return new Loggable("468098", params, LOCALIZER_CLASS);
	}

	/**
	 * Takes no arguments and logs 468099 with an empty array.
	 */
	public static String SetPropertiesValidationFailed()
	{
		Object[] params = new Object[]{};
		MessageLogger.log("468099",params,LOCALIZER_CLASS);
		return "468099";
	}

	public static Loggable SetPropertiesValidationFailedLoggable()
	{
		 Object[] params = new Object[]{};
		 return new Loggable("468099", params, LOCALIZER_CLASS);
	}


	/**
	 * Boxes nVal as an Integer at index 0. For example, a call with 7 logs {Integer 7} under
	 * 468100 and returns "468100".
	 */
	public static String NoTPLocatedToReturnErrorMessage(int nVal)
	{
		Object[] params = new Object[]{new Integer(nVal)};
		MessageLogger.log("468100",params,LOCALIZER_CLASS);
		return "468100";
	}

	public static Loggable NoTPLocatedToReturnErrorMessageLoggable(int nVal)
	{
		 Object[] params = new Object[]{new Integer(nVal)};
		 return new Loggable("468100", params, LOCALIZER_CLASS);
	}

   /**
    * Logs 468101 with two strings in call order.
    */
   public static String RosettaNet20Error(String str,String str2) 
	{
		Object[] params = new Object[]{str,str2};
		MessageLogger.log("468101",params,LOCALIZER_CLASS);
		return "468101";
	}

	public static Loggable RosettaNet20ErrorLoggable(String str,String str2) 
	{
		 Object[] params = new Object[]{str,str2};
		 return new Loggable("468101", params, LOCALIZER_CLASS);
	}

	/**
	 * Takes no arguments and logs 468102 with an empty array.
	 */
	public static String OutOfSequenceError()
	{
		Object[] params = new Object[]{};
		MessageLogger.log("468102",params,LOCALIZER_CLASS);
		return "468102";
	}

	public static Loggable OutOfSequenceErrorLoggable()
	{
		 Object[] params = new Object[]{};
		 return new Loggable("468102", params, LOCALIZER_CLASS);
	}

	/**
	 * Logs 468103, the highest ID here, with three strings in call order. A new event would take
	 * the next unused ID and its own pair of methods.
	 */
	public static String NoDispatchMethod(String str,String str2,String str3) 
	{
		Object[] params = new Object[]{str,str2,str3};
		MessageLogger.log("468103",params,LOCALIZER_CLASS);
		return "468103";
	}

	/**
	 * Must keep the same ID and string order as NoDispatchMethod, so both forms of 468103 match.
	 */
	public static Loggable NoDispatchMethodLoggable(String str,String str2,String str3) 
	{
		 Object[] params = new Object[]{str,str2,str3};
		 return new Loggable("468103", params, LOCALIZER_CLASS);
	}
	
}
