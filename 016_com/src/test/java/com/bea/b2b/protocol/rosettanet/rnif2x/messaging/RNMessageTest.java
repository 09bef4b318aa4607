package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import static org.junit.Assert.*;

import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.MultipartOutputStream;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An RNIF 2.0 business message: its preamble, delivery header, service header and service content
 * written from the sender's context into the RosettaNet multipart body, then read back by the
 * receiver's parts into a fresh context.
 */
public class RNMessageTest {

    private static final String PO = "<Pip3A4PurchaseOrderRequest>"
        + "<thisDocumentIdentifier><ProprietaryDocumentIdentifier>PO-1</ProprietaryDocumentIdentifier></thisDocumentIdentifier>"
        + "<thisDocumentGenerationDateTime><DateTimeStamp>20261215T010203.000Z</DateTimeStamp></thisDocumentGenerationDateTime>"
        + "</Pip3A4PurchaseOrderRequest>";

    @BeforeClass
    public static void runtimeSettings() {
        // the maker's web-service runtime's data source setting, which the server starts with
        System.setProperty("weblogic.jws.ConversationDataSource", "cgDataSource");
    }

    private static RN20Context senderContext() {
        RN20Context ctx = new RN20Context();
        ctx.setGlobalAdministeringAuthorityCode("RosettaNet");
        ctx.setVersionIdentifier("V02.00");
        ctx.setSenderId("111111111");
        ctx.setReceiverId("222222222");
        ctx.setMsgTrackingId("trk-1");
        ctx.setDateTimeStamp("20261215T010203.000Z");
        ctx.setSecureTransport("No");
        ctx.setBusinessActivityId("Request Purchase Order");
        ctx.setFromRole("Buyer");
        ctx.setFromService("Buyer Service");
        ctx.setToRole("Seller");
        ctx.setToService("Seller Service");
        ctx.setSCCactionCode("Purchase Order Request Action");
        ctx.setGlobalUsageCode("Test");
        ctx.setPip("3A4");
        ctx.setPipInstanceId("pip-1");
        ctx.setPipVersion("V02.00");
        ctx.setKnownInitiatingPartnerDUNS("111111111");
        return ctx;
    }

    /** A part as RNMessage.addXMLPart writes it into the message multipart. */
    private static void add(MultipartOutputStream mpos, XMLPart doc, String name) throws Exception {
        Part part = new Part();
        part.setType("Application/XML");
        part.setHeader("Content-Description", "RosettaNet-" + name);
        part.setHeader("Content-ID", "<" + name + "@ts>");
        mpos.addPart(part);
        OutputStream pos = part.getOutputStream();
        doc.writeTo(pos);
        pos.close();
    }

    private static byte[] build(RNMessage msg, RN20Context ctx) throws Exception {
        msg.addPayloadPart(new PreamblePart(ctx));
        DeliveryHeaderPart dh = new DeliveryHeaderPart(ctx);
        msg.addPayloadPart(dh);
        msg.addPayloadPart(new ServiceHeaderPart(msg));
        msg.addPayloadPart(new ServiceContentPart(XmlObject.Factory.parse(PO), ctx));

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        MultipartOutputStream mpos = new MultipartOutputStream(baos);
        mpos.setBoundary("BEA-RN-Boundary");
        mpos.setSubtype("related");
        add(mpos, msg.getPreamble(), "Preamble");
        add(mpos, msg.getDeliveryHeader(), "Delivery-Header");
        add(mpos, (XMLPart) msg.getServiceHeader(), "Service-Header");
        add(mpos, (XMLPart) msg.getServiceContent(), "Service-Content");
        mpos.flush();
        return baos.toByteArray();
    }

    private static MultipartInputStream read(byte[] body) throws Exception {
        MultipartInputStream mpis = new MultipartInputStream(new ByteArrayInputStream(body),
            "multipart/related; boundary=\"BEA-RN-Boundary\"", body.length);
        mpis.read();
        return mpis;
    }

    @Test
    public void buildsAndParsesABusinessMessage() throws Exception {
        RN20Context out = senderContext();
        RNMessage sent = new RNMessage(out);
        byte[] body = build(sent, out);
        assertEquals("trk-1", sent.getDeliveryHeader().getMsgTrackingId());
        assertEquals("PO-1", out.getProprietaryIdentifier());

        MultipartInputStream mpis = read(body);
        assertEquals(4, mpis.size());
        RN20Context in = new RN20Context();
        RNMessage received = new RNMessage(in);
        PreamblePart preamble = new PreamblePart(mpis.getPart(0), in);
        preamble.validate();
        assertEquals("V02.00", in.getVersionIdentifier());

        // the delivery header names the partners, whom the receiver looks up in the TPM repository
        assertTrue(new String(mpis.getPart(1).getContents(), "UTF-8").contains("<InstanceIdentifier>trk-1</InstanceIdentifier>"));
        ServiceHeaderPart header = new ServiceHeaderPart(mpis.getPart(2), received);
        assertTrue("the written service header is valid to its schema", header.getProcessXML().validate());
        ServiceContentPart content = new ServiceContentPart(mpis.getPart(3), in);
        content.parse(mpis.getPart(3).getInputStream());

        assertTrue(received.isBusinessMessage());
        assertEquals("3A4", in.getPip());
        assertEquals("pip-1", in.getPipInstanceId());
        assertEquals("Purchase Order Request Action", in.getSCCactionCode());
        assertEquals("Buyer", in.getFromRole());
        assertEquals("Seller Service", in.getToService());
        assertEquals("111111111", in.getKnownInitiatingPartnerDUNS());
        assertEquals("Pip3A4PurchaseOrderRequest", content.getRootName());
        assertEquals("PO-1", in.getProprietaryIdentifier());
    }

    @Test
    public void readsTheMessageStandardOfTheMessageRepliedTo() throws Exception {
        RN20Context out = senderContext();
        out.setInReplyToActionCode("Purchase Order Request Action");
        out.setInReplyToMessageStandard("RosettaNet");
        out.setInReplyToMessageId("trk-0");
        MultipartInputStream mpis = read(build(new RNMessage(out), out));
        RN20Context in = new RN20Context();
        new ServiceHeaderPart(mpis.getPart(2), new RNMessage(in));
        assertEquals("RosettaNet", in.getInReplyToMessageStandard());
    }

    @Test
    public void rejectsAPreambleOfAnotherVersion() throws Exception {
        RN20Context out = senderContext();
        out.setVersionIdentifier("V01.10");
        RNMessage sent = new RNMessage(out);
        MultipartInputStream mpis = read(build(sent, out));
        PreamblePart preamble = new PreamblePart(mpis.getPart(0), new RN20Context());
        try {
            preamble.validate();
            fail("accepted an RNIF 1.1 preamble in an RNIF 2.0 message");
        } catch (RNException expected) {
            assertEquals("UNP.PRMB.VALERR", expected.getRNErrorCode());
        }
    }
}
