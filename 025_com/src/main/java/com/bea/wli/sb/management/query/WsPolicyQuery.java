package com.bea.wli.sb.management.query;

import com.bea.wli.config.resource.ResourceQuery;

/**
* Query Filter to support retrieving a list of Policy resources.
*/
public class WsPolicyQuery extends ResourceQuery  {
	public static final long serialVersionUID = 1L;

	/**
	 * The key strings sent with this query; changing a string changes the key searched.
	 */
	public static final String KEY_POLICY_ID = "policyId";
	public static final String KEY_HAS_RM_ASSERTIONS = "hasRMAssertions";
	public static final String KEY_HAS_WSSP12_ASSERTIONS = "hasWssp12Assertions";
	public static final String KEY_HAS_BEA_SECURITY_ASSERTIONS = "hasBeaSecurityAssertions";
	
    public WsPolicyQuery() {
        super("Policy");
    }

    /**
     * Matches based on the name of the policy
     * @param id The policy name
     */
    public final void setPolicyId(String id) {
        addKeySearch(KEY_POLICY_ID, id);
    }
    
    /**
     * Primitive boolean, so null can't be passed. Unlike setPolicyId these three are not final and
     * may be overridden.
     */
    public void setHasRMAssertionFilter(boolean b) {
        addKeySearch(KEY_HAS_RM_ASSERTIONS, b);
    }
    
    public void setHasWssp12AssertionFilter(boolean b) {
        addKeySearch(KEY_HAS_WSSP12_ASSERTIONS, b);
    }
    
    public void setHasBeaSecurityAssertionFilter(boolean b) {
        addKeySearch(KEY_HAS_BEA_SECURITY_ASSERTIONS, b);
    }
}
