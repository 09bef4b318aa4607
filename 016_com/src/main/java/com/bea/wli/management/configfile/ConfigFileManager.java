/*
 * Keeps one process-wide manager that maps file names to ConfigFile objects in a single
 * configuration directory. The static methods initialize, initializeForOfflineMode and getInstance
 * choose and create the concrete subclass, and shutdown tears it down; all four synchronize on the
 * class. Subclasses fill the map through register and unregister, list candidate files with
 * getConfigFiles, and build paths with getFileFor and getBackupFileFor. The logging helpers write
 * to the internal logger and, when PRINT is set, to System.out; ConfigFileImpl objects send their
 * own logging through them.
 */
package com.bea.wli.management.configfile;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.Adler32;

import weblogic.jws.util.Logger;
import weblogic.management.Admin;

/**
 * A manager of configuration files.
 */


public abstract class ConfigFileManager 
{
  /**
   * Suffix appended to a file's full name to form its backup name, so foo.xml becomes
   * foo.xml.backup. getConfigFiles skips names ending with it.
   */
  public final static String BACKUP_EXT = ".backup";
  /**
   * A relative name, resolved against the working directory. Online servers use a subdirectory of
   * it named after the server.
   */
  public final static String CONFIG_DIR = "wliconfig";

    private final static Logger _log =
        new InternalLogger( ConfigFileManager.class.getName() );


  /**
   * The single instance. It is null before initialization and after shutdown.
   */
  private static ConfigFileManager _configFileManager;
  /**
   * Keyed by the bare file name without its directory, because register uses getFile().getName().
   */
  private Map _configFileMap;
  private File _configDir;

  /**
   * Utility log flag for debugging purposes.
   */
  protected boolean PRINT = false; // if true debug messages get also written to System.out 

  //
  // === initializers 
  //

  /** Never returns null; falls back to offline mode if not initialized before. */
  public static synchronized ConfigFileManager getInstance() {
    // Lazy fallback that uses the relative CONFIG_DIR as an offline directory. A failure becomes
    // an unchecked exception because this method declares none.
    if (_configFileManager == null) {
      // No instance was created previously. Bad idea, so let's
      // initialize the config file manager to be in offline mode
      _log.warn("Initializing configuration file manager " + 
                "in offline mode since initialization has not " + 
                "been performed prior to accessing the manager instance.");

      try {
        initializeForOfflineMode(CONFIG_DIR);
      }
      catch(ConfigException ce) {
        ce.printStackTrace();
        _log.error("Configuration file manager offline mode " + 
                          "initialization failed!", ce);
        throw new IllegalStateException
          ("Configuration file manager offline mode initialization failed");
      }
    }
    return _configFileManager; 
  }


  /**
   * Initializes the ConfigFileManager according to the role of this server.
   * Does nothing in case initialization had been done previously.
   */
  public synchronized static void initialize() 
  {
    if(_configFileManager != null) {
      return;
    }

    Admin admin = Admin.getInstance();

    String serverName = admin.getServer().getName();
    File managedServerConfigDir = 
      new File(CONFIG_DIR, serverName);

    // An admin server that is not local gets the admin manager on the shared CONFIG_DIR. A local
    // admin server gets a managed manager with the flag true, and any other server gets one with
    // false. Both managed cases use the absolute path of CONFIG_DIR/<server name>.
    if(Admin.isAdminServer() && !admin.isLocalAdminServer()) {
      _configFileManager =
	new AdminConfigFileManager(CONFIG_DIR);
    }
    else if(Admin.isAdminServer()) {
      _configFileManager =
	new ManagedConfigFileManager
		      (managedServerConfigDir.getAbsolutePath(), true);
    }
    else {
      _configFileManager =
	new ManagedConfigFileManager
		      (managedServerConfigDir.getAbsolutePath(), false);
    }
    _log.info("Initialization of configuration file manager finished");
  }

