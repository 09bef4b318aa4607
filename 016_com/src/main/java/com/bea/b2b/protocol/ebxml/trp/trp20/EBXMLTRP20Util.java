/*
 * Builds outgoing ebXML 2.0 messages of three kinds: business messages from trading-partner info,
 * acknowledgments that refer to a received message, and error messages that answer a message held
 * in an envelope. Each factory fills an EBXMLMessage's conversation, party, id and reliability
 * fields, then calls populateEBXMLSOAPEnvelope, adjusts the header document, sets the header
 * content id from the message id, and persists the message before returning it. Acks and errors
 * use BestEffort delivery with zero retries and zero timeout, while business messages take retries
 * and timing from the receiver's binding.
 */
package com.bea.b2b.protocol.ebxml.trp.trp20;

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

public class EBXMLTRP20Util {
    /**
     * Shared log stream for the "EBXML-Protocol" channel; it logs missing bindings and supplies
     * the text for thrown exceptions.
     */
    static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");
	/**
	 * Returns a persisted business message, or null when either party binding is missing. The
	 * action is set only when it is non-blank, and the CPA id only when it is non-null.
	 */
	public static EBXMLMessage createEBXMLMessage(  EBXMLTPMInfo ebInfo, String processURI, String processInstanceID,
											String action, String refId, MessageAttachment[] attachments)
												throws PersistenceException 
	{ 
		Manifest mf = null;
		EBXMLMessage msg = new EBXMLMessage();
		msg.setConversationName(ebInfo.getEBXMLServiceName());
		msg.isBusinessMessage(true);
		if(action != null && action.trim().length() != 0)
			msg.getHeaderDoc().getMessageHeader().setAction(action);
		if(ebInfo.getCPAId() != null)
			msg.getHeaderDoc().getMessageHeader().setCPAId(ebInfo.getCPAId());

		if (ebInfo.getConversationId() != null) {
			msg.setConversationId(ebInfo.getConversationId());
		}
		else {
			// The generated id is also written back to ebInfo, so later messages built from the
			// same ebInfo, such as acks, share the conversation.
			String id = EBXMLProtocolUtil.generateUniqueId(ebInfo.getEBXMLServiceName(),ebInfo.getReceiverBID(), null);
			msg.setConversationId(id);
			ebInfo.setConversationId(id);
		}

	    // hardcoding for now. change if required.
		msg.setConversationVersion("1.0");
		msg.setCreationTime(System.currentTimeMillis());

		// set the TPMServiceName
		msg.setTPMServiceName(ebInfo.getTPMServiceName());
		EBXMLBindingMBean fromBinding = ebInfo.getFromPartyBinding();
		EBXMLBindingMBean toBinding   = ebInfo.getToPartyBinding();

		String to = ebInfo.getReceiverBID();
		String from = ebInfo.getSenderBID();

		// Without a sender or receiver binding nothing is persisted and null is returned, so
		// callers must handle null.
		if(fromBinding == null || toBinding == null) {
			log.log(EBXMLLogger.NoEBXMLBindingLoggable(to));
			return null;
		}

		// Delivery semantics and retries come from the receiver's binding, while the signed-ack
		// flag comes from the sender's binding.
		msg.setDeliverySemantics(toBinding.getDeliverySemantics());
		if(Debug.debug) Debug.debug(21,"EBXMLTRP20Util.createEBXMLMessage::"+fromBinding.getDeliverySemantics());
		msg.setSignedAckRequested(fromBinding.isSignatureReceiptRequired());

		// set the BusinessId or PartyId? . Only PartyId at this time.
		msg.setFromBusinessId(from);

		// set the Sender PartyInfo
		PartyInfo fromP = ebInfo.getFromParty();
		msg.setFromParty(fromP);
		// use the convId and from fields to generate a msgId.
		msg.setMessageId(EBXMLProtocolUtil.generateUniqueId(msg.getConversationId(), from, null));

		//set the serviceprofile.
		msg.setServiceProfile(ebInfo.getServiceProfile());

		// if there is a refId, set it.
		if(refId != null)
			msg.setRefToMessageId(refId);

		// don't parse the deliverySemantics from the from binding for now. only toBinding
		// retryCount
		msg.setRetries(toBinding.getRetryCount());

		// The timeout here and the retry interval below both take the hash code of the receiver
		// binding's retry interval duration.
		msg.setTimeout(((EBXMLBindingImpl)toBinding).getRetryIntervalAsDuration().hashCode());

			// The time to live covers the first send, every retry and a further 5000 ms. For
			// example, creation time 1000, retryCount 2 and interval 60000 give 1000 + 3 * 60000 +
			// 5000 = 186000, which is also stored as a UTC date-time string.
			long retryInterval = ((EBXMLBindingImpl)toBinding).getRetryIntervalAsDuration().hashCode();
			int retryCount = ((EBXMLBindingImpl)toBinding).getRetryCount();
			// allow 5 seconds beyond the last retry
			long ttl = msg.getCreationTime() + (retryCount + 1)*retryInterval + 5000;
			msg.setTimeToLive(ttl);
			msg.setTimeToLiveInUTC(EBXMLProtocolUtil.getDateTime(ttl));

			msg.setToBusinessId(ebInfo.getReceiverBID());

			// set the Receiver PartyInfo
			PartyInfo toP = ebInfo.getToParty();
			msg.setToParty(toP);

			msg.setFromBusinessIdType(ebInfo.getFromBusinessIdType());
			msg.setToBusinessIdType(ebInfo.getToBusinessIdType());

		// The envelope is populated only after every field above is set; the process URI, instance
		// id and content id are set after it.
		msg.populateEBXMLSOAPEnvelope();
		msg.setProcessURI(processURI);
		
		msg.setProcessInstanceID(processInstanceID);
		// The header content id wraps the message id, so id M1 gives "<M1-header>".
		msg.getHeaderDoc().setContentId("<"+msg.getMessageId()+"-header"+">");
		// A manifest is created only for a non-empty attachment array. Its id joins "manifest-",
		// the current milliseconds modulo 1000 and the sender id, so a time ending in 456 and
		// sender P1 give "manifest-456P1".
		if (attachments != null && attachments.length > 0)
		{
			mf = new Manifest("2.0");
			mf.setId("manifest-"+System.currentTimeMillis() % 1000 + from);
		}
		
		msg.persist(attachments, mf, from);

		return msg;
	}

