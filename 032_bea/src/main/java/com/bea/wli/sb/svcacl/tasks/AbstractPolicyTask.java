/*
 * Base for tasks that read or change a proxy service's access control policy inside a config
 * session. A subclass constructor fixes the scope and provider, plus the policy when it writes
 * one. A static helper on the subclass then calls execute, which passes the config service and
 * session to the inherited doExecute. The subclass's _execute looks up the proxy's service
 * definition and works on it through the lazily created config manager and proxy repository.
 */
package com.bea.wli.sb.svcacl.tasks;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.security.AccessControlPolicyHolder;
import com.bea.wli.sb.security.AccessControlPolicyScope;
import com.bea.wli.sb.security.AuthorizationProviderID;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.svcacl.provider.ProviderAccessControlConfigManager;

public abstract class AbstractPolicyTask extends SessionedTask<Object>{

    protected AbstractPolicyTask(AccessControlPolicyScope scope, AuthorizationProviderID provider, TaskDescription desc, boolean isReadOnlyTx) {
        super(false, isReadOnlyTx, desc);
        _scope = scope;
        _provider = provider;
    }
    
    /**
     * The provider ID is read from the policy, so a null policy fails here before _policy is
     * assigned.
     */
    protected AbstractPolicyTask(AccessControlPolicyScope scope, AccessControlPolicyHolder policy, TaskDescription desc, boolean isReadOnlyTx) {
        this(scope, policy.getAuthorizationProviderID(), desc, isReadOnlyTx);
        _policy = policy;
    }
    
    /**
     * Created on the first call and reused for every later call on the same task instance.
     */
    protected ProviderAccessControlConfigManager mgr() {
        if (_mgr == null)
            _mgr = new ProviderAccessControlConfigManager();
        return _mgr;
    }
    
    protected abstract Object _execute() throws Exception;
    protected abstract boolean isReadOnly();
    
    /**
     * The third argument is ignored, and the two boolean flags are fixed values shared by every
     * task.
     */
    public Object execute(ConfigService cs, String session, Object arg) throws Exception {
        return doExecute(cs, session, false, true);
    }

    protected ProxyServiceRepository repo() {
        if (_repo == null)
            _repo = ProxyServiceRepository.get();
        return _repo;
    }
    
    /**
     * The getter passes copy false. The remove and set tasks pass true, change the returned
     * definition and then write it back through UpdateResourceTask.
     */
    protected ServiceDefinition getServiceDefinition(Ref ref, boolean copy) throws NotFoundException{
        return repo().getEntry(ref, copy);
    }
    
    protected AccessControlPolicyScope _scope;
    
    
    protected AuthorizationProviderID _provider;
    protected ProviderAccessControlConfigManager _mgr;
    /**
     * Assigned only by the policy-holder constructor, so it stays null for tasks built from a
     * provider ID.
     */
    protected AccessControlPolicyHolder _policy;
    protected ProxyServiceRepository _repo;
    

}
