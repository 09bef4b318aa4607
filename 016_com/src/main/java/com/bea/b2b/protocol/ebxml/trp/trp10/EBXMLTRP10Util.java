/*
 * Builds and saves the three kinds of outgoing ebXML 1.0 messages: business messages,
 * acknowledgements and error replies. Each builder fills a new EBXMLMessage from trading-partner
 * data or from an earlier message, then calls populateEBXMLSOAPEnvelope. It then attaches extra
 * header parts such as a trace header, an Acknowledgement or an ErrorList, and calls persist. Only
 * the business-message builder can return null, and it writes a generated conversation id back
 * into the shared EBXMLTPMInfo. Acknowledgements and error replies carry no attachments, are never
 * retried and always use BestEffort delivery.
 */
package com.bea.b2b.protocol.ebxml.trp.trp10;

import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.ebxml.EBXMLErrorException;
import com.bea.b2b.protocol.ebxml.EBXMLLogger;
import com.bea.b2b.protocol.ebxml.EBXMLProtocolUtil;
import com.bea.b2b.protocol.ebxml.EBXMLTPMInfo;
import com.bea.b2b.protocol.ebxml.trp.Manifest;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.internal.EBXMLBindingImpl;

/**
 * A collection of EBXML utilities.
 */


public class EBXMLTRP10Util {

  static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");

  
  /**
   * create an EBXML instance of the in-memory data that is part
   * of the CanonicalMessage envelope.
   */
  static public EBXMLMessage createEBXMLMessage(EBXMLTPMInfo ebInfo,
                                                String processURI,
                                                String processInstanceID,
                                                String action,
                                                String refId, 
                                                MessageAttachment[] attachments)
      throws PersistenceException
  {

    /*----------------*
     * Manifest
     *----------------*/

    Manifest mf = null;
    
    /*-----------*
     * Message
     *-----------*/
    
    EBXMLMessage msg = new EBXMLMessage();

    /********************
     * Protocol Support *
     ********************/

        
    msg.setConversationName(ebInfo.getEBXMLServiceName());
    
    msg.isBusinessMessage(true);
    
    // A null, empty or whitespace-only action leaves the header's action untouched.
    if ((action != null) && (action.trim().length() != 0)) 
    	msg.getHeaderDoc().getMessageHeader().setAction(action);
    
    if (ebInfo.getConversationId() != null)
    	msg.setConversationId(ebInfo.getConversationId());
    else {
	// A new conversation id is derived from the service name and receiver id, then stored back
	// into ebInfo so later messages of this exchange can reuse it.
	String id = EBXMLProtocolUtil.generateUniqueId(ebInfo.getEBXMLServiceName(), ebInfo.getReceiverBID(), null);
	msg.setConversationId(id);
	ebInfo.setConversationId(id);
    }
    
    msg.setConversationVersion("1.0");
    
    msg.setCreationTime(System.currentTimeMillis());
    msg.setTPMServiceName(ebInfo.getTPMServiceName());
    
    EBXMLBindingMBean fromBinding = 
      ebInfo.getFromPartyBinding();
    EBXMLBindingMBean toBinding = 
      ebInfo.getToPartyBinding();
    
    // The id generated above stays in ebInfo even when this early null return happens, so callers
    // must check for a null message.
    if (fromBinding == null || toBinding == null) {
      log.log(
                EBXMLLogger.NoEBXMLBindingLoggable(ebInfo.getReceiverBID())
              );
      return null;
    }

    // Delivery semantics come from the receiver's binding when it says OnceAndOnlyOnce or
    // BestEffort, in any letter case, and are rewritten to that exact spelling. Any other receiver
    // value falls back to the sender binding's value, copied as it stands.
    if (Debug.debug) Debug.debug(30, "EBXMLTRP10Util.createEbXMLMessage(), msg.setDeliverySemantics=" + fromBinding.getDeliverySemantics());
    
    // Using binding on the receiver side
    if (toBinding.getDeliverySemantics().equalsIgnoreCase("OnceAndOnlyOnce"))
      msg.setDeliverySemantics("OnceAndOnlyOnce");
    else if (toBinding.getDeliverySemantics().equalsIgnoreCase("BestEffort"))
      msg.setDeliverySemantics("BestEffort");
    else
      msg.setDeliverySemantics(fromBinding.getDeliverySemantics());
    
    String from = ebInfo.getSenderBID(); 
    msg.setFromBusinessId(from);
    
    PartyInfo fromP = ebInfo.getFromParty();
    msg.setFromParty(fromP);
      
    // message id is derived from the conversation id and the sender
    String id = EBXMLProtocolUtil.generateUniqueId(msg.getConversationId(), from, null);
    
    // The message id is built from the conversation id and the sender, so all messages of one
    // conversation share the same base input.
    msg.setMessageId(id);

    msg.setServiceProfile(ebInfo.getServiceProfile());
				     
    if (refId != null)
    	msg.setRefToMessageId(refId);
    
    // Retries and retry interval follow the receiver's binding, not the sender's.
    msg.setRetries(toBinding.getRetryCount());
    
    /*
     * use the retry interval given by the receiver
     */
    
    msg.setTimeout(((EBXMLBindingImpl)toBinding).getRetryIntervalAsDuration().hashCode());
    
    /*
     * time-to-live: creation time plus (receiver) retry interval for every attempt, plus a margin.
     */
    long retryInterval = ((EBXMLBindingImpl) toBinding).getRetryIntervalAsDuration().hashCode();
    int retryCount = ((EBXMLBindingImpl) toBinding).getRetryCount();
    // The TTL allows one interval per attempt, counting the first send, plus a 5000 ms margin. For
    // example, with retryCount 3 and an interval of 10000, the TTL is creation time + 4 * 10000 +
    // 5000, which is creation time + 45000.
    long ttl = msg.getCreationTime() + (retryCount + 1) * retryInterval + 5000;
    msg.setTimeToLive(ttl);
    msg.setTimeToLiveInUTC(EBXMLProtocolUtil.getDateTime(ttl));

    msg.setToBusinessId(ebInfo.getReceiverBID());
    
    PartyInfo toP = ebInfo.getToParty();
    msg.setToParty(toP);                  
    
    // Runs after the party, id, delivery and timing setters and before the trace header and
    // content id are attached to the header document.
    msg.populateEBXMLSOAPEnvelope();

    msg.setProcessURI(processURI);
    
    msg.setProcessInstanceID(processInstanceID);

    TraceHeaderList thl= new TraceHeaderList();
    TraceHeaderList.TraceHeader th = (new TraceHeaderList()).new TraceHeader(
	from,                                                                // fromBizId
        fromP.getEndPoint(),                                                 // fromTransportAddress 
        ebInfo.getReceiverBID(),                                             // toBizId
        ebInfo.getToParty().getEndPoint(),                                   // toTransportAddress
        EBXMLProtocolUtil.getDateTime(System.currentTimeMillis()) // TimeStamp
      );
    thl.addTraceHeader(th);
    ((EBXMLSOAPEnvelope)msg.getHeaderDoc()).setTraceHeaderList(thl);

    // The header part's content id is the message id in angle brackets with a "-header" suffix,
    // for example "<M1-header>".
    msg.getHeaderDoc().setContentId("<" + msg.getMessageId() + "-header" + ">");				    
	    
    // A Manifest is made only when there are attachments; otherwise persist receives null for it.
    if (attachments != null && attachments.length > 0) {
      mf = new Manifest("1.0");
      // The manifest id uses the last three digits of the clock in milliseconds plus the sender
      // id. For example, a time ending in 437 with sender "B1" gives "manifest-437B1".
      mf.setId("manifest-" + (System.currentTimeMillis() % 1000) + from);
    }
    
    msg.persist(attachments, mf, from);

    return msg;
  }