  /**
   * Initializes the ConfigFileManager for off-line operation.
   * If the manager was initialized before for another directory, then the 
   * previously initialized manager gets shut down.
   */
  public synchronized static void initializeForOfflineMode(String configDirPath) 
    throws ConfigException
  {
    if (_configFileManager != null) {
      try {
        // Canonical paths make, for example, wliconfig and ./wliconfig count as the same
        // directory, in which case the existing manager is kept as is.
        String newConfigDir = new File(configDirPath).getCanonicalPath();
        if (newConfigDir.equals(_configFileManager.getConfigDir().getCanonicalPath())) {
          return;
        }
      }
      catch(IOException e) {
        throw ConfigException.mkInitializationException
          ("invalid config directory " + configDirPath, e);
      }
      // A different directory replaces the manager, and the old manager's shutdown runs first.
      shutdown();
    }

    _configFileManager = 
      new OfflineConfigFileManager(configDirPath);
    _log.info("Initialization of configuration file manager finished");
  }

  //
  // === terminators
  //  
  public synchronized static void shutdown() 
  {
    // The subclass's _shutdown runs before the reference is dropped. A later getInstance then
    // creates an offline manager.
    _configFileManager._shutdown();
    _configFileManager = null;
  }
  public abstract void _shutdown();

  //
  // === utility methods
  //
  public final static long getChecksum(byte[] data, int offset, int len) {
    // Null data yields -1 and zero length yields 0 without computing anything. Otherwise the
    // result is the Adler-32 value of data from offset for len bytes.
    if (data == null) return -1;
    if (len == 0) return 0;
    Adler32 a = new Adler32();
    a.update(data, offset, len);
    return a.getValue();
  }
  public ConfigFile getConfigFile(String configFileName) throws ConfigException {
    // Names are bare file names. An unknown name raises an exception carrying the path the file
    // would have in the config directory.
    if (!_configFileMap.containsKey(configFileName)) {
      throw ConfigException.mkConfigFileNotExistsException(getFileFor(configFileName));
    }
    return (ConfigFile)_configFileMap.get(configFileName);
  }
  public boolean configFileExists(String fileName) {
    return _configFileMap.containsKey(fileName);
  }
  public String[] getConfigFileNames() {
    // Returns a snapshot array, so later registrations or removals do not change it.
    return (String[])_configFileMap.keySet().toArray(new String[] {});
  }
  public File getConfigDir() {
    return new File(_configDir.getPath()); // defensive copy of abstract file
  }

  public abstract ConfigFile createConfigFile(String fileName, InputStream input)
    throws ConfigException;

  File getFileFor(String fileName) { return new File(_configDir, fileName); }
  File getBackupFileFor(File file) {
    // The backup always sits in the config directory, whatever directory the given file is in.
    return new File(_configDir, file.getName() + ConfigFileManager.BACKUP_EXT);
  }
  void register(ConfigFile cf) {
    // Registering a file under a name already in use replaces the earlier entry.
    _configFileMap.put(cf.getFile().getName(), cf);
    logDebug("Configuration file " +
                     cf + " is registered." );
  }
  void unregister(String fileName) {
    _configFileMap.remove(fileName);
    logDebug("Configuration file " +
                     fileName + " is unregistered." );
  }

  /**
    * Gets the files in the config file directory excluding directories 
    * and backup files
    */
  File[] getConfigFiles() {
    // Listing is one level deep. listFiles returns null if the directory cannot be listed.
    FileFilter f = new FileFilter() {
      public boolean accept(File pathname) {
        return !pathname.getName().endsWith(BACKUP_EXT) && !pathname.isDirectory();
      }
    };
    return _configDir.listFiles(f);
  }



  /**
   * Each helper logs through _log and, only when PRINT is set, also echoes a prefixed line to
   * System.out.
   */
  void logDebug(String msg) { _log.debug(msg); if (PRINT) println("---- DBG: " + msg, null); }
  void logInfo(String msg)  { _log.info(msg); if (PRINT) println("---- INF: " + msg, null); }
  void logWarn(String msg)  { _log.warn(msg); if (PRINT) println("---- WRN: " + msg, null); }
  void logError(String msg) { _log.error(msg); if (PRINT) println("---- ERR: " + msg, null); }