	/**
	 * Builds an acknowledgment for refId, with both parties looked up in the service profile by
	 * business id. A null conversation id or refId throws EBXMLErrorException before anything is
	 * persisted.
	 */
	public static EBXMLMessage createEBXMLMessageForAck(EBXMLTPMInfo ebInfo, String refId, String timeToLive, String signedReferences,
																	String processURI, String processInstanceID)
										throws EBXMLErrorException, PersistenceException {
		EBXMLMessage msg = new EBXMLMessage();

		String from = ebInfo.getSenderBID();
		String to = ebInfo.getReceiverBID();
		String tpmServiceName = ebInfo.getTPMServiceName();
		ServiceProfileMBean sProfile = ebInfo.getServiceProfile();
		PartyInfo fromP = EBXMLTPMInfo.getPartyInstance(sProfile,from);
		PartyInfo toP = EBXMLTPMInfo.getPartyInstance(sProfile,to);

			if(Debug.debug) Debug.debug(21, "EBXMLTRP20Util.buildEBXMLACK");
			msg.setConversationName("urn:oasis:names:tc:ebxml-msg:service");
			msg.isBusinessMessage(false);
			msg.setTPMServiceName(tpmServiceName);
			if(ebInfo.getCPAId() != null)
				msg.getHeaderDoc().getMessageHeader().setCPAId(ebInfo.getCPAId());

			String convId = ebInfo.getConversationId();
			if(convId != null)
				msg.setConversationId(convId);
			else
				throw new EBXMLErrorException(log.log(EBXMLLogger.EBXMLConvIDMissingLoggable(convId)));

			msg.setConversationVersion("1.0");
			msg.setCreationTime(System.currentTimeMillis());

			msg.setDeliverySemantics("BestEffort");

			msg.setFromBusinessId(from);
			msg.setFromBusinessIdType(ebInfo.getFromBusinessIdType());
			msg.setFromParty(fromP);

			if(refId != null)
				msg.setRefToMessageId(refId);
			else
                throw new EBXMLErrorException(log.log(EBXMLLogger.EBXMLRefIDMissingLoggable()));

			// The ack id is derived from the receiver and the referenced message, so receiver R
			// and refId M1 give "ACK-R-M1".
			msg.setMessageId("ACK-"+to+"-"+refId);

			// Acks need not be reliably delivered. set all reliability parms to 0 or "" or BestEffort
			msg.setRetries(0);
			msg.setTimeout(0);
		 
			msg.setToBusinessId(to);
			msg.setToBusinessIdType(ebInfo.getToBusinessIdType());
			msg.setToParty(toP);

			//set the serviceProfile object.
			msg.setServiceProfile(sProfile);

			// set the timeToLive in UTC format. From ref XMLDATETIME with 'T' in the middle.
			msg.setTimeToLiveInUTC(timeToLive);

			msg.populateEBXMLSOAPEnvelope();

			msg.getHeaderDoc().getMessageHeader().setAction("Acknowledgment");
			msg.getHeaderDoc().getMessageHeader().setServiceType(null);

			// The Acknowledgment carries the current time, the sender id, the referenced message
			// id and the signed references, and it is attached to the header doc.
			Acknowledgement ack = new Acknowledgement(EBXMLProtocolUtil.getDateTime(System.currentTimeMillis()),
											  ebInfo.getSenderBID(), refId, signedReferences);
			ack.setFromBusinessIdType(ebInfo.getFromBusinessIdType());
			msg.getHeaderDoc().setAck(ack);
			msg.setProcessURI(processURI);
			msg.setProcessInstanceID(processInstanceID);
			msg.getHeaderDoc().setContentId("<"+msg.getMessageId()+"-header"+">");
			msg.persist(null, null, null);
			return msg;

	}

