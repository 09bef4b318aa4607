/*
 * Exposes BPM runtime settings (default tracking level, archiving policy, variable tracking, purge
 * delay, archiver switch, archiver data source and archive schedule) and registers MBeans for each
 * application. Each getter and setter delegates to the BPMConfigurationHelper singleton, and the
 * setters wrap its ManagementException in an MBeanException for JMX callers. Two name sets, both
 * guarded by this object's monitor, record which applications have admin MBeans and which have
 * versioning MBeans. Repeated register calls for one name therefore do nothing, and unregister
 * calls for names never registered return early. An application has to be registered before it can
 * be unregistered.
 */
package com.bea.wli.management.internal;

import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.bpm.runtime.versioning.VersioningConfigurationHelper;
import com.bea.wli.management.DeploymentHelper;
import com.bea.wli.management.adminhelper.AdminHelperManager;
import com.bea.wli.management.archiving.ArchivingPolicy;
import com.bea.wli.management.archiving.WLIArchiverException;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.configuration.VariableTracking;
import com.bea.wli.management.processmanifest.ProcessManifestDocument;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.Map;

import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.management.ManagementException;

public class BPMConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {

    public static final String NAME = "BPMConfiguration";
    /**
     * Application names claimed by registerAdminMBeans. It is read and changed only inside
     * synchronized (this) blocks, and a name is removed only by a completed unregisterAdminMBeans.
     */
    private HashSet _registeredApps = new HashSet();
    /**
     * Application names claimed by registerVersioningMBeans, guarded by the same lock. Calls with
     * a null name never add to it.
     */
    private HashSet _registeredVersionedApps = new HashSet();
    private static final Logger _log = new InternalLogger(BPMConfigurationMBeanImpl.class.getName());

    /**
     * Passes NAME and this class to the superclass constructor, which is the only call made here,
     * so both declared exceptions can only come from it.
     */
    public BPMConfigurationMBeanImpl() throws ManagementException, WLIManagementException {
        super(NAME, BPMConfigurationMBeanImpl.class);
    }

    /**
     * Reads straight from the helper. This bean keeps no copy of any configuration attribute, so
     * every getter reflects the helper's current value.
     */
    public com.bea.wli.management.configuration.TrackingLevel getDefaultProcessTrackingLevel() {
        return BPMConfigurationHelper.getInstance().getDefaultProcessTrackingLevel();
    }

    /**
     * Set default process tracking level.
     * @param newValue the new default tracking level
     */
    public void setDefaultProcessTrackingLevel(TrackingLevel newValue)
        throws MBeanException, InvalidAttributeValueException {
        try {
            BPMConfigurationHelper.getInstance().setDefaultProcessTrackingLevel(newValue);
        } catch (weblogic.management.ManagementException e) {
            // Only ManagementException is translated, and the original exception becomes the
            // MBeanException's target. Runtime exceptions from the helper pass through unchanged.
            // The other setters follow the same pattern.
            throw new MBeanException(e);
        }
    }

    public ArchivingPolicy getDefaultArchivingPolicy() {
        return BPMConfigurationHelper.getInstance().getDefaultArchivingPolicy();
    }

    /**
     * Set default archiving policy.
     * @param newArchivingPolicy the new default archiving policy
     */
    public void setDefaultArchivingPolicy(ArchivingPolicy newArchivingPolicy)
        throws MBeanException,
               InvalidAttributeValueException {
        try {
            BPMConfigurationHelper.getInstance().setDefaultArchivingPolicy(newArchivingPolicy);
        } catch (weblogic.management.ManagementException ex) {
            throw new MBeanException(ex);
        }
    }

    /**
     * Set the purge delay for archived processes.
     * @param delay the new purge delay
     */
    public void setPurgeDelay(int delay) throws MBeanException {
        try {
            BPMConfigurationHelper.getInstance().setPurgeDelay(delay);
        } catch (weblogic.management.ManagementException e) {
            throw new MBeanException(e);
        }
    }

    public int getPurgeDelay() {
        return BPMConfigurationHelper.getInstance().getPurgeDelay();
    }

    /**
     * Enable or disable the Archiver.
     */
    public void setArchiverEnabled(boolean isEnabled) throws MBeanException {
        try {
            BPMConfigurationHelper.getInstance().setArchiverEnabled(isEnabled);
        } catch (weblogic.management.ManagementException e) {
            throw new MBeanException(e);
        }
    }

