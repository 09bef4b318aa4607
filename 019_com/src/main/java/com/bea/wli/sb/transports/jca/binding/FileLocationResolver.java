package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.JCATransportLogger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import oracle.tip.adapter.api.LocationResolver;

import weblogic.logging.Loggable;

/**
 * A simple (and incomplete) implementation of a location resolver for
 * JCA Adapter.
 *
 * This implementation keeps a hash table of name-content pairs.
 */
public class FileLocationResolver implements LocationResolver {
    /**
     * Maps a file name to its full content held as a string.
     */
    private Map<String, String> _filesMap;

    /**
     * Key used for content added without a name. It also serves as the fallback for any requested
     * ".xml" file.
     */
    private static String TOPLINK_MAPPING_KEY = "TOPLINKMAPPING";

    public FileLocationResolver() {
	_filesMap = new HashMap<String, String>();
    }

    /**
     * Call back from JCA Adapter to resolve an EIS platform URL to a file.
     * Not supported here.
     *
     * @param url EIS platform URL
     * @return Always null
     */
    public String resolveLocation(String url) {
	return null;
    }

    /**
     * Call back from JCA Adapter to allow the implementor to resolve
     * a file name to an input stream that corresponds to the contents
     * of the file.
     *
     * This implementation relies heavily on the name of the requested
     * file, the contents of which we do do not know (we only know its
     * content AS a string).
     *
     * Heuristics used here:
     * Toplink mapping files *shall* end in ".xml"
     *
     *
     * @param filename File name
     * @return Input stream for the contents of the file
     */
    public InputStream resolveLocationToInputStream(String filename) {
	String key = null;

	// An exact name match wins over the fallback. If "a.xml" was stored under its own name, its
	// own content is returned.
	if (_filesMap.containsKey(filename)) {
	    key = filename;
	}
	else if (filename.endsWith(".xml") && _filesMap.containsKey(TOPLINK_MAPPING_KEY)) {
	    // special case, toplink
	    key = TOPLINK_MAPPING_KEY;
	}
	else {
	    // A name that is neither stored nor ends in ".xml" with a fallback present resolves to
	    // null.
	    return null;
	}

	try {
	    // The content is encoded as UTF-8. A null content stored under the key fails here and is
	    // reported through the exception below.
	    return new ByteArrayInputStream(_filesMap.get(key).getBytes("UTF-8"));
	}
	catch (Exception e) {
		// The logged message text also becomes the exception message, and the original cause is
		// kept.
		Loggable l = JCATransportLogger.resolveLocationToInputStreamLoggable(filename, e);
	    throw new RuntimeException(l.getMessageText(), e);
	}
    }

    /**
     * Add a an entry to the list of files
     *
     * @param key File key (name)
     * @param val File content as a string
     */
    public void setFileEntry(String key, String val) {
	// A null key stores the content under the fallback key. A later put with the same key replaces
	// the earlier content.
	if (key == null) {
	    key = TOPLINK_MAPPING_KEY;
	}
	_filesMap.put(key, val);
    }
}
