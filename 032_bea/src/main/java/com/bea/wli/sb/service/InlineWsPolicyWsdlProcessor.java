/*
 * Rewrites a WSDL's policy references so that each "policy:" URI is resolved through a
 * PolicyServer and embedded in the WSDL as a local "#id" reference. inlineWsPolicies builds a
 * processor and calls processWsdlPolicies, inherited from WsdlPolicyProcessor. The visitPolicyUris
 * and visitPolicyReference overrides are its hooks. start lets processing proceed only when the
 * WSDL's UsingPolicy extension is present and set. Each hook replaces an element's policy URI list
 * with a rebuilt one, and every resolved policy statement is added to the current WSDL's policy
 * extension.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.wsdl.WsdlPolicyProcessor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import weblogic.wsee.policy.deployment.PolicyReferenceWsdlExtension;
import weblogic.wsee.policy.deployment.PolicyURIs;
import weblogic.wsee.policy.deployment.PolicyWsdlExtension;
import weblogic.wsee.policy.deployment.UsingPolicy;
import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.policy.framework.PolicyStatement;
import weblogic.wsee.policy.runtime.PolicyServer;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;

public final class InlineWsPolicyWsdlProcessor extends WsdlPolicyProcessor {

    /**
     * Required. The constructor rejects null with IllegalArgumentException.
     */
    private final PolicyServer _ps;

    /**
     * A null WSDL is a no-op. The port is handed to the superclass unchanged.
     */
    public static void inlineWsPolicies(WsdlDefinitions wsdl, WsdlPort port, PolicyServer ps) throws PolicyException {
        if (wsdl == null) {
            return;
        }
        InlineWsPolicyWsdlProcessor h = new InlineWsPolicyWsdlProcessor(wsdl,port,ps);
        h.processWsdlPolicies();
    }


    public InlineWsPolicyWsdlProcessor(WsdlDefinitions definitions, WsdlPort port, PolicyServer ps) {
        super(definitions, port);
        if (ps == null) {
            throw new IllegalArgumentException();
        }
        _ps = ps;
    }

    protected boolean start() throws PolicyException {
        // Returns false when the UsingPolicy extension is absent or not set.
        UsingPolicy usingPolicy = UsingPolicy.narrow(_definitions);
        return (usingPolicy != null && usingPolicy.isSet());
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlService service) throws PolicyException {
        // replacePolicyURIs maps null to null, so an element without policy URIs is set back to
        // null.
        service.setPolicyUris(replacePolicyURIs(currentWsdl, service.getPolicyUris()));
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlBindingMessage message, boolean isInput) throws PolicyException {
        message.setPolicyUris(replacePolicyURIs(currentWsdl, message.getPolicyUris()));
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlBindingOperation operation) throws PolicyException {
        operation.setPolicyUris(replacePolicyURIs(currentWsdl, operation.getPolicyUris()));
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlPort port) throws PolicyException {
        port.setPolicyUris(replacePolicyURIs(currentWsdl, port.getPolicyUris()));
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlMessage message) throws PolicyException {
        message.setPolicyUris(replacePolicyURIs(currentWsdl, message.getPolicyUris()));
    }


    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlBinding binding) throws PolicyException {
        binding.setPolicyUris(replacePolicyURIs(currentWsdl, binding.getPolicyUris()));
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlOperation op) throws PolicyException {
        // Input and output policy URIs are rewritten only when the operation has the matching
        // message.
        op.setPolicyUris(replacePolicyURIs(currentWsdl, op.getPolicyUris()));
        WsdlMessage input = op.getInput();
        if (input != null) {
            op.setInputPolicyUris(replacePolicyURIs(currentWsdl, op.getInputPolicyUris()));
        }
        WsdlMessage output = op.getOutput();
        if (output != null) {
            op.setOutputPolicyUris(replacePolicyURIs(currentWsdl, op.getOutputPolicyUris()));
        }
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlPortType pt) throws PolicyException {
        pt.setPolicyUris(replacePolicyURIs(currentWsdl, pt.getPolicyUris()));
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlExtensible ext) throws PolicyException {
        replacePolicyReference(currentWsdl, ext);
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlBinding binding) throws PolicyException {
        replacePolicyReference(currentWsdl, binding);
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlBindingOperation binding) throws PolicyException {
        replacePolicyReference(currentWsdl, binding);
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlBindingMessage binding, boolean isInput) throws PolicyException {
        replacePolicyReference(currentWsdl, binding);
    }
    
    
    private void replacePolicyReference(WsdlDefinitions currentWsdl, WsdlExtensible extensible) throws PolicyException {
        if (extensible == null) {
            return;
        }
        // Casting through Object lets the extension be treated as a PolicyReferenceWsdlExtension.
        // Any other extension type under that name fails with ClassCastException.
        PolicyReferenceWsdlExtension  ext = (PolicyReferenceWsdlExtension)(Object)extensible.getExtension("PolicyReference");

        if (ext == null) {
            return;
        }
        List<URI> uris = ext.getURIs();
        // The URI list is replaced with a rebuilt list rather than edited in place.
        ext.setURIs(replaceURIs(currentWsdl, uris));
    }

    private PolicyURIs replacePolicyURIs(WsdlDefinitions currentWsdl, PolicyURIs policyUri) throws PolicyException {
         if (policyUri != null) {
            // Order is preserved. For example, a "policy:" URI whose statement id is "p1" becomes
            // "#p1", and any other URI is kept as it was.
            List<URI> newUris =  replaceURIs(currentWsdl, policyUri.getURIs());
            if (newUris != null) {
                return new PolicyURIs(newUris.toArray(new URI[newUris.size()]));
            }
        }
        return null;
    }


    /**
     * List overload, used for PolicyReference extensions. A null list returns null, and an empty
     * one returns an empty list.
     */
    private ArrayList<URI> replaceURIs(WsdlDefinitions currentWsdl, List<URI> uris) throws PolicyException {
        if (uris == null) {
            return null;
        }
        ArrayList<URI> l = new ArrayList<URI>();
        for(URI uri : uris) {
            URI newUri = replaceURI(currentWsdl, uri);
            if (newUri != null) {
                l.add(newUri);
            }
        }
        return l;
    }

    /**
     * Array overload, used for PolicyURIs. Apart from the input type it behaves like the List
     * overload.
     */
    private ArrayList<URI> replaceURIs(WsdlDefinitions currentWsdl, URI[] uris) throws PolicyException {
        if (uris == null) {
            return null;
        }
        ArrayList<URI> l = new ArrayList<URI>();
        for(URI uri : uris) {
            URI newUri = replaceURI(currentWsdl, uri);
            if (newUri != null) {
                l.add(newUri);
            }
        }
        return l;
    }

    private URI replaceURI(WsdlDefinitions currentWsdl, URI uri) throws PolicyException {
        if (uri == null) {
            // A null element inside a policy URI list or array aborts the rewrite.
            throw new IllegalArgumentException();
        }
        // Resolved statements are added to the extension of the WSDL currently being visited.
        PolicyWsdlExtension policyExt = getPolicyWsdlExtension(currentWsdl);
        assert policyExt != null;
        // "policy:" URIs are resolved through the policy server and inlined as local references
        if ("policy".equals(uri.getScheme())) {
            // The raw scheme-specific part is the policy name. For "policy:abc" the lookup key is
            // "abc".
            PolicyStatement stmt = _ps.getPolicy(uri.getRawSchemeSpecificPart());
            try {
                // The statement is added only after its "#id" URI is built. An id that is not a
                // valid URI fragment adds nothing and surfaces as a RuntimeException.
                uri = new URI("#"+stmt.getId());
                policyExt.addPolicy(stmt);
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        // URIs with any other scheme, or with none, are returned unchanged.
        return uri;
    }
}
