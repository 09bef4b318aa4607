/*
 * Runs the local transport provider against a proxy TransportManager that records provider
 * registrations and inbound calls in two static queues and answers each inbound message itself; a
 * Helper subclass installs that manager behind TransportManagerHelper. Tests create inbound
 * endpoints directly on the provider and send through provider.sendMessageAsync, reading the
 * listener's single outcome from a one-slot queue. The tests poll without waiting, so they expect
 * the reply to reach the listener before sendMessageAsync returns. The provider is shared by all
 * tests, so each test uses its own service name.
 */
package com.bea.wli.sb.transports.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The local transport as the service bus runs it: the provider registers with the transport
 * manager, a service sends a message to a local proxy's endpoint, the transport manager hands it
 * in as an inbound message, and the proxy's reply comes back to the sender's listener. The
 * transport manager behind TransportManagerHelper stands for the service bus runtime: it runs the
 * proxy, which answers "<pong>" + request, or fails with response code 1 for a "<fail/>" request.
 */
public class LocalTransportTest {
  /**
   * Every provider passed to registerProvider, in order; add throws once ten are held.
   */
  static final BlockingQueue<Object> registered = new ArrayBlockingQueue<Object>(10);
  /**
   * The service Ref of each inbound message, in arrival order.
   */
  static final BlockingQueue<Ref> invoked = new ArrayBlockingQueue<Ref>(10);
  /**
   * The proxy transport manager, shared by the helper and the tests.
   */
  static TransportManager manager;

