/*
 * Runs the file transport as the service bus would, inside one JVM, with dynamic proxies answering
 * for the platform, the transport manager, the transaction manager, the message-driven context and
 * the JMS messages. runtime sets these up once for the class, and the recording transport manager
 * feeds two static queues that the tests read with a timeout. Inbound tests go through poll, which
 * creates an endpoint over a temporary folder and runs one poll by hand. They then pass each
 * published task to a listener built by listener(), wrapped in a message built by message(). Every
 * inbound endpoint uses the same reference, orders/OrderIntake, so poll deletes it before creating
 * it again.
 */
package com.bea.wli.sb.transports.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.WorkManagerService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.file.resource.FileNameFilterImpl;
import com.bea.wli.sb.transports.file.resource.FileResource;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.poller.listener.PolledMessageListenerMDB;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenContext;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.application.ApplicationLifecycleEvent;

/**
 * The file transport as the service bus runs it: the provider registers with the transport manager,
 * a file dropped in a polled folder is picked up by the poller and handed to the inbound endpoint,
 * and an outbound send writes its file. The transport manager behind TransportManagerHelper stands
 * for the service bus runtime: it records what the transport hands it and runs work on the work
 * manager service.
 */
public class FileTransportTest {
  /**
   * Fresh for each test, so every test may create folders named in, stage, error, archive or out
   * without clashing with another test.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Class-wide because the configuration service built in runtime serves all tests; its domain and
   * tmp folders must outlast each single test.
   */
  @ClassRule
  public static TemporaryFolder domain = new TemporaryFolder();

  /**
   * Holds each provider passed to registerProvider; add throws IllegalStateException once ten
   * entries wait unread, and that exception would come out of the proxied call.
   */
  static final BlockingQueue<Object> registered = new ArrayBlockingQueue<Object>(10);
  /**
   * Each entry has the form service full name|fileName header|payload and is read back with a
   * timeout by the inbound test.
   */
  static final BlockingQueue<String> received = new ArrayBlockingQueue<String>(10);

