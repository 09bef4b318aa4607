/*
 * Reads and writes the RNIF 2.0 delivery header part of a message, keeping every header value in a
 * shared RN20Context rather than in the part itself. The parsing constructor loads the part's XML
 * with a namespace substitution and copies the secure-transport flag, timestamp, tracking id and
 * sender/receiver identification into the context. It then checks that both partner ids resolve
 * through RNProtocolHelper.getTP and creates the process variable that validate() later checks
 * against the schema. writeTo rebuilds the header XML from whatever the context holds at that
 * moment, so setters called in between change the output.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogger;
import com.bea.b2b.protocol.rosettanet.messaging.RNPart;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;
import com.bea.b2b.utils.PrintUtils;
import com.bea.wli.rosettanet20.deliveryHeader.DeliveryHeaderDocument;
import com.bea.wli.rosettanet20.deliveryHeader.DomainDocument;
import com.bea.wli.rosettanet20.deliveryHeader.LocationIDDocument;
import com.bea.wli.variables.ProcessXML;
import org.apache.xmlbeans.XmlOptions;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

public class DeliveryHeaderPart extends RNPart
{
   static final long serialVersionUID = -3149016106290268065L;
   
   /**
    * All header state lives here: the getters, setters and writeTo read and write this context
    * directly instead of keeping their own copies.
    */
   private RN20Context context;

   /**
    * Outbound constructor: nothing is parsed, so the context must already hold the header values,
    * or get them through the setters, before writeTo is called.
    */
   public DeliveryHeaderPart(RN20Context ctxt)
   {
      context = ctxt;
   }

   /**
    * Order matters: parse, then populateContext (which also checks the partner ids), then
    * createProcessVariable; a failure at any step throws before the process variable is created.
    */
   public DeliveryHeaderPart(Part p, RN20Context ctxt) throws Exception
   {
      super(p);

      this.context = ctxt;
      DeliveryHeaderDocument doc = parse(p);
      populateContext(doc);
      createProcessVariable(doc);
   }
   
   private DeliveryHeaderDocument parse(Part p) throws RNException 
   {
      try 
      {
         XmlOptions options = new XmlOptions();
         HashMap nsMap = new HashMap();
         // Maps the empty (no-namespace) namespace onto the schema namespace, so a header without
         // xmlns, like the one writeTo produces, still binds to the DeliveryHeaderDocument types.
         nsMap.put("","http://www.bea.com/wli/rosettanet20/DeliveryHeader");
         options.setLoadSubstituteNamespaces(nsMap);
            
         DeliveryHeaderDocument doc = 
            DeliveryHeaderDocument.Factory.parse(p.getInputStream(),options);
         return doc;
      }   
      catch (Exception e)
      {
         PrintUtils.stackTrace(e);
         String msg = RNMessagingLogger
           .RN20DeliveryHeaderParseFailedLoggable(e).getMessage();
         // Any load failure, including I/O on the part's stream, is reported with the READERR
         // code, kept apart from the VALERR code used for validation problems.
         throw new RNException("UNP.DHDR.READERR", msg,e);
      }
   }

   /**
    * Validates the process variable created during parsing against its schema, collecting XmlBeans
    * errors into errorList so their text can be put into the message.
    */
   public void validate() throws RNException
   {
      try 
      {
         XmlOptions options = new XmlOptions();
         ArrayList errorList = new ArrayList();
         options.setErrorListener(errorList);
         ProcessXML doc = getProcessXML();
         boolean valid = doc.validate(options);
         if (!valid)
         {
            String msg = eol + errorListToString(errorList);
            msg = RNMessagingLogger
              .RN20DeliveryHeaderValidationFailedLoggable(msg).getMessage();
            throw new RNException("UNP.DHDR.VALERR", msg);
         }
      }
      catch (Exception e)
      {
         // Other failures, such as getProcessXML or validate itself throwing, are reported under
         // the same VALERR code with the exception text.
         PrintUtils.stackTrace(e);
         String msg = RNMessagingLogger
            .RN20DeliveryHeaderValidationFailedLoggable(e.toString()).getMessage();
         throw new RNException("UNP.DHDR.VALERR",msg,e);
      }
   }

   /**
    * Copies header values into the context field by field; a missing mandatory element makes one
    * of the chained getters throw, and that is reported as VALERR.
    */
   private void populateContext(DeliveryHeaderDocument doc) throws RNException
   {
      try 
      {
          DeliveryHeaderDocument.DeliveryHeader dh = doc.getDeliveryHeader();
          
          // is secure transport required
          String s = dh.getIsSecureTransportRequired().getAffirmationIndicator().toString();
          context.setSecureTransport(s);
          // message date time
          s = dh.getMessageDateTime().getDateTimeStamp();       
          context.setDateTimeStamp(s);
          // message tracking id
          s = dh.getMessageTrackingID().getInstanceIdentifier();
          context.setMsgTrackingId(s);
          // message receiver id
          s =  dh.getMessageReceiverIdentification().getPartnerIdentification().getGlobalBusinessIdentifier();
          context.setReceiverId(s);
          // message receiver domain
          DomainDocument.Domain domain = dh.getMessageReceiverIdentification().getPartnerIdentification().getDomain();
          // Domain and locationID are optional: when absent the context gets null, the domain
          // getters then report DUNS, and writeTo leaves the element out.
          s = ( domain == null ) ? null: domain.getFreeFormText().getStringValue();
          context.setReceiverDomain(s);
          // message receiver location
          LocationIDDocument.LocationID locationId = dh.getMessageReceiverIdentification().getPartnerIdentification().getLocationID();
          s = ( locationId == null ) ? null: locationId.getValue();
          context.setReceiverLocation(s);
          // message sender id
          s =  dh.getMessageSenderIdentification().getPartnerIdentification().getGlobalBusinessIdentifier();
          context.setSenderId(s);
          // message sender domain
          domain = dh.getMessageSenderIdentification().getPartnerIdentification().getDomain();
          s = ( domain == null ) ? null: domain.getFreeFormText().getStringValue();
          context.setSenderDomain(s);
          // message sender location
          locationId = dh.getMessageSenderIdentification().getPartnerIdentification().getLocationID();
          s = ( locationId == null ) ? null: locationId.getValue();
          context.setSenderLocation(s);
      }
      catch (Exception e)
      {
         PrintUtils.stackTrace(e);
         String msg = RNMessagingLogger
           .RN20DeliveryHeaderValidationFailedDuringPopulateLoggable(e.toString())
           .getMessage();
         throw new RNException("UNP.DHDR.VALERR",msg,e);
      }
      
      // Runs outside the try, so partner-id failures keep their own sender or receiver message
      // instead of being reported as a populate failure.
      validateTradingPartners();
   }
   
   /**
    * Each id must resolve through RNProtocolHelper.getTP. The sender is checked first, so when
    * both ids are unknown only the sender failure is reported.
    */
   private void validateTradingPartners()
     throws RNException
   {
      String from = context.getSenderId();
      String to   = context.getReceiverId();
      
      try
      {
        RNProtocolHelper.getTP(from);
      }
      catch (Exception e)
      {
        String msg = RNMessagingLogger
          .RN20DeliveryHeaderValidationSenderIdFailedLoggable(from)
          .getMessage();
        throw new RNException("UNP.DHDR.VALERR", msg, e);
      }
      
      try
      {
        RNProtocolHelper.getTP(to);
      }
      catch (Exception e)
      {
        String msg = RNMessagingLogger
          .RN20DeliveryHeaderValidationReceiverIdFailedLoggable(to)
          .getMessage();
        throw new RNException("UNP.DHDR.VALERR", msg, e);
      }
   }
      
   public void setDateTimeStamp(String val)
   {
      context.setDateTimeStamp(val);
   }

   public String getReceiverDomain()
   {
      // Falls back to DUNS when no domain was parsed or set; writeTo reads the context directly
      // and does not apply this default.
      return (context.getReceiverDomain() != null ) ? context.getReceiverDomain() : "DUNS";
   }

   public String getReceiverId()
   {
      return context.getReceiverId();
   }

   public void setReceiverId(String id)
   {
      context.setReceiverId(id);
   }

   public String getReceiverLocation()
   {
      return context.getReceiverLocation();
   }


   public void setReceiverLocation(String location)
   {
      context.setReceiverLocation(location);
   }

   public String getSenderDomain()
   {
      // Same DUNS fallback as for the receiver domain.
      return (context.getSenderDomain() != null ) ? context.getSenderDomain() : "DUNS";
   }

   public String getSenderId()
   {
      return context.getSenderId();
   }

   public void setSenderId(String id)
   {
      context.setSenderId(id);
   }

   public String getSenderLocation()
   {
      return context.getSenderLocation();
   }

   public void setSenderLocation(String location)
   {
      context.setSenderLocation(location);
   }

   public String getMsgTrackingId()
   {
      return context.getMsgTrackingId();
   }

   /**
    * Static, so the sequence continues across every instance of this class.
    */
   static int count = 0;

   public String genId(String seed)
   {
      Date dt = new Date();
      Random rand = new Random();

      // Builds seed|millis|count followed directly by a random long. For example, seed "A", time
      // 1000, count 0 and random -5 give "A|1000|0-5"; count and random are joined with no
      // separator.
      return seed + "|" + dt.getTime() + "|" + (count++) + rand.nextLong();
   }

   public void setMsgTrackingId(String identifier)
   {
   }

   /**
    * Writes the header as UTF-8 text from the current context values, inserting each value into
    * the element text as it is.
    */
   public void writeTo(OutputStream out) throws IOException, MessagingException
   {
      String secureTransport = context.getSecureTransport();
      String dateTimeStamp = context.getDateTimeStamp();
      String receiverDomain = context.getReceiverDomain();
      String receiverId = context.getReceiverId();
      String receiverLocation = context.getReceiverLocation();
      String senderDomain = context.getSenderDomain();
      String senderId = context.getSenderId();
      String senderLocation = context.getSenderLocation();
      String msgTrackingId = context.getMsgTrackingId();

      BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out,"UTF-8"));

      bw.write("<?xml version='1.0' encoding='UTF-8'?>" + eol);
      // No namespace is declared here, which matches the empty-namespace substitution parse()
      // applies when such a header is read back.
      bw.write("<!DOCTYPE DeliveryHeader SYSTEM 'DeliveryHeader_MS_V02_00.dtd'>" + eol);
      bw.write("<DeliveryHeader>" + eol);
      bw.write("  <isSecureTransportRequired>" + eol);
      bw.write("    <AffirmationIndicator>" + secureTransport + "</AffirmationIndicator>"
        + eol);
      bw.write("  </isSecureTransportRequired>" + eol);

      bw.write("  <messageDateTime>" + eol);
      bw.write("    <DateTimeStamp>" + dateTimeStamp + "</DateTimeStamp>" + eol);
      bw.write("  </messageDateTime>" + eol);

      bw.write("  <messageReceiverIdentification>" + eol);
      bw.write("    <PartnerIdentification>" + eol);

      // Optional domain and locationID elements are written only when checkStr finds a non-empty
      // value.
      if (checkStr(receiverDomain))
      {
         bw.write("      <domain>" + eol);
         bw.write("        <FreeFormText>" + receiverDomain + "</FreeFormText>"
           + eol);
         bw.write("      </domain>" + eol);
      }

      // GlobalBusinessIdentifier is mandatory and is written whether or not a domain or location
      // precedes or follows it.
      bw.write("      <GlobalBusinessIdentifier>" + receiverId
        + "</GlobalBusinessIdentifier>" + eol);

      if (checkStr(receiverLocation))
      {
         bw.write("      <locationID>" + eol);
         bw.write("        <Value>" + receiverLocation + "</Value>" + eol);
         bw.write("      </locationID>" + eol);
      }

      bw.write("    </PartnerIdentification>" + eol);
      bw.write("  </messageReceiverIdentification>" + eol);
      bw.write("  <messageSenderIdentification>" + eol);
      bw.write("    <PartnerIdentification>" + eol);

      if (checkStr(senderDomain))
      {
         bw.write("      <domain>" + eol);
         bw.write("        <FreeFormText>" + senderDomain + "</FreeFormText>" +eol);
         bw.write("      </domain>" + eol);
      }

      bw.write("      <GlobalBusinessIdentifier>" + senderId
        + "</GlobalBusinessIdentifier>" + eol);

      if (checkStr(senderLocation))
      {
         bw.write("      <locationID>" + eol);
         bw.write("        <Value>" + senderLocation + "</Value>" + eol);
         bw.write("      </locationID>" + eol);
      }

      bw.write("    </PartnerIdentification>" + eol);
      bw.write("  </messageSenderIdentification>" + eol);

      bw.write("  <messageTrackingID>" + eol);
      bw.write("    <InstanceIdentifier>" + msgTrackingId
        + "</InstanceIdentifier>" + eol);
      bw.write("  </messageTrackingID>" + eol);
      bw.write("</DeliveryHeader>" + eol);

      // Flushes but does not close, leaving the caller's stream open for whatever is written after
      // this part.
      bw.flush();
   }
   
   /**
    * True only for non-null, non-empty strings; a string of spaces still counts as present.
    */
   private boolean checkStr(String s)
   {
      return ((s != null) && (s.length() > 0));
   }
}
