/*
 * Sets up once per class a proxy platform whose security module resolves JNDI names, a standalone
 * config service in a temporary folder, and a TransportManagerHelper whose scheduler runs work
 * inline. Before each test it starts a GreenMail SMTP and POP3 server and binds a mail session for
 * that SMTP port under mail/Orders. Each test calls send, which builds an outbound mailto endpoint
 * and sends asynchronously while recording listener responses; the round-trip test then calls poll
 * to read the mail back through a POP3 inbound endpoint. runtime must run before any
 * InitialContext is created, and the server is restarted for every test.
 */
package com.bea.wli.sb.transports.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityService;
import com.bea.wli.sb.security.spi.SecurityServiceProvider;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Session;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The email transport against a mail server on localhost: an outbound send goes out through the
 * transport's SMTP session to the server, and the transport's mail inbox polls it back over POP3.
 * The platform stands for the application server: its security module looks names up in the
 * server's JNDI tree, where the domain's mail session is bound.
 */
public class EmailTransportTest {
  /**
   * One folder serves the whole class and JUnit deletes it after the last test; runtime and poll
   * create subfolders inside it.
   */
  @ClassRule
  public static TemporaryFolder domain = new TemporaryFolder();
  /**
   * A fresh server for each test, started in startMailServer and stopped in stopMailServer.
   */
  private GreenMail mailServer;

  /** The mailbox's service account, as the service bus runtime resolves it. */
  static final UsernamePassword account = (UsernamePassword) Proxy.newProxyInstance(UsernamePassword.class.getClassLoader(),
      new Class<?>[] { UsernamePassword.class }, (p, m, a) -> m.getName().equals("getUsername") ? "orders"
          : m.getName().equals("getPassword") ? "secret".toCharArray() : "secret");

  /**
   * The service bus runtime behind TransportManagerHelper: runs the transport's work at once and
   * hands out the service account's user name and password.
   */
  static class Helper extends TransportManagerHelper {
    /**
     * Hands the proxy to the superclass; Helper itself keeps no state.
     */
    Helper(TransportManagerHelper.I i) { super(i); }

    static void install() {
      // The new instance is discarded, so whatever install achieves happens inside the
      // TransportManagerHelper constructor.
      new Helper((I) Proxy.newProxyInstance(TransportManagerHelper.class.getClassLoader(),
          new Class<?>[] { I.class }, (p, m, a) -> {
            // schedule runs its Runnable on the calling thread and then falls through to the
            // default answer below.
            if (m.getName().equals("schedule"))
              ((Runnable) a[0]).run();
            // Gives the same account whatever reference is asked for, including the orders/mailbox
            // reference that poll configures.
            if (m.getName().equals("getUsernamePassword"))
              return account;
            // Every other method answers false if it returns boolean, and null otherwise.
            return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
          }));
    }
  }

  @BeforeClass
  public static void runtime() throws Exception {
    // jndiLookup forwards to the Context passed as the first argument, using the name in the
    // second; every other method returns null.
    final SecurityModule module = (SecurityModule) Proxy.newProxyInstance(SecurityModule.class.getClassLoader(),
        new Class<?>[] { SecurityModule.class },
        (p, m, a) -> m.getName().equals("jndiLookup") ? ((Context) a[0]).lookup((String) a[1]) : null);
    final SecurityService security = (SecurityService) Proxy.newProxyInstance(SecurityService.class.getClassLoader(),
        new Class<?>[] { SecurityService.class }, (p, m, a) -> m.getName().equals("getSecurityService") ? module : null);
    // The proxy also implements InstanceConfiguration, and getInstanceConfiguration returns the
    // proxy itself, so one object serves both roles. Name lookups pass from the platform to
    // security to module and then to JNDI.
    PlatformFactory.init((Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
        new Class<?>[] { Platform.class, InstanceConfiguration.class, SecurityServiceProvider.class },
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p
            : m.getName().equals("getSecurityService") ? security
            : m.getReturnType() == boolean.class ? false : null));
    // The config service is rooted in two new subfolders of the class folder, so no state survives
    // between runs.
    ALSBConfigService.initialize(StandaloneConfigService.createConfigService(domain.newFolder("domain").getPath(),
        "email-test", new ProductInfo("Test", "1.0"), domain.newFolder("tmp")),
        new ALSBConfigParams(false, true, false, false, false, null, 1) { });
    Helper.install();
    // the resource manager's registration of the service account reference type
    com.bea.wli.sb.resources.xml.XmlRefHelper.add("ServiceAccount", com.bea.wli.sb.reference.ServiceAccountRef.class);
    // Every InitialContext created after this line uses the factory named here, including the one
    // in startMailServer, which runs later.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
  }

