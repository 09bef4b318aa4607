/*
 * Deletes a provider's access control policy for one proxy service scope. removePolicy builds a
 * write task typed DELETE and runs it in the given session. _execute takes a copy of the service
 * definition and lets the config manager strip the policy from it. It then stores the changed copy
 * through UpdateResourceTask and returns the manager's boolean result.
 */
package com.bea.wli.sb.svcacl.tasks;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AuthorizationProviderID;
import com.bea.wli.sb.services.ServiceDefinition;

public class PolicyRemoveTask extends AbstractPolicyTask {
    
    private PolicyRemoveTask(AccessControlPolicyScope scope, AuthorizationProviderID provider) {
        super(scope, provider, new TaskDescription(TaskDescription.Type.DELETE, getTaskDescription(scope, provider)), false);
    }

    private static String getTaskDescription(AccessControlPolicyScope scope,
        AuthorizationProviderID provider) {
        return "ACL Remove for "+scope.getProxyRef().toString();
    }
    
    /**
     * The Boolean that the task returns is discarded, so callers cannot tell whether a policy was
     * actually removed.
     */
    public static void removePolicy(ConfigService configService, String session, AccessControlPolicyScope scope,
        AuthorizationProviderID provider) throws ValidationException, DeleteException {
        try {
            PolicyRemoveTask task = new PolicyRemoveTask(scope, provider);
            task.execute(configService, session, null);
        }catch(Exception e) {
            // ValidationException and DeleteException pass through unchanged, so callers see the
            // original cause. Anything else, such as a NullPointerException from a null scope in
            // the constructor, becomes a DeleteException whose message uses null for a missing
            // scope or provider.
            if (e instanceof ValidationException)
                throw (ValidationException)e;
            else if (e instanceof DeleteException)
                throw (DeleteException)e;
            throw new DeleteException(SecurityLogger.removePolicyForServiceFailed(scope != null ? scope.getProxyRef().getFullName() : null, provider != null ? provider.getID() : null, scope != null ? scope.getType()+"" : null), e);
        }
    }

    @Override
    protected Object _execute() throws Exception {
        Ref ref = _scope.getProxyRef();
        ServiceDefinition def = getServiceDefinition(ref, true);
        // The copy is written back afterwards even when the manager reports false.
        boolean result = mgr().removeAccessControlPolicy(_scope, ref, def, _provider);
        // the service definition copy has changed, so write it back to the config tree
        UpdateResourceTask.updateResource(getConfigService(), getSession(),
                ref, def);
        return Boolean.valueOf(result);
     }
    
    /**
     * Matches the false read-only flag passed to the superclass constructor.
     */
    protected boolean isReadOnly() {return false;}
}
