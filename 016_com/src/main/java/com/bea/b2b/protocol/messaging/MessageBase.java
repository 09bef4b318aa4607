package com.bea.b2b.protocol.messaging;

import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;
import com.bea.b2b.protocol.rosettanet.rnif1x.messaging.RNMessage;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;
import com.bea.b2b.security.Security;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.security.audit.Audit;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.tpm.management.configuration.AuthenticationMBean;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import org.apache.xmlbeans.XmlException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * <code>MessageBase</code> serves as a basic implementation of <code>
 * Message</code> interface. It is extended by protocol-specific message
 * implementations such as <code>RNMessage</code> and <code>EBXMLMessage
 * </code>.
 */
public abstract class MessageBase implements Message
{
    /**
     * Fixed so serialized messages stay readable by this class after recompiling.
     */
    static final long serialVersionUID = -6794186705086238716L;
    static LogOutputStream log = SystemLog.log.getOutputStream("Messaging");

    private MessageEnvelope envelope;
    private String   msgId;
    private B2BContext b2bContext;
    private long     creationTime;
    private int      retries;
    private String   conversationVersion;
    private long     timeout;
    private boolean isBusinessMessage;

    /**
     * Public, so callers can change parts directly. Vector synchronizes single calls but not
     * sequences of them.
     */
    public Vector payload = new java.util.Vector();
    //
    // ServiceProfile
    //
    private transient ServiceProfileMBean svcProfile;

    //
    // To-Party info
    //
    private String    toPartyName;
    private String    toPartyId;
    private String    toPartyBindingName;
    /**
     * Transient: after serialization only the id, name and binding name survive, and getToParty
     * returns null until setToParty is called again.
     */
    private transient PartyInfo toParty;

    //
    // From-Party info
    //
    private String    fromPartyName;
    private String    fromPartyId;
    private String    fromPartyBindingName;
    /**
     * Transient like toParty; only the string fields above outlive serialization.
     */
    private transient PartyInfo fromParty;

    //
    //DOCStore info
    //
    private DocumentReferencer docReferencer;

    //
    // B2BPi info
    //
    private String processURI;
    private String processInstanceID;

    //
    // constructors
    //

    /**
     * Constructor.
     */
    public MessageBase()
    {
        createB2BContext();
    }

    /**
     * The given context is used as it is and none is created. A null context leaves every
     * delegating method throwing.
     */
    public MessageBase(B2BContext context)
    {
        b2bContext = context;
    }

    //
    // instance methods
    //
    public void clean()
    {
        // Resets only per-send state; payload, parties, ids and context are kept.
        this.envelope = null;
        this.retries  = 0;
        this.timeout  = 0;
    }

    /**
     * @return envelope object which currently carries this message object.
     */
    public MessageEnvelope getMessageEnvelope()
    {
        return this.envelope;
    }

    /**
     * Set envelope which currently carries this message object, with
     * bi-directional binding.
     */
    public void setMessageEnvelope(MessageEnvelope env)
    {
        // Returning on the same envelope makes repeated calls harmless and ends any call back into
        // this method from setMessage. env must not be null when it differs from the current
        // envelope, since setMessage is called on it.
        if (envelope == env) return;

        this.envelope = env;
        envelope.setMessage(this);
    }

    /**
     */
    public void setMessageId(String id)
    {
        this.msgId = id;
    }

    /**
     */
    public String getMessageId()
    {
        return this.msgId;
    }

    /**
     * Only debug logging; nothing is restored here.
     */
    public void restore()
    {
        if (Debug.debug)
        {
            Debug.debug(17, "MessageBase:restore() this=" + this);
            MessagePart[] parts = this.getPayloadParts();
            Debug.debug(17, "MessageBase.restore(), parts.length=" + parts.length);
        }
    }

    //
    // instance methods: from the Message interface
    //
    /**
     * @return creationTime of this message, a long value, indicating when
     * the message was created in B2B.
     */
    public long getCreationTime()
    {
        return this.creationTime;
    }

    /**
     * Set creationTime of this message.
     */
    public void setCreationTime(long cTime)
    {
        this.creationTime = cTime;
    }

