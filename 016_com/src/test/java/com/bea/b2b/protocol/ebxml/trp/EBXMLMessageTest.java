package com.bea.b2b.protocol.ebxml.trp;

import static org.junit.Assert.*;

import com.bea.b2b.bpm.MessageAttachmentImpl;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagePart;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.data.MessageAttachment;

import java.io.ByteArrayInputStream;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.SAXException;

/**
 * An ebXML 2.0 message as the protocol builds it (header, manifest, XML payload) written to its
 * MIME body, then read back as the inbound side reads it: the SOAP envelope parsed and the parts.
 */
public class EBXMLMessageTest {

    @BeforeClass
    public static void runtimeSettings() {
        // the maker's web-service runtime's data source setting, which the server starts with
        System.setProperty("weblogic.jws.ConversationDataSource", "cgDataSource");
    }

    private static com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLMessage outbound() throws Exception {
        com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLMessage msg = new com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLMessage();
        msg.setConversationName("urn:example:PurchaseOrder");
        msg.isBusinessMessage(true);
        msg.getHeaderDoc().getMessageHeader().setAction("Order");
        msg.getHeaderDoc().getMessageHeader().setCPAId("cpa-1");
        msg.setConversationId("conv-1");
        msg.setConversationVersion("1.0");
        msg.setCreationTime(System.currentTimeMillis());
        msg.setDeliverySemantics("OnceAndOnlyOnce");
        msg.setFromBusinessId("seller");
        msg.setToBusinessId("buyer");
        msg.setMessageId("msg-1");
        msg.populateEBXMLSOAPEnvelope();
        msg.getHeaderDoc().setContentId("<msg-1-header>");
        Manifest mf = new Manifest("2.0");
        mf.setId("manifest-1");
        msg.persist(new MessageAttachment[] {new MessageAttachmentImpl(XmlObject.Factory.parse("<order><item>bolt</item></order>"))},
            mf, "seller");
        // the envelope and its reply envelope, as EBXMLProtocolUtil allocates them
        MessageEnvelope reqEnv = new MessageEnvelope((com.bea.b2b.protocol.Protocol) null);
        reqEnv.setMessage(msg);
        reqEnv.setMessageAck(new MessageEnvelope((com.bea.b2b.protocol.Protocol) null));
        return msg;
    }

    @Test
    public void buildsAndParsesAMessage() throws Exception {
        MessageEnvelope env = outbound().buildMessageEnv();
        byte[] body = env.getOutputBuffer();
        assertTrue(env.getContentType(), env.getContentType().startsWith("multipart/related; type=\"text/xml\""));
        assertTrue(env.getContentType().endsWith("start=\"<msg-1-header>\""));

        MultipartInputStream mpis = new MultipartInputStream(new ByteArrayInputStream(body), env.getContentType(), body.length);
        mpis.read();
        assertEquals(2, mpis.size());

        com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLSOAPEnvelope soap =
            new com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLSOAPEnvelope(mpis.getPart(0).getInputStream());
        soap.parse(false);
        MessageHeader mh = soap.getMessageHeader();
        assertEquals("seller", mh.getFromPartyName());
        assertEquals("buyer", mh.getToPartyName());
        assertEquals("urn:example:PurchaseOrder", mh.getService());
        assertEquals("Order", mh.getAction());
        assertEquals("cpa-1", mh.getCPAId());
        assertEquals("conv-1", mh.getConversationId());
        assertEquals("msg-1", mh.getMessageId());
        assertTrue(((com.bea.b2b.protocol.ebxml.trp.trp20.MessageHeader) mh).getDuplicateElimination());
        assertTrue(((com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLSOAPEnvelope) soap).isAckRequested());

        com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLMessage in = new com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLMessage();
        in.processParts(mpis);
        MessagePart[] parts = in.getPayloadParts();
        assertEquals(2, parts.length);
        assertTrue(parts[1] instanceof XMLPart);
        assertEquals("bolt", XmlObject.Factory.parse(new String(mpis.getPart(1).getContents(), "UTF-8"))
            .selectPath("order/item")[0].newCursor().getTextValue());
    }

    @Test
    public void readsASignedAckRequest() throws Exception {
        com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLMessage msg = outbound();
        msg.setSignedAckRequested(true);
        com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLSOAPEnvelope soap =
            new com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLSOAPEnvelope(new ByteArrayInputStream(msg.getHeaderDoc().toXML().getBytes("UTF-8")));
        soap.parse(false);
        assertTrue(soap.isSignedAckRequested());
    }

    @Test
    public void rejectsAHeaderOfAnotherVersion() throws Exception {
        String xml = outbound().getHeaderDoc().toXML().replace("SOAP-ENV:mustUnderstand=\"1\" eb:version=\"2.0\"",
            "SOAP-ENV:mustUnderstand=\"1\" eb:version=\"1.0\"");
        com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLSOAPEnvelope soap =
            new com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLSOAPEnvelope(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        try {
            soap.parse(false);
            fail("parsed an ebXML 1.0 message header as 2.0");
        } catch (SAXException expected) {
        }
    }
}
