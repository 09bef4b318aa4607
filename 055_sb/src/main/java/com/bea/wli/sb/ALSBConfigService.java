/*
 * Keeps one process-wide instance that ties a ConfigService to its params, to a ResourceManager
 * and a DerivedResourceManager built over that same ConfigService, and to a registry of other
 * services keyed by type. initialize must run before get returns anything, and later initialize
 * calls are ignored. The class also detects once, through reflection, whether it runs inside a
 * server JVM and caches the answer. It filters environment value types by category and flags.
 */
package com.bea.wli.sb;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.ResourceManager;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ALSBConfigService {

    ////////////////////////////////////////////////////////////////////////////
    // MEMBERS
    ////////////////////////////////////////////////////////////////////////////

    private static volatile ALSBConfigService singleton = null;
    /**
     * Null means not yet computed; it is read and written only inside the synchronized
     * isServerJVM.
     */
    private static Boolean isServerJVM = null;
    
    private final ConfigService configService;
    private final ALSBConfigParams alsbConfigParams;
    private final ResourceManager resourceManager;
    private final DerivedResourceManager derivedResourceManager;
    /**
     * The concurrent map lets addService and getService run from several threads without locking;
     * it rejects null keys and values with a NullPointerException.
     */
    private final java.util.Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

    ////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    ////////////////////////////////////////////////////////////////////////////

    public static synchronized void initialize(
        ConfigService configService,
        ALSBConfigParams alsbConfigParams) throws Exception
    {
        // Only the first call creates the instance; a later call with different arguments is
        // silently ignored, and the first configuration stays.
        if (singleton == null) {
            singleton = new ALSBConfigService(configService, alsbConfigParams);
        }
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    /**
     * Returns null until initialize has run.
     */
    public static ALSBConfigService get() {
        return singleton;
    }

    private ALSBConfigService(ConfigService configService, ALSBConfigParams alsbConfigParams) {
        this.configService = configService;
        this.alsbConfigParams = alsbConfigParams;
        this.resourceManager = new ResourceManager(configService);
        this.derivedResourceManager = new DerivedResourceManager(configService);
    }

    ////////////////////////////////////////////////////////////////////////////
    // PUBLIC APIS
    ////////////////////////////////////////////////////////////////////////////

    public ConfigService getConfigService() {
        return this.configService;
    }

    public ALSBConfigParams getParams() {
        return this.alsbConfigParams;
    }

    /** Makes a service of the program available under its type. */
    public <T> void addService(Class<T> type, T service) {
        // A second service added under the same type replaces the first; getService returns
        // Object, so callers cast the result back to the type.
        services.put(type, service);
    }

    /** The service added under the type, or null. */
    public Object getService(Class<?> type) {
        return services.get(type);
    }

    public ResourceManager getResourceManager() {
        return this.resourceManager;
    }

    public DerivedResourceManager getDerivedResourceManager() {
        return this.derivedResourceManager;
    }

    ////////////////////////////////////////////////////////////////////////////
    // INTERNAL APIS
    ////////////////////////////////////////////////////////////////////////////

    public synchronized static boolean isServerJVM() {
        if (isServerJVM == null)
        {
            try {
                // If the class is absent, for example outside a server, or any reflective step
                // fails, the catch records FALSE. The result is cached either way, so a FALSE
                // obtained before runtime access was initialized is returned on every later call.
                Class c = Class.forName("weblogic.management.provider.ManagementService");
                Method m = c.getMethod("isRuntimeAccessInitialized");
                isServerJVM = (Boolean) m.invoke(null);
            } catch (Exception e) {
                isServerJVM = Boolean.FALSE;
            }
        }
        return isServerJVM;
    }

    public static boolean isOfflineMode() {
        return !isServerJVM();
    }

    // Return the env value types with a particular category
    public Set<String> getEnvValueTypes(ResourceEnvValueMetadata.Category cat, boolean removeDeprecatedEnvValues, boolean removeComplexValues) {
        // A type is kept only when its metadata is a ResourceEnvValueMetadata in the requested
        // category and survives both flags. With both flags true, a deprecated simple type and a
        // non-deprecated complex type are dropped, and only a non-deprecated simple type is kept.
        // The result is a fresh set, empty when nothing matches.
        Set<String> result = new HashSet<String>();
        Set<String> envTypes = getConfigService().getEnvValueTypes();
        for (String envType : envTypes) {
            EnvValueMetadata emd = getConfigService().getEnvValueMetadata(envType);
            // instanceof is also false for null metadata, so a type without metadata is skipped
            // rather than failing.
            if (!(emd instanceof ResourceEnvValueMetadata)) {
                continue;
            }
            ResourceEnvValueMetadata alsbenv = (ResourceEnvValueMetadata)emd;
            if (alsbenv.getCategory() == cat) {
                if (removeDeprecatedEnvValues && alsbenv.isDeprecated()) {
                    continue;
                } else if (removeComplexValues && !alsbenv.isSimpleEnvValue()) {
                    continue;
                } else {
                    result.add(envType);
                }
            }
        }
        return result;
    }
}
