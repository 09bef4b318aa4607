/*
 * Reads per-service runtime settings and derives cached service data for proxy and business
 * services, on top of the generic service-definition repository. The flag, throttling and
 * message-tracing getters read one service entry each and substitute fixed defaults when a setting
 * is absent. The static helpers turn a service or WSDL Ref into a Ref of a derived type and fetch
 * the result from the platform's DerivedResourceManager. ServiceInfoTypeDef and
 * ServiceAlertsStatisticInfoTypeDef compute those results on demand, alongside the two
 * effective-WSDL types. initCommon must run before these derived lookups, because it registers the
 * four derived type definitions and the service environment-value metadata.
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.monitoring.alert.BaseConditionType;
import com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonCondExprType;
import com.bea.wli.monitoring.alert.condition.monitoringstatistic.MonitoringConditionType;
import com.bea.wli.monitoring.alert.condition.monitoringstatistic.StatusCondExprType;
import com.bea.wli.monitoring.statistics.NonQualifiedStatReference;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.ResourceText;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemCache;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDLDTD;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.resources.wsdl.LightweightEffectiveWSDLDTD;
import com.bea.wli.sb.resources.wsdl.WsdlResourceHandle;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.services.AlertType;
import com.bea.wli.sb.services.MessageTracingType;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.ThrottlingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.QualifiedNameType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.util.BindingTypeInfoUtil;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Definition;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Shared base of the proxy and business service repositories; the static helpers below pick the
 * concrete repository from the Ref's type id.
 */
public abstract class CommonServiceRepository extends DefaultResourceRepository<ServiceDefinition> {
    /**
     * Static, so it is shared by every subclass: whichever repository calls initCommon first does
     * the registration for all of them.
     */
    private static boolean commonInitialized = false;

    protected CommonServiceRepository(String typeid, ConfigService configService)
    {
        super(typeid,configService);
    }

    /**
     * Registers the environment-value metadata and the four soft derived types at most once per
     * loaded class; later calls, from any subclass, return at once.
     */
    protected void initCommon()
    {
        // Returns early on repeat calls so that metadata and derived types are not registered a
        // second time.
        if (commonInitialized)
            return;

        // Each entry of ServiceEnvValues.ENV_VALUE_MD is registered with this repository's own
        // config service.
        for(EnvValueMetadata emd : ServiceEnvValues.ENV_VALUE_MD)
        {
            getConfigService().registerEnvValueMetadata(emd);
        }

        // These four type definitions back getServiceInfo, getServiceAlertsStatInfo,
        // getEffectiveWSDL and getLightweightEffectiveWSDL; those lookups rely on this
        // registration having run first.
        DerivedResourceManager manager = ALSBConfigService.get().getDerivedResourceManager();
        manager.registerSoftDerivedType(new ServiceInfoTypeDef(), null);
        manager.registerSoftDerivedType(new ServiceAlertsStatisticInfoTypeDef(), null);
        manager.registerSoftDerivedType(new EffectiveWSDLDTD(), null);
        manager.registerSoftDerivedType(new LightweightEffectiveWSDLDTD(), null);
        
        // Set only after every registration succeeds, so if one of them throws, the flag stays
        // false and the next call tries again.
        commonInitialized = true;
    }

    /**
     * Reads a key value of the service entry and casts it to Boolean; a missing (null) value
     * yields defaultNullValue instead, so callers decide what an absent flag means.
     */
    protected boolean getBooleanAttribute(Ref ref, String attr, boolean defaultNullValue) throws NotFoundException
    {
        Boolean b = (Boolean)getKeyValue(ref, attr);
        return (b == null ? defaultNullValue : b.booleanValue());
    }

