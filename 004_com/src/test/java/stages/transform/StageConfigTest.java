/*
 * Checks the stage library's registration file against its factories and the compiled config
 * schemas, and checks that one stage config parses from XML.
 */
package stages.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.StageRegistrationType;
import com.bea.wli.sb.stages.config.StagesDocument;

import java.io.InputStream;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.junit.Test;

/**
 * The stage library's registration: each stage that META-INF/stage-config.xml names has a factory
 * that loads and a config type that the compiled schema knows, and the factory's config is of that
 * type (what the stage manager needs to register and build the stage).
 */
public class StageConfigTest {

  @Test
  public void everyRegisteredStageHasItsFactoryAndConfigType() throws Exception {
    // Uses the library's own class loader, so both the resource and the factory classes come from
    // the same classpath.
    ClassLoader cl = TransformActionsProviderFactory.class.getClassLoader();
    InputStream in = cl.getResourceAsStream("META-INF/stage-config.xml");
    assertNotNull(in);
    StageRegistrationType[] stages = StagesDocument.Factory.parse(in).getStages().getStageArray();
    // The stage count is fixed, so adding or removing a registration requires changing this
    // number.
    assertEquals(17, stages.length);
    for (StageRegistrationType stage : stages) {
      // A null type means the registered config element is missing from the compiled schemas on
      // the classpath.
      SchemaType docType = XmlBeans.getContextTypeLoader().findDocumentType(stage.getConfigType());
      assertNotNull(stage.getName(), docType);
      StageFactory factory = (StageFactory) cl.loadClass(stage.getStageFactory()).newInstance();
      BaseActionType config = factory.getStageConfig();
      // The config type registered for a stage must be the name of the element that contains the
      // factory's default config.
      assertEquals(stage.getName(), stage.getConfigType(), config.schemaType().getContainerField().getName());
      assertTrue(stage.getName(), stage.sizeOfAllowedPipelineTypeArray() > 0);
    }
  }

  @Test
  public void aStageConfigParsesFromItsXml() throws Exception {
    // Parses the XML text through the factory; the cast below fails if the factory returns another
    // config type.
    BaseActionType config = new AssignFactory().getStageConfig(
        "<trf:assign xmlns:trf='http://www.bea.com/wli/sb/stages/transform/config' varName='out'>"
        + "<trf:expr><stg:xqueryText xmlns:stg='http://www.bea.com/wli/sb/stages/config'>$body</stg:xqueryText></trf:expr>"
        + "</trf:assign>");
    com.bea.wli.sb.stages.transform.config.AssignDocument.Assign assign =
        (com.bea.wli.sb.stages.transform.config.AssignDocument.Assign) config;
    assertEquals("out", assign.getVarName());
    assertTrue(assign.getExpr().isSetXqueryText());
  }
}
