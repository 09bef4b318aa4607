/*
 * Strips embedded WS-Policy content from a WSDL model for one port, without canonicalizing the
 * policies (for example, URIs are not resolved). removePolicyIds builds a processor around the
 * definitions and port and runs the inherited processWsdlPolicies. The overridden visit hooks then
 * clean each node they receive. The hooks for the definitions root, services, ports, bindings,
 * binding operations and messages, messages and operations delete the "Policy" extensions. The
 * port-type hook clears the port type's policy URI list, and the visitPolicyReference hooks delete
 * "PolicyReference" extensions.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.wsdl.WsdlPolicyProcessor;

import java.util.List;
import java.util.Map;

import weblogic.wsee.policy.framework.PolicyException;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlExtensible;
import weblogic.wsee.wsdl.WsdlExtension;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;

/**
 * This class is used to processing the policies in the wsdl.
 */
public final class WsPolicyRefRemover extends WsdlPolicyProcessor {

    /**
     * Removes any embedded policy refs from wsdl
     * does not do policy canonicalization (like resolving uris)
     * @param wsdl
     * @param port
     * @throws PolicyException
     */
    public static void removePolicyIds(WsdlDefinitions wsdl, WsdlPort port) throws PolicyException {
        // A fresh instance is made for each call, so no processor state carries over between
        // WSDLs; the constructor is private, so this is the only entry point.
        WsPolicyRefRemover h = new WsPolicyRefRemover(wsdl, port);
        h.processWsdlPolicies();
    }

    private WsPolicyRefRemover(WsdlDefinitions wsdlDef, WsdlPort port) {
        super(wsdlDef, port);
    }

    protected boolean start() throws PolicyException {
        return true;
    }

    /**
     * The root is cleaned after the parent's own visit, and it loses both its "Policy" and its
     * "UsingPolicy" extensions.
     */
    protected void visitWsdl(WsdlDefinitions def) throws PolicyException {
        super.visitWsdl(def);
        processPolicy(def);
        // Goes through the null-safe getExtensions helper, so a null definitions object gives a
        // null map and the "UsingPolicy" removal is skipped.
        Map<String, List<WsdlExtension>> m = getExtensions(def);
        if (m != null) {
            m.remove("UsingPolicy");
        }
    }

    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlService service) throws PolicyException {
        processPolicy(service);
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlBindingMessage message, boolean input)
        throws PolicyException {

        processPolicy(message);
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlBindingOperation operation)
        throws PolicyException {

        processPolicy(operation);
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlPort port) throws PolicyException {
        processPolicy(port);
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlMessage message) throws PolicyException {
        processPolicy(message);
    }

    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlBinding binding) throws PolicyException {
        processPolicy(binding);
    }

    /**
     * Besides the operation itself, its input and output messages are cleaned here; each is
     * null-checked because an operation may carry only one of them.
     */
    protected void visitPolicyUris(WsdlDefinitions currentWsdl, WsdlOperation op) throws PolicyException {
        processPolicy(op);

        WsdlMessage msg = op.getInput();
        if (msg != null) {
            processPolicy(msg);
        }
        msg = op.getOutput();
        if (msg != null) {
            processPolicy(msg);
        }
    }

    /**
     * Java picks the more specific WsdlPortType overload here, which works on policy URIs rather
     * than on the extension map.
     */
    protected void visitPolicyUris(final WsdlDefinitions currentWsdl, final WsdlPortType portType) throws PolicyException {
        processPolicy(portType);
    }

    /**
     * Port types lose their policy URIs by setting the list to null; the setter is only called
     * when a list is present, and a null port type is ignored.
     */
    private void processPolicy (WsdlPortType portType) {
        if (portType == null) {
            return;
        }
        if (portType.getPolicyUris() != null) {
            portType.setPolicyUris(null);
        }
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlExtensible extensible) throws PolicyException {
        processPolicyReference(extensible);
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlBinding binding) throws PolicyException {
        processPolicyReference(binding);
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlBindingOperation operation)
        throws PolicyException {

        processPolicyReference(operation);
    }

    protected void visitPolicyReference(WsdlDefinitions currentWsdl, WsdlBindingMessage message, boolean input)
        throws PolicyException {

        processPolicyReference(message);
    }

    /**
     * Removing the key drops the whole list stored under it, so every PolicyReference on the node
     * goes in one call; null nodes and nodes without an extension map are left as they are.
     */
    private void processPolicyReference(WsdlExtensible extensible) {
        if (extensible == null) {
            return;
        }
        Map<String, List<WsdlExtension>> m = extensible.getExtensions();
        if (m != null) {
            m.remove("PolicyReference");
        }
    }

    /**
     * Only the "Policy" key is removed here; "PolicyReference" entries on the same node are left
     * for the visitPolicyReference hooks.
     */
    private void processPolicy(WsdlExtensible extensible) {
        if (extensible == null) {
            return;
        }
        Map<String, List<WsdlExtension>> m = extensible.getExtensions();
        if (m != null) {
            m.remove("Policy");
        }
    }

    /**
     * Returns null for a null node, letting callers skip the map work with a single null check.
     */
    private Map<String, List<WsdlExtension>> getExtensions(WsdlExtensible extensible) {
        if (extensible == null) {
            return null;
        }
        return extensible.getExtensions();
    }
}