  @Before
  public void startMailServer() throws Exception {
    // The port numbers are read back from the server below rather than assumed.
    mailServer = new GreenMail(ServerSetupTest.SMTP_POP3);
    mailServer.start();
    // The login and password match the account proxy, so the POP3 poll that uses the service
    // account can sign in.
    mailServer.setUser("orders@localhost", "orders", "secret");
    Properties props = new Properties();
    props.setProperty("mail.smtp.host", "localhost");
    props.setProperty("mail.smtp.port", String.valueOf(mailServer.getSmtp().getPort()));
    // rebind replaces the previous test's binding, so the session always points at the SMTP port
    // of the server just started; send names mail/Orders.
    new InitialContext().rebind("mail/Orders", Session.getInstance(props));
  }

  @After
  public void stopMailServer() {
    // Stopping the server frees its ports for the next test's start.
    mailServer.stop();
  }

  @Test
  public void outboundSendReachesTheMailServerAndIsPolledBack() throws Exception {
    // The headers wrap a new, empty XML headers object, and only the subject is set on it.
    EmailRequestHeadersPojo headers = new EmailRequestHeadersPojo(EmailRequestHeaders.Factory.newInstance());
    headers.setSubject("order 7");
    send(headers, "<order id='7'/>");

    // Checked straight after send returns, so the listener is expected to have been called before
    // sendMessageAsync returned.
    assertEquals("the send listener hears of the sent mail", 1, responses.size());
    // Waits up to 5000 ms for one message to arrive at the server.
    assertTrue(mailServer.waitForIncomingEmail(5000, 1));
    List<PublishedTask> tasks = poll();
    assertEquals(1, tasks.size());
    EmailPublishedTask mail = (EmailPublishedTask) tasks.get(0);
    assertEquals("order 7", mail.getSubject());
    // The recipient is the one in the endpoint URI, since the headers carried no to value.
    assertEquals("orders@localhost", mail.getTo()[0].toString());
    // The body is read from the temporary file the poll wrote; trim drops any surrounding
    // whitespace, such as a trailing line break.
    assertEquals("<order id='7'/>", new String(java.nio.file.Files.readAllBytes(new java.io.File(mail.getTempMailPath()).toPath()), "UTF-8").trim());
    // A second pass finds nothing because the inbound endpoint is configured to delete each mail
    // it reads.
    assertEquals("the poll deletes the mail it read", 0, poll().size());
  }

  /** A POP3 proxy endpoint on the local mail server, polled once. */
  private List<PublishedTask> poll() throws Exception {
    EmailEndPointConfiguration email = EmailEndPointConfiguration.Factory.newInstance();
    EmailInboundPropertiesType in = email.addNewInboundProperties();
    in.setProtocol(EmailProtocolType.POP_3);
    in.setAttachmentAction(EmailAttachmentActionEnum.IGNORE);
    // The interval does not matter here, since one pass is run directly below.
    in.setPollingInterval(60);
    in.setReadLimit(10);
    in.setPostRead(EmailPostReadActionEnum.DELETE);
    in.setPassByReference(false);
    // Fresh download and error folders on each call keep files from different polls apart.
    in.addNewDownloadDirectory().setValue(domain.newFolder().getPath());
    in.addNewErrorDirectory().setValue(domain.newFolder().getPath());
    in.addNewServiceAccount().setRef("orders/mailbox");
    EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("email");
    config.setInbound(true);
    // A mailfrom URI with the host and the POP3 port read from the running server.
    config.addNewURI().setValue("mailfrom:localhost:" + mailServer.getPop3().getPort());
    config.setProviderSpecific(email);
    final Ref ref = new Ref("ProxyService", new String[] { "orders", "MailIntake" });
    EmailTransportProvider provider = EmailTransportProvider.getInstance();
    // Any endpoint left under this Ref by an earlier call is deleted first, so poll can be called
    // twice in one test with the same Ref.
    provider.deleteEndPoint((EndPointOperations.Delete) Proxy.newProxyInstance(EndPointOperations.class.getClassLoader(),
        new Class<?>[] { EndPointOperations.Delete.class }, (p, m, a) -> m.getName().equals("getRef") ? ref : null));
    // An empty scratch pad, handed to the provider through getScratchPad.
    final Map<Object, Object> scratch = new HashMap<Object, Object>();
    final EndPointConfiguration epc = config;
    XEndPoint ep = (XEndPoint) provider.createEndPoint(new EndPointOperations.Create() {
      public EndPointOperations.EndPointOperationTypeEnum getType() { return EndPointOperations.EndPointOperationTypeEnum.CREATE; }
      public Ref getRef() { return ref; }
      public boolean isCompensating() { return false; }
      public Map getScratchPad() { return scratch; }
      public EndPointConfiguration getEndPointConfiguration() { return epc; }
      public boolean isNew() { return true; }
      public boolean isEnabled() { return true; }
    });
    // Runs one polling pass on this thread and returns the tasks it published.
    return ep.getWorkPartitioningAgent().execute();
  }

