/*
 * Each test starts a standalone config service in new temporary folders, registers the SMTP
 * descriptor, opens session s1 and creates the system project and SMTP folder in it, then works on
 * the single Ref smtp. Results are read in two places: the session's diagnostics before commit and
 * the committed context after it. After each test the service is shut down if it was created.
 */
package com.bea.wli.sb.resources.smtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.sb.resources.ResourceManager;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.util.Refs;

/**
 * The SMTP server resource type, registered as the program registers it, in a config session: a
 * server with a URL is created, committed and deleted; one without a URL is refused with the
 * validator's diagnostic.
 */
public class SmtpServerResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  /**
   * The one resource both tests create: an SMTP server named mail.
   */
  private final Ref smtp = Refs.makeSMTPServerRef("mail");

  @Before
  public void startService() throws Exception {
    // Skips the tests, rather than failing them, when the compiled schemas are missing. The
    // platform proxy below implements both Platform and InstanceConfiguration; it returns itself
    // for getInstanceConfiguration, false for boolean methods and null for the rest.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s087596BCF61987DE4AFA60FD5DE2716D/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    // The domain and temporary directories come from the TemporaryFolder rule, so each test starts
    // from empty folders.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "smtp-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // The SMTP type is registered before the service starts and before any session exists.
    new ResourceManager(cs).registerResource(new SmtpServerDescriptor());
    cs.start();
    // Session s1 stays open for the test. The system project and then the SMTP folder are created
    // in it, so they become committed only when s1 is.
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_PROJECT_REF, LocationProperties.DEFAULT_PROPS);
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_SMTP_FOLDER, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs stays null when assumeTrue skipped the test or setup failed before the service was
    // created.
    if (cs != null) {
      cs.shutdown();
    }
  }

  @Test
  public void serverWithUrlIsCommittedAndDeleted() throws Exception {
    // A URL and port 25 are enough for the validator to let the entry commit.
    SmtpServerEntry entry = SmtpServerEntry.Factory.newInstance();
    entry.setServerURL("mail.example.com");
    entry.setPortNumber(25);
    CreateResourceTask.createResource(cs, "s1", smtp, entry);
    cs.getSessionMBean().commitSession("s1");
    // getConfigContext(null) shows the committed state, where the server appears only after
    // commitSession.
    assertTrue(cs.getConfigContext(null).exists(smtp));

    // Committing ended s1, so the delete runs in a new session, s2.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", smtp);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(smtp));
  }

  @Test
  public void serverWithoutUrlIsRefused() throws Exception {
    SmtpServerEntry entry = SmtpServerEntry.Factory.newInstance();
    // Only the port is set; the missing URL is what the validator rejects.
    entry.setPortNumber(25);
    CreateResourceTask.createResource(cs, "s1", smtp, entry);
    // createResource does not throw; the refusal is a diagnostic stored in s1's session data for
    // the smtp Ref.
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(smtp);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    assertEquals(Constants.VALIDATION_MISSING_SERVER_URL.get(), diags.getDiagnostics().iterator().next().getMessage());
    try {
      // With a CannotCommit diagnostic in the session, commit must throw SessionConflictException;
      // the catch then checks that nothing reached the committed state.
      cs.getSessionMBean().commitSession("s1");
      fail("an SMTP server without a URL was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(smtp));
    }
  }
}
