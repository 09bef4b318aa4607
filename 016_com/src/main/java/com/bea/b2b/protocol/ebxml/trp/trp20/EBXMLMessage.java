/*
 * Builds an ebXML 2.0 message either from an incoming multipart stream or for sending. The
 * incoming constructor first parses part 0 as the SOAP envelope. It then resolves the conversation
 * id, service profile, TPM service name and parties inside a global transaction, reads the
 * remaining parts, and checks the signature if one is required. For sending,
 * populateEBXMLSOAPEnvelope copies message settings into the header, and buildMessageEnv writes
 * the envelope and payload parts as multipart/related bytes. Delivery semantics are stored in the
 * envelope as two flags, duplicate elimination and ack requested; getDeliverySemantics works out
 * the name from them on every call.
 */
package com.bea.b2b.protocol.ebxml.trp.trp20;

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
 * <code>EBXMLMessage</code> class represents an ebXML Message as an Java object.
 * This class will be responsible to create payloadparts objects,
 * and call methods to generate SOAP, and MimeBodyPart from those objects.
 * The general structure from an ebXML Message is
 *
 * <code>
 *   Top-level-mime-header
 *
 *   MimeBodyPart1
 *
 *   MimeBodypart2
 *
 *   .....
 *
 *   MimeBodypartN
 *
 * </code>
 *
 * A type S sample message might look like
 *
 * <code>
 *   MIME-Version: 1.0
 *
 *   Content-Type: multipart/related; boundary="simple-boundary"
 *
 *
 *   --simple-boundary
 *
 *   Content-Type: text/xml; charset="UTF-8"
 *
 *
 *   <eb:MessageHeader eb:id="0.789623" eb:version="0.99" SOAP-ENV:mustUnderstand="1">
 *
 *     ......
 *
 *   </eb:MessageHeader>
 *
 *
 *   --simple-boundary
 *
 *   Content-Type: text/plain
 *
 *
 *   Character based Payload Body, e.g. an EDIFACT
 *
 *
 *   --simple-boundary
 *
 *   Content-Type: image/tiff
 *
 *
 *   Raw Binary Payload Body, e.g. image
 *
 *
 *   --simple-boundary--
 * </code>
 */
public class EBXMLMessage extends com.bea.b2b.protocol.ebxml.trp.EBXMLMessage {

  static final long serialVersionUID = -8320302345252830774L;

  /**
   * These flags mirror the envelope. getDeliverySemantics refreshes them from the envelope, and
   * setDeliverySemantics writes them back to it.
   */
  boolean bDuplicateElimination = false;
  boolean bAckRequested = false;

  /**
   * Constructs an empty message with a new SOAP envelope.
   */
  public EBXMLMessage() {
    soapenv = new EBXMLSOAPEnvelope();
  }

  /**
   * Constructs a ebXMLMessage Object based on the messageEnvelope and MultipartInputStream.
   */
  public EBXMLMessage(MessageEnvelope env, MultipartInputStream mpis,
                      boolean validation) throws
      SAXException, SOAPFaultException, EBXMLErrorException,
      DocumentStoreException {
    // The header must be processed before the parts, and signature verification runs only after
    // every part has been read.
    try {
      processMessageHeader( env, mpis, validation );
      processParts( mpis );

      //now verify the message
      if ( toVerifySign() )
        verifySign();
    }
    catch( IOException ioe ) {
      // IOException, MessagingException and XmlException each become a SOAPFaultException carrying
      // the logged message. The stack trace is printed only in debug mode.
      if( Debug.debug )
        ioe.printStackTrace( log.out );
      SOAPFaultException sfe = new SOAPFaultException(log.log( EBXMLMessagingLogger.IOExceptionLoggable(ioe.toString()) ) );
      throw sfe;
    }
    catch ( MessagingException te )
    {
      if( Debug.debug )
        te.printStackTrace( log.out );
      SOAPFaultException sfe = new SOAPFaultException(log.log( EBXMLMessagingLogger.MessagingExceptionLoggable(te.toString()) ) );
      throw sfe;
    }
    catch( XmlException xe )
    {
      if( Debug.debug )
        xe.printStackTrace( log.out );
      SOAPFaultException sfe = new SOAPFaultException(log.log( EBXMLMessagingLogger.XMLParseExceptionLoggable(xe.toString()) ) );
      throw sfe;
    }
  }