  @Test
  public void aRequestWithoutHeadersIsSentWithTheConfiguredValues() throws Exception {
    // With null headers, the sender address has to come from the outbound configuration, which is
    // checked below.
    send(null, "<order id='9'/>");

    assertEquals("the send listener hears of the sent mail", 1, responses.size());
    assertTrue(mailServer.waitForIncomingEmail(5000, 1));
    // shop@localhost is the fromAddress that send puts in the outbound properties.
    assertEquals("shop@localhost", mailServer.getReceivedMessages()[0].getFrom()[0].toString());
  }

  @Test
  public void aNamedReplyToWithoutItsAddressIsRefused() throws Exception {
    EmailRequestHeadersPojo headers = new EmailRequestHeadersPojo(EmailRequestHeaders.Factory.newInstance());
    headers.setReplyTo("Shop");
    // An empty replyAddress is still present as an element, so the reply-to name arrives with an
    // empty address.
    headers.setReplyAddress("");
    try {
      send(headers, "<order id='8'/>");
      fail("a reply-to name needs its address");
    } catch (TransportException expected) {
    }
    // Checked at once without waiting, because the send failed before any mail was handed to the
    // server.
    assertEquals(0, mailServer.getReceivedMessages().length);
  }

  /**
   * An instance field, and JUnit builds a new instance for each test, so every test starts with an
   * empty list.
   */
  private final java.util.List<OutboundTransportMessageContext> responses = new java.util.ArrayList<OutboundTransportMessageContext>();

  private void send(EmailRequestHeadersPojo headers, final String payload) throws Exception {
    EmailEndPointConfiguration email = EmailEndPointConfiguration.Factory.newInstance();
    EmailOutboundPropertiesType out = email.addNewOutboundProperties();
    // Must match the name bound in startMailServer.
    out.setMailSessionJndiname("mail/Orders");
    out.setFromAddress("shop@localhost");
    final EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("email");
    config.setInbound(false);
    config.addNewURI().setValue("mailto:orders@localhost");
    config.setProviderSpecific(email);
    // Wraps the headers, which may be null, together with the utf-8 character set.
    final RequestMetaData rmd = new EmailRequestMetaDataPojo(headers, "utf-8");
    TransportSender sender = new NoServiceTransportSender() {
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      public RequestMetaData getMetaData() { return rmd; }
      // A new StringSource is made on each call, so the payload can be read more than once.
      public Source getPayload() { return new StringSource(payload); }
      public com.bea.wli.sb.transports.CredentialCallback getCredentialCallback() { return null; }
      public com.bea.wli.sb.sources.Transformer getTransformer() { return null; }
    };
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { responses.add(ctx); }
      // Errors are ignored, so a failure reported only through onError shows up as the responses
      // size assertion failing.
      public void onError(OutboundTransportMessageContext ctx, String details, String code) { }
    };
    // The options repeat the endpoint's mailto URI.
    EmailTransportProvider.getInstance().sendMessageAsync(sender, listener,
        new TransportOptions().setURI(new URI("mailto:orders@localhost")));
  }
}
