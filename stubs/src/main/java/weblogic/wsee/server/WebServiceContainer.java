// Stand-in for the application server's web service container (JAX-RPC web services): it serves the web service
// applications deployed on the server (a war whose WEB-INF/webservices.xml names the service's WSDL, its
// weblogic-webservices.xml the port's deployment listeners and the context path it is served on) and the
// application's own web services, on the server's HTTP listener (WebService.getWebApplications). Deploying builds
// the service's port with the container's internal handler chain, runs the deployment listeners on it (with the
// war's WEB-INF/classes on the context class loader), then serves it. A SOAP request posted to the service runs
// through the chain: the request handlers in order until one stops the chain, then the response handlers of those
// back to the first. A fault (one a handler throws or sets on the context) answers 500 with a SOAP fault; a
// handler that put another message in the context answers it (200, or 500 for a fault), and so does the reply
// that the response path dispatches for a two-way request with no reply-to address (ServerResponsePathDispatcher's
// backchannel); otherwise the request is accepted (202: one-way, or the reply goes to its reply-to address). The
// internal chain holds the addressing handler (reads the WS-Addressing message id, one made up where the request
// has none, the reply-to and the header types of MsgHeaderFactory; gives the reply a header, with RelatesTo and
// the reply-to's reference parameters) and the reliable-messaging handler, which keeps no sequences: each message
// is handled as it comes and acknowledged by the HTTP answer. The deployed applications are recorded in the
// domain (config/webservice-deployments.properties) and deployed again when the server starts.
package weblogic.wsee.server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import weblogic.servlet.internal.WebService;
import weblogic.wsee.addressing.ReplyToHeader;
import weblogic.wsee.connection.Connection;
import weblogic.wsee.connection.transport.Transport;
import weblogic.wsee.connection.transport.servlet.HttpServerTransport;
import weblogic.wsee.handler.HandlerList;
import weblogic.wsee.jws.container.ServerResponsePathDispatcher;
import weblogic.wsee.message.MsgHeader;
import weblogic.wsee.message.MsgHeaderFactory;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.util.AccessException;
import weblogic.wsee.util.WLMessageFactory;
import weblogic.wsee.ws.WsPort;
import weblogic.wsee.ws.WsService;
import weblogic.wsee.ws.init.WsDeploymentContext;
import weblogic.wsee.ws.init.WsDeploymentListener;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPortType;

public class WebServiceContainer {
  /** The property of a request whose reply is to come through the response path (a two-way request not answered yet). */
  private static final String ASYNC_REPLY = "weblogic.jws.AsyncTransactionalInvoke";
  /** The property holding the backchannel of a request with no reply-to address. */
  private static final String BACKCHANNEL = "weblogic.wsee.server.backchannel";
  /** The property holding the WS-Addressing namespace of a request that has a message id. */
  private static final String ADDRESSING = "weblogic.wsee.addressing.namespace";
  /** How long the exchange of a two-way request waits for its reply, in seconds. */
  private static final long RESPONSE_TIMEOUT = 300;

  /** The served web services by application name: their servlet contexts on the listener. */
  private static final Map<String, ServletContextHandler> APPS = new LinkedHashMap<String, ServletContextHandler>();
  /** The deployed web service applications' archives by name. */
  private static final Map<String, String> ARCHIVES = new HashMap<String, String>();

