/*
 * Registers a test proxy server type on a standalone config service kept in per-test temporary
 * folders, then takes one resource through create, read, restart and delete. start builds and
 * starts a service on the same folders every time, so a restart reads back what the previous
 * service saved. The Before and After methods pair one start with one shutdown for each test.
 */
package com.bea.wli.sb.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.config.task.impl.GetResourceDataTask;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerDocument;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServerParams;

/**
 * A resource type built on the resources framework's XML type definition (an XmlBeans document
 * per resource) goes through the config framework: a resource is created in a session, found in
 * the core configuration (also after a restart, read back from its persisted XML), and deleted.
 */
public class XmlResourceTypeTest {

  /**
   * A fresh folder per test, deleted after it, so no test sees another test's saved configuration.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File domainDir;
  private File tmpDir;
  private ConfigService cs;

  /** Proxy server resources: a proxy-server document each. */
  static final class ProxyServerTypeDef extends DefaultXmlResourceTypeDef {
    ProxyServerTypeDef() {
      // The type name is given twice, followed by the XmlBeans schema type of the proxy server
      // document that each resource holds.
      super("ProxyServer", "ProxyServer", ProxyServerDocument.type);
    }

    /**
     * Reports nothing, so any proxy server document can be committed.
     */
    public void validate(Ref ref, Object data, Diagnostics diags, DiagnosticContext context) {
    }
  }

  private static boolean schemasPresent() {
    // Both compiled schema sets must be on the classpath; otherwise the tests are skipped.
    return XmlResourceTypeTest.class.getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/sFA3CCFDCF8870238452716DC7F14F4BE/index.xsb") != null
        && XmlResourceTypeTest.class.getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/sEF1E0BA4EC12FDDB3B9F059AE53F1ACD/index.xsb") != null;
  }

  private ConfigService start() throws Exception {
    ConfigService service = StandaloneConfigService.createConfigService(domainDir.getPath(), "resources-test",
        new ProductInfo("Test", "1.0"), tmpDir);
    // Registered before start on every start, because a restarted service needs the type again to
    // read the saved resource.
    service.registerTypeDef(new ProxyServerTypeDef());
    service.start();
    return service;
  }

  @Before
  public void startService() throws Exception {
    assumeTrue("compiled XML schemas not on the classpath", schemasPresent());
    domainDir = tmp.newFolder("domain");
    tmpDir = tmp.newFolder("tmp");
    cs = start();
  }

  @After
  public void stopService() {
    // cs is null when the assumption skipped the test before start ran.
    if (cs != null) {
      cs.shutdown();
    }
  }

  @Test
  public void resourceIsCreatedFoundAndDeleted() throws Exception {
    Ref project = Ref.makeProjectRef("p");
    Ref proxy = Ref.makeResourceRef("ProxyServer", project, "office");
    ProxyServerDocument doc = ProxyServerDocument.Factory.newInstance();
    doc.addNewProxyServer().setDescription("office proxy");
    ProxyServerParams server = doc.getProxyServer().addNewServerTable().addNewServer();
    server.setHost("proxy.local");
    server.setPort(3128);

    cs.getSessionMBean().createSession("s1");
    // The project folder is created in the same session as the resource, and before the resource
    // that is placed in it.
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", proxy, doc);
    cs.getSessionMBean().commitSession("s1");

    ProxyServerDocument found = (ProxyServerDocument) GetResourceDataTask.getResourceData(cs, proxy);
    // The data read back is a different object from the document given, so its values come from
    // the configuration and not from the test's instance.
    assertNotSame(doc, found);
    assertEquals("office proxy", found.getProxyServer().getDescription());

    // the core configuration is read back from its persisted XML
    cs.shutdown();
    // Uses the same folders, so the new service loads what the old one saved, and port 3128 must
    // survive that round trip.
    cs = start();
    found = (ProxyServerDocument) GetResourceDataTask.getResourceData(cs, proxy);
    assertEquals(3128, found.getProxyServer().getServerTable().getServerArray(0).getPort());

    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", proxy);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(proxy));
    // Deleting the resource leaves its project folder in place.
    assertTrue(cs.getConfigContext(null).exists(project));
  }
}
