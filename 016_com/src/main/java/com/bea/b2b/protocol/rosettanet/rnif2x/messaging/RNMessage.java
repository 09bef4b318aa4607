/*
 * Parses and builds RosettaNet 2.0 business messages as nested MIME multiparts. On receipt,
 * processParts unwraps an optional signature, reads the preamble and delivery header, and decrypts
 * when it meets a pkcs7-mime part. It then reads the service header and looks up the service
 * profile, TPM service name and parties, checks the signature, and reads the service content and
 * attachments before validating. For sending, send(Object[]) maps the context operation to a
 * message type and creates the four base parts in order plus any attachments, then the references
 * and the envelope. send() then serializes everything through buildMessage, optional encryption
 * and signing, and transport packaging before handing it to the protocol. The timeStamp field ties
 * one outbound message together, and the encrypted flag is shared by parsing and building.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.messaging.MessageDeliveryException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.MultipartOutputStream;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.PipBinding;
import com.bea.b2b.protocol.rosettanet.RNConstants;
import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogger;
import com.bea.b2b.protocol.rosettanet.messaging.RNPart;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;
import com.bea.b2b.security.Security;
import com.bea.b2b.security.pkcs7.PKCS7ServiceException;
import com.bea.b2b.utils.BASE64;
import com.bea.b2b.utils.PrintUtils;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.XmlObjectVariableFactory;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.Properties;

/**
 * RN 2.0 Message
 * 
 */
public class RNMessage extends com.bea.b2b.protocol.rosettanet.messaging.RNMessage {

    static final long serialVersionUID = -9151573744900226519L;

    /**
     * Log stream whose log(...) result is used as the text of the exceptions thrown here, so each
     * failure is logged and reported with the same message.
     */
    private static LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");

    /**
     * Sent as "RosettaNet/V02.00" in the x-RN-Version transport header, and used as the SCC
     * version id for exception and receipt signals.
     */
    private static final String BUSINESS_SIGNAL_VERSION = "V02.00";
    /**
     * Each nesting level (top-level message, signed wrapper, transport wrapper, encrypted payload
     * container or payload) gets its own boundary, so an inner multipart's delimiter never matches
     * its parent's.
     */
    private static final String defaultBoundary = "BEA-RN-Boundary";
    private static final String defaultSignatureBoundary = "BEA-RN-Signed-Boundary";
    private static final String defaultTransportBoundary = "BEA-Transport-Boundary";
    private static final String defaultPayloadContainerBoundary = "BEA-RN-PayloadContainer-Boundary";
    private static final String defaultPayloadBoundary = "BEA-RN-Payload-Boundary";
    /**
     * Matched as a prefix against the lowercased Content-Type of a part to detect an encrypted
     * body while parsing.
     */
    private static final String ENCRYPTED_TAG = "application/pkcs7-mime";

    /**
      *  Size of the buffer used by the output stream
    */
    private static final int BUFSIZE = 8192; // 8K
    /**
     * Evaluated once, when the class is loaded, so it holds the load time and not the time of any
     * message.
     */
    public static final String dateString = new java.util.Date().toString();

    /**
      * This is the number of "basic" parts that are part of the RNIF
      * message layout.
    */
    public final static int BASE_PART_COUNT = 4;
    /**
     * Set by processParts when it meets a pkcs7-mime part, and by addRNPayloadContainer after
     * encrypting. While parsing it also stops BASE64 decoding of parts taken from the decrypted
     * body.
     */
    private boolean encrypted = false;
    /**
     * Set afresh by each send(Object[]) call. It is the shared suffix of every Content-ID
     * ("<Name@timeStamp>") and the delivery header's date stamp, so all parts of one outbound
     * message carry the same identifier.
     */
    private String timeStamp;
    /**
     * Read only by createServiceHeader, where it becomes the SCC version id for action messages.
     */
    private String actionCodeVersion = null;

    public RNMessage() {
        super();
    }

    public RNMessage(RNContext rnContext) {
        super(rnContext);
    }

