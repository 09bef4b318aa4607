/*
 * Exercises the global operational settings resource type inside a standalone config service built
 * in temporary folders. The Before method installs a platform proxy and starts the service with
 * the descriptor registered. It then opens session s1 holding the system project and the operator
 * settings folder, which both tests use. One test commits and deletes the settings at CONFIG_REF
 * across two sessions, and the other tries another name in the same folder and expects creation to
 * be refused.
 */
package com.bea.wli.sb.resources.globaloperations;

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
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.sb.resources.ResourceManager;
import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.sb.util.Refs;

/**
 * The global operational settings resource type, registered as the program registers it, in a
 * config session: the settings resource is created, committed and deleted; settings at any other
 * name cannot be created, with the validator's diagnostic.
 */
public class GlobalOperationsResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref res = GlobalOperationsRepository.CONFIG_REF;

  @Before
  public void startService() throws Exception {
    // When the compiled schema resources are missing, the tests are skipped rather than failed.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s0CBF35ACC242759351851463D9BAC07A/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "operations-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // The descriptor is registered before start, so the type is known when the service starts.
    new ResourceManager(cs).registerResource(new GlobalOperationsDescriptor());
    cs.start();
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_PROJECT_REF, LocationProperties.DEFAULT_PROPS);
    CreateLocationTask.createLocation(cs, "s1", Refs.SYSTEM_OPERATOR_SETTINGS_FOLDER, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs is still null when the assumption skipped the test or setup failed before creating it,
    // and After runs in those cases too.
    if (cs != null) {
      cs.shutdown();
    }
  }

  private static OperationalSettings settings() {
    // A copy, so the out-of-the-box value itself is never changed by setMonitoring.
    OperationalSettings settings = (OperationalSettings) GlobalOperationsRepository.OUT_OF_THE_BOX_CONFIG_VALUE.copy();
    settings.setMonitoring(false);
    return settings;
  }

  @Test
  public void settingsAreCommittedAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", res, settings());
    cs.getSessionMBean().commitSession("s1");
    // A null session name reads the committed configuration.
    assertTrue(cs.getConfigContext(null).exists(res));

    cs.getSessionMBean().createSession("s2");
    // Deletion runs in a new session s2 and is checked only after that session commits.
    DeleteTask.delete(cs, "s2", res);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(res));
  }

  @Test
  public void settingsUnderAnotherNameAreRefused() throws Exception {
    // Same type and folder as CONFIG_REF; only the name differs.
    Ref other = new Ref(Refs.OPERATIONS_REF, Refs.SYSTEM_OPERATOR_SETTINGS_FOLDER, "OtherSettings");
    try {
      CreateResourceTask.createResource(cs, "s1", other, settings());
      fail("settings under another name were created");
    } catch (ValidationException expected) {
      // Creation itself fails, before any commit, with cannot-create severity. The first
      // diagnostic reads Illegal reference followed by the ref, and session s1 holds nothing under
      // that name.
      assertEquals(Diagnostic.Severity.CannotCreate, expected.getDiagnostics().getSeverity());
      assertEquals("Illegal reference: " + other, expected.getDiagnostics().getDiagnostics().iterator().next().getMessage());
      assertFalse(cs.getConfigContextImpl("s1").exists(other));
    }
  }
}
