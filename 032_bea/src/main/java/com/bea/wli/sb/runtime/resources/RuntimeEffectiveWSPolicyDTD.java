/*
 * Derives a runtime effective WS policy for a proxy or business service, which the
 * derived-resource manager stores under a reference of its own type. The derived reference's local
 * name is the service's local name, a '.', and the service's type id; toServiceRef reverses that
 * mapping so that computeData can find the service again. computeData first requires canCompute,
 * which needs a valid reference and an effective WSDL that is present and not in error. It then
 * loads the service definition and hands off to the proxy (inbound) or business (outbound)
 * builder. Each builder picks a WSS provider from the service's policy binding mode, and that
 * provider's effective-policy provider builds the result.
 */
package com.bea.wli.sb.runtime.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDLDTD;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

/**
 * Defines a way to compute the Effective Runtime WS Policy of a business/proxy service.
 *
 */
public class RuntimeEffectiveWSPolicyDTD extends DefaultDerivedTypeDef<RuntimeEffectiveWSPolicy> {
   /**
    * Type id of the derived references built by toEffectiveWSPolicy and required by toServiceRef.
    */
   public static final String TYPEID = "RuntimeEffectiveWSPolicyDerivedTypeDef";
   /**
    * toServiceRef splits at the last separator, so a dotted local name still round-trips: "a.b"
    * with ProxyService becomes "a.b.ProxyService" and splits back into "a.b" and "ProxyService".
    */
   private static final char SEPARATOR ='.';
    
   public RuntimeEffectiveWSPolicyDTD() {
       super(TYPEID);
   }       
   
   public static Ref toEffectiveWSPolicy(Ref serviceRef) {
        // Only proxy and business services have a derived policy; any other type id throws.
        // Example: local name "Orders" of type "BusinessService" gives derived local name
        // "Orders.BusinessService" under the same parent.
        if (!serviceRef.getTypeId().equals("ProxyService")
                && !serviceRef.getTypeId().equals("BusinessService"))
            throw new IllegalArgumentException("Business Service or Proxy Service type expected '" 
                + serviceRef.getTypeId() + "' was found");
       
        return Ref.makeResourceRef(TYPEID,
                serviceRef.getParentRef(),
                serviceRef.getLocalName() + SEPARATOR + serviceRef.getTypeId());
    }    
       
    public static Ref toServiceRef(Ref effWsdlRef) {
        if (!effWsdlRef.getTypeId().equals(RuntimeEffectiveWSPolicyDTD.TYPEID))
            throw new IllegalArgumentException("Effective WSDL type expected '" 
                + effWsdlRef.getTypeId() + "' was found");
        
        // The last separator is used rather than the first, so dots inside the service's own local
        // name are kept in the name part.
        int index = effWsdlRef.getLocalName().lastIndexOf(SEPARATOR);
        if ( index == -1)
            throw new IllegalArgumentException("Malformed reference to Effective WSDL object. Separator '.' not found.");
        
        String originalLocalName = effWsdlRef.getLocalName().substring(0, index);
        String originalTypeId = effWsdlRef.getLocalName().substring(index + 1);
        
        // The suffix must name one of the two service types, so a reference with the right TYPEID
        // but an unknown suffix is still rejected.
        if (!originalTypeId.equals("ProxyService")
                && !originalTypeId.equals("BusinessService"))
            throw new IllegalArgumentException("Business Service or Proxy Service type expected '" 
                + originalTypeId + "' was found");
        
        return Ref.makeResourceRef(originalTypeId,
                effWsdlRef.getParentRef(),
                originalLocalName);        
    }    
    
    public static RuntimeEffectiveWSPolicy getDerivedType(Ref serviceRef) throws NotFoundException {
       Ref effectiveWSPolicyRef = toEffectiveWSPolicy(serviceRef);       
       // Returns null instead of throwing when the manager reports the derived reference invalid;
       // the get call may still throw NotFoundException.
       if (ALSBConfigService.get().getDerivedResourceManager().isValidRef(effectiveWSPolicyRef)) {           
           return (RuntimeEffectiveWSPolicy)ALSBConfigService.get().getDerivedResourceManager().get(effectiveWSPolicyRef);
       }       
       return null;
    }    
    
