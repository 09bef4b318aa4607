/*
 * Holds one configuration file's bytes in memory and hands them out as copies, checksums and input
 * streams. A shared Cache keeps the buffer, the count of valid bytes and the set of open
 * SpecialInputStream readers. The read paths (getChecksum, getBytes, getInputStream) first call
 * loadCacheIfModified, which fills the cache from disk through the static _load helpers.
 * writeThruCache goes the other way: it reads new content into the cache, dumps it to the file and
 * records the file time. An int status gates stream access, and notifyListeners gives each
 * registered listener a fresh stream over the current content.
 */
package com.bea.wli.management.configfile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

abstract class ConfigFileImpl implements ConfigFile
{
  /**
   * Status codes. Only UP_TO_DATE makes isValid true, and getStatusString maps each of these codes
   * to a message.
   */
  static final int UP_TO_DATE = 1;
  static final int DELETED = 2;
  static final int RECOVERY_NEEDED = 3;
  static final int RECOVERY_FAILED = 4;
  static final int OUT_OF_DATE = 5;
  static final int BOOTSTRAPPING = 6;
  static final int SHUTDOWN = 7;
  static final int NOT_A_CONFIG_FILE = 8;

  private ConfigFileManager mgr;
  private File file;
  private int status;
  private Cache cache;
  private List listeners; // elements of type ConfigFileChangeListener
  private boolean respectSneakyUpdates;  // whether we should respect silent updates of the file

   /**
    * The data array may be longer than the content, so only the first contentSize bytes count. A
    * value of -1 in contentSize or fileLastModified marks an empty cache.
    */
   public static class Cache {

    byte[] data;
    int contentSize;

    long fileLastModified;

    /**
     * Streams that are still reading from data. While this set is non-empty, _load allocates a new
     * buffer instead of overwriting bytes a reader may not have consumed yet.
     */
    public Set readers;

    Cache() {
      resetCache();
    }

    /**
     * A new readers set is made rather than clearing the old one. Setting data to null makes the
     * next loadCacheIfModified reload from the file.
     */
    void resetCache() {
      data = null;
      fileLastModified = -1;
      contentSize = -1;
      readers = new HashSet();
    }
   }

  /**
   * Reads the first contentSize bytes of the array the cache holds at construction. It keeps that
   * array even if _load later installs a new one.
   */
  static class SpecialInputStream extends ByteArrayInputStream {

    private Cache cache; 

    SpecialInputStream(Cache cache) {
      super(cache.data, 0, cache.contentSize);
      this.cache = cache;
      // Registering here is what makes _load leave this buffer untouched. A stream that is never
      // closed stays registered until the next _load clears the set.
      cache.readers.add(this);
    }

    public void close() throws IOException {
      try {
        super.close();
      }
      finally {
        // This runs in finally, so the reader is deregistered even if closing fails.
        cache.readers.remove(this);
      }
    }
  }

  /**
   * Rejects a null manager or file with IllegalArgumentException, and a file missing on disk with
   * IllegalStateException. The cache starts empty and is only filled on first access.
   */
  protected ConfigFileImpl(ConfigFileManager mgr, File file, 
                           int status, boolean respectSneakyUpdates)
  {
    if (mgr == null) {
      throw new IllegalArgumentException
        ("Configuration file manager is null");
    }
    if (file == null) {
      throw new IllegalArgumentException
        ("Configuration file is null");
    }
    this.file = file;
    this.respectSneakyUpdates = respectSneakyUpdates;
    if (!this.file.exists()) {
      throw new IllegalStateException("Configuration file '" + 
                                      this.file.getPath() + 
                                      "' does not exists.");
    }
    this.mgr = mgr;
    this.status = status;
    cache = new Cache();
    listeners = new ArrayList();
  }

  // ###BEGIN API FROM ConfigFile
  public final ConfigFileManager getConfigFileManager() { return mgr; }
  public final File getFile() { return file; }
  public final boolean isValid() { return status == UP_TO_DATE; }

  public String toString() { return getFile().toString(); }

