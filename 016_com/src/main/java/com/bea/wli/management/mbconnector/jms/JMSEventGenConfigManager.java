/*
 * Keeps the JMS event generator configuration as a parsed XML document in static fields. init
 * loads it from a config file found through the ConfigFileManager, or creates that file with an
 * empty root element. Synchronized static methods edit the document in memory, then persist writes
 * the whole document back and stamps the time. When the file reports an update, the registered
 * listener reparses it. init must run before the other static methods, because until then _doc is
 * null.
 */
package com.bea.wli.management.mbconnector.jms;

import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.JMSEventGenChannelConfiguration;
import com.bea.wli.mbconnector.jms.config.JMSEventGenConfiguration;
import com.bea.wli.mbconnector.jms.config.JMSEventGeneratorsDocument;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import weblogic.jws.util.Logger;

@SuppressWarnings({"JavaDoc"})
public class JMSEventGenConfigManager implements ConfigFileChangeListener {
    private static final String CONFIG_FILE_NAME = "JMSEventGen.xml";
    // This is set only after a successful load; while it is false, each call to init tries the
    // load again.
    private static boolean _init = false;
    private static JMSEventGeneratorsDocument _doc;
    private static String BOOTSTRAP_CONFIG_CONTENTS = "<JMSEventGenerators xmlns=\"http://www.bea.com/wli/mbconnector/jms/config\"/>";
    private static final Logger _log = new InternalLogger(JMSEventGenConfigManager.class.getName());
    // Milliseconds of the last load, reparse or write; it stays 0 until init succeeds.
    private static long _configTimestamp = 0;

    public static void init() {
        ConfigFile cf = null;
        if (_log.isDebugEnabled()) _log.debug("+init()");
        if (_init) return;
        try {
            ConfigFileManager confMgr = ConfigFileManager.getInstance();
            // use the existing JMSEventGen.xml config file, or create an empty one
            if (confMgr.configFileExists(CONFIG_FILE_NAME)) {
                cf = confMgr.getConfigFile(CONFIG_FILE_NAME);
            } else {
                cf = confMgr.createConfigFile(CONFIG_FILE_NAME,
                        new ByteArrayInputStream(BOOTSTRAP_CONFIG_CONTENTS.getBytes()));
            }
            // parseConfig logs its own parse errors and returns normally, so a bad file still lets
            // init go on and mark itself done with _doc left as it was.
            parseConfig(cf.getInputStream());
        } catch (ConfigException e) {
            _log.debug("ConfigException (see error log)");
            CoreControlsLogger.logCfgFileException(e);
            // Leaving early keeps _init false and registers no listener, so a later call retries
            // the whole load.
            return;
        }
        _configTimestamp = System.currentTimeMillis();
        // The flag must be set before the listener is built, because the listener's constructor
        // calls init, which then returns at once instead of recursing.
        _init = true;
        cf.registerChangeListener(new JMSEventGenConfigManager());
        if (_log.isDebugEnabled()) _log.debug("-init()");

    }

    public static long getConfigTimestamp() {
        return _configTimestamp;
    }

    // Called for file updates on the registered instance; the timestamp moves even when the parse
    // fails and the old document is kept.
    public void onConfigFileUpdate(InputStream inStream) {
        parseConfig(inStream);
        _configTimestamp = System.currentTimeMillis();
    }


    // This holds the class lock, the same one the static editing methods use, so a reparse cannot
    // replace _doc in the middle of one of their edits.
    private static synchronized void parseConfig(InputStream inStream) {
        try {
            _doc = JMSEventGeneratorsDocument.Factory.parse(inStream);
        } catch (XmlException e) {
            _log.debug("XmlException (see error log)");
            CoreControlsLogger.logMBException(e);
         } catch (IOException e) {
            _log.debug("XmlException (see error log)");
            CoreControlsLogger.logMBException(e);        }
    }

    public JMSEventGenConfigManager() {
        init();
    }

