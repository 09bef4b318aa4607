/*
 * Runs the WSDL resource type end to end against a standalone config service built in a temporary
 * folder. startService fakes the platform with proxies, resets and initializes the config
 * singleton, runs the initializers with a proxied context, starts the service and opens session s1
 * holding project p. Each test creates the WSDL resource from entry(), reads its diagnostics from
 * the session and commits; stopService shuts the service down.
 */
package com.bea.wli.sb.resources.wsdl;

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
import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.schema.SchemaInitializer;
import com.bea.wli.sb.resources.url.RegisterUrlHandlerPackage;
import com.bea.wli.sb.resources.wspolicy.WsPolicyInitializer;

/**
 * The WSDL resource type, registered by its initializer in the program's order, in a config
 * session: a valid SOAP WSDL is created, committed and deleted; one whose binding operation has a
 * fault its port type lacks is refused with the fault validator's diagnostic.
 */
public class WsdlResourceTypeTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("p");
  private final Ref wsdl = Ref.makeRef("WSDL", project, "order");

  @Before
  public void startService() throws Exception {
    // The test is skipped, not failed, when either the compiled schema index or the SOAP encoding
    // schema is missing from the classpath.
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s2FAE0367B3DF3D9FC0ED1589F1A83E3C/index.xsb") != null);
    assumeTrue("/schemaorg_apache_xmlbeans/src/soap-encoding-11.xsd not on the classpath", getClass()
        .getResource("/schemaorg_apache_xmlbeans/src/soap-encoding-11.xsd") != null);
    ALSBDebugLoggerService.init();
    RegisterUrlHandlerPackage.register();
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    // The proxy answers getInstanceConfiguration with itself, so one object serves both
    // interfaces; boolean methods return false and all others null, so a method with any other
    // primitive return type would throw on unboxing null.
    PlatformFactory.init(platform);
    // Config data goes under tmp/domain and temporary files under tmp/tmp, both removed by the
    // TemporaryFolder rule after each test.
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "wsdl-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    // ALSBConfigService keeps its instance in a private static field; clearing it by reflection
    // means each test initializes against its own config service.
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    // The context proxy returns the config service and the fake platform, and null for every other
    // method.
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null);
    // setContext must come before init, and all three initializers run before cs.start().
    for (ALSBLifecycleAdapter initializer : new ALSBLifecycleAdapter[] {
        new SchemaInitializer(), new WsPolicyInitializer(), new WsdlInitializer()}) {
      initializer.setContext(context);
      initializer.init();
    }
    cs.start();
    cs.getSessionMBean().createSession("s1");
    // Creates project p in session s1, so the WSDL ref made from it has a parent location in that
    // session.
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() {
    // cs stays null when an assumption stopped startService early, leaving nothing to shut down.
    if (cs != null) {
      cs.shutdown();
    }
  }

  private static WsdlEntryDocument entry(String portTypeFault) {
    WsdlEntryDocument doc = WsdlEntryDocument.Factory.newInstance();
    // The binding's operation always declares fault err; portTypeFault decides whether the port
    // type's operation declares it too, so passing an empty string produces the mismatch the
    // second test expects.
    doc.addNewWsdlEntry().setWsdl("<definitions targetNamespace='urn:order'"
        + " xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='urn:order'"
        + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
        + "<message name='req'><part name='body' type='xs:string'/></message>"
        + "<message name='err'><part name='detail' type='xs:string'/></message>"
        + "<portType name='Order'><operation name='submit'><input message='tns:req'/>"
        + "<output message='tns:req'/>" + portTypeFault + "</operation></portType>"
        + "<binding name='OrderSoap' type='tns:Order'>"
        + "<soap:binding style='rpc' transport='http://schemas.xmlsoap.org/soap/http'/>"
        + "<operation name='submit'><soap:operation soapAction=''/>"
        + "<input><soap:body use='literal' namespace='urn:order'/></input>"
        + "<output><soap:body use='literal' namespace='urn:order'/></output>"
        + "<fault name='err'><soap:fault name='err' use='literal'/></fault></operation></binding>"
        + "</definitions>");
    // The entry's namespace is set to match the definitions' targetNamespace.
    doc.getWsdlEntry().setTargetNamespace("urn:order");
    return doc;
  }

  @Test
  public void validWsdlIsCommittedAndDeleted() throws Exception {
    CreateResourceTask.createResource(cs, "s1", wsdl, entry("<fault name='err' message='tns:err'/>"));
    // Diagnostics are read from the session before the commit; Valid means nothing blocks it.
    assertEquals(Diagnostic.Severity.Valid,
        cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(wsdl).getSeverity());
    cs.getSessionMBean().commitSession("s1");
    // The context obtained with null, not the session's, is checked, so the resource is looked for
    // after the commit.
    assertTrue(cs.getConfigContext(null).exists(wsdl));

    // Deletion goes through a fresh session s2 and its own commit.
    cs.getSessionMBean().createSession("s2");
    DeleteTask.delete(cs, "s2", wsdl);
    cs.getSessionMBean().commitSession("s2");
    assertFalse(cs.getConfigContext(null).exists(wsdl));
  }

  @Test
  public void bindingFaultMissingOnPortTypeIsRefused() throws Exception {
    CreateResourceTask.createResource(cs, "s1", wsdl, entry(""));
    Diagnostics diags = cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(wsdl);
    assertEquals(Diagnostic.Severity.CannotCommit, diags.getSeverity());
    // Only the first diagnostic is checked; the fault validator's text must appear in it.
    String message = diags.getDiagnostics().iterator().next().getMessage();
    assertTrue(message, message.contains(
        "has fault 'err' that is not present on the referenced port type"));
    try {
      cs.getSessionMBean().commitSession("s1");
      fail("a WSDL whose binding fault is not on its port type was committed");
    } catch (SessionConflictException expected) {
      // The refused commit leaves nothing outside the session.
      assertFalse(cs.getConfigContext(null).exists(wsdl));
    }
  }
}
