/*
 * Runs the config service of an admin server against the application server's management API,
 * faked with dynamic proxies, and stores its data under a temporary folder. startServer registers
 * the RuntimeAccess and DomainAccess fakes with ManagementService before start() creates the
 * service. The fakes read the fields restartRequired and productionMode on every call, so a test
 * changes the server's answers by setting them mid-run. Each test creates a session, a project and
 * one Note resource, commits, and checks whether the core configuration holds the note; calling
 * start() again shows that committed data outlives a shutdown.
 */
package com.bea.wli.config.weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.deployment.server.ServerLockException;
import com.bea.wli.config.deployment.server.ServerRestartRequiredException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.mbeanservers.edit.ConfigurationManagerMBean;
import weblogic.management.mbeanservers.edit.EditServiceMBean;
import weblogic.management.mbeanservers.edit.internal.EditServer;
import weblogic.management.provider.DomainAccess;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The config service of an admin server, on a folder of the file system: a committed session goes
 * through the server's edit lock and deployment service to the server's own deployment receiver,
 * which writes it to the core configuration, where a restarted service finds it again.
 */
public class WebLogicConfigServiceTest {

  /**
   * The name the fakes give the server, the domain's only target and the admin server.
   */
  private static final String SERVER = "AdminServer";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The nanoTime suffix keeps the names of each test instance distinct from those registered
   * earlier in the same JVM.
   */
  private final String app = "test-" + System.nanoTime();
  private final String handler = "ConfigFwk-" + System.nanoTime();
  /**
   * Read live by the server runtime fake's isRestartRequired.
   */
  private boolean restartRequired;
  /**
   * Read live by the domain fake's isProductionModeEnabled; only the edit-lock test turns it on.
   */
  private boolean productionMode;
  /**
   * Every start() gets this same folder, which is how a restarted service finds data committed
   * before.
   */
  private File root;
  private ConfigService cs;

  /** A resource type whose data is a string. */
  static final class NoteTypeDef extends TypeDef {
    NoteTypeDef() {
      super("Note", new String[0], "note");
    }

    /**
     * Both representations are DEFAULT, so a note string is stored and exported the same way.
     */
    public ValueRepresentation getPersistedValueRepresentation() {
      return ValueRepresentation.DEFAULT;
    }

    public ValueRepresentation getExportedValueRepresentation() {
      return ValueRepresentation.DEFAULT;
    }

    /**
     * A note refers to no other resource, so committing one records no dependencies.
     */
    public Set<Ref> computeExternalReferences(Object componentInstance) {
      return Collections.emptySet();
    }

    public void checkWellFormed(Ref ref, Object object, Diagnostics diagnostics, DiagnosticContext context) {
      // Only String data is well formed; anything else is reported through the diagnostics.
      checkWellFormedClass(object, String.class, diagnostics, context);
    }

    public void validate(Ref ref, Object object, Diagnostics diagnostics, DiagnosticContext context) {
    }

    public Object changeIdentity(Ref oldRef, Ref newRef, Object configData) {
      return configData;
    }

    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object configData) {
      return Collections.emptyList();
    }

    public Object setEnvValues(Ref ref, Object configData, Collection<NonQualifiedEnvValue> newValues) {
      return configData;
    }

    public boolean hasSensitiveInformation(Ref ref, Object object) {
      return false;
    }

    /**
     * Strings are immutable, so handing back the same object is enough for copies, as it is for
     * identity and reference changes.
     */
    public Object getCopyOf(Object object) {
      return object;
    }

