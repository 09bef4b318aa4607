/*
 * Holds the settings of one file event generator channel in a serializable bean: private fields,
 * each with a plain getter and setter, and nothing else besides toString. No validation is done
 * anywhere, so values pass through exactly as set. A fresh instance starts from the declared
 * defaults, except that the channel, file directory and error directory begin as null. The values
 * are read back through the getters, or rendered as one labelled line per field by toString.
 */
package com.bea.wli.management.configuration;

import java.io.Serializable;

/** Represents all non-identifying configuration of a FileEventGeneratorDefinition */

public class FileEventGenChannelConfiguration implements Serializable {
    // values for _postRead
    public static final String _POSTREAD_ARCHIVE = "archive";
    /**
     * These are the two values the code names for _postRead, and the default is delete;
     * setPostRead stores any string it is given.
     */
    public static final String _POSTREAD_DELETE = "delete";
    // values for _channelType
    public static final String _CHANNELTYPE_XML = "xml";
    /**
     * These are the two values the code names for _channelType, and string is the default.
     */
    public static final String _CHANNELTYPE_STRING = "string";
    
    
    // defaults
    public static final String _DEFAULT_FILE_MASK = "";
    /**
     * toString labels this value as seconds, so a fresh instance shows a polling interval of 60.
     */
    public static final int _DEFAULT_POLLING_INTERVAL = 60;
    public static final String _DEFAULT_CHANNELTYPE = _CHANNELTYPE_STRING;

    	
	
    // the fields
    private String _channel;
    /**
     * _channel, _fileDirectory and _errorDirectory have no initializer, so they stay null until
     * their setter runs, and toString then prints "null" for them.
     */
    private String _fileDirectory;
    private boolean _scanSubdirs = false;
    private String _filePattern = _DEFAULT_FILE_MASK;
    private int _pollingInterval = _DEFAULT_POLLING_INTERVAL;
    private boolean _sortByArrival = false;
    private boolean _passByFileName = false;
    private String _channelType = _DEFAULT_CHANNELTYPE;
    /**
     * Starts at 0, and neither the field nor setReadLimit puts any bound on it.
     */
    private int _readLimit = 0;
    private String _errorDirectory;
    /**
     * Starts as an empty string rather than null, unlike _errorDirectory, so toString shows a
     * blank value here.
     */
    private String _archiveDirectory = "";
    private String _postRead = _POSTREAD_DELETE;
    private String _comment = "";
    private String _ftpHostName = "";
    private String _ftpUserName = "";
    /**
     * The password is kept and returned as given; toString prints only _ftpPasswordAlias, never
     * this field.
     */
    private String _ftpPassword = "";
    private String _ftpPasswordAlias = "";
    private String _ftpLocalDirectory = "";
    private String _encoding = "";
    private String _publishAsUser = "";
    
    
    public String toString() {
        // 1024 is only the starting capacity, since StringBuffer grows as needed. toString emits
        // 16 "label :value" lines, each ending in a newline, and omits _channelType, _comment,
        // _ftpPassword and _publishAsUser.
        StringBuffer buf = new StringBuffer(1024);
        // String concatenation turns a null field into the text "null", so toString does not fail
        // on unset fields.
        buf.append("Channel to post to      :" + _channel + "\n");
        buf.append("Directory to scan       :" + _fileDirectory + "\n");
        buf.append("File Pattern            :" + _filePattern + "\n");
        buf.append("Polling Interval (Secs) :" + _pollingInterval + "\n");
        buf.append("Read Limit              :" + _readLimit + "\n");
        buf.append("Post Read               :" + _postRead + "\n");
        buf.append("Scan Sub-directories    :" + _scanSubdirs + "\n");
        buf.append("Archive Directory       :" + _archiveDirectory + "\n");
        buf.append("Error Directory         :" + _errorDirectory + "\n");
        buf.append("FTP Hostname            :" + _ftpHostName + "\n");
        buf.append("FTP Username            :" + _ftpUserName + "\n");
        buf.append("FTP Password Alias      :" + _ftpPasswordAlias + "\n");
        buf.append("FTP Local Directory     :" + _ftpLocalDirectory + "\n");
        buf.append("Sort By Arrival         :" + _sortByArrival + "\n");
        buf.append("Pass By Filename        :" + _passByFileName + "\n");
        buf.append("Character Set Encoding  :" + _encoding + "\n");
        return buf.toString();
    }

    
    // getters
    public String getChannel() { return _channel; }
    /**
     * Each getter returns its field directly, and the boolean getters use the get prefix rather
     * than is.
     */
    public String getFileDirectory() { return _fileDirectory; }
    public boolean getScanSubdirs() { return _scanSubdirs; }
    public String getFilePattern() { return _filePattern; }
    public String getChannelType() { return _channelType; }
    public int getPollingInterval() { return _pollingInterval; }
    public boolean getSortByArrival() { return _sortByArrival; }
    public boolean getPassByFileName() { return _passByFileName; }
    
    public int getReadLimit() { return _readLimit; }
    public String getErrorDirectory() { return _errorDirectory; }
    public String getArchiveDirectory() { return _archiveDirectory; }
    public String getPostRead() { return _postRead; }
    public String getComment() { return _comment; }
    public String getFtpHostName() { return _ftpHostName; }
    public String getFtpUserName() { return _ftpUserName; }
    public String getFtpPassword() { return _ftpPassword; }
    public String getFtpPasswordAlias() { return _ftpPasswordAlias; }
    public String getFtpLocalDirectory() { return _ftpLocalDirectory; }
    public String getEncoding() { return _encoding; }
    public String getPublishAsUser() { return _publishAsUser; }    
    
    // setters
    public void setChannel( String channel) { _channel = channel; }
    public void setFileDirectory( String fileDirectory) { _fileDirectory= fileDirectory; }
    public void setScanSubdirs( boolean scanSubdirs) { _scanSubdirs = scanSubdirs; }
    /**
     * The parameter is called mask, and the default pattern is _DEFAULT_FILE_MASK, an empty
     * string.
     */
    public void setFilePattern( String mask) { _filePattern = mask;}
    public void setChannelType( String type) { _channelType = type;}
    public void setPollingInterval( int interval) { _pollingInterval = interval; }
    public void setSortByArrival( boolean sortByArrival) { _sortByArrival = sortByArrival; }
    public void setPassByFileName( boolean passByFileName) { _passByFileName = passByFileName; }
    public void setReadLimit( int readLimit) { _readLimit = readLimit; }
    public void setErrorDirectory( String errorDirectory) { _errorDirectory = errorDirectory; }
    public void setArchiveDirectory( String archiveDirectory) { _archiveDirectory = archiveDirectory; }
    public void setPostRead( String postRead) { _postRead = postRead; }
    public void setComment( String comment) { _comment = comment; }
    public void setFtpHostName( String ftpHostName) { _ftpHostName = ftpHostName; }
    public void setFtpUserName( String ftpUserName) { _ftpUserName = ftpUserName; }
    public void setFtpPassword( String ftpPassword) { _ftpPassword = ftpPassword; }
    public void setFtpPasswordAlias( String ftpPasswordAlias) { _ftpPasswordAlias = ftpPasswordAlias; }
    public void setFtpLocalDirectory( String ftpLocalDirectory) { _ftpLocalDirectory = ftpLocalDirectory; }
    public void setEncoding( String encoding) { _encoding = encoding; }    
    public void setPublishAsUser( String publishAsUser) { _publishAsUser = publishAsUser; }    
        
    
}
