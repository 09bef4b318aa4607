/*
 * Maps each message id in one consecutive numeric range (466000 to 466097) to a pair of static
 * entry points. The first form hands the id, an argument array and the localizer class name
 * straight to MessageLogger.log and returns the id string. The second form passes the same three
 * values to a new Loggable and makes no MessageLogger call of its own. The class keeps no state
 * beyond one constant, so its methods need no set-up and no particular call order. Within each
 * pair the id literal and the argument order are the same, and a change to one member has to be
 * mirrored in the other to keep them matching.
 */
package com.bea.b2b.protocol.messaging;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
* Localization utility for component com.bea.b2b.protocol.messaging
*
*/
public class MessagingLogger {

/**
 * The localizer is named by a string rather than by a class reference, so the compiler does not
 * check that the named class exists. Every method in this class passes this same value.
 */
private static final String LOCALIZER_CLASS = "com.bea.b2b.protocol.messaging.MessagingLogLocalizer";


/**
 * Returns the id it just logged, not any formatted text: invalidCharacter("&") passes {"&"} with
 * id 466000 and returns "466000". The id literal appears twice in the body, and both copies must
 * stay equal.
 */
public static String invalidCharacter(String param0) {
    
        MessageLogger.log("466000",new Object[] {param0}, LOCALIZER_CLASS);
        return "466000";
    
}

/**
 * This is the deferred counterpart of invalidCharacter. The same id and a one-element array go to
 * the Loggable constructor, and nothing is written to the log by this method itself.
 */
public static Loggable invalidCharacterLoggable(String param0) {
    {
        // A new array is allocated on each call, so no two calls hand over the same array
        // instance.
        Object[] args =new Object[] {param0};
        return new Loggable("466000",args, LOCALIZER_CLASS);
    }
}


/**
 * A message with no arguments still passes an empty array rather than null, so the logger receives
 * an argument list of length zero. unexpectedEOF() returns "466001".
 */
public static String unexpectedEOF() {
    
        MessageLogger.log("466001",new Object[] {}, LOCALIZER_CLASS);
        return "466001";
    
}

/**
 * Uses the same id 466001 as unexpectedEOF. Keeping both literals equal is the only thing that
 * ties the immediate and deferred forms to one message.
 */
public static Loggable unexpectedEOFLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466001",args, LOCALIZER_CLASS);
    }
}


/**
 * Follows the zero-argument pattern with id 466002. The return value is always the literal that
 * was passed to the logger.
 */
public static String emptyElementName() {
    
        MessageLogger.log("466002",new Object[] {}, LOCALIZER_CLASS);
        return "466002";
    
}

/**
 * The empty array here matches the one in emptyElementName, so both forms describe a message with
 * no arguments.
 */
public static Loggable emptyElementNameLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466002",args, LOCALIZER_CLASS);
    }
}


/**
 * Two arguments go in parameter order: param0 at index 0 and param1 at index 1. Swapping them at a
 * call site swaps which value fills which slot of message 466003.
 */
public static String unexpectedAfterTag(String param0,String param1) {
    
        MessageLogger.log("466003",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466003";
    
}

/**
 * Must keep the same two-element order as unexpectedAfterTag, or the deferred and logged forms
 * would fill the message slots differently.
 */
public static Loggable unexpectedAfterTagLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466003",args, LOCALIZER_CLASS);
    }
}


/**
 * unexpectedEndTag("b") logs 466004 with {"b"} and returns "466004".
 */
public static String unexpectedEndTag(String param0) {
    
        MessageLogger.log("466004",new Object[] {param0}, LOCALIZER_CLASS);
        return "466004";
    
}

public static Loggable unexpectedEndTagLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466004",args, LOCALIZER_CLASS);
    }
}


/**
 * A null param0 is stored as a null array element, because nothing in this method checks its
 * arguments before passing them on with id 466005.
 */
public static String unknownEntity(String param0) {
    
        MessageLogger.log("466005",new Object[] {param0}, LOCALIZER_CLASS);
        return "466005";
    
}

public static Loggable unknownEntityLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466005",args, LOCALIZER_CLASS);
    }
}


/**
 * unmatchedTags("a","b") logs 466006 with {"a","b"}. The ids rise by exactly one from each pair to
 * the next throughout the class.
 */