  /**
   * Builds the acknowledgement reply to message refId. It needs an existing conversation id in
   * ebInfo, and it throws a logged EBXMLErrorException when either the conversation id or refId is
   * null. Both parties are looked up from the service profile. The trace header runs from the
   * receiver back to the sender. The id is "ACK-" + receiver + "-" + refId, so receiver "B2" and
   * refId "M1" give "ACK-B2-M1".
   */
  static public EBXMLMessage createEBXMLMessageForAck(EBXMLTPMInfo ebInfo,
                                                      String refId, 
                                                      String signedReferences,
                                                      String processURI,
                                                      String processID)
      throws EBXMLErrorException,
             PersistenceException
  {
    String from;
    String to;
    String tpmServiceName;
    ServiceProfileMBean sProfile;
    PartyInfo fromP;
    PartyInfo toP;
    
    
    /*
     * extracting information for CanonicalMessage header.
     *
     * distinguishing between business message (created in CanonicalMessage) from
     * EBXML data packets  (ACK, pingpong).
     */
    EBXMLMessage msg =  new EBXMLMessage();
    from = ebInfo.getSenderBID();
    to = ebInfo.getReceiverBID();
    tpmServiceName = ebInfo.getTPMServiceName();
    
    sProfile = ebInfo.getServiceProfile();
    fromP = 
      EBXMLTPMInfo.getPartyInstance(sProfile, from);
    toP = 
      EBXMLTPMInfo.getPartyInstance(sProfile, to);

    if (Debug.debug) Debug.debug(21, "EBXMLTRP10Util.buildEBXMLACK");               

    /*-------------------*
     * Ebxml Data
     *-------------------*/
    
    msg.setConversationName("uri:www.ebxml.org/messageService/");
    msg.isBusinessMessage(false);
    msg.setTPMServiceName(tpmServiceName);
  
    String convId = ebInfo.getConversationId();
    if (convId != null) {
        msg.setConversationId(convId);
	msg.setConversationVersion("1.0");
	msg.setCreationTime(System.currentTimeMillis());
	msg.setDeliverySemantics("BestEffort");
	msg.setFromBusinessId(from);
	msg.setFromParty(fromP);
	// This check comes after several setters, so on failure the partly built message is dropped
	// unsaved.
	if (refId != null)
	  msg.setRefToMessageId(refId);
	else
	  throw new EBXMLErrorException(log.log(EBXMLLogger.EBXMLRefIDMissingLoggable()));
	msg.setMessageId("ACK-" + to + "-" + refId);
	msg.setRetries(0);
	msg.setTimeout(0L);
	msg.setToBusinessId(to);
	msg.setToParty(toP);
	msg.setServiceProfile(sProfile);
	msg.populateEBXMLSOAPEnvelope();
	// The action and service type are set after the envelope is populated, so they apply to the
	// header document that now exists.
	msg.getHeaderDoc().getMessageHeader().setAction("Acknowledgment");
	msg.getHeaderDoc().getMessageHeader().setServiceType(null);
  
	TraceHeaderList thl = new TraceHeaderList();
	TraceHeaderList.TraceHeader th =
	  (new TraceHeaderList()).new TraceHeader
	    (
	      to,                                                                // fromBizId
	      toP.getEndPoint(),                                                 // fromTransportAddress 
	      from,                                                              // toBizId
	      fromP.getEndPoint(),                                               // toTransportAddress
	      EBXMLProtocolUtil.getDateTime(System.currentTimeMillis()) // TimeStamp
	    );
	thl.addTraceHeader(th);
	((EBXMLSOAPEnvelope)msg.getHeaderDoc()).setTraceHeaderList(thl);
    
	// The acknowledgement records the sender id and passes signedReferences through unchanged.
	Acknowledgement ack = new Acknowledgement(EBXMLProtocolUtil.getDateTime(System.currentTimeMillis()), ebInfo.getSenderBID(), signedReferences); 
      
	msg.getHeaderDoc().setAck(ack);
    
	msg.setProcessURI(processURI);

        msg.setProcessInstanceID(processID);

	// Saved without attachments, manifest or sender argument.
	msg.persist(null, null, null); //save
  
	return msg;
      }
    else
      throw new EBXMLErrorException(log.log(EBXMLLogger.EBXMLConvIDMissingLoggable(convId)));
  }


