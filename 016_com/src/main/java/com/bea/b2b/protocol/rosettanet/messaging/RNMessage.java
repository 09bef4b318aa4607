/*
 * Abstract base for RosettaNet business messages. It holds the routing context and the MIME and
 * signing state shared by its RNIF-specific subclasses. The no-argument constructor marks a
 * message inbound, and the context constructor marks it outbound; both read the RNContext back
 * from the base class. For an outbound message, initOutbound copies process identity from the
 * context, looks up the service profile, picks or creates a conversation ID and sets the send
 * attempt count; postMessage then records the message in history and queues its envelope for the
 * encoder inside one global transaction. On the inbound side, processAttachments and restore build
 * attachment headers from the parts that follow the subclass's leading RNIF parts.
 */
package com.bea.b2b.protocol.rosettanet.messaging;

import com.bea.b2b.B2BException;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ProtocolRuntimeManager;
import com.bea.b2b.protocol.messaging.B2BDocumentReferencer;
import com.bea.b2b.protocol.messaging.DuplicateMessageException;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageBase;
import com.bea.b2b.protocol.messaging.MessageDeliveryException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessageHistory;
import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.RawDataPart;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.RNConstants;
import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.security.Security;
import com.bea.b2b.security.pkcs7.PKCS7ServiceException;
import com.bea.b2b.utils.B2BConstants;
import com.bea.data.MessageAttachment;
import com.bea.data.RawData;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.variables.ProcessXML;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import java.util.ArrayList;
import java.util.Date;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

/**
 * This is the generic RNMessage class and its instances are capable of creating
 * both 1.1 and 2.0 messages. 
 *
 */
public abstract class RNMessage extends MessageBase implements Message{
 
	static final long serialVersionUID = 100393484102352259L;
	
    /**
     * Shared by all instances and created lazily by the first postMessage call; each call opens
     * and closes only its own session and sender on it.
     */
    private static QueueConnection qcon = null;
	
	/** SystemLog stream - "RN-Protocol" */
    private static LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");
    
    /** MIME boundary. */
    private String boundary; 

    /**
	 * whether the RosettaNet message is signed
	 */
	private boolean signed = false;
	
	/**
	 * Runtime RNContext
	 */
	protected RNContext rnContext = null;
	
	/**
	 * Control ID with which the message is associated
	 */
	protected String controlID;
	
	/**
	 * Process instance ID of the process with which the message
	 * is associated with
	 */
	protected String processInstanceID;
	
	/**
	 * Process URI of the process part of which the message is
	 */
	protected String processURI;			
	
	/**
	 * Message type.
	 */	
	protected int messageType = 0;
	
	/**
	 * XML schema for the service content 
	 */
	protected String serviceContentSchema = null;
		
	/**
	 * List of attachment mime headers corresponding to the attachments.
	 */
	protected transient ArrayList attachmentInfoList = new ArrayList();
	
	/**
	 * Inbound path: init must run before setInbound, because init is what assigns rnContext, which
	 * would otherwise still be null here.
	 */
	public RNMessage() {
		init();
		rnContext.setInbound(true);
	}
	
	/**
	 * Constructor of the RNMessage
	 * @param context RNContext
	 */
	public RNMessage(RNContext context) {					
		// Outbound path: the context is handed to the base class so that init can read it back
		// through getB2BContext.
		super(context);
		init();
		rnContext.setInbound(false);
	}
	
	/**
	 * Initialize subclass fields.
	 */
	private void init() {
		// The cast assumes the base class holds an RNContext; any other context type raises
		// ClassCastException here.
		this.rnContext = (RNContext)getB2BContext();
		isBusinessMessage(true);
		setCreationTime((new Date()).getTime());
	}
	
	/**
	 * Returns the sender DUNS.
	 * 
	 * @see com.bea.b2b.protocol.messaging.Message#fromDUNS()
	 */
	public String fromDUNS() {
		// These party accessors read rnContext on every call, so they reflect later changes to the
		// context rather than values captured at construction.
		return rnContext.getFromBusinessID();
	}

