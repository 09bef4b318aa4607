/*
 * Command-line tool that, offline, prints or changes the deployment settings of an application's
 * application views, adapter instances and connection factories. The constructor opens the
 * application, which may be a directory or an archive extracted next to it, and sets
 * ConfigFileManager up for offline mode under the domain's wliconfig directory. main parses
 * arguments into one nested config holder and makes at most one configure call. Each configure
 * call opens the app view's module, loads a descriptor through the inner Repository and builds
 * deployment info from it. It then either prints that info or applies the holder's fields,
 * persists them to the WLI config store and, in design-time mode, writes the descriptor back.
 * Module close() re-packs any archive it extracted, so every open needs a matching close.
 */
package com.bea.wlai.management.util;

import com.bea.connector.IManageableVariableSet;
import com.bea.connector.IMutableVariable;
import com.bea.connector.IMutableVariableSet;
import com.bea.connector.IVariable;
import com.bea.connector.IVariableSet;
import com.bea.util.JarUtils;
import com.bea.wlai.AdapterDeploymentCache;
import com.bea.wlai.AdapterDeploymentInfo;
import com.bea.wlai.ApplicationViewDeploymentCache;
import com.bea.wlai.ApplicationViewDeploymentInfo;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.PrincipalMap;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.internal.AdapterInstanceConfigurationHelper;
import com.bea.wlai.management.internal.ApplicationViewConfigurationHelper;
import com.bea.wli.management.configfile.ConfigFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.management.ManagementException;

/**
 * The constructor opens the application, configure calls work against its directory, and close()
 * re-packs it if it was an archive.
 */
public class Configurator {
    private String m_appName;
    /**
     * Opened once by the constructor; every configure call resolves app view module paths against
     * its directory.
     */
    private Module m_appModule;
    private File m_domainRootDir;
    /**
     * Chooses where descriptors come from: true reads and rewrites the application's own
     * repository, false reads the app view module's repository read-only so only the WLI config
     * store changes.
     */
    private boolean m_updateDesignTime;
    /**
     * Always <domainRootDir>/wliconfig; created on demand and handed to ConfigFileManager for
     * offline mode.
     */
    private File m_configDir;

    public static final String CONFIG_RELATIVE_PATH = "wliconfig";

    public Configurator(String appName, File appFile, File domainRootDir)
            throws IllegalArgumentException, ManagementException {
        m_appName = appName;

        // Both paths are checked before anything is extracted or created, so a bad argument leaves
        // the file system untouched.
        if (!appFile.exists())
            throw new IllegalArgumentException(AILogger.msg450930Loggable(appFile.toString()).getMessageText());

        m_appModule = new Module(appFile);

        if (!domainRootDir.exists())
            throw new IllegalArgumentException(AILogger.msg450931Loggable(domainRootDir.toString()).getMessageText());

        m_domainRootDir = domainRootDir;

        m_configDir = new File(m_domainRootDir, CONFIG_RELATIVE_PATH);
        // mkdirs also creates missing parents and does nothing when the directory already exists;
        // its result is not checked.
        m_configDir.mkdirs();

        // For an archive this extracts it next to the archive file; the extracted copy stays until
        // close().
        m_appModule.open();

        try {
            // Any failure becomes a ManagementException carrying the original cause; at that point
            // the app module has already been opened.
            ConfigFileManager.initializeForOfflineMode(m_configDir.getAbsolutePath());
        } catch (Exception e) {
            throw new ManagementException(e.toString(), e);
        }
    }

    /**
     * Must run after construction and before the configure calls, since each configure method
     * reads the flag when choosing its repository.
     */
    public void setUpdateDesignTime(boolean enabled) throws Exception {
        m_updateDesignTime = enabled;
        if (m_updateDesignTime) {
            // The constructor has already opened the app module, so an archive app file is
            // extracted by now; design-time updates are therefore accepted only when the app file
            // is a directory, and otherwise this throws after the flag is set.
            if (m_appModule.isExtracted()) {
                throw new IllegalArgumentException(AILogger.msg450938Loggable(m_appName).getMessageText());
            }
        }
    }


