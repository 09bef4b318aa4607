/*
 * Models an ebXML message as a multipart MIME envelope: the first part is the SOAP envelope and
 * the remaining parts are payload attachments. Inbound, processParts wraps each MIME part as an
 * XML or raw payload part and, when the trading partner binding requires it, feeds the envelope
 * and attachments to an XML signature verifier. Outbound, addXMLPart and addRawDataPart write
 * parts into a multipart stream and register them with a signer, which writes the signed envelope
 * when sign is called. send builds the envelope through the subclass and hands it to the ebXML
 * protocol for encoding, persist attaches stored documents and a manifest, and restore rebuilds
 * party information after deserialization. Header values such as the message id and party names
 * are read and written through the shared SOAP envelope, so subclasses must populate it before
 * these accessors are used.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.ebxml.EBXMLErrorException;
import com.bea.b2b.protocol.ebxml.EBXMLProtocol;
import com.bea.b2b.protocol.ebxml.EBXMLProtocolUtil;
import com.bea.b2b.protocol.ebxml.EBXMLTPMInfo;
import com.bea.b2b.protocol.ebxml.SOAPFaultException;
import com.bea.b2b.protocol.messaging.B2BDocumentReferencer;
import com.bea.b2b.protocol.messaging.MessageBase;
import com.bea.b2b.protocol.messaging.MessageDeliveryException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessageHistory;
import com.bea.b2b.protocol.messaging.MessageHistoryManager;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.MultipartOutputStream;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.RawDataPart;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.security.xmldsig.PartReference;
import com.bea.b2b.security.xmldsig.XMLDSigSigner;
import com.bea.b2b.security.xmldsig.XMLDSigVerifier;
import com.bea.b2b.utils.BASE64;
import com.bea.b2b.utils.XMLStreamUtils;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.tpm.management.configuration.EBXMLBindingMBean;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.XmlObjectVariableFactory;
import org.apache.xmlbeans.XmlException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.xml.sax.SAXException;

import weblogic.xml.security.utils.NamespaceAwareXOS;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLOutputStream;

/*
* EBXMLMessage.java
*
* This represents ebxml messages
*/

public abstract class EBXMLMessage extends MessageBase 
{
    static final long serialVersionUID = -9109503151281714516L;

    protected static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");
    /**
     * Declaration of the xml prefix namespace; processParts replaces every occurrence of it in the
     * incoming envelope text with a single space before the envelope is parsed.
     */
    static final String XML_NAMESPACE_PREFIX = "xmlns:xml=\"http://www.w3.org/XML/1998/namespace\"";
    
    
    protected static final int BUFSIZE = 8192;
    
    protected String boundary;
 
    /**
     * Zero means no time to live has been set.
     */
    protected long timeToLive = 0;
    
    protected String timeToLiveInUTC;
   

    /**
     * Shared SOAP envelope holding the ebXML message header; every header accessor below
     * dereferences it, so it must be set before they are called.
     */
    protected EBXMLSOAPEnvelope soapenv;

    /**
     * Signer, verifier and signed part are transient, so after deserialization they are null and
     * must be recreated before any signing or verification step.
     */
    private transient XMLDSigSigner signer;
    private transient XMLDSigVerifier verifier;
    private transient Part signedPart;
    /**
     * XML text of the verifier's reference list, filled by verifySign; it is not transient, so it
     * survives serialization.
     */
    private String signedReferences;

    private boolean isFirstTime = true;
    private boolean toAck = false;
    
    public com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope getHeaderDoc() { return soapenv; }
    