  /**
   * install builds a Helper and keeps no reference to it, so it acts only through the
   * TransportManagerHelper constructor it calls.
   */
  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install(final TransportManager manager) {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            switch (m.getName()) {
              case "getTransportManager": return manager;
              case "isRuntimeEnabled": return Boolean.TRUE;
              default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }));
    }
  }

  @BeforeClass
  public static void runtime() throws Exception {
    manager = (TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
        new Class<?>[] { TransportManager.class }, (p, m, a) -> {
          // There is no early return, so registerProvider falls through and returns null like
          // every other method.
          if (m.getName().equals("registerProvider"))
            registered.add(a[0]);
          // Runs the proxy service on the caller's thread: it records the target, builds the reply
          // and closes the context before receiveMessage returns.
          if (m.getName().equals("receiveMessage")) {
            InboundTransportMessageContext ctx = (InboundTransportMessageContext) a[0];
            invoked.add(ctx.getEndPoint().getServiceRef());
            String request = text(ctx.getRequestPayload());
            // Compared with the exact serialized request text, so only a payload of exactly
            // "<fail/>" fails.
            if (request.equals("<fail/>")) {
              ResponseMetaData rmd = ctx.createResponseMetaData();
              // Response code 1 and no payload; the test expects the listener's onError with code
              // BEA-380000 and this message.
              rmd.setResponseCode(1);
              rmd.setResponseMessage("service failed");
              ctx.setResponseMetaData(rmd);
            } else {
              // Fresh response metadata with no code set, followed by a payload that wraps the
              // request in pong.
              ctx.setResponseMetaData(ctx.createResponseMetaData());
              ctx.setResponsePayload(new StringSource("<pong>" + request + "</pong>"));
            }
            // Closes with the options receiveMessage received as its second argument.
            ctx.close((TransportOptions) a[1]);
          }
          return null;
        });
    // The helper is installed before the provider is registered.
    Helper.install(manager);
    new LocalTransportProviderFactory().registerProvider(manager);
  }

  @Test
  public void sendToLocalProxyGetsItsReply() throws Exception {
    // peek leaves the registered provider in the queue; assertSame checks that
    // getInstance(manager) returns that same object.
    TransportProvider provider = (TransportProvider) registered.peek();
    assertSame(LocalTransportProvider.getInstance(manager), provider);
    // A name only this test uses, because a second endpoint for a Ref already in use is refused.
    Ref proxy = new Ref("ProxyService", new String[] { "orders", "LocalOrders" });
    TransportEndPoint ep = endpoint(provider, proxy);

    BlockingQueue<String> results = send(provider, ep, "<ping/>");

    // assertSame shows the Ref reached the manager as the same object; poll gives null if nothing
    // arrived.
    assertSame(proxy, invoked.poll());
    // poll does not wait, so the reply must already be in the queue.
    assertEquals("reply:<pong><ping/></pong>", results.poll());
  }

  @Test
  public void nonZeroResponseCodeReachesTheListenerAsError() throws Exception {
    TransportProvider provider = LocalTransportProvider.getInstance(manager);
    TransportEndPoint ep = endpoint(provider, new Ref("ProxyService", new String[] { "orders", "Failing" }));

    // The non-zero code from the proxy service comes back as onError, formatted by send as
    // error:code:message.
    assertEquals("error:BEA-380000:service failed", send(provider, ep, "<fail/>").poll());
  }

  @Test
  public void secondEndpointForTheSameServiceIsRefused() throws Exception {
    TransportProvider provider = LocalTransportProvider.getInstance(manager);
    Ref proxy = new Ref("ProxyService", new String[] { "orders", "Twice" });
    // The first create succeeds; the second, with the same Ref, must throw TransportException.
    assertNotNull(endpoint(provider, proxy));
    try {
      endpoint(provider, proxy);
      fail("a second endpoint for one service");
    } catch (TransportException expected) {
    }
  }

  private static BlockingQueue<String> send(TransportProvider provider, final TransportEndPoint ep,
      final String payload) throws Exception {
    // The sender answers only getEndPoint, getMetaData and getPayload; every other method returns
    // null.
    ServiceTransportSender sender = (ServiceTransportSender) Proxy.newProxyInstance(
        ServiceTransportSender.class.getClassLoader(), new Class<?>[] { ServiceTransportSender.class },
        (p, m, a) -> {
          switch (m.getName()) {
            case "getEndPoint": return ep;
            case "getMetaData": return ep.createRequestMetaData();
            case "getPayload": return new StringSource(payload);
            default: return null;
          }
        });
    // One slot, since each send expects a single outcome.
    final BlockingQueue<String> results = new ArrayBlockingQueue<String>(1);
    provider.sendMessageAsync(sender, new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) {
        try {
          // Reading the reply payload can throw; that is recorded with a "failed:" prefix instead
          // of being thrown.
          results.add("reply:" + text(ctx.getResponsePayload()));
        } catch (Exception e) {
          results.add("failed:" + e);
        }
      }

      public void onError(OutboundTransportMessageContext ctx, String code, String message) {
        // Recorded as error:code:message.
        results.add("error:" + code + ":" + message);
      }
    }, new TransportOptions());
    return results;
  }

  private static TransportEndPoint endpoint(TransportProvider provider, final Ref ref) throws Exception {
    // The configuration sets only the provider ID and inbound true.
    final EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId(LocalTransportProvider.ID);
    config.setInbound(true);
    // Each endpoint creation gets its own empty scratch pad.
    final Map<Object, Object> scratch = new HashMap<Object, Object>();
    // Presents a create operation for a new, enabled, non-compensating endpoint with this Ref and
    // configuration.
    return provider.createEndPoint(new EndPointOperations.Create() {
      public EndPointOperations.EndPointOperationTypeEnum getType() { return EndPointOperations.EndPointOperationTypeEnum.CREATE; }
      public Ref getRef() { return ref; }
      public boolean isCompensating() { return false; }
      public Map getScratchPad() { return scratch; }
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      public boolean isNew() { return true; }
      public boolean isEnabled() { return true; }
    });
  }

  private static String text(Source src) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Writes with null options and decodes as UTF-8.
    src.writeTo(out, null);
    return out.toString("UTF-8");
  }
}
