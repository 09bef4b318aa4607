/*
 * Reads the access control policy that one provider holds for one proxy service scope. getPolicy
 * builds a read-only task typed OTHER and runs it in the given session. _execute fetches the
 * proxy's service definition without a copy and asks the config manager for the policy, which
 * getPolicy casts to AccessControlPolicyHolder.
 */
package com.bea.wli.sb.svcacl.tasks;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AuthorizationProviderID;
import com.bea.wli.sb.services.ServiceDefinition;

public class PolicyGetterTask extends AbstractPolicyTask {
    
    private PolicyGetterTask(AccessControlPolicyScope scope, AuthorizationProviderID provider) {
        super( scope, provider, new TaskDescription(TaskDescription.Type.OTHER, getTaskDescription(scope, provider)), true);
    }

    private static String getTaskDescription(AccessControlPolicyScope scope,
        AuthorizationProviderID provider) {
        return "ACL Get for "+scope.getProxyRef().toString();
    }

    /**
     * Any failure is wrapped in a new ValidationException, including a ValidationException itself.
     * For example, a null scope throws in the constructor, where the description reads
     * scope.getProxyRef(), and the message then uses null for the service name and scope type.
     */
    public static AccessControlPolicyHolder getPolicy(ConfigService configService, String session, AccessControlPolicyScope scope,
        AuthorizationProviderID provider) throws ValidationException {
        try {
            PolicyGetterTask task = new PolicyGetterTask(scope, provider);
            return (AccessControlPolicyHolder) task.execute(configService, session, null);
        }catch(Exception e) {
            throw new ValidationException(SecurityLogger.getPolicyForServiceFailed(scope != null ? scope.getProxyRef().getFullName() : null, provider != null ? provider.getID() : null, scope != null ? scope.getType().toString(): null), e);
        }
    }
    
    @Override
    protected Object _execute() throws Exception {
        Ref ref = _scope.getProxyRef();
        ServiceDefinition def = getServiceDefinition(ref, false);
        return mgr().getAccessControlPolicy(_scope, ref, def, _provider);
    }
    
    /**
     * Matches the true read-only flag this task's constructor passes to the superclass.
     */
    protected boolean isReadOnly() {return true;}
}
