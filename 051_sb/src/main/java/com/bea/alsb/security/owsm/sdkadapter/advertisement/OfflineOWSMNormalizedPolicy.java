/*
 * Design-time variant of OWSMNormalizedPolicy: it is built from PolicyInfos alone and passes null
 * overrides, which the parent turns into an empty map.
 */
package com.bea.alsb.security.owsm.sdkadapter.advertisement;

import com.bea.wli.sb.wspolicy.PolicyInfo;

import java.util.Collection;

/**
 * The OWSM policies attached to a service endpoint as known at design time, without the OWSM
 * policy store: the policies are known by id only and no override is applied.
 */
public class OfflineOWSMNormalizedPolicy extends OWSMNormalizedPolicy {

    public OfflineOWSMNormalizedPolicy(Collection<PolicyInfo> policyInfos) {
        super(policyInfos, null);
    }
}
