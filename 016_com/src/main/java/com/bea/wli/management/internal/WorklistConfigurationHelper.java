/*
 * Holds the worklist settings (task tracking level, task creation role, admin roles) as a parsed
 * XMLBeans document that mirrors the WorklistConfiguration.xml config file. The lazily created
 * singleton either opens the file or creates it from a built-in default document. It then parses
 * the file and registers itself as change listener, so external edits replace the cached document.
 * Getters read the cache; each setter changes it, then writes the whole document back to the file.
 * If a write fails, the cache is reloaded from the file before the error propagates, so memory
 * matches disk again.
 */
package com.bea.wli.management.internal;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.worklistconfig.TaskTrackingLevelType;
import com.bea.wli.management.worklistconfig.WorklistConfigurationDocument;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import weblogic.management.ManagementException;
import weblogic.security.WLSPrincipals;

public class WorklistConfigurationHelper implements ConfigFileChangeListener {

  private static final Logger _log = new InternalLogger(WorklistConfigurationHelper.class.getName());
  private static final String configFileName = "WorklistConfiguration.xml";

  // setting values
  public static final String ARCHIVING_NONE = "none";
  public static final String ARCHIVING_BASIC = "basic";
  public static final String ARCHIVING_FULL = "full";

  /**
   * These constants are embedded in the default XML below, so a newly created file and a reset
   * produce identical settings.
   */
  private static final String INIT_TASK_TRACKING_LEVEL = ARCHIVING_BASIC;
  private static final String INIT_TASK_CREATION_ROLE = WLSPrincipals.getAnonymousRolename();
  private static final String INIT_ADMIN_ROLE1 = "IntegrationAdmin";
  private static final String INIT_ADMIN_ROLE2 = "Admin";
  
  protected static final String DATA_SOURCE_NAME = Config.getProperty("weblogic.jws.ConversationDataSource");

  /**
   * The two adminRole elements make the default admin role array hold two entries.
   */
  private static final String initConfigXMLString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
        "<WorklistConfiguration xmlns=\"http://www.bea.com/wli/management/worklistconfig\">" +
                "<taskTrackingLevel>" + INIT_TASK_TRACKING_LEVEL +  "</taskTrackingLevel>" +
                "<taskCreationRole>" + INIT_TASK_CREATION_ROLE +  "</taskCreationRole>" +
                "<adminRole>" + INIT_ADMIN_ROLE1 +  "</adminRole>" +
                "<adminRole>" + INIT_ADMIN_ROLE2 +  "</adminRole>" +
        "</WorklistConfiguration>";

  // the singleton instance; there is only one worklist configuration (worklist configuration
  // file) per domain (server).
  private static WorklistConfigurationHelper singleton;

  // the WLI config file where the worklist configuration is stored
  private static ConfigFile configFile;

  /**
   * Every accessor goes through props() on this document; it is replaced as a whole on file
   * update, reset or cache refresh.
   */
  private WorklistConfigurationDocument propertiesDoc;


  private WorklistConfigurationHelper() {
    try {
      ConfigFileManager cfmgr = ConfigFileManager.getInstance();
      if( !cfmgr.configFileExists(configFileName)) {
        /*If there is no configuration file, the system has to persist a default configuration.
        */
        InputStream initialContents = new ByteArrayInputStream(initConfigXMLString.getBytes());
        // A missing file is created from the default XML, so the parse below reads the defaults.
        configFile = cfmgr.createConfigFile(configFileName, initialContents);
      } else {
        configFile = cfmgr.getConfigFile(configFileName);
      }

      propertiesDoc = WorklistConfigurationDocument.Factory.parse(configFile.getInputStream());
      // Registration happens only after a successful parse; if any earlier step throws, this
      // instance is not registered as listener.
      configFile.registerChangeListener(this);
    } catch (Exception e) {
      String text = "Failed to obtain configuration information from the configuration file. The configuration information " +
        "will be reset to default values and persisted.";

      try {
        // Errors from the reset or the write are swallowed, so getInstance still returns an
        // instance.
        resetPropertiesToDefault();
        persist();
      } catch (Exception e2) {
      }
    }
  }

  // triggered, when the physical config file has been changed by somebody (e.g external console)
  public void onConfigFileUpdate(InputStream input) {
    try {
      WorklistConfigurationDocument newPropertiesDoc =
              WorklistConfigurationDocument.Factory.parse(input);
      // Assigned only after a full parse succeeds; a malformed external edit leaves the previous
      // settings in effect.
      propertiesDoc = newPropertiesDoc;
    } catch (Exception e) {
    }
  }

  private void resetPropertiesToDefault() throws XmlException {
    propertiesDoc = WorklistConfigurationDocument.Factory.parse(initConfigXMLString);
  }

  /**
   * Synchronized so concurrent first calls create only one instance.
   */
  public static final synchronized WorklistConfigurationHelper getInstance() {
    if(singleton == null){
      singleton = new WorklistConfigurationHelper();
    }
    return singleton;
  }



  /**
   * Writes the properties to the config file.
   */
  private void persist() throws ManagementException {
    try {
      XmlOptions options = new XmlOptions();
      options.setSavePrettyPrint();

      configFile.write(propertiesDoc.newInputStream(options));
    }
    catch (RuntimeException re) {
      // An unchecked failure is rethrown unchanged after the reload, while ConfigException is
      // wrapped in ManagementException below.
      refreshCacheNoThrow();
      throw re;
    }
    catch (ConfigException ce) {
      refreshCacheNoThrow();
      throw new ManagementException(ce);
    }
  }

  private void refreshCacheNoThrow() {
    try {
      // Parse failures are ignored, keeping the current in-memory document.
      propertiesDoc = WorklistConfigurationDocument.Factory.parse(configFile.getInputStream());
    } catch (Exception e) {
    }
  }

  private WorklistConfigurationDocument.WorklistConfiguration props() {
    return propertiesDoc.getWorklistConfiguration();
  }

  // task tracking level
  public String getTaskTrackingLevel(){
    // Null when the document carries no tracking level.
    TaskTrackingLevelType.Enum  taskTrackingLevel = props().getTaskTrackingLevel();
    if(taskTrackingLevel != null){
      return taskTrackingLevel.toString();
    }else{
      return null;
    }
  }

  public void setTaskTrackingLevel(String newArchivingPolicy) throws ManagementException {
    // convert the string to the enum value
    TaskTrackingLevelType.Enum type = TaskTrackingLevelType.Enum.forString(newArchivingPolicy);
    // The string is converted to the schema's enumeration before storing, then persist writes the
    // whole document at once.
    props().setTaskTrackingLevel(type);
    persist();
  }

  // task creation role
  public void setTaskCreationRole(String taskCreationRole) throws ManagementException {
    props().setTaskCreationRole(taskCreationRole);
    persist();
  }
  public String getTaskCreationRole() {
    return props().getTaskCreationRole();
  }

  // admin role
  public void setAdminRoles(String[] adminRoles) throws ManagementException {
    // Replaces all adminRole elements with the given array, in that order.
    props().setAdminRoleArray( adminRoles );
    persist();
  }
  public String[] getAdminRoles() {
    return props().getAdminRoleArray();
  }

}
