/*
 * Exposes the domain-wide operational switches (monitoring, reporting, SLA alerting, pipeline
 * alerting, logging, result caching) as a session-scoped management bean. Each getter enters the
 * bean's session, reads one flag from the GlobalOperationsRepository singleton, which serves it
 * from a derived cache, and then leaves the session. Each setter builds a one-off UpdateFlagTask
 * whose setFlag hook writes a single field, and runs it as a partial update of the resource at
 * GlobalOperationsRepository.CONFIG_REF in the bean's session. updateOperationalSettings instead
 * replaces the whole settings document in one step.
 */
package com.bea.wli.sb.management.configuration.operations;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.task.impl.PartialUpdateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.domain.config.OperationalSettings;
import com.bea.wli.sb.resources.globaloperations.GlobalOperationsRepository;
import com.bea.wli.sb.resources.management.ResourceMBean;

public class OperationsConfig extends ResourceMBean implements OperationsConfigMBean {

    /**
     * Registers under the NAME and TYPE constants from OperationsConfigMBean;
     * OperationsConfigMBeanProvider creates one instance for each session it is asked about.
     */
    public OperationsConfig(String session) {
        super(NAME, TYPE, session);
    }

    /**
     * Resolved on each call from the singleton that GlobalOperationsRepository.init installs, so
     * init must have run before any getter here is used.
     */
    private GlobalOperationsRepository getRepository() {
        return GlobalOperationsRepository.get();
    }

    /**
     * Reads through the repository's cache; a missing settings resource surfaces as the
     * repository's IllegalStateException, not as OperationsManagementException.
     */
    public boolean isDomainMonitoringEnabled() throws OperationsManagementException {
        try {
            // enterSession and leaveSession bracket the read so it runs in this bean's session;
            // the finally block leaves the session even when the read throws.
            enterSession();
            return getRepository().isDomainMonitoringEnabled();
        } finally {
            leaveSession();
        }
    }

    /**
     * The anonymous subclass only chooses which field of the settings to change; UpdateFlagTask
     * supplies the partial-update steps and carries isEnabled as the new value.
     */
    public void setDomainMonitoringEnabled(boolean isEnabled)
            throws OperationsManagementException
    {
        // The other setters below follow the same pattern; only the OperationalSettings setter
        // called inside setFlag differs.
        new UpdateFlagTask(isEnabled) {
            protected void setFlag(OperationalSettings op, boolean flag) {
                op.setMonitoring(flag);
            }
        }.updateFlag(getConfigService(), getSession());
    }

    public boolean isDomainReportingEnabled() throws OperationsManagementException {
        try {
            enterSession();
            return getRepository().isDomainReportingEnabled();
        } finally {
            leaveSession();
        }
    }

    public void setDomainReportingEnabled(boolean isEnabled)
            throws OperationsManagementException
    {
        new UpdateFlagTask(isEnabled) {
            protected void setFlag(OperationalSettings op, boolean flag) {
                op.setReporting(flag);
            }
        }.updateFlag(getConfigService(), getSession());
    }

    public boolean isDomainSLAAlertingEnabled() throws OperationsManagementException {
        try {
            enterSession();
            return getRepository().isDomainSLAAlertingEnabled();
        } finally {
            leaveSession();
        }
    }

    public void setDomainSLAAlertingEnabled(boolean isEnabled)
            throws OperationsManagementException
    {
        new UpdateFlagTask(isEnabled) {
            protected void setFlag(OperationalSettings op, boolean flag) {
                op.setSlaAlerting(flag);
            }
        }.updateFlag(getConfigService(), getSession());
    }

    public boolean isDomainPipelineAlertingEnabled() throws OperationsManagementException {
        try {
            enterSession();
            return getRepository().isDomainPipelineAlertingEnabled();
        } finally {
            leaveSession();
        }
    }

    public void setDomainPipelineAlertingEnabled(boolean isEnabled)
            throws OperationsManagementException
    {
        new UpdateFlagTask(isEnabled) {
            protected void setFlag(OperationalSettings op, boolean flag) {
                op.setPipelineAlerting(flag);
            }
        }.updateFlag(getConfigService(), getSession());
    }

    public boolean isDomainLoggingEnabled() throws OperationsManagementException {
        try {
            enterSession();
            return getRepository().isDomainLoggingEnabled();
        } finally {
            leaveSession();
        }
    }

    public void setDomainLoggingEnabled(boolean isEnabled)
            throws OperationsManagementException
    {
        new UpdateFlagTask(isEnabled) {
            protected void setFlag(OperationalSettings op, boolean flag) {
                op.setLogging(flag);
            }
        }.updateFlag(getConfigService(), getSession());
    }


    public boolean isDomainResultCachingEnabled() throws OperationsManagementException {
        try {
            enterSession();
            return getRepository().isDomainResultCachingEnabled();
        } finally {
            leaveSession();
        }
    }


    public void setDomainResultCachingEnabled(boolean isEnabled) throws OperationsManagementException {
        new UpdateFlagTask(isEnabled) {
            protected void setFlag(OperationalSettings op, boolean flag) {
                op.setResultCaching(flag);
            }
        }.updateFlag(getConfigService(), getSession());
    }

    /**
     * Passes true as returnCopy to the repository's getEntry, whereas the cache behind the flag
     * getters is filled from getOperationalSettings(false).
     */
    public OperationalSettings getOperationalSettings() throws OperationsManagementException {
        try {
            enterSession();
            return getRepository().getOperationalSettings(true);
        } finally {
            leaveSession();
        }
    }

    /**
     * Writes newSettings as the full content of CONFIG_REF in the bean's session, rather than
     * patching one field as the flag setters do.
     */
    public void updateOperationalSettings(OperationalSettings newSettings)
            throws OperationsManagementException {
        try {
            UpdateResourceTask.updateResource(getConfigService(), getSession(), GlobalOperationsRepository.CONFIG_REF, newSettings);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new OperationsManagementException(e);
        }
    }

    /**
     * Partial update of the settings resource whose new value is a Boolean; subclasses only decide
     * which field that Boolean goes into. As an inner class it can only be created from an
     * OperationsConfig instance.
     */
    private abstract class UpdateFlagTask extends PartialUpdateResourceTask<Boolean, OperationalSettings> {
        private UpdateFlagTask(boolean flag) {
            super(GlobalOperationsRepository.CONFIG_REF, flag);
        }

        /**
         * Receives the settings object being updated, writes newValue (the flag given to the
         * constructor) into it through setFlag, and returns that same object as the changed data.
         */
        protected OperationalSettings applyChange(OperationalSettings copyOfData) {
            setFlag(copyOfData, newValue);
            return copyOfData;
        }


        /**
         * Runs the task against the given config service and session, wrapping any exception,
         * unchecked ones included, in OperationsManagementException.
         */
        void updateFlag(ConfigService cs, String session) throws OperationsManagementException {
            try {
                doExecute(cs, session, false);
            } catch (Exception e) {
                throw new OperationsManagementException(e);
            }
        }

        /**
         * Each implementation calls exactly one OperationalSettings setter with flag.
         */
        protected abstract void setFlag(OperationalSettings op, boolean flag);

    }
}
