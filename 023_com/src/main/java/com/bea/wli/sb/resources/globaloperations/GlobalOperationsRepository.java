/*
 * Gives singleton access to the one global operational settings resource. init builds the instance
 * over a ConfigService and get returns it. Flag reads go through a GlobalOperationsCache for
 * CONFIG_REF, while getOperationalSettings reads the stored entry through the inherited getEntry.
 * Every lookup turns NotFoundException into IllegalStateException, so a missing resource surfaces
 * as an unchecked exception.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.util.Refs;

public class GlobalOperationsRepository extends DefaultResourceRepository<OperationalSettings> {
    /**
     * The one resource location this repository serves: type Refs.OPERATIONS_REF, in the system
     * operator settings folder, named GlobalOperationalSettings.
     */
    public static final Ref CONFIG_REF = new Ref(Refs.OPERATIONS_REF,
        Refs.SYSTEM_OPERATOR_SETTINGS_FOLDER, "GlobalOperationalSettings");

    /**
     * Default document that GlobalOperationsDescriptor installs as the out-of-the-box resource;
     * the static block below sets all six flags to true.
     */
    public static final OperationalSettings OUT_OF_THE_BOX_CONFIG_VALUE =
        OperationalSettings.Factory.newInstance();

    private static GlobalOperationsRepository SINGLETON;

    static {
        OUT_OF_THE_BOX_CONFIG_VALUE.setLogging(true);
        OUT_OF_THE_BOX_CONFIG_VALUE.setMonitoring(true);
        OUT_OF_THE_BOX_CONFIG_VALUE.setPipelineAlerting(true);
        OUT_OF_THE_BOX_CONFIG_VALUE.setReporting(true);
        OUT_OF_THE_BOX_CONFIG_VALUE.setSlaAlerting(true);
        OUT_OF_THE_BOX_CONFIG_VALUE.setResultCaching(true);
    }

    public static void init(ConfigService configService) throws Exception {
        // Replaces any earlier instance; get returns null until this has run.
        SINGLETON = new GlobalOperationsRepository(configService);
    }

    public static GlobalOperationsRepository get() {
        return SINGLETON;
    }

    private GlobalOperationsCache _globalOpsCache;

    private GlobalOperationsRepository(ConfigService configService) throws Exception {
        super(Refs.OPERATIONS_REF,configService);
        // Built once for CONFIG_REF and shared by all six flag getters.
        _globalOpsCache = new GlobalOperationsCache(CONFIG_REF);

    }

    public boolean isDomainReportingEnabled(){
        try {
            return _globalOpsCache.getGlobalOperationalSettings().getReporting();
        } catch (NotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDomainSLAAlertingEnabled(){
        try {
            return _globalOpsCache.getGlobalOperationalSettings().getSlaAlerting();
        } catch (NotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDomainMonitoringEnabled(){
        try {
            return _globalOpsCache.getGlobalOperationalSettings().getMonitoring();
        } catch (NotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDomainPipelineAlertingEnabled(){
        try {
            return _globalOpsCache.getGlobalOperationalSettings().getPipelineAlerting();
        } catch (NotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDomainLoggingEnabled(){
        try {
            return _globalOpsCache.getGlobalOperationalSettings().getLogging();
        } catch (NotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDomainResultCachingEnabled() {
        try {
            return _globalOpsCache.getGlobalOperationalSettings().getResultCaching();
        } catch (NotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * returnCopy is passed straight to getEntry; OperationsConfig asks with true, while the
     * cache's computeData asks with false and copies the flags into its own snapshot.
     */
    public OperationalSettings getOperationalSettings(boolean returnCopy) {
        try {
            return getEntry(CONFIG_REF, returnCopy);
        } catch (NotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
