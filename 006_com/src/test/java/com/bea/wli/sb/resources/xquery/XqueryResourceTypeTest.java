/*
 * Runs the XQuery resource type end to end against a standalone config service built in a
 * temporary folder. The platform and the initializer context are dynamic proxies, and the
 * custom-function manager is swapped for one with no functions. startService resets process-wide
 * state (the function manager and the service singleton), registers the type, starts the service
 * and opens session s1 holding project p. The tests then create resource p/total through that
 * session. refused bundles the create, check and failed-commit steps that both negative tests
 * share. stopService shuts the service down and puts the original function manager back.
 */
package com.bea.wli.sb.resources.xquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import javax.xml.namespace.QName;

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
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.resources.validator.TextLocation;
import com.bea.wli.sb.stages.functions.CustomXPathFunctionManager;

/**
 * The XQuery resource type, registered by its initializer as the program starts it, in a config
 * session: a valid XQuery is created, committed, run on a document and deleted; a query with a
 * syntax error, and one that reads the context item, are refused with the validator's
 * diagnostics.
 */
public class XqueryResourceTypeTest {

  /**
   * JUnit removes this folder after each test, so the domain and temp directories never carry
   * configuration into the next test.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  /**
   * Reflective handle to the private static _xpathFuncMgr of CustomXPathFunctionManager.
   */
  private Field functions;
  /**
   * The manager found in that field before this test; stopService puts it back.
   */
  private Object pipelineFunctions;
  private final Ref project = Ref.makeProjectRef("p");
  private final Ref xq = Ref.makeResourceRef("Xquery", project, "total");

  @Before
  public void startService() throws Exception {
    // JUnit skips, rather than fails, every test when the compiled XmlBeans type system is absent,
    // because building entries needs those compiled types.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s73503FA7143E1376E3281F3F2B0F1B4C/index.xsb") != null);
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    // The proxy answers getInstanceConfiguration with itself, so one object serves as both
    // Platform and InstanceConfiguration. Boolean queries answer false and every other method
    // answers null, so calling a method that returns another primitive type would throw a
    // NullPointerException.
    PlatformFactory.init(platform);
    // the pipeline's custom XPath functions (none here), which the pipeline part hands in
    functions = CustomXPathFunctionManager.class.getDeclaredField("_xpathFuncMgr");
    functions.setAccessible(true);
    pipelineFunctions = functions.get(null);
    // Installed before the config service and the initializer are built, so everything from here
    // on finds NoCustomFunctions in the static field.
    functions.set(null, new NoCustomFunctions());
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "xquery-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // the process-wide holder keeps the first service it is given; each test starts a new one
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    XqueryInitializer initializer = new XqueryInitializer();
    // The context gives the initializer this test's service and platform and answers null to any
    // other request.
    initializer.setContext((ALSBLifecycleListener.Context) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null));
    // The type is registered before cs.start, the same order the program follows at startup.
    initializer.init();
    cs.start();
    cs.getSessionMBean().createSession("s1");
    // Creates project p in s1 so that xq, whose parent is p, has a location to go into.
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() throws Exception {
    // JUnit runs this even when startService's assumption fails or it throws partway, so cs and
    // functions may still be null here.
    if (cs != null) {
      cs.shutdown();
    }
    // Restores the saved manager so that later tests in the same JVM do not inherit
    // NoCustomFunctions.
    if (functions != null) {
      functions.set(null, pipelineFunctions);
    }
  }

  /**
   * Wraps the query text in a new entry document holding one XqueryEntry, the payload that
   * CreateResourceTask stores for xq.
   */
  private static XqueryEntryDocument entry(String xquery) {
    XqueryEntryDocument doc = XqueryEntryDocument.Factory.newInstance();
    doc.addNewXqueryEntry().setXquery(xquery);
    return doc;
  }

