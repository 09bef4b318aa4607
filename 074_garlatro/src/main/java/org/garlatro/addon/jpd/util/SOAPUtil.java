/*
 * Builds and sends the SOAP request that opens a conversation with a process. createSOAPEnvelope
 * accepts a whole envelope or just a body element and adds a StartHeader carrying a conversation
 * id and the callback server's URL; sendSOAPEnvelope posts the message and returns the first
 * element of the reply body. The conversation id sent here is the one CallBackServer later reads
 * from the callback header to file the callback.
 */
package org.garlatro.addon.jpd.util;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.UUID;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import org.garlatro.ServerInfo;
import org.w3c.dom.Document;

/**
 * Starts a conversation with a process over SOAP: the request carries the conversation's start
 * header (its conversationID and the callbackLocation of the callback server), and the process's
 * synchronous reply is read back.
 */
public final class SOAPUtil {

    /** Namespace of the conversation headers (as the process runtime reads them). */
    public static final String NS_CONVERSATION = "http://www.priravio.org/2002/04/soap/conversation/";

    private SOAPUtil() {
    }

    /** A new conversation id, unique to this run. */
    public static String createNewConversationId() {
        // A random UUID, so repeated or parallel tests never share a conversation and their
        // callbacks stay apart in CallBackServer.
        return UUID.randomUUID().toString();
    }

    /**
     * The SOAP request of a message: the message is a whole SOAP envelope or the XML of the body
     * element. The start header with the conversation id and the callback location is added.
     */
    public static SOAPMessage createSOAPEnvelope(String message, String conversationId) {
        try {
            // The bytes are kept so the same UTF-8 input can be parsed twice: once to DOM here and
            // once more by the SAAJ message factory.
            byte[] bytes = message.getBytes("UTF-8");
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Namespace awareness makes getLocalName return "Envelope" for a prefixed root such as
            // soapenv:Envelope; without it the local name is null.
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
            SOAPMessage soap;
            // Only the local name is checked, so an Envelope root in any namespace is treated as a
            // whole SOAP message.
            if ("Envelope".equals(doc.getDocumentElement().getLocalName())) {
                MimeHeaders headers = new MimeHeaders();
                headers.addHeader("Content-Type", "text/xml; charset=utf-8");
                // A whole envelope is read as is, so its own header and body are kept.
                soap = MessageFactory.newInstance().createMessage(headers, new ByteArrayInputStream(bytes));
            } else {
                soap = MessageFactory.newInstance().createMessage();
                // A body element is wrapped in a new empty envelope of the factory's default SOAP
                // version.
                soap.getSOAPBody().addDocument(doc);
            }
            SOAPHeader header = soap.getSOAPHeader();
            // A given envelope may have no header, so one is added before the start header goes
            // in.
            if (header == null) {
                header = soap.getSOAPPart().getEnvelope().addHeader();
            }
            // The process runtime reads these NS_CONVERSATION header elements to learn the
            // conversation and where to call back.
            SOAPElement start = header.addChildElement(new QName(NS_CONVERSATION, "StartHeader"));
            start.addChildElement(new QName(NS_CONVERSATION, "conversationID")).addTextNode(conversationId);
            start.addChildElement(new QName(NS_CONVERSATION, "callbackLocation"))
                .addTextNode(ServerInfo.getInstance().getCallBackServer().getCallbackURL());
            // An empty quoted SOAPAction, because SOAP 1.1 over HTTP expects the header to be
            // present.
            soap.getMimeHeaders().setHeader("SOAPAction", "\"\"");
            // Applies the header changes to the message before it is sent.
            soap.saveChanges();
            return soap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Posts the request to the URL; the first element of the reply's body (null when it is empty). */
    public static SOAPElement sendSOAPEnvelope(SOAPMessage request, String url) {
        try {
            // A new connection on each call, closed in finally whatever the outcome.
            SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
            try {
                SOAPMessage reply = connection.call(request, url);
                // Body children can include non-element nodes such as whitespace, so the loop
                // skips ahead to the first element.
                for (Iterator i = reply.getSOAPBody().getChildElements(); i.hasNext();) {
                    Object o = i.next();
                    if (o instanceof SOAPElement) {
                        return (SOAPElement) o;
                    }
                }
                return null;
            } finally {
                connection.close();
            }
        } catch (Exception e) {
            // Checked SOAP and parse errors become RuntimeException, so the calling test step
            // fails without declaring them.
            throw new RuntimeException(e);
        }
    }
}
