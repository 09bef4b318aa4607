/*
 * Builds the text of a receipt acknowledgement exception from the values in an RN11Context. Each
 * getXML call reads the sender's contact and role details, the receiver's role details, both
 * timestamps, the received document id and the error description. It escapes each value and
 * concatenates them all into one fixed document. Unlike GeneralException, no section is
 * conditional, so every element is written even when its value is missing. A new message
 * identifier is formed on each call from the two business ids and the current time.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x.messaging;

import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;

import java.util.Date;

public class ReceiptException {

    /**
     * Package-visible, and read again on each getXML call.
     */
    RN11Context rnContext;

    public ReceiptException(RN11Context rnContext) {
        this.rnContext = rnContext;
    }

    /**
     * Entity-encodes &, <, >, double quote and single quote so that values can sit in element
     * text. For example, "x'y" becomes "x&apos;y", and null passes through as null.
     */
    private static String escapeXml(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Get the XML.
     *
     * @return the xml
     *
     * @exception Exception
     */
    public String getXML() throws Exception {
        // All values are escaped once here and then inserted unchanged into the markup below.
        String contactName = escapeXml(RNProtocolHelper.getFromContact(rnContext));
        String eMail = escapeXml(RNProtocolHelper.getFromEMail(rnContext));
        String phoneNo = escapeXml(RNProtocolHelper.getFromPhone(rnContext));
        String fromRole = escapeXml(rnContext.getFromRole());
        String fromDUNS = escapeXml(rnContext.getFromBusinessID());
        String fromClass = escapeXml(rnContext.fromClass);
        String fromSupplyChain = escapeXml(rnContext.getFromSupplyChain());

        String toRole = escapeXml(rnContext.getToRole());
        String toDUNS = escapeXml(rnContext.getToBusinessID());
        String toClass = escapeXml(rnContext.toClass);
        String toSupplyChain = escapeXml(rnContext.getToSupplyChain());
        String receivedTimeStamp = escapeXml(rnContext.getReceivedTimeStamp());
        String createdTimeStamp = escapeXml(rnContext.getCreatedTimeStamp());
        String receivedDocId = escapeXml(rnContext.docId);
        // The error description ends up as the FreeFormText of the reason element.
        String reason = escapeXml(rnContext.getErrorDescription());
        Date dt = new Date();
        // Joins the escaped sender id, receiver id and current milliseconds with '|'. For example,
        // 123 and 456 at time 1000 give "123|456|1000".
        String mydocId = fromDUNS + "|" + toDUNS + "|" + dt.getTime();
        // The creation timestamp goes into theMessageDatetime as this exception's own time. The
        // received timestamp goes into theOffendingDocumentDateTime as the time of the document
        // being rejected.
        return "<?xml version='1.0' encoding='UTF-8'?>\n" +
            "<!DOCTYPE ReceiptAcknowledgementException SYSTEM 'ReceiptAcknowledgementExceptionMessageGuideline.dtd'>\n" +
            "<ReceiptAcknowledgementException>\n" +
            "\t<fromRole>" + "\n" +
            "\t\t<PartnerRoleDescription>" + "\n" +
            "     <ContactInformation>" + "\n" +
            "       <contactName><FreeFormText>" + contactName + "</FreeFormText></contactName>" + "\n" +
            "       <EmailAddress>" + eMail + "</EmailAddress>" + "\n" +
            "       <telephoneNumber>" + "\n" +
            "         <CommunicationsNumber>" + phoneNo + "</CommunicationsNumber>" + "\n" +
            "       </telephoneNumber>" + "\n" +
            "     </ContactInformation>" + "\n" +
            "\t\t  <GlobalPartnerRoleClassificationCode>" + fromRole + "</GlobalPartnerRoleClassificationCode>" + "\n" +
            "\t  <PartnerDescription>" + "\n"+
            "\t\t  <BusinessDescription>" + "\n" +
            "\t\t\t  <GlobalBusinessIdentifier>" + fromDUNS + "</GlobalBusinessIdentifier>" + "\n" +
            "\t\t\t  <GlobalSupplyChainCode>" + fromSupplyChain + "</GlobalSupplyChainCode>" + "\n" +
            "\t\t  </BusinessDescription>" + "\n" +
            "\t\t  <GlobalPartnerClassificationCode>" + fromClass + "</GlobalPartnerClassificationCode>" + "\n" +
            "\t\t</PartnerDescription>" + "\n" +
            "\t\t</PartnerRoleDescription>" + "\n" +
            "\t</fromRole>" + "\n" +
            "\t<reason>" + "\n" +
            "\t\t<FreeFormText>" + reason + "</FreeFormText>" + "\n" +
            "\t</reason>" + "\n" +
            "\t<theMessageDatetime>" + "\n" +
            "\t\t<DateTimeStamp>" + createdTimeStamp + "</DateTimeStamp>" + "\n" +
            "\t</theMessageDatetime>" + "\n" +
            " <theOffendingDocumentDateTime>" + "\n" +
            "   <DateTimeStamp>" + receivedTimeStamp + "</DateTimeStamp>" + "\n" +
            " </theOffendingDocumentDateTime>" + "\n" +
            " <theOffendingDocumentIdentifier>" + "\n" +
            "   <ProprietaryDocumentIdentifier>" + receivedDocId + "</ProprietaryDocumentIdentifier>" + "\n" +
            "   </theOffendingDocumentIdentifier>" + "\n" +
            "\t<thisMessageIdentifier>" + "\n" +
            "\t\t<ProprietaryMessageIdentifier>" + mydocId + "</ProprietaryMessageIdentifier>" + "\n" +
            "\t</thisMessageIdentifier>" + "\n" +
            "\t<toRole>" + "\n" +
            "\t\t<PartnerRoleDescription>" + "\n" +
            "\t\t\t<GlobalPartnerRoleClassificationCode>" + toRole + "</GlobalPartnerRoleClassificationCode>" + "\n" +
            "\t\t\t<PartnerDescription>" + "\n" +
            "\t\t\t\t<BusinessDescription>" + "\n" +
            "\t\t\t\t\t<GlobalBusinessIdentifier>" + toDUNS + "</GlobalBusinessIdentifier>" + "\n" +
            "\t\t\t\t\t<GlobalSupplyChainCode>" + toSupplyChain + "</GlobalSupplyChainCode>" + "\n" +
            "\t\t\t\t</BusinessDescription>" + "\n" +
            "\t\t\t\t<GlobalPartnerClassificationCode>" + toClass + "</GlobalPartnerClassificationCode>" + "\n" +
            "\t\t\t</PartnerDescription>" + "\n" +
            "\t\t</PartnerRoleDescription>" + "\n" +
            "\t</toRole>" + "\n" +
            "</ReceiptAcknowledgementException>";
    }
}
