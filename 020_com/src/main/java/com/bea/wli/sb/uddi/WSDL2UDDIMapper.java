/*
 * Publishes a proxy service to a UDDI v3 registry by turning its WSDL into two tModels and one
 * businessService, then saving them through the given publication port. publishService fixes the
 * order: the portType tModel is saved first because the registry-assigned key it gets back is
 * embedded in the binding tModel. The binding tModel is saved next because the businessService's
 * bindingTemplate points at both keys. Each builder reads the service's WebServiceBindingType to
 * find the WSDL port or binding it names, and every tModel's overview URL is the service's
 * resource URI under the runtime HTTP address. When a registry entry is given, categories already
 * published under the same service key are fetched and merged into the new category bags, so a
 * republish keeps them.
 */
package com.bea.wli.sb.uddi;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.resources.url.SBResourceUriRewriter;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.uddi.importservices.ALSRServices;
import com.bea.wli.sb.uddi.messages.UDDIConfigurationLogger;
import com.bea.wli.sb.wsdl.extension.SBExtensionHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.bea.uddi.client.v3.UDDI_Publication_PortType;

import uddi_org_api_v3.AccessPoint;
import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BindingTemplates;
import uddi_org_api_v3.BusinessService;
import uddi_org_api_v3.CategoryBag;
import uddi_org_api_v3.InstanceDetails;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.KeyedReferenceGroup;
import uddi_org_api_v3.Name;
import uddi_org_api_v3.OverviewDoc;
import uddi_org_api_v3.OverviewURL;
import uddi_org_api_v3.Save_Service;
import uddi_org_api_v3.Save_TModel;
import uddi_org_api_v3.TModel;
import uddi_org_api_v3.TModelDetail;
import uddi_org_api_v3.TModelInstanceDetails;
import uddi_org_api_v3.TModelInstanceInfo;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.WsdlUtils;
import weblogic.wsee.wsdl.http.HttpAddress;
import weblogic.wsee.wsdl.http.HttpBinding;
import weblogic.wsee.wsdl.soap11.SoapAddress;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap12.Soap12Binding;

/**
 * Maps the WSDL elements of a proxy service to UDDI tModels and a businessService and publishes them
 */
public class WSDL2UDDIMapper {

  /**
   * Rejects the endpoint's provider before anything is read or saved, then issues three separate
   * save calls: portType tModel, binding tModel and businessService. authInfo goes on every
   * request, and entityKey becomes the saved service's businessKey. The saves are independent
   * calls, so if a later one throws, the tModels already saved stay in the registry.
   */
  public void publishService(TransportService transportService,
                      UDDI_Publication_PortType publishPort,
                      UDDIRegistryEntry regsitryEntry,
                      String authInfo,
                      String entityKey,
                      Ref proxyServiceRef) throws Exception {
    ServiceDefinition proxyServiceDef = ProxyServiceRepository.get().getEntry(proxyServiceRef, true);
    EndPointConfiguration epConfig = proxyServiceDef.getEndpointConfig();
    // The provider id checked here is the same one later used to pick the transport provider, the
    // access point style and the transport tModel instance info.
    if (!UDDIService.getInstance().getUddiPublishManager().isPublishSupported(epConfig.getProviderId())) {
      throw new Exception("Publish not supported for provider " + epConfig.getProviderId());
    }

    WsdlDefinitions serviceWsdl = _getWsdlDefs(proxyServiceRef);
    TModel portTypetModel = _wsdlPortType2tModel(proxyServiceRef, serviceWsdl);
    TModel[] tModelArray = new TModel[] {portTypetModel};
    TModelDetail tModelDetail = _saveTModel(tModelArray, authInfo, publishPort);
    // The key is read from the registry's reply, not from the submitted object, because the
    // registry assigns it on save; only one tModel was sent, so element 0 is the portType tModel.
    String portTypetModelKey = tModelDetail.getTModel()[0].getTModelKey().toString();

    // The binding tModel carries a portTypeReference category whose value is this key, which is
    // why the portType tModel must already be saved.
    TModel wsdlBindingtModel = _wsdlBinding2tModel(transportService, proxyServiceRef, portTypetModelKey, serviceWsdl);

    TModel[] bindingtModelArray = new TModel[] {wsdlBindingtModel};
    tModelDetail = _saveTModel(bindingtModelArray, authInfo, publishPort);

    String wsdlBindingtModelKey = tModelDetail.getTModel()[0].getTModelKey().toString();

    Save_Service saveService = new Save_Service();
    saveService.setAuthInfo(authInfo);

    // Both saved keys are passed in so the bindingTemplate can list them as tModel instances next
    // to the transport tModel.
    BusinessService busService = _wsdlService2BusinessService(transportService, proxyServiceRef, regsitryEntry, authInfo, entityKey, portTypetModelKey, wsdlBindingtModelKey, serviceWsdl);
    BusinessService[] busServices = new BusinessService[] {busService};
    saveService.setBusinessService(busServices);

    // The service is saved last, after both tModels it refers to exist in the registry.
    publishPort.save_Service(saveService);
  }

