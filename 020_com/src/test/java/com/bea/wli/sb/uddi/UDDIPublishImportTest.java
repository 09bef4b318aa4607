/*
 * Starts a whole server in process against a local UDDI registry, then drives publish, import and
 * synchronization through the same session MBeans the console uses. start() brings up the
 * registry, then the server, then saves a business entity and commits the project and the partners
 * registry resource. Every test relies on businessKey, PROJECT and REGISTRY from that setup. Each
 * test works in its own named session and discards it, so no proxy or business service reaches the
 * committed configuration. Anything saved in the registry, however, persists across tests.
 */
package com.bea.wli.sb.uddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.task.impl.CreateLocationTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.BusinessServiceConfigurationMBean;
import com.bea.wli.sb.management.configuration.HandleDelete;
import com.bea.wli.sb.pipeline.config.RouterDocument;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.LogSeverityEnum;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.uddi.importservices.BusinessServiceProperties;
import com.bea.wli.sb.uddi.importservices.ImportResources;
import com.bea.wli.sb.uddi.importservices.ServicesRepository;
import com.bea.wli.sb.uddi.management.configuration.UDDIConfigurationMBean;
import com.bea.wli.sb.uddi.management.configuration.UDDIRegistryConfigurationMBean;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;
import com.bea.wli.sb.uddi.registry.UDDIRegistryException;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.util.Refs;

import java.lang.management.ManagementFactory;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;

import javax.management.JMX;
import javax.management.ObjectName;

import org.bea.uddi.client.v3.UDDIRegistryServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import uddi_org_api_v3.AccessPoint;
import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BindingTemplates;
import uddi_org_api_v3.BusinessEntity;
import uddi_org_api_v3.BusinessService;
import uddi_org_api_v3.CategoryBag;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.InstanceDetails;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.KeyedReferenceGroup;
import uddi_org_api_v3.Name;
import uddi_org_api_v3.Save_Business;
import uddi_org_api_v3.Save_Service;
import uddi_org_api_v3.TModelInstanceDetails;
import uddi_org_api_v3.TModelInstanceInfo;

import weblogic.Server;

/**
 * The program deployed by the server stand-in, with a UDDI registry resource that points at a registry
 * the test starts as the README's command does (the stand-in registry server on a free localhost port,
 * reached over HTTP): a proxy service is published to the registry (and none is, each with its
 * diagnostic, when the registry refuses the log-on), and a service that the registry holds is imported
 * as a business service.
 */
public class UDDIPublishImportTest {
  @ClassRule
  public static TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The base of the registry's endpoints; /inquiry, /publish, /security and /subscription are
   * appended to it.
   */
  static String REGISTRY_URL;
  static Server server;
  static UDDIRegistryServer registry;
  static ConfigService cs;
  /**
   * The registry resource committed in start(), through which the tests publish and import.
   */
  static final Ref REGISTRY = Refs.makeUDDIRegistryRef("partners");
  static final Ref PROJECT = Refs.makeLocationRef("orders");
  /**
   * The key the registry assigned to the business saved in start(). Services are published and
   * looked up under it.
   */
  static URI businessKey;

  @BeforeClass
  public static void start() throws Exception {
    // Port 0 lets the registry pick a free port, which is read back through getURL.
    registry = UDDIRegistryServer.start(0);
    REGISTRY_URL = registry.getURL() + "uddi";
    // The user that every log-on here uses. The refused test logs on as this user with a wrong
    // password.
    registry.addUser("publisher", "secret");
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { // the server listens on its listen port from the start
      System.setProperty("weblogic.ListenPort", Integer.toString(s.getLocalPort()));
    }
    // The listen port property is already set, because the server reads it when it starts.
    server = new Server();
    server.start(tmp.newFolder("domain"));
    // Read only after server.start, once the program that owns the config service is deployed.
    cs = ALSBConfigService.get().getConfigService();

    BusinessEntity business = new BusinessEntity();
    business.setName(names("Partners"));
    Save_Business save = new Save_Business();
    // Logs on at the security endpoint to get the auth info that the publish call carries.
    save.setAuthInfo(UDDIUtils.getAuthInfo("publisher", "secret", UDDIUtils.getSecurityPortType(REGISTRY_URL + "/security")));
    save.setBusinessEntity(new BusinessEntity[] {business});
    // One business was sent, so its assigned key is the first entity of the result.
    businessKey = UDDIUtils.getPublishPortType(REGISTRY_URL + "/publish").save_Business(save).getBusinessEntity()[0].getBusinessKey();

    // The project and registry resource are made in a session and committed, so the later test
    // sessions all see them.
    sessions().createSession("setup");
    CreateLocationTask.createLocation(cs, "setup", PROJECT, LocationProperties.DEFAULT_PROPS);
    bean("UDDIRegistryConfiguration", "setup", UDDIRegistryConfigurationMBean.class).createRegistryEntry("partners", registryEntry("partners", "secret"));
    sessions().commitSession("setup");
  }