    /**
     * Turns an incoming multipart stream into payload parts: index 0 becomes the envelope part and
     * every later index becomes an XML or raw attachment, in stream order. An empty stream adds
     * nothing.
     */
    protected void processParts(MultipartInputStream mpis)
            throws
            IOException,
            MessagingException,
            DocumentStoreException,
            XmlException
    {
        int nparts = mpis.size();
          
        if(nparts < 1)
        {
            return;
        }
        
        if (Debug.debug)
        {
            Debug.debug(21, "EBXMLMessage.processParts() nparts=" + nparts);
        }
        
        if (Debug.debug)
        {
            String enc = mpis.getPart(0).getHeader("content-transfer-encoding");
            Debug.debug(21, "ebXML header type=" + mpis.getPart(0).getType()
                + "; encoding=" + enc);
            
        }
        XMLPart hPart = null;
        // The first part should be the ebxml header
        Part envPart = mpis.getPart(0);
        
        // The verifier must be created from the envelope before any attachment is registered,
        // because addToVerifier below writes into this verifier.
        if (toVerifySign())
        {
            signedPart = envPart;
            XMLInputStream xin = XMLStreamUtils.newInputStream (envPart.getInputStream ());
            createVerifier (xin);
        }

        // The envelope is re-read from the rewritten text encoded as UTF-8, so the XMLPart sees
        // the envelope without the xml prefix declaration.
        String soapEnvData = EBXMLProtocolUtil.replace(envPart, XML_NAMESPACE_PREFIX, " ");
        hPart = new XMLPart(envPart, new ByteArrayInputStream(soapEnvData.getBytes("UTF-8")));

        
        hPart.setHeader("X-EBXMLAttachment", "true");
        // The envelope is added first, so it always ends up at payload index 0; getRawDataParts
        // relies on this when it starts at index 1.
        addPayloadPart(hPart);
        
        // load payload attachments
        for(int index = 1; index < nparts; index++)
        {
            Part part = mpis.getPart(index);
            
            // Each attachment is registered with the verifier under its Content-ID converted to a
            // cid: reference, in stream order.
            if (toVerifySign())
            {
                addToVerifier (part);
            }
            String enc = part.getHeader("content-transfer-encoding");
            
            if (Debug.debug)
            {
                Debug.debug(21, "Part[" + index + "] type=" + part.getType()
                    + "; encoding=" + enc
                    + "\n content=" + new String(part.getContents()));
            }
            
            ByteArrayInputStream bais = null;
            // Only base64 parts get decoded bytes; for any other encoding bais stays null and the
            // part is built from the original MIME part alone.
            if(enc != null && enc.equalsIgnoreCase("base64"))
            {
                DataInputStream is = new DataInputStream(part.getInputStream());
                int i = is.available();
                byte[] data = new byte[i];
                is.readFully(data);
                bais = new ByteArrayInputStream(BASE64.decode(data));
                is.reset();
            }
            

            // The content type is matched case-insensitively by prefix, so "text/xml;
            // charset=UTF-8" still becomes an XMLPart; every other type becomes a RawDataPart.
            if (part.getType().toLowerCase().startsWith("application/xml") ||
                part.getType().toLowerCase().startsWith("text/xml"))
            {
                XMLPart xPart = new XMLPart(part, bais);
                xPart.setHeader("X-EBXMLAttachment", "true");
                addPayloadPart(xPart);
            }
            else
            {
                RawDataPart rdPart = new RawDataPart(part, bais);
                rdPart.setHeader("X-EBXMLAttachment", "true");
                addPayloadPart(rdPart);
            }
        }// for all parts
        
        if (Debug.debug) Debug.debug(21, "EBXMLMessage:processParts() end");
    }

    /**
     * Collects only RawDataPart instances from the payload parts, skipping index 0, which holds
     * the envelope; the result is empty when there are no parts.
     */
    public Iterator getRawDataParts()
    {
        ArrayList attachmentList = new ArrayList();

        MessagePart[] parts = getPayloadParts();
        if(parts != null)
        {
            for(int index=1; parts.length>index; index++)
            {
                if (parts[index] instanceof RawDataPart)
                {
                    attachmentList.add((RawDataPart)parts[index]);
                }
            }
        }

        return attachmentList.iterator();
    }

