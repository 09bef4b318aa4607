/*
 * Runs the XSLT resource type end to end in a standalone config service built in a temporary
 * folder. Setup follows the server's start order: stub platform, debug loggers, and a function
 * manager with no custom functions swapped into a static field. Next come a freshly reset ALSB
 * config service, then the resources and XSLT initializers wired to a proxy context, and only then
 * cs.start(). Tests stage resources in session s1 and then either inspect the diagnostics or
 * commit; in the valid case they also fetch the compiled executor from the repository and run it.
 * Teardown shuts the service down and restores the replaced static field.
 */
package com.bea.wli.sb.resources.xslt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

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
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.ResourceInitializer;
import com.bea.wli.sb.resources.config.XsltEntryDocument;
import com.bea.wli.sb.resources.validator.TextLocation;
import com.bea.wli.sb.stages.functions.CustomXPathFunctionManager;

/**
 * The XSLT resource type, registered by its initializer as the program starts it, in a config
 * session: a valid stylesheet is created, committed, run on a document and deleted; a text that is
 * not a stylesheet, and a stylesheet that does not compile, are refused with the validator's
 * diagnostics.
 */
public class XsltResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  /**
   * Reflective handle on the manager's static field, kept so that teardown can put the saved value
   * back.
   */
  private Field functions;
  /**
   * The field's value before this test replaced it; stopService writes it back.
   */
  private Object pipelineFunctions;
  private final Ref project = Ref.makeProjectRef("p");
  /**
   * The resource under test: an XSLT resource named total inside project p.
   */
  private final Ref xsl = Ref.makeResourceRef("XSLT", project, "total");

  @Before
  public void startService() throws Exception {
    // Skips every test, rather than failing it, when the compiled schema type system is not on the
    // classpath.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s9B89CF2FD1F484FF85D9596EB284CEB9/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    // The proxy answers getInstanceConfiguration with itself, false for every boolean method and
    // null for everything else. It is kept in a local variable because the lifecycle context below
    // hands out the same object.
    PlatformFactory.init(platform);
    ALSBDebugLoggerService.init(); // as the service bus's starter does
    // the pipeline's custom XPath functions (none here), which the pipeline part hands in
    functions = CustomXPathFunctionManager.class.getDeclaredField("_xpathFuncMgr");
    functions.setAccessible(true);
    // Saved before the field is overwritten, so that stopService can restore it.
    pipelineFunctions = functions.get(null);
    // Installed before the service and the initializers start, so the XSLT code sees a manager
    // with no functions.
    functions.set(null, new NoCustomFunctions());
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "xslt-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given; each test starts a new one
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    // Nulling the field first makes the initialize call below keep this test's service.
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    // Minimal lifecycle context: it answers getConfigService with this test's service, getPlatform
    // with the same stub, and everything else with null.
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null);
    // the resources framework (its servicebus: URLs) and the XSLT resource type
    ResourceInitializer resources = new ResourceInitializer();
    resources.setContext(context);
    // The resources framework is initialized before the XSLT initializer, following the start
    // order this setup reproduces.
    resources.init();
    XsltInitializer initializer = new XsltInitializer();
    initializer.setContext(context);
    initializer.init();
    // Starts the service only after both initializers have run; then the session and project are
    // created for the tests.
    cs.start();
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() throws Exception {
    // The guard covers a skipped or failed setup that never created the service.
    if (cs != null) {
      cs.shutdown();
    }
    // Restores the original manager even when cs was never created, because the field may already
    // have been swapped.
    if (functions != null) {
      functions.set(null, pipelineFunctions);
    }
  }

  private static XsltEntryDocument entry(String xslt) {
    XsltEntryDocument doc = XsltEntryDocument.Factory.newInstance();
    // addNewXsltEntry creates the document's root element, which holds the stylesheet as plain
    // text.
    doc.addNewXsltEntry().setXslt(xslt);
    return doc;
  }

  /**
   * Stages the text and asserts that the resource cannot be committed. It then checks that the
   * commit is refused and leaves nothing committed, and returns the first diagnostic for the
   * caller to inspect.
   */
  private Diagnostic refused(String xslt) throws Exception {
    CreateResourceTask.createResource(cs, "s1", xsl, entry(xslt));
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(xsl);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("an XSLT resource that is not valid was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(xsl));
    }
    // The diagnostics were read from the session before the failed commit; only the first one is
    // returned.
    return diags.getDiagnostics().iterator().next();
  }

  @Test
  public void validXsltIsCommittedRunAndDeleted() throws Exception {
    // The stylesheet declares one global parameter, currency, and its template sums the price
    // attributes of the order's items.
    CreateResourceTask.createResource(cs, "s1", xsl, entry(
        "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
        + "<xsl:param name='currency'/>"
        + "<xsl:template match='/order'><total currency='{$currency}'>"
        + "<xsl:value-of select='sum(item/@price)'/></total></xsl:template>"
        + "</xsl:stylesheet>"));
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(xsl));

    // Once committed, the repository holds a compiled executor for the ref.
    XsltExecutor executor = XsltRepository.get().getExecutor(xsl);
    // getParameters lists the global xsl:param names; here there is only currency.
    assertEquals("currency", executor.getParameters()[0]);
    // The two prices, 10 + 32, give a sum of 42, and the currency parameter becomes the attribute
    // value.
    XmlObject result = executor.execute(new ByteArrayInputStream(
        "<order><item price='10'/><item price='32'/></order>".getBytes(StandardCharsets.UTF_8)),
        Collections.<String, Object>singletonMap("currency", "EUR"));
    assertEquals("<total currency=\"EUR\">42</total>", result.xmlText());

    // s1 ended with its commit, so the delete runs in a new session.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", xsl);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(xsl));
  }

  @Test
  public void textThatIsNotAStylesheetIsRefused() throws Exception {
    // <order/> is well-formed XML, so the refusal comes from the root-element check, not from
    // parsing.
    Diagnostic d = refused("<order/>");
    // Compared in the catalog's own locale, Constants.getLocale(), so the result does not depend
    // on the JVM's default locale.
    assertEquals(Constants.VALIDATION_NOT_STYLESHEET.get(Constants.getLocale()), d.getMessage());
  }

  @Test
  public void stylesheetThatDoesNotCompileIsRefused() throws Exception {
    Diagnostic d = refused("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>\n"
        + "<xsl:template match='/'>\n<xsl:value-of select='sum(('/></xsl:template>\n</xsl:stylesheet>");
    // the stylesheet compiler's first error, at its line
    assertEquals(3, ((TextLocation) d.getLocation()).getLine());
  }

  /** The pipeline's function manager with no custom functions. */
  private static class NoCustomFunctions extends CustomXPathFunctionManager {
    /**
     * Every member returns empty, null or the test's class loader, so callers see a manager with
     * no functions, namespaces or prolog.
     */
    public XmlObject getXqueryFunctionsDocument() { return null; }
    public java.util.Collection<FunctionNameAndParameters> getAllFunctionNamesAndParameters() { return Collections.emptyList(); }
    public String getCategoryName(String name, java.util.Locale locale) { return null; }
    public String getGroupName(String name, java.util.Locale locale) { return null; }
    public java.util.Collection<String> getFunctionNamespaces() { return Collections.emptyList(); }
    public void addFunctionNamespacesToMap(Map<String, String> nsMap) { }
    public String getXQFunctionsProlog(Map<String, String> nsMap) { return ""; }
    public weblogic.xml.query.xdbc.Connection.EnhancedExternalFunctionImplFactory getXQFunctionsFactory() { return null; }
    public ClassLoader getClassLoader() { return XsltResourceTypeTest.class.getClassLoader(); }
  }
}