  protected void processMessageHeader ( MessageEnvelope env , MultipartInputStream mpis,
      boolean validation ) throws SAXException, SOAPFaultException, EBXMLErrorException, IOException,
                                      MessagingException {
    if ( Debug.debug )
      Debug.debug( 21,
          "EBXMLMessage.processMessageHeader()" );

    // Part 0 must be the SOAP envelope, and it is parsed with the caller's validation setting.
    soapenv = new EBXMLSOAPEnvelope(mpis.getPart(0).getInputStream());
    soapenv.parse( validation );
    MessageHeader mh = (MessageHeader) soapenv.getMessageHeader();

    String convId = mh.getConversationId();
    // A missing or empty conversation id is replaced by an id generated from the service and the
    // to-party. This keeps the profile lookups below from using an empty id.
    if (convId == null ||  convId.equals(""))
    {
      convId = EBXMLProtocolUtil.generateUniqueId(mh.getService(), mh.getToPartyName(), null);
    }
    this.setConversationId(convId);

    this.setMessageId(mh.getMessageId());
    this.setTimeToLiveInUTC(mh.getTimeToLive());

    // The TPM lookups run inside a global transaction. The finally block commits it even when a
    // lookup throws. A failed commit is only printed, so an earlier EBXMLErrorException still
    // reaches the caller.
    InternalTransactionManager itm = InternalTransactionManager.get();
    try {
      itm.beginGlobal();
      ServiceProfileMBean sProfile = null;
      try {
        sProfile = EBXMLTPMInfo.getServiceProfileByEBXMLServiceName
            (mh.getFromPartyName(), mh.getToPartyName(), convId, mh.getService(), env.getProtocol());
      } catch( Exception e ) {
        throw new EBXMLErrorException(e);
      }

      // A null profile means no agreement matches this from-party, to-party and service, and it is
      // reported as an error instead of continuing.
      if (sProfile == null)
        throw new EBXMLErrorException(EBXMLLogger.NoCAExceptionLoggable (mh.getFromPartyName(),
            mh.getToPartyName(), mh.getService()).getMessage() );
      this.setServiceProfile( sProfile );

      String tpmServiceName = null;
      try {
        tpmServiceName = EBXMLTPMInfo.getTPMServiceName
            (sProfile, mh.getToPartyName(), convId, mh.getService());
      } catch (Exception e) {
        throw new EBXMLErrorException(e);
      }
      // A profile without a TPM service name for this to-party and service is also rejected.
      if (tpmServiceName == null)
        throw new EBXMLErrorException( EBXMLLogger.TPMServiceNotFoundLoggable(mh.getFromPartyName(),
            mh.getToPartyName(), mh.getService() ).getMessage() );
      this.setTPMServiceName(tpmServiceName);

      // Both parties are resolved against the profile found above.
      this.setFromParty ( EBXMLTPMInfo.getPartyInstance( sProfile, mh.getFromPartyName() ) );
      this.setToParty ( EBXMLTPMInfo.getPartyInstance( sProfile, mh.getToPartyName() ) );

    } catch (PersistenceException pe) {
      throw new EBXMLErrorException(pe);
    }
    finally {
      try {
        itm.commitGlobal();
      }
      catch( PersistenceException pe ) {
        pe.printStackTrace(log.out);
      }
    }

    this.setConversationName(mh.getService());
    // The role is left null and the version is fixed at 1.0. The creation time is parsed from the
    // header's timestamp.
    this.setConversationRole(null);
    this.setConversationVersion( "1.0" );
    this.setCreationTime( EBXMLProtocolUtil.parseDateTime ( mh.getTimeStamp() ) );
  }

