package com.bea.wli.sb.transports.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.WorkManagerService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.ftp.connector.FTPAppListener;
import com.bea.wli.sb.transports.ftp.connector.FTPEndPoint;
import com.bea.wli.sb.transports.ftp.connector.FTPRequestMetadataPojo;
import com.bea.wli.sb.transports.ftp.connector.FTPTransportProvider;
import com.bea.wli.sb.transports.ftp.connector.FtpResponseMetaDataPojo;
import com.bea.wli.sb.transports.ftp.resource.FTPResource;
import com.bea.wli.sb.transports.ftp.resource.FtpClient;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.poller.PublishedTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.application.ApplicationLifecycleEvent;

/**
 * The FTP transport against an FTP server on localhost (Apache FtpServer): an outbound send puts its
 * file on the server, and an inbound endpoint polls the server, gets the file and hands it to the
 * transport manager. The transport manager behind TransportManagerHelper stands for the service bus
 * runtime: it records what the transport hands it and runs work on the work manager service.
 */
public class FtpTransportTest {
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  static final BlockingQueue<Object> registered = new ArrayBlockingQueue<Object>(10);
  static final BlockingQueue<String> received = new ArrayBlockingQueue<String>(10);
  static FtpServer server;
  static File home;
  static int port;

  static class Helper extends TransportManagerHelper {
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install(final TransportManager manager) {
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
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
    home = tmp.newFolder("ftp");
    FtpServerFactory serverFactory = new FtpServerFactory();
    ListenerFactory listener = new ListenerFactory();
    listener.setServerAddress("localhost");
    listener.setPort(0);
    serverFactory.addListener("default", listener.createListener());
    UserManager users = new PropertiesUserManagerFactory().createUserManager();
    BaseUser user = new BaseUser();
    user.setName("anonymous");
    user.setHomeDirectory(home.getAbsolutePath());
    user.setAuthorities(Collections.singletonList(new WritePermission()));
    users.save(user);
    serverFactory.setUserManager(users);
    server = serverFactory.createServer();
    server.start();
    port = serverFactory.getListener("default").getPort();

    PlatformFactory.init((Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
        new Class<?>[] { Platform.class, InstanceConfiguration.class },
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    ALSBConfigService.initialize(StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(),
        "ftp-test", new ProductInfo("Test", "1.0"), tmp.newFolder("tmp")),
        new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    TransportManager manager = (TransportManager) Proxy.newProxyInstance(TransportManager.class.getClassLoader(),
        new Class<?>[] { TransportManager.class }, (p, m, a) -> {
          if (m.getName().equals("registerProvider"))
            registered.add(a[0]);
          if (m.getName().equals("receiveMessage")) {
            InboundTransportMessageContext ctx = (InboundTransportMessageContext) a[0];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ctx.getRequestPayload().writeTo(out, null);
            received.add(ctx.getEndPoint().getServiceRef().getFullName() + "|" + out.toString("UTF-8"));
          }
          return null;
        });
    Helper.install(manager);
    // the server's transaction manager, with which a published task registers
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    final Transaction tx = (Transaction) Proxy.newProxyInstance(Transaction.class.getClassLoader(),
        new Class<?>[] { Transaction.class }, (p, m, a) -> null);
    new InitialContext().rebind("javax.transaction.TransactionManager", Proxy.newProxyInstance(
        TransactionManager.class.getClassLoader(), new Class<?>[] { TransactionManager.class },
        (p, m, a) -> m.getName().equals("getTransaction") ? tx : null));
  }

  @AfterClass
  public static void stop() {
    if (server != null)
      server.stop();
  }

  @Test
  public void applicationListenerRegistersTheProvider() throws Exception {
    new FTPAppListener().preStart(new ApplicationLifecycleEvent());
    assertSame(FTPTransportProvider.getInstance(), registered.poll(5, TimeUnit.SECONDS));
  }

  @Test
  public void outboundSendPutsItsFileOnTheServer() throws Exception {
    File out = new File(home, "out");
    assertTrue(out.mkdir());
    FtpEndPointConfiguration ftp = FtpEndPointConfiguration.Factory.newInstance();
    FtpOutboundPropertiesType props = ftp.addNewOutboundProperties();
    props.addNewAuthInfo().addNewIdPassword().setPassword("guest");
    FileDestNameSchemePrefixSuffix names = props.addNewDestinationFileName().addNewPrefixSuffix();
    names.setPrefix("ord_");
    names.setSuffix(".xml");
    props.setTransferMode(FileTransferModeEnum.BINARY);
    final EndPointConfiguration config = config("/out", false, ftp);
    final RequestMetaData rmd = new FTPRequestMetadataPojo("utf-8");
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
      public void onError(OutboundTransportMessageContext ctx, String details, String code) { }
    };
    FTPTransportProvider.getInstance().sendMessageAsync(sender, listener,
        new TransportOptions().setURI(new java.net.URI("ftp://localhost:" + port + "/out")));

    File[] written = out.listFiles();
    assertEquals(1, written.length);
    assertTrue(written[0].getName(), written[0].getName().startsWith("ord_") && written[0].getName().endsWith(".xml"));
    assertEquals("<order id='2'/>", new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8));
    OutboundTransportMessageContext response = responses.poll(5, TimeUnit.SECONDS);
    assertNotNull("the send listener hears of the put file", response);
    assertEquals("out/" + written[0].getName(), ((FtpResponseMetaDataPojo) response.getResponseMetaData()).getFilePath());
  }

