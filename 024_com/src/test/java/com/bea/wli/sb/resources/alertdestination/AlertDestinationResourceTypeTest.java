/*
 * Builds one standalone config service in a temporary folder for the whole class. The platform,
 * transport service and lifecycle context are dynamic proxies, and the real initializer registers
 * the resource type and its actions before the service starts. A committed project location then
 * holds every resource the tests create. Each test works in its own named session on its own
 * resource name, because the service and project are shared. It checks the committed state
 * afterwards, or the session's diagnostics when a commit is expected to fail.
 */
package com.bea.wli.sb.resources.alertdestination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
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
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.BaseActionType;
import com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportService;

/**
 * The alert destination resource type, registered by its initializer, in a config session: a
 * destination is created, validated, committed with its flags and deleted; one whose e-mail
 * action's endpoint names a transport the server does not have is refused with the e-mail action's
 * cannot-commit diagnostic. The repository registers its type once a process, so the tests share one config
 * service.
 */
public class AlertDestinationResourceTypeTest {

  /**
   * As a class rule the folder is created before startService and deleted after stopService, so
   * each run starts with an empty domain and temp directory.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Shared by every test; it stays null when the schema assumption skips the class, which
   * stopService checks.
   */
  private static ConfigService cs;
  /**
   * The project every test resource lives under, created and committed once by startService.
   */
  private static final Ref project = Ref.makeProjectRef("p");

  /** The server's e-mail transport: accepts every endpoint and finds no references in it. */
  private static final TransportProvider EMAIL = (TransportProvider) Proxy.newProxyInstance(
      AlertDestinationResourceTypeTest.class.getClassLoader(), new Class<?>[] {TransportProvider.class},
      (p, m, a) -> m.getName().equals("getId") ? "email"
          : Collection.class.isAssignableFrom(m.getReturnType()) ? Collections.emptyList()
          : m.getReturnType() == boolean.class ? false : null);

  @BeforeClass
  public static void startService() throws Exception {
    ClassLoader loader = AlertDestinationResourceTypeTest.class.getClassLoader();
    // Skips the whole class, rather than failing it, when the compiled schema type system is not
    // on the classpath; the path names one index resource of that type system.
    assumeTrue("compiled XML schemas not on the classpath",
        loader.getResource("schemaorg_apache_xmlbeans/system/s59362248A8FE5A3667A868C06086BAF7/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(loader,
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    // The platform proxy also implements InstanceConfiguration and returns itself from
    // getInstanceConfiguration; boolean queries answer false and every other call answers null. It
    // is installed before the config service is created.
    PlatformFactory.init(platform);
    // a server whose only transport is e-mail
    final TransportService transports = (TransportService) Proxy.newProxyInstance(loader,
        new Class<?>[] {TransportService.class},
        (p, m, a) -> m.getName().equals("getTransportProvider") && "email".equals(a[0]) ? EMAIL : null);
    // The transport proxy above returns EMAIL only for the id email and null for any other id; the
    // second test relies on this to make its endpoint's transport unknown.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "alert-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    // Clearing the holder by reflection lets initialize take this class's service even when an
    // earlier test in the same JVM already set one.
    singleton.setAccessible(true);
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    AlertDestinationInitializer initializer = new AlertDestinationInitializer();
    // The context proxy answers only the config service, the platform and the transport service;
    // every other context call returns null.
    initializer.setContext((ALSBLifecycleListener.Context) Proxy.newProxyInstance(loader,
        new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform
            : m.getName().equals("getTransportService") ? transports : null));
    // Runs before cs.start(), so the resource type and both actions are registered before the
    // service starts.
    initializer.init();
    cs.start();
    // The project location is created and committed in its own session, so every test starts with
    // it already in the committed configuration.
    cs.getSessionMBean().createSession("setup");
    CreateLocationTask.createLocation(cs, "setup", project, LocationProperties.DEFAULT_PROPS);
    cs.getSessionMBean().commitSession("setup");
  }

  @AfterClass
  public static void stopService() {
    // Null when the class was skipped before the service was built.
    if (cs != null) {
      cs.shutdown();
    }
  }

  /** A destination that logs its alerts and reports them to the reporting data set. */
  private static AlertDestination loggingDestination() {
    AlertDestination destination = AlertDestinationUtils.newInstance();
    destination.setAlertToConsole(true);
    destination.setAlertToReportingDataSet(true);
    return destination;
  }

  @Test
  public void destinationIsCommittedAndDeleted() throws Exception {
    // The resource name and the session names differ between tests because the service and the
    // project are shared.
    Ref ref = Ref.makeResourceRef("AlertDestination", project, "ops");
    cs.getSessionMBean().createSession("s1");
    CreateResourceTask.createResource(cs, "s1", ref, loggingDestination());
    cs.getSessionMBean().commitSession("s1");
    // Reads with no session, so the check sees what the commit stored.
    assertTrue(cs.getConfigContext(null).exists(ref));
    AlertDestination committed = (AlertDestination) GetResourceDataTask.getResourceData(cs, ref);
    assertTrue(committed.getAlertToReportingDataSet());
    // SNMP was never set on the destination, so the committed copy reports false for it.
    assertFalse(committed.getAlertToSNMP());

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", ref);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(ref));
  }

  @Test
  public void mailThroughATransportTheServerLacksIsRefused() throws Exception {
    // Skipped, not failed, when the endpoint configuration implementation class is not on the
    // classpath.
    assumeTrue("the transports' endpoint configuration class is not built",
        getClass().getClassLoader().getResource("com/bea/wli/sb/transports/impl/EndPointConfigurationImpl.class") != null);
    Ref ref = Ref.makeResourceRef("AlertDestination", project, "mail");
    // built as the destination's e-mail list environment value builds its actions
    EndPointConfiguration endpoint = EndPointConfiguration.Factory.newInstance();
    // No transport has this id, so the transport service returns null for it.
    endpoint.setProviderId("carrier-pigeon");
    endpoint.setInbound(false);
    endpoint.addNewURI().setValue("mailto:ops@example.com");
    endpoint.addNewProviderSpecific();
    EmailActionProviderConfiguration mail =
        (EmailActionProviderConfiguration) AlertDestinationUtils.newInstance(EmailActionProviderConfiguration.type);
    mail.setSubject("alert");
    mail.setEmailBody("an alert was raised");
    mail.addNewTransportEndPointConfig().setConfig(endpoint);
    AlertDestination destination = loggingDestination();
    // The action's type names the e-mail provider, so the e-mail action checks this config and
    // finds the unknown transport in its endpoint.
    BaseActionType action = destination.addNewDestinations();
    action.setType("email");
    action.setConfig(mail);

    cs.getSessionMBean().createSession("s3");
    try {
      CreateResourceTask.createResource(cs, "s3", ref, destination);
      // Diagnostics are read from the session's own data straight after creation, before any
      // commit is tried.
      Diagnostics diags = cs.getConfigContextImpl("s3").getSessionData().getDiagnostics(ref);
      assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
      assertEquals(100, diags.getDiagnostics().iterator().next().getCode());
      try {
        // A session holding a CannotCommit diagnostic is expected to be refused with
        // SessionConflictException.
        cs.getSessionMBean().commitSession("s3");
        fail("an alert destination mailing through a transport the server lacks was committed");
      } catch (SessionConflictException expected) {
        // The refused session left nothing in the committed configuration.
        assertFalse(cs.getConfigContext(null).exists(ref));
      }
    } finally {
      // Discarded in finally whatever happened, so the refused session does not stay open for
      // later tests.
      cs.getSessionMBean().discardSession("s3");
    }
  }
}
