/*
 * Stores an access control policy for one proxy service scope. setPolicy builds a write task typed
 * UPDATE from the scope and the policy; the base constructor reads the provider ID from the
 * policy. The task runs in the given session. _execute takes a copy of the service definition,
 * lets the config manager apply the policy to it, and writes the changed copy back through
 * UpdateResourceTask.
 */
package com.bea.wli.sb.svcacl.tasks;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AuthorizationProviderID;
import com.bea.wli.sb.services.ServiceDefinition;

public class PolicySetterTask extends AbstractPolicyTask {
    
    private PolicySetterTask(AccessControlPolicyScope scope, AccessControlPolicyHolder policy) {
        // Unlike the getter and remover, this task's description is built from the proxy reference
        // rather than from a text label.
        super(scope, policy, new TaskDescription(TaskDescription.Type.UPDATE, scope.getProxyRef()), false);
    }

    private static String getTaskDescription(AccessControlPolicyScope scope,
        AuthorizationProviderID provider) {
        return "ACL Update for "+scope.getProxyRef().toString();
    }
    
    public static void setPolicy(ConfigService configService, String session, AccessControlPolicyScope scope,
        AccessControlPolicyHolder policy) throws UpdateException, ValidationException {
        try{
            // A null policy fails in the base constructor when its provider ID is read, and the
            // resulting exception is turned into an UpdateException below.
            PolicySetterTask task = new PolicySetterTask(scope, policy);
            task.execute(configService, session, null);
        }catch(Exception e) {
            // ValidationException and UpdateException are rethrown as they are. Every other
            // exception is wrapped in an UpdateException whose message uses null for a missing
            // scope or policy.
            if (e instanceof ValidationException)
                throw (ValidationException)e;
            else if (e instanceof UpdateException)
                throw (UpdateException)e;
            throw new UpdateException(SecurityLogger.setPolicyForServiceFailed(scope != null ? scope.getProxyRef().getFullName() : null, policy != null ? policy.getAuthorizationProviderID().getID() : null, scope != null ? scope.getType().toString(): null), e);
        }
    }    

    @Override
    protected Object _execute() throws Exception {
        Ref ref = _scope.getProxyRef();
        ServiceDefinition def = getServiceDefinition(ref, true);
        mgr().setAccessControlPolicy(_scope, ref, def, _policy);
        // the service definition copy has changed, so write it back to the config tree
        UpdateResourceTask.updateResource(getConfigService(), getSession(),
                ref, def);
        // Returns null, and setPolicy gives callers no result either.
        return null;
     }
    
    protected boolean isReadOnly() {return false;}
    
    
}