    /**
     * Use the data that is contained in the mpis to inflate this message. Parse
     * it into the appropriate parts thereby preparing it to be used thru the
     * normal getXXXPart accessors
     * 
     * @param mpis
     *            data to be processed
     * @exception Exception
     *               exceptions can happen anywhere during parsing etc
     */
    public void processParts(MultipartInputStream mpis) throws Exception {

        if (Debug.debug)
            Debug.debug(18, "RNMessage.processParts() nparts=" + mpis.size());

        // At least two top-level parts are required: content and detached signature when signed,
        // or preamble and delivery header otherwise. Fewer raises UNP.MESG.GENERR.
        if (mpis.size() < 2) {
            String msg = RNLogger.RN2DecoderBadPartCountLoggable(mpis.size()).getMessage();
            throw new RNException("UNP.MESG.GENERR", msg);
        }

        Protocol protocol = getMessageEnvelope().getProtocol();
        byte[] signature = null;
        byte[] signedData = null;

        boolean signed = getSigned();
        // A signed message is multipart/signed: part 0 is the signed body and part 1 the BASE64
        // detached signature. Both are read before part 0 is re-parsed as the real message.
        if (signed) {
            Part contentPart = mpis.getPart(0);
            byte[] contents = contentPart.getContents();
            byte[] mimeInfo = contentPart.getMimeInfo();

            // signedData becomes mimeInfo+contents
            // which is supposed to be what was originally signed by the sender
            int mimeInfoLen = mimeInfo.length;
            // Rebuilds the exact bytes the sender signed, MIME headers first and then body. For
            // example, 40 header bytes and 1000 body bytes give a 1040-byte array with the headers
            // at 0..39 and the body at 40..1039. This matches how doSignaturePackaging builds
            // dataToSign.
            signedData = new byte[mimeInfoLen + contents.length];
            // insert the mimeInfo into the data
            for (int i = 0; i < mimeInfoLen; i++)
                signedData[i] = mimeInfo[i];
            // insert the contents of this part into the data
            for (int i = 0; i < contents.length; i++)
                signedData[mimeInfoLen + i] = contents[i];
            
            // dump to file for debug
            if (com.bea.eci.logging.Debug.debug) {
                // The dump happens only in debug mode with the bea.msgdump system property set. It
                // writes an SR-DUMP temp file in the working directory, and a write failure is
                // only logged, so parsing continues.
                if (System.getProperty("bea.msgdump") != null) {
                    try {                       
                        File fTemp = File.createTempFile("SR-DUMP", null, new File("."));
                        FileOutputStream fos = new FileOutputStream(fTemp);
                        fos.write(signedData, 0, signedData.length);
                        fos.close();
                    } catch (IOException e) {
                        com.bea.b2b.utils.PrintUtils.stackTrace(e);                        
                    }
                }
            }
            // The second part should be the signature which should be BASE64-encoded
            signature = BASE64.decode(mpis.getPart(1).getContents());

            // The signed body is itself a multipart. It is re-read from its own stream, type and
            // length, and from here on getPart indexes its inner parts rather than the outer
            // signed pair.
            String contentType = contentPart.getType();

            int contentLength = contents.length;

            // get the subpart that is to be verified
            mpis = new MultipartInputStream(contentPart.getInputStream(), contentType, contentLength);
            mpis.read();

        }

        // The cursor moves forward after each consumed part. It resets to 0 whenever a decrypted
        // body replaces mpis, because that body is a fresh multipart.
        int index = 0;
        Part part = null;

        String enc = null;

        // The context must be an RN20Context, or this cast throws ClassCastException.
        RN20Context rn20Context = (RN20Context) rnContext;

        // The first part should be the separator/plain text
        part = mpis.getPart(index++);
        // The preamble and delivery header are always outside any encryption, so BASE64 transfer
        // encoding is undone here whenever the header says so.
        enc = part.getHeader("content-transfer-encoding");
        if (enc != null && enc.equalsIgnoreCase("base64")) {
            part.setContents(BASE64.decode(part.getContents()));
        }
        //PreamblePart
        PreamblePart preamble = new PreamblePart(part, rn20Context);
        addPayloadPart(preamble);
        // The second part should be the Delivery Header
        part = mpis.getPart(index++);
        enc = part.getHeader("content-transfer-encoding");
        if (enc != null && enc.equalsIgnoreCase("base64")) {
            part.setContents(BASE64.decode(part.getContents()));
        }
        //DeliveryHeaderPart
        DeliveryHeaderPart deliveryHeader = new DeliveryHeaderPart(part, rn20Context);
        addPayloadPart(deliveryHeader);
        // Check for encrypted messages
        String contentType = mpis.getPart(index).getType().toLowerCase();
        setEncrypted(contentType.startsWith(ENCRYPTED_TAG));
        if (getEncrypted()) {
            mpis = decrypt(mpis.getPart(index));
            index = 0;
        }
        // The third part should be the Service Header
        part = mpis.getPart(index++);
        enc = part.getHeader("content-transfer-encoding");
        // Parts taken from a decrypted body are used as they are, even if they carry a base64
        // transfer-encoding header.
        if (!getEncrypted() && enc != null && enc.equalsIgnoreCase("base64")) {
            part.setContents(BASE64.decode(part.getContents()));
        }
        //ServiceHeaderPart
        ServiceHeaderPart serviceHeader = new ServiceHeaderPart(part, this);          
        addPayloadPart(serviceHeader);          

        // Check for encrypted messages
        if (!getEncrypted()) {
            contentType = mpis.getPart(index).getType().toLowerCase();
            setEncrypted(contentType.startsWith(ENCRYPTED_TAG));

            if (getEncrypted()) {
                mpis = decrypt(mpis.getPart(index));
                index = 0;
            }
        }

        // if we have successfully parsed this much then go get our operational
        // data and set them back into the context for use by the users and
        // business processes
        ServiceProfileMBean serviceProfile = null;
        // Once the headers are parsed, the service profile is found from the sender and receiver
        // ids, conversation id and PIP. Any lookup failure becomes a UNP.SHDR.VALERR.
        try {
            serviceProfile = RNProtocolHelper.getServiceProfileByRNServiceName(fromDUNS(), toDUNS(), getConversationId(), getPip(), protocol);
        } catch (Exception e) {
            throw new RNException("UNP.SHDR.VALERR",e.toString());            
        }

        // A missing profile uses the same error code, with a message naming the two parties and
        // the PIP.
        if (serviceProfile == null) {
            String from = fromDUNS();
            String to = toDUNS();
            String pip = getPip();
            throw new RNException("UNP.SHDR.VALERR",RNMessagingLogger.NoServiceProfile(from, to, pip));
        }

        setServiceProfile(serviceProfile);

        // set TPM_SERVICE_NAME in RNMessage for future use
        String tpmServiceName = null;
        // A null TPM service name is logged and then raised as a plain Exception, not an
        // RNException.
        tpmServiceName = RNProtocolHelper.getTPMServiceName(serviceProfile, toDUNS(),
                getConversationId(), getPip());

        if (tpmServiceName == null) {
            log.log(RNMessagingLogger.TPMServiceNotFoundLoggable(fromDUNS(), toDUNS(), getPip()));
            throw new Exception(RNMessagingLogger.TPMServiceNotFound(fromDUNS(), toDUNS(), getPip()));
        }
        setTPMServiceName(tpmServiceName);
        
        // Parties are sorted against the receiver id. Index 0 becomes the to party and index 1 the
        // from party, so at least two entries are needed: none gives MissingSenderReceiver and one
        // gives MissingSender.
        PartyInfo pis[] = RNProtocolHelper.getSortedParties(serviceProfile, toDUNS());

        if (pis == null || pis.length < 1) {
            log.log(RNMessagingLogger.MissingSenderReceiverLoggable());            
            throw new Exception(RNMessagingLogger.MissingSenderReceiver());
        } else if (pis.length == 1) {
            log.log(RNMessagingLogger.MissingSenderLoggable());            
            throw new Exception(RNMessagingLogger.MissingSender());
        }

        setToParty(pis[0]);
        setFromParty(pis[1]);
        
        // This must come after setFromParty, because validateSignature checks the signature
        // against getFromParty().
        if (getSigned())
            validateSignature(signedData, signature);

        // The fourth part should be the Service Content
        part = mpis.getPart(index);
        enc = part.getHeader("content-transfer-encoding");

        if (!getEncrypted() && enc != null && enc.equalsIgnoreCase("base64")) {
            part.setContents(BASE64.decode(part.getContents()));
        }
        //ServiceContentPart
        ServiceContentPart serviceContent = new ServiceContentPart(part, rn20Context);  
        addPayloadPart(serviceContent);
          
        // The content is parsed before its root element name is read and stored as the context's
        // document name.
        serviceContent.parse(part.getInputStream());
        rnContext.setDocumentName(serviceContent.getRootName());
        index++;

        processAttachments(mpis, index);

        // Runs after every part is added, because validate reads the preamble, delivery header and
        // service header by their fixed positions.
        validate();

        if (isAuditOn())
            logReceipt();

        if (Debug.debug)
            Debug.debug(18, "RNMessage:processParts() end");
    }