	/**
	 * Returns the destination DUNS
	 * 
	 * @see com.bea.b2b.protocol.messaging.Message#toDUNS()
	 */
	public String toDUNS() {
		return rnContext.getToBusinessID();
	}
	
	/**
	 * Returns the sender role.
	 * 
	 * @see com.bea.b2b.protocol.messaging.Message#fromRole()
	 */
	public String fromRole() {
		return rnContext.getFromRole();
	}

	/**
	 * Returns the destination role
	 * 
	 * @see com.bea.b2b.protocol.messaging.Message#toRole()
	 */
	public String toRole() {
		return rnContext.getToRole();
	}	
	
	/**
	 * Initialize the fields of this message for an outbound request.
	 * @param msg the attachments
	 * @throws PersistenceException if a persistence error occurs.
	 */
	protected void initOutbound(MessageAttachment[] msg) throws PersistenceException {
		// The process fields set here are read later by obtainConversationIdFromProtocolRuntime,
		// so they must be filled before setConversationId runs below.
		this.messageType = rnContext.getMessageType();
		this.controlID = rnContext.getControlID();
		this.processInstanceID = rnContext.getProcessInstanceID();
		this.processURI = rnContext.getProcessURI();
		setProcessURI(processURI);
		setProcessInstanceID(processInstanceID);
		String serviceName = rnContext.getTpmServiceName();
		setTPMServiceName(serviceName);
		
		ServiceProfileMBean serviceProfile = null;
		try {			
			// A lookup failure and a null profile both surface as PersistenceException, so callers
			// see one exception type when no outbound profile matches sender, receiver, service
			// name and RNIF version.
			serviceProfile = RNProtocolHelper.getServiceProfile(fromDUNS(), toDUNS(), 
					                                         serviceName, getRNVersion());
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
		if (serviceProfile == null) {
			String from = fromDUNS();
			String to =  toDUNS();
			throw new PersistenceException(
					RNMessagingLogger.NoOutboundServiceProfile(from,to,serviceName));
		}
		
		// The profile must be set before the conversation ID is obtained, because the
		// protocol-runtime path reads it through getServiceProfile to find the trading partner
		// name.
		setServiceProfile(serviceProfile);	
				
		setConversationId(obtainConversationId());
				
		// The referencer is built from the process URI, the process instance ID and the message
		// ID.
		B2BDocumentReferencer dr=new B2BDocumentReferencer(getProcessURI(), getProcessInstanceID(), getMessageId());
		setDocumentReferencer(dr);		
		
		/*
		 *  PIP documents increment the send attempt count,
		 *  any other document resets it to 1.
		 */
		
		String documentName = getRootName(msg);
		rnContext.setDocumentName(documentName);
		// An unqualified root such as Pip3A4PurchaseOrderRequest lowercases to start with "pip",
		// so the count is incremented, for example from 1 to 2; any other root, an empty name or a
		// null name resets the count to 1.
		if (documentName != null && documentName.toLowerCase().startsWith("pip")) {
			rnContext.incrementSendAttemptCount();	
		} else {
			rnContext.setSendAttemptCount(1);
		}
	}
	
	/**
	 * Retrieve the root name from an XML attachment
	 * @param msg MessageAttachment[]
	 * @return String
	 */
	protected String getRootName(MessageAttachment[] msg) {
		XmlObject xObj = null;
		// if the payload is empty, return an empty string
		if (msg == null) {
			return "";
		}
		// Only the first attachment is inspected, and only when it is XML; a null array, an empty
		// array or a non-XML first attachment yields an empty string.
		int len = msg.length;
		if (len > 0) {
			MessageAttachment doc = msg[0];
			if (doc.isXmlObject()) {
				xObj = doc.getXmlObject();
				return getRootName(xObj);
			}
		}
		return "";
		
	}
	
	/**
	 * Returns the first element start's name as QName.toString renders it, which is the local name
	 * alone when there is no namespace. Null input gives an empty string, and a document with no
	 * element start gives null.
	 */
	protected String getRootName(XmlObject xObj) {
		String result = null;		
		XmlCursor cur = null;
		if (xObj != null) {
			cur = xObj.newCursor();
		}
		// if we don't have a cursor, return an empty string
		if (cur == null) {
			return "";
		}
		cur.toStartDoc();
		while (cur.hasNextToken()) {
			cur.toNextToken();
			if (cur.isStart()) {
				result = cur.getName().toString();
				break;
			}
		}
		// The break above leaves the loop without returning, so the cursor is still released when
		// an element is found.
		cur.dispose();		
		return result;
	}

	
	/**
	 * A conversation ID already present in the context takes precedence; only otherwise is a
	 * protocol runtime looked up or created.
	 */
	private String obtainConversationId() throws PersistenceException {
		String convId = rnContext.getConversationID();
		return convId != null ? convId : obtainConversationIdFromProtocolRuntime();
	}
	
	private String obtainConversationIdFromProtocolRuntime() throws PersistenceException {
        // obtain the conversation ID from the protocol runtime
        String tpName = RNProtocolHelper.getTradingPartnerName(getServiceProfile(), fromDUNS());
        ProtocolRuntimeManager pm = ProtocolRuntimeManager.getManager();
        // The first lookup uses the process instance and the sender. When that misses and a
        // control ID is set, a second lookup adds the control ID. If both miss, a fresh ID from
        // the trading partner name registers a new runtime, which later lookups for this process
        // can find.
        ProtocolRuntime pr = pm.getProtocolRuntime(processInstanceID,fromDUNS());
        
        if (Debug.debug) Debug.debug(18, 
        		"RNMessage.obtainConversationIdFromProtocolRuntime(): 1st try for pr: " + pr);
        
        // second lookup that also uses the control ID
        if (pr == null && controlID != null) {
        	pr = pm.getProtocolRuntime(processInstanceID, controlID, fromDUNS());
            if (Debug.debug) Debug.debug(18, 
            		"RNMessage.obtainConversationIdFromProtocolRuntime(): 2nd try for pr: " + pr);        	
        	
        }
        
        if (pr == null) {
            String convId = RNProtocolHelper.createInstanceId(tpName);
            pr = pm.createProtocolRuntime(convId, processInstanceID,controlID, fromDUNS(),
                                              getProcessURI(),
                                              getTPMServiceName());
            if (Debug.debug) Debug.debug(18, 
            		"RNMessage.obtainConversationIdFromProtocolRuntime(): final try for pr: " + pr);
            

            return convId;
        } else {
            return pr.getConversationID();
        }		
		
	}	
	
    public String getRNVersion() {
    	// This version string also decides in RNMessageFactory which RNIF subclass is built.
    	return rnContext.getProtocolVersion();
    }
	
	/**
	 * Returns the pip for this message
	 * @return the pip name
	 */
	public String getPip() {
		return rnContext.getServiceName();
	}
	
	/**
	 * Returns the pip version for this message
	 * @return the pip version
	 */
	public String getPipVersion() {
		return rnContext.getServiceVersion();
	}
	
	/**
	 * Returns the service content document name for
	 * this rosettanet message.
	 * 
	 * @return String representing the document name
	 */
	public String getDocumentName() {
		return rnContext.getDocumentName();
	}
	
	/**
	 * Sends out the RosettaNet message
	 * @throws MessageDeliveryException
	 */
	public abstract void send() throws MessageDeliveryException;
	
	/**
	 * Persists the message envelope and puts it on the
	 * RosettaNet encoder queue.
	 */
 	public void postMessage() throws PersistenceException, B2BException {
 		
 		// The global transaction spans the history insert and the JMS send; on failure setAbort
 		// marks it, and the finally block calls commitGlobal to end it in both cases.
 		MessageEnvelope msgenv=getMessageEnvelope();
 		QueueSession qsession=null;
		QueueSender qsender=null;
		InternalTransactionManager itm = InternalTransactionManager.get();
        
 		try{
            itm.beginGlobal();  
            if (Debug.debug) Debug.debug(18, 
            		"RNMessage.postMessage():: Start of this method, MsgEnv::"+msgenv);

            InitialContext ctx =  B2BConstants.getInitialContext();
            // The connection is created on first use and then kept in the static field for later
            // calls.
            if (qcon==null) {
    			QueueConnectionFactory qconFactory = (QueueConnectionFactory)
    			ctx.lookup("weblogic.jws.jms.QueueConnectionFactory");
    			qcon = qconFactory.createQueueConnection();
            }
			// Non-transacted, auto-acknowledge session created per call and closed in the finally
			// block.
			qsession = qcon.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
            // the queue name is hard-coded, because the name string
            // is used internally only
            Queue queue = (Queue)ctx.lookup("wli.internal.b2b.rosettanetencoder.queue");			
			qsender = qsession.createSender(queue);			
			ObjectMessage jmsMsg = qsession.createObjectMessage();		
			
			
			if (Debug.debug) Debug.debug(18, 	"RNMessage:postMessage():: Persisting MessageEnvelope in db");
			
			// Persisting before the send means a history failure aborts before anything reaches
			// the encoder queue.
			persist(msgenv);
			jmsMsg.setObject(msgenv);			
			rnContext.lock();
			qsender.send(jmsMsg);
			
			if (Debug.debug) Debug.debug(18, 	"RNMessage.postMessage():: End of this method ");
			
 		}catch(Exception ex){
 			itm.setAbort();
 			if (Debug.debug) ex.printStackTrace();
 			// The logged text becomes the message of the thrown B2BException, with the original
 			// exception as its cause.
 			String msg = log.log(RNLogger.RNEncoderPostMesssageFailedLoggable(ex));
 			throw new B2BException(msg,ex); 			
 		}finally{
 			itm.commitGlobal();
 			// Close failures are only traced in debug mode, so they do not replace an exception
 			// already being thrown.
 			try{
	 			if (qsender != null){
	 				qsender.close();
	 				qsender=null;
	 			}
	 			if (qsession != null){
	 				qsession.close();
	 				qsession=null;
	 			}
 			}catch(JMSException es){
 				if (Debug.debug) es.printStackTrace();
 			}
 		}		
	}
 	
 	
	private void persist(MessageEnvelope env) throws Exception {
		if (Debug.debug) Debug.debug(18, 
        "RNMessage.persist(): begin env="+env);

        try {
			// Inserts into outbound message history with 0L as the second argument; a
			// DuplicateMessageException means the entry already exists, so a repeated post still
			// goes on to the send.
			MessageHistoryManager.insInMessageHistory(this, 0L,MessageHistory.MH_OUTBOUND);			
        } catch (DuplicateMessageException de) {
            // duplicates are ignored
        }		

 		if (Debug.debug) Debug.debug(18, "RNMessage.persist(): end");
	}

	public void setSigned(boolean val) {
		this.signed = val;
	}
	
	public boolean getSigned() {
		return this.signed;
	}

	public boolean toSign() {
		RosettaNetBindingMBean rnBinding=(RosettaNetBindingMBean)getToParty().getTradingPartnerBinding();		
		// A receipt acknowledgment follows the receiving partner's signature-receipt setting, and
		// every other message type follows its general signature setting.
		return isToAck() ? rnBinding.isSignatureReceiptRequired() : rnBinding.isSignatureRequired();
	}
	
    /**
     * Set the MIME boundary.
     * @param boundary MIME boundary.
     */
    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }
 
