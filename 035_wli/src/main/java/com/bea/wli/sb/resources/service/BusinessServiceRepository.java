/*
 * Creates and holds the single repository for business service resources and answers whether
 * result caching is on for a given service. `init` must run before `get`: until then `get` returns
 * null, and each later `init` call replaces the held instance. `init` takes the config service
 * from `ALSBConfigService`. The constructor then registers the business service type definition
 * and maps the `BusinessService` reference class before `initCommon` runs.
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.messages.ResourceManagementLogger;
import com.bea.wli.sb.reference.BusinessServiceRef;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.service.BusinessServiceTypeDef;

public class BusinessServiceRepository extends CommonServiceRepository {
    private static BusinessServiceRepository SINGLETON;

    public static void init() throws Exception {
        ResourceManagementLogger.initializingBusinessServiceRepository();
        SINGLETON = new BusinessServiceRepository(ALSBConfigService.get().getConfigService());
        ResourceManagementLogger.initializedBusinessServiceRepository();
    }

    public static BusinessServiceRepository get() {
        return SINGLETON;
    }

    private BusinessServiceRepository(ConfigService cs) throws Exception {
        super("BusinessService", cs);

        getConfigService().registerTypeDef(new BusinessServiceTypeDef());
        // its references in configurations (sbref:BusinessServiceRef) map to the service refs, as a resource type's do
        XmlRefHelper.add("BusinessService", BusinessServiceRef.class);
        initCommon();
    }

    public boolean isServiceResultCachingEnabled(Ref ref) throws NotFoundException {
        // Reads the `result-caching` attribute of the referenced service through the shared
        // boolean lookup, passing true as the third argument; a missing service surfaces as
        // `NotFoundException`.
        return getBooleanAttribute(ref, "result-caching", true);
    }
}