    /**
     * Verifies the detached signature over the rebuilt bytes. The digest it returns is kept in the
     * context, and createServiceContent later puts it into an outgoing receipt acknowledgement.
     * Any failure becomes UNP.MESG.SIGNERR.
     */
    private void validateSignature(byte[] signedData, byte[] signature) throws Exception {
        try {
            byte[] digest = RNProtocolHelper.processSignature(signedData, signature,
                    getFromParty());
            rnContext.setDigest(digest);
        } catch (Exception e) {
            throw new RNException("UNP.MESG.SIGNERR",e.toString());
        }
    }

    /**
     * Positions 0 to 3 follow the order in which processParts and send(Object[]) add the base
     * parts. Attachments start at BASE_PART_COUNT.
     */
    public PreamblePart getPreamble() {
        return (PreamblePart) safeGetPart(PreamblePart.class, 0);
    }

    public DeliveryHeaderPart getDeliveryHeader() {
        return (DeliveryHeaderPart) safeGetPart(DeliveryHeaderPart.class, 1);
    }

    public com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart getServiceHeader() {
        return (com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart) safeGetPart(
                com.bea.b2b.protocol.rosettanet.rnif2x.messaging.ServiceHeaderPart.class, 2);
    }

    public com.bea.b2b.protocol.rosettanet.messaging.ServiceContentPart getServiceContent() {
        return (com.bea.b2b.protocol.rosettanet.messaging.ServiceContentPart) safeGetPart(
                com.bea.b2b.protocol.rosettanet.rnif2x.messaging.ServiceContentPart.class, 3);
    }
    
    /**
     * Works out the sending and receiving parties and creates the request envelope, with an empty
     * reply envelope attached for the acknowledgement. Every exception raised inside is caught and
     * rethrown from the finally block as a B2BException.
     */
    private void buildMsgEnvelope() throws B2BException
    {
        Exception ex = null;
        try {            
            ServiceProfileMBean serviceProfile = getServiceProfile();
            // The sort is keyed on the delivery header's sender id, and index 0 becomes the from
            // party. This mirrors processParts, which keys on the receiver id and makes index 0
            // the to party.
            PartyInfo pis[] = RNProtocolHelper.getSortedParties(serviceProfile, getDeliveryHeader().getSenderId());
            setToParty(pis[1]);
            setFromParty(pis[0]);
            
            if (com.bea.eci.logging.Debug.debug)
                com.bea.eci.logging.Debug.debug(18, "RNMessage.buildMsgEnvelope() fromParty "
                        + getFromParty().getName() + " toParty " + getToParty().getName() + " toURL="+getToParty().getEndPoint());

            Protocol protocol = null;
            try {
                // The transport protocol is chosen from the URL of the from party's endpoint. The
                // B2BException thrown on a malformed URL is caught by the catch below and wrapped
                // again.
                protocol = Protocol.findProtocolByUrl(getFromParty().getEndPoint());
            } catch (MalformedURLException e) {               
                throw new B2BException(log.log(RNMessagingLogger.ExceptionDuringSendLoggable(e)), e);
            }

            if (com.bea.eci.logging.Debug.debug)
                com.bea.eci.logging.Debug.debug(18, "RNMessage.buildMsgEnvelope() protocol="
                        + protocol);

            // The request goes to the to party's endpoint under the from party's name. The reply
            // envelope is where send() later reads the status code.
            MessageEnvelope reqEnv = new MessageEnvelope(protocol);
            reqEnv.setMessage(this);
            reqEnv.setDestinationURL(getToParty().getEndPoint());
            reqEnv.setSender(getFromParty().getName());

            /** Prepare the reply envelope and set it back
             */
            MessageEnvelope replyEnv = new MessageEnvelope(protocol);
            reqEnv.setMessageAck(replyEnv);

            if (Debug.debug)
                Debug.debug(18, "RNMessage.buildMsgEnvelope() Done, msgEnv=" + reqEnv.hashCode());
        } catch(MessagingException tex) {ex = tex;}
        catch(Exception e){ex = e;}
        finally {
    	    if (ex != null) {
                PrintUtils.stackTrace(ex);
                throw new B2BException(log.log(RNMessagingLogger.ExceptionDuringSendLoggable(ex)), ex);
            }
        }        
    }

    /**
     * Overridden from Base class
     */
    public void send() throws MessageDeliveryException {
        Exception ex = null;
        MessageEnvelope reqEnv = null;
        try {
            // Relies on the envelope already existing; send(Object[]) calls buildMsgEnvelope
            // before postMessage.
            reqEnv = getMessageEnvelope();
            if (Debug.debug)
                Debug.debug(18, "RNMessage.send() Envelope:::" + reqEnv);

            // The timeout comes from the to party's transport settings, in seconds.
            reqEnv.setTransportTimeout(getToParty().getTransport().getTimeoutAsSeconds());

            Protocol protocol = reqEnv.getProtocol();

            // Content length is set from the message bytes before transport packaging.
            // doTransportPackaging then stores the wrapped bytes as the output buffer.
            byte[] binaryMsg = buildMessage();
            reqEnv.setContentLength(binaryMsg.length);

            doTransportPackaging(reqEnv, binaryMsg);

            if (Debug.debug) {// dumping RN parts.
                Debug.debug(18, "RNMessage.send() Msg dump:");
                Debug.debug(18, "SEND:deliveryHeader=" + getDeliveryHeader().getXML());
                Debug.debug(18, "SEND:ServiceHeader=" + getServiceHeader().getXML());
                Debug.debug(18, "SEND:ServiceContent=" + getServiceContent().getXML());
            }

            protocol.send(reqEnv);

            MessageEnvelope replyEnv = reqEnv.getMessageAck();

            if (isAuditOn()) {
                if (Debug.debug)
                    Debug.debug(18, "RNIBDecoder.process() writing logOrigin");
                logOrigin();
            }

            if (Debug.debug)
                Debug.debug(35, "RNMessage.send(): message sent, HTTP status code="
                        + replyEnv.getStatusCode());
        } catch(Exception e){e.printStackTrace();ex = e;}
        finally {
    	    if (ex != null) {
                MessageDeliveryException mex = new MessageDeliveryException(log.log(RNMessagingLogger.ExceptionDuringSendLoggable(ex)), ex);
    			throw mex;
            }
        }                 
    }

