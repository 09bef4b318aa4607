// Stand-in for the application server's SOAP message context (weblogic.wsee.message.soap.SoapMessageContext):
// a SOAP 1.1 or 1.2 message, properties kept in a map, and the fault raised while handling it.
package weblogic.wsee.message.soap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPMessage;

import weblogic.wsee.message.WlMessageContext;

public class SoapMessageContext implements SOAPMessageContext, WlMessageContext {
  private final boolean soap12;
  private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
  private SOAPMessage message;
  private Throwable fault;
  private String[] roles = new String[0];

  public SoapMessageContext() {
    this(false);
  }

  public SoapMessageContext(boolean soap12) {
    this.soap12 = soap12;
  }

  public boolean isSoap12() {
    return soap12;
  }

  public SOAPMessage getMessage() {
    return message;
  }

  public void setMessage(SOAPMessage message) {
    this.message = message;
  }

  public String[] getRoles() {
    return roles;
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }

  public void removeProperty(String name) {
    properties.remove(name);
  }

  public boolean containsProperty(String name) {
    return properties.containsKey(name);
  }

  public Iterator getPropertyNames() {
    return properties.keySet().iterator();
  }

  public Throwable getFault() {
    return fault;
  }

  public boolean hasFault() {
    return fault != null;
  }

  public void setFault(Throwable fault) {
    this.fault = fault;
  }

  private weblogic.wsee.ws.dispatch.Dispatcher dispatcher;

  public weblogic.wsee.ws.dispatch.Dispatcher getDispatcher() {
    return dispatcher;
  }

  public void setDispatcher(weblogic.wsee.ws.dispatch.Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  private final SoapMsgHeaders headers = new SoapMsgHeaders();

  public weblogic.wsee.message.MsgHeaders getHeaders() {
    return headers;
  }
}
