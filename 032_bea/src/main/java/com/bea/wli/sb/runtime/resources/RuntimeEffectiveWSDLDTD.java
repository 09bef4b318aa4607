/*
 * Derives a runtime effective WSDL for proxy and business services, kept under a derived reference
 * whose local name is the service's local name, a '.', and its type id. computeData maps that
 * reference back to the service, checks it through RuntimeEffectiveWSPolicyDTD, loads the
 * effective WSDL from CommonServiceRepository, and may have a WSS provider inline the runtime
 * web-service policy into it. The result pairs that WSDL with the effective policy. Two static
 * entry points instead build an OWSM-advertised WSDL4J Definition, either through the WSM provider
 * or by re-parsing the stored WSDL. Unexpected failures are wrapped in RuntimeException;
 * NotFoundException passes through unchanged.
 */
package com.bea.wli.sb.runtime.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDLDTD;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;

import org.xml.sax.InputSource;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;

/**
 * Derived type definition whose static helpers create a fresh instance for each computation, so
 * instances carry no state between calls.
 */
public class RuntimeEffectiveWSDLDTD extends DefaultDerivedTypeDef<RuntimeEffectiveWSDL> {
   public static final String TYPEID = "RuntimeEffectiveWSDLDerivedType";
   /**
    * Character that joins the service local name and its type id; toEffectiveWSDLRef and
    * toServiceRef must split and join on the same character.
    */
   private static final char SEPARATOR = '.';

   public RuntimeEffectiveWSDLDTD() {
      // The id passed here is the same string as TYPEID, and toServiceRef checks derived refs
      // against it.
      super("RuntimeEffectiveWSDLDerivedType");
   }

   /**
    * Example: a ProxyService ref named "Orders" under parent P becomes a
    * RuntimeEffectiveWSDLDerivedType ref named "Orders.ProxyService" under the same parent P. Any
    * other type id throws IllegalArgumentException.
    */
   public static Ref toEffectiveWSDLRef(Ref ref) {
      if (!ref.getTypeId().equals("ProxyService") && !ref.getTypeId().equals("BusinessService")) {
         throw new IllegalArgumentException("Business Service or Proxy Service type expected '" + ref.getTypeId() + "' was found");
      } else {
         return Ref.makeResourceRef("RuntimeEffectiveWSDLDerivedType", ref.getParentRef(), ref.getLocalName() + '.' + ref.getTypeId());
      }
   }

   public static Ref toServiceRef(Ref effWsdlRef) {
      if (!effWsdlRef.getTypeId().equals("RuntimeEffectiveWSDLDerivedType")) {
         throw new IllegalArgumentException("Effective WSDL type expected '" + effWsdlRef.getTypeId() + "' was found");
      } else {
         // The last dot is used because the type-id suffix contains none, so "a.b.BusinessService"
         // splits into local name "a.b" and type "BusinessService".
         int index = effWsdlRef.getLocalName().lastIndexOf('.');
         if (index == -1) {
            throw new IllegalArgumentException("Malformed reference to Effective WSDL object. Separator '.' not found.");
         } else {
            String originalLocalName = effWsdlRef.getLocalName().substring(0, index);
            String originalTypeId = effWsdlRef.getLocalName().substring(index + 1);
            // A well-formed name with the wrong suffix, such as "Orders.XQuery", is rejected here
            // rather than producing a ref of an unexpected type.
            if (!originalTypeId.equals("ProxyService") && !originalTypeId.equals("BusinessService")) {
               throw new IllegalArgumentException("Business Service or Proxy Service type expected '" + originalTypeId + "' was found");
            } else {
               return Ref.makeResourceRef(originalTypeId, effWsdlRef.getParentRef(), originalLocalName);
            }
         }
      }
   }

   /**
    * Takes a service ref, not a derived one. It returns null when the derived resource manager
    * rejects the converted ref, and otherwise computes the data anew on every call.
    */
   public static RuntimeEffectiveWSDL getDerivedType(Ref ref) throws NotFoundException {
      Ref effectiveWSDLRef = toEffectiveWSDLRef(ref);
      return ALSBConfigService.get().getDerivedResourceManager().isValidRef(effectiveWSDLRef) ? (new RuntimeEffectiveWSDLDTD()).computeData(effectiveWSDLRef) : null;
   }

