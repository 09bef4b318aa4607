package org.garlatro;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Receives the SOAP callbacks of the processes under test over HTTP. A callback's name is the local
 * name of the first element of the SOAP body (the callback method); its conversation is the
 * conversationID element of the SOAP header. The body element is kept, as XML text, by name and
 * conversation, until a test reads it.
 */
public class CallBackServer {

    public static final String PATH = "/callback";

    private final HttpServer server;
    private final String host;
    private final Map responses = new HashMap();

    public CallBackServer(String host, int port) throws IOException {
        this.host = host != null ? host : InetAddress.getLocalHost().getCanonicalHostName();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext(PATH, new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                receive(exchange);
            }
        });
        server.start();
    }

    /** The URL the processes call back to (the callbackLocation of the conversation). */
    public String getCallbackURL() {
        return "http://" + host + ":" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized boolean isResponseReceived(String name, String conversationId) {
        return responses.containsKey(key(name, conversationId));
    }

    /** The body element of the callback, as XML text; null when none came. */
    public synchronized String getResponse(String name, String conversationId) {
        return (String) responses.get(key(name, conversationId));
    }

    private static String key(String name, String conversationId) {
        return name + "\u0000" + conversationId;
    }

    private void receive(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            InputStream in = exchange.getRequestBody();
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(in);
            Element envelope = doc.getDocumentElement();
            Element body = child(envelope, "Body");
            Element header = child(envelope, "Header");
            Element message = body == null ? null : firstElement(body);
            String conversationId = header == null ? null : text(header, "conversationID");
            if (message == null || conversationId == null) {
                throw new IllegalArgumentException("not a callback: no body element or no conversationID");
            }
            synchronized (this) {
                responses.put(key(message.getLocalName(), conversationId), toText(message));
            }
            reply = "<soapenv:Envelope xmlns:soapenv=\"" + envelope.getNamespaceURI() + "\"><soapenv:Body/></soapenv:Envelope>";
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e.getMessage());
        }
        byte[] b = reply.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, b.length);
        OutputStream out = exchange.getResponseBody();
        out.write(b);
        out.close();
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The text of the first element of that local name below parent, at any depth. */
    private static String text(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                if (localName.equals(n.getLocalName())) {
                    return n.getTextContent().trim();
                }
                String t = text((Element) n, localName);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static String toText(Element e) throws Exception {
        StringWriter w = new StringWriter();
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.transform(new DOMSource(e), new StreamResult(w));
        return w.toString();
    }
}