    /**
     * @return true if archiver is enabled, false otherwise
     */
    public boolean getArchiverEnabled() {
        return BPMConfigurationHelper.getInstance().getArchiverEnabled();
    }

    /**
     * Set default variable tracking policy.
     * @param newVarTrackPolicy the new default variable tracking policy
     * @throws MBeanException
     * @throws InvalidAttributeValueException
     */
    public void setDefaultVariableTracking(VariableTracking newVarTrackPolicy)
        throws MBeanException, InvalidAttributeValueException {
        try {
            BPMConfigurationHelper.getInstance().setDefaultVariableTracking(newVarTrackPolicy);
        } catch (weblogic.management.ManagementException e) {
            throw new MBeanException(e);
        }
    }

    public VariableTracking getDefaultVariableTracking() {
        return BPMConfigurationHelper.getInstance().getDefaultVariableTracking();
    }

    public void setArchiverDataSourceName(String jndiName) throws MBeanException {
        try {
            BPMConfigurationHelper.getInstance().setArchiverDataSourceName(jndiName);
        } catch (weblogic.management.ManagementException ex) {
            throw new MBeanException(ex);
        }
    }

    public String getArchiverDataSourceName() {
        return BPMConfigurationHelper.getInstance().getArchiverDataSourceName();
    }

    public void setArchiveProcessStart(long time) throws MBeanException, WLIArchiverException {
        try {
            BPMConfigurationHelper.getInstance().setArchiveProcessStart(time);
        } catch (weblogic.management.ManagementException ex) {
            throw new MBeanException(ex);
        }
    }

    /**
     * Calls the helper's setArchiveProcessStartPropertyOnly rather than setArchiveProcessStart.
     * Unlike that setter, it declares no WLIArchiverException.
     */
    public void updateArchiveProcessStartPropertyOnly(long time) throws MBeanException {
        try {
            BPMConfigurationHelper.getInstance().setArchiveProcessStartPropertyOnly(time);
        } catch (weblogic.management.ManagementException ex) {
            throw new MBeanException(ex);
        }
    }

    public long getArchiveProcessStart() {
        return BPMConfigurationHelper.getInstance().getArchiveProcessStart();
    }

    /**
     * WLIArchiverException is not caught here, so it reaches the caller unchanged; only
     * ManagementException is wrapped.
     */
    public void setArchiveProcessInterval(long time) throws MBeanException, WLIArchiverException {
        try {
            BPMConfigurationHelper.getInstance().setArchiveProcessInterval(time);
        } catch (weblogic.management.ManagementException ex) {
            throw new MBeanException(ex);
        }
    }

    public long getArchiveProcessInterval() {
        return BPMConfigurationHelper.getInstance().getArchiveProcessInterval();
    }

    public void registerAdminMBeans(byte[] appManifest, String appName) throws MBeanException {
        if (_log.isDebugEnabled()) {
            _log.debug("+BPMConfigurationMBeanImpl.registerAdminMBeans Application:" + appName);
        }
        // The check and the add happen in one locked step, so if two threads register the same
        // name at once, only the first continues. Parsing and registration then run outside the
        // lock. Example: a second call for application A returns here without parsing anything.
        synchronized (this) {
            if (_registeredApps.contains(appName)) {
                if (_log.isDebugEnabled()) {
                    _log.debug("-BPMConfigurationMBeanImpl.registerAdminMBeans");
                }
                return;
            } else {
                // The name is recorded before the manifest is parsed. It therefore stays recorded
                // even if parsing returns null below, and later calls for the same name return
                // early.
                _registeredApps.add(appName);
            }
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Registering...");
        }
        ByteArrayInputStream manifestStream = new ByteArrayInputStream(appManifest);
        ProcessManifestDocument.ProcessManifest manifest =
                DeploymentHelper.parseManifest(manifestStream, appName);
        // A null manifest means parsing failed. The method returns without throwing, so the caller
        // sees no error.
        if (manifest == null) {
            if (_log.isDebugEnabled()) {
                _log.error("Failed to parse WLI deployment manifest.");
            }
            return;
        }
        DeploymentHelper.registerMBeans(manifest, appName);
        if (_log.isDebugEnabled()) {
            _log.debug("-BPMConfigurationMBeanImpl.registerAdminMBeans");
        }
    }

