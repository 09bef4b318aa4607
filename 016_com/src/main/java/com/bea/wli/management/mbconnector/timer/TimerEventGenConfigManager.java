/*
 * Holds the timer event generator configuration as one parsed XML document in static state, loaded
 * through ConfigFileManager from TimerEventGen.xml. If the file is missing, it is created from a
 * bootstrap empty root element. init has to run before the lookup and mutator methods, which
 * dereference _doc; it also registers an instance as a change listener, so edits to the file
 * reparse the document. The mutators edit the in-memory document under the class lock, then
 * persist writes the whole document back and records the file's new modification time. Channels
 * cross the boundary as TimerEventGenChannelConfiguration copies and are addressed by a generated
 * unique id.
 */
package com.bea.wli.management.mbconnector.timer;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.TimerEventGenChannelConfiguration;
import com.bea.wli.mbconnector.EventGeneratorDAO;
import com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration;
import com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Instances hold no state of their own; one is created by init to receive file-change callbacks,
 * which reload the shared static document.
 */
public class TimerEventGenConfigManager implements ConfigFileChangeListener {

    private static final String CONFIG_FILE_NAME = "TimerEventGen.xml";
    /**
     * initAdmin compares this against the document's version attribute; on a mismatch it fills in
     * missing channel ids, stamps the document with this value and writes it.
     */
    private static final String CONFIG_VERSION = "8.1.4";
    /**
     * Set once the first init attempt finishes, even if loading threw, so later calls return at
     * once without reading the file again.
     */
    private static boolean _init = false;
    /**
     * Replaced wholesale by parseConfig; readers see whichever parse completed last.
     */
    private static TimerEventGeneratorsDocument _doc;
    private static String BOOTSTRAP_CONFIG_CONTENTS =
            "<TimerEventGenerators xmlns=\"http://www.bea.com/wli/mbconnector/timer/config\"/>";
    private static final Logger _log = new InternalLogger( TimerEventGenConfigManager.class.getName() );

    /**
     * Last-modified time of the config file in milliseconds, taken after a load, a file update or
     * a persist; it stays 0 until one of these succeeds.
     */
    private static long _configTimestamp = 0;

    public static void init() {
        ConfigFile cf = null;
        // After a first call has set _init, later calls skip the file lookup and listener
        // registration.
        if ( _init )
            return;
        try {
            ConfigFileManager confMgr = ConfigFileManager.getInstance();
            // An existing file is reused; otherwise the file is created with the bootstrap root
            // element, so the parsed document has an empty TimerEventGenerators element that new
            // configurations can be added under.
            if ( confMgr.configFileExists( CONFIG_FILE_NAME ) )
                cf = confMgr.getConfigFile( CONFIG_FILE_NAME );
            else
                cf = confMgr.createConfigFile( CONFIG_FILE_NAME, new ByteArrayInputStream( BOOTSTRAP_CONFIG_CONTENTS.getBytes() ) );
            // Parsing happens before the modification time is read, so the stored timestamp
            // matches the contents just loaded.
            parseConfig( cf.getInputStream() );
            // Get current modtime from file, used for checking updates
            _configTimestamp = cf.getFile().lastModified();
        } catch ( Exception ex ) {
            // Any failure is printed to standard output and swallowed, and init still marks itself
            // done below.
            System.out.println( ex );
        }
        _init = true;
        // Registration depends only on having obtained the ConfigFile, so a listener is added even
        // when parsing or reading the timestamp failed afterwards.
        if ( cf != null )
            cf.registerChangeListener( new TimerEventGenConfigManager() );
    }

