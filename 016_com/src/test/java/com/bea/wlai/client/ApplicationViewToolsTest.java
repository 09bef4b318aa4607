package com.bea.wlai.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.repository.ApplicationViewPersistence;
import com.bea.wlai.repository.NamespacePersistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the application view publisher and compiler programs on an application view that the test puts
 * into a repository. Both read the EJB descriptor templates from the installation's lib/wlai-appview.jar
 * (under wli.home), which the test packs from the class path as the installation ships it.
 */
public class ApplicationViewToolsTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File wliHome;

  @Before
  public void installAppViewJar() throws Exception {
    wliHome = tmp.newFolder("wli");
    File lib = new File(wliHome, "lib");
    lib.mkdirs();
    String[] entries = {"com/bea/wlai/appview/META-INF/ejb-jar.xml", "com/bea/wlai/appview/META-INF/weblogic-ejb-jar.xml",
        "com/bea/wlai/appview/ApplicationViewBean.class", "com/bea/wlai/appview/ApplicationViewHome.class",
        "com/bea/wlai/appview/ApplicationViewRemote.class"};
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(lib, "wlai-appview.jar")))) {
      for (String name : entries) {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
          jar.putNextEntry(new JarEntry(name));
          jar.write(in.readAllBytes());
        }
      }
    }
  }

  /** An application view Sales.OrderView in the repository of the application rooted at appRoot. */
  private static File repositoryWithView(File appRoot) throws Exception {
    File repo = RepositoryUtils.getRepositoryRootDirFromAppRootDir(appRoot);
    NamespacePersistence nm = new NamespacePersistence("app", repo);
    new ApplicationViewPersistence(nm).addApplicationViewDescriptor(nm.addNamespace(nm.getRootNamespace(), "Sales"), "OrderView");
    return repo;
  }

  private int run(Class main, StringBuilder out, String... args) throws Exception {
    String[] cmd = new String[5 + args.length];
    cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    cmd[1] = "-Dwli.home=" + wliHome;
    cmd[2] = "-cp";
    cmd[3] = System.getProperty("java.class.path");
    cmd[4] = main.getName();
    System.arraycopy(args, 0, cmd, 5, args.length);
    Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true).start();
    out.append(new String(p.getInputStream().readAllBytes(), "UTF-8"));
    return p.waitFor();
  }

  private static void assertEjbJar(File ejbJar, String out) throws Exception {
    assertTrue(out, ejbJar.isFile());
    try (JarFile jar = new JarFile(ejbJar)) {
      assertNotNull(jar.getEntry("app/Sales/OrderView.class"));
      assertNotNull(jar.getEntry("wlai-repository/Sales/OrderView_ApplicationView.xml"));
      String dd = new String(jar.getInputStream(jar.getEntry("META-INF/ejb-jar.xml")).readAllBytes(), "UTF-8");
      assertTrue(dd, dd.contains("<ejb-name>app_Sales_OrderView_ApplicationView</ejb-name>"));
      assertTrue(dd, dd.contains("<ejb-name>app_Sales_OrderView_StatefulApplicationView</ejb-name>"));
      assertTrue(dd, dd.contains("<ejb-class>app.Sales.OrderView</ejb-class>"));
      assertTrue(dd, dd.contains("<env-entry-value>Sales.OrderView</env-entry-value>"));
    }
  }

  @Test
  public void publisherWritesTheViewsEjbJarIntoTheApplication() throws Exception {
    File repo = repositoryWithView(tmp.newFolder("src"));
    File appRoot = tmp.newFolder("ear");
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 0,
        run(ApplicationViewPublisher.class, out, repo.getPath(), "Sales.OrderView", "app", appRoot.getPath()));
    assertEjbJar(new File(appRoot, "app_Sales_OrderView_ApplicationView-ejb.jar"), out.toString());
  }

  @Test
  public void compilerBuildsTheEjbJarFromTheEarResources() throws Exception {
    compileInto("temp");
  }

  @Test
  public void compilerWorksInATempFolderWhosePathHasASpace() throws Exception {
    compileInto("my temp");
  }

  /** Runs the compiler on the EAR resources of a repository holding the view, with the given temp folder. */
  private void compileInto(String tempFolder) throws Exception {
    File earRoot = tmp.newFolder("ear");
    File repo = repositoryWithView(new File(earRoot, "Resources"));
    File resources = new File(tmp.getRoot(), "resources.jar");
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(resources))) {
      jar.putNextEntry(new JarEntry("wlai-repository/Sales/OrderView_ApplicationView.xml"));
      jar.write(java.nio.file.Files.readAllBytes(new File(repo, "Sales/OrderView_ApplicationView.xml").toPath()));
    }
    File target = tmp.newFolder("target");
    StringBuilder out = new StringBuilder();
    assertEquals(out.toString(), 0, run(ApplicationViewCompiler.class, out, "app", resources.getPath(),
        earRoot.getPath(), "Sales.OrderView", target.getPath(), tmp.newFolder(tempFolder).getPath()));
    assertEjbJar(new File(target, "app_Sales_OrderView_ApplicationView-ejb.jar"), out.toString());
  }
}
