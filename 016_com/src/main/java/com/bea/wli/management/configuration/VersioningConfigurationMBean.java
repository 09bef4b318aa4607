package com.bea.wli.management.configuration;

import com.bea.wli.bpm.runtime.versioning.VersionException;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * The VersioningConfigurationMBean provides access to the version administration and
 * limited operational data.
 */
public interface VersioningConfigurationMBean extends ConfigurationMBean {

    /**
     * Fixed long identifier exposed as a constant on this interface; callers compare it as a
     * number.
     */
    public static final long CACHING_STUB_SVUID = -6840591991165544810L;


    /**
     * Checks if versioning is enabled.
     *
     * @return true if versioning is enabled.
     */
    boolean isVersioningEnabled();

    /**
     * Get the version group name.
     *
     * @return The name of the version group.
     */
    String getGroup();

    /**
     * Get the active version of the version group.
     *
     * @return The name of the active version of the version group.
     * @throws VersionException If the version administration is not found.
     */
    String getActiveComponent() throws VersionException;

    /**
     * Get the set of non retired versions of the version group.
     *
     * @return An array with the names of the non retired versions of the version group.
     * @throws VersionException If the version administration is not found.
     */
    public String[] getComponentArray() throws VersionException;

    /**
     * Get the activationTime property of the specified version of the version group.
     *
     * @param version The name of the version.
     * @return The activation time (in milliseconds).
     * @throws VersionException If the version is not found.
     */
    public long getActivationTime(String version) throws VersionException;

    /**
     * Get the deactivationTime property of the specified version of the version group.
     *
     * @param version The name of the version.
     * @return The deactivation time (in milliseconds).
     * @throws VersionException If the version is not found.
     */
    public long getDeactivationTime(String version) throws VersionException;

    /**
     * Get the enabled flag of the specified version of the version group.
     *
     * @param version The name of the version.
     * @return true if the version is enabled; false otherwise.
     * @throws VersionException If the version is not found.
     */
    public boolean isEnabled(String version) throws VersionException;

    /**
     * Get the default deployed version of the version group.
     *
     * @return The name of the default deployed version of the version group.
     * @throws MBeanException If the version administration is not found.
     */
    public String getDefaultComponent() throws MBeanException;

    /**
     * Set the parameters of the specified version of the version group.
     *
     * @param version The name of the version.
     * @param enabled true if the version is enabled; false otherwise.
     * @param activationTime The activation time (in milliseconds)
     * @throws VersionException If the version is not found or the enabled/activationTime
     *                          parameters were not modified.
     */
    public void set(String version, boolean enabled, long activationTime) throws VersionException;

    /**
     * Set the parameters of the specified version of the version group.
     *
     * @param version The name of the version.
     * @param enabled true if the version is enabled; false otherwise.
     * @param activationTime The activation time (in milliseconds)
     * @param deactivationTime The deactivation time (in milliseconds)
     * @throws VersionException If the version is not found or the parameters were not modified.
     */
    public void set(String version, boolean enabled, long activationTime, long deactivationTime)
        throws VersionException;

    /**
     * Set the enabled flag of the specified version of the version group.
     *
     * @param version The name of the version.
     * @param enabled true if the version is enabled; false otherwise.
     * @throws VersionException If the version is not found or the property is not modified.
     */
    public void setEnabled(String version, boolean enabled) throws VersionException;

    /**
     * Set the activationTime property of the specified version of the version group.
     *
     * @param version The name of the version.
     * @param activationTime The activation time (in milliseconds)
     * @throws VersionException If the version is not found or the property is not modified.
     */
    public void setActivationTime(String version, long activationTime)
        throws VersionException;

    /**
     * Set the deactivationTime property of the specified version of the version group.
     *
     * @param version The name of the version.
     * @param deactivationTime The deactivation time (in milliseconds)
     * @throws VersionException If the version is not found or the property is not modified.
     */
    public void setDeactivationTime(String version, long deactivationTime)
        throws VersionException;

    /**
     * Runs validation rules and returns list of those rules validation violated.
     *
     * @return An array of validation errors.
     * @throws VersionException If the version administration is not found.
     */
    String[] validate() throws VersionException;
}
