/*
 * Tests DefaultActionProviderFactory by writing a stage configuration into a temporary folder,
 * exposing it through a URLClassLoader with no parent, and capturing what registerActions passes
 * to a proxied StageManager. The proxy records the class loader and registration for each stage
 * and throws StageException for the factory ending in Missing. The first test checks that this
 * failure skips only that stage while the rest are still registered. The second points the factory
 * at a folder without the file and expects StageException to reach the caller.
 */
package com.bea.wli.sb.stages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.stages.config.StageRegistrationType;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A stage library's META-INF/stage-config.xml read through its class loader, each stage handed to the stage manager. */
public class DefaultActionProviderFactoryTest {

  /**
   * A fresh folder for each test, removed afterwards; loaderWithoutStageConfigFails relies on it
   * being empty.
   */
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Three stages: Replace carries two pipeline types and the route-node flag, Broken names the
   * factory the proxy rejects, and Error carries a group; the tr prefix maps the configType values
   * to urn:transform.
   */
  private static final String STAGES = "<stg:stages xmlns:stg='http://www.bea.com/wli/sb/stages/config' xmlns:tr='urn:transform'>"
      + "<stg:stage><stg:name>Replace</stg:name><stg:configType>tr:replace</stg:configType>"
      + "<stg:stageFactory>stages.transform.ReplaceFactory</stg:stageFactory>"
      + "<stg:allowedPipelineType>request</stg:allowedPipelineType><stg:allowedPipelineType>response</stg:allowedPipelineType>"
      + "<stg:allowedRouteNode>true</stg:allowedRouteNode></stg:stage>"
      + "<stg:stage><stg:name>Broken</stg:name><stg:configType>tr:broken</stg:configType>"
      + "<stg:stageFactory>stages.transform.Missing</stg:stageFactory></stg:stage>"
      + "<stg:stage><stg:name>Error</stg:name><stg:configType>tr:error</stg:configType>"
      + "<stg:stageFactory>stages.transform.ErrorFactory</stg:stageFactory><stg:group>Flow Control</stg:group></stg:stage>"
      + "</stg:stages>";

  @Test
  public void registersEachStageAndSkipsOneThatFails() throws Exception {
    File metaInf = dir.newFolder("META-INF");
    Files.write(new File(metaInf, "stage-config.xml").toPath(), STAGES.getBytes("UTF-8"));
    // A null parent means the loader sees only the temporary folder, so the configuration it finds
    // must be the one written above rather than any on the test classpath.
    ClassLoader stageLoader = new URLClassLoader(new URL[] {dir.getRoot().toURI().toURL()}, null);

    final List<StageRegistrationType> registered = new ArrayList<StageRegistrationType>();
    final List<ClassLoader> loaders = new ArrayList<ClassLoader>();
    StageManager sm = (StageManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {StageManager.class},
        (proxy, method, args) -> {
          // Every method called on the proxy reaches this handler, which takes args[0] as the
          // class loader and args[1] as the registration.
          StageRegistrationType reg = (StageRegistrationType) args[1];
          // Throwing before either list is updated means the Broken stage leaves no entry, so both
          // lists hold only the stages that were accepted.
          if (reg.getStageFactory().endsWith("Missing")) throw new StageException("no factory " + reg.getStageFactory());
          loaders.add((ClassLoader) args[0]);
          registered.add(reg);
          return null;
        });

    new DefaultActionProviderFactory(stageLoader).registerActions(sm);

    // Three stages minus the rejected one gives 2, and index 1 is Error, which shows processing
    // went on after the failure.
    assertEquals(2, registered.size());
    assertEquals(new QName("urn:transform", "replace"), registered.get(0).getConfigType());
    assertEquals(2, registered.get(0).sizeOfAllowedPipelineTypeArray());
    assertTrue(registered.get(0).getAllowedRouteNode());
    assertEquals("Flow Control", registered.get(1).getGroup());
    // The loader passed to the stage manager is the same one given to the factory.
    assertEquals(stageLoader, loaders.get(1));
  }

  @Test(expected = StageException.class)
  public void loaderWithoutStageConfigFails() throws Exception {
    // The temporary folder is empty here, so the loader finds no META-INF/stage-config.xml.
    new DefaultActionProviderFactory(new URLClassLoader(new URL[] {dir.getRoot().toURI().toURL()}, null))
        .registerActions((StageManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {StageManager.class},
            (proxy, method, args) -> null));
  }
}
