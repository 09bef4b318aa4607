/*
 * Translates a service's web-service policy settings between the XML bean stored on its core entry
 * (WSPolicyType) and the in-memory model. That model is either the WSDL-attachments marker or a
 * ServicePolicyBinding that maps policy scopes to sets of policy Refs and predefined policy names.
 * Reading goes from convert to xmlToPolicyBinding, which walks the service-level policy and each
 * operation's request, response and operation policies. Writing goes from update through
 * policyConfigToXml and policyBindingToXml, which rebuild the XML element after the old one is
 * removed. The constructor's mode only affects createEmptyConfig and reset, while the reference
 * listing and rewriting methods reuse the same read and write path.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigConverter;
import com.bea.wli.sb.service.OperationPolicyScope.Direction;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.PolicyReferencesType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.WSPolicyType.Policies;
import com.bea.wli.sb.services.WSPolicyType.Policies.Operation;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class WLS92PolicyConfigConverter implements ServicePolicyConfigManager.Converter, SecurityPolicyConfigConverter {

    /**
     * Binding mode chosen at construction; only createEmptyConfig and reset consult it, while
     * convert and update follow the binding mode recorded in the XML or the type of the policy
     * object.
     */
    private PolicyBindingMode _mode;

    public WLS92PolicyConfigConverter(PolicyBindingMode mode) {
        _mode = mode;
    }

    /**
     * Reads the core entry through ServicePolicyHelper and returns null when that entry has no
     * wsPolicy element.
     */
    public WebServicePolicyConfiguration convert(ServiceDefinition def) {
        ServiceEntry coreEntry = ServicePolicyHelper.getCoreEntry(def);
        return convert(coreEntry.getWsPolicy());
    }

    /**
     * Unlike the ServiceDefinition overload, this one rejects a null entry up front with
     * IllegalArgumentException.
     */
    public WebServicePolicyConfiguration convert(ServiceEntry entry) {
        if (entry == null) {
            throw new IllegalArgumentException();
        }
        return convert(entry.getWsPolicy());
    }

    public void update(ServiceDefinition def, WebServicePolicyConfiguration policy) {
        if (def == null) {
            throw new IllegalArgumentException();
        }
        ServiceEntry coreEntry = def.getCoreEntry();
        update(coreEntry, policy);
    }

    /**
     * Replaces rather than merges: any existing wsPolicy is unset first, so a null policy leaves
     * the entry with no policy element at all, and a non-null policy is written fresh from
     * policyConfigToXml.
     */
    public void update(ServiceEntry coreEntry, WebServicePolicyConfiguration policy) {
        if (coreEntry == null) {
            throw new IllegalArgumentException();
        }
        if (coreEntry.isSetWsPolicy()) {
            coreEntry.unsetWsPolicy();
        }
        WSPolicyType wsPolicy = policyConfigToXml(policy);
        if (wsPolicy != null) {
            coreEntry.setWsPolicy(wsPolicy);
        }
    }

    /**
     * Collects the Refs from every scope of a custom policy binding, without the predefined policy
     * names; a service with no policy, or one in WSDL-attachments mode, yields an empty set.
     */
    public Set<Ref> getPolicyExternalReferences(ServiceDefinition service) {
        Set<Ref> refs = new HashSet<Ref>();
        WebServicePolicyConfiguration policy = convert(service);
        if (policy != null && !(policy instanceof WsdlWsPolicyAttachments)) {
            if (!(policy instanceof ServicePolicyBinding)) {
                throw new IllegalArgumentException("unexpected policy type: " + policy.getClass().getName());
            }
            ServicePolicyBinding spb = (ServicePolicyBinding) policy;
            Map<PolicyScope, PolicyBinding> bindingMap = spb.getServicePolicyBindings();
            if (bindingMap != null) {
                for (PolicyBinding binding : bindingMap.values()) {
                    if (binding != null) {
                        // Only PolicyReferences bindings are understood, so any other binding type
                        // raises an exception instead of being skipped.
                        if (!(binding instanceof PolicyReferences)) {
                            throw new IllegalArgumentException("unexpected policy binding type: " + policy.getClass().getName());
                        }
                        PolicyReferences pr = (PolicyReferences) binding;
                        refs.addAll(pr.getPolicyReferences());
                    }
                }
            }
        }
        return refs;
    }

    /**
     * Rewrites each policy Ref that appears as a key in mapping to its mapped value and leaves
     * unmapped refs and predefined names as they are. The result is written back through update
     * only if at least one ref was replaced. Example: refs {A, B} with mapping {A->C} become {C,
     * B} and are saved, while mapping {X->Y} writes nothing.
     */
    public void modifyPolicyExternalReferences(ServiceDefinition service, Map<Ref, Ref> mapping) {
        if (service == null) {
            throw new IllegalArgumentException();
        }
        // A null or empty mapping returns before any conversion, so nothing is read or written.
        if (mapping == null || mapping.isEmpty()) {
            return;
        }
        WebServicePolicyConfiguration policy = convert(service);
        if (policy != null && !(policy instanceof WsdlWsPolicyAttachments)) {
            if (!(policy instanceof ServicePolicyBinding)) {
                throw new IllegalArgumentException("unexpected policy type: " + policy.getClass().getName());
            }
            ServicePolicyBinding spb = (ServicePolicyBinding) policy;
            Map<PolicyScope, PolicyBinding> bindingMap = spb.getServicePolicyBindings();
            if (bindingMap != null) {
                boolean changed = false;
                // Rebuilt copy of the scope map; scopes whose binding is null are not copied, so
                // they drop out whenever a write happens.
                Map<PolicyScope, PolicyBinding> newBindings = new HashMap<PolicyScope, PolicyBinding>(bindingMap.size());
                for (Map.Entry<PolicyScope, PolicyBinding> e : bindingMap.entrySet()) {
                    PolicyScope scope = e.getKey();
                    PolicyBinding binding = e.getValue();
                    if (binding != null) {
                        if (!(binding instanceof PolicyReferences)) {
                            throw new IllegalArgumentException("unexpected policy binding type: " + policy.getClass().getName());
                        }
                        PolicyReferences pr = (PolicyReferences) binding;
                        Set<Ref> refs = pr.getPolicyReferences();

                        Set<Ref> newRefs = new HashSet<Ref>();
                        if (refs != null) {
                            for (Ref r : refs) {
                                if (!mapping.containsKey(r)) {
                                    newRefs.add(r);
                                } else {
                                    // If the mapped value equals a ref already in the set, the
                                    // HashSet keeps one copy, so two refs can merge into one.
                                    newRefs.add(mapping.get(r));
                                    changed = true;
                                }
                            }
                    }

                        // Each kept scope gets a new PolicyReferences holding the rewritten refs
                        // and the original predefined names.
                        newBindings.put(scope, new PolicyReferences(newRefs, pr.getPredefinedPolicies()));
                   }
                }

                if (changed) {
                    // Goes through update, so the whole wsPolicy element is regenerated in
                    // service-policy-bindings mode.
                    update(service, new ServicePolicyBinding(newBindings));
                }
            }
        }
    }

    /**
     * def must be non-null; a core entry that is missing makes this a no-op.
     */
    public void reset(ServiceDefinition def) {
        ServiceEntry coreEntry = def.getCoreEntry();
        if (coreEntry == null) {
            return;
        }
        BindingType binding = coreEntry.getBinding();
        reset(coreEntry, binding);
    }

    /**
     * Returns the shared instance that matches the configured mode, or null when the mode is
     * neither WSDL attachments nor custom policy bindings.
     */
    public WebServicePolicyConfiguration createEmptyConfig() {
        if (_mode == PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS) {
            return WsdlWsPolicyAttachments.getInstance();
        } else if (_mode == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS) {
            return ServicePolicyBinding.getInstance();
        } else {
            return null;
        }
    }

    public void reset(ServiceEntry coreEntry) {
        if (coreEntry == null) {
            return;
        }
        BindingType binding = coreEntry.getBinding();
        reset(coreEntry, binding);
    }

    /**
     * In the two explicit modes the binding is ignored. Otherwise a WebServiceBindingType decides:
     * one with a WSDL gets WSDL attachments, and one without gets
     * ServicePolicyBinding.getInstance(). Any other binding type leaves the entry untouched.
     */
    private void reset(ServiceEntry coreEntry, BindingType binding) {
        if (_mode == PolicyBindingMode.WLS_WSDL_POLICY_ATTACHMENTS) {
            update(coreEntry, WsdlWsPolicyAttachments.getInstance());
        } else if (_mode == PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS) {
            // A fresh empty map is written, which policyBindingToXml turns into an empty Policies
            // element under the service-policy-bindings mode.
            update(coreEntry, new ServicePolicyBinding(new HashMap<PolicyScope, PolicyBinding>()));
        } else {
            // If no specific binding mode specified, then follow binding type for the resetting...
            if (!(binding instanceof WebServiceBindingType)) {
                return;
            }
            if (((WebServiceBindingType) binding).isSetWsdl()) {
                update(coreEntry, WsdlWsPolicyAttachments.getInstance());
            } else {
                update(coreEntry, ServicePolicyBinding.getInstance());
            }
        }
    }

    /**
     * Dispatches on the binding mode stored in the XML. A null element means no policy and returns
     * null, while a missing or unrecognised mode raises IllegalArgumentException.
     */
    private WebServicePolicyConfiguration convert(WSPolicyType p) {
        if (p == null) {
            return null;
        }
        PolicyBindingModeType.Enum mode = p.getBindingMode();
        if (mode == null) {
            throw new IllegalArgumentException("null binding mode");
        }
        // Only the two mode values handled here return a result; any other value falls through to
        // the exception after the switch.
        switch (mode.intValue()) {
            case PolicyBindingModeType.INT_WSDL_POLICY_ATTACHMENTS:
                return WsdlWsPolicyAttachments.getInstance();
            case PolicyBindingModeType.INT_SERVICE_POLICY_BINDINGS:
                return xmlToPolicyBinding(p.getPolicies());
        }
        throw new IllegalArgumentException("unexpected binding mode: " + mode);
    }

    /**
     * Builds the scope map. The service-level policy goes under the ServiceEndpointPolicyScope
     * singleton, and each operation adds up to three OperationPolicyScope entries: Inbound for its
     * request policy, Outbound for its response policy and Both for its operation policy. A null
     * Policies element yields an immutable empty map.
     */
    private ServicePolicyBinding xmlToPolicyBinding(Policies policies) {
        Map<PolicyScope, PolicyBinding> bindings;
        if (policies == null) {
            bindings = Collections.emptyMap();
        } else {
            bindings = new HashMap<PolicyScope, PolicyBinding>();
            if (policies.isSetServicePolicy()) {
                bindings.put(ServiceEndpointPolicyScope.getInstance(), xmlToPolicyBinding(policies.getServicePolicy()));
            }
            Operation[] operations = policies.getOperationArray();
            if (operations != null) {
                for (Operation opPolicy : operations) {
                    if (opPolicy == null) {
                        throw new IllegalStateException("null operation policy");
                    }
                    String operation = opPolicy.getName();
                    if (operation == null) {
                        throw new IllegalStateException();
                    }
                    if (opPolicy.isSetRequestPolicy()) {
                        OperationPolicyScope scope = new OperationPolicyScope(operation, Direction.Inbound);
                        // A scope already in the map is rejected instead of being silently
                        // overwritten by a later Operation element.
                        if (bindings.containsKey(scope)) {
                            throw new IllegalArgumentException("scope " + scope + " has more than one policy binding");
                        }
                        bindings.put(scope, xmlToPolicyBinding(opPolicy.getRequestPolicy()));
                    }
                    if (opPolicy.isSetResponsePolicy()) {
                        OperationPolicyScope scope = new OperationPolicyScope(operation, Direction.Outbound);
                        if (bindings.containsKey(scope)) {
                            throw new IllegalArgumentException("scope " + scope + " has more than one policy binding");
                        }
                        bindings.put(scope, xmlToPolicyBinding(opPolicy.getResponsePolicy()));
                    }
                    if (opPolicy.isSetOperationPolicy()) {
                        OperationPolicyScope scope = new OperationPolicyScope(operation, Direction.Both);
                        if (bindings.containsKey(scope)) {
                            throw new IllegalArgumentException("scope " + scope + " has more than one policy binding");
                        }
                        bindings.put(scope, xmlToPolicyBinding(opPolicy.getOperationPolicy()));
                    }
                }
            }
        }
        return new ServicePolicyBinding(bindings);
    }

    /**
     * Converts one policy-references element into a PolicyReferences, turning each reference
     * string into a Ref through ServicePolicyHelper.toPolicyRef. Zero or one entry gives an
     * immutable empty or singleton set. Two or more give a TreeSet, so duplicate entries collapse
     * into one.
     */
    private static PolicyBinding xmlToPolicyBinding(PolicyReferencesType p) {
        if (p == null) {
            throw new IllegalArgumentException();
        }
        Set<Ref> policyRefs;
        String[] policyReferences = p.getPolicyRefArray();
        if (policyReferences == null || policyReferences.length == 0) {
            policyRefs = Collections.emptySet();
        } else if (policyReferences.length == 1){
            policyRefs = Collections.singleton(ServicePolicyHelper.toPolicyRef(policyReferences[0]));
        } else {
            // Relies on the natural ordering of Ref, which TreeSet needs when no comparator is
            // given.
            policyRefs = new TreeSet<Ref>();
            for (String ref : policyReferences) {
                policyRefs.add(ServicePolicyHelper.toPolicyRef(ref));
            }
        }
        Set<String> predefinedSet;
        String[] predefinedPolicies = p.getPredefinedPolicyArray();
        // The predefined names follow the same scheme: empty, singleton, or a sorted TreeSet that
        // drops duplicate names.
        if (predefinedPolicies == null || predefinedPolicies.length <= 0) {
            predefinedSet = Collections.emptySet();
        } else if (predefinedPolicies.length == 1) {
            predefinedSet = Collections.singleton(predefinedPolicies[0]);
        } else {
            predefinedSet = new TreeSet<String>(Arrays.asList(predefinedPolicies));
        }
        return new PolicyReferences(policyRefs, predefinedSet);
    }

    /**
     * A null policy gives null, which makes update leave the entry without a wsPolicy. WSDL
     * attachments write only the binding mode, and custom bindings write the mode plus a Policies
     * element when one is produced.
     */
    private static WSPolicyType policyConfigToXml(WebServicePolicyConfiguration policy) {
        if (policy == null) {
            return null;
        }
        WSPolicyType wsPolicy = WSPolicyType.Factory.newInstance();
        if (policy instanceof WsdlWsPolicyAttachments) {
            wsPolicy.setBindingMode(PolicyBindingModeType.WSDL_POLICY_ATTACHMENTS);
        } else if (policy instanceof ServicePolicyBinding) {
            wsPolicy.setBindingMode(PolicyBindingModeType.SERVICE_POLICY_BINDINGS);
            WSPolicyType.Policies bindings = policyBindingToXml((ServicePolicyBinding) policy);
            if (bindings != null) {
                wsPolicy.setPolicies(bindings);
            }
        } else {
            throw new IllegalArgumentException("unexpected policy type: " + policy.getClass().getName());
        }
        return wsPolicy;
    }

    /**
     * Inverse of xmlToPolicyBinding. The endpoint scope becomes the service policy, and operation
     * scopes are grouped by operation name into one Operation element each. Inbound, Outbound and
     * Both fill that element's request, response and operation policy. opMap finds an existing
     * element for a name, while opPolicies keeps them in first-seen order for the output array. A
     * null bindings map gives null, and an empty map gives an empty Policies element.
     */
    private static Policies policyBindingToXml(ServicePolicyBinding policy) {
        if (policy == null) {
            return null;
        }
        Policies policies = null;
        Map<PolicyScope, PolicyBinding> bindings = policy.getServicePolicyBindings();
        if (bindings != null) {
            policies = Policies.Factory.newInstance();
            Map<String, Operation> opMap = new HashMap<String, Operation>();
            List<Operation> opPolicies = new ArrayList<Operation>();
            for (Map.Entry<PolicyScope, PolicyBinding> e : bindings.entrySet()) {
                PolicyScope ps = e.getKey();
                PolicyBinding pb = e.getValue();
                if (ps == null) {
                    throw new IllegalArgumentException("null scope as key in policy bindings map");
                }
                if (pb == null) {
                    throw new IllegalArgumentException("null binding in policy bindings map");
                }
                if (ps instanceof ServiceEndpointPolicyScope) {
                    PolicyReferencesType refs = policyBindingToXml(pb);
                    // A binding with neither refs nor predefined names comes back null and is
                    // omitted, so an empty scope does not survive a write and read cycle.
                    if (refs != null) {
                        policies.setServicePolicy(refs);
                    }
                } else if (ps instanceof OperationPolicyScope) {
                    OperationPolicyScope ops = (OperationPolicyScope) ps;

                    String operation = ops.getOperation();
                    Direction d = ops.getDirection();

                    if (operation == null) {
                        throw new IllegalArgumentException("null operation name");
                    }
                    if (d == null) {
                        throw new IllegalArgumentException("null direction");
                    }

                    PolicyReferencesType refs = policyBindingToXml(pb);
                    // An Operation element is created only when its first non-empty policy
                    // arrives, so an operation whose bindings are all empty is not written.
                    if (refs != null) {
                        Operation op = opMap.get(operation);
                        if (op == null) {
                            op = Operation.Factory.newInstance();
                            op.setName(operation);
                            opMap.put(operation, op);
                            opPolicies.add(op);
                        }
                        switch (d) {
                            case Inbound:
                                op.setRequestPolicy(refs);
                                break;
                            case Outbound:
                                op.setResponsePolicy(refs);
                                break;
                            case Both:
                                op.setOperationPolicy(refs);
                                break;
                            default:
                                throw new IllegalArgumentException("unexpected direction: " + d);
                        }
                    }
                } else {
                    throw new IllegalArgumentException("unexpected policy scope type: " + ps.getClass().getName());
                }
            }
            // The order of Operation elements follows the iteration order of the bindings map,
            // because opPolicies is filled while walking its entry set.
            if (!opPolicies.isEmpty()) {
                Operation[] operations = opPolicies.toArray(new Operation[opPolicies.size()]);
                policies.setOperationArray(operations);
            }
        }
        return policies;
    }

    /**
     * Returns null when both the predefined names and the refs are null or empty. Otherwise it
     * writes each set as a sorted array, so the XML comes out the same whatever the set's
     * iteration order; for example, full names b and a are written as a, b.
     */
    private static PolicyReferencesType policyBindingToXml(PolicyBinding policy) {
        if (policy == null) {
            return null;
        }
        if (!(policy instanceof PolicyReferences)) {
            throw new IllegalArgumentException("unexpected policy binding type: " + policy.getClass().getName());
        }
        PolicyReferences pr = (PolicyReferences) policy;
        Set<String> predefined = pr.getPredefinedPolicies();
        Set<Ref> refs = pr.getPolicyReferences();
        if ((predefined == null || predefined.isEmpty()) && (refs == null || refs.isEmpty())) {
            return null;
        }
        PolicyReferencesType p = PolicyReferencesType.Factory.newInstance();
        if (predefined != null && !predefined.isEmpty()) {
            // Sorting first fixes the order of the predefined policy array.
            SortedSet<String> t = new TreeSet<String>(predefined);
            String[] ordered = t.toArray(new String[t.size()]);
            for (String pp : ordered) {
                if (pp == null) {
                    throw new IllegalArgumentException("null policy");
                }
            }
            p.setPredefinedPolicyArray(ordered);
        }
        if (refs != null && !refs.isEmpty()) {
            SortedSet<String> t = new TreeSet<String>();
            for (Ref r : refs) {
                if (r == null) {
                    throw new IllegalArgumentException("null reference");
                }
                // Refs are stored as their full names; reading turns each string back into a Ref
                // through ServicePolicyHelper.toPolicyRef.
                t.add(r.getFullName());
            }
            p.setPolicyRefArray(t.toArray(new String[t.size()]));
        }
        return p;
    }

}
