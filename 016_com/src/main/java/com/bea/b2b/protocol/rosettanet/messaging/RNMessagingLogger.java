package com.bea.b2b.protocol.rosettanet.messaging;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * The generated class <code>RNMessagingLogger</code>
 * defines a set of methods that support logging for a particular
 * logging pattern.
 */
public class RNMessagingLogger {

  /**
   * The localizer is named by a string, not a class literal, so moving or renaming that class is
   * not caught at compile time. Every method here passes this same name, so all ids in this class
   * must have entries in that one localizer.
   */
  private static final String LOCALIZER_CLASS = "com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogLocalizer";
  
  /**
   * Get message for exception "NoEnablerSession".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468500".
   * 
   */
  public static String NoEnablerSession() {
    // An empty array means the catalog entry for 468500 takes no placeholders. Adding one there
    // also needs an argument here and in the Loggable method.
    MessageLogger.log("468500", new Object[]{}, LOCALIZER_CLASS);
  	// The returned value is the id itself, not the localized text. Callers that need the text must
  	// resolve it themselves. The logging above has already happened by the time the id comes back.
  	return "468500";
  }
      
  /**
   *
   * Get loggable for {@link #NoEnablerSession}.
   */
  public static Loggable NoEnablerSessionLoggable() {
    // The argument list stays empty to match the logging method for the same id. The two must
    // agree, or the two paths render different text.
    Object[] args = {};
    // Building the Loggable writes nothing to the log. The caller decides whether and when to log
    // it, unlike the paired method above, which logs on every call.
    return new Loggable("468500", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "CannotSendMessageOnHub".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468501".
   * 
   */
  public static String CannotSendMessageOnHub() {
    // No arguments are passed, so the text for 468501 cannot name the hub or the message involved.
    MessageLogger.log("468501", new Object[]{}, LOCALIZER_CLASS);
  	return "468501";
  }
      
  /**
   *
   * Get loggable for {@link #CannotSendMessageOnHub}.
   */
  public static Loggable CannotSendMessageOnHubLoggable() {
    Object[] args = {};
    // This uses the same id and the same empty arguments as the logging method above.
    return new Loggable("468501", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "ExceptionDuringSend".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468502".
   * <p>Arguments: {0} - cause
   */
  public static String ExceptionDuringSend(Throwable cause) {
    // The Throwable is passed as the object, not its message, so the formatter sees the cause
    // itself. A null cause is passed through unchanged, because nothing here checks it.
    MessageLogger.log("468502", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468502";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #ExceptionDuringSend}.
   */
  public static Loggable ExceptionDuringSendLoggable(Throwable cause) {
    // The cause goes in slot {0}, matching the logging method for 468502.
    Object[] args = {cause};
    return new Loggable("468502", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "UnknownServiceHeaderPart".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468503".
   * 
   */
  public static String UnknownServiceHeaderPart() {
    // This takes no arguments, so the text for 468503 cannot say which part was unknown.
    MessageLogger.log("468503", new Object[]{}, LOCALIZER_CLASS);
  	return "468503";
  }
      
  /**
   *
   * Get loggable for {@link #UnknownServiceHeaderPart}.
   */
  public static Loggable UnknownServiceHeaderPartLoggable() {
    Object[] args = {};
    return new Loggable("468503", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "FailedSerializingPart".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468504".
   * <p>Arguments: {0} - cause
   */
  public static String FailedSerializingPart(Throwable cause) {
    // The cause is passed whole as {0}. Nothing here adds the part being serialized.
    MessageLogger.log("468504", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468504";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #FailedSerializingPart}.
   */
  public static Loggable FailedSerializingPartLoggable(Throwable cause) {
    Object[] args = {cause};
    return new Loggable("468504", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "CreateAttachmentDirException".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468505".
   * <p>Arguments: {0} - attachmentLocalLocation
   */
  public static String CreateAttachmentDirException(String attachmentLocalLocation) {
    // {0} is the location string exactly as given. A null or empty location is logged as is, with
    // no check here.
    MessageLogger.log("468505", new Object[]{attachmentLocalLocation}, LOCALIZER_CLASS);
  	return "468505";
  }
      
  /**
   *
   * @param attachmentLocalLocation - A string representing the attachment local location.
   * Get loggable for {@link #CreateAttachmentDirException}.
   */
  public static Loggable CreateAttachmentDirExceptionLoggable(String attachmentLocalLocation) {
    Object[] args = {attachmentLocalLocation};
    return new Loggable("468505", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "AttachmentFileCreationException".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468506".
   * <p>Arguments: {0} - attachmentId {1} - attachmentLocalLocation
   */
  public static String AttachmentFileCreationException(String attachmentId, String attachmentLocalLocation) {
    // The order is {0} attachmentId, then {1} attachmentLocalLocation. With id "a1" and location
    // "/tmp", the text reads a1 before /tmp.
    MessageLogger.log("468506", new Object[]{attachmentId, attachmentLocalLocation}, LOCALIZER_CLASS);
  	return "468506";
  }
      
  /**
   *
   * @param attachmentId - A string representing the attachment id.
   * @param attachmentLocalLocation - A string representing the attachment local location.
   * Get loggable for {@link #AttachmentFileCreationException}.
   */
  public static Loggable AttachmentFileCreationExceptionLoggable(String attachmentId, String attachmentLocalLocation) {
    // Keep the same order as the logging method for 468506, or the Loggable text swaps the id and
    // the location.
    Object[] args = {attachmentId, attachmentLocalLocation};
    return new Loggable("468506", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageFailedToEncryptMsg".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468507".
   * 
   */
  public static String RNMessageFailedToEncryptMsg() {
    // Nothing about the message being encrypted is passed, so the log entry carries only id
    // 468507.
    MessageLogger.log("468507", new Object[]{}, LOCALIZER_CLASS);
  	return "468507";
  }
      
  /**
   *
   * Get loggable for {@link #RNMessageFailedToEncryptMsg}.
   */
  public static Loggable RNMessageFailedToEncryptMsgLoggable() {
    Object[] args = {};
    return new Loggable("468507", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageFailedToVerifySig".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468508".
   * <p>Arguments: {0} - message
   */
  public static String RNMessageFailedToVerifySig(String message) {
    // {0} is the message string given by the caller. This method adds nothing to it.
    MessageLogger.log("468508", new Object[]{message}, LOCALIZER_CLASS);
  	return "468508";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RNMessageFailedToVerifySig}.
   */
  public static Loggable RNMessageFailedToVerifySigLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468508", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageFailedToValidateServiceHeader".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468509".
   * <p>Arguments: {0} - message
   */
  public static String RNMessageFailedToValidateServiceHeader(String message) {
    // {0} holds the caller's message. The same shape is used by 468511 for service content.
    MessageLogger.log("468509", new Object[]{message}, LOCALIZER_CLASS);
  	return "468509";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RNMessageFailedToValidateServiceHeader}.
   */
  public static Loggable RNMessageFailedToValidateServiceHeaderLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468509", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageFailedToValidateServiceHeaderAgainstDTD".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468510".
   * 
   */
  public static String RNMessageFailedToValidateServiceHeaderAgainstDTD() {
    // The against-DTD variant takes no arguments, unlike 468509, which carries a message.
    MessageLogger.log("468510", new Object[]{}, LOCALIZER_CLASS);
  	return "468510";
  }
      
  /**
   *
   * Get loggable for {@link #RNMessageFailedToValidateServiceHeaderAgainstDTD}.
   */
  public static Loggable RNMessageFailedToValidateServiceHeaderAgainstDTDLoggable() {
    Object[] args = {};
    return new Loggable("468510", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageFailedToValidateServiceContent".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468511".
   * <p>Arguments: {0} - message
   */
  public static String RNMessageFailedToValidateServiceContent(String message) {
    // {0} is the caller's message for 468511, for service content rather than the header.
    MessageLogger.log("468511", new Object[]{message}, LOCALIZER_CLASS);
  	return "468511";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RNMessageFailedToValidateServiceContent}.
   */
  public static Loggable RNMessageFailedToValidateServiceContentLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468511", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageFailedToValidateServiceContentAgainstDTD".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468512".
   * 
   */
  public static String RNMessageFailedToValidateServiceContentAgainstDTD() {
    // No arguments are passed, matching the other against-DTD entry, 468510.
    MessageLogger.log("468512", new Object[]{}, LOCALIZER_CLASS);
  	return "468512";
  }
      
  /**
   *
   * Get loggable for {@link #RNMessageFailedToValidateServiceContentAgainstDTD}.
   */
  public static Loggable RNMessageFailedToValidateServiceContentAgainstDTDLoggable() {
    Object[] args = {};
    return new Loggable("468512", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageFileProcessError".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468513".
   * <p>Arguments: {0} - fileName {1} - message
   */
  public static String RNMessageFileProcessError(String fileName, String message) {
    // The order is {0} fileName, then {1} message. With "x.xml" and "bad", x.xml appears in slot
    // {0}.
    MessageLogger.log("468513", new Object[]{fileName, message}, LOCALIZER_CLASS);
  	return "468513";
  }
      
  /**
   *
   * @param fileName - A string representing the name of the file.
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RNMessageFileProcessError}.
   */
  public static Loggable RNMessageFileProcessErrorLoggable(String fileName, String message) {
    Object[] args = {fileName, message};
    return new Loggable("468513", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageAttachmentFileErr".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468514".
   * <p>Arguments: {0} - attachmentLocalLocation, {1} - messageID
   */
  public static String RNMessageAttachmentFileErr(String attachmentLocalLocation, String messageID) {
    // {0} is the location and {1} the messageID. This is the reverse of 468506, where the id comes
    // first.
    MessageLogger.log("468514", new Object[]{attachmentLocalLocation, messageID}, LOCALIZER_CLASS);
  	return "468514";
  }
      
  /**
   *
   * @param attachmentLocalLocation - string representing the local location of the attachment files. 
   * @param messageID - the message ID
   * Get loggable for {@link #RNMessageAttachmentFileErr}.
   */
  public static Loggable RNMessageAttachmentFileErrLoggable(String attachmentLocalLocation, String messageID) {
    // This keeps the location-then-messageID order of the logging method for 468514.
    Object[] args = {attachmentLocalLocation, messageID};
    return new Loggable("468514", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageNullAttachLocalLoc".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468515".
   * 
   */
  public static String RNMessageNullAttachLocalLoc() {
    // No arguments are passed. The missing value is implied by the id alone.
    MessageLogger.log("468515", new Object[]{}, LOCALIZER_CLASS);
  	return "468515";
  }
      
  /**
   *
   * Get loggable for {@link #RNMessageNullAttachLocalLoc}.
   */
  public static Loggable RNMessageNullAttachLocalLocLoggable() {
    Object[] args = {};
    return new Loggable("468515", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RNMessageNullAttachId".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468516".
   * 
   */
  public static String RNMessageNullAttachId() {
    // This takes no arguments, like 468515. The id 468516 is what tells the two cases apart.
    MessageLogger.log("468516", new Object[]{}, LOCALIZER_CLASS);
  	return "468516";
  }
      
  /**
   *
   * Get loggable for {@link #RNMessageNullAttachId}.
   */
  public static Loggable RNMessageNullAttachIdLoggable() {
    Object[] args = {};
    return new Loggable("468516", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "MissingSender".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468517".
   * 
   */
  public static String MissingSender() {
    // Nothing is passed, so the entry cannot say which message lacked a sender.
    MessageLogger.log("468517", new Object[]{}, LOCALIZER_CLASS);
  	return "468517";
  }
      
  /**
   *
   * Get loggable for {@link #MissingSender}.
   */
  public static Loggable MissingSenderLoggable() {
    Object[] args = {};
    return new Loggable("468517", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "MissingSenderReceiver".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468518".
   * 
   */
  public static String MissingSenderReceiver() {
    // No arguments are passed, and it is distinct from 468517 only by id.
    MessageLogger.log("468518", new Object[]{}, LOCALIZER_CLASS);
  	return "468518";
  }
      
  /**
   *
   * Get loggable for {@link #MissingSenderReceiver}.
   */
  public static Loggable MissingSenderReceiverLoggable() {
    Object[] args = {};
    return new Loggable("468518", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoServiceProfile".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468519".
   * <p>Arguments: {0} - sender {1} - receiver {2} - action
   */
  public static String NoServiceProfile(String sender, String receiver, String action) {
    // The order is {0} sender, {1} receiver, {2} action. The outbound variant 468521 and 468525
    // use the same order.
    MessageLogger.log("468519", new Object[]{sender, receiver, action}, LOCALIZER_CLASS);
  	return "468519";
  }
      
  /**
   *
   * @param sender - The sender.
   * @param receiver - The receiver.
   * @param action - A string representing the action.
   * Get loggable for {@link #NoServiceProfile}.
   */
  public static Loggable NoServiceProfileLoggable(String sender, String receiver, String action) {
    // The array order must stay sender, receiver, action to match the logging method for 468519.
    Object[] args = {sender, receiver, action};
    return new Loggable("468519", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "TPMServiceNotFound".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468520".
   * <p>Arguments: {0} - partnerId {1} - protocolName {2} - serviceName
   */
  public static String TPMServiceNotFound(String partnerId, String protocolName, String serviceName) {
    // The order is {0} partnerId, {1} protocolName, {2} serviceName. Nulls are passed through
    // without a check.
    MessageLogger.log("468520", new Object[]{partnerId, protocolName, serviceName}, LOCALIZER_CLASS);
  	return "468520";
  }
      
  /**
   *
   * @param partnerId - Partner ID of service profile whose service to use for conversation
   * @param protocolName - Protocol name of service profile whose service to use for conversation; 
   * @param serviceName - Name of the service used in conversation 
   * Get loggable for {@link #TPMServiceNotFound}.
   */
  public static Loggable TPMServiceNotFoundLoggable(String partnerId, String protocolName, String serviceName) {
    Object[] args = {partnerId, protocolName, serviceName};
    return new Loggable("468520", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoOutboundServiceProfile".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468521".
   * <p>Arguments: {0} - sender {1} - receiver {2} - action
   */
  public static String NoOutboundServiceProfile(String sender, String receiver, String action) {
    // This uses the same three-argument order as 468519, so a shared catalog pattern would fit
    // both.
    MessageLogger.log("468521", new Object[]{sender, receiver, action}, LOCALIZER_CLASS);
  	return "468521";
  }
      
  /**
   *
   * @param sender - The sender.
   * @param receiver - The receiver.
   * @param action - A string representing the action.
   * Get loggable for {@link #NoOutboundServiceProfile}.
   */
  public static Loggable NoOutboundServiceProfileLoggable(String sender, String receiver, String action) {
    Object[] args = {sender, receiver, action};
    return new Loggable("468521", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "SignFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468522".
   * <p>Arguments: {0} - otherID {1} - ourID {2} - action
   */
  public static String SignFailed(String otherID, String ourID, String action) {
    // {0} is the other party's ID and {1} ours. This is the reverse of sender and receiver in
    // 468519, so do not copy that order here.
    MessageLogger.log("468522", new Object[]{otherID, ourID, action}, LOCALIZER_CLASS);
  	return "468522";
  }
      
  /**
   *
   * @param otherID - The Other ID.
   * @param ourID - Our ID.
   * @param action - A string representing the action.
   * Get loggable for {@link #SignFailed}.
   */
  public static Loggable SignFailedLoggable(String otherID, String ourID, String action) {
    // Keep otherID before ourID, as in the logging method for 468522.
    Object[] args = {otherID, ourID, action};
    return new Loggable("468522", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "ServiceProfileNotEnabled".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468523".
   * <p>Arguments: {0} - serviceProfileId {1} - serviceProfileVersion {2} - state
   */
  public static String ServiceProfileNotEnabled(String serviceProfileId, String serviceProfileVersion, String state) {
    // {2} is the state as a string. The caller converts it, because this method takes only
    // Strings.
    MessageLogger.log("468523", new Object[]{serviceProfileId, serviceProfileVersion, state}, LOCALIZER_CLASS);
  	return "468523";
  }
      
  /**
   *
   * @param serviceProfileId - Id of service profile whose service to use for conversation
   * @param serviceProfileVersion - Version of service profile whose service to use for conversation
   * @param state - State of the service profile used in conversation
   * Get loggable for {@link #ServiceProfileNotEnabled}.
   */
  public static Loggable ServiceProfileNotEnabledLoggable(String serviceProfileId, String serviceProfileVersion, String state) {
    Object[] args = {serviceProfileId, serviceProfileVersion, state};
    return new Loggable("468523", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "TradingPartnerNotEnabled".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468524".
   * <p>Arguments: {0} - partnerId
   */
  public static String TradingPartnerNotEnabled(String partnerId) {
    // A single argument goes in {0}: the partnerId exactly as given.
    MessageLogger.log("468524", new Object[]{partnerId}, LOCALIZER_CLASS);
  	return "468524";
  }
      
  /**
   *
   * @param partnerId - ID of the trading partner
   * Get loggable for {@link #TradingPartnerNotEnabled}.
   */
  public static Loggable TradingPartnerNotEnabledLoggable(String partnerId) {
    Object[] args = {partnerId};
    return new Loggable("468524", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "CannotCreateDefaultServiceProfile".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468525".
   * <p>Arguments: {0} - sender {1} - receiver {2} - action
   */
  public static String CannotCreateDefaultServiceProfile(String sender, String receiver, String action) {
    // This follows the sender, receiver, action order used by 468519 and 468521.
    MessageLogger.log("468525", new Object[]{sender, receiver, action}, LOCALIZER_CLASS);
  	return "468525";
  }
      
  /**
   *
   * @param sender - The sender.
   * @param receiver - The receiver.
   * @param action - A string representing the action.
   * Get loggable for {@link #CannotCreateDefaultServiceProfile}.
   */
  public static Loggable CannotCreateDefaultServiceProfileLoggable(String sender, String receiver, String action) {
    Object[] args = {sender, receiver, action};
    return new Loggable("468525", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoOutboundServiceProfileFound".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468526".
   * <p>Arguments: {0} - pipName {1} - pipVersion {2} - pipInstanceId
   */
  public static String NoOutboundServiceProfileFound(String pipName, String pipVersion, String pipInstanceId) {
    // The order is {0} pipName, {1} pipVersion, {2} pipInstanceId.
    MessageLogger.log("468526", new Object[]{pipName, pipVersion, pipInstanceId}, LOCALIZER_CLASS);
  	return "468526";
  }
      
  /**
   *
   * @param pipName - The name of the PIP (PIP ID).
   * @param pipVersion - PIP Specification Version in service header
   * @param pipInstanceId - PIP Instance Id in service header
   * Get loggable for {@link #NoOutboundServiceProfileFound}.
   */
  public static Loggable NoOutboundServiceProfileFoundLoggable(String pipName, String pipVersion, String pipInstanceId) {
    Object[] args = {pipName, pipVersion, pipInstanceId};
    return new Loggable("468526", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "CannotFindServiceNameInDispCache".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468527".
   * <p>Arguments: {0} - protocolName {1} - serviceName
   */
  public static String CannotFindServiceNameInDispCache(String protocolName, String serviceName) {
    // {0} is protocolName and {1} serviceName, the same relative order as in 468520.
    MessageLogger.log("468527", new Object[]{protocolName, serviceName}, LOCALIZER_CLASS);
  	return "468527";
  }
      
  /**
   *
   * @param protocolName - The name of the protocolName.
   * @param serviceName - Service Name in service header.
   * Get loggable for {@link #CannotFindServiceNameInDispCache}.
   */
  public static Loggable CannotFindServiceNameInDispCacheLoggable(String protocolName, String serviceName) {
    Object[] args = {protocolName, serviceName};
    return new Loggable("468527", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoInboundServiceProfileFoundForActiveConversation".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468528".
   * <p>Arguments: {0} - senderID {1} - receiverID {2} - protocolName {3} - serviceName
   */
  public static String NoInboundServiceProfileFoundForActiveConversation(String senderID, String receiverID, String protocolName, String serviceName) {
    // This takes four arguments: sender, receiver, protocol, service. The catalog entry for 468528
    // must have placeholders up to {3}.
    MessageLogger.log("468528", new Object[]{senderID, receiverID, protocolName, serviceName}, LOCALIZER_CLASS);
  	return "468528";
  }
      
  /**
   *
   * @param senderID - ID of the sender in service header.
   * @param receiverID - ID of the receiver in service header.
   * @param protocolName - Name of the protocol in service header.
   * @param serviceName - Name of the service in service header.
   * Get loggable for {@link #NoInboundServiceProfileFoundForActiveConversation}.
   */
  public static Loggable NoInboundServiceProfileFoundForActiveConversationLoggable(String senderID, String receiverID, String protocolName, String serviceName) {
    Object[] args = {senderID, receiverID, protocolName, serviceName};
    return new Loggable("468528", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoInboundServiceProfileFound".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468529".
   * <p>Arguments: {0} - senderID {1} - receiverID {2} - attemptID
   */
  public static String NoInboundServiceProfileFound(String senderID, String receiverID, String attemptID) {
    // {2} is attemptID. Otherwise it matches the first two slots of 468528.
    MessageLogger.log("468529", new Object[]{senderID, receiverID, attemptID}, LOCALIZER_CLASS);
  	return "468529";
  }
      
  /**
   *
   * @param senderID - ID of the sender in DTS header.
   * @param receiverID - ID of the receiver in DTS Header.
   * @param attemptID - ID of the attempt in DTS Header.
   * Get loggable for {@link #NoInboundServiceProfileFound}.
   */
  public static Loggable NoInboundServiceProfileFoundLoggable(String senderID, String receiverID, String attemptID) {
    Object[] args = {senderID, receiverID, attemptID};
    return new Loggable("468529", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoInboundServiceProfileWithBindingFound".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468530".
   * <p>Arguments: {0} - senderID {1} - receiverID {2} - messageType {3} - action {4} - serviceName {5} - serviceVersion
   */
  public static String NoInboundServiceProfileWithBindingFound(String senderID, String receiverID, String messageType, String action, String serviceName, String serviceVersion) {
    // This takes six arguments, in slots {0} to {5}. With serviceVersion "2", that value lands in
    // {5}, so the catalog entry for 468530 needs all six placeholders.
    MessageLogger.log("468530", new Object[]{senderID, receiverID, messageType, action, serviceName, serviceVersion}, LOCALIZER_CLASS);
  	return "468530";
  }
      
  /**
   *
   * @param senderID - ID of the sender in DTS header.
   * @param receiverID - ID of the receiver in DTS Header.
   * @param messageType - Action type incoming message.
   * @param action - either SenderURI from the dispatcher file for special action, or globalBusinessAction from service header for all other actions.
   * @param serviceName - Name of the service in service header.
   * @param serviceVersion - Version key of the service in service header.
   * Get loggable for {@link #NoInboundServiceProfileWithBindingFound}.
   */
  public static Loggable NoInboundServiceProfileWithBindingFoundLoggable(String senderID, String receiverID, String messageType, String action, String serviceName, String serviceVersion) {
    // Keep all six in the same order as the logging method, or slots past {1} shift in the
    // Loggable text.
    Object[] args = {senderID, receiverID, messageType, action, serviceName, serviceVersion};
    return new Loggable("468530", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "CannotFindDispFile".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468531".
   * <p>Arguments: {0} - serviceName
   */
  public static String CannotFindDispFile(String serviceName) {
    // {0} is serviceName as given. An empty name is logged as an empty slot.
    MessageLogger.log("468531", new Object[]{serviceName}, LOCALIZER_CLASS);
  	return "468531";
  }
      
  /**
   *
   * @param serviceName - Name of the service in service header.
   * Get loggable for {@link #CannotFindDispFile}.
   */
  public static Loggable CannotFindDispFileLoggable(String serviceName) {
    Object[] args = {serviceName};
    return new Loggable("468531", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidProtocolRuntime".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468532".
   * <p>Arguments: {0} - protocolName {1} - buildNumber
   */
  public static String InvalidProtocolRuntime(String protocolName, String buildNumber) {
    // {0} is protocolName and {1} buildNumber, both passed as strings unchanged.
    MessageLogger.log("468532", new Object[]{protocolName, buildNumber}, LOCALIZER_CLASS);
  	return "468532";
  }
      
  /**
   *
   * @param protocolName - Name of the protocol
   * @param buildNumber - Version of the specification
   * Get loggable for {@link #InvalidProtocolRuntime}.
   */
  public static Loggable InvalidProtocolRuntimeLoggable(String protocolName, String buildNumber) {
    Object[] args = {protocolName, buildNumber};
    return new Loggable("468532", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoSigCert".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468533".
   * <p>Arguments: {0} - partnerName {1} - PipName
   */
  public static String NoSigCert(String partnerName, String PipName) {
    // {0} is partnerName and {1} PipName. 468534 and 468535 use the same pair in the same order.
    MessageLogger.log("468533", new Object[]{partnerName, PipName}, LOCALIZER_CLASS);
  	return "468533";
  }
      
  /**
   *
   * @param partnerName - The name of the partner
   * @param PipName - PIP name for service profile.
   * Get loggable for {@link #NoSigCert}.
   */
  public static Loggable NoSigCertLoggable(String partnerName, String PipName) {
    Object[] args = {partnerName, PipName};
    return new Loggable("468533", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoEncCert".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468534".
   * <p>Arguments: {0} - partnerName {1} - PipName
   */
  public static String NoEncCert(String partnerName, String PipName) {
    // This has the same argument shape as 468533. Only the id differs.
    MessageLogger.log("468534", new Object[]{partnerName, PipName}, LOCALIZER_CLASS);
  	return "468534";
  }
      
  /**
   *
   * @param partnerName - The name of the partner
   * @param PipName - PIP name for service profile.
   * Get loggable for {@link #NoEncCert}.
   */
  public static Loggable NoEncCertLoggable(String partnerName, String PipName) {
    Object[] args = {partnerName, PipName};
    return new Loggable("468534", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "NoCipherAlg".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468535".
   * <p>Arguments: {0} - partnerName {1} - PipName
   */
  public static String NoCipherAlg(String partnerName, String PipName) {
    // This has the same argument shape as 468533 and 468534.
    MessageLogger.log("468535", new Object[]{partnerName, PipName}, LOCALIZER_CLASS);
  	return "468535";
  }
      
  /**
   *
   * @param partnerName - The name of the partner
   * @param PipName - PIP name for service profile.
   * Get loggable for {@link #NoCipherAlg}.
   */
  public static Loggable NoCipherAlgLoggable(String partnerName, String PipName) {
    Object[] args = {partnerName, PipName};
    return new Loggable("468535", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidDigestAlgorithm".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468536".
   * <p>Arguments: {0} - otherId {1} - partnerName {2} - PipName
   */
  public static String InvalidDigestAlgorithm(String otherId, String partnerName, String PipName) {
    // otherId comes first here, ahead of the partnerName and PipName pair that 468533 uses.
    MessageLogger.log("468536", new Object[]{otherId, partnerName, PipName}, LOCALIZER_CLASS);
  	return "468536";
  }
      
  /**
   *
   * @param otherId - The ID of the other partner
   * @param partnerName - The name of the partner
   * @param PipName - PIP name for service profile.
   * Get loggable for {@link #InvalidDigestAlgorithm}.
   */
  public static Loggable InvalidDigestAlgorithmLoggable(String otherId, String partnerName, String PipName) {
    Object[] args = {otherId, partnerName, PipName};
    return new Loggable("468536", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "VerifyNoSigCert".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468537".
   * <p>Arguments: {0} - partnerName
   */
  public static String VerifyNoSigCert(String partnerName) {
    // This takes only partnerName, unlike 468533, which also carries PipName.
    MessageLogger.log("468537", new Object[]{partnerName}, LOCALIZER_CLASS);
  	return "468537";
  }
      
  /**
   *
   * @param partnerName - Name of the partner whose cert is missing
   * Get loggable for {@link #VerifyNoSigCert}.
   */
  public static Loggable VerifyNoSigCertLoggable(String partnerName) {
    Object[] args = {partnerName};
    return new Loggable("468537", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "VerifyInvalidDigestAlgorithm".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468538".
   * <p>Arguments: {0} - otherName {1} - partnerName {2} - partnerId
   */
  public static String VerifyInvalidDigestAlgorithm(String otherName, String partnerName, String partnerId) {
    // The order is {0} otherName, {1} partnerName, {2} partnerId. This differs from 468536, where
    // the id comes first.
    MessageLogger.log("468538", new Object[]{otherName, partnerName, partnerId}, LOCALIZER_CLASS);
  	return "468538";
  }
      
  /**
   *
   * @param otherName - Other name for partner
   * @param partnerName - Name of the partner whose cert is invalid
   * @param partnerId - Id of the partner whose cert is invalid
   * Get loggable for {@link #VerifyInvalidDigestAlgorithm}.
   */
  public static Loggable VerifyInvalidDigestAlgorithmLoggable(String otherName, String partnerName, String partnerId) {
    Object[] args = {otherName, partnerName, partnerId};
    return new Loggable("468538", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20ServiceHeaderValidationFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468539".
   * <p>Arguments: {0} - message
   */
  public static String RN20ServiceHeaderValidationFailed(String message) {
    // {0} is the caller's message. 468540 is the same shape with a different id.
    MessageLogger.log("468539", new Object[]{message}, LOCALIZER_CLASS);
  	return "468539";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN20ServiceHeaderValidationFailed}.
   */
  public static Loggable RN20ServiceHeaderValidationFailedLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468539", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN11ServiceHeaderValidationFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468540".
   * <p>Arguments: {0} - message
   */
  public static String RN11ServiceHeaderValidationFailed(String message) {
    // This has the same shape as 468539. The id alone tells the two header kinds apart in the log.
    MessageLogger.log("468540", new Object[]{message}, LOCALIZER_CLASS);
  	return "468540";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN11ServiceHeaderValidationFailed}.
   */
  public static Loggable RN11ServiceHeaderValidationFailedLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468540", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20ServiceHeaderParseFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468541".
   * <p>Arguments: {0} - cause
   */
  public static String RN20ServiceHeaderParseFailed(Throwable cause) {
    // The cause is passed as the Throwable object, the same as 468542.
    MessageLogger.log("468541", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468541";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #RN20ServiceHeaderParseFailed}.
   */
  public static Loggable RN20ServiceHeaderParseFailedLoggable(Throwable cause) {
    Object[] args = {cause};
    return new Loggable("468541", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN11ServiceHeaderParseFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468542".
   * <p>Arguments: {0} - cause
   */
  public static String RN11ServiceHeaderParseFailed(Throwable cause) {
    // This has the same shape as 468541, a single Throwable in {0}.
    MessageLogger.log("468542", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468542";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #RN11ServiceHeaderParseFailed}.
   */
  public static Loggable RN11ServiceHeaderParseFailedLoggable(Throwable cause) {
    Object[] args = {cause};
    return new Loggable("468542", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20DeliveryHeaderValidationFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468543".
   * <p>Arguments: {0} - message
   */
  public static String RN20DeliveryHeaderValidationFailed(String message) {
    // A single message goes in {0}. It pairs with 468544.
    MessageLogger.log("468543", new Object[]{message}, LOCALIZER_CLASS);
  	return "468543";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN20DeliveryHeaderValidationFailed}.
   */
  public static Loggable RN20DeliveryHeaderValidationFailedLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468543", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN11DeliveryHeaderValidationFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468544".
   * <p>Arguments: {0} - message
   */
  public static String RN11DeliveryHeaderValidationFailed(String message) {
    // This has the same shape as 468543.
    MessageLogger.log("468544", new Object[]{message}, LOCALIZER_CLASS);
  	return "468544";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN11DeliveryHeaderValidationFailed}.
   */
  public static Loggable RN11DeliveryHeaderValidationFailedLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468544", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20DeliveryHeaderParseFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468545".
   * <p>Arguments: {0} - cause
   */
  public static String RN20DeliveryHeaderParseFailed(Throwable cause) {
    // The Throwable is passed whole in {0}. It pairs with 468546.
    MessageLogger.log("468545", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468545";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #RN20DeliveryHeaderParseFailed}.
   */
  public static Loggable RN20DeliveryHeaderParseFailedLoggable(Throwable cause) {
    Object[] args = {cause};
    return new Loggable("468545", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN11DeliveryHeaderParseFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468546".
   * <p>Arguments: {0} - cause
   */
  public static String RN11DeliveryHeaderParseFailed(Throwable cause) {
    // This has the same shape as 468545.
    MessageLogger.log("468546", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468546";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #RN11DeliveryHeaderParseFailed}.
   */
  public static Loggable RN11DeliveryHeaderParseFailedLoggable(Throwable cause) {
    Object[] args = {cause};
    return new Loggable("468546", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20PreambleValidationFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468547".
   * <p>Arguments: {0} - message
   */
  public static String RN20PreambleValidationFailed(String message) {
    // A single message goes in {0}. It pairs with 468548.
    MessageLogger.log("468547", new Object[]{message}, LOCALIZER_CLASS);
  	return "468547";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN20PreambleValidationFailed}.
   */
  public static Loggable RN20PreambleValidationFailedLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468547", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN11PreambleValidationFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468548".
   * <p>Arguments: {0} - message
   */
  public static String RN11PreambleValidationFailed(String message) {
    // This has the same shape as 468547.
    MessageLogger.log("468548", new Object[]{message}, LOCALIZER_CLASS);
  	return "468548";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN11PreambleValidationFailed}.
   */
  public static Loggable RN11PreambleValidationFailedLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468548", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20PreambleParseFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468549".
   * <p>Arguments: {0} - cause
   */
  public static String RN20PreambleParseFailed(Throwable cause) {
    // The Throwable goes in {0}. It pairs with 468550.
    MessageLogger.log("468549", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468549";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #RN20PreambleParseFailed}.
   */
  public static Loggable RN20PreambleParseFailedLoggable(Throwable cause) {
    Object[] args = {cause};
    return new Loggable("468549", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN11PreambleParseFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468550".
   * <p>Arguments: {0} - cause
   */
  public static String RN11PreambleParseFailed(Throwable cause) {
    // This has the same shape as 468549.
    MessageLogger.log("468550", new Object[]{cause}, LOCALIZER_CLASS);
  	return "468550";
  }
      
  /**
   *
   * @param cause - A Throwable which was the reason for the exception.
   * Get loggable for {@link #RN11PreambleParseFailed}.
   */
  public static Loggable RN11PreambleParseFailedLoggable(Throwable cause) {
    Object[] args = {cause};
    return new Loggable("468550", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20ServiceHeaderValidationFailedDuringPopulate".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468551".
   * <p>Arguments: {0} - message
   */
  public static String RN20ServiceHeaderValidationFailedDuringPopulate(String message) {
    // A single message goes in {0}. It has the same shape as 468539, with a distinct id.
    MessageLogger.log("468551", new Object[]{message}, LOCALIZER_CLASS);
  	return "468551";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN20ServiceHeaderValidationFailedDuringPopulate}.
   */
  public static Loggable RN20ServiceHeaderValidationFailedDuringPopulateLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468551", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20DeliveryHeaderValidationFailedDuringPopulate".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468552".
   * <p>Arguments: {0} - message
   */
  public static String RN20DeliveryHeaderValidationFailedDuringPopulate(String message) {
    // A single message goes in {0}. It has the same shape as 468543, with a distinct id.
    MessageLogger.log("468552", new Object[]{message}, LOCALIZER_CLASS);
  	return "468552";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN20DeliveryHeaderValidationFailedDuringPopulate}.
   */
  public static Loggable RN20DeliveryHeaderValidationFailedDuringPopulateLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468552", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20PreambleValidationFailedDuringPopulate".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468553".
   * <p>Arguments: {0} - message
   */
  public static String RN20PreambleValidationFailedDuringPopulate(String message) {
    // A single message goes in {0}. It has the same shape as 468547, with a distinct id.
    MessageLogger.log("468553", new Object[]{message}, LOCALIZER_CLASS);
  	return "468553";
  }
      
  /**
   *
   * @param message - A string representing the exception or error message.
   * Get loggable for {@link #RN20PreambleValidationFailedDuringPopulate}.
   */
  public static Loggable RN20PreambleValidationFailedDuringPopulateLoggable(String message) {
    Object[] args = {message};
    return new Loggable("468553", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20ServiceHeaderManifestValidationFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468554".
   * <p>Arguments: {0} - numAttachmentsFromPIP {1} - numAttachmentsFromSR
   */
  public static String RN20ServiceHeaderManifestValidationFailed(int numAttachmentsFromPIP, int numAttachmentsFromSR) {
    // The ints are boxed so they can sit in the Object array. With 3 and 2, placeholder {0} gets 3
    // and {1} gets 2. Swapping them would swap the PIP and service header counts in the text.
    MessageLogger.log("468554", new Object[]{new Integer(numAttachmentsFromPIP), new Integer(numAttachmentsFromSR)}, LOCALIZER_CLASS);
  	return "468554";
  }
      
  /**
   *
   * @param numAttachmentsFromPIP - Number of attachments specified in PIP.
   * @param numAttachmentsFromSR - Number of attachments specified in Service Header manifest.
   * Get loggable for {@link #RN20ServiceHeaderManifestValidationFailed}.
   */
  public static Loggable RN20ServiceHeaderManifestValidationFailedLoggable(int numAttachmentsFromPIP, int numAttachmentsFromSR) {
    // This must box the same way and in the same order as the logging method above, so that both
    // paths format identical text for id 468554.
    Object[] args = {new Integer(numAttachmentsFromPIP), new Integer(numAttachmentsFromSR)};
    return new Loggable("468554", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPipNameRNIFVersion".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468555".
   * <p>Arguments: {0} - PIPName {1} - RNIFVersion
   */
  public static String InvalidPipNameRNIFVersion(String PIPName, String RNIFVersion) {
    // {0} is PIPName and {1} RNIFVersion, each passed separately, not joined.
    MessageLogger.log("468555", new Object[]{PIPName, RNIFVersion}, LOCALIZER_CLASS);
  	return "468555";
  }
      
  /**
   *
   * @param PIPName - Supplied PIP name
   * @param RNIFVersion - Supplied RNIF version and String merger of two used to check validity
   * Get loggable for {@link #InvalidPipNameRNIFVersion}.
   */
  public static Loggable InvalidPipNameRNIFVersionLoggable(String PIPName, String RNIFVersion) {
    Object[] args = {PIPName, RNIFVersion};
    return new Loggable("468555", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPipVersion".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468556".
   * <p>Arguments: {0} - PIPVersion {1} - PIPName {2} - RNIFVersion
   */
  public static String InvalidPipVersion(String PIPVersion, String PIPName, String RNIFVersion) {
    // The order is {0} PIPVersion, {1} PIPName, {2} RNIFVersion. The version comes first here,
    // unlike in 468555.
    MessageLogger.log("468556", new Object[]{PIPVersion, PIPName, RNIFVersion}, LOCALIZER_CLASS);
  	return "468556";
  }
      
  /**
   *
   * @param PIPVersion - Supplied PIP version
   * @param PIPName - Supplied PIP name and String merger of two used to check validity
   * @param RNIFVersion - Supplied RNIF version 
   * Get loggable for {@link #InvalidPipVersion}.
   */
  public static Loggable InvalidPipVersionLoggable(String PIPVersion, String PIPName, String RNIFVersion) {
    Object[] args = {PIPVersion, PIPName, RNIFVersion};
    return new Loggable("468556", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPipRole".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468557".
   * <p>Arguments: {0} - PIPVersion {1} - PIPName {2} - PIPRole
   */
  public static String InvalidPipRole(String PIPVersion, String PIPName, String PIPRole) {
    // PIPVersion comes before PIPName, as in 468556. {2} is the role.
    MessageLogger.log("468557", new Object[]{PIPVersion, PIPName, PIPRole}, LOCALIZER_CLASS);
  	return "468557";
  }
      
  /**
   *
   * @param PIPVersion - Supplied PIP version and String merger of Pipname and pip version used to check validity
   * @param PIPName - Supplied PIP name
   * @param PIPRole - Supplied PIP role
   * Get loggable for {@link #InvalidPipRole}.
   */
  public static Loggable InvalidPipRoleLoggable(String PIPVersion, String PIPName, String PIPRole) {
    Object[] args = {PIPVersion, PIPName, PIPRole};
    return new Loggable("468557", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPipBusinessAction".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468558".
   * <p>Arguments: {0} - PIPVersionName {1} - PIPName {2} - PBusinessAction
   */
  public static String InvalidPipBusinessAction(String PIPVersionName, String PIPName, String PBusinessAction) {
    // The order is {0} PIPVersionName, {1} PIPName, {2} the business action. 468559 and 468560 use
    // the same first two slots.
    MessageLogger.log("468558", new Object[]{PIPVersionName, PIPName, PBusinessAction}, LOCALIZER_CLASS);
  	return "468558";
  }
      
  /**
   *
   * @param PIPVersionName - Supplied PIP version
   * @param PIPName - Supplied PIP name
   * @param PBusinessAction - Supplied PIP global business action code
   * Get loggable for {@link #InvalidPipBusinessAction}.
   */
  public static Loggable InvalidPipBusinessActionLoggable(String PIPVersionName, String PIPName, String PBusinessAction) {
    Object[] args = {PIPVersionName, PIPName, PBusinessAction};
    return new Loggable("468558", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPipServiceCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468559".
   * <p>Arguments: {0} - PIPVersionName {1} - PIPName {2} - PServiceCode
   */
  public static String InvalidPipServiceCode(String PIPVersionName, String PIPName, String PServiceCode) {
    // This has the same first two slots as 468558. {2} is the service code.
    MessageLogger.log("468559", new Object[]{PIPVersionName, PIPName, PServiceCode}, LOCALIZER_CLASS);
  	return "468559";
  }
      
  /**
   *
   * @param PIPVersionName - Supplied PIP version
   * @param PIPName - Supplied PIP name
   * @param PServiceCode - Supplied PIP service code
   * Get loggable for {@link #InvalidPipServiceCode}.
   */
  public static Loggable InvalidPipServiceCodeLoggable(String PIPVersionName, String PIPName, String PServiceCode) {
    Object[] args = {PIPVersionName, PIPName, PServiceCode};
    return new Loggable("468559", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPipBusinessActivity".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468560".
   * <p>Arguments: {0} - PIPVersionName {1} - PIPName {2} - PBusinessActivity
   */
  public static String InvalidPipBusinessActivity(String PIPVersionName, String PIPName, String PBusinessActivity) {
    // This has the same first two slots as 468558. {2} is the business activity.
    MessageLogger.log("468560", new Object[]{PIPVersionName, PIPName, PBusinessActivity}, LOCALIZER_CLASS);
  	return "468560";
  }
      
  /**
   *
   * @param PIPVersionName - Supplied PIP version
   * @param PIPName - Supplied PIP name
   * @param PBusinessActivity - Supplied PIP global business activity code
   * Get loggable for {@link #InvalidPipBusinessActivity}.
   */
  public static Loggable InvalidPipBusinessActivityLoggable(String PIPVersionName, String PIPName, String PBusinessActivity) {
    Object[] args = {PIPVersionName, PIPName, PBusinessActivity};
    return new Loggable("468560", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20DeliveryHeaderValidationSenderIdFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468561".
   * <p>Arguments: {0} - nameAndContent
   */
  public static String RN20DeliveryHeaderValidationSenderIdFailed(String nameAndContent) {
    // {0} is one string the caller has already concatenated. This method does not split or join
    // it.
    MessageLogger.log("468561", new Object[]{nameAndContent}, LOCALIZER_CLASS);
  	return "468561";
  }
      
  /**
   *
   * @param nameAndContent - A Concatenation of identifier type and Identifier value.
   * Get loggable for {@link #RN20DeliveryHeaderValidationSenderIdFailed}.
   */
  public static Loggable RN20DeliveryHeaderValidationSenderIdFailedLoggable(String nameAndContent) {
    Object[] args = {nameAndContent};
    return new Loggable("468561", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "RN20DeliveryHeaderValidationReceiverIdFailed".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468562".
   * <p>Arguments: {0} - nameAndContent
   */
  public static String RN20DeliveryHeaderValidationReceiverIdFailed(String nameAndContent) {
    // This has the same shape as 468561, for the receiver side.
    MessageLogger.log("468562", new Object[]{nameAndContent}, LOCALIZER_CLASS);
  	return "468562";
  }
      
  /**
   *
   * @param nameAndContent - A Concatenation of identifier type and Identifier value.
   * Get loggable for {@link #RN20DeliveryHeaderValidationReceiverIdFailed}.
   */
  public static Loggable RN20DeliveryHeaderValidationReceiverIdFailedLoggable(String nameAndContent) {
    Object[] args = {nameAndContent};
    return new Loggable("468562", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderGlobalBusinessSignalCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468563".
   * <p>Arguments: {0} - globalBusinessSignalCode
   */
  public static String InvalidServiceHeaderGlobalBusinessSignalCode(String globalBusinessSignalCode) {
    // {0} is the signal code exactly as given.
    MessageLogger.log("468563", new Object[]{globalBusinessSignalCode}, LOCALIZER_CLASS);
  	return "468563";
  }
      
  /**
   *
   * @param globalBusinessSignalCode - The global business signal code from service content.
   * Get loggable for {@link #InvalidServiceHeaderGlobalBusinessSignalCode}.
   */
  public static Loggable InvalidServiceHeaderGlobalBusinessSignalCodeLoggable(String globalBusinessSignalCode) {
    Object[] args = {globalBusinessSignalCode};
    return new Loggable("468563", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderGlobalUsageCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468564".
   * <p>Arguments: {0} - globalUsageCode
   */
  public static String InvalidServiceHeaderGlobalUsageCode(String globalUsageCode) {
    // {0} is the usage code as given. Nothing here validates it.
    MessageLogger.log("468564", new Object[]{globalUsageCode}, LOCALIZER_CLASS);
  	return "468564";
  }
      
  /**
   *
   * @param globalUsageCode - The global usage code from service content.
   * Get loggable for {@link #InvalidServiceHeaderGlobalUsageCode}.
   */
  public static Loggable InvalidServiceHeaderGlobalUsageCodeLoggable(String globalUsageCode) {
    Object[] args = {globalUsageCode};
    return new Loggable("468564", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderBusinessSignalVersionIdentifier".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468565".
   * <p>Arguments: {0} - businessSignalVersionId
   */
  public static String InvalidServiceHeaderBusinessSignalVersionIdentifier(String businessSignalVersionId) {
    // {0} is the version id string as given.
    MessageLogger.log("468565", new Object[]{businessSignalVersionId}, LOCALIZER_CLASS);
  	return "468565";
  }
      
  /**
   *
   * @param businessSignalVersionId - The business signal version id from service content.
   * Get loggable for {@link #InvalidServiceHeaderBusinessSignalVersionIdentifier}.
   */
  public static Loggable InvalidServiceHeaderBusinessSignalVersionIdentifierLoggable(String businessSignalVersionId) {
    Object[] args = {businessSignalVersionId};
    return new Loggable("468565", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderNoServiceName".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468566".
   * 
   */
  public static String InvalidServiceHeaderNoServiceName() {
    // This takes no arguments. The absence is conveyed by the id 468566 alone.
    MessageLogger.log("468566", new Object[]{}, LOCALIZER_CLASS);
  	return "468566";
  }
      
  /**
   *
   * Get loggable for {@link #InvalidServiceHeaderNoServiceName}.
   */
  public static Loggable InvalidServiceHeaderNoServiceNameLoggable() {
    Object[] args = {};
    return new Loggable("468566", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderNoGlobalBusinessActionCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468567".
   * 
   */
  public static String InvalidServiceHeaderNoGlobalBusinessActionCode() {
    // No arguments are passed. It pairs with 468568, which carries the found and expected codes.
    MessageLogger.log("468567", new Object[]{}, LOCALIZER_CLASS);
  	return "468567";
  }
      
  /**
   *
   * Get loggable for {@link #InvalidServiceHeaderNoGlobalBusinessActionCode}.
   */
  public static Loggable InvalidServiceHeaderNoGlobalBusinessActionCodeLoggable() {
    Object[] args = {};
    return new Loggable("468567", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderUnexpectedGlobalBusinessActionCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468568".
   * <p>Arguments: {0} - globalBusinessActionCode {1} - defGlobalBusinessActionCode
   */
  public static String InvalidServiceHeaderUnexpectedGlobalBusinessActionCode(String globalBusinessActionCode, String defGlobalBusinessActionCode) {
    // {0} is the code from the content and {1} the code from the definition. Swapping them would
    // invert found and expected in the text.
    MessageLogger.log("468568", new Object[]{globalBusinessActionCode, defGlobalBusinessActionCode}, LOCALIZER_CLASS);
  	return "468568";
  }
      
  /**
   *
   * @param globalBusinessActionCode - The gbc from the content.
   * @param defGlobalBusinessActionCode - The gba from the definition file.
   * Get loggable for {@link #InvalidServiceHeaderUnexpectedGlobalBusinessActionCode}.
   */
  public static Loggable InvalidServiceHeaderUnexpectedGlobalBusinessActionCodeLoggable(String globalBusinessActionCode, String defGlobalBusinessActionCode) {
    Object[] args = {globalBusinessActionCode, defGlobalBusinessActionCode};
    return new Loggable("468568", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderNoBusinessActivityIdentifier".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468569".
   * 
   */
  public static String InvalidServiceHeaderNoBusinessActivityIdentifier() {
    // No arguments are passed. It pairs with 468570.
    MessageLogger.log("468569", new Object[]{}, LOCALIZER_CLASS);
  	return "468569";
  }
      
  /**
   *
   * Get loggable for {@link #InvalidServiceHeaderNoBusinessActivityIdentifier}.
   */
  public static Loggable InvalidServiceHeaderNoBusinessActivityIdentifierLoggable() {
    Object[] args = {};
    return new Loggable("468569", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderUnexpectedBusinessActivityIdentifier".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468570".
   * <p>Arguments: {0} - businessActivityIdentifier {1} - defBusinessActivityIdentifier
   */
  public static String InvalidServiceHeaderUnexpectedBusinessActivityIdentifier(String businessActivityIdentifier, String defBusinessActivityIdentifier) {
    // Content value first, definition value second, the same order as 468568.
    MessageLogger.log("468570", new Object[]{businessActivityIdentifier, defBusinessActivityIdentifier}, LOCALIZER_CLASS);
  	return "468570";
  }
      
  /**
   *
   * @param businessActivityIdentifier - The business activity id from  the content.
   * @param defBusinessActivityIdentifier - The business activity id from the definition file.
   * Get loggable for {@link #InvalidServiceHeaderUnexpectedBusinessActivityIdentifier}.
   */
  public static Loggable InvalidServiceHeaderUnexpectedBusinessActivityIdentifierLoggable(String businessActivityIdentifier, String defBusinessActivityIdentifier) {
    Object[] args = {businessActivityIdentifier, defBusinessActivityIdentifier};
    return new Loggable("468570", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderNoGlobalProcessIndicatorCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468571".
   * 
   */
  public static String InvalidServiceHeaderNoGlobalProcessIndicatorCode() {
    // No arguments are passed. It pairs with 468572.
    MessageLogger.log("468571", new Object[]{}, LOCALIZER_CLASS);
  	return "468571";
  }
      
  /**
   *
   * Get loggable for {@link #InvalidServiceHeaderNoGlobalProcessIndicatorCode}.
   */
  public static Loggable InvalidServiceHeaderNoGlobalProcessIndicatorCodeLoggable() {
    Object[] args = {};
    return new Loggable("468571", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidServiceHeaderUnexpectedGlobalProcessIndicatorCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468572".
   * <p>Arguments: {0} - globalProcessIndicatorCode {1} - defGlobalProcessIndicatorCode
   */
  public static String InvalidServiceHeaderUnexpectedGlobalProcessIndicatorCode(String globalProcessIndicatorCode, String defGlobalProcessIndicatorCode) {
    // Content value first, definition value second, as in 468568 and 468570.
    MessageLogger.log("468572", new Object[]{globalProcessIndicatorCode, defGlobalProcessIndicatorCode}, LOCALIZER_CLASS);
  	return "468572";
  }
      
  /**
   *
   * @param globalProcessIndicatorCode - Name obtained from service header
   * @param defGlobalProcessIndicatorCode - Name obtained from definition.
   * Get loggable for {@link #InvalidServiceHeaderUnexpectedGlobalProcessIndicatorCode}.
   */
  public static Loggable InvalidServiceHeaderUnexpectedGlobalProcessIndicatorCodeLoggable(String globalProcessIndicatorCode, String defGlobalProcessIndicatorCode) {
    Object[] args = {globalProcessIndicatorCode, defGlobalProcessIndicatorCode};
    return new Loggable("468572", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPreambleGlobalAdministeringAuthorityCode".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468573".
   * <p>Arguments: {0} - globalAdministeringAuthorityCode {1} - defGlobalAdministeringAuthorityCode
   */
  public static String InvalidPreambleGlobalAdministeringAuthorityCode(String globalAdministeringAuthorityCode, String defGlobalAdministeringAuthorityCode) {
    // The preamble value goes in {0} and the definition value in {1}.
    MessageLogger.log("468573", new Object[]{globalAdministeringAuthorityCode, defGlobalAdministeringAuthorityCode}, LOCALIZER_CLASS);
  	return "468573";
  }
      
  /**
   *
   * @param globalAdministeringAuthorityCode - Name obtained from preamble
   * @param defGlobalAdministeringAuthorityCode - Name obtained from definition.
   * Get loggable for {@link #InvalidPreambleGlobalAdministeringAuthorityCode}.
   */
  public static Loggable InvalidPreambleGlobalAdministeringAuthorityCodeLoggable(String globalAdministeringAuthorityCode, String defGlobalAdministeringAuthorityCode) {
    Object[] args = {globalAdministeringAuthorityCode, defGlobalAdministeringAuthorityCode};
    return new Loggable("468573", args, LOCALIZER_CLASS);
  }
  
  /**
   * Get message for exception "InvalidPreambleVersionIdentifier".
   * <p><STRONG>WARNING. DO NOT MODIFY THIS METHOD OR JAVADOC.</STRONG>
   * <p>Id for this exception is "468574".
   * <p>Arguments: {0} - version {1} - defVersion
   */
  public static String InvalidPreambleVersionIdentifier(String version, String defVersion) {
    // {0} is the preamble version and {1} the definition's. With "1.1" and "2.0", 1.1 fills {0}.
    MessageLogger.log("468574", new Object[]{version, defVersion}, LOCALIZER_CLASS);
  	return "468574";
  }
      
  /**
   *
   * @param version - Name obtained from preamble
   * @param defVersion - Name obtained from definition.
   * Get loggable for {@link #InvalidPreambleVersionIdentifier}.
   */
  public static Loggable InvalidPreambleVersionIdentifierLoggable(String version, String defVersion) {
    // Keep the same order as the logging method for 468574, so both paths render found before
    // expected.
    Object[] args = {version, defVersion};
    return new Loggable("468574", args, LOCALIZER_CLASS);
  }
  
}
