/*
 * Design-time-only WLS92 WSS provider that reports design-time support but no runtime support. For
 * the requested binding mode it hands out policy converters, upgraders, validators and
 * effective-policy providers, plus a metadata compiler, creating a new object on each call. Its
 * two supported binding modes sit in a static list filled once by the static initializer and are
 * exposed only through a read-only view. The runtime getters for inbound and outbound handlers and
 * for the SOAP message factory all throw UnsupportedOperationException, and the lifecycle methods
 * do nothing.
 */
package com.bea.wli.sb.security.wss.wls;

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
import com.bea.wli.sb.security.wss.wls.pm.WLS92PolicyManager;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WLS92PolicyConfigConverter;
import com.bea.wli.sb.service.WLS92PolicyConfigUpgrader;
import com.bea.wli.sb.service.WLS92PolicyConfigValidator;
import com.bea.wli.sb.service.WLS92SecurityEffectivePolicyProvider;
import com.bea.wli.sb.wspolicy.PolicyMetadataCompiler;
import com.bea.wli.sb.wspolicy.PolicyValidator;
import com.bea.wli.sb.wspolicy.WLS92PolicyMetadataCompiler;
import com.bea.wli.sb.wspolicy.WLS92PolicyValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;

/**
 * Offline implementation of the WLS WSSProvider; it offers design time
 * support only.
 */
public class OfflineWLS92WSSProvider implements WSSProvider {

    /**
     * Shared by all instances; the static block adds exactly two modes, and no method here changes
     * the list after that.
     */
    private static List<PolicyBindingMode> _supportedPolicyBindingModes = new ArrayList<PolicyBindingMode>();

    static {
        _supportedPolicyBindingModes.add(PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS);
        _supportedPolicyBindingModes.add(PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS);
    }

    /**
     * None of the passed services is stored or used.
     */
    public void initialize(AuthenticationService atn, AuthorizationService atz, AuditorService auditor,
        SecurityContextService scs) {}

    public void shutdown() {}

    public boolean isDesignTimeSupportAvailable() {
        return true;
    }

    public boolean isRunTimeSupportAvailable() {
        // False marks this provider as unable to supply runtime objects; the handler and message
        // factory getters below throw instead.
        return false;
    }

    public Type getType() {
        return Type.WLS92;
    }

    public List<PolicyBindingMode> getSupportedPolicyBindingModes() {
        // Read-only wrapper over the shared list, so callers cannot add or remove modes.
        return Collections.unmodifiableList(_supportedPolicyBindingModes);
    }

    public boolean isSupportedPolicyBindingMode(PolicyBindingMode mode) {
        // Membership test: either mode added in the static block gives true, and any other value,
        // including null, gives false.
        return _supportedPolicyBindingModes.contains(mode);
    }

    public boolean canAttachPolicyTo(Ref service) {
        // Accepts every service reference without inspecting it.
        return true;
    }

    public SecurityPolicyConfigConverter getSecurityPolicyConfigConverter(PolicyBindingMode mode) {
        // The mode is passed on unchecked; nothing here tests it against the supported list.
        return new WLS92PolicyConfigConverter(mode);
    }

    public SecurityPolicyConfigUpgrader getSecurityPolicyConfigUpgrader(PolicyBindingMode mode) {
        return new WLS92PolicyConfigUpgrader(mode);
    }

    public SecurityPolicyConfigValidator getSecurityPolicyConfigValidator(PolicyBindingMode mode) {
        return new WLS92PolicyConfigValidator(mode);
    }

    public SecurityEffectivePolicyProvider getSecurityEffectivePolicyProvider(PolicyBindingMode mode) {
        return new WLS92SecurityEffectivePolicyProvider(mode);
    }

    public PolicyValidator getPolicyValidator() {
        return new WLS92PolicyValidator();
    }

    public PolicyManager getPolicyManager() {
        // Delegates to the static getInstace accessor instead of constructing a new object like
        // the neighbouring getters.
        return WLS92PolicyManager.getInstace();
    }

    public PolicyMetadataCompiler getPolicyMetadataCompiler() {
        return new WLS92PolicyMetadataCompiler();
    }

    public WssInboundServiceHandler getWssInboundServiceHandler(SecurableInboundService service) throws WssException {
        // Thrown as an unchecked exception, not as the declared WssException.
        throw new UnsupportedOperationException("Handler not avaialable in offline mode.");
    }

    public WssOutboundServiceHandler getWssOutboundServiceHandler(SecurableService service, boolean isTestConsole)
        throws WssException {
        throw new UnsupportedOperationException("Handler not avaialable in offline mode.");
    }

    public boolean isProxyServiceProviderNeeded(Ref targetService, ServiceEffectivePolicy policyInfo, String operation) {
        // Answers true whatever the target service, policy or operation.
        return true;
    }

    public MessageFactory getMessageFactory(String soapVersion) throws SOAPException {
        throw new UnsupportedOperationException("Message Factory not avaialable in offline mode.");
    }

    @Override
    public String toString() {
        // Adds an Offline marker to the type's string form, setting it apart from the runtime
        // provider's output.
        return "[Offline " + getType() + "]";
    }
}