    /*
     * After filling in a message, call this to cause it to be sent.
     */
    public void send() throws MessageDeliveryException
    {
        if (Debug.debug) Debug.debug(21, "EBXMLMessage.send()");
        Exception ex = null;
        
        try
        {
            // Subclasses build the envelope here; its protocol must be EBXMLProtocol or sending is
            // refused.
            MessageEnvelope env = buildMessageEnv();
            
            // No matter how we got here, this goes to the protocol
            // which encodes the message.
            Protocol protocol = env.getProtocol();
            if (!(protocol instanceof EBXMLProtocol))
            {
                ex = new PlugInException(log.log(EBXMLMessagingLogger.ConfigErrorLoggable(
                      env.getMessage().getServiceProfile().getName(),
                      env.getMessage().getFromPartyId(), env.getMessage().getToPartyId())));
                // This throw is caught by the PlugInException handler below, so it reaches the
                // caller through the same wrapping in the finally block.
                throw ex;
            }
            
            protocol.encode(env);
        }
        catch (PlugInException piex) {
            ex = (Exception)piex;
        }
        catch (IOException ioex) {
            ex = (Exception)ioex;
        }
        catch (MessagingException tex) {
            ex = (Exception)tex;
        }
        catch (Exception e) {
            ex = e;
        }
        finally {
            if (ex != null) {
                if (Debug.debug)
                    ex.printStackTrace(log.out);

                MessageDeliveryException mex = new MessageDeliveryException(
                    log.log(EBXMLMessagingLogger.ExceptionDuringSendLoggable(getMessageId(),
                    ex.toString())));
                mex.setNestedException(ex);
                throw mex;
            }
            
        }
    }

    /**
     * Returns true if the outgoing message must be signed.
     * Consult the receiver trading partner binding before
     * calling any of the setters.
     */
    public boolean toSign()
    {
        boolean ret = false;
        PartyInfo toParty = getToParty();
        if (toParty != null)
        {
            EBXMLBindingMBean toBinding =
                (EBXMLBindingMBean)toParty.getTradingPartnerBinding();
            if (isToAck())
            {
                ret = isSignedAckRequested() ||
                    toBinding.isSignatureReceiptRequired();
            }
            else
            {
                ret = toBinding.isSignatureRequired();
            }
        }

        return ret;
    }

    /**
     * Returns true if the incoming message must be verified.
     * Consult the receiver trading partner binding before
     * calling any of the setters.
     */
    public boolean toVerifySign()
    {
        boolean ret = false;
        PartyInfo toParty = getToParty();
        if (toParty != null)
        {
            EBXMLBindingMBean toBinding =
                (EBXMLBindingMBean)toParty.getTradingPartnerBinding();
            ret = toBinding.isSignatureRequired();
        }
        return ret;
    }

    /**
     * Creates the signer only when a from party is set, using the certificate alias from that
     * party's ebXML binding; the signer writes its signed output to os. If no from party is set
     * the signer is left unchanged, and sign and addToSigner then depend on an earlier signer.
     */
    protected void createSigner (XMLInputStream xin,
        OutputStream os) throws MessagingException
    {
        PartyInfo fromParty = getFromParty ();

        if (fromParty != null)
        {
            try
            {
                EBXMLBindingMBean fromBinding =
                    (EBXMLBindingMBean) fromParty.getTradingPartnerBinding ();
                String alias = fromBinding.getSignatureCertificateName();

                signer = new XMLDSigSigner(xin, alias, os);

                // Configured signature transforms are added as XPath filters in binding order; a
                // null or empty array adds none.
                String[] xforms = fromBinding.retrieveAllSignatureTransforms();
                if (xforms != null && xforms.length != 0)
                {
                    for (int i=0; i<xforms.length; i++)
                    {
                        signer.addXPath (xforms[i]);
                    }
                }
                // Excludes from the signature every node that is, or lies under, an element whose
                // SOAP actor is either the ebXML next-MSH actor or the standard SOAP next actor,
                // since those headers may change in transit.
                signer.addXPath ("not(ancestor-or-self::node()" +
                    "[@SOAP-ENV:actor='" +
                    "urn:oasis:names:tc:ebxml-msg:actor:nextMSH" + "'] | " +
                    "ancestor-or-self::node()" +
                    "[@SOAP-ENV:actor='" +
                    "http://schemas.xmlsoap.org/soap/actor/next" + "'])");
            }
            catch (Exception e)
            {
                MessagingException me = new MessagingException (e.getMessage ());
                me.setNestedException (e);
                throw me;
            }
        }
    }

