/*
 * Checks a service's web-service policy configuration before commit, adding cannot-commit
 * diagnostics to the supplied Diagnostics and returning false when a check fails. validatePolicy
 * runs in stages. First it checks operation-scoped bindings against the WSDL operations and checks
 * every bound reference against the policy repository. Next it marks the WSDL with a using-policy
 * extension and computes an effective policy through the WSS provider for the binding mode, then
 * checks its RM and security-policy assertions against the transport and the per-operation
 * bindings. Only when all of that passes does it compare the service security settings with the
 * SOAP or HTTP WSDL binding and merge in diagnostics from the per-definition validator. The public
 * static helpers build Diagnostic objects with code 0 from a message string or from a Loggable's
 * localized message.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.resources.wspolicy.WsPolicyRepository;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.binding.ServiceBinding;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.security.ServiceBindingHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.util.DiagnosticLocation;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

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
 * Validator for service policy attachments
 */
public class WLS92ServiceValidator
{
  /**
   * Validate the policy configuration of a service
   */
  public boolean validatePolicy(
      Ref serviceRef,                        // service Ref
      ServiceDefinition def,                 // ServiceDefinition
      boolean isProxy,
      WsdlDefinitions wsdlDef,               // <wsdl:definitions>
      WsdlBinding wsdlBinding,               // specified in <wsdl:binding>
      Map<String,WsdlBindingOperation> operations,         // operation name-> WsdlBindingOperation
      WebServicePolicyConfiguration policyConfig,
      String transportProviderId,
      Diagnostics diags,
      java.util.Locale locale)
  {
    // Failures here are collected rather than returned at once, so one call can report every
    // policy problem found before the check further down; nothing sets this back to true.
    boolean ok = true;
    // Set only when a bound policy reference is missing from the repository, and it makes the
    // method return before the WSDL is touched or an effective policy is computed.
    boolean hasBrokenPolicyRefs = false;

    // Without a core entry, both the policy location and the binding type are null, so the
    // operation-scoped checks below are skipped.
    ServiceEntry core = def.getCoreEntry();
    WSPolicyType wsPolicy = (core != null ? core.getWsPolicy() : null);
    BindingType bindingType = (core != null ? core.getBinding() : null);

    /*
     * Note: an operation is one-way if no <wsdl:output> is defined for it
     *
     *    <operation name="ping">
     *      <input .../>
     *    </operation>
     *
     */

    final ResourceDiagnosticLocation loc =
            new ResourceDiagnosticLocation(wsPolicy, "diagnostic.svc.policy.general");

    // check that operation-scoped policy bindings refer to operations in the WSDL and that referenced policies exist
    if (bindingType instanceof WebServiceBindingType ||
        bindingType instanceof AnySoapBindingType)
    {
        // Callers must pass the operation map for SOAP bindings; with assertions disabled, a null
        // map fails at the first operation-scoped lookup.
        assert(operations != null);
        // Only custom policy bindings carry per-scope bindings; other modes, such as WSDL policy
        // attachments, skip these checks entirely.
        if (policyConfig.getMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS) {
            final Map<PolicyScope, PolicyBinding> pbindings = policyConfig.getServicePolicyBindings();
            if (pbindings != null) {
                for (Map.Entry<PolicyScope, PolicyBinding> e : pbindings.entrySet()) {
                    PolicyScope scope = e.getKey();
                    if (scope instanceof OperationPolicyScope) {
                        final OperationPolicyScope opScope = (OperationPolicyScope)scope;
                        String operation = opScope.getOperation();
                        // Operation names are matched exactly against the map keys; for example, a
                        // binding for "ping" when the WSDL defines only "Ping" is reported as
                        // bound to an unknown operation.
                        WsdlBindingOperation op = operations.get(operation);
                        if (op == null) {
                            Loggable l = ServiceLogger.wspolicyBoundToUnknownOperationLoggable(operation);
                            addCannotCommit(loc, l, diags, locale);
                            ok = false;
                        } else {
                            OperationPolicyScope.Direction d = opScope.getDirection();
                            // A response (Outbound) policy needs a wsdl:output, and a one-way
                            // operation like the ping example above has none, so binding a
                            // response policy to it is an error.
                            if (d == OperationPolicyScope.Direction.Outbound &&
                                op.getOutput() == null) {
                                Loggable l = ServiceLogger.responseWsPolicyBoundToOneWayOperationLoggable(operation);
                                ok = addCannotCommit(loc, l, diags, locale);
                            }
                        }
                    }

                    // Policy references are checked for every entry, not only operation scopes, so
                    // a missing policy bound at service level is reported too.
                    PolicyBinding binding = e.getValue();
                    Set<Ref> refs = binding.getPolicyReferences();
                    if (refs != null) {
                        for (Ref policyRef : refs) {
                            // Each missing reference adds its own diagnostic at the general policy
                            // location, so two broken references produce two messages before the
                            // early return.
                            if (!WsPolicyRepository.get().exists(policyRef)) {
                                hasBrokenPolicyRefs = true;
                                String msg = "policy resource '" + policyRef.getFullName() + "' does not exist";
                                // TODO: message for referenced policy no longer exists
                                Loggable l = ServiceLogger.errorDuringEffectivePolicyComputationLoggable(serviceRef.getFullName(), msg);
                                ok = addCannotCommit(loc, l, diags, locale);
                            }
                        }
                    }
                }
            }
        }
    }

    if (hasBrokenPolicyRefs)
    {
        return false;
    }

    // the <using-policy> extension in WSDL needs to be set
    final boolean firsttime = !hasUsingPolicyExtension(wsdlDef);
    // The WSDL definitions object is changed in place before the effective policy is computed from
    // it; when the extension is already set, nothing changes.
    if (firsttime)
        addUsingPolicyExtension(wsdlDef);

    final ServiceEffectivePolicy effectivePolicy;
    try {
        // The provider and its effective-policy provider are both selected by the binding mode of
        // the configuration.
        final WSSProvider wssProvider = WSSProviderFactory.getProvider(policyConfig.getMode());
        final SecurityEffectivePolicyProvider effPolicyProvider = wssProvider.getSecurityEffectivePolicyProvider(policyConfig.getMode());
        final ServiceBinding secSvcBinding = ServiceBindingHelper.toServiceBinding(bindingType);

        // A null result is accepted, and the three flags below then all read false.
        effectivePolicy = effPolicyProvider.getEffectivePolicy(policyConfig, secSvcBinding, wsdlDef);
    } catch (PolicyAdvertisementException e) {
        Loggable l = ServiceLogger.errorDuringEffectivePolicyComputationLoggable(serviceRef.getFullName(),
                                                                                 e.getMessage());
        // A computation failure ends validation at once, attaching the exception to the diagnostic
        // and returning false.
        return addCannotCommit(loc, l, e, diags, locale);
    }

    boolean hasRMPolicy = (effectivePolicy != null ? effectivePolicy.hasRMPolicy() : false);
    boolean hasBeaWsspPolicy = (effectivePolicy != null ? effectivePolicy.hasBeaWsspAssertions() : false);
    boolean hasWssp12Policy = (effectivePolicy != null ? effectivePolicy.hasWssp12Assertions() : false);

    // Per the inline note, "ws" is the reliable-messaging transport: such services must carry an
    // RM policy and must not use BEA WSSP assertions, and both problems are reported if both
    // occur.
    if ("ws".equals(transportProviderId)) { // wsrm-application-transport
        if (!hasRMPolicy) {
            Loggable l = ServiceLogger.rmPolicyRequiredLoggable(serviceRef.getFullName());
            addCannotCommit(loc, l, diags, locale);
            ok = false;
        }
        if (hasBeaWsspPolicy) {
            Loggable l = ServiceLogger.beaWsspPolicyNotAllowedInWsrmServiceLoggable();
            addCannotCommit(loc, l, diags, locale);
            ok = false;
        }
    } else { // http or https or anything else

        // For any other transport id, including null, WSSP 1.2 assertions and RM assertions are
        // both rejected, while BEA WSSP assertions are allowed.
        if (hasWssp12Policy) {
            // 1.2 policies are allowed only when a service has wsrm-application-transport transport.
            Loggable l = ServiceLogger.wssp12PolicyNotAllowedLoggable();
            addCannotCommit(loc, l, diags, locale);
            ok = false;
        }
        if (hasRMPolicy) {
            // RM assertions are allowed only when a service has wsrm-application-transport transport.
            Loggable l = ServiceLogger.rmPolicyNotAllowedLoggable();
            addCannotCommit(loc, l, diags, locale);
            ok = false;
        }
    }

    // it is not valid to refer to an RM assertion under an operation-specific policy binding.
    // WS-RM only needs to be configured globally
    if (hasRMPolicy &&
        policyConfig != null &&
        policyConfig.getMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS)
    {
        // Reached only when the effective policy has RM assertions under custom bindings; each
        // operation-scoped binding is then scanned for RM, both in its policy references and in
        // its predefined policy names.
        final Map<PolicyScope, PolicyBinding> pbindings = policyConfig.getServicePolicyBindings();

        if (pbindings != null) {

            // Predefined policies are known only by name, so RM among them is detected by
            // membership in the registry's list of predefined RM policies rather than by reading
            // their assertions.
            List<String> ootbRMPolicies = WsPolicyRepository.get().getWsPolicyRegistry().getRMPredefinedPolicies();

            for (Map.Entry<PolicyScope, PolicyBinding> e : pbindings.entrySet()) {
                PolicyScope scope = e.getKey();
                if (scope instanceof OperationPolicyScope) {
                    final OperationPolicyScope opScope = (OperationPolicyScope)scope;
                    String operation = opScope.getOperation();

                    PolicyBinding binding = e.getValue();
                    Set<Ref> refs = binding.getPolicyReferences();
                    if (refs != null) {
                        for (Ref policyRef : refs) {
                            boolean hasRM = false;

                            try {
                                // A NotFoundException leaves hasRM false; missing references have
                                // already caused the early return above.
                                hasRM = WsPolicyRepository.get().hasRMAssertions(policyRef);
                            } catch(NotFoundException ex) {
                                // a missing policy is treated as having no RM assertions
                            }

                            if (hasRM) {
                                Loggable l = ServiceLogger.rmPolicyCannotBeBoundToOperationLoggable(operation);
                                ok = addCannotCommit(loc, l, diags, locale);
                            }
                        }
                    }

                    Set<String> pp = binding.getPredefinedPolicies();
                    if (pp != null) {
                        for (String policy : pp) {
                            boolean hasRM = (ootbRMPolicies != null && ootbRMPolicies.contains(policy));
                            if (hasRM) {
                                Loggable l = ServiceLogger.rmPolicyCannotBeBoundToOperationLoggable(operation);
                                ok = addCannotCommit(loc, l, diags, locale);
                            }
                        }
                    }
                }
            }
        }
    }

    // The security checks below run only on a configuration with no policy errors, so their
    // mismatches are never mixed with the errors reported above.
    if (!ok) {
        return ok; // return immediately if there are errors
    }

    // valid WSDL and policy config but not broken edges, i.e., policy or policy binding cannot be found.

    // check if security settings on service conflict with any other settings
    final ServiceSecurity security = core.getSecurity();
    // Only BEA WSSP assertions count as web-service security policy here; WSSP 1.2 assertions do
    // not satisfy the checks below.
    final boolean hasWebServiceSecurityPolicy = (effectivePolicy != null) && effectivePolicy.hasBeaWsspAssertions();

    // With no WSDL binding, or one that is neither SOAP nor HTTP, the security checks are skipped
    // and the method returns true.
    if (wsdlBinding != null) {
        if (WsdlDefinitionHelper.isSoap(wsdlBinding)) {  // have SOAP binding

            if (security != null) {
                // business service cannot specify an inbound identity
                if (security.isSetInboundWss())
                {
                    // These security checks return at the first mismatch, so at most one such
                    // diagnostic is added; for example, a business service with inbound WSS stops
                    // here even if it also has a service account.
                    if (!isProxy)
                    {
                        ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.wss.inbound");
                        Loggable l = ServiceLogger.mismatchInboundBusinessServiceLoggable();
                        addCannotCommit(loc1, l, diags, locale);
                        return false;
                    }
                    else if (!hasWebServiceSecurityPolicy)
                    {
                        ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
                        Loggable l = ServiceLogger.wssProxyMissingWSSPolicyLoggable(serviceRef.getFullName());
                        addCannotCommit(loc1, l, diags, locale);
                        return false;
                    }
                }

                // proxy service cannot specify a service account
                if (isProxy)
                {
                    if (security.isSetWssUsernameTokenAccount())
                    {
                        ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
                        Loggable l = ServiceLogger.mismatchServiceAccountProxyServiceLoggable();
                        addCannotCommit(loc1, l, diags, locale);
                        return false;
                    }
                }

                // business service with Service Account must have WebServiceSecuritypolicy
                if (security.isSetWssUsernameTokenAccount()) {
                    // A proxy with a service account has already returned above, so in practice
                    // this applies only to business services.
                    if (!isProxy && !hasWebServiceSecurityPolicy) {
                        ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
                        Loggable l = ServiceLogger.bizServiceHasWssSvcAcctButNoWSSPolicyLoggable(serviceRef.getFullName());
                        addCannotCommit(loc1, l, diags, locale);
                        return false;
                    }
                }

            }

            // check WSDL and policy settings.
            ServicePolicyConfigManager.Validator wssValidator = ServicePolicyConfigManager.getValidator(def);
            // This validator returns its own list instead of writing into diags, and its entries
            // are copied in below.
            List<Diagnostic> wssDiagnostics = wssValidator.validatePolicy(serviceRef, def, effectivePolicy, operations, locale);

            if (wssDiagnostics != null && !wssDiagnostics.isEmpty())
            {
                XmlObject xml = core.isSetSecurity() ? core.getSecurity() : core;
                for (Diagnostic d : wssDiagnostics)
                {
                    Object addLocation = d.getLocation();
                    // A diagnostic without a DiagnosticLocation is moved onto the security
                    // element, or onto the core entry when security is unset. It keeps its
                    // original location object as detail, along with its severity, code, message
                    // and exception.
                    if (!(addLocation instanceof DiagnosticLocation))
                    {
                        ResourceDiagnosticLocation loc1 = new ResourceDiagnosticLocation(xml, "diagnostic.svc.security.general");
                        loc1.setDetail(addLocation);
                        Diagnostic consoleDiagnostic = new Diagnostic(d.getSeverity(),
                                                                      d.getUserSeverity(),
                                                                      d.getCode(),
                                                                      loc1,
                                                                      d.getMessage(),
                                                                      (Exception) d.getException());
                        diags.add(consoleDiagnostic);
                    }
                    else
                    {
                        diags.add(d);
                    }
                }
            }
        }  // end of validation on SOAP binding
        else if (WsdlDefinitionHelper.isHttp(wsdlBinding)) {

            // HTTP bindings reject any inbound WSS or service-account setting, and any BEA WSSP
            // assertion in the effective policy; both cases give the same message at different
            // locations.
            if (security != null && (security.isSetInboundWss() || security.isSetWssUsernameTokenAccount()))
            {
                ResourceDiagnosticLocation loc1 =
                        new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
                Loggable l = ServiceLogger.noSecurityAllowedXmlServiceLoggable();
                addCannotCommit(loc1, l, diags, locale);
                return false;
            }

            if (hasWebServiceSecurityPolicy) {
                ResourceDiagnosticLocation loc1 =
                        new ResourceDiagnosticLocation(security, "diagnostic.svc.policy.settings");
                Loggable l = ServiceLogger.noSecurityAllowedXmlServiceLoggable();
                addCannotCommit(loc1, l, diags, locale);
                return false;
            }
        }
    }

    return true;
  }

