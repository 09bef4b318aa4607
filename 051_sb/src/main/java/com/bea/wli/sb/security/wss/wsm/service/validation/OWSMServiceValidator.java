/*
 * Validates the web-service policy setup of a proxy or business service whose policies are managed
 * through OWSM, and records every problem in the caller's Diagnostics. validatePolicy runs in
 * stages. First it checks custom policy bindings for operation scope and for unknown or disabled
 * policy ids, and stops if any id is unknown. Next it marks the WSDL as using policies, computes
 * the effective policy and rejects unsupported features and transports. Then it checks HTTP token
 * assertions against the endpoint's HTTP authentication settings. If no stage-setting error
 * occurred, it checks the service security config, runs the per-definition WSS validator and has
 * the policy manager validate the attachment. The static and private helpers build cannot-commit,
 * cannot-create and warning diagnostics from localized Loggable messages.
 */
package com.bea.wli.sb.security.wss.wsm.service.validation;

import com.bea.alsb.security.owsm.sdkadapter.PolicyAssertionHelper;
import com.bea.alsb.security.owsm.sdkadapter.advertisement.OWSMNormalizedPolicy;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.messages.OwsmLogger;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.PolicyFilter;
import com.bea.wli.sb.security.wss.PolicyManagementException;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.OperationPolicyScope;
import com.bea.wli.sb.service.PolicyBinding;
import com.bea.wli.sb.service.PolicyScope;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.ServiceEndpointPolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServiceBindingHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.http.AuthenticationConfigurationType;
import com.bea.wli.sb.transports.http.CustomTokenAuthenticationType;
import com.bea.wli.sb.transports.http.HttpBasicAuthenticationType;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpInboundPropertiesType;
import com.bea.wli.sb.transports.http.HttpOutboundPropertiesType;
import com.bea.wli.sb.transports.http.SSLClientAuthenticationType;
import com.bea.wli.sb.util.DiagnosticLocation;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;
import com.bea.wli.sb.wspolicy.IPolicyAssertion;
import com.bea.wli.sb.wspolicy.PolicyInfo;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.http.HttpBinding;
import weblogic.wsee.wsdl.soap11.SoapBinding;
import weblogic.wsee.wsdl.soap12.Soap12Binding;

/**
 * Stateless validator: all inputs come in as arguments and all results go into the passed
 * Diagnostics, so one instance can be reused.
 */
public class OWSMServiceValidator {
   public OWSMServiceValidator() {
   }