   @Override
   public RuntimeEffectiveWSDL computeData(Ref effWsdlRef) throws NotFoundException {
      // The incoming ref is the derived one, so it is converted back before any lookup. A
      // malformed ref fails here with IllegalArgumentException, before the NotFoundException
      // checks run.
      Ref ref = toServiceRef(effWsdlRef);
      if (!canCompute(ref)) {
         throw new NotFoundException("Can not compute effective WSDL for : " + ref);
      } else {
         String typeId = ref.getTypeId();

         try {
            if (!"ProxyService".equals(typeId) && !"BusinessService".equals(typeId)) {
               throw new NotFoundException("Can not create effective WSDL for type : " + typeId);
            } else {
               return createEffectiveWSDLForService(ref);
            }
         } catch (Exception e) {
            // A NotFoundException thrown inside the try, including the one built just above, is
            // rethrown as is. Every other exception is wrapped in RuntimeException, keeping its
            // message and cause.
            if (e instanceof NotFoundException) {
               throw (NotFoundException)e;
            } else {
               throw new RuntimeException(e.getMessage(), e);
            }
         }
      }
   }

   /**
    * Checks only that the service ref is valid, not canCompute. A malformed derived ref throws
    * instead of returning false.
    */
   public boolean isValidRef(Ref effWsdlRef) {
      Ref resourceRef = toServiceRef(effWsdlRef);
      return isValidReference(resourceRef);
   }

   /**
    * Both the service ref's validity and the policy type's ability to compute must hold.
    */
   public static boolean canCompute(Ref resourceRef) {
      return isValidReference(resourceRef) && RuntimeEffectiveWSPolicyDTD.canCompute(resourceRef);
   }

   public static boolean isValidReference(Ref resourceRef) {
      return RuntimeEffectiveWSPolicyDTD.isValidReference(resourceRef);
   }

