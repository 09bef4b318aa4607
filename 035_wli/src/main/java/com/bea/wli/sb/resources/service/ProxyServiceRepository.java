/*
 * Creates and holds the single repository for proxy service resources. It answers per-service
 * questions about reporting, pipeline alerting and logging. `init` must run before `get`, which
 * returns null until then. The constructor registers the proxy type definition and the
 * `ProxyService` reference class before `initCommon`. The three flags go through the shared
 * boolean attribute lookup, while the two level getters read the service definition's core entry
 * directly.
 */
package com.bea.wli.sb.resources.service;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.messages.ResourceManagementLogger;
import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.service.ProxyTypeDef;
import com.bea.wli.sb.services.AlertType;
import com.bea.wli.sb.services.LogSeverityEnum;
import com.bea.wli.sb.services.LogType;
import com.bea.wli.sb.services.ServiceDefinition;

public class ProxyServiceRepository extends CommonServiceRepository {
    private static ProxyServiceRepository SINGLETON;

    public static void init() throws Exception {
        ResourceManagementLogger.initializingProxyServiceRepository();
        SINGLETON = new ProxyServiceRepository(ALSBConfigService.get().getConfigService());
        ResourceManagementLogger.initializedProxyServiceRepository();
    }

    public static ProxyServiceRepository get() {
        return SINGLETON;
    }

    private ProxyServiceRepository(ConfigService cs) throws Exception {
        super("ProxyService", cs);

        getConfigService().registerTypeDef(new ProxyTypeDef());
        // its references in configurations (sbref:ProxyRef) map to the service refs, as a resource type's do
        XmlRefHelper.add("ProxyService", ProxyRef.class);
        initCommon();
    }

    /**
     * Each flag reads its named attribute with true as the third argument. A missing service
     * raises `NotFoundException`.
     */
    public boolean isServiceReportingEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "reporting", true);
    }

    public boolean isServicePipelineAlertingEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "pipeline-alerting", true);
    }

    /**
     * Returns null when the core entry has no pipeline alerting element, rather than a default
     * level.
     */
    public AlertSeverityEnum.Enum getServicePipelineAlertLevel(Ref ref) throws NotFoundException {
        ServiceDefinition sd = getEntry(ref, false);
        AlertType alertType = sd.getCoreEntry().getPipelineAlerting();
        return alertType == null ? null : alertType.getAlertLevel();
    }

    public boolean isServiceLoggingEnabled(Ref ref) throws NotFoundException {
        return getBooleanAttribute(ref, "logging", true);
    }

    /**
     * Returns null when the core entry has no logging element, so callers must treat null as no
     * configured level.
     */
    public LogSeverityEnum.Enum getServiceLogLevel(Ref ref) throws NotFoundException {
        ServiceDefinition sd = getEntry(ref, false);
        LogType logType = sd.getCoreEntry().getLogging();
        return logType == null ? null : logType.getLogLevel();
    }
}
