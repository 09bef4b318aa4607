/*
 * Management contract for UDDI registry work: publishing proxy services, browsing business
 * entities, infos, services and bindings, two-step import of services, and listing publishable
 * proxies. UDDIConfiguration implements it, and every registry-reading method there fails with
 * UDDIConfigurationException when the registry ref cannot be resolved.
 */
package com.bea.wli.sb.uddi.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.importservices.BusinessServiceProperties;
import com.bea.wli.sb.uddi.importservices.ImportResources;
import com.bea.wli.sb.uddi.importservices.ServicesRepository;

import java.net.URI;
import java.util.List;

import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BusinessEntity;
import uddi_org_api_v3.BusinessInfo;
import uddi_org_api_v3.BusinessService;

/**
 * Runtime interface for accessing the uddi configuration
 */
public interface UDDIConfigurationMBean {
    /**
     * Equals the name UDDIConfiguration passes to its ResourceMBean superclass.
     */
    public static final String NAME = "UDDIConfiguration";
    /**
     * The interface's class name, which the implementation passes as its MBean type.
     */
    public static final String TYPE = UDDIConfigurationMBean.class.getName();

    /**
     * @param publishURL
     * @param entityKey
     * @param servicesToPublish
     * @return
     * @throws Exception
     */
    public Diagnostics[] publishServices(Ref publishURL, String entityKey, Ref[] servicesToPublish)
            throws Exception;

    /**
     * Returns verbose description of the binding template.
     * 
     * @param template
     * @param registryRef
     * @return
     * @throws UDDIConfigurationException
     */
    public String getBindingName(BindingTemplate template, Ref registryRef)
            throws UDDIConfigurationException;

    /**
     * Resolves the registry from the ref and fetches the entities using that registry's auth info.
     */
    public BusinessEntity[] getBusinessEntities(Ref registryRef) throws UDDIConfigurationException;

    /**
     * Same registry resolution and auth handling as getBusinessEntities, but returns business
     * infos.
     */
    public BusinessInfo[] getBusinessInfos(Ref registryRef) throws UDDIConfigurationException;

    /**
     * Looks up services under one business key, narrowed by a name filter.
     */
    public BusinessService[] getBusinessServices(Ref registryRef, URI businessKey,
            String serviceNameFilter) throws UDDIConfigurationException;

    /**
     * Returns a list of binding-template arrays for the given service keys.
     */
    public List<BindingTemplate[]> getBindings(Ref registryRef, URI[] serviceKey)
            throws UDDIConfigurationException;

    /**
     * Fetches services directly by their keys, with no business key or name filter.
     */
    public BusinessService[] getBusinessServices(Ref registryRef, URI[] serviceKeys)
            throws UDDIConfigurationException;

    /**
     * First step of an import: it builds a ServicesRepository for the chosen services in the
     * target folder, inside the session.
     */
    public ServicesRepository preImportServices(String regGlobalName, Ref registryRef,
            BusinessServiceProperties[] props, Ref folder) throws UDDIConfigurationException;

    /**
     * Second step of an import: it takes the registry global name, an ID, the chosen resources and
     * binding templates, and returns diagnostics.
     */
    public Diagnostics[] importServices(String regGlobalName, String ID, ImportResources[] res,
            String[] bindingTemplates) throws UDDIConfigurationException;

    /**
     * Lists proxy services whose provider the publish manager supports; proxies that cannot be
     * read are skipped rather than reported.
     */
    public List<Ref> getPublishRefs() throws UDDIConfigurationException;

    /**
     * Throws UDDIConfigurationException for a null or blank ref, and wraps any failure in the
     * lookup the same way.
     */
    public URI getServiceKey(Ref ref) throws UDDIConfigurationException;
}
