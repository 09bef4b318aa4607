/*
 * Checks the client side of the SB transport against a dynamic-proxy dispatcher. @Before binds a
 * dispatcher home under the default dispatcher name, and its dispatcher passes every message and
 * error through Java serialization, as a remote call would. The dispatcher records the uri and
 * payload it got in seen and answers with a serialized response context. Each test then checks
 * seen and the response that send writes back into the message it sent.
 */
package com.bea.wli.sb.transports.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.sb.transports.client.impl.SBMessageContextImpl;
import com.bea.wli.sb.transports.sb.bean.SBDispatcher;
import com.bea.wli.sb.transports.sb.bean.SBDispatcherHome;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import org.junit.Before;
import org.junit.Test;

/**
 * A client sends a message to a proxy of the integration server through the SB transport's dispatcher EJB, which
 * the server binds in JNDI. The dispatcher here stands for the server side: each call reaches it
 * serialized, as a remote call does, and it answers the proxy's response.
 */
public class SBClientTest {
  private final Map<String, Object> seen = new HashMap<String, Object>();

  @Before
  public void bindDispatcher() throws Exception {
    // Set as a system property so that any InitialContext made without an environment, such as the
    // one below, uses the WebLogic factory.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    final SBDispatcher dispatcher = (SBDispatcher) Proxy.newProxyInstance(SBDispatcher.class.getClassLoader(),
        new Class<?>[] { SBDispatcher.class }, (p, m, a) -> {
          if (m.getName().equals("getDispatcherName"))
            return "SBDispatcher";
          if (m.getName().equals("invoke")) {
            // This is the request as the far side sees it after serialization, so the asserts see
            // only what survives that trip, such as a SOAPMessage payload.
            SBMessageContext in = remote((SBMessageContext) a[0]);
            seen.put("uri", a[1]);
            seen.put("payload", in.getRequestPayload());
            if ("<fail/>".equals(in.getRequestPayload()))
              throw remote(new SBTransportException("proxy failed", "<error/>", "BEA-380000"));
            SBMessageContextImpl out = new SBMessageContextImpl();
            out.setResponsePayload("<ack/>");
            // Echoing the request headers lets the first test find priority high among the
            // response headers.
            out.setResponseHeaders(in.getRequestHeaders());
            return remote(out);
          }
          return null;
        });
    // create on the home always returns the one dispatcher made above.
    new InitialContext().rebind("com.bea.wli.sb.transports.sb.bean.SBDispatcher",
        Proxy.newProxyInstance(SBDispatcherHome.class.getClassLoader(), new Class<?>[] { SBDispatcherHome.class },
            (p, m, a) -> m.getName().equals("create") ? dispatcher : null));
  }

  @Test
  public void requestReachesTheProxyAndTheResponseComesBackInTheMessage() throws Exception {
    SBConnection conn = SBConnectionFactory.create("orders/OrderIntake", null);
    SBMessageContext msg = conn.createMessageContext();
    msg.setRequestPayload("<order id='3'/>");
    Map<String, Object> headers = new HashMap<String, Object>();
    headers.put("priority", "high");
    msg.setRequestHeaders(headers);
    conn.send(msg, null);
    assertEquals("orders/OrderIntake", seen.get("uri"));
    assertEquals("<order id='3'/>", seen.get("payload"));
    assertEquals("<ack/>", msg.getResponsePayload());
    assertEquals("high", msg.getResponseHeaders().get("priority"));
  }

  @Test
  public void soapPayloadCrossesTheRemoteCallAsSoap() throws Exception {
    SOAPMessage soap = MessageFactory.newInstance().createMessage();
    soap.getSOAPBody().addChildElement("order", "o", "urn:orders").addTextNode("4");
    SBConnection conn = SBConnectionFactory.create("orders/OrderIntake", null);
    SBMessageContext msg = conn.createMessageContext();
    msg.setRequestPayload(soap);
    conn.send(msg, null);
    SOAPMessage received = (SOAPMessage) seen.get("payload");
    // Uses endsWith because the node name may carry the o prefix.
    assertTrue(received.getSOAPBody().getFirstChild().getNodeName().endsWith("order"));
    assertEquals("4", received.getSOAPBody().getFirstChild().getTextContent());
  }

  @Test
  public void soapPayloadWithAnAttachmentCrossesTheRemoteCall() throws Exception {
    SOAPMessage soap = MessageFactory.newInstance().createMessage();
    soap.getSOAPBody().addChildElement("order", "o", "urn:orders").addTextNode("5");
    // Adds a text/plain attachment, which the dispatcher's copy must still hold after
    // serialization.
    soap.addAttachmentPart(soap.createAttachmentPart("invoice 5", "text/plain"));
    SBConnection conn = SBConnectionFactory.create("orders/OrderIntake", null);
    SBMessageContext msg = conn.createMessageContext();
    msg.setRequestPayload(soap);
    conn.send(msg, null);
    SOAPMessage received = (SOAPMessage) seen.get("payload");
    assertEquals("5", received.getSOAPBody().getFirstChild().getTextContent());
    assertEquals("invoice 5", ((AttachmentPart) received.getAttachments().next()).getContent());
  }

  @Test
  public void errorPayloadOfTheProxyCrossesTheRemoteCall() throws Exception {
    SBConnection conn = SBConnectionFactory.create("orders/OrderIntake", null);
    SBMessageContext msg = conn.createMessageContext();
    msg.setRequestPayload("<fail/>");
    try {
      conn.send(msg, null);
      // Reached only if send returns normally instead of throwing.
      fail("no error");
    } catch (SBTransportException e) {
      assertEquals("BEA-380000", e.getErrorCode());
      assertEquals("<error/>", e.getErrorPayload());
    }
  }

  /** The message (or error) as the other side of a remote call gets it. */
  @SuppressWarnings("unchecked")
  private static <T> T remote(T msg) throws Exception {
    // Writes the object and reads it back, giving a new instance, never the same one; an object
    // that cannot be serialized fails here with an exception.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(msg);
    return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
  }
}