    /**
     * @return tpmServiceName of this message.
     */
    public String getTPMServiceName()
    {
        return b2bContext.getTpmServiceName();
    }

    /**
     * Set TPMServiceName of this message.
     */
    public void setTPMServiceName(String name)
    {
        b2bContext.setTpmServiceName(name);
    }

    /**
     * @return conversationId of this message.
     */
    public String getConversationId()
    {
        return b2bContext.getConversationID();
    }

    /**
     * @return fromRole of this message.
     */
    public String getFromRole()
    {
        return b2bContext.getFromRole();
    }

    /**
     * @return toRole of this message.
     */
     public String getToRole()
    {
        return b2bContext.getToRole();
    }

    /**
     * Set fromRole of this message.
     */
    public void setFromRole(String fromRole)
    {
        b2bContext.setFromRole(fromRole);
    }

    /**
     * Set toRole of this message.
     */
    public void setToRole(String toRole)
    {
        b2bContext.setToRole(toRole);
    }

    /**
     * Set conversationId of this message.
     */
    public void setConversationId(String id)
    {
        b2bContext.setConversationID(id);
    }

    /**
     * @return conversationName of this message.
     */
    public String getConversationName()
    {
        return b2bContext.getConversationName();
    }

    public void setConversationName(String name)
    {
        b2bContext.setConversationName(name);
    }

    /**
     * @return conversationVersion of this message.
     */
    public String getConversationVersion()
    {
        return this.conversationVersion;
    }

    /**
     * Set the conversation version for sending out this message.
     */
    public void setConversationVersion(String ver)
    {
        this.conversationVersion = ver;
    }

   /**
     * Set the conversation role for this message.
     * Does nothing by default; subclasses may override it.
     * @param role The conversation role
     */
    public void setConversationRole(String role)
    {
        return ;
    }

    //
    // instance methods
    //

    /**
     * @return timeout of this message at protocol level.
     */
    public long getTimeout()
    {
        return this.timeout;
    }

    /**
     * Set timeout of this message at protocol level.
     */
    public void setTimeout(long to)
    {
        this.timeout = to;
    }

    /**
     * @param res is messaging message: a business message vs. a error message
     */

    public void isBusinessMessage(boolean res)
    {
    	 this.isBusinessMessage = res;
    }

    /**
     *
     * @return  whether is messaging message: a business message vs. a error message
     */
    public boolean isBusinessMessage()
    {
        return this.isBusinessMessage;
    }

    /**
     * @return an array of MessagePart objects which are part of payload
     * of this messaging message object.
     */
    public MessagePart[] getPayloadParts()
    {
        if (Debug.debug)
            Debug.debug(21, "MessageBase.getPayloadParts()");

        // Returns a fresh array, so changing it does not change the payload. An empty payload
        // gives a zero-length array, never null.
        return (MessagePart[])payload.toArray(new MessagePart[0]);
    }

    /**
     * Add a messge part to this outbound messaging message, or create
     * a new part for a inbound messaging message.
     */
    public void addPayloadPart(MessagePart payloadPart)
    {
        if (Debug.debug)
            Debug.debug(21, "MessageBase,addPayloadPart()");

        // Null parts are dropped without error.
        if(payloadPart == null) return;

        payload.add(payloadPart);
        if(Debug.debug) Debug.debug(21, "MessageBase,addPayloadPart(), Added Payload.size()::"+payload.size());
    }

    /* Add the attachment into the message part */