  /**
   * Returns the parsed WSDL held by the service cache for the ref; all WSDL lookups in this class
   * work on this object.
   */
  private WsdlDefinitions _getWsdlDefs(Ref serviceRef) throws Exception
  {
    return ServiceCache.getInstance().get(serviceRef).getWsdl();
  }

  /**
   * Builds, without saving, a tModel for the portType that the service's binding resolves to. The
   * name is the portType QName's local part, and the category bag always holds
   * wsdl:types=portType, plus an xml:namespace reference only when the namespace is non-empty. For
   * example, {urn:orders}OrderPT yields the name OrderPT and two keyed references, while an
   * unqualified OrderPT yields one.
   */
  private TModel _wsdlPortType2tModel(Ref serviceRef, WsdlDefinitions wsdlDefs) throws Exception {
    ServiceDefinition def = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(serviceRef, false);
    ServiceEntry serviceEntry = (ServiceEntry)def.getCoreEntry().copy();
    WebServiceBindingType bindingType = (WebServiceBindingType)serviceEntry.getBinding();
    WsdlPortType wsdlPortType = _getPortTypeAssociatedWithService(bindingType, wsdlDefs);
    // The overview URL is the WSDL location under the runtime HTTP address; a malformed result
    // makes the URI constructor throw and the whole publish fails before any save.
    URI wsdlLocation = new URI(_getWSDLLocation(serviceRef));

    TModel tModel = new TModel();

    Name tModelName = new Name();
    tModelName.set_value(wsdlPortType.getName().getLocalPart());
    tModel.setName(tModelName);

    OverviewDoc overviewDoc = new OverviewDoc();

    OverviewURL overviewURL = new OverviewURL();
    overviewURL.set_value(wsdlLocation);
    // Both tModels point at the same whole-WSDL document with the wsdlInterface use type; they
    // differ only in name and categories.
    overviewURL.setUseType("wsdlInterface");
    overviewDoc.setOverviewURL(overviewURL);

    OverviewDoc[] overviewDocs = new OverviewDoc[] {overviewDoc};
    tModel.setOverviewDoc(overviewDocs);

    ArrayList<KeyedReference> keyedRefList = new ArrayList<KeyedReference>();
    keyedRefList.add(_getWsdlPortTypeKeyedRef());

    // A null or empty namespace skips the namespace category instead of publishing an empty value.
    if (wsdlPortType.getName().getNamespaceURI() != null &&
        wsdlPortType.getName().getNamespaceURI().length() > 0)
    {
      keyedRefList.add(_getWsdlPortTypeNamespaceKeyedRef(wsdlPortType.getName().getNamespaceURI()));
    }

    CategoryBag cBag = new CategoryBag();
    cBag.setKeyedReference(keyedRefList.toArray(new KeyedReference[keyedRefList.size()]));
    tModel.setCategoryBag(cBag);

    return tModel;
  }

  /**
   * Builds, without saving, the binding tModel. Its category bag order is wsdl:types=binding,
   * portTypeReference to the saved portType key, the wsdlSpec categorization, an optional
   * xml:namespace reference, then a protocol reference and, for SOAP, a transport reference. Only
   * one of the SOAP or HTTP branches adds categories; a binding that is neither gets no protocol
   * or transport category.
   */
  private TModel _wsdlBinding2tModel(TransportService transportService, Ref serviceRef, String portTypetModelKey, WsdlDefinitions wsdlDefs) throws Exception {
    ServiceDefinition def = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(serviceRef, false);
    ServiceEntry serviceEntry = (ServiceEntry)def.getCoreEntry().copy();
    WebServiceBindingType bindingType = (WebServiceBindingType)serviceEntry.getBinding();
    WsdlBinding wsdlBinding = _getBindingAssociatedWithService(bindingType, wsdlDefs);
    URI wsdlLocation = new URI(_getWSDLLocation(serviceRef));

    TModel tModel = new TModel();

    Name tModelName = new Name();
    tModelName.set_value(wsdlBinding.getName().getLocalPart());
    tModel.setName(tModelName);

    OverviewDoc overviewDoc = new OverviewDoc();

    OverviewURL overviewURL = new OverviewURL();
    overviewURL.set_value(wsdlLocation);
    overviewURL.setUseType("wsdlInterface");
    overviewDoc.setOverviewURL(overviewURL);

    OverviewDoc[] overviewDocs = new OverviewDoc[] {overviewDoc};
    tModel.setOverviewDoc(overviewDocs);

    ArrayList<KeyedReference> keyedRefList = new ArrayList<KeyedReference>();
    keyedRefList.addAll(_getWsdlBindingKeyedRefs(portTypetModelKey));

    if (wsdlBinding.getName().getNamespaceURI() != null &&
        wsdlBinding.getName().getNamespaceURI().length() > 0)
    {
      // The xml:namespace helper built for portTypes is reused for the binding's own namespace.
      keyedRefList.add(_getWsdlPortTypeNamespaceKeyedRef(wsdlBinding.getName().getNamespaceURI()));
    }

    SoapBinding soapBinding = null;
    HttpBinding httpBinding = null;
    // SOAP 1.1 is tried first and SOAP 1.2 second; both land in the same variable, so either
    // version gets the soap protocol category and the same transport mapping.
    soapBinding = SoapBinding.narrow(wsdlBinding);
    if (soapBinding == null)
    {
      soapBinding = Soap12Binding.narrow(wsdlBinding);
    }
    if (soapBinding != null)
    {
      keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:categorization:protocol",
                                                                "uddi-org:wsdl:categorization:protocol",
                                                                "uddi:uddi.org:protocol:soap"));

