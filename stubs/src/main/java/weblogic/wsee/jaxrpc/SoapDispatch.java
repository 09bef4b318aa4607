// Stand-in for the application server's dynamic SOAP client (weblogic.wsee.jaxrpc.SoapDispatch):
// runs a ready SOAP message through the client's handler chain (its port deployed with the client
// deployment listeners that the server registers), gives it WS-Addressing headers (To, MessageID and
// the ReplyTo of the given reply-to endpoint) and posts it to the endpoint address over HTTP(S) in
// the background, the reply going to the reply-to endpoint (asynchronous call). The HTTPS connection
// is opened by the SSL adapter and transport info of the invoke properties when they are set.
package weblogic.wsee.jaxrpc;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import weblogic.wsee.addressing.EndpointReference;
import weblogic.wsee.addressing.ReplyToHeader;
import weblogic.wsee.handler.HandlerList;
import weblogic.wsee.message.MsgHeader;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.reliability.ReliabilityErrorContext;
import weblogic.wsee.reliability.ReliabilityErrorListener;
import weblogic.wsee.reliability.ReliabilityErrorListenerRegistry;
import weblogic.wsee.util.AddressingUtil;
import weblogic.wsee.ws.WsPort;
import weblogic.wsee.ws.WsService;
import weblogic.wsee.ws.init.WsDeploymentContext;
import weblogic.wsee.ws.init.WsDeploymentListener;
import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.https.SSLAdapter;
import weblogic.wsee.wsdl.WsdlDefinitions;

public class SoapDispatch {
  public static final String ENDPOINT_ADDRESS = "javax.xml.rpc.service.endpoint.address";
  public static final String TRANSPORT_INFO = "weblogic.wsee.connection.transportinfo";
  public static final String SSL_ADAPTER = "weblogic.wsee.client.ssladapter";

  /** Reliable messaging settings of the call. */
  public static class WsrmConfig {
    private String reliabilityErrorListenerKey;
    public String getReliabilityErrorListenerKey() { return reliabilityErrorListenerKey; }
    public void setReliabilityErrorListenerKey(String key) { this.reliabilityErrorListenerKey = key; }
  }

  /** Reliable messaging sequence control of the call. */
  public static class WsrmUtils {
    private boolean finalMessage;
    public void setFinalMessage() { this.finalMessage = true; }
    public boolean isFinalMessage() { return finalMessage; }
  }

  private final WsdlDefinitions definitions;
  private final Map<String, Object> properties = new HashMap<String, Object>();
  private final Map<String, Object> invokeProperties = new HashMap<String, Object>();
  private final WsrmConfig wsrmConfig = new WsrmConfig();
  private final WsrmUtils wsrmUtils = new WsrmUtils();
  private QName serviceName;
  private QName portName;

  private SoapDispatch(WsdlDefinitions definitions) {
    this.definitions = definitions;
  }

  public static SoapDispatch create(WsdlDefinitions definitions) {
    return new SoapDispatch(definitions);
  }

  public WsdlDefinitions getDefinitions() { return definitions; }
  public void setServiceName(QName serviceName) { this.serviceName = serviceName; }
  public QName getServiceName() { return serviceName; }
  public void setPortName(QName portName) { this.portName = portName; }
  public QName getPortName() { return portName; }
  public void setProperty(String name, Object value) { properties.put(name, value); }
  public Object getProperty(String name) { return properties.get(name); }
  public Map getUpdateableInvokePropertyMap() { return invokeProperties; }
  public WsrmConfig getWsrmConfig() { return wsrmConfig; }
  public WsrmUtils getWsrmUtils() { return wsrmUtils; }

