/*
 * Exposes the EJB transport to the service bus through one shared provider instance. That instance
 * keeps a map from each service Ref to its endpoint, builds endpoints on create and update, drops
 * them on delete, and routes outbound sends to the endpoint carried by the sender. WebLogic domain
 * changes for each lifecycle step are handed to a single deployer object, while the paired
 * endpoint methods either work on the in-memory map or do nothing. The remaining methods read and
 * rewrite the provider-specific EJB settings: environment values for the service account and the
 * pass-caller flag, and external references to the client jar, converter jar, service account and
 * JNDI names found in endpoint URIs.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.SelfDescribedTransportProvider;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployer;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.SelfDescribedTransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.util.EnvValueTypes;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.DomainMBean;

public class EjbTransportProvider implements SelfDescribedTransportProvider, TransportWLSArtifactDeployer {
    
    /**
     * The single instance, created lazily by getInstance; the constructor's registrations
     * therefore run once per loaded class.
     */
    private static EjbTransportProvider _theProvider;
    
    /**
     * Keyed by the service Ref. A put for a Ref that is already present replaces the earlier
     * endpoint, which is how updates take effect.
     */
    private Map<Ref,TransportEndPoint> _endpoints = new HashMap<Ref,TransportEndPoint>();
    /**
     * Receives every makeWLSChangesOn* call and both session-activation callbacks.
     */
    private EjbTransportWLSArtifactDeployer _deployer = new EjbTransportWLSArtifactDeployer();
    
    /**
     * The class lock makes concurrent first calls build only one provider, so the derived type and
     * the upgrader are not registered twice.
     */
    public static synchronized EjbTransportProvider getInstance() {
        if (_theProvider == null) {
            _theProvider = new EjbTransportProvider();
        }
        return _theProvider;
    }
    
    /**
     * Private, so construction goes only through getInstance.
     */
    private EjbTransportProvider() {
        // create a result type and register it
        DerivedResourceManager manager = ALSBConfigService.get().getDerivedResourceManager();
        
        EjbBindingTypeInfo.EjbBindingTypeDerivedTypeDef derivedTypeDef = new EjbBindingTypeInfo.EjbBindingTypeDerivedTypeDef();
        
        manager.registerSoftDerivedType(derivedTypeDef, null);
        
        // The upgrader is registered only when config management is enabled; otherwise stored EJB
        // services are not upgraded by this provider.
        if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
            ConfigService configService = ALSBConfigService.get().getConfigService();
            EjbTransportUpgrader ejbTransportUpgrader = new EjbTransportUpgrader(configService);
            configService.registerConfigUpgrader(ejbTransportUpgrader);
        }
    }
    
    public String getId() {
        return "ejb";
    }
    
    /**
     * The validator reports problems into the context's diagnostics and returns the binding type
     * info. That info is stored back on the same service info the configuration was read from.
     */
    public void validateEndPointConfiguration(TransportValidationContext context) {
        EjbTransportValidator validator = new EjbTransportValidator(context.getLocale());
        EndPointConfiguration config = context.getServiceInfo().getEndPointConfiguration();
        Ref ref = context.getServiceInfo().getRef();
        SelfDescribedBindingTypeInfo info = validator.validateEndPointConfiguration(ref, config, context.getDiagnostics());
        context.getServiceInfo().setBindingTypeInfo(info);
        
    }
    
    // methods responsible for launching EndPoint operations
    public void makeWLSChangesOnCreate(DomainMBean editableDomain,
            EndPointOperations.Create context) throws TransportException {
        _deployer.makeWLSChangesOnCreate(editableDomain, context);
    }
    
    public TransportEndPoint createEndPoint(EndPointOperations.Create context)
      throws TransportException
    {
        try {
            EjbEndpoint endpoint = new EjbEndpoint(this, context.getRef(), context.getEndPointConfiguration());
            // Replaces any endpoint already held for this Ref.
            _endpoints.put(context.getRef(), endpoint);
            return (endpoint);
        } catch (TransportException e) {
            throw e;
        }
    }
    
    public void makeWLSChangesOnUpdate(DomainMBean editableDomain,
            EndPointOperations.Update context) throws TransportException {
        Ref serviceRef = context.getRef();
        // Reads the configuration of the endpoint currently held for the service. This needs an
        // endpoint registered for the Ref, and it must run before updateEndPoint replaces that
        // entry; otherwise the new configuration would be passed as the old one.
        EjbEndpointConfiguration oldEndpointConfiguration = getEndPoint(serviceRef).getEjbConfig();
        _deployer.makeWLSChangesOnUpdate(editableDomain, context, oldEndpointConfiguration);
    }
    
    public TransportEndPoint updateEndPoint(EndPointOperations.Update context)
      throws TransportException
    {  
        // An update is handled as a fresh create built from the update context; the put in
        // createEndPoint overwrites the old map entry.
        return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
    }
    
    public void makeWLSChangesOnDelete(DomainMBean editableDomain,
            EndPointOperations.Delete context) throws TransportException {
        _deployer.makeWLSChangesOnDelete(editableDomain, context);
    }
    
    public void deleteEndPoint(EndPointOperations.Delete context)
      throws TransportException
    {
        // Removing a Ref that is not present leaves the map unchanged. The domain-side cleanup is
        // done separately in makeWLSChangesOnDelete.
        _endpoints.remove(context.getRef());
    }
    
    public void makeWLSChangesOnSuspend(DomainMBean editableDomain,
            EndPointOperations.Suspend context) throws TransportException {
        _deployer.makeWLSChangesOnSuspend(editableDomain, context);
    }
    
    public void suspendEndPoint(EndPointOperations.Suspend context)
      throws TransportException
    {
        // nothing to do
    }
    
    public void makeWLSChangesOnResume(DomainMBean editableDomain,
            EndPointOperations.Resume context) throws TransportException {
        _deployer.makeWLSChangesOnResume(editableDomain, context);
    }
    
    public void resumeEndPoint(EndPointOperations.Resume context)
      throws TransportException
    {
        // nothing to do
    }
    
    public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
         _deployer.sessionActivationSucceeded(context);
    }
    
    public void sessionActivationFailed(EndPointOperations.CommonOperation context) {
         _deployer.sessionActivationFailed(context);
    }
    
    public void activationComplete(EndPointOperations.CommonOperation context) {
        // nothing to do
    }
    // end of methods responsible for launching EndPoint operations
    
    // methods for querying endpoints
    
    public Collection<TransportEndPoint> getEndPoints() throws TransportException {
        // Returns the map's live values view, so later creates and deletes show through it.
        return _endpoints.values();
    }
    
    public EjbEndpoint getEndPoint(Ref ref) throws TransportException {
        // Returns null when no endpoint is held for the Ref; the cast assumes every stored
        // endpoint is an EjbEndpoint, which holds because only createEndPoint adds entries.
        return (EjbEndpoint) _endpoints.get(ref);
    }
    
    // end of methods for querying endpoints
    
    public void shutdown() throws TransportException {
        
    }
    
    /**
     * Only service senders are accepted. The endpoint is taken from the sender itself, not looked
     * up in this provider's map, and the send is delegated to it.
     */
    public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options)
      throws TransportException
    {
        if (!(sender instanceof ServiceTransportSender)) {
            String msg = EjbText.ERROR_SENDER_NOT_SUPPORTED.toString();
            throw new TransportException(msg);
        }
        
        ServiceTransportSender serviceSender = (ServiceTransportSender) sender;
        
        // The cast assumes the sender's endpoint was built by this provider.
        EjbEndpoint endpoint = (EjbEndpoint) serviceSender.getEndPoint();
        
        if (endpoint == null) {
            String msg = EjbText.ERROR_SENDER_NO_ENDPOINT.toString();
            throw new TransportException(msg);
        }
        
        endpoint.sendMessageAsync(sender, listener, options);
    }
    
    public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
        return (EjbEndpointConfiguration.type);
    }
    
    public SchemaType getRequestMetaDataSchemaType() throws TransportException {
        return (EjbRequestMetaData.type);
    }
    
    public SchemaType getRequestHeadersSchemaType() throws TransportException {
        return null;
    }
    
    public SchemaType getResponseMetaDataSchemaType() throws TransportException {
        return (EjbResponseMetaData.type);
    }
    
    public SchemaType getResponseHeadersSchemaType() throws TransportException {
        return null;
    }
    public TransportProviderConfiguration getProviderConfiguration()
      throws TransportException
    {
        try {
            // The configuration document is loaded from EjbConfig.xml beside this class and parsed
            // again on every call.
            URL configUrl = EjbTransportProvider.class.getResource("EjbConfig.xml");
            ProviderConfigurationDocument doc = ProviderConfigurationDocument.Factory.parse(configUrl);
            return doc.getProviderConfiguration();
        } catch (Exception e) {
            String msg = EjbText.ERROR_UNEX_PVD_CONFIG.toString(new Object[] { e.getMessage() });
            throw new TransportException(msg, e);
        }
    }
    
    // methods for supporting repository interface
    public SelfDescribedBindingTypeInfo getBindingInfo(Ref ref) throws TransportException
    {
        return EjbBindingTypeInfo.create(ref);
    }
    
    public SelfDescribedTransportUIBinding getUIBinding(TransportUIContext uiCtx)
      throws TransportException
    {
        return new EjbUIBinding(uiCtx);
    }
    /**
     * Always returns exactly two entries, the service account first and the pass-caller flag
     * second. With no security element, the account value is null and the flag is false. For
     * example, security that names an account but leaves the flag unset gives (account ref,
     * false).
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig) throws TransportException {
        List<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
        EjbEndpointConfiguration ejbConfig = EjbConstants.getConfig(epConfig);
        
        EjbEndpointConfiguration.Security security = ejbConfig.getSecurity();
        String sa = null;
        boolean passClientIdentity = false;
        if (security != null) {
            ServiceAccountRef accountRef = security.getServiceAccount();
            if (accountRef != null) {
                sa = accountRef.getRef();
            }
            if (security.isSetPassClientIdentity()) {
                passClientIdentity = security.getPassClientIdentity();
            }
        }
        
        envValues.add(new NonQualifiedEnvValue("Service Account Reference in EJB Business Services", null, sa));
        envValues.add(new NonQualifiedEnvValue("Pass Caller's Subject", null, Boolean.valueOf(passClientIdentity)));
        
        return envValues;
        
    }
    
    /**
     * Applies each recognised entry to the EJB configuration and ignores entries of any other
     * type. A later entry of the same type overwrites the effect of an earlier one.
     */
    public void setEnvValues(Ref ref, EndPointConfiguration epConfig, Collection<NonQualifiedEnvValue> envValues) throws TransportException {
        EjbEndpointConfiguration ejbConfig = EjbConstants.getConfig(epConfig);
        boolean changed = false;
        
        for (NonQualifiedEnvValue env : envValues) {
            if ("Service Account Reference in EJB Business Services".equals(env.getEnvValueType())) {
                EjbEndpointConfiguration.Security security = ejbConfig.getSecurity();
                String sa = (String) env.getValue();
                // A non-null account creates the security and service-account elements as needed,
                // then sets the ref.
                if (sa != null) {
                    
                    if (security == null) {
                        security = ejbConfig.addNewSecurity();
                    }
                    ServiceAccountRef accountRef = security.getServiceAccount();
                    if (accountRef == null) {
                        accountRef = security.addNewServiceAccount();
                    }
                    accountRef.setRef(sa);
                    changed = true;
                    
                } else {
                    // A null account removes the account, if one is set. This still counts as a
                    // change whenever a security element exists, even if nothing was removed.
                    if (security != null) {
                        if (security.isSetServiceAccount()) {
                            security.unsetServiceAccount();
                        }
                        changed = true;
                    }
                }
                
            } else if ("Pass Caller's Subject".equals(env.getEnvValueType())) {
                Boolean newPassCallersSubject = EnvValueTypes.booleanValue(env.getValue());
                EjbEndpointConfiguration.Security security = ejbConfig.getSecurity();
                // A security element is created even when the new flag is false, so afterwards the
                // flag is always explicitly set.
                if (security == null) {
                    security = ejbConfig.addNewSecurity();
                }
                Boolean oldPassCallersSubject = security.isSetPassClientIdentity() ? Boolean.valueOf(security.getPassClientIdentity()) : null;
                if (oldPassCallersSubject == null || oldPassCallersSubject != newPassCallersSubject) {
                    security.setPassClientIdentity(newPassCallersSubject.booleanValue());
                    changed = true;
                }
            }
        }
        
        // The edited EJB configuration is written back into epConfig only when some entry changed
        // it.
        if (changed) {
            epConfig.setProviderSpecific(ejbConfig);
        }
        
    }
    
    /**
     * Order of the result: the client jar first, then the converter jar if set, then the service
     * account if set, then one JNDI ref for each URI that yields one. The initial capacity is only
     * a size hint.
     */
    public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) throws TransportException {
        EjbEndpointConfiguration ejbConfig = EjbConstants.getConfig(epConfig);
        ArrayList<Ref> list = new ArrayList<Ref>(2);
        list.add(XmlRefHelper.toRef(ejbConfig.getService().getClientJar()));
        if (ejbConfig.getService().isSetConverterJar()) {
            list.add(XmlRefHelper.toRef(ejbConfig.getService().getConverterJar()));
        }
        if (ejbConfig.isSetSecurity()) {
            EjbEndpointConfiguration.Security security = ejbConfig.getSecurity();
            if (security.isSetServiceAccount()) {
                list.add(XmlRefHelper.toRef(security.getServiceAccount()));
            }
        }
        
        // A URI for which getJndiRef returns null adds nothing. A malformed URI aborts the whole
        // call with a TransportException.
        for (URIType uri : epConfig.getURIArray()) {
            Ref ref = null;
            try {
                ref = EjbConstants.getJndiRef(uri);
            } catch (URISyntaxException e) {
                throw new TransportException (e);
            }
            if (ref != null) {
                list.add(ref);
            }
        }
        
        return list;
    }
    
    /**
     * Each reference is looked up in mapRefs by its Ref, and only those present as keys are
     * replaced. References missing from the map keep their current value.
     */
    public void setExternalReferences(Map<Ref,Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {
        EjbEndpointConfiguration ejbConfig = EjbConstants.getConfig(epConfig);
        boolean updated = false;
        Reference reference = ejbConfig.getService().getClientJar();
        Ref ref = XmlRefHelper.toRef(reference);
        if (mapRefs.containsKey(ref)) {
            ref = mapRefs.get(ref);
            // The cast assumes the mapped Ref converts back into an archive reference, as the
            // client jar's original one did.
            reference = XmlRefHelper.toReference(ref);
            ejbConfig.getService().setClientJar((ArchiveRef) reference);
            updated = true;
        }
        
        if (ejbConfig.getService().isSetConverterJar()) {
            Reference reference1 = ejbConfig.getService().getConverterJar();
            Ref ref1 = XmlRefHelper.toRef(reference1);
            if (mapRefs.containsKey(ref1)) {
                ref1 = mapRefs.get(ref1);
                reference1 = XmlRefHelper.toReference(ref1);
                ejbConfig.getService().setConverterJar((ArchiveRef) reference1);
                updated = true;
            }
        }
        
        if (ejbConfig.isSetSecurity()) {
            EjbEndpointConfiguration.Security security = ejbConfig.getSecurity();
            if (security.isSetServiceAccount()) {
                Reference reference1 = security.getServiceAccount();
                Ref ref1 = XmlRefHelper.toRef(reference1);
                if (mapRefs.containsKey(ref1)) {
                    ref1 = mapRefs.get(ref1);
                    reference1 = XmlRefHelper.toReference(ref1);
                    security.setServiceAccount((ServiceAccountRef) reference1);
                    updated = true;
                }
            }
        }
        
        // JNDI URIs are rewritten with the local name of the mapped Ref. These rewrites do not set
        // updated, so they alone never trigger the write-back below.
        for (URIType uri : epConfig.getURIArray()) {
            Ref ref1 = null;
            try {
                ref1 = EjbConstants.getJndiRef(uri);
            } catch (URISyntaxException e) {
                throw new TransportException (e);
            }
            if (ref1 != null && mapRefs.containsKey(ref1)) {
                ref1 = mapRefs.get(ref1);
                try {
                    EjbConstants.updateJndiUri(uri, ref1.getLocalName());
                } catch (URISyntaxException e) {
                    throw new TransportException (e);
                }
            }
        }
        

        // The EJB configuration is stored back only when a jar or service-account reference was
        // replaced.
        if (updated) {
            epConfig.setProviderSpecific(ejbConfig);
        }
    }
    
    public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
            throws TransportException {
        // This method and getProviderSpecificConfiguration throw an unchecked
        // UnsupportedOperationException rather than a TransportException.
        throw new UnsupportedOperationException();
    }
    
    public XmlObject getProviderSpecificConfiguration(
            Ref ref, Map<String, String> props) throws TransportException {
        throw new UnsupportedOperationException();
    }    
}
