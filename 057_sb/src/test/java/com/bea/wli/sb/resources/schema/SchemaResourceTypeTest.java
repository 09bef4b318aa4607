/*
 * For each test, a standalone config service is started in temporary folders, and the schema
 * resource type is brought up through its initializer. The platform proxy goes to PlatformFactory,
 * ALSBConfigService is reset and initialized with the new service, and SchemaInitializer gets a
 * context proxy before its init runs. Only then is the service started and session s1 opened with
 * project p, where the tests create the resource order from a document built by entry and check
 * the committed context.
 */
package com.bea.wli.sb.resources.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;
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
import com.bea.wli.sb.resources.config.SchemaEntryDocument;

/**
 * The XML schema resource type, registered by its initializer as the program starts it, in a
 * config session: a valid schema is created, committed and deleted; one without schema text is
 * refused with the validator's diagnostic.
 */
public class SchemaResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("p");
  /**
   * The type name XMLSchema, together with project p and the name order, identifies the resource
   * in every task and assert.
   */
  private final Ref xsd = Ref.makeResourceRef("XMLSchema", project, "order");

  @Before
  public void startService() throws Exception {
    // When the generated index.xsb is missing, the test is reported as skipped, so the schema
    // documents below are never built without it.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s67943DB7E34DB9E096F4DDA828B8E06C/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    PlatformFactory.init(platform);
    // The domain and temporary folders are fresh per test, so no persisted resources carry over
    // from an earlier test.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "schema-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given; each test starts a new one
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    // The null receiver works because the field is static, and setAccessible is needed because the
    // field is not public.
    singleton.set(null, null);
    // This runs right after the reset, so it is the first initialize the holder sees in this test.
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    SchemaInitializer initializer = new SchemaInitializer();
    // The context proxy answers getConfigService with cs and getPlatform with the platform proxy,
    // and every other method with null.
    initializer.setContext((ALSBLifecycleListener.Context) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null));
    // setContext comes first, so init can reach cs and the platform through that context.
    initializer.init();
    // The type is set up by init before cs.start(), following the same order as the descriptor
    // registration in the proxy server test.
    cs.start();
    cs.getSessionMBean().createSession("s1");
    // Only the project location is needed, because the resource ref xsd sits directly under
    // project p.
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // JUnit calls this even when setup stopped early, so the null check covers a skipped or failed
    // start.
    if (cs != null) {
      cs.shutdown();
    }
  }

  private static SchemaEntryDocument entry(String schema) {
    SchemaEntryDocument doc = SchemaEntryDocument.Factory.newInstance();
    // Only the schema text of the new entry is set, so the refusal test can pass a document that
    // has no schema text.
    doc.addNewSchemaEntry().setSchema(schema);
    return doc;
  }

  @Test
  public void validSchemaIsCommittedAndDeleted() throws Exception {
    // The schema is minimal, with target namespace urn:order and one string element, so it has no
    // imports or includes.
    CreateResourceTask.createResource(cs, "s1", xsd, entry(
        "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:order'>"
        + "<xs:element name='order' type='xs:string'/></xs:schema>"));
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(xsd));

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", xsd);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(xsd));
  }

  @Test
  public void schemaWithoutTextIsRefused() throws Exception {
    CreateResourceTask.createResource(cs, "s1", xsd, entry(""));
    // The diagnostics are taken from s1's uncommitted session data, through that session's context
    // implementation.
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(xsd);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    // The first diagnostic's message must equal the localized VALIDATION_NO_SCHEMA text.
    assertEquals(Constants.VALIDATION_NO_SCHEMA.get(), diags.getDiagnostics().iterator().next().getMessage());
    // The commit must raise SessionConflictException; reaching fail means the text-less schema was
    // accepted.
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a schema resource without schema text was committed");
    } catch (SessionConflictException expected) {
      // After the refused commit, no resource named by xsd exists in the committed context.
      assertFalse(cs.getConfigContext(null).exists(xsd));
    }
  }
}
