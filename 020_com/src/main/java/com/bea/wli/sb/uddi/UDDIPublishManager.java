/*
 * Publishes proxy services to a UDDI v3 registry, updates them there, and deletes them again,
 * reporting the outcome for each service. Each public entry point takes the registry's publish
 * URL, builds the publication and security port types, and gets an auth token through UDDIUtils.
 * It then runs a per-service loop and discards the token in a finally block. Non-self-typed SOAP
 * and XML services go to WSDL2UDDIMapper; every other binding is built here as a BusinessService
 * with one binding template and an ALSB category group. Before saving, that data is merged with
 * what the registry already holds. Manual publishing returns Diagnostics, while auto-publish and
 * delete record the result on each AutoPublishRefInfo.
 */
package com.bea.wli.sb.uddi;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.resources.url.SBResourceUriRewriter;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.uddi.importservices.ALSRServices;
import com.bea.wli.sb.uddi.messages.UDDIConfigurationLogger;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.registry.messages.UDDIRegistryLogLogger;

import java.net.ConnectException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;
import org.bea.uddi.client.v3.UDDI_Publication_PortType;
import org.bea.uddi.client.v3.UDDI_Security_PortType;

import uddi_org_api_v3.AccessPoint;
import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BindingTemplates;
import uddi_org_api_v3.BusinessService;
import uddi_org_api_v3.CategoryBag;
import uddi_org_api_v3.Delete_Service;
import uddi_org_api_v3.Discard_AuthToken;
import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.InstanceDetails;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.KeyedReferenceGroup;
import uddi_org_api_v3.Result;
import uddi_org_api_v3.Save_Service;
import uddi_org_api_v3.TModelInstanceDetails;
import uddi_org_api_v3.TModelInstanceInfo;

public class UDDIPublishManager {

    /**
     * Static, so one rewriter is shared by every instance; it is created on first use and then
     * reused.
     */
    private static SBResourceUriRewriter _uriRewiter = null;
    /**
     * Used to look up transport providers and their configuration, and passed on to
     * WSDL2UDDIMapper and the tModel helpers.
     */
    private final TransportService transportService;
    /**
     * Used only to obtain the registry auth token from the registry entry's credentials.
     */
    private final EncryptionService encryptionService;

    public UDDIPublishManager(EncryptionService encryptionService, TransportService transportService) {
        this.encryptionService = encryptionService;
        this.transportService = transportService;
    }

    /**
     * The four built-in provider ids are accepted outright and null is rejected. Any other id is
     * accepted only if its provider configuration contains a tModel element with a tModelKey
     * attribute.
     */
    public boolean isPublishSupported(String providerId)
            throws Exception {

        if (providerId == null) {
            return false;
        }
        if (providerId.equals("http") ||
            providerId.equals("ftp") ||
            providerId.equals("email") ||
            providerId.equals("ws")) {
            return true;
        }
        else {
            // other providers are supported only when their configuration declares a tModel key
            TransportProviderConfiguration providerConfig = transportService.getTransportProvider(
                providerId).getProviderConfiguration();
            // The XPath matches tModel elements in any namespace at any depth that carry a
            // tModelKey attribute, so one such element is enough to return true.
            XmlObject[] tModelKey = providerConfig.selectPath(".//*:tModel[@tModelKey]");
            return tModelKey.length != 0;
        }
    } 
    
