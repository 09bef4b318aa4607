// Stand-in for the application server's dynamic SOAP client (weblogic.wsee.jaxrpc.SoapDispatch):
// posts a ready SOAP message to the endpoint address over HTTP(S), the reply going to the given
// reply-to endpoint (asynchronous call). The HTTPS connection is opened by the SSL adapter and
// transport info of the invoke properties when they are set.
package weblogic.wsee.jaxrpc;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import weblogic.wsee.addressing.EndpointReference;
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

  /** Sends the request; the response goes to replyTo. Fails when the endpoint refuses it. */
  public void invokeAsync(Object handback, QName operation, SOAPMessage request, EndpointReference replyTo)
      throws IOException, SOAPException {
    Object address = properties.get(ENDPOINT_ADDRESS);
    if (address == null) {
      throw new IOException("No endpoint address for operation " + operation);
    }
    URL url = new URL(address.toString());
    SSLAdapter adapter = (SSLAdapter) invokeProperties.get(SSL_ADAPTER);
    TransportInfo info = (TransportInfo) invokeProperties.get(TRANSPORT_INFO);
    HttpURLConnection conn = adapter != null && "https".equalsIgnoreCase(url.getProtocol())
        ? adapter.openConnection(url, null, info)
        : (HttpURLConnection) url.openConnection();
    conn.setDoOutput(true);
    conn.setRequestMethod("POST");
    String[] ct = request.getMimeHeaders().getHeader("Content-Type");
    conn.setRequestProperty("Content-Type", ct != null && ct.length > 0 ? ct[0] : "text/xml; charset=utf-8");
    conn.setRequestProperty("SOAPAction", "\"\"");
    if (replyTo != null && replyTo.getAddress() != null) {
      conn.setRequestProperty("ReplyTo", replyTo.getAddress());
    }
    request.saveChanges();
    OutputStream out = conn.getOutputStream();
    request.writeTo(out);
    out.close();
    int code = conn.getResponseCode();
    conn.disconnect();
    if (code >= 300) {
      throw new IOException("Endpoint " + url + " answered HTTP " + code);
    }
  }
}
