/*
 * Removes the policy for this action's single resource from the named authorization provider.
 * execute returns a successful result without changes when the provider is not a policy editor in
 * the current realm. Otherwise, if the resource has a policy, it saves the expression, removes the
 * policy and records a DELETE RollbackAction holding the old expression. Any Throwable is returned
 * in the ChangeResult.
 */
package com.bea.wli.sb.svcacl.provider;

import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.svcacl.ChangeAction;
import com.bea.wli.sb.svcacl.ChangeResult;
import com.bea.wli.sb.svcacl.MBeanCache;
import com.bea.wli.sb.svcacl.RealmSecurityUtils;
import com.bea.wli.sb.svcacl.Utils;

import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.security.spi.Resource;

public class DeleteProviderPolicyActionImpl extends ChangeAction {

    public DeleteProviderPolicyActionImpl(AccessControlPolicyScope scope, AccessControlPolicyHolder policy) {
        super(Type.DELETE, scope, policy);
    }
    
    public ChangeResult execute(MBeanCache mbeanCache) {
        final Resource r = this.getResource();

        if (Utils.isDebugEnabled()) {
            Utils.debug("===========================================================");
        }

        Throwable error = null;
        try {
            String authId = _policy.getAuthorizationProviderID().getID();

            if (Utils.isDebugEnabled()) {
                Utils.debug("\t | ");
                Utils.debug("\t +-- [DELETE] " + r + 
                        "; on provider=" +
                        _policy.getAuthorizationProviderID() +
                        "; expression=" + _policy.getPolicyExpression());
            }
            
            // The provider is checked against the live realm through RealmSecurityUtils before the
            // cache is used.
            if (false == RealmSecurityUtils.policyEditorExists(authId)) {
                if (Utils.isDebugEnabled()) {
                    Utils.debug("\t [SKIPPING DELETE] Atz Provider " + 
                            authId + " does not exists.");
                }
                return new ChangeResult(error);
            }
            
            String resId = r.toString();
            PolicyEditorMBean mbean = mbeanCache.getPolicyEditorMBean(authId);
                        
            // When the resource has no policy, nothing is removed and nothing needs rolling back,
            // yet the result is still a success.
            if( mbean.policyExists(resId) ){
                // Reading the expression before removal means the rollback entry holds the exact
                // expression that was deleted.
                final String oldExpr = mbean.getPolicyExpression( resId );
                mbean.removePolicy(resId);

                RollbackAction ra = new RollbackAction();
                ra._orgActionType = Type.DELETE;
                ra._resourceId = resId;
                ra._authProviderId = authId;
                ra._oldExpression = oldExpr;
                addRollbackAction(ra);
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
