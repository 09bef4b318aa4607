/*
 * Holds the PolicyInfo list and the per-policy-id override sets of one endpoint. Both are copied
 * on construction, so later changes to the caller's collections do not reach this object, and the
 * policies are handed out only as a read-only view.
 */
package com.bea.alsb.security.owsm.sdkadapter.advertisement;

import com.bea.wli.sb.service.PolicyBindingProperty;
import com.bea.wli.sb.wspolicy.PolicyInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The OWSM policies attached to a service endpoint, together with the property overrides
 * configured for each of them (keyed by policy id).
 */
public class OWSMNormalizedPolicy implements IOWSMPolicy, Serializable {

    private final Collection<PolicyInfo> _policyInfos;
    private final Map<String, Set<PolicyBindingProperty>> _policyOverrides;

    /**
     * An empty policy: no policy attached.
     */
    public OWSMNormalizedPolicy() {
        this(null, null);
    }

    public OWSMNormalizedPolicy(Collection<PolicyInfo> policyInfos,
                                Map<String, Set<PolicyBindingProperty>> policyOverrides) {
        // Null inputs become empty containers, so neither field is ever null; the copy keeps the
        // input's iteration order.
        _policyInfos = policyInfos == null ? new ArrayList<PolicyInfo>() : new ArrayList<PolicyInfo>(policyInfos);
        _policyOverrides = policyOverrides == null ? new HashMap<String, Set<PolicyBindingProperty>>()
                                                   : new HashMap<String, Set<PolicyBindingProperty>>(policyOverrides);
    }

    /**
     * Looks only at the policies: a policy built with overrides but no PolicyInfos is still empty.
     */
    public boolean isEmpty() {
        return _policyInfos.isEmpty();
    }

    public Collection<PolicyInfo> getPolicyInfos() {
        return Collections.unmodifiableCollection(_policyInfos);
    }
}