  private static boolean hasUsingPolicyExtension(WsdlDefinitions def) {
    // A null narrow result means the definitions have no such extension; an extension that is
    // present but not set also counts as absent.
    UsingPolicy usingPolicy = UsingPolicy.narrow(def);
    return (usingPolicy != null && usingPolicy.isSet());
  }

  private static void addUsingPolicyExtension(WsdlDefinitions def) {
    UsingPolicy usingPolicy = UsingPolicy.narrow(def);
    // Covers both absent cases: it creates an enabled extension when none exists, or enables an
    // existing one that is unset.
    if (usingPolicy == null) {
      def.putExtension(new UsingPolicy(true));
    } else if (!usingPolicy.isSet()) {
      usingPolicy.enableUsingPolicy();
    }
  }

  private static Diagnostic createCannotCommitDiagnostic(String msg, DiagnosticLocation loc) {
    // A null message yields no diagnostic at all, rather than one without text.
    return (msg != null ? Diagnostic.mkCannotCommit(0, loc, msg, null) : null);
  }

  public static Diagnostic createCannotCreateDiagnostic(String msg, DiagnosticLocation loc) {
    return (msg != null ? Diagnostic.mkCannotCreate(0, loc, msg, null) : null);
  }

  public static Diagnostic createCannotCommitDiagnostic(DiagnosticLocation loc, Loggable l, Locale locale) {
    // Unlike the String overloads, a null Loggable still produces a diagnostic, with a null
    // message.
    String msg = (l != null ? l.getMessage(locale) : null);
    return Diagnostic.mkCannotCommit(0, loc, msg, null);
  }

