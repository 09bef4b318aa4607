/*
 * Reads and rewrites the channel manifest, an XML document whose root holds project entries, each
 * listing channel-file entries with nested channels. Reading parses and validates a stream,
 * requires the manifest type to be CHANNEL, then walks projects, channel files and channels depth
 * first, calling a ChannelManifestVisitor at each level; a false return from a visit call skips
 * what lies below that entry. Three private collectors turn the walk into a list, a map keyed by
 * channel file, or a map keyed by channel name. Writing, through updateChannels, replaces one
 * project's entry in a manifest file, rejects any channel name defined twice across projects, and
 * saves the result.
 */
package com.bea.wli.broker.manifest;

import com.bea.wli.broker.channelfile.Channel;
import com.bea.wli.broker.channelfile.ChannelFileHelper;
import com.bea.wli.broker.channelfile.Channels;
import com.bea.wli.broker.channelfile.MessageType;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import weblogic.jws.util.Logger;

/**
 * Helper class representing channel-manifest.
 */
public class ChannelManifestHelper
{
    /**
     * Shared by all the static methods; debug messages are built only when debug logging is
     * enabled.
     */
    private static final Logger _log = new InternalLogger( ChannelManifestHelper.class.getName() );

    /**
     * Loads with validation, so a malformed manifest, or one whose type is not CHANNEL, throws
     * XmlException before any visitor method is called.
     */
    public static void loadChannels( InputStream manifestStream,
                                     ChannelManifestVisitor visitor )
        throws IOException, XmlException
    {
        if ( _log.isDebugEnabled() ) _log.debug( "Loading channel manifest" );
        MessageBrokerManifestDocument doc = loadChannelManifest( manifestStream, true );
        Project[] projects = doc.getMessageBrokerManifest().getProjectArray();
        if ( projects != null ) {
            for ( int i = 0; i < projects.length; i++ ) {
                String projectUri = projects[i].getProjectUri();
                // A false return skips every channel file of this project, but the loop goes on
                // with the next project.
                if ( !visitor.visitProject( projectUri ) )
                    continue;

                Channels[] channels = projects[i].getChannelsArray();
                for ( int j = 0; j < channels.length; j++ ) {
                    String channelFile = channels[j].getChannelFile();
                    // A false return skips the channels of this channel-file entry only; later
                    // entries of the same project are still visited.
                    if ( !visitor.visitChannelFile( projectUri, channelFile ) )
                        continue;

                    // Top-level channels of the entry are named under the entry's channel prefix;
                    // visitChannels builds the full names recursively.
                    visitChannels( projectUri,
                                   channelFile,
                                   visitor,
                                   channels[j].getChannelPrefix(),
                                   channels[j].getChannelArray() );
                }
            }
        }
    }

    /**
     * Collects every channel the walk reaches, in manifest order; with includeTypeNone false,
     * channels whose message type is "none" are left out.
     */
    public static List loadChannels( InputStream manifestStream, boolean includeTypeNone )
        throws XmlException, IOException
    {
        List list = new ArrayList();
        loadChannels( manifestStream, new ChannelListCollector( list, includeTypeNone ) );
        return list;
    }

    /**
     * Maps each channel-file path to the list of its channels. If the same path appears under two
     * projects, the later entry's list replaces the earlier one in the map.
     */
    public static Map loadChannelFileIndex( InputStream manifestStream, boolean includeTypeNone )
        throws XmlException, IOException
    {
        Map index = new HashMap();
        loadChannels( manifestStream, new ChannelFileIndexCollector( index, includeTypeNone ) );
        return index;
    }

    /**
     * Maps each channel name to its channel; when two channels share a name, the one visited last
     * is kept.
     */
    public static Map loadChannelIndex( InputStream manifestStream, boolean includeTypeNone )
        throws XmlException, IOException
    {
        Map index = new HashMap();
        loadChannels( manifestStream, new ChannelIndexCollector( index, includeTypeNone ) );
        return index;
    }

