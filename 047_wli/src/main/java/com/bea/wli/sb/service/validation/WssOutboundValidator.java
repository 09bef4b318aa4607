/*
 * Checks outbound WS-Security settings for a proxy service that routes to a target service. It
 * confirms that the proxy's service provider holds the key-pair credentials the target's effective
 * policy needs, and it reports unknown policy assertions. A caller builds an instance with
 * createValidator, runs validate, and reads the results from the Diagnostics returned by
 * getDiagnostics. Checks run only when the proxy processes inbound WSS headers and the target uses
 * one of two WLS policy binding modes. They cover either the one static operation or every
 * operation in the target's effective WSDL. Findings become cannot-commit errors only for a static
 * operation with lax validation off, and warnings otherwise.
 */
package com.bea.wli.sb.service.validation;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.resources.wsdl.IncompleteEffectiveWSDLException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceProviderManager;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.util.Locale;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

/**
 * Helper Class to validate the service level WS-Security configuration
 * for outbound WSS validation.
 */
public final class WssOutboundValidator {

    private static final DebugLogger debug = ALSBDebug.getWssDebugLogger();
    /**
     * Boolean.getBoolean reads this system property once, when the class is initialized, so
     * changing it later has no effect on the flag below.
     */
    private static final String LAX_OUTBOUND_WSS_VALIDATION_PROPERTY = "com.bea.wli.sb.security.wss.LaxOutboundWssValidation";

    // Set the system property for this property to true if you
    // want to disable intensive security validation. The default is
    // strict validation.
    private static final boolean _laxOutboundValidation
            = Boolean.getBoolean(LAX_OUTBOUND_WSS_VALIDATION_PROPERTY);

    /**
     * Used only in hasCredentialForPurpose to reach the ServiceProviderManager; it is not
     * null-checked.
     */
    private final SecurityModule _sm;
    private final Ref _targetSvcRef;
    private final ServiceEntry _proxy;
    private final String _proxyName;
    private final String _targetName;
    /**
     * Null means all operations are validated. A non-null value also makes findings blocking
     * unless lax validation is set.
     */
    private final String _staticOperation;
    private final Locale _locale;
    private final Diagnostics _d;
    /**
     * The proxy's service provider reference. When it is null, each required credential is
     * reported as a missing service provider instead.
     */
    private final Ref _psp;

    /**
     * All arguments except sm and targetSvcRef are checked for null. targetSvcRef must still be
     * non-null because its full name is read below.
     */
    private WssOutboundValidator(SecurityModule sm, Ref proxySvcRef,
            ServiceEntry proxy, Ref targetSvcRef, String staticOperation,
            Locale locale, Diagnostics diags) {

        if(proxySvcRef == null)
            throw new IllegalArgumentException("null proxy service reference");

        if(proxy == null) 
            throw new IllegalArgumentException("null proxy ServiceEntry");

        if(diags == null)
            throw new IllegalArgumentException("null diagnostics");

        if(locale == null)
            throw new IllegalArgumentException("null locale");

        _sm = sm;
        _proxyName = proxySvcRef.getFullName();
        _proxy = proxy;
        _staticOperation = staticOperation;
        _d = diags;
        _locale = locale;
        _psp = XmlRefHelper.toRef(_proxy.getServiceProvider());

        _targetSvcRef = targetSvcRef;
        _targetName = _targetSvcRef.getFullName();
    }

    /**
     * The only way to build an instance; null proxy reference, proxy, diagnostics or locale throw
     * IllegalArgumentException.
     */
    public static WssOutboundValidator createValidator(SecurityModule sm,
            Ref proxySvcRef, ServiceEntry proxy, Ref targetSvcRef,
            String operation, boolean isOperationPassThru, Locale locale,
            Diagnostics diags) {
        return new WssOutboundValidator(sm, proxySvcRef, proxy, targetSvcRef, 
                operation, locale, diags);
    }

    /**
     * Returns the same Diagnostics given at construction, which validate fills in place.
     */
    public Diagnostics getDiagnostics() {
        return _d;
    }

    /**
     * Any Throwable, including the RuntimeException that hasCredentialForPurpose throws for a
     * dangling provider, becomes one cannot-commit diagnostic carrying its message. Diagnostics
     * added before the failure are kept.
     */
    public void validate() {
        try {
            validateInternal();
        } catch (Throwable t) {
            // Don't let just anything fall through and prevent other config
            // from loading.
            debug.debug("an error occurred during web service security service validation for service", t);
            _d.add(Diagnostic.mkCannotCommit(0, null,
                    ServiceLogger.wssValidationErrorLoggable(t.getMessage()).getMessage(_locale), null));
        }
    }