    public void addAttachmentParts(MessageAttachment[] attachments)
                     throws XmlException, IOException, DocumentStoreException
    {

        // A null array adds nothing. Parts added before a null or unsupported attachment stay in
        // the payload when the exception is thrown.
        int len = (attachments != null ? attachments.length : 0);
        if (Debug.debug)
            Debug.debug(17, "MessageBase.addAttachmentParts(): len=" + len);

         for (int i = 0; i < len; i++)
          {
            MessagePart mp = null;
            if (attachments[i] == null )
            {
                throw new IllegalArgumentException(
                            log.log(MessagingLogger.FailedNullMessageAttachmentLoggable())
                            );
            }
            if (attachments[i].isXmlObject())
            {
                 mp = new XMLPart(attachments[i].getXmlObject());

            }
            else if (attachments[i].isRawData())
            {
                 mp = new RawDataPart(attachments[i].getRawData());
            }
            else {
               if (mp == null )
               {
                    throw new IllegalArgumentException(
                           log.log(MessagingLogger.FailedNullMessagePartLoggable())
                    );
               } else
               {
                    throw new IllegalArgumentException(
                           log.log(MessagingLogger.FailedUnexpectedTypeLoggable(attachments[i].getClass().toString()))
                    );

               }

            }
            // Each new part is referenced with the current docReferencer, so set it first through
            // setDocumentReferencer or addReferenceToDocStore.
            mp.addReference(docReferencer);
            addPayloadPart(mp);
        }

    }

    /**
     * Remove all existing message parts from this messaging message.
     */
    public void removePayloadParts()
    {
        payload.clear();
    }

    /**
     * @return retries so far for resending this Message.
     */
    public int getRetries()
    {
        return this.retries;
    }

    /**
     * Set retries so far for resending this Message.
     * @param retries
     */
    public void setRetries(int retries)
    {
        this.retries = retries;
    }

    /**
     * Get <code>ServiceProfileMBean</code> associated with this message.
     */
    public ServiceProfileMBean getServiceProfile()
    {
        return this.svcProfile;
    }

    /**
     * Set <code>ServiceProfileMBean</code> associated with this message.
     */
    public void setServiceProfile(ServiceProfileMBean sProfile)
    {
        svcProfile = sProfile;
        if (Debug.debug)
            Debug.debug(11,"MessageBase.setServiceProfile()  for msg "+getMessageId());
    }

    /**
     * Get <code>PartyInfo</code> of the Party with whom this Message
     * object need to communicate.
     */
    public PartyInfo getToParty()
    {
        return this.toParty;
    }

    public String getToPartyId()
    {
        return this.toPartyId;
    }

    public String getToPartyName()
    {
        return this.toPartyName;
    }

    public String getToPartyBindingName()
    {
        return this.toPartyBindingName;
    }

    /**
     * Set <code>PartyInfo</code> of the Party with whom this Message
     * object need to communicate.
     */
    public void setToParty(PartyInfo pi)
    {
        // pi must not be null. Its business id, name and binding name are copied into serializable
        // fields so they outlive the transient PartyInfo.
        toParty = pi;
        toPartyId = toParty.getBusinessId();
        toPartyName = toParty.getName();
        toPartyBindingName = toParty.getBindingName();
        if (Debug.debug)
            Debug.debug(11,"MessageBase.setToParty() to-party "+toPartyId+" for msg "+getMessageId()+" in service-profile");
    }

    /**
     * Get <code>PartyInfo</code> of the Party who sends out this Message
     * object.
     */
    public PartyInfo  getFromParty()
    {
        return this.fromParty;
    }

    public String getFromPartyId()
    {
        return this.fromPartyId;
    }

    public String getFromPartyName()
    {
        return this.fromPartyName;
    }

    public String getFromPartyBindingName()
    {
        return this.fromPartyBindingName;
    }

    /**
     * Set <code> PartyInfo </code> of the Party who sends out this Message
     * object.
     */
    public void setFromParty(PartyInfo pi)
    {
        fromParty = pi;
        fromPartyName = fromParty.getName();
        fromPartyBindingName = fromParty.getBindingName();
        fromPartyId = fromParty.getBusinessId();
        if (Debug.debug)
            Debug.debug(11,"MessageBase.setFromParty() from-party "+fromPartyId+" for msg "+getMessageId()+" in service-profile");
    }


    /**
     * Read the XML parts of the message payload.
     */
    public void readXMLPayload() throws Exception
    {
        MessagePart[] parts = this.getPayloadParts();

        if (parts != null) {

            for (int i = 0; i < parts.length; i++)
            {
                // Only XMLPart entries are read; other parts are left as they are.
                if (parts[i] instanceof XMLPart) {
                    ((XMLPart)parts[i]).read(false);
                }

            }
        }
    }
    //
    // non-repudiation support
    //