    /**
     * Missing flags default as follows: enabled, tracing, message-tracing and sla-alerting count
     * as on, while monitor, in isMonitoringEnabled below, counts as off.
     */
    public boolean isServiceEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "enabled", true);
    }

    public boolean isMonitoringEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "monitor", false);
    }

    public boolean isServiceTracingEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "tracing", true);
    }

    public boolean isMessageTracingEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "message-tracing", true);
    }

    public boolean isServiceSLAAlertingEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "sla-alerting", true);
    }

    /**
     * Returns null when the service has no SLA alerting element, so callers must handle a missing
     * level separately from any real severity.
     */
    public AlertSeverityEnum.Enum getServiceSLAAlertLevel(Ref ref) throws NotFoundException {
        ServiceDefinition sd = this.getEntry(ref, false);
        AlertType alertType = sd.getCoreEntry().getSlaAlerting();
        return alertType == null? null : alertType.getAlertLevel();
    }

    /**
     * Throttling counts as disabled when the throttling element is not set; only an explicit
     * enabled value turns it on.
     */
    public boolean isThrottlingEnabled(Ref ref) throws NotFoundException {
        ServiceDefinition sd = this.getEntry(ref, false);
        // isSetThrottling is checked first so that an absent element is treated as null, never
        // read; the three throttling getters below repeat this pattern.
        final ThrottlingType throttling = sd.getCoreEntry().isSetThrottling() ? sd.getCoreEntry().getThrottling() : null;
        return (null == throttling)? false : throttling.getEnabled();
    }

    /**
     * Yields 0 when no throttling element is set; otherwise the configured capacity.
     */
    public long getThrottlingMaxConcurrency(Ref ref) throws NotFoundException {
        ServiceDefinition sd = getEntry(ref, false);
        final ThrottlingType throttling = sd.getCoreEntry().isSetThrottling() ? sd.getCoreEntry().getThrottling() : null;
        return (null == throttling)? 0L : throttling.getCapacity();
    }

    /**
     * Yields 0 when no throttling element is set; otherwise the configured maximum queue length.
     */
    public int getThrottlingMaxQueueLength(Ref ref) throws NotFoundException {
        ServiceDefinition sd = getEntry(ref, false);
        final ThrottlingType throttling = sd.getCoreEntry().isSetThrottling() ? sd.getCoreEntry().getThrottling() : null;
        return (null == throttling)? 0 : throttling.getMaxQueueLength();
    }

    /**
     * Yields 0 when no throttling element is set; otherwise the configured time-to-live.
     */
    public long getThrottlingTimeToLive(Ref ref) throws NotFoundException {
        ServiceDefinition sd = getEntry(ref, false);
        final ThrottlingType throttling = sd.getCoreEntry().isSetThrottling() ? sd.getCoreEntry().getThrottling() : null;
        return (null == throttling)? 0L : throttling.getTimeToLive();
    }
    
    /**
     * @param ref is expected to be a ref to a Proxy Service, a Business Service or a WSDL Resource
     *            Throws an IllegalArgumentException if it's not.
     */
    public static ServiceInfo getServiceInfo(Ref ref) throws NotFoundException {
        // The service or WSDL Ref is re-encoded as a ServiceInfoDerivedType Ref, and the manager
        // resolves it through ServiceInfoTypeDef.computeData.
        Ref serviceInfoRef = ServiceInfoTypeDef.toServiceInfoRef(ref);
        return (ServiceInfo)ALSBConfigService.get().getDerivedResourceManager().get(serviceInfoRef);
    }

    public static CommonServiceRepository getRepositoryFor(Ref serviceRef) {
        // Only the type id "ProxyService" selects the proxy repository; every other type id,
        // including "WSDL", falls to the business service repository.
        return "ProxyService".equals(serviceRef.getTypeId()) ? ProxyServiceRepository.get() : BusinessServiceRepository.get();
    }


    /** The configuration of a proxy or business service: its endpoint, binding and policies. */
    public static com.bea.wli.sb.service.ServiceConfig getConfigurationFor(Ref serviceRef) throws NotFoundException {
        return new com.bea.wli.sb.service.ServiceConfig(getRepositoryFor(serviceRef).getEntry(serviceRef, false));
    }

    public static Set<NonQualifiedStatReference> getServiceAlertsStatInfo(Ref serviceRef) throws NotFoundException {
        Ref serviceAlertsStatInfoRef = ServiceAlertsStatisticInfoTypeDef.toServiceAlertsStatInfoRef(serviceRef);
        // The Ref conversion throws IllegalArgumentException unless serviceRef is a proxy or
        // business service; the manager returns the set that
        // ServiceAlertsStatisticInfoTypeDef.computeData produces.
        return ((Set<NonQualifiedStatReference>) ALSBConfigService.get().getDerivedResourceManager().get(serviceAlertsStatInfoRef));
    }

    /**
     * Full effective WSDL of the resource, produced by the EffectiveWSDLDTD registered in
     * initCommon.
     */
    public static EffectiveWSDL getEffectiveWSDL(Ref ref) throws NotFoundException {
        Ref effectiveWSDLRef = EffectiveWSDLDTD.toEffectiveWSDLRef(ref);
        return ((EffectiveWSDL)ALSBConfigService.get().getDerivedResourceManager().get(effectiveWSDLRef));
    }

    /**
     * Lighter form of the effective WSDL, from LightweightEffectiveWSDLDTD;
     * createServiceInfoForService below uses this one to get the service's WSDL.
     */
    public static EffectiveWSDL getLightweightEffectiveWSDL(Ref ref) throws NotFoundException {
        Ref effectiveWSDLRef = LightweightEffectiveWSDLDTD.toEffectiveWSDLRef(ref);
        return ((EffectiveWSDL)ALSBConfigService.get().getDerivedResourceManager().get(effectiveWSDLRef));
    }
    
    /**
     * Builds the policy-bearing WSDL for a service: the full effective WSDL supplies the WSDL,
     * port and web-service policy configuration, the policy mode selects the WSS provider, and
     * that provider's effective policy provider builds the Definition.
     */
    public static Definition getOwsmSvcWsdl(Ref ref, boolean isOraWsdl, Map props) 
        throws NotFoundException {
        try {
                
            Ref effectiveWSDLRef = EffectiveWSDLDTD.toEffectiveWSDLRef(ref);
            EffectiveWSDL effWsdl =  (EffectiveWSDL)ALSBConfigService.get().getDerivedResourceManager().get(effectiveWSDLRef);
            WebServicePolicyConfiguration wsPolicyConfig = effWsdl.getWSPolicyConfiguration();
            // The same policy mode picks both the provider and its effective policy provider, so
            // the two always match.
            WSSProvider wssProvider = WSSProviderFactory.getProvider(wsPolicyConfig.getMode());
            SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(
                                                                                  wsPolicyConfig.getMode());
            return effPolicyProvider.getOwsmSvcWsdl(ref, effWsdl.getWsdl(), effWsdl.getPort(), 
                                                    wsPolicyConfig, isOraWsdl, props);
        }
        catch (IncompleteEffectiveWSDLException ex) {
            // An incomplete effective WSDL and a failure to advertise the policy are both reported
            // to callers as NotFoundException for the service ref, with the original exception
            // attached.
            throw new NotFoundException(ref, ex);
        }
        catch (PolicyAdvertisementException ex) {
            throw new NotFoundException(ref, ex);
        }
    }
    
   
    /**
     * Determines whether a {@link ProxyService} or {@link BusinessService} is completely, partially or not testable
     * 
     * @param ref {@link Ref} of the service
     * @return {@link ServiceTestableResult} representing 3 states of testability and the list of operations that are testable, if the service is only partially testable
     * @throws Exception if the service does not exists or the ref is not of a proxy service or a business service.
     */
    public static ServiceTestableResult getServiceTestableResult(Ref ref) throws Exception {
        // The single-argument getEntry is used here, unlike the other lookups in this class, which
        // pass false as a second argument.
        ServiceEntry serviceEntry = null;
        if ("ProxyService".equals(ref.getTypeId())) {
            serviceEntry = ProxyServiceRepository.get().getEntry(ref).getCoreEntry();
        } else if ("BusinessService".equals(ref.getTypeId())) {
            serviceEntry = BusinessServiceRepository.get().getEntry(ref).getCoreEntry();
        } else {
            throw new Exception("ref must be of either proxy service or business service.");
        }
        
        // A missing binding, or a binding without a type, skips every check and the service counts
        // as completely testable.
        BindingType binding = serviceEntry.getBinding();
        if (null != binding && null != binding.getType()) {
            ServiceTypeChoice.Enum bindingType = binding.getType();
            // A mixed binding is untestable if the request or the response carries Java content;
            // the request is checked first, so when both are Java the request message is the one
            // reported.
            if (bindingType.equals(ServiceTypeChoice.MIXED)) {
                MixedBindingType mixedBindtype = (MixedBindingType)binding;
                MixedMessageType requestType = mixedBindtype.getRequest();
                if (null != requestType && null != requestType.getType() && requestType.getType().equals(MixedTypeChoice.JAVA)) {
                    return new ServiceTestableResult(ServiceTestableResult.Testability.NOT_TESTABLE, ResourceText.SERVICE_TESTABLE_JAVA_REQ);
                }
                MixedMessageType responseType = mixedBindtype.getResponse();
                if (null != responseType && null != responseType.getType() && responseType.getType().equals(MixedTypeChoice.JAVA)) {
                    return new ServiceTestableResult(ServiceTestableResult.Testability.NOT_TESTABLE, ResourceText.SERVICE_TESTABLE_JAVA_RESP);
                }
            } else if (ServiceTypeChoice.SOAP.equals(bindingType) || ServiceTypeChoice.XML.equals(bindingType)) {
                // SOAP and XML services are judged operation by operation, using the Java-content
                // and non-Java-content operation sets computed in the service's derived
                // ServiceInfo.
                ServiceInfo info = CommonServiceRepository.getServiceInfo(ref);
                Set<String> javaOpList = info.getJavaContentOperations();
                Set<String> simpleOpList = info.getNonJavaContentOperations();
                return new ServiceTestableResult(javaOpList, simpleOpList);
            }
        }
        // Reached for mixed bindings without Java content and for every binding type other than
        // mixed, SOAP and XML.
        return new ServiceTestableResult(ServiceTestableResult.Testability.COMPLETELY_TESTABLE, null);
    }
    
    /**
     * Returns true if an operation of proxy or business service is java content based
     */
    public static boolean hasJavaContentOperation(Ref serviceRef) throws Exception {
        // Goes through the derived ServiceInfo, so it throws IllegalArgumentException for refs
        // that are not proxy, business or WSDL resources.
        return !getServiceInfo(serviceRef).getJavaContentOperations().isEmpty();
    }
    
    /**
     * Derived type whose Ref encodes a source resource and whose data is the ServiceInfo computed
     * from that resource's WSDL.
     */
    public static class ServiceInfoTypeDef extends DefaultDerivedTypeDef<ServiceInfo> {

        /**
         * Type id of the derived Refs; toResourceRef rejects any Ref carrying another type id.
         */
        public static final String TYPEID = "ServiceInfoDerivedType";
        /**
         * Joins the source local name to its type id inside the derived Ref's local name;
         * toResourceRef splits at the last occurrence of this character.
         */
        private static final char SEPARATOR = '.';

        /**
         * Example: local name "Orders" of type "ProxyService" becomes derived local name
         * "Orders.ProxyService" under the same parent Ref; a name that already contains dots, such
         * as "a.b", becomes "a.b.ProxyService".
         */
        public static Ref toServiceInfoRef(Ref ref) {
            if (!ref.getTypeId().equals("ProxyService") &&
                !ref.getTypeId().equals("BusinessService") &&
                !ref.getTypeId().equals("WSDL")) {
                throw new IllegalArgumentException("Business Service, Proxy Service or WSDL type expected '" + ref.getTypeId() + "' was found");
            }

            // the original type id is appended to the local name so it can be recovered later
            return Ref.makeResourceRef(TYPEID, ref.getParentRef(), ref.getLocalName() + SEPARATOR + ref.getTypeId());
        }

        /**
         * Inverse of toServiceInfoRef; it throws IllegalArgumentException for a wrong type id, a
         * missing separator or an unexpected source type.
         */
        public static Ref toResourceRef(Ref serviceInfoRef) {
            if (!serviceInfoRef.getTypeId().equals(TYPEID)) {
                throw new IllegalArgumentException("ServiceInfo type expected '" + serviceInfoRef.getTypeId() + "' was found");
            }

            // The last separator is used because the type-id suffix never contains one: "a.b.WSDL"
            // splits into local name "a.b" and type "WSDL".
            int index = serviceInfoRef.getLocalName().lastIndexOf(SEPARATOR);
            if (index == -1) {
                throw new IllegalArgumentException("Malformed reference to ServiceInfo object. Separator '.' not found.");
            }

            String originalLocalName = serviceInfoRef.getLocalName().substring(0, index);
            String originalTypeId = serviceInfoRef.getLocalName().substring(index + 1);
            // The suffix is validated again, so a hand-made Ref with another suffix cannot reach
            // computeData with an unexpected type.
            if (!originalTypeId.equals("ProxyService") &&
                !originalTypeId.equals("BusinessService") &&
                !originalTypeId.equals("WSDL")) {
                throw new IllegalArgumentException("Business Service, Proxy Service or WSDL type expected '" + originalTypeId + "' was found");
            }

            return Ref.makeResourceRef(originalTypeId, serviceInfoRef.getParentRef(), originalLocalName);
        }

        public ServiceInfoTypeDef() {
            super(TYPEID);
        }

        /**
         * Decodes the source Ref and builds ServiceInfo from the service's WSDL or from the WSDL
         * resource itself; every failure leaves as NotFoundException.
         */
        @Override
        public ServiceInfo computeData(Ref serviceInfoRef) throws NotFoundException {
            Ref ref = toResourceRef(serviceInfoRef);
            String typeId = ref.getTypeId();
            // The IllegalStateException branch cannot be taken here, because toResourceRef has
            // already limited the type to the three names tested.
            try {
                if ("ProxyService".equals(typeId))
                    return createServiceInfoForService(ref);
                else if ("BusinessService".equals(typeId))
                    return createServiceInfoForService(ref);
                else if ("WSDL".equals(typeId))
                    return createServiceInfoForWSDL(ref);
                else
                    throw new IllegalStateException();
            }
            catch (NotFoundException nfe) {
                // A direct NotFoundException passes through unchanged, so the caller sees the
                // missing resource's own ref and not the derived ref.
                throw nfe;
            }
            catch (Exception e) {
                // Any other failure, RuntimeExceptions included, is searched along its cause
                // chain; the first nested NotFoundException found is rethrown in place of the
                // wrapper.
                Throwable t = e;
                do {
                    t = t.getCause();
                    if (t instanceof NotFoundException) {
                        throw (NotFoundException)t;
                    }
                } while (t != null);
                
                // No NotFoundException was found in the chain, so the failure is reported against
                // the derived ref, with the original exception as the cause.
                NotFoundException nfe = new NotFoundException(serviceInfoRef, e);
                throw nfe;
            }
        }

        /**
         * The source resource must exist; a WSDL resource is then always valid, while a service is
         * valid only when its metadata summary marks it as WSDL-based.
         */
        public boolean isValidRef(Ref serviceInfoRef) {
            Ref resourceRef = toResourceRef(serviceInfoRef);

            if (!ALSBConfigService.get().getConfigService().getConfigContext().exists(resourceRef)) {
                return false;
            }

            if ("WSDL".equals(resourceRef.getTypeId())) {
                return true;
            }

            try {
                Metadata md = ALSBConfigService.get().getConfigService().getConfigContext().getMetadata(resourceRef);
                // The WSDL-based check guards createServiceInfoForService, which casts the service
                // binding to WebServiceBindingType.
                return (Boolean)md.getSummary().getAttribute("wsdlbased");
            }
            catch (NotFoundException e) {
                return false;
            }
        }

        /**
         * Loads the WSDL definitions from the URI of the WSDL resource and pairs them with that
         * resource's cached schema type system.
         */
        private ServiceInfo createServiceInfoForWSDL(Ref ref) throws Exception {
            // NOTYPE_REWRITER turns the Ref into the URI form that WsdlDefinitionHelper loads
            // from.
            WsdlDefinitions wsdlDefs = WsdlDefinitionHelper.getWsdlDefinitions(NOTYPE_REWRITER.getUri(ref));
            SchemaTypeSystem typeSystem = SchemaTypeSystemCache.getSchemaTypeSystem(ref);
            return new ServiceInfo(ref, wsdlDefs, typeSystem);
        }

        /**
         * Tries three WSDL sources in turn: the service's lightweight effective WSDL, then for
         * transport-typed services the WSDL that the transport describes, and otherwise the
         * ServiceInfo already derived for the referenced WSDL resource.
         */
        private ServiceInfo createServiceInfoForService(Ref ref) throws Exception {
            ServiceDefinition svcDef = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, false);
            // Valid only for WSDL-based services, which isValidRef checks before this runs.
            WebServiceBindingType binding =  (WebServiceBindingType)svcDef.getCoreEntry().getBinding();
            // An unset transport-typed attribute counts as false.
            boolean isTransportTyped = binding.isSetTransportTyped() && binding.getTransportTyped();
            // Computed before the effective WSDL is tried, because the type system of a
            // non-transport-typed service and the last fallback both come from this WSDL resource.
            Ref wsdlRef = XmlRefHelper.toRef(binding.getWsdl());

            EffectiveWSDL effectiveWSDL = getLightweightEffectiveWSDL(ref);
            try {
                WsdlDefinitions wsdlDefs = effectiveWSDL.getWsdl();
                // A null WSDL, like the two caught exceptions, falls through to the fallbacks
                // below instead of failing.
                if (wsdlDefs != null) {
                    // Transport-typed services get a type system built for this service from its
                    // WSDL; the others reuse the cached type system of the WSDL resource they
                    // reference.
                    SchemaTypeSystem typeSystem = isTransportTyped? ServiceSTSFactory.create(ref, wsdlDefs) : SchemaTypeSystemCache.getSchemaTypeSystem(wsdlRef);
                    return new ServiceInfo(wsdlDefs, typeSystem, binding);
                }
            }
            catch (WsdlException e){
                // fall back to the other sources below
            }
            catch (IncompleteEffectiveWSDLException e){
                // incomplete service
            }    

            // Second source: the transport provider of the endpoint gives a self-described WSDL,
            // and the type system is built from that WSDL.
            if (isTransportTyped) {
                String transport = svcDef.getEndpointConfig().getProviderId();
                SelfDescribedBindingTypeInfo bindingInfo = BindingTypeInfoUtil.getSelfDescribedBindingTypeInfo(transport, ref);
                WsdlDefinitions wsdlDefs = WsdlDefinitionHelper.getWsdlDefinitions(bindingInfo.getWsdlDescription());
                SchemaTypeSystem typeSystem = ServiceSTSFactory.create(ref, wsdlDefs);
                return new ServiceInfo(wsdlDefs, typeSystem, binding);
            }
            // Third source: the service reuses the WSDL and type system of the derived ServiceInfo
            // of its WSDL resource, combined with its own binding.
            Ref serviceInfoRef = toServiceInfoRef(wsdlRef);
            ServiceInfo wsdlServiceInfo;
            // Checked first so that a WSDL resource that is missing yields an empty ServiceInfo
            // instead of a failure.
            if (ALSBConfigService.get().getDerivedResourceManager().isValidRef(serviceInfoRef))
            {
                wsdlServiceInfo =
                    ((ServiceInfo)ALSBConfigService.get().getDerivedResourceManager().get(serviceInfoRef));
                return new ServiceInfo(wsdlServiceInfo.getWsdl(), wsdlServiceInfo.getTypeSystem(), binding);
            }
            else
            {
                // the referenced wsdl is not available; return an empty service info
                return new ServiceInfo();
            }
        }
        
        /**
         * Static and initialized when the class loads, so it is already set before any instance
         * method uses it, although it is declared after them.
         */
        private static UriRewriter NOTYPE_REWRITER = new WsdlResourceHandle.NoTypeUriRewriter(new ServiceBusUriRewriter());

    }

    /**
     * Derived type whose data is the set of statistics that a service's alert rules read, each
     * tagged with the rule name and the aggregation interval.
     */
    public static class ServiceAlertsStatisticInfoTypeDef extends DefaultDerivedTypeDef<Set<NonQualifiedStatReference>> {
        public static final String TYPEID = "ServiceAlertsStatisticInfoDerivedType";
        private static final String SEPARATOR = ".";
        /**
         * Same encoding as ServiceInfoTypeDef, but only proxy and business services are accepted:
         * "Orders" of type "BusinessService" becomes "Orders.BusinessService".
         */
        public static Ref toServiceAlertsStatInfoRef(Ref serviceRef) {
            if (!serviceRef.getTypeId().equals("ProxyService") &&
                    !serviceRef.getTypeId().equals("BusinessService")) {
                throw new IllegalArgumentException("Business Service or Proxy Service type expected '" + serviceRef.getTypeId() + "' was found");
            }

            return Ref.makeResourceRef(TYPEID, serviceRef.getParentRef(), serviceRef.getLocalName() + SEPARATOR + serviceRef.getTypeId());
        }

        /**
         * Inverse of toServiceAlertsStatInfoRef; it throws IllegalArgumentException for a wrong
         * type id, a missing separator or a suffix that is not a service type.
         */
        public static Ref toResourceRef(Ref serviceAlertsStatisticInfoRef) {
            if (!serviceAlertsStatisticInfoRef.getTypeId().equals(TYPEID)) {
                throw new IllegalArgumentException("ServiceAlertsStatisticInfo type expected '" + serviceAlertsStatisticInfoRef.getTypeId() + "' was found");
            }

            // lastIndexOf keeps any dots in the service's own name, so "x.y.ProxyService" gives
            // back local name "x.y".
            int index = serviceAlertsStatisticInfoRef.getLocalName().lastIndexOf(SEPARATOR);
            if (index == -1) {
                throw new IllegalArgumentException("Malformed reference to ServiceAlertsStatisticInfo object. Separator '.' not found.");
            }

            String originalLocalName = serviceAlertsStatisticInfoRef.getLocalName().substring(0, index);
            String originalTypeId = serviceAlertsStatisticInfoRef.getLocalName().substring(index + 1);
            if (!originalTypeId.equals("ProxyService") &&
                    !originalTypeId.equals("BusinessService")) {
                throw new IllegalArgumentException("Business Service or Proxy Service type expected '" + originalTypeId + "' was found");
            }

            return Ref.makeResourceRef(originalTypeId, serviceAlertsStatisticInfoRef.getParentRef(), originalLocalName);
        }

        public ServiceAlertsStatisticInfoTypeDef() {
            super(TYPEID);
        }

        /**
         * Collects the statistics used by the service's alert rules; a NotFoundException found in
         * a failure's cause chain is thrown in place of its wrapper.
         */
        @Override
        public Set<NonQualifiedStatReference> computeData(Ref serviceInfoRef) throws NotFoundException {
            Ref ref = toResourceRef(serviceInfoRef);
            String typeId = ref.getTypeId();
            try {
                if ("ProxyService".equals(typeId) || "BusinessService".equals(typeId))
                    return getAlertStatReferencers(ref);
                else
                    throw new IllegalStateException();
            }
            catch (RuntimeException e) {
                // RuntimeExceptions pass through unchanged; getAlertStatReferencers wraps its
                // checked failures in RuntimeException, so those leave here without the
                // cause-chain search.
                throw e;
            }
            catch (Exception e) {
                // The search starts at the first cause, because the exception itself is not a
                // NotFoundException at this point.
                Throwable t = e;
                do {
                    t = t.getCause();
                    if (t instanceof NotFoundException) {
                        throw (NotFoundException)t;
                    }
                } while (t != null);

                NotFoundException nfe = new NotFoundException(serviceInfoRef, e);
                throw nfe;
            }
        }

        /**
         * True only when the decoded service exists in the config context and is a proxy or
         * business service.
         */
        public boolean isValidRef(Ref serviceAlertsStatisticInfoRef) {
            Ref resourceRef = toResourceRef(serviceAlertsStatisticInfoRef);
            if (!ALSBConfigService.get().getConfigService().getConfigContext().exists(resourceRef)) {
                return false;
            }
            if (!resourceRef.getTypeId().equals("ProxyService") &&
                    !resourceRef.getTypeId().equals("BusinessService")) {
                return false;
            }

            return true;
        }

        /**
         * Reads the service definition and merges, for each alert rule, the statistics that rule
         * reads into a single set, so duplicates across rules collapse.
         */
        private Set<NonQualifiedStatReference> getAlertStatReferencers(Ref serviceRef) {
            try {
                ServiceDefinition serviceDef = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(serviceRef, false);

                Set<NonQualifiedStatReference> result = new HashSet<NonQualifiedStatReference>();
                // Either a missing alert-rules element or a missing rule array yields an empty
                // set.
                AlertRule[] alertRules = (null == serviceDef.getAlertRules()) ? null : serviceDef.getAlertRules().getAlertRuleArray();
                if (alertRules != null) {
                    for (AlertRule alertRule : alertRules) {
                        result.addAll(_getStatsUsed(serviceRef, alertRule));
                    }
                }

                return result;
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                // Checked failures are wrapped so that this method declares no checked exceptions.
                throw new RuntimeException(e);
            }
        }

        /**
         * Turns the left-hand side of every monitoring and status condition expression in the rule
         * into a statistic reference with the rule name and the aggregation interval.
         */
        private static Set<NonQualifiedStatReference> _getStatsUsed(Ref serviceRef, AlertRule rule) throws Exception {
            Set<NonQualifiedStatReference> result = new HashSet<NonQualifiedStatReference>();
            // Taken from the first condition of the rule that parses as a monitoring condition, or
            // -1 if none does.
            long ai = CommonServiceRepository.getAggregationInterval(rule);
            // Only the first condition is examined; if it is absent or does not parse, the rule
            // contributes no statistics.
            MonitoringConditionType conditionConfig = getTypedMonCond(rule);
            if (conditionConfig == null) {   // unrecognized alert type
                return result;
            } else {
                NonQualifiedStatReference nqstatref;
                // Left-hand-side paths contain the global name of the service's parent; everything
                // up to and including that name and the one character after it is cut off below.
                String resourceDomain = serviceRef.getParentRef().getGlobalName();
                // Look for monitoring condition stats
                XmlObject[] paths = conditionConfig.selectPath(".//*:"+"monCondExpr");
                // Every monCondExpr element at any depth inside the condition is visited, whatever
                // its namespace prefix.
                for(XmlObject obj : paths) {
                    MonCondExprType monExpr = (MonCondExprType) XBeanUtils.parse(obj, MonCondExprType.type, null);
                    String lhs = monExpr.getLhs();
                    // Example: if the remainder after the parent name is
                    // "s/Transport/success-rate", the tokens are "s", "Transport" and
                    // "success-rate"; token 0 is never used in a stat name.
                    lhs = lhs.substring(lhs.indexOf(resourceDomain) + resourceDomain.length() + 1);
                    String[] tokens = lhs.split("/");

                    // A transport success or failure rate is replaced by the counts it is derived
                    // from, because the rate is not a stored statistic of its own.
                    if (tokens[1].equalsIgnoreCase("Transport") && (tokens[tokens.length - 1].equalsIgnoreCase("success-rate") ||
                                                                    tokens[tokens.length - 1].equalsIgnoreCase("failure-rate"))) {
                        // rate stats are computed from counts; business services also need the failover count
                        String[] actualStatsUsed = serviceRef.getTypeId().equalsIgnoreCase("BusinessService") ?
                              new String[]{"message-count", "error-count", "failover-count"} :
                              new String[]{"message-count", "error-count"};
                        // For a business service "s/Transport/failure-rate" yields
                        // "Transport.message-count", "Transport.error-count" and
                        // "Transport.failover-count"; proxies get only the first two.
                        for (String actualStat: actualStatsUsed) {
                            // The last token is overwritten on each pass; this is harmless,
                            // because each stat name is built into a new string before the next
                            // overwrite.
                            tokens[tokens.length - 1] = actualStat;
                            nqstatref = makeNQStatRef(rule, tokens, ai);
                            result.add(nqstatref);
                        }
                    } else {
                        // all other stats map to a single stat
                        nqstatref = makeNQStatRef(rule, tokens, ai);
                        // Example: tokens "s", "Transport", "response-time" give the single name
                        // "Transport.response-time".
                        result.add(nqstatref);
                    }
                }
                // Look for status monitoring stats
                paths = conditionConfig.selectPath(".//*:"+"statusCondExpr");
                // Each statusCondExpr maps to one fixed status statistic, chosen by the
                // second-to-last path token.
                for (XmlObject obj : paths) {
                    StatusCondExprType statusExpr = (StatusCondExprType) XBeanUtils.parse(obj, StatusCondExprType.type, null);
                    String lhs = statusExpr.getLhs();
                    // The path is trimmed in the same way as for monitoring expressions.
                    lhs = lhs.substring(lhs.indexOf(resourceDomain) + resourceDomain.length() + 1);
                    String[] tokens = lhs.split("/");
                    // "all-online" selects the offline-count status; every other value selects the
                    // uri-all status.
                    String[] actualStatsUsed = tokens[tokens.length - 2].equalsIgnoreCase("all-online") ?
                                                    new String[]{"Transport.uri-offline-count.status"} :
                                                    new String[]{"Transport.uri-all.status"};
                    for (String actualStat: actualStatsUsed) {
                        nqstatref = makeNQStatRef(rule, actualStat, ai);
                        result.add(nqstatref);
                    }

                }
            }
           return result;
        }

        /**
         * Joins tokens from index 1 onward with dots, so tokens "s", "Transport", "message-count"
         * give "Transport.message-count".
         */
        private static NonQualifiedStatReference makeNQStatRef(AlertRule rule, String[] tokens, long ai) {
            StringBuilder s = new StringBuilder(tokens[1]);
            for (int i = 2; i < tokens.length; i++) {
                s.append(".").append(tokens[i]);
            }
            String flattenedStatName = s.toString();
            return new NonQualifiedStatReference(rule.getName(), flattenedStatName, ai);
        }

        /**
         * Used when the stat name is already in its dotted form, as with the status statistics.
         */
        private static NonQualifiedStatReference makeNQStatRef(AlertRule rule, String statName, long ai) {
            return new NonQualifiedStatReference(rule.getName(), statName, ai);
        }

        /**
         * Reads only the first condition of the rule; null for a rule with no conditions or when
         * that condition does not parse as a monitoring condition.
         */
        public static MonitoringConditionType getTypedMonCond(AlertRule rule) {
            BaseConditionType[] conditions = rule.getConditionArray();
            if (conditions == null || conditions.length == 0) {
                return null;
            }
            try {
                // The condition's config is serialized to text and parsed again so that it can be
                // read as a MonitoringConditionType.
                return MonitoringConditionType.Factory.parse(conditions[0].getConfig().toString());
            } catch (XmlException ignore) {
                return null;
            }
        }
    }

    /**
     * Yields 0 when no message-tracing element is set.
     */
    public int getMessageTracingMaxSize(Ref ref) throws NotFoundException {
        ServiceDefinition sd = this.getEntry(ref, false); 
        MessageTracingType mt = sd.getCoreEntry().isSetMessageTracing() ? sd.getCoreEntry().getMessageTracing() : null;
        return (null == mt)? 0 : mt.getMaxSize();
    }

    /**
     * Returns null when message tracing is not set or has no detail level; otherwise the level's
     * string form.
     */
    public String getMessageTracingLevel(Ref ref) throws NotFoundException {
        ServiceDefinition sd = this.getEntry(ref, false);
        MessageTracingType mt = sd.getCoreEntry().isSetMessageTracing() ? sd.getCoreEntry().getMessageTracing() : null;
        return (null == mt || null == mt.getDetailsLevel())? null : mt.getDetailsLevel().toString();
    }

    /**
     * Returns null when message tracing is not set; otherwise the configured default encoding.
     */
    public String getMessageTracingEncoding(Ref ref) throws NotFoundException {
        ServiceDefinition sd = this.getEntry(ref, false);
        MessageTracingType mt = sd.getCoreEntry().isSetMessageTracing() ? sd.getCoreEntry().getMessageTracing() : null;
        return (null == mt)? null : mt.getDefaultEncoding();
    }

    /**
     * Scans the conditions in order and returns the aggregation interval of the first one that
     * parses as a monitoring condition; -1 when none parses or there are no conditions.
     */
    public static long getAggregationInterval(AlertRule rule) {
        BaseConditionType[] conditions = rule.getConditionArray();

        // A condition that fails to parse is skipped and the next one is tried.
        for (BaseConditionType bc : conditions) {
            try {
                MonitoringConditionType type = MonitoringConditionType.Factory.parse(bc.getConfig().toString());
                return type.getAggregationInterval();
            } catch (XmlException ignore) {
            }
        }
        return -1;
    }
    
    /**
     * Lists the operation local names of a WSDL-based service's binding, taken either from the
     * transport's self-described WSDL or from the ServiceInfo of the referenced WSDL resource.
     */
    public static Collection<String> getAllOperations(Ref ref) throws Exception{
        ServiceDefinition svcDef = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, false);
        WebServiceBindingType binding =  (WebServiceBindingType)svcDef.getCoreEntry().getBinding();
        Set<String> allOps = null;
        // An unset transport-typed attribute takes the else branch.
        if(binding.isSetTransportTyped() && binding.getTransportTyped() ){
            String transport = svcDef.getEndpointConfig().getProviderId();
            SelfDescribedBindingTypeInfo bindingInfo = BindingTypeInfoUtil.getSelfDescribedBindingTypeInfo(transport, ref);
            WsdlDefinitions wsdlDefs = WsdlDefinitionHelper.getWsdlDefinitions(bindingInfo.getWsdlDescription());
            WsdlBinding wsdlBinding = getWsdlBinding(binding,wsdlDefs);
            allOps = CommonServiceRepository.getOperationNames(wsdlBinding);
        } else{
            Ref wsdlRef = XmlRefHelper.toRef(binding.getWsdl());
            Ref serviceInfoRef = ServiceInfoTypeDef.toServiceInfoRef(wsdlRef);
            // When the WSDL resource's ServiceInfo is not valid, allOps stays null, so callers may
            // receive null instead of an empty collection.
            if (ALSBConfigService.get().getDerivedResourceManager().isValidRef(serviceInfoRef))
            {
                ServiceInfo wsdlServiceInfo = (ServiceInfo)ALSBConfigService.get().getDerivedResourceManager().get(serviceInfoRef);
                WsdlBinding wsdlBinding = getWsdlBinding(binding,wsdlServiceInfo.getWsdl());
                allOps = CommonServiceRepository.getOperationNames(wsdlBinding);
            }
        }
        return allOps;
    }
    
    /**
     * Resolves the binding from the configured port when one is set, and otherwise from the
     * configured binding QName; a port that is not found yields null.
     */
    private static WsdlBinding getWsdlBinding(
        WebServiceBindingType bindingType, WsdlDefinitions wsdlDefs) {
        if (bindingType == null) {
            return null;
        }
        WsdlBinding wsdlBinding = null;
        if (bindingType.isSetPort()) {
            WsdlPort wsdlport = (WsdlPort)wsdlDefs.getPorts().get(toQName(bindingType.getPort()));
            wsdlBinding = wsdlport == null ? null : wsdlport.getBinding();
        }
        else {
            // Looked up directly by QName in the WSDL's bindings map; a missing entry gives null.
            wsdlBinding = (WsdlBinding)wsdlDefs.getBindings().get(toQName(bindingType.getBinding()));
        }
        return wsdlBinding;
    }
    
    /**
     * Builds a QName from the namespace and local name of the configuration type.
     */
    private static QName toQName(QualifiedNameType qualName) {
        return new QName(qualName.getNamespace(), qualName.getName());
    }
    
    /**
     * Collects local names only, so two operations sharing a local part appear once; an empty set
     * is returned when no operations are reported.
     */
    private static Set<String> getOperationNames(WsdlBinding wsdlBinding){                                                           
        Set<String> allOps = new HashSet<String>(4);
        WsdlBindingOperation[] operations = WsdlDefinitionHelper.getWsdlOperations(wsdlBinding);
        // A null operations array means an empty result, not a failure.
        if (operations == null) {
            return allOps;
        }
        for (WsdlBindingOperation wsdlBindingOperation : operations) {
            String opname = wsdlBindingOperation.getName().getLocalPart();
            allOps.add(opname);
        }
        return allOps;
    }
    
}