    /**
     * This method creates the multipart RNMessage that will hold the message
     * exchange that the RosettaNet specification dictates. The top level
     * multipart is populated with the mandatory parts as well as any
     * attachments that were added by the user. It also contains information used
     * for audit and debugging purposes
     */
    private byte[] buildMessage() throws Exception {

        if (Debug.debug)
            Debug.debug(18, "RNMessage.buildMessage() attemptCount=" + rnContext.getSendAttemptCount());

        // Top-level multipart/related in the order preamble, delivery header, then the payload
        // container, which holds the service header, service content and attachments.
        ByteArrayOutputStream rnBAOS = new ByteArrayOutputStream(BUFSIZE);
        MultipartOutputStream rnMPOS = new MultipartOutputStream(rnBAOS);

        rnMPOS.setBoundary(defaultBoundary);
        rnMPOS.setSubtype("related");

        addXMLPart(getPreamble(), "Preamble", rnMPOS, timeStamp);

        DeliveryHeaderPart dhPart = getDeliveryHeader();
        // The message id follows the delivery header's tracking id, so retries that reuse the
        // tracking id also reuse the message id.
        setMessageId(dhPart.getMsgTrackingId());

        // The Yes/No secure-transport flag is stored in the context before the delivery header is
        // written out.
        String isSecure = (RNProtocolHelper.isSecureTransport(rnContext) ? "Yes" : "No");
        ((RN20Context) rnContext).setSecureTransport(isSecure);
        addXMLPart(dhPart, "Delivery-Header", rnMPOS, timeStamp);

        // Add the RNPayloadContainer
        addRNPayloadContainer(rnMPOS, timeStamp);

        // The flush writes any buffered output into rnBAOS before its bytes are taken.
        rnMPOS.flush();
        byte[] data = rnBAOS.toByteArray();        

        // Sign the data
        if (toSign()) {
            // When signing, the finished multipart becomes the signed body of a multipart/signed
            // wrapper.
            data = doSignaturePackaging(data);
        }
        return data;
    }

    /**
     * 
     * @param mpos MultiPart OutputStream which could be either top lvl or signed part
     * @param identifier common timestamp
     * @throws IOException
     * @throws MessagingException
     */
    private void addRNPayloadContainer(MultipartOutputStream mpos, String identifier) throws IOException, MessagingException {
        // for encryption
        MultipartOutputStream localMPOS = mpos;
        ByteArrayOutputStream localBAOS = null;

        // Determine if encryption and if so what level of encryption is necessary
        RosettaNetBindingMBean toPartyBinding = (RosettaNetBindingMBean) getToParty()
                .getTradingPartnerBinding();
        // A null level is handled: toEncrypt() returns false first, so level.equals is not
        // reached, and "ENTIRE_PAYLOAD".equals(level) is null-safe.
        String level = toPartyBinding.getEncryptionLevel();

        // When encrypting, parts are written into a separate buffer that is encrypted afterwards.
        // With ENTIRE_PAYLOAD the service header goes inside it under the container boundary. Any
        // other level, such as RN_PAYLOAD, leaves the service header in clear and uses the payload
        // boundary.
        if (toEncrypt() && !level.equals("NONE")) {
            //  If the encryption level is NONE then do not create the RNPayloadContainer
            //  If the encryption level is RN_PAYLOAD then create the RNPayloadContainer 
            //         but do NOT put it inside the encryption

            // Select the appropriate boundary based on if this is the RNPayloadContainer 
            //  or just the subsidiary RN-Payload
            String boundary = level.equals("ENTIRE_PAYLOAD") ? defaultPayloadContainerBoundary
                    : defaultPayloadBoundary;

            localBAOS = new ByteArrayOutputStream(BUFSIZE);
            localMPOS = new MultipartOutputStream(localBAOS);
            localMPOS.setBoundary(boundary);
            localMPOS.setSubtype("related");

            // This Content-Type line starts the plaintext that gets encrypted. On receipt,
            // decrypt() finds "multipart/related" in it to recover the body's type and boundary.
            // Closing the PrintStream also closes localBAOS, which has no effect on a
            // ByteArrayOutputStream, so parts can still be written.
            PrintStream ps = new PrintStream(localBAOS);
            ps.print("Content-Type: multipart/related; boundary=\"" + boundary + "\";"
                    + " type=\"application/XML\";" + " start=\"<Service-Content@" + identifier
                    + ">\"\r\n");
            ps.close();
        }

        // if the level is ENTIRE_PAYLOAD then add what ever is contained in the local
        //  MPOS to the main MPOS
        MultipartOutputStream shMPOS = ("ENTIRE_PAYLOAD".equals(level) ? localMPOS : mpos);
        //ServiceHeaderPart
        com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart shPart = getServiceHeader();
        addXMLPart(shPart, "Service-Header", shMPOS, identifier);

        // The service content and attachments go into localMPOS. That is the outer multipart
        // itself when nothing is encrypted.
        addXMLPart(getServiceContent(), "Service-Content", localMPOS, identifier);

        MessagePart[] parts = getPayloadParts();
        // Parts after the four base parts are attachments. For example, six payload parts give
        // two, written as Attachment-0 and Attachment-1.
        int nAttachments = parts.length - BASE_PART_COUNT;

        for (int i = 0; i < nAttachments; i++) {
            MessagePart mp = parts[i + BASE_PART_COUNT];
            addRawDataPart(mp, localMPOS, "Attachment-" + i, identifier);
        }

        // toEncrypt() is true only under the same condition as the first block, so localBAOS has
        // been created here.
        if (toEncrypt()) {
            try {
                localMPOS.flush();

                String cert = toPartyBinding.getEncryptionCertificateName();
                // A missing certificate name or cipher algorithm on the partner binding stops the
                // send with a logged MessagingException.
                if (cert == null) {
                    throw new MessagingException(log.log(RNMessagingLogger.NoEncCertLoggable(
                            getFromParty().getName(), getToParty().getName())));
                }

                String cipherAlgorithm = toPartyBinding.getCipherAlgorithm();
                if (cipherAlgorithm == null) {
                    throw new MessagingException(log.log(RNMessagingLogger.NoCipherAlgLoggable(
                            getFromParty().getName(), getToParty().getName())));
                }

                if (com.bea.eci.logging.Debug.debug)
                    com.bea.eci.logging.Debug.debug(18, "Encrypting using cert=" + cert
                            + " algorithm=" + cipherAlgorithm);

                Security sec = Security.getSecurity();
                // The whole local buffer, Content-Type line included, is encrypted for the
                // partner's certificate and then BASE64-encoded for a text-safe MIME part.
                byte[] encryptedData = sec.getEncryptionService().encrypt(localBAOS.toByteArray(),
                        cert, cipherAlgorithm);

                String b64String = BASE64.encode(encryptedData);

                // Replace the data with the encrypted piece
                Part part = new Part();
                part.setType("application/pkcs7-mime; smime-type=enveloped-data;"
                        + " name=\"encrypted.p7m\"");
                part.setHeader("Content-Transfer-Encoding", "base64");
                part.setHeader("Content-Disposition", "attachment; filename=" + "encrypted.p7m");

                OutputStream pos = part.getOutputStream();
                pos.write(b64String.getBytes());
                pos.close();
                // The encrypted part is added to the outer multipart in place of the clear parts,
                // which only ever went into the local buffer.
                mpos.addPart(part);

                setEncrypted(true);

            } catch (PKCS7ServiceException ex) {
                // Encryption-service failures surface as an IOException that keeps the original as
                // its cause.
                PrintUtils.stackTrace(ex);
                String ermsg = log.log(RNMessagingLogger.RNMessageFailedToEncryptMsgLoggable());
                IOException ioExeception = new IOException(ermsg);
                ioExeception.initCause(ex);
                throw ioExeception;
            }
        }

    }