public static String unmatchedTags(String param0,String param1) {
    
        MessageLogger.log("466006",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466006";
    
}

/**
 * Uses the same two-element order as unmatchedTags, so index 0 and index 1 mean the same in both
 * forms.
 */
public static Loggable unmatchedTagsLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466006",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument id 466007. Like the other no-argument methods, it allocates a new empty array on
 * every call.
 */
public static String invalidTagSyntax() {
    
        MessageLogger.log("466007",new Object[] {}, LOCALIZER_CLASS);
        return "466007";
    
}

public static Loggable invalidTagSyntaxLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466007",args, LOCALIZER_CLASS);
    }
}


/**
 * The first parameter is a boxed Integer and the second a Throwable; both go into the array as
 * they are. The Throwable is therefore an ordinary argument at index 1, not a separate parameter
 * to MessageLogger.log.
 */
public static String ErrorGettingPayload(java.lang.Integer param0,java.lang.Throwable param1) {
    
        MessageLogger.log("466008",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466008";
    
}

/**
 * Keeps the Integer-then-Throwable order of ErrorGettingPayload under id 466008.
 */
public static Loggable ErrorGettingPayloadLoggable(java.lang.Integer param0,java.lang.Throwable param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466008",args, LOCALIZER_CLASS);
    }
}


/**
 * Logs id 466009 with a single String.
 */
public static String ErrorInsertingPayload(String param0) {
    
        MessageLogger.log("466009",new Object[] {param0}, LOCALIZER_CLASS);
        return "466009";
    
}

public static Loggable ErrorInsertingPayloadLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466009",args, LOCALIZER_CLASS);
    }
}


/**
 * This is not an overload of ErrorInsertingPayload: it has its own id, 466010, and takes two
 * arguments, so the two log different messages.
 */
public static String ErrorInsertingPayload2(String param0,String param1) {
    
        MessageLogger.log("466010",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466010";
    
}

public static Loggable ErrorInsertingPayload2Loggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466010",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings, at index 0 and 1, under id 466011.
 */
public static String ErrorDeletingPayload(String param0,String param1) {
    
        MessageLogger.log("466011",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466011";
    
}

public static Loggable ErrorDeletingPayloadLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466011",args, LOCALIZER_CLASS);
    }
}


/**
 * The argument types are the reverse of ErrorGettingPayload: a String at index 0 and an Integer at
 * index 1, under id 466012.
 */
