package com.bea.wli.broker.manifest;

import com.bea.wli.broker.channelfile.ChannelFileHelper;
import com.bea.wli.broker.channelfile.Channels;
import com.bea.wli.broker.channelfile.ChannelsDocument;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MatchingTask;

/**
 * Task that generates META-INF/wli-channels.xml.
 */
public class ChannelBean extends MatchingTask
{
    /**
     * Suffix for channel files; RecursiveFileFilter compares it ignoring case, so "A.CHANNEL"
     * matches too.
     */
    private static final String EXT = ".channel";
    /**
     * Resolved against appDir only when no manifest path is set; built with the platform
     * separator.
     */
    private static final String DEFAULT_MANIFEST = "META-INF" + File.separator + "wli-channels.xml";

    private File _appDir;
    private File _baseDir;
    private File _manifest;
    private boolean _clean = false;
    private boolean _verbose = true;
    private boolean _failonerror = true;

    /**
     * Base directory for the search of channel files (required).
     */
    public void setBaseDir(File baseDir) {
        _baseDir = baseDir;
    }

    public File getBaseDir() {
        return _baseDir;
    }

    /**
     * Base directory of the application that will contain the generated channel manifest (required).
     */
    public void setAppDir(File appDir) {
        _appDir = appDir;
    }

    public File getAppDir() {
        return _appDir;
    }

    /**
     * Path to channel manifest (optional - defaults to <em>appDir</em>/META-INF/wli-channels.xml).
     */
    public void setChannelManifest(File manifest) {
        _manifest = manifest;
    }

    public File getChannelManifest() {
        return _manifest;
    }

    /**
     * Clean the channel manifest and exit (default "false").
     */
    public void setClean(boolean clean) {
        _clean = clean;
    }

    public boolean isClean() {
        return _clean;
    }

    /**
     * Verbosity level (default "true").
     */
    public void setVerbose(boolean verbose) {
        _verbose = verbose;
    }

    public boolean isVerbose() {
        return _verbose;
    }

    /**
     * Fail task on errors (default "true").
     */
    public void setFailonerror(boolean failonerror) {
        _failonerror = failonerror;
    }

    public boolean isFailonerror() {
        return _failonerror;
    }

    /**
     * Execute ChannelBean ant task.
     */
    public void execute() throws BuildException
    {
        // Every line here is logged at MSG_VERBOSE, so it shows only when both this flag is on and
        // Ant itself runs verbose.
        if (_verbose) {
            // Output before we do anything
            log("Building channel files...", Project.MSG_VERBOSE);
            log("    clean = " + _clean, Project.MSG_VERBOSE);
            log("    appDir = " + _appDir, Project.MSG_VERBOSE);
            log("    baseDir = " + _baseDir, Project.MSG_VERBOSE);
            log("    manifest = " + _manifest, Project.MSG_VERBOSE);
            log("    failOnError = " + _failonerror, Project.MSG_VERBOSE);
        }

        // Exit if the baseDir isn't present
        if (_baseDir == null || !_baseDir.isDirectory()) {
            final String msg = "The 'baseDir' property is required and must be a directory";

            // With failonerror off, a bad setting is only logged and the manifest is left
            // untouched.
            if (_failonerror) {
                throw new BuildException(msg);
            }

            log(msg, Project.MSG_ERR);

            return;
        }

        // Exit if the appDir isn't present
        if (_appDir == null || !_appDir.isDirectory()) {
            final String msg = "The 'appDir' property is required and must be a directory";

            if (_failonerror) {
                throw new BuildException(msg);
            }

            log(msg, Project.MSG_ERR);

            return;
        }

        // Figure out where the channel manifest should be
        File manifest;
        if (_manifest == null) {
            manifest = new File(_appDir, DEFAULT_MANIFEST);
        }
        else {
            manifest = _manifest;
        }

        // If clean is specified and the manifest doesn't exist, there's nothing to do
        if (_clean && !manifest.exists()) {
            return;
        }

        // Convert the appDir to a URI
        URI appUri = _appDir.toURI();

        // Convert the baseDir to a URI and figure out where it relative to the appDir
        URI baseUri = _baseDir.toURI();
        // The key under which this project's channels are stored. For example, appDir /app/ and
        // baseDir /app/proj/ give "proj/". If baseDir is not under appDir, URI.relativize returns
        // baseUri unchanged. Runs must yield the same key for the old entry to be replaced.
        URI projectUri = appUri.relativize(baseUri);

        // Stays null when cleaning; updateChannels then drops this project's entry and adds
        // nothing back.
        Channels[] projectChannels = null;
        if (!_clean) {
            // Find any channel files and generate the appropriate
            // Channels for each one (with the channelFile path relative to appDir)
            List channelFileList = findFiles(_baseDir, EXT);
            List channelsList = new ArrayList(channelFileList.size());
            for (Iterator iter = channelFileList.iterator(); iter.hasNext(); ) {
                File channelFile = (File)iter.next();

                if (_verbose) {
                    log("loading channel file " + channelFile, Project.MSG_VERBOSE);
                }

                try {
                    ChannelsDocument doc = ChannelFileHelper.loadChannelsDocument(channelFile, true);

                    Channels channels = doc.getChannels();
                    // Stored relative to appDir rather than absolute. For example,
                    // /app/proj/x/a.channel becomes "proj/x/a.channel".
                    channels.setChannelFile(appUri.relativize(channelFile.toURI()).toString());

                    channelsList.add(channels);
                }
                catch (XmlException e) {
                    XmlError error = e.getError();
                    log("Error processing channel file "+channelFile+":"+
                        error.getLine()+" - "+error.getMessage(), Project.MSG_ERR);
                    // With failonerror off, the bad file is skipped and the remaining files still
                    // go into the manifest.
                    if(_failonerror) {
                        throw new BuildException(e);
                    }
                }
                catch (IOException e) {
                    log("Error loading channel file "+channelFile+" - "+e.getMessage(), Project.MSG_ERR);
                    if(_failonerror) {
                        throw new BuildException(e);
                    }
                }
            }

            // May be an empty array when no files were found. That still writes a project entry,
            // unlike the null used for clean.
            projectChannels = (Channels[])channelsList.toArray(new Channels[channelsList.size()]);
        }

        try {
            // Update the manifest with the newly found set of channels for this project
            // and write it out.
            ChannelManifestHelper.updateChannels(manifest, projectUri.toString(), projectChannels);
        }
        catch (Exception e) {
            // Duplicate channel names across files surface here as XmlException from
            // updateChannels; the manifest is then not saved.
            log("Error compiling channel-files: "+e.getMessage(), Project.MSG_ERR);
            if(_failonerror) {
                throw new BuildException(e);
            }
        }
    }

