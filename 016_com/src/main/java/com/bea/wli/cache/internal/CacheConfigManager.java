package com.bea.wli.cache.internal;

import com.bea.wli.cache.interceptor.db.DbHelper;
import com.bea.wli.management.cacheconfig.CacheConfiguration;
import com.bea.wli.management.cacheconfig.CacheDocument;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.CacheConfig;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.SQLException;

import javax.management.MBeanException;

import weblogic.management.Admin;

/**
 *
 * CacheConfigManager manages the WLI CacheConfig.xml configuration file. It registers a callback
 * that is invoked whenever the config file is updated. On the AdminServer, it supports setting and retreiving config information
 * @see com.bea.wli.management.configfile.ConfigFileChangeListener
 * @see com.bea.wli.management.configfile.AdminConfigFileManager
 */
public class CacheConfigManager implements ConfigFileChangeListener {
  private static final String CONFIG_FILE_NAME = "CacheConfig.xml";

  private static boolean _init = false;
  private static CacheDocument _doc;

  /**
   * Written as the config file when none exists yet, so the first start always has one
   * DefaultCache entry to parse.
   */
  private static String BOOTSTRAP_CONFIG_CONTENTS =
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
    "<Cache xmlns=\"http://www.bea.com/wli/management/cacheconfig\">" +
    "<CacheConfiguration cacheName=\"DefaultCache\" ttl = \"3600000\" maxEntries =\"100\" dbTable=\"WLI_CACHE_INFO\"></CacheConfiguration>" +
    "</Cache>";
  private static final Logger _log = new InternalLogger(CacheConfigManager.class.getName());

  private static long _configTimestamp = 0;

  /**
   * Stays true until init() asks Admin; it decides whether add and delete write the file.
   */
  private static boolean _adminServer = true;
  /**
   * Initialize the Config File Manager
   */
  public static void init() {
    ConfigFile cf = null;
    // Not synchronized, so the flag only prevents repeated setup once a call has finished.
    if (_init) {
      return;
    }

    try {
      ConfigFileManager confMgr = ConfigFileManager.getInstance();
      if (confMgr.configFileExists(CONFIG_FILE_NAME)) {
        cf = confMgr.getConfigFile(CONFIG_FILE_NAME);
      } else {
        // The new file is then read back and parsed like an existing one.
        cf = confMgr.createConfigFile(CONFIG_FILE_NAME, new ByteArrayInputStream(BOOTSTRAP_CONFIG_CONTENTS.getBytes()));
      }
      parseConfig(cf.getInputStream());
    } catch (Exception ex) {
       _log.error("Failed to initialize", ex);
    }

    // Set even when loading or parsing failed above.
    _configTimestamp = System.currentTimeMillis();

    // Must be true before the listener is constructed, because the constructor calls init();
    // otherwise init() would recurse without end.
    _init=true;
    cf.registerChangeListener(new CacheConfigManager());

	Admin admin = Admin.getInstance();
	_adminServer = admin.isAdminServer();

   }


  /**
   * Return the config file timestamp
   * @return timestamp
   */
  public static long getConfigTimestamp() {
    return _configTimestamp;
  }

  /**
   * Called whenever the Config File is updated on the Admin Server
   * @param inStream InputStream containing the updated config file
   */
  public void onConfigFileUpdate(InputStream inStream) {
    // A file that fails to parse leaves the previous document in place, because _doc is assigned
    // only on success.
    parseConfig(inStream);
            _configTimestamp = System.currentTimeMillis();
  }

  /**
   * Parses the config file and sets the internal Cache Document
   * @param inStream InputStream containing the Cache config file
   */
  synchronized private static void parseConfig(InputStream inStream) {
    try {
      // On a parse failure _doc keeps its old value, which is null if nothing has parsed yet.
      _doc = CacheDocument.Factory.parse(inStream);
    } catch (Exception ex) {
      _log.error("Failed to parse configuration", ex);
    }
  }

    public CacheConfigManager() {
   	  init();
    }

  
  /**
   * Saves the config file on the Admin Server
   *
   * @throws ConfigException Save failed
   */
  private static void persist() throws ConfigException{
    ConfigFile cf = ConfigFileManager.getInstance().getConfigFile(CONFIG_FILE_NAME);
    // Writes the whole in-memory document and replaces the file's previous contents.
    cf.write(_doc.newInputStream());
    _configTimestamp = System.currentTimeMillis();
  }

