package com.bea.b2b.protocol.ebxml;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logging methods for the ebXML protocol.
 *
 * The Message Ids of the messages are in the range of 462500 to 462584.
 */
public class EBXMLLogger{

    //Class name for localizer class
    private static final String LOCALIZER_CLASS = "com.bea.b2b.protocol.ebxml.EBXMLLogLocalizer";

    /**
     * The Content-Type header is null. 
     *
     * @return message id
     */
    public static String EBXMLDecoderNullContentType( ) {
        // Each message has two entry points that must carry the same id string: this one logs at
        // once, and the matching Loggable method defers logging. If the two ids drift apart, the
        // same condition would resolve to two different localized texts. The class comment limits
        // ids to 462500 through 462584, so a new message has to take an unused number in that
        // range or widen the range stated there.
        String id = "462500";
        
        // The empty Object array matches a message that takes no arguments. The text is looked up
        // by id through LOCALIZER_CLASS, so nothing is passed here for it to fill.
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        // The id is returned only after MessageLogger.log has returned. If the log call throws,
        // the caller gets no id.
        return id;
    }
    
    /**
     * The Content-Type header is null. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLDecoderNullContentTypeLoggable( ) {
        // This must stay equal to the id in EBXMLDecoderNullContentType so the deferred and the
        // immediate paths name the same message.
        String id = "462500";
        
        // The arguments for a Loggable are fixed here, at construction. The caller cannot add
        // placeholder values later through this method.
        Object[] args = new Object[] { };
        // This method never calls MessageLogger.log itself. The returned Loggable carries the id,
        // the arguments and LOCALIZER_CLASS, and the caller decides what to do with them.
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The Content-Type header {0} is not valid ebXML document. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLDecoderBadContentType(
        String name1
    ) {
        // 462501 follows 462500. The ids run in declaration order through the file.
        String id = "462501";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The Content-Type header {0} is not valid ebXML document. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLDecoderBadContentTypeLoggable(
        String name1
    ) {
        // Must match 462501 in EBXMLDecoderBadContentType.
        String id = "462501";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Transport Message has content-type MimeMultipart/CompressedMimeMultipart, but missing boundary parameter in http header: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLTransportHeaderMissingBoundary(
        String name1
    ) {
        // 462502: the single value fills {0}, the header text.
        String id = "462502";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Transport Message has content-type MimeMultipart/CompressedMimeMultipart, but missing boundary parameter in http header: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLTransportHeaderMissingBoundaryLoggable(
        String name1
    ) {
        // Must match 462502 in EBXMLTransportHeaderMissingBoundary.
        String id = "462502";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Transport Message has missing type parameter in http header: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLTransportHeaderMissingType(
        String name1
    ) {
        // 462503 takes one value, the header text, at {0}.
        String id = "462503";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Transport Message has missing type parameter in http header: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLTransportHeaderMissingTypeLoggable(
        String name1
    ) {
        // Must match 462503 in EBXMLTransportHeaderMissingType.
        String id = "462503";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Transport Message has wrong ebXML payload with Text/Xml content-type. Content-Type should be MimeMultipart/CompressedMimeMultipart: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLTransportHeaderBadType(
        String name1
    ) {
        // 462504 takes one value at {0}.
        String id = "462504";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Transport Message has wrong ebXML payload with Text/Xml content-type. Content-Type should be MimeMultipart/CompressedMimeMultipart: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLTransportHeaderBadTypeLoggable(
        String name1
    ) {
        // Must match 462504 in EBXMLTransportHeaderBadType.
        String id = "462504";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The HTTP Version is not 1.1: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLDecoderMissingHTTPVersion(
        String name1
    ) {
        // 462505 takes one value at {0}.
        String id = "462505";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The HTTP Version is not 1.1: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLDecoderMissingHTTPVersionLoggable(
        String name1
    ) {
        // Must match 462505 in EBXMLDecoderMissingHTTPVersion.
        String id = "462505";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Unexpected Exception: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLDecoderUnexpectedException(
        String name1
    ) {
        // 462506 takes one value, the exception text, at {0}.
        String id = "462506";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Unexpected Exception: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLDecoderUnexpectedExceptionLoggable(
        String name1
    ) {
        // Must match 462506 in EBXMLDecoderUnexpectedException.
        String id = "462506";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * A exception was thrown after getting the responseOneway object when calling RequestSender2.processRequest and aborting the connection to the Trading Partner.
Class name: {0}
Protocol type: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String EBXMLDecoderNoProcess(
        String name1,
        String name2
    ) {
        // 462507: name1 fills {0}, the class name, and name2 fills {1}, the protocol type.
        String id = "462507";
        
        // Swapping these two values would swap the class name and the protocol type in the output.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * A exception was thrown after getting the responseOneway object when calling RequestSender2.processRequest and aborting the connection to the Trading Partner.
Class name: {0}
Protocol type: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLDecoderNoProcessLoggable(
        String name1,
        String name2
    ) {
        // Must match 462507 in EBXMLDecoderNoProcess.
        String id = "462507";
        
        // Same two-value order as EBXMLDecoderNoProcess.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * received unknown failure while getting response from ebXML TPManager {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLEncoderMessageSendUnknownFailure(
        String name1
    ) {
        // 462508 takes one value at {0}.
        String id = "462508";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * received unknown failure while getting response from ebXML TPManager {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLEncoderMessageSendUnknownFailureLoggable(
        String name1
    ) {
        // Must match 462508 in EBXMLEncoderMessageSendUnknownFailure.
        String id = "462508";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * received a null failure while getting response from ebXML TPManager {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLEncoderMessageSendNull(
        String name1
    ) {
        // 462509 takes one value at {0}.
        String id = "462509";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * received a null failure while getting response from ebXML TPManager {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLEncoderMessageSendNullLoggable(
        String name1
    ) {
        // Must match 462509 in EBXMLEncoderMessageSendNull.
        String id = "462509";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The SOAPAction header is empty in content-type field. 
     *
     * @return message id
     */
    public static String EBXLTransportHeaderNOSOAPAction( ) {
        // 462510 takes no arguments, so the array is empty.
        String id = "462510";
        
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The SOAPAction header is empty in content-type field. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXLTransportHeaderNOSOAPActionLoggable( ) {
        // Must match 462510 in EBXLTransportHeaderNOSOAPAction.
        String id = "462510";
        
        // Empty, as in the immediate variant.
        Object[] args = new Object[] { };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot get CAException string from the node: {0};
ebxml_Error message:
The message has ERROR message:
Severity: {1}.
ErrorCode: {2}
Description: {3}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @return message id
     */
    public static String GetCAException(
        String name1,
        String name2,
        String name3,
        String name4
    ) {
        // 462511 takes four arguments: name1 through name4 fill {0} through {3}. For example,
        // name3 supplies the ErrorCode line.
        String id = "462511";
        
        // The index of each value in this array is its placeholder number.
        MessageLogger.log(id, new Object[] { name1, name2, name3, name4 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot get CAException string from the node: {0};
ebxml_Error message:
The message has ERROR message:
Severity: {1}.
ErrorCode: {2}
Description: {3}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable GetCAExceptionLoggable(
        String name1,
        String name2,
        String name3,
        String name4
    ) {
        // Must match 462511 in GetCAException.
        String id = "462511";
        
        // Same order as in GetCAException so both paths format alike.
        Object[] args = new Object[] { name1, name2, name3, name4 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot get CAException string from the node: {0};
ebxml_Error message:
The message has ERROR message:
Severity: {1}.
ErrorCode: {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String NoCAException(
        String name1,
        String name2,
        String name3
    ) {
        // 462512 is the three-argument counterpart of 462511. It has no Description, so name3
        // fills {2}, the ErrorCode.
        String id = "462512";
        
        // Three values fill {0} to {2}.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot get CAException string from the node: {0};
ebxml_Error message:
The message has ERROR message:
Severity: {1}.
ErrorCode: {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoCAExceptionLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462512 in NoCAException.
        String id = "462512";
        
        // Same three-value order as NoCAException.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * There is no BusinessProtocolInstance created though the dispatching file for the inbound is {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String NoTPInstance(
        String name1
    ) {
        // 462513 takes the dispatching file name at {0}.
        String id = "462513";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * There is no BusinessProtocolInstance created though the dispatching file for the inbound is {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoTPInstanceLoggable(
        String name1
    ) {
        // Must match 462513 in NoTPInstance.
        String id = "462513";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * PartyName {0}: not found. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String PartyNameNotFound(
        String name1
    ) {
        // 462514 takes the party name at {0}.
        String id = "462514";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * PartyName {0}: not found. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable PartyNameNotFoundLoggable(
        String name1
    ) {
        // Must match 462514 in PartyNameNotFound.
        String id = "462514";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0} does not have a EBXMLBinging instance. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String NoEBXMLBinding(
        String name1
    ) {
        // 462515 takes one value at {0}.
        String id = "462515";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0} does not have a EBXMLBinging instance. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoEBXMLBindingLoggable(
        String name1
    ) {
        // Must match 462515 in NoEBXMLBinding.
        String id = "462515";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The ebXML message contains a Timestamp that cannot be parsed: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String TimestampException(
        String name1
    ) {
        // 462516 takes the timestamp text that failed to parse.
        String id = "462516";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The ebXML message contains a Timestamp that cannot be parsed: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable TimestampExceptionLoggable(
        String name1
    ) {
        // Must match 462516 in TimestampException.
        String id = "462516";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The ebXML message contains a TimeDuration that cannot be parsed: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String TimeDurationException(
        String name1
    ) {
        // 462517 takes the duration text that failed to parse.
        String id = "462517";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The ebXML message contains a TimeDuration that cannot be parsed: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable TimeDurationExceptionLoggable(
        String name1
    ) {
        // Must match 462517 in TimeDurationException.
        String id = "462517";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Error setting ebxml conversation id for {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLConvIDMissing(
        String name1
    ) {
        // 462518 takes one value at {0}.
        String id = "462518";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Error setting ebxml conversation id for {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLConvIDMissingLoggable(
        String name1
    ) {
        // Must match 462518 in EBXMLConvIDMissing.
        String id = "462518";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Error getting ebxml conversation id. 
     *
     * @return message id
     */
    public static String EBXMLRefIDMissing( ) {
        // 462519 takes no arguments.
        String id = "462519";
        
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Error getting ebxml conversation id. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLRefIDMissingLoggable( ) {
        // Must match 462519 in EBXMLRefIDMissing.
        String id = "462519";
        
        Object[] args = new Object[] { };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot update delivery status in MsgHistory table for conversationId: {0} and refId:. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String NotfoundInMsgHistoryException(
        String name1
    ) {
        // 462520 passes one value, the conversation id at {0}.
        String id = "462520";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot update delivery status in MsgHistory table for conversationId: {0} and refId:. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NotfoundInMsgHistoryExceptionLoggable(
        String name1
    ) {
        // Must match 462520 in NotfoundInMsgHistoryException.
        String id = "462520";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Exception {0} thrown while updating message history for conversationId {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String MarkACKException(
        String name1,
        String name2
    ) {
        // 462521: name1 is the exception at {0} and name2 is the conversation id at {1}.
        String id = "462521";
        
        // The two values must stay in this order to match the placeholders.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Exception {0} thrown while updating message history for conversationId {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable MarkACKExceptionLoggable(
        String name1,
        String name2
    ) {
        // Must match 462521 in MarkACKException.
        String id = "462521";
        
        // Same order as MarkACKException.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Exception {0} thrown while checking delivery status for converationId {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String CheckACKException(
        String name1,
        String name2
    ) {
        // 462522 takes the exception first and the conversation id second, the same pattern as
        // 462521.
        String id = "462522";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Exception {0} thrown while checking delivery status for converationId {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CheckACKExceptionLoggable(
        String name1,
        String name2
    ) {
        // Must match 462522 in CheckACKException.
        String id = "462522";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Exception {0} thrown while updating MessageHistory for conversationId {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String UpdateMHException(
        String name1,
        String name2
    ) {
        // 462523 takes the exception, then the conversation id.
        String id = "462523";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Exception {0} thrown while updating MessageHistory for conversationId {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable UpdateMHExceptionLoggable(
        String name1,
        String name2
    ) {
        // Must match 462523 in UpdateMHException.
        String id = "462523";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Exception {0} thrown while inserting record to MessageHistory for conversationId: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String InsMHException(
        String name1,
        String name2
    ) {
        // 462524 and 462525 (RetrieveMHException) carry the same documented text and argument
        // order. Only the id separates an insert failure from a retrieval failure.
        String id = "462524";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Exception {0} thrown while inserting record to MessageHistory for conversationId: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable InsMHExceptionLoggable(
        String name1,
        String name2
    ) {
        // Must match 462524 in InsMHException.
        String id = "462524";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Exception {0} thrown while inserting record to MessageHistory for conversationId: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String RetrieveMHException(
        String name1,
        String name2
    ) {
        // The text here is word for word that of InsMHException, so search logs by 462525 to find
        // retrieval failures.
        String id = "462525";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Exception {0} thrown while inserting record to MessageHistory for conversationId: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable RetrieveMHExceptionLoggable(
        String name1,
        String name2
    ) {
        // Must match 462525 in RetrieveMHException.
        String id = "462525";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The EBXMLBinding cannot send a SOAP message back to Client {0} directly. getLocationURI() returns null.
The MSH tried to send this error message asynchronously, exception message is {1}.
For diagnosing, MSH Error is:
{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String SendErrorMessageFailure(
        String name1,
        String name2,
        String name3
    ) {
        // 462526: name1, name2 and name3 fill {0}, {1} and {2}, the client, the exception message
        // and the MSH error text.
        String id = "462526";
        
        // The order here sets which of the three lines each value lands on.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The EBXMLBinding cannot send a SOAP message back to Client {0} directly. getLocationURI() returns null.
The MSH tried to send this error message asynchronously, exception message is {1}.
For diagnosing, MSH Error is:
{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable SendErrorMessageFailureLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462526 in SendErrorMessageFailure.
        String id = "462526";
        
        // Same three-value order as SendErrorMessageFailure.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot parse the ebxml message {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLMessageError(
        String name1
    ) {
        // 462527 and 462528 both take one message value. The error and the warning are kept apart
        // by id.
        String id = "462527";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot parse the ebxml message {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLMessageErrorLoggable(
        String name1
    ) {
        // Must match 462527 in EBXMLMessageError.
        String id = "462527";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Unable to parse the ebxml message {0}. MSH is continuing because it has "SyncReply" configured to False. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLMessageWarning(
        String name1
    ) {
        // 462528 is the warning counterpart of 462527 and takes the same single value.
        String id = "462528";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Unable to parse the ebxml message {0}. MSH is continuing because it has "SyncReply" configured to False. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLMessageWarningLoggable(
        String name1
    ) {
        // Must match 462528 in EBXMLMessageWarning.
        String id = "462528";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Duplicate ebxml message detected from Trading Partner {0}. It has been normalized with service run time. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLDuplicateMessage(
        String name1
    ) {
        // 462529 takes the trading partner at {0}.
        String id = "462529";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Duplicate ebxml message detected from Trading Partner {0}. It has been normalized with service run time. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLDuplicateMessageLoggable(
        String name1
    ) {
        // Must match 462529 in EBXMLDuplicateMessage.
        String id = "462529";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * ebxml:Error message in response to ebXML soap message: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLSFMustUnderstand(
        String name1
    ) {
        // 462530 takes one value at {0}.
        String id = "462530";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * ebxml:Error message in response to ebXML soap message: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLSFMustUnderstandLoggable(
        String name1
    ) {
        // Must match 462530 in EBXMLSFMustUnderstand.
        String id = "462530";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0} and {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String EBXMLSFVersion(
        String name1,
        String name2
    ) {
        // 462531 has a text of only "{0} and {1}", so both values carry the whole meaning.
        String id = "462531";
        
        // Positions 0 and 1 map to {0} and {1}.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0} and {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLSFVersionLoggable(
        String name1,
        String name2
    ) {
        // Must match 462531 in EBXMLSFVersion.
        String id = "462531";
        
        // Same order as EBXMLSFVersion.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Sender site: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLSFClient(
        String name1
    ) {
        // 462532 is the sender-side line, and 462533 is the receiver-side line.
        String id = "462532";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Sender site: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLSFClientLoggable(
        String name1
    ) {
        // Must match 462532 in EBXMLSFClient.
        String id = "462532";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Receiver site: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLSFServer(
        String name1
    ) {
        // 462533 takes the receiver site at {0}.
        String id = "462533";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Receiver site: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLSFServerLoggable(
        String name1
    ) {
        // Must match 462533 in EBXMLSFServer.
        String id = "462533";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The transmitted value {0} in field {1} is not recognized. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ErrorValueNotRecognized(
        String name1,
        String name2
    ) {
        // 462534: name1 is the transmitted value at {0} and name2 is the field at {1}.
        String id = "462534";
        
        // Swapping these values would print the field name as the value.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The transmitted value {0} in field {1} is not recognized. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorValueNotRecognizedLoggable(
        String name1,
        String name2
    ) {
        // Must match 462534 in ErrorValueNotRecognized.
        String id = "462534";
        
        // Same order as ErrorValueNotRecognized.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The transmitted value {0} in field {1} is not supported. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ErrorNotSupported(
        String name1,
        String name2
    ) {
        // 462535 takes the value, then the field, the same as 462534.
        String id = "462535";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The transmitted value {0} in field {1} is not supported. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorNotSupportedLoggable(
        String name1,
        String name2
    ) {
        // Must match 462535 in ErrorNotSupported.
        String id = "462535";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The transmitted value {0} in field {1} is inconsistent with the state of the message or other header value not data inconsistencies. Data inconsistency errors SHOULD be reported using ValueNotRecognized. {1} value is: {2}; MSR value is: {3}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @return message id
     */
    public static String ErrorInconsistent(
        String name1,
        String name2,
        String name3,
        String name4
    ) {
        // 462536 takes four arguments, and its documented text uses {1} twice. name2 therefore
        // appears at both places, while name3 and name4 fill {2} and {3}.
        String id = "462536";
        
        // Argument order is positional. name1 is index 0, and so on up to name4 at index 3.
        MessageLogger.log(id, new Object[] { name1, name2, name3, name4 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The transmitted value {0} in field {1} is inconsistent with the state of the message or other header value not data inconsistencies. Data inconsistency errors SHOULD be reported using ValueNotRecognized. {1} value is: {2}; MSR value is: {3}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorInconsistentLoggable(
        String name1,
        String name2,
        String name3,
        String name4
    ) {
        // Keep equal to the 462536 in ErrorInconsistent.
        String id = "462536";
        
        // Same four-value order as the immediate variant.
        Object[] args = new Object[] { name1, name2, name3, name4 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * There is a problem with ebXML message: {0} in field {1}: {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String ErrorOtherXml(
        String name1,
        String name2,
        String name3
    ) {
        // 462537: name1 to name3 fill {0} to {2} by position.
        String id = "462537";
        
        // Three values, indexed 0 to 2.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * There is a problem with ebXML message: {0} in field {1}: {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorOtherXmlLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462537 in ErrorOtherXml.
        String id = "462537";
        
        // Same order as ErrorOtherXml.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String ErrorDeliveryFailure(
        String name1
    ) {
        // 462538 to 462540 have texts that are just "{0}", so the whole message comes from name1.
        String id = "462538";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorDeliveryFailureLoggable(
        String name1
    ) {
        // Must match 462538 in ErrorDeliveryFailure.
        String id = "462538";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0} 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String ErrorTTLExpired(
        String name1
    ) {
        // 462539 has a text of only "{0}". name1 is the entire message.
        String id = "462539";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0} 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorTTLExpiredLoggable(
        String name1
    ) {
        // Must match 462539 in ErrorTTLExpired.
        String id = "462539";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String ErrorSecurityFailure(
        String name1
    ) {
        // 462540 has a text of only "{0}". name1 is the entire message.
        String id = "462540";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorSecurityFailureLoggable(
        String name1
    ) {
        // Must match 462540 in ErrorSecurityFailure.
        String id = "462540";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The error is beyond the uppper five error codes: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String ErrorUnknown(
        String name1
    ) {
        // 462541 takes one value at {0}.
        String id = "462541";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The error is beyond the uppper five error codes: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ErrorUnknownLoggable(
        String name1
    ) {
        // Must match 462541 in ErrorUnknown.
        String id = "462541";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot get From party from the ebxml message. 
     *
     * @return message id
     */
    public static String EBXMLMessageNoFromParty( ) {
        // 462542 takes no arguments.
        String id = "462542";
        
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot get From party from the ebxml message. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLMessageNoFromPartyLoggable( ) {
        // Must match 462542 in EBXMLMessageNoFromParty.
        String id = "462542";
        
        Object[] args = new Object[] { };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Unable to send Acknowledgment Message from MSER({0}) to MSHA({1}). 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String EBXMLUnableToSendAck(
        String name1,
        String name2
    ) {
        // 462543: name1 fills {0} and name2 fills {1}, the two ends of the acknowledgment.
        String id = "462543";
        
        // The order follows the from-then-to placeholders.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Unable to send Acknowledgment Message from MSER({0}) to MSHA({1}). 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLUnableToSendAckLoggable(
        String name1,
        String name2
    ) {
        // Must match 462543 in EBXMLUnableToSendAck.
        String id = "462543";
        
        // Same order as EBXMLUnableToSendAck.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Error Message: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EBXMLCreateJWSRequest(
        String name1
    ) {
        // 462544 takes one value at {0}.
        String id = "462544";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Error Message: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EBXMLCreateJWSRequestLoggable(
        String name1
    ) {
        // Must match 462544 in EBXMLCreateJWSRequest.
        String id = "462544";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot compose message invalid parameters: nodeName:{0}, role{1}, conversationId:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String CannotComposeMessageInvalidParameters(
        String name1,
        String name2,
        String name3
    ) {
        // 462545: name1 to name3 fill the node name, role and conversation id, {0} to {2}.
        String id = "462545";
        
        // The array order must follow the placeholders, not the parameter names.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot compose message invalid parameters: nodeName:{0}, role{1}, conversationId:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotComposeMessageInvalidParametersLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462545 in CannotComposeMessageInvalidParameters.
        String id = "462545";
        
        // Same three-value order as the immediate variant.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0} encountered error during enqueuing msg; conversationId: {1}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String EnqueueToOutboundFailed(
        String name1
    ) {
        // 462546 passes exactly one value, name1, at index 0.
        String id = "462546";
        
        // Only index 0 is supplied here.
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0} encountered error during enqueuing msg; conversationId: {1}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EnqueueToOutboundFailedLoggable(
        String name1
    ) {
        // Must match 462546 in EnqueueToOutboundFailed.
        String id = "462546";
        
        // One value, the same as EnqueueToOutboundFailed.
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Encountered error during sending message to {0}; conversationId: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String SendingMessageFailed(
        String name1
    ) {
        // 462547 takes one argument. Its documented text uses {0} twice, so name1 appears in both
        // places.
        String id = "462547";
        
        // The single value at index 0 supplies every {0} in the text.
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Encountered error during sending message to {0}; conversationId: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable SendingMessageFailedLoggable(
        String name1
    ) {
        // Must match 462547 in SendingMessageFailed.
        String id = "462547";
        
        // One value, the same as the immediate variant.
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Unable to find service profile for: serviceName:{0}; toParty:{1}; fromParty:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String CannotFindServiceProfile(
        String name1,
        String name2,
        String name3
    ) {
        // 462548: name1, name2 and name3 are the service name, to party and from party at {0}, {1}
        // and {2}.
        String id = "462548";
        
        // Positions 0 to 2 are fixed by the documented text.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Unable to find service profile for: serviceName:{0}; toParty:{1}; fromParty:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotFindServiceProfileLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462548 in CannotFindServiceProfile.
        String id = "462548";
        
        // Same order as CannotFindServiceProfile.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Unable to find protocol for: serviceName:{0}; protocolId:{1}; node:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String CannotFindProtocol(
        String name1,
        String name2,
        String name3
    ) {
        // 462549: name1 to name3 fill the service name, protocol id and node, {0} to {2}.
        String id = "462549";
        
        // Three values by position.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Unable to find protocol for: serviceName:{0}; protocolId:{1}; node:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotFindProtocolLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462549 in CannotFindProtocol.
        String id = "462549";
        
        // Same order as CannotFindProtocol.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot find From party with fromID:{0}; msgDirection: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String CannotFindFromParty(
        String name1,
        String name2
    ) {
        // 462550: name1 is the from id at {0} and name2 is the message direction at {1}.
        String id = "462550";
        
        // Two values in placeholder order.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot find From party with fromID:{0}; msgDirection: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotFindFromPartyLoggable(
        String name1,
        String name2
    ) {
        // Must match 462550 in CannotFindFromParty.
        String id = "462550";
        
        // Same order as CannotFindFromParty.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot find toParty with toID:{0}; msgDirection: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String CannotFindToParty(
        String name1,
        String name2
    ) {
        // 462551 mirrors 462550 for the to party: the id first, then the direction.
        String id = "462551";
        
        // Two values in placeholder order.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot find toParty with toID:{0}; msgDirection: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotFindToPartyLoggable(
        String name1,
        String name2
    ) {
        // Must match 462551 in CannotFindToParty.
        String id = "462551";
        
        // Same order as CannotFindToParty.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Encountered error during sending acknowledgement (direction: {0}) message to {1}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String SendingAckMessageFailed(
        String name1
    ) {
        // 462552 passes exactly one value, name1, at index 0.
        String id = "462552";
        
        // Only index 0 is supplied here.
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Encountered error during sending acknowledgement (direction: {0}) message to {1}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable SendingAckMessageFailedLoggable(
        String name1
    ) {
        // Must match 462552 in SendingAckMessageFailed.
        String id = "462552";
        
        // One value, the same as SendingAckMessageFailed.
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Unable to find service for TPM instance {0}; value of Message-Hook-ID is <{1}> and serviceRef is {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String TPMServiceNotFound(
        String name1,
        String name2,
        String name3
    ) {
        // 462553 and 462557 (CannotCreateDefaultServiceProfile) are documented with identical text
        // and the same three arguments. Only the id tells the two conditions apart, so they must
        // not be merged into one number.
        String id = "462553";
        
        // name1 to name3 map to {0} to {2}. The same order is used by 462557.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Unable to find service for TPM instance {0}; value of Message-Hook-ID is <{1}> and serviceRef is {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable TPMServiceNotFoundLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462553 in TPMServiceNotFound.
        String id = "462553";
        
        // Same three-value order as TPMServiceNotFound.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Sender name in From does not match the expected sender of the inbound message; Sender name: {0}, expected sender: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String SenderNameNotMatch(
        String name1,
        String name2
    ) {
        // 462554: name1 is the actual sender at {0} and name2 is the expected sender at {1}.
        String id = "462554";
        
        // Swapping these values would invert actual and expected in the log.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Sender name in From does not match the expected sender of the inbound message; Sender name: {0}, expected sender: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable SenderNameNotMatchLoggable(
        String name1,
        String name2
    ) {
        // Must match 462554 in SenderNameNotMatch.
        String id = "462554";
        
        // Same order as SenderNameNotMatch.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Node not found for nodeName: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String NodeNotFound(
        String name1
    ) {
        // 462555 takes the node name at {0}.
        String id = "462555";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Node not found for nodeName: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NodeNotFoundLoggable(
        String name1
    ) {
        // Must match 462555 in NodeNotFound.
        String id = "462555";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot find serviceProfile with serviceName:{0}; toParty:{1}; fromParty:{2}; because the service profile Enabled field is false. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String ServiceProfileNotEnabled(
        String name1,
        String name2,
        String name3
    ) {
        // 462556 takes the same three values in the same order as 462548 but is logged under its
        // own id.
        String id = "462556";
        
        // name1 to name3 map to {0} to {2}.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot find serviceProfile with serviceName:{0}; toParty:{1}; fromParty:{2}; because the service profile Enabled field is false. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ServiceProfileNotEnabledLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462556 in ServiceProfileNotEnabled.
        String id = "462556";
        
        // Same order as ServiceProfileNotEnabled.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Unable to find service for TPM instance {0}; value of Message-Hook-ID is <{1}> and serviceRef is {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String CannotCreateDefaultServiceProfile(
        String name1,
        String name2,
        String name3
    ) {
        // This shares its documented text and argument order with TPMServiceNotFound, yet it logs
        // under its own id, 462557. Keep the ids distinct so the two can be told apart in the log.
        String id = "462557";
        
        // name1 to name3 map to {0} to {2}, as in 462553.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Unable to find service for TPM instance {0}; value of Message-Hook-ID is <{1}> and serviceRef is {2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotCreateDefaultServiceProfileLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462557 in CannotCreateDefaultServiceProfile.
        String id = "462557";
        
        // Same order as CannotCreateDefaultServiceProfile.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The trading partner {0} is not enabled. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String TradingPartnerNotEnabled(
        String name1
    ) {
        // 462558 takes the trading partner at {0}.
        String id = "462558";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The trading partner {0} is not enabled. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable TradingPartnerNotEnabledLoggable(
        String name1
    ) {
        // Must match 462558 in TradingPartnerNotEnabled.
        String id = "462558";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot find service name in the dispatching file for service ref {0} and uri {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String CannotFindServiceNameInDispCache(
        String name1,
        String name2
    ) {
        // 462559: name1 is the service reference at {0} and name2 is the URI at {1}.
        String id = "462559";
        
        // Two values in placeholder order.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot find service name in the dispatching file for service ref {0} and uri {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotFindServiceNameInDispCacheLoggable(
        String name1,
        String name2
    ) {
        // Must match 462559 in CannotFindServiceNameInDispCache.
        String id = "462559";
        
        // Same order as CannotFindServiceNameInDispCache.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The conversationId array in the XmlObject array does not match the size of the array of the array of XmlObjects. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ArgMismatchXOArray(
        String name1,
        String name2
    ) {
        // 462560 to 462563 all take the context at {0} and the method at {1}.
        String id = "462560";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The conversationId array in the XmlObject array does not match the size of the array of the array of XmlObjects. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ArgMismatchXOArrayLoggable(
        String name1,
        String name2
    ) {
        // Must match 462560 in ArgMismatchXOArray.
        String id = "462560";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The conversationId array in the RequestData array does not match the size of the array of the array of RequestDatas. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ArgMismatchRDArray(
        String name1,
        String name2
    ) {
        // 462561 uses the same context-then-method order as 462560.
        String id = "462561";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The conversationId array in the RequestData array does not match the size of the array of the array of RequestDatas. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ArgMismatchRDArrayLoggable(
        String name1,
        String name2
    ) {
        // Must match 462561 in ArgMismatchRDArray.
        String id = "462561";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The conversationId array in the XmlObject array does not contain just one converationId. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ArgMismatchXO(
        String name1,
        String name2
    ) {
        // 462562 uses the same context-then-method order.
        String id = "462562";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The conversationId array in the XmlObject array does not contain just one converationId. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ArgMismatchXOLoggable(
        String name1,
        String name2
    ) {
        // Must match 462562 in ArgMismatchXO.
        String id = "462562";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The conversationId array in the RequestData array does not contain just one converationId. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ArgMismatchRD(
        String name1,
        String name2
    ) {
        // 462563 uses the same context-then-method order.
        String id = "462563";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The conversationId array in the RequestData array does not contain just one converationId. context: {0} method: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ArgMismatchRDLoggable(
        String name1,
        String name2
    ) {
        // Must match 462563 in ArgMismatchRD.
        String id = "462563";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Exception {0} thrown while executing sendMessage(). 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String MessageSendFailedEx(
        String name1
    ) {
        // 462564 and 462565 each take one exception value. The ids separate the send path from the
        // reply path.
        String id = "462564";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Exception {0} thrown while executing sendMessage(). 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable MessageSendFailedExLoggable(
        String name1
    ) {
        // Must match 462564 in MessageSendFailedEx.
        String id = "462564";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Exception {0} thrown while executing sendReply(). 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String ReplySendFailedEx(
        String name1
    ) {
        // 462565 takes the exception at {0}.
        String id = "462565";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Exception {0} thrown while executing sendReply(). 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ReplySendFailedExLoggable(
        String name1
    ) {
        // Must match 462565 in ReplySendFailedEx.
        String id = "462565";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The arguments passed in are either null or an empty array. 
     *
     * @return message id
     */
    public static String SendArgXOA( ) {
        // 462566, 462567 and 462568 (SendArgXOA, SendArgRDA, SendArgMAA) share one no-argument
        // text. Each id identifies which kind of argument array was null or empty.
        String id = "462566";
        
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The arguments passed in are either null or an empty array. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable SendArgXOALoggable( ) {
        // Must match 462566 in SendArgXOA.
        String id = "462566";
        
        Object[] args = new Object[] { };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The arguments passed in are either null or an empty array. 
     *
     * @return message id
     */
    public static String SendArgRDA( ) {
        // 462567 has the same text as 462566 and 462568. Only this id marks the RequestData-array
        // case.
        String id = "462567";
        
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The arguments passed in are either null or an empty array. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable SendArgRDALoggable( ) {
        // Must match 462567 in SendArgRDA.
        String id = "462567";
        
        Object[] args = new Object[] { };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * The arguments passed in are either null or an empty array. 
     *
     * @return message id
     */
    public static String SendArgMAA( ) {
        // 462568 is the third of the three ids that share the same no-argument text.
        String id = "462568";
        
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * The arguments passed in are either null or an empty array. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable SendArgMAALoggable( ) {
        // Must match 462568 in SendArgMAA.
        String id = "462568";
        
        Object[] args = new Object[] { };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0} does not match in {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ArgMismatchUnknownType(
        String name1,
        String name2
    ) {
        // 462569, 462570 (EnvNotMatchInArg) and 462576 (ArgMismatcEnvEx) are all documented as
        // "{0} does not match in {1}" with the same two arguments. The id is what distinguishes
        // them.
        String id = "462569";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0} does not match in {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ArgMismatchUnknownTypeLoggable(
        String name1,
        String name2
    ) {
        // Must match 462569 in ArgMismatchUnknownType.
        String id = "462569";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0} does not match in {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String EnvNotMatchInArg(
        String name1,
        String name2
    ) {
        // 462570 reuses the two-argument text of 462569 and 462576. name1 still fills {0} and
        // name2 fills {1}.
        String id = "462570";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0} does not match in {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EnvNotMatchInArgLoggable(
        String name1,
        String name2
    ) {
        // Must match 462570 in EnvNotMatchInArg.
        String id = "462570";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Did not find envelope in the document {0}: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String EnvNotFound(
        String name1,
        String name2
    ) {
        // 462571: name1 names the document at {0} and name2 fills {1}.
        String id = "462571";
        
        // Two values in placeholder order.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Did not find envelope in the document {0}: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable EnvNotFoundLoggable(
        String name1,
        String name2
    ) {
        // Must match 462571 in EnvNotFound.
        String id = "462571";
        
        // Same order as EnvNotFound.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * BusinessProtocolRuntime cannot get blockingNode from initiatorNodeDefinition. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String NoBlockingNode(
        String name1
    ) {
        // 462572 passes one value, name1, at index 0.
        String id = "462572";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * BusinessProtocolRuntime cannot get blockingNode from initiatorNodeDefinition. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoBlockingNodeLoggable(
        String name1
    ) {
        // Must match 462572 in NoBlockingNode.
        String id = "462572";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * BusinessProtocolRuntime cannot get action(s). 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String NoAction(
        String name1
    ) {
        // 462573 passes one value, name1, at index 0.
        String id = "462573";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * BusinessProtocolRuntime cannot get action(s). 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoActionLoggable(
        String name1
    ) {
        // Must match 462573 in NoAction.
        String id = "462573";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * BusinessProtocolRuntime cannot find action {0} in NodeDefinition {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ActionErrorInitiator(
        String name1,
        String name2
    ) {
        // 462574 and 462575 (ActionErrorParticipant) take the same two arguments under the same
        // documented text. The id is the only thing that separates the initiator case from the
        // participant case.
        String id = "462574";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * BusinessProtocolRuntime cannot find action {0} in NodeDefinition {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ActionErrorInitiatorLoggable(
        String name1,
        String name2
    ) {
        // Must match 462574 in ActionErrorInitiator.
        String id = "462574";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * BusinessProtocolRuntime cannot find action {0} in NodeDefinition {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ActionErrorParticipant(
        String name1,
        String name2
    ) {
        // The text matches ActionErrorInitiator, so 462575 is the only marker of the participant
        // side in the log.
        String id = "462575";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * BusinessProtocolRuntime cannot find action {0} in NodeDefinition {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ActionErrorParticipantLoggable(
        String name1,
        String name2
    ) {
        // Must match 462575 in ActionErrorParticipant.
        String id = "462575";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * {0} does not match in {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String ArgMismatcEnvEx(
        String name1,
        String name2
    ) {
        // 462576 sits after the action ids, 462574 and 462575, even though its text matches 462569
        // and 462570. The ids are not grouped by wording.
        String id = "462576";
        
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * {0} does not match in {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable ArgMismatcEnvExLoggable(
        String name1,
        String name2
    ) {
        // Must match 462576 in ArgMismatcEnvEx.
        String id = "462576";
        
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Not able to find any inbound service profile for EBXMLDecoder; 
     requestURI:{0};
     soapAction:{1};
     serviceRef:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String NoInboundServiceProfileFound(
        String name1,
        String name2,
        String name3
    ) {
        // 462577: name1, name2 and name3 fill {0}, {1} and {2}, the request URI, SOAP action and
        // service reference in the documented text.
        String id = "462577";
        
        // The array position sets which placeholder each value fills.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Not able to find any inbound service profile for EBXMLDecoder; 
 		requestURI:{0};
 		soapAction:{1};
 		serviceRef:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoInboundServiceProfileFoundLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462577 in NoInboundServiceProfileFound.
        String id = "462577";
        
        // Same three-value order as the immediate variant.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Not able to find any inbound service profile for EBXMLDecoder for the inbound active conversation; 
     requestURI:{0};
     soapAction:{1};
     serviceRef:{2};
         conversation id:{3}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @return message id
     */
    public static String NoInboundServiceProfileFoundForActiveConversation(
        String name1,
        String name2,
        String name3,
        String name4
    ) {
        // 462578 extends the three-argument text of 462577 with a conversation id, so name4 fills
        // {3}.
        String id = "462578";
        
        // name1 to name4 map to {0} to {3} by position.
        MessageLogger.log(id, new Object[] { name1, name2, name3, name4 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Not able to find any inbound service profile for EBXMLDecoder for the inbound active conversation; 
 		requestURI:{0};
 		soapAction:{1};
 		serviceRef:{2};
     	conversation id:{3}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoInboundServiceProfileFoundForActiveConversationLoggable(
        String name1,
        String name2,
        String name3,
        String name4
    ) {
        // Must match 462578 in NoInboundServiceProfileFoundForActiveConversation.
        String id = "462578";
        
        // The array order mirrors the logging variant.
        Object[] args = new Object[] { name1, name2, name3, name4 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Not able to find any outbound service profile in EBXMLEncoder.encode() for OutBoundSoapBufferObject; 
        serviceName:{0}; 
        toParty:{1}; 
        fromParty:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return message id
     */
    public static String NoOutboundServiceProfileFound(
        String name1,
        String name2,
        String name3
    ) {
        // 462579: name1 to name3 fill {0} to {2}, the service name, to party and from party.
        String id = "462579";
        
        // Reordering these values would swap party names in the rendered message.
        MessageLogger.log(id, new Object[] { name1, name2, name3 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Not able to find any outbound service profile in EBXMLEncoder.encode() for OutBoundSoapBufferObject; 
 		serviceName:{0}; 
 		toParty:{1}; 
 		fromParty:{2}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoOutboundServiceProfileFoundLoggable(
        String name1,
        String name2,
        String name3
    ) {
        // Must match 462579 in NoOutboundServiceProfileFound.
        String id = "462579";
        
        // Same order as NoOutboundServiceProfileFound.
        Object[] args = new Object[] { name1, name2, name3 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot parse the top level envelope document {0}: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String UnknownEnvDocEx(
        String name1,
        String name2
    ) {
        // 462580: name1 names the envelope document at {0} and name2 fills {1}.
        String id = "462580";
        
        // Two values in placeholder order.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot parse the top level envelope document {0}: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable UnknownEnvDocExLoggable(
        String name1,
        String name2
    ) {
        // Must match 462580 in UnknownEnvDocEx.
        String id = "462580";
        
        // Same order as UnknownEnvDocEx.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Not able to find any inbound service profile for EBXMLDecoder for these variables: 
     ebxml_defdir:{0},
     requestURI:{1},
     contentType:{2},
     soapAction:{3},
     type:{4}, 
     conversation id: {5}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @param name5 java.lang.String
     * @param name6 java.lang.String
     * @return message id
     */
    public static String NoInboundServiceProfileWithBindingFound(
        String name1,
        String name2,
        String name3,
        String name4,
        String name5,
        String name6
    ) {
        // 462581 takes the most arguments in the class, six. name1 through name6 fill {0} through
        // {5} in order, for example name4 supplies soapAction at {3}.
        String id = "462581";
        
        // The array order is the placeholder order. Swapping name2 and name3 here would print the
        // content type where the request URI belongs.
        MessageLogger.log(id, new Object[] { name1, name2, name3, name4, name5, name6 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Not able to find any inbound service profile for EBXMLDecoder for these variables: 
 		ebxml_defdir:{0},
 		requestURI:{1},
 		contentType:{2},
 		soapAction:{3},
 		type:{4}, 
     	conversation id: {5}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @param name3 java.lang.String
     * @param name4 java.lang.String
     * @param name5 java.lang.String
     * @param name6 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable NoInboundServiceProfileWithBindingFoundLoggable(
        String name1,
        String name2,
        String name3,
        String name4,
        String name5,
        String name6
    ) {
        // Must equal 462581 in NoInboundServiceProfileWithBindingFound.
        String id = "462581";
        
        // The six values are fixed in the same order as the logging variant so both render
        // identically.
        Object[] args = new Object[] { name1, name2, name3, name4, name5, name6 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Cannot find dispatching file: {0}. 
     *
     * @param name1 java.lang.String
     * @return message id
     */
    public static String CannotFindDispFile(
        String name1
    ) {
        // 462582 takes the dispatching file name at {0}.
        String id = "462582";
        
        MessageLogger.log(id, new Object[] { name1 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Cannot find dispatching file: {0}. 
     *
     * @param name1 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable CannotFindDispFileLoggable(
        String name1
    ) {
        // Must match 462582 in CannotFindDispFile.
        String id = "462582";
        
        Object[] args = new Object[] { name1 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * Invalid ebxml protocol requested: {0}. Run time protocol name is: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return message id
     */
    public static String InvalidProtocolRuntime(
        String name1,
        String name2
    ) {
        // 462583: name1 is the requested protocol at {0} and name2 is the runtime protocol name at
        // {1}.
        String id = "462583";
        
        // Swapping these values would reverse requested and actual in the message.
        MessageLogger.log(id, new Object[] { name1, name2 }, LOCALIZER_CLASS);
        return id;
    }
    
    /**
     * Invalid ebxml protocol requested: {0}. Run time protocol name is: {1}. 
     *
     * @param name1 java.lang.String
     * @param name2 java.lang.String
     * @return weblogic.logging.Loggable
     */
    public static Loggable InvalidProtocolRuntimeLoggable(
        String name1,
        String name2
    ) {
        // Must match 462583 in InvalidProtocolRuntime.
        String id = "462583";
        
        // Same order as InvalidProtocolRuntime.
        Object[] args = new Object[] { name1, name2 };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
    /**
     * protocolRuntime is null, cannot init decoder. 
     *
     * @return message id
     */
    public static String DecoderProtRuntimeNull( ) {
        // 462584 is the highest id. It matches the upper bound in the class comment, so the next
        // new message needs the comment range raised as well.
        String id = "462584";
        
        // This message has no placeholders, so an empty array is passed, as in the other
        // no-argument messages.
        MessageLogger.log(id, new Object[] { }, LOCALIZER_CLASS);
        // The id is returned after logging, the same as in every other String variant here.
        return id;
    }
    
    /**
     * protocolRuntime is null, cannot init decoder. 
     *
     * @return weblogic.logging.Loggable
     */
    public static Loggable DecoderProtRuntimeNullLoggable( ) {
        // This must match the 462584 in DecoderProtRuntimeNull.
        String id = "462584";
        
        // An empty argument array keeps the Loggable consistent with the immediate variant's call.
        Object[] args = new Object[] { };
        return new Loggable(id, args, LOCALIZER_CLASS);
    }
    
}