	/**
	 * Answers the message inside env with an error. The original receiver becomes the sender and
	 * the original sender becomes the receiver, and the new message refers to the original's
	 * message id.
	 */
	public static EBXMLMessage createEBXMLErrorMessage(MessageEnvelope env, Exception e) throws PersistenceException { 
		EBXMLMessage omsg = (EBXMLMessage)env.getMessage();
		PartyInfo fromP = omsg.getFromParty();
		String from = omsg.getFromBusinessId();
		PartyInfo toP = omsg.getToParty();
		String to = omsg.getToBusinessId();
		String tpmServiceName = omsg.getTPMServiceName();

		EBXMLMessage msg = new EBXMLMessage();

		msg.setConversationName("urn:oasis:names:tc:ebxml-msg:service");
		msg.isBusinessMessage(false);

		msg.setConversationId(omsg.getConversationId());
		msg.setConversationVersion("1.0");
		msg.setCreationTime(System.currentTimeMillis());
		msg.setDeliverySemantics("BestEffort");

		msg.setFromBusinessId(to);
		msg.setFromParty(toP);

		msg.setRefToMessageId(omsg.getMessageId());

		// Original receiver R and message id M1 give "ERROR-R-M1".
		msg.setMessageId("ERROR-"+to+"-"+omsg.getMessageId());

		// Error messages need not be reliably delivered. set all reliability parms to 0 or BestEffort
		msg.setRetries(0);
		msg.setTimeout(0);

		msg.setToBusinessId(from);
		msg.setToParty(fromP);

		// The TPM service name is copied only when the original message had one.
		if(tpmServiceName != null)
			msg.setTPMServiceName(tpmServiceName);

		msg.populateEBXMLSOAPEnvelope();

		msg.getHeaderDoc().getMessageHeader().setAction("MessageError");
		msg.getHeaderDoc().getMessageHeader().setServiceType(null);
		// A single Error built from the exception e is added to errlist, which then becomes the
		// header doc's error list.
		ErrorList errlist = new ErrorList();
		ErrorList.Error err = (new ErrorList()).new Error(e);
		errlist.addError(err);
		msg.getHeaderDoc().setErrorList(errlist); 
		msg.setProcessURI(omsg.getProcessURI());
		msg.setProcessInstanceID(omsg.getProcessInstanceID());
		msg.getHeaderDoc().setContentId("<"+msg.getMessageId()+"-header"+">");
		msg.persist(null, null, null);
		return msg;

	}

}
