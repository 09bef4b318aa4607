/*
 * Starts a standalone config service in a temporary domain, with dynamic proxies for the platform
 * and the encryption service, registers the UDDI registry descriptor, and opens session s1 holding
 * the System project and its UDDI folder. One test creates a valid registry, commits it, then
 * deletes it in a second session. The other creates a registry whose inquiry URL has no scheme and
 * checks that the session carries a CannotCommit diagnostic and refuses to commit.
 */
package com.bea.wli.sb.uddi.registry;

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
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.util.Refs;

/**
 * The UDDI registry resource type, registered as UDDIRegistryInitializer registers it, in a config
 * session: a registry with its URLs and credentials is created, committed and deleted; one with a
 * malformed inquiry URL is refused with the validator's diagnostic.
 */
public class UDDIRegistryResourceTypeTest {

  /**
   * Gives each test a fresh folder for the domain and the service's temporary files, removed after
   * the test.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref registry = Refs.makeUDDIRegistryRef("registry");

  @Before
  public void startService() throws Exception {
    // The same loader finds the schema index and defines both proxies. The platform proxy answers
    // getInstanceConfiguration with itself, false to every boolean method (so isServerMode and
    // isConfigManagementEnabled are false), and null to everything else.
    ClassLoader loader = getClass().getClassLoader();
    // Skips both tests instead of failing them when the compiled schema types are missing, since
    // without them the XmlBeans entries cannot be built.
    assumeTrue("compiled XML schemas not on the classpath", loader
        .getResource("schemaorg_apache_xmlbeans/system/sABD69C8F01C1D992190E5F2A3C9A173B/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    PlatformFactory.init((Platform) Proxy.newProxyInstance(loader,
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    // Creates the service over the temporary domain folder under the name uddi-test; it is started
    // only after the resource type has been registered.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "uddi-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the server's password encryption, here one that keeps texts as they are
    EncryptionService es = (EncryptionService) Proxy.newProxyInstance(loader, new Class<?>[] {EncryptionService.class},
        (p, m, a) -> m.getReturnType() == boolean.class ? false : m.getReturnType() == String.class && a != null ? a[0] : null);
    // The descriptor gets the encryption proxy, which returns the first argument of any String
    // method called with arguments, so the password passes through unchanged, e.g. secret stays
    // secret.
    new ResourceManager(cs).registerResource(new UDDIRegistryDescriptor(es));
    cs.start();
    // Session s1 stays open for the tests, and both create their registry in it.
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_PROJECT_REF, LocationProperties.DEFAULT_PROPS);
    // The System project is created first and the UDDI folder in it second; the registry is then
    // created in the folder that the VALIDATION_INVALID_LOCATION text names as the only allowed
    // place.
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_UDDI_FOLDER, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs is still null when the assumption skipped the test before the service was created, and
    // JUnit runs this method anyway.
    if (cs != null) {
      cs.shutdown();
    }
  }

  /**
   * Builds an entry whose only variable part is the inquiry URL; the other URLs are well-formed
   * and the credentials non-empty, so the two tests differ only in that URL.
   */
  private static UDDIRegistryEntry entry(String inquiryUrl) {
    UDDIRegistryEntry entry = UDDIRegistryEntry.Factory.newInstance();
    entry.setId("registry");
    entry.setUrl(inquiryUrl);
    entry.setPublishUrl("http://uddi.example.com/publish");
    entry.setSubscriptionUrl("http://uddi.example.com/subscription");
    entry.setSecurityUrl("http://uddi.example.com/security");
    entry.setUsername("admin");
    entry.setPassword("secret");
    return entry;
  }

  @Test
  public void registryIsCommittedAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", registry, entry("http://uddi.example.com/inquiry"));
    cs.getSessionMBean().commitSession("s1");
    // The null context is read after the commit, so this checks that the registry reached the
    // committed configuration and not only the session.
    assertTrue(cs.getConfigContext(null).exists(registry));

    // The delete runs in its own session, s2, after s1 has been committed.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", registry);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(registry));
  }

  @Test
  public void malformedInquiryUrlIsRefused() throws Exception {
    CreateResourceTask.createResource(cs, "s1", registry, entry("uddi.example.com/inquiry"));
    // The diagnostics are read from the session right after creation, before any commit is
    // attempted.
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(registry);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    // Only the first diagnostic is compared, against the text the constant yields.
    assertEquals(UDDIRegistryConstants.VALIDATION_INVALID_INQUIRY_URL.get(),
        diags.getDiagnostics().iterator().next().getMessage());
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a UDDI registry with a malformed inquiry URL was committed");
    } catch (SessionConflictException expected) {
      // The refused commit leaves the committed configuration without the registry.
      assertFalse(cs.getConfigContext(null).exists(registry));
    }
  }
}
