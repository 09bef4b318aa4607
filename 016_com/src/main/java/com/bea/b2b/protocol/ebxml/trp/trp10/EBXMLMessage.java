/*
 * Builds the ebXML 1.0 form of a message in one of two directions. For an inbound message, the
 * stream constructor parses the SOAP envelope from the first multipart part and resolves the
 * service profile, service name and parties inside a global transaction. It then processes the
 * remaining parts and verifies the signature when required. For an outbound message,
 * populateEBXMLSOAPEnvelope copies the message fields into the header, and buildMessageEnv
 * serializes the payload parts into an in-memory multipart/related body. The semantics accessors
 * read and write the MessageHeader held in the shared soapenv field.
 */
package com.bea.b2b.protocol.ebxml.trp.trp10;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.ebxml.EBXMLErrorException;
import com.bea.b2b.protocol.ebxml.EBXMLLogger;
import com.bea.b2b.protocol.ebxml.EBXMLProtocolUtil;
import com.bea.b2b.protocol.ebxml.EBXMLTPMInfo;
import com.bea.b2b.protocol.ebxml.SOAPFaultException;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessagingLogger;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.MultipartOutputStream;
import com.bea.b2b.protocol.messaging.RawDataPart;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.eci.logging.Debug;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import org.apache.xmlbeans.XmlException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import org.xml.sax.SAXException;

/**
 *
 * EBXMLMessage is the internal structure of a ebXML message
 *
 * @see EBXMLSOAPEnvelope
 * @see Manifest
 * @see Signature
 *
 */