    /**
     * Creates the verifier from the from party's certificate alias; with no from party the
     * verifier stays unchanged. Any failure is rethrown as a MessagingException with the cause
     * nested.
     */
    protected void createVerifier (XMLInputStream xin) throws MessagingException
    {
        PartyInfo fromParty = getFromParty ();

        if (fromParty != null)
        {
            try
            {
                EBXMLBindingMBean fromBinding =
                    (EBXMLBindingMBean) fromParty.getTradingPartnerBinding ();
                String alias = fromBinding.getSignatureCertificateName();

                verifier = new XMLDSigVerifier (xin, alias);
            }
            catch (Exception e)
            {
                MessagingException me = new MessagingException (e.getMessage ());
                me.setNestedException (e);
                throw me;
            }
        }
    }

    /**
     * Turns a bracketed Content-ID into a cid: reference by dropping its first and last
     * characters, e.g. "<m1-payload-1>" becomes "cid:m1-payload-1". The id must be at least two
     * characters long, as the ids set by setEnvelopeContentId and setPayloadContentId are.
     */
    private String prefixCid (String cid)
    {
        StringBuffer sbCid = new StringBuffer ();
        sbCid.append ("cid:").append (cid.substring (1, cid.length () - 1));

        return sbCid.toString ();
    }

    /**
     * Registers a payload part with the signer under its cid: reference; createSigner must have
     * run first, which addXMLPart ensures by handling the envelope before any payload.
     */
    protected void addToSigner (MessagePart mp)
    {
        PartReference pr = new PartReference (prefixCid (mp.getContentId ()),
            mp.getInputStream ());
        signer.addPayloadPart (pr);
    }

    protected void addToVerifier (Part p)
    {
        PartReference pr = new PartReference (prefixCid (p.getId ()),
            p.getInputStream ());
        verifier.addPayloadPart (pr);
    }

    /**
     * Call only after the envelope and every payload part have been added, since signing consumes
     * all registered parts and writes the signed envelope to the envelope part's output stream.
     */
    protected void sign () throws MessagingException
    {
        assert (signer != null);

        try
        {
            // this pushes through all the parts
            signer.sign ();

        }
        catch (Exception e)
        {
            MessagingException me = new MessagingException (e.getMessage ());
            me.setNestedException (e);
            throw me;
        }
    }
    /**
     * Verifies the signature over the envelope and all registered attachments, then serializes the
     * verifier's references to XML and keeps them for getSignedReferences. Any failure becomes a
     * MessagingException, and signedReferences then keeps its earlier value.
     */
    protected void verifySign () throws MessagingException
    {
        assert (verifier != null);
        ByteArrayOutputStream baos = null;
        XMLOutputStream xos = null;

        try
        {
            // this pushes through all the parts
            verifier.verify ();
            
            baos = new ByteArrayOutputStream ();
            xos = new NamespaceAwareXOS(
                XMLStreamUtils.newOutputStream (
                baos));
            verifier.writeReferences (xos);
            xos.close();
            baos.close();
            signedReferences = baos.toString ();
        }
        catch (Exception e)
        {
            MessagingException me = new MessagingException (e.getMessage ());
            me.setNestedException (e);
            throw me;
        }
        finally
        {
            // Closing again here covers the exception path; on success both streams are closed a
            // second time and any error from that is ignored.
            try
            {
                if (baos != null)
                    baos.close();
                if (xos != null)
                    xos.close();
            }
            catch (Exception e)
            {
               //eat the exception
            }
        }
    }

    public String getSignedReferences ()
    {
        return signedReferences;
    }

    /**
     * Reads the signed-ack request from the envelope header, so soapenv must be set; toSign uses
     * this when the message is an acknowledgement.
     */
    public boolean isSignedAckRequested ()
    {
        return soapenv.isSignedAckRequested ();
    }

