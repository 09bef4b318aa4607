package com.bea.b2b.protocol.ebxml.trp;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class is the base class for Acknowledgement and errors
 */
public abstract class Acknowledgement implements Element {
    static final long serialVersionUID = -8363836063670058407L;
    public static final String PREFIX = "ACK-";
    protected String ts;
    protected String from;
    /**
     * Default party type, kept whenever setFromBusinessIdType gets a null or blank value.
     */
    protected String fromPartyType = "urn:duns.com";
    protected String signedReferences; // signed references
    private String version;

   /**
    * The version chooses which header namespace PartyID reads the type attribute from.
    */
   public Acknowledgement(String ver) {
      version = ver;
   }
   /**
    * Sets up the acknowledgement.
    * @param ts  timestamp for the acknowledgement
    * @param from party of the acknowledgement
    * @param signedReferences signed references
    */
   public Acknowledgement(String ts, String from, String signedReferences)
   {
      this.ts = ts;
      this.from = from;
      this.signedReferences = signedReferences;
   }
   /**
    * Sets the timestamp of the acknowledgement
    * @param ts  acknowledgement timestamp
    */
   public void setAckTimestamp(String ts) { this.ts = ts; }
   /**
    * Gets the timestamp of the acknowledgement
    * @return timestamp of the acknowledgement
    */
   public String getAckTimestamp() { return ts; }
   /**
    * Sets the from party of the acknowledgement
    * @param from party for the acknowledgement
    */
   public void setAckFrom(String from) { this.from = from; }

   /**
    * Sets the party type of the acknowedgement; null or blank values are ignored
    * @param s party type
    */
   public void setFromBusinessIdType(String s) {
      // Null or blank input returns early, leaving the current party type in place.
      if (s==null || s.trim().length() == 0) return;
      fromPartyType = s;
   }

   /**
    * Gets the from party of the acknowledgement (who sent the acknowledgement)
    * @return the sender
    */
   public String getAckFrom() { return from; }

   public String getPartyIDType() {return fromPartyType;}


   public abstract Object startElement(String namespace, String local, Attributes attrs) throws SAXException;
   public abstract void endElement(String namespace, String local, String text) throws SAXException;
   public abstract String toXML();

   /**
    * An inner (non-static) class, so it needs an enclosing Acknowledgement and writes that
    * instance's from and fromPartyType.
    */
   public class PartyID implements Element {

      public PartyID() {
      }

      public Object startElement(String namespace, String local, Attributes attrs) throws SAXException {
        // get type
        if (version.equalsIgnoreCase("1.0")) {
           // A missing type attribute makes getValue return null, which replaces the current party
           // type without the blank check of setFromBusinessIdType. Versions other than 1.0 and
           // 2.0 leave the type unchanged.
           fromPartyType = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "type");
        } else if (version.equalsIgnoreCase("2.0")) {
           fromPartyType = attrs.getValue("http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd", "type");
        }
        // No child handler is returned.
        return null;
      }

      public void endElement(String namespace, String local, String text) throws SAXException {
         // Only a closing PartyId sets the sender, from its text; any other element is reported as
         // invalid.
         if (local.equals("PartyId")) {
            from = text;
         } else { // invalid element PartyId
            EBXMLSOAPEnvelope.ParserUtils.invalidElement(local);
         }
      }

   }
}
