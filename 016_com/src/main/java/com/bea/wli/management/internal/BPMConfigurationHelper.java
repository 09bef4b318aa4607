/*
 * Keeps the BPM subsystem settings (process and variable tracking, archiving policy and archiver
 * schedule) in one XMLBeans document loaded from the config file BPMConfiguration.xml, reached
 * through a lazily created singleton. Construction creates the file from built-in defaults when it
 * is missing, parses it and registers for change notifications, so edits made to the file
 * elsewhere replace the in-memory document through onConfigFileUpdate. Each setter validates its
 * input, changes the document while holding its lock and persists it at once. A failed write
 * reloads the document from the file, so memory does not run ahead of disk. Every parse is
 * bracketed by XmlObjectVariableFactory.setXBean and unset.
 */
package com.bea.wli.management.internal;

import com.bea.wli.management.archiving.ArchUtil;
import com.bea.wli.management.archiving.ArchivingPolicy;
import com.bea.wli.management.archiving.WLIArchiverException;
import com.bea.wli.management.bpmconfig.BPMConfigurationDocument;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.TrackingLevel;
import com.bea.wli.management.configuration.VariableTracking;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.variables.XmlObjectVariableFactory;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.management.InvalidAttributeValueException;

import weblogic.management.ManagementException;

/**
 * Contains metadata information about the BPM subsystem.
 */
public class BPMConfigurationHelper implements ConfigFileChangeListener {
  private static final Logger _log = new InternalLogger(BPMConfigurationHelper.class.getName());
  
  private static final String configFileName = "BPMConfiguration.xml";

  /**
   * Tracking defaults to NONE when the test console is disabled and to FULL otherwise; the same
   * value seeds both the initial file and a reset.
   */
  private static final String INIT_DEF_TL = Config.testConsoleDisabled()
    ? TrackingLevel.NONE.toString()
    : TrackingLevel.FULL.toString();

  private static final boolean INIT_ARCH_ENABLED = false;

  private static final int INIT_PURGE_DELAY = 3600;
  private static final String ARCH_DS_NAME = EnvProps.getDataSourceName();
  /**
   * Fixed once at class load as twelve hours (43,200,000 ms) after that moment, so every default
   * document created in this JVM carries the same start; the interval is one day, 86,400,000 ms.
   */
  private static final long ARCH_START = System.currentTimeMillis() + 12 * 60 * 60 * 1000l;
  private static final long ARCH_INTERVAL = 24 * 60 * 60 * 1000l;
  
  /**
   * Used only when the config file does not yet exist; it carries no variable tracking element.
   */
  private static final String initConfigXMLString =
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
    "<BPMConfiguration xmlns=\"http://www.bea.com/wli/management/bpmconfig\">" +
     "<defaultTrackingLevel>" + INIT_DEF_TL + "</defaultTrackingLevel>" +
     "<defaultArchivingPolicy>" + ArchivingPolicy.ARCHIVE_ON.toString() + "</defaultArchivingPolicy>" +
     "<archivingEnabled>" + INIT_ARCH_ENABLED + "</archivingEnabled>" +
     "<purgeDelay>" + INIT_PURGE_DELAY + "</purgeDelay>" + 
     "<archiverDataSourceName>" + ARCH_DS_NAME + "</archiverDataSourceName>" +
     "<archiveProcessStart>" + ARCH_START + "</archiveProcessStart>" +
     "<archiveProcessInterval>" + ARCH_INTERVAL + "</archiveProcessInterval>" +
    "</BPMConfiguration>";

  private static BPMConfigurationHelper singleton;
  private static ConfigFile configFile;
  private BPMConfigurationDocument propertiesDoc;
  
  private BPMConfigurationHelper() {
    try { 
      // For parsing, we must have the xbean set.
      XmlObjectVariableFactory.setXBean();
      ConfigFileManager cfmgr = ConfigFileManager.getInstance();
      // A missing file is created from the built-in XML, and an existing one is read unchanged, so
      // the defaults never overwrite saved settings.
      if (!cfmgr.configFileExists(configFileName)) {
        InputStream initialContents = new ByteArrayInputStream(initConfigXMLString.getBytes());
        configFile = cfmgr.createConfigFile(configFileName, initialContents);
      }
      else {
        configFile = cfmgr.getConfigFile(configFileName);
      }
      propertiesDoc = BPMConfigurationDocument.Factory.parse(configFile.getInputStream());
      // Registered only after a successful parse, so a failed start-up does not receive file
      // change callbacks.
      configFile.registerChangeListener(this);
    }
    // on any failure, inform the user and reset the properties to their defaults
    catch (Exception e) {
      String text = "Failed to obtain configuration information from the configuration file. " +
	"The configuration information will be reset to default values and persisted.";
      _log.error(text, e);
      e.printStackTrace();
      // The reset document sets only the tracking level, archiving enabled and purge delay.
      // Archiving policy, data source name, start and interval stay absent until set, and persist
      // then writes this reduced document over the file.
      resetPropertiesToDefault();
      try {
        persist();
      }
      catch (Exception persistException) {
        text = "Failed to persist properties that were reset";
        _log.error(text, persistException);
      }
    }
    finally {
      XmlObjectVariableFactory.unset();
    }
  }
  
