/*
 * Builds the localized log messages reported by the message tracking runtime. Each message has two
 * static helpers that share one identifier constant. The String-returning method logs at once
 * through MessageLogger.log, passing the arguments and LOCALIZER_CLASS, and returns that
 * identifier. The matching ...Loggable method packages the same identifier, arguments and
 * localizer class in a Loggable without logging, so the caller decides when to log it.
 * MessageTrackingRuntimeMBeanImpl uses the Loggable variants inside its catch blocks. The argument
 * arrays are positional, so their order must match the {0}, {1}, {2} placeholders noted beside the
 * identifier constants.
 */
package com.bea.wli.management.runtime.internal;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class MessageTrackingRuntimeLogger {

    /**
     * Class name handed to MessageLogger and Loggable together with each identifier; it is only a
     * string, so it must be kept in step with the class it names by hand.
     */
    private static final String LOCALIZER_CLASS =
            "com.bea.wli.management.runtime.internal.MessageTrackingRuntimeLogLocalizer";

    /**
     * Logs the initialization failure message, which takes no arguments, and returns its
     * identifier rather than formatted text.
     */
    public static String InitializationError () {
        MessageLogger.log(
            Log_InitializationError,
            new Object[] { },
        	LOCALIZER_CLASS);
        return
            Log_InitializationError;
    }

    public static String ConversationCount () {
        MessageLogger.log(
            Log_ConversationCount,
            new Object[] { },
        	LOCALIZER_CLASS);
        return
            Log_ConversationCount;
    }

    /**
     * direction goes at index 0, filling the {0} placeholder of this message.
     */
    public static String MessageCountByDirection (String direction) {
        MessageLogger.log(
            Log_MessageCountByDirection,
            new Object[] { direction },
        	LOCALIZER_CLASS);
        return
            Log_MessageCountByDirection;
    }

    public static String ConversationCountByPartner (String partnerId) {
        MessageLogger.log(
            Log_ConversationCountByPartner,
            new Object[] { partnerId },
        	LOCALIZER_CLASS);
        return
            Log_ConversationCountByPartner;
    }

    /**
     * partnerId then direction, in that order, fill {0} and {1}.
     */
    public static String MessageCountByPartnerAndDirection (String partnerId, String direction) {
        MessageLogger.log(
            Log_MessageCountByPartnerAndDirection,
            new Object[] { partnerId, direction },
        	LOCALIZER_CLASS);
        return
            Log_MessageCountByPartnerAndDirection;
    }

    public static String ConversationCountByPartners (String fromPartnerId, String toPartnerId) {
        MessageLogger.log(
            Log_ConversationCountByPartners,
            new Object[] { fromPartnerId, toPartnerId },
        	LOCALIZER_CLASS);
        return
            Log_ConversationCountByPartners;
    }

    /**
     * Three positional arguments: from partner, to partner, then direction.
     */
    public static String MessageCountByPartnersAndDirection (String fromPartnerId, String toPartnerId,
    		String direction) {
        MessageLogger.log(
            Log_MessageCountByPartnersAndDirection,
            new Object[] { fromPartnerId, toPartnerId, direction },
        	LOCALIZER_CLASS);
        return
            Log_MessageCountByPartnersAndDirection;
    }

    public static String MessageCountByConversationAndDirection (String conversationId, String direction) {
        MessageLogger.log(
            Log_MessageCountByConversationAndDirection,
            new Object[] { conversationId, direction },
        	LOCALIZER_CLASS);
        return
            Log_MessageCountByConversationAndDirection;
    }

    /**
     * Builds the message without logging it; the array is empty because this message has no
     * placeholders.
     */
    public static Loggable InitializationErrorLoggable () {
        Object[] p = new Object[] { };
        return
            new Loggable(
                Log_InitializationError,
                p,
        		LOCALIZER_CLASS);
    }

    public static Loggable ConversationCountLoggable () {
        Object[] p = new Object[] { };
        return
            new Loggable(
                Log_ConversationCount,
                p,
        		LOCALIZER_CLASS);
    }

    public static Loggable MessageCountByDirectionLoggable (String direction) {
        Object[] p = new Object[] { direction };
        return
            new Loggable(
                Log_MessageCountByDirection,
                p,
        		LOCALIZER_CLASS);
    }

    public static Loggable ConversationCountByPartnerLoggable (String partnerId) {
        Object[] p = new Object[] { partnerId };
        return
            new Loggable(
                Log_ConversationCountByPartner,
                p,
        		LOCALIZER_CLASS);
    }

    public static Loggable MessageCountByPartnerAndDirectionLoggable (String partnerId, String direction) {
        Object[] p = new Object[] { partnerId, direction };
        return
            new Loggable(
                Log_MessageCountByPartnerAndDirection,
                p,
        		LOCALIZER_CLASS);
    }

    public static Loggable ConversationCountByPartnersLoggable (String fromPartnerId, String toPartnerId) {
        Object[] p = new Object[] { fromPartnerId, toPartnerId };
        return
            new Loggable(
                Log_ConversationCountByPartners,
                p,
        		LOCALIZER_CLASS);
    }

    /**
     * Argument order is the same as in MessageCountByPartnersAndDirection, so both variants format
     * the same text.
     */
    public static Loggable MessageCountByPartnersAndDirectionLoggable
    		(String fromPartnerId, String toPartnerId, String direction) {
        Object[] p = new Object[] { fromPartnerId, toPartnerId, direction };
        return
            new Loggable(
                Log_MessageCountByPartnersAndDirection,
                p,
        		LOCALIZER_CLASS);
    }

    public static Loggable MessageCountByConversationAndDirectionLoggable (String conversationId, String direction) {
        Object[] p = new Object[] { conversationId, direction };
        return
            new Loggable(
                Log_MessageCountByConversationAndDirection,
                p,
        		LOCALIZER_CLASS);
    }
    /**
     * Each identifier here is shared by the logging variant and the Loggable variant of one
     * message; the methods above may refer to these constants even though they are declared last.
     */
    private static final String Log_InitializationError =  // no args
        "465500";
	private static final String Log_ConversationCount =  // no args
		"465501";
	private static final String Log_MessageCountByDirection =  // {0} is direction
		"465502";
	private static final String Log_ConversationCountByPartner =  // {0} is partner ID
		"465503";
	private static final String Log_MessageCountByPartnerAndDirection =  // {0} is partner ID, {1} is direction
		"465504";
	private static final String Log_ConversationCountByPartners =  // {0} is From partnerId, {1} is To partnerId
		"465505";
	private static final String Log_MessageCountByPartnersAndDirection =  // {0} is From partnerId, {1} is To partnerId, {2} is direction
		"465506";
	private static final String Log_MessageCountByConversationAndDirection =  // {0} is Conversation ID, {1} is direction
		"465507";
}
