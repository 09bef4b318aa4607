/*
 * Removes the policies of a list of resources from one authorization provider. execute first
 * checks that the provider exists as a policy editor in the current realm, and returns success
 * without changes if it does not. For each resource ID that has a policy, it saves the expression,
 * removes the policy and records a DELETE RollbackAction. A failure on one resource is ignored and
 * the loop goes on, so the result carries an error only for failures outside the loop.
 */
package com.bea.wli.sb.svcacl.provider;

import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.svcacl.ChangeAction;
import com.bea.wli.sb.svcacl.ChangeResult;
import com.bea.wli.sb.svcacl.MBeanCache;
import com.bea.wli.sb.svcacl.RealmSecurityUtils;
import com.bea.wli.sb.svcacl.Utils;

import java.util.List;

import weblogic.management.security.authorization.PolicyEditorMBean;

public class BulkDeleteProviderPolicyActionImpl extends ChangeAction {
    /**
     * Resource IDs are used directly as policy keys; a null or empty list makes execute a
     * successful no-op.
     */
    private List<String> _resIds;
    
    public BulkDeleteProviderPolicyActionImpl(List<String> resIds, AccessControlPolicyScope scope, AccessControlPolicyHolder policy) {
        super(Type.DELETE, scope, policy);
        
        _resIds = resIds;
    }
    
    public ChangeResult execute(MBeanCache mbeanCache) {

        if (Utils.isDebugEnabled()) {
            Utils.debug("===========================================================");
        }

        Throwable error = null;
        try {
            String authId = _policy.getAuthorizationProviderID().getID();
            
            // A missing provider is treated as having nothing to delete, so the result has a null
            // error.
            if (false == RealmSecurityUtils.policyEditorExists(authId)) {
                if (Utils.isDebugEnabled()) {
                    Utils.debug("\t [SKIPPING BULK-DELETE] Atz Provider " + 
                            authId + " does not exists.");
                }
                return new ChangeResult(error);
            }
            
            PolicyEditorMBean mbean = mbeanCache.getPolicyEditorMBean(authId);

            // This check comes after the MBean lookup, so the cache is still consulted for an
            // empty list.
            if (_resIds == null || _resIds.size() <= 0) {
                return new ChangeResult(error);
            }
            
            for (String resId : _resIds) {
                // Per-resource try: an exception skips that resource without stopping the loop or
                // reaching the outer error.
                try {
                    if (Utils.isDebugEnabled()) {
                        Utils.debug("\t | ");
                        Utils.debug("\t +-- [BULK-DELETE] " + resId + 
                                "; on provider=" +
                                _policy.getAuthorizationProviderID());
                    }

                    // Resources without a policy are skipped, and no rollback entry is added for
                    // them.
                    if( mbean.policyExists(resId) ){
                        final String oldExpr = mbean.getPolicyExpression( resId );
                        mbean.removePolicy(resId);
    
                        RollbackAction ra = new RollbackAction();
                        ra._orgActionType = Type.DELETE;
                        ra._resourceId = resId;
                        ra._authProviderId = authId;
                        ra._oldExpression = oldExpr;
                        addRollbackAction(ra);
                    } 
                } catch (Exception e) {
                    // ignore and continue with the next resource
                }
            }
                            
            if (Utils.isDebugEnabled()) {
                Utils.debug("===========================================================");
            }            
            
        } catch (Throwable t) {
            error = t;
        }

        return new ChangeResult(error);
    }
}