  /**
   * Runs on the config file's change notification. A document that fails to parse is logged and
   * the previous settings stay in effect.
   */
  public synchronized void onConfigFileUpdate(InputStream input) {
    try {
      XmlObjectVariableFactory.setXBean();
      BPMConfigurationDocument newPropertiesDoc = BPMConfigurationDocument.Factory.parse(input);
      propertiesDoc = newPropertiesDoc;
    }
    catch (Exception e) {
      String text = "Failed to refresh the configuration information in response to onConfigFileUpdate() call";
      _log.error(text, e);
    }
    finally {
      XmlObjectVariableFactory.unset();
    }
  }
  
  /*
   * Reset the basic config properties 
   */
  private synchronized void resetPropertiesToDefault() {
    try {
      XmlObjectVariableFactory.setXBean();
      BPMConfigurationDocument newpropertiesDoc = BPMConfigurationDocument.Factory.newInstance();
      newpropertiesDoc.addNewBPMConfiguration();
      newpropertiesDoc.getBPMConfiguration().setDefaultTrackingLevel(INIT_DEF_TL);
      newpropertiesDoc.getBPMConfiguration().setArchivingEnabled(INIT_ARCH_ENABLED);
      newpropertiesDoc.getBPMConfiguration().setPurgeDelay(INIT_PURGE_DELAY);
      propertiesDoc = newpropertiesDoc;
    }
    finally {
      XmlObjectVariableFactory.unset();
    }
  }

  /**
   * Returns the singleton.
   */
  public static final synchronized BPMConfigurationHelper getInstance() {
    // Static synchronization means only one instance is built even under concurrent first calls,
    // and the constructor may create and write the file.
    if (singleton == null) {
      singleton = new BPMConfigurationHelper();
    }
    return singleton;
  }
  
  public TrackingLevel getDefaultProcessTrackingLevel() {
    return TrackingLevel.toTrackingLevel(
      props().getDefaultTrackingLevel());
  }
  
  public void setDefaultProcessTrackingLevel(TrackingLevel newValue)
    throws ManagementException, InvalidAttributeValueException
  {
    if (newValue == null) {
      throw new InvalidAttributeValueException("Null value supplied for tracking level");
    }

    // DEFAULT is refused so the stored default is always a concrete level, never DEFAULT itself.
    if (newValue == TrackingLevel.DEFAULT) {
      throw new InvalidAttributeValueException("Invalid default tracking level: " + newValue);
    }
    
    synchronized(propertiesDoc) {
      props().setDefaultTrackingLevel(newValue.toString());
      persist();
    }
  }

  public ArchivingPolicy getDefaultArchivingPolicy() {
    synchronized(propertiesDoc) {
      return ArchivingPolicy.toArchivingPolicy(
	props().getDefaultArchivingPolicy());
    }
  }

  public void setDefaultArchivingPolicy(ArchivingPolicy newValue)
    throws ManagementException, InvalidAttributeValueException
  {
    if (newValue == null) {
      throw new InvalidAttributeValueException("Null value supplied for archiving policy");
    }

    if (newValue == ArchivingPolicy.DEFAULT) {
      throw new InvalidAttributeValueException("Invalid default archiving policy: " + newValue);
    }
    
    synchronized(propertiesDoc) {
      props().setDefaultArchivingPolicy(newValue.toString());
      persist();
    }
  }

  public void setArchiverEnabled(boolean isEnabled)
    throws ManagementException
  {
    synchronized(propertiesDoc) {
      props().setArchivingEnabled(isEnabled);
      persist();
    }
  }

  public boolean getArchiverEnabled() {
    synchronized(propertiesDoc) {
      return props().getArchivingEnabled();
    }
  }