public static String UnknownTypeGettingPayload(String param0,java.lang.Integer param1) {
    
        MessageLogger.log("466012",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466012";
    
}

public static Loggable UnknownTypeGettingPayloadLoggable(String param0,java.lang.Integer param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466012",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes three arguments at indices 0 to 2. MessageStorePersistenceException("a","b","c") logs
 * {"a","b","c"} and returns "466013".
 */
public static String MessageStorePersistenceException(String param0,String param1,String param2) {
    
        MessageLogger.log("466013",new Object[] {param0,param1,param2}, LOCALIZER_CLASS);
        return "466013";
    
}

/**
 * Despite its name this returns a Loggable, not an exception, and throws nothing.
 */
public static Loggable MessageStorePersistenceExceptionLoggable(String param0,String param1,String param2) {
    {
        Object[] args =new Object[] {param0,param1,param2};
        return new Loggable("466013",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466014. The return value is the id literal, whatever arguments are
 * passed.
 */
public static String ErrorUpdatingMessageData(String param0,String param1) {
    
        MessageLogger.log("466014",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466014";
    
}

public static Loggable ErrorUpdatingMessageDataLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466014",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes three Strings under id 466015, in the same index-equals-position layout as the other
 * multi-argument methods.
 */
public static String ErrorSettingRefCount(String param0,String param1,String param2) {
    
        MessageLogger.log("466015",new Object[] {param0,param1,param2}, LOCALIZER_CLASS);
        return "466015";
    
}

public static Loggable ErrorSettingRefCountLoggable(String param0,String param1,String param2) {
    {
        Object[] args =new Object[] {param0,param1,param2};
        return new Loggable("466015",args, LOCALIZER_CLASS);
    }
}


/**
 * This and CannotInsertMessageStoreSQLException share the same two-String shape and differ only in
 * id (466016 versus 466017). Choosing the wrong method changes the message without any compile
 * error.
 */
public static String CannotInsertMessageStoreError(String param0,String param1) {
    
        MessageLogger.log("466016",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466016";
    
}

public static Loggable CannotInsertMessageStoreErrorLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466016",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466017, one more than the method above it.
 */
public static String CannotInsertMessageStoreSQLException(String param0,String param1) {
    
        MessageLogger.log("466017",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466017";
    
}

public static Loggable CannotInsertMessageStoreSQLExceptionLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466017",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes four arguments, the most any method in this class takes. param3 lands at index 3, and the
 * method returns "466018".
 */
public static String CannotFindMessageStoreException(String param0,String param1,String param2,String param3) {
    
        MessageLogger.log("466018",new Object[] {param0,param1,param2,param3}, LOCALIZER_CLASS);
        return "466018";
    
}

/**
 * Builds the four-element array in the same order as CannotFindMessageStoreException.
 */
public static Loggable CannotFindMessageStoreExceptionLoggable(String param0,String param1,String param2,String param3) {
    {
        Object[] args =new Object[] {param0,param1,param2,param3};
        return new Loggable("466018",args, LOCALIZER_CLASS);
    }
}


/**
 * Has the same four-String shape as CannotFindMessageStoreException but id 466019. Calling one in
 * place of the other logs a different message with identical arguments.
 */
public static String CannotGetMessageStoreException(String param0,String param1,String param2,String param3) {
    
        MessageLogger.log("466019",new Object[] {param0,param1,param2,param3}, LOCALIZER_CLASS);
        return "466019";
    
}

public static Loggable CannotGetMessageStoreExceptionLoggable(String param0,String param1,String param2,String param3) {
    {
        Object[] args =new Object[] {param0,param1,param2,param3};
        return new Loggable("466019",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a single String under id 466020.
 */
public static String CannotDeleteMessageStoreNotFound(String param0) {
    
        MessageLogger.log("466020",new Object[] {param0}, LOCALIZER_CLASS);
        return "466020";
    
}

public static Loggable CannotDeleteMessageStoreNotFoundLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466020",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466021.
 */
public static String ErrorDeletingMessageStore(String param0,String param1) {
    
        MessageLogger.log("466021",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466021";
    
}

public static Loggable ErrorDeletingMessageStoreLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466021",args, LOCALIZER_CLASS);
    }
}


/**
 * This and the next method form another same-shape pair: two Strings each, ids 466022 and 466023.
 */
public static String CannotInsertMessageTokenError(String param0,String param1) {
    
        MessageLogger.log("466022",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466022";
    
}

public static Loggable CannotInsertMessageTokenErrorLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466022",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466023, with the argument order matching its Loggable counterpart below.
 */
public static String CannotInsertMessageTokenSQLException(String param0,String param1) {
    
        MessageLogger.log("466023",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466023";
    
}

public static Loggable CannotInsertMessageTokenSQLExceptionLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466023",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a single String under id 466024.
 */
public static String CannotUpdateMessageTokenNotFound(String param0) {
    
        MessageLogger.log("466024",new Object[] {param0}, LOCALIZER_CLASS);
        return "466024";
    
}

public static Loggable CannotUpdateMessageTokenNotFoundLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466024",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes one argument under id 466025, unlike CannotUpdateMessageTokenSQLException, which takes
 * two.
 */
public static String CannotUpdateMessageStoreSQLException(String param0) {
    
        MessageLogger.log("466025",new Object[] {param0}, LOCALIZER_CLASS);
        return "466025";
    
}

public static Loggable CannotUpdateMessageStoreSQLExceptionLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466025",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a single String under id 466026.
 */
public static String CannotUpdateRefCountForMessageStore(String param0) {
    
        MessageLogger.log("466026",new Object[] {param0}, LOCALIZER_CLASS);
        return "466026";
    
}

public static Loggable CannotUpdateRefCountForMessageStoreLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466026",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466027. The deferred form below keeps the same order.
 */
public static String CannotUpdateMessageTokenSQLException(String param0,String param1) {
    
        MessageLogger.log("466027",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466027";
    
}

public static Loggable CannotUpdateMessageTokenSQLExceptionLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466027",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a single String under id 466028.
 */
public static String CannotDeleteMessageTokenNotFound(String param0) {
    
        MessageLogger.log("466028",new Object[] {param0}, LOCALIZER_CLASS);
        return "466028";
    
}

public static Loggable CannotDeleteMessageTokenNotFoundLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466028",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466029.
 */
public static String CannotDeleteMessageTokenSQLException(String param0,String param1) {
    
        MessageLogger.log("466029",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466029";
    
}

public static Loggable CannotDeleteMessageTokenSQLExceptionLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466029",args, LOCALIZER_CLASS);
    }
}


/**
 * DuplicateMessage takes one argument under id 466030. DuplicateMessageInMH has a separate id,
 * 466031, and takes none.
 */
public static String DuplicateMessage(String param0) {
    
        MessageLogger.log("466030",new Object[] {param0}, LOCALIZER_CLASS);
        return "466030";
    
}

public static Loggable DuplicateMessageLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466030",args, LOCALIZER_CLASS);
    }
}


/**
 * Passes an empty array, so no caller values reach the logger for id 466031.
 */
public static String DuplicateMessageInMH() {
    
        MessageLogger.log("466031",new Object[] {}, LOCALIZER_CLASS);
        return "466031";
    
}

public static Loggable DuplicateMessageInMHLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466031",args, LOCALIZER_CLASS);
    }
}


/**
 * parsingWarning, parsingError and parsingFatal each take one String with consecutive ids 466032
 * to 466034. No severity is passed to the logger here, so the three calls differ only by id.
 */
public static String parsingWarning(String param0) {
    
        MessageLogger.log("466032",new Object[] {param0}, LOCALIZER_CLASS);
        return "466032";
    
}

public static Loggable parsingWarningLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466032",args, LOCALIZER_CLASS);
    }
}


/**
 * Differs from parsingWarning only in its id, 466033.
 */
public static String parsingError(String param0) {
    
        MessageLogger.log("466033",new Object[] {param0}, LOCALIZER_CLASS);
        return "466033";
    
}

public static Loggable parsingErrorLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466033",args, LOCALIZER_CLASS);
    }
}


/**
 * Differs from parsingError only in its id, 466034.
 */
public static String parsingFatal(String param0) {
    
        MessageLogger.log("466034",new Object[] {param0}, LOCALIZER_CLASS);
        return "466034";
    
}

public static Loggable parsingFatalLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466034",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes the index as a String. invalidPartIndexInMultipart takes an int instead, under a different
 * id.
 */
public static String invalidPartIndex(String param0) {
    
        MessageLogger.log("466035",new Object[] {param0}, LOCALIZER_CLASS);
        return "466035";
    
}

public static Loggable invalidPartIndexLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466035",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466036.
 */
public static String noMorePartsInMessage() {
    
        MessageLogger.log("466036",new Object[] {}, LOCALIZER_CLASS);
        return "466036";
    
}

public static Loggable noMorePartsInMessageLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466036",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466037. Any numeric counts must already be converted to text by the
 * caller.
 */
public static String incorrectNumberOfPartsInReply(String param0,String param1) {
    
        MessageLogger.log("466037",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466037";
    
}

public static Loggable incorrectNumberOfPartsInReplyLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466037",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466038.
 */
public static String nullBoundaryInMultipart() {
    
        MessageLogger.log("466038",new Object[] {}, LOCALIZER_CLASS);
        return "466038";
    
}

public static Loggable nullBoundaryInMultipartLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466038",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466039.
 */
public static String multipartBoundaryTooLarge() {
    
        MessageLogger.log("466039",new Object[] {}, LOCALIZER_CLASS);
        return "466039";
    
}

public static Loggable multipartBoundaryTooLargeLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466039",args, LOCALIZER_CLASS);
    }
}


/**
 * The char is boxed into a Character before it goes into the array, because an Object[] cannot
 * hold a primitive. invalidCharacterInMultipartBoundary('x') passes {Character 'x'} with id
 * 466040.
 */
public static String invalidCharacterInMultipartBoundary(char param0) {
    
        MessageLogger.log("466040",new Object[] {new Character(param0)}, LOCALIZER_CLASS);
        return "466040";
    
}

/**
 * Boxes the char the same way, so both forms carry a Character at index 0.
 */
public static Loggable invalidCharacterInMultipartBoundaryLoggable(char param0) {
    {
        Object[] args =new Object[] {new Character(param0)};
        return new Loggable("466040",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466041.
 */
public static String lastCharacterInBoundaryNotSpace() {
    
        MessageLogger.log("466041",new Object[] {}, LOCALIZER_CLASS);
        return "466041";
    
}

public static Loggable lastCharacterInBoundaryNotSpaceLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466041",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466042.
 */
public static String nullSubtypeInMultipart() {
    
        MessageLogger.log("466042",new Object[] {}, LOCALIZER_CLASS);
        return "466042";
    
}

public static Loggable nullSubtypeInMultipartLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466042",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes one String under id 466043.
 */
public static String invalidSubtypeInMultipart(String param0) {
    
        MessageLogger.log("466043",new Object[] {param0}, LOCALIZER_CLASS);
        return "466043";
    
}

public static Loggable invalidSubtypeInMultipartLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466043",args, LOCALIZER_CLASS);
    }
}


/**
 * This and the next method are zero-argument messages with ids 466044 and 466045.
 */
public static String cannotCreateTypeInMultipartNoSubtype() {
    
        MessageLogger.log("466044",new Object[] {}, LOCALIZER_CLASS);
        return "466044";
    
}

public static Loggable cannotCreateTypeInMultipartNoSubtypeLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466044",args, LOCALIZER_CLASS);
    }
}


public static String cannotCreateTypeInMultipartNoBoundary() {
    
        MessageLogger.log("466045",new Object[] {}, LOCALIZER_CLASS);
        return "466045";
    
}

public static Loggable cannotCreateTypeInMultipartNoBoundaryLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466045",args, LOCALIZER_CLASS);
    }
}


