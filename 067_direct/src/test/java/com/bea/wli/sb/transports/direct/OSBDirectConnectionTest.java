/*
 * Checks that a direct-binding connection from OSBDirectConnectionFactory reaches the dispatcher
 * bound in JNDI and maps its replies. Before each test, a dynamic-proxy dispatcher home is rebound
 * under the dispatcher's class name. The home's create returns a dispatcher that acknowledges
 * requests, or throws a transport exception carrying a typed fault message for the reject
 * operation. Each test then builds a connection with the same environment map used for the rebind.
 * It checks either the acknowledged payload or the FaultException's type and payload.
 */
package com.bea.wli.sb.transports.direct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.client.SOAMessage;
import com.bea.wli.sb.transports.client.impl.SBMessageContextImpl;
import com.bea.wli.sb.transports.sb.bean.SBDispatcher;
import com.bea.wli.sb.transports.sb.bean.SBDispatcherHome;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.soa.api.invocation.DirectConnection;
import oracle.soa.api.invocation.FaultException;
import oracle.soa.api.message.Message;

import org.junit.Before;
import org.junit.Test;

/**
 * A SOA composite calls a proxy of the integration server over the direct binding: the message travels as an
 * SOAMessage through the SB transport's dispatcher, bound in JNDI by the server (here the
 * dispatcher answers for the proxy: "reject" operations fail with a fault payload).
 */
public class OSBDirectConnectionTest {
  /**
   * One environment map serves both the InitialContext that rebinds the dispatcher and the
   * connection factory, so both use the same initial context factory.
   */
  private final Map<String, Object> jndi = new HashMap<String, Object>();

  /** A message of the direct binding, with its properties. */
  static class Msg extends HashMap<String, Object> implements Message<String>, Serializable {
    Msg(String payload) { put("payload", payload); }
    public Object getProperty(String name) { return get(name); }
  }

  @Before
  public void bindDispatcher() throws Exception {
    jndi.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    // Apart from getDispatcherName, every call is handled as a dispatch whose first argument is
    // the message context and whose third argument is the transport options.
    final SBDispatcher dispatcher = (SBDispatcher) Proxy.newProxyInstance(SBDispatcher.class.getClassLoader(),
        new Class<?>[] { SBDispatcher.class }, (p, m, a) -> {
          if (m.getName().equals("getDispatcherName"))
            return "SBDispatcher";
          SBMessageContext in = (SBMessageContext) a[0];
          // The connection is expected to deliver the composite's Msg wrapped in an SOAMessage as
          // the request payload.
          Msg request = (Msg) ((SOAMessage) in.getRequestPayload()).getMessage();
          // For reject, the fault Msg is typed OutOfStock with the body no stock, and the
          // exception carries it as an SOAMessage. The second test expects exactly these values
          // back on its FaultException.
          if (((SBTransportOptions) a[2]).getOperationName().equals("reject")) {
            Msg fault = new Msg("no stock");
            fault.put("OSB_FAULT_MSG_TYPE", "OutOfStock");
            throw new SBTransportException("fault", new SOAMessage(fault), "BEA-380000", "1");
          }
          // Any other operation answers with ack plus the request body, so order 5 becomes ack
          // order 5.
          SBMessageContextImpl out = new SBMessageContextImpl();
          out.setResponsePayload(new SOAMessage(new Msg("ack " + request.get("payload"))));
          return out;
        });
    // rebind replaces an earlier binding, so each test's setup can bind again. The home's create
    // returns the dispatcher above, and every other home method returns null.
    new InitialContext(new java.util.Hashtable<String, Object>(jndi)).rebind("com.bea.wli.sb.transports.sb.bean.SBDispatcher",
        Proxy.newProxyInstance(SBDispatcherHome.class.getClassLoader(), new Class<?>[] { SBDispatcherHome.class },
            (p, m, a) -> m.getName().equals("create") ? dispatcher : null));
  }

  @Test
  public void requestReturnsTheProxysResponse() throws Exception {
    // orders/OrderIntake names the proxy, and the place operation takes the acknowledging branch
    // of the dispatcher.
    DirectConnection conn = OSBDirectConnectionFactory.newInstance().createConnection("orders/OrderIntake", jndi);
    Message<String> response = conn.request("place", new Msg("order 5"));
    assertEquals("ack order 5", response.getProperty("payload"));
  }

  @Test
  public void faultPayloadBecomesAFaultOfItsType() throws Exception {
    DirectConnection conn = OSBDirectConnectionFactory.newInstance().createConnection("orders/OrderIntake", jndi);
    try {
      // reject makes the dispatcher throw, so reaching fail means the exception was not turned
      // into a business fault.
      conn.request("reject", new Msg("order 6"));
      fail("a fault payload is a business fault");
    } catch (FaultException e) {
      assertEquals("OutOfStock", e.getFaultType());
      assertEquals("no stock", e.getFaultMessage().getProperty("payload"));
    }
  }
}