  /** The deployment listeners that each client's port is deployed with (the application's web service client configuration). */
  private static final java.util.Set<String> CLIENT_DEPLOYMENT_LISTENERS = new java.util.concurrent.CopyOnWriteArraySet<String>();
  /** The threads that send the requests. */
  private static final ExecutorService SENDER = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "SoapDispatch sender");
    t.setDaemon(true);
    return t;
  });

  public static void addClientDeploymentListener(String className) {
    CLIENT_DEPLOYMENT_LISTENERS.add(className);
  }

  /** The client port's handler chain: the reliable-messaging handler (which keeps no sequences) and what the deployment listeners add. */
  private HandlerList chain() throws Exception {
    WsPort port = new WsPort();
    port.getInternalHandlerList().add("RELIABILITY_HANDLER", new GenericHandler() {
      public QName[] getHeaders() {
        return new QName[0];
      }
    });
    WsService service = new WsService();
    service.addPort(port);
    for (String name : CLIENT_DEPLOYMENT_LISTENERS)
      ((WsDeploymentListener) Class.forName(name).getDeclaredConstructor().newInstance()).process(new WsDeploymentContext(service));
    return port.getInternalHandlerList();
  }

  /**
   * Runs the request through the client's handler chain with a WS-Addressing message id and reply-to, connects to
   * the endpoint (an endpoint that refuses the connection fails the call) and sends the request; the endpoint's
   * answer is awaited in the background. A reply that comes back on the HTTP exchange goes on to the reply-to address
   * with the reply-to's reference parameters as headers, as a reply sent there would; a request that the endpoint
   * refuses goes to the reliability error listener of the call (its WsrmConfig key).
   */
  public void invokeAsync(Object handback, final QName operation, SOAPMessage request, EndpointReference replyTo) throws Exception {
    Object address = properties.get(ENDPOINT_ADDRESS);
    if (address == null) {
      throw new IOException("No endpoint address for operation " + operation);
    }
    final URL url = new URL(address.toString());
    boolean soap12 = SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE.equals(request.getSOAPPart().getEnvelope().getNamespaceURI());
    SOAPHeader header = request.getSOAPHeader() != null ? request.getSOAPHeader() : request.getSOAPPart().getEnvelope().addHeader();
    final String messageId = "uuid:" + UUID.randomUUID();
    header.addChildElement(new QName(ReplyToHeader.WSA_NS, "To", "wsa")).setTextContent(url.toString());
    header.addChildElement(new QName(ReplyToHeader.WSA_NS, "MessageID", "wsa")).setTextContent(messageId);
    SoapMessageContext ctx = new SoapMessageContext(soap12);
    ctx.setMessage(request);
    ctx.getHeaders().addHeader(new ReplyToHeader(replyTo, new QName(ReplyToHeader.WSA_NS, "ReplyTo")));
    HandlerList chain = chain();
    for (String name : chain.getHandlerNames())
      if (!chain.get(name).handleRequest(ctx))
        break;
    final SOAPMessage message = ctx.getMessage();
    header = message.getSOAPHeader();
    for (MsgHeader h : ctx.getHeaders().listHeaders())
      h.write(header.addChildElement(h.getName()));
    message.saveChanges();
    final ReplyToHeader replyToHeader = (ReplyToHeader) ctx.getHeaders().getHeader(ReplyToHeader.TYPE);
    final HttpURLConnection conn = open(url, message);
    SENDER.execute(() -> {
      try {
        SOAPMessage reply = reply(conn);
        if (reply != null && !AddressingUtil.isAnonymous(replyToHeader.getReference())) {
          SOAPHeader h = reply.getSOAPHeader() != null ? reply.getSOAPHeader() : reply.getSOAPPart().getEnvelope().addHeader();
          h.addChildElement(new QName(ReplyToHeader.WSA_NS, "RelatesTo", "wsa")).setTextContent(messageId);
          for (MsgHeader p : replyToHeader.getReference().getReferenceParameters().listHeaders())
            p.write(h.addChildElement(p.getName()));
          reply.saveChanges();
          reply(open(new URL(replyToHeader.getReference().getAddress()), reply));
        }
      } catch (final Exception e) {
        ReliabilityErrorListener listener = ReliabilityErrorListenerRegistry.getInstance().getListener(wsrmConfig.getReliabilityErrorListenerKey());
        if (listener == null) {
          e.printStackTrace();
          return;
        }
        listener.onReliabilityError(new ReliabilityErrorContext() {
          public SOAPMessage getSOAPMessage() { return message; }
          public Throwable getFault() { return e; }
          public String getOperationName() { return operation.getLocalPart(); }
        });
      }
    });
  }

  /** Connects to the endpoint (failing when it refuses) and writes the message. */
  private HttpURLConnection open(URL url, SOAPMessage message) throws Exception {
    SSLAdapter adapter = (SSLAdapter) invokeProperties.get(SSL_ADAPTER);
    TransportInfo info = (TransportInfo) invokeProperties.get(TRANSPORT_INFO);
    HttpURLConnection conn = adapter != null && "https".equalsIgnoreCase(url.getProtocol())
        ? adapter.openConnection(url, null, info)
        : (HttpURLConnection) url.openConnection();
    conn.setDoOutput(true);
    conn.setRequestMethod("POST");
    String[] ct = message.getMimeHeaders().getHeader("Content-Type");
    conn.setRequestProperty("Content-Type", ct != null && ct.length > 0 ? ct[0] : "text/xml; charset=utf-8");
    conn.setRequestProperty("SOAPAction", "\"\"");
    try (OutputStream out = conn.getOutputStream()) {
      message.writeTo(out);
    }
    return conn;
  }

  /** The SOAP message the endpoint answers with (null for none). Fails when the endpoint refuses the message. */
  private static SOAPMessage reply(HttpURLConnection conn) throws Exception {
    URL url = conn.getURL();
    int code = conn.getResponseCode();
    InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
    byte[] body = in == null ? new byte[0] : in.readAllBytes();
    String type = conn.getContentType();
    conn.disconnect();
    boolean soap = body.length > 0 && type != null && type.contains("xml");
    if (code >= 300 && !(code == 500 && soap)) {
      throw new IOException("Endpoint " + url + " answered HTTP " + code);
    }
    if (!soap) {
      return null;
    }
    MimeHeaders headers = new MimeHeaders();
    headers.addHeader("Content-Type", type);
    return MessageFactory.newInstance(type.contains("application/soap+xml") ? SOAPConstants.SOAP_1_2_PROTOCOL
        : SOAPConstants.SOAP_1_1_PROTOCOL).createMessage(headers, new ByteArrayInputStream(body));
  }
}
