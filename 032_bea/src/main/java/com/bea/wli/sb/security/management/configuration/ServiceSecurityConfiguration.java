/*
 * Management bean, bound to one session, for reading and changing service access control policies.
 * Its factory methods create policy holders, provider identifiers, and four kinds of policy scope
 * (transport, proxy, default message and operation message) for a proxy reference. The get, set
 * and remove operations pass a scope, together with the bean's config service and session, to
 * static task classes that do the work.
 */
package com.bea.wli.sb.security.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AuthorizationProviderID;
import com.bea.wli.sb.svcacl.AccessControlPolicyHolderImpl;
import com.bea.wli.sb.svcacl.AccessControlPolicyScopeFactory;
import com.bea.wli.sb.svcacl.AuthorizationProviderIDImpl;
import com.bea.wli.sb.svcacl.tasks.PolicyGetterTask;
import com.bea.wli.sb.svcacl.tasks.PolicyRemoveTask;
import com.bea.wli.sb.svcacl.tasks.PolicySetterTask;

public class ServiceSecurityConfiguration extends ResourceMBean implements ServiceSecurityConfigurationMBean {
    public ServiceSecurityConfiguration(String session) {
        // NAME and TYPE come from the implemented interface; the session passed to the base class
        // is what getSession later returns to the policy tasks.
        super(NAME, TYPE, session);
    }
    
    public AccessControlPolicyHolder newAccessControlPolicyHolderInstance() {
        // The holder created here has no provider ID, while the overload below binds it to the
        // given one.
        return new AccessControlPolicyHolderImpl();
    }    

    public AccessControlPolicyHolder newAccessControlPolicyHolderInstance(String providerID) {
        return new AccessControlPolicyHolderImpl(providerID);
    }

    public AuthorizationProviderID newAuthorizationProviderIdentifier(String providerID) {
        return new AuthorizationProviderIDImpl(providerID);        
    }
    
    public AccessControlPolicyScope.TransportPolicyScope newTransportPolicyScope(Ref proxy) {
        return AccessControlPolicyScopeFactory.newTransportPolicyScope(proxy);
    }

    public AccessControlPolicyScope.ProxyPolicyScope newProxyPolicyScope(Ref proxy) {
        return AccessControlPolicyScopeFactory.newProxyPolicyScope(proxy);
    }

    public AccessControlPolicyScope.DefaultMessagePolicyScope newDefaultMessagePolicyScope(Ref proxy) {
       return AccessControlPolicyScopeFactory.newDefaultMessagePolicyScope(proxy);
    }

    public AccessControlPolicyScope.OperationMessagePolicyScope newOperationMessagePolicyScope(Ref proxy, String operation) {
        return AccessControlPolicyScopeFactory.newOperationMessagePolicyScope(proxy, operation);
    }

    
    public AccessControlPolicyHolder getAccessControlPolicy( AccessControlPolicyScope scope, AuthorizationProviderID providerRef) throws ValidationException {
        // The lookup runs against this bean's session, so it reflects that session's view of the
        // configuration.
        return PolicyGetterTask.getPolicy(getConfigService(), getSession(), scope, providerRef);
    }

    public void setAccessControlPolicy(AccessControlPolicyScope scope, AccessControlPolicyHolder policy) throws ValidationException, UpdateException {        
        // Writes the policy into this bean's session and can raise ValidationException or
        // UpdateException.
        PolicySetterTask.setPolicy(getConfigService(), getSession(), scope, policy);
    }

    public void removeAccessControlPolicy(AccessControlPolicyScope scope, AuthorizationProviderID providerRef ) throws ValidationException, DeleteException {
        // Removes only the policy for the given provider within the scope, in this bean's session.
        PolicyRemoveTask.removePolicy(getConfigService(), getSession(), scope, providerRef);
    }
}