    public boolean isValidRef(Ref effWsdlRef) {
        // A malformed derived reference makes toServiceRef throw IllegalArgumentException here
        // rather than yielding false.
        Ref resourceRef = toServiceRef(effWsdlRef);
        return isValidReference(resourceRef);        
    }    
    
    public static boolean canCompute(Ref resourceRef) {
        // Any NotFoundException is caught and only logged at debug level, so the method reports
        // failure as false instead of throwing.
        try {
            if (!isValidReference(resourceRef)) return false;
            if (!EffectiveWSDLDTD.canCompute(resourceRef)) return false;
            
            EffectiveWSDL eWsdl =
                    CommonServiceRepository.getEffectiveWSDL(resourceRef);            
            
            if (eWsdl != null && !eWsdl.isInError()) {
                return true;                
            }
            
            // An effective WSDL that is null or in error falls through to false; only the in-error
            // case logs its cause, and only when debug is on.
            if (eWsdl != null && eWsdl.isInError() && EffectiveWSDLDTD.getDebugLogger().isDebugEnabled() ) {            
                EffectiveWSDLDTD.getDebugLogger().debug("Can not compute runtime effective policy because...", EffectiveWSDL.class.cast(eWsdl).getCause());
            }            
        }
        catch (NotFoundException e) {
            if (EffectiveWSDLDTD.getDebugLogger().isDebugEnabled()) 
                EffectiveWSDLDTD.getDebugLogger().debug("Can not compute runtime effective policy because...", e);
        }
        return false;
    }    
    
    public static boolean isValidReference(Ref resourceRef) {
        // Delegates to the effective WSDL definition, so both derived types accept the same
        // service references.
        return EffectiveWSDLDTD.isValidReference(resourceRef);
    }    
    
