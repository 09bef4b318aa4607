/*
 * Starts a standalone config service in temporary folders, with the platform, the encryption and
 * the credential mapper replaced by proxies, and installs it as the service bus's process-wide
 * config service. The service account manager is created before the service starts, so its
 * resource type is in place when the service starts. A project folder p is committed once in
 * setup. Each test then works in its own named session and checks the result in the configuration
 * read without a session name.
 */
package com.bea.wli.sb.svcacct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.util.Collections;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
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
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.management.configuration.MapperServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;
import com.bea.wli.sb.util.Refs;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The service account resource type, registered by the service account manager as the security
 * module starts it, in a config session: a static account saved through the manager is committed,
 * read back and deleted; an imported static account without a user name is refused with the
 * account's validation diagnostic. The manager starts once a process, so the tests share one config
 * service.
 */
public class ServiceAccountResourceTypeTest {

  /**
   * One temporary folder for the whole class, matching the single config service; JUnit deletes it
   * after the last test.
   */
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  private static ConfigService cs;
  private static final Ref project = Ref.makeProjectRef("p");

  @BeforeClass
  public static void startService() throws Exception {
    ClassLoader loader = ServiceAccountResourceTypeTest.class.getClassLoader();
    // Skips the whole class, rather than failing it, when the compiled schemas of the service
    // account types are absent.
    assumeTrue("compiled XML schemas not on the classpath",
        loader.getResource("schemaorg_apache_xmlbeans/system/sAD97AD8E41500C00671EF0BE97E363E3/index.xsb") != null);
    ALSBDebugLoggerService.init(); // as the service bus's starter does
    // a runtime server: the config framework's MBeans are not registered
    PlatformFactory.init((Platform) Proxy.newProxyInstance(loader,
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "account-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(true, true, false, false, false, null, 1) {});
    // the server's password encryption, here one that keeps texts as they are
    EncryptionService es = (EncryptionService) Proxy.newProxyInstance(loader, new Class<?>[] {EncryptionService.class},
        (p, m, a) -> m.getReturnType() == boolean.class ? false : m.getReturnType() == String.class && a != null ? a[0] : null);
    UsernamePasswordCredentialMapperAdapter adapter = (UsernamePasswordCredentialMapperAdapter) Proxy.newProxyInstance(
        loader, new Class<?>[] {UsernamePasswordCredentialMapperAdapter.class}, (p, m, a) -> null);
    AuthenticatedSubject kernelId = AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    // Created before cs.start(), so the manager is in place when the service starts.
    ServiceAccountManagerImpl.createInstance(kernelId, cs, es, adapter);
    cs.start();
    // The project folder is committed before any test runs, so every test session finds it in
    // place.
    cs.getSessionMBean().createSession("setup");
    CreateLocationTask.createLocation(cs, "setup", project, LocationProperties.DEFAULT_PROPS);
    cs.getSessionMBean().commitSession("setup");
  }

  @AfterClass
  public static void stopService() {
    // cs stays null when the assumption skipped the class, and JUnit still runs this method in
    // that case.
    if (cs != null) {
      cs.shutdown();
    }
  }

  @Test
  public void staticAccountIsSavedCommittedAndDeleted() throws Exception {
    ServiceAccountManagerImpl manager = ServiceAccountManagerImpl.getInstance();
    cs.getSessionMBean().createSession("s1");
    // Binds this thread to session s1, so the manager's make and save calls act inside it.
    // leaveSession in finally unbinds the thread even when those calls throw, and it runs before
    // the commit.
    CallContext.enterSession("s1");
    try {
      StaticServiceAccountHandle handle = (StaticServiceAccountHandle)
          manager.makeNewServiceAccountHandle(project, "billing", ServiceAccountType.STATIC, "the billing system's account");
      handle.setStaticAccount("billing", "secret");
      manager.saveServiceAccount(handle);
    } finally {
      CallContext.leaveSession();
    }
    cs.getSessionMBean().commitSession("s1");
    Ref ref = Refs.makeServiceAccountRef(project, "billing");
    assertTrue(cs.getConfigContext(null).exists(ref));
    assertEquals("billing", manager.getStaticAccountUsername(ref));

    cs.getSessionMBean().createSession("s2");
    // The deletion goes through its own session, and the account is gone only once s2 commits.
    DeleteTask.delete(cs, "s2", ref);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(ref));
  }

  @Test
  public void importedStaticAccountWithoutUserNameIsRefused() throws Exception {
    Ref ref = Refs.makeServiceAccountRef(project, "nobody");
    // A static account as exported: the username element is present but empty, while the password
    // is not.
    byte[] exported = ("<ser:service-account xsi:type='ser:StaticServiceAccount'"
        + " xmlns:ser='http://www.bea.com/wli/sb/services' xmlns:con='http://www.bea.com/wli/sb/resources/config'"
        + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
        + "<ser:static-account><con:username></con:username><con:password>secret</con:password></ser:static-account>"
        + "</ser:service-account>").getBytes(StandardCharsets.UTF_8);
    // Converts the exported bytes into the object that is handed to createResource below.
    Object account = ServiceAccountValueRepresentation.importExportVR.toCanonical(ref, exported, null, null);

    cs.getSessionMBean().createSession("s3");
    try {
      CreateResourceTask.createResource(cs, "s3", ref, account);
      // Creating the resource in s3 already records its diagnostics in the session data, before
      // any commit.
      Diagnostics diags = cs.getConfigContextImpl("s3").getSessionData().getDiagnostics(ref);
      assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
      // The expected text comes from the same SecurityLogger loggable, built with the account's
      // full name and the default locale, so the check holds in any language.
      assertEquals(SecurityLogger.noUsernameInStaticAccountLoggable(ref.getFullName()).getMessageText(Locale.getDefault()),
          diags.getDiagnostics().iterator().next().getMessage());
      try {
        // The CannotCommit diagnostic makes this commit fail with SessionConflictException, and
        // the account must then be absent from the committed configuration.
        cs.getSessionMBean().commitSession("s3");
        fail("a static service account without a user name was committed");
      } catch (SessionConflictException expected) {
        assertFalse(cs.getConfigContext(null).exists(ref));
      }
    } finally {
      // Discarded in finally so s3 is not left open, whether the commit fails or an assertion
      // does.
      cs.getSessionMBean().discardSession("s3");
    }
  }

  @Test
  public void deletedGroupMappingIsNoLongerListed() throws Exception {
    // Made directly, with no session or manager, and holding one group mapping from staff to
    // remote; the null arguments are parts this test does not use.
    MapperServiceAccountHandle handle = MapperServiceAccountHandle.create(Refs.makeServiceAccountRef(project, "mapper"),
        null, null, null, null, Collections.singletonList(new MapperServiceAccount.GroupMapping("staff", "remote")),
        null, null, false);
    handle.deleteGroupToRemoteMapping("staff");
    // Deleting by the local group name removes the only mapping, so the list is left empty.
    assertTrue(handle.getGroupToRemoteMappings().isEmpty());
  }
}
