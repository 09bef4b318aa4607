/*
 * Runs the service key provider resource type in a standalone config service, with platform and
 * security services replaced by dynamic proxies. Each test starts a fresh service in a temporary
 * folder, creates session "s1" and a project location, and shuts everything down afterwards. One
 * test commits and deletes a provider; the other checks that a provider with only the deprecated
 * key purpose gets a CannotCommit diagnostic and fails to commit.
 */
package com.bea.wli.sb.svcprov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Locale;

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
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.credentials.pki.PKICredentialUtils;
import com.bea.wli.sb.security.credentials.pki.PKICredentialValidator;
import com.bea.wli.sb.services.KeyPair;
import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.sb.services.ServiceProviderType;
import com.bea.wli.sb.util.Refs;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The service key provider resource type, registered by its manager as the program starts it, in a
 * config session: a provider with a signing key is created, committed and deleted; one with only
 * the deprecated WSS X.509 key is refused with the validator's diagnostic.
 */
public class ServiceKeyProviderResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The kernel identity is used to create and to shut down the provider manager.
   */
  private final AuthenticatedSubject kernelId = PrivilegedActions.getKernelIdentityAction().run();
  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("p");
  /**
   * The single provider resource, in project "p", that both tests create.
   */
  private final Ref provider = Refs.makeServiceKeyProviderRef(project, "keys");

  @Before
  public void startService() throws Exception {
    // Skips, rather than fails, when the compiled schemas are not on the classpath.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s5EBD606BA36FF632F3660E7C0F242EDF/index.xsb") != null);
    // a runtime server without configuration management: no MBeans
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    // Each run uses fresh domain and temporary folders, so no state is carried over from earlier
    // runs.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "svcprov-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given; each test starts a new one
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    // Clearing the private field lets initialize below install this test's service.
    singleton.setAccessible(true);
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    // the server's credential mapper, which holds every key asked for, and its encryption service,
    // which here takes "{enc}" text as encrypted
    Object security = Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {PKICredentialValidator.class, EncryptionService.class},
        (p, m, a) -> m.getName().equals("isEncrypted") ? (Object) ((String) a[0]).startsWith("{enc}") : m.getReturnType() == boolean.class ? false : null);
    PKICredentialUtils.setEncryptionService((EncryptionService) security);
    // The manager is created before cs.start, and is given the same proxy as both validator and
    // encryption service.
    ServiceProviderManagerImpl.createInstance(kernelId, cs, (PKICredentialValidator) security, (EncryptionService) security);
    cs.start();
    // Both tests work in session "s1", whose project location exists before any resource is
    // created in it.
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs stays null when the assumption skipped setup, and there is then nothing to shut down.
    if (cs != null) {
      cs.shutdown();
      ServiceProviderManagerImpl.getInstance().shutdown(kernelId);
    }
  }

  /** A provider read from its persisted form, with one key pair for the purpose. */
  private ServiceProviderConfig keyProvider(String purpose) {
    ServiceProviderEntry xml = ServiceProviderEntry.Factory.newInstance();
    xml.setType(ServiceProviderType.PROXY_SERVICE_PROVIDER);
    KeyPair key = xml.addNewCredentials().addNewKeyPair();
    key.setAlias("{enc}signer");
    key.setPassword("{enc}secret");
    key.setPurpose(purpose);
    return ProxyServiceProviderConfig.load(provider, xml);
  }

  @Test
  public void providerWithSigningKeyIsCommittedAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", provider, keyProvider("DigitalSignature"));
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(provider));

    // A commit ends session "s1", so the deletion needs a new session.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", provider);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(provider));
  }

  @Test
  public void providerWithOnlyTheDeprecatedWssKeyIsRefused() throws Exception {
    CreateResourceTask.createResource(cs, "s1", provider, keyProvider("WssX509Token"));
    // The diagnostic exists right after creation, before any commit is attempted.
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(provider);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    assertEquals(SecurityLogger.usingDeprecatedProxyServiceProviderWssX509CredentialErrorLoggable(provider.getFullName())
        .getMessageText(Locale.getDefault()), diags.getDiagnostics().iterator().next().getMessage());
    // The commit must throw SessionConflictException, and afterwards the provider must not exist
    // in the core config.
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a service key provider with only the deprecated WSS X.509 key was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(provider));
    }
  }
}
