package com.bea.wli.mbconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.broker.Message;

import org.apache.xmlbeans.XmlObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An event generator turns the XML it receives into a message broker message: a SOAP envelope's
 * header goes to the message's SOAP headers and the element under the body's action element to its
 * body; plain XML is the body as it is.
 */
public class ParseXmlMsgTest {

    private static final String ENVELOPE =
        "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
        + "<soapenv:Header><h:route xmlns:h=\"urn:h\">east</h:route></soapenv:Header>"
        + "<soapenv:Body><submit><order id=\"7\"><item>pen</item></order></submit></soapenv:Body>"
        + "</soapenv:Envelope>";

    @BeforeClass
    public static void runtimeSettings() {
        // the maker's web-service runtime's data source setting, which the server starts with
        System.setProperty("weblogic.jws.ConversationDataSource", "cgDataSource");
    }

    private static String body(Message m) {
        return ((XmlObject) m.getPart(0)).xmlText();
    }

    @Test
    public void soapEnvelopeGivesHeaderAndBody() throws Exception {
        Message m = new MBConnMDBBase().parseXmlMsg(ENVELOPE);
        assertEquals(1, m.getNumParts());
        assertTrue(body(m), body(m).contains("<order id=\"7\"><item>pen</item></order>"));
        assertTrue(body(m), !body(m).contains("submit"));
        assertEquals("route", m.getSoapHeaders()[0].getFirstChild().getLocalName());
        assertEquals("east", m.getSoapHeaders()[0].getFirstChild().getTextContent());
    }

    @Test
    public void bodyWithoutHeaderKeepsActionElementWhenNotEaten() throws Exception {
        System.setProperty("wli.jmseg.EatSoapActionElement", "false");
        try {
            Message m = new MBConnMDBBase().parseXmlMsg(
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soapenv:Body><submit><order id=\"7\"/></submit></soapenv:Body>"
                + "</soapenv:Envelope>");
            assertTrue(body(m), body(m).startsWith("<submit><order id=\"7\"/>"));
        } finally {
            System.clearProperty("wli.jmseg.EatSoapActionElement");
        }
    }

    @Test
    public void plainXmlIsTheBody() throws Exception {
        Message m = new MBConnMDBBase().parseXmlMsg("<order id=\"8\"/>");
        assertTrue(body(m), body(m).contains("id=\"8\""));
        assertNull(m.getSoapHeaders()[0]);
    }

    @Test
    public void malformedXmlIsRefused() {
        try {
            new MBConnMDBBase().parseXmlMsg("<order>");
            fail("malformed XML made a message");
        } catch (MBConnMDBBase.MBConnectorException expected) {
        }
    }
}