  public final synchronized long getChecksum() 
    throws ConfigException 
  {
    // Refreshes first, so the Adler-32 value covers the current content rather than a stale
    // buffer.
    loadCacheIfModified();
    return ConfigFileManager.getChecksum(cache.data, 0, cache.contentSize);
  }
  // ###END API FROM ConfigFile

  synchronized final byte[] getBytes() throws ConfigException {
    loadCacheIfModified();
    // Otherwise a trimmed copy of exactly contentSize bytes is returned, so callers cannot alter
    // the cached buffer.
    if (cache.data == null) return null;

    byte[] result = new byte[cache.contentSize];
    System.arraycopy(cache.data, 0, result, 0, cache.contentSize);
    return result;
  }


  abstract void onShutdown();

  public synchronized InputStream getInputStream() throws ConfigException {
    // Unlike getBytes and getChecksum, streams are refused unless the status is UP_TO_DATE.
    if (!isValid()) {
      throw ConfigException.mkConfigFileInvalidException(getFile(), status);
    }

    loadCacheIfModified();

    return new SpecialInputStream(getCache());
  }

  public void registerChangeListener(ConfigFileChangeListener listener) {
    listeners.add(listener);
  }

  public void unregisterChangeListener(ConfigFileChangeListener listener) {
    listeners.remove(listener);
  }

  synchronized void setStatus(int status) { this.status = status; }

  /**
   * Each listener gets its own stream. If the file is invalid, getInputStream throws and the
   * failure is only logged, so one listener's error does not stop the rest.
   */
  synchronized void notifyListeners() {
    Iterator i = listeners.iterator();
    while(i.hasNext()) {
      ConfigFileChangeListener l = (ConfigFileChangeListener)i.next();
      try {
        l.onConfigFileUpdate(getInputStream());
      }
      catch(Exception e) {
        logError("Failed to notify config file update listener", e);
      }
    }
  }

  protected synchronized boolean loadCacheIfModified()
    throws ConfigException 
  {
    // Reloads when nothing is cached yet. If respectSneakyUpdates is set, it also reloads when the
    // file's modification time differs from the one stored in the cache. Returns true when a
    // reload happened.
    if (cache.data == null || 
        (respectSneakyUpdates && 
         (getCache().fileLastModified != getFile().lastModified()))) {
      _load(getCache(), getFile());
      return true;
    }
    else {
      return false;
    }
  }

  protected synchronized void writeThruCache(InputStream input) 
    throws ConfigException 
  {
    try {
      // The current content size serves as the capacity hint, so a rewrite of similar size usually
      // reuses the existing buffer.
      _load(getCache(), input, getCache().contentSize);
      _dumpCache(getCache(), getFile());
      // Records the time of this write, so a later comparison against fileLastModified does not
      // count the file as changed outside this object.
      getCache().fileLastModified = getFile().lastModified();
    }
    catch(IOException ioe) {
      // A failed read can leave a partly filled buffer, so the cache is emptied and the next
      // access reloads from disk.
      getCache().resetCache();
      throw ConfigException.mkIOException
        ("IOException occured while writing thru cache " + 
         "for configuration file " +
         getFile().toString(), ioe);
    }
  }

    protected void logDebug(String msg) 
    { getConfigFileManager().logDebug(msg); }
    protected void logInfo(String msg) 
    { getConfigFileManager().logInfo(msg); }
    protected void logWarn(String msg) 
    { getConfigFileManager().logWarn(msg); }
    protected void logError(String msg) 
    { getConfigFileManager().logError(msg); }
    protected void logDebug(String msg, Throwable t) 
    { getConfigFileManager().logDebug(msg, t); }
    protected void logInfo(String msg, Throwable t) 
    { getConfigFileManager().logInfo(msg, t); }
    protected void logWarn(String msg, Throwable t) 
    { getConfigFileManager().logWarn(msg, t); }
    protected void logError(String msg, Throwable t) 
    { getConfigFileManager().logError(msg, t); }

  protected final Cache getCache() { return cache; }