  /**
    * Adds a new cacheConfig
    *
    * @param cacheConfig The CacheConfig to add; ignored if a cache of that name is already configured
    * @throws ConfigException Configuration could not be saved to Admin Server
    * @throws MBeanException The cache table could not be created
    */
  synchronized public static void addCacheConfig(CacheConfig cacheConfig) throws ConfigException, MBeanException {
	// A duplicate cache name is silently ignored: no table is created and nothing is persisted.
	if (getCacheConfig(cacheConfig.getCacheName()) != null) return;


    DbHelper dbHelper = DbHelper.getDbHelperInstance();

    try {
      // The table is created before the entry is added, so an SQL failure leaves the configuration
      // unchanged.
      dbHelper.createTable(cacheConfig.getDbTableName());
    } catch (SQLException e) {
      throw new MBeanException(e);
    }

    CacheConfiguration cacheConfiguration = _doc.getCache().addNewCacheConfiguration();
    cacheConfiguration.setCacheName(cacheConfig.getCacheName());
    cacheConfiguration.setTtl(cacheConfig.getTtl());
    cacheConfiguration.setMaxEntries(cacheConfig.getMaxEntries());
    cacheConfiguration.setDbTable(cacheConfig.getDbTableName());

	// Persist all the configuration choices
		if (_adminServer) persist();
  }

  /**
    * Get a specific CacheConfig
    *
    * @param cacheName The name of the Cache to return the CacheConfig for
    *
    * @return CacheConfig object
    */
  synchronized public static CacheConfig getCacheConfig(String cacheName) {
    CacheConfig cacheConfig = null;
    // The lookup is linear and case-sensitive; the first matching name wins.
    CacheConfiguration[] configs = _doc.getCache().getCacheConfigurationArray();
    if (configs == null) return null;
    CacheConfiguration config = null;
    for (int i = 0; i < configs.length; i++) {
      if (configs[i].getCacheName().equals(cacheName)) {
        config = configs[i];
        break;
      }
    }
    if (config != null) {
      // A new object is built from the document, so callers never hold a reference into _doc.
      cacheConfig = new CacheConfig();
      cacheConfig.setCacheName(cacheName);
      cacheConfig.setDbTableName(config.getDbTable());
      cacheConfig.setMaxEntries(config.getMaxEntries());
      cacheConfig.setTtl(config.getTtl());
    }
    return cacheConfig;
  }

  /**
   * Return the set of all CacheConfigs
   *
   * @return Array of CacheConfig
   */
  synchronized public static CacheConfig[] getCacheConfigArray() {
    CacheConfiguration[] configs = _doc.getCache().getCacheConfigurationArray();
    // An empty configuration yields an empty array rather than null.
    if (configs == null) return null;
    int size = configs.length;
    CacheConfig[] cacheConfigArray = new CacheConfig[size];
    for (int i = 0; i < size; i++) {
      CacheConfig cacheConfig = new CacheConfig();
      cacheConfig.setCacheName(configs[i].getCacheName());
      cacheConfig.setDbTableName(configs[i].getDbTable());
      cacheConfig.setMaxEntries(configs[i].getMaxEntries());
      cacheConfig.setTtl(configs[i].getTtl());
      cacheConfigArray[i] = cacheConfig;
    }
    return cacheConfigArray;
  }

  public static synchronized void deleteCacheInstance(String cacheName, String tableName) throws ConfigException {
    CacheConfiguration[] configs = _doc.getCache().getCacheConfigurationArray();
    if (configs == null) throw new RuntimeException("CacheConfiguration doesn't exist");

    // An unknown name removes nothing, yet the file is still persisted and the table purge still
    // runs.
    for (int i=0; i < configs.length; i++) {
      if (configs[i].getCacheName().equals(cacheName)) {
        // Only the first match is removed; the break also stops the loop from using indices that
        // shifted after the removal.
        _doc.getCache().removeCacheConfiguration(i);
        break;
      }
    }

    // Persist all the configuration choices
	if (_adminServer) persist();

    DbHelper dbHelper = DbHelper.getDbHelperInstance();

    try {
      // Runs after the entry is removed and persisted; an SQL failure here is printed, not thrown,
      // so the configuration stays deleted.
      dbHelper.purgeDbData(cacheName, tableName);
    } catch (SQLException e) {
      e.printStackTrace();
    }
  }
}