  /**
   * Deploys the archive when it is a web service application (started, or only distributed); false for any other
   * archive, which this container does not serve.
   */
  public static synchronized boolean deploy(String app, File archive, boolean start) throws Exception {
    Map<String, byte[]> entries = new HashMap<String, byte[]>();
    try (JarInputStream war = new JarInputStream(new FileInputStream(archive))) {
      for (JarEntry e; (e = war.getNextJarEntry()) != null; )
        entries.put(e.getName(), war.readAllBytes());
    }
    if (!entries.containsKey("WEB-INF/webservices.xml"))
      return false;
    undeploy(app);
    Element wls = parse(entries.get("WEB-INF/weblogic-webservices.xml"));
    List<String> listeners = new ArrayList<String>();
    NodeList l = wls.getElementsByTagNameNS("*", "deployment-listener");
    for (int i = 0; i < l.getLength(); i++)
      listeners.add(l.item(i).getTextContent().trim());
    String wsdlFile = text(parse(entries.get("WEB-INF/webservices.xml")), "wsdl-file");
    WsdlDefinitions wsdl = WsdlFactory.getInstance().parse("jar:" + archive.toURI() + "!/" + wsdlFile);
    ClassLoader loader = new ClassLoader(WebServiceContainer.class.getClassLoader()) {
      public InputStream getResourceAsStream(String name) {
        byte[] b = entries.get("WEB-INF/classes/" + name);
        return b != null ? new ByteArrayInputStream(b) : super.getResourceAsStream(name);
      }
    };
    serve(app, text(wls, "webservice-contextpath"), wsdl, loader, listeners, null, start);
    ARCHIVES.put(app, archive.getAbsolutePath());
    record(app, (start ? "running " : "stopped ") + archive.getAbsolutePath());
    return true;
  }

  /** The server's record of the deployed web service applications, in the domain: name = "running archive" or "stopped archive". */
  private static File records() {
    return new File(System.getProperty("weblogic.RootDirectory", "."), "config/webservice-deployments.properties");
  }

  private static Properties load(File file) throws IOException {
    Properties records = new Properties();
    if (file.isFile())
      try (InputStream in = new FileInputStream(file)) {
        records.load(in);
      }
    return records;
  }