public class EBXMLMessage
    extends com.bea.b2b.protocol.ebxml.trp.EBXMLMessage {
	static final long serialVersionUID = 6501655884341219980L;
	/**
	 * Starts with an empty envelope and MessageHeader, so the header setters below work before any
	 * parsing; this is the outbound starting point.
	 */
	public EBXMLMessage() {
		soapenv = new EBXMLSOAPEnvelope();
	}

	/**
	 * The order matters: the header is processed first to set soapenv, the ids and the profile,
	 * then the other parts, then the signature check. IO, messaging and XML parse failures are
	 * logged and rethrown as SOAPFaultException. SAX, ebXML and document store errors pass through
	 * unchanged.
	 */
	public EBXMLMessage(MessageEnvelope env, MultipartInputStream mpis,
	                    boolean validation)
	        throws SAXException, SOAPFaultException, EBXMLErrorException,
                        DocumentStoreException {
		try {
			processMessageHeader(env, mpis, validation);
			processParts(mpis);
                        if (toVerifySign()) {
                                verifySign();
                        }
		}
		catch (IOException ioe) {
			if (Debug.debug) ioe.printStackTrace(log.out);
			throw new SOAPFaultException(log.log(EBXMLMessagingLogger.IOExceptionLoggable(ioe.toString())));
		}
		catch (MessagingException te) {
			if (Debug.debug) te.printStackTrace(log.out);
			throw new SOAPFaultException(log.log(EBXMLMessagingLogger.MessagingExceptionLoggable(te.toString())));
		}
		catch (XmlException xe) {
			if (Debug.debug) xe.printStackTrace(log.out);
			throw new SOAPFaultException(log.log(EBXMLMessagingLogger.XMLParseExceptionLoggable(xe.toString())));
		}
	}
	protected void processMessageHeader(MessageEnvelope env,
	                                    MultipartInputStream mpis, boolean validation)
	        throws SAXException, SOAPFaultException, EBXMLErrorException,
			IOException, MessagingException {
		if (Debug.debug) Debug.debug(21,
		                             "EBXMLMessage.processMessageHeader()");
		// Part 0 is always treated as the SOAP envelope; processParts handles the rest.
		com.bea.b2b.protocol.messaging.Part mp = mpis.getPart(0);

		soapenv = new EBXMLSOAPEnvelope(mp.getInputStream());
		soapenv.parse(validation);// this throws SAXException

		MessageHeader mh = (MessageHeader)soapenv.getMessageHeader();

		String convId = mh.getConversationId();
	 	if (convId == null || convId.equals("")) {
			// no conversation id was sent, so generate one
			convId= EBXMLProtocolUtil.generateUniqueId(mh.getService(), mh.getToPartyName(), null);
		}

		setConversationId(convId);

		setMessageId(mh.getMessageId());

		/* look up the service profile and parties for this message */
		InternalTransactionManager itm = InternalTransactionManager.get();
                // The lookups run in a global transaction that is committed in finally, on success
                // or failure. A commit failure is only printed, so it never replaces an
                // EBXMLErrorException thrown inside.
                try {
			itm.beginGlobal();
			ServiceProfileMBean sProfile = null;

			try {
				// Any exception from the lookup is wrapped in EBXMLErrorException. A null profile
				// is a separate error that names the sender, recipient and service.
				sProfile =
				    EBXMLTPMInfo.getServiceProfileByEBXMLServiceName(mh.getFromPartyName(),
				                                           mh.getToPartyName(),
				                                           convId,
				                                           mh.getService(),
				                                           env.getProtocol());
			}
			catch (Exception e) {
				throw new EBXMLErrorException(e);
			}
			if (sProfile == null) {
				throw new EBXMLErrorException(
					EBXMLLogger.NoCAExceptionLoggable(mh.getFromPartyName(), mh.getToPartyName(), mh.getService()).getMessage());

			}
			setServiceProfile(sProfile);


			String tpmServiceName = null;
			try {
				// The service name is resolved from the profile found above, with the same
				// wrap-and-null-check handling.
				tpmServiceName = EBXMLTPMInfo.getTPMServiceName(sProfile, mh.getToPartyName(), convId, mh.getService());
			}
			catch (Exception e) {
				throw new EBXMLErrorException(e);
			}

			if (tpmServiceName == null) {
				throw new EBXMLErrorException(
					EBXMLLogger.TPMServiceNotFoundLoggable(mh.getFromPartyName(), mh.getToPartyName(), mh.getService()).getMessage());
			}

			setTPMServiceName(tpmServiceName);
			// Both party objects are resolved against the same profile, using the sender and
			// recipient names from the header.
			setFromParty(EBXMLTPMInfo.getPartyInstance(sProfile, mh.getFromPartyName()));
			setToParty(EBXMLTPMInfo.getPartyInstance(sProfile, mh.getToPartyName()));
		}
		catch (PersistenceException pe) {
			throw new EBXMLErrorException(pe);
		}
		finally {
			try {
				itm.commitGlobal();
			}
			catch (PersistenceException pe) {
				pe.printStackTrace(log.out);
			}
		}

		// The conversation name comes from the ebXML service, the role is cleared, and the version
		// is fixed at "1.0". The creation time is parsed from the header timestamp.
		setConversationName(mh.getService());
		setConversationRole(null);
		setConversationVersion("1.0");
		setCreationTime(EBXMLProtocolUtil.parseDateTime(mh.getTimeStamp()));
	}

	/**
	 * Outbound direction: copies the conversation id, the service and the formatted creation time
	 * into the header. A non-zero numeric time to live takes priority; otherwise an
	 * already-formatted UTC value is used if present. If neither is set, the header's time to live
	 * is left as it was.
	 */
	public void populateEBXMLSOAPEnvelope() {
		MessageHeader  hd = (MessageHeader)soapenv.getMessageHeader();
		hd.setConversationId(getConversationId());
		hd.setService(getConversationName());
		hd.setTimeStamp(EBXMLProtocolUtil.getDateTime(getCreationTime()));
		if (getTimeToLive() != 0) {
			hd.setTimeToLive(EBXMLProtocolUtil.getDateTime(getTimeToLive()));

		}
		else if (getTimeToLiveInUTC() != null) {
			/* already in UTC, no conversion needed */
			hd.setTimeToLive(getTimeToLiveInUTC());
		}
	}


	/**
        * A message is reliable when it has a QoS and its delivery
        * semantics are OnceAndOnlyOnce.
        */
        public boolean isReliable(boolean bOutbound) {

		MessageHeader mh = (MessageHeader) getHeaderDoc().getMessageHeader();
		if (Debug.debug) Debug.debug(30, "EbXMLMessage.isReliable(), qos=" + mh.qos +
						"DeliverySemantics="+ mh.getDeliverySemantics());
		return (mh.qos != null && (mh.getDeliverySemantics().equalsIgnoreCase("OnceAndOnlyOnce")));
        }


	/**
	 * Writes every payload part into a multipart/related body held in memory, then sets that body
	 * on the message envelope. Part 0 must be the EBXMLSOAPEnvelope, because it is cast to that
	 * type, and its content id becomes the start parameter. When signing is required, sign() runs
	 * after all parts are written and before the stream is flushed.
	 */
	public MessageEnvelope buildMessageEnv()
	        throws IOException, MessagingException, DocumentStoreException {
		EBXMLProtocolUtil.getDateTime();
		// A random integer goes into the generated boundary string that separates the parts.
		String boundary =
		        EBXMLProtocolUtil.generateUniqueId("Part", Integer.toString((new Random()).nextInt()),null);

		// The buffer starts at 8 KB and grows as the parts are written.
		ByteArrayOutputStream ebxmlBAOS = new ByteArrayOutputStream(8*1024);
		MultipartOutputStream ebxmlMPOS =
		        new MultipartOutputStream(ebxmlBAOS);
		byte[] data = null;
		String hcid=null;
		try {

			ebxmlMPOS.setBoundary(boundary);
			ebxmlMPOS.setSubtype("related");

			MessagePart[] parts = getPayloadParts();
			if (Debug.debug) Debug.debug(21,
			                             "EBXMLMessage.buildMessageEnv(), number of parts="+parts.length);
			hcid = parts[0].getContentId();
			addXMLPart((EBXMLSOAPEnvelope)parts[0], ebxmlMPOS);

			// Parts that are neither XMLPart nor RawDataPart are skipped without error.
			for (int i = 1; i < parts.length; i++) {
				if (parts[i] instanceof XMLPart) {
					addXMLPart((XMLPart)parts[i], ebxmlMPOS);
				}
				else if (parts[i] instanceof RawDataPart) {
					addRawDataPart((RawDataPart)parts[i], ebxmlMPOS);
				}
			}

			if (toSign()) {
				sign();
			}

			ebxmlMPOS.flush();
			data = ebxmlBAOS.toByteArray();
		}
		finally {
			try {
				if (ebxmlBAOS != null) {
					ebxmlBAOS.close();
					ebxmlBAOS = null;
				}
			}
			catch (Exception e) {
			}
		}

		MessageEnvelope msgEnv = getMessageEnvelope();
		msgEnv.setOutputBuffer(data);
		msgEnv.setContentLength(data.length);

		// The acknowledgement envelope tied to this message is given a plain-text content type.
		MessageEnvelope re = msgEnv.getMessageAck();
		re.setContentType("text/plain");

		// For example, boundary B and start id C produce: multipart/related; type="text/xml";
		// boundary="B"; start="C".
		msgEnv.setContentType(
		        "multipart/related; type" +
		        "=\"text/xml\"; boundary=\"" + boundary + "\"" +
		        "; start=\"" + hcid + "\"");
		msgEnv.setTransportHeader("SOAPAction", "\"ebXML\"");
		return msgEnv;
	}

	/**
	 * True only when the message carries at most the envelope part, and the header names the ebXML
	 * message-service value with the MessageError action.
	 */
	public boolean isPureMessageError() {
		return (getPayloadParts().length < 2 &&
		        getHeaderDoc().
		         getMessageHeader().getService().
		        equals("uri:www.ebxml.org/messageService/") &&
		        getHeaderDoc().
			 getMessageHeader().getAction().
		        equals("MessageError"));
	}

	/**
	 * Same test as isPureMessageError, but for the Acknowledgment action.
	 */
	public boolean isPureAck() {
		return (getPayloadParts().length < 2 &&
		        getHeaderDoc().
		         getMessageHeader().getService().
		        equals("uri:www.ebxml.org/messageService/") &&
		        getHeaderDoc().
		         getMessageHeader().getAction().
		        equals("Acknowledgment"));
	}

	public void restore() {
		if (Debug.debug) Debug.debug(21, "EBXMLMessage:restore() this=" + this);
		super.restore();
	}


	/**
	 * These accessors read and write the MessageHeader inside soapenv directly, so they reflect
	 * whatever was parsed or populated there.
	 */
	public String getDeliverySemantics() {
		return ((MessageHeader)soapenv.getMessageHeader()).
		       getDeliverySemantics();
	}

	public void setDeliverySemantics(String ds) {
		((MessageHeader)soapenv.getMessageHeader()).
		    setDeliverySemantics(ds);
	}

	public String getOrderSemantics() {
		return ((MessageHeader)soapenv.getMessageHeader()).
		       getOrderSemantics();
	}

	public void setOrderSemantics(String order) {
		((MessageHeader)soapenv.getMessageHeader()).setOrderSemantics(order);
	}

	public String getReceiptRequested() {
		return ((MessageHeader)soapenv.getMessageHeader()).
		       getReceiptRequested();
	}

	public void setReceiptRequested(String rec) {
		((MessageHeader)soapenv.getMessageHeader()).
		    setReceiptRequested(rec);
	}


	/**
	 * The version is fixed for this implementation, matching the "1.0" set on inbound
	 * conversations.
	 */
	public String getEBXMLVersion() {
		return "1.0";
	}
}