    /**
     * Dumps or updates one application view: opens the app view's module, loads its descriptor,
     * builds its deployment info, then prints it or applies newConfig and persists the result.
     * newConfig may be null only when isDumpOnly is true, since only the update path reads its
     * fields.
     */
    public void configureApplicationView(String appViewName,
                                         AppViewConfig newConfig,
                                         boolean isDumpOnly)
            throws IllegalArgumentException, ManagementException {
        System.out.println("Configuring ApplicationView: " + appViewName);

        Module appViewModule = null;
        try {
            // Fails when the app view's module file is missing from the application directory;
            // that IllegalArgumentException, like the ones below, is wrapped by the catch at the
            // end.
            appViewModule = openAppViewModule(appViewName);

            // get the original AVD design-time artifact
            //
            Repository repository = null;
            // Both branches open the app view module above; in design-time mode it is only opened
            // and closed, and the descriptor comes from the application's own writable repository.
            if (m_updateDesignTime)
                repository = new Repository(m_appModule.getDirectory(), false);
            else
                repository = new Repository(appViewModule.getDirectory(), true);
            IApplicationViewDescriptor avd = repository.getApplicationView(appViewName);

            IVariableSet oldVarsTemp = avd.getVariableSet();
            // An update that supplies variables is rejected when the descriptor declares no
            // variable set; dumps, and updates without variables, go on.
            if (oldVarsTemp==null && !isDumpOnly && newConfig.vars != null)
                throw new IllegalArgumentException(AILogger.msg450933Loggable(appViewName).getMessageText());

            // get the AVD deployment info
            //
            String appViewID = ApplicationViewUtils.getApplicationViewID(m_appName, appViewName);
            ApplicationViewDeploymentInfo deployInfo = ApplicationViewDeploymentCache.getInstance().createApplicationViewDeploymentInfo(m_appName, appViewID, avd, null, false);

            // dump the current AVD DepInfo settings or update with the new passed-in settings
            //
            if (isDumpOnly)
                dumpAppView(deployInfo);
            else
                updateAppView(newConfig, deployInfo);

            // Nothing is written in dump mode. Otherwise the descriptor is stored first, in
            // design-time mode only, and then the deployment info is saved to the WLI config
            // store.
            if (!isDumpOnly) {
                if (m_updateDesignTime) {
                    // store the changed avd back to the design-time repository
                    //
                    repository.storeApplicationView(avd);
                }

                // persist updated config data to the WLI config store
                ApplicationViewConfigurationHelper helper = ApplicationViewConfigurationHelper.getInstance();
                helper.storeApplicationView(deployInfo, true);
            }
        } catch (Exception e) {
            // Every failure, including the IllegalArgumentExceptions raised inside this block,
            // reaches the caller as a ManagementException with the cause attached.
            throw new ManagementException(e.toString(), e);

        } finally {
            // Closing re-packs the app view module if it was extracted from an archive; a close
            // failure is only printed, so it cannot replace an exception already in flight.
            try {
                if (appViewModule != null)
                    appViewModule.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prints the settings as name=value lines using the same names as the command-line options, so
     * the output shows what -configAppView can change. The writer flushes on each println.
     */
    private void dumpAppView(ApplicationViewDeploymentInfo deployInfo) {
        PrintWriter pw = new PrintWriter(System.out, true);

        pw.println("autoSuspendEnabled=" + deployInfo.isAutoSuspendEnabled());
        pw.println("autoSuspendTimeout=" + deployInfo.getAutoSuspendTimeout());

        // Retry intervals are kept in milliseconds and shown in whole seconds by integer division:
        // 2500 ms prints 2.
        pw.println("suspendedRequestRetryInterval=" + deployInfo.getParkedAsyncRequestRetryMillis()/1000);
        pw.println("suspendedEventRetryInterval=" + deployInfo.getParkedEventRetryMillis()/1000);


        // Adapter IDs are turned back into adapter names; null or empty IDs and factory names are
        // left out of the output.
        String eventAdapterID = deployInfo.getEventAdapterID();
        if (eventAdapterID != null && eventAdapterID.length() > 0)
            pw.println("eventAdapterName=" + AdapterUtils.getAdapterNameFromID(eventAdapterID));
        String serviceAdapterID = deployInfo.getServiceAdapterID();
        if (serviceAdapterID != null && serviceAdapterID.length() > 0)
            pw.println("serviceAdapterName=" + AdapterUtils.getAdapterNameFromID(serviceAdapterID));
        String serviceFactoryName = deployInfo.getConnectionFactoryName();
        if (serviceFactoryName != null && serviceFactoryName.length() > 0)
            pw.println("serviceFactoryName=" + serviceFactoryName);


        pw.println("");
        pw.println("Variables:");
        pw.println("");
        // Variables print only when the deployment info has a variable set; otherwise nothing
        // follows the header.
        IVariableSet oldVars = deployInfo.getVariableSet();
        if (oldVars != null) {
            String[] varNames = oldVars.listVariableNames();
            for (int i=0; i < varNames.length; i++) {
                IVariable oldVar = oldVars.getVariable(varNames[i]);
                System.out.println(oldVar.getName() + "=" + oldVar.getValue());
            }
        }
    }

    private String getAdapterIDFromAlias(String adapterAliasName, IApplicationViewDescriptor avd) {
        // Lookup the desired alias
        IApplicationViewDescriptor.IAdapterInstance adapterInstance =
                avd.getAdapterInstance(adapterAliasName);
        // The alias gives the adapter instance declared in the app view descriptor; its stored
        // name is converted to a runtime qualified name and combined with the application name
        // into the adapter ID.
        String strAdapterName = adapterInstance.getName();
        QualifiedName adapterName = RepositoryUtils.getRuntimeQualifiedNameFromString(strAdapterName);
        String adapterID = AdapterUtils.getAdapterID(m_appName, adapterName);
        return adapterID;
    }

    /**
     * Applies only the fields the command line set: null references, the -2 numeric marker and a
     * false autoSuspendEnabledSet all mean leave as is. Changes go into deployInfo, and in
     * design-time mode also into the descriptor's variables; the caller persists them afterwards.
     */
    private void updateAppView(AppViewConfig newConfig,
                               ApplicationViewDeploymentInfo deployInfo) {

        // Auto-persist is switched off before any setter runs; the caller saves the finished
        // deployment info in one store call afterwards.
        deployInfo.setAutoPersist(false);

        if (newConfig.eventAdapterName != null) {
            // The given name is turned into an ID scoped to this application, the same form that
            // dumpAppView converts back to a name.
            String adapterID = AdapterUtils.getAdapterID(m_appName, newConfig.eventAdapterName);
            deployInfo.setEventAdapterID(adapterID);
        }
        if (newConfig.serviceAdapterName != null) {
            String adapterID = AdapterUtils.getAdapterID(m_appName, newConfig.serviceAdapterName);
            deployInfo.setServiceAdapterID(adapterID);
        }
        if (newConfig.serviceFactoryName != null) {
            deployInfo.setConnectionFactoryName(newConfig.serviceFactoryName);
        }

        // A boolean has no spare value to mean unset, so a separate flag records whether
        // -autoSuspendEnabled was given.
        if (newConfig.autoSuspendEnabledSet)
            deployInfo.setAutoSuspendEnabled(newConfig.autoSuspendEnabled);
        // -2 is the unset marker, also produced by parseInt on bad input, so a literal -2 is never
        // applied.
        if (newConfig.autoSuspendTimeout != -2)
            deployInfo.setAutoSuspendTimeout(newConfig.autoSuspendTimeout);

        // Only variables the deployment already has are changed; names in newConfig.vars that
        // match none are ignored. Example: existing a and b with vars a=1, z=2 sets a to 1, leaves
        // b and drops z.
        if (newConfig.vars != null) {
            IManageableVariableSet oldVars = deployInfo.getVariableSet();
            IMutableVariableSet avdVars = deployInfo.getDescriptor().getMutableVariableSet();

            String[] varNames = oldVars.listVariableNames();
            for (int i=0; i < varNames.length; i++) {
                IMutableVariable oldVar = oldVars.getMutableVariable(varNames[i]);
                if (newConfig.vars.containsKey(varNames[i])) {
                    oldVar.setValue(newConfig.vars.getProperty(varNames[i]));

                    // The descriptor variable is replaced by removing it and re-adding it with the
                    // old name, type and description and the new value, so only its value changes.
                    if (m_updateDesignTime) {
                        avdVars.removeVariable(oldVar.getName());
                        avdVars.addVariable(oldVar.getName(), oldVar.getType(), oldVar.getDescription(), oldVar.getValue());
                    }
                }
            }

            // In design-time mode the deployment info then takes the descriptor's variable set, so
            // both hold the same variable values when stored.
            if (m_updateDesignTime)
                deployInfo.setVariableSet(avdVars);
        }

        // Seconds from the command line become milliseconds in int arithmetic: 30 becomes 30000,
        // and values above 2147483 overflow.
        if (newConfig.suspendedRequestRetryInterval != -2) {
            deployInfo.setParkedAsyncRequestRetryMillis(newConfig.suspendedRequestRetryInterval*1000);
        }
        if (newConfig.suspendedEventRetryInterval != -2) {
            deployInfo.setParkedEventRetryMillis(newConfig.suspendedEventRetryInterval*1000);
        }
    }


    /**
     * Same flow as configureApplicationView for one adapter instance: the adapter descriptor is
     * looked up by adapterName in the chosen repository, wrapped in deployment info, then dumped
     * or updated and stored. appViewName only selects which module is opened.
     */
    public void configureAdapterInstance(String appViewName,
                                         String adapterName,
                                         AdapterConfig newConfig,
                                         boolean isDumpOnly)
            throws IllegalArgumentException, ManagementException {
        System.out.println("Configuring Adapter Instance: " + adapterName + " for ApplicationView: " + appViewName);

        Module appViewModule = null;
        try {
            appViewModule = openAppViewModule(appViewName);

            // get the original Adapter design-time artifact
            //
            Repository repository = null;
            // Same repository choice as for application views: the writable application repository
            // in design-time mode, the read-only app view module repository otherwise.
            if (m_updateDesignTime)
                repository = new Repository(m_appModule.getDirectory(), false);
            else
                repository = new Repository(appViewModule.getDirectory(), true);
            IAdapterDescriptor ad = repository.getAdapter(adapterName);

            // get the Adapter deployment info
            //
            AdapterDeploymentInfo deployInfo = AdapterDeploymentCache.getInstance().createAdapterDeploymentInfo(m_appName, ad, false);

            // dump the current Adapter DepInfo settings or update with the new passed-in settings
            //
            if (isDumpOnly)
                dumpAdapter(deployInfo);
            else
                updateAdapter(newConfig, deployInfo);

            // Dump mode writes nothing; otherwise the adapter descriptor is written back only in
            // design-time mode, and the deployment info is saved to the WLI config store.
            if (!isDumpOnly) {
                if (m_updateDesignTime) {
                    // store the changed Adapter back to the design-time repository
                    //
                    repository.storeAdapter(ad);
                }

                // persist updated config data to the WLI config store
                AdapterInstanceConfigurationHelper helper = AdapterInstanceConfigurationHelper.getInstance();
                helper.storeAdapterInstance(deployInfo, true);
            }
        } catch (Exception e) {
            // Lookup failures and all other exceptions reach the caller as ManagementException
            // with the cause attached.
            throw new ManagementException(e.toString(), e);

        } finally {
            try {
                if (appViewModule != null)
                    appViewModule.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prints the auto-suspend settings, the inbound messaging targets and every descriptor
     * property as name=value lines.
     */
    private void dumpAdapter(AdapterDeploymentInfo deployInfo) {
        PrintWriter pw = new PrintWriter(System.out, true);

        pw.println("autoSuspendEnabled=" + deployInfo.isAutoSuspendEnabled());
        pw.println("autoSuspendTimeout=" + deployInfo.getAutoSuspendTimeout());
        pw.println("targets=" + deployInfo.getInboundMessagingTargets());

        pw.println("");
        pw.println("Properties:");
        pw.println("");
        Iterator p = deployInfo.getDescriptor().listPropertyNames();
        while (p.hasNext()) {
            String propName = (String)p.next();
            pw.println(propName + "=" + deployInfo.getDescriptor().getProperty(propName));
        }
    }

    /**
     * Applies set fields only, using the same markers as updateAppView; properties go into the
     * adapter descriptor itself, which configureAdapterInstance stores in design-time mode.
     */
    private void updateAdapter(AdapterConfig newConfig,
                               AdapterDeploymentInfo deployInfo) {
        if (newConfig.autoSuspendEnabledSet)
            deployInfo.setAutoSuspendEnabled(newConfig.autoSuspendEnabled);
        if (newConfig.autoSuspendTimeout != -2)
            deployInfo.setAutoSuspendTimeout(newConfig.autoSuspendTimeout);

        // A target string the deployment info rejects is printed and skipped; the property updates
        // below still run, and the result is still persisted.
        if (newConfig.inboundMessagingTargets != null) {
            try {
                deployInfo.setInboundMessagingTargets(newConfig.inboundMessagingTargets);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each property given by -props or -prop is passed to addProperty, in the enumeration
        // order of the Properties object.
        if (newConfig.props != null) {
            Enumeration p = newConfig.props.propertyNames();
            while (p.hasMoreElements()) {
                String propName = (String)p.nextElement();
                String propValue = newConfig.props.getProperty(propName);
                deployInfo.getDescriptor().addProperty(propName, propValue);
            }

        }
    }



    /**
     * Dumps or updates one connection factory of an adapter instance. The factory must exist on
     * the adapter descriptor; its settings live inside that descriptor, so storing the adapter
     * stores the factory.
     */
    public void configureConnectionFactory(String appViewName,
                                         String adapterName,
                                         String factoryName,
                                         FactoryConfig newConfig,
                                         boolean isDumpOnly)
            throws IllegalArgumentException, ManagementException {
        System.out.println("Configuring Connection Factory: " + factoryName +
                " for Adapter Instance: " + adapterName +
                " and ApplicationView: " + appViewName);

        Module appViewModule = null;
        try {
            appViewModule = openAppViewModule(appViewName);

            // get the original Adapter design-time artifact
            //
            Repository repository = null;
            if (m_updateDesignTime)
                repository = new Repository(m_appModule.getDirectory(), false);
            else
                repository = new Repository(appViewModule.getDirectory(), true);
            IAdapterDescriptor ad = repository.getAdapter(adapterName);

            // does the factory exist?
            IConnectionFactoryDescriptor cfd = ad.getConnectionFactory(factoryName);
            // A missing factory is rejected before any deployment info is built; the exception is
            // wrapped as ManagementException below.
            if (cfd == null) {
                throw new IllegalArgumentException(AILogger.msg450535Loggable(factoryName, adapterName).getMessageText());
            }

            // get the Adapter deployment info
            //
            AdapterDeploymentInfo deployInfo = AdapterDeploymentCache.getInstance().createAdapterDeploymentInfo(m_appName, ad, false);

            // dump the current Factory Descriptor settings or update with the new passed-in settings
            //
            if (isDumpOnly)
                dumpFactory(deployInfo, factoryName);
            else
                updateFactory(newConfig, deployInfo, factoryName);

            if (!isDumpOnly) {
                // The factory is not stored on its own: in design-time mode the whole adapter
                // descriptor is rewritten, and the adapter instance is persisted to the config
                // store.
                if (m_updateDesignTime) {
                    // store the changed Factory Descriptor back to the design-time repository
                    //
                    repository.storeAdapter(ad);
                }

                // persist updated config data to the WLI config store
                AdapterInstanceConfigurationHelper helper = AdapterInstanceConfigurationHelper.getInstance();
                helper.storeAdapterInstance(deployInfo, true);
            }
        } catch (Exception e) {
            throw new ManagementException(e.toString(), e);

        } finally {
            try {
                if (appViewModule != null)
                    appViewModule.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks the factory up again through the deployment info's descriptor and prints the pool
     * sizes and every factory property.
     */
    private void dumpFactory(AdapterDeploymentInfo deployInfo, String factoryName) {
        PrintWriter pw = new PrintWriter(System.out, true);

        IConnectionFactoryDescriptor cfd = deployInfo.getDescriptor().getConnectionFactory(factoryName);
        pw.println("minPoolSize=" + cfd.getMinPoolSize());
        pw.println("maxPoolSize=" + cfd.getMaxPoolSize());

        pw.println("");
        pw.println("Properties:");
        pw.println("");
        Iterator p = cfd.listPropertyNames();
        while (p.hasNext()) {
            String propName = (String)p.next();
            pw.println(propName + "=" + cfd.getProperty(propName));
        }
    }

    private void updateFactory(FactoryConfig newConfig,
                               AdapterDeploymentInfo deployInfo,
                               String factoryName) {
        IConnectionFactoryDescriptor cfd = deployInfo.getDescriptor().getConnectionFactory(factoryName);

        // Pool sizes change only when not -2, and min and max are set independently of each other.
        if (newConfig.minPoolSize != -2)
            cfd.setMinPoolSize(newConfig.minPoolSize);
        if (newConfig.maxPoolSize != -2)
            cfd.setMaxPoolSize(newConfig.maxPoolSize);

        // Properties are added one by one to the factory descriptor.
        if (newConfig.props != null) {
            Enumeration p = newConfig.props.propertyNames();
            while (p.hasMoreElements()) {
                String propName = (String)p.nextElement();
                String propValue = newConfig.props.getProperty(propName);
                cfd.addProperty(propName, propValue);
            }

        }
    }



    /**
     * Re-packs the application and deletes the extracted directory if the constructor extracted it
     * from an archive; main calls this in a finally block, so it also runs after a failed
     * configure call.
     */
    public void close()
            throws IllegalArgumentException, IllegalStateException, ManagementException {
        m_appModule.close();
    }

    /**
     * Finds the app view's module inside the application directory under the name that
     * ApplicationViewUtils gives. It opens the module, extracting an archive, and hands it to the
     * caller, who must close it.
     */
    private Module openAppViewModule(String appViewName)
            throws IllegalArgumentException, ManagementException {
        String moduleName = ApplicationViewUtils.getModuleName(m_appName, appViewName);
        File moduleFile = new File(m_appModule.getDirectory(), moduleName);
        if (!moduleFile.exists())
            throw new IllegalArgumentException(AILogger.msg450932Loggable(appViewName, moduleFile.toString()).getMessageText());
        Module appViewModule = new Module(moduleFile);
        appViewModule.open();
        return appViewModule;
    }


    /**
     * Reads and writes descriptors under the repository root of one application directory; on a
     * read-only instance every store call does nothing.
     */
    class Repository {
        private File m_rootDir;
        private File m_repositoryRootDir;
        private boolean m_readOnly;

        public Repository(File rootDir, boolean readOnly) {
            m_rootDir = rootDir;
            // The repository root is derived from the given directory once, so every lookup and
            // store uses the same root.
            m_repositoryRootDir = RepositoryUtils.getRepositoryRootDirFromAppRootDir(m_rootDir);
            m_readOnly = readOnly;
        }

        public IApplicationViewDescriptor getApplicationView(String appViewName) throws ManagementException {
            try {
                // The name string is resolved to a namespace and name, and the object of type
                // ApplicationView at that place is loaded and cast; any failure becomes
                // ManagementException.
                QualifiedName appViewQName = RepositoryUtils.getQualifiedNameFromString(m_repositoryRootDir, appViewName, false);
                NamespaceObjectHandle handle = RepositoryUtils.getObjectHandleFromNamespace(m_repositoryRootDir,
                        appViewQName.getNamespace(), appViewQName.getName(), "ApplicationView");
                IApplicationViewDescriptor avd = (IApplicationViewDescriptor)RepositoryUtils.getObject(handle);
                return avd;
            } catch (Exception e) {
                throw new ManagementException(e.toString(), e);
            }
        }

        public void storeApplicationView(IApplicationViewDescriptor avd) throws ManagementException {
            // Read-only repositories return silently, so callers need not check the mode before
            // storing.
            if (m_readOnly)
                return;

            OutputStreamWriter fw = null;
            try {
                // The file is chosen from the descriptor's own qualified namespace and name, with
                // type ApplicationView.
                File file = RepositoryUtils.createFileForNamespaceObject(m_repositoryRootDir,
                        avd.getQualifiedName().getNamespace(), avd.getQualifiedName().getName(),
                        "ApplicationView");

                // The XML is written UTF-8 encoded, and the FileOutputStream replaces the file's
                // previous content.
                fw = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
                avd.toXML(fw);
                // Closing and nulling inside the try lets a close failure surface as
                // ManagementException, while the finally block closes the writer only when an
                // earlier step failed.
                fw.close();
                fw = null;
            } catch (Exception e) {
                throw new ManagementException(e.toString(), e);
            } finally {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public IAdapterDescriptor getAdapter(String adapterName) throws ManagementException {
            try {
                // Same lookup as getApplicationView, with object type Adapter.
                QualifiedName adapterQName = RepositoryUtils.getQualifiedNameFromString(m_repositoryRootDir, adapterName, false);
                NamespaceObjectHandle handle = RepositoryUtils.getObjectHandleFromNamespace(m_repositoryRootDir, adapterQName.getNamespace(), adapterQName.getName(), "Adapter");
                IAdapterDescriptor ad = (IAdapterDescriptor)RepositoryUtils.getObject(handle);
                return ad;
            } catch (Exception e) {
                throw new ManagementException(e.toString(), e);
            }
        }

        public void storeAdapter(IAdapterDescriptor ad) throws ManagementException {
            // Does nothing for read-only repositories, like storeApplicationView.
            if (m_readOnly)
                return;

            OutputStreamWriter fw = null;
            try {
                File file = RepositoryUtils.createFileForNamespaceObject(m_repositoryRootDir,
                        ad.getQualifiedName().getNamespace(), ad.getQualifiedName().getName(),
                        "Adapter");

                // Same UTF-8 write and close sequence as storeApplicationView, with type Adapter.
                fw = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
                ad.toXML(fw);
                fw.close();
                fw = null;
            } catch (Exception e) {
                throw new ManagementException(e.toString(), e);
            } finally {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Wraps a module that may be a directory or an archive file. open() and getDirectory() return
     * a directory to work in, extracting an archive on first use; close() re-packs the archive and
     * removes the extracted copy, after which the next open() extracts again.
     */
    class Module {
        private File m_file;
        private boolean m_isExtracted;
        /**
         * Set only while an archive is extracted; null before the first extraction and after
         * archiving.
         */
        private File m_extractDir;

        public Module(File file) {
            m_file = file;
            m_isExtracted = false;
        }

        public File getOriginalFile() { return m_file; }
        public boolean isExtracted() { return m_isExtracted; }

        /**
         * Same as open(), so any call that needs the directory extracts the archive if that has
         * not happened yet.
         */
        public File getDirectory() throws ManagementException {
            return open();
        }

        /**
         * For a directory module the path itself is returned; for an archive, the extraction
         * directory.
         */
        public File open() throws ManagementException {
            extractIfNeeded();
            if (m_file.isDirectory())
                return m_file;
            else
                return m_extractDir;
        }

        public void close() throws ManagementException {
            archiveIfNeeded();
        }

        public void extractIfNeeded() throws ManagementException {
            // Runs only for a regular file that is not yet extracted, so repeated calls and
            // directory modules do nothing.
            if (m_file.isFile() && !m_isExtracted) {
                try {
                    String baseFilename = m_file.getName();
                    // The extraction directory sits next to the archive, named after it without
                    // the last extension: shop.ear gives a sibling directory shop. A name with no
                    // dot, or only a leading one, is used whole.
                    int index = baseFilename.lastIndexOf(".");
                    if (index > 0)
                        baseFilename = baseFilename.substring(0, index);

                    m_extractDir = new File(m_file.getParentFile(), baseFilename);
                    JarUtils.extractJarToDir(m_file, m_extractDir, null);
                    // Marked as extracted only after extraction succeeds, so a failed extraction
                    // is tried again on the next open().
                    m_isExtracted = true;
                }
                catch (Exception e) {
                    throw new ManagementException(e.toString(), e);
                }
            }
        }

        public void archiveIfNeeded() throws ManagementException {
            // Only an archive that this instance extracted is re-packed; directory modules and
            // unopened archives are left alone.
            if (m_file.isFile() && m_isExtracted) {
                try {
                    // re-add the new extracted content into the ear file
                    JarUtils.addDirToJar(m_extractDir, m_extractDir, m_file);

                    // delete the extracted content
                    JarUtils.deleteDirectory(m_extractDir);
                    // By this point the extracted contents have been added back into the archive
                    // file and the directory deleted; resetting the state makes a later open()
                    // extract afresh.
                    m_extractDir = null;
                    m_isExtracted = false;
                } catch (Exception e) {
                    throw new ManagementException(e.toString(), e);
                }
            }
        }
    }

    /**
     * Settings parsed from the command line for -configAppView; each field keeps its unset value
     * (null, a false flag or -2) unless its option appears after -configAppView.
     */
    public static class AppViewConfig {
        /**
         * Trimmed comma-separated tokens from -policy.
         */
        String[] policy;
        boolean autoSuspendEnabled;
        boolean autoSuspendEnabledSet = false;
        /**
         * -2 means not given; both retry intervals below use the same marker and are in seconds.
         */
        int autoSuspendTimeout = -2;

        int suspendedRequestRetryInterval = -2;
        int suspendedEventRetryInterval = -2;

        String eventAdapterName;
        String serviceAdapterName;
        String serviceFactoryName;
        /**
         * Variable values from -vars files and -var options; a later entry with the same name
         * replaces an earlier one.
         */
        Properties vars;
    }

    /**
     * Settings for -configAdapter, with the same unset markers as AppViewConfig.
     */
    public static class AdapterConfig {
        boolean autoSuspendEnabled;
        boolean autoSuspendEnabledSet = false;
        int autoSuspendTimeout = -2;
        Properties props;
        /**
         * Passed to setInboundMessagingTargets as the raw comma-separated string.
         */
        String inboundMessagingTargets;
    }

    /**
     * Settings for -configFactory; the pool sizes use -2 for not given.
     */
    public static class FactoryConfig {
        String[] policy;
        /**
         * Built by parsePrincipalMap from a properties file of name=user,password entries.
         */
        PrincipalMap principalMap;
        Properties props;
        int minPoolSize = -2;
        int maxPoolSize = -2;
    }

    /**
     * Prints the accepted arguments; main calls it when there are no arguments and when required
     * ones are missing.
     */
    private static void printUsage() {
        System.out.println("Usage: aiConfigurator -appName <app name> -appFile <app file>");
        System.out.println("                      -domainRootDir <domain root dir> [-updateDesignTime]");
        System.out.println("");
        System.out.println("  Plus one of the following groups of args...");
        System.out.println("");
        System.out.println("         [ -configAppView ");
        System.out.println("           -appViewName <app view name>");
        System.out.println("           [ -dump |");
        System.out.println("             < -vars <vars (.properties file)>");
        System.out.println("               -var < <name>=<value> >");
        System.out.println("               -eventAdapterName <qualified name>");
        System.out.println("               -serviceAdapterName <qualified name>");
        System.out.println("               -serviceFactoryName <name>");
        System.out.println("               -autoSuspendEnabled <true|false>");
        System.out.println("               -autoSuspendTimeout <integer seconds>");
        System.out.println("               -suspendedRequestRetryInterval <integer seconds>");
        System.out.println("               -suspendedEventRetryInterval <integer seconds>");
        System.out.println("             >");
        System.out.println("           ]");
        System.out.println("         ]");
        System.out.println("         [ -configAdapter ");
        System.out.println("           -appViewName <app view name>");
        System.out.println("           -adapterName <adapter instance name>");
        System.out.println("           [ -dump |");
        System.out.println("             < -props <props (.properties file)>");
        System.out.println("               -prop < <name>=<value> >");
        System.out.println("               -inboundMessagingTargets <comma-separated server names>");
        System.out.println("               -autoSuspendEnabled <true|false>");
        System.out.println("               -autoSuspendTimeout <integer seconds>");
        System.out.println("             >");
        System.out.println("           ]");
        System.out.println("         ]");
        System.out.println("         [ -configFactory ");
        System.out.println("           -appViewName <app view name>");
        System.out.println("           -adapterName <adapter instance name>");
        System.out.println("           -factoryName <connection factory name>");
        System.out.println("           [ -dump |");
        System.out.println("             < -props <props (.properties file)>");
        System.out.println("               -prop < <name>=<value> >");
        System.out.println("               -minPoolSize <integer>");
        System.out.println("               -maxPoolSize <integer>");
        System.out.println("             >");
        System.out.println("           ]");
        System.out.println("         ]");
        System.out.println("");
        System.out.println("  where:");
        System.out.println("");
        System.out.println("   appName is the name of the application to configure");
        System.out.println("   appFile is the directory or EAR archive containing the app");
        System.out.println("   domainRootDir is the root directory of the domain the app");
        System.out.println("     is to be deployed into");
        System.out.println("   updateDesignTime is used to force the changed values back into");
        System.out.println("     the design-time artifacts (and the WLI persistent config store too).");
        System.out.println("     Without this arg, all changes are saved");
        System.out.println("     adjacent to the untouched design-time artifacts in the WLI");
        System.out.println("     persistent config store. For ApplicationViews, the only changes");
        System.out.println("     that are persisted back to the design-time descriptor are variable");
        System.out.println("     values. All other settings are persisted only to the WLI persistent");
        System.out.println("     config store.");
        System.out.println("   vars/props props are in form <name>=<value>");
    }

    /**
     * Parses the arguments into one config holder, checks that the required names are present,
     * then runs one configure call on a new Configurator and closes it. Any exception is printed
     * and ends the process with status 1.
     */
    public static void main(String[] args) {
        try {
            // With no arguments at all, usage is printed and the process exits with status 0.
            if (args.length == 0) {
                printUsage();
                System.exit(0);
            }

            String appName = null;
            File appFile = null;
            File domainRootDir = null;
            boolean updateDesignTime = false;

            boolean isConfigAppView = false;
            boolean isConfigAdapter = false;
            boolean isConfigFactory = false;
            String appViewName = null;
            String adapterName = null;
            String factoryName = null;
            boolean isDumpOnly = false;

            AppViewConfig appViewConfig = null;
            AdapterConfig adapterConfig = null;
            FactoryConfig factoryConfig = null;

            // Options are matched in order, and unknown ones are ignored. Options that take a
            // value consume the next argument with ++i, so a missing value throws
            // ArrayIndexOutOfBoundsException, which the outer catch handles.
            for (int i=0; i < args.length; i++) {
                if (args[i].equals("-appName")) {
                    appName = args[++i];
                }
                else if (args[i].equals("-appFile")) {
                    appFile = new File(args[++i]);
                }
                else if (args[i].equals("-domainRootDir")) {
                    domainRootDir = new File(args[++i]);
                }
                else if (args[i].equals("-updateDesignTime")) {
                    updateDesignTime = true;
                }

                else if (args[i].equals("-configAppView")) {
                    // The holder is created here, so options for it count only after this flag;
                    // before it, such an option is skipped and its value is read as the next
                    // option. A second -configAppView starts over with a fresh holder.
                    isConfigAppView = true;
                    appViewConfig = new AppViewConfig();
                }
                else if (args[i].equals("-configAdapter")) {
                    isConfigAdapter = true;
                    adapterConfig = new AdapterConfig();
                }
                else if (args[i].equals("-configFactory")) {
                    isConfigFactory = true;
                    factoryConfig = new FactoryConfig();
                }

                else if (args[i].equals("-appViewName")) {
                    appViewName = args[++i];
                }
                else if (args[i].equals("-adapterName")) {
                    adapterName = args[++i];
                }
                else if (args[i].equals("-factoryName")) {
                    factoryName = args[++i];
                }

                else if (args[i].equals("-dump")) {
                    isDumpOnly = true;
                }


                else if (args[i].equals("-props") || args[i].equals("-vars")) {
                    // Loads a properties file into each holder whose -configXXX flag has been
                    // seen, each reading the next argument as its file.
                    if (isConfigAppView)
                        appViewConfig.vars = parseProperties(new File(args[++i]));
                    if (isConfigAdapter)
                        adapterConfig.props = parseProperties(new File(args[++i]));
                    if (isConfigFactory)
                        factoryConfig.props = parseProperties(new File(args[++i]));
                }
                else if (args[i].equals("-prop") || args[i].equals("-var")) {
                    // Adds one name=value pair, creating the Properties object on first use so
                    // that -var and -vars can be mixed; a later -vars file replaces the whole set.
                    if (isConfigAppView) {
                        if (appViewConfig.vars == null)
                            appViewConfig.vars = new Properties();
                        parseProperty(args[++i], appViewConfig.vars);
                    }
                    if (isConfigAdapter) {
                        if (adapterConfig.props == null)
                            adapterConfig.props = new Properties();
                        parseProperty(args[++i], adapterConfig.props);
                    }
                    if (isConfigFactory) {
                        if (factoryConfig.props == null)
                            factoryConfig.props = new Properties();
                        parseProperty(args[++i], factoryConfig.props);
                    }
                }

                else if (args[i].equals("-eventAdapterName")) {
                    if (isConfigAppView)
                        appViewConfig.eventAdapterName = args[++i];
                }
                else if (args[i].equals("-serviceAdapterName")) {
                    if (isConfigAppView)
                        appViewConfig.serviceAdapterName = args[++i];
                }
                else if (args[i].equals("-serviceFactoryName")) {
                    if (isConfigAppView)
                        appViewConfig.serviceFactoryName = args[++i];
                }


                else if (args[i].equals("-autoSuspendEnabled")) {
                    if (isConfigAppView) {
                        // Boolean.valueOf yields true only for "true" in any letter case; any
                        // other text sets false.
                        appViewConfig.autoSuspendEnabled = Boolean.valueOf(args[++i]).booleanValue();
                        appViewConfig.autoSuspendEnabledSet = true;
                    }
                    if (isConfigAdapter) {
                        adapterConfig.autoSuspendEnabled = Boolean.valueOf(args[++i]).booleanValue();
                        adapterConfig.autoSuspendEnabledSet = true;
                    }
                }
                else if (args[i].equals("-autoSuspendTimeout")) {
                    // A value that is not an integer is reported and stored as -2, so the setting
                    // stays unchanged.
                    if (isConfigAppView)
                        appViewConfig.autoSuspendTimeout = parseInt("autoSuspendTimeout", args[++i]);
                    if (isConfigAdapter)
                        adapterConfig.autoSuspendTimeout = parseInt("autoSuspendTimeout", args[++i]);
                }

                else if (args[i].equals("-suspendedRequestRetryInterval")) {
                    if (isConfigAppView)
                        appViewConfig.suspendedRequestRetryInterval = parseInt("suspendedRequestRetryInterval", args[++i]);
                }
                else if (args[i].equals("-suspendedEventRetryInterval")) {
                    if (isConfigAppView)
                        appViewConfig.suspendedEventRetryInterval = parseInt("suspendedEventRetryInterval", args[++i]);
                }


                else if (args[i].equals("-policy")) {
                    // Comma-separated policy list, kept for app views or factories.
                    if (isConfigAppView)
                        appViewConfig.policy = parsePolicy(args[++i]);
                    if (isConfigFactory)
                        factoryConfig.policy = parsePolicy(args[++i]);
                }

                else if (args[i].equals("-inboundMessagingTargets")) {
                    if (isConfigAdapter)
                        adapterConfig.inboundMessagingTargets = args[++i];
                }

                else if (args[i].equals("-minPoolSize")) {
                    if (isConfigFactory)
                        factoryConfig.minPoolSize = parseInt("minPoolSize", args[++i]);
                }

                else if (args[i].equals("-maxPoolSize")) {
                    if (isConfigFactory)
                        factoryConfig.maxPoolSize = parseInt("maxPoolSize", args[++i]);
                }

                else if (args[i].equals("-principalMap")) {
                    if (isConfigFactory)
                        factoryConfig.principalMap = parsePrincipalMap(new File(args[++i]));
                }
            }

            // The three application arguments are required in every mode.
            if (appName == null || appFile == null || domainRootDir == null) {
                System.out.println("One of -appName, -appFile, -domainRootDir is missing or malformed");
                printUsage();
                System.exit(1);
            }

            if (!isConfigAppView && !isConfigAdapter && !isConfigFactory) {
                System.out.println ("You must specify what Configurator should configure (-configXXX)");
                printUsage();
                System.exit(1);
            }

            // Each mode needs its own names: an app view name always, an adapter name for adapters
            // and factories, and a factory name for factories.
            if (isConfigAppView) {
                if (appViewName == null) {
                    printUsage();
                    System.exit(1);
                }
            }
            if (isConfigAdapter) {
                if (appViewName == null || adapterName == null) {
                    printUsage();
                    System.exit(1);
                }
            }
            if (isConfigFactory) {
                if (appViewName == null || adapterName == null || factoryName == null) {
                    printUsage();
                    System.exit(1);
                }
            }


            Configurator config = null;
            try {
                // Construction extracts an archive app file, so the finally block below must run
                // close() to re-pack it.
                config = new Configurator(appName, appFile, domainRootDir);
                // Throws for an archive app file when -updateDesignTime is given, before any
                // configure call.
                config.setUpdateDesignTime(updateDesignTime);

                // When several -configXXX flags were given, only the first of app view, adapter
                // and factory runs.
                if (isConfigAppView)
                    config.configureApplicationView(appViewName, appViewConfig, isDumpOnly);
                else if (isConfigAdapter)
                    config.configureAdapterInstance(appViewName, adapterName, adapterConfig, isDumpOnly);
                else if (isConfigFactory)
                    config.configureConnectionFactory(appViewName, adapterName, factoryName, factoryConfig, isDumpOnly);

            } finally {
                // Close failures are printed and not rethrown, so they do not hide a configure
                // failure.
                if (config != null)
                    try { config.close(); } catch (Exception e) { e.printStackTrace(); }
            }
        } catch (Exception e) {
            // Argument, setup and configure failures all end here with status 1, and the stack
            // trace is the only report.
            e.printStackTrace();
            System.exit(1);
        }
    }

    private static int parseInt(String argName, String arg) {
        // Returns -2, the unset marker, when arg is not an int; the printed message names the
        // option, so the user sees which value was dropped.
        int ret = -2;
        try {
            ret = Integer.parseInt(arg);
        } catch (Exception e) {
            System.out.println(e.getMessage() + ": " + argName);
        }
        return ret;
    }
    private static String[] parsePolicy(String policyExpr) {
        List policyList = new LinkedList();
        // StringTokenizer skips empty tokens between commas, so "a,,b " gives a and b after
        // trimming.
        StringTokenizer st = new StringTokenizer(policyExpr, ",");
        while (st.hasMoreTokens())
            policyList.add(st.nextToken().trim());
        return (String[])policyList.toArray(new String[0]);
    }
    private static String[] parseTargets(String targetExpr) {
        List targetList = new LinkedList();
        // Same splitting as parsePolicy: "x, y" gives x and y.
        StringTokenizer st = new StringTokenizer(targetExpr, ",");
        while (st.hasMoreTokens())
            targetList.add(st.nextToken().trim());
        return (String[])targetList.toArray(new String[0]);
    }
    private static void parseProperty(String propExpr, Properties props) {
        // Splits at the first '=' only and trims both sides: "k = a=b" gives name k and value a=b.
        // Entries with no '=', or with '=' first, are ignored.
        int index = propExpr.indexOf("=");
        if (index > 0) {
            String propName = propExpr.substring(0, index).trim();
            String propValue = propExpr.substring(index+1).trim();
            props.setProperty(propName, propValue);
        }
    }
    private static Properties parseProperties(File propsFile) throws Exception {
        Properties props = new Properties();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(propsFile);
            // Standard Properties syntax, read as ISO-8859-1; read errors propagate to the caller,
            // and the stream is closed either way.
            props.load(fis);
            return props;
        }
        finally {
            if (fis != null) {
                try { fis.close(); } catch (Exception e) { e.printStackTrace(); }
            }
        }
    }
    private static PrincipalMap parsePrincipalMap(File principalMapFile) throws Exception {
        Properties props = parseProperties(principalMapFile);
        PrincipalMap map = new PrincipalMap();
        Enumeration p = props.propertyNames();
        while (p.hasMoreElements()) {
            String propName = (String)p.nextElement();
            String credExpr = props.getProperty(propName);
            // Each value is split at its first comma into user ID and password, untrimmed:
            // key1=u1,p,w gives u1 and p,w. Values without a comma, or starting with one, are
            // skipped.
            int index = credExpr.indexOf(",");
            if (index > 0) {
                String eisUserID = credExpr.substring(0, index);
                String eisPassword = credExpr.substring(index+1);
                map.add(propName, eisUserID, eisPassword);
            }
        }
        return map;
    }
}