  /**
   * The query is staged in s1 and its diagnostics must block commit. The commit itself must then
   * throw SessionConflictException, and the committed configuration (the context for a null
   * session) must still lack xq. The AssertionError from fail is not a SessionConflictException,
   * so it escapes the catch and fails the test.
   */
  private Diagnostic refused(String xquery) throws Exception {
    CreateResourceTask.createResource(cs, "s1", xq, entry(xquery));
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(xq);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("an XQuery resource that is not valid was committed");
    } catch (SessionConflictException expected) {
      assertFalse(cs.getConfigContext(null).exists(xq));
    }
    // Returns only the first diagnostic; each caller then checks its location or its message.
    return diags.getDiagnostics().iterator().next();
  }

  @Test
  public void validXqueryIsCommittedRunAndDeleted() throws Exception {
    // $order is an external variable, and the query returns one total element carrying the item
    // count and the sum of the item prices.
    CreateResourceTask.createResource(cs, "s1", xq, entry(
        "declare namespace o = 'urn:order';\n"
        + "declare variable $order as element(o:order) external;\n"
        + "<total count='{count($order/o:item)}'>{sum($order/o:item/@price)}</total>"));
    cs.getSessionMBean().commitSession("s1");
    assertTrue(cs.getConfigContext(null).exists(xq));

    // Two items priced 10 and 32 give count 2 and sum 42, the text the assertion below expects.
    XmlObject order = XmlObject.Factory.parse(
        "<o:order xmlns:o='urn:order'><o:item price='10'/><o:item price='32'/></o:order>");
    // The variable's QName has no namespace, matching $order, which is declared without a prefix.
    Map<QName, Object> variables = Collections.<QName, Object>singletonMap(new QName("order"), order);
    XmlObject[] result = XqueryRepository.get().getExecutor(xq).executeXmlObject(variables, null);
    assertEquals(1, result.length);
    assertEquals("<total count=\"2\">42</total>", result[0].xmlText());

    // The delete is staged in a separate session, s2, and committed on its own.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", xq);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(xq));
  }

  @Test
  public void syntaxErrorIsRefusedAtItsLine() throws Exception {
    Diagnostic d = refused("declare variable $order external;\n<total>{count($order/item}</total>");
    // the line in the resource's own text, not in the text with the connection's prologue
    assertEquals(2, ((TextLocation) d.getLocation()).getLine());
  }

  @Test
  public void queryOfTheContextItemIsRefused() throws Exception {
    Diagnostic d = refused("<total>{count(./item)}</total>");
    // The expected text nests the current-node message as the single parameter of the
    // invalid-XQuery message, both resolved in Constants.getLocale().
    assertEquals(Constants.VALIDATION_INVALID_XQUERY.get(Constants.getLocale(),
        new Object[] {Constants.VALIDATION_CURRENT_NODE.get(Constants.getLocale())}), d.getMessage());
  }

  /** The pipeline's function manager with no custom functions. */
  private static class NoCustomFunctions extends CustomXPathFunctionManager {
    public XmlObject getXqueryFunctionsDocument() { return null; }
    /**
     * Reports no functions and, below, no namespaces, and leaves the given namespace map
     * unchanged.
     */
    public java.util.Collection<FunctionNameAndParameters> getAllFunctionNamesAndParameters() { return Collections.emptyList(); }
    public String getCategoryName(String name, java.util.Locale locale) { return null; }
    public String getGroupName(String name, java.util.Locale locale) { return null; }
    public java.util.Collection<String> getFunctionNamespaces() { return Collections.emptyList(); }
    public void addFunctionNamespacesToMap(Map<String, String> nsMap) { }
    public String getXQFunctionsProlog(Map<String, String> nsMap) { return ""; }
    public weblogic.xml.query.xdbc.Connection.EnhancedExternalFunctionImplFactory getXQFunctionsFactory() { return null; }
    public ClassLoader getClassLoader() { return XqueryResourceTypeTest.class.getClassLoader(); }
  }
}