    /**
     * Deletes the registry services for the given refs and records a per-ref result on each
     * AutoPublishRefInfo. Connection, URL and token failures are turned into a
     * UDDIConfigurationException.
     */
    public void deleteServices( UDDIRegistryEntry regEntry, List<AutoPublishRefInfo> refsToDelete ) throws Exception {
        
        String authInfo = null;
        String pubURL = null;
        UDDI_Publication_PortType publishPortType = null;
        UDDI_Security_PortType securityPortType = null;
        try {
            pubURL = regEntry.getPublishUrl();
            // A null or empty publish URL fails before any port type is built, so authInfo stays
            // null and the finally block sends no discard.
            if (pubURL == null || pubURL.length()==0) {
                throw new UDDIConfigurationException(UDDIRegistryLogLogger.publishURLMissingLoggable().getMessage());
            }
            publishPortType = UDDIUtils.getPublishPortType(regEntry.getPublishUrl());
            securityPortType = UDDIUtils.getSecurityPortType(regEntry.getSecurityUrl());
            // Obtains a registry auth token; from here on the finally block must release it.
            authInfo = UDDIUtils.getAuthInfo(encryptionService, regEntry, securityPortType);
            _deleteServices(publishPortType, authInfo, refsToDelete);
        } catch (UDDIConfigurationException e) {
            throw e;
        } catch (java.rmi.RemoteException e1) {
            // Walks to the innermost cause so that a wrapped ConnectException or
            // UnknownHostException is recognised.
            Throwable theException = e1;
            while (theException.getCause() != null) {
                theException = theException.getCause();
            }
            // An unreachable or unknown host is reported with the same message as a missing
            // publish URL. Any other remote failure is logged and wrapped with the root cause's
            // message.
            if (theException instanceof ConnectException ||
                theException instanceof UnknownHostException) {
                throw new UDDIConfigurationException(UDDIRegistryLogLogger.publishURLMissingLoggable().getMessage());
            }
            else {
               UDDIRegistryLogLogger.publishError(e1);
               throw new UDDIConfigurationException(theException.getLocalizedMessage());  
            }
        } catch (DispositionReport dispositionReport) {
            // Only failures outside the per-ref loop reach this catch, because _deleteServices
            // catches its own exceptions. The ErrInfo texts of all results are joined with two
            // spaces.
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res) {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), dispositionReport);
        } finally {
            // The token is discarded only when both the security port and the token were obtained.
            if (securityPortType != null && authInfo != null) {
                _discardAuthInfo(authInfo, securityPortType);
            }
        }
        
    }

    /**
     * Deletes each ref's service separately, so one failure does not stop the others. No exception
     * escapes for a single ref; the result is stored on the ref instead.
     */
    private void _deleteServices(UDDI_Publication_PortType publishPortType, String authInfo, List<AutoPublishRefInfo> refs) throws Exception {
        
        for (AutoPublishRefInfo serviceRef : refs) {

            try
            {

                Delete_Service delete_service = new Delete_Service();
                // The service key is derived from the ref, so it must match the key used when the
                // service was published.
                URI uri = UDDIPublishUtils.getServiceKey(serviceRef.getRef());
                delete_service.setAuthInfo(authInfo);
                delete_service.setServiceKey(new URI[]{uri});
                publishPortType.delete_Service(delete_service);
                // This sentinel string, rather than null, marks a ref as processed without error.
                serviceRef.setErrorMsg("_com.bea.wli.sb.uddi.autopublish_NoError_");
            }
            catch (DispositionReport dispositionReport) {
                boolean serviceExists = true;
                UDDIRegistryLogLogger.publishError(dispositionReport);
                StringBuilder builder = new StringBuilder();
                Result[] res = dispositionReport.getResult();
                for (Result result : res) {
                    // E_invalidKeyPassed means the registry does not know the key; the service is
                    // treated as already gone, which counts as success.
                    if (result.getErrInfo().getErrCode().equals("E_invalidKeyPassed")) {
                        serviceExists = false;
                        break;
                    }
                    // Messages are collected only up to the first invalid-key result, but when
                    // such a result exists the collected text is discarded anyway.
                    builder.append(result.getErrInfo().get_value()).append("\n");
                }

                if(!serviceExists) {
                    serviceRef.setErrorMsg("_com.bea.wli.sb.uddi.autopublish_NoError_");
                }
                else {
                    serviceRef.setErrorMsg(builder.toString());
                    // ERROR_VERSION marks the ref as out of sync, so a later synchronisation can
                    // tell it failed.
                    serviceRef.setLastSyncedVersion(AutoPublishRefInfo.ERROR_VERSION);
                }
            }
            catch (Exception e)
            {
                UDDIRegistryLogLogger.publishError(e);
                // Uses the innermost cause's message and falls back to the outer exception's
                // message when the innermost has none.
                Throwable theException = e;
                while (theException.getCause() != null) {
                    theException = theException.getCause();
                }
                String errorMsg = theException.getLocalizedMessage();
                if(errorMsg == null)
                    errorMsg = e.getLocalizedMessage();
                serviceRef.setErrorMsg(errorMsg);
                serviceRef.setLastSyncedVersion(AutoPublishRefInfo.ERROR_VERSION);            
            }
        }
    }

    /**
     * Publishes the given proxies under entityKey to the registry named by publishURLRef. The
     * result holds one Diagnostics entry per failure, so an empty array means every service was
     * published. Setup failures produce a cannot-create diagnostic for every ref.
     */
    public Diagnostics[] manualPublishServices( Ref publishURLRef, String entityKey, Ref[] proxyRefsToPublish) throws Exception {
        
        String authInfo = null;
        String pubURL = null;
        UDDI_Publication_PortType publishPortType = null;
        UDDI_Security_PortType securityPortType = null;
        ArrayList<Diagnostics> diagList = new ArrayList<Diagnostics>();
        
        try {
            // The registry entry is read from the config context. A ref that does not resolve to a
            // UDDIRegistryEntry fails here with an exception that none of the catches below
            // handle, so it propagates to the caller.
            UDDIRegistryEntry regEntry = (UDDIRegistryEntry)ALSBConfigService.get().getConfigService().getConfigContext().
            getResourceData(publishURLRef, true);
            pubURL = regEntry.getPublishUrl();
            if (pubURL == null || pubURL.length()==0) {
                throw new UDDIConfigurationException(UDDIRegistryLogLogger.publishURLMissingLoggable().getMessage());
            }
            publishPortType = UDDIUtils.getPublishPortType(regEntry.getPublishUrl());
            securityPortType = UDDIUtils.getSecurityPortType(regEntry.getSecurityUrl());
            authInfo = UDDIUtils.getAuthInfo(encryptionService, regEntry, securityPortType);
            // Per-service failures come back as diagnostics, so only setup problems such as the
            // URL, the token or the port types reach the catches below.
            diagList.addAll(_manualPublishServices(publishPortType, authInfo, regEntry, entityKey, proxyRefsToPublish));
        } catch (UDDIConfigurationException e) {
            // A configuration failure applies to the whole request, so each proxy gets its own
            // diagnostic carrying the same exception.
            for (Ref serviceRef : proxyRefsToPublish) {
                Diagnostics diags = new Diagnostics(serviceRef);
                diags.add(Diagnostic.mkCannotCreate(0, null, null, e));
                diagList.add(diags);
            }
        } catch (java.rmi.RemoteException e1) {
            Throwable theException = e1;
            while (theException.getCause() != null) {
                theException = theException.getCause();
            }
            String message = null;
            // An unreachable or unknown host gets the missing-publish-URL message, just as in
            // deleteServices; other remote errors use the root cause's message.
            if (theException instanceof ConnectException ||
                theException instanceof UnknownHostException) {
                message = UDDIRegistryLogLogger.publishURLMissingLoggable().getMessage();
            }
            else {
                message = theException.getLocalizedMessage();   
            }
            for (Ref serviceRef : proxyRefsToPublish) {
                Diagnostics diags = new Diagnostics(serviceRef);
                diags.add(Diagnostic.mkCannotCreate(0, null, message, e1));
                diagList.add(diags);
            }
        }
         catch (DispositionReport dispositionReport) {
            // Here the texts of all results are joined with newlines, and the same combined text
            // is given to each ref.
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res) {
                errBuf.append(result.getErrInfo().get_value()).append("\n");
            }
            for (Ref serviceRef : proxyRefsToPublish) {
                Diagnostics diags = new Diagnostics(serviceRef);
                diags.add(Diagnostic.mkCannotCreate(0, null, errBuf.toString(), null));
                diagList.add(diags);
            }
        } finally {
            // The token is released even when setup failed part way, provided it was obtained.
            if (securityPortType != null && authInfo != null) {
                _discardAuthInfo(authInfo, securityPortType);
            }
        }
        // Diagnostics are returned in the order they were added: per-service failures in ref
        // order, or one entry per ref for a setup failure.
        return diagList.toArray(new Diagnostics[diagList.size()]);
    }

    /**
     * Publishes each proxy and converts each failure into diagnostics instead of stopping. The ref
     * being processed when an exception occurs is the one named in its diagnostic.
     */
    private List<Diagnostics> _manualPublishServices( UDDI_Publication_PortType publishPortType, String authInfo, 
    UDDIRegistryEntry regEntry, String entityKey, Ref[] proxyRefsToPublish) throws Exception {
        int index = 0;
        int serviceIndex = 0;
        Ref serviceRef = null;
        ArrayList<Diagnostics> diagList = new ArrayList<Diagnostics>();
        // index is the next ref to try, and serviceIndex counts refs already handled. With 3 refs
        // where the second fails: the first success leaves both at 1. The failure sets
        // serviceIndex to 2 in the catch and index to 2 in finally. The loop re-enters at the
        // third ref, which leaves index 3 and serviceIndex 3; finally raises index to 4 and the
        // loop ends.
        do {
            try
            {
                // index is not reset, so after a failure the for loop resumes at the ref after the
                // one that failed.
                for ( ; index < proxyRefsToPublish.length; index++) {
                    serviceRef = proxyRefsToPublish[index];
                    ServiceDefinition serviceDefinition = ProxyServiceRepository.get().getEntry(serviceRef, true);
                    ServiceEntry serviceEntry = serviceDefinition.getCoreEntry();
                    // A service counts as self-typed only when the transportTyped flag is set and
                    // true.
                    boolean selfTyped = serviceEntry.getBinding().isSetTransportTyped() && serviceEntry.getBinding().getTransportTyped();
                    boolean soapOrXml = serviceEntry.getBinding().getType().intValue() == ServiceTypeChoice.INT_SOAP || 
                                        serviceEntry.getBinding().getType().intValue() == ServiceTypeChoice.INT_XML;

                    // Only non-self-typed SOAP and XML services have a WSDL to map; mixed,
                    // abstract and self-typed services are built by _publishService.
                    if (!selfTyped && soapOrXml) {
                        WSDL2UDDIMapper wsdl2uddi = new WSDL2UDDIMapper();
                        wsdl2uddi.publishService(transportService, publishPortType, regEntry, authInfo, entityKey, serviceRef);
                    }
                    else {
                        _publishService(publishPortType, regEntry, entityKey, authInfo, serviceDefinition, serviceRef);
                    }
                    serviceIndex++;
                }
            } catch (DispositionReport dispositionReport) {
                // One Diagnostics entry is added per result, and all of them name the same failing
                // ref.
                Result[] res = dispositionReport.getResult();
                for (Result result : res) {
                    Diagnostics diags = new Diagnostics(serviceRef);
                    diags.add(Diagnostic.mkCannotCreate(0, null, result.getErrInfo().get_value(), null));
                    diagList.add(diags);
                }
                serviceIndex++;
                // In a do-while, continue goes to the loop condition, so the finally step still
                // runs first and moves index past the failed ref.
                continue;
            } catch (Exception e) {
                UDDIRegistryLogLogger.publishError(e);
                Throwable theException = e;
                while (theException.getCause() != null) {
                    theException = theException.getCause();
                }
                Diagnostics diags = new Diagnostics(serviceRef);
                diags.add(Diagnostic.mkCannotCreate(0, null, theException.getLocalizedMessage(), e));
                diagList.add(diags);
                serviceIndex++;
                continue;
            }
            finally {
                // skip past the service that failed (or past the end when all succeeded)
                index++;
            }
        } while(serviceIndex < proxyRefsToPublish.length);
        // An empty list means every ref was published without error, including the case where no
        // refs were given.
        return diagList;
   }

    /**
     * Builds a BusinessService for a proxy that is not mapped from a WSDL and saves it with
     * save_service. The existing registry entry for the same key is read first so that its
     * category data is kept.
     */
    private void _publishService(UDDI_Publication_PortType publishPortType, UDDIRegistryEntry registryEntry, String entityKey, String authInfo, ServiceDefinition serviceDefinition, Ref serviceRef) throws Exception {
        ServiceEntry serviceEntry = serviceDefinition.getCoreEntry();
        EndPointConfiguration epConfig = serviceDefinition.getEndpointConfig(); 
        
        // Providers without a tModel mapping are rejected before any registry work; the caller's
        // catch turns this into a per-service error.
        if(!isPublishSupported(epConfig.getProviderId())) {
            throw new Exception("Publish not supported for provider " + epConfig.getProviderId());
        }
        
        BusinessService busService = new BusinessService();
        busService.setName(UDDIPublishUtils.constructName(serviceRef.getLocalName()));
        // The description is set only when it is non-null and non-empty, so an empty description
        // is left out rather than published blank.
        if (serviceEntry.getDescription() != null && serviceEntry.getDescription().length() > 0) {
            busService.setDescription(UDDIPublishUtils.constructDescription(serviceEntry.getDescription()));
        }
        // entityKey must be a valid URI; an invalid value fails here with a URI syntax exception.
        busService.setBusinessKey(new URI(entityKey));
        
        // The key is derived from the ref, so publishing the same proxy again targets the same
        // registry service, and deletion can find it.
        URI serviceKey = UDDIPublishUtils.getServiceKey(serviceRef);
        busService.setServiceKey(serviceKey);
        
        BusinessService[] publishedBusService = null;
        try
        {
            // A lookup failure is logged as info only; the service is then built from scratch and
            // overwrites what the registry holds.
            publishedBusService = ALSRServices.getBusinessServices(registryEntry, authInfo, new URI[] {serviceKey});
        }
        catch (UDDIConfigurationException e)
        {
            // the service is then published without merging earlier registry data
            UDDIConfigurationLogger.autoPublishInfo(e.getLocalizedMessage());
        }
        CategoryBag bindingTemplateCBag = null;
        LinkedList <KeyedReferenceGroup> list = new LinkedList <KeyedReferenceGroup> ();
        KeyedReference [] keyRefArr = null;
        // save_service replaces the whole stored service, so the earlier top-level keyed
        // references, keyed reference groups and the first binding template's category bag are
        // carried over here.
        if(publishedBusService != null && publishedBusService.length > 0)
        {
            CategoryBag publishedCBag = publishedBusService[0].getCategoryBag();
            if(publishedCBag != null)
            {
                keyRefArr = publishedCBag.getKeyedReference();
                KeyedReferenceGroup[] publishedKeyRefGroup = publishedCBag.getKeyedReferenceGroup();
                for(KeyedReferenceGroup keyRefGroup: publishedKeyRefGroup)
                {
                    list.add(keyRefGroup);
                }
            }

            // Only the first published binding template's category bag is kept; the new service
            // has a single binding template, which takes the place of any published ones.
            BindingTemplates publishedTemplates = publishedBusService[0].getBindingTemplates();
            if(publishedTemplates != null)
            {
                BindingTemplate[] publishedTemplate = publishedTemplates.getBindingTemplate();
                if(publishedTemplate != null && publishedTemplate.length > 0)
                {
                    bindingTemplateCBag = publishedTemplate[0].getCategoryBag();
                }
            }
        }
        // The service's own category group is built from the binding and the endpoint, then merged
        // into the list of published groups.
        KeyedReferenceGroup[] keyedRefGroup = {UDDIPublishUtils.constructALSBServiceCategoryBag(serviceEntry, epConfig)};

        for(KeyedReferenceGroup keyRefGroup: keyedRefGroup)
        {
            // Groups are matched by tModelKey. A matching published group gains the new references
            // it lacks; otherwise the new group is appended.
            KeyedReferenceGroup publishedGroup = findGroup(list, keyRefGroup);
            if(publishedGroup != null)
            {
                List <KeyedReference> publishedKeyRef = new LinkedList <KeyedReference> ();
                for(KeyedReference keyRef: publishedGroup.getKeyedReference())
                {
                    publishedKeyRef.add(keyRef);
                }
                for(KeyedReference keyRef: keyRefGroup.getKeyedReference())
                {
                    // Example: a published group K holds (K, a, 1), and the new group K holds (K,
                    // a, 1) and (K, b, 2). The result holds (K, a, 1) and (K, b, 2), so no
                    // duplicate is added and the published entries come first.
                    if(!keyRefContains(publishedKeyRef, keyRef))
                    {
                        publishedKeyRef.add(keyRef);
                    }
                }
                KeyedReference [] allKeyRefs = new KeyedReference[publishedKeyRef.size()];
                publishedGroup.setKeyedReference(publishedKeyRef.toArray(allKeyRefs));
            }
            else
            {
                list.add(keyRefGroup);
            }
        }
        // The array holds the published groups, with merges made in place, followed by any new
        // group.
        KeyedReferenceGroup[] allKeyRefGroup = new KeyedReferenceGroup[list.size()];
        list.toArray(allKeyRefGroup);

        CategoryBag cBag = new CategoryBag();
        // Published top-level keyed references are copied over unchanged; none are added by this
        // code.
        if(keyRefArr != null)
        {
            cBag.setKeyedReference(keyRefArr);
        }
        cBag.setKeyedReferenceGroup(allKeyRefGroup);

        busService.setCategoryBag(cBag);
       
    
        TransportProvider provider = transportService.getTransportProvider(epConfig.getProviderId());
        Map<String, String> properties = new HashMap<String, String>();
        // The transport provider supplies the properties for this proxy; "URI" becomes the access
        // point and the rest feed the transport tModel instance.
        Map<String, String> transportProperties = provider.getBusinessServicePropertiesForProxy(serviceRef);
        properties.putAll(transportProperties);
        // "version" is put after the transport properties, so it overrides any transport property
        // with the same name.
        properties.put("version",ALSBConfigService.get().getConfigService().getProductInfo().getProductVersion());
        
        AccessPoint ap = new AccessPoint();
        ap.setUseType("endPoint");
        // The endpoint address is the provider's "URI" property; if the provider gives none, the
        // access point value is null.
        String uri = properties.get("URI");
        ap.set_value(uri);
        
        BindingTemplate bindingTempl = new BindingTemplate();
        bindingTempl.setAccessPoint(ap);
        bindingTempl.setTModelInstanceDetails(_constructTModelInstanceDetails(serviceEntry, epConfig, properties));
        // The published template's category bag is reused so that categories stored on the binding
        // template survive the republish.
        if(bindingTemplateCBag != null)
        {
            bindingTempl.setCategoryBag(bindingTemplateCBag);
        }
        // The service always carries exactly one binding template.
        BindingTemplates bTemplates = new BindingTemplates();
        BindingTemplate[] bTempArr = {bindingTempl};
        bTemplates.setBindingTemplate(bTempArr);
        busService.setBindingTemplates(bTemplates);
        
        Save_Service saveService = new Save_Service();
        BusinessService[] busServices = {busService};
        
        saveService.setBusinessService(busServices);
        saveService.setAuthInfo(authInfo);
        
        // The save uses the business key and service key set above, so it creates a new service or
        // replaces the one with the same key.
        publishPortType.save_Service(saveService);        
    }
    
    /**
     * Returns the first group in the list whose tModelKey string equals that of the element, or
     * null if there is none.
     */
    private KeyedReferenceGroup findGroup(List <KeyedReferenceGroup> list, KeyedReferenceGroup element)
    {
        for(KeyedReferenceGroup groupElement: list)
        {
            if(groupElement.getTModelKey().toString().equals(element.getTModelKey().toString()))
            {
                return groupElement;
            }
        }
        return null;
    }

    /**
     * Two keyed references count as equal when tModelKey, keyName and keyValue all match, compared
     * as strings.
     */
    private boolean keyRefContains(List <KeyedReference> list, KeyedReference element)
    {
        for(KeyedReference listElement: list)
        {
            if(listElement.getTModelKey().toString().equals(element.getTModelKey().toString()) &&
               listElement.getKeyName().equals(element.getKeyName()) &&
               listElement.getKeyValue().equals(element.getKeyValue()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the tModel instance list in a fixed order: the transport tModel first, then the
     * service-type tModel.
     */
    private TModelInstanceDetails _constructTModelInstanceDetails(ServiceEntry svcEntry, EndPointConfiguration epConfig, Map<String, String> properties) throws Exception
    {
        TModelInstanceDetails tModelInsDetails = new TModelInstanceDetails();

        List<TModelInstanceInfo> instanceInfoList = new ArrayList<TModelInstanceInfo>();

        // The shared properties map, including "URI" and "version", is passed to the transport
        // tModel helper.
        instanceInfoList.add(UDDIPublishUtils.getTransportTModelInstanceInfo(transportService, epConfig, properties));
        instanceInfoList.add(_getServiceTypeTModelInstanceInfo(svcEntry));

        tModelInsDetails.setTModelInstanceInfo(instanceInfoList.toArray(new TModelInstanceInfo[instanceInfoList.size()]));

        return tModelInsDetails;
    }

    /**
     * Creates the service-type tModel instance. Mixed and abstract SOAP bindings also get instance
     * parameters serialized as an ALSBInstanceParms XML document; all other types get only the
     * key.
     */
    private TModelInstanceInfo _getServiceTypeTModelInstanceInfo(ServiceEntry svcEntry) throws Exception
    {
        TModelInstanceInfo serviceTypetModelInsInfo = new TModelInstanceInfo();
        serviceTypetModelInsInfo.setTModelKey(_getServiceTypeTModelKey(svcEntry));

        // For mixed bindings, each property describes the request and response message formats,
        // and resources are referenced by URIs from _getUriForRef.
        if(svcEntry.getBinding().getType().intValue() == ServiceTypeChoice.INT_MIXED)
        {
            InstanceDetails svcTypeInsDetails = new InstanceDetails();
            InstanceParmsEntry parmsEntry = InstanceParmsEntry.Factory.newInstance();

            MixedBindingType svcBindingType = (MixedBindingType) svcEntry.getBinding();
            MixedMessageType request = svcBindingType.getRequest();
            if(request != null)
            {
                // The request type's string form is recorded, then MFL and schema details are
                // added as they apply.
                String requestType = request.getType().toString();
                _addInstanceParmProperty(parmsEntry, "requestType", requestType);

                // For an MFL request, the MFL resource is published as a URI under the name
                // "mflMap".
                if(request.getType().intValue() == MixedTypeChoice.INT_MFL)
                {
                   Ref ref = XmlRefHelper.toRef(svcBindingType.getRequest().getMfl());
                   _addInstanceParmProperty(parmsEntry, "mflMap", _getUriForRef(ref));
                }
                // Element and type are recorded separately, each only when set on the schema
                // reference.
                if(request.isSetSchema())
                {
                    Ref ref = XmlRefHelper.toRef(request.getSchema());
                    _addInstanceParmProperty(parmsEntry, "RequestSchema", _getUriForRef(ref));
                    if(request.getSchema().isSetElement())
                    {
                        _addInstanceParmProperty(parmsEntry, "RequestSchemaElement", request.getSchema().getElement());
                    }
                    if(request.getSchema().isSetType())
                    {
                        _addInstanceParmProperty(parmsEntry, "RequestSchemaType", request.getSchema().getType());
                    }
                }
            }
            // responseType is computed first but added after any response MFL or schema
            // properties, so it comes last in the parameter list.
            String responseType = null;
            if(svcBindingType.getResponse() != null)
            {
                responseType = svcBindingType.getResponse().getType().toString();
                int responseTypeInt = svcBindingType.getResponse().getType().intValue();
                // Only MFL and XML responses add resource properties; other response types record
                // only responseType.
                switch(responseTypeInt)
                {
                    case MixedTypeChoice.INT_MFL:
                    {
                        Ref ref = XmlRefHelper.toRef(svcBindingType.getResponse().getMfl());
                        _addInstanceParmProperty(parmsEntry, "ResponseMflMap", _getUriForRef(ref));
                        break;
                    }
                        
                    case MixedTypeChoice.INT_XML:
                        if(svcBindingType.getResponse().isSetSchema())
                        {
                            Ref ref = XmlRefHelper.toRef(svcBindingType.getResponse().getSchema());
                            _addInstanceParmProperty(parmsEntry, "ResponseSchema", _getUriForRef(ref));
                            if(svcBindingType.getResponse().getSchema().isSetElement())
                            {
                                _addInstanceParmProperty(parmsEntry, "ResponseSchemaElement", svcBindingType.getResponse().getSchema().getElement());
                            }
                            if(svcBindingType.getResponse().getSchema().isSetType())
                            {
                                _addInstanceParmProperty(parmsEntry, "ResponseSchemaType", svcBindingType.getResponse().getSchema().getType());
                            }
                        }
                        break;
                }

            }
            else
            {
                // A binding without a response is recorded with responseType "None" rather than
                // leaving the property out.
                responseType = "None";
            }
            _addInstanceParmProperty(parmsEntry, "responseType", responseType);
            ALSBInstanceParmsDocument instanceParms = ALSBInstanceParmsDocument.Factory.newInstance();
            instanceParms.setALSBInstanceParms(parmsEntry);
            // The parameters are stored as the XML text of the document, not as a nested XML
            // structure.
            svcTypeInsDetails.setInstanceParms(instanceParms.toString());
            serviceTypetModelInsInfo.setInstanceDetails(svcTypeInsDetails);
        }
        else if(svcEntry.getBinding().getType().intValue() == ServiceTypeChoice.INT_ABSTRACT_SOAP)
        {
            // Abstract SOAP bindings record only whether the binding is SOAP 1.2, as the string
            // "true" or "false".
            InstanceDetails svcTypeInsDetails = new InstanceDetails();
            InstanceParmsEntry paramsEntry = InstanceParmsEntry.Factory.newInstance();
            boolean isSoap12 = ((AnySoapBindingType)svcEntry.getBinding()).getIsSoap12();
        
            _addInstanceParmProperty( paramsEntry, "isSoap12",  Boolean.toString( isSoap12 ) );
            ALSBInstanceParmsDocument instanceParms = ALSBInstanceParmsDocument.Factory.newInstance();
            instanceParms.setALSBInstanceParms(paramsEntry);
            svcTypeInsDetails.setInstanceParms(instanceParms.toString());
            serviceTypetModelInsInfo.setInstanceDetails(svcTypeInsDetails);
        }

        return serviceTypetModelInsInfo;
    }

    /**
     * Appends one name/value property; calling it twice with the same name adds two properties.
     */
    private void _addInstanceParmProperty(InstanceParmsEntry instanceParms, String name, String value)
    {
        InstanceParmsEntry.Property prop = instanceParms.addNewProperty();
        prop.setName(name);
        prop.setValue(value);
    }

    /**
     * Asks the registry to invalidate the token; the public methods call this from their finally
     * blocks.
     */
    private void _discardAuthInfo(String authInfo, UDDI_Security_PortType security) throws Exception {
        Discard_AuthToken discardAuthToken = new Discard_AuthToken();
        discardAuthToken.setAuthInfo(authInfo);
        security.discard_AuthToken(discardAuthToken);
    }
    
    /**
     * Picks the service-type tModel key. The self-typed flag takes precedence over the binding
     * type; for example, a self-typed mixed binding gets the selftyped key.
     */
    private URI _getServiceTypeTModelKey(ServiceEntry svcEntry) throws Exception {

        URI serviceTypeTModelkey = null;
        if (svcEntry.getBinding().isSetTransportTyped() &&
            svcEntry.getBinding().getTransportTyped()) {
            serviceTypeTModelkey = new URI("uddi:bea.com:servicebus:protocol:selftyped");
        }
        else {
            int svcType = svcEntry.getBinding().getType().intValue();
            // Binding types not listed, such as non-self-typed SOAP, leave the key null.
            switch (svcType) {
                case ServiceTypeChoice.INT_MIXED: {
                    serviceTypeTModelkey =  new URI("uddi:bea.com:servicebus:protocol:messagingservice");
                    break;
                }
                case ServiceTypeChoice.INT_XML:
                case ServiceTypeChoice.INT_ABSTRACT_XML: {
                    serviceTypeTModelkey =  new URI("uddi:bea.com:servicebus:protocol:anyxml");
                    break;
                }
                case ServiceTypeChoice.INT_ABSTRACT_SOAP: {
                    serviceTypeTModelkey =  new URI("uddi:bea.com:servicebus:protocol:anysoap");
                    break;
                }
            }
        }
        return serviceTypeTModelkey;
    }

    /**
     * Turns a resource ref into a URI that points at the server's "/sbresource" path on the HTTP
     * runtime address.
     */
    private String _getUriForRef(Ref ref) throws Exception
    {
        
        // The base address is read only once, on the first call, and is then shared by all
        // instances through the static field.
        if(_uriRewiter == null)
        {
            _uriRewiter = new SBResourceUriRewriter(PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress() + "/sbresource");
        }
        return _uriRewiter.getUri(ref);
    }

    /**
     * Publishes each auto-publish ref under the registry's default business entity. Returns true
     * only if every ref succeeded; the result for each ref is recorded on it.
     */
    public boolean autoPublishServices(UDDIRegistryEntry regEntry, List<AutoPublishRefInfo> refWrappers) throws Exception {
        String authInfo = null;
        String pubURL = null;
        UDDI_Publication_PortType publishPortType = null;
        UDDI_Security_PortType securityPortType = null;
        try {
            pubURL = regEntry.getPublishUrl();
            if (pubURL == null || pubURL.length()==0) {
                throw new UDDIConfigurationException(UDDIRegistryLogLogger.publishURLMissingLoggable().getMessage());
            }
            publishPortType = UDDIUtils.getPublishPortType(regEntry.getPublishUrl());
            securityPortType = UDDIUtils.getSecurityPortType(regEntry.getSecurityUrl());
            authInfo = UDDIUtils.getAuthInfo(encryptionService, regEntry, securityPortType);
            // The method returns from inside try, but the finally block still discards the token
            // after the publish loop has finished.
            return _autoPublishServices(publishPortType, authInfo, regEntry, refWrappers);
        } catch (DispositionReport e) {
            StringBuilder builder = new StringBuilder();
            Result[] res = e.getResult();
            for (Result result : res) {
                builder.append(result.getErrInfo().get_value()).append("\n");
            }
            throw new UDDIConfigurationException(builder.toString(), e);
        } catch (UDDIConfigurationException e1) {
            throw e1;
        } finally {
            if (securityPortType != null && authInfo != null) {
                _discardAuthInfo(authInfo, securityPortType);
            }
        }
    }

    /**
     * Processes the refs in list order and keeps going after a failure; status turns false on the
     * first failure and stays false.
     */
    private boolean _autoPublishServices(UDDI_Publication_PortType publishPortType, String authInfo, UDDIRegistryEntry regsitryEntry, List<AutoPublishRefInfo> refWrappers)
            throws Exception {

        Ref serviceRef = null;
        boolean status = true;

        for (AutoPublishRefInfo refInfo : refWrappers) {

            try {
                serviceRef = refInfo.getRef();
                // The definition comes from the ref wrapper, not from the proxy repository, unlike
                // the manual path.
                ServiceDefinition serviceDefinition = refInfo.getServiceDefinition();
                ServiceEntry serviceEntry = serviceDefinition.getCoreEntry();
                // Every ref in the batch is published under the registry entry's default business
                // entity key.
                String entityKey = regsitryEntry.getDefaultBusinessEntityKey();
                boolean selfTyped = serviceEntry.getBinding().isSetTransportTyped() && serviceEntry.getBinding().getTransportTyped();
                boolean soapOrXml = serviceEntry.getBinding().getType().intValue() == ServiceTypeChoice.INT_SOAP ||
                                    serviceEntry.getBinding().getType().intValue() == ServiceTypeChoice.INT_XML;

                if (!selfTyped && soapOrXml) {
                    WSDL2UDDIMapper wsdl2uddi = new WSDL2UDDIMapper();
                    wsdl2uddi.publishService(transportService, publishPortType, regsitryEntry, authInfo, entityKey, serviceRef);
                }
                else {
                    _publishService(publishPortType, regsitryEntry, entityKey, authInfo, serviceDefinition, serviceRef);
                }
                // On success the sentinel message is set and the sync fields are updated together,
                // so the ref is marked current.
                refInfo.setErrorMsg("_com.bea.wli.sb.uddi.autopublish_NoError_");
                // The sync time is stored in milliseconds since the epoch.
                long currentLongTime = new Date().getTime();
                refInfo.setLastSyncedTime(currentLongTime);
                // A next retry time of zero clears any pending retry for this ref.
                refInfo.setNextRetryTime(0);
                // Recording the version that was just published lets a later run skip refs whose
                // version has not changed.
                refInfo.setLastSyncedVersion(refInfo.getVersion());
            } catch (DispositionReport dispositionReport) {
                // The texts of all results are joined with newlines and stored on the ref.
                status = false;
                Result[] res = dispositionReport.getResult();
                StringBuilder sb = new StringBuilder();
                for (Result result : res) {
                    sb.append(result.getErrInfo().get_value()).append("\n");
                }
                refInfo.setErrorMsg(sb.toString());
                // ERROR_VERSION keeps the ref out of sync, so it stays a candidate for the next
                // publish attempt.
                refInfo.setLastSyncedVersion(AutoPublishRefInfo.ERROR_VERSION);
            } catch (Exception e) {
                status = false;
                UDDIRegistryLogLogger.publishError(e);
                Throwable theException = e;
                while (theException.getCause() != null) {
                    theException = theException.getCause();
                }
                String errorMsg = theException.getLocalizedMessage();
                if(errorMsg == null)
                    errorMsg = e.getLocalizedMessage();
                refInfo.setErrorMsg(errorMsg);
                refInfo.setLastSyncedVersion(AutoPublishRefInfo.ERROR_VERSION);
            }
        }
        // An empty list also yields true, because status starts as true.
        return status;
    }

}
