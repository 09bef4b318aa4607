/*
 * Builds and parses RosettaNet RNIF 1.x business messages as a three-part MIME body (preamble,
 * service header and service content) followed by optional attachments. Inbound, processParts
 * reads the parts in that fixed order, resolves the service profile and trading parties, verifies
 * any signature and validates the XML. Outbound, send(Object[]) picks a message type from the
 * context operation, then creates the preamble, header, content and attachments in payload order.
 * It then resolves the parties and envelope and posts the message. send() later builds the MIME
 * bytes, wraps them in the length-prefixed, optionally signed transport frame and hands them to
 * the protocol. The getters for the preamble, header and content rely on payload indices 0, 1 and
 * 2, so every path must add the parts in that order.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x.messaging;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.messaging.MessageDeliveryException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.MultipartOutputStream;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.Convert;
import com.bea.b2b.protocol.rosettanet.RNConstants;
import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.businessop.Validator;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogger;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;
import com.bea.b2b.security.pkcs7.PKCS7ServiceException;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.RosettaNetServiceDefaultMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.XmlObjectVariableFactory;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

public class RNMessage extends com.bea.b2b.protocol.rosettanet.messaging.RNMessage 
{
    static final long serialVersionUID = 8718202137978278080L; 
    /**
     * Shared log channel; its returned strings are reused as exception messages so the logged and
     * thrown texts match.
     */
    static private LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");
    /**
     * MIME boundary used both when writing the multipart body and in the Content-Type header of
     * the transport frame; the two must stay identical or receivers cannot split the parts.
     */
    private static final String defaultBoundary = "RN-part-boundary";
    /**
     * Only the initial capacity of the byte buffers; they grow as needed, so larger messages still
     * fit.
     */
    private static final int BUFSIZE = 8192;
    /**
     * Evaluated once when the class loads, so every message shares the same text.
     */
    public static final String dateString = (new Date()).toString();
    /**
     * Version written into the service header's version id for every signal type (receipt, receipt
     * exception, general exception) and used when looking up the inbound service binding.
     */
    private static final String RN_VERSION = "1.1"; 
    /**
     * Preamble, service header and service content always occupy payload indices 0 to 2, so
     * attachments start at this index.
     */
    public static final int BASE_PART_COUNT = 3;

    /**
     * Gates service header and content validation in buildMsgEnvelope, which runs only while this
     * equals 1.
     */
    private int retryCount = 1;
    /**
     * Schema file name used for service content validation; once set, a null argument to
     * setValidateServiceContent never clears it.
     */
    private String serviceContentSchema = null;
    /**
     * Set during inbound parsing when the service header carries a non-empty in-reply-to message
     * id.
     */
    private boolean isReply = false;

    public RNMessage() {}

    public RNMessage(RNContext ctx) { super(ctx); }

   
    /**
     *   Reads the preamble, service header, service content and attachment parts
     *   of an inbound RNIF 1.x message and resolves the service profile and parties.
     */
    public void processParts(MultipartInputStream mpis, byte[] sigContent, byte[] signature) throws Exception
    {
        // Steps must run in this order: the parties need the service profile, signature checking
        // needs the from party, and validation needs the document name recorded from the service
        // content.
        if (Debug.debug) Debug.debug(18, "RNMessage:processParts()");
        // Index order on the wire is fixed: 0 preamble, 1 service header, 2 service content, 3 and
        // up attachments.
        int nparts = mpis.size();
        /*
		 *	if there are no parts on the wire, then this message cannot be valid.
		 */
        if(nparts < 1)
        {
            String errorMessage = log.log(RNLogger.RNDecoderBadPartCountLoggable(nparts));
            throw new PlugInException(errorMessage);
        }
        if (Debug.debug) Debug.debug(18, "RNMessage.processParts() nparts="+nparts);

        // Protocol comes from the envelope already attached to this inbound message and is only
        // used for the service profile lookup.
        Protocol protocol = getMessageEnvelope().getProtocol();

        // extract the preamble
        int index = 0;
        // Post-increment consumes index 0, leaving index at 1 for the service header.
        PreamblePart preamble = readPreamble(mpis.getPart(index++));
        // Rejects the message before any header work when the preamble version does not start with
        // "1.".
        validatePreamble(preamble);
        //	Set some local fields from the values extracted from the preamble part
        populateFromPreamble(preamble);

        // extract the service header
        Part part = mpis.getPart(index);

        // Adding the part to the payload list keeps it at index 1, where getServiceHeader looks
        // for it.
        ServiceHeaderPart serviceHeader = new ServiceHeaderPart(part,(RNMessage)this);
        addPayloadPart(serviceHeader); // for the life time management

        // The header is parsed from a fresh input stream of the same wire part; index is advanced
        // only afterwards so it then points at the service content.
        serviceHeader.parse(mpis.getPart(index).getInputStream(), null);
        index++;
        
    //	extract the inReplyTo field from the service header
        String inReplyTo = serviceHeader.getInReplyToMessageId();
        // Both null and empty ids leave isReply false; only a non-empty id marks the message as a
        // reply.
        if((inReplyTo!=null)&&!(inReplyTo.equals(""))) {
            isReply = true;
        }
        if(Debug.debug) Debug.debug(18,"RNMessage.processParts(): inreplyto :"+inReplyTo);
        if(Debug.debug) Debug.debug(18,"RNMessage.processParts(): isReply :"+isReply);

    //	find the service profile that this business message belongs to
        ServiceProfileMBean serviceProfile = null;
        // Lookup is keyed by sender DUNS, receiver DUNS, conversation id and PIP; a null result
        // means no profile allows this exchange.
        serviceProfile = RNProtocolHelper.getServiceProfileByRNServiceName(fromDUNS(), toDUNS(), getConversationId(), getPip(), protocol);
        
    // if it is illegal to communicate, bail out here
        if(serviceProfile==null) {
            String from = fromDUNS();
            String to 	= toDUNS();
            String pip 	= getPip();
            // Plain Exception carries the formatted text, unlike the missing-service case below,
            // which also writes to the log.
            throw new Exception(RNMessagingLogger.NoServiceProfile(from, to, pip));
        }
        // the service profile must be stored before the parties can be located
        setServiceProfile(serviceProfile);

    //	now find the service that is able to deal with this inbound message
        String tpmServiceName = null;
        // Resolves the local service by the receiving DUNS, conversation id and PIP within the
        // stored profile.
        tpmServiceName = RNProtocolHelper.getTPMServiceName(
                serviceProfile,
                toDUNS(),
                getConversationId(),
                getPip());

        if(tpmServiceName==null)
        {
            log.log(RNMessagingLogger.TPMServiceNotFoundLoggable(fromDUNS(), toDUNS(), getPip()));
            throw new Exception(RNMessagingLogger.TPMServiceNotFound(fromDUNS(), toDUNS(), getPip()));
        }

    //  store the service name in our message, and the party information
        setTPMServiceName(tpmServiceName);
        // Sorted relative to the receiving DUNS, so pis[0] is the local (to) party and pis[1] the
        // remote sender; this is the reverse of the outbound call in buildMsgEnvelope, which sorts
        // by fromDUNS.
        PartyInfo[] pis = RNProtocolHelper.getSortedParties(serviceProfile, toDUNS());
        // Zero parties means neither side was found; exactly one means only the receiver is known,
        // so the sender is reported missing.
        if (pis == null || pis.length < 1)
        {
            log.log(RNMessagingLogger.MissingSenderReceiverLoggable());
            throw new Exception(RNMessagingLogger.MissingSenderReceiver());
        }
        else if (pis.length == 1)
        {
            log.log(RNMessagingLogger.MissingSenderLoggable());
            throw new Exception(RNMessagingLogger.MissingSender());
        }
        setToParty(pis[0]);
        setFromParty(pis[1]);
        // Verification happens only when signature bytes are present; an empty array is treated
        // like no signature. It checks the signed content against the sender party just set above.
        if (signature != null && signature.length > 0){
            // The returned digest is later copied into an outgoing receipt acknowledgement by
            // createServiceContent.
            byte[] digest = RNProtocolHelper.processSignature(sigContent, signature, getFromParty());
            // keep the digest in the context
            rnContext.setDigest(digest);
        }

    // Now to the service content
        
        ServiceContentPart serviceContent = new ServiceContentPart(mpis.getPart(index),(RN11Context)rnContext);
        // Registered at payload index 2 so getServiceContent finds it; parsing follows
        // registration.
        addPayloadPart(serviceContent);
        serviceContent.parse(mpis.getPart(index).getInputStream());
        //  keep the document name in the context
        rnContext.setDocumentName(serviceContent.getRootName());
        // After this, index is 3, the first attachment position handed to processAttachments.
        index++;

        // Depends on the document name stored just above to choose the content schema.
        validate(tpmServiceName);

        processAttachments(mpis, index);

        if(isAuditOn()) logReceipt();
        if (Debug.debug) Debug.debug(18, "RNMessage:processParts() end");
    } // processParts


    /**
     * Creates and parses the preamble; the part is added to the payload list before parsing, so it
     * sits at index 0 even if parsing throws.
     */
    private PreamblePart readPreamble(Part part) throws Exception
    {
        PreamblePart preamble = new PreamblePart(part);

        // increase the lifetime duration of the preamble by adding it to the list of parts
        addPayloadPart(preamble);
        preamble.parse(part.getInputStream(),null);

        return preamble;
    }

    /**
     * Accepts any version string beginning with "1."; a null version or any other prefix is logged
     * and raised as a PlugInException.
     */
    private void validatePreamble(PreamblePart preamble) throws PlugInException
    {
        String rnifVersion = preamble.getVersion();
        if(rnifVersion == null || !rnifVersion.startsWith("1."))
        {
            String errorMessage = log.log(RNLogger.RNDecoderPreambleNotRNIF1_xLoggable(rnifVersion));
            throw new PlugInException(errorMessage);
        }
    }

    /**
     * Only the global usage code is copied from the preamble into the shared context.
     */
    private void populateFromPreamble(PreamblePart preamble)
    {
        // read out what has been parsed out from the message
        rnContext.setGlobalUsageCode(preamble.getGlobalUsageCode());
        
    }

    public PreamblePart getPreamble()
    {
        // Relies on the preamble being the first payload part, both inbound and outbound.
        return (PreamblePart)safeGetPart(PreamblePart.class, 0);
    }

    public com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart getServiceHeader()
    {
        return (com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart)safeGetPart(ServiceHeaderPart.class, 1);
    }

    public com.bea.b2b.protocol.rosettanet.messaging.ServiceContentPart getServiceContent()
    {
        return (com.bea.b2b.protocol.rosettanet.messaging.ServiceContentPart)safeGetPart(ServiceContentPart.class, 2);
    }

    /**
     * This is the information required more for the _business functions_ rather
     * than the data that needs to be sent to the transport layer
     * @return Iterator
     */
    public Iterator getRawDataParts() 
    {
        // Collects only attachment parts, skipping the three fixed RNIF parts; for example, five
        // payload parts yield indices 3 and 4. No parts, or only the fixed three, gives an empty
        // iterator.
        ArrayList att = new ArrayList();
        MessagePart[] parts = getPayloadParts();
        if(parts!=null) {
            for (int i=BASE_PART_COUNT; i<parts.length; i++) {
                att.add(parts[i]);
            }
        }

        return att.iterator();
    }


    /**
     * Complete initialization of a message to be send out
     */
    private void buildMsgEnvelope() throws B2BException
    {

        // Defaults: when no service defaults are configured, nothing is validated and the schema
        // stays as already chosen.
        boolean useDTDValidation = false;
        boolean validateServiceHeader = false;
        boolean validateServiceContent = false;
        String svrContentSchemaLocation = null;
        Exception ex = null;

        try
        {
            //	retrieve the DTD validation parameters bound with this service
            RosettaNetServiceDefaultMBean rnSvc = RNProtocolHelper.getRNServiceDefaults(rnContext);

            if (rnSvc != null) {
                useDTDValidation = rnSvc.isDTDValidation();
                validateServiceHeader = rnSvc.isValidateServiceHeader();
                validateServiceContent = rnSvc.isValidateServiceContent();
                svrContentSchemaLocation = rnSvc.getServiceContentSchema();
                // A schema already chosen by createServiceContent for signal messages takes
                // precedence; the configured schema is used only when none has been set.
                if (serviceContentSchema == null)
                    setValidateServiceContent(validateServiceContent, svrContentSchemaLocation);
            }

            if (Debug.debug) Debug.debug(18,
                    "RNMessage.validate(): useDTDValidation=" +useDTDValidation+
                    		"validateServiceHeader=" +validateServiceHeader+
                    		"validateServiceContent=" +validateServiceContent+
                    		"svrContentSchemaLocation=" +svrContentSchemaLocation);
            //	validate the service header only on the first send of the message
            if((validateServiceHeader)&&(retryCount==1)){
                if (Debug.debug) Debug.debug(18,"RNMessage.send() validating service headers");
                // The header is checked against the fixed guideline file name, either as XML
                // Schema or as DTD depending on the flag.
                if(!Validator.validate(
                        getServiceHeader().getCurrentDocument(),
                        "ServiceHeaderPartMessageGuideline.xsd",useDTDValidation)){
                    String ermsg = null;
                    if (!useDTDValidation)//i.e. xml schema validation
                    {
                        ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceHeaderLoggable(
                                "ServiceHeaderPartMessageGuideline.xsd"));
                    }
                    else{
                        ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceHeaderAgainstDTDLoggable());
                    }

                    // Failures are thrown as IOException, then caught below and rethrown as
                    // MessageDeliveryException.
                    throw new IOException(ermsg);
                }
            }

            //	validate the service content only on the first send of the message
            if((validateServiceContent)&&(retryCount==1)) {
                if (Debug.debug) Debug.debug(18,"RNMessage.send() validating service content");
                if (Debug.debug) Debug.debug(40,"RNMessage.send() validating service content:"+getServiceContent().getXML());
                // Uses the schema chosen for this message; for actions this is the configured
                // service content schema.
                if(!Validator.validate(
                        getServiceContent().getCurrentDocument(),
                        serviceContentSchema,useDTDValidation)){
                    String ermsg = null;
                    if (!useDTDValidation)//i.e. xml schema validation
                    {
                        ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceContentLoggable(serviceContentSchema));
                    }
                    else{
                        ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceContentAgainstDTDLoggable());
                    }

                    throw new IOException(ermsg);
                }
            }


            ServiceProfileMBean serviceProfile = getServiceProfile();
            // Sorted relative to the sending DUNS, so for outbound messages pis[0] is the local
            // sender and pis[1] the receiver.
            PartyInfo[] pis = RNProtocolHelper.getSortedParties(serviceProfile, fromDUNS());
            setToParty(pis[1]); //the 1st PartyInfo is always the sender, and the other is the receiver
            setFromParty(pis[0]);
            if (Debug.debug) Debug.debug(18, "RNMessage.send() fromParty " + getFromParty().getName() +
                    " toParty " + getToParty().getName() + " toURL=" + getToParty().getEndPoint());
            // The protocol is resolved from the sender's endpoint URL; a lookup failure yields
            // null here rather than an exception.
            Protocol protocol = getProtocol(getFromParty());
            MessageEnvelope reqEnv = new MessageEnvelope(protocol);
            // The request envelope references this message; the destination is the receiver's
            // endpoint and the sender is named by the from party.
            reqEnv.setMessage(this);
            reqEnv.setContentType("application/x-rosettanet-agent");
            //	this is the address where the message is being delivered to.
            reqEnv.setDestinationURL(getToParty().getEndPoint());
            reqEnv.setSender(getFromParty().getName());

            // Set the message ack envelope into the request envelope
            MessageEnvelope replyEnv = new MessageEnvelope(protocol);
            // An empty envelope of the same protocol is attached to hold the acknowledgement
            // reply.
            reqEnv.setMessageAck(replyEnv);
            if (Debug.debug) Debug.debug(18, "RNMessage.send() msgEnv=" + reqEnv.hashCode());
        }
        catch(IOException ioex1) {
            // Every catch only records the exception and returns; the finally block then converts
            // it, so the return never completes normally when an exception occurred.
            ex = ioex1;
            return;
        }
        catch(MessagingException ioex2) {
            ex = ioex2;
            return;
        }

        catch(Exception quex) { 
            ex = quex;
            return;
        }
        finally {

            // Any recorded failure is logged once and rethrown as MessageDeliveryException
            // wrapping the cause; the exception thrown from finally replaces the pending return.
            if(ex!=null){
                if (Debug.debug)
                {
                    ex.printStackTrace();
                } 
                String errorMessage = log.log(RNMessagingLogger.ExceptionDuringSendLoggable(ex));
                throw new MessageDeliveryException(errorMessage,ex);                
            }

        }
    }
    
    /**
     * Return the Protocol specified by the url in fromParty.
     *
     * @param fromParty the information about the from party
     * @return the Protocol specified by the url in fromParty
     */
    private Protocol getProtocol(PartyInfo fromParty) 
    {
        try 
        {
            // Any failure during lookup, including an endpoint that matches no protocol, is
            // swallowed and yields null.
            return Protocol.findProtocolByUrl(fromParty.getEndPoint());
        } 
        catch(Exception e) 
        {
            return null;
        }
    }

    /**
     *	the general flow for sending the business message is :
     *	(1) set the transport timeout on the envelope
     *  (2) build the message and set its length on the envelope
     *  (3) do the transport packaging and then send the message
     *
     */
    public void send() throws MessageDeliveryException
    {

        Exception ex = null;
        MessageEnvelope reqEnv = null;
        try {

            // Uses the envelope already attached to this message; getToParty must already be set,
            // as buildMsgEnvelope does.
            reqEnv = getMessageEnvelope();
            //	transmission timeout
            reqEnv.setTransportTimeout(getToParty().getTransport().getTimeoutAsSeconds());

            if (Debug.debug) Debug.debug(18,"RNMessage.send() Envelope:::"+reqEnv);


            Protocol protocol = reqEnv.getProtocol();

            byte[] binaryMsg = buildMessage();
            // this sets the content-length attribute of the message envelope
            reqEnv.setContentLength(binaryMsg.length);
                        
            // Packaging replaces the envelope's output buffer with the framed, optionally signed
            // bytes that protocol.send transmits.
            doTransportPackaging(reqEnv, binaryMsg);	
		
            if (Debug.debug) 
            {
                Debug.debug(18, "RNMessage.send() Msg dump:");
                Debug.debug(18, "SEND:ServiceHeader="+getServiceHeader().getXML());
                Debug.debug(18, "SEND:ServiceContent="+getServiceContent().getXML());
            }

            // The message is audited only after the protocol send returns without an exception.
            protocol.send(reqEnv);

            // log the message if auditing is on
            if(isAuditOn()) {

                if (Debug.debug) Debug.debug(18, "RNIBDecoder.process() writing logOrigin");
                logOrigin();
            }
        }
        catch(B2BException quex){
            // As in buildMsgEnvelope, catches record the exception and the finally block converts
            // it into a logged MessageDeliveryException.
            ex = quex;
            return;
        }
        catch(IOException ioex) {
            ex = ioex;
            return;
        }
        catch(PKCS7ServiceException pkex) {
            ex = pkex;
            return;
        }
        finally {
            if(ex!=null){
                if (Debug.debug)
                {
                    ex.printStackTrace();
                }
                MessageDeliveryException mex = new MessageDeliveryException(log.log(RNMessagingLogger.ExceptionDuringSendLoggable(ex)),ex);
                throw mex;
        	}
        }

    }

    /**
     *	build the final business message for send out as a byte array
     */
    private byte[] buildMessage()
            throws IOException, MessagingException
    {
        // The context's creation timestamp becomes the domain part of each attachment's
        // Content-ID.
        String msgTimeStamp = rnContext.getCreatedTimeStamp();
        
        ByteArrayOutputStream rnBAOS = new ByteArrayOutputStream(BUFSIZE);
        MultipartOutputStream rnMPOS =	new MultipartOutputStream(rnBAOS);
        // Must match the boundary advertised in the Content-Type header written by
        // doTransportPackaging.
        rnMPOS.setBoundary(RNMessage.defaultBoundary);
        rnMPOS.setSubtype("related");
        //	add the preamble
        
        
        PreamblePart pa = getPreamble();
        // The preamble goes first, followed by the header, content and attachments, matching the
        // order processParts expects on receipt.
        addXMLPart(pa,"preamble-header", rnMPOS, "This is the Preamble Header part of the business message");
        //	then the service header, service content and attachments
        addRNPayloadContainer(rnMPOS, msgTimeStamp);

        // Flushing writes out any buffered multipart data before the bytes are taken.
        rnMPOS.flush();
        byte[] data = rnBAOS.toByteArray();
        return data;
    }

    /**
     * Add the Service Header part, Service Content part, and attachment data parts
     * to the output stream.
     *
     * @param mpos the output stream
     * @param identifier a String to use as the CID domain name
     */
    private void addRNPayloadContainer(MultipartOutputStream mpos, String identifier) throws IOException, MessagingException {

        addXMLPart(getServiceHeader(), "service-header", mpos,
                "This is the Service Header part of the business message");
        addXMLPart(getServiceContent(), "service-content", mpos,
                "This is the Service Content part of the business message");

        //	add attachment data to payload container (mime format)
        MessagePart[] parts = getPayloadParts();
        // Attachments are numbered from 0 even though they sit at payload index 3 and up; for
        // example, payload index 4 becomes "Attachment-1".
        int offset = BASE_PART_COUNT;
        // This count is negative or zero when only the fixed parts exist, so the loop then adds
        // nothing.
        int nAttachments = parts.length - offset;
        for (int i = 0; i < nAttachments; i++) {
            MessagePart mp = parts[i + offset];
            String contentName = "Attachment-" + i;
            addRawDataPart(mp, mpos, contentName, identifier);
        }
    }

    private void addXMLPart(XMLPart doc, String contentName,
            MultipartOutputStream mpos, String desc)
    throws MessagingException, IOException
    {
        Part part = new Part();
        // The RNSubtype names the role of the part, for example Application/XML;
        // RNSubtype="service-header".
        part.setType("Application/XML; RNSubtype=\"" + contentName + "\"");
        // The source headers are copied first, then the description is applied only if the source
        // has none.
        copyHeaders(part, doc);
        safeSetHeader(part, doc, "Content-Description", desc);
        mpos.addPart(part);
        OutputStream pos = part.getOutputStream();
        // The output stream must be closed so the part body is complete before the next part is
        // added.
        doc.writeTo(pos);
        pos.close();
        Properties p = new Properties();
        p.setProperty("Content-Description", desc);
        // The source part is updated with the written MIME part and the default description text.
        doc.updateMessagePart(part, p);
    }

    private void addRawDataPart(MessagePart mp, MultipartOutputStream mpos,
            String contentName, String identifier)
    throws MessagingException, IOException
    {
        // The attachment keeps the content type of its source part.
        Part part = new Part();
        part.setType(mp.getContentType());
        copyHeaders(part, mp);
        safeSetHeader(part, mp, "Content-Description", contentName);
        // The Content-ID has the form <name@identifier>; for example, "Attachment-0" with
        // timestamp T gives <Attachment-0@T>. Any existing Content-ID on the source wins.
        safeSetHeader(part, mp, "Content-ID",
                "<" + contentName + "@" + identifier + ">");
        mpos.addPart(part);
        OutputStream pos = part.getOutputStream();
        mp.writeTo(pos);
        pos.close();
        Properties p = new Properties();
        p.setProperty("Content-Description", contentName);
        p.setProperty("Content-ID",
                "<" + contentName + "@" + identifier + ">");
        mp.updateMessagePart(part, p);
    }

    /**
     *	copy all headers from the source part to the target part
     *
     *	@param target part
     *	@param source part
     */
    private void copyHeaders(Part target, MessagePart source) {
        // Every header of the source is copied as-is; later safeSetHeader calls overwrite a key
        // only with the source's own value or the default.
        String[] headers = source.getHeaderKeys();
        int len = headers.length;
        for (int i = 0; i < len; i++) {
            String key = headers[i];
            String value = source.getHeader(key);
            target.setHeader(key, value);
        } // for
    }

    /**
     *	get header value from source part and set target part with given key; use default value if value is null
     *
     *	@param target part
     *	@param source part
     *	@param key 
     *	@param value
     */
    private void safeSetHeader(Part target, MessagePart source,
            String key, String value)
    {
        // A header already present on the source takes priority over the supplied default.
        String header = source.getHeader(key);
        if (header == null)
        {
            header = value;
        }
        target.setHeader(key, header);
    } // safeSetHeader


    /* Package the built message for the transport and set it as the
     * output buffer of the envelope.
     */
    public void doTransportPackaging(MessageEnvelope env, byte[] contents) 
            throws MessagingException, IOException, PKCS7ServiceException
    {

        // For RosettaNet, the data being sent is a byte array with a specific format:
        //  bytes 0-3: the rno version
        //  bytes 4-7: the length of the peer message
        //  n bytes: the mime encoded peer message
        //  4 bytes: the length of the digital signature
        //  n bytes: the digital signature (may be empty)
        RNMessage msg = (RNMessage)env.getMessage();
        // The envelope's message is cast to this class, so an envelope holding any other message
        // type fails with a ClassCastException.
        if (Debug.debug) Debug.debug(18, "RNMessage.doTransportPackaging: msg=" + msg);
        if (msg == null)
        {
            // An envelope without a message gets an empty RNMessage so it always carries one.
            msg = new RNMessage();
            env.setMessage(msg);
        }

        ByteArrayOutputStream rno_baos =	new ByteArrayOutputStream(BUFSIZE);
        PrintStream ps = new PrintStream(rno_baos);
        // The MIME headers are prepended to the multipart bytes, so the length field and the
        // signature both cover headers plus body.
        ps.print("MIME-Version:1.0");
        ps.print("\r\nContent-Type: multipart/Related; boundary=\""+defaultBoundary+"\"; type=\"Application/x-Rosettanet\"\r\n");
        ps.close();
        rno_baos.write(contents);


        ByteArrayOutputStream baos =	new ByteArrayOutputStream(BUFSIZE);
        byte rno_version[] = {0,1,1,0};
        // The fixed four-byte version block always comes first.
        baos.write(rno_version);

        // The length is taken from the header-plus-body buffer, not from contents alone, so it
        // includes the MIME header lines.
        byte lenBytes[] = Convert.toByte(rno_baos.size());
        baos.write(lenBytes);
        rno_baos.writeTo(baos);
        if (Debug.debug) Debug.debug(18, "PACK: content len =" + contents.length);
        // sign the message if required, else write a zero signature length
        if (toSign()) 
        {
            // The signature covers exactly the bytes counted by the preceding length field,
            // excluding the version and length prefixes.
            byte[] digSignature = sign(rno_baos.toByteArray());
            int rno_signLen = digSignature.length;
            lenBytes = Convert.toByte(rno_signLen);
            baos.write(lenBytes);
            if (Debug.debug) Debug.debug(18, "PACK: sig len =" + rno_signLen);
            baos.write(digSignature);
        } 
        else 
        {
            // Without signing, a zero length is still written, so the frame always ends with a
            // signature length field.
            lenBytes = Convert.toByte(0);
            baos.write(lenBytes);
        }
        // write out the full message as a byte stream into the message envelope
        env.setOutputBuffer(baos.toByteArray());
    }
   
    
    //=======================================================================
    // set the schema str used for service content validation
    //=======================================================================
    public void setValidateServiceContent(boolean val,String sch)
    {
        // Only the schema name is stored; a null schema keeps whatever was set before.
        if(sch!=null)
            serviceContentSchema = sch;
    }
    
    public int getRNIFPartCount(){
        // Always the three fixed parts, regardless of how many attachments the message has.
        return BASE_PART_COUNT;
    }

    public boolean isInReplyToMessageId() {
        if(Debug.debug) Debug.debug(18, "RN1xMessage.isInReplyToMessageId() : returns "+isReply);
        return isReply;
    }

    // for easier creating of RNIF1.1 messages
    // ---------------------------------------------------------------------
    public void send(Object[] args) throws Exception
    {

        MessageAttachment[] msg = null;

        // The operation name stored in the context decides the message type; unrecognised names
        // fall through to an action.
        String methodName = rnContext.getOperation();

        // message types: 0 = action, 1 = receipt, 2 = receipt exception, 3 = general exception
        if ("sendReceiptAcknowledgement".equals(methodName)) {
            rnContext.setMessageType(RNConstants.RECEIPT_TYPE);
        } else if ("sendAck".equals(methodName)) {
            rnContext.setMessageType(RNConstants.RECEIPT_TYPE);
        } else if (
                "sendReceiptAcknowledgementException".equals(methodName)) {
            rnContext.setMessageType(RNConstants.EXCEPTION_TYPE);
        } else if ("sendReject".equals(methodName)) {
            // a reject is sent as a receipt acknowledgement exception
            rnContext.setMessageType(RNConstants.EXCEPTION_TYPE);
        } else if ("sendError".equals(methodName)) {
            rnContext.setMessageType(RNConstants.GENERALEXCEPTION_TYPE);
            // For general exceptions the raw arguments are handed to the context as error data,
            // and no payload is extracted.
            rnContext.setError(args);
        } else if ("sendReply".equals(methodName)) {
            rnContext.setMessageType(RNConstants.ACTION_TYPE);
            // Only the action paths extract a payload, so msg stays null for receipts and
            // exceptions.
            msg = extractPayload(args);
        } else {
            // all other operations are treated as actions
            rnContext.setMessageType(RNConstants.ACTION_TYPE);
            msg = extractPayload(args);
        }
        // The creation steps below must run in this order so that the preamble, header and content
        // land at payload indices 0, 1 and 2.
        initOutbound(msg);

        createPreamble();

        createServiceHeader();

        createServiceContent(msg);

        // The type checked here is the one set on the context above; presumably the inherited
        // field reflects it after initOutbound, since only action messages carry attachments.
        if (messageType == RNConstants.ACTION_TYPE) {
            //	the first attachment is the service content, the rest are attachments
            int len = (msg != null) ? msg.length - 1 : 0;
            if (len > 0) {
                MessageAttachment[] attachments = new MessageAttachment[len];
                System.arraycopy(msg, 1, attachments, 0, len);
                addAttachmentParts(attachments);
            }
        }

        // Parties, validation and envelope setup need the header and content created above.
        buildMsgEnvelope();

        postMessage();
    }


    protected void createPreamble() throws Exception
    {
        PreamblePart preamble = new PreamblePart();
        addPayloadPart(preamble);
        // The timestamp and global usage code are set before the part is serialised, so its string
        // form and size include them.
        preamble.setDateTimeStamp();
        preamble.setGlobalUsageCode(rnContext.getGlobalUsageCode());
        String s = preamble.toString();
        if (s != null) {
            // Size is the character length of the serialised XML, not a byte count.
            preamble.setSize(s.length());
            preamble.setProcessVariable((ProcessXML) XmlObjectVariableFactory.createProxy(s, null));
            preamble.addReference(getDocumentReferencer());
        }
    }

    protected void createServiceHeader() throws Exception
    {
        ServiceHeaderPart headerPart = new ServiceHeaderPart();
        addPayloadPart(headerPart);

        headerPart.setpip(getPip());
        headerPart.setpipVersion(getPipVersion());
        headerPart.setfromDUNS(fromDUNS());
        headerPart.setFromRole(fromRole());
        headerPart.setFromService(rnContext.getFromService());
        headerPart.setToService(rnContext.getToService());
        headerPart.setbusinessActivityId(rnContext.getBusinessActivityIdentifier());
        headerPart.settoDUNS(toDUNS());
        headerPart.settoRole(toRole());
        headerPart.setToService(rnContext.getToService());
        headerPart.settoClass(rnContext.getToPartnerClassificationCode());
        headerPart.setfromClass(rnContext.getFromPartnerClassificationCode());

        // The signal code and version id depend on the type; any type other than action, exception
        // or general exception, including receipts, gets the receipt acknowledgement values.
        switch (messageType) {
            case RNConstants.ACTION_TYPE :
                headerPart.setSCCactionCode(rnContext.getServiceContentControlActionCode());
                headerPart.setSCCsignalCode(null);
                headerPart.setSCCversionId(rnContext.getServiceVersion());
                break;
            case RNConstants.EXCEPTION_TYPE :
                headerPart.setSCCsignalCode("Receipt Acknowledgement Exception");
                headerPart.setSCCversionId(RN_VERSION);
                break;
            case RNConstants.GENERALEXCEPTION_TYPE :
                headerPart.setSCCsignalCode("General Exception");
                headerPart.setSCCversionId(RN_VERSION);
                break;
            default :
                headerPart.setSCCsignalCode("Receipt Acknowledge");
                headerPart.setSCCversionId(RN_VERSION);
                break;
        }

        String inReplyToActionCode = rnContext.getInReplyToActionCode();
        // An in-reply-to action code that is null, empty or a single space leaves both in-reply-to
        // fields unset.
        if (inReplyToActionCode != null && !inReplyToActionCode.equals("") && !inReplyToActionCode.equals(" ")) {
            headerPart.setInReplyToActionCode(inReplyToActionCode);
            headerPart.setInReplyToMessageId(rnContext.getInReplyToMessageId());
        }

        headerPart.setPipInstanceId(getConversationId());

        // When no global transaction code exists, both the code and instance id default to the
        // business activity id and process instance id.
        if (rnContext.getGlobalTransactionCode() == null) {
            rnContext.setGlobalTransactionCode(rnContext.getBusinessActivityIdentifier());
            rnContext.setGlobalTransactionInstanceId(rnContext.getProcessInstanceID());
        }
        headerPart.setTransactionCode(rnContext.getGlobalTransactionCode());
        headerPart.setTransactionInstanceId(rnContext.getGlobalTransactionInstanceId());

        // the tracking id is generated only on the first send attempt
        if (rnContext.getSendAttemptCount() == 1) {
            // The tracking id is created from the two DUNS numbers only on the first attempt;
            // retries reuse the stored id, so every attempt carries the same control instance id
            // with a rising attempt count.
            rnContext.setMessageTrackingId(headerPart.genId(fromDUNS() + "|" + toDUNS()));
        }

        headerPart.setControlInstanceId(rnContext.getMessageTrackingId());
        headerPart.setAttemptCount(rnContext.getSendAttemptCount());

        // A context with a control id marks this message as a request; otherwise it is a response.
        String functionCode = (rnContext.getControlID() != null) ? "Request" : "Response";
        headerPart.setFunctionCode(functionCode);
        headerPart.setKnownInitiatingPartnerDUNS(rnContext.getKnownInitiatingPartnerDUNS());
        // The message id is taken from the header's tracking id, so it matches the control
        // instance id set above.
        setMessageId(headerPart.getMsgTrackingId());

        String s = headerPart.toString();
        if (s != null) {
            headerPart.setSize(s.length());
            headerPart.setProcessVariable((ProcessXML) XmlObjectVariableFactory.createProxy(s, null));
            headerPart.addReference(getDocumentReferencer());
        }
    }


    protected void createServiceContent(MessageAttachment[] msg) throws Exception
    {
        XmlObject serviceContent = null;

        switch (messageType) {
            case RNConstants.ACTION_TYPE :
            {
                if (Debug.debug) Debug.debug(18, "RNMessage.createServiceContent(): ACTION");
                // For actions the first attachment's XML becomes the service content; msg must be
                // non-null and non-empty here.
                serviceContent = msg[0].getXmlObject();
                // Remaining retries equal maxRetries - attempt + 1, floored at 0; for example, max
                // 3 gives 3 on attempt 1 and 0 on attempt 4, and -1 on attempt 5 is clamped to 0.
                int remainingRetries = rnContext.getMaxRetries() - rnContext.getSendAttemptCount() + 1;
                setRetries(remainingRetries >= 0 ? remainingRetries : 0);
                break;
            }

            case RNConstants.EXCEPTION_TYPE : {

                if (Debug.debug) Debug.debug(18, "RNMessage.createServiceContent(): EXCEPTION");
                // Signal messages fix their guideline schema here, which buildMsgEnvelope then
                // keeps instead of the configured schema.
                setValidateServiceContent(RNProtocolHelper.validateServiceContent(rnContext),
                        "ReceiptAcknowledgementExceptionMessageGuideline.xsd");
                ReceiptException re = createReceiptException();
                serviceContent = XmlObjectVariableFactory.createProxy(re.getXML(), null);
                // The document name is set from the generated XML's root element, as inbound
                // parsing does from the received content.
                rnContext.setDocumentName(getRootName(serviceContent));
                setRetries(0);

                break;
            }
            case RNConstants.GENERALEXCEPTION_TYPE : {
                if (Debug.debug) Debug.debug(18,
                        "RNMessage.createServiceContent(): GENERAL EXCEPTION");
                setValidateServiceContent(RNProtocolHelper.validateServiceContent(rnContext),
                        "ExceptionMessageGuideline.xsd");
                GeneralException ge = createGeneralException();
                serviceContent = XmlObjectVariableFactory.createProxy(ge.getXML(), null);
                rnContext.setDocumentName(getRootName(serviceContent));
                setRetries(0);
                break;
            }
            default : {
                // RECEIPT:
                if (Debug.debug) Debug.debug(18, "RNMessage.createServiceContent(): RECEIPT");
                setValidateServiceContent(RNProtocolHelper.validateServiceContent(rnContext),
                        "ReceiptAcknowledgementMessageGuideline.xsd");
                ReceiptAcknowledgement rae = createReceipt();
                // A digest kept from a signed inbound message is echoed in the receipt; without
                // one the receipt carries none.
                if (rnContext.getDigest() != null) {
                    rae.setDigest(rnContext.getDigest());
                }
                serviceContent = XmlObjectVariableFactory.createProxy(rae.getXML(), null);
                rnContext.setDocumentName(getRootName(serviceContent));
                setRetries(0); // no retries for these type of signals
            }
        }
        // The content part is added after the header so it takes payload index 2.
        ServiceContentPart serviceContentPart = new ServiceContentPart(serviceContent, (RN11Context) rnContext);
        addPayloadPart(serviceContentPart);
        serviceContentPart.addReference(getDocumentReferencer());
    }

    private void validate(String tpmServiceName) throws Exception
    {
        if (Debug.debug) Debug.debug(18, "RN 2.0 DTD validation starting...");
        boolean useDTDValidation = false;
        boolean validateServiceHeader = false;
        boolean validateServiceContent = false;
        String svrContentSchema = null;
        String svrContentSchemaLocation = null;

        // Inbound settings come from the binding for this receiver, sender and service at RNIF
        // version 1.1, not from the context defaults used outbound.
        RosettaNetServiceDefaultMBean rnSvc = RNProtocolHelper.getRNServiceBinding(toDUNS(), fromDUNS(), tpmServiceName, RN_VERSION);
        if (rnSvc != null) {
            useDTDValidation = rnSvc.isDTDValidation();
            validateServiceHeader = rnSvc.isValidateServiceHeader();
            validateServiceContent = rnSvc.isValidateServiceContent();
            svrContentSchemaLocation = rnSvc.getServiceContentSchema();
        }

        if (Debug.debug) Debug.debug(18,
                "RNMessage.validate(): useDTDValidation=" +useDTDValidation+
                		"validateServiceHeader=" +validateServiceHeader+
                		"validateServiceContent=" +validateServiceContent+
                		"svrContentSchemaLocation=" +svrContentSchemaLocation);
        // choose the schema from the document name of the service content
        String serviceContentType = rnContext.getDocumentName();
        // The schema is chosen from the root name recorded during parsing, which must be set
        // before this runs. Known signal roots map to their guideline files; any other root R maps
        // to "R.xsd", for example PurchaseOrderRequest gives PurchaseOrderRequest.xsd.
        if (serviceContentType.equalsIgnoreCase("EXCEPTION")) {
            svrContentSchema = "ExceptionMessageGuideline.xsd";
        } else if (serviceContentType.equalsIgnoreCase("ReceiptAcknowledgementException")) {
            svrContentSchema = "ReceiptAcknowledgementExceptionMessageGuideline.xsd";
        } else if (serviceContentType.equalsIgnoreCase("ReceiptAcknowledgement")) {
            svrContentSchema = "ReceiptAcknowledgementMessageGuideline.xsd";
        } else {
            svrContentSchema = serviceContentType + ".xsd";
        }

        // Because svrContentSchema is always non-null here, this always replaces the stored
        // schema, whatever the validation flag.
        setValidateServiceContent(validateServiceContent, svrContentSchema);

        // Unlike outbound validation, inbound checks are not limited by the retry count.
        if (validateServiceHeader) {
            if (Debug.debug) Debug.debug(18, "RNMessage " + RN_VERSION + " - validating service headers of incoming message");
            if (!Validator.validate(
                    getServiceHeader().getCurrentDocument(),
                    "ServiceHeaderPartMessageGuideline.xsd",
                    useDTDValidation)) {
                String ermsg = null;
                //	xml schema validation
                if (!useDTDValidation) {
                    ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceHeaderLoggable(
                            "ServiceHeaderPartMessageGuideline.xsd"));
                } else {
                    ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceHeaderAgainstDTDLoggable());
                }

                throw new IOException(ermsg);
            }
        }

        if (validateServiceContent) {
            if (Debug.debug) Debug.debug(18, "RNMessage " + RN_VERSION + " - validating service content of incoming message");
            if (!Validator.validate(
                    getServiceContent().getCurrentDocument(),
                    serviceContentSchema,
                    useDTDValidation)) {
                String ermsg = null;
                //	xml schema validation
                if (!useDTDValidation) {
                    ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceContentLoggable(serviceContentSchema));
                } else {
                    ermsg = log.log(RNMessagingLogger.RNMessageFailedToValidateServiceContentAgainstDTDLoggable());
                }

                // A failed check stops processParts before attachments are read or receipt logging
                // happens.
                throw new IOException(ermsg);
            }
        }


        if (Debug.debug) Debug.debug(18,
                "useDTDValidation = " + useDTDValidation +
                "; validateServiceHeader = " + validateServiceHeader +
                "; validateServiceContent = " + validateServiceContent
                + "; serviceContentSchema = " + serviceContentSchema);
        if (Debug.debug) Debug.debug(18, "RN 1.1 DTD validation done");
    }


    private ReceiptAcknowledgement createReceipt() throws Exception
    {
        // The context must be an RN11Context; the cast fails for any other context type. The same
        // holds for the two signal builders below.
        return new ReceiptAcknowledgement((RN11Context)rnContext);
    }

    private ReceiptException createReceiptException() throws Exception
    {
        return new ReceiptException((RN11Context)rnContext);
    }


    private GeneralException createGeneralException() throws Exception
    {
        return new GeneralException((RN11Context)rnContext);
    }
}