    /**
     * Initializes the timer event generator config object for the admin server.
     * If the config version differs from the current one, this method ensures that
     * the Unique Channel ID attributes are populated; missing ones are generated
     * and the updates are persisted to disk.
     *
     * @throws ConfigException if the updated config can't be persisted
     */
    public static void initAdmin() throws ConfigException {
        init();
        // A document without a version attribute also counts as different, because equals on null
        // is false, so a freshly bootstrapped file goes through this pass once on an admin start.
        if ( ! CONFIG_VERSION.equals( _doc.getTimerEventGenerators().getVersion() ) ) {
       		TimerEventGenConfiguration[] configs = _doc.getTimerEventGenerators().getTimerEventGenConfigurationArray();
            if ( configs != null ) {
                // For each event generator
                for ( int i=0; i<configs.length; i++ ) {
                    TimerEventGenConfiguration.Channel[] channels = configs[i].getChannelArray();
                    // Generate a unique id for channels that have none
            		for ( int j=0; j<channels.length; j++ ) {
            		    String id = channels[j].getUniqueId();
            		    // Only null or empty ids are replaced; ids already present are kept, so a
            		    // channel's identity survives the upgrade.
            		    if ( id==null || id.length()==0 ) {
                            channels[j].setUniqueId( Guid.generateGuid() );
            		    }
            		}
                    
                }
            }
       		
       		// The version is stamped after the id pass so the next admin start skips it; persist
       		// writes the file even when no id needed filling.
       		_doc.getTimerEventGenerators().setVersion( CONFIG_VERSION );
       		persist();
        }
    }

    public static long getConfigTimestamp() {
        return _configTimestamp;
    }

    /**
     * Called by the file manager when the file changes. The new contents come from the supplied
     * stream, but the timestamp is read from the file by name, and if that lookup fails the
     * previous timestamp is kept.
     */
    public void onConfigFileUpdate(InputStream inStream) {
        parseConfig(inStream);
        try {
            ConfigFileManager confMgr = ConfigFileManager.getInstance();
            ConfigFile cf = confMgr.getConfigFile( CONFIG_FILE_NAME );
            _configTimestamp = cf.getFile().lastModified();
        } catch ( Exception ex ) {
            System.out.println( ex );
        }
    }

    /**
     * Static synchronized, so it takes the same class lock as the synchronized lookups and
     * mutators, and a reload cannot swap _doc while one of them is running.
     */
    private static synchronized void parseConfig( InputStream inStream ) {
        try {
            _doc = TimerEventGeneratorsDocument.Factory.parse( inStream );
        } catch( Exception ex ) {
            // A failed parse leaves _doc at its previous value, which is null if no parse has
            // succeeded yet.
            _log.error( "Failed to parse configuration", ex );
        }
    }

    public TimerEventGenConfigManager() {
        // Inside init, _init is already true when this listener is constructed, so this nested
        // call returns at once instead of recursing.
        init();
    }

    private static void persist() throws ConfigException {
        // Writes the entire document rather than a change set, then reads the file's modification
        // time so getConfigTimestamp reflects this write.
        ConfigFile cf = ConfigFileManager.getInstance().getConfigFile( CONFIG_FILE_NAME );
        cf.write( _doc.newInputStream() );
        _configTimestamp = cf.getFile().lastModified();
    }

    /**
     * Returns an iterator of all the config names that have been defined.
     * @return Iterator The names used to identify the config definitions
     */
    public static Iterator getEventGeneratorNames() {
        // The names go into a new list, so the returned iterator does not follow later changes to
        // the document; order is document order.
        ArrayList list = new ArrayList();
        TimerEventGenConfiguration[] configs = _doc.getTimerEventGenerators().getTimerEventGenConfigurationArray();
        for ( int i=0; i<configs.length; i++ ) {
            list.add( configs[i].getName() );
        }
        return list.iterator();
    }

    /**
     * Returns the TimerEventGenConfiguration for the given name.
     * @param name The name of the TimerEventGenConfiguration
     * @return TimerEventGenConfiguration
     */
    private static synchronized TimerEventGenConfiguration getTimerEventGenConfiguration( String name ) {
        TimerEventGenConfiguration[] configs;
        TimerEventGenConfiguration config = null;

        configs = _doc.getTimerEventGenerators().getTimerEventGenConfigurationArray();
        // Returns null both when there is no configuration array and when no name matches; the
        // comparison is exact, and the first entry wins if a name repeats.
        if ( configs == null )
            return null;
        for ( int i=0; i<configs.length; i++ ) {
            if ( configs[i].getName().equals( name ) ) {
                config = configs[i];
                break;
            }
        }
        return config;
    }

