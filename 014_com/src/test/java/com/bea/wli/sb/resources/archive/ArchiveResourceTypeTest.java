/*
 * Starts one standalone config service for the whole class with a proxy platform and context,
 * registers the archive type through ArchiveInitializer, and creates a shared project. Each test
 * then works in its own named session. The first test commits and deletes a jar. The second stops
 * before commit to read the session diagnostics and then expects the commit to be refused.
 */
package com.bea.wli.sb.resources.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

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
import com.bea.wli.config.messages.ConfigLogger;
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
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummaryCache;

/**
 * The archive (JAR) resource type, registered and started by its initializer as the program
 * starts it, in a config session: a jar is created, validated with a summary of its classes, and
 * deleted; two jars that need each other on their class paths are refused with the cycle
 * diagnostic of the archive validator. The archive runtime starts once a process, so the tests
 * share one config service.
 */
public class ArchiveResourceTypeTest {

  /** The class the test jar carries. */
  public static class Greeter {
    public String greet() {
      return "hello";
    }
  }

  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  private static ConfigService cs;
  private static final Ref project = Ref.makeProjectRef("p");

  @BeforeClass
  public static void startService() throws Exception {
    // Looks for one compiled schema type system on the class path; without it the whole class is
    // skipped rather than failing.
    assumeTrue("compiled XML schemas not on the classpath", ArchiveResourceTypeTest.class.getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s1E4C9F35C60E3C70E4FDB2E335E16A9F/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(ArchiveResourceTypeTest.class.getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    // The proxy answers getInstanceConfiguration with itself, which is why it also implements
    // InstanceConfiguration. It answers every boolean method with false and everything else with
    // null. PlatformFactory holds it before the config service is created.
    PlatformFactory.init(platform);
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "archive-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given; each test starts a new one
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    // Clearing the static field lets initialize accept this class's service even when an earlier
    // test in the process set one.
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    ArchiveInitializer initializer = new ArchiveInitializer();
    // The context proxy supplies only the config service and the platform; any other call returns
    // null.
    initializer.setContext((ALSBLifecycleListener.Context) Proxy.newProxyInstance(ArchiveResourceTypeTest.class.getClassLoader(),
        new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null));
    // init and start run before cs.start, so the archive resource type is registered by the time
    // the service starts.
    initializer.init();
    initializer.start();
    cs.start();
    // The project is created and committed in its own session, so every test can create archives
    // under it.
    cs.getSessionMBean().createSession("setup");
    CreateLocationTask.createLocation(cs, "setup", project, LocationProperties.DEFAULT_PROPS);
    cs.getSessionMBean().commitSession("setup");
  }

  @AfterClass
  public static void stopService() {
    // cs stays null when the assumption skipped setup or setup failed before the service was
    // created.
    if (cs != null) {
      cs.shutdown();
    }
  }

  private static byte[] jarWithGreeter() throws Exception {
    // The entry name is the binary class name as a path, e.g.
    // com/bea/wli/sb/resources/archive/ArchiveResourceTypeTest$Greeter.class, so the same name
    // finds the class file and names the jar entry.
    String name = Greeter.class.getName().replace('.', '/') + ".class";
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // try-with-resources closes the jar before toByteArray runs, so the finished archive, central
    // directory included, is what gets returned.
    try (JarOutputStream jar = new JarOutputStream(bytes);
         InputStream in = Greeter.class.getClassLoader().getResourceAsStream(name)) {
      jar.putNextEntry(new JarEntry(name));
      in.transferTo(jar);
      jar.closeEntry();
    }
    return bytes.toByteArray();
  }

  @Test
  public void jarIsSummarizedCommittedAndDeleted() throws Exception {
    Ref jarA = Ref.makeResourceRef("Archive", project, "greeter");
    cs.getSessionMBean().createSession("s1");
    CreateResourceTask.createResource(cs, "s1", jarA, new ArchiveData(ArchiveType.jar, "greeter", jarWithGreeter()));
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(jarA));
    // The jar has only the Greeter entry, so the summary must list exactly that one class.
    assertEquals(Collections.singleton(Greeter.class.getName()),
        ArchiveSummaryCache.getArchiveSummary(jarA).getClasses());

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", jarA);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(jarA));
  }

  @Test
  public void jarsOnEachOthersClassPathAreRefused() throws Exception {
    Ref jarA = Ref.makeResourceRef("Archive", project, "a");
    Ref jarB = Ref.makeResourceRef("Archive", project, "b");
    // Both jars carry the same bytes; only their class path entries differ, each naming the other.
    byte[] contents = jarWithGreeter();
    cs.getSessionMBean().createSession("s3");
    CreateResourceTask.createResource(cs, "s3", jarA, new ArchiveData(ArchiveType.jar, null, contents,
        Collections.singletonList(new ArchiveClassPathEntry("b.jar", jarB))));
    CreateResourceTask.createResource(cs, "s3", jarB, new ArchiveData(ArchiveType.jar, null, contents,
        Collections.singletonList(new ArchiveClassPathEntry("a.jar", jarA))));

    // Diagnostics are read from the uncommitted session data, before commit is tried.
    Diagnostics diags = cs.getConfigContextImpl("s3").getSessionData().getDiagnostics(jarB);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    // The expected text comes from cyclicRefLoggable for jarB in the default locale, so the test
    // does not depend on the message wording.
    assertEquals(ConfigLogger.cyclicRefLoggable(jarB.toString()).getMessageText(Locale.getDefault()),
        diags.getDiagnostics().iterator().next().getMessage());
    try {
      cs.getSessionMBean().commitSession("s3");
      fail("two archives on each other's class paths were committed");
    } catch (SessionConflictException expected) {
      // The refused commit leaves jarA absent from the committed context.
      assertFalse(cs.getConfigContext(null).exists(jarA));
    } finally {
      // The session is discarded in every case, so s3 and its pending resources do not stay
      // behind.
      cs.getSessionMBean().discardSession("s3");
    }
  }
}
