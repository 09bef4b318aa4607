/*
 * Reads a channel XML document from a stream or file and flattens its nested channel elements into
 * broker Channel objects, either in a list or in a map keyed by full name. The load methods parse
 * through ChannelsDocument without validating, then hand the root's channelPrefix and top-level
 * channel array to the recursive walkers. Each walker builds a slash-separated full name per
 * element and converts it through getChannel.
 */
package com.bea.wli.broker.channelfile;

import com.bea.wli.broker.Channel;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import weblogic.jws.util.Logger;

public class ChannelFileHelper
{
    /* work by copy/transform */
    public static List loadChannels(InputStream in, boolean loadAll)
        throws XmlException, IOException
    {
        List channels = new ArrayList();
        ChannelsDocument cd = loadChannelsDocument(in, false);
        Channels cf = cd.getChannels();
        addChannelsToList(channels, cf.getChannelPrefix(), cf.getChannelArray(),
            loadAll);
        return channels;
    }

    /* work by copy/transform */
    public static List loadChannels(File file, boolean loadAll)
        throws XmlException, IOException
    {
        List channels = new ArrayList();
        ChannelsDocument cd = loadChannelsDocument(file, false);
        Channels cf = cd.getChannels();
        addChannelsToList(channels, cf.getChannelPrefix(), cf.getChannelArray(),
            loadAll);
        return channels;
    }

    /**
     * The broker Channel built here is a different type from the XML Channel passed in; the
     * message type is turned into its string form.
     */
    public static Channel getChannel(String fullName, com.bea.wli.broker.channelfile.Channel xcf)
    {
        return new Channel(fullName,
            xcf.getMessageType().toString(),
            xcf.getQualifiedMetadataType(),
            xcf.getQualifiedMessageType(),
            xcf.getQualifiedRawDataMessageType());
    }

    /**
     * Depth-first, parent before children. With prefix "/p", channel "a" and child "b", it adds
     * "/p/a" and then "/p/a/b".
     */
    public static void addChannelsToList(List channels, String prefix,
        com.bea.wli.broker.channelfile.Channel[] xcfs, boolean loadAll)
    {
        for (int i = 0; i < xcfs.length; i++) {
            String name = prefix + '/' + xcfs[i].getName();
            // A NONE channel is left out unless loadAll is set, but its children are still visited
            // below, with its full name as their prefix.
            if (loadAll || xcfs[i].getMessageType() != MessageType.NONE) {
                channels.add(getChannel(name, xcfs[i]));
            }
            if (xcfs[i].sizeOfChannelArray() > 0) {
                addChannelsToList(channels, name, xcfs[i].getChannelArray(),
                    loadAll);
            }
        }
    }

    /* work by copy/transform */
    public static void addChannelsToIndex(Map index, String prefix,
        com.bea.wli.broker.channelfile.Channel[] xcfs, boolean loadAll)
    {
        // Same walk and filter as addChannelsToList, but the results go into a map.
        for (int i = 0; i < xcfs.length; i++) {
            String name = prefix + '/' + xcfs[i].getName();
            if (loadAll || xcfs[i].getMessageType() != MessageType.NONE) {
                // If two elements give the same full name, the one visited later replaces the
                // earlier entry.
                Channel oldchan = (Channel) index.put(name, getChannel(name,
                        xcfs[i]));
            }
            if (xcfs[i].sizeOfChannelArray() > 0) {
                addChannelsToIndex(index, name, xcfs[i].getChannelArray(),
                    loadAll);
            }
        }
    }

    public static ChannelsDocument loadChannelsDocument(InputStream in, boolean doValidation)
        throws XmlException, IOException
    {
        XmlOptions xopt = new XmlOptions();
        // Line numbers are kept on load so that validation errors can report where they occur in
        // the file.
        xopt.put(XmlOptions.LOAD_LINE_NUMBERS);

        ChannelsDocument cd = ChannelsDocument.Factory.parse(in, xopt);
        if (doValidation==true) {
            List errors = new ArrayList();
            // The listener is attached after parsing, so it only collects errors from the validate
            // call below.
            xopt.setErrorListener(errors);

            boolean isValid = cd.validate(xopt);

            // If the XML does not validate, report error to the user
            if (!isValid) {
                // Every validation error is logged, but only the first one is carried by the
                // thrown exception.
                for (Iterator iter = errors.iterator(); iter.hasNext(); ) {
                    XmlError error = (XmlError) iter.next();
                    _log.error("Error parsing channel file: " + error);
                }
                throw new XmlException((XmlError)errors.get(0));
            }
        }

        return cd;
    }

    /**
     * Same as the stream overload except for the input source: parse with line numbers, then
     * validate only when asked.
     */
    public static ChannelsDocument loadChannelsDocument(File file, boolean doValidation)
            throws XmlException, IOException
    {
        XmlOptions xopt = new XmlOptions();
        xopt.put(XmlOptions.LOAD_LINE_NUMBERS);

        ChannelsDocument cd = ChannelsDocument.Factory.parse(file, xopt);
        if (doValidation==true) {
            List errors = new ArrayList();
            xopt.setErrorListener(errors);

            boolean isValid = cd.validate(xopt);

            // If the XML does not validate, report error to the user
            if (!isValid) {
                for (Iterator iter = errors.iterator(); iter.hasNext(); ) {
                    XmlError error = (XmlError) iter.next();
                    _log.error("Error parsing channel file: " + error);
                }
                throw new XmlException((XmlError)errors.get(0));
            }
        }

        return cd;
    }

    /**
     * Shared by both loadChannelsDocument overloads to report validation errors.
     */
    private static final Logger _log = new InternalLogger(ChannelFileHelper.class.getName());
}
