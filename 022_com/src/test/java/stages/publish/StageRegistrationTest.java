/*
 * Checks that registering the bundled actions through DefaultActionProviderFactory, on the publish
 * library's class loader, yields exactly three publish stages. It also checks that each registered
 * factory can be instantiated by class name and builds a config whose element name equals the
 * registered config type.
 */
package stages.publish;

import static org.junit.Assert.assertEquals;

import com.bea.wli.sb.stages.DefaultActionProviderFactory;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.StageManager;
import com.bea.wli.sb.stages.config.StageRegistrationType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The publish stage library registers its three stages through the stage library loader, beside any
 * other stage library on that loader, each with a factory whose config is of the registered type.
 */
public class StageRegistrationTest {

  @Test
  public void thePublishStagesRegisterWithTheirFactoriesAndConfigTypes() throws Exception {
    final ClassLoader cl = PublishActionProviderFactory.class.getClassLoader();
    final List<StageRegistrationType> publish = new ArrayList<StageRegistrationType>();
    // A dynamic proxy stands in for the stage manager and takes every call as a registration with
    // the stage as its second argument. Only stages whose factory class is in stages.publish are
    // kept, so other libraries on the loader do not change the count.
    StageManager sm = (StageManager) Proxy.newProxyInstance(cl, new Class<?>[] {StageManager.class},
        (proxy, method, args) -> {
          StageRegistrationType stage = (StageRegistrationType) args[1];
          if (stage.getStageFactory().startsWith("stages.publish.")) {
            publish.add(stage);
          }
          return null;
        });

    new DefaultActionProviderFactory(cl).registerActions(sm);

    assertEquals(3, publish.size());
    for (StageRegistrationType stage : publish) {
      // Each factory is loaded by the class name the registration gives, from the same loader, and
      // created with its no-argument constructor.
      StageFactory factory = (StageFactory) cl.loadClass(stage.getStageFactory()).newInstance();
      assertEquals(stage.getName(), stage.getConfigType(),
          factory.getStageConfig().schemaType().getContainerField().getName());
    }
  }
}
