/*
 * Config file that writes each update straight through its cache and then notifies listeners.
 * Because there is no backup to restore from, recoveryNeeded always reports false, recover is
 * unsupported and shutdown does nothing.
 */
package com.bea.wli.management.configfile;

import java.io.File;
import java.io.InputStream;

/**
 * A ConfigFile instance that writes through its cache and does not support
 * recovery.
 */
public class SimpleConfigFile extends ConfigFileImpl {

  protected SimpleConfigFile(ConfigFileManager mgr, File file) {
    // Starts in the UP_TO_DATE state.
    super(mgr, file, UP_TO_DATE, true);
  }

  public void write(final InputStream input) throws ConfigException {
    try {
      this.writeThruCache(input);
      notifyListeners();
    } catch (Exception e) {
      logError("Write to config file "+ this.getFile() +" has failed. Cannot "
          +"restore the configuration file since the configuration file is created "
          +"in offline mode and there was no backup file in the configuration directory. "
          +"To force recovery for this file in offline mode simply create an empty backup "
          +"file named "+ this.getConfigFileManager().getBackupFileFor(this.getFile()) +".");
      // A ConfigException passes through unchanged and any other failure is wrapped, so callers
      // only ever see ConfigException.
      if (e instanceof ConfigException) throw (ConfigException) e;
      throw ConfigException.mkException("Exception occured while writing thru cache.", e);
    }
  }

  boolean recoveryNeeded() throws ConfigException { return false; }
  void recover() { throw new UnsupportedOperationException(); }
  void onShutdown() { }
  
}
