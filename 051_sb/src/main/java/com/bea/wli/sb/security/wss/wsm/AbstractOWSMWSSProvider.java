/*
 * Base WSSProvider for the OWSM provider family. It fixes the provider type to OWSM, advertises a
 * single supported policy binding mode, allows policy attachment to any service and makes the
 * lifecycle calls no-ops. Every factory getter here throws UnsupportedOperationException:
 * converter, upgrader, config validator, effective-policy provider, policy validator, policy
 * manager, metadata compiler, inbound and outbound handlers, and message factory. A subclass
 * therefore enables a capability only by overriding that getter. The design-time and runtime
 * availability flags are not implemented here, so each concrete subclass must supply them.
 */
package com.bea.wli.sb.security.wss.wsm;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.service.SecurityPolicyConfigConverter;
import com.bea.wli.sb.security.service.SecurityPolicyConfigUpgrader;
import com.bea.wli.sb.security.service.SecurityPolicyConfigValidator;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssInboundServiceHandler;
import com.bea.wli.sb.security.wss.WssOutboundServiceHandler;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.wspolicy.PolicyMetadataCompiler;
import com.bea.wli.sb.wspolicy.PolicyValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;

public abstract class AbstractOWSMWSSProvider implements WSSProvider {

    /**
     * Shared by all instances and filled once by the static initializer. Being private and never
     * changed afterward, it gives both the read-only view and the membership check the same
     * single-entry list.
     */
    private static List<PolicyBindingMode> _supportedPolicyBindingModes = new ArrayList<PolicyBindingMode>();

    static {
        // The only binding mode these providers report. getSupportedPolicyBindingModes and
        // isSupportedPolicyBindingMode both derive their answers from this one entry.
        _supportedPolicyBindingModes.add(PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS);
    }

    /**
     * Left empty because these providers store no reference to the authentication, authorization,
     * auditor or security context services, so there is nothing to keep or release later in
     * shutdown.
     */
    public void initialize(AuthenticationService atn,
      AuthorizationService atz,
      AuditorService auditor,
      SecurityContextService scs) {

        // Do nothing
    }

    public void shutdown() {
        // Do nothing
    }

    public WSSProvider.Type getType() {
        return WSSProvider.Type.OWSM;
    }

    public List<PolicyBindingMode> getSupportedPolicyBindingModes() {
        // Wraps the shared static list so callers cannot add or remove modes; any attempt to
        // mutate the returned list throws UnsupportedOperationException.
        return Collections.unmodifiableList(_supportedPolicyBindingModes);
    }

    public boolean isSupportedPolicyBindingMode(PolicyBindingMode mode) {
       // Any mode other than WSM_CUSTOM_POLICY_BINDINGS yields false, since that is the list's
       // only element.
       return _supportedPolicyBindingModes.contains(mode);
    }

    public boolean canAttachPolicyTo(Ref service) {
        // Permissive default that ignores its argument, so every service reference passes. The
        // Default provider overrides this to refuse attachment.
        return true;
    }

    public SecurityPolicyConfigConverter getSecurityPolicyConfigConverter(
      PolicyBindingMode mode) {
        // This and the getters below throw instead of returning null, so a caller that skips the
        // provider's support flags fails at once rather than carrying a null forward.
        throw new UnsupportedOperationException("Security Policy Configuration Converter is not available in current mode.");
    }

    public SecurityPolicyConfigUpgrader getSecurityPolicyConfigUpgrader(
      PolicyBindingMode mode) {
        throw new UnsupportedOperationException("Security Policy Configuration Upgrader is not available in current mode.");
    }

    public SecurityPolicyConfigValidator getSecurityPolicyConfigValidator(
      PolicyBindingMode mode) {
        throw new UnsupportedOperationException("Security Policy Configuration Validator is not available in current mode.");
    }

    public SecurityEffectivePolicyProvider getSecurityEffectivePolicyProvider(
      PolicyBindingMode mode) {
        throw new UnsupportedOperationException("Security Effective Policy Provider is not available in current mode.");
    }

    public PolicyValidator getPolicyValidator() {
        throw new UnsupportedOperationException("Policy Validator is not available in current mode.");
    }

    public PolicyManager getPolicyManager() {
        throw new UnsupportedOperationException("Policy Manager is not available in current mode.");
    }

    public PolicyMetadataCompiler getPolicyMetadataCompiler() {
        throw new UnsupportedOperationException("Policy Metadata Compiler is not available in current mode.");
    }

    public WssInboundServiceHandler getWssInboundServiceHandler(
      SecurableInboundService service) throws WssException {
        // UnsupportedOperationException is unchecked, so it escapes even though only WssException
        // is declared; a caller catching just WssException will not intercept it.
        throw new UnsupportedOperationException("WSS Inbound Service Handler is not available in current mode.");
    }

    public WssOutboundServiceHandler getWssOutboundServiceHandler(
      SecurableService service, boolean isTestConsole) throws WssException {
        throw new UnsupportedOperationException("WSS Outbound Service Handler is not available in current mode.");
    }

    public boolean isProxyServiceProviderNeeded(
      Ref targetService, ServiceEffectivePolicy policyInfo, String operation) {
        // Returns false regardless of the target service, effective policy or operation passed in;
        // no subclass shown overrides it.
        return false;
    }

    public MessageFactory getMessageFactory(String soapVersion)
      throws SOAPException {
        // The declared SOAPException is never raised here; the unchecked exception is thrown
        // instead.
        throw new UnsupportedOperationException("Message Factory is not available in current mode.");
    }
}