    private void validateInternal() {
        // Is the proxy pass-through?  If there's no WSS config, then it is.
        // FIXME: should there ever be no WSS config?
        if(isPassThru()) {
            return;
        }

        final ServiceEffectivePolicy policyInfo;
        final Set<String> operations;
        try {
            // A missing target or an incomplete effective WSDL ends validation with no diagnostic
            // added.
            final EffectiveWSDL effectiveWSDL = CommonServiceRepository.getLightweightEffectiveWSDL(_targetSvcRef);
            policyInfo = effectiveWSDL.getServiceEffectivePolicy();
            operations = effectiveWSDL.getOperationNames();
        } catch (NotFoundException e) {
            return;
        } catch (IncompleteEffectiveWSDLException e) {
            return;
        }

        if (policyInfo == null) {
            return;
        }

        // Targets in any other policy binding mode are not checked at all.
        if(policyInfo.getPolicyBindingMode() == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS ||
                policyInfo.getPolicyBindingMode() == PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS) {
            // validate https
            if (policyInfo.hasWssp12HttpsClientCertificateAssertion()) {
                // The HTTPS client-certificate check runs once, not per operation. It is labelled
                // with the static operation, or with "<all>" when there is none.
                validateProxyCredential(_staticOperation != null ? _staticOperation : "<all>",
                        ProxyServiceProvider.CredentialPurpose.SSL);
            }
            
            if(_staticOperation != null) {
                // A static operation that the target's WSDL does not define ends validation
                // silently.
                if (!operations.contains(_staticOperation)) {
                    return;
                }
                validateOperation(policyInfo, _staticOperation);
            } else {
                for(String operation : operations) {
                    validateOperation(policyInfo, operation);
                }
            }
        }
    }

    /**
     * For one operation: unknown assertions are reported first, then the request and response
     * policies decide which proxy credentials are required.
     */
    private void validateOperation(ServiceEffectivePolicy policyInfo,
            String operation) {
        if (operation == null) {
            throw new IllegalArgumentException();
        }

        final PolicyMetadata requestPolicy = policyInfo.getRequestEffectivePolicy(operation);
        final PolicyMetadata responsePolicy = policyInfo.getResponseEffectivePolicy(operation);

        // This runs before the security-policy test below, so unknown assertions are reported even
        // for operations with no WSS policy.
        checkUnknownAssertions(requestPolicy, operation);
        checkUnknownAssertions(responsePolicy, operation);

        if (!hasWssPolicy(requestPolicy) && !hasWssPolicy(responsePolicy)) {
            return;
        }

        // get the various facts that we need to know about the effective policy.
        boolean signedRequest = false;
        boolean encryptedResponse = false;
        if (requestPolicy != null) {
            signedRequest = requestPolicy.hasIntegrityAssertions();
        }

        if (responsePolicy != null) {
            encryptedResponse = responsePolicy.hasConfidentialityAssertions();
        }

        if (signedRequest) {
            validateProxyCredential(operation, ProxyServiceProvider.CredentialPurpose.DigitalSignature);
        }
        // At most one of these two credential checks runs. Example: a signed request with an
        // encrypted response checks only DigitalSignature, while an unsigned request with an
        // encrypted response checks Encryption.
        if (!signedRequest && encryptedResponse) {
            validateProxyCredential(operation, ProxyServiceProvider.CredentialPurpose.Encryption);
        }
        
        if (requestPolicy != null && requestPolicy.hasIdentityAssertions()) {
            boolean supportsUNT = requestPolicy.supportsUsernameToken();
            boolean supportsX509 = requestPolicy.supportsX509Token();
            boolean supportsSAML = requestPolicy.supportsSAMLToken();

            // Counts the supported identity token types. Example: X509 alone gives total 1 and
            // requires a signature credential, while UNT plus X509 gives 2 and requires nothing
            // here. If the request is also signed, DigitalSignature is checked a second time, so a
            // missing credential is reported twice.
            int total = (supportsUNT ? 1 : 0) + (supportsX509 ? 1 : 0) + (supportsSAML ? 1 : 0);
            if (total == 1 && supportsX509) {
                // Require certificate when it's the only supported token type
                validateProxyCredential(operation, ProxyServiceProvider.CredentialPurpose.DigitalSignature);
            }
        }
    }

    /**
     * Returns true when security settings are absent, or inbound WSS is absent or header
     * processing is off. A null security object returns true, so validation is skipped.
     */
    private boolean isPassThru() {
        final ServiceSecurity security = _proxy.getSecurity();
        if (security == null) {
            return true;
        }

        // A missing InboundWss section leaves this false, so the proxy counts as pass-through.
        boolean doInboundWss = false;
        final ServiceSecurity.InboundWss config = security.getInboundWss();
        if (config != null) {
            doInboundWss = config.getProcessWssHeader();
        }

        return !doInboundWss;
    }

