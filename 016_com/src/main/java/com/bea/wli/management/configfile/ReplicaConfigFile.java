package com.bea.wli.management.configfile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 *
 * Replica-side configuration file.
 *
 */
class ReplicaConfigFile extends ConfigFileImpl {

  // INSTANCE VARIABLES

  // an initial indicator for a replica side config file
  // object. when this is false, a call to <code>write</code>
  // would result in an exception.
  private boolean allowUpdates;

  // set to true if the local replicated version of the file
  // needs to be overwritten with the cache contents when this
  // managed instance is shut down
  private boolean overwriteOnShutdown;

  // SERVER INSTANCE METHODS

  /**
   * Constructor.
   * 
   * @param mgr
   * @param file
   * @param startOnRequested
   *          If false, calls to <code>write</code> are rejected.
   * @param ovrwriteOnShutdownRequested
   *          If true, the file is overwritten with the cache contents on shutdown.
   */
  protected ReplicaConfigFile(ConfigFileManager mgr, File file,
      boolean startOnRequested, boolean ovrwriteOnShutdownRequested) {

    super(mgr, file, BOOTSTRAPPING, false);

    this.allowUpdates = startOnRequested;
    this.overwriteOnShutdown = ovrwriteOnShutdownRequested;

    // A replica's backup file is removed when the object is built. The delete result is not
    // checked.
    final File backfile = mgr.getBackupFileFor(file);
    if (backfile.exists()) {
      // A REPLICA KEEPS NO BACKUP FILE.
      backfile.delete();
    }
  }
  
  void disallowUpdates() {
    if (allowUpdates) {
      logDebug("Updates on configuration file "+ this.getFile()+" are disabled.");
      allowUpdates = false;
    }
  }

  public synchronized void write(InputStream input) throws ConfigException {
    if (!allowUpdates)
      throw ConfigException.mkIllegalOperationNonMaster("update");

    ManagedConfigFileManager mgr = (ManagedConfigFileManager) getConfigFileManager();

    // FIRST CACHE CONTENTS SO THAT THE CONTENT WON'T BE CONSUMED.
    ConfigFileImpl.Cache c = new ConfigFileImpl.Cache();
    try {
      // Reads the whole stream once, so the same bytes can be both sent to the admin and written
      // locally.
      this._load(c, input, 1000);
    } catch (IOException e) {
      throw ConfigException.mkIOException("IOException occured", e);
    }
    // Copies exactly contentSize bytes, since the cache buffer may be larger than the content.
    byte[] data = new byte[c.contentSize];
    System.arraycopy(c.data, 0, data, 0, c.contentSize);
    // The admin must accept the update before anything is written locally. On refusal the local
    // file is left untouched.
    boolean result = mgr.sendUpdateRequest(this, data);
    if (!result) {
      // IN THIS CASE, WAIT FOR (THE NEXT) UPDATE NOTIFICATION ...
      throw ConfigException.mkException("Update request failed", null);
    }
    
    // UPDATE REQUEST SUCCEDED, WRITE THRU THE CACHE
    try {
      this.writeThruCache(new ByteArrayInputStream(data));
      notifyListeners();
    } catch (Exception e) {
      this.logError("Early update of the local configuration file ahead of the admin update "
          +"has failed. The file will remain inconsistent until the update "
          +"notification from the admin server arrives.", e);
    }
  }

  /**
   * Skips the allowUpdates check and the admin request, and writes the given stream straight
   * through the cache.
   */
  synchronized void writeLocal(InputStream is) throws ConfigException {
    this.writeThruCache(is);
    notifyListeners();
  }
  
  void onShutdown() {
    // Does nothing for an invalid file or when overwrite was not requested. Dumps the cache only
    // when its recorded modification time differs from the file's.
    if (!isValid() || !overwriteOnShutdown) return;
    // THERE MAY EXIST SOME UPDATES (WITHIN CACHE) THAT HAVE NOT BEEN FLUSHED
    // TO DISK. IF SO, DUMP THE CACHE TO THE FILE.
    if (this.getCache().fileLastModified != this.getFile().lastModified()) {
      try {
        this._dumpCache(this.getCache(), this.getFile());
      } catch (Exception e) {
        logError("Failed to overwrite the config file on shutdown.");
      }
    }
  }

}
