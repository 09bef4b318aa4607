/*
 * Applies an UPDATE change to one authorization provider, through the PolicyEditorMBean that the
 * cache returns for that provider's ID. It keeps the policy expression from before the change so
 * that a rollback entry can restore it.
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

public class UpdateProviderPolicyActionImpl extends ChangeAction
{
    private String _oldExpr;
    
    public UpdateProviderPolicyActionImpl(
            String oldExpr,
            AccessControlPolicyScope scope,
            AccessControlPolicyHolder policy)
    {
        super(ChangeAction.Type.UPDATE, scope, policy);
        _oldExpr = oldExpr;
    }
    

    @Override
    public ChangeResult execute(MBeanCache mbeanCache)
    {
        Resource r = getResource();
        
        if(Utils.isDebugEnabled()) {
            Utils.debug("===========================================================");
        }
        
        Throwable error = null;
        try {
            // The provider ID selects the MBean, and the resource's string form is the policy key.
            String authId = _policy.getAuthorizationProviderID().getID();
            PolicyEditorMBean mbean = mbeanCache.getPolicyEditorMBean(authId);
            String resId = r.toString();
            
            if(Utils.isDebugEnabled()) {
                Utils.debug("\t | ");
                Utils.debug("\t +-- [UPDATE] " 
                        + r 
                        + "; on provider=" + _policy.getAuthorizationProviderID() 
                        + "; expression=" + _policy.getPolicyExpression());
            }

            // update the existing policy or create a new one
            if(mbean.policyExists(resId)) {
                mbean.setPolicyExpression(resId, _policy.getPolicyExpression());
            } else {                 
                mbean.createPolicy(resId, _policy.getPolicyExpression());                
            }

            // prepare rollback 
            ChangeAction.RollbackAction ra = new ChangeAction.RollbackAction();
            ra._orgActionType = ChangeAction.Type.UPDATE;
            ra._resourceId = resId;
            ra._authProviderId = authId;
            ra._oldExpression = _oldExpr;     
            addRollbackAction(ra);
            
            if(Utils.isDebugEnabled()) {
                Utils.debug("===========================================================");
            }
            
        } catch (Throwable t) {
            error = t;
        }

        return new ChangeResult(error);
    }

}
