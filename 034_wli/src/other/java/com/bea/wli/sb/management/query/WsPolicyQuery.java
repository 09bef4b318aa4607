/*
 * Builds a "Policy" resource query that can be narrowed to one policy id through a key search on
 * "policyId".
 */
package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

public class WsPolicyQuery extends ResourceQuery {
    public static final long serialVersionUID = 1L;

	public static final String KEY_POLICY_ID = "policyId";

	public WsPolicyQuery() {
		super("Policy");
	}

    public final void setPolicyId(String policyId) {
		addKeySearch(KEY_POLICY_ID, policyId);
	}
}
