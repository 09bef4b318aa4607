/*
 * Gives each logged event a pair of static methods that share one message id, running from 464000
 * to 464159. The String method calls MessageLogger.log at once with that id, the arguments packed
 * in order into a new Object array, and the localizer class name. It then returns the id literal.
 * The Loggable method packs the same array and wraps it with the id and localizer name in a new
 * Loggable, with no MessageLogger.log call. The only field is one constant string, so callers
 * share no mutable state and the calls need no set order.
 */
package com.bea.b2b.server;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * This program contains static methods to generate loggables.
 *
 */
public class HubLogger
{

    /**
     * Every log call and every Loggable built in this class passes this same name. It is held as a
     * plain string, so the compiler cannot tell if the named class is renamed or moved.
     */
    private static final String LOCALIZER_CLASS = "com.bea.b2b.server.HubLogLocalizer";

    /**
     * Logs message 464000 with no values and returns the same id as a String. The caller can
     * record or compare which message was logged without reading the log output.
     */
    public static String HubReceivedUnsupportedMessageType()
    {
        // The id here, the returned literal below and the one in the Loggable twin are separate
        // copies. Keep all three equal, because nothing in the code ties them together.
        MessageLogger.log("464000", new Object[] {}, LOCALIZER_CLASS);
        return "464000";
    }
    /**
     * Deferred form of 464000: the same id, an empty argument array and the localizer name are
     * wrapped in a new Loggable, and nothing is logged here.
     */
    public static Loggable HubReceivedUnsupportedMessageTypeLoggable()
    {
        // A zero-length array rather than null, so an argument array is always passed on even when
        // the message takes no values.
        Object obj[] = {};
        return new Loggable("464000", obj, LOCALIZER_CLASS);
    }


    /**
     * One-value message 464001: arg0 goes into slot 0. A null arg0 is stored unchanged, because
     * this method does no checking.
     */
    public static String TradingPartnerNotJoinedCSpace(String arg0)
    {
        MessageLogger.log("464001", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464001";
    }


    /**
     * Uses the same slot layout as the logging method above, so a Loggable and a direct log for
     * 464001 carry the same arguments.
     */
    public static Loggable TradingPartnerNotJoinedCSpaceLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464001", obj, LOCALIZER_CLASS);
    }



    /**
     * Takes no values; logs 464002 and returns that id.
     */
    public static String HubFailedtoRouteMessage()
    {
        MessageLogger.log("464002", new Object[] {}, LOCALIZER_CLASS);
        return "464002";
    }

    /**
     * Deferred counterpart of 464002, built with an empty argument array.
     */
    public static Loggable HubFailedtoRouteMessageLoggable()
    {
        Object obj[] = {};
        return new Loggable("464002", obj, LOCALIZER_CLASS);
    }

    /**
     * Logs 464003 with no arguments; the returned String equals the id passed to the logger.
     */
    public static String HubReceivedUnsupportedServiceObject()
    {
        MessageLogger.log("464003", new Object[] {}, LOCALIZER_CLASS);
        return "464003";
    }

    /**
     * Wraps 464003 in a Loggable with no arguments instead of logging it.
     */
    public static Loggable HubReceivedUnsupportedServiceObjectLoggable()
    {
        Object obj[] = {};
        return new Loggable("464003", obj, LOCALIZER_CLASS);
    }


    /**
     * Puts arg0 into slot 0 and logs 464004. The returned id lets a caller refer to this exact
     * message.
     */
    public static String TradingPartnerNameNotFound(String arg0)
    {
        MessageLogger.log("464004", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464004";
    }


    /**
     * Loggable for 464004 with arg0 as its only slot.
     */
    public static Loggable TradingPartnerNameNotFoundLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464004", obj, LOCALIZER_CLASS);
    }