  /**
   * install builds a Helper and keeps no reference to it, so whatever it achieves comes from
   * handing the proxy to the constructor of TransportManagerHelper.
   */
  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install(final TransportManager manager) {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            // Answers by method name only. getTransportManager returns the recording manager, and
            // schedule hands its Runnable and second argument to the work manager service. Any
            // other method returns false when its result type is boolean and null otherwise.
            switch (m.getName()) {
              case "getTransportManager": return manager;
              case "schedule": WorkManagerService.get().schedule((Runnable) a[0], (String) a[1]); return null;
              default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
          }));
    }
  }

  @BeforeClass
  public static void runtime() throws Exception {
    // a runtime server, without configuration management
    PlatformFactory.init((Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
        new Class<?>[] { Platform.class, InstanceConfiguration.class },
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    // The standalone configuration service keeps its data under the class folder's domain
    // subfolder and uses tmp as its scratch folder.
    ALSBConfigService.initialize(StandaloneConfigService.createConfigService(domain.newFolder("domain").getPath(),
        "file-test", new ProductInfo("Test", "1.0"), domain.newFolder("tmp")),
        new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    TransportManager manager = (TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
        new Class<?>[] { TransportManager.class }, (p, m, a) -> {
          // Records the provider, then returns null like every other method of this proxy.
          if (m.getName().equals("registerProvider"))
            registered.add(a[0]);
          if (m.getName().equals("receiveMessage")) {
            InboundTransportMessageContext ctx = (InboundTransportMessageContext) a[0];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole request payload is written to a buffer and decoded as UTF-8 before it is
            // inspected.
            ctx.getRequestPayload().writeTo(out, null);
            // A payload containing reject makes receiveMessage throw TransportException before
            // anything is recorded. This is how the rejection test fails a task, and such a file
            // never reaches received.
            if (out.toString("UTF-8").contains("reject"))
              throw new TransportException("rejected by the service");
            // Example: for order1.xml polled from the in folder this records orders/OrderIntake,
            // then the absolute path of order1.xml, then <order id='1'/>, joined by bars.
            received.add(ctx.getEndPoint().getServiceRef().getFullName() + "|"
                + ctx.getRequestMetaData().getHeaders().getHeader("fileName") + "|" + out.toString("UTF-8"));
          }
          return null;
        });
    // Installed after the manager proxy exists, because the helper's proxy returns that very
    // object.
    Helper.install(manager);
    // the server's transaction manager, in which the poller's listener runs each task
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    final Transaction tx = (Transaction) Proxy.newProxyInstance(Transaction.class.getClassLoader(),
        new Class<?>[] { Transaction.class }, (p, m, a) -> null);
    // rebind replaces any binding already under this name instead of failing; getTransaction
    // always returns tx, and every other method returns null.
    new InitialContext().rebind("javax.transaction.TransactionManager", Proxy.newProxyInstance(
        TransactionManager.class.getClassLoader(), new Class<?>[] { TransactionManager.class },
        (p, m, a) -> m.getName().equals("getTransaction") ? tx : null));
  }

  @Test
  public void applicationListenerRegistersTheProvider() throws Exception {
    new ApplicationListener().preStart(new ApplicationLifecycleEvent());
    // poll with a timeout makes a missing registration fail after five seconds instead of hanging;
    // assertSame demands the provider singleton itself.
    assertSame(FileTransportProvider.getInstance(), registered.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void fileDroppedInPolledFolderReachesTheInboundEndpoint() throws Exception {
    File dropped = new File(tmp.newFolder("in"), "order1.xml");
    List<PublishedTask> tasks = poll(dropped, "<order id='1'/>");
    // One dropped file matching the *.xml mask yields exactly one published task.
    assertEquals(1, tasks.size());
    assertFalse("the poller moves the file out of the polled folder", dropped.exists());
    // A redelivery limit of 1 is passed for this delivery, which is expected to succeed.
    listener().onMessage(message(tasks.get(0), 1));
    assertEquals("orders/OrderIntake|" + dropped.getAbsolutePath() + "|<order id='1'/>",
        received.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void fileTheServiceRejectsGoesToTheErrorFolderOnceNotRedelivered() throws Exception {
    File dropped = new File(tmp.newFolder("in"), "order2.xml");
    List<PublishedTask> tasks = poll(dropped, "<reject/>");
    try {
      // With a redelivery limit of 0, this first delivery is the last one the queue allows. The
      // test expects the failure to come out of onMessage as EJBException and the file to be in
      // the error folder already.
      listener().onMessage(message(tasks.get(0), 0));
      fail("the listener rolls back a failed task");
    } catch (EJBException expected) {
    }
    File[] errors = new File(tmp.getRoot(), "error").listFiles();
    assertEquals(1, errors.length);
    // endsWith rather than equals, so any prefix the name gets in the error folder before
    // order2.xml is accepted.
    assertTrue(errors[0].getName(), errors[0].getName().endsWith("order2.xml"));
  }

  @Test
  public void maskEndingInALiteralAcceptsANameThatHoldsTheLiteralTwice() throws Exception {
    FileNameFilterImpl filter = new FileNameFilterImpl();
    filter.setFileMask("*_in.xml");
    // Example: in order_in_2_in.xml the literal _in occurs twice, and the mask *_in.xml must match
    // at the final _in.xml, with * covering order_in_2.
    assertTrue(filter.accept(tmp.getRoot(), "order_in_2_in.xml"));
  }

  @Test
  public void archivingAFileWhoseNameIsTakenKeepsTheEarlierArchivedFile() throws Exception {
    File archive = tmp.newFolder("archive");
    Files.write(new File(archive, "order3.xml").toPath(), "<order id='3'/>".getBytes(StandardCharsets.UTF_8));
    File polled = tmp.newFile("order3.xml");
    Files.write(polled.toPath(), "<order id='4'/>".getBytes(StandardCharsets.UTF_8));
    // The archive already holds an order3.xml with id 3, so this rename meets a taken name.
    new FileResource().renameTo(polled, archive.getPath());
    // Two files means the earlier archived order3.xml was neither overwritten nor removed; the new
    // file's name is not checked.
    assertEquals(2, archive.listFiles().length);
  }

  /** Drops the file in a polled folder of a new inbound endpoint and runs one poll over it. */
  private List<PublishedTask> poll(File dropped, String content) throws Exception {
    // Creates stage and error under the test's folder, so poll can run only once per test; a
    // second call would ask newFolder for folders that already exist.
    File stage = tmp.newFolder("stage"), error = tmp.newFolder("error");
    FileEndPointConfiguration file = FileEndPointConfiguration.Factory.newInstance();
    FileInBoundProperties props = file.addNewInboundProperties();
    props.setFileMask("*.xml");
    // The test runs the poll itself through execute, so this interval does not time it.
    props.setPollingInterval(1);
    // With Delete as the post read action, no archive directory needs to be set.
    props.setPostAction(FilePostActionType.DELETE);
    props.addNewStageDir().setValue(stage.getAbsolutePath());
    props.addNewErrorDir().setValue(error.getAbsolutePath());
    Ref ref = new Ref("ProxyService", new String[] { "orders", "OrderIntake" });
    TransportProvider provider = FileTransportProvider.getInstance();
    // Removes any endpoint an earlier test left for the same reference, since all tests share the
    // provider singleton.
    provider.deleteEndPoint(delete(ref));
    // The endpoint's URI is the folder of the dropped file, and the cast to FileEndPoint reaches
    // its work partitioning agent.
    FileEndPoint ep = (FileEndPoint) provider.createEndPoint(create(ref, config(dropped.getParentFile(), true, file)));
    // The file is written only after the endpoint exists, just before the single poll.
    Files.write(dropped.toPath(), content.getBytes(StandardCharsets.UTF_8));
    return ep.getWorkPartitioningAgent().execute();
  }

  /** The poller's listener, as the server's container makes it. */
  private static PolledMessageListenerMDB listener() {
    PolledMessageListenerMDB mdb = new PolledMessageListenerMDB();
    // The context answers false to every boolean query and null to everything else, so the
    // listener sees no rollback-only flag.
    mdb.setMessageDrivenContext((MessageDrivenContext) Proxy.newProxyInstance(MessageDrivenContext.class.getClassLoader(),
        new Class<?>[] { MessageDrivenContext.class }, (p, m, a) -> m.getReturnType() == boolean.class ? false : null));
    return mdb;
  }

  /** The task as the poller's queue delivers it the first time, with the queue's redelivery limit. */
  private static ObjectMessage message(final PublishedTask task, final int redeliveryLimit) {
    return (ObjectMessage) Proxy.newProxyInstance(ObjectMessage.class.getClassLoader(),
        new Class<?>[] { ObjectMessage.class }, (p, m, a) -> {
          if (m.getName().equals("getObject"))
            return task;
          if (m.getName().equals("getIntProperty"))
            return "JMS_BEA_RedeliveryLimit".equals(a[0]) ? redeliveryLimit : 1;
          return null;
        });
  }

  @Test
  public void outboundSendWritesItsFile() throws Exception {
    File out = tmp.newFolder("out");
    FileEndPointConfiguration file = FileEndPointConfiguration.Factory.newInstance();
    file.addNewOutboundProperties().setPrefix("ord_");
    file.getOutboundProperties().setSuffix(".xml");
    final EndPointConfiguration config = config(out, false, file);
    final RequestMetaData rmd = new FileRequestMetaDataPojo("utf-8");
    TransportSender sender = new NoServiceTransportSender() {
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      public RequestMetaData getMetaData() { return rmd; }
      public Source getPayload() { return new StringSource("<order id='2'/>"); }
      public com.bea.wli.sb.transports.CredentialCallback getCredentialCallback() { return null; }
      public com.bea.wli.sb.sources.Transformer getTransformer() { return null; }
    };
    final BlockingQueue<OutboundTransportMessageContext> responses = new ArrayBlockingQueue<OutboundTransportMessageContext>(1);
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { responses.add(ctx); }
      // Errors are ignored here; a failed send shows only as a missing response after the
      // five-second wait.
      public void onError(OutboundTransportMessageContext ctx, String details, String code) { }
    };
    TransportOptions options = new TransportOptions().setURI(out.toURI());
    // The folder is listed right after this returns, so the test expects the file to be written by
    // then; only the response is waited for.
    FileTransportProvider.getInstance().sendMessageAsync(sender, listener, options);

    File[] written = out.listFiles();
    assertEquals(1, written.length);
    // Example: a written name starts with ord_ and ends with .xml; what lies between is not
    // checked.
    assertTrue(written[0].getName(), written[0].getName().startsWith("ord_") && written[0].getName().endsWith(".xml"));
    assertEquals("<order id='2'/>", new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8));
    OutboundTransportMessageContext response = responses.poll(5, TimeUnit.SECONDS);
    assertNotNull("the send listener hears of the written file", response);
    // Compared with the canonical path, so links or relative parts in the folder's path do not
    // break the match.
    assertEquals(written[0].getCanonicalPath(), ((FileResponseMetaDataPojo) response.getResponseMetaData()).getFilePath());
  }

  private static EndPointConfiguration config(File dir, boolean inbound, FileEndPointConfiguration file) {
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("file");
    config.setInbound(inbound);
    // A single URI: the folder's file: URI as a string.
    config.addNewURI().setValue(dir.toURI().toString());
    config.setProviderSpecific(file);
    return config;
  }

  private static EndPointOperations.Create create(final Ref ref, final EndPointConfiguration config) {
    // Each Create gets its own scratch map, handed out on every getScratchPad call.
    final Map<Object, Object> scratch = new HashMap<Object, Object>();
    return new EndPointOperations.Create() {
      public EndPointOperations.EndPointOperationTypeEnum getType() { return EndPointOperations.EndPointOperationTypeEnum.CREATE; }
      public Ref getRef() { return ref; }
      public boolean isCompensating() { return false; }
      public Map getScratchPad() { return scratch; }
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      // Reported as a new, enabled, non-compensating creation.
      public boolean isNew() { return true; }
      public boolean isEnabled() { return true; }
    };
  }

  private static EndPointOperations.Delete delete(final Ref ref) {
    // Only getRef answers; every other method of the Delete proxy returns null.
    return (EndPointOperations.Delete) Proxy.newProxyInstance(EndPointOperations.class.getClassLoader(),
        new Class<?>[] { EndPointOperations.Delete.class }, (p, m, a) -> m.getName().equals("getRef") ? ref : null);
  }
}