    /**
     * Returns a long that corresponds to the last time, in milliseconds, that the config object
     * was updated.
     * @param name The name of the config object
     * @return last update time in milliseconds, or 0 if not set
     */
    public static synchronized long getTimerEventGenConfigurationLastUpdated( String name ) throws Exception {
        TimerEventGenConfiguration config;
        long lastUpdatedTimestamp = 0;
        String lastUpdated;

        config = getTimerEventGenConfiguration( name );
        lastUpdated = config.getLastUpdated();
        // The value is a decimal count of epoch milliseconds, as setChannels writes it; for
        // example "1000" yields 1000, and a missing or empty value yields 0. A non-numeric value
        // makes Long.parseLong throw.
        if ( lastUpdated!=null && lastUpdated.length() > 0 )
            lastUpdatedTimestamp = Long.parseLong( lastUpdated );

        return lastUpdatedTimestamp;
    }

    /**
     * Returns the channel in the given timer config for the given name.
     */
    private static synchronized TimerEventGenConfiguration.Channel getChannel(
                    TimerEventGenConfiguration config, String channelName ) {
        TimerEventGenConfiguration.Channel[] channels;
        TimerEventGenConfiguration.Channel channel = null;

        // Null input gives null; otherwise the match is on channel name, not unique id, and the
        // first matching channel is returned.
        if (config==null || channelName==null)
            return null;
        channels = config.getChannelArray();
        for ( int i=0; i<channels.length; i++ ) {
            if ( channels[i].getChannel().equals( channelName ) ) {
                channel = channels[i];
                break;
            }
        }
        return channel;
    }

    /**
     * Adds a config with the given name.
     * @param name The name of the config to be added
     */
    public static synchronized void addTimerEventGenConfiguration( String name )
                        throws Exception {
        TimerEventGenConfiguration config;
        // An existing name makes this a no-op with no file write, so constructing the MBean again
        // for the same generator keeps its channels.
        if ( getTimerEventGenConfiguration( name ) != null ) {
            // Name already exists
            return;
        }
        // The new entry carries only its name; it has no channels until setChannels runs.
        config = _doc.getTimerEventGenerators().addNewTimerEventGenConfiguration();
        config.setName( name );
        persist();
    }

    private static void setChannel(TimerEventGenConfiguration.Channel channel,
                                TimerEventGenChannelConfiguration cData)
                                throws Exception {
        // A missing channel name is rejected before any field is copied onto the channel.
        if ( cData.getChannel() == null )
            throw new Exception( "Channel name cannot be null" );
        channel.setChannel( cData.getChannel() );
        channel.setComment( cData.getComment() );
        channel.setEffective( cData.getEffective() );
        channel.setExpiry( cData.getExpiry() );
        channel.setFrequency( cData.getFrequency() );
        channel.setCalendarName( cData.getCalendarName() );
        channel.setMessageContent( cData.getMessageContent() );
        channel.setPublishAsUser( cData.getPublishAsUser() );
        channel.setRecoverable( cData.getRecoverable() );
        channel.setLastUpdated( cData.getLastUpdated() );

        // A supplied unique id is kept; a blank one gets a new GUID, so channels saved through
        // setChannels always get an id stored without waiting for initAdmin.
        String uid = cData.getUniqueId();
        if ( uid == null  ||  uid.length() == 0 )
            uid = Guid.generateGuid();
        channel.setUniqueId( uid );
    }

    public static synchronized TimerEventGenChannelConfiguration[] getChannels(
                            String eventGenName) throws Exception {
        TimerEventGenConfiguration config;
        TimerEventGenConfiguration.Channel channels[];
        TimerEventGenChannelConfiguration[] channelData;

        config = getTimerEventGenConfiguration( eventGenName );
        // An unknown generator name yields an empty array, not null.
        if ( config == null )
            return new TimerEventGenChannelConfiguration[0];
        channels = config.getChannelArray();
        channelData = new TimerEventGenChannelConfiguration[channels.length];
        for ( int i=0; i<channels.length; i++ ) {
            // Each element is a new value object, so edits to the returned array reach the
            // document only when it is passed back to setChannels.
            channelData[i] = getTimerEventGenChannelConfiguration(channels[i]);
        }
        return channelData;
    }
    
