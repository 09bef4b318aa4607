/*
 * Works out which configuration resources each proxy or business service endpoint depends on,
 * using the dependencies each transport provider declares, and turns changes to those resources
 * into endpoint update operations. ProviderDependencies holds one provider's declared resource
 * types, settings and indirect-exclusion flags, plus a per-endpoint cache of computed external
 * refs. addResourcesDependencies compares old and new reference graphs for every endpoint of a
 * dependent provider and fills a map from endpoint ref to changed resources.
 * insertResourceDependencyUpdates consumes that map, removing each key it attaches to an existing
 * operation, and convertRemainingDependencies turns the keys left over into new update operations.
 * completeResourcesDependencies refreshes the cache, and hasSensitiveSettingsChanged compares
 * declared settings through reflection.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.XBeanUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Utility methods
 * 
 */
public class TransportDependencyUtils {
    /**
     * Wildcard accepted in service, resource and setting lists; a "*" service fans out to both
     * service types, and a "*" resource set is widened to every registered resource type when
     * dependencies are computed.
     */
    private static final String ANY = "*";
    /**
     * These four setting names are added implicitly by addImplicitDependencies, and isSameSettings
     * resolves each name to a ServiceEntry getter by prefixing "get", so "WsPolicy" becomes
     * getWsPolicy.
     */
    private static final String WS_POLICY_SETTING = "WsPolicy";
     private static final String BINDING_SETTING = "Binding";
     private static final String SERVICE_KEY_PROVIDER_SETTING = "ServiceProvider"; 
     private static final String SECURITY_SETTING = "Security"; 
    
    private static final DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();        

    /**
     * Returns the symmetric difference as a new mutable set the caller can extend. If both are
     * null it is empty, and if one is null it holds all of the other. Example: {A,B} against {B,C}
     * gives {A,C}.
     */
    private static Set<Ref> getDifferences(Collection<Ref> refs1, Collection<Ref> refs2) {
        Set<Ref> diffSet = new HashSet<Ref>();
        if (null == refs1 && null == refs2 ) 
        {
            return diffSet;
        }
        if (null == refs2) 
        {
            diffSet.addAll(refs1);
            return diffSet;
        }
        if (null == refs1) 
        {
            diffSet.addAll(refs2);
            return diffSet;
        }
        for (Ref ref: refs2) {
            if (!refs1.contains(ref)) diffSet.add(ref);
        }
        for (Ref otherRef:refs1) {            
            if (!refs2.contains(otherRef)) diffSet.add(otherRef);  
        }
        return diffSet;
    }
    
    /**
     * Asks the reference map of the session's config context for refs of the given types linked to
     * ref, passing the two false flags unchanged. When exIndirect is set, the frontier is every
     * public resource type except the requested ones. Example: types {WSDL} gives every public
     * type but WSDL. Otherwise the frontier is null.
     */
    private static List<Ref> computeExternalRefs(Ref ref, Set<String> types, String session, boolean exIndirect)
    {
        Set<String> frontierTypeIds=null;
        if (exIndirect)
        {
            frontierTypeIds=new HashSet<String>(Refs.PUBLIC_RESOURCE_TYPE_IDS);
            frontierTypeIds.removeAll(types);
        }        
        

        return ALSBConfigService.get().getConfigService().getConfigContext(session).getReferenceMap().
                getAncestorsOrDescendents(ref,
                types, false, false, frontierTypeIds);
        
    }
    
    /**
     * Keeps the elements of allRefs that also occur in onlyFrom, giving their intersection with
     * duplicates collapsed.
     */
    private static Set<Ref> filterRefs(Collection<Ref> allRefs, Set<Ref> onlyFrom)
    {
        Set<Ref> result=new HashSet<Ref>();
        for(Ref ref:allRefs)
        {
            if (onlyFrom.contains(ref))
            {
                result.add(ref);
            }
        }
        
        return result;
    }
    
    /**
     * The constructor validates every declared service, resource and setting, so an invalid
     * provider declaration fails here with a TransportException.
     */
    public static ProviderDependencies generateDependenciesMap(DependencyType[] configs) throws TransportException {
        return new ProviderDependencies(configs);
    }