    /**
     * Writes an XML payload into a new MIME part and appends it to the multipart stream. When
     * signing, the envelope is not written here: it seeds a signer that will write the signed
     * envelope into this part's stream when sign runs. Other XML parts are registered with the
     * signer and then written directly.
     */
    protected void addXMLPart(XMLPart xmlPart, MultipartOutputStream mpos)
        throws MessagingException, IOException
    {
        if (Debug.debug)
        {
            Debug.debug(21, "EBXMLMessage.addXMLPart(): Payload part:Content type = " + xmlPart.getContentType());
        }
        Part part = new Part(xmlPart);

        OutputStream pos = part.getOutputStream ();
        if (toSign ())
        {
            if (xmlPart instanceof EBXMLSOAPEnvelope)
            {
                EBXMLSOAPEnvelope soapEnv = (EBXMLSOAPEnvelope) xmlPart;
                XMLInputStream xin = XMLStreamUtils.newInputStream (soapEnv.toXML ());
                createSigner (xin, pos);
            }
            else
            {
                addToSigner (xmlPart);
                xmlPart.writeTo(pos);
                pos.close();
            }
        }
        else
        {
            xmlPart.writeTo(pos);
            pos.close();
        }
        mpos.addPart(part);

        // Links the XML payload to the MIME part just added, with no version.
        xmlPart.updateMessagePart(part, /* no version for now */ null);
    }

    /**
     * Copies the raw process-variable bytes into a new MIME part, appends it to the stream and,
     * when signing, registers it with the signer; this must happen after the envelope part has
     * created the signer.
     */
    protected void addRawDataPart(RawDataPart rawdata, MultipartOutputStream mpos)
        throws MessagingException, IOException, DocumentStoreException
    {
        if (Debug.debug)
        {
            Debug.debug(21, "EBXMLMessage.addRawDataPart(): Payload part:Content type = "
                + rawdata.getContentType());
        }
        Part part = new Part(rawdata);
        part.setContents(rawdata.getProcessVariableRawData());
        
        mpos.addPart(part);
        
        if (toSign())
        {
            addToSigner (rawdata);
        }

        rawdata.updateMessagePart(part, /* no version for now */ null);
    }

    /**
     * Persist service uses to prepare and persist the message.
     */
    public void persist(MessageAttachment[] mAtt, Manifest manifest, String from)
        throws PersistenceException
    {
        if (Debug.debug)
            Debug.debug(35, "ebXMLMessage.persist(): START");
      
        Exception ex = null;

        try
        {
            B2BDocumentReferencer dr = new B2BDocumentReferencer(getProcessURI(), getProcessInstanceID(), getMessageId());
            this.setDocumentReferencer(dr);

            // The envelope goes in first so the attachment loop below starts at index 1.
            this.addPayloadPart(soapenv);
            
            if (mAtt != null)
            {
                addAttachmentParts(mAtt);
                
                MessagePart mParts[] = getPayloadParts();
                
                for(int i=1; i<mParts.length; i++)
                {
                    if(mParts[i] instanceof RawDataPart)
                    {
                        mParts[i].setContentType("application/octet-stream");
                    }
                    else if(mParts[i] instanceof XMLPart)
                    {
                        mParts[i].setContentType("application/xml");
                    }
                    if (manifest != null)
                    {
                        String cid = mParts[i].getHeader("Content-ID");
                        // A missing Content-ID is generated; e.g. message id "m1" at index 2 gives
                        // "<m1-payload-2>", referenced in the manifest as "cid:m1-payload-2".
                        if (cid == null)
                        {
                            cid = getMessageId() + "-payload-" + i;
                            mParts[i].setContentId("<"+cid+">");
                        }
                        
                        String desc = mParts[i].getHeader("description");
                        // Reference ids combine index and sender, e.g. index 2 from "A" gives
                        // "payloadref-2-A".
                        String id = "payloadref-" + i +"-" + from;
                        com.bea.b2b.protocol.ebxml.trp.Reference ref = new com.bea.b2b.protocol.ebxml.trp.Reference(id, "cid:"+cid, desc);
                        manifest.addRef(ref);
                    }
                }
            }
            if (manifest != null)
                soapenv.setManifest(manifest);
                
            // The envelope is serialized only after the manifest is set, so the stored XML
            // includes the manifest references.
            String xml = soapenv.toXML();
           
            if (Debug.debug)
                Debug.debug(35, "EBXMLMessage.persist(): soapenv.toXML(): "+xml);
            if (xml != null)
            {
                // The recorded size is the character length of the XML string, not its encoded
                // byte length.
                soapenv.setSize(xml.length());
                soapenv.setProcessVariable(
                    (ProcessXML)XmlObjectVariableFactory.createProxy(xml, null));
                soapenv.addReference(this.getDocumentReferencer());
            }
            if (Debug.debug)
                Debug.debug(35, "ebXMLMessage.persist(): END");
        }
        catch (java.io.IOException e) {
            ex = e;
        }
        catch (XmlException e) {
            ex = e;
        }
        catch (DocumentStoreException e) {
            ex = e;
        }
        finally {
            if (ex != null) {
                if (Debug.debug) {
                    ex.printStackTrace();
                }

                throw new PersistenceException(ex);
            }
        }
  }