    /**
     * Get the MIME boundary.
     * @return String MIME boundary.
     */
    public String getBoundary() {
        return this.boundary;
    }

	/**
	 * Restores the parties and the attachment headers of the message.
	 */
	public void restore() {
		// The base class restores its fields first. The service profile is then read inside its
		// own global transaction, and if none is found or the lookup throws, the parties stay
		// unset.
		super.restore();
		if (Debug.debug) Debug.debug(18, "RNMessage:restore() this="+this);

		InternalTransactionManager itm = InternalTransactionManager.get();
        try {
            itm.beginGlobal();
            ServiceProfileMBean sp=null;
            sp = RNProtocolHelper.getServiceProfile(getFromPartyId(), getToPartyId(),
                                           getTPMServiceName(), getRNVersion());
            if (sp != null) {
            	setToParty(new PartyInfo(sp, getToPartyId()));
            	setFromParty(new PartyInfo(sp, getFromPartyId()));
            }            
        } catch (Exception e) {
        	// the parties stay unset
        } finally {
            try {
                itm.commitGlobal();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }		
		
		MessagePart[] pp=getPayloadParts();
		int nparts=pp.length;
		// The list is rebuilt because the field is transient and is null after Java
		// deserialization.
		attachmentInfoList = new ArrayList();
		// Parts before getRNIFPartCount are RNIF structure parts, so only the later parts get
		// attachment headers.
		for (int index = getRNIFPartCount(); index < nparts; index++) {
			MessagePart part = pp[index];
			AttachmentMimeHeader ac = new AttachmentMimeHeader(part.getContentType(), 
					                                            part.getHeader("content-description"),
					                                             part.getHeader("Content-ID"));
			attachmentInfoList.add(ac);
		}		
	}
	
	/**
	 * Process attachments.
	 * @param mpis multipart inputstream.
	 * @param curPart starting part number, which is the number of parts based on the RNIF version. 
	 * @throws Exception if an error occurs.
	 */
	protected void processAttachments(MultipartInputStream mpis, int curPart) throws Exception {
		int nparts=mpis.size();
		// A header entry is added before the payload part is built, so a part whose conversion
		// throws still keeps its header while its payload is dropped.
		for(;curPart<nparts;curPart++){
			Part part=mpis.getPart(curPart);
			if (Debug.debug) Debug.debug(18, "RawDataPart type="+part.getType());
			AttachmentMimeHeader ac = new AttachmentMimeHeader(part.getType(), 
					                                            part.getHeader("content-description"),
					                                              part.getId());
			attachmentInfoList.add(ac);
            try {
                // Types are matched by lowercase prefix, so "Application/XML; charset=UTF-8"
                // becomes an XMLPart while "application/octet-stream" becomes a RawDataPart.
                if ((part.getType().toLowerCase().startsWith("application/xml")) ||
                       (part.getType().toLowerCase().startsWith("text/xml"))) {
            			XMLPart xPart = new XMLPart(part);
            			addPayloadPart(xPart);
                }
                else {
                       RawDataPart rdPart = new RawDataPart(part);
                       addPayloadPart(rdPart);
                }
            }
            catch (Exception ex) {
                	// ignore this part
                	if (Debug.debug) ex.printStackTrace();
            }
		}
	}
	
	
	
	/**
	 * Flattens control call arguments into one attachment array in argument order. Nulls are
	 * skipped, a control properties document updates the context instead of adding an attachment,
	 * a single value adds one entry and an array adds each element; any other type throws
	 * IllegalArgumentException. For example, (props, xml, RawData[2]) yields three attachments.
	 */
	protected MessageAttachment[] extractPayload(Object[] args) throws Exception {
		if (Debug.debug) Debug.debug(18,	"RNMessage.extractPayload(): enter");
		
		ArrayList attachList=new ArrayList();
		int argsLen=(args != null) ? args.length : 0;
		for(int i=0;i<argsLen;i++) {
			if (args[i] == null) continue; 
			else if (args[i] instanceof RosettaNetControlPropertiesDocument) {
				RosettaNetControlPropertiesDocument pipProperties =
                                                (RosettaNetControlPropertiesDocument)args[i];
				setProperties(pipProperties);
			}
			else if (args[i] instanceof XmlObject) {
				ProcessXML pxml=null;
				// A single XmlObject is first copied as untyped ProcessXML, and if that returns
				// null it is wrapped directly; elements of XmlObject arrays are added without this
				// conversion.
				pxml=ProcessXML.createUntypedCopyFromTypedXML((XmlObject)args[i]);
				if (pxml==null) {
				  pxml=ProcessXML.createFromXML((XmlObject)args[i]);
				}
				attachList.add(MessageAttachment.Factory.newInstance(pxml));
			}
			else if (args[i] instanceof XmlObject[]) {
				XmlObject[] xos=(XmlObject[])args[i];
				for(int j=0;j < xos.length;j++) {
					attachList.add(MessageAttachment.Factory.newInstance(xos[j]));
				}
			}
			else if (args[i] instanceof RawData) {
				attachList.add(MessageAttachment.Factory.newInstance((RawData)args[i]));
			}
			else if (args[i] instanceof RawData[]) {
			  RawData[] rds=(RawData[])args[i];
			  for(int j=0;j < rds.length;j++) {
					attachList.add(MessageAttachment.Factory.newInstance(rds[j]));
			  }				
			}
			else if ( args[i].getClass() == (messageAttachmentArrayClass == null ? (messageAttachmentArrayClass = RNMessage.class$("[Lcom.bea.data.MessageAttachment;")) : messageAttachmentArrayClass) ) {
				MessageAttachment[] mas=(MessageAttachment[])args[i];
				for(int j=0;j < mas.length;j++) {
					attachList.add(mas[j]);
				}				
			} else {
				throw new IllegalArgumentException(
				"The argument with type " +args[i].getClass().getName() +
				"cannot be processed");				
			}			
		}
		
		if (Debug.debug) Debug.debug(18,	"RNMessage.extractPayload(): exit");
		return (MessageAttachment[])attachList.toArray(new MessageAttachment[0]);
	}
	
	
	/**
	 * A ProcessXML gets an untyped copy; any other object is turned into a new ProcessXML from its
	 * text form.
	 */
	private ProcessXML createUntypedCopyFromTypedXML(XmlObject xml) throws Exception {		
		if (xml instanceof ProcessXML) {
			return ProcessXML.createUntypedCopyFromTypedXML(xml);
		} else {
			return new ProcessXML(xml.toString());			
		}		
	}

	
	/**
	 * Only non-null properties are copied, so fields left unset in the document keep whatever the
	 * context already holds.
	 */
	private void setProperties(RosettaNetControlPropertiesDocument xmlPropsDoc) {
		RosettaNetControlPropertiesDocument.RosettaNetControlProperties xmlProps=xmlPropsDoc.getRosettaNetControlProperties();
		if (xmlProps.getGlobalUsageCode() != null) {
			rnContext.setGlobalUsageCode(xmlProps.getGlobalUsageCode());
		}
		if (xmlProps.getBusinessActivityIdentifier() != null) {
			rnContext.setBusinessActivityIdentifier(xmlProps.getBusinessActivityIdentifier());
		}
		if (xmlProps.getFromService() != null) {
			rnContext.setFromService(xmlProps.getFromService());
		}
		if (xmlProps.getToService() != null) {
			rnContext.setToService(xmlProps.getToService());
		}
		if (xmlProps.getServiceContentControlActionCode() != null) {
			rnContext.setServiceContentControlActionCode(xmlProps.getServiceContentControlActionCode());
		}		
	}
	
	/**
	 * Return all attachments of the message.
	 * @return attachments of the message.
	 */
	public MessagePart[] getAttachments() {
		// Attachments are the payload parts after the first getRNIFPartCount entries; with 5 parts
		// and a count of 3, parts 3 and 4 are copied into a new two-element array.
		MessagePart[] parts = getPayloadParts();		
		int offset = getRNIFPartCount();
		int length = parts.length - offset;
		assert length >= 0;
		MessagePart[] attachments = new MessagePart[parts.length - getRNIFPartCount()];
		System.arraycopy(parts, offset, attachments,0, length);
		return attachments;
	}
	
	/**
	 * Returns the part at index only when it exists and is an instance of cls; otherwise it
	 * returns null, so subclasses can probe for optional parts without range or cast errors.
	 */
	protected MessagePart safeGetPart(Class cls, int index) {
		  MessagePart part=null;
		  MessagePart[] parts=getPayloadParts();
		  if (parts!=null && parts.length>index) {
			  if (cls.isInstance(parts[index])) {
				  part=parts[index];
			  }
		  }
		  return part;
	}
	
	/**
	 * Number of leading payload parts that carry RNIF structure rather than attachments; restore,
	 * getAttachments and processAttachments use it as the attachment offset.
	 */
	public abstract int getRNIFPartCount();
	
	public void setValidateServiceContent(boolean val, String sch) {
		// Only a non-null schema replaces the stored one; a null schema keeps the previous value.
		if (sch != null) {
			serviceContentSchema = sch;
		}
	}
	
	protected abstract void createServiceHeader() throws Exception;
	
	public abstract ServiceHeaderPart getServiceHeader();
	
	protected abstract void createServiceContent(MessageAttachment[] payload) throws Exception; 
	
	public abstract ServiceContentPart getServiceContent();
	
	public abstract void send(Object[] args) throws Exception;
	
	/**
	 * returns wether the message is an ack message, 
	 * otherwise it could be either a signal message
	 * or a PIP request
	 * @return true for an ack message
	 */
	public boolean isToAck() {
		// The message type is read from the context on each call, so the answer follows later
		// context changes.
		return (rnContext.getMessageType() == RNConstants.RECEIPT_TYPE);
	}
	
    /**
     * Signs with the sender binding's certificate and digest algorithm. A missing certificate, a
     * digest other than SHA-1 or MD5 (compared case-insensitively) or a null signature each raise
     * a logged MessagingException, so a non-null return is the only success.
     */
    protected byte[] sign(byte[] dataToSign) throws MessagingException, PKCS7ServiceException
    {  
    
		RosettaNetBindingMBean fromPartyBinding = (RosettaNetBindingMBean)this.getFromParty().getTradingPartnerBinding();
		String cert = fromPartyBinding.getSignatureCertificateName();		 		
        if (null == cert) 
        {
            throw new MessagingException(log.log(RNMessagingLogger.NoSigCertLoggable(this.getFromParty().getName(),this.getToParty().getName())));
        }
         
        String digestAlgorithm = fromPartyBinding.getMessageDigestAlgorithm();
		if (!"SHA-1".equalsIgnoreCase(digestAlgorithm) &&
		 		!"MD5".equalsIgnoreCase(digestAlgorithm) ) {
            throw new MessagingException(log.log(RNMessagingLogger.InvalidDigestAlgorithmLoggable(this.getFromParty().getName(),cert,digestAlgorithm)));		 		
		}
			 		
        Security sec = Security.getSecurity();

        if (Debug.debug) Debug.debug(18, "RNMessage.sign() creating signature using cert="+cert);        
        
        byte[] signature = sec.getSignatureService().createSignature(dataToSign, cert, digestAlgorithm);
 
        if (null == signature)
        {
            throw new MessagingException(log.log(RNMessagingLogger.SignFailedLoggable(this.getToParty().getName(),cert,this.getFromParty().getName())));
        }
        
        return signature;
    }
	
    /**
     * Loads a class by name and rethrows a missing class as NoClassDefFoundError with the original
     * cause; extractPayload uses it to fill messageAttachmentArrayClass.
     */
    static Class class$(String x0) {
    	  try {
	        return Class.forName(x0);
	    } catch (ClassNotFoundException x1) {
	        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
	    }
	}

	/**
	 * Cached class of MessageAttachment[], null until extractPayload first needs it.
	 */
	static Class messageAttachmentArrayClass;
		static Class rnMessageClass;
}