    /**
     * For each endpoint of each provider with declared dependencies, puts into dependencies the
     * endpoint ref mapped to the resources whose link to it changed or which were themselves
     * changed by descs. Endpoints with nothing to report get no entry.
     */
    public static void addResourcesDependencies(TransportManagerImpl tm, 
                                                Map<Ref, Set<Ref>> dependencies,
                                                List<ChangeDescriptor> descs, String session) throws Exception 
    {
        Map<String,ProviderDependencies> config = tm.getDependentProviders();
        // Returns without touching dependencies when no provider declares dependencies.
        if (null != config && !config.isEmpty()) 
        {
            
            Set<Ref> updatedRefs=new HashSet<Ref>();
            // Maps an endpoint's pre-rename ref to its new identity, so the new graph is looked up
            // under the name the endpoint has inside the session.
            Map<Ref, Ref> renamedEpRefs=new HashMap<Ref, Ref>();
            
            for (ChangeDescriptor desc: descs)
            {
                if (desc instanceof ChangeDescriptor.IdentityChange)
                {
                    renamedEpRefs.put(desc.getRef(), ((ChangeDescriptor.IdentityChange)desc).getNewIdentity());
                }
                else if (desc instanceof ChangeDescriptor.UpdateAndIdentityChange)
                {
                    renamedEpRefs.put(desc.getRef(), ((ChangeDescriptor.UpdateAndIdentityChange)desc).getNewIdentity());                    
                }
            }

            // Records the post-change ref of every descriptor, using the new identity for renames.
            // This lets a resource that was modified but is still referenced count as a dependency
            // change even when the set of references is unchanged.
            for (ChangeDescriptor desc: descs)
            {
                Ref updatedRef;
                if (desc instanceof ChangeDescriptor.IdentityChange)
                {
                    updatedRef=((ChangeDescriptor.IdentityChange)desc).getNewIdentity();
                }
                else if (desc instanceof ChangeDescriptor.UpdateAndIdentityChange)
                {
                    updatedRef=((ChangeDescriptor.UpdateAndIdentityChange)desc).getNewIdentity();                    
                }
                else
                {
                    updatedRef=desc.getRef();
                }
                updatedRefs.add(updatedRef);
            }
            
            
            for (String id : config.keySet()) {
                Collection<? extends TransportEndPoint> endpoints = tm.getProvider(id).getEndPoints();
                ProviderDependencies pDeps = config.get(id);                

                Set<String> pTypes = pDeps.getResources("ProxyService");
                // The wildcard is widened to all registered resource types before any graph
                // lookup.
                if (null != pTypes && pTypes.contains(ANY)) {
                    pTypes = ProviderDependencies.getSupportedResources();
                }

                Set<String> bTypes = pDeps.getResources("BusinessService");
                if (null != bTypes && bTypes.contains(ANY)) {
                    bTypes = ProviderDependencies.getSupportedResources();
                }
                for (TransportEndPoint endpoint : endpoints) 
                {                    
                    // Inbound endpoints follow the provider's ProxyService declaration and
                    // outbound ones its BusinessService declaration. A side with nothing declared
                    // is skipped.
                    Set<String> types = endpoint.isInbound() ? pTypes : bTypes;
                    if (null == types) continue;
                    
                    Ref epRef = endpoint.getServiceRef();
                    Ref newRef=renamedEpRefs.get(epRef);
                    if (null==newRef)
                    {
                        newRef=epRef;
                    }
                    List<Ref> newDeps = computeExternalRefs(newRef, types, session,pDeps.getExcludesIndirect(newRef.getTypeId()));
                    
                    Collection<Ref> oldDeps;
                    // Without a session, the baseline is the cache kept by
                    // completeResourcesDependencies. With a session, it is recomputed from the
                    // context obtained for a null session under the pre-rename ref.
                    if (null==session)
                    {
                        oldDeps=pDeps.getExternalRefs(epRef);
                    }
                    else
                    {
                        oldDeps=computeExternalRefs(epRef, types,null, pDeps.getExcludesIndirect(epRef.getTypeId()));
                    }

                    // Example: old {A,B}, new {B,C} and updatedRefs {B}. The difference gives
                    // {A,C}, and the updated filter adds B, giving {A,B,C}.
                    Set<Ref> deps=getDifferences(oldDeps,newDeps);
                    deps.addAll(filterRefs(newDeps,updatedRefs));
                    
                    // The endpoint is never reported as depending on itself.
                    deps.remove(epRef);

                    if (isDebugEnabled()) {
                        StringBuffer buf = new StringBuffer();
                        buf.append("TransportDependencyUtils.addDependencies -");                        
                        buf.append("Complete set of External refs for endpoint:").append(epRef).append('\n');
                        for (Ref ref: newDeps) buf.append('\t').append(ref).append('\n');
                        buf.append("Set of Sensitive Resources for endpoint:").append(epRef);
                        for (Ref ref: deps) buf.append('\t').append(ref).append('\n');
                        debug(buf.toString());
                    }

                    // Only non-empty sets are stored, and put replaces any earlier entry for the
                    // same endpoint.
                    if (!deps.isEmpty())
                    {
                        dependencies.put(epRef, deps);
                    }
                }
            }            
        }
    }