    /**
     * Search <em>root</em> recursively and return a List of File objects with a
     * <em>suffix</em> extension.
     */
    public static List findFiles(File root, String suffix)
    {
        // create the recursive file filter
        FileFilter filter = new RecursiveFileFilter(suffix);

        // create working list and result list
        List matchingFiles = new ArrayList();
        // Used as a stack, so the walk is depth-first. The result follows listFiles order and is
        // not sorted.
        List worklist = new ArrayList();

        // add the root to the worklist
        worklist.add(root);

        int size = worklist.size();
        while(size > 0)
        {
            // pull the last item off of the list (more efficient than the 1st item)
            File dir = (File)worklist.remove(size-1);

            // get all 'children' of the current dir that are either files (that match
            // the filter) or dirs
            File[] newFiles = dir.listFiles(filter);

            // The filter has already removed version-control directories and non-matching files,
            // so every entry here is kept.
            for(int i=0; i<newFiles.length; i++) {
                if (newFiles[i].isDirectory()) {
                    // found a dir, add it to the worklist
                    worklist.add(newFiles[i]);
                }
                else {
                    // found a file, add it to the result list
                    matchingFiles.add(newFiles[i]);
                }
            }

            // update worklist size
            size = worklist.size();
        }

        return matchingFiles;
    }

    /**
     * Accepts every directory except those named CVS, .svn or SCCS, plus files whose name ends
     * with the suffix.
     */
    static class RecursiveFileFilter implements FileFilter
    {
        private String _suffix;
        private int _suffixLength;

        public RecursiveFileFilter(String suffix) {
            setSuffix(suffix);
        }

        public void setSuffix(String suffix) {
            _suffix = suffix;
            _suffixLength = suffix.length();
        }

        /**
         * Directories are tested first, so a directory named "x.channel" is descended into rather
         * than returned as a file.
         */
        public boolean accept(File pathname) {
            if (pathname.isDirectory()) {
                // ignore CVS and scc dirs
                String relDirName = pathname.getName();

                if (relDirName.equals("CVS")) {
                    return false;
                }

                // ignore .svn dirs
                if (relDirName.equals(".svn")) {
                    return false;
                }

                if (relDirName.equals("SCCS")) {
                    return false;
                }

                // found a valid dir
                return true;
            }

            String name = pathname.getName();
            // pos > 0 needs at least one character before the suffix. ".channel" alone gives 0 and
            // is rejected; "a.channel" gives 1.
            int pos = name.length() - _suffixLength;
            if (pos > 0) {
                // found a file with the suffix - ignore case
                return _suffix.equalsIgnoreCase(name.substring(pos));
            }

            return false;
        }
    }
}