/**
 * The int is boxed with new Integer. invalidPartIndexInMultipart(3) passes {Integer 3} with id
 * 466046. Negative or zero values are boxed unchanged, since there is no range check here.
 */
public static String invalidPartIndexInMultipart(int param0) {
    
        MessageLogger.log("466046",new Object[] {new Integer(param0)}, LOCALIZER_CLASS);
        return "466046";
    
}

/**
 * Uses the same boxing as the logging form, so both carry an Integer at index 0.
 */
public static Loggable invalidPartIndexInMultipartLoggable(int param0) {
    {
        Object[] args =new Object[] {new Integer(param0)};
        return new Loggable("466046",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466047.
 */
public static String noMoreEntriesInMultipart() {
    
        MessageLogger.log("466047",new Object[] {}, LOCALIZER_CLASS);
        return "466047";
    
}

public static Loggable noMoreEntriesInMultipartLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466047",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466048.
 */
public static String cannotReuseStreamNotPartInputStream() {
    
        MessageLogger.log("466048",new Object[] {}, LOCALIZER_CLASS);
        return "466048";
    
}

public static Loggable cannotReuseStreamNotPartInputStreamLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466048",args, LOCALIZER_CLASS);
    }
}


/**
 * The typeForMultipartInputStream messages, ids 466049 to 466052, take no arguments, so no caller
 * value reaches the logger with them.
 */
public static String typeForMultipartInputStreamNotMultipart() {
    
        MessageLogger.log("466049",new Object[] {}, LOCALIZER_CLASS);
        return "466049";
    
}

public static Loggable typeForMultipartInputStreamNotMultipartLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466049",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466050 with an empty argument array.
 */
public static String typeForMultipartInputStreamHasNoSeparator() {
    
        MessageLogger.log("466050",new Object[] {}, LOCALIZER_CLASS);
        return "466050";
    
}

public static Loggable typeForMultipartInputStreamHasNoSeparatorLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466050",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466051 with an empty argument array.
 */
public static String typeForMultipartInputStreamHasNoBoundary() {
    
        MessageLogger.log("466051",new Object[] {}, LOCALIZER_CLASS);
        return "466051";
    
}

public static Loggable typeForMultipartInputStreamHasNoBoundaryLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466051",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466052 with an empty argument array.
 */
public static String typeForMultipartInputStreamHasNoEqual() {
    
        MessageLogger.log("466052",new Object[] {}, LOCALIZER_CLASS);
        return "466052";
    
}

public static Loggable typeForMultipartInputStreamHasNoEqualLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466052",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466053.
 */
public static String missingBoundaryAfterEqualInMultipartType() {
    
        MessageLogger.log("466053",new Object[] {}, LOCALIZER_CLASS);
        return "466053";
    
}

public static Loggable missingBoundaryAfterEqualInMultipartTypeLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466053",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466054.
 */
public static String missingFinalQuoteInMultipartType() {
    
        MessageLogger.log("466054",new Object[] {}, LOCALIZER_CLASS);
        return "466054";
    
}

public static Loggable missingFinalQuoteInMultipartTypeLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466054",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a single String under id 466055.
 */
public static String missingColonInPartheader(String param0) {
    
        MessageLogger.log("466055",new Object[] {param0}, LOCALIZER_CLASS);
        return "466055";
    
}

public static Loggable missingColonInPartheaderLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466055",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466056. The next method, with id 466057, has the same shape.
 */
public static String missingCloseDelimiterInMultipartMessage() {
    
        MessageLogger.log("466056",new Object[] {}, LOCALIZER_CLASS);
        return "466056";
    
}

public static Loggable missingCloseDelimiterInMultipartMessageLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466056",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466057 with an empty argument array.
 */
public static String missingInitialDelimiterInMultipartMessage() {
    
        MessageLogger.log("466057",new Object[] {}, LOCALIZER_CLASS);
        return "466057";
    
}

public static Loggable missingInitialDelimiterInMultipartMessageLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466057",args, LOCALIZER_CLASS);
    }
}