    /**
     * Rebuilds each affected endpoint's cached external refs in ProviderDependencies after descs
     * are applied. The method returns at once when a session is given, so the cache only follows
     * changes made without a session.
     */
    public static void completeResourcesDependencies(TransportManagerImpl tm, 
                                                     List<ChangeDescriptor> descs, String session) 
    {        
        assert (null != tm);
        if (isDebugEnabled()) 
        {
            debug("+TransportDependencyUtils.completeResourcesDependencies");
        }
        
        Map<String,ProviderDependencies> cfg = tm.getDependentProviders();
        
        if (null == cfg || cfg.isEmpty()) return;
        if (null != session) return;

        for (ChangeDescriptor desc: descs) 
        {
            Ref epRef = desc.getRef();
            String tid = epRef.getTypeId();
            
            // Only proxy and business service descriptors have cached dependencies.
            if (!(tid.equals("ProxyService") || tid.equals("BusinessService"))) 
                continue;
            
            ProviderDependencies pDeps = null;

            String id;
            if (desc instanceof ChangeDescriptor.Update) 
            {
                ServiceDefinition newdef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getNewData();
                //Update the external endpoint set values for the new provider
                id = newdef.getEndpointConfig().getProviderId();

                ServiceDefinition olddef = (ServiceDefinition) ((ChangeDescriptor.Update) desc).getOldData();
                String oldId = olddef.getEndpointConfig().getProviderId();

                // When the provider changed, the entry under the old provider is dropped. The new
                // provider's entry is rebuilt further down through id.
                if (!oldId.equals(id)) 
                {
                    ProviderDependencies oldpDeps = cfg.get(oldId);
                    if (null != oldpDeps) 
                    {
                        if (isDebugEnabled()) 
                        {
                            debug("TransportDependencyUtils.completeResourcesDependencies - remove dependencies for " + epRef);
                        }
                        oldpDeps.setExternalRefs(epRef, null);
                    }
                }
            } 
            else if (desc instanceof ChangeDescriptor.Delete) 
            {
                // A deleted endpoint only loses its cache entry. The continue skips the recompute.
                ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.Delete) desc).getData();
                String deletedId = def.getEndpointConfig().getProviderId();
                pDeps = cfg.get(deletedId);
                if (pDeps == null) continue;
                
                if (isDebugEnabled()) 
                {
                    debug("TransportDependencyUtils.completeResourcesDependencies - remove dependencies for " + epRef);
                }                
                pDeps.setExternalRefs(epRef, null);
                continue;
            } 
            else if (desc instanceof ChangeDescriptor.IdentityChange) 
            {
                ChangeDescriptor.IdentityChange iDesc = (ChangeDescriptor.IdentityChange) desc;
                ServiceDefinition def = (ServiceDefinition) iDesc.getData();
                
                id = def.getEndpointConfig().getProviderId();

                pDeps = cfg.get(id);
                if (pDeps == null) continue;
                
                if (isDebugEnabled()) 
                {
                    debug("TransportDependencyUtils.completeResourcesDependencies - remove dependencies for " + epRef);
                }
                
                // The entry under the old name is dropped, and epRef is switched to the new
                // identity so that the recompute stores the result under the new name.
                pDeps.setExternalRefs(epRef, null);

                epRef = iDesc.getNewIdentity();
            } 
            else if (desc instanceof ChangeDescriptor.Create) 
            {
                ServiceDefinition def = (ServiceDefinition) ((ChangeDescriptor.Create) desc).getData();
                id = def.getEndpointConfig().getProviderId();
            } 
            else if (desc instanceof ChangeDescriptor.UpdateAndIdentityChange) 
            {
                // Combines the Update and IdentityChange handling: drop the entry at the old
                // provider if the provider changed, drop the entry at the new provider under the
                // old name, then recompute under the new name.
                ChangeDescriptor.UpdateAndIdentityChange iDesc = (ChangeDescriptor.UpdateAndIdentityChange) desc;
                ChangeDescriptor.Update update = iDesc.getUpdate();
                
                ServiceDefinition newdef = (ServiceDefinition) update.getNewData();
                //Update the external endpoint set values for the new provider
                id = newdef.getEndpointConfig().getProviderId();

                ServiceDefinition olddef = (ServiceDefinition) update.getOldData();
                String oldId = olddef.getEndpointConfig().getProviderId();

                if (!oldId.equals(id)) 
                {
                    ProviderDependencies oldpDeps = cfg.get(oldId);
                    if (null != oldpDeps) 
                    {
                        if (isDebugEnabled()) 
                        {
                            debug("+TransportDependencyUtils.completeResourcesDependencies - remove dependencies for " + epRef);
                        }
                        oldpDeps.setExternalRefs(epRef, null);
                    }
                }

                pDeps = cfg.get(id);
                if (pDeps == null) continue;
                
                if (isDebugEnabled()) 
                {
                    debug("TransportDependencyUtils.completeResourcesDependencies - remove dependencies for " + epRef);
                }
                
                pDeps.setExternalRefs(epRef, null);

                epRef = iDesc.getNewIdentity();
            } 
            else 
            { 
                // An unrecognised descriptor aborts the loop. Cache entries already rewritten for
                // earlier descriptors stay as they are.
                throw new IllegalStateException("Unknown descriptor type:" + desc.getClass());
            }
            
