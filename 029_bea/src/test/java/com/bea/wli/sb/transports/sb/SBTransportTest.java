/*
 * Runs the outbound SB transport against fakes made with dynamic proxies. @BeforeClass binds a
 * dispatcher home in WebLogic JNDI and installs a runtime helper that runs scheduled tasks inline.
 * Each test sends through SBOutboundMessageContext and reads one line from the listener's queue,
 * while the fake dispatcher records the call it received in the shared seen map. The last test
 * instead creates two outbound endpoints on one URI through SBTransportProvider, deletes one and
 * checks that the URI's connection pool survives.
 */
package com.bea.wli.sb.transports.sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.impl.SBMessageContextImpl;
import com.bea.wli.sb.transports.client.impl.SBMessageImmutable;
import com.bea.wli.sb.transports.sb.bean.SBDispatcher;
import com.bea.wli.sb.transports.sb.bean.SBDispatcherHome;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.security.auth.Subject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A business service sends over the SB transport to a proxy on this server: the outbound context
 * builds the SB message, takes a pooled connection for the proxy's uri and calls the SB dispatcher
 * that the server binds in JNDI. The proxy is on this server, so the call goes to its local
 * dispatcher with the message as the outbound side built it. The dispatcher here stands for the
 * inbound side and answers the proxy's reply.
 */
public class SBTransportTest {
  /**
   * Holds only the latest dispatcher call; it is static and never cleared, so each test reads it
   * right after its own send.
   */
  static final Map<String, Object> seen = new HashMap<String, Object>();

  static class Helper extends TransportManagerHelper {
    /**
     * install does not keep the new Helper, so its effect comes from the TransportManagerHelper
     * constructor.
     */
    Helper(TransportManagerHelper.I i) { super(i); }

