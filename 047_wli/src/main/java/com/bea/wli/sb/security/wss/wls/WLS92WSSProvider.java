/*
 * Runtime WLS92 WSS provider. It offers the same design-time factories as the offline variant,
 * each built per call for the requested binding mode. It also reports runtime support and returns
 * new inbound and outbound service handlers. SOAP message factories are created lazily for each
 * SOAP version string and cached in a static map shared by all instances, with creation serialized
 * on a static lock object.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPException;

public class WLS92WSSProvider implements WSSProvider {

    /**
     * Key naming the inbound web service security runtime MBean.
     */
    public static String SERVICE_BUS_INBOUND_WEBSERVICE_SECURITY_MBEAN_NAME = "__SERVICE_BUS_INBOUND_WEB_SERVICE_SECURITY_MBEAN__";

    /**
     * Key naming the outbound web service security runtime MBean.
     */
    public static String SERVICE_BUS_OUTBOUND_WEBSERVICE_SECURITY_MBEAN_NAME = "__SERVICE_BUS_OUTBOUND_WEB_SERVICE_SECURITY_MBEAN__";

    public static String WSS_CONTEXT = "__com.bea.alsb.WssContext__";

    public static String PROXY_REF_PROPERTY = "__ALSB_PROXY_SERVICE_REF__";

    private static List<PolicyBindingMode> _supportedPolicyBindingModes = new ArrayList<PolicyBindingMode>();

    static {
        _supportedPolicyBindingModes.add(PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS);
        _supportedPolicyBindingModes.add(PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS);
    }

    /**
     * Package-private, so only code in this package can create the provider.
     */
    WLS92WSSProvider() {};

    public void initialize(AuthenticationService atn, AuthorizationService atz, AuditorService auditor,
        SecurityContextService scs) {

    // Only logs through the WlsWssModule debug logger; none of the services is stored.
    WlsWssModule.getDebugLogger().debug("initializing WLS92WSSProvider");

    }

    public void shutdown() {
      //Nothing to do
    }

    public boolean isDesignTimeSupportAvailable() {
        return true;
    }

    public boolean isRunTimeSupportAvailable() {
        // True signals that the handler getters and getMessageFactory return objects rather than
        // throwing as the offline provider does.
        return true;
    }

    public Type getType() {
        return Type.WLS92;
    }

    public List<PolicyBindingMode> getSupportedPolicyBindingModes() {
        // Read-only view over the shared static list, so callers cannot change the supported
        // modes.
        return Collections.unmodifiableList(_supportedPolicyBindingModes);
    }

    public boolean isSupportedPolicyBindingMode(PolicyBindingMode mode) {
        // Only the two modes added in the static block give true; any other value, including null,
        // gives false.
        return _supportedPolicyBindingModes.contains(mode);
    }

    public boolean canAttachPolicyTo(Ref service) {
        return true;
    }

    public SecurityPolicyConfigConverter getSecurityPolicyConfigConverter(PolicyBindingMode mode) {
        // The mode is forwarded unchecked; nothing here tests it against the supported list.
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
        // Delegates to the static getInstace accessor instead of building a new manager like its
        // neighbours.
        return WLS92PolicyManager.getInstace();
    }

    public PolicyMetadataCompiler getPolicyMetadataCompiler() {
        return new WLS92PolicyMetadataCompiler();
    }

    public WssInboundServiceHandler getWssInboundServiceHandler(SecurableInboundService service) throws WssException {
        // Returns a new handler on every call; the service argument is not consulted.
        return new WLS92WssInboundServiceHandler();
    }

    public WssOutboundServiceHandler getWssOutboundServiceHandler(SecurableService service, boolean isTestConsole)
        throws WssException {
        // Neither the service nor the test-console flag affects the result.
        return new WLS92WssOutboundServiceHandler();
    }

    /**
     * Determine whether a WLS92 proxy service provider is needed to deploy given target service.
     * @param targetService
     * @param policyInfo
     * @param operation
     * @return always <code>true</code>
     */
    public boolean isProxyServiceProviderNeeded(Ref targetService, ServiceEffectivePolicy policyInfo, String operation) {
        return true;
    }

    /*
     * Message factories cached per SOAP version, created under c_syncObj
     */
    private static final Map<String, MessageFactory> c_msgFactoryMap = new HashMap<String, MessageFactory>();
    /**
     * Lock object for factory creation; because it is static, it serializes creation across all
     * provider instances.
     */
    private static final Boolean c_syncObj = Boolean.TRUE;

    public MessageFactory getMessageFactory(String soapVersion) throws SOAPException {
        // The first check runs without the lock, so once a version is cached, callers skip
        // synchronization.
        if (!c_msgFactoryMap.containsKey(soapVersion)) {
            synchronized (c_syncObj) {
                // Recheck under the lock: if two threads both miss for the same version, only the
                // first to enter creates and stores a factory, and the second finds it already
                // present.
                if (!c_msgFactoryMap.containsKey(soapVersion)) {
                    // For an unsupported version, newInstance throws SOAPException, nothing is
                    // stored, and the next call tries again.
                    MessageFactory msgFactory = MessageFactory.newInstance(soapVersion);
                    c_msgFactoryMap.put(soapVersion, msgFactory);
                }
            }
        }
        // Entries are never removed, so every later call for the same version returns the same
        // factory object.
        return c_msgFactoryMap.get(soapVersion);
    }

    @Override
    public String toString() {
        // Brackets the type's string form, without the Offline marker used by the design-time
        // provider.
        return "[" + getType() + "]";
    }
}