    /**
     * One-value message 464005. Each call builds its own array, so calls running at the same time
     * never share argument storage.
     */
    public static String CannotFindCSpaceForCollaborator(String arg0)
    {
        MessageLogger.log("464005", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464005";
    }


    /**
     * Loggable twin of 464005, with arg0 in slot 0.
     */
    public static Loggable CannotFindCSpaceForCollaboratorLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464005", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464006 with arg0 as its only argument and returns the id.
     */
    public static String NotExistentCSpace(String arg0)
    {
        MessageLogger.log("464006", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464006";
    }


    /**
     * Builds a Loggable for 464006 from arg0 without logging.
     */
    public static Loggable NotExistentCSpaceLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464006", obj, LOCALIZER_CLASS);
    }



    /**
     * Two-value message 464007 with arg0 in slot 0 and arg1 in slot 1. Nothing here checks the
     * order, so swapping them at a call site swaps what the localizer receives.
     */
    public static String NotExistentCollaborator(String arg0, String arg1)
    {
        MessageLogger.log("464007", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464007";
    }


    /**
     * Loggable for 464007, with the same two slots in the same order as the logging method.
     */
    public static Loggable NotExistentCollaboratorLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464007", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464008 with arg0 and arg1 in slots 0 and 1, then returns the id.
     */
    public static String TradingPartnerNotAllowedInCSpace(String arg0, String arg1)
    {
        MessageLogger.log("464008", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464008";
    }


    /**
     * Deferred 464008 holding arg0 and arg1 in the same positions.
     */
    public static Loggable TradingPartnerNotAllowedInCSpaceLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464008", obj, LOCALIZER_CLASS);
    }



    /**
     * Three-value message. For example, JoinCSpaceRequestFailed("x", "y", "z") logs 464009 with
     * the array {x, y, z} and returns "464009".
     */
    public static String JoinCSpaceRequestFailed(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464009", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464009";
    }


    /**
     * Deferred 464009 with the same three slots in the same order.
     */
    public static Loggable JoinCSpaceRequestFailedLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464009", obj, LOCALIZER_CLASS);
    }







    /**
     * Logs 464010 from two values, placed by position.
     */
    public static String LeaveCSpaceRequestFailed(String arg0, String arg1)
    {
        MessageLogger.log("464010", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464010";
    }


    /**
     * Loggable for 464010; the slot order matches the logging method.
     */
    public static Loggable LeaveCSpaceRequestFailedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464010", obj, LOCALIZER_CLASS);
    }



    /**
     * Two-value message 464011. The return value is the id only, not any formatted text.
     */
    public static String TradingPartnerAlreadyJoined(String arg0, String arg1)
    {
        MessageLogger.log("464011", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464011";
    }


    /**
     * Wraps 464011 and its two values without logging.
     */
    public static Loggable TradingPartnerAlreadyJoinedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464011", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464012 with arg0 first and arg1 second.
     */
    public static String JoinCSpaceRequestSucceeded(String arg0, String arg1)
    {
        MessageLogger.log("464012", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464012";
    }


    /**
     * Loggable form of 464012 with the same two slots.
     */
    public static Loggable JoinCSpaceRequestSucceededLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464012", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464013 with two values by position and returns the id.
     */
    public static String LeaveCSpaceRequestSucceeded(String arg0, String arg1)
    {
        MessageLogger.log("464013", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464013";
    }


    /**
     * Deferred 464013, built from arg0 and arg1.
     */
    public static Loggable LeaveCSpaceRequestSucceededLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464013", obj, LOCALIZER_CLASS);
    }



    /**
     * Message 464014 takes no values.
     */
    public static String KeepSubscriptionsNotSupported()
    {
        MessageLogger.log("464014", new Object[] {}, LOCALIZER_CLASS);
        return "464014";
    }

    /**
     * Loggable for 464014 with an empty array.
     */
    public static Loggable KeepSubscriptionsNotSupportedLoggable()
    {
        Object obj[] = {};
        return new Loggable("464014", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464015 with arg0 in slot 0. The parameter is a String, so callers must turn any other
     * value into text before the call.
     */
    public static String MessageQueueGotNamingException(String arg0)
    {
        MessageLogger.log("464015", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464015";
    }


    /**
     * Loggable for 464015 with the single String slot.
     */
    public static Loggable MessageQueueGotNamingExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464015", obj, LOCALIZER_CLASS);
    }



    /**
     * One-value message 464016; logs it at once and returns the id.
     */
    public static String MessageQueueGotJMSExceptionWhileCreating(String arg0)
    {
        MessageLogger.log("464016", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464016";
    }


    /**
     * Deferred 464016 holding arg0.
     */
    public static Loggable MessageQueueGotJMSExceptionWhileCreatingLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464016", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464017 with arg0 as its only argument.
     */
    public static String UnabletoGetEndPoint(String arg0)
    {
        MessageLogger.log("464017", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464017";
    }


    /**
     * Loggable for 464017; nothing is logged until the caller uses it.
     */
    public static Loggable UnabletoGetEndPointLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464017", obj, LOCALIZER_CLASS);
    }



    /**
     * One-value message 464018; arg0 fills slot 0.
     */
    public static String MessageQueueGotJMSExceptionWhileEnqueue(String arg0)
    {
        MessageLogger.log("464018", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464018";
    }


    /**
     * Deferred 464018 with arg0 in slot 0.
     */
    public static Loggable MessageQueueGotJMSExceptionWhileEnqueueLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464018", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464019 with arg0 and returns "464019".
     */
    public static String NamingExceptionWhileClose(String arg0)
    {
        MessageLogger.log("464019", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464019";
    }


    /**
     * Loggable twin of 464019.
     */
    public static Loggable NamingExceptionWhileCloseLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464019", obj, LOCALIZER_CLASS);
    }



    /**
     * One-value message 464020.
     */
    public static String MessageQueueGotJMSExceptionWhileClose(String arg0)
    {
        MessageLogger.log("464020", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464020";
    }


    /**
     * Builds the Loggable for 464020 from arg0.
     */
    public static Loggable MessageQueueGotJMSExceptionWhileCloseLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464020", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464021 with arg0 in slot 0 and returns the id.
     */
    public static String MessageQueueGotJMSExceptionWhileonMessage(String arg0)
    {
        MessageLogger.log("464021", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464021";
    }


    /**
     * Deferred 464021 holding arg0.
     */
    public static Loggable MessageQueueGotJMSExceptionWhileonMessageLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464021", obj, LOCALIZER_CLASS);
    }



    /**
     * Two-value message 464022. Both values are passed by position, arg0 then arg1.
     */
    public static String FilterExecuteFailure(String arg0, String arg1)
    {
        MessageLogger.log("464022", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464022";
    }


    /**
     * Loggable for 464022 with the same two slots.
     */
    public static Loggable FilterExecuteFailureLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464022", obj, LOCALIZER_CLASS);
    }



    /**
     * Four-value message. For example, TradingPartnerNotInRole("a", "b", "c", "d") logs 464023
     * with slots 0 to 3 holding a, b, c and d, and returns "464023".
     */
    public static String TradingPartnerNotInRole(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464023", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464023";
    }


    /**
     * Deferred 464023; the four arguments keep the order of the logging method.
     */
    public static Loggable TradingPartnerNotInRoleLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464023", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464024 with arg0 and arg1 in slots 0 and 1.
     */
    public static String RecipientNotJoinedCSpace(String arg0, String arg1)
    {
        MessageLogger.log("464024", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464024";
    }


    /**
     * Loggable for 464024 with the same two-slot layout.
     */
    public static Loggable RecipientNotJoinedCSpaceLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464024", obj, LOCALIZER_CLASS);
    }



    /**
     * Message 464025 takes no values; logs it and returns the id.
     */
    public static String MessageSendFailure()
    {
        MessageLogger.log("464025", new Object[] {}, LOCALIZER_CLASS);
        return "464025";
    }

    /**
     * Deferred 464025 with an empty argument array.
     */
    public static Loggable MessageSendFailureLoggable()
    {
        Object obj[] = {};
        return new Loggable("464025", obj, LOCALIZER_CLASS);
    }


    /**
     * Logs 464026 with no arguments.
     */
    public static String HubFailedWithBadLicense()
    {
        MessageLogger.log("464026", new Object[] {}, LOCALIZER_CLASS);
        return "464026";
    }

    /**
     * Loggable for 464026, with no values to carry.
     */
    public static Loggable HubFailedWithBadLicenseLoggable()
    {
        Object obj[] = {};
        return new Loggable("464026", obj, LOCALIZER_CLASS);
    }


    /**
     * One-value message 464027. arg0 goes to the localizer exactly as passed, with no formatting
     * here.
     */
    public static String DisplayExpirationDate(String arg0)
    {
        MessageLogger.log("464027", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464027";
    }


    /**
     * Deferred 464027 holding arg0 as given.
     */
    public static Loggable DisplayExpirationDateLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464027", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464028 with no arguments and returns the id.
     */
    public static String NoHubWarning()
    {
        MessageLogger.log("464028", new Object[] {}, LOCALIZER_CLASS);
        return "464028";
    }

    /**
     * Loggable for 464028 with an empty array.
     */
    public static Loggable NoHubWarningLoggable()
    {
        Object obj[] = {};
        return new Loggable("464028", obj, LOCALIZER_CLASS);
    }

    /**
     * Message 464029 takes no values.
     */
    public static String NoHubError()
    {
        MessageLogger.log("464029", new Object[] {}, LOCALIZER_CLASS);
        return "464029";
    }

    /**
     * Deferred 464029 with an empty argument array.
     */
    public static Loggable NoHubErrorLoggable()
    {
        Object obj[] = {};
        return new Loggable("464029", obj, LOCALIZER_CLASS);
    }


    /**
     * Logs 464030 with no values.
     */
    public static String HubFailedWithNoRepositoryConfiguration()
    {
        MessageLogger.log("464030", new Object[] {}, LOCALIZER_CLASS);
        return "464030";
    }

    /**
     * Loggable twin of 464030.
     */
    public static Loggable HubFailedWithNoRepositoryConfigurationLoggable()
    {
        Object obj[] = {};
        return new Loggable("464030", obj, LOCALIZER_CLASS);
    }


    /**
     * Logs 464031 with arg0 in slot 0 and returns that id.
     */
    public static String HubFailedWithBadRepositoryConfiguration(String arg0)
    {
        MessageLogger.log("464031", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464031";
    }


    /**
     * Deferred 464031 holding arg0.
     */
    public static Loggable HubFailedWithBadRepositoryConfigurationLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464031", obj, LOCALIZER_CLASS);
    }



    /**
     * Message 464032 takes no values; logs it and returns "464032".
     */
    public static String B2BStarted()
    {
        MessageLogger.log("464032", new Object[] {}, LOCALIZER_CLASS);
        return "464032";
    }

    /**
     * Loggable for 464032 with an empty array.
     */
    public static Loggable B2BStartedLoggable()
    {
        Object obj[] = {};
        return new Loggable("464032", obj, LOCALIZER_CLASS);
    }


    /**
     * Logs 464033 with no arguments.
     */
    public static String HubStarted()
    {
        MessageLogger.log("464033", new Object[] {}, LOCALIZER_CLASS);
        return "464033";
    }

    /**
     * Deferred 464033, with nothing to fill in.
     */
    public static Loggable HubStartedLoggable()
    {
        Object obj[] = {};
        return new Loggable("464033", obj, LOCALIZER_CLASS);
    }


    /**
     * One-value message 464034; the single String goes into slot 0.
     */
    public static String HubFailedToStartException(String arg0)
    {
        MessageLogger.log("464034", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464034";
    }


    /**
     * Loggable for 464034 holding arg0.
     */
    public static Loggable HubFailedToStartExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464034", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464035 with no values. Its no-argument form keeps it apart from the one-value message
     * 464034 just above.
     */
    public static String HubFailedToStart()
    {
        MessageLogger.log("464035", new Object[] {}, LOCALIZER_CLASS);
        return "464035";
    }

    /**
     * Deferred 464035 with an empty array.
     */
    public static Loggable HubFailedToStartLoggable()
    {
        Object obj[] = {};
        return new Loggable("464035", obj, LOCALIZER_CLASS);
    }


    /**
     * Logs 464036 with arg0 and returns the id.
     */
    public static String HubMBeanRegistrationFailure(String arg0)
    {
        MessageLogger.log("464036", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464036";
    }


    /**
     * Loggable twin of 464036.
     */
    public static Loggable HubMBeanRegistrationFailureLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464036", obj, LOCALIZER_CLASS);
    }



    /**
     * Two-value message 464037 with arg0 in slot 0 and arg1 in slot 1.
     */
    public static String CSpaceMBeanRegistrationFailure(String arg0, String arg1)
    {
        MessageLogger.log("464037", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464037";
    }


    /**
     * Deferred 464037 holding both values in order.
     */
    public static Loggable CSpaceMBeanRegistrationFailureLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464037", obj, LOCALIZER_CLASS);
    }



    /**
     * Three-value message 464038. All three slots are filled in order, even when a caller passes
     * null.
     */
    public static String CollaboratorMBeanRegistrationFailure(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464038", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464038";
    }


    /**
     * Loggable for 464038 with the same three slots.
     */
    public static Loggable CollaboratorMBeanRegistrationFailureLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464038", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464039 with three values by position and returns the id.
     */
    public static String CollaboratorMBeanUnregistrationFailure(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464039", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464039";
    }


    /**
     * Deferred 464039 holding arg0, arg1 and arg2.
     */
    public static Loggable CollaboratorMBeanUnregistrationFailureLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464039", obj, LOCALIZER_CLASS);
    }


    /**
     * Message 464040 takes no values.
     */
    public static String B2BShutdown()
    {
        MessageLogger.log("464040", new Object[] {}, LOCALIZER_CLASS);
        return "464040";
    }

    /**
     * Loggable for 464040 with an empty array.
     */
    public static Loggable B2BShutdownLoggable()
    {
        Object obj[] = {};
        return new Loggable("464040", obj, LOCALIZER_CLASS);
    }


    /**
     * Logs 464041 with no arguments.
     */
    public static String HubShutdown()
    {
        MessageLogger.log("464041", new Object[] {}, LOCALIZER_CLASS);
        return "464041";
    }

    /**
     * Deferred 464041 with nothing to fill in.
     */
    public static Loggable HubShutdownLoggable()
    {
        Object obj[] = {};
        return new Loggable("464041", obj, LOCALIZER_CLASS);
    }


    /**
     * Message 464042 takes no values. Its one-value counterpart below uses a separate id, 464043.
     */
    public static String HubShutdownFailed()
    {
        MessageLogger.log("464042", new Object[] {}, LOCALIZER_CLASS);
        return "464042";
    }

    /**
     * Loggable for 464042 with an empty array.
     */
    public static Loggable HubShutdownFailedLoggable()
    {
        Object obj[] = {};
        return new Loggable("464042", obj, LOCALIZER_CLASS);
    }


    /**
     * Logs 464043 with arg0 in slot 0.
     */
    public static String HubShutdownFailedException(String arg0)
    {
        MessageLogger.log("464043", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464043";
    }


    /**
     * Deferred 464043 holding arg0.
     */
    public static Loggable HubShutdownFailedExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464043", obj, LOCALIZER_CLASS);
    }



    /**
     * One-value message 464044; logs it and returns the id.
     */
    public static String SecurityInitializationFailure(String arg0)
    {
        MessageLogger.log("464044", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464044";
    }


    /**
     * Loggable twin of 464044.
     */
    public static Loggable SecurityInitializationFailureLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464044", obj, LOCALIZER_CLASS);
    }



    /**
     * Logs 464045 with arg0 as its only argument.
     */
    public static String HubMBeanUnRegistrationFailure(String arg0)
    {
        MessageLogger.log("464045", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464045";
    }


    /**
     * Deferred 464045 holding arg0.
     */
    public static Loggable HubMBeanUnRegistrationFailureLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464045", obj, LOCALIZER_CLASS);
    }



    /**
     * Two-value message 464046, arg0 then arg1.
     */
    public static String CSpaceMBeanUnRegistrationFailure(String arg0, String arg1)
    {
        MessageLogger.log("464046", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464046";
    }


    /**
     * Loggable for 464046 with the same two slots.
     */
    public static Loggable CSpaceMBeanUnRegistrationFailureLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464046", obj, LOCALIZER_CLASS);
    }

    /**
     * Logs 464047 with arg0 and returns that id.
     */
    public static String HubMessageStoreManagerBadRepository(String arg0)
    {
        MessageLogger.log("464047", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464047";
    }
    
    /**
     * Deferred 464047 holding arg0.
     */
    public static Loggable HubMessageStoreManagerBadRepositoryLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464047", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464048.
     */
    public static String HubMessageStoreManagerBadDirName(String arg0)
    {
        MessageLogger.log("464048", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464048";
    }
    
    /**
     * Loggable for 464048 from arg0.
     */
    public static Loggable HubMessageStoreManagerBadDirNameLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464048", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464049 with arg0 in slot 0 and returns "464049".
     */
    public static String HubInitFailed(String arg0)
    {
        MessageLogger.log("464049", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464049";
    }
    
    /**
     * Deferred 464049 holding arg0.
     */
    public static Loggable HubInitFailedLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464049", obj, LOCALIZER_CLASS);
    }
    /**
     * One-value message 464050; logs it and returns the id.
     */
    public static String HubRecoverFailed(String arg0)
    {
        MessageLogger.log("464050", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464050";
    }
    
    /**
     * Loggable twin of 464050.
     */
    public static Loggable HubRecoverFailedLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464050", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464051 with arg0 as its only argument.
     */
    public static String ReaderReleaseFailed(String arg0)
    {
        MessageLogger.log("464051", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464051";
    }
    
    /**
     * Deferred 464051 holding arg0.
     */
    public static Loggable ReaderReleaseFailedLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464051", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464052.
     */
    public static String ReaderNoRepositoryConnection(String arg0)
    {
        MessageLogger.log("464052", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464052";
    }
    
    /**
     * Loggable for 464052 from arg0.
     */
    public static Loggable ReaderNoRepositoryConnectionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464052", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464053 with arg0 in slot 0.
     */
    public static String ReaderUnexpectedException(String arg0)
    {
        MessageLogger.log("464053", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464053";
    }
    
    /**
     * Deferred 464053 holding arg0.
     */
    public static Loggable ReaderUnexpectedExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464053", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Message 464054 takes no values; logs it and returns the id.
     */
    public static String ReaderNoTPFactory()
    {
        MessageLogger.log("464054", new Object[] {}, LOCALIZER_CLASS);
        return "464054";
    }
    
    /**
     * Loggable for 464054 with an empty array.
     */
    public static Loggable ReaderNoTPFactoryLoggable()
    {
        Object obj[] = {};
        return new Loggable("464054", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464055.
     */
    public static String ReaderXMLRefreshFailed(String arg0)
    {
        MessageLogger.log("464055", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464055";
    }
    
    /**
     * Deferred 464055 holding arg0.
     */
    public static Loggable ReaderXMLRefreshFailedLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464055", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464056 with arg0 and returns that id.
     */
    public static String ReaderNoHubIterator(String arg0)
    {
        MessageLogger.log("464056", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464056";
    }
    
    /**
     * Loggable twin of 464056.
     */
    public static Loggable ReaderNoHubIteratorLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464056", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464057; arg0 fills slot 0.
     */
    public static String ReaderFailedRetrievingHubInfo(String arg0)
    {
        MessageLogger.log("464057", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464057";
    }
    
    /**
     * Deferred 464057 holding arg0.
     */
    public static Loggable ReaderFailedRetrievingHubInfoLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464057", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464058 with arg0 as its only argument.
     */
    public static String ReaderInvalidCSpaceName(String arg0)
    {
        MessageLogger.log("464058", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464058";
    }
    
    /**
     * Loggable for 464058 from arg0.
     */
    public static Loggable ReaderInvalidCSpaceNameLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464058", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464059; logs it and returns the id.
     */
    public static String ReaderInvalidTPName(String arg0)
    {
        MessageLogger.log("464059", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464059";
    }
    
    /**
     * Deferred 464059 holding arg0.
     */
    public static Loggable ReaderInvalidTPNameLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464059", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464060 with arg0 in slot 0. Any null check on arg0 is up to the caller or the logging
     * library, since this method makes none.
     */
    public static String ReaderNullConversationType(String arg0)
    {
        MessageLogger.log("464060", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464060";
    }
    
    /**
     * Loggable for 464060 holding arg0 unchanged.
     */
    public static Loggable ReaderNullConversationTypeLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464060", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464061.
     */
    public static String ReaderNullConversationName(String arg0)
    {
        MessageLogger.log("464061", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464061";
    }
    
    /**
     * Deferred 464061 holding arg0.
     */
    public static Loggable ReaderNullConversationNameLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464061", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464062, with arg0 in slot 0 and arg1 in slot 1.
     */
    public static String ReaderNullConversationVersion(String arg0, String arg1)
    {
        MessageLogger.log("464062", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464062";
    }
    
    /**
     * Loggable for 464062 with the same two slots.
     */
    public static Loggable ReaderNullConversationVersionLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464062", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Three-value message 464063. For example, passing ("p", "q", "r") logs the array {p, q, r}
     * under 464063.
     */
    public static String ReaderNullConversationRole(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464063", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464063";
    }
    
    /**
     * Deferred 464063 with the same three slots in the same order.
     */
    public static Loggable ReaderNullConversationRoleLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464063", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464064 with arg0 and returns the id.
     */
    public static String ReaderInvalidConversationName(String arg0)
    {
        MessageLogger.log("464064", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464064";
    }
    
    /**
     * Loggable twin of 464064.
     */
    public static Loggable ReaderInvalidConversationNameLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464064", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464065.
     */
    public static String DisableTradingPartnerNotFound(String arg0)
    {
        MessageLogger.log("464065", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464065";
    }
    
    /**
     * Deferred 464065 holding arg0.
     */
    public static Loggable DisableTradingPartnerNotFoundLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464065", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464066 with arg0 in slot 0 and returns "464066".
     */
    public static String TradingPartnerDisabled(String arg0)
    {
        MessageLogger.log("464066", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464066";
    }
    
    /**
     * Loggable for 464066 from arg0.
     */
    public static Loggable TradingPartnerDisabledLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464066", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464067, arg0 then arg1.
     */
    public static String TradingPartnerDisableFailed(String arg0, String arg1)
    {
        MessageLogger.log("464067", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464067";
    }
    
    /**
     * Deferred 464067 holding both values in order.
     */
    public static Loggable TradingPartnerDisableFailedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464067", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464068; logs it and returns the id.
     */
    public static String GetStatusTradingPartnerNotFound(String arg0)
    {
        MessageLogger.log("464068", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464068";
    }
    
    /**
     * Loggable for 464068 holding arg0.
     */
    public static Loggable GetStatusTradingPartnerNotFoundLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464068", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464069 with two values by position.
     */
    public static String TradingPartnerGetStatusFailed(String arg0, String arg1)
    {
        MessageLogger.log("464069", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464069";
    }
    
    /**
     * Deferred 464069 with arg0 and arg1 in slots 0 and 1.
     */
    public static Loggable TradingPartnerGetStatusFailedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464069", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464070.
     */
    public static String CSpaceDisabled(String arg0)
    {
        MessageLogger.log("464070", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464070";
    }
    
    /**
     * Loggable twin of 464070.
     */
    public static Loggable CSpaceDisabledLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464070", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464071 with arg0 as its only argument.
     */
    public static String CSpaceEnabled(String arg0)
    {
        MessageLogger.log("464071", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464071";
    }
    
    /**
     * Deferred 464071 holding arg0.
     */
    public static Loggable CSpaceEnabledLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464071", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464072; logs it and returns the id.
     */
    public static String SetStatusCSpaceNotFound(String arg0)
    {
        MessageLogger.log("464072", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464072";
    }
    
    /**
     * Loggable for 464072 from arg0.
     */
    public static Loggable SetStatusCSpaceNotFoundLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464072", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464073 with arg0 in slot 0 and arg1 in slot 1.
     */
    public static String CSpaceStatusChangeFailed(String arg0, String arg1)
    {
        MessageLogger.log("464073", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464073";
    }
    
    /**
     * Deferred 464073 with the same two slots.
     */
    public static Loggable CSpaceStatusChangeFailedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464073", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464074 with arg0 and returns that id.
     */
    public static String GetStatusCSpaceNotFound(String arg0)
    {
        MessageLogger.log("464074", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464074";
    }
    
    /**
     * Loggable twin of 464074.
     */
    public static Loggable GetStatusCSpaceNotFoundLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464074", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464075, arg0 then arg1.
     */
    public static String CSpaceGetStatusFailed(String arg0, String arg1)
    {
        MessageLogger.log("464075", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464075";
    }
    
    /**
     * Deferred 464075 holding both values.
     */
    public static Loggable CSpaceGetStatusFailedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464075", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Three-value message 464076; all three Strings are placed in order.
     */
    public static String ErrorAddingProtocol(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464076", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464076";
    }
    
    /**
     * Loggable for 464076 with the same three slots.
     */
    public static Loggable ErrorAddingProtocolLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464076", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464077 with arg0, arg1 and arg2 and returns the id.
     */
    public static String SuccessfullyLoadedProtocol(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464077", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464077";
    }
    
    /**
     * Deferred 464077 with the same three slots in order.
     */
    public static Loggable SuccessfullyLoadedProtocolLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464077", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464078.
     */
    public static String TradingPartnerFailedCleanupOfOldEntry(String arg0, String arg1)
    {
        MessageLogger.log("464078", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464078";
    }
    
    /**
     * Loggable for 464078 holding arg0 and arg1.
     */
    public static Loggable TradingPartnerFailedCleanupOfOldEntryLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464078", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Message 464079 takes no values; logs it and returns the id.
     */
    public static String CompromisedLicense()
    {
        MessageLogger.log("464079", new Object[] {}, LOCALIZER_CLASS);
        return "464079";
    }

    /**
     * Deferred 464079 with an empty argument array.
     */
    public static Loggable CompromisedLicenseLoggable()
    {
        Object obj[] = {};
        return new Loggable("464079", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464080 with no arguments.
     */
    public static String SuccessfulValidatedLicense()
    {
        MessageLogger.log("464080", new Object[] {}, LOCALIZER_CLASS);
        return "464080";
    }

    /**
     * Loggable for 464080 with nothing to fill in.
     */
    public static Loggable SuccessfulValidatedLicenseLoggable()
    {
        Object obj[] = {};
        return new Loggable("464080", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464081; arg0 fills slot 0.
     */
    public static String FailureGettingRuntimeRepository(String arg0)
    {
        MessageLogger.log("464081", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464081";
    }
    
    /**
     * Deferred 464081 holding arg0.
     */
    public static Loggable FailureGettingRuntimeRepositoryLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464081", obj, LOCALIZER_CLASS);
    }

    /**
     * Two-value message 464082, arg0 then arg1.
     */
    public static String CSpaceShutDownInvoked(String arg0, String arg1)
    {
        MessageLogger.log("464082", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464082";
    }
    /**
     * Loggable for 464082 with the same two slots.
     */
    public static Loggable CSpaceShutDownInvokedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464082", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464083 with two values by position and returns the id.
     */
    public static String InvalidCSpaceShutDownMode(String arg0, String arg1)
    {
        MessageLogger.log("464083", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464083";
    }
    /**
     * Deferred 464083 holding arg0 and arg1.
     */
    public static Loggable InvalidCSpaceShutDownModeLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464083", obj, LOCALIZER_CLASS);
    }
   
    /**
     * Two-value message 464084.
     */
    public static String CSpaceShutDownPIEIgnored(String arg0, String arg1)
    {
        MessageLogger.log("464084", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464084";
    }
    /**
     * Loggable twin of 464084.
     */
    public static Loggable CSpaceShutDownPIEIgnoredLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464084", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464085 with arg0 and arg1 in slots 0 and 1.
     */
    public static String CSpaceShutDownTEIgnored(String arg0, String arg1)
    {
        MessageLogger.log("464085", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464085";
    }
    /**
     * Deferred 464085 with the same two slots.
     */
    public static Loggable CSpaceShutDownTEIgnoredLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464085", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * One-value message 464086; logs it and returns the id.
     */
    public static String CannotCreateHubAlreadyExist(String arg0)
    {
        MessageLogger.log("464086", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464086";
    }
    /**
     * Loggable for 464086 holding arg0.
     */
    public static Loggable CannotCreateHubAlreadyExistLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464086", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Two-value message 464087, arg0 then arg1.
     */
    public static String CannotCreateHubError(String arg0, String arg1)
    {
        MessageLogger.log("464087", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464087";
    }
    /**
     * Deferred 464087 holding both values.
     */
    public static Loggable CannotCreateHubErrorLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464087", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464088 with arg0 as its only argument.
     */
    public static String CannotUpdateHubNoHub(String arg0)
    {
        MessageLogger.log("464088", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464088";
    }
    /**
     * Loggable twin of 464088.
     */
    public static Loggable CannotUpdateHubNoHubLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464088", obj, LOCALIZER_CLASS);
    }
    
    
    
    /**
     * Two-value message 464089; logs it and returns "464089".
     */
    public static String CannotUpdateHubError(String arg0, String arg1)
    {
        MessageLogger.log("464089", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464089";
    }
    /**
     * Deferred 464089 with arg0 and arg1 in order.
     */
    public static Loggable CannotUpdateHubErrorLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464089", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464090 with two values by position.
     */
    public static String CannotDeleteHubError(String arg0, String arg1)
    {
        MessageLogger.log("464090", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464090";
    }
    /**
     * Loggable for 464090 with the same two slots.
     */
    public static Loggable CannotDeleteHubErrorLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464090", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464091.
     */
    public static String CannotDeleteHubNoHub(String arg0)
    {
        MessageLogger.log("464091", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464091";
    }
    /**
     * Deferred 464091 holding arg0.
     */
    public static Loggable CannotDeleteHubNoHubLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464091", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464092 with arg0 in slot 0 and returns the id.
     */
    public static String CannotFindHubNoHub(String arg0)
    {
        MessageLogger.log("464092", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464092";
    }
    /**
     * Loggable twin of 464092.
     */
    public static Loggable CannotFindHubNoHubLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464092", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464093.
     */
    public static String CannotFindHubSQLError(String arg0)
    {
        MessageLogger.log("464093", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464093";
    }
    /**
     * Deferred 464093 holding arg0.
     */
    public static Loggable CannotFindHubSQLErrorLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464093", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464094 with arg0 and returns that id.
     */
    public static String CannotCreateCSpaceAlreadyExist(String arg0)
    {
        MessageLogger.log("464094", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464094";
    }
    /**
     * Loggable for 464094 from arg0.
     */
    public static Loggable CannotCreateCSpaceAlreadyExistLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464094", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Two-value message 464095, arg0 then arg1.
     */
    public static String CannotCreateCSpaceError(String arg0, String arg1)
    {
        MessageLogger.log("464095", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464095";
    }
    /**
     * Deferred 464095 with the same two slots.
     */
    public static Loggable CannotCreateCSpaceErrorLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464095", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464096; logs it and returns the id.
     */
    public static String CannotUpdateCSpaceNoCSpace(String arg0)
    {
        MessageLogger.log("464096", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464096";
    }
    /**
     * Loggable for 464096 holding arg0.
     */
    public static Loggable CannotUpdateCSpaceNoCSpaceLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464096", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464097 with arg0 and arg1 in slots 0 and 1.
     */
    public static String CannotUpdateCSpaceError(String arg0, String arg1)
    {
        MessageLogger.log("464097", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464097";
    }
    /**
     * Deferred 464097 holding both values in order.
     */
    public static Loggable CannotUpdateCSpaceErrorLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464097", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464098.
     */
    public static String CannotUpdatesubsystemRuntimeSQLException(String arg0)
    {
        MessageLogger.log("464098", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464098";
    }
    /**
     * Loggable twin of 464098.
     */
    public static Loggable CannotUpdatesubsystemRuntimeSQLExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464098", obj, LOCALIZER_CLASS);
    }
    
    
    
    /**
     * Two-value message 464099, the last id with five digits after the 464 prefix pattern of
     * 4640xx. The next pair moves on to 464100.
     */
    public static String CannotUpdateCSpaceSQLException(String arg0, String arg1)
    {
        MessageLogger.log("464099", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464099";
    }
    /**
     * Deferred 464099 with arg0 and arg1 in order.
     */
    public static Loggable CannotUpdateCSpaceSQLExceptionLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464099", obj, LOCALIZER_CLASS);
    }
    
    
    
    /**
     * Logs 464100 with arg0 as its only argument.
     */
    public static String CannotDeleteCSpaceNoCSpace(String arg0)
    {
        MessageLogger.log("464100", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464100";
    }
    /**
     * Loggable for 464100 from arg0.
     */
    public static Loggable CannotDeleteCSpaceNoCSpaceLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464100", obj, LOCALIZER_CLASS);
    }
    

    
    /**
     * Two-value message 464101; logs it and returns the id.
     */
    public static String CannotDeleteCSpaceError(String arg0, String arg1)
    {
        MessageLogger.log("464101", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464101";
    }
    /**
     * Deferred 464101 holding both values.
     */
    public static Loggable CannotDeleteCSpaceErrorLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464101", obj, LOCALIZER_CLASS);
    }
    

    
    /**
     * Logs 464102 with two values by position.
     */
    public static String CannotFindCSpaceSQLException(String arg0, String arg1)
    {
        MessageLogger.log("464102", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464102";
    }
    /**
     * Loggable for 464102 with the same two slots.
     */
    public static Loggable CannotFindCSpaceSQLExceptionLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464102", obj, LOCALIZER_CLASS);
    }
    
    

    
    /**
     * One-value message 464103.
     */
    public static String CannotStartCSpaceNotFound(String arg0)
    {
        MessageLogger.log("464103", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464103";
    }
    /**
     * Deferred 464103 holding arg0.
     */
    public static Loggable CannotStartCSpaceNotFoundLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464103", obj, LOCALIZER_CLASS);
    }
    

    /**
     * Logs 464104 with arg0 in slot 0 and returns that id.
     */
    public static String ActiveCSpaceNotInCSpaceTable(String arg0)
    {
        MessageLogger.log("464104", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464104";
    }
    /**
     * Loggable twin of 464104.
     */
    public static Loggable ActiveCSpaceNotInCSpaceTableLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464104", obj, LOCALIZER_CLASS);
    }
    
    

    /**
     * One-value message 464105.
     */
    public static String CannotGetActiveCSpaces(String arg0)
    {
        MessageLogger.log("464105", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464105";
    }
    /**
     * Deferred 464105 holding arg0.
     */
    public static Loggable CannotGetActiveCSpacesLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464105", obj, LOCALIZER_CLASS);
    }
    
    
    

    /**
     * Logs 464106 with arg0 and returns "464106".
     */
    public static String CannotGetCSpaces(String arg0)
    {
        MessageLogger.log("464106", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464106";
    }
    /**
     * Loggable for 464106 from arg0.
     */
    public static Loggable CannotGetCSpacesLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464106", obj, LOCALIZER_CLASS);
    }
    
    
    

    /**
     * Two-value message 464107, arg0 then arg1.
     */
    public static String CannotDetermineCSpaceActive(String arg0, String arg1)
    {
        MessageLogger.log("464107", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464107";
    }
    /**
     * Deferred 464107 with the same two slots.
     */
    public static Loggable CannotDetermineCSpaceActiveLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464107", obj, LOCALIZER_CLASS);
    }
    
    
    
    

    /**
     * One-value message 464108; logs it and returns the id.
     */
    public static String CannotRegisterHubJMXException(String arg0)
    {
        MessageLogger.log("464108", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464108";
    }
    /**
     * Loggable for 464108 holding arg0.
     */
    public static Loggable CannotRegisterHubJMXExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464108", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Message 464109 takes no values.
     */
    public static String CannotCreateHubInstance()
    {
        MessageLogger.log("464109", new Object[] {}, LOCALIZER_CLASS);
        return "464109";
    }

    /**
     * Deferred 464109 with an empty argument array.
     */
    public static Loggable CannotCreateHubInstanceLoggable()
    {
        Object obj[] = {};
        return new Loggable("464109", obj, LOCALIZER_CLASS);
    }


    /**
     * Two-value message 464110 with arg0 in slot 0 and arg1 in slot 1.
     */
    public static String ChannelStatusCheckFailed(String arg0, String arg1)
    {
        MessageLogger.log("464110", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464110";
    }
    
    
    /**
     * Loggable for 464110 with the same two slots.
     */
    public static Loggable ChannelStatusCheckFailedLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464110", obj, LOCALIZER_CLASS);
    }
    
    

    /**
     * Three-value message 464111; logs it and returns the id.
     */
    public static String UpdateChannelStatusFailed(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464111", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464111";
    }
    
    
    /**
     * Deferred 464111 with the same three slots in order.
     */
    public static Loggable UpdateChannelStatusFailedLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464111", obj, LOCALIZER_CLASS);
    }
    
    
    
    

    /**
     * One-value message 464112.
     */
    public static String TPRepAccessFailed(String arg0)
    {
        MessageLogger.log("464112", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464112";
    }
    /**
     * Loggable twin of 464112.
     */
    public static Loggable TPRepAccessFailedLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464112", obj, LOCALIZER_CLASS);
    }
    

    
    /**
     * Message 464113 takes no values. It and 464114 below are separate ids, so choosing between
     * them happens at the call site, not here.
     */
    public static String DisplayPersistentModeYES()
    {
        MessageLogger.log("464113", new Object[] {}, LOCALIZER_CLASS);
        return "464113";
    }

    /**
     * Deferred 464113 with an empty array.
     */
    public static Loggable DisplayPersistentModeYESLoggable()
    {
        Object obj[] = {};
        return new Loggable("464113", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464114 with no arguments and returns the id.
     */
    public static String DisplayPersistentModeNO()
    {
        MessageLogger.log("464114", new Object[] {}, LOCALIZER_CLASS);
        return "464114";
    }

    /**
     * Loggable for 464114 with nothing to fill in.
     */
    public static Loggable DisplayPersistentModeNOLoggable()
    {
        Object obj[] = {};
        return new Loggable("464114", obj, LOCALIZER_CLASS);
    }

    
    /**
     * Three-value message 464115, arg0 through arg2 in order.
     */
    public static String NoConversationFound(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464115", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464115";
    }
    /**
     * Deferred 464115 holding all three values.
     */
    public static Loggable NoConversationFoundLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464115", obj, LOCALIZER_CLASS);
    }

    /**
     * Message 464116 takes no values.
     */
    public static String NoEncLic()
    {
        MessageLogger.log("464116", new Object[] {}, LOCALIZER_CLASS);
        return "464116";
    }
    /**
     * Loggable for 464116 with an empty array.
     */
    public static Loggable NoEncLicLoggable()
    {
        Object obj[] = {};
        return new Loggable("464116", obj, LOCALIZER_CLASS);
    }

    /**
     * One-value message 464117; logs it and returns the id.
     */
    public static String WLCExceptionDuringStart(String arg0)
    {
        MessageLogger.log("464117", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464117";
    }

    /**
     * Deferred 464117 holding arg0.
     */
    public static Loggable WLCExceptionDuringStartLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464117", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464118 with arg0 as its only argument.
     */
    public static String WLCExceptionDuringShutDown(String arg0)
    {
        MessageLogger.log("464118", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464118";
    }

    /**
     * Loggable twin of 464118.
     */
    public static Loggable WLCExceptionDuringShutDownLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464118", obj, LOCALIZER_CLASS);
    }
	
    /**
     * Two-value message 464119, arg0 then arg1.
     */
    public static String ServiceShutdownFailure(String arg0, String arg1)
    {
        MessageLogger.log("464119", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464119";
    }

    /**
     * Deferred 464119 with the same two slots.
     */
    public static Loggable ServiceShutdownFailureLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464119", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464120.
     */
    public static String UpdateTPMClusterEvent(String arg0)
    {
        MessageLogger.log("464120", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464120";
    }

    /**
     * Loggable for 464120 from arg0.
     */
    public static Loggable UpdateTPMClusterEventLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464120", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464121 with arg0 in slot 0 and returns that id.
     */
    public static String UpdateB2BClusterEvent(String arg0)
    {
        MessageLogger.log("464121", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464121";
    }

    /**
     * Deferred 464121 holding arg0.
     */
    public static Loggable UpdateB2BClusterEventLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464121", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464122.
     */
    public static String UpdateTPClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464122", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464122";
    }

    /**
     * Loggable for 464122 with arg0 and arg1 in order.
     */
    public static Loggable UpdateTPClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464122", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464123 with two values by position and returns the id.
     */
    public static String EnableTPClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464123", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464123";
    }

    /**
     * Deferred 464123 with the same two slots.
     */
    public static Loggable EnableTPClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464123", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464124.
     */
    public static String DisableTPClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464124", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464124";
    }

    /**
     * Loggable twin of 464124.
     */
    public static Loggable DisableTPClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464124", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Three-value message 464125. For example, passing ("a", "b", "c") logs the array {a, b, c}
     * and returns "464125".
     */
    public static String RemoveTPExtendedPropertiesClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464125", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464125";
    }

    /**
     * Deferred 464125 with the same three slots.
     */
    public static Loggable RemoveTPExtendedPropertiesClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464125", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464126 with arg0, arg1 and arg2 in order.
     */
    public static String UpdateTPExtendedPropertiesClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464126", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464126";
    }

    /**
     * Loggable for 464126 holding all three values.
     */
    public static Loggable UpdateTPExtendedPropertiesClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464126", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Three-value message 464127; logs it and returns the id.
     */
    public static String AddTPCertClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464127", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464127";
    }

    /**
     * Deferred 464127 with the same slot order.
     */
    public static Loggable AddTPCertClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464127", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464128 with three values by position.
     */
    public static String RemoveTPCertClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464128", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464128";
    }

    /**
     * Loggable twin of 464128.
     */
    public static Loggable RemoveTPCertClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464128", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Three-value message 464129.
     */
    public static String UpdateTPCertClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464129", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464129";
    }

    /**
     * Deferred 464129 holding arg0 through arg2.
     */
    public static Loggable UpdateTPCertClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464129", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464130 with three values and returns that id.
     */
    public static String RemoveTPBindingClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464130", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464130";
    }

    /**
     * Loggable for 464130 with the same three slots.
     */
    public static Loggable RemoveTPBindingClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464130", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Three-value message 464131.
     */
    public static String UpdateTPBindingClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464131", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464131";
    }

    /**
     * Deferred 464131 holding all three values in order.
     */
    public static Loggable UpdateTPBindingClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464131", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Four-value message 464132. Slots 0 to 3 take arg0 to arg3 in declaration order.
     */
    public static String UpdateSPClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464132", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464132";
    }

    /**
     * Loggable for 464132 with the same four slots.
     */
    public static Loggable UpdateSPClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464132", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464133 with four values by position and returns the id.
     */
    public static String EnableSPClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464133", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464133";
    }

    /**
     * Deferred 464133 holding arg0 through arg3.
     */
    public static Loggable EnableSPClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464133", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Four-value message 464134.
     */
    public static String DisableSPClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464134", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464134";
    }

    /**
     * Loggable twin of 464134 with the same four slots.
     */
    public static Loggable DisableSPClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464134", obj, LOCALIZER_CLASS);
    }
    
    /**
     * This is the only message in the class whose parameter is an int rather than a String. For
     * example, CacheRefreshFailed(3) logs 464135 with an array holding the Integer 3 and returns
     * "464135".
     */
    public static String CacheRefreshFailed(int arg0)
    {
        // An Object array cannot hold a primitive int, so the value is boxed into an Integer
        // before it goes into slot 0.
        MessageLogger.log("464135", new Object[] {new Integer(arg0)}, LOCALIZER_CLASS);
        return "464135";
    }

    /**
     * Deferred 464135; takes the same int parameter as the logging method.
     */
    public static Loggable CacheRefreshFailedLoggable(int arg0)
    {
        // Boxes the int here too, so the Loggable holds the same Integer value that the direct log
        // would pass.
        Object obj[] = {new Integer(arg0)};
        return new Loggable("464135", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464136, with a String argument.
     */
    public static String CacheRefreshFailedException(String arg0)
    {
        MessageLogger.log("464136", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464136";
    }

    /**
     * Loggable for 464136 holding arg0.
     */
    public static Loggable CacheRefreshFailedExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464136", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464137 with arg0 and returns that id.
     */
    public static String CacheRefreshFailedMBeanException(String arg0)
    {
        MessageLogger.log("464137", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464137";
    }

    /**
     * Deferred 464137 from arg0.
     */
    public static Loggable CacheRefreshFailedMBeanExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464137", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464138.
     */
    public static String EventPublishException(String arg0)
    {
        MessageLogger.log("464138", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464138";
    }

    /**
     * Loggable twin of 464138.
     */
    public static Loggable EventPublishExceptionLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464138", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464139 with arg0 in slot 0 and returns the id.
     */
    public static String EventPublishIllegalState(String arg0)
    {
        MessageLogger.log("464139", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464139";
    }

    /**
     * Deferred 464139 holding arg0.
     */
    public static Loggable EventPublishIllegalStateLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464139", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464140.
     */
    public static String EventPublishNoTx(String arg0)
    {
        MessageLogger.log("464140", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464140";
    }

    /**
     * Loggable for 464140 from arg0.
     */
    public static Loggable EventPublishNoTxLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464140", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Logs 464141 with arg0 as its only argument.
     */
    public static String FailureEventServiceInitialize(String arg0)
    {
        MessageLogger.log("464141", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464141";
    }

    /**
     * Deferred 464141 holding arg0.
     */
    public static Loggable FailureEventServiceInitializeLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464141", obj, LOCALIZER_CLASS);
    }
    
    /**
     * One-value message 464142; logs it and returns "464142".
     */
    public static String FailedToProcessEvent(String arg0)
    {
        MessageLogger.log("464142", new Object[] {arg0}, LOCALIZER_CLASS);
        return "464142";
    }

    /**
     * Loggable twin of 464142.
     */
    public static Loggable FailedToProcessEventLoggable(String arg0)
    {
        Object obj[] = {arg0};
        return new Loggable("464142", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Three-value message 464143, arg0 through arg2 in order.
     */
    public static String AddTPBindingClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464143", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464143";
    }

    /**
     * Deferred 464143 with the same three slots.
     */
    public static Loggable AddTPBindingClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464143", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Two-value message 464144.
     */
    public static String AddRNServiceDefaultsClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464144", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464144";
    }

    /**
     * Loggable for 464144 holding arg0 and arg1.
     */
    public static Loggable AddRNServiceDefaultsClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464144", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464145 with two values by position and returns the id.
     */
    public static String RemoveRNServiceDefaultsClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464145", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464145";
    }

    /**
     * Deferred 464145 with the same two slots.
     */
    public static Loggable RemoveRNServiceDefaultsClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464145", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Three-value message 464146.
     */
    public static String AddFailureNotifierClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464146", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464146";
    }

    /**
     * Loggable for 464146 with the same three slots.
     */
    public static Loggable AddFailureNotifierClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464146", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464147 with arg0, arg1 and arg2 and returns that id.
     */
    public static String RemoveFailureNotifierClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464147", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464147";
    }

    /**
     * Deferred 464147 holding all three values.
     */
    public static Loggable RemoveFailureNotifierClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464147", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Three-value message 464148.
     */
    public static String AddFailureReportAdministratorClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464148", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464148";
    }

    /**
     * Loggable twin of 464148.
     */
    public static Loggable AddFailureReportAdministratorClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464148", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464149 with three values in order.
     */
    public static String RemoveFailureReportAdministratorClusterEvent(String arg0, String arg1, String arg2)
    {
        MessageLogger.log("464149", new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
        return "464149";
    }

    /**
     * Deferred 464149 with the same slot order.
     */
    public static Loggable RemoveFailureReportAdministratorClusterEventLoggable(String arg0, String arg1, String arg2)
    {
        Object obj[] = {arg0, arg1, arg2};
        return new Loggable("464149", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Four-value message 464150; slots 0 to 3 follow the parameter order.
     */
    public static String RemoveAuthenticationClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464150", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464150";
    }

    /**
     * Loggable for 464150 with the same four slots.
     */
    public static Loggable RemoveAuthenticationClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464150", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464151 with four values by position and returns the id.
     */
    public static String AddSignatureTransformClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464151", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464151";
    }

    /**
     * Deferred 464151 holding arg0 through arg3.
     */
    public static Loggable AddSignatureTransformClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464151", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Four-value message 464152.
     */
    public static String RemoveSignatureTransformClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464152", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464152";
    }

    /**
     * Loggable twin of 464152.
     */
    public static Loggable RemoveSignatureTransformClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464152", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Two-value message 464153, arg0 then arg1.
     */
    public static String AddTPClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464153", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464153";
    }

    /**
     * Deferred 464153 with the same two slots.
     */
    public static Loggable AddTPClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464153", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464154 with two values and returns that id.
     */
    public static String RemoveTPClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464154", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464154";
    }

    /**
     * Loggable for 464154 holding both values.
     */
    public static Loggable RemoveTPClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464154", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Four-value message 464155.
     */
    public static String AddSPClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464155", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464155";
    }

    /**
     * Deferred 464155 with the same four slots in order.
     */
    public static Loggable AddSPClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464155", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Logs 464156 with arg0 through arg3 and returns the id.
     */
    public static String RemoveSPClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464156", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464156";
    }

    /**
     * Loggable twin of 464156.
     */
    public static Loggable RemoveSPClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464156", obj, LOCALIZER_CLASS);
    }
    
    
    /**
     * Four-value message 464157; each of the four Strings keeps its position.
     */
    public static String AddAuthenticationClusterEvent(String arg0, String arg1, String arg2, String arg3)
    {
        MessageLogger.log("464157", new Object[] {arg0, arg1, arg2, arg3}, LOCALIZER_CLASS);
        return "464157";
    }

    /**
     * Deferred 464157 holding all four values.
     */
    public static Loggable AddAuthenticationClusterEventLoggable(String arg0, String arg1, String arg2, String arg3)
    {
        Object obj[] = {arg0, arg1, arg2, arg3};
        return new Loggable("464157", obj, LOCALIZER_CLASS);
    }
    
    /**
     * Two-value message 464158, arg0 then arg1.
     */
    public static String RemoveServiceClusterEvent(String arg0, String arg1)
    {
        MessageLogger.log("464158", new Object[] {arg0, arg1}, LOCALIZER_CLASS);
        return "464158";
    }

    /**
     * Loggable for 464158 with the same two slots.
     */
    public static Loggable RemoveServiceClusterEventLoggable(String arg0, String arg1)
    {
        Object obj[] = {arg0, arg1};
        return new Loggable("464158", obj, LOCALIZER_CLASS);
    }
      
    /**
     * Message 464159 takes no values. It is the highest id in the class, which counts up by one
     * from 464000 with no gaps.
     */
    public static String MSIMode()
    {
        MessageLogger.log("464159", new Object[] {}, LOCALIZER_CLASS);
        return "464159";
    }

    /**
     * Deferred 464159 with an empty argument array; like every Loggable method here, it makes no
     * MessageLogger.log call itself.
     */
    public static Loggable MSIModeLoggable()
    {
        Object obj[] = {};
        return new Loggable("464159", obj, LOCALIZER_CLASS);
    }    
}
