/*
 * Tests the tuxedo transport's outbound sends, /Q enqueue and inbound calls against the
 * TuxedoConnectionFactory bound in JNDI as tuxedo.services.TuxedoConnection. server() runs once
 * before all tests: it binds that factory and a TransactionManager, then installs a
 * TransportManagerHelper built from dynamic proxies. Outbound tests advertise a service on the
 * shared domains object and call send(), which builds a business-service endpoint from config()
 * and reports each outcome as a single string in a queue (reply:, ack:, error: or failed:).
 * Inbound tests pass a TPServiceInformation to TuxedoTask or TuxedoInboundMessageContext and read
 * the answer from a TPRequestAsyncReply.
 */
package com.bea.wli.sb.transports.tuxedo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.TransactionManager;

import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPRequestAsyncReply;
import weblogic.wtc.jatmi.TPServiceInformation;
import weblogic.wtc.jatmi.TypedBuffer;
import weblogic.wtc.jatmi.TypedCArray;
import weblogic.wtc.jatmi.TypedString;

/**
 * The transaction-monitor transport against the stand-in of the transaction-monitor domains behind the gateway (the gateway's
 * connection factory in JNDI): a business service's call reaches the remote service with the buffer
 * the transport built and the reply comes back; a message goes onto a /Q queue; and a call of an
 * exported service runs the proxy's pipeline and answers the caller. The transport manager here
 * stands for the service bus runtime: it converts with the transport's transformer, describes every
 * service as an XML service, runs scheduled work at once and runs the inbound pipeline.
 */