   private RuntimeEffectiveWSDL createEffectiveWSDLForService(Ref ref) throws Exception {
      ServiceDefinition svcDef = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, true);
      int bindingType = svcDef.getCoreEntry().getBinding().getType().intValue();
      // Abstract XML and mixed bindings never get policies inlined, even when a runtime policy and
      // a WSDL exist.
      boolean canHaveTransPolicies_NoWSDL = bindingType == ServiceTypeChoice.INT_ABSTRACT_XML || bindingType == ServiceTypeChoice.INT_MIXED;
      EffectiveWSDL effWsdl = CommonServiceRepository.getEffectiveWSDL(ref);
      // A WSDL that failed to build surfaces as NotFoundException, carrying the original cause.
      if (effWsdl.isInError()) {
         throw new NotFoundException("Effective WSDL is in error.", effWsdl.getCause());
      } else {
         // There are three outcomes. With no derived policy, a fallback policy is fetched and the
         // WSDL stays unchanged. With a policy whose conditions all hold, the policy is inlined.
         // Otherwise both are returned as loaded.
         RuntimeEffectiveWSPolicy effPolicy = RuntimeEffectiveWSPolicyDTD.getDerivedType(ref);
         if (effPolicy != null) {
            RuntimePolicyInfo runtimeWSPolicy = effPolicy.getRuntimeWSPolicy();
            if (runtimeWSPolicy != null && !canHaveTransPolicies_NoWSDL && effWsdl.getWsdl() != null) {
               WebServicePolicyConfiguration policyconfig = effWsdl.getWSPolicyConfiguration();
               WSSProvider wssProvider;
               SecurityEffectivePolicyProvider effPolicyProvider;
               WsdlDefinitions runtimeWSDLDef;
               // When a policy configuration is present, its mode selects the provider, and
               // inlining happens only for SOAP bindings. Without one, WLS WSDL policy attachment
               // mode is used for every binding that reaches this point.
               if (policyconfig != null) {
                  if (isWSDLSupportedForType(svcDef.getCoreEntry().getBinding())) {
                     PolicyBindingMode bm = policyconfig.getMode();
                     wssProvider = WSSProviderFactory.getProvider(bm);
                     effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(bm);
                     runtimeWSDLDef = effPolicyProvider.inlinePolicies(effWsdl.getWsdl(), effWsdl.getPort(), effPolicy);
                     // A null result from inlinePolicies keeps the WSDL as loaded rather than
                     // replacing it.
                     if (runtimeWSDLDef != null) {
                        effWsdl = EffectiveWSDLDTD.updateWsdlDefinition(effWsdl, runtimeWSDLDef);
                     }
                  }
               } else {
                  // Same steps as the configured branch, but with the mode fixed and no
                  // binding-type check.
                  wssProvider = WSSProviderFactory.getProvider(PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS);
                  effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS);
                  runtimeWSDLDef = effPolicyProvider.inlinePolicies(effWsdl.getWsdl(), effWsdl.getPort(), effPolicy);
                  if (runtimeWSDLDef != null) {
                     effWsdl = EffectiveWSDLDTD.updateWsdlDefinition(effWsdl, runtimeWSDLDef);
                  }
               }
            }
         } else {
            // With no derived policy, the effective policy comes from the WLS attachment provider
            // instead, and the WSDL is not modified.
            WSSProvider wssProvider = WSSProviderFactory.getProvider(PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS);
            SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS);
            effPolicy = effPolicyProvider.getRuntimeEffectivePolicy(ref);
         }

         return new RuntimeEffectiveWSDL(effWsdl, effPolicy);
      }
   }

   /**
    * Same checks as computeData, but it takes a service ref directly. PolicyAdvertisementException
    * is also passed through unwrapped, so callers can tell advertisement failures apart.
    */
   public static Definition getOwsmAdvertisedWsdlforSvc(Ref ref, boolean isOraWsdl, Map props) throws NotFoundException, PolicyAdvertisementException {
      if (!canCompute(ref)) {
         throw new NotFoundException("Can not compute effective WSDL for : " + ref);
      } else {
         String typeId = ref.getTypeId();

         try {
            if (!"ProxyService".equals(typeId) && !"BusinessService".equals(typeId)) {
               throw new NotFoundException("Can not create effective WSDL for type : " + typeId);
            } else {
               return createOwsmAdvertisedWSDLForService(ref, isOraWsdl, props);
            }
         } catch (Exception e) {
            if (e instanceof NotFoundException) {
               throw (NotFoundException)e;
            } else if (e instanceof PolicyAdvertisementException) {
               throw (PolicyAdvertisementException)e;
            } else {
               throw new RuntimeException(e.getMessage(), e);
            }
         }
      }
   }

   private static Definition createOwsmAdvertisedWSDLForService(Ref ref, boolean isOraWsdl, Map props) throws Exception {
      // Stays null whenever any condition below fails, and a null value turns into the
      // NotFoundException at the end.
      Definition owsmAdvertisedWsdl = null;
      EffectiveWSDL effWsdl = CommonServiceRepository.getEffectiveWSDL(ref);
      if (effWsdl.isInError()) {
         throw new NotFoundException("Effective WSDL is in error.", effWsdl.getCause());
      } else {
         RuntimeEffectiveWSPolicy effPolicy = RuntimeEffectiveWSPolicyDTD.getDerivedType(ref);
         if (effPolicy != null) {
            RuntimePolicyInfo runtimeWSPolicy = effPolicy.getRuntimeWSPolicy();
            if (runtimeWSPolicy != null && effWsdl.getWsdl() != null) {
               WebServicePolicyConfiguration policyconfig = effWsdl.getWSPolicyConfiguration();
               if (policyconfig != null) {
                  // When isOraWsdl is false, only WSM custom policy binding mode is accepted. When
                  // it is true, any configured mode proceeds.
                  if (!isOraWsdl && policyconfig.getMode() != PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS) {
                     throw new NotFoundException("Service is not configured with Owsm Policies.");
                  }

                  ServiceDefinition svcDef = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, true);
                  // SOAP bindings go through the WSM provider so that policies are advertised.
                  // Other bindings get the stored WSDL converted to WSDL4J without any policy
                  // content.
                  if (isWSDLSupportedForType(svcDef.getCoreEntry().getBinding())) {
                     WSSProvider wssProvider = WSSProviderFactory.getProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
                     SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
                     owsmAdvertisedWsdl = effPolicyProvider.getOwsmSvcWsdl(effWsdl.getWsdl(), effWsdl.getPort(), effPolicy, isOraWsdl, props);
                  } else {
                     owsmAdvertisedWsdl = getWSDLinWSDL4jFormat(effWsdl.getWsdl());
                  }
               }
            }
         }

         // Null means one of these was missing: a derived policy, its runtime policy, the WSDL, or
         // the policy configuration.
         if (owsmAdvertisedWsdl == null) {
            throw new NotFoundException("Service is not configured with Owsm Policies.");
         } else {
            return owsmAdvertisedWsdl;
         }
      }
   }

   /**
    * Like getOwsmAdvertisedWsdlforSvc, but it sends ABSTRACT_SOAP bindings, not SOAP ones, to the
    * WSM provider and asks it not to advertise identity. A PolicyAdvertisementException is not
    * declared here, so it would reach callers wrapped in RuntimeException.
    */
   public static Definition getOwsmWsdlforAnySoap(Ref ref, boolean isOraWsdl, Map props) throws NotFoundException {
      if (!canCompute(ref)) {
         throw new NotFoundException("Can not compute effective WSDL for : " + ref);
      } else {
         String typeId = ref.getTypeId();
         if (!"ProxyService".equals(typeId) && !"BusinessService".equals(typeId)) {
            throw new NotFoundException("Can not create effective WSDL for type : " + typeId);
         } else {
            Definition owsmAdvertisedWsdl = null;

            try {
               EffectiveWSDL effWsdl = CommonServiceRepository.getEffectiveWSDL(ref);
               if (effWsdl.isInError()) {
                  throw new NotFoundException("Effective WSDL is in error.", effWsdl.getCause());
               } else {
                  RuntimeEffectiveWSPolicy effPolicy = RuntimeEffectiveWSPolicyDTD.getDerivedType(ref);
                  if (effPolicy != null) {
                     RuntimePolicyInfo runtimeWSPolicy = effPolicy.getRuntimeWSPolicy();
                     if (runtimeWSPolicy != null && effWsdl.getWsdl() != null) {
                        WebServicePolicyConfiguration policyconfig = effWsdl.getWSPolicyConfiguration();
                        if (policyconfig != null) {
                           if (!isOraWsdl && policyconfig.getMode() != PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS) {
                              throw new NotFoundException("Service is not configured with Owsm Policies.");
                           }

                           ServiceDefinition svcDef = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, true);
                           // Compares the binding's type object by reference with the
                           // ABSTRACT_SOAP constant, unlike isWSDLSupportedForType, which compares
                           // int values.
                           if (svcDef.getCoreEntry().getBinding().getType() == ServiceTypeChoice.ABSTRACT_SOAP) {
                              WSSProvider wssProvider = WSSProviderFactory.getProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
                              SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
                              // A map is created only when none was given. A caller-supplied map
                              // is changed in place, so the caller sees the added entry
                              // afterwards.
                              if (props == null) {
                                 props = new HashMap();
                              }

                              // Added to the properties forwarded to getOwsmSvcWsdl just below,
                              // with the string value "true".
                              props.put("wsm.dont.advertise.identity", "true");
                              owsmAdvertisedWsdl = effPolicyProvider.getOwsmSvcWsdl(effWsdl.getWsdl(), effWsdl.getPort(), effPolicy, isOraWsdl, props);
                           } else {
                              owsmAdvertisedWsdl = getWSDLinWSDL4jFormat(effWsdl.getWsdl());
                           }
                        }
                     }
                  }
               }
            } catch (Exception e) {
               // The NotFoundException thrown inside this try, for example when the WSDL is in
               // error or the mode is wrong, passes through. Anything else becomes a
               // RuntimeException.
               if (e instanceof NotFoundException) {
                  throw (NotFoundException)e;
               } else {
                  throw new RuntimeException(e.getMessage(), e);
               }
            }

            if (owsmAdvertisedWsdl == null) {
               throw new NotFoundException("Service is not configured with Owsm Policies.");
            } else {
               return owsmAdvertisedWsdl;
            }
         }
      }
   }

   /**
    * Converts the WebLogic WSDL model to a WSDL4J Definition by writing it to memory as UTF-8 and
    * parsing the bytes back. The cast requires the given definitions to be a
    * WsdlDefinitionsBuilder; otherwise it fails with ClassCastException.
    */
   private static Definition getWSDLinWSDL4jFormat(WsdlDefinitions wsdl) throws IOException, WsdlException, WSDLException {
      String xmlEncoding = "UTF-8";
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ((WsdlDefinitionsBuilder)wsdl).write(baos, (String)null, xmlEncoding);
      ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
      InputSource is = new InputSource(bais);
      // The null argument means the reader gets no document base URI, only the in-memory stream.
      return WSDLFactory.newInstance().newWSDLReader().readWSDL((String)null, is);
   }

   private static boolean isWSDLSupportedForType(BindingType type) {
      int btVal = type.getType().intValue();
      // Only SOAP returns true. Every listed binding type, and any unlisted value through default,
      // returns false.
      switch(btVal) {
      case ServiceTypeChoice.INT_SOAP:
         return true;
      case ServiceTypeChoice.INT_XML:
      case ServiceTypeChoice.INT_MIXED:
      case ServiceTypeChoice.INT_ABSTRACT_SOAP:
      case ServiceTypeChoice.INT_ABSTRACT_XML:
      default:
         return false;
      }
   }
}