    public void unregisterAdminMBeans(byte[] appManifest, String appName) throws MBeanException {
        if (_log.isDebugEnabled()) {
            _log.debug("+BPMConfigurationMBeanImpl.unregisterAdminMBeans Application:" + appName);
        }
        // Only membership is checked here. The name stays in the set until unregistration
        // finishes, so a concurrent registerAdminMBeans for the same name returns early in the
        // meantime.
        synchronized (this) {
            if (!_registeredApps.contains(appName)) {
                if (_log.isDebugEnabled()) {
                    _log.debug("-BPMConfigurationMBeanImpl.unregisterAdminMBeans");
                }
                return;
            }
        }
        ByteArrayInputStream manifestStream = new ByteArrayInputStream(appManifest);
        ProcessManifestDocument.ProcessManifest manifest =
                DeploymentHelper.parseManifest(manifestStream, appName);
        // On a parse failure the name is left in the set, so the application still counts as
        // registered.
        if (manifest == null) {
            if (_log.isDebugEnabled()) {
                _log.error("Failed to parse WLI deployment manifest.");
            }
            return;
        }
        // Order of steps: the MBeans are unregistered, then the application is dropped from
        // AdminHelperManager, and only then is the name released for a later register call.
        DeploymentHelper.unregisterMBeans(manifest);
        AdminHelperManager.removeApplication(appName);
        synchronized (this) {
            _registeredApps.remove(appName);
        }
        if (_log.isDebugEnabled()) {
            _log.debug("-BPMConfigurationMBeanImpl.unregisterAdminMBeans");
        }
    }

    public void registerVersioningMBeans(final Map configMap, final String appName)
            throws MBeanException {

        // Checked only when assertions are enabled. The map is handed to
        // VersioningConfigurationHelper as given.
        assert null != configMap;

        // A null appName skips the tracking set entirely, so every such call registers again. A
        // non-null name is claimed under the lock, as in registerAdminMBeans.
        if (null != appName) {
            if (_log.isDebugEnabled()) {
                _log.debug("+BPMConfigurationMBeanImpl.registerVersioningMBeans " + "Application:" + appName);
            }
            synchronized (this) {
                if (_registeredVersionedApps.contains(appName)) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("-BPMConfigurationMBeanImpl.registerAdminMBeans");
                    }
                    return;
                } else {
                    _registeredVersionedApps.add(appName);
                }
            }
        } else {
            if (_log.isDebugEnabled()) {
                // With debug logging on, the first key is read and cast to String. The map must
                // then be non-empty and have String keys, or this line throws.
                final String webapp = (String) configMap.keySet().iterator().next();
                _log.debug("+BPMConfigurationMBeanImpl.registerVersioningMBeans " + "for web app :" + webapp);
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("Registering...");
        }
        final VersioningConfigurationHelper helper = VersioningConfigurationHelper.get();
        try {
            // If this throws, the name claimed above stays in the set, and later calls with the
            // same name return early.
            helper.registerMBeans(configMap);
        } catch (VersionException e) {
            throw new MBeanException(e);
        }

        if (_log.isDebugEnabled()) {
            _log.debug("-BPMConfigurationMBeanImpl.registerVersioningMBeans");
        }
    }

    public void unregisterVersioningMBeans(final Map configMap, final String appName)
            throws MBeanException {

        assert null != configMap;

        if (null != appName) {
            if (_log.isDebugEnabled()) {
                _log.debug("+BPMConfigurationMBeanImpl.unregisterVersioningMBeans "
                        + "Application:" + appName);
            }
            synchronized (this) {
                // The empty branch lets a known name fall through to unregistration. An unknown
                // name returns without touching the helper.
                if (_registeredVersionedApps.contains(appName)) {
                    // unregister
                } else {
                    if (_log.isDebugEnabled()) {
                        _log.debug("-BPMConfigurationMBeanImpl.unregisterVersioningMBeans");
                    }
                    return; // don't unregister - never registered
                }
            }
        } else {
            if (_log.isDebugEnabled()) {
                final String webapp = (String) configMap.keySet().iterator().next();
                _log.debug("+BPMConfigurationMBeanImpl.unregisterVersioningMBeans "
                        + "for web app :" + webapp);
            }
        }

        final VersioningConfigurationHelper helper = VersioningConfigurationHelper.get();
        try {
            // A VersionException skips the removal below, so the name stays in the set.
            helper.unregisterMBeans(configMap);
        } catch (VersionException e) {
            throw new MBeanException(e);
        }

        synchronized (this) {
            // For a null appName this removes nothing, since null is never added to the set.
            _registeredVersionedApps.remove(appName);
        }

        if (_log.isDebugEnabled()) {
            _log.debug("-BPMConfigurationMBeanImpl.unregisterVersioningMBeans");
        }
    }
}