    /**
     * Log non-repudiation of origin for the final payload.
     * The actual logging will be through <code>Audit</code>.
     */
    public void logOrigin()
    {
        // Needs an envelope; the audited bytes are the envelope's output buffer.
        if (Audit.isEnabled())
            Audit.log("Messaging", "non-repudiation-origin", envelope.getOutputBuffer(), fromPartyId);
    }

    /**
     * Log non-repudiation of receipt for the payload read from the envelope.
     * The actual logging will be through <code>Audit</code>.
     */
    public void logReceipt()
    {
        if (Audit.isEnabled())
        {
            byte[] buf = null;
            InputStream is = envelope.getInputStream();
            int len = 0;

            try
            {
                // Reads only what available() reports, in a single read, so len may be smaller
                // than the buffer.
                buf = new byte[is.available()];
                len = is.read(buf);

                if (Debug.debug)
                    Debug.debug(97, "Read from stream: " + len);
            }
            catch (Exception ioe)
            {
                if (Debug.debug) ioe.printStackTrace();
                log.log(MessagingLogger.FailedLogReceiptLoggable(this.getMessageId(),
                                                          fromParty.getName(), ioe.toString()));
                return ;
            }
            finally
            {
                // Resetting lets later readers start again from the mark. A stream without mark
                // support is closed instead, so nothing can read it afterwards.
                try
                {
                    if (is != null)
                    {
                        if (is.markSupported()) is.reset();
                        else                    is.close();
                    }
                }
                catch (IOException ioe) { }
            }

            // Receipt is audited against the to-party id, origin against the from-party id.
            Audit.log("Messaging", "non-repudiation-receipt", buf, toPartyId);
        }
    }

    /**
     * @return isInReplyToMessageId
     */
    public boolean isInReplyToMessageId()
    {
        // The base message never replies to an earlier message id; subclasses can override this.
        if (Debug.debug)
            Debug.debug(17, "MessageBase.isInReplyToMessageId():  returns false");
        return false;
    }

    /**
     * @return documentReferencer saved by doc store
     * @see com.bea.b2b.protocol.messaging.MessagePart#addReference
     */
    public DocumentReferencer getDocumentReferencer()
    {
        return docReferencer;
    }

    /**
     * Set DocumentReferencer for addReference(), implemented by MessageBase
     * for basic messaging support
     *
     * @param docReferencer
     * @see com.bea.b2b.protocol.messaging.MessagePart#addReference
     */
    public void setDocumentReferencer(DocumentReferencer docReferencer)
    {
        this.docReferencer = docReferencer;
    }

    /**
     * References every existing part, then keeps the referencer so attachments added later get it
     * too. If a part throws, the referencer is not stored.
     */
    public void addReferenceToDocStore(DocumentReferencer reference) throws DocumentStoreException
    {
        MessagePart[] mParts = this.getPayloadParts();

        for (int i = 0; i < mParts.length; i++)
        {
            mParts[i].addReference(reference);
        }
        this.setDocumentReferencer(reference);
    }

    /**
     * @return Process instance id of the message
     */
    public String getProcessInstanceID()
    {
        return processInstanceID;
    }

    /**
     * Set process instance ID for the message
     */
    public void setProcessInstanceID(String id)
    {
        this.processInstanceID = id;
    }

    /**
     * @return URI of the process
     */
    public String getProcessURI()
    {
        return processURI;
    }

    /**
     * Set process URI for the message
     * @param processURI
     */
    public void setProcessURI(String processURI)
    {
        this.processURI = processURI;
    }

    /**
     * To indicate if the message signature needs to be verified.
     * Default is the same as toSign();
     */
    public boolean toVerifySign()
    {
        // Messages that are signed are also verified, unless a subclass overrides this.
        return toSign();
    }

    /**
     * To indicate if the message needs to be indicated by Security Audit
     *
     */
    public boolean isAuditOn()
    {
        // The drt_perf system property, when true, turns auditing off whatever Audit and toSign
        // report.
        if (Boolean.getBoolean("drt_perf"))
            return false;

        return Audit.isEnabled() && toSign();
    }