    /**
     * @param doc
     *            A MessagePart that represents the XML part
     * @param contentName
     *            The type/category of XML
     * @param mpos
     *            the MultipartOutputStream that the part will be added to
     * @param identifier
     *            A unique ID used to distinguish between seperate sessions
     * @exception MessagingException
     *                if their is a problem parsing or inspecting the message
     */
    private void addXMLPart(XMLPart doc, String contentName, MultipartOutputStream mpos,
            String identifier) throws MessagingException, IOException {

        // Headers already on the document are copied first. The RosettaNet defaults below apply
        // only where the document has none, so an existing Content-ID, for example, is kept.
        Part part = new Part();

        part.setType("Application/XML");
        copyHeaders(part, doc);

        safeSetHeader(part, doc, "Content-Description", "RosettaNet-" + contentName);
        safeSetHeader(part, doc, "Content-Location", "RN-" + contentName);
        safeSetHeader(part, doc, "Content-ID", "<" + contentName + "@" + identifier + ">");

        // The part is added to the multipart before its body is written through the part's output
        // stream.
        mpos.addPart(part);

        OutputStream pos = part.getOutputStream();
        doc.writeTo(pos);
        pos.close();
        //set original back with Properties.
        Properties p = new Properties();
        p.setProperty("Content-Description", "RosettaNet-" + contentName);
        p.setProperty("Content-Location", "RN-" + contentName);
        p.setProperty("Content-ID", "<" + contentName + "@" + identifier + ">");
        doc.updateMessagePart(part, p);
    }

    /**
     * Same flow as addXMLPart for an attachment: it keeps the attachment's own content type, and
     * the defaults set only a description and Content-ID, with no Content-Location.
     */
    private void addRawDataPart(MessagePart mp, MultipartOutputStream mpos, String contentName,
            String identifier) throws MessagingException, IOException {
        Part part = new Part();

        part.setType(mp.getContentType());
        copyHeaders(part, mp);

        safeSetHeader(part, mp, "Content-Description", contentName);
        safeSetHeader(part, mp, "Content-ID", "<" + contentName + "@" + identifier + ">");

        mpos.addPart(part);

        OutputStream pos = part.getOutputStream();
        mp.writeTo(pos);
        pos.close();
        //set original back with Properties.
        Properties p = new Properties();
        p.setProperty("Content-Description", contentName);
        p.setProperty("Content-ID", "<" + contentName + "@" + identifier + ">");
        mp.updateMessagePart(part, p);
    }

    /**
     * Copies every header key of the source onto the target part, value by value.
     */
    private void copyHeaders(Part target, MessagePart source) {
        String[] headers = source.getHeaderKeys();
        int len = headers.length;

        for (int i = 0; i < len; i++) {
            String key = headers[i];
            String value = source.getHeader(key);
            target.setHeader(key, value);
        }
    }

    /**
     * An existing header on the source wins. The given value is used only when the source returns
     * null for that key.
     */
    private void safeSetHeader(Part target, MessagePart source, String key, String value) {
        String header = source.getHeader(key);
        if (header == null)
            header = value;
        target.setHeader(key, header);
    }