    public Object modifyReferences(Map<Ref, Ref> newOldRefs, Object object) {
      return object;
    }
  }

  /** A host object of the application server that answers the named methods. */
  @SuppressWarnings("unchecked")
  private static <T> T host(final Class<T> type, final Map<String, Answer> answers) {
    // A mapped answer takes precedence even over equals; other methods apart from equals, hashCode
    // and toString throw, naming type and method, so any call the fakes do not expect fails at
    // once.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
      Answer a = answers.get(m.getName());
      if (a != null)
        return a.answer(args);
      // Identity equality and identity hash keep the proxies usable in hash-based collections.
      if (m.getName().equals("equals"))
        return proxy == args[0];
      if (m.getName().equals("hashCode"))
        return System.identityHashCode(proxy);
      if (m.getName().equals("toString"))
        return type.getSimpleName();
      throw new UnsupportedOperationException(type.getSimpleName() + "." + m.getName());
    });
  }

  interface Answer {
    Object answer(Object[] args);
  }

  private static boolean schemasPresent() {
    return WebLogicConfigServiceTest.class.getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/sFA3CCFDCF8870238452716DC7F14F4BE/index.xsb") != null;
  }

  @Before
  public void startServer() throws Exception {
    assumeTrue("compiled XML schemas of the config framework not on the classpath", schemasPresent());
    Map<String, Answer> server = new HashMap<String, Answer>();
    server.put("getName", args -> SERVER);
    final ServerMBean serverBean = host(ServerMBean.class, server);
    Map<String, Answer> domain = new HashMap<String, Answer>();
    // Only the name AdminServer resolves to a target; any other name gets null.
    domain.put("lookupTarget", args -> SERVER.equals(args[0]) ? serverBean : null);
    // No application deployment is found under any name.
    domain.put("lookupAppDeployment", args -> null);
    // The lambda reads the field on each call, so a later change to productionMode takes effect at
    // once.
    domain.put("isProductionModeEnabled", args -> productionMode);
    final DomainMBean domainBean = host(DomainMBean.class, domain);
    Map<String, Answer> runtime = new HashMap<String, Answer>();
    runtime.put("isRestartRequired", args -> restartRequired);
    final ServerRuntimeMBean serverRuntime = host(ServerRuntimeMBean.class, runtime);
    Map<String, Answer> access = new HashMap<String, Answer>();
    access.put("getDomain", args -> domainBean);
    access.put("getServerName", args -> SERVER);
    access.put("isAdminServer", args -> true);
    access.put("getAdminServerName", args -> SERVER);
    access.put("getServerRuntime", args -> serverRuntime);
    // Registered with ManagementService before start() creates the service.
    ManagementService.register(host(RuntimeAccess.class, access));
    final Map<Object, Object> customBeans = new HashMap<Object, Object>();
    Map<String, Answer> domainAccess = new HashMap<String, Answer>();
    // Custom beans the service registers or unregisters are just kept in this map.
    domainAccess.put("registerCustomBean", args -> customBeans.put(args[0], args[1]));
    domainAccess.put("unregisterCustomBean", args -> customBeans.remove(args[0]));
    ManagementService.register(host(DomainAccess.class, domainAccess));

    root = tmp.newFolder("config");
    cs = start();
  }

  private ConfigService start() throws Exception {
    // Every call uses the same app, handler and root; the Note type is registered before start, in
    // the order every test keeps.
    ConfigService service = WebLogicConfigService.createConfigService(app, new ProductInfo("Test", "1.0"), root, handler);
    service.registerTypeDef(new NoteTypeDef());
    service.start();
    return service;
  }

  @After
  public void stopServer() {
    // cs is null when schemasPresent made the test skip.
    if (cs != null)
      cs.shutdown();
  }

  @Test
  public void committedSessionIsDeployedAndReadBackAfterRestart() throws Exception {
    Ref project = Ref.makeProjectRef("p");
    Ref note = Ref.makeResourceRef("Note", project, "n1");
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", note, "hello");
    // Uncommitted, the note is absent from the core configuration, read with a null session.
    assertFalse(cs.getConfigContext(null).exists(note));

    cs.getSessionMBean().commitSession("s1");
    // After the commit, the deployment has written the note to the core configuration.
    assertEquals("hello", GetResourceDataTask.getResourceData(cs, note));

    // A fresh service on the same root must read the committed note back.
    cs.shutdown();
    cs = start();
    assertEquals("hello", GetResourceDataTask.getResourceData(cs, note));
  }

  @Test
  public void deploymentThatFailsOnTheServerLeavesTheCoreUnchanged() throws Exception {
    Ref project = Ref.makeProjectRef("p");
    Ref note = Ref.makeResourceRef("Note", project, "n1");
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", note, "hello");

    // The runtime fake now reports a pending restart, so the commit is refused with
    // ServerRestartRequiredException.
    restartRequired = true;
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a deployment was committed on a server that must restart first");
    } catch (ServerRestartRequiredException expected) {
    }
    // The refused commit neither writes the core nor drops the session, so the same session can be
    // committed again.
    assertFalse(cs.getConfigContext(null).exists(note));
    assertTrue(cs.sessionExists("s1"));

    // the edit lock was given back: the next commit goes through
    restartRequired = false;
    cs.getSessionMBean().commitSession("s1");
    assertEquals("hello", GetResourceDataTask.getResourceData(cs, note));
  }

  @Test
  public void commitFailsWhileAnotherUserHoldsTheServersEditLock() throws Exception {
    Ref project = Ref.makeProjectRef("p");
    Ref note = Ref.makeResourceRef("Note", project, "n1");
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", note, "hello");

    // Production mode is turned on before the commit, which then meets the edit lock held by the
    // other user.
    productionMode = true;
    // The kernel identity is obtained in a privileged action and used with runAs to start an edit
    // as a new, different subject, so the lock belongs to someone other than the committing
    // caller.
    final AuthenticatedSubject kernel =
        (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    final AuthenticatedSubject otherUser = new AuthenticatedSubject();
    final ConfigurationManagerMBean configManager = (ConfigurationManagerMBean) EditServer.getMBeanServer()
        .getAttribute(new ObjectName(EditServiceMBean.OBJECT_NAME), "ConfigurationManager");
    SecurityServiceManager.runAs(kernel, otherUser, (PrivilegedExceptionAction<Object>) () -> configManager.startEdit(0, 60000));
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a session was committed while another user held the edit lock");
    } catch (ServerLockException expected) {
      // The exception reports the other user's name as the lock holder.
      assertEquals(otherUser.getName(), expected.getLockHolder());
    } finally {
      // The edit is stopped as the same user in finally, so a failed assertion does not leave the
      // server locked.
      SecurityServiceManager.runAs(kernel, otherUser, (PrivilegedExceptionAction<Object>) () -> {
        configManager.stopEdit();
        return null;
      });
    }
    // The refused commit leaves the core configuration without the note.
    assertFalse(cs.getConfigContext(null).exists(note));
  }
}
