/*
 * Validates OWSM policy configuration on a service definition in two different ways. The XML
 * checks hand the stored WSPolicyType to Assert.validateXML, which records problems as
 * CannotCommit diagnostics. The outbound and policy checks do not inspect any policy. Each of them
 * adds a single CannotCommit diagnostic carrying the localized unsupported-feature message from
 * OwsmLogger. Every boolean method returns true whatever it recorded, so callers must read the
 * diagnostics to learn whether the configuration can be committed.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.messages.OwsmLogger;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.util.Assert;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import weblogic.logging.Loggable;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * Default implementation of OWSM-specific ServiceDefinition - Policy configuration Validator.
 *
 */
public final class DefaultOWSMPolicyConfigValidator implements ServicePolicyConfigManager.Validator, SecurityPolicyConfigValidator {
	
    @SuppressWarnings("unused")
    private PolicyBindingMode _mode;
    
    public DefaultOWSMPolicyConfigValidator(PolicyBindingMode mode) {
        _mode = mode;
    }

    @Override
    public boolean validatePolicyXML(ServiceDefinition def, Diagnostics diags) {
        // Throws IllegalArgumentException when the definition or its core entry is null; the
        // converter shares this helper.
        ServiceEntry coreEntry = OWSMPolicyConfigConverterImpl.getCoreEntry(def);
        WSPolicyType wsPolicy = coreEntry.getWsPolicy();
        // A service with no stored policy has nothing to check, so it passes without adding any
        // diagnostic.
        if (wsPolicy == null) {
        	return true;
        }
        // Any errors go into diags at CannotCommit severity, and the result is still true.
        Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
        return true;
    }

    @Override
    public boolean validatePolicyXML(WSPolicyType wsPolicy, Diagnostics diags) {
    	Assert.validateXML(wsPolicy, diags, Diagnostic.Severity.CannotCommit);
    	return true;
    }
    
    @Override
	public boolean validateOutbound(SecurityModule sm, Ref proxyRef, ServiceEntry proxyEntry, Ref bizRef, 
			ServiceEntry bizEntry, String operation, Locale locale, Diagnostics diagnostics) {
    	// The same unsupported-feature diagnostic is raised for every proxy and business pair and
    	// every operation, whatever the inputs hold.
    	Loggable l = OwsmLogger.unsupportedFeatureOWSMValidationLoggable();
    	// The diagnostic is tied to the proxy entry rather than the business entry, under the
    	// general service-policy location key.
    	ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(proxyEntry, "diagnostic.svc.policy.general");
    	diagnostics.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
    	return true;
	}

	@Override
	public List<Diagnostic> validatePolicy(Ref sep, ServiceDefinition paramServiceDefinition, 
			ServiceEffectivePolicy serviceEffectivePolicy, Map<String, WsdlBindingOperation> paramMap, Locale locale) {
    	// Returns a new list that always holds exactly one diagnostic, so callers never receive an
    	// empty result from this overload.
    	List<Diagnostic> diags = new ArrayList<Diagnostic>();
    	Loggable l = OwsmLogger.unsupportedFeatureOWSMValidationLoggable();
    	ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(paramServiceDefinition, "diagnostic.svc.policy.general");
    	diags.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
    	return diags;
	}

	@Override
	public boolean validatePolicy(Ref sep, ServiceDefinition serviceDefinition, boolean isProxy,
			WsdlDefinitions wsdl, WsdlBinding wsdlBinding, Map<String, WsdlBindingOperation> operations,
			WebServicePolicyConfiguration wsPolicyConfig, String trptType,
			Diagnostics diags, Locale locale) {
    	Loggable l = OwsmLogger.unsupportedFeatureOWSMValidationLoggable();
    	ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(serviceDefinition, "diagnostic.svc.policy.general");
    	// Unlike the list-returning overload, this one appends to the caller's Diagnostics and
    	// reports true.
    	diags.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
		return true;
	}	
}
