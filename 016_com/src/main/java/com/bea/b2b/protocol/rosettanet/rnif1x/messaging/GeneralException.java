/*
 * Builds the text of an exception message from the values held in an RN11Context. The constructor
 * stores the context, and each getXML call reads the sender, receiver, timestamps, received
 * document id and error description from it. It escapes each value with escapeXml and concatenates
 * them into fixed markup. Three values decide whether whole sections appear: the contact name
 * gates the fromRole block, the received timestamp gates the offending-document and
 * message-identifier blocks, and the receiver role gates the toRole block. A fresh message
 * identifier is made on every call from the two business identifiers and the current time.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x.messaging;

import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;

import java.util.Date;

public class GeneralException {

    /**
     * Source of every value written by getXML. It is read again on each call, so changes made to
     * the context between calls show up in the next document.
     */
    private RN11Context rnContext;

    public GeneralException(RN11Context rnContext) {
        this.rnContext = rnContext;
    }

    /**
     * Replaces the five XML special characters with entity references so a value can go into
     * element text. For example, "A&B" becomes "A&amp;B". Null is returned as null so callers can
     * still test for absence.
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
        // Every value is escaped once, here. Insert them into the markup as they are, because
        // escaping again would turn "&amp;" into "&amp;amp;".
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
        String reason = escapeXml(rnContext.getErrorDescription());
        Date dt = new Date();
        // The message identifier is the escaped sender and receiver business identifiers and the
        // current time in milliseconds, joined by '|'. For example, sender 123 and receiver 456 at
        // time 1000 give "123|456|1000". Two calls in the same millisecond with the same partners
        // produce the same identifier.
        String mydocId = fromDUNS + "|" + toDUNS + "|" + dt.getTime();
        // The prolog and DOCTYPE name ExceptionMessageGuideline.dtd. The root element is opened
        // here and stays open until the last append before the return.
        String retStr = "<?xml version='1.0' encoding='UTF-8'?>\n" +
            "<!DOCTYPE Exception SYSTEM 'ExceptionMessageGuideline.dtd'>\n" +
            "<Exception>\n";

        // The whole sender block, with its role, business id, supply chain and class, is skipped
        // when no contact name is available, even if those other sender values exist. Email and
        // phone are not checked on their own.
        if (contactName != null) {
            retStr = retStr + "\t<fromRole>" + "\n" +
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
                "\t</fromRole>" + "\n";
        }

        // The reason and the creation timestamp are always written, whatever the three gating
        // values are. Element order follows the order of these appends: fromRole, reason,
        // theMessageDatetime, offending document, thisMessageIdentifier, toRole.
        retStr = retStr + "\t<reason>" + "\n" +
            "\t\t<FreeFormText>" + reason + "</FreeFormText>" + "\n" +
            "\t</reason>" + "\n" +
            "\t<theMessageDatetime>" + "\n" +
            "\t\t<DateTimeStamp>" + createdTimeStamp + "</DateTimeStamp>" + "\n" +
            "\t</theMessageDatetime>" + "\n";

        // Without a received timestamp, the offending document's identifier and this message's own
        // identifier are left out too, not just the date.
        if (receivedTimeStamp != null) {
            retStr = retStr + " <theOffendingDocumentDateTime>" + "\n" +
                "   <DateTimeStamp>" + receivedTimeStamp + "</DateTimeStamp>" + "\n" +
                " </theOffendingDocumentDateTime>" + "\n" +
                " <theOffendingDocumentIdentifier>" + "\n" +
                "   <ProprietaryDocumentIdentifier>" + receivedDocId + "</ProprietaryDocumentIdentifier>" + "\n" +
                "   </theOffendingDocumentIdentifier>" + "\n" +
                "\t<thisMessageIdentifier>" + "\n" +
                "\t\t<ProprietaryMessageIdentifier>" + mydocId + "</ProprietaryMessageIdentifier>" + "\n" +
                "\t</thisMessageIdentifier>" + "\n";
        }

        // The receiver block is written only when the receiver role is present. The receiver
        // business id, supply chain and class are not checked.
        if (toRole != null) {
            retStr = retStr + "\t<toRole>" + "\n" +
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
                "\t</toRole>" + "\n";
        }

        // Closes the root opened in the prolog, after whichever optional sections were added.
        retStr = retStr + "</Exception>";

        return retStr;
    }
}
