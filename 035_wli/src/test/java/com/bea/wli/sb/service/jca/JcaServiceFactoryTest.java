package com.bea.wli.sb.service.jca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.debug.ALSBDebugLoggerService;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.ALSBLifecycleListener;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.config.JcaDependenciesType;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.jca.JcaEntryHelper;
import com.bea.wli.sb.resources.jca.JcaRepository;
import com.bea.wli.sb.resources.schema.SchemaInitializer;
import com.bea.wli.sb.resources.jca.wsdl.util.ConcreteWsdlInfo;
import com.bea.wli.sb.resources.url.RegisterUrlHandlerPackage;
import com.bea.wli.sb.resources.wsdl.WsdlInitializer;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wspolicy.WsPolicyInitializer;
import com.bea.wli.sb.services.ServiceDefinition;

/**
 * A JCA resource (an outbound file adapter's .jca file and its abstract WSDL) in a config session:
 * the factory generates the concrete WSDL, binding the port type the .jca file names, which is
 * valid as a WSDL resource beside the abstract one it imports, and the business service on the jca
 * transport bound to it, with the adapter's connection factory and operation properties. (Creating
 * the service as a resource needs the jca transport provider, in 019_com, which is not built.)
 */
public class JcaServiceFactoryTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static final String TNS = "http://xmlns.example/pcbpel/adapter/file/Write";

  private static final String ABSTRACT_WSDL = "<definitions name='Write' targetNamespace='" + TNS + "'"
      + " xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='" + TNS + "' xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
      + "<message name='req'><part name='body' type='xs:string'/></message>"
      + "<portType name='Write_ptt'><operation name='Write'><input message='tns:req'/></operation></portType>"
      + "</definitions>";

  private static final String JCA = "<adapter-config name='Write' adapter='File Adapter'"
      + " xmlns='http://platform.integration.oracle/blocks/adapter/fw/metadata'>"
      + "<connection-factory location='eis/FileAdapter'/>"
      + "<endpoint-interaction portType='Write_ptt' operation='Write'>"
      + "<interaction-spec className='oracle.tip.adapter.file.outbound.FileInteractionSpec'>"
      + "<property name='PhysicalDirectory' value='/tmp/out'/>"
      + "<property name='FileNamingConvention' value='order_%SEQ%.xml'/>"
      + "</interaction-spec></endpoint-interaction></adapter-config>";

  private ConfigService cs;
  private final Ref project = Ref.makeProjectRef("p");

  @Before
  public void startService() throws Exception {
    assumeTrue("compiled XML schemas not on the classpath", getClass().getClassLoader()
        .getResource("schemaorg_apache_xmlbeans/system/s2FAE0367B3DF3D9FC0ED1589F1A83E3C/index.xsb") != null);
    // the WSDL repository starts only with the SOAP encoding schema that 018_com's WsdlSTSFactory reads
    assumeTrue("/schemaorg_apache_xmlbeans/src/soap-encoding-11.xsd not on the classpath", getClass()
        .getResource("/schemaorg_apache_xmlbeans/src/soap-encoding-11.xsd") != null);
    ALSBDebugLoggerService.init(); // as the service bus's starter does
    RegisterUrlHandlerPackage.register(); // servicebus: URLs, which WSDL validation reads resources by
    // a runtime server without configuration management: no MBeans, no out-of-the-box folders
    final Platform platform = (Platform) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Platform.class, InstanceConfiguration.class},
        (p, m, a) -> m.getName().equals("getInstanceConfiguration") ? p : m.getReturnType() == boolean.class ? false : null);
    PlatformFactory.init(platform);
    cs = StandaloneConfigService.createConfigService(tmp.newFolder("domain").getPath(), "jca-test",
        new ProductInfo("Test", "1.0"), tmp.newFolder("tmp"));
    Field singleton = ALSBConfigService.class.getDeclaredField("singleton");
    singleton.setAccessible(true);
    singleton.set(null, null);
    ALSBConfigService.initialize(cs, new ALSBConfigParams(false, true, false, false, false, null, 1) {});
    ALSBLifecycleListener.Context context = (ALSBLifecycleListener.Context) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ALSBLifecycleListener.Context.class},
        (p, m, a) -> m.getName().equals("getConfigService") ? cs : m.getName().equals("getPlatform") ? platform : null);
    for (ALSBLifecycleAdapter initializer : new ALSBLifecycleAdapter[] {
        new SchemaInitializer(), new WsPolicyInitializer(), new WsdlInitializer()}) {
      initializer.setContext(context);
      initializer.init();
    }
    // the JCA resource type as the JCA transport registers it (not built): its entries as stored
    cs.registerTypeDef(new DefaultXmlResourceTypeDef("JCA", ".jca", JcaEntryDocument.type) {
      public void validate(Ref ref, Object data, Diagnostics diags, DiagnosticContext ctx) {
      }
    });
    JcaRepository.init(cs);
    cs.start();
    cs.getSessionMBean().createSession("s1");
    CreateLocationTask.createLocation(cs, "s1", project, LocationProperties.DEFAULT_PROPS);
  }

  @After
  public void stopService() throws Exception {
    if (cs != null) {
      cs.shutdown();
    }
  }

  /** Creates the abstract WSDL and, depending on it, the JCA resource with the given .jca text. */
  private Ref createJca(String jcaText) throws Exception {
    Ref abstractWsdl = Ref.makeRef("WSDL", project, "Write");
    CreateResourceTask.createResource(cs, "s1", abstractWsdl,
        WsdlEntryHelper.createEntry(abstractWsdl, null, ABSTRACT_WSDL, null));
    Ref jca = Ref.makeRef("JCA", project, "Write_file");
    JcaDependenciesType deps = JcaDependenciesType.Factory.newInstance();
    deps.addNewWsdlRef().setRef(abstractWsdl.getFullName());
    CreateResourceTask.createResource(cs, "s1", jca, JcaEntryHelper.createEntry(jca, null, jcaText, deps));
    return jca;
  }

  @Test
  public void generatesConcreteWsdlAndBusinessService() throws Exception {
    Ref abstractWsdl = Ref.makeRef("WSDL", project, "Write");
    Ref jca = createJca(JCA);

    CallContext.enterSession("s1");
    Ref concrete = Ref.makeRef("WSDL", project, "Write_concrete");
    ConcreteWsdlInfo info;
    WsdlEntryDocument wsdl;
    ServiceDefinition bs;
    try {
      info = JcaServiceFactory.generateConcreteWsdl(jca, project);
      wsdl = WsdlEntryHelper.createEntry(concrete, null, info.getWsdl(), null);
      bs = JcaServiceFactory.generateServiceDef(jca, concrete, info);
    } finally {
      CallContext.leaveSession();
    }

    assertEquals(TNS, info.getNamespace());
    assertEquals("Write_ptt_binding", info.getBinding());
    CreateResourceTask.createResource(cs, "s1", concrete, wsdl);
    assertEquals(abstractWsdl.getFullName(), wsdl.getWsdlEntry().getDependencies().getImportArray(0).getWsdl().getRef());
    assertEquals(Diagnostic.Severity.Valid, cs.getConfigContextImpl("s1").getSessionData().getDiagnostics(concrete).getSeverity());

    assertFalse(bs.getCoreEntry().getIsProxy());
    String xml = bs.xmlText();
    assertTrue(xml, xml.contains("<con:name>Write_ptt_binding</con:name>"));
    assertTrue(xml, xml.contains("jca://eis/FileAdapter"));
    assertTrue(xml, xml.contains("<jca:adapter-type>FILE</jca:adapter-type>"));
    assertTrue(xml, xml.contains("<jca:name>FileNamingConvention</jca:name>"));
    assertTrue(xml, xml.contains("<jca:value>order_%SEQ%.xml</jca:value>"));
  }

  /** A property value with markup characters, such as a file name pattern, is kept as written. */
  @Test
  public void propertyValueWithMarkupCharacters() throws Exception {
    Ref jca = createJca(JCA.replace("order_%SEQ%.xml", "a&amp;b&lt;c.xml"));
    CallContext.enterSession("s1");
    ServiceDefinition bs;
    try {
      bs = JcaServiceFactory.generateServiceDef(jca, Ref.makeRef("WSDL", project, "Write_concrete"),
          JcaServiceFactory.generateConcreteWsdl(jca, project));
    } finally {
      CallContext.leaveSession();
    }
    String xml = bs.xmlText();
    assertTrue(xml, xml.contains("<jca:value>a&amp;b&lt;c.xml</jca:value>"));
  }
}