    /**
     * Copies the same fields setChannel writes, plus the stored unique id as-is, which may be null
     * or empty.
     */
    private static TimerEventGenChannelConfiguration getTimerEventGenChannelConfiguration( TimerEventGenConfiguration.Channel channel ) {
        TimerEventGenChannelConfiguration channelConfig = new TimerEventGenChannelConfiguration();
        channelConfig.setChannel( channel.getChannel() );
        channelConfig.setComment( channel.getComment() );
        channelConfig.setEffective( channel.getEffective() );
        channelConfig.setExpiry( channel.getExpiry() );
        channelConfig.setFrequency( channel.getFrequency() );
        channelConfig.setCalendarName( channel.getCalendarName() );
        channelConfig.setMessageContent( channel.getMessageContent() );
        channelConfig.setPublishAsUser( channel.getPublishAsUser() );
        channelConfig.setRecoverable( channel.getRecoverable() );
        channelConfig.setLastUpdated( channel.getLastUpdated() );
        channelConfig.setUniqueId( channel.getUniqueId() );
        return channelConfig;
    }

	public static String getChannelID( TimerEventGenChannelConfiguration channel ) {
		// A blank id gets a GUID on this value object alone; the document is unchanged, so
		// repeated reads of a channel with a blank stored id return different ids until one is
		// persisted.
		String uid = channel.getUniqueId();
		if ( uid == null  ||  uid.length() == 0 ) {
			// Not initialized; create uid now
			uid = Guid.generateGuid();
			channel.setUniqueId( uid );
		}
		return uid;
	}

	public static String getChannelID( TimerEventGenConfiguration.Channel channel ) {
		// Returns the id stored in the document unchanged, which may be null or empty.
		return channel.getUniqueId();
	}

	public static synchronized String[] getChannelIDs( String eventGenName )
							throws Exception
	{
		ArrayList IDList = new ArrayList();
		TimerEventGenChannelConfiguration channels[] = getChannels( eventGenName );
		for ( int i=0; i<channels.length; i++ ) {
			// Ids come back in document channel order; the nested synchronized getChannels call
			// reuses the class lock this method already holds.
			IDList.add( getChannelID( channels[i] )  );
		}
		return (String[]) IDList.toArray( new String[IDList.size()] );
	}

	public static synchronized TimerEventGenChannelConfiguration getChannelConfiguration(
			String eventGenName, String channelID ) throws Exception {
		TimerEventGenConfiguration config;
		TimerEventGenConfiguration.Channel channels[];
		TimerEventGenChannelConfiguration channelData;

		config = getTimerEventGenConfiguration( eventGenName );
		// Returns null for an unknown generator or a null id, and also when no channel matches.
		if ( config==null  ||  channelID==null )
		return null;
		channels = config.getChannelArray();
		channelData = null;
		for ( int i=0; i<channels.length; i++ ) {
			// Matching uses the stored document id, so a channel with a blank stored id can never
			// be found here; the first match is returned as a copy.
			if ( channelID.equals( getChannelID( channels[i] ) ) ) {
				channelData = getTimerEventGenChannelConfiguration(channels[i]);
				break;
			}
		}
		return channelData;
	}