    /**
     * Call this to set the Content-ID header
     */
    protected void setEnvelopeContentId()
    {
        // Builds "<" + message id + "-header>", e.g. "<m1-header>", the bracketed form that
        // prefixCid expects.
        getHeaderDoc().setContentId("<" + getMessageId() + "-header>");
        if (Debug.debug)
        {
            Debug.debug(21,
                "EBXMLMessage.setEnvelopeContentId(), add payload part content-id=" + getHeaderDoc().getContentId());
        }
    }
    /**
     * Sets the Content-ID "<" + message id + "-payload-" + i + ">", e.g. id "m1" and i 1 give
     * "<m1-payload-1>".
     */
    protected void setPayloadContentId(MessagePart part, int i)
    {      
        String cid = getMessageId() + "-payload-" + i;
        part.setContentId("<"+cid+">");

        if (Debug.debug)
        {
            Debug.debug(21,
                "EBXMLMessage.setPayloadContentId(), add payload part content-id=" + part.getContentId());
        }
    }

    public void setBoundary(String b) { boundary = b; }

    public String getBoundary() { return boundary; }


    /**
     * Readjust message to account for serialization
     * for persistence.
     */
    public void restore()
    {
        if (Debug.debug)
            Debug.debug(21, "EBXMLMessage:restore() this=" + this);
        
        InternalTransactionManager itm = InternalTransactionManager.get();
        try {
            itm.beginGlobal();

            ServiceProfileMBean sp = null;
            sp = EBXMLTPMInfo.getServiceProfile(this.getFromPartyId(),
                         this.getToPartyId(),
                         this.getTPMServiceName(),
                         this.getEBXMLVersion());

            if (sp != null)
            {
                setToParty(new PartyInfo(sp, getToPartyId()));
                setFromParty(new PartyInfo(sp, getFromPartyId()));
            }
        }
        catch (Exception e) {
            // the parties stay unset; the transaction is still committed
        }
        finally {
            try {
                // The global transaction is committed on every path, including after a failed
                // lookup.
                itm.commitGlobal();
            }
            catch (Exception e) {
                // can't do anything
                e.printStackTrace();
            }
        }

        super.restore();
    }

    public long getTimeToLive() { return timeToLive; }
    public void setTimeToLive(long ttl) { timeToLive = ttl; }
    public void setTimeToLiveInUTC(String ttl) { timeToLiveInUTC = ttl; }
    public String getTimeToLiveInUTC() { return timeToLiveInUTC; }
    public String getAction() { return getHeaderDoc().getMessageHeader().getAction(); }

