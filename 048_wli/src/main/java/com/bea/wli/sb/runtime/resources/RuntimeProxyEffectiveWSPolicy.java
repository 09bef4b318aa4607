/*
 * Proxy-side variant of the effective policy holder. Besides the service reference and runtime
 * policy, it keeps a flag for inbound WSS processing and separate policy contexts for the inbound
 * and outbound directions.
 */
package com.bea.wli.sb.runtime.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.service.RuntimePolicyInfo;

public class RuntimeProxyEffectiveWSPolicy extends RuntimeEffectiveWSPolicy {

    protected boolean _doInboundWss;
    
    protected IPolicyContext _inboundWssPolicyCtx;
    
    protected IPolicyContext _outboundWssPolicyCtx;
    
    
    public RuntimeProxyEffectiveWSPolicy(Ref svcRef, RuntimePolicyInfo vos, boolean doInboundWss, IPolicyContext inboundWssPolicyCtx, IPolicyContext outboundWssPolicyCtx) {
        super(svcRef, vos);
        _doInboundWss = doInboundWss;
        _inboundWssPolicyCtx = inboundWssPolicyCtx;
        _outboundWssPolicyCtx = outboundWssPolicyCtx;
    }
    
    /**
     * Builds an empty instance: the policy and both contexts stay null, and doInboundWss() returns
     * false, the boolean default.
     */
    public RuntimeProxyEffectiveWSPolicy(Ref bizSvcRef) {
        super(bizSvcRef);
    }    


    public boolean doInboundWss() {
        return _doInboundWss;   
    }

    
    public IPolicyContext getInboundWssPolicyCtx() {
        return _inboundWssPolicyCtx;
    }    


    public IPolicyContext getOutboundWssPolicyCtx() {
        return _outboundWssPolicyCtx;
    }     
}
