/*
 * Produces the RNIF 2.0 receipt acknowledgment XML using the digest held by the inherited
 * ReceiptAcknowledgement. getXML adds the non-repudiation block built by getDigestXML only when an
 * encoded digest is present.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

public class ReceiptAcknowledgement extends com.bea.b2b.protocol.rosettanet.messaging.ReceiptAcknowledgement
{
   public String getXML()
   {
      // With no digest the result has an empty root element: the start tag, a newline, then the
      // end tag.
      return "<?xml version='1.0' encoding='UTF-8'?>\n" +
          "<!DOCTYPE ReceiptAcknowledgment SYSTEM 'AcknowledgmentOfReceipt_MS_V02_00.dtd'>\n" +
          "<ReceiptAcknowledgment>\n" +    
              (getEncodedDigest() == null ? "" : 
                 getDigestXML() + "\n" ) +
          "</ReceiptAcknowledgment>";
   }
   
   /**
    * Wraps the encoded digest in OriginalMessageDigest inside NonRepudiationInformation.
    */
   protected String getDigestXML()
   {
      String dxml = "";

      dxml += " <NonRepudiationInformation>\n" +
              "   <OriginalMessageDigest>" +
              getEncodedDigest() + 
              "</OriginalMessageDigest>" +
              "\n" +
              " </NonRepudiationInformation>";

      return dxml;
   }
}