   /**
    * Returns false when a blocking problem stops validation early or the ok flag was cleared;
    * otherwise it returns true after the attachment check. Some HTTP token checks add
    * cannot-commit diagnostics without clearing ok, so callers must inspect diags as well as the
    * return value.
    */
   public boolean validatePolicy(Ref serviceRef, ServiceDefinition def, boolean isProxy, WsdlDefinitions wsdlDef, WsdlBinding wsdlBinding, Map<String, WsdlBindingOperation> operations, WebServicePolicyConfiguration policyConfig, String transportProviderId, Diagnostics diags, Locale locale) {
      // The provider and its policy manager are selected by the configured binding mode, and both
      // are used again in the later stages.
      WSSProvider owsmProvider = WSSProviderFactory.getProvider(policyConfig.getMode());
      PolicyManager _owsmPM = owsmProvider.getPolicyManager();
      boolean ok = true;
      boolean hasBrokenPolicyRefs = false;
      ServiceEntry core = def.getCoreEntry();
      WSPolicyType wsPolicy = core != null ? core.getWsPolicy() : null;
      BindingType bindingType = core != null ? core.getBinding() : null;
      // Default location for general policy diagnostics; when the core entry is null it is built
      // on a null policy object.
      ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(wsPolicy, "diagnostic.svc.policy.general");
      if (bindingType instanceof WebServiceBindingType || bindingType instanceof AnySoapBindingType) {
         // Only WS and any-SOAP bindings carry per-operation data; the assertion is checked only
         // when JVM assertions are enabled.
         assert operations != null;

         // Per-scope binding checks apply only in custom-binding mode; in other modes this whole
         // block is skipped.
         if (policyConfig.getMode() == PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS) {
            Map<PolicyScope, PolicyBinding> pbindings = policyConfig.getServicePolicyBindings();
            if (pbindings != null && pbindings.size() > 0) {
               for (Map.Entry<PolicyScope, PolicyBinding> e : pbindings.entrySet()) {
                  PolicyScope scope = e.getKey();
                  // OWSM policies cannot be bound at operation scope
                  if ((Object) scope instanceof OperationPolicyScope) {
                     Loggable l = OwsmLogger.invalidBindingofOWSMPoliciesLoggable();
                     this.addCannotCommit(loc, l, diags, locale);
                     ok = false;
                     continue;
                  }

                  PolicyBinding binding = e.getValue();
                  Set<String> policies = binding.getPolicies();
                  if (policies != null) {
                     for (String policy : policies) {
                        try {
                           // An unknown id sets hasBrokenPolicyRefs, which forces the early return
                           // below, while ok is left as it is.
                           if (!_owsmPM.isSupportedPolicy(policy)) {
                              hasBrokenPolicyRefs = true;
                              Loggable l = OwsmLogger.invalidPolicyIdProvidedLoggable(policy);
                              this.addCannotCommit(loc, l, diags, locale);
                           } else if (!_owsmPM.getPolicyByID(policy).isEnabled()) {
                              Loggable l = OwsmLogger.policyDisabledLoggable(policy);
                              this.addWarning(loc, l, diags, locale);
                           }
                        } catch (PolicyManagementException pme) {
                           Loggable l = ServiceLogger.wssValidationErrorLoggable(pme.getMessage());
                           this.addCannotCommit(loc, l, diags, locale);
                           ok = false;
                        }
                     }
                  }
               }
            }
         }
      }

      // Unknown policy ids end validation here, before the WSDL is changed or an effective policy
      // is computed.
      if (hasBrokenPolicyRefs) {
         return false;
      } else {
         // The WSDL is given an enabled UsingPolicy extension before the effective policy is
         // computed against it.
         if (wsdlDef != null && !hasUsingPolicyExtension(wsdlDef)) {
            addUsingPolicyExtension(wsdlDef);
         }

         ServiceEffectivePolicy effectivePolicy;
         try {
            SecurityEffectivePolicyProvider effPolicyProvider = owsmProvider.getSecurityEffectivePolicyProvider(policyConfig.getMode());
            ServiceBinding secSvcBinding = ServiceBindingHelper.toServiceBinding(bindingType);
            // The effective policy combines the policy config, the security form of the binding
            // type and the WSDL.
            effectivePolicy = effPolicyProvider.getEffectivePolicy(policyConfig, secSvcBinding, wsdlDef);
         } catch (PolicyAdvertisementException e) {
            Loggable l = OwsmLogger.errorDuringEffectivePolicyComputationLoggable(serviceRef.getFullName(), e.getMessage());
            // A failed computation returns false at once, with the exception attached to the
            // diagnostic.
            return this.addCannotCommit(loc, l, e, diags, locale);
         }

         // Both flags are false when no effective policy was produced.
         boolean hasRMPolicy = effectivePolicy != null && effectivePolicy.hasRMPolicy();
         boolean hasMTOMPolicy = effectivePolicy != null && effectivePolicy.hasMTOMPolicy();
         // A transport provider id of "ws" is always rejected here, whatever policies are
         // attached.
         if ("ws".equals(transportProviderId)) {
            Loggable l = OwsmLogger.wsrmTransportNotSupportedLoggable();
            this.addCannotCommit(loc, l, diags, locale);
            ok = false;
         }

         if (hasMTOMPolicy) {
            Loggable l = OwsmLogger.mtomNotSupportedLoggable();
            this.addCannotCommit(loc, l, diags, locale);
            ok = false;
         }

         if (hasRMPolicy) {
            Loggable l = OwsmLogger.wsrmTransportNotSupportedLoggable();
            this.addCannotCommit(loc, l, diags, locale);
            ok = false;
         }

         // The effective policy is cast to the OWSM normalized form so that its policy infos and
         // their assertions can be scanned.
         OWSMNormalizedPolicy policy = (OWSMNormalizedPolicy)effectivePolicy.getServiceEffectivePolicy().getPolicy();
         Collection<PolicyInfo> infoCollection = policy.getPolicyInfos();
         // The comparison ignores case, so "HTTP" also takes the else branch.
         if (!"http".equalsIgnoreCase(transportProviderId)) {
            // HTTP token policies are only allowed on the http transport
            for (PolicyInfo pi : infoCollection) {
               Collection<IPolicyAssertion> policyAssertions = pi.getPolicyAssertions();
               for (IPolicyAssertion pa : policyAssertions) {
                  if (PolicyAssertionHelper.hasHttpTokenAssertion(pa)) {
                     Loggable l = OwsmLogger.invalidPolicyAttachedOnTransportLoggable(pi.getID(), transportProviderId);
                     this.addCannotCommit(loc, l, diags, locale);
                     // The break leaves only the assertion loop, so each policy info gives at most
                     // one diagnostic. Two infos with HTTP token assertions give two diagnostics,
                     // while one info with two such assertions gives one.
                     break;
                  }
               }
            }
         } else {
            String httpTokenPolicyId = null;
            IPolicyAssertion httpTokenPolicy = null;
            // Every HTTP token assertion found overwrites the earlier one, so with several such
            // policies only the last policy and assertion in iteration order are checked below.
            for (PolicyInfo pi : infoCollection) {
               Collection<IPolicyAssertion> policyAssertions = pi.getPolicyAssertions();
               for (IPolicyAssertion pa : policyAssertions) {
                  if (PolicyAssertionHelper.hasHttpTokenAssertion(pa)) {
                     httpTokenPolicyId = pi.getID();
                     httpTokenPolicy = pa;
                  }
               }
            }

            if (httpTokenPolicyId != null) {
               String authHdr = PolicyAssertionHelper.getAuthHeader(httpTokenPolicy);
               // Only a basic-auth header is accepted; any other header value is reported, and the
               // endpoint checks below still run.
               boolean isBasicAuth = PolicyAssertionHelper.isBasicAuthHeader(authHdr);
               if (!isBasicAuth) {
                  Loggable l = OwsmLogger.unsupportedAuthMethodInPolicyLoggable(httpTokenPolicyId, authHdr);
                  this.addCannotCommit(loc, l, diags, locale);
               }

               EndPointConfiguration epc = def.getEndpointConfig();
               HttpEndPointConfiguration httpConfig = null;
               // The provider-specific part may be a generic XmlObject. In that case it is
               // re-parsed as an HTTP endpoint configuration.
               XmlObject xbean = epc.getProviderSpecific();
               if (xbean instanceof HttpEndPointConfiguration) {
                  httpConfig = (HttpEndPointConfiguration)xbean;
               } else {
                  try {
                     httpConfig = HttpEndPointConfiguration.Factory.parse(xbean.newInputStream());
                  } catch (Exception e) {
                  }
               }

               if (httpConfig != null) {
                  if (isProxy) {
                     // Inbound HTTP checks apply only to proxies whose endpoint is inbound; the
                     // ACL check further down applies to every proxy.
                     if (epc.getInbound()) {
                        HttpInboundPropertiesType props = httpConfig.getInboundProperties();
                        if (props != null && props.isSetClientAuthentication()) {
                           AuthenticationConfigurationType configurationType = props.getClientAuthentication();
                           // Maps the configured client authentication type to a label for the
                           // message. Basic gives BASIC, SSL client gives CLIENT-CERT, custom
                           // token gives CUSTOM, and any other type stays UNKNOWN.
                           String auth = "UNKNOWN";
                           if ((Object) configurationType instanceof HttpBasicAuthenticationType) {
                              auth = "BASIC";
                           } else if ((Object) configurationType instanceof SSLClientAuthenticationType) {
                              auth = "CLIENT-CERT";
                           } else if ((Object) configurationType instanceof CustomTokenAuthenticationType) {
                              auth = "CUSTOM";
                           }

                           // Any transport-level client authentication together with an OWSM HTTP
                           // token policy cannot be committed.
                           Loggable l = OwsmLogger.transportAuthAndPolicyAttachedLoggable(auth, httpTokenPolicyId);
                           this.addCannotCommit(loc, l, diags, locale);
                        }

                        if (PolicyAssertionHelper.isSSLEnabled(httpTokenPolicy)) {
                           // Two-way SSL required by the policy is reported as unsupported.
                           if (PolicyAssertionHelper.isMutualAuthEnabled(httpTokenPolicy)) {
                              Loggable l = OwsmLogger.unsupportedTwoWaySSLOnOWSMPolicyLoggable(httpTokenPolicyId);
                              this.addCannotCommit(loc, l, diags, locale);
                           }

                           int bt = bindingType.getType().intValue();
                           // For XML, abstract XML or mixed service types, a policy that includes
                           // a timestamp over HTTPS is rejected.
                           if ((bt == ServiceTypeChoice.INT_XML || bt == ServiceTypeChoice.INT_ABSTRACT_XML || bt == ServiceTypeChoice.INT_MIXED) && PolicyAssertionHelper.isIncludeTimestampEnabled(httpTokenPolicy)) {
                              Loggable l = OwsmLogger.unsupportedTimestampOnHTTPSPolicyLoggable(httpTokenPolicyId);
                              this.addCannotCommit(loc, l, diags, locale);
                           }

                           // When the policy requires SSL, the proxy must have its use-HTTPS
                           // setting set; missing inbound properties count as unset.
                           if (props == null || !props.isSetUseHttps()) {
                              Loggable l = OwsmLogger.incompatibleSSLSetupOnProxyLoggable(httpTokenPolicyId);
                              this.addCannotCommit(loc, l, diags, locale);
                           }
                        }
                     }

                     // A transport-level access control policy on a proxy cannot be combined with
                     // an OWSM HTTP token policy.
                     ServiceSecurity svcSec = def.getCoreEntry().getSecurity();
                     if (svcSec != null) {
                        AccessControlPolicyBindingType acl = svcSec.getAccessControlPolicies();
                        if (acl != null && acl.isSetTransportLevelPolicy()) {
                           Loggable l = OwsmLogger.owsmTransportPolicyAndWLSAclNotSupportedLoggable(httpTokenPolicyId);
                           this.addCannotCommit(loc, l, diags, locale);
                        }
                     }
                  } else {
                     // For business services, any configured outbound HTTP authentication
                     // conflicts with the policy. The policy's auth header is used as the label in
                     // the message.
                     HttpOutboundPropertiesType props = httpConfig.getOutboundProperties();
                     if (props != null && props.isSetOutboundAuthentication()) {
                        Loggable l = OwsmLogger.transportAuthAndPolicyAttachedLoggable(authHdr, httpTokenPolicyId);
                        this.addCannotCommit(loc, l, diags, locale);
                     }
                  }
               }
            }
         }

         // Only problems that cleared ok stop here; diagnostics from the HTTP token checks do not.
         if (!ok) {
            return ok;
         } else {
            ServiceSecurity security = core.getSecurity();
            // Null effective policy counts as having no WS-Security policy.
            boolean hasWebServiceSecurityPolicy = effectivePolicy != null && effectivePolicy.hasSecurityPolicy();
            if (wsdlBinding != null) {
               if (WsdlDefinitionHelper.isSoap(wsdlBinding)) {
                  // SOAP-bound services have their security config cross-checked against the
                  // service kind and the effective policy.
                  if (security != null) {
                     if (security.isSetInboundWss()) {
                        // Inbound WSS settings are allowed only on proxies, so a business service
                        // fails at once.
                        if (!isProxy) {
                           ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.wss.inbound");
                           Loggable l = ServiceLogger.mismatchInboundBusinessServiceLoggable();
                           this.addCannotCommit(loc1, l, diags, locale);
                           return false;
                        }

                        // A proxy with inbound WSS settings must have a WS-Security policy in its
                        // effective policy.
                        if (!hasWebServiceSecurityPolicy) {
                           ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
                           Loggable l = ServiceLogger.wssProxyMissingWSSPolicyLoggable(serviceRef.getFullName());
                           this.addCannotCommit(loc1, l, diags, locale);
                           return false;
                        }
                     }

                     // On a SOAP binding a WSS username token account is always rejected, for
                     // proxies and business services alike.
                     if (security.isSetWssUsernameTokenAccount()) {
                        ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
                        Loggable l = ServiceLogger.mismatchServiceAccountProxyServiceLoggable();
                        this.addCannotCommit(loc1, l, diags, locale);
                        return false;
                     }
                  }

                  ServicePolicyConfigManager.Validator wssValidator = ServicePolicyConfigManager.getValidator(def);
                  // A null or empty diagnostic list means the definition-specific validator found
                  // nothing.
                  List<Diagnostic> wssDiagnostics = wssValidator.validatePolicy(serviceRef, def, effectivePolicy, operations, locale);
                  if (wssDiagnostics != null && !wssDiagnostics.isEmpty()) {
                     // Diagnostics lacking a location are tied to the security element when one is
                     // set, or else to the core entry.
                     XmlObject xml = core.isSetSecurity() ? core.getSecurity() : core;

                     for (Diagnostic d : wssDiagnostics) {
                        Object addLocation = d.getLocation();
                        // The original location is kept as detail on the new location, and
                        // severity, code, message and exception are copied over.
                        if (!(addLocation instanceof DiagnosticLocation)) {
                           // wrap diagnostics lacking a usable location into one pointing at the security config
                           ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(xml, "diagnostic.svc.security.general");
                           loc1.setDetail(addLocation);
                           Diagnostic consoleDiagnostic = new Diagnostic(d.getSeverity(), d.getUserSeverity(), d.getCode(), loc1, d.getMessage(), (Exception)d.getException());
                           diags.add(consoleDiagnostic);
                        } else {
                           diags.add(d);
                        }
                     }
                  }
               } else if (WsdlDefinitionHelper.isHttp(wsdlBinding)) {
                  // For HTTP-bound services, assertions that work only on SOAP messages conflict
                  // with any WSS settings or policy.
                  boolean _hasNonHttpTokenAssertions = effectivePolicy.hasAssertionSupportingOnlySOAPMsg();
                  if (security != null && _hasNonHttpTokenAssertions && (security.isSetInboundWss() || security.isSetWssUsernameTokenAccount())) {
                     ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
                     Loggable l = ServiceLogger.noSecurityAllowedXmlServiceLoggable();
                     this.addCannotCommit(loc1, l, diags, locale);
                     return false;
                  }

                  if (hasWebServiceSecurityPolicy && _hasNonHttpTokenAssertions) {
                     // This location is built on the security object, which may be null when only
                     // the effective policy has a security policy.
                     ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.policy.settings");
                     Loggable l = ServiceLogger.noSecurityAllowedXmlServiceLoggable();
                     this.addCannotCommit(loc1, l, diags, locale);
                     return false;
                  }
               }
            }

            // The filter selects server-side attachment for proxies and client-side attachment for
            // business services.
            PolicyFilter wsmFilter = new PolicyFilter();
            if (isProxy) {
               wsmFilter.attachTo = PolicyInfo.AttachTo.SERVER;
            } else {
               wsmFilter.attachTo = PolicyInfo.AttachTo.CLIENT;
            }

            try {
               // Only policies bound at the service endpoint scope are checked by the policy
               // manager.
               Set<String> polRefs = policyConfig.getPolicyBinding(ServiceEndpointPolicyScope.getInstance()).getPolicies();
               if (polRefs != null && polRefs.size() > 0) {
                  List<PolicyManager.ValidationError> vErrors = _owsmPM.validatePolicyAttachment(wsmFilter, serviceRef, polRefs);

                  for (PolicyManager.ValidationError vError : vErrors) {
                     // Each error becomes a cannot-commit diagnostic whose text joins the error
                     // code and message with a hyphen, for example "E1-bad assertion".
                     Loggable l = ServiceLogger.policyAttachValidationErrorLoggable(serviceRef.getFullName(), vError.getErrorCode() + "-" + vError.getErrorMessage());
                     this.addCannotCommit(loc, l, null, diags, locale);
                  }
               }

               // Returns true even when attachment errors were added above; those errors are
               // visible only through diags.
               return true;
            } catch (PolicyManagementException e) {
               Loggable l = ServiceLogger.wssValidationErrorLoggable(e.getMessage());
               // A policy manager failure during attachment validation returns false, with the
               // exception attached.
               return this.addCannotCommit(loc, l, e, diags, locale);
            }
         }
      }
   }