  public void setDefaultVariableTracking(VariableTracking varTrack)
    throws ManagementException, InvalidAttributeValueException
  {
    if (varTrack == null) {
      throw new InvalidAttributeValueException("Null value supplied for variable tracking policy");
    }

    // Levels are compared by intValue. Turning variable tracking on needs a default process
    // tracking level other than NONE; turning it off is always accepted.
    if (varTrack.intValue() == VariableTracking.DEFAULT.intValue()) {
      throw new InvalidAttributeValueException("Invalid default variable tracking policy: " + varTrack);
    }
    if((varTrack.intValue() == VariableTracking.VARIABLE_TRACKING_ON.intValue()) && 
       (getDefaultProcessTrackingLevel().intValue() == TrackingLevel.NONE.intValue())) {
      throw new InvalidAttributeValueException("Default Variable Tracking cannot be turned on when Default Process Tracking is switched off. Default Process Tracking should at least be MINIMUM for enabling this feature." );
    } 
    synchronized(propertiesDoc) {
      props().setDefaultVariableTrackingLevel(varTrack.toString() );
      persist();
    }
  }
  
  public VariableTracking getDefaultVariableTracking() {
    synchronized(propertiesDoc) {
      String variableTracking = props().getDefaultVariableTrackingLevel();
      // A missing or blank element reads as OFF, so a document without this setting still returns
      // a valid policy.
      if (variableTracking == null || variableTracking.trim().equals("")) {
        variableTracking = VariableTracking.VARIABLE_TRACKING_OFF.toString();
      }  
      return VariableTracking.toVariableTracking(variableTracking);
    }

  }
  
  public void setPurgeDelay(int delay)
    throws ManagementException
  {
    synchronized(propertiesDoc) {
      props().setPurgeDelay(delay);
      persist();
    }
  }

  public int getPurgeDelay() {
    synchronized(propertiesDoc) {
      return props().getPurgeDelay();
    }
  }
  
  public void setArchiverDataSourceName(String jndiName)
    throws ManagementException
  {
    synchronized(propertiesDoc) {
      props().setArchiverDataSourceName(jndiName);
      persist();
    }
  }
  
  public String getArchiverDataSourceName() {
    synchronized(propertiesDoc) {
      return props().getArchiverDataSourceName();
    }
  }
  
  /**
   * Stores the start time without rescheduling, unlike setArchiveProcessStart.
   */
  public void setArchiveProcessStartPropertyOnly(long time)
  throws ManagementException {
    
    synchronized(propertiesDoc) {
      props().setArchiveProcessStart(time);
      persist();
    }
    
  }
  
  public void setArchiveProcessStart(long time)
  throws ManagementException, WLIArchiverException {
    
    synchronized(propertiesDoc) {
      props().setArchiveProcessStart(time);
      persist();
    }
    
    // Scheduling happens after the new time is persisted. If scheduling fails, the new time stays
    // saved while the exception reports that no automatic run was scheduled.
    try {
      ArchUtil.schedulePurge(time);
    }
    catch (Exception ex) {
      throw new WLIArchiverException("Could not schedule automatic invocation: " + ex.getMessage(), ex);
    }
  }
  
  public long getArchiveProcessStart() {
    synchronized(propertiesDoc) {
      return props().getArchiveProcessStart();
    }
  }

  public void setArchiveProcessInterval(long time)
    throws ManagementException, WLIArchiverException
  {
    // Only the stored interval changes; no purge is rescheduled here.
    synchronized (propertiesDoc) {
      props().setArchiveProcessInterval(time);
      persist();
    }
  }
  
  public long getArchiveProcessInterval() {
    synchronized(propertiesDoc) {
      return props().getArchiveProcessInterval();
    }
  }
    
  /**
   * Writes the whole document, pretty-printed, over the config file.
   */
  private void persist() throws ManagementException
  {
    synchronized(propertiesDoc) {
      try {
        XmlOptions options = new XmlOptions();
        options.setSavePrettyPrint();

        configFile.write(propertiesDoc.newInputStream(options));
      }
      catch (RuntimeException re) {
        // Reloading from the file drops the in-memory change that failed to save before the error
        // reaches the caller. A RuntimeException is rethrown unchanged, and a ConfigException is
        // wrapped in ManagementException.
        refreshCacheNoThrow();
        throw re;
      }
      catch (ConfigException ce) {
        refreshCacheNoThrow();
        throw new ManagementException(ce);
      }
    }
  }
  
  /**
   * If the reload fails too, the stack trace is printed and the current document is kept.
   */
  private synchronized void refreshCacheNoThrow() {
    try {
      XmlObjectVariableFactory.setXBean();
      propertiesDoc = BPMConfigurationDocument.Factory.parse(configFile.getInputStream());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      XmlObjectVariableFactory.unset();
    }
  }

  /**
   * Returns the root element of whichever document is current, so callers read the latest parsed
   * or reset settings.
   */
  private synchronized BPMConfigurationDocument.BPMConfiguration props() {
    return propertiesDoc.getBPMConfiguration();
  }
}
