/*
 * Builds a standalone configuration service in a temporary folder, using proxied platform objects
 * and the schema, policy, WSDL and JCA initializers. It then stores a 10g WSDL and a business
 * service that refers to it under project orders. Setup runs in a fixed order: initializers and
 * type definitions before cs.start, then a session, the location and the resources. The test takes
 * the project's canonical form in that session and runs every action JCATransportUpgrader returns
 * on it. It checks the resulting WSDL, JCA and service entries in that form rather than in the
 * store.
 */
package com.bea.wli.sb.transports.jca.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.platform.InstanceConfiguration;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.jca.JcaInitializer;
import com.bea.wli.sb.resources.schema.SchemaInitializer;
import com.bea.wli.sb.resources.url.RegisterUrlHandlerPackage;
import com.bea.wli.sb.resources.wsdl.WsdlInitializer;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wspolicy.WsPolicyInitializer;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The upgrade of a 10g JCA business service on import: its WSDL, whose binding carries the JCA
 * settings, is split into an abstract WSDL and a concrete one that keeps the binding's name, the
 * settings become a JCA resource (.jca file) that depends on the abstract WSDL, and the service is
 * pointed at that resource. The adapter framework's migration helper is a stand-in.
 */
public class JCATransportUpgraderTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The JCA settings sit in the binding. jca:operation carries the interaction spec, directory and
   * naming convention, and jca:address carries the adapter location. The test expects these in the
   * .jca resource and only the port type in the abstract WSDL.
   */
  static final String WSDL_10G = "<definitions name='WriteOrder' targetNamespace='urn:orders'"
      + " xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='urn:orders' xmlns:xs='http://www.w3.org/2001/XMLSchema'"
      + " xmlns:jca='http://xmlns.oracle.com/pcbpel/wsdl/jca/'>"
      + "<types><xs:schema targetNamespace='urn:orders'><xs:element name='order' type='xs:string'/></xs:schema></types>"
      + "<message name='WriteRequest'><part name='body' element='tns:order'/></message>"
      + "<portType name='Write_ptt'><operation name='Write'><input message='tns:WriteRequest'/></operation></portType>"
      + "<binding name='Write_binding' type='tns:Write_ptt'><jca:binding/>"
      + "<operation name='Write'><jca:operation InteractionSpec='oracle.tip.adapter.file.outbound.FileInteractionSpec'"
      + " PhysicalDirectory='/tmp/out' FileNamingConvention='order_%SEQ%.xml'/><input/></operation></binding>"
      + "<service name='WriteOrder'><port name='Write_pt' binding='tns:Write_binding'><jca:address location='eis/FileAdapter'/></port></service>"
      + "</definitions>";

  static final String SERVICE_10G = "<xml-fragment xmlns:ser='http://www.bea.com/wli/sb/services'"
      + " xmlns:tran='http://www.bea.com/wli/sb/transports' xmlns:env='http://www.bea.com/wli/config/env'"
      + " xmlns:jca='http://www.bea.com/wli/sb/transports/jca' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
      + "<ser:coreEntry isProxy='false' isEnabled='true'>"
      + "<ser:binding type='SOAP' isSoap12='false' xsi:type='con:SoapBindingType' xmlns:con='http://www.bea.com/wli/sb/services/bindings/config'>"
      + "<con:wsdl ref='orders/WriteOrder'/><con:binding><con:name>Write_binding</con:name><con:namespace>urn:orders</con:namespace></con:binding>"
      + "</ser:binding></ser:coreEntry>"
      + "<ser:endpointConfig><tran:provider-id>jca</tran:provider-id><tran:inbound>false</tran:inbound>"
      + "<tran:URI><env:value>jca://eis/FileAdapter</env:value></tran:URI>"
      + "<tran:provider-specific><jca:adapter-name>WriteOrder</jca:adapter-name><jca:adapter-type>FILE</jca:adapter-type>"
      + "<jca:always-use-wsdl>true</jca:always-use-wsdl><jca:connection-mode>managed</jca:connection-mode>"
      + "<jca:outbound-properties><jca:operation-properties><jca:operation-name>Write</jca:operation-name>"
      + "<jca:spec-properties/></jca:operation-properties></jca:outbound-properties>"
      + "</tran:provider-specific></ser:endpointConfig></xml-fragment>";

  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("orders");
  /**
   * WSDL and business service share the name WriteOrder, and the test expects the JCA resource and
   * the abstract WSDL to be named from it.
   */
  private final Ref wsdl = Ref.makeRef("WSDL", project, "WriteOrder");
  private final Ref service = Ref.makeRef("BusinessService", project, "WriteOrder");

  @Before
  public void startService() throws Exception {
    ALSBDebugLoggerService.init();
    RegisterUrlHandlerPackage.register();
    // One proxy serves as both Platform and InstanceConfiguration: getInstanceConfiguration
    // returns the proxy itself. Methods returning boolean give false, and all others give null.
    final Platform platform = (Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    PlatformFactory.init(platform);
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "jca-upgrade-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    // The lifecycle context answers only getConfigService and getPlatform. Every other method
    // returns null.
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null);
    for (ALSBLifecycleAdapter initializer : new ALSBLifecycleAdapter[] {
        new SchemaInitializer(), new WsPolicyInitializer(), new WsdlInitializer(), new JcaInitializer()}) {
      // Each initializer gets the context before its init runs, and all of them run before
      // cs.start.
      initializer.setContext(context);
      initializer.init();
    }
    // the business service type, whose own type definition is not built: its entries as stored
    cs.registerTypeDef(new DefaultXmlResourceTypeDef("BusinessService", ".biz", ServiceDefinition.type) {
      // validate does nothing, so any ServiceDefinition data passes, including the 10g service
      // created below.
      public void validate(Ref ref, Object data, Diagnostics diags, DiagnosticContext ctx) {
      }
    });
    cs.start();
    cs.getSessionMBean().createSession("s1");
    // The project location is created first, so the WSDL and the service have a place in session
    // s1.
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
    CreateResourceTask.createResource(cs, "s1", wsdl, WsdlEntryHelper.createEntry(wsdl, null, WSDL_10G, null));
    // Created after the WSDL, which it refers to by the ref orders/WriteOrder.
    CreateResourceTask.createResource(cs, "s1", service, ServiceDefinition.Factory.parse(SERVICE_10G));
  }

  @After
  public void stopService() {
    // cs stays null when setup failed before the service was created, and shutdown is then
    // skipped.
    if (cs != null) {
      cs.shutdown();
    }
  }

  @Test
  public void wsdlIsSplitAndTheServiceGetsAJcaResource() throws Exception {
    CallContext.enterSession("s1");
    try {
      // The canonical form holds the project's resources from s1. Upgrade actions add and replace
      // entries in it, and every check below reads from this form, not from the session.
      ConfigJar.CanonicalForm form = new ConfigJar.CanonicalForm(cs, "s1", Collections.singleton(project), true, true);
      List<UpgradeAction> actions = new JCATransportUpgrader(cs).migrateAfterParse(form.getResourceInfos());
      for (UpgradeAction action : actions) {
        // Actions run in the order returned, and each one changes the form in place.
        action.execute(form);
      }
      Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> infos = form.getResourceInfos();

      // The abstract WSDL takes the original name plus _abstract: WriteOrder becomes
      // WriteOrder_abstract. It keeps the port type and loses the jca binding.
      String abstractWsdl = ((WsdlEntryDocument) infos.get(Ref.makeRef("WSDL", project, "WriteOrder_abstract"))
          .getCanonicalData()).getWsdlEntry().getWsdl();
      assertTrue(abstractWsdl, abstractWsdl.contains("Write_ptt"));
      assertFalse(abstractWsdl, abstractWsdl.contains("jca:binding"));
      WsdlEntryDocument.WsdlEntry concrete = ((WsdlEntryDocument) infos.get(wsdl).getCanonicalData()).getWsdlEntry();
      assertTrue(concrete.getWsdl(), concrete.getWsdl().contains("name=\"Write_binding\""));
      // The concrete WSDL keeps the original ref and binding name, and imports the abstract one as
      // its first import.
      assertEquals("orders/WriteOrder_abstract", concrete.getDependencies().getImportArray(0).getWsdl().getRef());

      Ref jcaRef = Ref.makeRef("JCA", project, "WriteOrder");
      JcaEntryDocument.JcaEntry jca = ((JcaEntryDocument) infos.get(jcaRef).getCanonicalData()).getJcaEntry();
      assertTrue(jca.getJca(), jca.getJca().contains("location=\"eis/FileAdapter\""));
      // This value can only have come from the WSDL's jca:operation attribute, since the service's
      // spec-properties were empty.
      assertTrue(jca.getJca(), jca.getJca().contains("value=\"order_%SEQ%.xml\""));
      assertEquals("orders/WriteOrder_abstract", jca.getJcaDependency().getWsdlRef().getRef());
      ServiceDefinition upgraded = (ServiceDefinition) infos.get(service).getCanonicalData();
      JCAEndPointConfiguration ep = (JCAEndPointConfiguration) upgraded.getEndpointConfig().getProviderSpecific();
      // The service now points at the JCA resource orders/WriteOrder, which shares its name with
      // the original WSDL.
      assertEquals("orders/WriteOrder", ep.getJcaFile().getRef());
    } finally {
      // Runs in finally, so a failed assertion does not leave this thread inside session s1.
      CallContext.leaveSession();
    }
  }
}