   /**
    * True only when the WSDL has a UsingPolicy extension and that extension is set.
    */
   private static boolean hasUsingPolicyExtension(WsdlDefinitions def) {
      UsingPolicy usingPolicy = UsingPolicy.narrow(def);
      return usingPolicy != null && usingPolicy.isSet();
   }

   /**
    * Adds an enabled extension when none exists, or enables an existing unset one; an extension
    * that is already set is left unchanged.
    */
   private static void addUsingPolicyExtension(WsdlDefinitions def) {
      UsingPolicy usingPolicy = UsingPolicy.narrow(def);
      if (usingPolicy == null) {
         def.putExtension(new UsingPolicy(true));
      } else if (!usingPolicy.isSet()) {
         usingPolicy.enableUsingPolicy();
      }

   }

   /**
    * Returns null instead of a diagnostic when there is no message, so callers must handle a null
    * result.
    */
   private static Diagnostic createCannotCommitDiagnostic(String msg, DiagnosticLocation loc) {
      return msg != null ? Diagnostic.mkCannotCommit(0, loc, msg, (Exception)null) : null;
   }

   /**
    * Same null-for-no-message rule as the commit variant, but builds a cannot-create diagnostic.
    */
   public static Diagnostic createCannotCreateDiagnostic(String msg, DiagnosticLocation loc) {
      return msg != null ? Diagnostic.mkCannotCreate(0, loc, msg, (Exception)null) : null;
   }