	public static synchronized void setChannels( String eventGenName,
		TimerEventGenChannelConfiguration[] cData ) throws Exception {
        TimerEventGenConfiguration.Channel channel;
        TimerEventGenConfiguration config = getTimerEventGenConfiguration(eventGenName);

        // Every name is checked before any channel is removed, so a bad entry throws and leaves
        // the existing channels in place.
        for ( int i=0; i<cData.length; i++ ) {
            if ( cData[i].getChannel() == null )
                throw new Exception( "Channel name cannot be null" );
        }
        // Reset all channels
        int arraySize = config.sizeOfChannelArray();
        // Removing from the last index down keeps the remaining indices valid; with three channels
        // it removes index 2, then 1, then 0.
        for ( int j=arraySize-1; j>=0; j-- ) {
            config.removeChannel( j );
        }

        channel = null;
        // The passed array becomes the complete channel list, so any channel not included is gone
        // once persist runs.
        for ( int i=0; i<cData.length; i++ ) {
            channel = config.addNewChannel();
            setChannel( channel, cData[i] );
        }
        // Records the current epoch milliseconds as a decimal string, which
        // getTimerEventGenConfigurationLastUpdated parses back.
        config.setLastUpdated( String.valueOf(System.currentTimeMillis()) );
        persist();
    }

    /**
     * Deletes a config with the given name.
     * @param eventGenName The name of the config to be deleted
     */
    public static synchronized void deleteTimerEventGenConfiguration( String eventGenName ) throws Exception {
        TimerEventGenConfiguration[] configs = _doc.getTimerEventGenerators().getTimerEventGenConfigurationArray();
        // The generator's database channel rows are cleared before the configuration entry is
        // looked up, whether or not a matching entry exists.
        removeTimerEventGenState( eventGenName );

        for ( int i=0; i<configs.length; i++ ) {
            if ( configs[i].getName().equals( eventGenName ) ) {
                // Removes by index and then breaks, so only the first entry with that name is
                // deleted and persist runs once; if no name matches, nothing is written.
                _doc.getTimerEventGenerators().removeTimerEventGenConfiguration( i );
                persist();
                break;
            }
        }
    }
    private static void removeTimerEventGenState( String eventGenName ) throws SQLException {
        Connection con = null;
        try {
            // The DAO supplies the connection, and the delete runs inside one transaction that is
            // committed only after it completes.
            EventGeneratorDAO dao = new EventGeneratorDAO( eventGenName, 1 );
            con = dao.getConnection();

            // Remove the channels of this event generator
            dao.deleteChannelsForEventGen( con );

            con.commit();
        } catch( SQLException sqe ) {
            // An SQLException triggers a rollback and is not rethrown, so
            // deleteTimerEventGenConfiguration still goes on to remove the configuration entry.
            if ( con != null )
                con.rollback();
        } finally {
            // Close failures are ignored, so cleanup never replaces the method's outcome.
            if ( con != null ) try {
                con.close();
            } catch( Exception se ) {
            }
        }
    }

    /**
     * Exercises the config methods with a sample event generator.
     */
    public static void test()
    {
        // Works against the real configuration file: it adds the "newOne" generator, saves two
        // channels for it, reads them back and deletes the generator, printing progress; any
        // exception is printed rather than thrown.
        try {
            init();
            System.out.println( "Adding Config" );
            addTimerEventGenConfiguration( "newOne" );
            TimerEventGenChannelConfiguration[] cData = new TimerEventGenChannelConfiguration[2];
            System.out.println( "Adding   channels" );
            TimerEventGenChannelConfiguration cData1 = new TimerEventGenChannelConfiguration();
            cData1.setChannel( "newone" );
            System.out.println( "setting   directory" );
            cData1.setComment( "This is channel newone" );
            cData1.setFrequency( "P10S" );
            cData1.setCalendarName( "BC1" );
            cData1.setMessageContent( "This is from Timer EG - channel newone" );
            System.out.println( "setting   second channel" );
            cData[0] = cData1;
            cData1.setFrequency( "P20S" );
            cData[1] = cData1;
            System.out.println( "setting  channels" );
            setChannels( "newOne", cData );

            TimerEventGenChannelConfiguration[] cData2 = new TimerEventGenChannelConfiguration[2];
            cData2 = getChannels( "newOne" );

            System.out.println( "Deleting   Config" );
            deleteTimerEventGenConfiguration( "newOne" );
            System.out.println( "Deleted   Config" );
          } catch ( Exception e ) {
            System.out.println( "***Exception***" + e.toString() );
        }
    }
    // Runs test() on its own.
    public static void main( String args[] )
    {
        test();
    }
}