  public void populateEBXMLSOAPEnvelope() {
    MessageHeader hd = (MessageHeader) soapenv.getMessageHeader();

    hd.setConversationId(this.getConversationId());
    hd.setService(this.getConversationName());

    // Duplicate elimination is on only for AtmostOnce and OnceAndOnlyOnce, matching the mapping in
    // getDeliverySemantics.
    if (this.getDeliverySemantics().equalsIgnoreCase("AtmostOnce") ||
        this.getDeliverySemantics().equalsIgnoreCase("OnceAndOnlyOnce"))
      hd.setDuplicateElimination(true);
    else
      hd.setDuplicateElimination(false);

    hd.setTimeStamp(EBXMLProtocolUtil.getDateTime(this.getCreationTime()));

    // A nonzero relative time-to-live is converted to a date-time and takes priority. Otherwise a
    // UTC value kept from an incoming header is reused. If neither exists, the header's
    // time-to-live is left untouched.
    if( this.getTimeToLive() != 0 )
      hd.setTimeToLive( EBXMLProtocolUtil.getDateTime(this.getTimeToLive()) );
    else if( this.getTimeToLiveInUTC() != null )
      hd.setTimeToLive( this.getTimeToLiveInUTC() );
  }

  /**
   * Outbound, the message counts as reliable when an ack is requested (OnceAndOnlyOnce,
   * AtleastOnce). Inbound, it counts as reliable when duplicates are eliminated (OnceAndOnlyOnce,
   * AtmostOnce).
   */
  public boolean isReliable(boolean bOutbound) {
    if (bOutbound)
      return getDeliverySemantics().equals("OnceAndOnlyOnce") ||
          getDeliverySemantics().equals("AtleastOnce");
    else
      return getDeliverySemantics().equals("OnceAndOnlyOnce") ||
          getDeliverySemantics().equals("AtmostOnce");
  }


  /**
   * Constructs a MessageEnvelope from an <code>EBXMLMessage</code> Object.
   * @return the message envelope holding the serialized multipart message
   */
  public MessageEnvelope buildMessageEnv() throws IOException, MessagingException, DocumentStoreException {
    EBXMLProtocolUtil.getDateTime();

    //We will add Content-Type for message
    String boundary = EBXMLProtocolUtil.generateUniqueId( "Part", Integer.toString( ( new Random( ) ).nextInt( ) ), null );

    ByteArrayOutputStream ebxmlBAOS = new ByteArrayOutputStream(8192);
    MultipartOutputStream ebxmlMPOS = new MultipartOutputStream( ebxmlBAOS );

    byte[] data = null;

    String hcid = null;
    try
    {
      ebxmlMPOS.setBoundary( boundary );
      ebxmlMPOS.setSubtype("related");

      //Iterating through MessageParts
      MessagePart[] parts = this.getPayloadParts();
      if ( Debug.debug )
        Debug.debug( 21,
            "EBXMLMessage.buildMessageEnv(), number of parts=" +
            parts.length );

      // parts[0] must be the EBXMLSOAPEnvelope, and its content id becomes the start parameter of
      // the Content-Type. An empty array fails here with ArrayIndexOutOfBoundsException.
      hcid = parts[0].getContentId();

      //add the header part to MPOS
      addXMLPart( ( EBXMLSOAPEnvelope ) parts[0], ebxmlMPOS );
      // A part that is neither an XMLPart nor a RawDataPart is skipped without being written.
      for( int i = 1; i < parts.length; i ++ )
      {
        if( parts[i] instanceof XMLPart )
          addXMLPart( (XMLPart) parts[i], ebxmlMPOS );
        else if( parts[i] instanceof RawDataPart )
          addRawDataPart ( (RawDataPart ) parts[i], ebxmlMPOS );
      }

      //now we need to do sign for a message
      if( toSign() )
        sign();
      // The stream is flushed before the bytes are copied, so that buffered output is included in
      // data.
      ebxmlMPOS.flush();
      data = ebxmlBAOS.toByteArray();
    }
    finally
    {
      try
      {
        //Now need to close the ebxmlBAOS
        if ( ebxmlBAOS != null )
        {
          ebxmlBAOS.close( );
          ebxmlBAOS = null;
        }
      }
      catch( Exception e ) {}
    }
    // The serialized bytes and their length go on the message's own envelope. The reply envelope
    // derived from it is marked text/plain.
    MessageEnvelope msgEnv = this.getMessageEnvelope();

    msgEnv.setOutputBuffer(data);
    msgEnv.setContentLength(data.length);

    //create a reply envelope from msg envelope
    MessageEnvelope replyEnv = msgEnv.getMessageAck( );
    replyEnv.setContentType( "text/plain" );

    //now set the header
    msgEnv.setContentType( "multipart/related; type=\"text/xml\"; boundary=\"" + boundary + "\"" +
                           "; start=\"" + hcid + "\"" );
    //add the SOAPAction header
    msgEnv.setTransportHeader("SOAPAction", "\"ebXML\"");

    return msgEnv;
  }

