/*
 * Pairs a service's runtime WS-Policy with a WSS policy context and a username-token account
 * reference, adding both to what the base holder keeps. The reference-only constructor sets none
 * of them, so isEmpty() reports true.
 */
package com.bea.wli.sb.runtime.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.service.RuntimePolicyInfo;

public class RuntimeBizEffectiveWSPolicy extends RuntimeEffectiveWSPolicy {

    protected IPolicyContext _policyCtx;
    
    protected Ref _wssUsernameTokenAccount;
    
    public RuntimeBizEffectiveWSPolicy(Ref svcRef, RuntimePolicyInfo runtimeWSPolicy, IPolicyContext policyCtx, Ref wssUsernameTokenAccount) {
        super(svcRef, runtimeWSPolicy);
        _policyCtx = policyCtx;
        _wssUsernameTokenAccount = wssUsernameTokenAccount;
    }
    
    /**
     * Leaves the policy context and the account reference null, so both getters return null.
     */
    public RuntimeBizEffectiveWSPolicy(Ref wsdlDepSvcRef) {
        super(wsdlDepSvcRef);
    }    
 
    public IPolicyContext getWssPolicyCtx() {
        return _policyCtx;
    }
            
    public Ref getWssUsernameTokenAccount() {
        return _wssUsernameTokenAccount;
    }
}