    public B2BContext getB2BContext()
    {
        return b2bContext;
    }

    /**
     * Fills the existing context from env rather than replacing it.
     */
    public void setB2BContext(MessageEnvelope env)
    {
        b2bContext.setContext(env);
    }

    /**
     * Set authentication information for this outbound message.
     */
    public void setAuthentication() throws MessagingException
    {
        String uri = envelope.getDestinationURL();
        Security sec = Security.getSecurity();
        PartyInfo toParty, fromParty;

        // Returns quietly when the to-party has no transport or no authentication for the
        // from-party. Any failure other than MessagingException is only logged, so the message
        // goes on without an Authorization header.
        try
        {
            toParty   = this.getToParty();
            fromParty = this.getFromParty();
            TransportMBean transport = toParty.getTransport();
            if (transport == null) {
                return;
            }

            // Authentication could be null
            AuthenticationMBean atn = transport.retrieveAuthentication(fromParty.getName());

            if (atn == null) {
                return;
            }

            /*
             *  Basic Authentication
             */
            String userName  = atn.getUserName();
            String pswdAlias = atn.getPasswordAlias();

            // Basic authentication applies only when both user name and password alias are
            // non-empty. Once it applies, a credential that cannot be resolved is an error, not a
            // skip.
            if (userName != null && !"".equals(userName) && pswdAlias != null && ! "".equals(pswdAlias))
            {
                String authString = sec.getBasicAuthInfo(uri, userName, pswdAlias);

                if (authString == null)
                    throw new MessagingException(
                              log.log(MessagingLogger.BasicAuthInfoNotFoundLoggable(
                                          fromParty.getName(),
                                          uri)
                                      )
                              );

                envelope.setTransportHeader("Authorization", authString);
            }

            /*
             * Check if the client certificate is present in the certificate
             * cache for the from-party.
             */
            String clientCert = atn.getClientCertificateName();

            // Only checks that the certificate is cached for the from-party; nothing here attaches
            // it to the envelope.
            if (clientCert != null && (! sec.getCertCache().has(clientCert, fromParty.getName())))
                throw new MessagingException(
                          log.log(MessagingLogger.ClientCertNotFoundLoggable(
                                      clientCert,
                                      fromParty.getName(),
                                      uri)
                                  )
                          );

        }
        catch (Exception e)
        {
            if (Debug.debug) e.printStackTrace();

            // propagate MessagingException from basicAuthInfo ...
            if (e instanceof MessagingException) throw (MessagingException)e;

            // Logged, not thrown: the caller sees a normal return.
            log.log(MessagingLogger.FailedToGetAuthInfoLoggable(
                        uri,e.toString())
                    );
        }
    }

    /**
     * Check mutual authentication. Currently always returns false.
     */
    public boolean hasMutualAuthentication()
    {
        // Returns false whether or not the envelope is secure.
        if (envelope.isSecure()) {
            //TBD
        }
        return false; // default
    }

    /**
     * Check server authentication. Currently always returns false.
     */
    public boolean hasServerAuthentication()
    {
        // Returns false whether or not the envelope is secure.
        if (envelope.isSecure()) {
            //TBD
        }
        return false; // default
    }

    /**
     * Picks the context type from the runtime class, which is already known while this constructor
     * runs. The rnif1x RNMessage gets an RN11Context, the rnif2x RNMessage an RN20Context and
     * EBXMLMessage a plain B2BContext. Any other subclass is left with a null context, so every
     * method that delegates to it will throw.
     */
    private void createB2BContext()
    {
        // Differentiate between RN1.1, RN2.0, ebXML
        if (this instanceof RNMessage) {
            b2bContext = new RN11Context();
        } else if (this instanceof com.bea.b2b.protocol.rosettanet.rnif2x.messaging.RNMessage) {
            b2bContext = new RN20Context();
        } else if (this instanceof EBXMLMessage) {
            b2bContext = new B2BContext();
        }
    }
}