   /**
    * Unlike the string variants, a null Loggable still yields a diagnostic, with a null message.
    */
   public static Diagnostic createCannotCommitDiagnostic(DiagnosticLocation loc, Loggable l, Locale locale) {
      String msg = l != null ? l.getMessage(locale) : null;
      return Diagnostic.mkCannotCommit(0, loc, msg, (Exception)null);
   }

   /**
    * Same as the previous overload, but the exception is attached to the diagnostic.
    */
   public static Diagnostic createCannotCommitDiagnostic(DiagnosticLocation loc, Loggable l, Exception ex, Locale locale) {
      String msg = l != null ? l.getMessage(locale) : null;
      return Diagnostic.mkCannotCommit(0, loc, msg, ex);
   }

   /**
    * A cannot-create diagnostic carrying the localized message, or null when there is no Loggable,
    * plus the given exception.
    */
   public static Diagnostic createCannotCreateDiagnostic(DiagnosticLocation location, Loggable l, Exception e, Locale locale) {
      String msg = l != null ? l.getMessage(locale) : null;
      return Diagnostic.mkCannotCreate(0, location, msg, e);
   }

   /**
    * Always returns false so that callers can record a blocking problem and fail in one statement.
    */
   private boolean addCannotCommit(DiagnosticLocation location, Loggable l, Diagnostics diags, Locale locale) {
      String msg = l != null ? l.getMessage(locale) : null;
      diags.add(Diagnostic.mkCannotCommit(0, location, msg, (Exception)null));
      return false;
   }