  @Test
  public void polledFileIsFetchedAndReachesTheInboundEndpoint() throws Exception {
    File in = new File(home, "in");
    assertTrue(in.mkdir());
    File dropped = new File(in, "order1.xml");
    Files.write(dropped.toPath(), "<order id='1'/>".getBytes(StandardCharsets.UTF_8));
    FtpEndPointConfiguration ftp = FtpEndPointConfiguration.Factory.newInstance();
    FtpInboundPropertiesType props = ftp.addNewInboundProperties();
    props.addNewAuthInfo().addNewIdPassword().setPassword("guest");
    props.setFileMask("*.xml");
    props.addNewPollInfo().setIntervalMilliseconds(100);
    props.setPostReadAction(FtpPostReadActionEnum.DELETE);
    props.addNewDownloadDirectory().setValue(tmp.newFolder("download").getAbsolutePath());
    props.addNewErrorDirectory().setValue(tmp.newFolder("error").getAbsolutePath());
    props.setTransferMode(FileTransferModeEnum.BINARY);
    Ref ref = new Ref("ProxyService", new String[] { "orders", "FtpIntake" });
    FTPEndPoint ep = (FTPEndPoint) FTPTransportProvider.getInstance().createEndPoint(create(ref, config("/in", true, ftp)));

    List<PublishedTask> tasks = ep.getWorkPartitioningAgent().execute();
    assertEquals(1, tasks.size());
    assertFalse("the poller claims the file by renaming it", dropped.exists());
    tasks.get(0).process(false);
    assertEquals("orders/FtpIntake|<order id='1'/>", received.poll(5, TimeUnit.SECONDS));
    assertEquals("the fetched file is deleted on the server", 0, in.listFiles().length);
  }

  @Test
  public void clientPutStoresTheFileOnTheServer() throws Exception {
    File local = tmp.newFile("order3.xml");
    Files.write(local.toPath(), "<order id='3'/>".getBytes(StandardCharsets.UTF_8));
    FtpClient client = new FtpClient("localhost", port);
    client.connect("anonymous", "guest");
    try {
      client.put("order3.xml", local.getAbsolutePath());
    } finally {
      client.disconnect();
    }
    assertEquals("<order id='3'/>", new String(Files.readAllBytes(new File(home, "order3.xml").toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void clientStoreUniquelyReturnsTheStoredName() throws Exception {
    FtpClient client = new FtpClient("localhost", port);
    client.connect("anonymous", "guest");
    String name;
    try {
      name = client.storeUniquely(new ByteArrayInputStream("<order id='4'/>".getBytes(StandardCharsets.UTF_8)), "i");
    } finally {
      client.disconnect();
    }
    assertEquals("<order id='4'/>", new String(Files.readAllBytes(new File(home, name).toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void lineReadingResumesAtTheNextLineAfterReleaseAndAcquire() throws Exception {
    Files.write(new File(home, "lines.txt").toPath(), "first\r\nsecond\r\n".getBytes(StandardCharsets.UTF_8));
    FTPResource resource = new FTPResource("localhost", port, "anonymous", "guest");
    try {
      resource.set_ftpLocalDir(tmp.newFolder("lines").getAbsolutePath());
      resource.setFileMask("lines.txt");
      assertEquals("first", resource.readLine());
      resource.onRelease();
      resource.onAcquire();
      assertEquals("second", resource.readLine());
    } finally {
      resource.close();
    }
  }

  @Test
  public void passByReferenceStaysDisabledAfterDirectStreamingIsUncheckedOnASoapBinding() throws Exception {
    BindingTypeInfo soap = (BindingTypeInfo) Proxy.newProxyInstance(BindingTypeInfo.class.getClassLoader(),
        new Class<?>[] { BindingTypeInfo.class },
        (p, m, a) -> m.getName().equals("getType") ? BindingTypeInfo.BindingTypeEnum.SOAP : null);
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setInbound(true);
    TransportUIBinding ui = FTPTransportProvider.getInstance().getUIBinding(
        new TransportUIContext().setIsProxy(true).setLocale(Locale.ENGLISH));
    TransportEditField[] fields = ui.getEditPage(config, soap);
    for (boolean streaming : new boolean[] { true, false }) {
      ((TransportUIFactory.CheckBoxObject) TransportEditField.getFieldMap(fields).get("DirectStreaming").getObject()).setChecked(streaming);
      fields = ui.updateEditPage(fields, "DirectStreaming");
    }
    assertTrue(TransportEditField.getFieldMap(fields).get("passByReference").isDisabled());
  }

  private static EndPointConfiguration config(String path, boolean inbound, FtpEndPointConfiguration ftp) {
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("ftp");
    config.setInbound(inbound);
    config.addNewURI().setValue("ftp://localhost:" + port + path);
    config.setProviderSpecific(ftp);
    return config;
  }

  private static EndPointOperations.Create create(final Ref ref, final EndPointConfiguration config) {
    final Map<Object, Object> scratch = new HashMap<Object, Object>();
    return new EndPointOperations.Create() {
      public EndPointOperations.EndPointOperationTypeEnum getType() { return EndPointOperations.EndPointOperationTypeEnum.CREATE; }
      public Ref getRef() { return ref; }
      public boolean isCompensating() { return false; }
      public Map getScratchPad() { return scratch; }
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      public boolean isNew() { return true; }
      public boolean isEnabled() { return true; }
    };
  }
}
