/*
 * Checks a service definition's WS-Security settings against its effective WS-Policy and collects
 * the results as localized diagnostics. createValidator builds an instance, and the constructor
 * works out a set of flags from the core entry's security settings. It also resolves the service
 * key provider reference and obtains the service provider manager under the kernel identity.
 * validateWSSecurity first runs service-level checks, then per-operation checks, which differ for
 * proxies and business services. Every problem is appended to one shared list, so getDiagnostics
 * returns something meaningful only after validateWSSecurity has run.
 */
package com.bea.wli.sb.service.validation;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceProviderManager;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.security.config.ServiceSecurity;
import com.bea.wli.sb.util.DiagnosticUtils;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wspolicy.PolicyMetadata;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.security.policy.SecurityToken;
import weblogic.wsee.security.policy.assertions.IdentityAssertion;
import weblogic.wsee.wsdl.WsdlBindingOperation;

/**
 * Policy validation for WSS Security related policies in an ALSB domain.
 *
 */

public final class WssServiceValidator {

    /**
     * Obtained once when the class loads, through a privileged action. The constructor uses it to
     * fetch the security module that supplies the service provider manager.
     */
    private final static AuthenticatedSubject _kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

	private final static DebugLogger debug = ALSBDebug.getWssDebugLogger();
	
	private final Ref _serviceRef;
	private final ServiceDefinition _def;
	private final ServiceEffectivePolicy _policy;
	private final Map<String, WsdlBindingOperation> _operations;
	private final Locale _locale;
	/**
	 * Shared sink for all checks. It is never cleared, so each further call to validateWSSecurity
	 * appends more entries, possibly duplicates.
	 */
	private final List<Diagnostic> _d = new ArrayList<Diagnostic>();
	private final ServiceProviderManager _spm;
	
	private final boolean _isProxy;
	private final ServiceEntry _core;
	private final String _serviceName;
	/**
	 * Service key provider reference taken from the core entry. It is null when none is
	 * configured, and the constructor rejects any reference whose type id is not
	 * "ServiceProvider".
	 */
	private final Ref _skp;
	
	/**
	 * These four flags are fixed in the constructor and treat a missing security element as false.
	 */
	private final boolean _hasWssServiceAccount;
	private final boolean _hasInboundWss;
	/**
	 * True only for an inbound-WSS proxy that processes the WSS header. The per-operation proxy
	 * checks branch on this flag.
	 */
	private final boolean _isActiveWssIntermediary;
	private final boolean _hasMessageLevelCustomAuthentication;


	/**
	 * Fails fast with IllegalArgumentException on a null reference, definition, locale, core entry
	 * or full name. effectivePolicy and operations are not checked here, but _operations is
	 * iterated whenever _policy is non-null and has BEA WSSP assertions.
	 */
	private WssServiceValidator(
		Ref serviceRef, ServiceDefinition def, ServiceEffectivePolicy effectivePolicy,
		Map<String, WsdlBindingOperation> operations, Locale locale
	) {
		if (serviceRef == null) {
			throw new IllegalArgumentException("null service reference");
		}
		if (def == null) {
			throw new IllegalArgumentException("null service definition");
		}
		if (locale == null) {
			throw new IllegalArgumentException("null locale");
		}
	
		_serviceRef = serviceRef;
		_def = def;
		_policy = effectivePolicy;
		_operations = operations;
		_locale = locale;
		
		// The definition counts as a proxy exactly when a router is set on it.
		_isProxy = _def.isSetRouter();
		
		_core = _def.getCoreEntry();
		if (_core == null) {
			throw new IllegalArgumentException("null core entry");
		}
		_serviceName = _serviceRef.getFullName();
		if (_serviceName == null) {
			throw new IllegalArgumentException("null service name");
		}
		ServiceSecurity security = _core.getSecurity();
		_skp = getServiceProviderRef(_core);

		_hasWssServiceAccount = (security != null) && security.isSetWssUsernameTokenAccount();
		_hasInboundWss = (security != null) && security.isSetInboundWss();
		// Short-circuiting keeps this line from dereferencing a null security, because
		// _hasInboundWss is already false when security is null.
		_isActiveWssIntermediary = _hasInboundWss && security.getInboundWss().getProcessWssHeader();
		_hasMessageLevelCustomAuthentication = (security != null) && security.isSetCustomTokenAuthentication();

        // The manager obtained here answers the key provider existence and key-pair credential
        // queries made later.
        final SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
        _spm = sm.getServiceProviderManager();
	}
	

