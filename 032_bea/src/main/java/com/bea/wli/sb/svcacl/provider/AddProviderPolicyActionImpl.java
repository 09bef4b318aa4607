/*
 * A change action that writes one access-control policy to an authorization provider's policy
 * editor. execute gets the editor for the policy's provider from the MBean cache, may first remove
 * an existing policy for the resource, and then creates the policy with the new expression. Each
 * change made records a RollbackAction holding the resource, provider and expression so it can be
 * undone. Any Throwable is caught and returned in the ChangeResult instead of propagating.
 */
package com.bea.wli.sb.svcacl.provider;

import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.svcacl.ChangeAction;
import com.bea.wli.sb.svcacl.ChangeResult;
import com.bea.wli.sb.svcacl.MBeanCache;
import com.bea.wli.sb.svcacl.Utils;

import weblogic.management.security.authorization.PolicyEditorMBean;
import weblogic.security.spi.Resource;

public class AddProviderPolicyActionImpl extends ChangeAction {
    /**
     * When true, execute removes any existing policy for the resource before creating the new one.
     */
    private boolean _delFirst = false;
    
    public AddProviderPolicyActionImpl(AccessControlPolicyScope scope, AccessControlPolicyHolder policy, boolean deleteFirst) {
        super(Type.ADD, scope, policy);
        _delFirst = deleteFirst;
    }
    
    public ChangeResult execute(MBeanCache mbeanCache) {
        final Resource r = this.getResource();
        if (Utils.isDebugEnabled()) {
            Utils.debug("===========================================================");
        }

        Throwable error = null;
        try {
            String authId = _policy.getAuthorizationProviderID().getID();
            PolicyEditorMBean mbean = mbeanCache.getPolicyEditorMBean(authId);

            // The resource's string form is the policy key for every editor call below.
            String resId = r.toString();
            if (_delFirst == true) {                                             
                if (Utils.isDebugEnabled()) {
                    Utils.debug("\t | ");
                    Utils.debug("\t +-- [ADD-DEL] " + r +
                            "; on provider=" + _policy.getAuthorizationProviderID() +
                            "; expression=" + _policy.getPolicyExpression());
                }
                

                // A delete is recorded only if a policy existed. The old expression is read before
                // removal, so the rollback entry holds what was removed.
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
            }


            if (Utils.isDebugEnabled()) {
                Utils.debug("\t | ");
                Utils.debug("\t +-- [ADD-ADD] " + r +
                        "; on provider=" + _policy.getAuthorizationProviderID() +
                        "; expression=" + _policy.getPolicyExpression());
            }
            
            // If creation throws, the rollback entry for the earlier delete stays registered, and
            // the error is returned in the result.
            mbean.createPolicy(resId, _policy.getPolicyExpression());
            
            RollbackAction ra = new RollbackAction();
            ra._orgActionType = Type.ADD;
            ra._resourceId = resId;
            ra._authProviderId = authId;
            // For an ADD entry, the stored expression is the one just created, not a previous one.
            ra._oldExpression = _policy.getPolicyExpression();
            addRollbackAction(ra);
            
            if (Utils.isDebugEnabled()) {
                Utils.debug("===========================================================");
            }            
            
        } catch (Throwable t) {
            error = t;
        }

        // A null error means every step succeeded.
        return new ChangeResult(error);
    }
}