  /**
   * Points all four URLs at the local registry with the publisher's user name. Only the password
   * varies, so a caller can make an entry the registry refuses.
   */
  static UDDIRegistryEntry registryEntry(String id, String password) {
    UDDIRegistryEntry entry = UDDIRegistryEntry.Factory.newInstance();
    entry.setId(id);
    entry.setUrl(REGISTRY_URL + "/inquiry");
    entry.setPublishUrl(REGISTRY_URL + "/publish");
    entry.setSecurityUrl(REGISTRY_URL + "/security");
    entry.setSubscriptionUrl(REGISTRY_URL + "/subscription");
    entry.setUsername("publisher");
    entry.setPassword(password);
    return entry;
  }

  @AfterClass
  public static void stop() {
    // The null checks let cleanup run after start() failed partway. Clearing the property keeps it
    // from leaking into later test classes in the same JVM.
    if (server != null) server.stop();
    System.clearProperty("weblogic.ListenPort");
    if (registry != null) registry.stop();
  }

  /** The config service's session MBean as the console uses it, which makes each session's configuration MBeans. */
  static SessionMBean sessions() throws Exception {
    // A proxy to the ServiceBus session MBean on the platform MBean server, where the server
    // registers it once started.
    return JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), Session.computeObjectName("ServiceBus"), SessionMBean.class);
  }

  /** A session's configuration bean (registry resources, UDDI publish and import) as the console uses it. */
  static <T> T bean(String name, String session, Class<T> type) throws Exception {
    // A pattern query on name and session. iterator().next() throws NoSuchElementException when no
    // such MBean exists, for example before createSession.
    ObjectName on = ManagementFactory.getPlatformMBeanServer().queryNames(new ObjectName("com.bea:Name=" + name + "." + session + ",*"), null).iterator().next();
    return JMX.newMBeanProxy(ManagementFactory.getPlatformMBeanServer(), on, type);
  }

  /**
   * UDDI names are arrays, and one element is enough here.
   */
  static Name[] names(String name) {
    Name n = new Name();
    n.set_value(name);
    return new Name[] {n};
  }

  /** An HTTP messaging proxy service (text requests, no response) listening on the path given. */
  static ServiceDefinition proxy(String path) throws Exception {
    // Callers vary only the path. The core entry is enabled, with SLA alerting, monitoring,
    // logging and pipeline alerting all switched off.
    ServiceDefinition def = ServiceDefinition.Factory.newInstance();
    ServiceEntry core = def.addNewCoreEntry();
    core.setIsProxy(true);
    core.setIsEnabled(true);
    core.setDescription("takes orders");
    core.addNewSlaAlerting().setIsEnabled(false);
    core.addNewMonitoring().setIsEnabled(false);
    core.getMonitoring().setAggregationInterval(10L);
    core.addNewLogging().setIsEnabled(false);
    core.getLogging().setLogLevel(LogSeverityEnum.DEBUG);
    core.addNewPipelineAlerting().setIsEnabled(false);
    MixedBindingType binding = MixedBindingType.Factory.newInstance();
    binding.setType(ServiceTypeChoice.MIXED);
    binding.addNewRequest().setType(MixedTypeChoice.TEXT);
    core.setBinding(binding);
    // An empty flow, so the pipeline does nothing; publishing needs only the service to exist.
    def.setRouter(RouterDocument.Factory.parse("<router xmlns='http://www.bea.com/wli/sb/pipeline/config'><flow/></router>").getRouter());
    EndPointConfiguration ep = def.addNewEndpointConfig();
    ep.setProviderId("http");
    ep.setInbound(true);
    // Inbound HTTP on a relative path, so the published access point is built from the server
    // address plus this path.
    ep.addNewURI().setValue(path);
    ep.setProviderSpecific(HttpEndPointConfiguration.Factory.newInstance());
    return def;
  }

  @Test
  public void aProxyServiceIsPublishedToTheRegistry() throws Exception {
    Ref proxy = Refs.makeProxyRef(PROJECT, "OrderIntake");
    ServiceDefinition def = proxy("/orders/intake");
    // published from the session that holds the proxy, as the console's UDDI page does
    sessions().createSession("proxy");
    // The proxy exists only in this session, which is why the publish call is made from its
    // UDDIConfiguration MBean.
    CreateResourceTask.createResource(cs, "proxy", proxy, def);
    UDDIConfigurationMBean uddi = bean("UDDIConfiguration", "proxy", UDDIConfigurationMBean.class);
    Diagnostics[] diags = uddi.publishServices(REGISTRY, businessKey.toString(), new Ref[] {proxy});
    // An empty array means every proxy was published, and Arrays.toString shows any diagnostics in
    // the failure message.
    assertEquals(Arrays.toString(diags), 0, diags.length);
    // found by the inquiry that lists a business's services for import (service bus types, name pattern)
    BusinessService[] found = uddi.getBusinessServices(REGISTRY, businessKey, "Order*");
    // Discarded before the asserts, so a failing assert cannot leave the session open for the
    // other tests.
    sessions().discardSession("proxy");
    assertEquals(1, found.length);
    BusinessService published = found[0];
    assertEquals("OrderIntake", published.getName()[0].get_value());
    assertEquals("takes orders", published.getDescription()[0].get_value());
    BindingTemplate template = published.getBindingTemplates().getBindingTemplate()[0];
    // The host and port depend on the server, so only the path suffix is checked.
    assertTrue(template.getAccessPoint().get_value(), template.getAccessPoint().get_value().endsWith("/orders/intake"));
    String parms = template.getTModelInstanceDetails().getTModelInstanceInfo()[0].getInstanceDetails().getInstanceParms();
    // The transport scheme travels as a property in the instance parameters XML.
    assertTrue(parms, parms.contains("name=\"Scheme\" value=\"http\""));
    // The service type goes into the first keyed reference of the first category group. Mixed
    // matches the binding set in proxy.
    assertEquals("Mixed", published.getCategoryBag().getKeyedReferenceGroup()[0].getKeyedReference()[0].getKeyValue());
  }

  @Test
  public void aRefusedLogOnLeavesEachProxyADiagnosticAndTheRegistryUnchanged() throws Exception {
    // A second registry resource named stale, pointing at the same registry.
    Ref stale = Refs.makeUDDIRegistryRef("stale");
    Ref[] proxies = {Refs.makeProxyRef(PROJECT, "Refunds"), Refs.makeProxyRef(PROJECT, "Returns")};
    sessions().createSession("refused");
    UDDIRegistryConfigurationMBean registries = bean("UDDIRegistryConfiguration", "refused", UDDIRegistryConfigurationMBean.class);
    try {
      // The wrong password is rejected by the registry at log-on, before any resource exists.
      registries.testRegistryEntry("stale", registryEntry("stale", "expired"));
      fail("the registry took a wrong password");
    } catch (UDDIRegistryException e) {
      // the registry's E_unknownUser
      assertEquals(UDDIRegistryConstants.RUNTIME_UNKNOWN_UP.get(), e.getMessage());
    }
    // Created with the same refused password, so publishing through it fails at log-on.
    registries.createRegistryEntry("stale", registryEntry("stale", "expired"));
    CreateResourceTask.createResource(cs, "refused", proxies[0], proxy("/orders/refunds"));
    CreateResourceTask.createResource(cs, "refused", proxies[1], proxy("/orders/returns"));
    // Both proxies exist only in this session, and the publish must report on each one.
    Diagnostics[] diags = bean("UDDIConfiguration", "refused", UDDIConfigurationMBean.class).publishServices(stale, businessKey.toString(), proxies);
    sessions().discardSession("refused");
    // One diagnostic per proxy, in the order the refs were given.
    assertEquals(2, diags.length);
    assertEquals(proxies[0], diags[0].getRef());
    assertEquals(proxies[1], diags[1].getRef());
    Find_Service find = new Find_Service();
    find.setName(names("Refunds"));
    // An inquiry finds no service named Refunds, so getServiceInfos is null: nothing was published
    // before the failure.
    assertNull(UDDIUtils.getInquiryPortType(REGISTRY_URL + "/inquiry").find_Service(find).getServiceInfos());
  }

  @Test
  public void aRegistryServiceIsImportedAsABusinessService() throws Exception {
    // a service that another service bus published: its type in the service bus properties group,
    // its address in the binding template, its transport's properties in the instance parameters
    KeyedReference type = new KeyedReference();
    // This keyed reference inside the service bus properties group tells the importer which
    // service type to build.
    type.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_SERVICE_TYPE));
    type.setKeyName(UDDITModelKeys.SERVICE_TYPE_KEY_NAME);
    type.setKeyValue("Mixed");
    KeyedReferenceGroup group = new KeyedReferenceGroup();
    group.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_PROPERTIES));
    group.setKeyedReference(new KeyedReference[] {type});
    CategoryBag bag = new CategoryBag();
    bag.setKeyedReferenceGroup(new KeyedReferenceGroup[] {group});
    AccessPoint ap = new AccessPoint();
    ap.setUseType("endPoint");
    ap.set_value("http://payments.example.com:7001/payments/charge");
    TModelInstanceInfo transport = new TModelInstanceInfo();
    // The transport tModel's instance parameters supply the scheme and URI that the business
    // service endpoint gets.
    transport.setTModelKey(new URI("uddi:uddi.org:transport:http"));
    InstanceDetails details = new InstanceDetails();
    details.setInstanceParms("<ALSBInstanceParms xmlns=\"http://www.bea.com/wli/sb/uddi\">"
        + "<property name=\"Scheme\" value=\"http\"/>"
        + "<property name=\"URI\" value=\"http://payments.example.com:7001/payments/charge\"/></ALSBInstanceParms>");
    transport.setInstanceDetails(details);
    TModelInstanceInfo messaging = new TModelInstanceInfo();
    // The messaging tModel carries the request and response types. Text here becomes the imported
    // binding's request type.
    messaging.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_PROTOCOL_MESSAGING_SERVICE));
    InstanceDetails types = new InstanceDetails();
    types.setInstanceParms("<ALSBInstanceParms xmlns=\"http://www.bea.com/wli/sb/uddi\">"
        + "<property name=\"requestType\" value=\"Text\"/><property name=\"responseType\" value=\"XML\"/></ALSBInstanceParms>");
    messaging.setInstanceDetails(types);
    TModelInstanceDetails instances = new TModelInstanceDetails();
    instances.setTModelInstanceInfo(new TModelInstanceInfo[] {transport, messaging});
    BindingTemplate template = new BindingTemplate();
    template.setAccessPoint(ap);
    template.setTModelInstanceDetails(instances);
    BindingTemplates templates = new BindingTemplates();
    templates.setBindingTemplate(new BindingTemplate[] {template});
    BusinessService service = new BusinessService();
    // Saved under the business from start(), using the publisher's log-on.
    service.setBusinessKey(businessKey);
    service.setName(names("Payments"));
    service.setCategoryBag(bag);
    service.setBindingTemplates(templates);
    Save_Service save = new Save_Service();
    save.setAuthInfo(UDDIUtils.getAuthInfo("publisher", "secret", UDDIUtils.getSecurityPortType(REGISTRY_URL + "/security")));
    save.setBusinessService(new BusinessService[] {service});
    // The key assigned by the registry is the one the import is told to fetch.
    URI serviceKey = UDDIUtils.getPublishPortType(REGISTRY_URL + "/publish").save_Service(save).getBusinessService()[0].getServiceKey();

    // No binding key is set, so the choice of binding template is left to the import.
    BusinessServiceProperties props = new BusinessServiceProperties();
    props.setServiceName("Payments");
    props.setServiceKey(serviceKey);
    sessions().createSession("import");
    UDDIConfigurationMBean uddi = bean("UDDIConfiguration", "import", UDDIConfigurationMBean.class);
    // The first step reads the service from the registry into a repository held under an ID.
    ServicesRepository repos = uddi.preImportServices(REGISTRY.getGlobalName(), REGISTRY,
        new BusinessServiceProperties[] {props}, PROJECT);
    ImportResources res = new ImportResources();
    // Only one service was asked for, so the repository has a single entry. The empty refs array
    // imports no further resources.
    res.setRepositoryID(repos.getRepository()[0]._id);
    res.setRefsToImport(new Ref[0]);
    // The second step creates the business service named Payments in the import session from the
    // repository.
    Diagnostics[] diags = uddi.importServices(REGISTRY.getGlobalName(), repos.getID(), new ImportResources[] {res}, new String[] {"Payments"});
    // the business service is made in the import session
    CallContext.enterSession("import");
    ServiceDefinition imported;
    // The repository shows the session's view only between enterSession and leaveSession. The
    // finally block makes sure the thread always leaves the session.
    try {
      imported = (ServiceDefinition) BusinessServiceRepository.get().getEntry(Refs.makeBusinessSvcRef(PROJECT, "Payments"), true);
    } finally {
      CallContext.leaveSession();
    }
    // Discarded before the asserts, so a failing assert cannot leave the session open.
    sessions().discardSession("import");
    assertEquals(Arrays.toString(diags), 0, diags.length);
    assertNotNull(imported);
    assertEquals("http", imported.getEndpointConfig().getProviderId());
    assertEquals("http://payments.example.com:7001/payments/charge", imported.getEndpointConfig().getURIArray(0).getValue());
    // The imported service records the registry's service key, which ties it back to its registry
    // entry.
    assertEquals(serviceKey.toString(), UDDIUtils.getUddiServiceKey(imported.getCoreEntry()));
    assertEquals(MixedTypeChoice.TEXT, ((MixedBindingType) imported.getCoreEntry().getBinding()).getRequest().getType());
  }

  @Test
  public void aRegistryServiceWithAnotherCategoryGroupFirstIsImported() throws Exception {
    // the service bus properties group comes after a group of the publisher's own
    KeyedReference region = new KeyedReference();
    // This group of the publisher's own comes first in the bag, so the importer cannot assume the
    // service bus group is at index 0.
    region.setTModelKey(new URI("uddi:example.com:region"));
    region.setKeyName("Region");
    region.setKeyValue("EU");
    KeyedReferenceGroup regions = new KeyedReferenceGroup();
    regions.setTModelKey(new URI("uddi:example.com:regions"));
    regions.setKeyedReference(new KeyedReference[] {region});
    KeyedReference type = new KeyedReference();
    type.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_SERVICE_TYPE));
    type.setKeyName(UDDITModelKeys.SERVICE_TYPE_KEY_NAME);
    type.setKeyValue("Mixed");
    KeyedReferenceGroup group = new KeyedReferenceGroup();
    group.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_PROPERTIES));
    group.setKeyedReference(new KeyedReference[] {type});
    CategoryBag bag = new CategoryBag();
    bag.setKeyedReferenceGroup(new KeyedReferenceGroup[] {regions, group});
    AccessPoint ap = new AccessPoint();
    ap.setUseType("endPoint");
    ap.set_value("http://invoices.example.com:7001/invoices");
    TModelInstanceInfo transport = new TModelInstanceInfo();
    transport.setTModelKey(new URI("uddi:uddi.org:transport:http"));
    InstanceDetails details = new InstanceDetails();
    details.setInstanceParms("<ALSBInstanceParms xmlns=\"http://www.bea.com/wli/sb/uddi\">"
        + "<property name=\"Scheme\" value=\"http\"/></ALSBInstanceParms>");
    transport.setInstanceDetails(details);
    TModelInstanceInfo messaging = new TModelInstanceInfo();
    messaging.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_PROTOCOL_MESSAGING_SERVICE));
    InstanceDetails types = new InstanceDetails();
    types.setInstanceParms("<ALSBInstanceParms xmlns=\"http://www.bea.com/wli/sb/uddi\">"
        + "<property name=\"requestType\" value=\"Text\"/><property name=\"responseType\" value=\"XML\"/></ALSBInstanceParms>");
    messaging.setInstanceDetails(types);
    TModelInstanceDetails instances = new TModelInstanceDetails();
    instances.setTModelInstanceInfo(new TModelInstanceInfo[] {transport, messaging});
    BindingTemplate template = new BindingTemplate();
    template.setAccessPoint(ap);
    template.setTModelInstanceDetails(instances);
    BindingTemplates templates = new BindingTemplates();
    templates.setBindingTemplate(new BindingTemplate[] {template});
    BusinessService service = new BusinessService();
    service.setBusinessKey(businessKey);
    service.setName(names("Invoices"));
    service.setCategoryBag(bag);
    service.setBindingTemplates(templates);
    Save_Service save = new Save_Service();
    save.setAuthInfo(UDDIUtils.getAuthInfo("publisher", "secret", UDDIUtils.getSecurityPortType(REGISTRY_URL + "/security")));
    save.setBusinessService(new BusinessService[] {service});
    URI serviceKey = UDDIUtils.getPublishPortType(REGISTRY_URL + "/publish").save_Service(save).getBusinessService()[0].getServiceKey();

    BusinessServiceProperties props = new BusinessServiceProperties();
    props.setServiceName("Invoices");
    props.setServiceKey(serviceKey);
    sessions().createSession("invoices");
    try {
      ServicesRepository repos = bean("UDDIConfiguration", "invoices", UDDIConfigurationMBean.class).preImportServices(
          REGISTRY.getGlobalName(), REGISTRY, new BusinessServiceProperties[] {props}, PROJECT);
      // The check passes when there are no erroneous services; null and an empty collection both
      // count as none.
      assertTrue(String.valueOf(repos.getErroneousServices()), repos.getErroneousServices() == null || repos.getErroneousServices().isEmpty());
    } finally {
      // Discarded in finally, since nothing from this session is checked afterwards.
      sessions().discardSession("invoices");
    }
  }

  @Test
  public void aSynchronizationKeepsTheServicesOfARegistryItCannotReach() throws Exception {
    int closedPort;
    // The socket is closed as soon as its port is read, so a connection to that port is expected
    // to be refused.
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
      closedPort = s.getLocalPort();
    }
    UDDIRegistryEntry offline = registryEntry("offline", "secret");
    // Only the inquiry URL points at the closed port; the other URLs still name the running
    // registry.
    offline.setUrl("http://localhost:" + closedPort + "/uddi/inquiry");
    Ref ledger = Refs.makeBusinessSvcRef(PROJECT, "Ledger");
    // Reuses the proxy builder and turns the result into a business service: not a proxy, no
    // pipeline, and an outbound endpoint with outbound HTTP properties.
    ServiceDefinition def = proxy("http://ledger.example.com:7001/ledger");
    def.getCoreEntry().setIsProxy(false);
    def.unsetRouter();
    def.getEndpointConfig().setInbound(false);
    HttpEndPointConfiguration http = HttpEndPointConfiguration.Factory.newInstance();
    http.addNewOutboundProperties();
    def.getEndpointConfig().setProviderSpecific(http);
    // Links the service to the offline registry and a service key as an import would, so
    // synchronization looks it up there.
    UDDIUtils.setRegistryName(def.getCoreEntry(), Refs.makeUDDIRegistryRef("offline").getFullName());
    UDDIUtils.setUddiServiceKey(def.getCoreEntry(), "uddi:example.com:ledger");
    sessions().createSession("sync");
    boolean kept;
    Diagnostics[] diags;
    try {
      bean("UDDIRegistryConfiguration", "sync", UDDIRegistryConfigurationMBean.class).createRegistryEntry("offline", offline);
      CreateResourceTask.createResource(cs, "sync", ledger, def);
      diags = bean("BusinessServiceConfiguration", "sync", BusinessServiceConfigurationMBean.class)
          .synchronizeServices(Collections.singleton(ledger), HandleDelete.Delete);
      CallContext.enterSession("sync");
      try {
        // Existence is checked in the session's view, before the session is discarded.
        kept = BusinessServiceRepository.get().exists(ledger);
      } finally {
        CallContext.leaveSession();
      }
    } finally {
      sessions().discardSession("sync");
    }
    assertTrue("the service was deleted although its registry could not be reached", kept);
    // Exactly one diagnostic, for the ledger, reports that the registry could not be reached.
    assertEquals(1, diags.length);
    assertEquals(ledger, diags[0].getRef());
  }
}
