/*
 * Runs the offline OWSM WSS provider that the offline WLS security module registers. A policy
 * configuration built from an XMLBeans service entry is turned into an effective policy, inlined
 * into a small parsed WSDL and serialized through WSDL4J. OWSMPolicyManager's override validation
 * is also checked, against a temporary PKCS12 keystore. The provider is looked up once per class
 * and shared by all tests, while each test parses its own WSDL because the second test reads its
 * results from the parsed objects themselves.
 */
package com.bea.wli.sb.security.wss.wsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bea.alsb.security.owsm.sdkadapter.OWSMPolicyManager;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityEffectivePolicyProvider;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.security.wss.wls.OfflineWlsWssModule;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.PolicyReferencesType;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;
import javax.wsdl.Definition;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.InputSource;

import weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * The offline OWSM provider as the offline security module registers it: a service's OWSM policy
 * configuration becomes its effective policy and is advertised in its WSDL.
 */
public class OfflineOWSMWSSProviderTest {
    /**
     * The same mode picks the provider, its effective policy provider and the configuration
     * converter.
     */
    private static final PolicyBindingMode MODE = PolicyBindingMode.WSM_CUSTOM_POLICY_BINDINGS;
    private static final String POLICY_ID = "oracle/wss11_username_token_with_message_protection_service_policy";
    private static final String TNS = "urn:test";
    /**
     * One port p in service s, bound by binding b; the tests find these by QName in the TNS
     * namespace.
     */
    private static final String WSDL =
        "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='" + TNS + "'"
        + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' targetNamespace='" + TNS + "'>"
        + "<message name='m'/>"
        + "<portType name='pt'><operation name='op'><input message='tns:m'/></operation></portType>"
        + "<binding name='b' type='tns:pt'><soap:binding transport='http://schemas.xmlsoap.org/soap/http'/>"
        + "<operation name='op'><input><soap:body use='literal'/></input></operation></binding>"
        + "<service name='s'><port name='p' binding='tns:b'><soap:address location='http://localhost/s'/></port></service>"
        + "</definitions>";

    private static WSSProvider provider;

    @BeforeClass
    public static void registerProviders() {
        // Initializing the offline module with nulls registers the providers that
        // WSSProviderFactory then returns for MODE.
        OfflineWlsWssModule.getInstance().initialize(null, null, null, null);
        provider = WSSProviderFactory.getProvider(MODE);
    }

    /**
     * Builds a service entry in OWSM binding mode with one service-level OWSM policy reference per
     * id, in argument order, and converts it with the MODE converter. Passing no ids gives an
     * entry whose service policy holds no references.
     */
    private static WebServicePolicyConfiguration configWith(String... policyIds) {
        ServiceEntry entry = ServiceEntry.Factory.newInstance();
        WSPolicyType wsPolicy = entry.addNewWsPolicy();
        wsPolicy.setBindingMode(PolicyBindingModeType.OWSM_POLICY_BINDINGS);
        PolicyReferencesType refs = wsPolicy.addNewPolicies().addNewServicePolicy();
        for (String id : policyIds) {
            refs.addNewOwsmPolicyRef().setID(id);
        }
        return ServicePolicyConfigManager.getConverter(MODE).convert(entry);
    }

    @Test
    public void attachedPolicyIsEffectiveAndAdvertisedInTheWsdl() throws Exception {
        // The registered provider must be the offline OWSM one and must offer design-time support
        // before any policy is built.
        assertTrue(provider instanceof OfflineOWSMWSSProvider);
        assertTrue(provider.isDesignTimeSupportAvailable());

        WebServicePolicyConfiguration config = configWith(POLICY_ID);
        SecurityEffectivePolicyProvider effProvider = provider.getSecurityEffectivePolicyProvider(MODE);
        // One attached id is enough for both the security policy and the service effective policy
        // to be present.
        ServiceEffectivePolicy effective = effProvider.getEffectivePolicy(config);
        assertTrue(effective.hasSecurityPolicy());
        assertTrue(effective.getServiceEffectivePolicy().hasPolicy());

        WsdlDefinitions wsdl = WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
        WsdlPort port = wsdl.getPorts().get(new QName(TNS, "p"));
        // A null service reference is accepted here.
        WsdlDefinitions inlined = effProvider.inlinePolicies(null, wsdl, port, config);
        // The reference is read back through the returned definitions; its first URI must be the
        // policy id verbatim.
        PolicyReferenceWsdlExtension refs = (PolicyReferenceWsdlExtension)
            inlined.getPorts().get(new QName(TNS, "p")).getBinding().getExtension(PolicyReferenceWsdlExtension.KEY);
        assertEquals(POLICY_ID, refs.getURIs().get(0).toString());
        // Inlining also marks the document as using policy.
        assertTrue(UsingPolicy.narrow(inlined).isSet());

        // The already inlined WSDL is advertised again. The check is on WSDL4J binding b, where
        // the reference must appear as an extensibility element with local name PolicyReference.
        Definition advertised = effProvider.getOwsmSvcWsdl(null, inlined, port, config, true, null);
        boolean found = false;
        for (Object o : advertised.getBinding(new QName(TNS, "b")).getExtensibilityElements()) {
            // The |= keeps found true once any element matches, whatever the element order.
            found |= ((ExtensibilityElement) o).getElementType().getLocalPart().equals("PolicyReference");
        }
        assertTrue(found);
    }