/**
 * This and the next method are zero-argument messages with ids 466058 and 466059.
 */
public static String cannotFlushMultipartNoSubtype() {
    
        MessageLogger.log("466058",new Object[] {}, LOCALIZER_CLASS);
        return "466058";
    
}

public static Loggable cannotFlushMultipartNoSubtypeLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466058",args, LOCALIZER_CLASS);
    }
}


public static String cannotFlushMultipartNoBoundary() {
    
        MessageLogger.log("466059",new Object[] {}, LOCALIZER_CLASS);
        return "466059";
    
}

public static Loggable cannotFlushMultipartNoBoundaryLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466059",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466060.
 */
public static String InputStreamNullInXMLPart() {
    
        MessageLogger.log("466060",new Object[] {}, LOCALIZER_CLASS);
        return "466060";
    
}

public static Loggable InputStreamNullInXMLPartLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466060",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes only a Throwable, placed at index 0. ParserConfigException(e) returns "466061" and neither
 * throws nor rethrows e.
 */
public static String ParserConfigException(java.lang.Throwable param0) {
    
        MessageLogger.log("466061",new Object[] {param0}, LOCALIZER_CLASS);
        return "466061";
    
}

/**
 * The Throwable is stored as an array element like any other argument.
 */
public static Loggable ParserConfigExceptionLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466061",args, LOCALIZER_CLASS);
    }
}


