/*
 * Management facade for UDDI registry browsing, service import and proxy publishing. The registry
 * reads all follow one order: resolve the registry entry, which throws when it is unknown; fetch
 * auth info for the registry; call ALSRServices; then discard the auth info through UDDIUtils.
 * Publish, pre-import and import run inside this MBean's session. getPublishRefs and getServiceKey
 * work on proxy services instead of on a registry.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.UDDIPublishUtils;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.UDDIService;
import com.bea.wli.sb.uddi.importservices.ALSRServices;
import com.bea.wli.sb.uddi.importservices.BusinessServiceProperties;
import com.bea.wli.sb.uddi.importservices.ImportResources;
import com.bea.wli.sb.uddi.importservices.ServicesRepository;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.util.UDDIRuntimeText;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BusinessEntity;
import uddi_org_api_v3.BusinessInfo;
import uddi_org_api_v3.BusinessService;

public class UDDIConfiguration extends ResourceMBean implements UDDIConfigurationMBean {

    public UDDIConfiguration(String session) {
        super("UDDIConfiguration", TYPE, session);
    }

    public Diagnostics[] publishServices(Ref publishURL, String entityKey, Ref[] servicesToPublish)
            throws Exception {
        try {
            enterSession();
            // Publishing is handed to the publish manager's manual path, which returns its
            // diagnostics directly.
            return UDDIService.getInstance().getUddiPublishManager().manualPublishServices(
                    publishURL, entityKey, servicesToPublish);
        } finally {
            leaveSession();
        }
    }

    public String getBindingName(BindingTemplate template, Ref registryRef)
            throws UDDIConfigurationException {
        // The entry is resolved first, so an unknown registry fails before any auth info is
        // requested.
        UDDIRegistryEntry regEntry = getRegistryEntryFromRef(registryRef);
        String authInfo = getAuthInfoUDDI(registryRef);
        String bindName = ALSRServices.getBindingName(template, regEntry, authInfo);
        // The auth info is discarded once the name has been computed, and before the name is
        // returned.
        discardAuthInfo(authInfo, regEntry);

        return bindName;
    }

    public BusinessEntity[] getBusinessEntities(Ref registryRef) throws UDDIConfigurationException {

        UDDIRegistryEntry regEntry = getRegistryEntryFromRef(registryRef);
        String authInfo = getAuthInfoUDDI(registryRef);
        BusinessEntity[] busEntity = ALSRServices.getBusinessEntities(regEntry, authInfo);
        discardAuthInfo(authInfo, regEntry);
        return busEntity;
    }

    public BusinessInfo[] getBusinessInfos(Ref registryRef) throws UDDIConfigurationException {

        UDDIRegistryEntry regEntry = getRegistryEntryFromRef(registryRef);
        String authInfo = getAuthInfoUDDI(registryRef);
        BusinessInfo[] busInfo = ALSRServices.getBusinessInfos(regEntry, authInfo);
        discardAuthInfo(authInfo, regEntry);
        return busInfo;
    }

    /**
     * This overload filters by one business key and a service name filter; the other overload
     * takes explicit service keys.
     */
    public BusinessService[] getBusinessServices(Ref registryRef, URI businessKey,
            String serviceNameFilter) throws UDDIConfigurationException {
        UDDIRegistryEntry regEntry = getRegistryEntryFromRef(registryRef);
        String authInfo = getAuthInfoUDDI(registryRef);
        BusinessService[] busService = ALSRServices.getBusinessServices(regEntry, authInfo,
                businessKey, serviceNameFilter);
        discardAuthInfo(authInfo, regEntry);
        return busService;
    }

    public List<BindingTemplate[]> getBindings(Ref registryRef, URI[] serviceKey)
            throws UDDIConfigurationException {
        UDDIRegistryEntry regEntry = getRegistryEntryFromRef(registryRef);
        String authInfo = getAuthInfoUDDI(registryRef);
        // The registry is queried once for all the given service keys with the same auth info.
        List<BindingTemplate[]> list = ALSRServices.getBindings(regEntry, authInfo, serviceKey);
        discardAuthInfo(authInfo, regEntry);

        return list;
    }

    public BusinessService[] getBusinessServices(Ref registryRef, URI[] serviceKeys)
            throws UDDIConfigurationException {

        UDDIRegistryEntry regEntry = getRegistryEntryFromRef(registryRef);
        String authInfo = getAuthInfoUDDI(registryRef);
        BusinessService[] busService = ALSRServices.getBusinessServices(regEntry, authInfo,
                serviceKeys);
        discardAuthInfo(authInfo, regEntry);
        return busService;
    }

    public ServicesRepository preImportServices(String regGlobalName, Ref registryRef,
            BusinessServiceProperties[] props, Ref folder) throws UDDIConfigurationException {

        // Auth info is obtained outside the session bracket and released in the same finally block
        // that leaves the session.
        UDDIRegistryEntry regEntry = getRegistryEntryFromRef(registryRef);
        String authInfo = getAuthInfoUDDI(registryRef);

        try {
            enterSession();
            return ALSRServices.preImportServices(regGlobalName, regEntry,
                    authInfo, props, folder);
        } finally {
            // The discard runs before leaveSession and also runs when preImportServices throws.
            discardAuthInfo(authInfo, regEntry);
            leaveSession();
        }
    }

    /**
     * Unlike the read methods, this needs no registry entry or auth info here; it works from the
     * registry global name and ID alone.
     */
    public Diagnostics[] importServices(String regGlobalName, String ID, ImportResources[] res,
            String[] bindingTemplates) throws UDDIConfigurationException {
        try {
            enterSession();
            return ALSRServices.importServices(regGlobalName, ID, res,
                    bindingTemplates);
        } finally {
            leaveSession();
        }
    }

    public List<Ref> getPublishRefs() throws UDDIConfigurationException {
        ArrayList<Ref> publishableRefs = new ArrayList<Ref>();
        ProxyServiceRepository proxyRep = ProxyServiceRepository.get();
        // Only resources of type "ProxyService" are considered.
        Set<Ref> proxyRefs = proxyRep.getRefs(new ResourceQuery("ProxyService"));
        for (Ref ref : proxyRefs) {
            ServiceDefinition serviceDef = null;
            try {
                serviceDef = proxyRep.getEntry(ref, true);

                // A proxy is kept only if the publish manager supports the provider ID of its
                // endpoint configuration.
                if (UDDIService.getInstance().getUddiPublishManager().isPublishSupported(
                        serviceDef.getEndpointConfig().getProviderId())) {
                    publishableRefs.add(ref);
                }
            } catch (Exception e) {
                // services that cannot be inspected are left out
            }
        }
        return publishableRefs;
    }

    public URI getServiceKey(Ref ref) throws UDDIConfigurationException {
        // Rejects a null ref, a null full name, or a blank one; for example, "  " trims to "" and
        // throws with the localized NULL_EMPTY_REF message.
        if (ref == null || ref.getFullName() == null || ref.getFullName().trim().equals("")) {
            String message = UDDIRuntimeText.NULL_EMPTY_REF.get(CallContext.getLocale());
            throw new UDDIConfigurationException(message);
        }
        try {
            return UDDIPublishUtils.getServiceKey(ref);
        } catch (Exception e) {
            // Any failure in the key lookup is wrapped, so callers only ever see
            // UDDIConfigurationException.
            throw new UDDIConfigurationException(e);
        }
    }

    private String getAuthInfoUDDI(Ref registryRef) {
        return UDDIRegistryRepository.getInstance().getAuthInfoUDDI(registryRef);
    }

    private UDDIRegistryEntry getRegistryEntryFromRef(Ref registryRef)
            throws UDDIConfigurationException {
        // A null from getEntrySecure is turned into an exception, so callers never get a null
        // entry.
        UDDIRegistryEntry entry = UDDIRegistryRepository.getInstance().getEntrySecure(registryRef);
        if (entry == null) {
            // This message uses the console locale and the ref's local name, while getServiceKey
            // uses CallContext.getLocale.
            String msg = UDDIRuntimeText.INVALID_REGISTRY_REF.get(CallContext.getCurrentCallContext()
                    .getConsoleLocale(), new Object[] { registryRef.getLocalName() });
            throw new UDDIConfigurationException(msg);
        }
        return entry;
    }

    private void discardAuthInfo(String authInfo, UDDIRegistryEntry regEntry) {
        // Releases the registry auth info obtained by getAuthInfoUDDI; the read methods call this
        // only after their registry call has finished.
        UDDIUtils.discardAuthInfo(authInfo, regEntry);
    }
}