    /**
     * With no message on the envelope, the raw bytes are sent unwrapped. Otherwise the message is
     * wrapped in a one-part multipart/related transport envelope whose type parameter reports
     * whether the inner part is signed.
     */
    private void doTransportPackaging(MessageEnvelope env, byte[] contents) throws Exception {
        RNMessage msg = (RNMessage) env.getMessage();

        if (msg == null) {
            env.setOutputBuffer(contents);
            return;
        }

        boolean doSign = getSigned();

        String type = (doSign ? "multipart/signed" : "multipart/related");

        env.setContentType("multipart/related; "
                + "type=\""
                + type
                + "\";"
                + " boundary=\""
                + defaultTransportBoundary
                + "\""
                + "; "
                + "charset=iso-8859-1");

        env.setTransportHeader("x-RN-Version", "RosettaNet/" + BUSINESS_SIGNAL_VERSION);

        // The x-RN-Response-Type header is fixed at async for every message sent through here.
        String sync = "async";
        
        env.setTransportHeader("x-RN-Response-Type", sync);

        ByteArrayOutputStream transportBAOS = new ByteArrayOutputStream(BUFSIZE);
        MultipartOutputStream transportMPOS = new MultipartOutputStream(transportBAOS);

        transportMPOS.setSubtype("related");
        transportMPOS.setBoundary(defaultTransportBoundary);

        Part part = new Part();

        if (getSigned()) {
            // The digest algorithm name is lowercased and "sha-1" becomes "sha1" for the micalg
            // parameter. For example, "SHA-1" turns into "sha1", and other names pass through
            // lowercased.
            String digestAlgorithm = RNProtocolHelper.getDigestAlgorithm(rnContext).toLowerCase();
            if ("sha-1".equals(digestAlgorithm))
                digestAlgorithm = "sha1";

            part.setType("multipart/signed; " + "boundary=\"" + defaultSignatureBoundary + "\"; "
                    + "protocol=\"application/pkcs7-signature\"; " + "micalg="
                    + digestAlgorithm
                    + "; "
                    + "charset=iso-8859-1");

            part.setHeader("Content-Description", "This is the signed RosettaNet Business Message");
        } else {
            // The inner part's Content-Type repeats the boundary buildMessage used, so the
            // receiver can split the unsigned message.
            part.setType("multipart/related; " + "boundary=\""
                    + defaultBoundary + "\";" + " " + "type=\"application/xml\"; "
                    + "charset=iso-8859-1");
            part.setHeader("Content-Description", "This is the RosettaNet Business Message");
        }

        OutputStream pos = part.getOutputStream();
        pos.write(contents);
        pos.close();

        transportMPOS.addPart(part);

        transportMPOS.flush();
        env.setOutputBuffer(transportBAOS.toByteArray());
    }

    /**
     * Builds a multipart/signed with two parts: the message under a multipart/related type, and a
     * BASE64 detached PKCS#7 signature. It then marks the message as signed.
     */
    private byte[] doSignaturePackaging(byte[] data) throws IOException, MessagingException,
            PKCS7ServiceException {
        Part part;
        OutputStream pos;
        String type;
        String description;

        // Set up the signed multipart
        ByteArrayOutputStream signedBAOS = new ByteArrayOutputStream(BUFSIZE);
        MultipartOutputStream signedMPOS = new MultipartOutputStream(signedBAOS);
        signedMPOS.setSubtype("signed");
        signedMPOS.setBoundary(defaultSignatureBoundary);

        // Create the part that will be signed
        part = new Part();
        type = "multipart/related; boundary=\"" + defaultBoundary + "\"; "
                + "type=\"application/xml\"";
        description = "This is the RosettaNet Business Message";
        part.setType(type);
        part.setHeader("Content-Description", description);

        pos = part.getOutputStream();
        pos.write(data);
        pos.close();
        signedMPOS.addPart(part);

        // The signed bytes are this header text, a blank line and the part body. For example, an
        // h-byte header and an n-byte body give an array of h+n bytes. processParts rebuilds the
        // same MIME-info-plus-contents sequence on receipt before verifying.
        String head = "Content-type: " + type + "\r\n" + "content-description" + ": "
                + description + "\r\n" + "\r\n";
        byte[] headbytes = head.getBytes();
        byte[] dataToSign = new byte[headbytes.length + part.getContents().length];

        for (int i = 0; i < headbytes.length; i++)
            dataToSign[i] = headbytes[i];

        InputStream is = part.getInputStream();
        is.read(dataToSign, headbytes.length, part.getContents().length);
        is.close();

        // generate signature
        byte[] signature = sign(dataToSign);
        // In debug mode with bea.msgdump set, the signed bytes go to an S-DUMP temp file. The
        // signature itself is traced through debugSignature.
        if (com.bea.eci.logging.Debug.debug) {
        	// dump to file for debug
            if (System.getProperty("bea.msgdump") != null) {
                try {                       
                    File fTemp = File.createTempFile("S-DUMP", null, new File("."));
                    FileOutputStream fos = new FileOutputStream(fTemp);
                    fos.write(dataToSign, 0, dataToSign.length);
                    fos.close();
                } catch (IOException e) {
                    com.bea.b2b.utils.PrintUtils.stackTrace(e);                        
                }
            }
            RNProtocolHelper.debugSignature("create", signature);
        }
                
        // Create a new part to hold the signature and add it to the multipart
        part = new Part();
        part.setType("Application/pkcs7-signature; name=\"detached.p7s\"");
        part.setHeader("Content-Transfer-Encoding", "base64");
        part.setHeader("Content-Disposition", "attachment; filename=smime.p7s");

        pos = part.getOutputStream();
     
        String b64String = BASE64.encode(signature); 
        pos.write(b64String.getBytes());
        pos.close();
        signedMPOS.addPart(part);

        signedMPOS.flush();
        // Records that the outgoing message carries a signature; doTransportPackaging reads this
        // flag through getSigned().
        setSigned(true); // mark msg as signed

        return signedBAOS.toByteArray();
    }

    /**
     * Indicates whether or not the RN Message should be encrypted. This is
     * determined by consulting the encryption level of the RosettaNet
     * Binding associated with this RNMessage.
     * 
     * 
     * @return boolean TRUE if the message is to be encrypted. FALSE otherwise
     */
    private boolean toEncrypt() {
        RosettaNetBindingMBean rnBinding = (RosettaNetBindingMBean) getToParty()
                .getTradingPartnerBinding();

        // No level and "NONE" both mean no encryption. Any other value, such as ENTIRE_PAYLOAD,
        // turns it on.
        String level = rnBinding.getEncryptionLevel();
        if (level == null) {
            return false;
        }
        if (level.equals("NONE")) {
            return false;
        }

        return true;
    }

    protected void setEncrypted(boolean b) {
        encrypted = b;
    }

    public boolean getEncrypted() {
        return encrypted;
    }

