/*
 * Exercises the JNDI provider resource type end to end inside a standalone config service built in
 * a temporary folder. Setup stubs the platform, registers the descriptor before the service
 * starts, opens session s1, and creates the system project and the JNDI provider folder. Each test
 * then stages a resource through a task and checks either the session's diagnostics or the
 * committed context. The service is shut down after every test, so each test starts from a new,
 * empty domain.
 */
package com.bea.wli.sb.resources.jndi;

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
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.util.Refs;

/**
 * The JNDI provider resource type, registered as the program registers it, in a config session: a
 * provider with a URL is created, committed and deleted; one with a malformed URL is refused with
 * the validator's diagnostic.
 */
public class JndiProviderResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  /**
   * The single resource both tests create, named remote.
   */
  private final Ref res = Refs.makeJNDIProviderRef("remote");

  @Before
  public void startService() throws Exception {
    // Skips every test, rather than failing it, when the compiled schema type system is absent,
    // because the XMLBeans factories used below need it.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s007183572186626054812DE34BE1ECD1/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    // Each test gets its own domain and temp folders under the rule's directory, which JUnit
    // deletes after the test.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "jndi-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // The type is registered before cs.start(), using a descriptor built with a null argument.
    new ResourceManager(cs).registerResource(new JndiProviderDescriptor(null));
    cs.start();
    // All creations, in setup and in the tests, go through this one open session, s1.
    cs.getSessionMBean().createSession("s1");
    // Creates the two locations the test resource is placed in: the system project before the JNDI
    // provider folder.
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_PROJECT_REF, LocationProperties.DEFAULT_PROPS);
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_JNDI_PROVIDER_FOLDER, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // The guard covers a setup that stopped before the service existed, for example when the
    // assumption skipped the test, because JUnit still runs @After methods then.
    if (cs != null) {
      cs.shutdown();
    }
  }

  /**
   * Builds a minimal entry: only the URL differs between the tests, and cacheValues is true in
   * both.
   */
  private static JndiProviderEntry entry(String url) {
    JndiProviderEntry entry = JndiProviderEntry.Factory.newInstance();
    entry.setProviderUrl(url);
    entry.setCacheValues(true);
    return entry;
  }

  @Test
  public void providerWithUrlIsCommittedAndDeleted() throws Exception {
    // The create task stages the resource in s1; it stays invisible outside the session until the
    // commit.
    CreateResourceTask.createResource(cs, "s1", res, entry("t3://localhost:7001"));
    cs.getSessionMBean().commitSession("s1");
    // getConfigContext(null) reads the committed state, not any session's view.
    assertTrue(cs.getConfigContext(null).exists(res));

    // s1 ended with its commit, so the delete needs a fresh session.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", res);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(res));
  }

  @Test
  public void providerWithMalformedUrlIsRefused() throws Exception {
    // The space in the host name makes the URL malformed. Creation still succeeds and only records
    // a diagnostic against the resource.
    CreateResourceTask.createResource(cs, "s1", res, entry("t3://local host:7001"));
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(res);
    // CannotCommit is the severity that makes the later commit fail.
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    // Compares the first diagnostic's text with the catalog text in the default locale, so the
    // validator must report this exact message first.
    assertEquals(Constants.VALIDATION_INVALID_PROVIDER_URL.get(), diags.getDiagnostics().iterator().next().getMessage());
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a JNDI provider with a malformed URL was committed");
    } catch (SessionConflictException expected) {
      // The refused commit leaves nothing in the committed state.
      assertFalse(cs.getConfigContext(null).exists(res));
    }
  }
}
