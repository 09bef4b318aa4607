/*
 * Before each test, starts a standalone config service in temporary folders on a proxy Platform,
 * registers the XML resource descriptor and opens session s1 with project p. The tests then create
 * XML resources in that session. They check the commit outcome through getConfigContext(null).
 */
package com.bea.wli.sb.resources.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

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
import com.bea.wli.sb.resources.ResourceManager;
import com.bea.wli.sb.resources.config.XmlEntryDocument;

/**
 * The XML document resource type, registered as the program registers it, in a config session: a
 * well-formed document is created, committed and deleted; an empty one is refused with the
 * validator's diagnostic.
 */
public class XmlResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("p");
  /**
   * Resource of type XML, named doc, inside project p; both tests use this ref.
   */
  private final Ref xml = Ref.makeResourceRef("XML", project, "doc");

  @Before
  public void startService() throws Exception {
    // A missing compiled schema index skips the tests instead of failing them.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s9E530AAB05F4484A704CFAD4F77DE22C/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    PlatformFactory.init((Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null));
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "xml-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // Registered before start and before any session is created.
    new ResourceManager(cs).registerResource(new XmlResourceDescriptor());
    cs.start();
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs stays null when the assumption or the setup fails early, and JUnit still runs this method
    // then.
    if (cs != null) {
      cs.shutdown();
    }
  }

  private static XmlEntryDocument entry(String content) {
    XmlEntryDocument doc = XmlEntryDocument.Factory.newInstance();
    doc.addNewXmlEntry().setXmlContent(content);
    return doc;
  }

  @Test
  public void wellFormedDocumentIsCommittedAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", xml, entry("<order id='1'/>"));
    // Committing ends session s1, so the delete runs in a new session s2.
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(xml));

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", xml);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(xml));
  }

  @Test
  public void emptyDocumentIsRefused() throws Exception {
    // Whitespace-only content gets through the create call; the refusal shows only as a session
    // diagnostic.
    CreateResourceTask.createResource(cs, "s1", xml, entry("  "));
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(xml);
    // The diagnostic has CannotCommit severity and carries the validator's invalid-XML text.
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    assertEquals(Constants.VALIDATION_INVALID_XML.get(), diags.getDiagnostics().iterator().next().getMessage());
    try {
      // The commit must throw SessionConflictException, and the resource must then be absent from
      // the committed context.
      cs.getSessionMBean().commitSession("s1");
      fail("an empty XML resource was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(xml));
    }
  }
}
