/*
 * Sets up a standalone config service in temporary folders, using a proxy Platform and a proxy
 * lifecycle context. It clears ALSBConfigService's singleton, runs the schema and MFL
 * initializers, starts the service and opens session s1 holding project p. One test commits an MFL
 * resource, converts a binary message to XML and back through MflRepository's executor, inspects
 * the resource's schema type system and deletes it in session s2. The other shows a
 * schema-breaking MFL producing a CannotCommit diagnostic and a refused commit. Every test is
 * skipped, not failed, when the compiled schemas are missing.
 */
package com.bea.wli.sb.resources.mfl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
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
import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.schema.SchemaInitializer;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;
import com.bea.wli.sb.resources.validator.TextLocation;

/**
 * The MFL resource type, registered by its initializer as the program starts it, in a config
 * session: a valid message format is created, committed, used to turn a binary message into XML
 * and back, and deleted; a message format that breaks the MFL schema is refused with the
 * validator's diagnostic.
 */
public class MflResourceTypeTest {

  private static final String ORDER_MFL = "<?xml version='1.0'?>\n"
      + "<!DOCTYPE MessageFormat SYSTEM 'mfl.dtd'>\n"
      + "<MessageFormat name='order' version='2.02'>\n"
      + "  <FieldFormat name='id' type='String' length='4'/>\n"
      + "  <StructFormat name='item' repeat='*' delim=';'>\n"
      + "    <FieldFormat name='sku' type='String' delim=','/>\n"
      + "    <FieldFormat name='qty' type='String' delim=','/>\n"
      + "  </StructFormat>\n"
      + "</MessageFormat>\n";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("p");
  /**
   * A resource of type "MFL" named "order" inside project p; both tests create it in session s1.
   */
  private final Ref mfl = Ref.makeResourceRef("MFL", project, "order");

  @Before
  public void startService() throws Exception {
    // Checks for the compiled type system's index resource by path; when it is absent, assumeTrue
    // marks the test as skipped, and stopService sees cs still null.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s2770509CA3E5250750228E1BFE983D4D/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    PlatformFactory.init(platform);
    // Both folders live under the TemporaryFolder rule, so each test gets a fresh domain and
    // temporary directory.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "mfl-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given; each test starts a new one
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    // Needed because the field is fetched with getDeclaredField; clearing it lets initialize
    // accept this test's service.
    singleton.setAccessible(true);
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    // Only getConfigService and getPlatform answer; any other context method returns null.
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null);
    // the schema resource type first: MFL resources add their type systems to its cache
    for (ALSBLifecycleAdapter initializer : new ALSBLifecycleAdapter[] {new SchemaInitializer(), new MflInitializer()}) {
      // Each initializer receives the context before its init runs.
      initializer.setContext(context);
      initializer.init();
    }
    cs.start();
    // Session s1 and project p must exist before either test creates the MFL resource in s1.
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs is null when the assumption skipped the test or setup failed before the service was
    // created.
    if (cs != null) {
      cs.shutdown();
    }
  }

  /**
   * Wraps raw MFL text as the resource's content document.
   */
  private static MflEntryDocument entry(String mfl) {
    MflEntryDocument doc = MflEntryDocument.Factory.newInstance();
    doc.addNewMflEntry().setMfl(mfl);
    return doc;
  }

  @Test
  public void validMflIsCommittedRunAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", mfl, entry(ORDER_MFL));
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(mfl));

    MflExecutor executor = MflRepository.get().getExecutor(mfl);
    // The id "A1  " comes out trimmed as "A1", and the two items become two item elements.
    XmlObject xml = executor.executeXmlObject(new ByteArrayInputStream(
        "A1  pen,2,;ink,10,;".getBytes(StandardCharsets.US_ASCII)));
    assertEquals("<order><id>A1</id><item><sku>pen</sku><qty>2</qty></item>"
        + "<item><sku>ink</sku><qty>10</qty></item></order>", xml.xmlText());
    ByteArrayOutputStream binary = new ByteArrayOutputStream();
    // Back to binary, id is padded to 4 chars ("A1" becomes "A1  "), fields get ',' and items ';',
    // so the output equals the original bytes.
    executor.execute(xml, new DataOutputStream(binary));
    assertEquals("A1  pen,2,;ink,10,;", binary.toString("US-ASCII"));
    // the same message as a token stream, and back
    binary.reset();
    // The inner execute turns bytes into a token form, which the outer execute writes straight
    // back to binary without building an XmlObject.
    executor.execute(executor.execute(new ByteArrayInputStream(
        "B7  cap,1,;".getBytes(StandardCharsets.US_ASCII))), new DataOutputStream(binary));
    assertEquals("B7  cap,1,;", binary.toString("US-ASCII"));

    // the XML form of its messages, as a schema type system
    SchemaType order = SchemaTypeSystemCache.getSchemaTypeSystem(mfl).findElement(new QName("order"), false);
    assertEquals(new QName("item"), order.getElementProperties()[1].getName());
    assertNull("unbounded", order.getElementProperties()[1].getMaxOccurs());

    // Deletion happens in a new session, s2, because s1 ended with its commit.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", mfl);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(mfl));
  }

  @Test
  public void fieldWithoutTypeIsRefused() throws Exception {
    // Only the id field contains this exact text, so the replacement removes just that field's
    // type attribute.
    CreateResourceTask.createResource(cs, "s1", mfl, entry(ORDER_MFL.replace(" type='String' length='4'", " length='4'")));
    // The diagnostics are read from s1's session data before any commit is attempted.
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(mfl);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    // the MFL schema's error, at the field's line in the MFL text
    Diagnostic d = diags.getDiagnostics().iterator().next();
    assertEquals("Expected attribute: type in element FieldFormat", d.getMessage());
    assertEquals(4, ((TextLocation) d.getLocation()).getLine());
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("an MFL resource that breaks the MFL schema was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(mfl));
    }
  }
}