   /**
    * Same as the four-argument form, with the exception kept on the diagnostic.
    */
   private boolean addCannotCommit(DiagnosticLocation location, Loggable l, Exception e, Diagnostics diags, Locale locale) {
      String msg = l != null ? l.getMessage(locale) : null;
      diags.add(Diagnostic.mkCannotCommit(0, location, msg, e));
      return false;
   }

   /**
    * Recorded as a valid diagnostic with Warning user severity, so it informs without blocking the
    * commit. The Loggable must not be null here.
    */
   private void addWarning(DiagnosticLocation location, Loggable l, Diagnostics diags, Locale locale) {
      diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, location, l.getMessage(locale)));
   }

   /**
    * A binding counts as SOAP when it narrows to either SOAP 1.1 or SOAP 1.2.
    */
   private static boolean isSoap(WsdlBinding wsdlBinding) {
      return isSoap11(wsdlBinding) || isSoap12(wsdlBinding);
   }

   /**
    * A non-null narrow result means the binding carries the SOAP 1.1 extension.
    */
   private static boolean isSoap11(WsdlBinding wsdlBinding) {
      return SoapBinding.narrow(wsdlBinding) != null;
   }

   /**
    * A non-null narrow result means the binding carries the SOAP 1.2 extension.
    */
   private static boolean isSoap12(WsdlBinding wsdlBinding) {
      return Soap12Binding.narrow(wsdlBinding) != null;
   }

   /**
    * A non-null narrow result means the binding carries the HTTP binding extension.
    */
   private static boolean isHttp(WsdlBinding wsdlBinding) {
      HttpBinding httpBinding = HttpBinding.narrow(wsdlBinding);
      return httpBinding != null;
   }
}