    @Override
    @SuppressWarnings({ "ConstantConditions" })
    public RuntimeEffectiveWSPolicy computeData(Ref effWsdlRef) throws NotFoundException {        
        Ref ref = toServiceRef(effWsdlRef);
        
        if (!canCompute(ref)) throw new NotFoundException ("Can not compute effectuve WS Policy for : " + ref);
        
        String typeId = ref.getTypeId();

           // Fetched again after canCompute, and its null and error states are rechecked so each
           // gives its own NotFoundException message.
           EffectiveWSDL eWsdl = CommonServiceRepository.getEffectiveWSDL(ref);
           if (eWsdl == null)
               throw new NotFoundException("Can not compute effectuve WS Policy for : " + ref + ". Base effective wsdl is null");
           if (eWsdl.isInError())
               throw new NotFoundException("Can not compute effectuve WS Policy for : " + ref + ". Base effective wsdl is in error.",
                       eWsdl.getCause());


         ServiceDefinition svcDef = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, true);
        try {
            if ("ProxyService".equals(typeId) ) {
                 return createForProxyService(ref, svcDef, eWsdl);
            }
            else if ("BusinessService".equals(typeId) ) {
                 return createForBusinessService(ref, svcDef, eWsdl);
            }
            else
                throw new NotFoundException("Can not create effective WS Policy for type : " + typeId);
        }
        catch (Exception e) {
            // NotFoundException passes through unchanged; any other exception from the builders is
            // wrapped in a RuntimeException that keeps its message.
            if (e instanceof NotFoundException)
                throw (NotFoundException)e;

            throw new RuntimeException(e.getMessage(), e);
        }

    }

    @SuppressWarnings({ "ConstantConditions" })
    private static RuntimeEffectiveWSPolicy createForBusinessService(Ref serviceRef, ServiceDefinition def, EffectiveWSDL eWsdl) throws Exception {
        ServiceEffectivePolicy serviceEffWSPolicy = eWsdl.getServiceEffectivePolicy();
        // With no service-level effective policy the result is an empty business policy for the
        // reference, and no WSS provider is consulted.
        if (serviceEffWSPolicy == null)
            return new RuntimeBizEffectiveWSPolicy(serviceRef);
                                
        // The binding mode from the service definition selects both the WSS provider and its
        // effective-policy provider.
        PolicyBindingModeType.Enum pbModeType =
                        PolicyBindingModeHelper.getPolicyBindingModeType(def);
        PolicyBindingMode bm =
                        PolicyBindingModeHelper.toPolicyBindingMode(pbModeType);
        WSSProvider wssProvider = WSSProviderFactory.getProvider(bm);
        SecurityEffectivePolicyProvider effPolicyProvider =
                wssProvider.getSecurityEffectivePolicyProvider(bm);

        // Stays null unless the policy has BEA WSSP assertions and the service's security
        // configures a username token account.
        Ref wssUsernameTokenAccount = null;
        if (serviceEffWSPolicy.hasBeaWsspAssertions() ) {
            ServiceEntry entry = def.getCoreEntry();
            ServiceSecurity security = entry.getSecurity();
            if (security != null) {
                ServiceAccountRef reference = security.getWssUsernameTokenAccount();
                if (reference != null)
                    wssUsernameTokenAccount = XmlRefHelper.toRef(reference);
            }
        }                
                
        return effPolicyProvider.getOutboundRuntimeEffectivePolicy(serviceRef, eWsdl.getOperationNames(), serviceEffWSPolicy, wssUsernameTokenAccount);        
    }
    
    @SuppressWarnings({ "ConstantConditions" })
    private static RuntimeEffectiveWSPolicy createForProxyService(Ref serviceRef, ServiceDefinition def, EffectiveWSDL eWsdl) throws Exception {
        ServiceEffectivePolicy serviceEffWSPolicy = eWsdl.getServiceEffectivePolicy();
        // With no service-level effective policy the result is an empty proxy policy, and no WSS
        // provider is consulted.
        if (serviceEffWSPolicy == null)
            return new RuntimeProxyEffectiveWSPolicy(serviceRef);

        PolicyBindingModeType.Enum pbModeType =
                        PolicyBindingModeHelper.getPolicyBindingModeType(def);
        PolicyBindingMode bm =
                        PolicyBindingModeHelper.toPolicyBindingMode(pbModeType);
        WSSProvider wssProvider = WSSProviderFactory.getProvider(bm);
        SecurityEffectivePolicyProvider effPolicyProvider =
                wssProvider.getSecurityEffectivePolicyProvider(bm);

        // Header processing defaults to false and is read from the inbound WSS settings only when
        // BEA WSSP assertions are present.
        boolean doInboundWss = false;
        Ref skp = null;
        if (serviceEffWSPolicy.hasBeaWsspAssertions() ) {
            ServiceEntry entry = def.getCoreEntry();
            ServiceSecurity security = entry.getSecurity();
            if (security != null) {
                ServiceSecurity.InboundWss config = security.getInboundWss();
                if (config != null)
                    doInboundWss = config.getProcessWssHeader();
            }
            
            // The service key provider is looked up only under BEA WSSP assertions and otherwise
            // stays null; a reference of the wrong type throws IllegalArgumentException.
            skp = getServiceProvider(entry);
            
        }  
        
        return effPolicyProvider.getInboundRuntimeEffectivePolicy(serviceRef, eWsdl.getOperationNames(), serviceEffWSPolicy, doInboundWss, skp);        
    }    
    

    /**
     * Returns null when the entry names no service provider, and throws when the reference
     * converts to any type other than ServiceProvider.
     */
    private static Ref getServiceProvider(ServiceEntry entry) {
        Ref serviceProvider = null;
        ServiceProviderRef sp = entry.getServiceProvider();
        if (sp != null)
            serviceProvider = XmlRefHelper.toRef(sp);

        if (serviceProvider != null && !"ServiceProvider".equals(serviceProvider.getTypeId())) {
          throw new IllegalArgumentException("invalid service key provider reference: " + serviceProvider);
        }
        return serviceProvider;
    } 
    
}