    /**
     * Outbound status changes record the given retry count in the message history under the
     * message id.
     */
    public void markSent(int retries) { updateStatus("Sent", MessageHistory.MH_OUTBOUND, retries); }
    public void markSentSimple(int retries) { updateStatus("SentSimple", MessageHistory.MH_OUTBOUND, retries); }
    public void markRejected(int retries) { updateStatus("Rejected", MessageHistory.MH_OUTBOUND, retries); }
    public void markExhausted(int retries) { updateStatus("RetryExhausted", MessageHistory.MH_OUTBOUND, retries); }
    /**
     * Inbound processing is recorded with a retry count of zero.
     */
    public void markProcessed() { updateStatus("Processed", MessageHistory.MH_INBOUND); }

    protected void updateStatus(String st, int direction)
    {
        MessageHistoryManager.updateStatus(st, getMessageId(), direction, 0);
    }
    
    protected void updateStatus(String st, int direction, int retries)
    {
        MessageHistoryManager.updateStatus(st, getMessageId(), direction, retries);
    }

    /**
     * True when the message history marks this outbound message id as acknowledged.
     */
    public boolean isAcked()
    {
        return MessageHistoryManager.checkAcked(getMessageId(), MessageHistory.MH_OUTBOUND);
    }
    
    // =============================================================

    /*
     * Methods that must be implemented by subclasses.
     */

    public abstract String getEBXMLVersion();

    protected abstract void processMessageHeader(MessageEnvelope env, MultipartInputStream mpis,
        boolean ack) throws SAXException, SOAPFaultException,
      EBXMLErrorException, IOException, MessagingException;

    public abstract void populateEBXMLSOAPEnvelope();

    /**
     * send calls this to obtain the envelope to encode.
     */
    public abstract MessageEnvelope buildMessageEnv()
        throws IOException, MessagingException, DocumentStoreException;

    /**
     * True whenever the header carries an error list, even if the message also has other content;
     * isPureMessageError is left to subclasses.
     */
    public boolean hasMessageError()
    {
        return (getHeaderDoc().getErrorList() != null);
    }

    public boolean hasAck()
    {
        return (getHeaderDoc().getAck() != null);
    }

    public abstract boolean isPureMessageError();

    public abstract boolean isPureAck();

    /**
     * Set when this message is an acknowledgement; it switches toSign to the receipt-signing
     * rules.
     */
    public boolean isToAck () { return toAck; }
    public void setToAck (boolean ack) { toAck = ack; }

    public abstract boolean isReliable(boolean reliableOverride);

    public ErrorList getErrorList() { return getHeaderDoc().getErrorList(); }

    /*
     * This is for convenience only.
     */
    public String getMessageId() { return soapenv.getMessageHeader().getMessageId(); }
    /**
     * The message id lives only in the envelope header, so it must be set before
     * setEnvelopeContentId or setPayloadContentId derive Content-IDs from it.
     */
    public void setMessageId(String mid) { soapenv.getMessageHeader().setMessageId(mid); }

    // Applies to both To and From but depends upon
    // which message is built OR
    // which message is received
    public String getToBusinessId()
    {
        return soapenv.getMessageHeader().getToPartyName();
    }
    public void setToBusinessId(String id)
    {
        soapenv.getMessageHeader().setToPartyName(id);
    }

    public void setToBusinessIdType(String type)
    {
        soapenv.getMessageHeader().setToPartyType(type);
    }
    public void setFromBusinessIdType(String type)
    {
        soapenv.getMessageHeader().setFromPartyType(type);
    }

    // Applies to both To and From but depends upon
    // which message is built OR
    // which message is received
    public String getFromBusinessId()
    {
        return soapenv.getMessageHeader().getFromPartyName();
    }
    public void setFromBusinessId(String id)
    {
        soapenv.getMessageHeader().setFromPartyName(id);
    }

    public String getRefToMessageId()
    {
        return soapenv.getMessageHeader().getRefToMessageId();
    }
    public void setRefToMessageId(String id)
    {
        soapenv.getMessageHeader().setRefToMessageId(id);
    }

    /**
     * Starts true; only the setter below changes it.
     */
    public boolean isFirstTime() { return isFirstTime; }
    public void setFirstTime(boolean ft) { isFirstTime = ft; }
}