    /**
     * Drops any existing entry for projectUri, indexes the channels of every other project to
     * detect duplicate names, then indexes the new channels and adds them as a fresh project entry
     * before saving. A null channels array, as the build task passes in clean mode, only removes
     * the project; an empty array adds a project entry with no channel-file entries.
     */
    public static void updateChannels( File manifestFile, String projectUri, Channels[] channels )
        throws XmlException, IOException
    {
        MessageBrokerManifestDocument doc = null;
        if (manifestFile.exists())
        {
            // Load the existing manifest
            InputStream manifestStream = new FileInputStream(manifestFile);
            try
            {
                // A manifest that fails to parse or validate, or has a non-channel type, is
                // dropped and replaced by a new skeleton instead of failing the update; an
                // IOException still propagates.
                doc = loadChannelManifest(manifestStream, true);
            }
            catch (XmlException e)
            {
                if (_log.isDebugEnabled())
                    _log.debug("Failed to load manifest... creating a new one from scratch", e);
            }
            finally
            {
                // Closed in finally so the file handle is released even when loading throws.
                manifestStream.close();
            }
        }

        // Create a skeleton manifest if there wasn't one available
        if (doc == null) {
            // The skeleton has an empty root with type CHANNEL, so a later load passes the type
            // check.
            doc = createChannelManifest();
        }

        MessageBrokerManifestDocument.MessageBrokerManifest manifest = doc.getMessageBrokerManifest();

        /*
         * Find and delete the previous channels and populate the currently used channel set 
         */
        Map definedChannels = new HashMap();
        // definedChannels maps each full channel name to the channel file that defines it;
        // addChannelsToIndex throws XmlException on the first repeated name, which ends the update
        // before anything is saved.
        Project[] projects = manifest.getProjectArray();
        if( projects != null ) {
            for (int i = 0; i < projects.length ; i++) {
                if (projectUri.equals(projects[i].getProjectUri()) ) {
                    // Project already exists.  Remove it
                    if ( _log.isDebugEnabled() )
                        _log.debug("Dropping channels for project '" + projectUri + "'");
                    manifest.removeProject(i);
                }
                else {
                    // Add to the definedChannels map of used channels
                    Channels[] existingChannels = projects[i].getChannelsArray();
                    for (int j = 0; j < existingChannels.length; j++) {
                        // Add the channels to the list of defined channels
                        addChannelsToIndex(definedChannels, 
                                           existingChannels[j].getChannelFile(),
                                           existingChannels[j].getChannelPrefix(),
                                           existingChannels[j].getChannelArray());
                    }
                }
            }
        }

        /*
         * Create the Project entry 
         */
        if ( channels != null ) {
            if ( _log.isDebugEnabled() )
                _log.debug("Adding channels for project '" + projectUri + '"');

            // Add to the definedChannels map of used channels
            for ( int i = 0; i < channels.length; i++ ) {
                // The new channels are checked against names already taken by other projects, so a
                // clash throws here and the file on disk stays unchanged.
                addChannelsToIndex(definedChannels, 
                    channels[i].getChannelFile(),
                    channels[i].getChannelPrefix(),
                    channels[i].getChannelArray());
            }

            // The new entry is appended after the remaining projects, so a rebuilt project moves
            // to the end of the manifest.
            Project project = manifest.addNewProject();
            project.setProjectUri(projectUri);
            // For an empty array the project element keeps only its URI.
            if (channels.length > 0)
                project.setChannelsArray(channels);
        }

        XmlOptions options = new XmlOptions();
        // Saved pretty-printed with four spaces per indent level.
        options.put( XmlOptions.SAVE_PRETTY_PRINT );
        options.put( XmlOptions.SAVE_PRETTY_PRINT_INDENT, 4 );

        // Write the updated manifest file
        try {
            // A FileNotFoundException is treated as missing directories or file: they are created
            // and the save is retried once, and a second failure propagates to the caller.
            doc.save( manifestFile, options );
        }
        catch ( FileNotFoundException e ) {
            createManifestFile(manifestFile);
            doc.save( manifestFile, options );
        }
    }