            // pDeps is preset only by the rename branches. Create and Update look it up here from
            // the new provider id.
            if (null == pDeps)
            {
                pDeps = cfg.get(id);
            }
            
            if (null == pDeps) continue;
            
            Set<String> pTypes = pDeps.getResources("ProxyService");
            
            if (null != pTypes && pTypes.contains(ANY)) 
            {
                pTypes = ProviderDependencies.getSupportedResources();
            }
            
            Set<String> bTypes = pDeps.getResources("BusinessService");
            if (null != bTypes && bTypes.contains(ANY)) 
            {
                bTypes = ProviderDependencies.getSupportedResources();
            }

            // The side is chosen from tid, the type id read from the descriptor's ref before any
            // rename.
            Set<String> types = tid.equals("ProxyService") ? pTypes : bTypes;
            if (null == types) continue;
                                    
            // session is always null at this point because of the early return, so the graph is
            // read from the context obtained for a null session.
            List<Ref> extRefs= computeExternalRefs(epRef, types, session,pDeps.getExcludesIndirect(epRef.getTypeId()));

            if (isDebugEnabled()) 
            {
                StringBuffer buf = new StringBuffer();
                buf.append("TransportDependencyUtils.completeResourcesDepednencies -"); 
                
                buf.append("Update set of external endpoints set of  External refs for endpoint:").append(epRef).append('\n');
                for (Ref ref: extRefs) buf.append('\t').append(ref).append('\n');
                debug(buf.toString());
            }
            
