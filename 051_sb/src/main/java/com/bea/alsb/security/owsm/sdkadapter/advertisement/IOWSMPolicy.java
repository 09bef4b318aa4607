package com.bea.alsb.security.owsm.sdkadapter.advertisement;

import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.PolicyInfo;

import java.util.Collection;

/**
 * A policy made of the OWSM policies attached to one subject, each given by its PolicyInfo.
 * It is empty when no policy is attached.
 */
public interface IOWSMPolicy extends IPolicy {

    /**
     * The attached policies, in the order they were attached; never null.
     */
    Collection<PolicyInfo> getPolicyInfos();
}
