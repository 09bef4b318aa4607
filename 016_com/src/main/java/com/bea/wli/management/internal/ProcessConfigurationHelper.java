package com.bea.wli.management.internal;

import com.bea.wli.bpm.runtime.ProcessNotFoundException;
import com.bea.wli.bpm.runtime.versioning.VersionContext;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.bpm.runtime.versioning.VersionManager;
import com.bea.wli.bpm.runtime.versioning.VersioningConfigurationHelper;
import com.bea.wli.management.adminhelper.AdminHelper;
import com.bea.wli.management.adminhelper.AdminHelperManager;
import com.bea.wli.management.archiving.ArchivingPolicy;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.configuration.VariableTracking;
import com.bea.wli.management.processtype.ProcessTypePropertiesDocument;
import com.bea.wli.management.processtype.ProcessTypeProperty;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.GDuration;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.management.InvalidAttributeValueException;

import weblogic.management.ManagementException;

/**
 * Singleton cache of per-process settings kept in ProcessTypeProperties.xml. It is refreshed when
 * the file changes externally, and every setter writes it back.
 */
public class ProcessConfigurationHelper
  implements ConfigFileChangeListener
{
  private static final Logger _log =
    new InternalLogger(ProcessConfigurationHelper.class.getName());

  // The name of the configuration file
  private static final String configFileName = "ProcessTypeProperties.xml";

  // An empty ProcessTypeProperties document, which can be passed to
  // ConfigFileManager if one does not exist currently
  private static final String initConfigXMLString = "<ProcessTypeProperties"
                                                    + " xmlns=\"http://www.bea.com/wli/management/processtype\""
                                                    + "/>";

  private static ProcessConfigurationHelper singleton;

  private static ConfigFile configFile;

  // The ProcessTypeProperties document that was read in from the configuration
  // file
  private ProcessTypePropertiesDocument propertiesDoc;

  /**
   * These values are reported while the matching element is absent from the file. Times are
   * milliseconds, compared against System.currentTimeMillis in isActive.
   */
  private long DEFAULT_ACTIVATION_TIME = 0;
  private long DEFAULT_DEACTIVATION_TIME = -1;
  private boolean DEFAULT_RUNNABLE = true;

  // Cache of ProcessTypeProperty objects, by serviceURI
  private Map processTypePropMap = new HashMap();

  /**
   * Create a new ProcessConfigurationHelper; this can only be invoked by
   * ProcessConfigurationHelper.init().
   */
  private ProcessConfigurationHelper()
    throws Exception
  {
    try
    {
      // set up XMLBeans, for parsing the configuration file
      XmlObjectVariableFactory.setXBean();

      // Look for configuration file; if it does not exist, create
      // one with an empty ProcessTypeProperties document
      ConfigFileManager cfmgr = ConfigFileManager.getInstance();
      // A missing file is created holding an empty ProcessTypeProperties element, so the parse
      // below always finds a root.
      if (!cfmgr.configFileExists(configFileName))
      {
        InputStream initialContents =
          new ByteArrayInputStream(initConfigXMLString.getBytes());
        configFile =
          cfmgr.createConfigFile(configFileName, initialContents);
      }
      else
      {
        configFile = cfmgr.getConfigFile(configFileName);
      }
      // Parse the configuration file
      propertiesDoc =
        ProcessTypePropertiesDocument.Factory.parse(configFile.getInputStream());
      // The listener is registered only after the cache is built, so an update cannot arrive
      // before the first parse is in place.
      populateProcessTypePropMap();

      // register ourselves as the ConfigFileListener to handle updates
      configFile.registerChangeListener(this);
    }
    catch (Exception e)
    {
      _log.error("Failed to read configuration information"
                 + " from the configuration file.", e);
      throw e;
    }
    finally
    {
      // setXBean is always paired with unset, even when parsing fails; the same pairing appears
      // wherever the file is parsed.
      XmlObjectVariableFactory.unset();
    }
  }

  /**
   * Create the ProcessConfigurationHelper singleton, if it does not
   * exist yet.
   */
  public final static synchronized void init()
    throws Exception
  {
    // if we need to create the singleton, go ahead and do it
    if (singleton == null)
    {
      // If construction throws, singleton stays null and a later init call tries again.
      singleton = new ProcessConfigurationHelper();
    }
  }

  public final static synchronized ProcessConfigurationHelper getInstance()
  {
    // Null until init has completed successfully.
    return singleton;
  }

  /**
   * Update the configuration information in response to an external
   * change to the configuration file.
   *
   * @param inputStream the new configuration information
   */
  public void onConfigFileUpdate(java.io.InputStream inputStream)
  {
    try
    {
      // set up XMLBeans, for parsing the configuration file
      XmlObjectVariableFactory.setXBean();

      // parse the new configuration file
      ProcessTypePropertiesDocument newDoc = null;
      newDoc =
        ProcessTypePropertiesDocument.Factory.parse(inputStream);
      // If parsing fails, neither the document nor the cache is replaced. The previous
      // configuration stays in effect and the error is only logged.
      propertiesDoc = newDoc;
      populateProcessTypePropMap();      
    }
    catch (Exception e)
    {
      _log.error("Failed to refresh the configuration information in"
                 + " response to onConfigFileUpdate() call", e);
    }
    finally
    {
      XmlObjectVariableFactory.unset();
    }
  }

  /**
   * Create a new configuration entry; this should be called by the deployment
   * process, the first time that a process is deployed. If an entry
   * already exists for the specified process, then calling this method is
   * a no-op. However, if the entry exists but the appName passed in is different
   * than that in the existing entry, this is a special migration code path. In this
   * case, update the application name and then persist the change.
   */
  public void createEntry(String serviceURI,
                          String displayName,
                          long sla,
                          TrackingLevel trackingLevel,
                          String appName,
                          String ejbModuleName)
    throws ManagementException, InvalidAttributeValueException
  {
    // validate the arguments
    checkNull("serviceURI", serviceURI);
    checkNull("displayName", displayName);
    // Blank strings are rejected as well as null.
    if (serviceURI.trim().length() == 0)
      throw new IllegalArgumentException(
        "serviceURI was not a proper value");
    if (displayName.trim().length() == 0)
      throw new IllegalArgumentException(
        "displayName was not a proper value");

    // get exclusive access to the configuration doc
    synchronized (propertiesDoc)
    {
      boolean alreadyRegistered = true;
      ProcessTypeProperty property = null;
      // getProcessTypeProperty throws when the URI is not cached. That exception is the signal
      // that the process is new and a fresh element must be added.
      try
      {
        // try to get a ProcessTypeProperty object for this
        // already registered process
        property = getProcessTypeProperty(serviceURI);
        alreadyRegistered = true;
      }
      catch (Exception e)
      {
        // add a new ProcessTypeProperty entry, if one does not exist
        property = propertiesDoc.getProcessTypeProperties()
                                .addNewProcessTypeProperty();
        alreadyRegistered = false;
      }

      if (alreadyRegistered)
      {
        if (_log.isDebugEnabled())
          _log.debug("Process with service URI " + serviceURI
                     + " was already registered");

        // check the application name, and update it if it has changed
        String propAppName = property.getApplicationName();
        if ( propAppName == null )
          _log.info( "Detected null application name, possibly due to a "
                     + "configuration created by a previous version. Migrating "
                     + "this configuration by updating the application name and "
                     + "then persisting the configuration." );
        // For an existing entry only the application name is reconciled. Display name, SLA,
        // tracking level and module name keep their stored values, and nothing is written when the
        // name is unchanged.
        if ( ! appName.equals(propAppName) )
        {
          property.setApplicationName( appName );
          persist();
        }
        return;
      }
      else
      {
        property.setServiceURI(serviceURI);
        property.setDisplayName(displayName);
        // A non-positive SLA leaves the SLA element absent, which getSLAmsecs reports as -1.
        if (sla > 0)
          property.setSLA(msecToGDuration(sla));
  
        property.setTrackingLevel(trackingLevel.toString());
        property.setArchivingPolicy(ArchivingPolicy.DEFAULT.toString());
        property.setApplicationName(appName);
        if (ejbModuleName != null)
          property.setEjbModuleName(ejbModuleName);
  
        // Activation/DeactivationTime and Runnable are not set here; while
        // they are absent from the configuration file the defaults are in
        // effect (activation and deactivation time unset, runnable true).
  
        persist();
        return;
      }
    }
  }

  /**
   * Delete the configuration entry for the specified process
   */
  public void deleteEntry(String serviceURI)
    throws ManagementException
  {
    synchronized (propertiesDoc)
    {
      ProcessTypeProperty[] props =
        propertiesDoc.getProcessTypeProperties()
                     .getProcessTypePropertyArray();

      // Only the first entry with this URI is removed. The file is written even when no entry
      // matched.
      for (int i = 0; i < props.length; i++)
      {
        if (props[i].getServiceURI().equals(serviceURI))
        {
          propertiesDoc.getProcessTypeProperties()
                       .removeProcessTypeProperty(i);
          break;
        }
      }

      persist();
    }
  }

  /**
   * Get the ProcessTypeProperty objects for all of the registered processes
   */
  public ProcessTypeProperty[] getProcessProperties()
  {
    // This returns a new array, but its elements are the live XML objects, so changes made to them
    // reach the file on the next persist.
    return (ProcessTypeProperty[]) processTypePropMap.values()
             .toArray(new ProcessTypeProperty[processTypePropMap.size()]);
  }

  /**
   * Get the registered ServiceURIs
   */
  public String[] getServiceURIs()
  {
    return (String[]) processTypePropMap.keySet().toArray(new String[processTypePropMap
                                                                     .size()]);
  }

  /**
   * Get the SLA for the specified process
   */
  public GDuration getSLA(String serviceURI)
    throws ManagementException
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    if (prop.isSetSLA())
    {
      try
      {
        return prop.getSLA();
      }
      catch (Exception e)
      {
        // An SLA element that cannot be read is treated as no SLA.
        return null;
      }
    }
    else
      return null;
  }

  /**
   * Get the SLA for the specified process, in milliseconds
   */
  public long getSLAmsecs(String serviceURI)
    throws ManagementException
  {
    GDuration sla = getSLA(serviceURI);
    return (sla == null ? -1 : gdurationToMsec(sla));
  }

  /**
   * Get the SLA warning threshold ratio for the specified process,
   * or 0.0 if none is set
   */
  public double getSLAWarningThreshold(String serviceURI)
    throws ManagementException
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);        
    if (prop.isSetSLAWarning())
    {
      try
      {
        return prop.getSLAWarning();
      }
      catch (Exception e)
      {
        // Likewise, an unreadable warning ratio reads as 0.0.
        return 0.0;
      }
    }
    else
      return 0.0;
  }

  /**
   * Get the displayName for the specified process
   */
  public String getDisplayName(String serviceURI)
    throws ManagementException
  {
    return getProcessTypeProperty(serviceURI).getDisplayName();
  }

  /**
   * Get the application name for the specified process
   */
  public String getApplicationName(String serviceURI)
    throws ManagementException
  {
    return getProcessTypeProperty(serviceURI).getApplicationName();
  }

  /**
   * Get the ejbModuleName for the specified process
   */
  public String getEjbModuleName(String serviceURI)
    throws ManagementException
  {
    return getProcessTypeProperty(serviceURI).getEjbModuleName();
  }

  /**
   * Get the trackingLevel for the specified process
   */
  public TrackingLevel getTrackingLevel(String serviceURI)
    throws ManagementException
  {
    return TrackingLevel
      .toTrackingLevel(getProcessTypeProperty(serviceURI).getTrackingLevel());
  }

  /**
   * Get the variable tracking level for the specified process.
   * Falls back to DEFAULT when no level is set; the value is
   * validated against the set of known VariableTracking values.
   */
  public VariableTracking getVariableTracking(String serviceURI)
    throws ManagementException
  {
    String varTrackLevel = getProcessTypeProperty(serviceURI).getVariableTrackingLevel();
    if(varTrackLevel == null || varTrackLevel.trim().equals("")){
      varTrackLevel   = VariableTracking.DEFAULT.toString();
    }

    return VariableTracking
      .toVariableTracking(varTrackLevel);
  }

  /**
   * Get the archiving policy for the specified process
   */
  public ArchivingPolicy getArchivingPolicy(String serviceURI)
    throws ManagementException
  {
    return ArchivingPolicy.toArchivingPolicy(
      getProcessTypeProperty(serviceURI).getArchivingPolicy());
  }

  public boolean getRunnable(String serviceURI)
    throws ManagementException
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    if (prop.isSetRunnable())
      return prop.getRunnable();
    else
      return DEFAULT_RUNNABLE;
  }

  public long getActivationTime(String serviceURI)
    throws ManagementException
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    if (prop.isSetActivationTime())
      return prop.getActivationTime();
    else
      return DEFAULT_ACTIVATION_TIME;
  }

  public long getDeactivationTime(String serviceURI)
    throws ManagementException
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    if (prop.isSetDeactivationTime())
      return prop.getDeactivationTime();
    else
      return DEFAULT_DEACTIVATION_TIME;
  }

  public void setActivationAttributes( String serviceURI,
                                       boolean runnable,
                                       long activationTime,
                                       long deactivationTime ) throws VersionException, ManagementException
  {
    // Versioned processes are validated before the lock is taken and before any field changes, so
    // a VersionException leaves the configuration as it was.
    if ( isVersioned( serviceURI ) )
    {      
      VersioningConfigurationHelper vch = VersioningConfigurationHelper.get();      
      vch.validateUpdate( serviceURI, runnable, activationTime, deactivationTime );      
    }
      
    synchronized ( propertiesDoc )
    {
      ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
      prop.setRunnable(runnable);
      prop.setActivationTime(activationTime);
      prop.setDeactivationTime(deactivationTime);
      persist();
    }
  }

  public boolean isVersioned( String serviceURI )
  {
    return ( null != getPublicURI( serviceURI ) );
  }
  
  public String getPublicURI( String serviceURI )
  {
    VersionManager vm = VersionContext.get();
    // Null means versioning is unavailable, is disabled, or does not know this URI; isVersioned
    // relies on that.
    if ( null == vm || ! vm.isEnabled() ) return null;
    VersionManager.VersionComponent comp = vm.findComponent( serviceURI );
    return ( null == comp ? null : comp.getPublicURI() );
  }

  /**
   * Set the SLA for the specified process
   *
   * Note that no validation is performed on the SLA value here
   * NOTE: if currentSLA == newSLA, then do NOT recompute the SLA aggregates
   */
  public void setSLA(String serviceURI, GDuration sla)
    throws ManagementException
  {
    long currentSLA = this.getSLAmsecs(serviceURI);
    long newSLA = (sla == null ? -1 : gdurationToMsec(sla));

    // When both values are non-positive, e.g. -1 and 0, each side means "no SLA", so nothing
    // changes. Equal values also skip the summary-table recompute and the write.
    if (((currentSLA <= 0) && (newSLA <= 0))
      || (currentSLA == newSLA))
      return;

    // Summary tables are updated before the configuration. If that update fails, the
    // ManagementException leaves the stored SLA untouched.
    updateSLAInProcessSummaryTables(
      serviceURI, (sla == null ? null : new Long(gdurationToMsec(sla))));

    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    if (sla != null)
      prop.setSLA(sla);
    else
    {
      if (prop.isSetSLA())
        prop.unsetSLA();
    }
    persist();
  }

  /**
   * Set the SLA for the specified process, based on the passed-in value,
   * which is in milliseconds
   */
  public void setSLA(String serviceURI, long sla)
    throws ManagementException
  {
    // Zero or negative milliseconds clear the SLA.
    setSLA(serviceURI, (sla > 0 ? msecToGDuration(sla) : null));
  }

  /**
   * Recompute the SLA. This always writes the configuration file
   * information, and also the process summary database info, even if
   * the old SLA is the same as the new SLA.
   */
  public void recomputeSLAInternal(String serviceURI, GDuration sla)
    throws ManagementException
  {
    // Unlike setSLA there is no equality short-circuit, so the summary tables are recomputed even
    // when the SLA is unchanged.
    updateSLAInProcessSummaryTables(
      serviceURI, (sla == null ? null : new Long(gdurationToMsec(sla))));

    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    if (sla != null)
      prop.setSLA(sla);
    else
    {
      if (prop.isSetSLA())
        prop.unsetSLA();
    }
    persist();
  }

  /**
   * Update the SLA stored in the process summary tables for the
   * specified process.
   */
  private void updateSLAInProcessSummaryTables(String serviceURI, Long sla)
    throws ManagementException
  {
    try
    {
      AdminHelper helper = AdminHelperManager.getAdminHelper(serviceURI);
      helper.updateProcessSLAs(serviceURI, sla);
    }
    catch (Exception e)
    {
      // If we get an error in the updateProcessSLAs() call,
      // then we throw a ManagementException, for consistent
      // exception handling.
      throw new ManagementException(e);
    }
  }

  /**
   * Set the SLA warning threshold ratio for the specified process
   *
   * Note that no validation is performed on the SLA value here
   */
  public void setSLAWarningThreshold(String serviceURI, double ratio)
    throws ManagementException
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    // Zero or negative ratios remove the warning threshold instead of storing it.
    if ( ratio > 0.0 ){        
      prop.setSLAWarning(ratio);
    }else{
      if (prop.isSetSLAWarning())
        prop.unsetSLAWarning();
    }
    persist();
  }

  /**
   * Set the application name for the specified process
   */
  public void setApplicationName(String serviceURI, String appName)
    throws ManagementException
  {
    checkNull("appName", appName);
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    prop.setApplicationName(appName);
    persist();
  }

  /**
   * Set the displayName for the specified process
   */
  public void setDisplayName(String serviceURI, String displayName)
    throws ManagementException
  {
    checkNull("displayName", displayName);
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    prop.setDisplayName(displayName);
    persist();
  }

  /**
   * Set the tracking level for the specified process
   */
  public void setTrackingLevel(String serviceURI, TrackingLevel trackingLevel)
    throws ManagementException, InvalidAttributeValueException,
           ProcessNotFoundException 
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    prop.setTrackingLevel(trackingLevel.toString());
    persist();
  }

  /**
   * Set the variable tracking level for the specified process
   */
  public void setVariableTracking( String serviceURI,
                                   VariableTracking variableTrackingLevel )
    throws ManagementException, InvalidAttributeValueException,
           ProcessNotFoundException
  {
    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    prop.setVariableTrackingLevel(variableTrackingLevel.toString());
    persist();
  }

  /**
   * Set the archiving policy for the specified process
   */
  public void setArchivingPolicy(String serviceURI,
                                 ArchivingPolicy archivingPolicy)
    throws InvalidAttributeValueException, ManagementException
  {
    // A null policy is rejected before any lookup or write.
    if (archivingPolicy == null)
      throw new InvalidAttributeValueException("Null value supplied for archiving policy");

    ProcessTypeProperty prop = getProcessTypeProperty(serviceURI);
    prop.setArchivingPolicy(archivingPolicy.toString());
    persist();
  }

  /**
   * Get the raw ProcessTypeProperty XML object for the specified process,
   * or throw an exception if
   * no entry exists (which would indicate that the process instance was not
   * properly registered in the config MBean at deployment time...)
   */
  public ProcessTypeProperty getProcessTypeProperty(String serviceURI)
    throws ManagementException
  {
    ProcessTypeProperty prop = null;
    // Lookups go through the cache, not the XML document. An element added to the document becomes
    // visible here only after populateProcessTypePropMap runs, which persist does.
    prop = (ProcessTypeProperty) processTypePropMap.get(serviceURI);
    if (prop == null)
      throw new ManagementException("Configuration entry for serviceURI "
                                    + serviceURI + " not found");
    else
      return prop;
  }

  /**
   * Convert the specified value, expressed in milliseconds, to a GDuration obj
   */
  public final static GDuration msecToGDuration(long time)
  {
    // The magnitude is split into fields and the sign is kept apart; zero yields sign 1. Example:
    // 90061001 ms gives 1 day, 1 hour, 1 minute, 1 second and a fraction of 0.001.
    int sign = 1;
    if (time < 0)
    {
      time = -time;
      sign = -1;
    }

    int msecs = (int) (time % 1000);
    time = time / 1000;

    int secs = (int) (time % 60);
    time = time / 60;

    int mins = (int) (time % 60);
    time = time / 60;

    int hours = (int) (time % 24);
    time = time / 24;
    int days = (int) (time);

    GDuration result = new GDuration(sign, // sign (-1, 0, 1)
                                     0, // years
                                     0, // months
                                     days, // days
                                     hours, // hours
                                     mins, // minutes
                                     secs, // seconds
                                     new BigDecimal(((double) msecs) / 1000)); // fraction
    // of a second

    return result;
  }

  /**
   * Convert the specified GDuration into a value expressed in milliseconds
   */
  public final static long gdurationToMsec(GDuration time)
  {
    // Months count as 30 days; years and the sign are not read. Example: PT1M30.5S gives 90
    // seconds, which is 90500 ms.
    long days = (long) (time.getMonth() * 30 + time.getDay());
    long hours = days * 24 + time.getHour();
    long mins = hours * 60 + time.getMinute();
    long secs = mins * 60 + time.getSecond();
    return secs * 1000 + (int) (time.getFraction().doubleValue()
                                              * 1000);
  }

  /**
   * Is the process active?
   */
  public boolean isActive(String serviceURI)
    throws ManagementException
  {
    // 2a. check runnable
    if (!getRunnable(serviceURI))
      return false;

    // 2b. check activation time   
    long now = System.currentTimeMillis();
    // The default activation time of 0 is always in the past, so an unset value never blocks.
    if (now < getActivationTime(serviceURI))
      return false;

    // 2c. check deactivation time
    long deactiveTime = getDeactivationTime(serviceURI);
    // -1 means there is no deactivation time. At exactly the deactivation instant the process
    // still counts as active.
    if (-1 != deactiveTime && now > deactiveTime)
      return false;

    return true;
  }

  /**
   * Write out the configuration information, ensuring that it is
   * reparsed if something goes wrong.
   */
  public void persist()
    throws ManagementException
  {
    synchronized (propertiesDoc)
    {
      try
      {
        XmlOptions options = new XmlOptions();

        // Turn on pretty printing for this property file.
        options.setSavePrettyPrint();

        // Write the modified property file to disk.
        configFile.write(propertiesDoc.newInputStream(options));
      }
      // If any exceptions occur while writing the property file out,
      // then we turn around and reload it from disk to ensure that
      // our cache and the disk contents match. We re-throw the
      // original exception as well.
      catch (RuntimeException re)
      {
        // The in-memory document may hold changes the disk lacks. Reloading from disk brings the
        // document and cache back in line before the original exception propagates.
        refreshCacheNoThrow();
        throw re;
      }
      catch (ConfigException ce)
      {
        refreshCacheNoThrow();
        throw new ManagementException(ce);
      }
      // Rebuilding after a successful write is what makes entries added by createEntry, or removed
      // by deleteEntry, visible to getProcessTypeProperty.
      populateProcessTypePropMap();
    }
  }

  private void refreshCacheNoThrow()
  {
    try
    {
      // set up XMLBeans, for parsing the configuration file
      XmlObjectVariableFactory.setXBean();

      // Reparse the document so that the contents of the XML document
      // and the contents of the on-disk configuration file match up.
      propertiesDoc =
        ProcessTypePropertiesDocument.Factory.parse(configFile.getInputStream());
    }
    catch (Exception e)
    {
      // The caller re-throws the original exception; a failure while
      // reloading from disk is only reported here.
      e.printStackTrace();
      return;
    }
    finally
    {
      XmlObjectVariableFactory.unset();
      // This runs in finally, so the map is rebuilt even when the reparse fails; it then reflects
      // the unchanged in-memory document.
      populateProcessTypePropMap();
    }
  }

  /**
   * Validate that the specified value is not null
   */
  private void checkNull(String param, Object value)
  {
    if (value == null)
    {
      throw new IllegalArgumentException(param + " is null");
    }
  }

  /**
   * Populate the map that caches process type properties
   */
  private void populateProcessTypePropMap()
  {
    // Build the map of all of the ProcessTypeProperty objects
    synchronized (propertiesDoc)
    {
      // A fresh map replaces the reference rather than being filled in place. It is keyed by
      // serviceURI, so when two entries share a URI only the later one is reachable.
      Map newMap = new HashMap(processTypePropMap.size());
      
      ProcessTypeProperty[] props =
        propertiesDoc.getProcessTypeProperties()
                     .getProcessTypePropertyArray();

      for (int i = 0; i < props.length; i++)
        newMap.put(props[i].getServiceURI(), props[i]);
        
      processTypePropMap = newMap;      
    }
  }
}
