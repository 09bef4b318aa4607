/*
 * Holds an immutable set of startup settings: flags for config management, runtime, stripping
 * operational values, XQuery dependency validation and auto import, plus a parent class loader for
 * archives and a parallelism count. Every value is fixed once by the protected constructor and
 * only read back through getters. ALSBConfigService keeps one instance and hands it out through
 * getParams.
 */
package com.bea.wli.sb;

public class ALSBConfigParams {

    ////////////////////////////////////////////////////////////////////////////
    // MEMBERS
    ////////////////////////////////////////////////////////////////////////////
    private final boolean configManagementEnabled;
    private final boolean runtimeEnabled;
    private final boolean stripOperationalValues;
    private final boolean disableAutoImport;
    private final boolean validateXQueryDependencies;
    private final ClassLoader archiveClassLoaderParent;
    /**
     * Stored exactly as given; nothing here limits its range, so zero or negative values pass
     * through to readers.
     */
    private final int configFrameworkParallelism;

    ////////////////////////////////////////////////////////////////////////////
    // CTORS
    ////////////////////////////////////////////////////////////////////////////
    protected ALSBConfigParams(
        boolean configManagementEnabled,
        boolean runtimeEnabled,
        boolean stripOperationalValues,
        boolean validateXQueryDependencies,
        boolean disableAutoImport,
        ClassLoader archiveClassLoaderParent,
        int configFrameworkParallelism) 
    {
        // The parameter list puts validateXQueryDependencies before disableAutoImport, unlike the
        // field order, so callers passing positional booleans must follow the constructor's order
        // or the two flags swap.
        this.configManagementEnabled = configManagementEnabled;
        this.runtimeEnabled = runtimeEnabled;
        this.stripOperationalValues = stripOperationalValues;
        this.validateXQueryDependencies = validateXQueryDependencies;
        this.disableAutoImport = disableAutoImport;
        this.archiveClassLoaderParent = archiveClassLoaderParent;
        this.configFrameworkParallelism = configFrameworkParallelism;
    }

    /**
     * Only this getter is final, so a subclass can override the other accessors but not this one.
     */
    public final boolean isConfigManagementEnabled() {
        return configManagementEnabled;
    }

    public boolean isRuntimeEnabled() {
        return runtimeEnabled;
    }

    /*
     * Returns whether operational values should be stripped.
     */
    public boolean stripOperationalvalues() {
        return stripOperationalValues;
    }

    /*
     * Returns whether xquery dependencies should be validated.
     */
    public boolean validateXQueryDependencies() {
        return validateXQueryDependencies;
    }

    /*
     * Returns the classLoader that should be used as parent for archive class loading
     */
    public ClassLoader getArchiveClassLoaderParent() {
        return archiveClassLoaderParent;
    }

    /*
     * Returns whether auto import is disabled.
     */
    public boolean disableAutoImport() {
        return disableAutoImport;
    }

    /*
     * Returns the parallelism value that is specified in Config Framework
     */
    public int getConfigFrameworkParallelism() {
        return configFrameworkParallelism;
    }

    
}