  /**
   * Builds a MessageError reply to the message inside env, which must hold an EBXMLMessage. The
   * parties are swapped, and the reply refers to the original id. Its own id is "ERROR-" +
   * original receiver + "-" + original id, so a message M7 sent from A to B yields "ERROR-B-M7",
   * sent from B back to A.
   */
  static public EBXMLMessage createEBXMLErrorMessage(MessageEnvelope env, Exception e)
    throws PersistenceException
  {
      
    EBXMLMessage omsg = (EBXMLMessage) env.getMessage();
    PartyInfo fromP = omsg.getFromParty();
    String    from = omsg.getFromBusinessId();
    PartyInfo toP = omsg.getToParty();
    String    to = omsg.getToBusinessId();
    String tpmServiceName = omsg.getTPMServiceName();

    EBXMLMessage msg =  new EBXMLMessage();  
    
    /*-------------------*
     * Ebxml Data
     *-------------------*/
    
    msg.setConversationName("uri:www.ebxml.org/messageService/");
    msg.isBusinessMessage(false);
    msg.setConversationId(omsg.getConversationId());
    msg.setConversationVersion("1.0");
    msg.setCreationTime(System.currentTimeMillis());
    msg.setDeliverySemantics("BestEffort");
    msg.setFromBusinessId(to);
    msg.setFromParty(toP);
    msg.setRefToMessageId(omsg.getMessageId());
    msg.setMessageId("ERROR-" + to + "-" + omsg.getMessageId());
    msg.setRetries(0);
    msg.setTimeout(0L);
    msg.setToBusinessId(from);
    msg.setToParty(fromP);
    // The TPM service name is copied only when the original has one.
    if (tpmServiceName != null) msg.setTPMServiceName(tpmServiceName);
    msg.populateEBXMLSOAPEnvelope();
    msg.getHeaderDoc().getMessageHeader().setAction("MessageError");
    msg.getHeaderDoc().getMessageHeader().setServiceType(null);
  
    ErrorList errlist = new ErrorList();
    // The error list holds exactly one Error, built from the exception.
    ErrorList.Error err = (new ErrorList()).new Error(e);
    errlist.addError(err);
    msg.getHeaderDoc().setErrorList(errlist); //the updated list

    msg.setProcessURI(omsg.getProcessURI());
    
    msg.setProcessInstanceID(omsg.getProcessInstanceID());

    msg.persist(null, null, null); //save
  
    return msg;
  }
}