    /** The service bus runtime runs the reply task on the caller's thread. */
    static void install() {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            // Running the task at once means the listener has added its result before send
            // returns, which is why the tests poll without waiting.
            if (m.getName().equals("schedule"))
              ((Runnable) a[0]).run();
            // A proxy may not return null for a primitive return type, since unboxing would throw
            // NullPointerException, so boolean methods answer false.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
          }));
    }
  }

  @BeforeClass
  public static void server() throws Exception {
    // The InitialContext used below then resolves through WebLogic's JNDI.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    final SBDispatcher dispatcher = (SBDispatcher) Proxy.newProxyInstance(SBDispatcher.class.getClassLoader(),
        new Class<?>[] { SBDispatcher.class }, (p, m, a) -> {
          if (m.getName().equals("invokeWithImmutable")) {
            SBMessageImmutable call = (SBMessageImmutable) a[0];
            SBMessageContext in = call.getMessage();
            seen.put("uri", call.getUri());
            seen.put("payload", in.getRequestPayload());
            seen.put("headers", in.getRequestHeaders());
            // This exception carries code BEA-380000, message "proxy failed" and error payload
            // "<error/>", which the second test expects joined in one line.
            if ("<fail/>".equals(in.getRequestPayload()))
              throw new SBTransportException("proxy failed", "<error/>", "BEA-380000");
            SBMessageContextImpl out = new SBMessageContextImpl();
            // For example, the request "<order id='3'/>" is answered with "<ack><order
            // id='3'/></ack>".
            out.setResponsePayload("<ack>" + in.getRequestPayload() + "</ack>");
            out.setResponseHeaders(new HashMap<String, Object>());
            return new SBMessageImmutable(out);
          }
          return m.getName().equals("getDispatcherName") ? "SBDispatcher" : null;
        });
    // rebind replaces any earlier binding under this name; the home's create hands out the one
    // dispatcher every time.
    new InitialContext().rebind("com.bea.wli.sb.transports.sb.bean.SBDispatcher",
        Proxy.newProxyInstance(SBDispatcherHome.class.getClassLoader(), new Class<?>[] { SBDispatcherHome.class },
            (p, m, a) -> m.getName().equals("create") ? dispatcher : null));
    Helper.install();
  }

  @Test
  public void outboundSendReachesTheProxyDispatcherAndTheReplyComesBack() throws Exception {
    BlockingQueue<String> results = send("sb:OrderIntake", "<order id='3'/>");

    assertEquals("sb:OrderIntake", seen.get("uri"));
    assertEquals("<order id='3'/>", seen.get("payload"));
    // The header comes from the request metadata that send sets up.
    assertEquals("high", ((Map<?, ?>) seen.get("headers")).get("priority"));
    assertEquals("reply:<ack><order id='3'/></ack>", results.poll());
  }

  @Test
  public void proxyErrorWithPayloadReachesTheListenerAsError() throws Exception {
    // The listener's error line joins code, message and the response payload, here the error
    // payload of the proxy's exception.
    assertEquals("error:BEA-380000:proxy failed|<error/>", send("sb:FailingIntake", "<fail/>").poll());
  }

  @Test
  public void deletingOneOfTwoBusinessServicesOnAUriKeepsThePoolOfTheOther() throws Exception {
    // first is final because the Delete fake's lambda captures it.
    final Ref first = new Ref("BusinessService", new String[] { "orders", "FirstSender" });
    Ref second = new Ref("BusinessService", new String[] { "orders", "SecondSender" });
    SBTransportProvider provider = SBTransportProvider.getInstance();
    createBusinessService(provider, first, "sb:SharedIntake");
    createBusinessService(provider, second, "sb:SharedIntake");

    provider.deleteEndPoint((EndPointOperations.Delete) Proxy.newProxyInstance(
        EndPointOperations.Delete.class.getClassLoader(), new Class<?>[] { EndPointOperations.Delete.class },
        (p, m, a) -> m.getName().equals("getRef") ? first : null));

    // second still names sb:SharedIntake, so its pool must outlive the deletion of first.
    assertTrue(provider.getConnectionFactory().has("sb:SharedIntake"));
  }

  /**
   * Registers an outbound endpoint for ref on uri through a Create fake that answers only getRef
   * and getEndPointConfiguration; every other call gets null.
   */
  private static void createBusinessService(SBTransportProvider provider, final Ref ref, String uri) throws Exception {
    final EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("sb");
    config.setInbound(false);
    config.addNewURI().setValue(uri);
    config.setProviderSpecific(SBEndPointConfiguration.Factory.newInstance());
    provider.createEndPoint((EndPointOperations.Create) Proxy.newProxyInstance(
        EndPointOperations.Create.class.getClassLoader(), new Class<?>[] { EndPointOperations.Create.class },
        (p, m, a) -> m.getName().equals("getRef") ? ref : m.getName().equals("getEndPointConfiguration") ? config : null));
  }

  /** A business service's send of payload to the proxy at uri; the listener's results. */
  private static BlockingQueue<String> send(String uri, final String payload) throws Exception {
    // The pool for uri is made first, since the outbound context takes its connection from a pool
    // for the uri.
    SBTransportProvider.getInstance().getConnectionFactory().newPool(uri);
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("sb");
    config.setInbound(false);
    // The endpoint's config carries no URI; the uri reaches the context through options below.
    final SBTransportEndPoint ep = new SBTransportEndPoint(
        new Ref("BusinessService", new String[] { "orders", "OrderIntake" }), config);
    final SBRequestMetaDataImpl md = new SBRequestMetaDataImpl();
    md.getHeaders().setHeader("priority", "high");
    // The caller's identity is an empty Subject.
    final CredentialCallback caller = (CredentialCallback) Proxy.newProxyInstance(
        CredentialCallback.class.getClassLoader(), new Class<?>[] { CredentialCallback.class },
        (p, m, a) -> m.getName().equals("getSubject") ? new Subject() : null);
    ServiceTransportSender sender = (ServiceTransportSender) Proxy.newProxyInstance(
        ServiceTransportSender.class.getClassLoader(), new Class<?>[] { ServiceTransportSender.class },
        (p, m, a) -> {
          switch (m.getName()) {
            case "getEndPoint": return ep;
            case "getMetaData": return md;
            case "getPayload": return new StringSource(payload);
            case "getCredentialCallback": return caller;
            default: return null;
          }
        });
    TransportOptions options = new TransportOptions();
    options.setURI(new URI(uri));
    options.setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE);
    // Capacity 1: one send gives one result, and a second add would throw IllegalStateException.
    final BlockingQueue<String> results = new ArrayBlockingQueue<String>(1);

    new SBOutboundMessageContext(sender, options).send(new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) {
        try {
          results.add("reply:" + text(ctx.getResponsePayload()));
        } catch (Exception e) {
          results.add("failed:" + e);
        }
      }

      public void onError(OutboundTransportMessageContext ctx, String code, String message) {
        try {
          results.add("error:" + code + ":" + message + "|" + text(ctx.getResponsePayload()));
        } catch (Exception e) {
          results.add("failed:" + e);
        }
      }
    });
    return results;
  }

  private static String text(Source src) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    src.writeTo(out, null);
    // The bytes written with null options are decoded as UTF-8.
    return out.toString("UTF-8");
  }
}