  public static Diagnostic createCannotCommitDiagnostic(DiagnosticLocation loc, Loggable l, Exception ex, Locale locale) {
    String msg = (l != null ? l.getMessage(locale) : null);
    return Diagnostic.mkCannotCommit(0, loc, msg, ex);
  }

  public static Diagnostic createCannotCreateDiagnostic(DiagnosticLocation location, Loggable l, Exception e, Locale locale) {
    String msg = (l != null ? l.getMessage(locale) : null);
    return Diagnostic.mkCannotCreate(0, location, msg, e);
  }

  private boolean addCannotCommit(DiagnosticLocation location, Loggable l, Diagnostics diags, java.util.Locale locale) {
    // Records the diagnostic and returns false, so callers can write ok = addCannotCommit(...) to
    // add the diagnostic and fail in one step.
    String msg = (l != null ? l.getMessage(locale) : null);
    diags.add(Diagnostic.mkCannotCommit(0, location, msg, null));
    return false; // always false
  }

  private boolean addCannotCommit(DiagnosticLocation location, Loggable l, Exception e, Diagnostics diags, java.util.Locale locale) {
    String msg = (l != null ? l.getMessage(locale) : null);
    diags.add(Diagnostic.mkCannotCommit(0, location, msg, e));
    return false; // always false
  }

  private static boolean isSoap(WsdlBinding wsdlBinding) {
    // The SOAP 1.1 and 1.2 checks narrow the binding to each kind and treat a non-null result as a
    // match.
    return isSoap11(wsdlBinding) || isSoap12(wsdlBinding);
  }

  private static boolean isSoap11(WsdlBinding wsdlBinding) {
    SoapBinding soapBinding = SoapBinding.narrow(wsdlBinding);
    return (soapBinding != null);
  }

  private static boolean isSoap12(WsdlBinding wsdlBinding) {
    Soap12Binding soap12Binding = Soap12Binding.narrow(wsdlBinding);
    return (soap12Binding != null);
  }

  private static boolean isHttp(WsdlBinding wsdlBinding) {
    HttpBinding httpBinding = HttpBinding.narrow(wsdlBinding);
    return (httpBinding != null);
  }
}