      // http and https both map to the single http transport tModel; the transport string is
      // compared case-sensitively.
      if (soapBinding.getTransportProtocol().equals("http") || soapBinding.getTransportProtocol().equals("https"))
      {
        keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:categorization:transport",
                                                                  "uddi-org:wsdl:categorization:transport",
                                                                  "uddi:uddi.org:transport:http"));
      }
      else if (soapBinding.getTransportProtocol().equals("jms"))
      {
        keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:categorization:transport",
                                                                  "uddi-org:wsdl:categorization:transport",
                                                                  "uddi:uddi.org:transport:jms"));
      }
      else // other transport: tModel key taken from the provider configuration
      {
        // Stays empty when the provider configuration holds no tModel element with a tModelKey
        // attribute, and the transport reference is still added with that value.
        String transportType = "";
        TransportProviderConfiguration config = transportService.getTransportProvider(def.getEndpointConfig().getProviderId()).getProviderConfiguration();
        // The XPath matches any element named tModel in any namespace, at any depth, that has a
        // tModelKey attribute; only the first match is used below.
        XmlObject[] tModelKey = config.selectPath(".//*:tModel[@tModelKey]");
        if(tModelKey.length > 0)
        {
        transportType = tModelKey[0].newCursor().getAttributeText(new QName("tModelKey"));
        }
        keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:categorization:transport",
                                                                  "uddi-org:wsdl:categorization:transport",
                                                                  transportType));
      }

    }
    else
    {
      // HTTP bindings are checked only when the binding is not SOAP, and they get only a protocol
      // category, with no transport category.
      httpBinding = HttpBinding.narrow(wsdlBinding);

      if (httpBinding != null)
      {
        keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:categorization:protocol",
                                                                  "uddi-org:wsdl:categorization:protocol",
                                                                  "uddi:uddi.org:protocol:http"));
      }
    }

    CategoryBag cBag = new CategoryBag();
    cBag.setKeyedReference(keyedRefList.toArray(new KeyedReference[keyedRefList.size()]));
    tModel.setCategoryBag(cBag);

    return tModel;
  }

  /**
   * Builds the businessService with one bindingTemplate. The service name is the proxy's local
   * name, not the WSDL service name. The template lists three tModel instances in a fixed order:
   * binding, portType, then transport. When the service is already published, its existing service
   * and template categories are merged into the new category bags instead of being replaced.
   */
  private BusinessService _wsdlService2BusinessService(TransportService transportService, Ref proxyServiceRef, UDDIRegistryEntry regsitryEntry, String authInfo, String businessKey, String wsdlPortTypetModelKey, String wsdlbindingtModelKey, WsdlDefinitions wsdlDefs) throws Exception {

    BusinessService busService = new BusinessService();
    ServiceDefinition def = ProxyServiceRepository.get().getEntry(proxyServiceRef, false);
    ServiceEntry serviceEntry = (ServiceEntry)def.getCoreEntry().copy();
    WebServiceBindingType bindingType = (WebServiceBindingType)serviceEntry.getBinding();

    busService.setName(UDDIPublishUtils.constructName(proxyServiceRef.getLocalName()));

    // A null or empty description is left out rather than published as an empty element.
    if (serviceEntry.getDescription() != null && serviceEntry.getDescription().length() > 0)
    {
      busService.setDescription(UDDIPublishUtils.constructDescription(serviceEntry.getDescription()));
    }

    busService.setBusinessKey(new URI(businessKey));

    // The same key is later used to fetch any copy of this service that is already published, so
    // the merge reads the entry this save will overwrite.
    URI serviceKey = UDDIPublishUtils.getServiceKey(proxyServiceRef);
    busService.setServiceKey(serviceKey);

    BindingTemplate bindingTempl = new BindingTemplate();

    // Can be null when only a binding is configured and no WSDL port uses it; the code below
    // guards each use of the port.
    WsdlPort wsdlPort = _getPortAssociatedWithService(bindingType, wsdlDefs);
    EndPointConfiguration epConfig = ProxyServiceRepository.get().getEntry(proxyServiceRef, false).getEndpointConfig();

    TransportProvider provider = transportService.getTransportProvider(epConfig.getProviderId());

    Map<String, String> transportProperties = provider.getBusinessServicePropertiesForProxy(proxyServiceRef);

    // For the local provider the address comes from the provider's URI property, because there is
    // no network endpoint in the WSDL to read.
    if (provider.getId().equals("local"))
    {
      bindingTempl.setAccessPoint(this._constructLocalAccessPoint(transportProperties.get("URI")));
    }
    else
    {
      bindingTempl.setAccessPoint(this._constructAccessPoint(epConfig, wsdlDefs, bindingType));
    }

    ArrayList<TModelInstanceInfo> tModelInstanceInfos = new ArrayList<TModelInstanceInfo>();

    TModelInstanceDetails busServicetModelInsDetails = new TModelInstanceDetails();

    // set wsdl binding tModel instance info
    TModelInstanceInfo wsdlBindingInsInfo = new TModelInstanceInfo();
    wsdlBindingInsInfo.setTModelKey(new URI(wsdlbindingtModelKey));

    InstanceDetails insDetails = new InstanceDetails();
    // For "jms" (case-insensitive) instanceParms is the fixed text "jms-port-name". For every
    // other provider it is the WSDL port's local name, when a port was found.
    if(!epConfig.getProviderId().equalsIgnoreCase("jms"))
    {
      if (wsdlPort != null)
      {
        insDetails.setInstanceParms(wsdlPort.getName().getLocalPart());
      }
    }
    else
    {
      insDetails.setInstanceParms("jms-port-name");
    }
    // When the provider is not jms and no port was found, an empty InstanceDetails is still
    // attached.
    wsdlBindingInsInfo.setInstanceDetails(insDetails);
    tModelInstanceInfos.add(wsdlBindingInsInfo);

    // set wsdl portType tModel instance info
    TModelInstanceInfo wsdlPortTypeInsInfo = new TModelInstanceInfo();
    wsdlPortTypeInsInfo.setTModelKey(new URI(wsdlPortTypetModelKey));
    tModelInstanceInfos.add(wsdlPortTypeInsInfo);

    // set transport tModel instance info
    Map<String, String> properties = new HashMap<String, String>();
    properties.putAll(transportProperties);
    properties.put("version", ALSBConfigService.get().getConfigService().getProductInfo().getProductVersion());

    // The transport tModel instance is appended last, after the binding and portType instances.
    TModelInstanceInfo transportTModelInsInfo = UDDIPublishUtils.getTransportTModelInstanceInfo(transportService, epConfig, properties);
    tModelInstanceInfos.add(transportTModelInsInfo);

    busServicetModelInsDetails.setTModelInstanceInfo(tModelInstanceInfos.toArray(new TModelInstanceInfo[tModelInstanceInfos.size()]));
    bindingTempl.setTModelInstanceDetails(busServicetModelInsDetails);

    BindingTemplate[] bindingTemplateArr = new BindingTemplate[] {bindingTempl};
    BindingTemplates bindingTemplates = new BindingTemplates();
    bindingTemplates.setBindingTemplate(bindingTemplateArr);
    busService.setBindingTemplates(bindingTemplates);

    BusinessService[] publishedBusService = null;
    try
    {
      // The published copy is looked up only when a registry entry was supplied; a configuration
      // exception is logged as info and treated as nothing published, while any other exception
      // aborts the publish.
      if(regsitryEntry != null)
      {
        publishedBusService = ALSRServices.getBusinessServices(regsitryEntry, authInfo, new URI[] {serviceKey});
      }
    }
    catch (UDDIConfigurationException e)
    {
      UDDIConfigurationLogger.autoPublishInfo(e.getLocalizedMessage());
    }
    KeyedReferenceGroup[] bTemplatePublishedKeyGrp = null;
    LinkedList<KeyedReference> bTemplateKeyRefList = new LinkedList<KeyedReference>();
    LinkedList<KeyedReference> keyRefList = new LinkedList<KeyedReference>();
    LinkedList<KeyedReferenceGroup> keyRefGroupList = new LinkedList<KeyedReferenceGroup>();


    // Only the first returned service is used. Its service-level keyed references and groups are
    // collected for merging below.
    if(publishedBusService != null && publishedBusService.length > 0)
    {
      CategoryBag publishedCBag = publishedBusService[0].getCategoryBag();
      if(publishedCBag != null)
      {
        KeyedReference[] publishedKeyRef = publishedCBag.getKeyedReference();
        if(publishedKeyRef != null)
        {
          for(KeyedReference keyRef : publishedKeyRef)
          {
            keyRefList.add(keyRef);
          }
        }
        KeyedReferenceGroup[] publishedKeyRefGroup = publishedCBag.getKeyedReferenceGroup();
        if(publishedKeyRefGroup != null)
        {
          for(KeyedReferenceGroup keyRefGroup : publishedKeyRefGroup)
          {
            keyRefGroupList.add(keyRefGroup);
          }
        }
      }
      // get any other published categories on the binding template
      BindingTemplates  publishedTemplates = publishedBusService[0].getBindingTemplates();
      if(publishedTemplates != null)
      {
        BindingTemplate[] publishedTemplate = publishedTemplates.getBindingTemplate();
        if(publishedTemplate != null && publishedTemplate.length > 0)
        {
          CategoryBag bTemplateCatBag = publishedTemplate[0].getCategoryBag();
          if(bTemplateCatBag != null)
          {
            bTemplatePublishedKeyGrp = bTemplateCatBag.getKeyedReferenceGroup();
            fillKeyRefList(bTemplateCatBag.getKeyedReference(),bTemplateKeyRefList );
          }
        }
      }
    }

    // build the bindingTemplate category bag, keeping the published categories

      CategoryBag bindingTemplCBag = new CategoryBag();
      KeyedReference wsdlTypeKeyRef = new KeyedReference();
      wsdlTypeKeyRef.setTModelKey(new URI("uddi:uddi.org:wsdl:types"));
      wsdlTypeKeyRef.setKeyName("uddi.org:wsdl:types");
      wsdlTypeKeyRef.setKeyValue("port");
      // Published template references come first, and wsdl:types=port is appended only if an
      // identical reference is not already there, so republishing never duplicates it. For
      // example, published [custom] becomes [custom, port], while published [port] stays [port].
      if(!containsKeyRef(bTemplateKeyRefList, wsdlTypeKeyRef))
      {
        bTemplateKeyRefList.add(wsdlTypeKeyRef);
      }
      KeyedReference[] wsdlTypeKeyRefs = new KeyedReference[bTemplateKeyRefList.size()];
      bTemplateKeyRefList.toArray(wsdlTypeKeyRefs);
      bindingTemplCBag.setKeyedReference(wsdlTypeKeyRefs);
      // Published template groups are reattached unchanged, or null when there were none.
      bindingTemplCBag.setKeyedReferenceGroup(bTemplatePublishedKeyGrp);
      bindingTempl.setCategoryBag(bindingTemplCBag);

    ArrayList<KeyedReference> latestKeyRefList = new ArrayList<KeyedReference>();
    //set the category bag for wsdl service element, includes the categories to identify the elements in wsdl which map to the businessService
    CategoryBag svcCategoryBag = new CategoryBag();

    // Resolved the same way as the port, so with only a binding configured and no matching port
    // the name is null.
    String name = _getServiceNameAssociated(bindingType, wsdlDefs);

    latestKeyRefList.addAll(_getWsdlServiceCategoryBag(name));

    ArrayList<KeyedReferenceGroup> latestKeyRefGroupList = new ArrayList<KeyedReferenceGroup>();
    // The freshly built service group comes first; published groups are then merged into it by
    // tModelKey.
    latestKeyRefGroupList.add(UDDIPublishUtils.constructALSBServiceCategoryBag(serviceEntry, epConfig));

    latestKeyRefGroupList = mergeKeyRefGroupList(latestKeyRefGroupList, keyRefGroupList);

    KeyedReferenceGroup[] keyRefGroupArr = latestKeyRefGroupList.toArray(new KeyedReferenceGroup[latestKeyRefGroupList.size()]);
    svcCategoryBag.setKeyedReferenceGroup(keyRefGroupArr);

    // The namespace comes from the WSDL service that owns the resolved port, and is added only
    // when a port was found and its service namespace is non-empty.
    if (wsdlPort != null && wsdlPort.getService().getName().getNamespaceURI() != null &&
        wsdlPort.getService().getName().getNamespaceURI().length() > 0)
    {
      latestKeyRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:xml:namespace",
                                                                    "uddi.org:xml:namespace",
                                                                    wsdlPort.getService().getName().getNamespaceURI()));
    }

    // New references stay first, and published ones are appended unless identical. For example,
    // new [types=service, localName=OrderService] merged with published [types=service, custom]
    // gives [types=service, localName=OrderService, custom].
    latestKeyRefList = mergeKeyRefLists(latestKeyRefList, keyRefList);

    KeyedReference[] keyRefArr = latestKeyRefList.toArray(new KeyedReference[latestKeyRefList.size()]);
    svcCategoryBag.setKeyedReference(keyRefArr);

    busService.setCategoryBag(svcCategoryBag);
    return busService;
  }

  /**
   * Changes latestList in place and returns it. Each element of list is appended only if no equal
   * reference is already there, and because checks run against the growing list, duplicates inside
   * list also collapse to one. Order is latestList's original entries, then the survivors of list
   * in their order.
   */
  private ArrayList<KeyedReference> mergeKeyRefLists(ArrayList<KeyedReference> latestList, LinkedList<KeyedReference> list)
  {
    for(KeyedReference listElement : list)
    {
      if(!containsKeyRef(latestList, listElement))
      {
        latestList.add(listElement);
      }
    }
    return latestList;
  }

  /**
   * Two references are equal when tModelKey (compared as strings), keyName and keyValue all match
   * exactly and case-sensitively. The scan is linear, so merging n new references with m published
   * ones costs about n*m comparisons.
   */
  private boolean containsKeyRef(List<KeyedReference> list, KeyedReference element)
  {
    for(KeyedReference listElement: list)
    {
      if(listElement.getTModelKey().toString().equals(element.getTModelKey().toString()) && listElement.getKeyName().equals(element.getKeyName()) && listElement.getKeyValue().equals(element.getKeyValue()))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Groups match on tModelKey alone. A published group whose key is already present has its
   * references unioned into the existing group, which keeps its references first; an unmatched
   * group is appended as the same object. An appended group then becomes a match target for later
   * published groups, so two published groups sharing a key end up as one.
   */
  private ArrayList<KeyedReferenceGroup> mergeKeyRefGroupList(ArrayList<KeyedReferenceGroup> latestList, LinkedList<KeyedReferenceGroup> list)
  {
    for(KeyedReferenceGroup keyGroupElement : list)
    {
      KeyedReferenceGroup latestKeyGroupElement = findKeyGroup(latestList, keyGroupElement);
      if(latestKeyGroupElement != null)  // found key
      {
        ArrayList<KeyedReference> latestKeyRefList = new ArrayList<KeyedReference>();
        fillKeyRefList(latestKeyGroupElement.getKeyedReference(),latestKeyRefList);

        LinkedList<KeyedReference> keyRefList = new LinkedList<KeyedReference>();
        fillKeyRefList(keyGroupElement.getKeyedReference(),keyRefList);
        // The returned list is ignored because the merge fills latestKeyRefList in place, and that
        // list is written back on the next line.
        mergeKeyRefLists(latestKeyRefList,keyRefList);
        latestKeyGroupElement.setKeyedReference(latestKeyRefList.toArray(new KeyedReference[latestKeyRefList.size()]));
      }
      else
      {
        latestList.add(keyGroupElement);
      }
    }
    return latestList;
  }

  /**
   * Returns the first group whose tModelKey string equals the element's, or null when none does.
   */
  private KeyedReferenceGroup findKeyGroup(List<KeyedReferenceGroup> list, KeyedReferenceGroup element)
  {
    for(KeyedReferenceGroup groupElement : list)
    {
      if(groupElement.getTModelKey().toString().equals(element.getTModelKey().toString()))
      {
        return groupElement;
      }
    }
    return null;
  }

  /**
   * Appends every element in array order; a null array is treated as empty, since category bags
   * without keyed references may come back with null arrays.
   */
  private void fillKeyRefList(KeyedReference[] elements, List<KeyedReference> list)
  {
    if(elements == null)
    {
      return;
    }
    for(KeyedReference element : elements)
    {
      list.add(element);
    }
  }

  /**
   * Constructs the accessPoint element of bindingTemplate element
   * @param epConfig   EndPointConfiguration to be used
   * @param wsdlPort  WsdlPort for this service endpoint
   * @return the access point
   */
  private AccessPoint _constructAccessPoint(EndPointConfiguration epConfig, WsdlPort wsdlPort) throws Exception{
    AccessPoint ap = new AccessPoint();
    // For jms the address is the endpoint's first configured URI, with a localhost host replaced
    // by the host of the runtime HTTP address, instead of anything from the WSDL.
    if (epConfig.getProviderId().equals("jms"))
    {
      ap.setUseType("endPoint");
      URI defaultURI = new URI(PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress());
      String value =UDDIPublishUtils.replaceLocalhostInURI(epConfig.getURIArray(0).getValue() , defaultURI.getHost());
      ap.set_value(value);
      return ap;
    }

    SoapAddress soapAddr = null;
    HttpAddress httpAddr = null;

    // A SOAP address sets the value from its location, and https is reported with the http use
    // type. A port with neither a SOAP nor an HTTP address returns an access point with no value
    // and no use type.
    if ((soapAddr = WsdlUtils.getSoapAddress(wsdlPort)) != null) // SOAP 1.1 or SOAP 1.2
    {
      ap.set_value(soapAddr.getLocation());
      SoapBinding soapBinding = SoapBinding.narrow(wsdlPort.getBinding());
      if (soapBinding != null)
      {
        if (soapBinding.getTransportProtocol().equals("http"))
          ap.setUseType("http");
        else if (soapBinding.getTransportProtocol().equals("https"))
          ap.setUseType("http");
        else
          ap.setUseType(soapBinding.getTransportProtocol());
      }
      else
      {
        ap.setUseType("other");
      }
    }
    else if ((httpAddr = HttpAddress.narrow(wsdlPort)) != null)
    {
      ap.set_value(httpAddr.getLocation());
      ap.setUseType("http");
    }

    return ap;
  }

  /**
   * Follows the same jms and address rules as the port-based overload, but resolves the port
   * itself from the binding type after SBExtensionHelper.fixExtensions has processed the
   * definitions.
   */
  private AccessPoint _constructAccessPoint(EndPointConfiguration epConfig, WsdlDefinitions wsdlDef, WebServiceBindingType bindingType) throws Exception {
    AccessPoint ap = new AccessPoint();
    if (epConfig.getProviderId().equals("jms"))
    {
      ap.setUseType("endPoint");
      URI defaultURI = new URI(PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress());
      String value =UDDIPublishUtils.replaceLocalhostInURI(epConfig.getURIArray(0).getValue() , defaultURI.getHost());
      ap.set_value(value);
      return ap;
    }

    SoapAddress soapAddr = null;
    HttpAddress httpAddr = null;
    WsdlPort wsdlPort = _getPortAssociatedWithService(bindingType, SBExtensionHelper.fixExtensions(wsdlDef));

    if ((soapAddr = WsdlUtils.getSoapAddress(wsdlPort)) != null) // SOAP 1.1 or SOAP 1.2
    {
      ap.set_value(soapAddr.getLocation());
      SoapBinding soapBinding = SoapBinding.narrow(wsdlPort.getBinding());
      if (soapBinding != null)
      {
        // A SOAP transport reported as unknown, in any case, is replaced by the transport protocol
        // read from the port's binding.
        String transportProtocol = soapBinding.getTransportProtocol();
        if (transportProtocol.equals("http"))
          ap.setUseType("http");
        else if (transportProtocol.equals("https"))
          ap.setUseType("http");
        else if(transportProtocol.equalsIgnoreCase("unknown"))
        {
          ap.setUseType(wsdlPort.getBinding().getTransportProtocol());
        }
        else
          ap.setUseType(transportProtocol);
      }
      else
      {
        ap.setUseType("other");
      }
    }
    else if ((httpAddr = HttpAddress.narrow(wsdlPort)) != null)
    {
      ap.set_value(httpAddr.getLocation());
      ap.setUseType("http");
    }
    return ap;
  }

  /**
   * Constructs the local accessPoint element of bindingTemplate element
   * @param uri  URI to be used
   * @return the access point
   */
  private AccessPoint _constructLocalAccessPoint(String uri) {
    // Used only for the local provider, with the endPoint use type, so the value is the
    // provider-supplied URI as given.
    AccessPoint ap = new AccessPoint();
    ap.setUseType("endPoint");
    ap.set_value(uri);
    return ap;
  }

  /**
   * Wraps the tModels in a single save request carrying authInfo; the returned detail holds the
   * tModels as the registry stored them, including the keys it assigned.
   */
  private TModelDetail _saveTModel(TModel[] tModelArray, String authInfo, UDDI_Publication_PortType port) throws Exception
  {
    Save_TModel savetModel = new Save_TModel();
    savetModel.setAuthInfo(authInfo);
    savetModel.setTModel(tModelArray);
    return port.save_TModel(savetModel);
  }

  /**
   * A configured port takes precedence over a configured binding, and in that case the binding is
   * the port's own. The result is null when neither is set or no binding resolves.
   */
  private WsdlPortType _getPortTypeAssociatedWithService(WebServiceBindingType bindingType, WsdlDefinitions wsdlDefs) {
    WsdlBinding binding = null;
    WsdlPort port = null;
    if (bindingType.isSetPort())
    {
      port = wsdlDefs.getPorts().get(new QName(bindingType.getPort().getNamespace(), bindingType.getPort().getName()));
      binding = port.getBinding();
    }
    else if (bindingType.isSetBinding())
    {
      binding = wsdlDefs.getBindings().get(new QName(bindingType.getBinding().getNamespace(), bindingType.getBinding().getName()));
    }
    if (binding != null)
    {
      return binding.getPortType();
    }
    else
    {
      return null;
    }
  }

  /**
   * Uses the same precedence as the portType lookup: the port's binding when a port is configured,
   * otherwise a binding looked up by its full QName.
   */
  private WsdlBinding _getBindingAssociatedWithService(WebServiceBindingType bindingType, WsdlDefinitions wsdlDefs) {
    WsdlBinding binding = null;
    WsdlPort port = null;
    if (bindingType.isSetPort())
    {
      port = wsdlDefs.getPorts().get(new QName(bindingType.getPort().getNamespace(), bindingType.getPort().getName()));
      binding = port.getBinding();
    }
    else if (bindingType.isSetBinding())
    {
      binding= wsdlDefs.getBindings().get(new QName(bindingType.getBinding().getNamespace(), bindingType.getBinding().getName()));
    }
    return binding;
  }

  /**
   * With a port configured, the port is looked up by QName. With only a binding, every service's
   * ports are scanned for one whose binding local name equals the configured name, and the binding
   * namespace is ignored. The break leaves only the inner loop, so when several services hold a
   * matching port the one from the last service scanned is returned.
   */
  private WsdlPort _getPortAssociatedWithService(WebServiceBindingType bindingType, WsdlDefinitions wsdlDefs) {
    WsdlPort port = null;
    if (bindingType.isSetPort())
    {
      port = wsdlDefs.getPorts().get(new QName(bindingType.getPort().getNamespace(), bindingType.getPort().getName()));
    }
    else if (bindingType.isSetBinding())
    {
      
      Collection<? extends WsdlService> svcs = wsdlDefs.getServices().values();
      for (WsdlService svc : svcs)
      {
        Collection<? extends WsdlPort> ports = svc.getPorts().values();
        for (WsdlPort p: ports)
        {
          if (p.getBinding().getName().getLocalPart().equals(bindingType.getBinding().getName()))
          {
            port = p;
            break;
          }
        }
      }
    }
    return port;

  }

  /**
   * Mirrors the port lookup but returns the owning WSDL service's local name. With only a binding
   * configured, the last service holding a matching port wins for the same reason, and null is
   * returned when no port matches.
   */
  private String _getServiceNameAssociated(WebServiceBindingType bindingType, WsdlDefinitions wsdlDefs) {
    String name = null;
    if (bindingType.isSetPort())
    {
      WsdlPort port = wsdlDefs.getPorts().get(new QName(bindingType.getPort().getNamespace(), bindingType.getPort().getName()));
      WsdlService service = port.getService();
      name = service.getName().getLocalPart();
    }
    else if (bindingType.isSetBinding())
    {
      
      Collection<? extends WsdlService> svcs = wsdlDefs.getServices().values();
      for (WsdlService service : svcs)
      {
        Collection<? extends WsdlPort> ports = service.getPorts().values();
        for (WsdlPort p: ports)
        {
          if (p.getBinding().getName().getLocalPart().equals(bindingType.getBinding().getName()))
          {
            name = service.getName().getLocalPart();
            break;
          }
        }
      }

    }

    return name;
  }

  private String _getWSDLLocation(Ref serviceRef) throws Exception {
    // The base is the runtime HTTP address followed by /sbresource, and the rewriter maps the
    // service ref to a URI under that base.
    SBResourceUriRewriter urlRewriter = new SBResourceUriRewriter(PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress() + "/sbresource");
    return urlRewriter.getUri(serviceRef);
  }

  /**
   * Marks a tModel as describing a WSDL portType.
   */
  private KeyedReference _getWsdlPortTypeKeyedRef() throws Exception {
      return UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:types",
                                                              "uddi.org:wsdl:types",
                                                              "portType");
  }

  /**
   * Also used for binding namespaces; the value is the namespace URI string as given.
   */
  private KeyedReference _getWsdlPortTypeNamespaceKeyedRef(String namespace) throws Exception {
    return UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:xml:namespace",
                                                              "uddi.org:xml:namespace",
                                                              namespace);
  }

  /**
   * Returns three references in fixed order: wsdl:types=binding, the portTypeReference holding the
   * saved portType tModel key, and the wsdlSpec categorization.
   */
  private List<KeyedReference> _getWsdlBindingKeyedRefs(String portTypeTModelKey) throws Exception {
    ArrayList<KeyedReference> keyedRefList = new ArrayList<KeyedReference>();
    keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:types",
                                                              "uddi.org:wsdl:types",
                                                              "binding"));
    keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:portTypeReference",
                                                              "uddi.org:wsdl:portTypeReference",
                                                              portTypeTModelKey));
    keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:categorization:types",
                                                              "Specification for a Web Service described in WSDL",
                                                              "wsdlSpec"));
    return keyedRefList;
  }

  /**
   * Returns wsdl:types=service and the service's xml:localName, in that order; the local name is
   * passed through as given, including null.
   */
  private List<KeyedReference> _getWsdlServiceCategoryBag(String serviceName) throws Exception {
    ArrayList<KeyedReference> keyedRefList = new ArrayList<KeyedReference>();

    keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:wsdl:types",
                                                              "uddi.org:wsdl:types",
                                                              "service"));

    keyedRefList.add(UDDIPublishUtils.constructKeyedReference("uddi:uddi.org:xml:localName",
                                                              "uddi.org:xml:localName",
                                                              serviceName));

    return keyedRefList;
  }

}
