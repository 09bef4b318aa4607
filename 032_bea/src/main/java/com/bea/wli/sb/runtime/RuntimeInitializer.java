package com.bea.wli.sb.runtime;

import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debugger.ALSBDebuggerContextRegistry;
import com.bea.wli.sb.pipeline.RouterRuntimeCache;
import com.bea.wli.sb.pipeline.debug.value.PipelineValueProvider;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSDLDTD;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicyDTD;

/**
 * <p>Set up all the runtime caches.</p>
 *
 */
public class RuntimeInitializer {

    /**
     * Registers two soft derived-type caches and one LRU cache with the derived resource manager.
     * The LRU cache is bounded by RouterRuntimeCache.CACHE_SIZE. Finally, it registers the
     * pipeline value provider with the debugger registry.
     */
    public static void init () {
        DerivedResourceManager drm = ALSBConfigService.get().getDerivedResourceManager();

        // RuntimeEffectiveWSPolicyDTD cache: stores processed WS policy for endpoints
        drm.registerSoftDerivedType(new RuntimeEffectiveWSPolicyDTD(), null);
        
        // RuntimeEffectiveWSDLDTD cache: stores processed WSDLs for endpoints
        drm.registerSoftDerivedType(new RuntimeEffectiveWSDLDTD(), null);

        // RouterRuntimeCache: stores routing table data for endpoints in an LRU
        // cache of limited size
        drm.registerLRUDerivedType(new RouterRuntimeCache.RouterRuntimeDerivedTypeDef(), 
                RouterRuntimeCache.CACHE_SIZE, null);
        
        // register pipeline provider
        ALSBDebuggerContextRegistry.register( new PipelineValueProvider());
    }
}