    @Test
    public void noAttachedPolicyGivesNoSecurityPolicyAndNothingAdvertised() throws Exception {
        WebServicePolicyConfiguration config = configWith();
        SecurityEffectivePolicyProvider effProvider = provider.getSecurityEffectivePolicyProvider(MODE);
        // An empty service policy gives no security policy.
        assertFalse(effProvider.getEffectivePolicy(config).hasSecurityPolicy());

        WsdlDefinitions wsdl = WsdlFactory.getInstance().parse(new InputSource(new StringReader(WSDL)));
        WsdlPort port = wsdl.getPorts().get(new QName(TNS, "p"));
        WsdlDefinitions inlined = effProvider.inlinePolicies(null, wsdl, port, config);
        // Read from the original port: with no id, inlining leaves no reference on the binding and
        // adds no UsingPolicy marker.
        assertEquals(null, port.getBinding().getExtension(PolicyReferenceWsdlExtension.KEY));
        assertEquals(null, UsingPolicy.narrow(inlined));
    }

    @Test
    public void recipientAliasOverrideMustNameAKeystoreEntry() throws Exception {
        // A PKCS12 file with one secret-key entry under alias orakey is written to a temp file
        // that is deleted when the JVM exits.
        File ks = File.createTempFile("owsm", ".p12");
        ks.deleteOnExit();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setEntry("orakey", new KeyStore.SecretKeyEntry(new SecretKeySpec(new byte[16], "AES")),
                       new KeyStore.PasswordProtection("pw".toCharArray()));
        FileOutputStream out = new FileOutputStream(ks);
        store.store(out, "pw".toCharArray());
        out.close();
        // The standard javax.net.ssl keystore properties point at that file for the validation
        // calls below. They are cleared in finally, so later tests run without a keystore.
        System.setProperty("javax.net.ssl.keyStore", ks.getPath());
        System.setProperty("javax.net.ssl.keyStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.keyStorePassword", "pw");
        try {
            Map<String, Object> good = Collections.<String, Object>singletonMap("keystore.recipient.alias", "orakey");
            // An alias present in the keystore produces no validation error.
            assertTrue(OWSMPolicyManager.getInstance().validatePolicyOverrides(good).isEmpty());

            Map<String, Object> bad = Collections.<String, Object>singletonMap("keystore.recipient.alias", "nokey");
            // An unknown alias produces exactly one error, with the invalid-recipient-alias code.
            List<PolicyManager.ValidationError> errors = OWSMPolicyManager.getInstance().validatePolicyOverrides(bad);
            assertEquals(1, errors.size());
            assertEquals(OWSMPolicyManager.ERR_INVALID_RECIPIENT_ALIAS, errors.get(0).getErrorCode());
        } finally {
            System.clearProperty("javax.net.ssl.keyStore");
            System.clearProperty("javax.net.ssl.keyStoreType");
            System.clearProperty("javax.net.ssl.keyStorePassword");
        }
    }

    @Test
    public void overrideThatNamesNoCredentialNeedsNoKeystore() {
        // no keystore is configured; this override names no credential, so nothing is checked
        Map<String, Object> overrides = Collections.<String, Object>singletonMap("reference.priority", "1");
        // An empty error list means the override is accepted.
        assertTrue(OWSMPolicyManager.getInstance().validatePolicyOverrides(overrides).isEmpty());
    }
}