    private static void persist() throws ConfigException {
        ConfigFile cf = ConfigFileManager.getInstance().getConfigFile(CONFIG_FILE_NAME);
        // The whole document is written each time; the timestamp is set only if the write returns
        // without a ConfigException.
        cf.write(_doc.newInputStream());
        _configTimestamp = System.currentTimeMillis();
    }
    
    /**
     * Get a list of all JMS event generator names
     */
    public static Iterator getEventGeneratorNames() {
        ArrayList list = new ArrayList();
        // Names come back in document order in a new list, so later changes to the document do not
        // affect the returned iterator.
        JMSEventGenConfiguration[] configs = _doc.getJMSEventGenerators().getJMSEventGenConfigurationArray();
        for (int i = 0; i < configs.length; ++i)
            list.add(configs[i].getName());

        return list.iterator();
    }

    private static synchronized JMSEventGenConfiguration getJMSEventGenConfiguration(String name) {
        JMSEventGenConfiguration[] configs = _doc.getJMSEventGenerators().getJMSEventGenConfigurationArray();
        if (configs == null)
            return null;

        JMSEventGenConfiguration config = null;
        for (int i = 0; i < configs.length; ++i) {
            // The first config whose name equals the argument wins; a null name matches nothing,
            // so the result is null.
            if (configs[i].getName().equals(name)) {
                config = configs[i];
                break;
            }
        }
        return config;
    }

    private static synchronized JMSEventGenConfiguration.Channel getChannel(JMSEventGenConfiguration config, String channelName) {
        if (config == null || channelName == null)
            return null;

        JMSEventGenConfiguration.Channel[] channels = config.getChannelArray();
        JMSEventGenConfiguration.Channel channel = null;
        for (int i = 0; i < channels.length; ++i) {
            if (channels[i].getChannel().equals(channelName)) {
                channel = channels[i];
                break;
            }
        }
        return channel;
    }


    /**
     * Add a new JMSEventGenConfiguration with specified name
     *
     * @param name name of the event generator
     */
    public static synchronized void addJMSEventGenConfiguration(String name)
            throws Exception {
        // bail if a config for an event generator with the same name exists
        if (getJMSEventGenConfiguration(name) != null) return;
        // A duplicate name has already returned above without writing; otherwise the new empty
        // entry is appended at the end and the file is rewritten.
        JMSEventGenConfiguration config = _doc.getJMSEventGenerators().addNewJMSEventGenConfiguration();
        config.setName(name);
        persist();
    }

    /**
     * Set Channel metadata
     *
     * @param channel - Channel node info
     * @param cData   - JMSEventGenChannelConfiguration value obj
     */
    private static void setChannel(JMSEventGenConfiguration.Channel channel, JMSEventGenChannelConfiguration cData)
            throws Exception {
        // The name check comes before any field is copied, so a rejected entry leaves the channel
        // node untouched.
        if (cData.getChannel() == null)
            throw new Exception("Channel name cannot be null");

        channel.setChannel(cData.getChannel());
        channel.setComment(cData.getComment());
        channel.setMatchJmsPropertyName(cData.getMatchJmsPropertyName());
        channel.setMatchJmsPropertyValue(cData.getMatchJmsPropertyValue());
        channel.setPublishAsUser(cData.getPublishAsUser());

    }

    /**
     * Get channels specified for given event generator
     *
     * @param eventGenName name of the generator
     * @return JMSEventGenChannelConfiguration[], empty if the generator is not found
     */
    public static synchronized JMSEventGenChannelConfiguration[] getChannels(String eventGenName)
            throws Exception {
        JMSEventGenConfiguration config = getJMSEventGenConfiguration(eventGenName);
        // An unknown generator gives an empty array here, while getChannelConfiguration gives null
        // for the same case.
        if (config == null)
            return new JMSEventGenChannelConfiguration[0];

        JMSEventGenConfiguration.Channel[] channels = config.getChannelArray();
        JMSEventGenChannelConfiguration[] channelData = new JMSEventGenChannelConfiguration[channels.length];
        for (int i = 0; i < channels.length; ++i)
            channelData[i] = getJMSEventGenChannelConfiguration(channels[i]);

        return channelData;
    }