    /**
     * Takes the parent directory by cutting the path at its last separator, creates it with any
     * missing ancestors, then creates the empty file; for app/META-INF/wli-channels.xml the
     * directory is app/META-INF. A path with no separator makes lastIndexOf return -1 and
     * substring throw.
     */
    private static void createManifestFile( File manifestFile ) throws IOException {
        String name = manifestFile.toString();
        name = name.substring( 0, name.lastIndexOf(java.io.File.separator) );
        File file = new File( name );
        file.mkdirs();
        manifestFile.createNewFile();
    }

    private static MessageBrokerManifestDocument createChannelManifest() {
        MessageBrokerManifestDocument doc =
            MessageBrokerManifestDocument.Factory.newInstance();

        doc.addNewMessageBrokerManifest();
        doc.getMessageBrokerManifest().setManifestType( ManifestType.CHANNEL );

        return doc;
    }

    /**
     * Parses first, then, only when validate is true, gathers schema errors through an error
     * listener, logs each one and throws. The manifest-type check runs whether or not validation
     * was requested.
     */
    public static MessageBrokerManifestDocument loadChannelManifest( InputStream manifestStream,
                                                                     boolean validate )
        throws XmlException, IOException
    {
        XmlOptions xopt = new XmlOptions();
        xopt.put( XmlOptions.LOAD_LINE_NUMBERS );

        MessageBrokerManifestDocument doc =
            MessageBrokerManifestDocument.Factory.parse( manifestStream );

        if ( validate ) {
            List errors = new ArrayList();
            xopt.setErrorListener( errors );
            if ( !doc.validate( xopt ) ) {
                for ( Iterator iter = errors.iterator(); iter.hasNext();) {
                    XmlError error = ( XmlError ) iter.next();
                    _log.error( "Error parsing manifest: " + error.getMessage() );
                }

                // The thrown exception carries the first listed error; the others are only logged.
                throw new XmlException( ( XmlError ) errors.get( 0 ) );
            }
        }

        // A manifest whose type is subscription, or whose type is absent, is rejected here.
        if ( doc.getMessageBrokerManifest().getManifestType() != ManifestType.CHANNEL )
            throw new XmlException( "Manifest does not contain channel-file information" );

        return doc;
    }

    /**
     * Records each channel's full name, the prefix plus "/" plus its name, against the defining
     * channel file and checks its message-type attributes. Example: prefix "/orders" with a
     * channel "new" that contains "urgent" records "/orders/new" and then "/orders/new/urgent".
     */
    private static void addChannelsToIndex( Map channelIndex,
                                            String channelFile,
                                            String prefix,
                                            Channel[] xbeans )
        throws XmlException
    {
        for ( int i = 0; i < xbeans.length; i++ ) {
            String fullName = prefix + "/" + xbeans[i].getName();

            // put returns the channel file already stored for this name, so a non-null result
            // means a duplicate; the map now holds the new file, but the throw ends the update.
            String oldChannelFile = ( String ) channelIndex.put( fullName, channelFile );
            if (oldChannelFile != null ) {
                if (oldChannelFile == channelFile) {
                    throw new XmlException(
                            "Channel-file '" + channelFile + "' defines channel '" +
                            fullName + "' multiple times.  Channels may only be defined once.");
                }
                else {
                    throw new XmlException(
                            "Channel-file '" + channelFile + "' defines a channel '" +
                            fullName + "' which is already defined in channel-file '" +
                            oldChannelFile + "'.  Channels may only be defined once.");
                }
            }

            // A qualifiedMessageType is allowed only on channels whose messageType is XML; the
            // next check applies the same rule to qualifiedRawDataMessageType and RAW_DATA.
            if ( xbeans[i].getQualifiedMessageType() != null &&
                 xbeans[i].getMessageType() != MessageType.XML ) {
                throw new XmlException(
                        "Channel '" + fullName + "' defined in channel-file '" + channelFile +
                        "' has a qualifiedMessageType attribute but does not have a messageType of '" +
                        MessageType.XML.toString() + "'");
            }

            if ( xbeans[i].getQualifiedRawDataMessageType() != null &&
                 xbeans[i].getMessageType() != MessageType.RAW_DATA ) {
                throw new XmlException(
                        "Channel '" + fullName + "' defined in channel-file '" + channelFile +
                        "' has a qualifiedRawDataMessageType attribute but does not have a messageType of '" +
                        MessageType.RAW_DATA.toString() + "'");
            }

            // Child channels are checked with this channel's full name as their prefix, so each
            // nesting level adds one path segment.
            if ( xbeans[i].sizeOfChannelArray() > 0 ) {
                addChannelsToIndex( channelIndex,
                    channelFile,
                    fullName,
                    xbeans[i].getChannelArray() );
            }
        }
    }