/**
 * Whatever its name suggests, XMLException(e) logs id 466062 and returns a String.
 */
public static String XMLException(java.lang.Throwable param0) {
    
        MessageLogger.log("466062",new Object[] {param0}, LOCALIZER_CLASS);
        return "466062";
    
}

public static Loggable XMLExceptionLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466062",args, LOCALIZER_CLASS);
    }
}


/**
 * Zero-argument message under id 466063.
 */
public static String WriteFailureNoStream() {
    
        MessageLogger.log("466063",new Object[] {}, LOCALIZER_CLASS);
        return "466063";
    
}

public static Loggable WriteFailureNoStreamLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466063",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a String rather than a Throwable, unlike the exception-named methods around it.
 */
public static String InputStreamException(String param0) {
    
        MessageLogger.log("466064",new Object[] {param0}, LOCALIZER_CLASS);
        return "466064";
    
}

public static Loggable InputStreamExceptionLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466064",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a single String under id 466065.
 */
public static String NotfoundInMsgHistoryException(String param0) {
    
        MessageLogger.log("466065",new Object[] {param0}, LOCALIZER_CLASS);
        return "466065";
    
}

public static Loggable NotfoundInMsgHistoryExceptionLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466065",args, LOCALIZER_CLASS);
    }
}


/**
 * The methods from here through InsertMsgHistoryFailed (ids 466066 to 466070) all take a String at
 * index 0 and a Throwable at index 1.
 */
