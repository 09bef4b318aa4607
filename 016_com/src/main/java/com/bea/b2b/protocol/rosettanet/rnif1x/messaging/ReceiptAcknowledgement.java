/*
 * Builds the text of a receipt acknowledgement from the values held in an RN11Context, extending
 * the shared receipt acknowledgement type that supplies the encoded digest. getXML escapes each
 * context value and writes every section unconditionally. The order is sender, optional digest,
 * received document time and id, this message's time and id, then receiver. The non-repudiation
 * block comes from getDigestXML and appears only when getEncodedDigest returns non-null. Its
 * algorithm code defaults to SHA-1 and can be changed with setDigestAlgorithmCode before getXML is
 * called.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x.messaging;

import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;

import java.util.Date;

public class ReceiptAcknowledgement
    extends com.bea.b2b.protocol.rosettanet.messaging.ReceiptAcknowledgement {

    /**
     * Read again on each getXML call, so the document reflects the context as it is at that
     * moment.
     */
    private RN11Context rnContext;

    /**
     * Written escaped into GlobalDigestAlgorithmCode. Any string is accepted, with no check
     * against a list of codes.
     */
    private String digestAlgorithmCode;

    public ReceiptAcknowledgement(RN11Context rnContext) {
        super();

	digestAlgorithmCode = "SHA-1";
        this.rnContext = rnContext;
    }

    /**
     * Replaces &, <, >, double quote and single quote with entity references, one character at a
     * time, so "a<b" becomes "a&lt;b". Null comes back as null.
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
     * Takes effect on the next getXML call, because the digest block is built at that time.
     */
    public void setDigestAlgorithmCode(String alg) {
	digestAlgorithmCode = alg;
    }

    /**
     * Get the XML.
     *
     * @return the xml
     *
     * @exception Exception
     */
    public String getXML() throws Exception {
        // Every value is escaped once here and then inserted as is. Escaping again would double
        // the entities, turning "&amp;" into "&amp;amp;".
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
        Date dt = new Date();
        // The identifier joins the escaped sender and receiver business ids and the current
        // milliseconds with '|', for example "123|456|1000". It therefore changes from call to
        // call.
        String mydocId = fromDUNS + "|" + toDUNS + "|" + dt.getTime();
        // Unlike the exception builders, no section here depends on a value being present. The
        // digest block sits between fromRole and receivedDocumentDateTime and is left out,
        // together with its newline, when there is no encoded digest.
        return "<?xml version='1.0' encoding='UTF-8'?>\n" +
            "<!DOCTYPE ReceiptAcknowledgement SYSTEM 'ReceiptAcknowledgementMessageGuideline.dtd'>\n" +
            "<ReceiptAcknowledgement>\n" +
            " <fromRole>\n" +
            "   <PartnerRoleDescription>\n" +
            "     <ContactInformation>\n" +
            "       <contactName><FreeFormText>" + contactName + "</FreeFormText></contactName>" + "\n" +
            "       <EmailAddress>" + eMail + "</EmailAddress>" + "\n" +
            "       <telephoneNumber>" + "\n" +
            "         <CommunicationsNumber>" + phoneNo + "</CommunicationsNumber>" + "\n" +
            "       </telephoneNumber>" + "\n" +
            "     </ContactInformation>" + "\n" +
            "     <GlobalPartnerRoleClassificationCode>" + fromRole + "</GlobalPartnerRoleClassificationCode>" + "\n" +
            "     <PartnerDescription>" + "\n"+
            "       <BusinessDescription>" + "\n" +
            "         <GlobalBusinessIdentifier>" + fromDUNS + "</GlobalBusinessIdentifier>" + "\n" +
            "         <GlobalSupplyChainCode>" + fromSupplyChain + "</GlobalSupplyChainCode>" + "\n" +
            "       </BusinessDescription>" + "\n" +
            "       <GlobalPartnerClassificationCode>" + fromClass + "</GlobalPartnerClassificationCode>" + "\n" +
            "     </PartnerDescription>" + "\n" +
            "   </PartnerRoleDescription>" + "\n" +
            "\t</fromRole>" + "\n" +
	    ((getEncodedDigest() == null) ? "" : getDigestXML() + "\n") +
            "\t<receivedDocumentDateTime>" + "\n" +
            "\t\t<DateTimeStamp>" + receivedTimeStamp + "</DateTimeStamp>" + "\n" +
            "\t</receivedDocumentDateTime>" + "\n" +
            "\t<receivedDocumentIdentifier>" + "\n" +
            "\t\t<ProprietaryDocumentIdentifier>" + receivedDocId + "</ProprietaryDocumentIdentifier>" + "\n" +
            "\t</receivedDocumentIdentifier>" + "\n" +
            "\t<thisMessageDateTime>" + "\n" +
            "\t\t<DateTimeStamp>" + createdTimeStamp + "</DateTimeStamp>" + "\n" +
            "\t</thisMessageDateTime>" + "\n" +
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
            "</ReceiptAcknowledgement>";
    }

    /**
     * Builds the NonRepudiationInformation element. The algorithm code is escaped, while the
     * encoded digest is inserted exactly as getEncodedDigest returns it. Being protected, it can
     * be overridden to change the block that getXML inserts.
     */
    protected String getDigestXML() {

	String dxml = "";

	dxml = dxml + " <NonRepudiationInformation>\n" +
                      "   <GlobalDigestAlgorithmCode>" + escapeXml(digestAlgorithmCode) +
				"</GlobalDigestAlgorithmCode>" + "\n" +
                      "   <OriginalMessageDigest>" + getEncodedDigest() + "</OriginalMessageDigest>" + "\n" +
                      " </NonRepudiationInformation>";
	return dxml;
    }
}