    /**
     * Builds full names the same way as addChannelsToIndex but hands each channel to the visitor
     * as the object ChannelFileHelper.getChannel makes from it; a false return from visitChannel
     * skips that channel's children but not its siblings.
     */
    private static void visitChannels( String projectUri,
                                       String channelFile,
                                       ChannelManifestVisitor visitor,
                                       String prefix,
                                       Channel[] xbeans )
        throws XmlException
    {
        for ( int i = 0; i < xbeans.length; i++ ) {
            String fullName = prefix + "/" + xbeans[i].getName();
            if ( !visitor.visitChannel( projectUri,
                                        channelFile,
                                        ChannelFileHelper.getChannel( fullName, xbeans[i] ) ) )
                continue;

            if ( xbeans[i].sizeOfChannelArray() > 0 ) {
                visitChannels( projectUri,
                               channelFile,
                               visitor,
                               fullName,
                               xbeans[i].getChannelArray() );
            }
        }
    }

    /**
     * visitChannelFile starts a new list and registers it under the channel-file path; each
     * visitChannel call then adds to that current list, which relies on a file's channels being
     * visited right after the file itself.
     */
    private static class ChannelFileIndexCollector implements ChannelManifestVisitor
    {
        private Map _index;
        private boolean _includeTypeNone;
        private List _list;

        public ChannelFileIndexCollector( Map index, boolean includeTypeNone ) {
            _index = index;
            _includeTypeNone = includeTypeNone;
        }

        public boolean visitProject( String projectUri ) {
            return true;
        }

        public boolean visitChannelFile( String projectUri, String channelFile ) {
            _list = new ArrayList();
            _index.put( channelFile, _list );
            return true;
        }

        public boolean visitChannel( String projectUri, String channelFile, com.bea.wli.broker.Channel channel ) {
            // The test compares the message type with "none" as a string, so a channel with a null
            // message type is kept.
            if ( _includeTypeNone || !"none".equals( channel.getMessageType() ) )
                _list.add( channel );

            return true;
        }
    }

    private static class ChannelIndexCollector implements ChannelManifestVisitor
    {
        private Map _index;
        private boolean _includeTypeNone;

        public ChannelIndexCollector( Map index, boolean includeTypeNone ) {
            _index = index;
            _includeTypeNone = includeTypeNone;
        }

        public boolean visitProject( String projectUri ) {
            return true;
        }

        public boolean visitChannelFile( String projectUri, String channelFile ) {
            return true;
        }

        public boolean visitChannel( String projectUri, String channelFile, com.bea.wli.broker.Channel channel ) {
            // Keys by channel name; of two channels with equal names, the later one overwrites the
            // earlier.
            if ( _includeTypeNone || !"none".equals( channel.getMessageType() ) )
                _index.put( channel.getName(), channel );

            return true;
        }
    }

    private static class ChannelListCollector implements ChannelManifestVisitor
    {
        private List _list;
        private boolean _includeTypeNone;

        public ChannelListCollector( List list, boolean includeTypeNone ) {
            _list = list;
            _includeTypeNone = includeTypeNone;
        }

        public boolean visitProject( String projectUri ) {
            return true;
        }

        public boolean visitChannelFile( String projectUri, String channelFile ) {
            return true;
        }

        public boolean visitChannel( String projectUri, String channelFile, com.bea.wli.broker.Channel channel ) {
            if ( _includeTypeNone || !"none".equals( channel.getMessageType() ) )
                _list.add( channel );

            return true;
        }
    }
}
