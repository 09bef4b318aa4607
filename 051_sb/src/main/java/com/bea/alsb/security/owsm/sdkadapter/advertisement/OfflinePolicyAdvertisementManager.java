/*
 * Turns a service's endpoint-scope policy ids into WS-Policy references in a WSDL. getPolicyIds
 * reads the ids from the configuration, attachPolicies edits the port's binding and the document
 * in place, and toDefinition serializes the result and parses it with WSDL4J. inlinePolicies
 * chains the first two steps and getOwsmSvcWsdl adds the third. The static helpers are protected
 * so that PolicyAdvertisementManager can feed them ids taken from a runtime policy instead.
 */
package com.bea.alsb.security.owsm.sdkadapter.advertisement;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.PolicyAdvertisementException;
import com.bea.wli.sb.service.PolicyBinding;
import com.bea.wli.sb.service.ServiceEndpointPolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;

import org.xml.sax.InputSource;

import weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.builder.WsdlDefinitionsBuilder;

/**
 * Advertises the OWSM policies of a service in its WSDL at design time. The policy store is not
 * at hand, so the policies are advertised by reference: the binding of the service's port gets
 * one wsp:PolicyReference per attached policy id, and the document is marked wsp:UsingPolicy.
 */
public class OfflinePolicyAdvertisementManager {

    private static final OfflinePolicyAdvertisementManager _instance = new OfflinePolicyAdvertisementManager();

    /**
     * Protected rather than private so PolicyAdvertisementManager can extend the class; code here
     * still creates only the one _instance.
     */
    protected OfflinePolicyAdvertisementManager() {
    }

    public static OfflinePolicyAdvertisementManager getInstance() {
        return _instance;
    }

    /**
     * Attaches the endpoint policies of the configuration to the port's binding and returns the
     * WSDL. A WSDL without that port is returned as it is.
     */
    public WsdlDefinitions inlinePolicies(Ref ref, WsdlDefinitions wsdl, WsdlPort port,
                                          WebServicePolicyConfiguration wspolicyConfig)
            throws PolicyAdvertisementException {
        return attachPolicies(wsdl, port, getPolicyIds(wspolicyConfig));
    }

    /**
     * The service WSDL with its OWSM policies attached, as a WSDL4J definition.
     */
    public Definition getOwsmSvcWsdl(Ref ref, WsdlDefinitions wsdl, WsdlPort port,
                                     WebServicePolicyConfiguration wspolicyConfig,
                                     boolean isOraWsdl, Map props)
            throws PolicyAdvertisementException {
        return toDefinition(inlinePolicies(ref, wsdl, port, wspolicyConfig));
    }

    protected static Collection<String> getPolicyIds(WebServicePolicyConfiguration wspolicyConfig) {
        Collection<String> ids = new ArrayList<String>();
        if (wspolicyConfig != null) {
            // Only the service endpoint scope is read; bindings of other scopes are not
            // advertised.
            PolicyBinding binding = wspolicyConfig.getPolicyBinding(ServiceEndpointPolicyScope.getInstance());
            if (binding != null && binding.getPolicies() != null) {
                // Ids are copied in the binding's iteration order, which becomes the order the
                // references are written.
                ids.addAll(binding.getPolicies());
            }
        }
        return ids;
    }

    protected static WsdlDefinitions attachPolicies(WsdlDefinitions wsdl, WsdlPort port, Collection<String> policyIds)
            throws PolicyAdvertisementException {
        // With no WSDL or no port there is nothing to attach to, and the input comes back as
        // given, null included.
        if (wsdl == null || port == null) {
            return wsdl;
        }
        WsdlBinding binding = port.getBinding();
        if (binding == null) {
            return wsdl;
        }
        // policies attached before are replaced by the current ones
        binding.getExtensions().remove(PolicyReferenceWsdlExtension.KEY);
        // With no ids, the old references are gone and the document's UsingPolicy marker is left
        // as it was.
        if (policyIds.isEmpty()) {
            return wsdl;
        }
        PolicyReferenceWsdlExtension refs = new PolicyReferenceWsdlExtension();
        for (String id : policyIds) {
            try {
                // Each id must parse as a java.net.URI, relative forms included. An id that fails
                // ends the call with that id in the message, after the old references were already
                // removed, so the binding is left with none.
                refs.addURI(new URI(id));
            } catch (Exception e) {
                throw new PolicyAdvertisementException("invalid policy id: " + id, e);
            }
        }
        binding.putExtension(refs);
        // narrow gives null when the document has no UsingPolicy yet, and then a set one is added.
        // Otherwise an existing unset one is switched on, so the document never gets a second
        // marker.
        UsingPolicy usingPolicy = UsingPolicy.narrow(wsdl);
        if (usingPolicy == null) {
            wsdl.putExtension(new UsingPolicy(true));
        } else if (!usingPolicy.isSet()) {
            usingPolicy.enableUsingPolicy();
        }
        return wsdl;
    }

    /**
     * Writes the WSDL out and reads it back with WSDL4J.
     */
    protected static Definition toDefinition(WsdlDefinitions wsdl) throws PolicyAdvertisementException {
        if (wsdl == null) {
            return null;
        }
        try {
            // The cast requires a WsdlDefinitionsBuilder; a ClassCastException, like any write or
            // parse failure, is wrapped in PolicyAdvertisementException.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((WsdlDefinitionsBuilder) wsdl).write(out, null, "UTF-8");
            InputSource in = new InputSource(new ByteArrayInputStream(out.toByteArray()));
            // Parsed from the bytes with no base URI, so the Definition is a separate object that
            // later edits to the WsdlDefinitions do not reach.
            return WSDLFactory.newInstance().newWSDLReader().readWSDL((String) null, in);
        } catch (Exception e) {
            throw new PolicyAdvertisementException(e);
        }
    }
}