public class TuxedoTransportTest {
  /**
   * One factory is shared by all tests, and each test advertises its service under its own name.
   */
  static final TuxedoConnectionFactory domains = new TuxedoConnectionFactory();
  /**
   * BS is the business service behind every send(); PS is the proxy used by the inbound tests.
   */
  static final Ref BS = new Ref("BusinessService", new String[] { "orders", "Orders" });
  static final Ref PS = new Ref("ProxyService", new String[] { "orders", "OrderIntake" });

  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install() {
      // Every service is described with the ABSTRACT_XML binding type; every other BindingTypeInfo
      // method returns null.
      final BindingTypeInfo xml = (BindingTypeInfo) Proxy.newProxyInstance(BindingTypeInfo.class.getClassLoader(),
          new Class<?>[] { BindingTypeInfo.class },
          (p, m, a) -> m.getName().equals("getType") ? BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML : null);
      // Only two methods give an answer. getTransformer returns a new TuxedoTransformer on each
      // call, and receiveMessage runs pipeline synchronously on the calling thread. Every other
      // method returns null.
      final TransportManager manager = (TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
          new Class<?>[] { TransportManager.class }, (p, m, a) -> {
            if (m.getName().equals("getTransformer"))
              return new TuxedoTransformer();
            if (m.getName().equals("receiveMessage")) // the proxy's pipeline: acknowledge the request
              pipeline((InboundTransportMessageContext) a[0], (TransportOptions) a[1]);
            return null;
          });
      // getServiceInfo wraps the requested ref with the XML binding, and schedule runs the
      // Runnable at once on the caller's thread. Any other method returns FALSE when its return
      // type is boolean and null otherwise, because a proxy that returns null for a primitive
      // return type throws.
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(), new Class<?>[] { I.class },
          (p, m, a) -> {
            switch (m.getName()) {
              case "getTransportManager": return manager;
              case "getServiceInfo": return new ServiceInfo((Ref) a[0], null, xml);
              case "schedule": ((Runnable) a[0]).run(); return null;
              default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }));
    }

    /**
     * Reads the request as UTF-8 text, sets new response metadata and a payload of ack wrapped
     * around that text, then closes the context, which sends the reply. For example, <order
     * id='5'/> comes back as <ack><order id='5'/></ack>.
     */
    static void pipeline(InboundTransportMessageContext ctx, TransportOptions options) throws Exception {
      String request = text(ctx.getRequestPayload());
      ResponseMetaData md = ctx.createResponseMetaData();
      ctx.setResponseMetaData(md);
      ctx.setResponsePayload(new StringSource("<ack>" + request + "</ack>"));
      ctx.close(options);
    }
  }

  @BeforeClass
  public static void server() throws Exception {
    // The WebLogic initial context factory is set before the first InitialContext, so the rebinds
    // below use it.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    InitialContext jndi = new InitialContext();
    // Every method of this TransactionManager returns null.
    jndi.rebind("javax.transaction.TransactionManager", Proxy.newProxyInstance(
        TransactionManager.class.getClassLoader(), new Class<?>[] { TransactionManager.class }, (p, m, a) -> null));
    // The shared factory is bound under the same name that the server test uses to look up the
    // gateway.
    jndi.rebind("tuxedo.services.TuxedoConnection", domains);
    // The helper is installed last, once JNDI holds both objects.
    Helper.install();
  }

  @Test
  public void outboundCallReachesTheTuxedoServiceAndTheReplyComesBack() throws Exception {
    // Capacity 3: the service records buffer type, text and flags in that order, and the asserts
    // poll them in the same order.
    final BlockingQueue<Object> called = new ArrayBlockingQueue<Object>(3);
    domains.advertise("TOUPPER", (call, answer) -> {
      TypedBuffer data = call.getServiceData();
      called.add(data.getType());
      called.add(data.toString());
      called.add(call.getServiceFlags());
      // The reply is the request in upper case, so <order id='3'/> comes back as <ORDER ID='3'/>.
      call.setReplyBuffer(new TypedString(data.toString().toUpperCase()));
      answer.success(call);
    });

    // A response is required, in the default REQUEST_RESPONSE mode with a 30-second timeout.
    BlockingQueue<String> results = send("tuxedo:TOUPPER", true, "<order id='3'/>");

    assertEquals("STRING", called.poll(5, TimeUnit.SECONDS));
    assertEquals("<order id='3'/>", called.poll(5, TimeUnit.SECONDS));
    assertEquals(0, called.poll(5, TimeUnit.SECONDS)); // a reply is wanted: no TPNOREPLY
    assertEquals("reply:<ORDER ID='3'/>", results.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void failedServiceReachesTheListenerAsServiceFailure() throws Exception {
    // The service fails with tperrno 11. The listener gets onError with code BEA-380001 and never
    // a reply.
    domains.advertise("REFUSE", (call, answer) -> answer.failure(new TPException(11, "refused")));

    assertEquals("error:BEA-380001", send("tuxedo:REFUSE", true, "<order/>").poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void unansweredCallTimesOutAndALateReplyIsDropped() throws Exception {
    final BlockingQueue<TPRequestAsyncReply> pending = new ArrayBlockingQueue<TPRequestAsyncReply>(1);
    // The service never answers by itself; it keeps its reply handle so the test can answer late.
    domains.advertise("SLOW", (call, answer) -> pending.add(answer));

    // The timeout is 1 second, so the listener's error BEA-380000 arrives well within the 5-second
    // poll.
    BlockingQueue<String> results = send("tuxedo:SLOW", true, "<order/>", 1);
    assertEquals("error:BEA-380000", results.poll(5, TimeUnit.SECONDS));
    // Answering after the timeout must not produce a second outcome, so nothing may appear within
    // 500 ms. success is given null here.
    pending.poll(1, TimeUnit.SECONDS).success(null);
    assertNull(results.poll(500, TimeUnit.MILLISECONDS));
  }

  @Test
  public void oneWayCallGoesWithoutReplyAndIsAcknowledgedAtOnce() throws Exception {
    final BlockingQueue<Object> flags = new ArrayBlockingQueue<Object>(1);
    // The service only records its flags and never answers.
    domains.advertise("LOG", (call, answer) -> flags.add(call.getServiceFlags()));

    // With responseRequired false, the listener is called without a response payload and with a
    // null queue correlation id, giving ack:null.
    assertEquals("ack:null", send("tuxedo:LOG", false, "<event/>").poll(5, TimeUnit.SECONDS));
    assertEquals(0x4, flags.poll(5, TimeUnit.SECONDS)); // TPNOREPLY
  }

  @Test
  public void oneWayCallOfAServiceThatRequiresAResponseIsAcknowledged() throws Exception {
    final BlockingQueue<Object> flags = new ArrayBlockingQueue<Object>(1);
    domains.advertise("AUDIT", (call, answer) -> flags.add(call.getServiceFlags()));

    BlockingQueue<String> results =
        send("tuxedo:AUDIT", true, "<event/>", 30, "STRING", TransportOptions.ModeEnum.REQUEST_ONLY);
    assertEquals("ack:null", results.poll(5, TimeUnit.SECONDS));
    assertEquals(0x4, flags.poll(5, TimeUnit.SECONDS)); // TPNOREPLY
  }

  @Test
  public void xOctetRequestBufferReachesTheServiceAsXOctet() throws Exception {
    final BlockingQueue<Object> called = new ArrayBlockingQueue<Object>(2);
    domains.advertise("OCTETS", (call, answer) -> {
      TypedBuffer data = call.getServiceData();
      called.add(data.getType());
      // An X_OCTET buffer arrives as a TypedCArray; decoding its carray bytes with the platform
      // charset gives back the request text.
      called.add(new String(((TypedCArray) data).carray));
      // The request buffer is returned unchanged as the reply, so the listener reads the same
      // text.
      call.setReplyBuffer(data);
      answer.success(call);
    });

    BlockingQueue<String> results =
        send("tuxedo:OCTETS", true, "<order id='6'/>", 30, "X_OCTET", TransportOptions.ModeEnum.REQUEST_RESPONSE);
    assertEquals("X_OCTET", called.poll(5, TimeUnit.SECONDS));
    assertEquals("<order id='6'/>", called.poll(5, TimeUnit.SECONDS));
    assertEquals("reply:<order id='6'/>", results.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void queueSendPutsTheMessageOnTheQueueAndAcknowledgesItsCorrelationId() throws Exception {
    // A tuxedo-queue URI names the queue space and queue as QSPACE/ORDERQ. No reply is wanted, so
    // the listener gets an ack.
    BlockingQueue<String> results = send("tuxedo-queue:QSPACE/ORDERQ", false, "<order id='4'/>");

    String ack = results.poll(5, TimeUnit.SECONDS);
    // Each queued entry is an array holding the EnqueueRequest and the message buffer. The ack
    // must carry the same correlation id that the request held.
    List<Object[]> q = domains.queue("QSPACE", "ORDERQ");
    assertEquals(1, q.size());
    assertEquals("<order id='4'/>", q.get(0)[1].toString());
    assertEquals("ack:" + new String(((EnqueueRequest) q.get(0)[0]).getCorrid()), ack);
  }

  @Test
  public void inboundCallRunsTheProxyAndRepliesToTheCaller() throws Exception {
    // The inbound endpoint for PS with URI ORDERS is created through the provider before the call
    // below, which is addressed to ORDERS.
    final EndPointConfiguration config = config(true, "ORDERS", 0);
    // The Create proxy answers getRef and getEndPointConfiguration; every other method returns
    // null.
    TuxedoTransportProvider.getInstance().createEndPoint((EndPointOperations.Create) Proxy.newProxyInstance(
        EndPointOperations.Create.class.getClassLoader(), new Class<?>[] { EndPointOperations.Create.class },
        (p, m, a) -> m.getName().equals("getRef") ? PS : m.getName().equals("getEndPointConfiguration") ? config : null));
    final BlockingQueue<String> answers = new ArrayBlockingQueue<String>(1);

    // A STRING request with flags 0. The answer is recorded as type:buffer and goes through
    // Helper.pipeline, giving STRING:<ack><order id='5'/></ack>.
    new TuxedoTask().service(new TPServiceInformation("ORDERS", new TypedString("<order id='5'/>"), 0),
        new TPRequestAsyncReply() {
          public void success(Reply reply) {
            answers.add(reply.getReplyBuffer().getType() + ":" + reply.getReplyBuffer());
          }

          public void failure(TPException failure) {
            answers.add("failure:" + failure.gettperrno());
          }
        });

    assertEquals("STRING:<ack><order id='5'/></ack>", answers.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void replyWithoutResponseMetadataStillReachesTheCaller() throws Exception {
    // The endpoint is built directly rather than through the provider, and the test closes the
    // context itself instead of a pipeline.
    TuxedoEndPoint ep = new TuxedoEndPoint(TuxedoTransportProvider.getInstance(), PS, config(true, "NOMETA", 0));
    final BlockingQueue<String> answers = new ArrayBlockingQueue<String>(1);
    TuxedoInboundMessageContext ctx = new TuxedoInboundMessageContext(ep,
        new TPServiceInformation("NOMETA", new TypedString("<order/>"), 0), new TPRequestAsyncReply() {
          public void success(Reply reply) {
            answers.add(reply.getReplyBuffer().getType() + ":" + reply.getReplyBuffer());
          }

          public void failure(TPException failure) {
            answers.add("failure:" + failure.gettperrno());
          }
        });

    ctx.setResponsePayload(new StringSource("<ack/>")); // the pipeline sets no response metadata
    // close must reply even though no response metadata was ever set; the expected STRING type
    // matches the endpoint's reply-buffer-type.
    ctx.close(new TransportOptions());
    assertEquals("STRING:<ack/>", answers.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void secondEndpointOfAServiceIsRefused() throws Exception {
    final Ref ref = new Ref("ProxyService", new String[] { "orders", "Twice" });
    final EndPointConfiguration config = config(true, "TWICE", 0);
    EndPointOperations.Create create = (EndPointOperations.Create) Proxy.newProxyInstance(
        EndPointOperations.Create.class.getClassLoader(), new Class<?>[] { EndPointOperations.Create.class },
        (p, m, a) -> m.getName().equals("getRef") ? ref : m.getName().equals("getEndPointConfiguration") ? config : null);
    // The first createEndPoint succeeds. The second, with the same ref, must throw a
    // TransportException whose message names the ref.
    TuxedoTransportProvider.getInstance().createEndPoint(create);
    try {
      TuxedoTransportProvider.getInstance().createEndPoint(create);
      fail("a second endpoint of the service was made");
    } catch (TransportException expected) {
      assertEquals("An endpoint for the service " + ref + " already exists.", expected.getMessage());
    }
  }

  /** An endpoint's configuration: strings both ways; outbound, waiting timeout seconds for a reply. */
  private static EndPointConfiguration config(boolean inbound, String uri, long timeout) {
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("tuxedo");
    config.setInbound(inbound);
    config.addNewURI().setValue(uri);
    TuxedoEndPointConfiguration tux = TuxedoEndPointConfiguration.Factory.newInstance();
    // Inbound configs get STRING replies with a response required; outbound configs get STRING
    // requests and the timeout. send() later overrides responseRequired and the buffer type.
    if (inbound) {
      TuxedoInboundProperties in = tux.addNewInboundProperties();
      in.setReplyBufferType("STRING");
      in.setResponseRequired(true);
    } else {
      TuxedoOutboundProperties out = tux.addNewOutboundProperties();
      out.setRequestBufferType("STRING");
      out.setTimeout(timeout);
    }
    // Set after tux is filled in, because XMLBeans setters copy the value they are given.
    config.setProviderSpecific(tux);
    return config;
  }

  /** A business service's send of the payload to uri; the listener's results. */
  private static BlockingQueue<String> send(String uri, boolean responseRequired, final String payload) throws Exception {
    // Default timeout of 30 seconds.
    return send(uri, responseRequired, payload, 30);
  }

  /** The same, waiting timeout seconds for the reply. */
  private static BlockingQueue<String> send(String uri, boolean responseRequired, final String payload, long timeout)
      throws Exception {
    // Defaults to STRING request buffers and REQUEST_RESPONSE mode.
    return send(uri, responseRequired, payload, timeout, "STRING", TransportOptions.ModeEnum.REQUEST_RESPONSE);
  }

  /** The same, with the request buffer type and the mode of the send. */
  private static BlockingQueue<String> send(String uri, boolean responseRequired, final String payload, long timeout,
      String bufferType, TransportOptions.ModeEnum mode) throws Exception {
    EndPointConfiguration config = config(false, uri, timeout);
    TuxedoEndPointConfiguration tux = TuxedoUtil.getTuxedoConfig(config);
    tux.getOutboundProperties().setResponseRequired(responseRequired);
    tux.getOutboundProperties().setRequestBufferType(bufferType);
    // tux is set back after the changes, so they reach config whether or not getTuxedoConfig
    // returned a copy.
    config.setProviderSpecific(tux);
    // Every send builds its own endpoint for BS.
    final TuxedoEndPoint ep = new TuxedoEndPoint(TuxedoTransportProvider.getInstance(), BS, config);
    // The sender returns the endpoint, UTF-8 request metadata and a new StringSource of the
    // payload; every other method returns null.
    ServiceTransportSender sender = (ServiceTransportSender) Proxy.newProxyInstance(
        ServiceTransportSender.class.getClassLoader(), new Class<?>[] { ServiceTransportSender.class },
        (p, m, a) -> {
          switch (m.getName()) {
            case "getEndPoint": return ep;
            case "getMetaData": return new TuxedoRequestMetaDataImpl("UTF-8");
            case "getPayload": return new StringSource(payload);
            default: return null;
          }
        });
    TransportOptions options = new TransportOptions();
    options.setURI(new URI(uri));
    // The mode decides between a one-way send and a request-response call, as the REQUEST_ONLY
    // test shows.
    options.setMode(mode);
    // Holds the single outcome of this send.
    final BlockingQueue<String> results = new ArrayBlockingQueue<String>(1);

    TuxedoTransportProvider.getInstance().sendMessageAsync(sender, new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) {
        try {
          // A response payload means a reply arrived. Without one, the outcome is an ack carrying
          // the queue correlation id from the response metadata, which is null for a plain one-way
          // call.
          Source reply = ctx.getResponsePayload();
          results.add(reply != null ? "reply:" + text(reply)
              : "ack:" + ((TuxedoResponseMetaDataImpl) ctx.getResponseMetaData()).getQCorrID());
        } catch (Exception e) {
          results.add("failed:" + e);
        }
      }

      public void onError(OutboundTransportMessageContext ctx, String code, String message) {
        // Only the error code is kept, since the assertions compare codes alone.
        results.add("error:" + code);
      }
    }, options);
    return results;
  }

  /**
   * Writes the source with default options and decodes it as UTF-8; used for replies here and for
   * requests in Helper.pipeline.
   */
  static String text(Source source) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    source.writeTo(out, new TransformOptions());
    return out.toString("UTF-8");
  }
}