    private static JMSEventGenChannelConfiguration getJMSEventGenChannelConfiguration(
            JMSEventGenConfiguration.Channel channel) {
        // Copies the five channel fields into a new value object, so callers work with a separate
        // object rather than the document node.
        JMSEventGenChannelConfiguration channelConfig = new JMSEventGenChannelConfiguration();
        channelConfig.setChannel(channel.getChannel());
        channelConfig.setComment(channel.getComment());
        channelConfig.setMatchJmsPropertyName(channel.getMatchJmsPropertyName());
        channelConfig.setMatchJmsPropertyValue(channel.getMatchJmsPropertyValue());
        channelConfig.setPublishAsUser(channel.getPublishAsUser());

        return channelConfig;
    }

    /**
     * Get channel information for given event generator name
     *
     * @param eventGenName generator name
     * @return JMSEventGenChannelConfiguration[] if event generator exists.
     *         null if not found.
     */
    public static synchronized JMSEventGenChannelConfiguration[] getChannelConfiguration(String eventGenName)
            throws Exception {
        JMSEventGenConfiguration config = getJMSEventGenConfiguration(eventGenName);
        if (config == null) return null;
        JMSEventGenConfiguration.Channel[] channels = config.getChannelArray();
        JMSEventGenChannelConfiguration[] channelData = new JMSEventGenChannelConfiguration[channels.length];
        for (int i = 0; i < channels.length; ++i)
            channelData[i] = getJMSEventGenChannelConfiguration(channels[i]);
        return channelData;

    }

    /**
     * Set Channel spec for the given event generator
     *
     * @param eventGenName generator name
     * @param cData        channel spec
     */
    public static synchronized void setChannels(String eventGenName, JMSEventGenChannelConfiguration[] cData) throws Exception {
        // A null cData array, or a null element in it, throws before anything is changed.
        for (int i = 0; i < cData.length; i++) {
            if (cData[i].getChannel() == null)
                throw new Exception("Channel name cannot be null");
        }
        // deleting the old contents for the event generator.
        deleteJMSEventGenConfiguration(eventGenName);
        // adding new channel configuration
        JMSEventGenConfiguration config = _doc.getJMSEventGenerators().addNewJMSEventGenConfiguration();
        // The replaced generator is appended at the end of the list, so its position moves: with
        // generators a, b, c, setting channels for a deletes a, writes the file, and then writes
        // the order b, c, a.
        config.setName(eventGenName);
        // set Channel
        JMSEventGenConfiguration.Channel channel = null;
        // Channel names were checked before the old entry was removed and written.
        for (int i = 0; i < cData.length; i++) {
            // Channels are added in cData order; an empty cData leaves the generator present with
            // no channels.
            channel = config.addNewChannel();
            setChannel(channel, cData[i]);
        }
        // persist
        persist();

    }

    public static synchronized void deleteJMSEventGenConfiguration(String eventGenName) throws Exception {
        // The array is a snapshot taken before removal; only the first entry with a matching name
        // is removed and written, and an unknown name changes and writes nothing.
        JMSEventGenConfiguration[] configs = _doc.getJMSEventGenerators().getJMSEventGenConfigurationArray();
        for (int i = 0; i < configs.length; i++) {
            if (configs[i].getName().equals(eventGenName)) {
                // remove the old event generator name from the event generators
                _doc.getJMSEventGenerators().removeJMSEventGenConfiguration(i);
                // persist the event generators with it removed
                persist();
                // Stopping here matters because removal shifts the live list, so later indexes
                // from the snapshot would no longer line up.
                break;
            }
        }

    }
}
