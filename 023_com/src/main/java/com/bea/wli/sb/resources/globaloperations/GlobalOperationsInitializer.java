/*
 * Startup hook for the global settings resource: it registers the descriptor and the derived cache
 * type, then creates the repository singleton. Only after that does it add the lifecycle listener,
 * when the runtime is enabled, and the upgrader, when configuration management is enabled.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.sb.ALSBLifecycleAdapter;

public class GlobalOperationsInitializer extends ALSBLifecycleAdapter {

    public String getName() {
        return "Global Settings Resource";
    }

    public void init() throws Exception {
        resManager().registerResource(new GlobalOperationsDescriptor());
        derivedResManager().registerLRUDerivedType(new GlobalOperationsCache.OperationalSettingsDerivedTypeDef(), GlobalOperationsCache.CACHE_SIZE, null);
        // Must run before anything calls GlobalOperationsRepository.get, which returns null until
        // this point.
        GlobalOperationsRepository.init(configService());
        if(isRuntimeEnabled()) {
            configService().registerResourceLifecycleListener(new GlobalOperationsLifecycleListener());
        }
        if(isConfigManagementEnabled()){
            configService().registerConfigUpgrader(new GlobalOperationsUpgrader(configService()));
        }
    }

}
