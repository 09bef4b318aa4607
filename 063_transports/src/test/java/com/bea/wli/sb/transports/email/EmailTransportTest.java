package com.bea.wli.sb.transports.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityService;
import com.bea.wli.sb.security.spi.SecurityServiceProvider;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.email.util.MailInbox;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The email transport against a mail server on localhost: an outbound send goes out through the
 * transport's SMTP session to the server, and the transport's mail inbox polls it back over POP3.
 * The platform stands for the application server: its security module looks names up in the
 * server's JNDI tree, where the domain's mail session is bound.
 */
public class EmailTransportTest {
  private GreenMail mailServer;

  @BeforeClass
  public static void runtime() {
    final SecurityModule module = (SecurityModule) Proxy.newProxyInstance(SecurityModule.class.getClassLoader(),
        new Class<?>[] { SecurityModule.class },
        (p, m, a) -> m.getName().equals("jndiLookup") ? ((Context) a[0]).lookup((String) a[1]) : null);
    final SecurityService security = (SecurityService) Proxy.newProxyInstance(SecurityService.class.getClassLoader(),
        new Class<?>[] { SecurityService.class }, (p, m, a) -> m.getName().equals("getSecurityService") ? module : null);
    PlatformFactory.init((Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
        new Class<?>[] { Platform.class, InstanceConfiguration.class, SecurityServiceProvider.class },
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p
            : m.getName().equals("getSecurityService") ? security
            : m.getReturnType() == boolean.class ? false : null));
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
  }

  @Before
  public void startMailServer() throws Exception {
    mailServer = new GreenMail(ServerSetupTest.SMTP_POP3);
    mailServer.start();
    mailServer.setUser("orders@localhost", "orders", "secret");
    Properties props = new Properties();
    props.setProperty("mail.smtp.host", "localhost");
    props.setProperty("mail.smtp.port", String.valueOf(mailServer.getSmtp().getPort()));
    new InitialContext().rebind("mail/Orders", Session.getInstance(props));
  }

  @After
  public void stopMailServer() {
    mailServer.stop();
  }

  @Test
  public void outboundSendReachesTheMailServerAndIsPolledBack() throws Exception {
    EmailRequestHeadersPojo headers = new EmailRequestHeadersPojo(EmailRequestHeaders.Factory.newInstance());
    headers.setSubject("order 7");
    send(headers, "<order id='7'/>");

    assertTrue(mailServer.waitForIncomingEmail(5000, 1));
    Session pop3 = Session.getInstance(new Properties());
    MailInbox inbox = new MailInbox(pop3, "localhost", mailServer.getPop3().getPort(), "orders", "secret".toCharArray(), "pop3");
    try {
      Message mail = (Message) inbox.messageIterator().nextElement();
      assertEquals("order 7", mail.getSubject());
      assertEquals("shop@localhost", mail.getFrom()[0].toString());
      assertEquals("orders@localhost", mail.getAllRecipients()[0].toString());
      assertEquals("<order id='7'/>", String.valueOf(mail.getContent()).trim());
    } finally {
      inbox.close();
    }
  }

  @Test
  public void aNamedReplyToWithoutItsAddressIsRefused() throws Exception {
    EmailRequestHeadersPojo headers = new EmailRequestHeadersPojo(EmailRequestHeaders.Factory.newInstance());
    headers.setReplyTo("Shop");
    headers.setReplyAddress("");
    try {
      send(headers, "<order id='8'/>");
      fail("a reply-to name needs its address");
    } catch (TransportException expected) {
    }
    assertEquals(0, mailServer.getReceivedMessages().length);
  }

  private void send(EmailRequestHeadersPojo headers, final String payload) throws Exception {
    EmailEndPointConfiguration email = EmailEndPointConfiguration.Factory.newInstance();
    EmailOutboundPropertiesType out = email.addNewOutboundProperties();
    out.setMailSessionJndiname("mail/Orders");
    out.setFromAddress("shop@localhost");
    final EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
    config.setProviderId("email");
    config.setInbound(false);
    config.addNewURI().setValue("mailto:orders@localhost");
    config.setProviderSpecific(email);
    final RequestMetaData rmd = new EmailRequestMetaDataPojo(headers, "utf-8");
    TransportSender sender = new NoServiceTransportSender() {
      public EndPointConfiguration getEndPointConfiguration() { return config; }
      public RequestMetaData getMetaData() { return rmd; }
      public Source getPayload() { return new StringSource(payload); }
      public com.bea.wli.sb.transports.CredentialCallback getCredentialCallback() { return null; }
      public com.bea.wli.sb.sources.Transformer getTransformer() { return null; }
    };
    TransportSendListener listener = new TransportSendListener() {
      public void onReceiveResponse(OutboundTransportMessageContext ctx) { }
      public void onError(OutboundTransportMessageContext ctx, String details, String code) { }
    };
    EmailTransportProvider.getInstance().sendMessageAsync(sender, listener,
        new TransportOptions().setURI(new URI("mailto:orders@localhost")));
  }
}