public static String CheckACKException(String param0,java.lang.Throwable param1) {
    
        MessageLogger.log("466066",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466066";
    
}

public static Loggable CheckACKExceptionLoggable(String param0,java.lang.Throwable param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466066",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466067 with the String-then-Throwable layout.
 */
public static String UpdateMHException(String param0,java.lang.Throwable param1) {
    
        MessageLogger.log("466067",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466067";
    
}

public static Loggable UpdateMHExceptionLoggable(String param0,java.lang.Throwable param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466067",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466068 with the same layout as UpdateMHException.
 */
public static String InsMHException(String param0,java.lang.Throwable param1) {
    
        MessageLogger.log("466068",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466068";
    
}

public static Loggable InsMHExceptionLoggable(String param0,java.lang.Throwable param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466068",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466069 with the String-then-Throwable layout.
 */
public static String MarkACKException(String param0,java.lang.Throwable param1) {
    
        MessageLogger.log("466069",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466069";
    
}

public static Loggable MarkACKExceptionLoggable(String param0,java.lang.Throwable param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466069",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466070, the last of the String-then-Throwable group.
 */
public static String InsertMsgHistoryFailed(String param0,java.lang.Throwable param1) {
    
        MessageLogger.log("466070",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466070";
    
}

public static Loggable InsertMsgHistoryFailedLoggable(String param0,java.lang.Throwable param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466070",args, LOCALIZER_CLASS);
    }
}


/**
 * The seven methods from here through MessageCountByConversationAndDirection (ids 466071 to
 * 466077) each take a single Throwable. Because their signatures are identical, the method name
 * alone selects the message.
 */
public static String ConversationCount(java.lang.Throwable param0) {
    
        MessageLogger.log("466071",new Object[] {param0}, LOCALIZER_CLASS);
        return "466071";
    
}

public static Loggable ConversationCountLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466071",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466072 with a one-element Throwable array.
 */
public static String MessageCountByDirection(java.lang.Throwable param0) {
    
        MessageLogger.log("466072",new Object[] {param0}, LOCALIZER_CLASS);
        return "466072";
    
}

public static Loggable MessageCountByDirectionLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466072",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466073 with a one-element Throwable array.
 */
public static String ConversationCountByPartner(java.lang.Throwable param0) {
    
        MessageLogger.log("466073",new Object[] {param0}, LOCALIZER_CLASS);
        return "466073";
    
}

public static Loggable ConversationCountByPartnerLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466073",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466074 with a one-element Throwable array.
 */
public static String MessageCountByPartnerAndDirection(java.lang.Throwable param0) {
    
        MessageLogger.log("466074",new Object[] {param0}, LOCALIZER_CLASS);
        return "466074";
    
}

public static Loggable MessageCountByPartnerAndDirectionLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466074",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466075 with a one-element Throwable array.
 */
public static String ConversationCountByPartners(java.lang.Throwable param0) {
    
        MessageLogger.log("466075",new Object[] {param0}, LOCALIZER_CLASS);
        return "466075";
    
}

public static Loggable ConversationCountByPartnersLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466075",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466076 with a one-element Throwable array.
 */
public static String MessageCountByPartnersAndDirection(java.lang.Throwable param0) {
    
        MessageLogger.log("466076",new Object[] {param0}, LOCALIZER_CLASS);
        return "466076";
    
}

public static Loggable MessageCountByPartnersAndDirectionLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466076",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466077, the last of the Throwable-only group.
 */
public static String MessageCountByConversationAndDirection(java.lang.Throwable param0) {
    
        MessageLogger.log("466077",new Object[] {param0}, LOCALIZER_CLASS);
        return "466077";
    
}

public static Loggable MessageCountByConversationAndDirectionLoggable(java.lang.Throwable param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466077",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes three Strings under id 466078.
 */
public static String ClientCertNotFound(String param0,String param1,String param2) {
    
        MessageLogger.log("466078",new Object[] {param0,param1,param2}, LOCALIZER_CLASS);
        return "466078";
    
}

public static Loggable ClientCertNotFoundLoggable(String param0,String param1,String param2) {
    {
        Object[] args =new Object[] {param0,param1,param2};
        return new Loggable("466078",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466079.
 */
public static String FailedToGetAuthInfo(String param0,String param1) {
    
        MessageLogger.log("466079",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466079";
    
}

public static Loggable FailedToGetAuthInfoLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466079",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes its value as a String, not a number, so any count must be formatted by the caller before
 * it reaches id 466080.
 */
public static String FailCount(String param0) {
    
        MessageLogger.log("466080",new Object[] {param0}, LOCALIZER_CLASS);
        return "466080";
    
}

public static Loggable FailCountLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466080",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466081.
 */
public static String PartyRestoreError(String param0,String param1) {
    
        MessageLogger.log("466081",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466081";
    
}

public static Loggable PartyRestoreErrorLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466081",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes two Strings under id 466082.
 */
public static String BasicAuthInfoNotFound(String param0,String param1) {
    
        MessageLogger.log("466082",new Object[] {param0,param1}, LOCALIZER_CLASS);
        return "466082";
    
}

public static Loggable BasicAuthInfoNotFoundLoggable(String param0,String param1) {
    {
        Object[] args =new Object[] {param0,param1};
        return new Loggable("466082",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes three Strings under id 466083.
 */
public static String FailedLogReceipt(String param0,String param1,String param2) {
    
        MessageLogger.log("466083",new Object[] {param0,param1,param2}, LOCALIZER_CLASS);
        return "466083";
    
}

public static Loggable FailedLogReceiptLoggable(String param0,String param1,String param2) {
    {
        Object[] args =new Object[] {param0,param1,param2};
        return new Loggable("466083",args, LOCALIZER_CLASS);
    }
}


/**
 * This method and the next two each take one String, with consecutive ids 466084 to 466086.
 */
public static String FailedEnqueueMsgTrackingData(String param0) {
    
        MessageLogger.log("466084",new Object[] {param0}, LOCALIZER_CLASS);
        return "466084";
    
}

public static Loggable FailedEnqueueMsgTrackingDataLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466084",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466085 with a one-element array.
 */
public static String FailedEnqueueFailedMessage(String param0) {
    
        MessageLogger.log("466085",new Object[] {param0}, LOCALIZER_CLASS);
        return "466085";
    
}

public static Loggable FailedEnqueueFailedMessageLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466085",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466086 with a one-element array.
 */
public static String FailedSetMsgTrackingParam(String param0) {
    
        MessageLogger.log("466086",new Object[] {param0}, LOCALIZER_CLASS);
        return "466086";
    
}

public static Loggable FailedSetMsgTrackingParamLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466086",args, LOCALIZER_CLASS);
    }
}


/**
 * This and the next method are zero-argument messages with ids 466087 and 466088.
 */
public static String FailedNullMessagePart() {
    
        MessageLogger.log("466087",new Object[] {}, LOCALIZER_CLASS);
        return "466087";
    
}

public static Loggable FailedNullMessagePartLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466087",args, LOCALIZER_CLASS);
    }
}


public static String FailedNullMessageAttachment() {
    
        MessageLogger.log("466088",new Object[] {}, LOCALIZER_CLASS);
        return "466088";
    
}

public static Loggable FailedNullMessageAttachmentLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466088",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes a single String under id 466089.
 */
public static String FailedUnexpectedType(String param0) {
    
        MessageLogger.log("466089",new Object[] {param0}, LOCALIZER_CLASS);
        return "466089";
    
}

public static Loggable FailedUnexpectedTypeLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466089",args, LOCALIZER_CLASS);
    }
}


/**
 * Takes the query as a String under id 466090. The value is passed on without being checked.
 */
public static String InvalidQuery(String param0) {
    
        MessageLogger.log("466090",new Object[] {param0}, LOCALIZER_CLASS);
        return "466090";
    
}

public static Loggable InvalidQueryLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466090",args, LOCALIZER_CLASS);
    }
}


/**
 * The five methods from here through MAANotAllowed take no arguments and use consecutive ids
 * 466091 to 466095.
 */
public static String XONotAllowed() {
    
        MessageLogger.log("466091",new Object[] {}, LOCALIZER_CLASS);
        return "466091";
    
}

public static Loggable XONotAllowedLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466091",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466092 with an empty argument array.
 */
public static String XOANotAllowed() {
    
        MessageLogger.log("466092",new Object[] {}, LOCALIZER_CLASS);
        return "466092";
    
}

public static Loggable XOANotAllowedLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466092",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466093 with an empty argument array.
 */
public static String RDNotAllowed() {
    
        MessageLogger.log("466093",new Object[] {}, LOCALIZER_CLASS);
        return "466093";
    
}

public static Loggable RDNotAllowedLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466093",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466094 with an empty argument array.
 */
public static String RDANotAllowed() {
    
        MessageLogger.log("466094",new Object[] {}, LOCALIZER_CLASS);
        return "466094";
    
}

public static Loggable RDANotAllowedLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466094",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466095, the last of the zero-argument group.
 */
public static String MAANotAllowed() {
    
        MessageLogger.log("466095",new Object[] {}, LOCALIZER_CLASS);
        return "466095";
    
}

public static Loggable MAANotAllowedLoggable() {
    {
        Object[] args =new Object[] {};
        return new Loggable("466095",args, LOCALIZER_CLASS);
    }
}


/**
 * ParseErrorMessage and ParseErrorLocation are separate messages, 466096 and 466097, each with one
 * String.
 */
public static String ParseErrorMessage(String param0) {
    
        MessageLogger.log("466096",new Object[] {param0}, LOCALIZER_CLASS);
        return "466096";
    
}

public static Loggable ParseErrorMessageLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466096",args, LOCALIZER_CLASS);
    }
}


/**
 * Uses id 466097, the highest id in the class. A new message would follow the same two-method
 * pattern with its own id.
 */
public static String ParseErrorLocation(String param0) {
    
        MessageLogger.log("466097",new Object[] {param0}, LOCALIZER_CLASS);
        return "466097";
    
}

/**
 * The final deferred form mirrors ParseErrorLocation: same id, same single-element array.
 */
public static Loggable ParseErrorLocationLoggable(String param0) {
    {
        Object[] args =new Object[] {param0};
        return new Loggable("466097",args, LOCALIZER_CLASS);
    }
}


}
