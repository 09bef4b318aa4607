/*
 * Holds the settings for one email channel as a serializable bean that is filled through setters
 * and read back through getters. Every field starts at a non-null default, and the post-read
 * action begins as "delete". Setting the archive or error directory also creates that directory on
 * disk. toString renders a labelled multi-line summary of most settings for display or logging.
 */
package com.bea.wli.management.configuration;

import java.io.File;
import java.io.Serializable;

/******************************************************************************
 * This class is a container for all the configuration that goes 
 * with one Email channel.
 *
 ******************************************************************************/

public class EmailEventGenChannelConfiguration
        implements Serializable {
    
    /**
     * The post-read and attachment constants are plain strings that the setters never check
     * against, so any string is stored. The archive constants for both actions share the same
     * value, so a bare string cannot show which kind of action it came from.
     */
    public static final String _POSTREAD_ARCHIVE = "archive";
    public static final String _POSTREAD_DELETE = "delete";
    public static final String _POSTREAD_MOVE = "move";
    public static final String _ATTACHMENT_ARCHIVE = "archive";
    public static final String _ATTACHMENT_IGNORE = "ignore";
    /**
     * Counted in seconds, as the toString label says, so the default of 300 is five minutes.
     */
    public static final int _DEFAULT_POLLING_INTERVAL = 300;
    public static final int _DEFAULT_READ_LIMIT = 0;
    public static final String _DEFAULT_PROTOCOL = "pop3";
    
    private String _channel = "";
    private String _comment = "";
    private String _hostName = "";
    /**
     * Stays at -1 until setPortNumber is called, because nothing here derives a port from the
     * protocol.
     */
    private int _portNumber = -1;
    private String _protocol = _DEFAULT_PROTOCOL;
    private String _username = "";
    private String _password = "";
    private int _pollingInterval = _DEFAULT_POLLING_INTERVAL;
    private String _postReadAction = "delete";
    private String _attachmentAction = "archive";
    private String _archiveDirectory = "";
    private String _errorDirectory = "";
    private int _readLimit = _DEFAULT_READ_LIMIT;
    private String _imapMoveFolder = "";
    private String _subjectFilter = "";

    private String _passwordAlias = "";
    
    // optional user name thru which the message is posted to the
    // channel.
    private String _publishAsUser = "";

    public EmailEventGenChannelConfiguration()
    {
    }


     public String toString() {
        // 2048 is only the starting capacity, and the buffer grows if the summary runs longer.
        StringBuffer buf = new StringBuffer(2048);
        // The summary leaves out the password, comment, subject filter and publish-as-user values,
        // and it shows the password alias in place of the password.
        buf.append("Channel to post to  :" + _channel + "\n" );
        buf.append("Hostname            :" + _hostName + "\n" );
        buf.append("PortNumber          :" + _portNumber + "\n" );
        buf.append("Protocol            :" + _protocol  + "\n");
        buf.append("Username            :" + _username + "\n" );
        buf.append("Password Alias      :" + _passwordAlias + "\n");

        buf.append("Polling Interval (In Secs)  :" + _pollingInterval + "\n");
        buf.append("Read Limit          :" + _readLimit + "\n");
        buf.append("Postread Action     :" + _postReadAction + "\n");
        buf.append("Attachments         :" + _attachmentAction + "\n");
        buf.append("Archive Directory   :" + _archiveDirectory + "\n");
        buf.append("Folder to move messages (IMAP only)   :"
                       + _imapMoveFolder + "\n");
        buf.append("Error Directory     :" + _errorDirectory + "\n");
        return buf.toString();
    }

    
    /**************************************************************************
     * Getters and setters
     **************************************************************************/
    
    public void setHostname(String hostName) { _hostName = hostName; }

    public void setArchiveDirectory(String archiveDir)
    { 
        // The field keeps the caller's exact string because createDir appends the separator to its
        // own local copy. A null or empty value is stored without any directory being created.
        _archiveDirectory = archiveDir; 
        this.createDir
            (archiveDir);
    }
    public void setErrorDirectory(String errorDir)
    {
        _errorDirectory = errorDir;
        this.createDir
            (errorDir);
    }
    
    /**
     * No range check is made, so zero or negative intervals are stored as given.
     */
    public void setPollingInterval(int pollingInterval)
    { 
        _pollingInterval = pollingInterval; 
    }

    public void setPostReadAction(String postReadAction)
    { 
        _postReadAction = postReadAction; 
    }

    public void setPassword(String password) { _password = password; }
    public void setProtocol(String protocol) { _protocol = protocol; }
    public void setPortNumber(int portNumber) { _portNumber = portNumber; }
    public void setAttachmentAction(String attachmentAction) { _attachmentAction = attachmentAction; }
    public void setChannel(String channel) { _channel = channel; }

    public void setImapMoveFolder(String fd) {
        _imapMoveFolder = fd;
    }
    public void setComment(String comment) { _comment = comment; }
    public void setUsername(String username) { _username = username; }
    
    public void setSubjectFilter(String subjectFilter) {
        _subjectFilter = subjectFilter;
    }

    public void setPasswordAlias(String pwdAlias) {
        _passwordAlias = pwdAlias;
    }
    
    /**
     * Stored unchecked like the polling interval, and it starts at the default of 0.
     */
    public void setReadLimit(int rl) { 
        _readLimit = rl;
    }
    
    public void setPublishAsUser(String userName) {
        _publishAsUser = userName;
    }
    
        
    public int getReadLimit() {
        return _readLimit;
    }
    
    public String getSubjectFilter() {
        return _subjectFilter;
    }
        
    public String getPasswordAlias() {
        return _passwordAlias;
    }
    
    public String getArchiveDirectory() { return _archiveDirectory; } 
    public String getErrorDirectory() { return _errorDirectory; }
    public int getPollingInterval() { return _pollingInterval; }
    public String getPostReadAction() { return _postReadAction; }
    public String getPassword() { return _password; }
    public String getProtocol() { return _protocol; }
    public int getPortNumber() { return _portNumber; }
    public String getAttachmentAction() { return _attachmentAction; }
    public String getChannel() { return _channel; }

    public String getImapMoveFolder() { return _imapMoveFolder; }
    public String getComment() { return _comment; }
    public String getUsername() { return _username; }
    public String getHostname() { return _hostName; }

    public String getPublishAsUser() {
        return _publishAsUser;
    }

    /**************************************************************************
     * Utility methods
     **************************************************************************/

    /**
     * Create a directory if it does not exist already
     */
    private void createDir(String dirName) {
        if (dirName == null || dirName.length() == 0)
            return;
        // For example, "data/arch" becomes "data/arch" plus the platform separator. File removes a
        // trailing separator when it normalizes the path, so both forms name the same directory.
        if (dirName.charAt(dirName.length() - 1) != File.separatorChar)
            dirName = dirName + File.separatorChar;
        File dir = new File(dirName);
        // mkdirs also creates any missing parent directories. Its boolean result is not read, so
        // the calling setter returns normally whether or not the directory was made, and an
        // existing directory is left untouched.
        if ( ! dir.exists())
            dir.mkdirs();
    }
}
