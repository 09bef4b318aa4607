/*
 * Base holder for a service reference and its runtime WS-Policy. Subclasses add WSS settings on
 * top, and isEmpty() tells whether any policy was supplied.
 */
package com.bea.wli.sb.runtime.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.RuntimePolicyInfo;

public abstract class RuntimeEffectiveWSPolicy {
    
    private Ref _serviceRef;
    
    private RuntimePolicyInfo _runtimeWSPolicy;
    
    public RuntimeEffectiveWSPolicy(Ref serviceRef, RuntimePolicyInfo runtimeWSPolicy) {
        _serviceRef = serviceRef;
        _runtimeWSPolicy = runtimeWSPolicy;
    }
    
    public RuntimeEffectiveWSPolicy(Ref serviceRef) {
        this(serviceRef, null);
    }

    public RuntimePolicyInfo getRuntimeWSPolicy() {
        return _runtimeWSPolicy;
    }
    
    public Ref getServiceRef() { return _serviceRef; }
    
    /**
     * True for objects built with the reference-only constructor, which passes null as the policy.
     */
    public boolean isEmpty() {
        return _runtimeWSPolicy == null;
    }
    
}