	public static WssServiceValidator createValidator(
		Ref serviceRef, ServiceDefinition def, ServiceEffectivePolicy effectivePolicy,
		Map<String, WsdlBindingOperation> operations, Locale locale
	) {
		return new WssServiceValidator(serviceRef, def, effectivePolicy, operations, locale);
	}
	
	
	/**
	 * Returns the internal list itself rather than a copy, so later validation calls show up in a
	 * list the caller already holds.
	 */
	public List<Diagnostic> getDiagnostics() {
		return _d;
	}

	
	/**
	 * Catching Throwable turns any failure into one cannot-commit diagnostic at the general
	 * security location instead of letting it propagate. Diagnostics added before the failure stay
	 * in the list.
	 */
	public void validateWSSecurity() {
		try {
			validateWSSecurityInternal();
		} catch (Throwable t) {
			debug.debug("an error occurred during web service security service validation for service: " + _serviceRef.getFullName(), t);

			ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_def, "diagnostic.svc.security.general");
			addCannotCommit(ServiceLogger.wssValidationErrorLoggable(t.getMessage()), loc);
		}
	}

	
	private void validateWSSecurityInternal() {
		final ServiceSecurity security = _core.getSecurity();
		
		// With BEA WSSP assertions present, service-level checks run first, then one check per
		// operation. Without them, any inbound WSS or WSS service account setting is reported as
		// an error.
		if ((_policy != null) && _policy.hasBeaWsspAssertions()) {
			if (_isProxy) {
				// On a proxy, a WSS username-token service account is always flagged here, using
				// the same message as the no-policy case.
				if (_hasWssServiceAccount) {
					ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
					addCannotCommit(ServiceLogger.serviceSecurityElementWithoutWssPolicyLoggable(_serviceName), loc);
				}
				
				if (_isActiveWssIntermediary) {
					// An active WSS intermediary may not have large message support enabled. The
					// combination is reported at the large-message location.
					boolean lastMessageSupportEnabled =
						_core.isSetLargeMessageSupport() &&
						_core.getLargeMessageSupport().getIsEnabled();
					
					if (lastMessageSupportEnabled) {
						ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(security, "diagnostic.svc.message.content.large.message");
						addCannotCommit(ServiceLogger.activeWssForLargeMessagesNotAllowedLoggable(_serviceName), loc);
					}
				}
			} else {
				if (_hasInboundWss) {
					ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");
					addCannotCommit(ServiceLogger.invalidBusinessServiceWssConfigurationLoggable(_serviceName), loc);
				}
			}
						
			// Each operation gets its own try block, so a failure in one operation still lets the
			// rest be checked. Every failure adds its own diagnostic at the WS-Policy location.
			for (String operation : _operations.keySet()) {
				try {
					if (_isProxy) {
						validateProxyPolicies(operation);
					} else {
						validateBusinessServicePolicies(operation);
					}
				} catch (Throwable t) {
					debug.debug(
						"an error occurred during web service security service validation for service: '" +
							_serviceRef.getFullName() +
							"'; operation: '" +
							operation +
							"'",
						t
					);
	
					ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core.getWsPolicy(), "diagnostic.svc.policy.general");
					addCannotCommit(ServiceLogger.wssValidationErrorLoggable(t.getMessage()), loc);
				}
			}
		} else {
			if (_hasInboundWss || _hasWssServiceAccount) {
				ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(security, "diagnostic.svc.security.general");

				if (_isProxy) {
					addCannotCommit(ServiceLogger.serviceSecurityElementWithoutWssPolicyLoggable(_serviceName), loc);
				} else {
					addCannotCommit(ServiceLogger.invalidBusinessServiceWssConfigurationLoggable(_serviceName), loc);
				}
			}
			
		}
	}
	
	
	/**
	 * For an active intermediary, an encrypted request requires an encryption credential and a
	 * signed response requires a signing credential. A concrete confidentiality assertion in the
	 * request is an error. For a passive proxy, the only possible result is a warning about
	 * abstract confidentiality without an encryption credential.
	 */
	private void validateProxyPolicies(String operation) {
		PolicyMetadata requestPolicy = _policy.getRequestEffectivePolicy(operation);
		PolicyMetadata responsePolicy = _policy.getResponseEffectivePolicy(operation);

		if (_isActiveWssIntermediary) {
			boolean isRequestEncrypted;
			if ((requestPolicy != null) && requestPolicy.hasPolicy()) {
				checkUnknownAssertions(requestPolicy, operation);

				isRequestEncrypted = requestPolicy.hasConfidentialityAssertions();
				if (isRequestEncrypted) {
					validateProxyCredential(operation, ProxyServiceProvider.CredentialPurpose.Encryption);
					
					if (requestPolicy.hasConcreteConfidentialityAssertion()) {
						ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, DiagnosticUtils.makeRequestOperationPolicyLocation(operation));
						Loggable l = ServiceLogger.concreteConfidentialityPolicyInProxySvcWSDLLoggable(_serviceName, operation);
						addCannotCommit(l, loc);
					}
				}
			}

			if ((responsePolicy != null) && responsePolicy.hasPolicy()) {
				checkUnknownAssertions(responsePolicy, operation);

				boolean isResponseSigned = responsePolicy.hasIntegrityAssertions();
				if (isResponseSigned) {
					validateProxyCredential(operation, ProxyServiceProvider.CredentialPurpose.DigitalSignature);
				}
			}
            // Runs even when the request policy is null or empty; the called method returns at
            // once on null.
            checkUsernameTokenWithoutPasswordMustBeSinged(requestPolicy, operation);
			// Message-level custom token authentication cannot be combined with WSS
			// authentication, meaning identity assertions or SAML tokens in the request policy.
			if (_hasMessageLevelCustomAuthentication && requestPolicy != null) {
                boolean hasWssAuthenticationPolicy =
                    requestPolicy.hasIdentityAssertions() || requestPolicy.supportsSAMLToken();
                if (hasWssAuthenticationPolicy) {
					ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, "diagnostic.svc.security.general");
					Loggable l = ServiceLogger.messageLevelCustomAuthenticationAndWssAuthAreMutuallyExclusiveLoggable(_serviceName, operation);
					addCannotCommit(l, loc);
                }
			}
		} else {
			boolean hasAbstractConfidentialityAssertion =
				((requestPolicy != null) && requestPolicy.hasAbstractConfidentialityAssertion()) ||
				((responsePolicy != null) && responsePolicy.hasAbstractConfidentialityAssertion());

			// The warning needs an existing key provider that lacks an encryption credential. A
			// passive proxy with no provider at all gets no diagnostic from this branch.
			if (hasAbstractConfidentialityAssertion && (_skp != null) && _spm.serviceKeyProviderExists(_skp)) {
				if (!hasCredentialForPurpose(ProxyServiceProvider.CredentialPurpose.Encryption)) {
					addWarning(ServiceLogger.abstractConfidentialityPolicyPassiveWssProxySvcLoggable(_serviceName, operation));
				}
			}
		}
	}
	
	
	/**
	 * Abstract confidentiality in either the request or the response is an error, located at the
	 * matching operation policy. The service account check runs only when no WSS service account
	 * is configured.
	 */
	private void validateBusinessServicePolicies(String operation) {
		PolicyMetadata requestPolicy = _policy.getRequestEffectivePolicy(operation);
		PolicyMetadata responsePolicy = _policy.getResponseEffectivePolicy(operation);
		if ((requestPolicy != null) && requestPolicy.hasPolicy()) {
			checkUnknownAssertions(requestPolicy, operation);

			if (requestPolicy.hasAbstractConfidentialityAssertion()) {
				ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, DiagnosticUtils.makeRequestOperationPolicyLocation(operation));
				Loggable l = ServiceLogger.abstractConfidentialityPolicyInBizSvcWSDLLoggable(_serviceName, operation);
				addCannotCommit(l, loc);
			}
			
			// Only the request policy is examined for username-token identity requirements.
			if (!_hasWssServiceAccount) {
				validateWssServiceAccount(operation, requestPolicy);
			}
		}

		if ((responsePolicy != null) && responsePolicy.hasPolicy()) {
			checkUnknownAssertions(responsePolicy, operation);

			if (responsePolicy.hasAbstractConfidentialityAssertion()) {
				ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, DiagnosticUtils.makeResponseOperationPolicyLocation(operation));
				Loggable l = ServiceLogger.abstractConfidentialityPolicyInBizSvcWSDLLoggable(_serviceName, operation);
				addCannotCommit(l, loc);
			}
		}
	}
	
	/**
	 * Adds one warning per unknown assertion QName. Warnings carry no location, unlike
	 * cannot-commit diagnostics.
	 */
	private void checkUnknownAssertions(PolicyMetadata policy, String operation) {
		if (policy == null) {
			return;
		}
		if (policy.hasUnknownAssertions()) {
			Set<QName> unknownAssertions = policy.getUnknownAssertionQNames();
			if (unknownAssertions != null) {
				for (QName qn : unknownAssertions) {
					Loggable l = ServiceLogger.outbound_wss_validation_unknownWSPolicyAssertionLoggable(_serviceName, operation, qn.toString());
					addWarning(l);
				}
			}
		}
	}

	/**
	 * Checks in two steps. A missing reference is reported first, and a missing credential is
	 * reported only when the reference resolves to an existing provider. A reference to a provider
	 * that does not exist produces neither diagnostic here.
	 */
	private void validateProxyCredential(String operation, ProxyServiceProvider.CredentialPurpose purpose) {
		validateProxyHasServiceProviderReference(operation, purpose);

		if ((_skp != null) && _spm.serviceKeyProviderExists(_skp)) {
			if (!hasCredentialForPurpose(purpose)) {
				addMissingCredentialDiagnosticMsg(operation, purpose);
			}
		}
	}
	
	
	/**
	 * Returns false when there is no reference or the provider does not exist. A NotFoundException
	 * is rethrown unchecked, and the caller's Throwable handler turns it into a per-operation
	 * diagnostic.
	 */
	private boolean hasCredentialForPurpose(ProxyServiceProvider.CredentialPurpose purpose) {
		if ((_skp != null) && _spm.serviceKeyProviderExists(_skp)) {
			try {
				return _spm.hasKeyPairCredential(_skp, purpose);
			} catch (NotFoundException e) {
				throw new RuntimeException(e); // not expected since we already checked _spm.serviceKeyProviderExists(_skp)
			}
		}
		return false;
	}

	/**
	 * For example, an identity assertion that accepts only username tokens needs a service account
	 * and is reported. If X.509 or SAML tokens are also accepted, nothing is reported.
	 */
	private void validateWssServiceAccount(String operation, PolicyMetadata requestPolicy) {
		if (requestPolicy.hasIdentityAssertions()) {
			boolean supportsUNT = requestPolicy.supportsUsernameToken();
			boolean supportsX509 = requestPolicy.supportsX509Token();
			boolean supportsSAML = requestPolicy.supportsSAMLToken();
			if (supportsUNT && !supportsX509 && !supportsSAML) {
				addMissingWssServiceAccountDiagnosticMsg(operation);
			}
		}
	}
	
	
	/**
	 * Does nothing when _skp is set. A null purpose throws IllegalArgumentException, and the
	 * message chosen depends on the credential purpose.
	 */
	private void validateProxyHasServiceProviderReference(String operation, ProxyServiceProvider.CredentialPurpose purpose) {
		if (purpose == null) {
			throw new IllegalArgumentException();
		}
		
		if (_skp == null) {
			// Illegal State: If a proxy enables inbound wss security, then a Service Provider must be specified
			Loggable l;
			switch (purpose) {
				case DigitalSignature:
					l = ServiceLogger.proxyMustHaveServiceProvider_dsigLoggable(_serviceName, operation);
					break;
				case Encryption:
					l = ServiceLogger.proxyMustHaveServiceProvider_encryptionLoggable(_serviceName, operation);
					break;
				case SSL:
					l = ServiceLogger.proxyMustHaveServiceProvider_sslLoggable(_serviceName);
					break;
				// Any purpose constant other than the three handled here throws, and the caller's
				// exception handler reports it.
				default:
					throw new IllegalStateException("unexpected purpose: " + purpose);
			}
			ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, "diagnostic.svc.security.svcKeyProvider");
			addCannotCommit(l, loc);
		}
	}
	
    /**
     * Walks every identity assertion in every alternative, but only for the WLS implementation of
     * PolicyMetadata; other implementations are silently skipped. Null alternatives and null
     * assertion sets are ignored.
     */
    private void checkUsernameTokenWithoutPasswordMustBeSinged(PolicyMetadata requestPolicy, String opName) {
        if (requestPolicy == null) return;
        if (requestPolicy instanceof WLSPolicyMetadataImpl) {
            WLSPolicyMetadataImpl wlsReqPolicy = (WLSPolicyMetadataImpl) requestPolicy;
            Set<PolicyAlternative> identityPolicyAlternatives = wlsReqPolicy.getPolicyAlternatives(IdentityAssertion.class);
            if (identityPolicyAlternatives != null) {
                for (PolicyAlternative pa : identityPolicyAlternatives) {
                    if (pa == null) {continue;}
                    Set<IdentityAssertion> assertions = WLSPolicyMetadataImpl.getAssertions(pa, IdentityAssertion.class);
                    if (assertions != null) {
                        for (IdentityAssertion ia : assertions) {
                            checkUsernameTokenWithoutPasswordMustBeSinged(ia, opName, wlsReqPolicy);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops at the first username token without a password. An unsigned request is an error; a
     * signed request whose security header is unsigned only gets a warning. The early return ends
     * only this assertion, so the caller may still add diagnostics for other assertions of the
     * same operation.
     */
    private void checkUsernameTokenWithoutPasswordMustBeSinged(IdentityAssertion ia, String opName,
                                                               PolicyMetadata requestPolicy) {
        try {
            final List<SecurityToken> supportedTokens = WLSPolicyMetadataImpl.getSupportedIdentityTokens(ia);
            if (supportedTokens != null) {
                for (SecurityToken t : supportedTokens) {
                    if (t == null) continue;
                    if (WLSPolicyMetadataImpl.isUsernameTokenWithoutPassword(t)) {
                        boolean isRequestSigned = requestPolicy.hasIntegrityAssertions();
                        if (!isRequestSigned) {
                            ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, "diagnostic.svc.policy.general");
                            Loggable l = ServiceLogger.wssUsernameTokenWithoutPasswordMustBeSignedLoggable(_serviceName, opName);
                            addCannotCommit(l, loc);
                            return;
                        }

                        boolean isSecurityHeaderSigned = requestPolicy.isSecurityHeaderSigned();
                        if (!isSecurityHeaderSigned) {
                            addWarning(ServiceLogger.wssUsernameTokenWithoutPasswordMayUnsignedLoggable(_serviceName, opName));
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            if (debug.isDebugEnabled()) {
                debug.debug("got exception in checkUsernameTokenWithoutPasswordMustBeSinged, operation: " + opName, e);
            }
        }
    }

    /**
     * Converts the entry's service provider element to a Ref and returns null when it is absent.
     * Any other type id throws IllegalArgumentException, which makes construction fail.
     */
    private Ref getServiceProviderRef(ServiceEntry entry) {
		Ref serviceProvider = null;
		final ServiceProviderRef sp = entry.getServiceProvider();
		if (sp != null) {
			serviceProvider = XmlRefHelper.toRef(sp);
		}

		if (serviceProvider != null) {
			final String typeId = serviceProvider.getTypeId();
			if (!"ServiceProvider".equals(typeId)) {
				throw new IllegalArgumentException("invalid service key provider reference: " + serviceProvider);
			}
		}
		return serviceProvider;
	}
	
        
	private void addMissingCredentialDiagnosticMsg(String operation, ProxyServiceProvider.CredentialPurpose purpose) {
		String skpName = (_skp != null) ? _skp.getFullName() : "<none>";
		Loggable l;
		switch (purpose) {
			case DigitalSignature:
				l = ServiceLogger.proxyServiceProviderMustHaveDSigCredentialLoggable(_serviceName, skpName, operation);
				break;
			case Encryption:
				l = ServiceLogger.proxyServiceProviderMustHaveEncryptionCredentialLoggable(_serviceName, skpName, operation);
				break;
			case SSL:
				l = ServiceLogger.proxyServiceProviderMustHaveSSLCredentialLoggable(_serviceName, skpName);
				break;
			default:
				throw new IllegalStateException("unexpected purpose: " + purpose);
		}
		ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, "diagnostic.svc.security.svcKeyProvider");
		addCannotCommit(l, loc);
	}
	

	private void addMissingWssServiceAccountDiagnosticMsg(String operation) {
		Loggable l = ServiceLogger.missingWssServiceAccountLoggable(_serviceName, operation);
		ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(_core, "diagnostic.svc.security.svcAccount");
		addCannotCommit(l, loc);
	}

    /**
     * Records a cannot-commit diagnostic with code 0 and the message rendered in the validator's
     * locale.
     */
    private void addCannotCommit(Loggable l, ResourceDiagnosticLocation location) {
		_d.add(Diagnostic.mkCannotCommit(0, location, l.getMessage(_locale), null));
	}
	
    /**
     * Warnings are recorded as valid diagnostics with Warning severity, so they do not block
     * commit, and they have no location.
     */
    private void addWarning(Loggable l) {
		_d.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, l.getMessage(_locale)));
	}

}