  void logDebug(String msg, Throwable t) { _log.debug(msg, t); if (PRINT) println("---- DBG: " + msg, t); }
  void logInfo(String msg,  Throwable t) { _log.info(msg, t); if (PRINT) println("---- INF: " + msg, t); }
  void logWarn(String msg,  Throwable t) { _log.warn(msg, t); if (PRINT) println("---- WRN: " + msg, t); }
  void logError(String msg, Throwable t) { _log.error(msg, t); if (PRINT) println("---- ERR: " + msg, t); }

  private void println(String msg, Throwable t) {
    if (PRINT) {
      System.out.println(msg);
      if (t != null) t.printStackTrace();
    }
  }


  protected ConfigFileManager(String configDirName) 
  {
    logInfo("ConfigFileManager initialization started. Configuration directory is "
	    + configDirName);
    // The map is made before the null check. A missing directory is created on demand below.
    _configFileMap = new HashMap();

    if (configDirName == null) {
      logError("Configuration file directory is null.");
      throw new IllegalArgumentException
        ("Configuration file directory is null.");
    }
    _configDir = new File(configDirName);
    if (!_configDir.exists()) {
      if(!_configDir.mkdir()) {
	// Example: for wliconfig/server1 with no wliconfig present, the first mkdir fails, the parent
	// is created and mkdir runs again. An exception is thrown only when the parent is created and
	// that retry still fails.
	if(new File(CONFIG_DIR).mkdir() && !_configDir.mkdir()) {
	  throw new IllegalArgumentException("Unable to create " + 
					     _configDir.getAbsolutePath());
	}
      }
      // Reached whenever the directory did not exist at first and no exception was thrown.
      logWarn("Configuration file directory '" +
                      _configDir.getAbsolutePath() +
                      "' not found, creating." );
    }
  }

  protected synchronized void _shutdownFiles() {
    Iterator i = _configFileMap.values().iterator();
    while(i.hasNext()) {
      // The cast requires every registered file to be a ConfigFileImpl. Each file gets onShutdown
      // before its status becomes SHUTDOWN, and the map reference is set to null afterwards.
      ConfigFileImpl cf = (ConfigFileImpl)i.next();
      cf.onShutdown();
      cf.setStatus(ConfigFileImpl.SHUTDOWN);
    }
    _configFileMap = null;
  }
 
  void performLocalRecovery() 
  {
    logInfo("Local recovery started.");
    Iterator i = _configFileMap.values().iterator();
    while(i.hasNext()) {
      ConfigFile cf = (ConfigFile)i.next();
      // Only BackupConfigFile entries take part; other files keep whatever status they have.
      if (!(cf instanceof BackupConfigFile)) continue;
      BackupConfigFile bcf = (BackupConfigFile)cf;
      boolean recoveryNeeded = false;
      try {
        recoveryNeeded = bcf.recoveryNeeded();
      }
      catch(Exception e) {
        logError("An exception occured while determining whether recovery " + 
                 "is needed for configuration file " + 
                 cf.getFile().toString() + 
                 ". The file is marked as invalid.", e);
        // A failed check marks the file invalid and moves on, so one bad file does not stop the
        // others from being checked.
        bcf.setStatus(ConfigFileImpl.RECOVERY_FAILED);
        recoveryNeeded = false;
        continue;
      }
      if (recoveryNeeded) {
        try {
          logInfo("File " + cf.getFile() + 
                  " is in an inconsistent state. Recovering...");
          bcf.recover();
          logInfo("Successfully recovered configuration file " + 
                          cf.getFile().toString() + ".");
        }
        catch(Exception e) {
          logError("Failed to perform recovery on configuration file " + 
                           cf.getFile().toString() +
                           ". The file is marked as invalid.", e);
          // A failed recovery marks the file RECOVERY_FAILED. This method sets no status after a
          // successful recover().
          bcf.setStatus(ConfigFileImpl.RECOVERY_FAILED);
        }
      }
      else {
        // Files that need no recovery are marked valid here.
        bcf.setStatus(ConfigFileImpl.UP_TO_DATE);
      }
    }
    logInfo("Local recovery finished.");
  }
}