    /**
     * Undoes BASE64 and then PKCS#7 decryption. The text from the first "multipart/related" onward
     * is used as the body's content type, which relies on the header line addRNPayloadContainer
     * puts at the start of the plaintext.
     */
    private MultipartInputStream decrypt(Part part) throws Exception {
        try {
            MultipartInputStream mpis = null;
            byte[] body = part.getContents();
            body = BASE64.decode(body);

            Security sec = Security.getSecurity();
            body = sec.getEncryptionService().decrypt(body);
            String bodyStr = new String(body);

            if (com.bea.eci.logging.Debug.debug && com.bea.eci.logging.Debug.active(18)) {
                com.bea.eci.logging.Debug.debug(18, "<<<Decrypted body>>>");
                com.bea.eci.logging.Debug.debug(18, "<<<" + bodyStr + ">>>");
            }
            // If "multipart/related" is absent, indexOf gives -1 and substring throws. The catch
            // below then reports it as UNP.MESG.DCRYPTERR like any other decryption failure.
            int index = bodyStr.toLowerCase().indexOf("multipart/related");

            String bodyType = bodyStr.substring(index);
            int bodyLength = body.length;

            mpis = new MultipartInputStream(new ByteArrayInputStream(body), bodyType, bodyLength);
            mpis.read();
            return mpis;
        } catch (Exception e) {
            PrintUtils.stackTrace(e);
            throw new RNException("UNP.MESG.DCRYPTERR",e.toString(), e);
        }
    }

    public int getRNIFPartCount() {
        return BASE_PART_COUNT;
    }

    /**
     * The operation must be set first: send(Object[]) reads it to choose the exception message
     * type and to store code and description as the error.
     */
    public void sendError(String code, String desc) throws Exception {
        rnContext.setOperation("sendError");
        send(new Object[]{code,desc});
    }

    /**
     * Assembles an outbound message. The context's operation picks the message type. Only action
     * messages (sendReply or any unrecognised operation) take their payload from args, and
     * sendError takes args as the error.
     */
    public void send(Object[] args) throws Exception {

        MessageAttachment[] msg = null;

        // A fresh stamp for each send, shared by the delivery header and every Content-ID built
        // afterwards.
        timeStamp = RNProtocolHelper.getDateTimeStamp();

        // message types: 0 = action, 1 = receipt, 2 = exception
        String methodName = rnContext.getOperation();
        if ("sendReceiptAcknowledgement".equals(methodName)) {
            rnContext.setMessageType(RNConstants.RECEIPT_TYPE);
        } else if ("sendAck".equals(methodName)) {
            rnContext.setMessageType(RNConstants.RECEIPT_TYPE);
        } else if ("sendReceiptAcknowledgementException".equals(methodName)) {
            rnContext.setMessageType(RNConstants.EXCEPTION_TYPE);
        } else if ("sendReject".equals(methodName)) {
            rnContext.setMessageType(RNConstants.EXCEPTION_TYPE);
        } else if ("sendError".equals(methodName)) {
            rnContext.setMessageType(RNConstants.EXCEPTION_TYPE);
            rnContext.setError(args);
        } else if ("sendReply".equals(methodName)) {
            rnContext.setMessageType(RNConstants.ACTION_TYPE);
            msg = extractPayload(args);
        } else {
            rnContext.setMessageType(RNConstants.ACTION_TYPE);
            msg = extractPayload(args);
        }

        initOutbound(msg);

        // The creation order fixes the part positions 0 to 3 that the get accessors and
        // getPayloadParts rely on. Attachments come after them.
        createPreamble();
        createDeliveryHeader();
        createServiceHeader();
        createServiceContent(msg);
        createAttachments(msg);

        // add TP references
        addRNBaseReferences();

        // The envelope is built after the parts because buildMsgEnvelope reads the delivery
        // header's sender id. The debug headers then go onto that envelope.
        buildMsgEnvelope();
        setDebugHeaders();

        postMessage();
    }

    protected void createPreamble() throws Exception {
        //PreamblePart
        PreamblePart preamble = new PreamblePart((RN20Context) rnContext);
        addPayloadPart(preamble);
    }

    private void createDeliveryHeader() throws Exception {
        DeliveryHeaderPart deliveryHeaderPart = new DeliveryHeaderPart((RN20Context) rnContext);
        addPayloadPart(deliveryHeaderPart);
        deliveryHeaderPart.setReceiverId(toDUNS());
        deliveryHeaderPart.setReceiverLocation(rnContext.getToLocation());

        deliveryHeaderPart.setSenderId(fromDUNS());
        deliveryHeaderPart.setSenderLocation(rnContext.getFromLocation());

        // if this is the first attempt verses a retry then initialize the
        // messageTrackingId field which acts as a unique key to identify this
        // message from others that may be duplicates of it

        if (rnContext.getSendAttemptCount() == 1) {
            rnContext.setMessageTrackingId(deliveryHeaderPart.genId(deliveryHeaderPart
                    .getSenderId()
                    + "|" + deliveryHeaderPart.getReceiverId()));

            if (Debug.debug)
                Debug.debug(18, "RNMessage.createDeliveryHeader(): First msg send");
        }

        if (Debug.debug)
            Debug.debug(18, "RNMessage.createDeliveryHeader(): messageTrackingId="
                    + rnContext.getMessageTrackingId());

        deliveryHeaderPart.setMsgTrackingId(rnContext.getMessageTrackingId());
        setMessageId(rnContext.getMessageTrackingId());
        deliveryHeaderPart.setDateTimeStamp(timeStamp);
    }

    protected void createServiceHeader() throws Exception {

        //ServiceHeaderPart
        ServiceHeaderPart headerPart = new ServiceHeaderPart(this);
        addPayloadPart(headerPart);

        RN20Context context = (RN20Context) rnContext;
        // Set SC header attributes
        switch (messageType) {
          case RNConstants.EXCEPTION_TYPE:   // Exception
              context.setSCCsignalCode("Exception");
              context.setSCCVersionId(BUSINESS_SIGNAL_VERSION);
              context.setServiceContentControlSignalCode("Exception");
              break;  
          case RNConstants.ACTION_TYPE:   // Action
              context.setSCCVersionId(actionCodeVersion);
              context.setSCCsignalCode(null);  
              break;  
          default:   // Receipts
              context.setSCCsignalCode("Receipt Acknowledgment");
              context.setSCCVersionId(BUSINESS_SIGNAL_VERSION);
        }
    }

