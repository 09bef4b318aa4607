/*
 * Runs the MQ connection resource provider inside a standalone config service built in a temporary
 * domain, and drives it only through config sessions and tasks. The static setup stubs the
 * platform, resets and initializes the shared service holder, and registers the provider. It then
 * starts the service and commits project "p", where both tests create their resources. Each test
 * builds a resource from its stored XML form with connection and creates it in its own session.
 * One test commits it, queries its host as an env value and deletes it; the other checks the
 * validation diagnostic and that the commit is refused.
 */
package com.bea.wli.sb.resources.mqconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.resources.custom.ResourceManagerHelper;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.EnvValueQuery;
import com.bea.wli.config.env.QualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.session.SessionConflictException;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.config.task.impl.FindEnvValuesTask;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.custom.ResourceDataObject;
import com.bea.wli.sb.resources.custom.ResourceManagerImpl;

/**
 * The MQ connection resource type, registered with the custom resource manager as the MQ
 * transport's application listener registers it, in a config session: a TCP-mode connection read
 * by the provider is committed, its host found as an env value, and deleted; one whose port is out of range is refused with the
 * resource's validation diagnostic.
 */
public class MQConnectionResourceTypeTest {

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  private static ConfigService cs;
  private static final Ref project = Ref.makeProjectRef("p");

  @BeforeClass
  public static void startService() throws Exception {
    ClassLoader loader = MQConnectionResourceTypeTest.class.getClassLoader();
    // Because assumeTrue sits in a BeforeClass method, every test in the class is reported as
    // skipped, not failed, when the compiled schema index is not on the classpath.
    assumeTrue("compiled XML schemas not on the classpath",
        loader.getResource("schemaorg_apache_xmlbeans/system/s45646B87461E79FEA7122E1EA1BB9835/index.xsb") != null);
    ALSBDebugLoggerService.init();
    // The platform is a dynamic proxy that is also its own InstanceConfiguration:
    // getInstanceConfiguration returns the proxy, methods returning boolean answer false, and
    // every other method returns null. Any method it is asked for must therefore return an object
    // or a boolean.
    PlatformFactory.init((Platform) Proxy.newProxyInstance(loader,
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "mq-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    // Clearing the field lets initialize accept this class's service even when an earlier test in
    // the same JVM already set one.
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(true, true, false, false, false, null, 1) {});
    ResourceManagerImpl.init(cs);
    ResourceManagerHelper.getResourceManager().registerProvider(MQConnectionResourceProvider.getInstance());
    // All wiring is done before start. The project location is then created and committed in a
    // separate setup session, so each test's session starts from committed state that already
    // holds it.
    cs.start();
    cs.getSessionMBean().createSession("setup");
    CreateLocationTask.createLocation(cs, "setup", project, LocationProperties.DEFAULT_PROPS);
    cs.getSessionMBean().commitSession("setup");
  }

  @AfterClass
  public static void stopService() {
    // Null when the assumption skipped setup or setup failed before the service was created.
    if (cs != null) {
      cs.shutdown();
    }
  }

  /**
   * Builds an unsaved resource whose provider data is parsed from a fixed XML fragment with only
   * the port varying. For example, connection(1414) yields port 1414 and connection(0) yields port
   * 0, while the host stays "mqhost".
   */
  private static ResourceDataObject connection(int port) throws Exception {
    // the stored form, as serialize writes it
    String xml = "<xml-fragment xmlns:con='http://www.bea.com/wli/sb/resources/config'>"
        + "<con:tcp-mode><con:host>mqhost</con:host><con:port>" + port + "</con:port>"
        + "<con:queue-manager-name>QM1</con:queue-manager-name>"
        + "<con:queue-manager-channel-name>SYSTEM.DEF.SVRCONN</con:queue-manager-channel-name></con:tcp-mode>"
        + "<con:mq-version>v7</con:mq-version><con:mq-conn-pool-size>4</con:mq-conn-pool-size>"
        + "<con:mq-conn-timeout>60</con:mq-conn-timeout><con:mq-conn-max-wait>3000</con:mq-conn-max-wait>"
        + "<con:mq-xa-enabled>false</con:mq-xa-enabled></xml-fragment>";
    ResourceDataObject res = new ResourceDataObject();
    res.setTypeId(MQConnectionResourceProvider.ID);
    res.setDesc("queue manager QM1");
    res.setRid(MQConnectionResourceProvider.getInstance().parse(xml.getBytes(StandardCharsets.UTF_8)));
    return res;
  }

  @Test
  public void connectionIsCommittedAndDeleted() throws Exception {
    Ref ref = Ref.makeResourceRef(MQConnectionResourceProvider.ID, project, "qm1");
    cs.getSessionMBean().createSession("s1");
    CreateResourceTask.createResource(cs, "s1", ref, connection(1414));
    cs.getSessionMBean().commitSession("s1");
    // getConfigContext(null) reads committed state rather than a session's, so this shows the
    // commit took effect.
    assertTrue(cs.getConfigContext(null).exists(ref));
    // its host, as an env value of the type
    List<QualifiedEnvValue> hosts = FindEnvValuesTask.findEnvValues(cs, null, false, new EnvValueQuery(
        Collections.singleton(MQConnectionResourceProvider.ID), Collections.singleton("MQ Connection Host"), null, false, null, false));
    // Exactly one match is expected: the other test's resource is always discarded in its finally
    // block, so only qm1 ever reaches committed state.
    assertEquals(1, hosts.size());
    assertEquals(ref, hosts.get(0).getOwner());
    assertEquals("mqhost", hosts.get(0).getValue());

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", ref);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(ref));
  }

  @Test
  public void connectionWithPortOutOfRangeIsRefused() throws Exception {
    Ref ref = Ref.makeResourceRef(MQConnectionResourceProvider.ID, project, "bad");
    cs.getSessionMBean().createSession("s3");
    try {
      CreateResourceTask.createResource(cs, "s3", ref, connection(0));
      // Creating a resource with port 0 does not throw. The problem is instead recorded as a
      // CannotCommit diagnostic in session s3's data for that ref.
      Diagnostics diags = cs.getConfigContextImpl("s3").getSessionData().getDiagnostics(ref);
      assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
      assertEquals("queue connection port out of range", diags.getDiagnostics().iterator().next().getMessage());
      try {
        cs.getSessionMBean().commitSession("s3");
        fail("an MQ connection with port 0 was committed");
      } catch (SessionConflictException expected) {
        assertFalse(cs.getConfigContext(null).exists(ref));
      }
    } finally {
      // Discarding in finally leaves no open session s3 behind, whether the assertions passed or
      // not.
      cs.getSessionMBean().discardSession("s3");
    }
  }
}
