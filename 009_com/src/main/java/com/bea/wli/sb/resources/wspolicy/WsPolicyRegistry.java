/*
 * Answers questions about the predefined (canned) policies known to the PolicyManager of the WLS92
 * WSS provider. Each of the three list getters queries the manager with a PolicyFilter set on a
 * single criterion: RM category, WS-SP 1.2 version, or predefined source. It maps the results to
 * policy ID lists and caches the list once a lookup returns at least one ID. isCannedPolicy is not
 * cached and asks the manager on every call.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.wli.sb.security.wss.PolicyFilter;
import com.bea.wli.sb.security.wss.PolicyManagementException;
import com.bea.wli.sb.security.wss.PolicyManager;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.wspolicy.PolicyInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WsPolicyRegistry {

    /**
     * These three lazily filled caches each stay null until their lookup returns at least one ID.
     */
    private List<String> _wssp12builtinPolicies;

    private List<String> _beaSecurityBuiltinPolicies;

    private List<String> _rmBuiltinPolicies;

    public boolean isCannedPolicy(final String policyId) {
        WSSProvider wssProvider= WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
        PolicyManager pm= wssProvider.getPolicyManager();
        return pm.isCannedPolicy(policyId);
    }

    /**
     * Returns the RM-category policy IDs as an unmodifiable list. If the manager returns no
     * policies, the field stays null, so this returns null rather than an empty list, and the next
     * call queries again.
     */
    public List<String> getRMPredefinedPolicies() {
        if (_rmBuiltinPolicies == null) {
            try {
                WSSProvider wssProvider= WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
                PolicyManager pm= wssProvider.getPolicyManager();
                PolicyFilter filter = new PolicyFilter();
                filter.category = PolicyInfo.Category.RM;
                Collection<PolicyInfo> policies= pm.getPolicies(filter);
                List<String> rmPolicyIds = Collections.unmodifiableList(toPolicyIDList(policies));
                if (rmPolicyIds != null && rmPolicyIds.size() > 0) {
                    _rmBuiltinPolicies = rmPolicyIds;
                }
            } catch (PolicyManagementException e) {
                Constants.LOGGER.debug("Unable to get RM policies.", e);
                // A management failure is logged at debug level and rethrown unchecked, and the
                // cache is left unchanged.
                throw new RuntimeException(e);
            }
        }
        return _rmBuiltinPolicies;
    }

    public List<String> getWssp12PredefinedPolicies() {
        if (_wssp12builtinPolicies == null) {
            try {
                WSSProvider wssProvider= WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
                PolicyManager pm= wssProvider.getPolicyManager();
                PolicyFilter filter = new PolicyFilter();
                // Filters on WS-SP version only. Caching, the null-on-empty result and retrying
                // work the same as for the RM list.
                filter.wsspVersion = PolicyInfo.WSSPVersion.WSSP12;
                Collection<PolicyInfo> policies= pm.getPolicies(filter);
                List<String> wssp12PolicyIds = Collections.unmodifiableList(toPolicyIDList(policies));
                if (wssp12PolicyIds != null && wssp12PolicyIds.size() > 0) {
                    _wssp12builtinPolicies = wssp12PolicyIds;
                }
            } catch (PolicyManagementException e) {
                Constants.LOGGER.debug("Unable to get WS-SP 1.2 policies.", e);
                throw new RuntimeException(e);
            }
        }
        return _wssp12builtinPolicies;
    }

    public List<String> getBeaSecurityPredefinedPolicies() {
        if (_beaSecurityBuiltinPolicies == null) {
            try {
                WSSProvider wssProvider= WSSProviderFactory.getProvider(WSSProvider.Type.WLS92);
                PolicyManager pm= wssProvider.getPolicyManager();
                PolicyFilter filter = new PolicyFilter();
                // Selects on the PREDEFINED source only, with the same caching and null-on-empty
                // behaviour as the other two lists.
                filter.source = PolicyInfo.Source.PREDEFINED;
                Collection<PolicyInfo> policies= pm.getPolicies(filter);
                List<String> beaPolicyIds = Collections.unmodifiableList(toPolicyIDList(policies));
                if (beaPolicyIds != null && beaPolicyIds.size() > 0) {
                    _beaSecurityBuiltinPolicies = beaPolicyIds;
                }
            } catch (PolicyManagementException e) {
                Constants.LOGGER.debug("Unable to get WLS 9.2 security policies.", e);
                throw new RuntimeException(e);
            }

        }
        return _beaSecurityBuiltinPolicies;
    }

    /**
     * Keeps the collection's iteration order and any duplicate IDs. The callers wrap the result as
     * unmodifiable.
     */
    private List<String> toPolicyIDList(Collection<PolicyInfo> policies) {
        List<String> ids = new ArrayList<String>();
        for (PolicyInfo policyInfo : policies) {
            ids.add(policyInfo.getID());
        }
        return ids;
    }
}