            // This cached value is what addResourcesDependencies uses as the old dependency set
            // when it is called without a session.
            pDeps.setExternalRefs(epRef, extRefs);
            
        }
        
        if (isDebugEnabled()) 
        {
            debug("+TransportDependencyUtils.completeResourcesDependencies");
        }
        
    }



    /**
     * Operations that carry a service definition, a version and a dependency set.
     * insertResourceDependencyUpdates casts Update operations, and any other operation that is
     * neither Create nor Delete, to this interface.
     */
    public static interface Dependent extends EndPointOperations.CommonOperation {
        ServiceDefinition getServiceDefinition();
        long getVersion();
        Set<Ref> getDependencies();
        void setDependencies(Set<Ref> dependencies);

    }
    /**
     * An endpoint Update operation that reuses an existing service definition and version and
     * carries the set of changed resources that triggered it.
     */
    public static class DependencyOperation implements EndPointOperations.Update, Dependent 
    {
        private final Ref ref;
        private final ServiceDefinition def;
        private Set<Ref> dependencies;
        private long version;

        private final boolean compensating;
        /**
         * The caller's scratchpad map is stored as given, and getScratchPad returns the same
         * object.
         */
        private final Map scratchpad;
        private boolean hasNewDef;




        /**
         * configChanged is reported through hasNewConfiguration. insertResourceDependencyUpdates
         * passes true when replacing an operation, and convertRemainingDependencies passes false.
         */
        public DependencyOperation(Ref ref, ServiceDefinition def, boolean configChanged, Set<Ref> refs, long ver, boolean compensating, Map scratchpad) {
            this.ref = ref;
            this.def = def;
            this.dependencies = refs;
            this.version = ver;
                        this.compensating =  compensating;
                        this.scratchpad = scratchpad;
                        this.hasNewDef=configChanged;
                    }


        public EndPointConfiguration getEndPointConfiguration() {
            return this.def.getEndpointConfig();
        }

        public boolean isEnabled() {
            // Read from the core entry of the stored definition on every call.
            return this.def.getCoreEntry().getIsEnabled();
        }

        public boolean hasNewConfiguration() {
            return hasNewDef;
        }

        public EndPointOperations.EndPointOperationTypeEnum getType() {
            return EndPointOperations.EndPointOperationTypeEnum.UPDATE;
        }

        public Ref getRef() {
            return this.ref;
        }
        public boolean isCompensating() {
            return this.compensating;
        }

        public Map getScratchPad() {
            return this.scratchpad;
        }

        public ServiceDefinition getServiceDefinition() {
            return this.def;
        }

        public long getVersion() {
            return this.version;
        }

        public Set<Ref> getDependencies() {
            return dependencies;
        }

        /**
         * Stores the given set itself. insertResourceDependencyUpdates uses this to attach changed
         * resources to an existing Update.
         */
        public void setDependencies(Set<Ref> dependencies) {
            this.dependencies = dependencies;
        }

    }



    /**
     * Returns a list in the same order as ops. Each operation whose ref has an entry in deps takes
     * that entry out of deps. Create and Delete are kept as they are, an Update gets the set
     * attached, and any other kind is replaced by a DependencyOperation built from its definition
     * and version. Null or empty ops are returned unchanged and deps is not touched.
     */
    public static List<? extends EndPointOperations.CommonOperation> insertResourceDependencyUpdates(
                    List<? extends EndPointOperations.CommonOperation> ops, 
                    boolean isCompensating, 
                    Map<Ref, Set<Ref>> deps,
                    Map scratchpad) {
                
        if (null == ops || ops.isEmpty()) {
            return ops;
        }

        List<EndPointOperations.CommonOperation> list = new ArrayList<EndPointOperations.CommonOperation>();
        
        for(EndPointOperations.CommonOperation op: ops) 
        {
            Ref epRef = op.getRef();                        
            Set<Ref> refs = deps.get(epRef);
            if (null == refs)
            {
                list.add(op);
                continue;
            }
            
            // Removing the entry marks it handled, so the entries left in deps afterwards are the
            // endpoints that had no operation in ops.
            deps.remove(epRef);

            if (op instanceof EndPointOperations.Create || op instanceof EndPointOperations.Delete) 
            {
                list.add(op);
            }
            else if (op instanceof EndPointOperations.Update)
            {
                ((TransportDependencyUtils.Dependent)op).setDependencies(refs);
                list.add(op);
            }                
            else 
            {
                ServiceDefinition def = ((TransportDependencyUtils.Dependent)op).getServiceDefinition();
                long ver = ((TransportDependencyUtils.Dependent)op).getVersion();

                DependencyOperation up = new DependencyOperation(epRef, def, true, refs, ver, isCompensating, scratchpad);
                list.add(up);
            }
        }
        
        
        return list;
    }
    
    /**
     * Builds one update operation per remaining map entry, taking the definition from ServiceCache
     * and the version from the transport manager's endpoint record. Entries whose endpoint is not
     * registered with the manager are skipped.
     */
    public static List<DependencyOperation> convertRemainingDependencies(Map<Ref, Set<Ref>> dependencies, boolean isCompensating, Map scratchpad) throws TransportException {

        List<DependencyOperation> result = new ArrayList<DependencyOperation>();

        for (Ref epRef : dependencies.keySet()) {
            if (!exists(epRef)) continue;
            ServiceDefinition def = ServiceCache.getInstance().get(epRef).getServiceDefinition();
            DependencyOperation op = new DependencyOperation(epRef, def, false, dependencies.get(epRef), getCurrentVersion(epRef), isCompensating, scratchpad);
            result.add(op);
        }

        return result;
    }    

    private static long getCurrentVersion(Ref epRef) throws TransportException {
        // Reads the version field of the manager's endpoint record. The only caller checks exists
        // first, so the record is present.
        return ((TransportManagerImpl)TransportManagerHelper.getTransportManager())._endpoints.get(epRef).version;
    }

    private static boolean exists(Ref epRef) throws TransportException {
        return ((TransportManagerImpl)TransportManagerHelper.getTransportManager())._endpoints.get(epRef) != null;
    }

    public static boolean isDebugEnabled() 
    {
        return debugLogger.isDebugEnabled();
    }

    public static void debug(String s) 
    {
        debugLogger.debug(s);
    }

    public static class ProviderDependencies 
    {
        /**
         * Taken from the schema default of the excludesIndirect attribute on DependencyType, and
         * used when a declaration or lookup gives no value.
         */
        public final static boolean DEFAULT_EXCLUDES_INDIRECT=((XmlBoolean) DependencyType.type.getAttributeProperty(new QName("excludesIndirect")).getDefaultValue()).getBooleanValue();        
        
        /**
         * Keyed by "ProxyService" or "BusinessService", because a "*" service is expanded when
         * entries are added. Values are resource type ids and may be just {"*"}.
         */
        private final Map<String,Set<String>> resources = new HashMap<String,Set<String>>();

        private final Map<String,Set<String>> settings = new HashMap<String,Set<String>>();
        private final Map<String,Boolean> excludesIndirect;
        
        
        /**
         * Cache of computed external refs per endpoint, written by setExternalRefs.
         * newExternalRefs is read only by commitExternalRefs.
         */
        private Map<Ref,Collection<Ref>> externalRefs = new HashMap<Ref,Collection<Ref>>();
        private Map<Ref,Collection<Ref>> newExternalRefs = new HashMap<Ref,Collection<Ref>>();


        /**
         * Each declaration is keyed by the string form of its service QName. An
         * IllegalArgumentException from the add methods becomes a TransportException carrying the
         * declaration's XML text. Implicit settings are added only after all declarations are
         * read.
         */
        private ProviderDependencies(DependencyType[] deps) throws TransportException 
        {
            excludesIndirect=new HashMap<String, Boolean>();
            
            for(DependencyType dep : deps) 
            {
                try 
                {
                    boolean exIndirect=dep.isSetExcludesIndirect()?dep.getExcludesIndirect():DEFAULT_EXCLUDES_INDIRECT;
                    addExcludesIndirect(dep.getService().toString(),exIndirect);

                    for(String resource : dep.getResourceArray()) 
                    {
                        addResource(dep.getService().toString(), resource);                        
                    }
                    for(String setting : dep.getSettingArray()) 
                    {
                        addSetting(dep.getService().toString(), setting);
                    }
                } 
                catch (IllegalArgumentException e) 
                {
                    throw new TransportException(TransportKernelLogger.transportConfigInvalidLoggable(e.getMessage(), dep.xmlText()).getMessageText());
                }
            }

            addImplicitDependencies();
        }
        
        private boolean isSupportedService(String type) 
        {
            return null != type &&  (type.equals(ANY) || type.equals("ProxyService") || type.equals("BusinessService"));
        }
                
        private static boolean isSupportedResource(String resource) 
        {
            // A resource is accepted if it is the wildcard or a type id registered with the config
            // service.
            return null != resource && (resource.equals(ANY) || ALSBConfigService.get().getConfigService().resourceTypeRegistered(resource));
        }

        private static Set<String> getSupportedResources() 
        {
            return ALSBConfigService.get().getConfigService().getResourceTypes();
        }

        private boolean isSupportedSetting(String setting) 
        {
            assert setting != null;
            return true;            
        }      
        
        /**
         * A "*" service writes the flag for both service types. A later declaration for the same
         * service overwrites an earlier flag.
         */
        private void addExcludesIndirect(String service, boolean exIndirect) throws IllegalArgumentException 
        {
            if (!isSupportedResource(service)) throw new IllegalArgumentException("Service not supported:" + service);
            if (service.equals(ANY)) 
            {
                addExcludesIndirect("ProxyService", exIndirect);                
                addExcludesIndirect("BusinessService", exIndirect);                                
                return;
            }
            
            assert (!service.equals(ANY)); 
            excludesIndirect.put(service, exIndirect);
        }


        private void addResource(String service, String resource) throws IllegalArgumentException 
        {
            if (!isSupportedResource(service)) throw new IllegalArgumentException("Service not supported:" + service);
            if (!isSupportedResource(resource)) throw new IllegalArgumentException("Resource not supported:" + resource);
            if (service.equals(ANY)) 
            {
                addResource("ProxyService", resource);
                addResource("BusinessService", resource);
                return;
            }
            
            assert (!service.equals(ANY)); 
            
            // Skips resources already covered, including any resource when the set already holds
            // "*".
            if (hasResource(service, resource)) 
                return;
            
            Set<String> set = getResources(service);
            // Adding "*" starts a fresh set, so a set holding {WSDL} becomes {"*"}, and later
            // specific resources are then skipped by hasResource.
            if (null == set || resource.equals(ANY))
                set = new HashSet<String>();            

            set.add(resource);
            
            resources.put(service, set);
        }

        /**
         * Mirrors addResource for settings. isSupportedSetting accepts any non-null name.
         */
        private void addSetting(String service, String setting) throws IllegalArgumentException 
        {
            if (!isSupportedService(service)) throw new IllegalArgumentException("Service not supported:" + service);
            if (!isSupportedSetting(setting)) throw new IllegalArgumentException("Setting not supported: " + setting);                
            if (service.equals(ANY)) 
            {
                addSetting("ProxyService", setting);
                addSetting("BusinessService", setting);                
                return;
            }
            else 
            {
                assert (!service.equals(ANY)); 
                
                if (hasSetting(service, setting)) 
                    return;
                
                Set<String> set = getSettings(service);
                if (null == set || settings.equals(ANY))
                    set = new HashSet<String>();            

                set.add(setting);
                
                settings.put(service, set);
            }                
        }
        
        /**
         * Derives settings from declared resources: Policy adds WsPolicy, WSDL adds Binding, and
         * ServiceProvider adds ServiceProvider and Security. These are literal membership checks,
         * so a set holding only "*" adds none of them.
         */
        private void addImplicitDependencies() 
        {                                        
            String[] sTypes = new String[] { 
                "ProxyService", "BusinessService"
            };
            
            for (String sType : sTypes)
            {
                Set<String> rs = getResources(sType);
                if (null != rs && rs.contains("Policy"))
                {                    
                    addSetting(sType, WS_POLICY_SETTING);
                }
            }

            for (String sType : sTypes)
            {
                Set<String> rs = getResources(sType);
                if (null != rs && rs.contains("WSDL"))
                {
                    addSetting(sType, BINDING_SETTING);
                }
            }
            
            for (String sType : sTypes)
            {
                Set<String> rs = getResources(sType);
                if (null != rs && rs.contains("ServiceProvider"))
                {
                    addSetting(sType, SERVICE_KEY_PROVIDER_SETTING);                                    
                    addSetting(sType, SECURITY_SETTING);                                                        
                }
            }            
        } 
 
        
        public Collection<Ref> getExternalRefs(Ref epRef) 
        { 
            return  externalRefs.get(epRef);
        }

        /**
         * A null refs removes the entry. Either way, the previous value is returned.
         */
        private Collection<Ref> setExternalRefs(Ref epRef, Collection<Ref> refs) 
        { 
            if (null == refs) 
                return externalRefs.remove(epRef);

            return  externalRefs.put(epRef, refs);
        }
        
        public void commitExternalRefs(Ref epRef) 
        {
            // Moves the pending entry into externalRefs. When there is no pending entry, remove
            // returns null and null is stored.
            externalRefs.put(epRef, newExternalRefs.remove(epRef));            
        }

        public boolean hasDependencies() 
        {
            // True when at least one service type has declared resources or settings.
            return !(resources.isEmpty() && settings.isEmpty());
        }

        public Set<String> getResources(String type) 
        {
            assert isSupportedService(type);
            return resources.get(type);
        }
        
        public Set<String> getSettings(String type) 
        {
            assert isSupportedService(type);            
            return settings.get(type);
            
        }
        
        public boolean hasResource(String type, String resource) {
            assert isSupportedService(type);
            assert isSupportedResource(resource);
            
            if (type.equals(ANY))
            {
                // For the wildcard type, both service types must cover the resource.
                return hasResource("BusinessService", resource) && hasResource("ProxyService", resource);
            }
            else 
            {
                assert (!type.equals(ANY));

                Set<String> rSet = getResources(type);
                // A missing set means nothing is declared for that side, and a "*" in the set
                // matches any resource.
                return null != rSet && (rSet.contains(resource) || rSet.contains(ANY));  
            }
        }

        public boolean hasSetting(String type, String setting) 
        {
            assert isSupportedService(type);            
            assert isSupportedSetting(setting);            
            
            if (type.equals(ANY))
            {                
                return hasSetting("BusinessService", setting) && hasSetting("ProxyService", setting);
            }
            else 
            {
                assert (!type.equals(ANY));
                Set<String> sSet = getSettings(type);
                return null != sSet && (sSet.contains(setting) || sSet.contains(ANY));               
            }        
        }
        
        
        public boolean getExcludesIndirect(String type)
        {
            // Callers pass an endpoint ref's type id as the key. Unknown keys fall back to the
            // schema default.
            Boolean b=excludesIndirect.get(type);
            return b==null?DEFAULT_EXCLUDES_INDIRECT:b;
        }
        
        

        
    }

    
        
    /**
     * Returns true only when the endpoint is registered, its provider declared a non-empty setting
     * list for the endpoint's side, and at least one of those settings differs between olddef and
     * newdef.
     */
    public static boolean hasSensitiveSettingsChanged(TransportManagerImpl theMan, Ref ref, ServiceDefinition olddef, ServiceDefinition newdef) throws Exception 
    {
        Map<String,ProviderDependencies> map = theMan.getDependentProviders(); 

        if (map !=  null && !map.isEmpty())
        {
            TransportEndPoint ep = theMan.getEndPoint(ref);        
            
            if (null == ep) return false;
            
            ProviderDependencies deps = map.get(ep.getProvider().getId());        
    
            if (null != deps && deps.hasDependencies()) 
            {
                Set<String> settingsDeps = deps.getSettings(ep.isInbound() ? "ProxyService" : "BusinessService");
                return null != settingsDeps && !settingsDeps.isEmpty() && !isSameSettings(olddef, newdef, settingsDeps);                    
            }
        
        }
        return false;
    }

    private static boolean isSameSettings(ServiceDefinition olddef, ServiceDefinition newdef, Set<String> deps) throws Exception 
    {         
        // Each name must match a public getter "get" + name on ServiceEntry, or getMethod throws.
        // A "*" compares whole definitions and returns at once, ignoring the rest of the names.
        for (String s : deps) 
        {
            if (s.equals(ANY))
            {
                return isSameSetting(olddef, newdef, null);
            }
            else 
            {
                Method m = ServiceEntry.class.getMethod("get"+ s);
                if (!isSameSetting(olddef, newdef, m)) return false;
            }
        }
        
        return true;
    }
    
    private static boolean isSameSetting(ServiceDefinition olddef, ServiceDefinition newdef, Method m) throws Exception 
    {
        // A null method compares whole definitions. Otherwise the getter is invoked on each core
        // entry, and the result must be an XmlObject.
        XmlObject oldSetting = (XmlObject) (m == null ? olddef : m.invoke(olddef.getCoreEntry()));
        XmlObject newSetting = (XmlObject) (m == null ? newdef : m.invoke(newdef.getCoreEntry()));
       
        // The two values are compared with XBeanUtils.lenientlyCompare, passing null for both
        // extra arguments.
        boolean isSame = XBeanUtils.lenientlyCompare(oldSetting, newSetting, null, null);                        

        if (isDebugEnabled()) 
        {
            debug("TransportDependencyUtils.isSameSetting -");                                    
            debug("Comparing:\n"+ (null == oldSetting ? "null" : oldSetting.toString()) + "\n with: \n" + (null == newSetting ? "null" : newSetting.toString()));                            
        }
        
        return isSame;
    }
}
