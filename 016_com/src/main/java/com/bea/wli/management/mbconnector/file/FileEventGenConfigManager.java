/*
 * Keeps the file event generator configuration as one parsed XML document in static state. init
 * loads it from FileEventGen.xml, or first creates that file with an empty root element, and the
 * document is replaced whenever the config file manager reports an update to the file. Static
 * methods add, replace, read and delete named generators and their channels; writes change the
 * in-memory document, then persist writes the whole document back and refreshes the timestamp.
 * Channels are copied to and from FileEventGenChannelConfiguration value objects, and a channel is
 * addressed by its file directory followed by its file pattern. init has to run before any method
 * that reads the document.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.FileEventGenChannelConfiguration;
import com.bea.wli.mbconnector.file.config.FileEventGenConfiguration;
import com.bea.wli.mbconnector.file.config.FileEventGeneratorsDocument;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import weblogic.management.Admin;

public class FileEventGenConfigManager
  implements ConfigFileChangeListener
{
  private static final String CONFIG_FILE_NAME = "FileEventGen.xml";
  /**
   * Set once init has finished, even when loading failed, so every later init call returns at
   * once.
   */
  private static boolean _init = false;
  private static FileEventGeneratorsDocument _doc;
  /**
   * Content of a newly created config file: an empty FileEventGenerators root, so the document
   * parses with no generators.
   */
  private static String BOOTSTRAP_CONFIG_CONTENTS = "<FileEventGenerators xmlns=\"http://www.bea.com/wli/mbconnector/file/config\"/>";

  private static final Logger _log = new InternalLogger(FileEventGenConfigManager.class.getName());
  /**
   * Milliseconds of the last load, reload or write; 0 until init runs.
   */
  private static long _configTimestamp = 0L;
  /**
   * Only addFileEventGenConfiguration reads this, to decide whether to persist. It starts true and
   * is overwritten at the end of init.
   */
  private static boolean _adminServer = true;

  public static void init()
  {
    if (_init) return;

    ConfigFile cf = null;
    try {
      ConfigFileManager confMgr = ConfigFileManager.getInstance();
      if (confMgr.configFileExists("FileEventGen.xml"))
        cf = confMgr.getConfigFile("FileEventGen.xml");
      else {
        cf = confMgr.createConfigFile("FileEventGen.xml", new ByteArrayInputStream(BOOTSTRAP_CONFIG_CONTENTS.getBytes()));
      }
      // Parse errors are logged inside parseConfig, so a bad file leaves _doc as it was, which is
      // null on the first load.
      parseConfig(cf.getInputStream());
    } catch (Exception ex) {
      // A failure here is only logged; init still stamps the time, sets the flag and queries the
      // admin state below.
      _log.error("Failed to initialize", ex);
    }
    _configTimestamp = System.currentTimeMillis();
    // The flag must be set before the listener is built, because the listener's constructor calls
    // init again; with the flag set, that nested call returns at once instead of recursing.
    _init = true;
    // cf stays null only if the config file manager threw before returning a file, and then no
    // reload listener is registered.
    if (cf != null)
      cf.registerChangeListener(new FileEventGenConfigManager());

    // Called before the static isAdminServer query; its return value is not used.
    Admin.getInstance();
    _adminServer = Admin.isAdminServer();
  }

  /**
   * Any load, reload or persist moves this value forward, so a caller can detect a change by
   * comparing it with a value read earlier.
   */
  public static long getConfigTimestamp()
  {
    return _configTimestamp;
  }

  /**
   * Called with the new content when the config file changes; the timestamp is refreshed even if
   * parsing fails.
   */
  public void onConfigFileUpdate(InputStream inStream)
  {
    parseConfig(inStream);
    _configTimestamp = System.currentTimeMillis();
  }

  /**
   * Replaces _doc wholesale; on a parse error the error is logged and the old document stays in
   * place.
   */
  private static synchronized void parseConfig(InputStream inStream)
  {
    try
    {
      _doc = FileEventGeneratorsDocument.Factory.parse(inStream);
    } catch (Exception ex) {
      _log.error("Failed to parse configuration", ex);
    }
  }

  /**
   * Built by init as the change listener; its own init call returns at once because _init is
   * already set.
   */
  public FileEventGenConfigManager()
  {
    init();
  }

  /**
   * Writes the whole in-memory document to the config file. Its three callers are synchronized, so
   * it runs under the class lock.
   */
  private static void persist()
    throws ConfigException
  {
    ConfigFile cf = ConfigFileManager.getInstance().getConfigFile("FileEventGen.xml");
    cf.write(_doc.newInputStream());
    _configTimestamp = System.currentTimeMillis();
  }

  /**
   * Not synchronized, unlike the other readers. The names are copied into a new list, so the
   * returned iterator does not follow later edits to the document.
   */
  public static Iterator getEventGeneratorNames() {
    ArrayList list = new ArrayList();
    FileEventGenConfiguration[] configs = _doc.getFileEventGenerators().getFileEventGenConfigurationArray();
    for (int i = 0; i < configs.length; i++) {
      list.add(configs[i].getName());
    }
    return list.iterator();
  }

  /**
   * Linear scan returning the first generator whose name equals name, or null; a null name matches
   * nothing because equals(null) is false.
   */
  private static synchronized FileEventGenConfiguration getFileEventGenConfiguration(String name) {
    FileEventGenConfiguration[] configs = _doc.getFileEventGenerators().getFileEventGenConfigurationArray();
    if (configs == null) {
      return null;
    }
    FileEventGenConfiguration config = null;
    for (int i = 0; i < configs.length; i++) {
      if (configs[i].getName().equals(name)) {
        config = configs[i];
        break;
      }
    }
    return config;
  }

  /**
   * Returns the first channel of config whose channel name equals channelName, or null when either
   * argument is null or nothing matches.
   */
  private static synchronized FileEventGenConfiguration.Channel getChannel(FileEventGenConfiguration config, String channelName) {
    if ((config == null) || (channelName == null)) {
      return null;
    }
    FileEventGenConfiguration.Channel[] channels = config.getChannelArray();
    FileEventGenConfiguration.Channel channel = null;
    for (int i = 0; i < channels.length; i++) {
      if (channels[i].getChannel().equals(channelName)) {
        channel = channels[i];
        break;
      }
    }
    return channel;
  }

  /**
   * An existing name is left untouched, so repeated creation with the same name keeps one entry.
   * The new generator has no channels, and only the admin server writes the file; other servers
   * change just their in-memory copy.
   */
  public static synchronized void addFileEventGenConfiguration(String name)
    throws Exception
  {
    if (getFileEventGenConfiguration(name) != null) return;

    FileEventGenConfiguration config = _doc.getFileEventGenerators().addNewFileEventGenConfiguration();
    config.setName(name);
    if (_adminServer)
      persist();
  }

  /**
   * Copies one value object onto an XML channel element. A null channel name, file directory or
   * error directory throws, but only after the fields before that check have been set on channel.
   */
  private static void setChannel(FileEventGenConfiguration.Channel channel, FileEventGenChannelConfiguration cData) throws Exception
  {
    if (cData.getChannel() == null) throw new Exception("Channel name cannot be null");

    channel.setChannel(cData.getChannel());
    if (cData.getFileDirectory() == null) throw new Exception("File directory name cannot be null");

    channel.setFileDirectory(cData.getFileDirectory());
    channel.setScanSubdirs(cData.getScanSubdirs());
    channel.setFilePattern(cData.getFilePattern());
    // The type string must be exactly "xml" or "string"; any other value leaves the channel type
    // unchanged.
    if (cData.getChannelType() != null) {
      if (cData.getChannelType().equals("xml"))
        channel.setChannelType(FileEventGenConfiguration.Channel.ChannelType.XML);
      else if (cData.getChannelType().equals("string"))
        channel.setChannelType(FileEventGenConfiguration.Channel.ChannelType.STRING);
    }
    channel.setPollingInterval(cData.getPollingInterval());
    channel.setSortByArrival(cData.getSortByArrival());
    channel.setPassByFileName(cData.getPassByFileName());
    channel.setReadLimit(cData.getReadLimit());

    if (cData.getErrorDirectory() == null) throw new Exception("Error directory name cannot be null");

    channel.setErrorDirectory(cData.getErrorDirectory());
    channel.setArchiveDirectory(cData.getArchiveDirectory());

    // Same rule for post-read: only "archive" or "delete" change it.
    if (cData.getPostRead() != null) {
      if (cData.getPostRead().equals("archive"))
        channel.setPostRead(FileEventGenConfiguration.Channel.PostRead.ARCHIVE);
      else if (cData.getPostRead().equals("delete")) {
        channel.setPostRead(FileEventGenConfiguration.Channel.PostRead.DELETE);
      }
    }
    channel.setComment(cData.getComment());
    channel.setFtpHostName(cData.getFtpHostName());
    channel.setFtpUserName(cData.getFtpUserName());
    channel.setFtpPassword(cData.getFtpPassword());
    channel.setFtpPasswordAlias(cData.getFtpPasswordAlias());
    channel.setFtpLocalDirectory(cData.getFtpLocalDirectory());
    channel.setEncoding(cData.getEncoding());
    channel.setPublishAsUser(cData.getPublishAsUser());
  }

  /**
   * An unknown generator gives an empty array rather than null; otherwise there is one value
   * object per channel, in document order.
   */
  public static synchronized FileEventGenChannelConfiguration[] getChannels(String eventGenName)
    throws Exception
  {
    FileEventGenConfiguration config = getFileEventGenConfiguration(eventGenName);
    if (config == null) {
      return new FileEventGenChannelConfiguration[0];
    }
    FileEventGenConfiguration.Channel[] channels = config.getChannelArray();
    FileEventGenChannelConfiguration[] channelData = new FileEventGenChannelConfiguration[channels.length];
    for (int i = 0; i < channels.length; i++) {
      channelData[i] = getFileEventGenChannelConfiguration(channels[i]);
    }
    return channelData;
  }

  /**
   * Reverse mapping of setChannel. A channel type or post-read that is not set leaves the field
   * unset, as setChannel does.
   */
  private static FileEventGenChannelConfiguration getFileEventGenChannelConfiguration(FileEventGenConfiguration.Channel channel)
  {
    FileEventGenChannelConfiguration channelConfig = new FileEventGenChannelConfiguration();
    channelConfig.setChannel(channel.getChannel());
    channelConfig.setFileDirectory(channel.getFileDirectory());
    channelConfig.setScanSubdirs(channel.getScanSubdirs());
    channelConfig.setFilePattern(channel.getFilePattern());
    if (FileEventGenConfiguration.Channel.ChannelType.XML.equals(channel.getChannelType()))
      channelConfig.setChannelType("xml");
    else if (FileEventGenConfiguration.Channel.ChannelType.STRING.equals(channel.getChannelType())) {
      channelConfig.setChannelType("string");
    }
    channelConfig.setPollingInterval(channel.getPollingInterval());
    channelConfig.setSortByArrival(channel.getSortByArrival());
    channelConfig.setPassByFileName(channel.getPassByFileName());
    channelConfig.setReadLimit(channel.getReadLimit());
    channelConfig.setErrorDirectory(channel.getErrorDirectory());
    channelConfig.setArchiveDirectory(channel.getArchiveDirectory());
    if (FileEventGenConfiguration.Channel.PostRead.ARCHIVE.equals(channel.getPostRead()))
      channelConfig.setPostRead("archive");
    else if (FileEventGenConfiguration.Channel.PostRead.DELETE.equals(channel.getPostRead())) {
      channelConfig.setPostRead("delete");
    }
    channelConfig.setComment(channel.getComment());
    channelConfig.setFtpHostName(channel.getFtpHostName());
    channelConfig.setFtpUserName(channel.getFtpUserName());
    channelConfig.setFtpPassword(channel.getFtpPassword());
    channelConfig.setFtpPasswordAlias(channel.getFtpPasswordAlias());
    channelConfig.setFtpLocalDirectory(channel.getFtpLocalDirectory());
    channelConfig.setEncoding(channel.getEncoding());
    channelConfig.setPublishAsUser(channel.getPublishAsUser());

    return channelConfig;
  }

  public static String getChannelID(FileEventGenChannelConfiguration channel)
  {
    return channel.getFileDirectory() + channel.getFilePattern();
  }

  /**
   * Same rule applied to an XML channel, so IDs built from either form of the same channel are
   * equal.
   */
  public static String getChannelID(FileEventGenConfiguration.Channel channel)
  {
    return channel.getFileDirectory() + channel.getFilePattern();
  }

  /**
   * IDs follow channel order; an unknown generator gives an empty array.
   */
  public static synchronized String[] getChannelIDs(String eventGenName)
    throws Exception
  {
    ArrayList IDList = new ArrayList();

    FileEventGenChannelConfiguration[] channels = getChannels(eventGenName);
    for (int i = 0; i < channels.length; i++) {
      IDList.add(getChannelID(channels[i]));
    }
    return (String[])IDList.toArray(new String[IDList.size()]);
  }

  /**
   * Returns the first channel whose ID matches, converted to a value object, or null when the
   * generator or the ID is not found.
   */
  public static synchronized FileEventGenChannelConfiguration getChannelConfiguration(String eventGenName, String channelID)
    throws Exception
  {
    FileEventGenConfiguration config = getFileEventGenConfiguration(eventGenName);
    if (config == null) {
      return null;
    }
    FileEventGenConfiguration.Channel[] channels = config.getChannelArray();
    FileEventGenChannelConfiguration channelData = null;
    for (int i = 0; i < channels.length; i++)
      if (getChannelID(channels[i]).equals(channelID)) {
        channelData = getFileEventGenChannelConfiguration(channels[i]);
        break;
      }
    return channelData;
  }

  /**
   * Replaces all channels: the generator is removed and re-added, so it moves to the end of the
   * document. This method persists on any server. Channels are checked for a name, file directory
   * and error directory before the old generator is removed, so a failed check changes nothing.
   */
  public static synchronized void setChannels(String eventGenName, FileEventGenChannelConfiguration[] cData)
    throws Exception
  {
    for (int i = 0; i < cData.length; i++) {
      if (cData[i].getChannel() == null) throw new Exception("Channel name cannot be null");
      if (cData[i].getFileDirectory() == null) throw new Exception("File directory name cannot be null");
      if (cData[i].getErrorDirectory() == null) throw new Exception("Error directory name cannot be null");
    }
    // If the generator exists, removing it already persists, so a successful call writes the file
    // twice: first without the generator, then with its new channels.
    deleteFileEventGenConfiguration(eventGenName);
    FileEventGenConfiguration config = _doc.getFileEventGenerators().addNewFileEventGenConfiguration();
    config.setName(eventGenName);

    FileEventGenConfiguration.Channel channel = null;

    // setChannel repeats the null checks, which cannot fail here since every entry passed them
    // above.
    for (int i = 0; i < cData.length; i++) {
      channel = config.addNewChannel();
      setChannel(channel, cData[i]);
    }
    persist();
  }

  /**
   * Removes only the first generator with this name and writes the file on any server. An unknown
   * name changes nothing and writes nothing.
   */
  public static synchronized void deleteFileEventGenConfiguration(String eventGenName)
    throws Exception
  {
    FileEventGenConfiguration[] configs = _doc.getFileEventGenerators().getFileEventGenConfigurationArray();
    for (int i = 0; i < configs.length; i++)
      if (configs[i].getName().equals(eventGenName)) {
        // The loop breaks right after removing, so the shifted array is never read again.
        _doc.getFileEventGenerators().removeFileEventGenConfiguration(i);
        persist();
        break;
      }
  }

  /**
   * Runs the manager end to end: create a generator, replace its channels, read them back, then
   * delete it, printing progress and any exception to standard output.
   */
  public static void test()
  {
    try
    {
      init();
      System.out.println("Adding Config");
      addFileEventGenConfiguration("newOne");

      FileEventGenChannelConfiguration[] cData = new FileEventGenChannelConfiguration[2];

      System.out.println("Adding   channels");

      FileEventGenChannelConfiguration cData1 = new FileEventGenChannelConfiguration();
      cData1.setChannel("newone");
      System.out.println("setting   directory");

      cData1.setFileDirectory("FileDir");
      cData1.setFilePattern("test*");
      cData1.setChannelType("xml");
      cData1.setPollingInterval(30);
      cData1.setScanSubdirs(true);
      cData1.setSortByArrival(false);
      cData1.setReadLimit(2);
      cData1.setErrorDirectory("errorDir");
      cData1.setArchiveDirectory("archiveDir");

      System.out.println("setting   second channel");
      // Both slots hold the same object, so the updates below apply to both, and both channels are
      // written with the updated directories and the same channel ID.
      cData[0] = cData1;
      cData1.setFileDirectory("updatedFileDir");
      cData1.setErrorDirectory("updatederrorDir");
      cData1.setArchiveDirectory("updatedarchiveDir");
      cData[1] = cData1;

      System.out.println("setting  channels");
      setChannels("newOne", cData);

      FileEventGenChannelConfiguration[] cData2 = new FileEventGenChannelConfiguration[2];

      cData2 = getChannels("newOne");
System.out.println("second channel dir= "+cData[1].getFileDirectory());
      System.out.println("Deleting   Config");
      deleteFileEventGenConfiguration("newOne");

      System.out.println("Deleted   Config");
    }
    catch (Exception e) {
      System.out.println("***Exception***"+e.toString());
    }
  }

  public static void main(String[] args)
  {
    test();
  }
}