  static String getStatusString(int status) {
    switch (status) {
    case ConfigFileImpl.UP_TO_DATE :
      return "File is up to date";
    case ConfigFileImpl.DELETED :
      return "File has been deleted";
    case ConfigFileImpl.RECOVERY_NEEDED:
      return "File is inconsistent. Recovery needed";
    case ConfigFileImpl.RECOVERY_FAILED:
      return "Recovery failed. Contents inconsistent";
    case ConfigFileImpl.OUT_OF_DATE:
      return "File is out of date with respect to Admin copy";
    case ConfigFileImpl.BOOTSTRAPPING:
      return "File is being bootstrapped";      
    case ConfigFileImpl.SHUTDOWN:
      return "Configuration file manager shutdown";
    case ConfigFileImpl.NOT_A_CONFIG_FILE:
      return "File is no longer considered a configuration file";
    default :
      return "unknown file status:" + status;
    }
  }

  //
  // === static utility methods ===
  //  

  protected final static void _dumpCache(Cache cache, File file)
    throws ConfigException 
  {
    // Writes only the first contentSize bytes, replacing the file's whole content.
    try {
      FileOutputStream out = new FileOutputStream(file);
      out.write(cache.data, 0, cache.contentSize);
      out.close();
    }
    catch(IOException ioe) {
      throw ConfigException.mkIOException
        ("IOException occured while dumping the contents " + 
         "of the cache to " + file.toString(), ioe);
    }    
  }
  protected final static void _load(Cache cache, File file) 
    throws ConfigException 
  {
    try {
      // The file length serves as the capacity hint. For example, a 5000-byte file gets a
      // 6000-byte buffer when a new one is needed.
      _load(cache, new FileInputStream(file), (int)file.length());
    }
    catch(IOException ioe) {
      throw ConfigException.mkIOException
        ("IOException occured while loading cache from " + 
         file.toString(), ioe);
    }
  }


  /** (NOTE: if want to use initialCapacity = 0 -> need to protect against 
      against data = new byte[0]).
      Need to handle the following cases:
        a) 1st time: cache.data is null: need to allocate initialCapacity
        b) cache.data has capacity < initialCapacity: need to allocate 
           initialCapacity
        c) cache.data has capacity >> initialCapacity: reallocate in 
           order to reclaim some memory 
           (here >> -> some arbitrary parameter)
        d) there are active readers: allocate a fresh buffer so that 
           their buffer is not touched
  */
  protected final static void _load(Cache   cache, 
                                    InputStream input, int initialCapacity) 
    throws IOException 
  { 
    
    // Example: a 30000-byte buffer with a 5000-byte hint differs by 25000, which is more than
    // 20000, so a 6000-byte buffer replaces it. The extra 1000 also keeps the size above zero.
    // Readers are cleared because they go on reading the old array.
    if (cache.data == null || cache.data.length == 0 || 
        cache.data.length < initialCapacity || 
        (cache.data.length - initialCapacity) > 20000 || 
        (cache.readers.size() > 0)) {
      cache.data = new byte[initialCapacity + 1000];
      cache.readers.clear();
    }      
    cache.contentSize = 0;
    while(true) {
      int toread = cache.data.length - cache.contentSize;
      int numread = input.read(cache.data, cache.contentSize, toread);
      if (numread == -1) {
        break;
      }
      cache.contentSize += numread;
      // Growing as soon as the buffer is full keeps toread above zero for the next read. For
      // example, a full 6000-byte buffer becomes (int)(6000*1.3+1) = 7801 bytes.
      if (cache.contentSize == cache.data.length) {
        // read data filled up buffer
        byte[] d = new byte[(int)(cache.data.length*1.3 + 1)];
        System.arraycopy(cache.data, 0, d, 0, cache.contentSize);
        cache.data = d;
      }
    }
    // On success the input is closed here, so callers hand over ownership of the stream.
    input.close();
  }

  /**
   * Compares only the first contentSize bytes, so two caches with equal content but different
   * buffer lengths still match.
   */
  protected boolean match(Cache c1, Cache c2) {
    if (c1.contentSize != c2.contentSize) return false;
    for(int i=0; i<c1.contentSize; i++) {
      if (c1.data[i] != c2.data[i]) return false;
    }
    return true;
  }
}