  /**
   * Return whether the message is a pure message error.
   *
   * @return  True if the message is a pure message error.
   */
  public boolean isPureMessageError( ) {
    // Fewer than two payload parts means only the header part is present. Such a message counts as
    // a pure error when the service and action are the fixed MessageError values.
    return this.getPayloadParts( ).length < 2 &&
        this.getHeaderDoc( ).getMessageHeader( ).getService( ).equals( "urn:oasis:names:tc:ebxml-msg:service" ) &&
        this.getHeaderDoc( ).getMessageHeader( ).getAction( ).equals( "MessageError" );
  }

  /**
   * Return whether the message is a pure acknowledgement.
   *
   * @return  True if the message is a pure acknowledgement.
   */
  public boolean isPureAck( ) {
    // Same test as isPureMessageError, but for the Acknowledgment action.
    return this.getPayloadParts( ).length < 2 &&
        this.getHeaderDoc( ).getMessageHeader( ).getService( ).equals( "urn:oasis:names:tc:ebxml-msg:service" ) &&
        this.getHeaderDoc( ).getMessageHeader( ).getAction( ).equals( "Acknowledgment" );
  }

  public void restore( ) {
    if ( Debug.debug )
     Debug.debug( 21,
       "EBXMLMessage:restore() this=" + this );

    super.restore( );
  }

  /**
   * The name is read from the envelope each time. For example, duplicate elimination true with no
   * ack requested gives AtmostOnce, and both false gives BestEffort.
   */
  public String getDeliverySemantics()
  {
    bDuplicateElimination = ((MessageHeader) (this.soapenv.getMessageHeader())).getDuplicateElimination();
    bAckRequested = ((EBXMLSOAPEnvelope) (this.soapenv)).isAckRequested();
    if (bDuplicateElimination && bAckRequested)
      return "OnceAndOnlyOnce";
    else if (!bDuplicateElimination && !bAckRequested)
      return "BestEffort";
    else if (bDuplicateElimination && !bAckRequested)
      return "AtmostOnce";
    else if (!bDuplicateElimination && bAckRequested)
      return "AtleastOnce";
    else
      return "InvalidDeliverySemantics";
  }

  public void setDeliverySemantics(String ds)
  {
    if ( Debug.debug )
      Debug.debug( 21,
        "EBXMLMessage.setDeliverySemantics::" + ds );
    // The names are matched case-insensitively. An unknown name leaves both flags at their
    // previous values, and those values are still written to the header.
    if (ds.equalsIgnoreCase("BestEffort"))
    {
      bDuplicateElimination = false;
      bAckRequested = false;
    }
    else if (ds.equalsIgnoreCase("OnceAndOnlyOnce"))
    {
      bDuplicateElimination = true;
      bAckRequested = true;
    }
    else if (ds.equalsIgnoreCase("AtmostOnce"))
    {
      bDuplicateElimination = true;
      bAckRequested = false;
    }
    else if (ds.equalsIgnoreCase("AtleastOnce"))
    {
      bDuplicateElimination = false;
      bAckRequested = true;
    }
    ((MessageHeader) (this.soapenv.getMessageHeader())).setDuplicateElimination(bDuplicateElimination);
    // When no ack is requested, this method does not touch the envelope's ack request.
    if (bAckRequested)
    {
       ((EBXMLSOAPEnvelope) (this.soapenv)).createAckRequest(false);
    }
  }
  public String getEBXMLVersion()
  {
    // The version is fixed for every message of this class.
    return "2.0";
  }

  /**
   * Delegates to the envelope, which decides whether the requested ack must be signed.
   */
  public void setSignedAckRequested (boolean sign) {
    ((EBXMLSOAPEnvelope) (this.soapenv)).setSignedAckRequested(sign);
  }
}
