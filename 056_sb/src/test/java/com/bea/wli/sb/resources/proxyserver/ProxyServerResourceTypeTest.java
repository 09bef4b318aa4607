package com.bea.wli.sb.resources.proxyserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;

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
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.ResourceManager;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.util.Refs;

/**
 * The proxy server resource type, registered as the program registers it, in a config session: a
 * proxy server loaded from its persisted form is created, committed and deleted; one whose server
 * has no port is refused with the validator's diagnostic; credentials set as an environment value
 * are persisted encrypted.
 */
public class ProxyServerResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref res = Refs.makeProxyServerRef("office");

  @Before
  public void startService() throws Exception {
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s15935C46231D85D06ECF38A324605A9C/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    ALSBDebugLoggerService.init();
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "proxyserver-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    new ResourceManager(cs).registerResource(new ProxyServerDescriptor());
    cs.start();
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_PROJECT_REF, LocationProperties.DEFAULT_PROPS);
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_PROXY_SERVER_FOLDER, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    if (cs != null) {
      cs.shutdown();
    }
  }

  /** A proxy server resource read from its persisted form; port null leaves the port out. */
  private ProxyServerResource proxy(Integer port) {
    ProxyServer xml = ProxyServer.Factory.newInstance();
    ProxyServerParams server = xml.addNewServerTable().addNewServer();
    server.setHost("proxy.local");
    if (port != null) {
      server.setPort(port);
    }
    return ProxyServerFactoryImpl.getInstance().load(res, xml);
  }

  @Test
  public void proxyServerIsCommittedAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", res, proxy(3128));
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(res));

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", res);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(res));
  }

  @Test
  public void serverWithoutPortIsRefused() throws Exception {
    CreateResourceTask.createResource(cs, "s1", res, proxy(null));
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(res);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    assertEquals(Constants.VALIDATION_MISSING_PORT.get(), diags.getDiagnostics().iterator().next().getMessage());
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a proxy server without a port was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(res));
    }
  }

  @Test
  public void envValuesOfProxyWithoutServersFeedBack() {
    ProxyServerResource r = ProxyServerFactoryImpl.getInstance().load(res, ProxyServer.Factory.newInstance());
    assertTrue(r.setEnvValues(r.getEnvValues()).getServers().isEmpty());
  }

  @Test
  public void envHostLeavesOriginalUnchanged() {
    ProxyServerResource r = proxy(3128);
    ProxyServerResource changed = r.setEnvValues(Collections.singleton(new NonQualifiedEnvValue("Proxy Server Host", "0", "other.local")));
    assertEquals("other.local", changed.getServers().get(0).getHost());
    assertEquals("proxy.local", r.getServers().get(0).getHost());
  }

  @Test
  public void envCredentialsArePersistedEncrypted() throws Exception {
    try {
      ProxyServerManager.getInstance();
    } catch (IllegalStateException notYetInitialized) {
      // "{T}" marks cipher text; decrypt strips it and leaves clear text as it is
      ProxyServerManager.init(cs, (EncryptionService) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] {EncryptionService.class}, (p, m, a) -> m.getName().equals("encrypt") ? "{T}" + a[0]
              : m.getName().equals("decrypt") ? ((String) a[0]).replaceFirst("^\\{T\\}", "") : null));
    }
    ProxyServerResource r = proxy(3128).setEnvValues(Collections.singleton(new NonQualifiedEnvValue(
        "Proxy Server Username/Password", null, new UsernamePasswordImpl("alice", "secret"))));
    assertEquals("alice", r.getProxyUsername());
    ProxyServer xml = r.toPersistedForm();
    assertEquals("{T}alice", xml.getUsername());
    assertEquals("{T}secret", xml.getPassword());
  }
}