    /**
     * Reports a missing provider when _psp is null; otherwise reports a missing key-pair
     * credential for the given purpose.
     */
    private void validateProxyCredential(String operation,
            ProxyServiceProvider.CredentialPurpose purpose) {
        if(purpose == null) throw new IllegalArgumentException("null purpose");

        if(_psp == null) {
            addMissingProxyServiceProviderError(operation, purpose);
            return;
        }

        if(!hasCredentialForPurpose(_psp, purpose)) {
            addMissingCredentialDiagnosticMsg(operation, purpose, _psp);
        }
    }

    /**
     * A NotFoundException for a dangling provider reference is rethrown unchecked and surfaces
     * through validate's catch as a cannot-commit diagnostic.
     */
    private boolean hasCredentialForPurpose(Ref provider,
            ProxyServiceProvider.CredentialPurpose purpose) {
        if (provider == null) {
            return false;
        }

        try {
            final ServiceProviderManager spm = _sm.getServiceProviderManager();
            return spm.hasKeyPairCredential(provider, purpose);
        } catch (NotFoundException e) {
            // Catches if the service provider is a dangling reference
            throw new RuntimeException(e);
        }

    }

    /**
     * Each unknown assertion QName adds its own diagnostic; a null set adds none.
     */
    private void checkUnknownAssertions(PolicyMetadata policy, String operation) {
        if (policy == null) {
            return;
        }

        if (policy.hasUnknownAssertions()) {
            Set<QName> unknownAssertions = policy.getUnknownAssertionQNames();
            if (unknownAssertions != null) {
                for (QName qn : unknownAssertions) {
                    addUnknownPolicyAssertionError(operation, qn);
                }
            }
        }
    }

    private boolean hasWssPolicy(PolicyMetadata policy) {
        return policy != null && policy.hasSecurityPolicy();
    }

    private void addMissingProxyServiceProviderError(String operation, ProxyServiceProvider.CredentialPurpose purpose) {
        final Loggable l;
        // The SSL message names only the proxy; the signature and encryption messages name the
        // target and the operation.
        switch(purpose) {
        case DigitalSignature:
            l = ServiceLogger.serviceProviderRequired_outbound_dsigLoggable(_targetName, operation);
            break;
        case Encryption:
            l = ServiceLogger.serviceProviderRequired_outbound_encryptionLoggable(_targetName, operation);
            break;
        case SSL:
            // FIXME: if the SSL validation is enabled for each protocol independently,
            // change this next line to take a specific protocol and give this log
            // method a better name.
            l = ServiceLogger.proxyMustHaveServiceProvider_sslLoggable(_proxyName);
            break;
        default:
            // Any purpose other than the three handled ones throws, and validate turns that into a
            // cannot-commit diagnostic.
            throw new IllegalStateException("unexpected purpose: " + purpose);
        }
        // Blocking only for a static operation with lax validation off. Example: with no static
        // operation, a missing provider is always a warning.
        if (_staticOperation != null && !_laxOutboundValidation) {
            _d.add(Diagnostic.mkCannotCommit(0, null,
                    l.getMessage(_locale), null));
        } else {
            _d.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
                    0, null, l.getMessage(_locale)));
        }
    }

    private void addMissingCredentialDiagnosticMsg(String operation,
            ProxyServiceProvider.CredentialPurpose purpose,
            final Ref psp) {
        final Loggable l;
        // Same message choice as for a missing provider, except that the SSL message also names
        // the provider's full name.
        switch(purpose) {
        case DigitalSignature:
            l = ServiceLogger.credentialRequired_outbound_dsigLoggable(_targetName, operation);
            break;
        case Encryption:
            l = ServiceLogger.credentialRequired_outbound_encryptionLoggable(_targetName, operation);
            break;
        case SSL:
            // FIXME: if the SSL validation is enabled for each protocol independently,
            // change this next line to take a specific protocol and give this log
            // method a better name.
            l = ServiceLogger.proxyServiceProviderMustHaveSSLCredentialLoggable(_proxyName, psp.getFullName());
            break;
        default:
            throw new IllegalStateException("unexpected purpose: " + purpose);
        }

        // Same severity rule as addMissingProxyServiceProviderError.
        if (_staticOperation != null && !_laxOutboundValidation) {
            _d.add(Diagnostic.mkCannotCommit(0, null,
                    l.getMessage(_locale), null));
        } else {
            _d.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
                    0, null, l.getMessage(_locale)));
        }
    }

    private void addUnknownPolicyAssertionError(String operation, QName qname) {
        // The unknown assertion is identified in the message by its QName string form.
        final Loggable l = ServiceLogger.outbound_wss_validation_unknownWSPolicyAssertionLoggable(_targetName, operation, qname.toString());
        if (_staticOperation != null && !_laxOutboundValidation) {
            _d.add(Diagnostic.mkCannotCommit(0, null,
                    l.getMessage(_locale), null));
        } else {
            // don't block service creation if there's nothing explicitly wrong
            // that the user told us to do.
            _d.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning,
                    0, null, l.getMessage(_locale)));
        }
    }
}