  private static void record(String app, String value) throws IOException {
    Properties records = load(records());
    if (value == null)
      records.remove(app);
    else
      records.setProperty(app, value);
    records().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(records())) {
      records.store(out, "web service applications deployed on the server");
    }
  }

  /**
   * The server's start: deploys again the recorded web service applications, deploys the application's own web
   * services (context path, the handler class that ends its ports' chain) and registers its web service clients'
   * deployment listeners (SoapDispatch); returns the classes not built.
   */
  @SuppressWarnings("unchecked")
  public static List<String> deployApplication(String[][] services, String[] clientListeners) throws Exception {
    Properties records = load(records());
    for (String name : records.stringPropertyNames()) {
      String[] v = records.getProperty(name).split(" ", 2);
      if (new File(v[1]).isFile())
        deploy(name, new File(v[1]), v[0].equals("running"));
    }
    List<String> missing = new ArrayList<String>();
    for (String[] s : services)
      try {
        deploy(s[0], (Class<? extends Handler>) Class.forName(s[1]));
      } catch (ClassNotFoundException e) {
        missing.add(s[1]);
      }
    for (String name : clientListeners)
      try {
        Class.forName(name);
        weblogic.wsee.jaxrpc.SoapDispatch.addClientDeploymentListener(name);
      } catch (ClassNotFoundException e) {
        missing.add(name);
      }
    return missing;
  }

  /** Deploys one of the application's own web services: every URI under the context path reaches its port, whose chain ends in the handler. */
  public static synchronized void deploy(String contextPath, Class<? extends Handler> handler) throws Exception {
    undeploy(contextPath);
    serve(contextPath, contextPath, null, WebServiceContainer.class.getClassLoader(), new ArrayList<String>(), handler, true);
  }

  private static void serve(String app, String contextPath, WsdlDefinitions wsdl, ClassLoader loader,
      List<String> listeners, Class<? extends Handler> handler, boolean start) throws Exception {
    WsPort port = new WsPort();
    HandlerList chain = port.getInternalHandlerList();
    chain.add("ADDRESSING_HANDLER", new AddressingHandler());
    chain.add("RELIABILITY_HANDLER", new GenericHandler() {
      public QName[] getHeaders() {
        return new QName[0];
      }
    });
    if (handler != null)
      chain.add(handler.getName(), new HandlerInfo(handler, new HashMap<String, Object>(), null));
    WsService service = new WsService();
    service.addPort(port);
    WsDeploymentContext context = new WsDeploymentContext(service);
    context.setContextPath(contextPath);
    Thread thread = Thread.currentThread();
    ClassLoader previous = thread.getContextClassLoader();
    thread.setContextClassLoader(loader);
    try {
      for (String name : listeners)
        ((WsDeploymentListener) Class.forName(name, true, loader).getDeclaredConstructor().newInstance()).process(context);
    } finally {
      thread.setContextClassLoader(previous);
    }
    ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
    ctx.setContextPath(contextPath.startsWith("/") ? contextPath : "/" + contextPath);
    ctx.setAllowNullPathInfo(true); // the context root itself is the endpoint
    ctx.addServlet(new ServletHolder(new Endpoint(chain, wsdl)), "/*");
    APPS.put(app, ctx);
    if (start)
      setRunning(app, true);
  }

  /** True when the container serves the application. */
  public static synchronized boolean isDeployed(String app) {
    return APPS.containsKey(app);
  }

  /** Starts serving the application (on the listener) or stops it. */
  public static synchronized void setRunning(String app, boolean running) throws Exception {
    ServletContextHandler ctx = APPS.get(app);
    if (running && !ctx.isStarted()) {
      WebService.getWebApplications().addHandler(ctx);
      ctx.start();
    } else if (!running && ctx.isStarted()) {
      WebService.getWebApplications().removeHandler(ctx);
      ctx.stop();
    }
    if (ARCHIVES.containsKey(app))
      record(app, (running ? "running " : "stopped ") + ARCHIVES.get(app));
  }

  public static synchronized void undeploy(String app) throws Exception {
    if (APPS.containsKey(app)) {
      setRunning(app, false);
      APPS.remove(app);
    }
    if (ARCHIVES.remove(app) != null)
      record(app, null);
  }

  /** Stops serving every application: the server's stop (the record of the deployed ones stays). */
  public static synchronized void undeployAll() throws Exception {
    for (ServletContextHandler ctx : APPS.values())
      if (ctx.isStarted()) {
        WebService.getWebApplications().removeHandler(ctx);
        ctx.stop();
      }
    APPS.clear();
    ARCHIVES.clear();
  }

  /** The servlet of a port: a request posted to it runs through the port's handler chain. */
  private static final class Endpoint extends HttpServlet {
    private final HandlerList chain;
    private final WsdlDefinitions wsdl;

    Endpoint(HandlerList chain, WsdlDefinitions wsdl) {
      this.chain = chain;
      this.wsdl = wsdl;
    }

    protected void doPost(final HttpServletRequest req, HttpServletResponse resp) throws IOException {
      String type = req.getContentType();
      boolean soap12 = type != null && type.startsWith(SOAPConstants.SOAP_1_2_CONTENT_TYPE);
      MimeHeaders mime = new MimeHeaders();
      for (Enumeration<String> names = req.getHeaderNames(); names.hasMoreElements(); ) {
        String name = names.nextElement();
        for (Enumeration<String> values = req.getHeaders(name); values.hasMoreElements(); )
          mime.addHeader(name, values.nextElement());
      }
      SoapMessageContext ctx = new SoapMessageContext(soap12);
      String[] names = chain.getHandlerNames();
      int last = 0;
      try {
        SOAPMessage request = WLMessageFactory.getInstance().getMessageFactory(soap12).createMessage(mime, req.getInputStream());
        ctx.setMessage(request);
        final Transport transport = new HttpServerTransport(req, resp);
        ctx.setDispatcher(() -> new Connection() {
          public void send(MessageContext context) {
            throw new UnsupportedOperationException("the server end of a call sends nothing");
          }

          public void receive(MessageContext context) {
            throw new UnsupportedOperationException("the server end of a call receives nothing");
          }

          public Transport getTransport() {
            return transport;
          }
        });
        QName operation = operation(request);
        if (operation != null)
          ctx.setProperty("weblogic.wsee.ws.server.OperationName", operation);
        for (; last < names.length; last++)
          if (!chain.get(names[last]).handleRequest(ctx) || ctx.hasFault())
            break;
        last = Math.min(last, names.length - 1);
        Future<?> back = (Future<?>) ctx.getProperty(BACKCHANNEL);
        if (!ctx.hasFault() && ctx.getMessage() == request && back != null && ctx.containsProperty(ASYNC_REPLY))
          ctx.setMessage((SOAPMessage) back.get(RESPONSE_TIMEOUT, TimeUnit.SECONDS)); // the two-way request's reply, on its own exchange
        if (!ctx.hasFault()) {
          if (ctx.getMessage() == request) {
            resp.setStatus(HttpServletResponse.SC_ACCEPTED);
            return;
          }
          for (int i = last; i >= 0; i--)
            chain.get(names[i]).handleResponse(ctx);
          SOAPMessage reply = ctx.getMessage();
          write(reply, reply.getSOAPBody().hasFault() ? HttpServletResponse.SC_INTERNAL_SERVER_ERROR : HttpServletResponse.SC_OK, resp);
          return;
        }
      } catch (Exception e) {
        ctx.setFault(e);
      } finally {
        if (ctx.getProperty(BACKCHANNEL) != null)
          ServerResponsePathDispatcher.closeBackchannel((String) ctx.getProperty(ServerResponsePathDispatcher.MESSAGE_ID_PROPERTY));
      }
      for (int i = last; i >= 0; i--)
        chain.get(names[i]).handleFault(ctx);
      try {
        write(fault(soap12, ctx.getFault()), HttpServletResponse.SC_INTERNAL_SERVER_ERROR, resp);
      } catch (SOAPException e) {
        throw new IOException(e);
      }
    }

    /** The operation of the WSDL whose input's part is the body's element, or that the element names (rpc style). */
    private QName operation(SOAPMessage request) throws SOAPException {
      Node first = request.getSOAPBody().getFirstChild();
      while (first != null && !(first instanceof Element))
        first = first.getNextSibling();
      if (first == null || wsdl == null)
        return null;
      QName element = new QName(first.getNamespaceURI(), first.getLocalName());
      for (WsdlPortType pt : wsdl.getPortTypes().values())
        for (WsdlOperation op : pt.getOperations().values()) {
          WsdlMessage input = op.getInput();
          if (input != null)
            for (WsdlPart part : input.getParts().values())
              if (element.equals(part.getElement()))
                return op.getName();
          if (op.getName().getLocalPart().equals(element.getLocalPart()))
            return op.getName();
        }
      return null;
    }
  }

  private static void write(SOAPMessage message, int status, HttpServletResponse resp) throws IOException {
    try {
      message.saveChanges();
      String[] type = message.getMimeHeaders().getHeader("Content-Type");
      resp.setStatus(status);
      resp.setContentType(type != null && type.length > 0 ? type[0] : "text/xml; charset=utf-8");
      message.writeTo(resp.getOutputStream());
    } catch (SOAPException e) {
      throw new IOException(e);
    }
  }

  /** The SOAP fault of what a handler threw or set: a SOAP fault's own code, else the client's fault for a refused access, else the server's. */
  private static SOAPMessage fault(boolean soap12, Throwable t) throws SOAPException {
    SOAPMessage message = WLMessageFactory.getInstance().getMessageFactory(soap12).createMessage();
    SOAPBody body = message.getSOAPBody();
    String text = t.getMessage() != null ? t.getMessage() : t.toString();
    if (t instanceof SOAPFaultException && !soap12) {
      body.addFault(((SOAPFaultException) t).getFaultCode(), ((SOAPFaultException) t).getFaultString());
    } else {
      boolean client = t instanceof AccessException || t instanceof SOAPFaultException;
      String prefix = body.getElementName().getPrefix();
      body.addFault(soap12 ? (client ? SOAPConstants.SOAP_SENDER_FAULT : SOAPConstants.SOAP_RECEIVER_FAULT)
          : new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, client ? "Client" : "Server", prefix), text);
    }
    return message;
  }

  /**
   * The container's WS-Addressing handler: a request's message id and reply-to address become the properties the
   * response path reads, its reply-to and the header types of MsgHeaderFactory the context's typed headers.
   */
  static final class AddressingHandler extends GenericHandler {
    public QName[] getHeaders() {
      return new QName[0];
    }

    public boolean handleRequest(MessageContext context) {
      SoapMessageContext ctx = (SoapMessageContext) context;
      try {
        SOAPHeader header = ctx.getMessage().getSOAPHeader();
        for (Node n = header == null ? null : header.getFirstChild(); n != null; n = n.getNextSibling()) {
          if (!(n instanceof SOAPElement))
            continue;
          String ns = n.getNamespaceURI();
          String name = n.getLocalName();
          boolean wsa = ns != null && ns.endsWith("/addressing");
          if (wsa && name.equals("MessageID")) {
            ctx.setProperty(ServerResponsePathDispatcher.MESSAGE_ID_PROPERTY, n.getTextContent().trim());
            ctx.setProperty(ADDRESSING, ns);
          } else if (wsa && name.equals("ReplyTo")) {
            ReplyToHeader replyTo = new ReplyToHeader(new weblogic.wsee.addressing.EndpointReference(), new QName(ns, name));
            replyTo.read((Element) n);
            ctx.getHeaders().addHeader(replyTo);
            if (!weblogic.wsee.util.AddressingUtil.isAnonymous(replyTo.getReference()))
              ctx.setProperty(ServerResponsePathDispatcher.REPLY_TO_PROPERTY, replyTo.getReference().getAddress());
          } else {
            Class<? extends MsgHeader> type = MsgHeaderFactory.getInstance().getMsgHeaderClass(new QName(ns, name));
            if (type != null) {
              MsgHeader h = type.getDeclaredConstructor().newInstance();
              h.read((Element) n);
              ctx.getHeaders().addHeader(h);
            }
          }
        }
      } catch (Exception e) {
        throw new javax.xml.rpc.JAXRPCException("cannot read the addressing headers", e);
      }
      if (ctx.getProperty(ServerResponsePathDispatcher.MESSAGE_ID_PROPERTY) == null)
        ctx.setProperty(ServerResponsePathDispatcher.MESSAGE_ID_PROPERTY, "uuid:" + java.util.UUID.randomUUID());
      if (ctx.getProperty(ServerResponsePathDispatcher.REPLY_TO_PROPERTY) == null)
        ctx.setProperty(BACKCHANNEL, ServerResponsePathDispatcher.openBackchannel((String) ctx.getProperty(ServerResponsePathDispatcher.MESSAGE_ID_PROPERTY)));
      return true;
    }

    /** The reply gets a header: WS-Addressing's RelatesTo (for a request with a message id) and the reply-to's reference parameters. */
    public boolean handleResponse(MessageContext context) {
      SoapMessageContext ctx = (SoapMessageContext) context;
      try {
        SOAPMessage m = ctx.getMessage();
        SOAPHeader header = m.getSOAPHeader() != null ? m.getSOAPHeader() : m.getSOAPPart().getEnvelope().addHeader();
        String ns = (String) ctx.getProperty(ADDRESSING);
        if (ns != null)
          header.addChildElement(new QName(ns, "RelatesTo", "wsa"))
              .setTextContent((String) ctx.getProperty(ServerResponsePathDispatcher.MESSAGE_ID_PROPERTY));
        ReplyToHeader replyTo = (ReplyToHeader) ctx.getHeaders().getHeader(ReplyToHeader.TYPE);
        if (replyTo != null)
          for (MsgHeader h : replyTo.getReference().getReferenceParameters().listHeaders())
            h.write(header.addChildElement(h.getName()));
      } catch (Exception e) {
        throw new javax.xml.rpc.JAXRPCException("cannot write the addressing headers", e);
      }
      return true;
    }
  }

  private static Element parse(byte[] xml) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
  }

  /** The text of the element's first descendant of that name, or null. */
  private static String text(Element e, String name) {
    NodeList l = e.getElementsByTagNameNS("*", name);
    return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
  }
}
