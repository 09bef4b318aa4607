/*
 * Models a business (non-proxy) service. The constructor checks the reference type and the
 * endpoint array, builds throttling settings from the definition's core entry when one is present,
 * and creates a result cache bound to this instance. The WS-Security policy context and username
 * token account come from the runtime effective WS policy held by ServiceImpl, and each is null
 * when no such policy applies. The outbound WSS handler is built lazily on first request, and
 * reset resets it in place along with the superclass state.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.runtime.resources.RuntimeBizEffectiveWSPolicy;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssOutboundServiceHandler;
import com.bea.wli.sb.security.wss.provider.WSSProvider;
import com.bea.wli.sb.security.wss.provider.WSSProviderFactory;
import com.bea.wli.sb.service.resultcache.ServiceResultCache;
import com.bea.wli.sb.service.resultcache.ServiceResultCacheImpl;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ThrottlingType;

import java.net.URI;

final class BusinessServiceImpl extends ServiceImpl implements BusinessService {

    /**
     * Stored and returned as the same array instance, so callers of getServiceURIs share it with
     * this object.
     */
    private final URI[] _uris;
    /**
     * Null when the definition has no throttling element. It is assigned only in the constructor.
     */
    private ThrottlingSettings _throttlingSettings;
    private final ServiceResultCache _resultCache;

    /**
     * Volatile so that the double-checked creation in getWssOutboundServiceHandler makes a fully
     * built handler visible to other threads.
     */
    private volatile WssOutboundServiceHandler _outHandler;
    /**
     * Monitor for the lazy handler creation only. reset synchronizes on this instance instead.
     */
    private final Boolean _syncObject = true;

    BusinessServiceImpl(Ref ref, ServiceDefinition serviceDef, URI[] uris, long version) throws InvalidServiceDefinitionException {
        super(ref, serviceDef, version);
        // Runs after the ServiceImpl constructor, so a wrong type id is rejected only once the
        // superclass has been initialised.
        if (!"BusinessService".equals(ref.getTypeId())) {
            throw new IllegalArgumentException("invalid service reference: " + ref);
        }
        if (uris == null) {
            throw new IllegalArgumentException("no service URIs");
        }
        this._uris = uris;

        // Copies the enabled flag, capacity, maximum queue length and time-to-live into a
        // ThrottlingSettings.
        ThrottlingType throttling = serviceDef.getCoreEntry().getThrottling();
        if (null != throttling) {
            _throttlingSettings = new ThrottlingSettings(throttling.getEnabled(),
                    throttling.getCapacity(), throttling.getMaxQueueLength(),
                    throttling.getTimeToLive());
        } else {
            _throttlingSettings = null;
        }

        // Created last, so the URIs and throttling settings are already assigned when the cache
        // receives this instance.
        this._resultCache = new ServiceResultCacheImpl(this);
    }


    @Override
    public boolean isProxy() {
        return false;
    }

    @Override
    public URI[] getServiceURIs() {
       return _uris;
    }

    @Override
    public IPolicyContext getWssPolicyCtx() {
        if (!canHaveRuntimeWsPolicies()) {
            return null;
        }
        
        // The cast assumes that a business service's effective policy is a
        // RuntimeBizEffectiveWSPolicy. A null policy yields a null context.
        RuntimeBizEffectiveWSPolicy wsPolicy = (RuntimeBizEffectiveWSPolicy)getRuntimeEffectiveWSPolicy();
        if (wsPolicy != null) {
            return wsPolicy.getWssPolicyCtx();
        }
        return null;

    }

    @Override
    public Ref getWssUsernameTokenAccount() {
        if (!canHaveRuntimeWsPolicies()) {
            return null;
        }
        RuntimeBizEffectiveWSPolicy wsPolicy = (RuntimeBizEffectiveWSPolicy)getRuntimeEffectiveWSPolicy();
        if (wsPolicy != null) {
            return wsPolicy.getWssUsernameTokenAccount();
        }

        return null;
    }

    @Override
    public ThrottlingSettings getThrottlingSettings(){
        return _throttlingSettings;
    }

    @Override
    public ServiceResultCache getResultCache() {
        return _resultCache;
    }

    @Override
    public synchronized void reset() {
        super.reset();
        if (_outHandler != null) {
            _outHandler.reset();
        }
    }

    public WssOutboundServiceHandler getWssOutboundServiceHandler() throws WssException {
        // The outer check avoids locking once the handler exists. The inner check stops two racing
        // threads from both creating one.
        if (_outHandler == null) {
            synchronized(_syncObject) {
                if (_outHandler == null) {
                    // The binding mode taken from the service definition selects the WSS provider
                    // that builds the handler.
                    PolicyBindingMode pbm = PolicyBindingModeHelper.toPolicyBindingMode(getServiceDefinition());
                    WSSProvider wssProvider = WSSProviderFactory.getProvider(pbm);
                    _outHandler = wssProvider.getWssOutboundServiceHandler(this, false);
                }
            }
        }
        return _outHandler;
    }

}