    protected void createServiceContent(MessageAttachment[] msg) throws Exception {
        XmlObject serviceContent = null;

        switch (messageType) {
          case RNConstants.ACTION_TYPE:    // Request
              if (Debug.debug) Debug.debug(18, "RNMessage.createServiceContent(): ACTION"); 
              // For actions, the first attachment holds the XML service content. Any further
              // entries become attachments in createAttachments.
              serviceContent = msg[0].getXmlObject();
              
              // Retries left = max - attempt + 1, clamped at 0. For example, max 3 gives 3 on
              // attempt 1, 0 on attempt 4, and on attempt 5 the -1 is clamped to 0.
              int remainingRetries = rnContext.getMaxRetries() - rnContext.getSendAttemptCount() + 1;
              setRetries(remainingRetries >= 0 ? remainingRetries : 0);
              
              isBusinessMessage(true);
              break;
              
          case RNConstants.EXCEPTION_TYPE:     // Reject, Error
              if (Debug.debug) Debug.debug(18, "RNMessage.createServiceContent(): EXCEPTION");  
              setValidateServiceContent(RNProtocolHelper.validateServiceContent(rnContext),
                                        "Exception_MS_V02_00.xsd");
              
              // The exception document is built from the error code and description stored in the
              // context, for example by sendError through send(Object[]).
              ReceiptException re = new ReceiptException(rnContext.getExceptionCode(), rnContext
                      .getErrorDescription());
                 
              serviceContent = XmlObjectVariableFactory.createProxy(re.getXML(),null);
  
              // Inform the RNMessage of the document name
              rnContext.setDocumentName(getRootName(serviceContent));
  
  
              setRetries(0);
  
              isBusinessMessage(false);
              break;
              
          default:   // Receipt
              if (Debug.debug) Debug.debug(18, "RNMessage.createServiceContent(): RECEIPT");  
              
              setValidateServiceContent(RNProtocolHelper.validateServiceContent(rnContext),
                                        "AcknowledgmentOfReceipt_MS_V02_00.xsd");
              ReceiptAcknowledgement rae = new ReceiptAcknowledgement();
              // The digest saved by validateSignature for the message being acknowledged is
              // included when one exists.
              if (rnContext.getDigest() != null)
                  rae.setDigest(rnContext.getDigest());
              serviceContent = XmlObjectVariableFactory.createProxy(rae.getXML(),null);
  
              // Inform the RNMessage of the document name
              rnContext.setDocumentName(getRootName(serviceContent));
  
              setRetries(0);
  
              isBusinessMessage(false);
  
        }

        //ServiceContentPart
        ServiceContentPart serviceContentPart = new ServiceContentPart(serviceContent,
                (RN20Context) rnContext);
        addPayloadPart(serviceContentPart);
    }

    private void createAttachments(MessageAttachment[] msg) throws Exception {
        if (messageType != RNConstants.ACTION_TYPE)
            return;

        // Entry 0 is the service content, so attachments number msg.length - 1. For example, three
        // entries give two attachments, and null or a single entry gives none.
        int len = (msg != null ? msg.length - 1 : 0);

        if (len <= 0)
            return;
        
        // need a new array to represent the attachments
        MessageAttachment[] attachments = new MessageAttachment[len]; 

        System.arraycopy(msg, 1, attachments, 0, len);
        addAttachmentParts(attachments);

        // Now establish the common id/tag for all.
        // skip the first part on the index since it is the xml content not the attachment
        for (int n = 0; n < len; n++) {
            MessagePart[] parts = getPayloadParts();
            MessagePart part = parts[getRNIFPartCount() + n];

            part.setContentId("<Attachment-" + n + "@" + timeStamp + ">");               
        }
    }
    
    // establish the reference relationship between the document parts
    private void addRNBaseReferences() throws Exception {
        int count = getRNIFPartCount(); 

        MessagePart[] parts = getPayloadParts();
        // The first three base parts are serialized to set their size (in characters) and process
        // variable before getting a reference. The service content at index 3 only gets the
        // reference, and attachments get none.
        for (int n = 0; n < count-1; n++) {
            RNPart part = (RNPart) parts[n];
            
            String s = part.toString();
            assert(s!=null);
            
            part.setSize(s.length());
            part.setProcessVariable((ProcessXML)XmlObjectVariableFactory.createProxy(s,null));             
            part.addReference(getDocumentReferencer());
        }

        // the last part is the payload which will get the reference
        parts[count-1].addReference(getDocumentReferencer());        
    }

    private void validate() throws Exception {
        // A PIP may have additional validation requirements
        PipBinding.validate(rnContext);

        if (RNProtocolHelper.validateServiceHeader(rnContext)) {
            getPreamble().validate();
            getDeliveryHeader().validate();
            getServiceHeader().validate();
        }
    }

    private void setDebugHeaders() {
        // Only in debug mode and outside production, it sends an x-RN-Debug-Mode header that
        // starts with "Yes" and lists the context values, for example " Yes;
        // x-RN-PIP-Code=<value>; x-RN-PIP-Version=<value>;".
        if (rnContext.getDebugMode() && !rnContext.isProductionMode()) {
            StringBuffer sb = new StringBuffer(" Yes; ");
            append(sb, "x-RN-PIP-Code");
            append(sb, "x-RN-PIP-Version");
            append(sb, "x-RN-PIP-Instance-ID");
            append(sb, "x-RN-Message-Tracking-ID");
            append(sb, "x-RN-Activity-Code");
            append(sb, "x-RN-Action-Code");
            append(sb, "x-RN-Sending-Partner-ID");
            append(sb, "x-RN-Sending-Partner-Location-ID");
            append(sb, "x-RN-Initiating-Partner-ID");
            append(sb, "x-RN-Initiating-Partner-Location-ID");
            append(sb, "x-RN-PIP-Payload-Binding-ID");
            getMessageEnvelope().setTransportHeader("x-RN-Debug-Mode", sb.toString());
        }
    }

    private void append(StringBuffer sb, String s) {
        // A key the context has no value for is appended as "null", which is how StringBuffer
        // renders a null value.
        sb.append(" ").append(s).append("=").append(rnContext.get(s)).append(";");
    }
}
