/*
 * Holds a file control's settings (directory, file mask, FTP host and credentials, suffix, create
 * and post-read modes) and carries out reads, writes, appends, copies, renames, deletes and
 * listings on local disk or, once host, user and password are set, over FTP. In FTP mode the
 * remote file is downloaded into the local FTP directory, handled there and uploaded back. Line
 * and record reads keep open handles in transient fields plus a byte offset, so onRelease closes
 * them and onAcquire reopens and seeks. setFileMask parses the mask into tokens that listing
 * matches names against.
 */
package com.bea.control;

import com.bea.data.RawData;
import com.bea.wli.control.dynamicProperties.FileControlFileInfo;
import com.bea.wli.control.dynamicProperties.FileControlFileListDocument;
import com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wli.security.pwstore.PasswordStoreException;
import com.bea.wli.security.pwstore.PasswordStoreNoSuchProviderException;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import weblogic.jws.util.Logger;
import weblogic.management.utils.NotFoundException;

public class FileResource implements Serializable {

    /**
     * Keeps the serialized form stable; only non-transient fields are written, so the open handles
     * further down must be rebuilt by onAcquire after the object is restored.
     */
    static final long serialVersionUID = -4143358403698380155L;

    /**
     * Used for debug notes from the FTP rename and for errors that are logged instead of thrown,
     * as in onAcquire and the remote rename-old move.
     */
    static final Logger _log =
        new InternalLogger(FileResource.class.getName());

    /**
     * Used by startsWithDirectoryPrefix: a name that starts with "/" or "\" or contains ":"
     * anywhere is used as a path on its own instead of being joined to the current directory. The
     * separators also build remote paths in getFtpPath and split names in getFileName.
     */
    static final String UNIX_PATH_PREFIX = "/";
    static final String UNIX_PATH_SEPARATOR = "/";
    static final String WINDOWS_PATH_SEPARATOR = "\\";
    static final String UNC_PATH_PREFIX = "\\";
    static final String WINDOWS_DRIVE_SPEC = ":";
    static final char FILE_EXTN_CHAR = '.';

    static final char WILD_CARD_QUESTION_MARK_CHAR = '?';
    static final String WILD_CARD_QUESTION_MARK = "?";
    static final String WILD_CARD_ASTERISK = "*";
    /**
     * getWildCardIndex searches for every entry here and keeps the smallest position found, so the
     * order of the entries does not change its result.
     */
    static final String[] WILD_CARD_ARRAY = new String[] { WILD_CARD_QUESTION_MARK, WILD_CARD_ASTERISK };
    
    /**
     * Placed between name and index or timestamp by generateFileName, e.g. "a" + "_" + 3 + ".xml"
     * gives "a_3.xml".
     */
    static final String DEFAULT_SUFFIX = "_";
    
    /**
     * Platform separator, e.g. "\r\n" (length 2) on Windows and "\n" (length 1) on Unix.
     */
    static final String LINE_SEPARATOR = 
        System.getProperty("line.separator");
    /**
     * readLineDelimiter subtracts this length to take back the platform separator it appended and
     * count the real line end from the file instead.
     */
    static final int LINE_SEPARATOR_LEN = 
        LINE_SEPARATOR.length();

    /**
     * The only sort value the code recognizes; any other value, or null, leaves files in the order
     * the directory listing returned them.
     */
    public static final String SORT_TYPE_MODIFIED_TIME = "modified-time";

    /**
     * Null means getDirectoryName falls back to "." in FTP mode or to the JVM working directory
     * locally.
     */
    private String _currentDir = null;
    /**
     * The trimmed mask as last set; read, write, copy, rename and delete treat it as one file name
     * or path, while listing uses the parsed parts below.
     */
    private String _fileMask = null;
    private String _errorDir = null;
    private String _archiveDir = null;
    /**
     * Starts as "_"; setSuffixType and setSuffixName keep it non-null while a suffix type is set.
     */
    private String _suffixName = DEFAULT_SUFFIX;
    private String _suffixType = null;
    private String _createMode = null;
    private String _postRead = null;
    /**
     * Filled by setFileMask: for the name and for the extension, either the token list or the
     * complete literal is set, never both. Each starts-with flag is true when its part opens with
     * a literal before its first wildcard.
     */
    private ArrayList _fileNamePartsToMatch = null;
    private ArrayList _fileExtnPartsToMatch = null;
    private String _completeFilePart = null;
    private String _completeExtnPart = null;
    private boolean _fileNameStartsWithMatchingPart = false;
    private boolean _fileExtnStartsWithMatchingPart = false;
    private boolean _scanSubdirs = false;
    private String _sortType = null;
    /**
     * Derived by setFtpMode on every change of host, user or password; nothing else assigns it.
     */
    private boolean _ftpMode = false;
    private String _ftpHostName = null;
    /**
     * Overridden only when setFtpHostName receives a "host:port" value; a later host without a
     * port keeps the earlier port.
     */
    private int    _ftpHostPortNumber = 21;
    private String _ftpUserName = null;
    private String _ftpPassword = null;
    /**
     * Staging directory: remote files are downloaded here and outgoing files are written here
     * before upload.
     */
    private String _ftpLocalDir = System.getProperty("user.dir");
    
    /**
     * Mark open sessions of each kind. They survive serialization while the handles they describe
     * do not, which is what onAcquire repairs from _bufFile and _appendInitialized.
     */
    private boolean _readLineInitialized = false;
    private boolean _readRecordInitialized = false;
    private boolean _appendInitialized = false;
    /**
     * File the current line or record session reads; in FTP mode it is the downloaded local copy,
     * which onAcquire reopens.
     */
    private File    _bufFile = null; 
    /**
     * Byte offset of the next unread byte of _bufFile, advanced by every line or record read and
     * used by onAcquire to seek back after a restore.
     */
    private long    _restartPoint = 0;
    /**
     * Directory and mask at the time the current session began; when either differs on the next
     * call, the init methods reset and restart at offset 0.
     */
    private String  _restartDirectory = null;
    private String  _restartFile = null;
    private boolean _isFtpPasswordAlias = false;
    /**
     * Full path the append stream writes to; onAcquire reopens it in append mode.
     */
    private String _absoluteFileName = null;
    /**
     * Name produced by the latest write, so appends go to that file even when write generated a
     * suffixed name; null means the mask itself.
     */
    private String _appendFileName = null;
  
    private boolean _remoteSystemTypeIsUnix=true;

    /**
     * Opened by the init methods and onAcquire, closed by onRelease and the reset methods; the
     * reader and the stream wrap _raFile's descriptor, so they share one file position.
     */
    private transient RandomAccessFile _raFile;
    private transient BufferedReader _bufReader;
    private transient FileInputStream _fileIS;
    private transient FileOutputStream _fileOS;

	/**
	 * Host and user must contain non-blank text while the password only has to be non-null; any
	 * null value switches back to local mode.
	 */
	private void setFtpMode(){
		if ((_ftpHostName != null) && (_ftpUserName != null) && (_ftpPassword != null) &&
            (_ftpHostName.trim().length() > 0) && (_ftpUserName.trim().length() > 0)){
			_ftpMode = true;
		} else {
			_ftpMode = false;
		}
	}
	/**
	 * Splits at the first ":": "host:2121" stores "host" and port 2121. A non-numeric port throws
	 * NumberFormatException after the host has already been stored.
	 */
	public void setFtpHostName( String ftpHostName){
            int index;
            if ( (index = ftpHostName.indexOf(":")) != -1)
            {
               _ftpHostName = ftpHostName.substring(0,index);
               _ftpHostPortNumber = Integer.parseInt(ftpHostName.substring(index+1));
            }
            else
               _ftpHostName = ftpHostName;	
            setFtpMode();
	}
	/**
	 * Adds the port back only when it differs from 21, so a value set as "host:21" is returned as
	 * plain "host".
	 */
	public String getFtpHostName(){
            if (_ftpHostPortNumber != 21)
                return _ftpHostName + ":" + _ftpHostPortNumber;

            return _ftpHostName;
	}
	public void setFtpUserName( String ftpUserName){
		_ftpUserName = ftpUserName;
		setFtpMode();
	}
	public String getFtpUserName(){
		return _ftpUserName;
	}
        /**
         * With isAlias true the value is an alias name, resolved by getFtpPassword on each use and
         * written back as an alias by getFileProperties.
         */
        public void setFtpPassword( String ftpPassword, boolean isAlias){
		_ftpPassword = ftpPassword;
                _isFtpPasswordAlias = isAlias;
		setFtpMode();
	}	
	
	/**
	 * Plain passwords are returned as stored; an alias is looked up in the default PasswordStore
	 * provider on every call. Every FTP helper calls this before connecting, so a store failure
	 * comes out as IOException from the file operation itself.
	 */
	public String getFtpPassword() throws IOException 
        {
            if (!_isFtpPasswordAlias)
            {
                return _ftpPassword;
            }
            else
            {
                try 
                {
                    PasswordStore pwstore = PasswordStore.getInstance
                        (PasswordStore.getDefaultProvider());
                    return pwstore.getPassword(_ftpPassword);
                    // An alias that cannot be resolved is not treated as a
                    // regular password; the failure is reported to the caller
                    // as a configuration problem.
                } 
                catch (PasswordStoreNoSuchProviderException e)
                {
                    throw new IOException(CoreControlsLogger.getPWAliasError(e));
                } 
                catch (PasswordStoreException e) 
                {
                    throw new IOException(CoreControlsLogger.getPWAliasError(e));
                }
                catch (NotFoundException e)
                {
                    throw new IOException(CoreControlsLogger.getPWAliasNotFound(_ftpPassword));
                }
            }
	}
	public void setFtpLocalDirectory( String ftpLocalDir){
		// Created on demand by ftpRemoteFileToLocalDirectory; the write methods put their staged
		// file here in FTP mode.
		_ftpLocalDir = ftpLocalDir;
	}
	public String getFtpLocalDirectory(){
		return _ftpLocalDir;
	}

    public void setDirectoryName(String dirName) {
        _currentDir = dirName;
    }

    /**
     * Returns the configured directory, or a default when none is set: "." in FTP mode, so paths
     * stay relative to the server's login directory, else the JVM working directory.
     */
    public String getDirectoryName()
    {
       if (_currentDir == null)
       {
           if (_ftpMode)
           {
              return ".";
           }
           return System.getProperty("user.dir");
       }
       else
       {
	   // Locally a directory of exactly "/" becomes the drive of the working directory when that
	   // path holds a ":": a user.dir of "C:\work" yields "C:". Without a ":" the "/" is kept.
	   if (_currentDir.equals(UNIX_PATH_PREFIX) && 
	       (_ftpMode == false))
	   {
	       String userDir = System.getProperty("user.dir");
	       int index = userDir.indexOf(":");
	       if (index != -1)
	       {
		 return userDir.substring(0,index+1);
	       }
	   }
	   return _currentDir;
       }
    }

  /**
   *  Set the action to take after Read Path Resource:  delete, archive, or nothing.
   */
  public void setPostRead(String postRead){
	  // handlePostRead compares this case-insensitively with "delete" and "archive"; other values
	  // do nothing, and null in FTP mode still deletes the downloaded copy.
	  _postRead = postRead;
  }

  /**
   *  Get the action to take after Read Path Resource: delete, archive, or nothing.
   */
  public String getPostRead(){
	  return _postRead;
  }


  /**
   *  Set the method to use in order of the returned file names.
   */
  public void setSortType(String sortType){
    // Only SORT_TYPE_MODIFIED_TIME has an effect, in getLocalFiles and getFiles.
    _sortType = sortType;
  }

  /**
   *  Get the method to use in order of the returned file names.
   */
  public String getSortType(){
    return _sortType;
  }

    /**
     * Gets the suffix type that is used to create new document files when a file
     * name collision is encountered.
     *
     * @return the suffix type.  Can be <code>null</code>, "index," or "timestamp."
     */
    public String getSuffixType() {
        return _suffixType;
    }

    /**
     * Sets the suffix type that is used to create new document files when a file
     * name collision is encountered.
     */
    public void setSuffixType(String t) {
        _suffixType = t;

        // Brings back the default "_" when a suffix type is set while the name is null, so
        // generateFileName never joins a null name.
        if (_suffixType != null && _suffixName == null)
            _suffixName = DEFAULT_SUFFIX;
    }

    /**
     * Gets the string that is inserted between the file name the suffix (if any) and the file name extension (if any) to create unique file names.
     */
    public String getSuffixName() {
        return _suffixName;
    }

    /**
     * Sets the string that is inserted between the file name the suffix (if any) and the file name extension (if any) to create unique file names.
     */
    public void setSuffixName(String name) {
        // While a suffix type is set a null name is ignored and the current one kept; with no
        // suffix type null is stored, and a later setSuffixType replaces it with the default.
        if (name == null && _suffixType != null)
            return;
            
        _suffixName = name;
    }

    /**
     * Gets the file write mode.  If the document file name already exists the value can be <code>null</code>, if the write should fail (i.e. "do not
     * overwrite"), <code>"over-write,"</code> if the existing file should be overwritten, or
     * "rename-old" if the write should first attempt to create a unique/new file using the archive directory and suffix attributes.
     */
    public String getCreateMode() {
        return _createMode;
    }

    /**
     * Sets the file write mode.  If the document file name already exists the value can be <code>null</code>, if the write should fail (i.e. "do not
     * overwrite,"), <code>"over-write,"</code> if the existing file should be overwritten, or
     * "rename-old" if the write should first attempt to create a unique/new file using the archive directory and suffix attributes.
     */
    public void setCreateMode(String mode) {
        // Of the modes only "rename-old" is tested, in checkForWriteParams and
        // generateFileNameForWrite.
        _createMode = mode;
    }

    /**
     * Sets the error directory name where files are moved if there is a read error.
     */
    public void setErrorDirectoryName( String dirName){
       _errorDir = dirName;
    }
    /**
     * Gets the error directory name where files are moved if there is a read error.
     */
    public String getErrorDirectoryName(){
        return _errorDir;
    }  
    
    /**
     * Sets the archive directory name.
     */
    public void setArchiveDirectoryName( String dirName){
       _archiveDir = dirName;
    }
    /**
     * Gets the archive directory name.
     */
    public String getArchiveDirectoryName(){
        return _archiveDir;
    }  
    
    /**
     * Set the flag to scan subdirectories
     */
    public void setScanSubdirs( boolean scanSubdirs) {
       _scanSubdirs = scanSubdirs;
    }

    /**
     * Create a directory in the file system.
     */
    public void createDirectory(String directoryName){
        // Creates missing parents too; an existing path, directory or plain file, is left as it
        // is.
        File dir;
        dir = new File(directoryName);
        if (!dir.exists())
        {
          dir.mkdirs();
        }
    }

    /**
     * Splits the mask at its last "." and stores, for each part, the literal text or the tokens
     * from getFileMatchingStrings. E.g. "inv*.x?l" gives name tokens [inv, *] with the starts-with
     * flag set and extension tokens [x, ?, l]. A null mask changes nothing; a blank mask is stored
     * but the earlier parsed parts stay.
     */
    public void setFileMask(String fileMask) throws IllegalArgumentException
    {
	int wildCardCharIndex = -1;
        if (fileMask == null)
            return;
            
        _fileMask = fileMask.trim();
        
        if (_fileMask.length() == 0)
            return;
        
        String fileNamePart = getNamePart(_fileMask);
        String fileExtnPart = getExtnPart(_fileMask);
        _fileNameStartsWithMatchingPart = false;
        _fileExtnStartsWithMatchingPart = false;

   	// Index 0 means the part opens with a wildcard, so matchingFileName does no leading
   	// starts-with test for it.
   	wildCardCharIndex = getWildCardIndex(fileNamePart); 
        if (wildCardCharIndex != -1)
        {
            _fileNameStartsWithMatchingPart = wildCardCharIndex != 0;       
            _fileNamePartsToMatch = getFileMatchingStrings(fileNamePart);
            _completeFilePart = null;
	}
        else
        {
            _completeFilePart = fileNamePart;
            _fileNamePartsToMatch = null;
        }
        // A mask without "." clears the extension pattern, so matchingFileName then accepts any
        // extension or none.
        if (fileExtnPart != null)
        {
            wildCardCharIndex = getWildCardIndex(fileExtnPart);
            if (wildCardCharIndex != -1)
            {
                _fileExtnStartsWithMatchingPart = wildCardCharIndex != 0;
                _fileExtnPartsToMatch = getFileMatchingStrings(fileExtnPart);
                _completeExtnPart = null;
	    }
            else
            {
                _completeExtnPart = fileExtnPart;
                _fileExtnPartsToMatch = null;
            }
	}
        else
        {
            _completeExtnPart = null;
            _fileExtnPartsToMatch = null;
        }
    }

    public String getFileMask(){
      return _fileMask;
    }

    /**
     * The ":" test is anywhere in the name, so "a:b.txt" is also used as a path on its own.
     */
    private boolean startsWithDirectoryPrefix(String name)
    {
        if ((name.startsWith(UNIX_PATH_PREFIX)) || 
            (name.startsWith(UNC_PATH_PREFIX)) || 
            (name.indexOf(WINDOWS_DRIVE_SPEC)!=-1))
            return true;
        else
            return false;
    }

    private int getWildCardIndex(String str)
    {
	return getWildCardIndex (str, 0);
    }

    /**
     * Returns the smallest position at or after fromIndex of "?" or "*", or -1 when neither
     * occurs: "ab?c*" from 0 gives 2, from 3 gives 4.
     */
    private int getWildCardIndex(String str, int fromIndex)
    {
        int index = -1;
	int tempIndex = -1;

        for (int i=0; i<WILD_CARD_ARRAY.length; i++)
        {
    	    tempIndex = str.indexOf(WILD_CARD_ARRAY[i], fromIndex);
            if (tempIndex != -1) 
		if (index ==-1)
		    index = tempIndex;
		else if (tempIndex < index)
		    index = tempIndex;
	}
	return index;
    }

    /**
     * Cuts the mask into literal and one-character wildcard tokens. The loop ends when no wildcard
     * remains (the rest becomes a last literal) or the wildcard was the final character: "a*b"
     * gives [a, *, b] and "inv*" gives [inv, *].
     */
    private ArrayList getFileMatchingStrings(String fileMask)
    {
        int wildIndex = 0;
	int startIndex = 0;
	String matchString = null, prevMatchString="";
	ArrayList matchList = new ArrayList();

	while ( (wildIndex >= 0) &&
		(wildIndex < fileMask.length()) )
	{
	    wildIndex = getWildCardIndex(fileMask, wildIndex);
            if (wildIndex != -1)
	    {
		if (wildIndex > startIndex)
		{
		    matchString = fileMask.substring(startIndex, wildIndex);
                    matchList.add(matchString);
                    matchList.add(fileMask.substring(wildIndex, wildIndex+1));
		}
		else 
		{
		    matchString = fileMask.substring(startIndex, startIndex+1);
		    // A wildcard found right at startIndex is added on its own unless the previous
		    // iteration's match string was "*": "**a" gives [*, a], while a wildcard after a
		    // literal, as in "a**", is still added each time.
		    if (!prevMatchString.equals(WILD_CARD_ASTERISK))
		    {
                        matchList.add(matchString);
		    }
		}
                wildIndex = wildIndex+1;
		startIndex = wildIndex;
		prevMatchString = matchString;
	    }
	    else
	    {
                if (startIndex < fileMask.length())
		{
                    matchString = fileMask.substring(startIndex);
                    matchList.add(matchString);
		}
	    }
	}
	return matchList;
    }

    /**
     * Everything before the last ".": "a.b.xml" gives "a.b"; a name without "." is returned whole.
     */
    private String getNamePart(String fileName)
    {
        int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
        String namePart;
            
        if (extnIndex != -1)
        {
            namePart = fileName.substring(0, extnIndex);
        }
        else
            namePart = fileName;
            
        return namePart;
    }

    /**
     * Text after the last ".": "xml" for "a.b.xml", empty for a trailing "." and null when there
     * is no ".", which callers read as no extension.
     */
    private String getExtnPart(String fileName)
    {
        int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
        String extnPart;
            
        if (extnIndex != -1)
            extnPart = fileName.substring(extnIndex+1);
        else
            extnPart = null;
            
        return extnPart;
    }

    /**
     * Matches tokens left to right. Each literal must occur at or after the end of the previous
     * match, and exactly there when an earlier literal precedes it with no "*" in between; "?"
     * advances one position, and "*" only lets the next literal's search skip ahead.
     * The first literal is not anchored to position 0, and null tokens match anything. E.g. [ab,
     * *, c] against "abxxc": "ab" ends at 2, and "c" is found at 4 and ends at 5, the full length,
     * so it matches.
     */
    private boolean matchingTokensFound(ArrayList tokens, String fileName)
    {
        // oldIndex is the first position not yet consumed; anchored requires the next literal to
        // begin exactly there.
        int strIndex = 0, oldIndex = 0;
	String matchingPart = null;
	boolean anchored = false;

	if (tokens != null)
	{
            for (int i=0; i<tokens.size(); i++)
            {
                matchingPart = (String)tokens.get(i);
                strIndex = fileName.indexOf(matchingPart, oldIndex);
                // The last token has to end the name, so its last occurrence is taken
                if (i == tokens.size() - 1 && fileName.lastIndexOf(matchingPart) >= oldIndex)
                    strIndex = fileName.lastIndexOf(matchingPart);
		    
		// A "?" consumes one position without looking at it; the strIndex searched for it above is
		// not used.
		if (matchingPart.equals(WILD_CARD_QUESTION_MARK) == true)
		{	
	            oldIndex ++;
                }
		else if (matchingPart.equals(WILD_CARD_ASTERISK) == true)
		{
                    // The next literal may start anywhere after this point
                    anchored = false;
	        }
		else if (strIndex == -1)
		{
		    return false;
		}
		else if (anchored && strIndex != oldIndex)
		{
		    return false;
		}
		else
		{
		    // Increment oldindex to start searching from
		    // the next location
		    oldIndex = strIndex + matchingPart.length();
		    anchored = true;
		}
           }
	   // Unless the mask ends with '*', the whole name must be consumed
	   if (((oldIndex != fileName.length())) &&
	       (matchingPart.equals(WILD_CARD_ASTERISK) == false))
	       return false;
	} 
        return true;
    }
    
    /**
     * Checks the name part, then the extension part, against the patterns stored by setFileMask;
     * before any mask is set every name passes. E.g. "inv*.xml" accepts "invoice.xml" and rejects
     * "myinv.xml" (no leading "inv") and "invoice" (no extension).
     */
    private boolean matchingFileName(String fileName)
    {
        String fileNamePart;
        String fileExtnPart;
        
        fileNamePart = getNamePart(fileName);	   
        // Get the extension part from the present file name
        fileExtnPart = getExtnPart(fileName);

        // Check for "file prefix"
        if (_completeFilePart != null)
        {
            if (_completeFilePart.equals(fileNamePart) == false)
                return false;
        }
        else
        {
            // matchingTokensFound does not anchor its first literal, so this test pins it to the
            // start of the name.
            if (_fileNameStartsWithMatchingPart)
            {
                if (fileNamePart.startsWith((String)_fileNamePartsToMatch.get(0)) == false)
                    return false;
            }
            if (!matchingTokensFound(_fileNamePartsToMatch, fileNamePart))
                return false;
        }
        // Check for "file type"
        if (_completeExtnPart != null)
        {
            // A literal extension pattern needs the name to have an extension that equals it
            // exactly.
            if (fileExtnPart == null)
                return false;
            else if (_completeExtnPart.equals(fileExtnPart) == false)
                return false;
        }
        else if (_fileExtnPartsToMatch != null)
        {
            // With no extension in the name, only the first token is tested: a pattern opening
            // with "*" accepts it, so "*.*" also picks up "README".
            if (fileExtnPart == null)
            {
                if (_fileExtnPartsToMatch.size() == 0)
                    return true;
                else
                {
                    for (int i=0; i<_fileExtnPartsToMatch.size(); i++)
                    {
                       if (_fileExtnPartsToMatch.get(0).equals(WILD_CARD_ASTERISK) == false)
                          return false; 
                    }                        
                    return true;
                }
            }
            // Same leading-literal test as for the name part, here on the extension.
            if (_fileExtnStartsWithMatchingPart)
            {
                if (fileExtnPart.startsWith((String)_fileExtnPartsToMatch.get(0)) == false)
                    return false;
            }
            if (!matchingTokensFound(_fileExtnPartsToMatch, fileExtnPart))
                return false;
        }

        return true;
    }

    /**
     * Gets the list of local files.
     */
    public ArrayList getLocalFiles() throws java.io.IOException{
        // Collects File objects for matching files under getDirectoryName(); a missing directory
        // throws instead of giving an empty list.
        ArrayList fileList = new ArrayList();
	File currentDir = new File(getDirectoryName());
		
        if (!currentDir.exists())
	   throw new IOException("Directory does not exist");

        // Recurses into subdirectories only when setScanSubdirs(true) was called.
        getFilesRecursive(currentDir, fileList);

	// Sort only if required.
        if ((_sortType != null) &&
            (_sortType.equals(SORT_TYPE_MODIFIED_TIME)))
	    Collections.sort(fileList, new FileModifiedTimeComparator());

        return fileList;
    }

    /**
     * Gets the list of remote files.
     */
    public ArrayList getRemoteFiles() throws java.io.IOException{
        // Collects FtpFile objects over FTP; no sort is applied here, getFiles sorts them.
        ArrayList fileList = new ArrayList();

        getFtpFilesRecursive(getDirectoryName(), fileList);

        return fileList;
    }

public FtpFile getRemoteFile(String path) throws java.io.IOException{
    // Returns the first entry of the listing for path; any listing failure, a bad password alias
    // included, becomes IOException naming the path.
    FtpFile[] ftpFiles = null;

    // First, query the remote dir for list of files
    try 
    {
        ftpFiles = ftpGetFiles(path);
    } 
    catch (Exception e) 
    {
        throw new IOException("Could not get the remote file: " + path);
    }

    if(ftpFiles != null){
        return ftpFiles[0];
    }
    else throw new IOException("Could not get the remote file: " + path);


}

    /**
     * Gets the FileControlFileListDocument.
     */
	public FileControlFileListDocument getFiles() throws java.io.IOException
	{
        // Builds a file-list document with one entry per matching file, holding its parent
        // directory and, in the file-mask field, its name. Local lists arrive sorted from
        // getLocalFiles already; remote lists get their only sort here.
        ArrayList fileList = new ArrayList();
        FileControlFileListDocument filesDoc =
        	 FileControlFileListDocument.Factory.newInstance();
        FileControlFileListDocument.FileControlFileList files =
				filesDoc.addNewFileControlFileList();

        if(_ftpMode){
       	 fileList = getRemoteFiles();
        }
        else{
        	fileList = getLocalFiles();
        }
	 	    // Sort only if required.
	    if ((_sortType != null) &&
	        (_sortType.equals(SORT_TYPE_MODIFIED_TIME)))
		Collections.sort(fileList, new FileModifiedTimeComparator());

        // Entries are cast to FtpFile or File by the current mode, so the mode must not change
        // between the listing above and this loop.
        for(int i = 0 ; i < fileList.size(); i++)
        {
        	FileControlFileInfo fcp = files.addNewFileList();
        	if(_ftpMode){
        	  fcp.setDirectoryName(((FtpFile)fileList.get(i)).getParent());
        	  fcp.setFileMask(((FtpFile)fileList.get(i)).getName());
        	}
        	else{
        	  fcp.setDirectoryName(((File)fileList.get(i)).getParent());
        	  fcp.setFileMask(((File)fileList.get(i)).getName());

        	}

        }
        return 	filesDoc;

	}

    /**
     * Gets the list of files.
     */
    public void getFilesRecursive(File directory, ArrayList fileList)
    {
      // listFiles returns null when the path is not a readable directory, which adds nothing
      // instead of failing.
      File[] files = directory.listFiles();
      if (files != null)
      {
        for (int i=0; i<files.length; i++)
        {
	  if (files[i].isFile() && matchingFileName(files[i].getName()))
          {
            fileList.add(files[i]);
          }
	  // Directory names are never matched or added; with _scanSubdirs they are walked depth-first.
	  if (files[i].isDirectory())
          {
	    if (_scanSubdirs)
            {
              getFilesRecursive(files[i], fileList);
	    }
	  }
	}
      }
    }

    /**
     * Gets the list of files from the remote machine.
     */
    public void getFtpFilesRecursive(String directory, ArrayList fileList) throws java.io.IOException
    {
      FtpFile[] files = null;
      // Each directory level opens its own FTP connection through ftpGetFiles, and every failure
      // there, login included, is reported with the same message.
      try 
      {
          files = ftpGetFiles(directory);
      } 
      catch (Exception e) 
      {
          throw new IOException("Remote directory does not exist");
      }
      if (files != null)
      {
        for (int i=0; i<files.length; i++)
        {
	  if ((files[i].isFile() && matchingFileName(files[i].getName())))
          {
            fileList.add(files[i]);
          }
	  if (files[i].isDirectory())
          {
	    if (_scanSubdirs)
            {
              getFtpFilesRecursive(files[i].getAbsolutePath(), fileList);
	    }
	  }
	}
      }
    }

    public Iterator getFiles(String fileName){
        // Lists only the current directory, on local disk even in FTP mode, with no
        // subdirectories.
        return(getFiles(getDirectoryName(), fileName));
    }
    /**
     * Gets the iterator to the list of files.
     */
    public Iterator getFiles(String dir, String fileName){
        // Filters by plain substring, not by mask: "inv" selects "invoice.xml" and "old_inv.txt";
        // null keeps every file.
        ArrayList fileList = new ArrayList();
	File currentDir = new File(dir);
	File[] files = null;

	files = currentDir.listFiles();
        if (files != null)
        {
          for (int i=0; i<files.length; i++)
          {
	    if (files[i].isFile() && 
	       (fileName == null || files[i].getName().indexOf(fileName) != -1)){
              fileList.add(files[i]);
	    }
	  }
        }

        return fileList.iterator();
    }

  /**
   * Gets the iterator to the names of the files
   */
  public Iterator getFileNames(String dir, String fileName)
      throws java.io.IOException
  {
    // Returns names only, filtered by substring as in getFiles(String, String); in FTP mode dir is
    // read on the server, otherwise locally. getHighestFileIndex relies on this.
    ArrayList fileList = new ArrayList();
    File currentDir = new File(dir);
    File[] files = null;
    FtpFile[] ftpFiles = null;

    if (_ftpMode) {
        // First, query the remote dir for list of files
        ftpFiles = ftpGetFiles(dir);

        if (ftpFiles != null) {
            for (int i=0; i<ftpFiles.length; i++) {
                if (ftpFiles[i].isFile() && 
                 (fileName == null ||  ftpFiles[i].getName().indexOf(fileName) != -1)) {
                    fileList.add(ftpFiles[i].getName());
                }
            }
        }
    } else {
        files = currentDir.listFiles();
        if (files != null) {
            for (int i=0; i<files.length; i++) {
                if (files[i].isFile() &&
                 (fileName == null || files[i].getName().indexOf(fileName) != -1)) {
                    fileList.add(files[i].getName());
                }
            }
        }
    }
    return fileList.iterator();
  }

    private void handlePostRead(File file) throws java.io.IOException
    {
        // Runs after a whole read, or after a line or record read reaches end of file. An archive
        // request with no archive directory set does nothing here, though checkForReadParams
        // refuses such settings before the read.
        if (_postRead != null)
        {
            if (_postRead.equalsIgnoreCase("delete")) 
            {
               if (!file.delete()) {
                  throw new IOException("Could not delete the file");
                }
                // After the local copy is gone, the remote file with the same name in the current
                // directory is deleted too.
                if (_ftpMode) {
                    ftpDelete(getDirectoryName(), file.getName());
                }
            } 
            else if (_postRead.equalsIgnoreCase("archive"))
            {
                if (getArchiveDirectoryName() != null)
                    handleArchiving(file);
            }
        }
        else    /* Content is read from remote server and it is to be deleted.  */
        {
            // With no action set, FTP reads only remove their downloaded copy; local files are
            // left in place.
            if (_ftpMode)   
              if (!file.delete()) {
                throw new IOException("Could not delete the file");
              }
        }
    }

    /**
     * Archive the current file to the current directory
     */
    public String handleArchiving(File file) throws java.io.IOException {
        // Fails if the source still exists after the move, so a copy that worked with a delete
        // that did not is still an error; returns the name used in the archive directory.
        String renamedFile = moveFileToDirectory(file, getArchiveDirectoryName());
        if (file.exists())
            throw new IOException("File could not be moved to the archive directory");
        return renamedFile;
    }

    /**
     * Archive remote file to the remote server's archive directory
     */
    public String handleRemoteArchiving(String directory, String file) throws java.io.IOException {
        // Success is judged by listing the current directory for the file name, and a listing
        // error counts as absent.
        String renamedFileName = moveFileOnRemoteDirectory(directory, file, getArchiveDirectoryName());

        if (remoteFileExists(getDirectoryName(), file))
            throw new IOException("File could not be moved to the archive directory");
        return renamedFileName;
    }

    /**
     * Fetches the remote file from the archive directory to the local directory
     */
    public String fetchRemoteFile(String remoteDir, String file) throws java.io.IOException {
        // Returns only the local copy's name, which gets a timestamp prefix when a file of that
        // name was already in the local FTP directory.
        File localFile = ftpRemoteFileToLocalDirectory(remoteDir, file);
        return localFile.getName();
    }

    /**
     * Move the current file to the current error directory
     */
    public void handleErrors(File file) throws java.io.IOException {
        // Needs the error directory to be set, else moveFileToDirectory throws; the read paths log
        // that failure and rethrow the original error.
        moveFileToDirectory(file, getErrorDirectoryName());
        if (file.exists())
            throw new IOException("File could not be moved to the error directory");
    }

    /**
     * Move remote file to the remote server's error directory
     */
    public void handleRemoteErrors(String directory, String file) throws java.io.IOException {
        // Same check as handleRemoteArchiving, against the error directory move.
        moveFileOnRemoteDirectory(directory, file, getErrorDirectoryName());
        if (remoteFileExists(getDirectoryName(), file))
            throw new IOException("File could not be moved to error directory");
    }

    /**
     * Move remote file on remote directory
     */
    public String moveFileOnRemoteDirectory(String sorceDir, String sourceFile, String destDir) throws java.io.IOException {
        // Returns the source name as given; any new name the file gets in destDir is not passed
        // back.
        String renamedFileName = sourceFile;
        
        ftpLocalArchive(sorceDir, sourceFile, destDir);
        
        return renamedFileName;
    }
    
    /**
     * Move the given file to the given directory
     */
    public String moveFileToDirectory(File file, String dir) throws java.io.IOException {
        File        renameFile = null;
        String      renamedFileName = null;
        
        // A null target directory or a missing source stops before anything is created.
        if (dir == null || !file.exists())
            throw new IOException("File or directory does not exist");
        
        // Create the target directory if it does not exist yet
        File directory = new File(dir);

        // mkdirs returns false for a directory that already exists, so presence is tested
        // afterwards instead of its result.
        directory.mkdirs();
        if (!directory.exists()) {
            throw new IOException("Could not find archive directory");
        }

        // Generate a unique file name before moving/renaming
        renameFile = new File(dir, file.getName());

        // On a name clash the file gets a new name in the target directory instead of replacing
        // the existing one.
        if (renameFile.exists()) {
            // Without a suffix type generateFileName would return the same name
            if (_ftpMode || _suffixType == null) {
                // FTP mode or no suffix type prefixes a "yyyy-MM-dd-HH-mm-ss-SSS" timestamp, since
                // generateFileName would return the same name without a suffix type.
                renameFile = new File(dir, getTime() + getFileName(renameFile.getName()));
            } else {
                renameFile = new File(dir, generateFileName(dir,file.getName()));
            }
        }

        // An absolute path makes localCopy use the target as it is instead of joining it to the
        // current directory. localCopy takes its source from the mask (under the local FTP
        // directory in FTP mode), so the content moved is that of the mask's file.
        renamedFileName = renameFile.getAbsolutePath();
        
        localCopy(renamedFileName);

        //reset value of renamedFileName
        renamedFileName = renameFile.getName();

        // The source is removed only after the copy returned; callers check afterwards that it is
        // gone.
        file.delete();
        
        return renamedFileName;
    }

    private String checkForReadParams()
    {
        // Returns an error message or null when reading may proceed; an archive post-read needs an
        // archive directory.
        if (_fileMask == null)
            return "File Name is not specified";
        if (_archiveDir == null)
            if ("archive".equalsIgnoreCase(_postRead))
                return "Archive directory not specified";
        return null;
    }

    private String checkForWriteParams()
    {
        // Same check for writes: rename-old needs an archive directory to move the old file into.
        if (_fileMask == null)
            return "File Mask is not specified";
        if (_archiveDir == null)
            if ("rename-old".equals(_createMode))
                return "Archive directory not specified";
        return null;
    }

    public XmlObject readXML() throws java.io.FileNotFoundException, 
        IllegalArgumentException, java.io.IOException, java.lang.SecurityException  
    {
        return readXML(null);
    }

    public XmlObject readXML(String encoding) 
        throws FileNotFoundException, IllegalArgumentException, 
        IOException, SecurityException 
    {
        XmlObject content = null;
        File file=null;
        String error=null;

        // Validation happens before any download, so bad settings never touch the server.
        error = checkForReadParams();
        if (error != null)
        {
	   throw new IllegalArgumentException(error);
	}

        // FTP downloads a local copy first; locally an absolute mask is used as it is, otherwise
        // it is joined to the current directory.
        if (_ftpMode)
        {
            file = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask);
        }
        else
        {
            if (startsWithDirectoryPrefix(_fileMask)) 
            {
                file = new File(_fileMask);
            }
            else
            {
                file = new File(getDirectoryName(), _fileMask);
            }
        }
        // Opened outside the try, so a missing file raises FileNotFoundException without being
        // moved to the error directory or post-processed.
        FileInputStream fileIS = new FileInputStream(file);

        try
        {
            if (encoding != null) {
                XmlOptions xmlOptions = new XmlOptions();
                xmlOptions.setCharacterEncoding(encoding);                
                content = new ProcessXML(fileIS, xmlOptions);
            }
            else {
                content = new ProcessXML(fileIS);
            }
        }
        catch (Exception e)
        {
            // The stream is closed before the file is moved to the error directory; a failed move
            // is only logged so the parse error is the one thrown.
            fileIS.close();
            try
            {
                handleErrors(file);
            }
            catch (Exception e2)
            {
                CoreControlsLogger.logEgException(e2);
            }
            throw new IOException(e.toString());
        }

        // Closed before the post-read action so delete or archive is not held up by an open
        // handle.
        fileIS.close();
        handlePostRead(file);

        return content;
    }

    /** 
     * Get complete path for ftp
    */
    private String getFtpPath(String dir , String fileName, boolean remoteSystemTypeIsUnix)
    {
        // Joins with "/" or "\" according to the remote system type; a null dir sends the name
        // alone as a relative path.
        String ftpPath = null;
	if ( dir == null )
        {
            ftpPath = fileName;
        }
        else
        {
            if ( remoteSystemTypeIsUnix)
	    {
                ftpPath = dir + UNIX_PATH_SEPARATOR + fileName;
	    }
	    else 
	    {
	        ftpPath = dir + WINDOWS_PATH_SEPARATOR + fileName;
	    }
        }
	return ftpPath;
    }

    /**
     * extracts the file name from the path
     */
    private String getFileName(String path){
        // Takes the text after the last "/", or if there is none after the last "\": "in/a.xml"
        // gives "a.xml", "x\y.txt" gives "y.txt", and "a\b/c" gives "c".
        int index = 0;
        if((index = path.lastIndexOf(UNIX_PATH_SEPARATOR)) == -1)
        {
            if ((index = path.lastIndexOf(WINDOWS_PATH_SEPARATOR)) == -1) 
	    {
                return path;
            }
            return path.substring(index + 1);
        }
        return path.substring(index + 1);
    }
    /**
     * copies file from remote directory to local directory
     */
    private File ftpRemoteFileToLocalDirectory(String remoteDir , String fileName) throws java.io.IOException{
        // Connects before the try, so a failed login leaves nothing to disconnect; after that,
        // disconnect runs even when the download throws.
        FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);

	ftpClient.connect(_ftpUserName, getFtpPassword());
	File localFile;
	try {
	    localFile = ftpRemoteFileToLocalDirectory (remoteDir, fileName, ftpClient);
	} finally {
	    ftpClient.disconnect();
	}
	return localFile;
    }

    private File ftpRemoteFileToLocalDirectory(String remoteDir , String fileName, FtpClient ftpClient) throws java.io.IOException{

            // Uses the caller's connection and does not disconnect it.
            File localDir = new File(_ftpLocalDir);
            
            if (!localDir.exists()) {
                localDir.mkdirs();
            }

            File localFile = new File(_ftpLocalDir, getFileName(fileName));

            // An existing local file is not overwritten: the download goes to a timestamp-prefixed
            // name, so callers must use the returned File, not the remote name.
            if(localFile.exists())
                localFile = new File(_ftpLocalDir, getTime() + getFileName(fileName));

            // The remote path keeps whatever path fileName carries, while the local name keeps
            // only its last segment.
            ftpClient.get(getFtpPath(remoteDir,fileName, ftpClient.isRemoteSystemUnix()),localFile.getAbsolutePath());
            return localFile;

    }
    /**
     * Finds whether remote server runs on Unix/NT.
     */
    private int ftpGetRemoteSystemType() throws java.io.IOException{
     
                // Same connect, try, disconnect pattern as the other helpers, returning the type
                // the client reports.
                FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
		ftpClient.connect(_ftpUserName, getFtpPassword());
		int remoteSystemType;
		try {
		    remoteSystemType= ftpClient.getRemoteSystemType();
		} finally {
		    ftpClient.disconnect();
		}
		return remoteSystemType;
    }
  

    /**
     * copies file from local directory to remote directory
     */
    private void ftpLocalFileToRemoteDirectory(String remoteDir , File localFile) throws java.io.IOException{
         // Uploads under the local file's own name into remoteDir.
         FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
         ftpClient.connect(_ftpUserName, getFtpPassword());
         try {
             ftpClient.put(getFtpPath(remoteDir, localFile.getName(),ftpClient.isRemoteSystemUnix()),localFile.getAbsolutePath());
         } finally {
             ftpClient.disconnect();
         }
    }
   
    /**
     * copies file from local directory to remote directory
     */
    private void ftpLocalFileToRemoteDirectory(String remoteDir , String remoteFile, File localFile) throws java.io.IOException{
         // Uploads under an explicit remote name, which append uses to write back to the file it
         // downloaded.
         FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
         ftpClient.connect(_ftpUserName, getFtpPassword());
         try {
             ftpClient.put(getFtpPath(remoteDir, remoteFile,ftpClient.isRemoteSystemUnix()),localFile.getAbsolutePath());
         } finally {
             ftpClient.disconnect();
         }
    }
    
    /**
     * check if remote file exists
     */
    private boolean remoteFileExists(String dir, String fileName){
        // Compares exact names in one directory listing; a listing failure counts as the file
        // being absent.
        FtpFile[] ftpFiles = null;

        // First, query the remote dir for list of files
        try 
        {
           ftpFiles = ftpGetFiles(dir);
        } 
        catch (Exception e) 
        {
            return false; // Got exception, file does not exist
        }

        for (int i=0; i < ftpFiles.length; i++) 
        {
            if (ftpFiles[i].getName().equals(fileName)) 
            {
                return true;    // Found file
            }
        }
        
        return false;   // Did not find file
    }

    private boolean ftpDelete(String remoteDir, String fileName) throws java.io.IOException{
        boolean result;
        // Returns the client's result unchanged; delete() turns false into IOException.
        FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
        ftpClient.connect(_ftpUserName, getFtpPassword());
        try {
            result = ftpClient.delete(getFtpPath(remoteDir, fileName, ftpClient.isRemoteSystemUnix()));
        } finally {
            ftpClient.disconnect();
        }
        return result;

    }

    private FtpFile[] ftpGetFiles(String remoteDir) throws java.io.IOException{
        FtpFile[] ftpFiles;
        // A new connection per listing, so recursive listing connects once per directory.
        FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
        ftpClient.connect(_ftpUserName, getFtpPassword());

        try {
            ftpFiles = ftpClient.getFiles(remoteDir);
        } finally {
            ftpClient.disconnect();
        }
        return ftpFiles;
	}

    private void ftpMkdir(String remoteDir) throws java.io.IOException{
        // Creates remoteDir on the server over a connection of its own.
        FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
        ftpClient.connect(_ftpUserName, getFtpPassword());
        try {
            ftpClient.mkdir(remoteDir);
        } finally {
            ftpClient.disconnect();
        }
	}

    private void ftpCopy(String newFileName) throws java.io.IOException{
        // Copies on the server by a round trip through the local FTP directory, all on one
        // connection: download the mask's file, upload it under newFileName, then delete the local
        // copy.
        FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
        ftpClient.connect(_ftpUserName, getFtpPassword());
        try {
            File tempFile = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask, ftpClient);
            ftpClient.put(newFileName, tempFile.getAbsolutePath());
            tempFile.delete();
        } finally {
            ftpClient.disconnect();
        }
    }

    private void ftpRename(String oldDir, String oldFileName, String newFileName) throws java.io.IOException{
        // Renames relative to the current directory after changing into it.
        FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
        ftpClient.connect(_ftpUserName, getFtpPassword());
        try {
            ftpClient.cd(getDirectoryName());
            if(ftpClient.rename(oldFileName, newFileName)){
            	_log.debug("Rename Operation Supported by the FTP Server");
            }
            else{
                // When the server's rename returns false the rename is done by hand: download,
                // upload under the new name, then delete the old remote path.
                _log.debug("Rename Operation Not Supported by the FTP Server");
                File tempFile = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask, ftpClient);
                ftpClient.put(newFileName, tempFile.getAbsolutePath());
                ftpClient.delete(getFtpPath(oldDir, oldFileName,ftpClient.isRemoteSystemUnix()));
                tempFile.delete();
            }
        } finally {
            ftpClient.disconnect();
        }
    }

    private void ftpLocalArchive(String remoteDir, String FileName, String destDir) throws java.io.IOException{
           // Downloads the mask's file, moves that local copy into destDir on local disk, then
           // deletes the remote file named FileName, all over one connection.
           FtpClient ftpClient = new FtpClient(_ftpHostName, _ftpHostPortNumber);
           ftpClient.connect(_ftpUserName, getFtpPassword());
           try {
               File tempFile = ftpRemoteFileToLocalDirectory(remoteDir, _fileMask, ftpClient);
               // moveFileToDirectory already deletes the copy, so the delete after the remote
               // removal usually finds nothing.
               moveFileToDirectory(tempFile, destDir);
               ftpClient.delete(getFtpPath(remoteDir, FileName,ftpClient.isRemoteSystemUnix()));
               tempFile.delete();
           } finally {
               ftpClient.disconnect();
           }
	}
    
    public void onAcquire()
    {
        // Errors are only logged, so a resource that cannot reopen its file shows up later when a
        // read or append uses a missing handle.
        try
        {
            if (_bufFile != null) {
                _raFile = new RandomAccessFile(_bufFile, "r");
                _raFile.seek(_restartPoint);
                // The reader and the stream wrap the same descriptor, so after the seek either
                // readLine or readRecord continues from _restartPoint, but only one kind of read
                // should follow.
                _bufReader = new BufferedReader(new FileReader(_raFile.getFD()));
                _fileIS = new FileInputStream(_raFile.getFD());
            }
            
            // Reopen the append stream if appending was in progress
            if (_appendInitialized) {
                // Opens in append mode, so nothing already written is lost.
                _fileOS = new FileOutputStream(_absoluteFileName, true);
            }
        }
        catch (Exception e)
        {
            _log.error("Unexpected exception when initializing file resource", e);
        }
    }
    
    public void onRelease()
    {
        // Handles are closed and cleared, but _bufFile, _restartPoint and the session flags are
        // kept so onAcquire can resume.
        try
        {
            if (_raFile != null) {
                _raFile.close();
                _raFile = null;
            }
            if (_bufReader != null) {
                _bufReader.close();
                _bufReader = null;
            }
            if (_fileIS != null) {
                _fileIS.close();
                _fileIS = null;
            }
            if (_fileOS != null) {
                _fileOS.close();
                _fileOS = null;
            }
        }
        catch (Exception e)
        {
            // ignore
        }
    }
    
    public void reset()
    {
        // Ends any append, line and record session; the next call to each starts fresh at offset
        // 0.
        resetAppend();
        resetReadLine();
        resetReadRecord();
    }
            
    private void initReadLine() throws java.io.FileNotFoundException, IllegalArgumentException, java.io.IOException
    {
        String error=null;
        
        // A session continues only while directory and mask stay the same; a change of either
        // starts a new one from the beginning.
        if ((_restartDirectory == null) || !_restartDirectory.equals(getDirectoryName())) {
            resetReadLine();
            _restartDirectory = getDirectoryName();
            _readLineInitialized = false;
        }

        if ((_restartFile == null) || !_restartFile.equals(_fileMask)) {
            resetReadLine();
            _restartFile = _fileMask;
            _readLineInitialized = false;
        }

        if (_readLineInitialized) {
            return;
        }
        
        // Checked only when a session starts, not on each line.
        error = checkForReadParams();
        if (error != null)
        {
            throw new IllegalArgumentException(error);
        }

        // resetReadLine clears _bufFile, so a new session resolves the file again, downloading it
        // anew in FTP mode.
        if (_bufFile == null)
        {
            if (_ftpMode)
                _bufFile = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask);
            else
            {
                if (startsWithDirectoryPrefix(_fileMask))
                    _bufFile = new File(_fileMask);
                else
                    _bufFile = new File(getDirectoryName(), _fileMask);
             }
        }
        // The reader wraps the RandomAccessFile's descriptor so lineEndLength can read ahead
        // through _raFile's channel at a given offset.
        _raFile = new RandomAccessFile(_bufFile, "r");
        _bufReader = new BufferedReader(new FileReader(_raFile.getFD()));

        _restartPoint = 0;

        _readLineInitialized = true;
    }
    
    private void initReadRecord() throws java.io.FileNotFoundException, IllegalArgumentException, java.io.IOException
    {
        String error=null;
        
        // Same session rules as initReadLine, sharing the same directory and mask record.
        if ((_restartDirectory == null) || !_restartDirectory.equals(getDirectoryName())) {
            resetReadRecord();
            _restartDirectory = getDirectoryName();
            _readRecordInitialized = false;
        }

        if ((_restartFile == null) || !_restartFile.equals(_fileMask)) {
            resetReadRecord();
            _restartFile = _fileMask;
            _readRecordInitialized = false;
        }

        if (_readRecordInitialized) {
            return;
        }
        
        error = checkForReadParams();
        if (error != null)
        {
            throw new IllegalArgumentException(error);
        }

        // resetReadRecord keeps _bufFile, so after a record reset the same file is reopened
        // instead of resolved or downloaded again.
        if (_bufFile == null)
        {
            if (_ftpMode)
                _bufFile = ftpRemoteFileToLocalDirectory(getDirectoryName(),_fileMask);
            else
            {
                if (startsWithDirectoryPrefix(_fileMask))
                    _bufFile = new File(_fileMask);
                else
                    _bufFile = new File(getDirectoryName(), _fileMask);
             }
        }
        // The stream shares _raFile's descriptor, which is why onAcquire can seek _raFile and have
        // the stream continue from there.
        _raFile = new RandomAccessFile(_bufFile, "r");
        _fileIS = new FileInputStream(_raFile.getFD());

        _restartPoint = 0;

        _readRecordInitialized = true;
    }	
	
    public String readLine() throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException
    {
        // Returns the next line without its terminator, or null at end of file, after which the
        // post-read action runs and the session ends.
        String line=null;
        
        initReadLine();
        try
        {
            line = _bufReader.readLine();
        }
        catch (Exception e)
        {
            // On a read error the file goes to the error directory and the session is reset; if
            // that fails, its error is thrown instead of the read error.
            try
            {
                _bufReader.close();
                handleErrors(_bufFile);
                resetReadLine();
            }
            catch (Exception e2)
            {
                throw new IOException(e2.toString());
            }
            throw new IOException(e.toString());
        }
        // End of file closes the reader first so the post-read delete or archive is not held up.
        if (line == null)
        {
            try
            {
                _bufReader.close();
                handlePostRead(_bufFile);
                resetReadLine();
            }
            catch (Exception e)
            {
                throw new IOException(e.toString());
            }
        }
        else
        {
            // Counts the line's bytes plus the line end found in the file: "abc" adds 5 where
            // the line ends with "\r\n".
            _restartPoint += line.getBytes().length;
            _restartPoint += lineEndLength(_restartPoint);
        }
        
        return line;
    }
    
    /**
     * Byte length of the line end at offset in _bufFile: 2 for "\r\n", 1 for "\r" or "\n", 0 at
     * the end of the file. The read leaves the position shared with _bufReader unchanged.
     */
    private int lineEndLength(long offset) throws IOException
    {
        // The buffer starts as zeros, so bytes past the end of the file count as no line end; a
        // lone "\r" as the last byte gives 1.
        ByteBuffer end = ByteBuffer.allocate(2);
        _raFile.getChannel().read(end, offset);
        if (end.get(0) == '\r')
            return (end.get(1) == '\n') ? 2 : 1;
        return (end.get(0) == '\n') ? 1 : 0;
    }

    public RawData readLineRawData() throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException
    {
        // Advances the same session and offset as readLine.
        String line = readLine();
        if (line == null)
        {
            return null;
        }
        
        // Adds the platform separator, not the terminator that was in the file, and encodes with
        // the default charset.
        return new RawDataImpl((line + LINE_SEPARATOR).getBytes());
    }
        
    public String readLineDelimiter(String delimiter, boolean readContentWithDelimiter) throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException
    {
        String line=null;
        StringBuffer _buff=null;
        int k = 0;    // Integer representation of a character or end of file/stream (-1)
        int dlPos = 0;
        int j = 0;
        char[] dlchararray = null;
        int dlLen = 0;
        
		
        if (_log.isDebugEnabled())
        {
            _log.debug("Inside readLineDelimiter method : Begin");
            _log.debug("readContentWithDelimiter checkbox value is : " + readContentWithDelimiter);
        }
        initReadLine();
        
        try
        {
            // With a non-empty delimiter the text is read character by character up to it;
            // otherwise the default line break path below is used.
            if ((delimiter != null) && (delimiter.length() > 0))
			{
                if (_log.isDebugEnabled())
                {
                    _log.debug("Delimiter string is : " + delimiter);
                 }
				  
                dlchararray = delimiter.toCharArray();
                dlLen = dlchararray.length;
                _buff = new StringBuffer();
                while(true)
			    {
                    k = _bufReader.read();
                    // dlPos counts delimiter characters matched so far; a mismatch restarts the
                    // count, counting the current character if it equals the first delimiter
                    // character.
                    if (k == dlchararray[dlPos])
                    {
                        dlPos ++;
                        if (dlPos == dlLen)
                            break;
                    }
                    else
                    {
                        dlPos = 0;
                        if (k == dlchararray[dlPos])
                            dlPos ++;
                    }
                    
                    // Delimiter characters are buffered too except the last, because the loop
                    // breaks before appending it: with delimiter "||", input "ab||" buffers "ab|"
                    // with j = 3.
                    _buff.append((char) k);
                    j ++;
                    // End of input with no match in progress gives null, so text after the last
                    // delimiter is not returned and the session ends as at end of file.
                    if (k == -1 && dlPos == 0)
                    {
                        _buff = null;
                        break;
                    }
                }

                if (_buff != null)
                {
                    if (_log.isDebugEnabled())
                    {
                        _log.debug("After reading a line upto the delimiter, stringbuffer value is : " + _buff.toString());
                    }

                    // Drops the dlLen - 1 delimiter characters that were buffered: "ab|" with j =
                    // 3 and "||" returns the first 2 characters, "ab".
                    line = _buff.substring(0,j - (dlLen - 1));
                }
            }
            else 
            {

                if (_log.isDebugEnabled())
                {
						_log.debug("Default delimiter CR/LF ");
                }
				line = _bufReader.readLine();
            }
           
            // The flag puts back the delimiter, or the platform separator when the default line
            // break was used.
            if (readContentWithDelimiter && line != null)
            {
                if (_log.isDebugEnabled())
                {
                    _log.debug("Read file content including the string delimiter");
                }
                if (delimiter != null && delimiter.length() > 0)
                {
                        line = line + delimiter;
                }
                else 
                {
                    line = line + LINE_SEPARATOR;

                }

            }
        }
        catch (Exception e)
        {
            try
            {
                _bufReader.close();
                handleErrors(_bufFile);
                resetReadLine();
            }
            catch (Exception e2)
            {
                throw new IOException(e2.toString());
            }
            throw new IOException(e.toString());
        }
        // Null here means end of file, so the post-read action runs and the session resets as in
        // readLine.
        if (line == null)
        {
            try
            {
                _bufReader.close();
                handlePostRead(_bufFile);
                resetReadLine();
            }
            catch (Exception e)
            {
                throw new IOException(e.toString());
            }
        }
        else {
            if (readContentWithDelimiter) 
            {
                // The line already contains its delimiter here, or the platform separator in
                // place of the line end found in the file.
                _restartPoint += line.getBytes().length;
                // Swaps the platform separator counted above for the line end in the file: with
                // separator "\n" and file text "abc\r\n", "abc\n" adds 4, lineEndLength at offset
                // 3 gives 2, minus 1, so 5 in all.
                if (delimiter == null || delimiter.length() == 0)
                    _restartPoint += lineEndLength(_restartPoint - LINE_SEPARATOR_LEN) - LINE_SEPARATOR_LEN;
            } else {
                if (delimiter != null && delimiter.length() > 0)
                    {
                        // Delimited reads add the text plus its delimiter: "ab" with "||" adds 4.
                        _restartPoint += (line + delimiter).getBytes().length; 
                    }
                else {
                        _restartPoint += line.getBytes().length;
                        _restartPoint += lineEndLength(_restartPoint);
                }
            }
        }
        
        return line;
    }
    
    public String readRecord(int recordSize) throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException
    {
        RawData record;
        
        // Decodes the record bytes through RawData; null marks end of file, and the session has
        // already ended then.
        record = readRecordRawData(recordSize);
        if (record == null)
        {
            return null;
        }
        else
        {    
            return record.stringValue();
        }          
    }
    
    private void resetReadRecord()
    {
        // Unlike resetReadLine this keeps _bufFile, so the next record session reopens the same
        // file.
        _restartPoint = 0;
        _readRecordInitialized = false;
        
        try 
        {
            if (_raFile != null) {
                _raFile.close();
                _raFile = null;
            }
            if (_fileIS != null) {
                _fileIS.close();
                _fileIS = null;
            }
        }
        catch (Exception e)
        {
            // Ignore errors on close
        }
    }
    
    private void resetReadLine()
    {
        // Callers on the read paths close _bufReader themselves before calling this.
        _restartPoint = 0;
        _readLineInitialized = false;
        
        try 
        {
            if (_raFile != null) {
                _raFile.close();
                _raFile = null;
            }
            // Clearing _bufFile makes the next line session resolve the file again.
            _bufFile = null;
        }
        catch (Exception e)
        {
            // Ignore errors on close
        }
    }
    
    private void resetAppend()
    {
        // Also closes _raFile, which is shared with the read sessions.
        _appendInitialized = false;
        try 
        {
            if (_raFile != null) {
                _raFile.close();
                _raFile = null;
            }
            if (_fileOS != null) {
                _fileOS.close();
                _fileOS = null;
            }
        }
        catch (Exception e)
        {
            // Ignore errors on close
        }
    }
    
    public RawData readRecordRawData(int recordSize) throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException
    {
        // A recordSize of 0 reads nothing, which is treated as end of file below.
        byte[] line = new byte[recordSize];
        ByteBuffer inputBuffer;
        FileChannel fileChannel;
        int bytesRead = 0;
        
        initReadRecord();

        // The channel shares the stream's descriptor with _raFile, so each record continues where
        // the last one ended. Closing this channel also closes _fileIS.
        fileChannel = _fileIS.getChannel();
        inputBuffer = ByteBuffer.wrap(line);
        try
        {
            bytesRead = fileChannel.read(inputBuffer);
        }  
        catch (Exception e)
        {
            try
            {
                fileChannel.close();
                handleErrors(_bufFile);
                resetReadRecord();
            }
            catch (Exception e2)
            {
                throw new IOException(e2.toString());
            }
            throw new IOException(e.toString());
        }

        // Zero or -1 bytes ends the session: the post-read action runs and null is returned.
        if (bytesRead <= 0)
        {
            try
            {
                fileChannel.close();
                handlePostRead(_bufFile);
                resetReadRecord();
                return null;
            }
            catch (Exception e)
            { 
                throw new IOException(e.toString());
            }
        }

        // Counts only bytes actually read, so a short last record still leaves the offset at end
        // of file.
        _restartPoint += bytesRead;
        
        // A short last record is returned trimmed: recordSize 10 with 4 bytes left gives a 4-byte
        // record.
        if (bytesRead < recordSize)
        {
            ByteBuffer  partialBuffer = ByteBuffer.wrap(line, 0, bytesRead);
            byte[] partialLine = new byte[bytesRead];
            partialBuffer.get(partialLine, 0, bytesRead);
            return new RawDataImpl(partialLine);
        }
        else
        {
            return new RawDataImpl(line);
        }
    }

    public String read() throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException
    {
        return read(null);
    }
    
    public String read(String encoding) throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException
    {
        File file=null;
        String error=null;
        String content=null;
        
        error = checkForReadParams();
        if (error != null)
        {
	    throw new IllegalArgumentException(error);
	}
        if (_ftpMode)
            file = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask);
        else
        {
            if (startsWithDirectoryPrefix(_fileMask))
                file = new File(_fileMask);
            else
                file = new File(getDirectoryName(), _fileMask);
        }

        // The whole file goes into one array whose size is an int, so files of Integer.MAX_VALUE
        // bytes or more are refused before allocation.
        if (file.length() >= Integer.MAX_VALUE) 
            throw new IOException("File is too large to read");

        byte[] byteArray = new byte[(int) file.length()];

        // Opened outside the try, so a missing file throws FileNotFoundException without the
        // error-directory move.
        FileChannel fileChannel = new FileInputStream(file).getChannel();
        ByteBuffer inputBuffer = ByteBuffer.wrap(byteArray);

        try
        {
            fileChannel.read(inputBuffer);
        }
        catch (Exception e)
        {
            fileChannel.close();
            try
            {
                handleErrors(file);
            }
            catch (Exception e2)
            {
                CoreControlsLogger.logEgException(e2);
            }
            throw new IOException(e.toString());
        }
        fileChannel.close();
        // Decoding happens after the post-read action, so an unknown encoding name fails after the
        // file has already been deleted or archived.
        handlePostRead(file);

        // Without an encoding the platform default charset decodes the bytes.
        if (encoding != null)
            content = new String(byteArray, encoding);
        else
            content = new String(byteArray);

        return content;
    }

    public RawData readRawData() throws java.io.FileNotFoundException,
        IllegalArgumentException, java.io.IOException, java.lang.SecurityException 
    {
        RawData content = null;
        File file=null;
        String error=null;

        error = checkForReadParams();
        if (error != null)
        {
	    throw new IllegalArgumentException(error);
	}

        if (_ftpMode)
        {
            file = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask);
        }
        else
        {
            if (startsWithDirectoryPrefix(_fileMask))
            {
                file = new File(_fileMask);
            }
            else
            {
                file = new File(getDirectoryName(), _fileMask);
            }
        }
        // Same resolution and error handling as readXML, with the raw bytes kept instead of
        // parsed.
        FileInputStream fileIS = new FileInputStream(file);
        try
        {
            // The stream is read inside RawDataImpl before being closed below.
            content = new RawDataImpl(fileIS);
        }
        catch (Exception e)
        {
            fileIS.close();
            try
            {
                handleErrors(file);
            }
            catch (Exception e2)
            {
                CoreControlsLogger.logEgException(e2);
            }
            throw new IOException(e.toString());
        }

        fileIS.close();
        handlePostRead(file);

        return content;
    }
 
    /**
     * Gets the highest file index assuming that the file name structure is of <prefix><suffix><index>.<extension>
     * Will return the 0 if no files matching the prefix and suffix are found.
     */
    private int getHighestFileIndex(String dir, String fileMask) throws IOException {
        Iterator names;
        String fileName;
        int strIndex;
        int extnIndex;
        int highestIndex = 0;
        
        // Names come from a substring filter on fileMask, in FTP mode from the server, then must
        // start with fileMask plus the suffix name.
        names = getFileNames(dir, fileMask);
        
        while (names.hasNext()) {
            fileName = (String) names.next();

            // E.g. prefix "a", suffix "_": "a_7.xml" passes and "ab_3.xml" is skipped.
            if (!fileName.startsWith(fileMask + _suffixName))
                continue;

            // The index is the text between the last suffix occurrence and the last "." or the end
            // of the name: "a_7.xml" gives 7, while "a_x.xml" fails to parse and is skipped.
            strIndex = fileName.lastIndexOf(_suffixName);
            if (strIndex != -1) {
                extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
                if (extnIndex != -1) {
                    try {
                        int index = Integer.parseInt(fileName.substring(strIndex + _suffixName.length(), extnIndex));
                        if (index > highestIndex)
                            highestIndex = index;
                    }
                    catch (NumberFormatException nfe) {
                        // Not of the right format, skip
                        continue;
                    }
                }
                else {
                    try {
                        int index = Integer.parseInt(fileName.substring(strIndex + _suffixName.length()));
                        if (index > highestIndex)
                            highestIndex = index;
                    }
                    catch (NumberFormatException nfe) {
                        // Not of the right format, skip since suffixName is not right
                    }
                }
            }
            else {
                // Not of the right format, skip file
            }
        }

        return highestIndex;
    }
    
    /** Generate timestamp value */
    private String getTime() {
        // Local time down to milliseconds in a form that sorts by time, used as the suffix or
        // prefix of alternative names.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
        return df.format(new Date());
    }
    
    /**
     * Get the file name to write to, based on the parameters set.
     * If no parameters are set, then the file name will be the same as
     * the file mask
     */
    private String generateFileName(String dir, String fileMask) throws java.io.IOException {
        String extnPart=null;
        
        // A name is generated on every call with a suffix type, even when the plain name is still
        // free.
        if (_suffixType!=null)
        {
            // Get extension
	    extnPart = getExtnPart(fileMask);
        
            // With "index" the number follows the highest one found under dir: "a.xml" with
            // "a_1.xml" and "a_4.xml" present gives "a_5.xml"; with none present it gives
            // "a_1.xml".
            if (_suffixType.equals("index"))
            {
                // Find current highest index
                int nextIndex = getHighestFileIndex(
                    dir, getNamePart(fileMask)) + 1;
        
                if (extnPart != null)
                    return getNamePart(fileMask) + _suffixName + nextIndex + '.' + extnPart;
                else
                    return getNamePart(fileMask) + _suffixName + nextIndex;
            }
            else if (_suffixType.equals("timestamp"))
            {
                if (extnPart != null)
                    return getNamePart(fileMask) + _suffixName + getTime() + '.' + extnPart;
                else
                    return getNamePart(fileMask) + _suffixName + getTime();
            }
        }
        
        return fileMask;
    }

    /**
     * Get the file name to write to, based on the parameters set.
     * If no suffix type is set, the file name is the file mask; with
     * rename-old the existing file is first moved to the archive directory.
     */
    private String generateFileNameForWrite() throws java.io.IOException {
        // A suffix type takes precedence: the write gets a new suffixed name and rename-old is not
        // applied.
        if (_suffixType!=null)
        {
            if (_ftpMode) 
            {
                return generateFileName(getDirectoryName(), _fileMask);
            }

            return generateFileName(getDirectoryName(), _fileMask);
        }
        else if (_createMode != null &&
                 _createMode.equals("rename-old") && getArchiveDirectoryName() != null)
        {
            // need to move file to archive directory

            if (_ftpMode) {
                // A failed remote move is only logged and the write goes on under the plain mask.
                try 
                {
                    moveFileOnRemoteDirectory(getDirectoryName(), _fileMask, 
                        getArchiveDirectoryName());
                } catch (Exception e) {
                    _log.error("Unexpected exception when moving file on remote directory", e);
                }
            } else {
                // The archive path nests the current directory's path: archive "arc", directory
                // "/data/in" and mask "a.xml" give "arc/data/in/a.xml".
                File archiveDir = new File(getArchiveDirectoryName(), 
                    new File(getDirectoryName(), _fileMask).getParent()); 
                archiveDir.mkdirs();
                File archiveFile = new File(archiveDir, _fileMask);
                File currentFile = new File(getDirectoryName(), _fileMask);
                // A missing current file needs no move; only a failed rename of an existing one
                // throws.
                if (currentFile.exists() && !currentFile.renameTo(archiveFile))
                    throw new IOException("Could not move the file to the archive directory");
            }
        }
        
        // Without a suffix type the plain mask is written, replacing any file still there.
        return _fileMask;
    }


    public  FileControlPropertiesDocument getProperties()
    {
       // Describes the current settings under the current mask.
       return getFileProperties( getFileMask());
    }
    private FileControlPropertiesDocument getFileProperties(String fileName)
    {
        // Collects directory, mask, FTP settings and naming options into one properties document.
        FileControlPropertiesDocument fpd = FileControlPropertiesDocument.Factory.newInstance();
        FileControlPropertiesDocument.FileControlProperties fileProps = fpd.addNewFileControlProperties();
        fileProps.setDirectoryName(getDirectoryName());
        fileProps.setFileMask(fileName);

        fileProps.setFtpHostName( getFtpHostName());
        fileProps.setFtpUserName( getFtpUserName());
        // The stored value is copied as is: an alias name goes to the alias field, a plain
        // password to the password field.
        if(_isFtpPasswordAlias) {
            fileProps.setFtpPasswordAlias( _ftpPassword );
        }
        else {
            fileProps.setFtpPassword( _ftpPassword );
        }
        fileProps.setFtpLocalDirectory( getFtpLocalDirectory());

        fileProps.setSuffixType(_suffixType);
        fileProps.setSuffixName(_suffixName);
        fileProps.setCreateMode(_createMode);

        return fpd;
    }

    public FileControlPropertiesDocument write(XmlObject content)
        throws java.io.IOException, IllegalArgumentException,
            java.lang.SecurityException
    {
        return write(content, null);
    }

    public FileControlPropertiesDocument write(XmlObject content, String encoding)
        throws java.io.IOException, IllegalArgumentException,
        java.lang.SecurityException
    {
        File file=null;
        String error=null;
        InputStream xis = null;

        // Null content is refused before any file is resolved or created.
        if (content == null)
        {
            throw new IllegalArgumentException();
        }
	error = checkForWriteParams();
	if (error != null)
        {
	    throw new IllegalArgumentException(error);
	}

        // FTP writes are staged under the local FTP directory and uploaded after the stream is
        // closed.
        if (_ftpMode)
        {
            file = new File(_ftpLocalDir, generateFileNameForWrite());
        }
        else
        {
            // An absolute mask is written as is and skips generateFileNameForWrite, so neither
            // suffixes nor rename-old apply to it.
            if (startsWithDirectoryPrefix(_fileMask))
            {
                file = new File(_fileMask);
            }
	    else if (getDirectoryName() != null)
	    {
                file = new File(getDirectoryName(), generateFileNameForWrite());
	    }
	    else
	    {
		file = new File(generateFileNameForWrite());
	    }
        }
        // Remembered so later appends target the file written here, even when a suffixed name was
        // generated.
        _appendFileName = file.getName();
        _createMissingDirectories(file);
        // An existing read-only file is refused before opening the stream, which would otherwise
        // truncate it.
        if (file.exists()) 
        {
            if (!file.canWrite()) 
            {
                throw new SecurityException("Not allowed to write");
            }
        } 

        // Opening the stream creates or truncates the file.
        FileChannel fileChannel = new FileOutputStream(file).getChannel();
        ByteBuffer outputBuffer = null;

        try
        {
            if (encoding != null) {
                XmlOptions xmlOptions = new XmlOptions();
                xmlOptions.setCharacterEncoding(encoding);                
                xis = content.newInputStream(xmlOptions);
            }
	    else {
                xis = content.newInputStream();
            }

            // Content is streamed in 4 KB chunks, so large documents are not held in memory twice.
            byte[] buf = new byte[4096];
            int read = xis.read(buf, 0, buf.length);
            while (read > 0) {
                outputBuffer = ByteBuffer.wrap(buf, 0, read);
                fileChannel.write(outputBuffer);

                read = xis.read(buf, 0, buf.length);
            }
        }
        catch (Exception e)
        {
            // On failure the partial file is moved to the error directory; if that move throws,
            // its error replaces the original.
            fileChannel.close();
            handleErrors(file);
            throw new IOException(e.toString());
        } finally {
		if (xis != null) {
		    xis.close();
		}	
	}

        // Forces the content, not the metadata, to disk before close and upload.
        fileChannel.force(false);
        fileChannel.close();

        // The staged file is uploaded to the current remote directory under its local name, then
        // deleted locally.
        if (_ftpMode)
        {
            ftpLocalFileToRemoteDirectory(getDirectoryName(), file);
            file.delete();
        }
        
  	    // The document names the file actually written, which can differ from the mask when a
  	    // suffix was added.
  	    return getFileProperties(file.getName());
    }

    public FileControlPropertiesDocument write(String content) throws IllegalArgumentException, IOException,
            SecurityException {
        return write(content, null);
    }

    public FileControlPropertiesDocument write(String content, String encoding)
        throws java.io.IOException, IllegalArgumentException,
        java.lang.SecurityException
    {
        String error;
        File file=null;
        
        // Same name resolution, checks and FTP upload as the XML write; the whole string is
        // encoded first and written in one call.
        if (content == null)
        {
            throw new IllegalArgumentException();
        }
        error = checkForWriteParams();
        if (error != null)
        {
	    throw new IllegalArgumentException(error);
	}


        if (_ftpMode)
        {
            file = new File(_ftpLocalDir, generateFileNameForWrite());
        }
        else 
        {
            if  (startsWithDirectoryPrefix(_fileMask))
            {
                file = new File(_fileMask);
            }
            else if (getDirectoryName() != null)
            {
                file = new File(getDirectoryName(), generateFileNameForWrite());
            }
            else
            {
                file = new File(generateFileNameForWrite());
            }
        } 

        _appendFileName = file.getName();
        _createMissingDirectories(file);
        if (file.exists()) 
        {
            if (!file.canWrite()) 
            {
                throw new SecurityException("Not allowed to write");
            }
        } 

        FileChannel fileChannel = new FileOutputStream(file).getChannel();
        ByteBuffer outputBuffer = null;

        // Without an encoding the platform default charset is used.
        if (encoding != null) {
            outputBuffer = ByteBuffer.wrap(content.getBytes(encoding));                
        }
        else {
            outputBuffer = ByteBuffer.wrap(content.getBytes());
        }
        
        try
        {
            fileChannel.write(outputBuffer);
        }
        catch (Exception e)
        {
            fileChannel.close();
            handleErrors(file);
            throw new IOException(e.toString());
        }

        fileChannel.force(false);
        fileChannel.close();

        if (_ftpMode)
        {
            ftpLocalFileToRemoteDirectory(getDirectoryName(), file);
            file.delete();
        }
        return getFileProperties(file.getName());
    }

    public FileControlPropertiesDocument write(RawData content) throws IOException, IllegalArgumentException,
           SecurityException {
        String error;
        File file=null;
        
        // Same flow as the XML write, streaming RawData in 4 KB chunks.
        if (content == null)
        {
            throw new IllegalArgumentException();
        }
        error = checkForWriteParams();
        if (error != null)
        {
	    throw new IllegalArgumentException(error);
	}

        if (_ftpMode)
        {
            file = new File(_ftpLocalDir, generateFileNameForWrite());
        }
        else 
        {
            if  (startsWithDirectoryPrefix(_fileMask))
            {
                file = new File(_fileMask);
            }
            else if (getDirectoryName() != null)
            {
                file = new File(getDirectoryName(), generateFileNameForWrite());
            }
            else
            {
                file = new File(generateFileNameForWrite());
            }
        } 

        _appendFileName = file.getName();
        _createMissingDirectories(file);
        if (file.exists()) 
        {
            if (!file.canWrite()) 
            {
                throw new SecurityException("Not allowed to write");
            }
        } 

        FileChannel fileChannel = new FileOutputStream(file).getChannel();
        ByteBuffer outputBuffer = null;
        InputStream xis=null;
        try
        {
            xis = content.newInputStream();

            byte[] buf = new byte[4096];
            int read = xis.read(buf, 0, buf.length);
            while (read > 0) {
                outputBuffer = ByteBuffer.wrap(buf, 0, read);
                fileChannel.write(outputBuffer);

                read = xis.read(buf, 0, buf.length);
            }
        }
        catch (Exception e)
        {
            fileChannel.close();
            handleErrors(file);
            throw new IOException(e.toString());
        } finally {
        	if (xis != null) {
        	    xis.close();
        	}	
        }

        fileChannel.force(false);
        fileChannel.close();

        if (_ftpMode)
        {
            ftpLocalFileToRemoteDirectory(getDirectoryName(), file);
            file.delete();
        }
        return getFileProperties(file.getName());
    }
 
    private void initAppend()
        throws java.io.FileNotFoundException, IllegalArgumentException, java.io.IOException
    {
        // An open append stream is reused only while directory and mask stay the same; a change
        // closes it and opens a new one.
        if ((_restartDirectory == null) || !_restartDirectory.equals(getDirectoryName())) {
            resetAppend();
            _restartDirectory = getDirectoryName();
            _appendInitialized = false;
        }

        if ((_restartFile == null) || !_restartFile.equals(_fileMask)) {
            resetAppend();
            _restartFile = _fileMask;
            _appendInitialized = false;
        }
        
        if (_appendInitialized) {
            return;
        }
        // The target is the name from the latest write, or the mask when nothing has been written
        // yet.
        String appendFile = getAppendFileName();
        
        // Relative names go under the current directory; an absolute mask is used as it is.
        if (!startsWithDirectoryPrefix(_fileMask) && getDirectoryName() != null)
       { 
            _absoluteFileName = getDirectoryName() + File.separator + appendFile;
        } else {
            _absoluteFileName = startsWithDirectoryPrefix(_fileMask) ? _fileMask : appendFile;
        }

        // Opened in append mode, so existing content is kept and each call adds to the end.
        _fileOS = new FileOutputStream(_absoluteFileName, true);
            
        _appendInitialized = true;
    }
    
    private String getAppendFileName() {
        // Null until the first write, then the last written name.
        return (_appendFileName == null) ? _fileMask : _appendFileName;
    }
 
    public File append(String content) 
        throws java.io.IOException, java.lang.SecurityException, IllegalArgumentException
    {
        return append(content, null);
    }

    public File append(String content, String encoding) 
        throws java.io.IOException, java.lang.SecurityException, IllegalArgumentException
    {
        // Null content is refused before anything is opened or downloaded.
        if (content == null)
            throw new IllegalArgumentException();

        String appendFile = getAppendFileName();
        // FTP appends download the remote file, append locally, upload it back under the same
        // remote name and delete the copy; locally the stream stays open between calls until reset
        // or onRelease.
        if (_ftpMode) {
            _absoluteFileName = ftpRemoteFileToLocalDirectory(getDirectoryName(), appendFile).getAbsolutePath();
            _fileOS = new FileOutputStream(_absoluteFileName, true);
        } else {
            initAppend();
        }

        // locks the file during write
        FileChannel fileChannel = _fileOS.getChannel();
        ByteBuffer outputBuffer = null;
        if (encoding != null) {
            outputBuffer = ByteBuffer.wrap(content.getBytes(encoding));                
        }
        else {
            outputBuffer = ByteBuffer.wrap(content.getBytes());
        }
        try
        {
            // An exclusive lock on the whole file is held just for the write; if the write throws,
            // closing the channel below releases it.
            FileLock fileLock = fileChannel.lock();
            fileChannel.write(outputBuffer);
            fileLock.release();
        }
        catch (Exception e)
        {
            // On failure the target file goes to the error directory and the session is closed, so
            // the next append reopens it.
            fileChannel.close();
            handleErrors(new File(_absoluteFileName));
            resetAppend();
            throw new IOException(e.toString());
        }

        fileChannel.force(false);

        // The channel is closed before upload so the full local content is sent.
        if (_ftpMode)
        {
            fileChannel.close();
            ftpLocalFileToRemoteDirectory(getDirectoryName(), appendFile, new File(_absoluteFileName));
            resetAppend();
            new File(_absoluteFileName).delete();
        }

        // Returns the local file; in FTP mode it has already been deleted by then.
        return new File(_absoluteFileName);
    }

    public File append(RawData content) 
        throws java.io.IOException, java.lang.SecurityException, IllegalArgumentException
    {
        if (content == null)
            throw new IllegalArgumentException();

        // Same flow as append(String), streamed in 4 KB chunks and without a file lock.
        String appendFile = getAppendFileName();
        if (_ftpMode) {
            _absoluteFileName = ftpRemoteFileToLocalDirectory(getDirectoryName(), appendFile).getAbsolutePath();
            _fileOS = new FileOutputStream(_absoluteFileName, true);
        } else {
            initAppend();
        }

        FileChannel fileChannel = _fileOS.getChannel();
        InputStream xis = null;

        // In FTP mode the stream was just opened on the downloaded copy, so chunks land at its
        // end.
        try
        {
            xis = content.newInputStream();

            byte[] buf = new byte[4096];
            int read = xis.read(buf, 0, buf.length);
            while (read > 0) {
                ByteBuffer outputBuffer = ByteBuffer.wrap(buf, 0, read);
                fileChannel.write(outputBuffer);

                read = xis.read(buf, 0, buf.length);
            }
        }
        catch (Exception e)
        {
            fileChannel.close();
            handleErrors(new File(_absoluteFileName));
            resetAppend();
            throw new IOException(e.toString());
        }
        finally {
            if (xis != null) {
		xis.close();
            }	
        }

        fileChannel.force(false);

        // The local copy is uploaded back under the remote name it was downloaded from, then
        // deleted.
        if (_ftpMode)
        {
            fileChannel.close();
            ftpLocalFileToRemoteDirectory(getDirectoryName(), appendFile, new File(_absoluteFileName));
            new File(_absoluteFileName).delete();
        }

        return new File(_absoluteFileName);
    }



    public void rename(String fileName)
         throws java.io.FileNotFoundException, java.io.IOException,
        java.lang.SecurityException, IllegalArgumentException
    {
        File file=null, renameFile=null;
        // In FTP mode the new name goes to ftpRename as given, without the trim and null check of
        // the local path.
        if(_ftpMode){
            ftpRename(getDirectoryName(), _fileMask, fileName);
        }
        else{
            if (fileName == null)
            {
                throw new IllegalArgumentException();
            }

            fileName = fileName.trim();

            if (startsWithDirectoryPrefix(_fileMask))
            {
                file = new File(_fileMask);
            }
            else
            {
                file = new File(getDirectoryName(), _fileMask);
            }
            if (!file.exists())
            {
                throw new FileNotFoundException("File does not exist");
            }
            if  (!file.canWrite())
            {
                throw new SecurityException("Not allowed to rename");
            }
            // A relative new name stays in the current directory; an absolute one moves the file
            // there.
            if (startsWithDirectoryPrefix(fileName))
            {
                renameFile = new File(fileName);
            }
            else
            {
                renameFile = new File(getDirectoryName(), fileName);
            }
            // A false return and any exception from renameTo both end as the same IOException.
            try
            {
                if (!file.renameTo(renameFile))
                {
                    throw new IOException("Could not rename the file");
                }
            }
            catch (Exception e)
            {
                throw new IOException("Could not rename the file");
            }
        }
    }
  
    public void delete()
         throws java.io.FileNotFoundException, java.io.IOException,
            java.lang.SecurityException
    {
        File file=null;
        // The server's result decides success; locally a missing file, a read-only file and a
        // failed delete each raise a different exception.
        if(_ftpMode){
        	if(!ftpDelete(getDirectoryName(), _fileMask)){
           		throw new IOException("Could not delete file on remote server");
        	}
        }
        else{
			if (startsWithDirectoryPrefix(_fileMask))
			{
				file = new File(_fileMask);
			}
			else
			{
				file = new File(getDirectoryName(), _fileMask);
			}
                        // Read-only files are refused before delete is tried.
                        if (!file.exists())
                        {
                            throw new FileNotFoundException("File does not exist");
                        }
                        if  (!file.canWrite())
                        {
                            throw new SecurityException("Not allowed to delete");
                        }
                       if(!file.delete()){
                           throw new IOException("Could not delete the file");
                        }
        }
	}
  
    public void copy(String fileName)
            throws java.io.FileNotFoundException, java.io.IOException,
            java.lang.SecurityException, IllegalArgumentException
    {
        File file=null, copyFile=null;
        // In FTP mode the copy is made on the server; locally localCopy does it.
        if(_ftpMode){
            ftpCopy(fileName);
        }
        else{
            localCopy(fileName);
        }
    }
    
    private void localCopy(String fileName)
            throws java.io.FileNotFoundException, java.io.IOException,
            java.lang.SecurityException, IllegalArgumentException
    {
        File file=null, copyFile=null;
        
        // The new name is trimmed, so surrounding spaces never reach the file system.
        if (fileName == null)
        {
            throw new IllegalArgumentException();
        }

        fileName = fileName.trim();

        // The source is the mask: absolute as is, under the local FTP directory in FTP mode, else
        // under the current directory.
        if (startsWithDirectoryPrefix(_fileMask))
        {
            file = new File(_fileMask);
        }
        else if (_ftpMode)
        {
            file = new File(_ftpLocalDir, _fileMask);
        }
        else
        {
            file = new File(getDirectoryName(), _fileMask);
        }
        if (!file.exists())
        {
            throw new FileNotFoundException("File does not exist");
        }

        // A relative target lands in the current directory; an existing target is overwritten.
        if (startsWithDirectoryPrefix(fileName))
        {
            copyFile = new File(fileName);
        }
        else
        {
            copyFile = new File(getDirectoryName(), fileName);
        }

        FileChannel fileReader = new FileInputStream(file).getChannel();
        // Both channels are opened before the try, so a missing target directory fails with the
        // source channel still open.
        FileChannel fileWriter = new FileOutputStream(copyFile).getChannel();

        // Copies from offset 0 over the source's size at the time of the call.
        try {
            fileReader.transferTo(0L, fileReader.size(), fileWriter);
        }
        catch (Exception e)
        {
            throw new IOException(e.toString());
        }
        finally {
            // Runs even when the transfer failed, forcing and closing both channels.
            fileWriter.force(false);

            fileWriter.close();
            fileReader.close();
        }
    }
    
  public static void main(String[] args){
	// Exercises the FTP path end to end from arguments: host, user, password, local directory,
	// remote directory, file name. The first exception ends the run and is printed.
	System.out.println("--Testing File Resource FTP Start--");
	String hostName = args[0];
	String user = args[1];
	String password = args[2];
	String localdir= args[3];
	String dir = args[4];
	String filename = args[5];
	String content;

        FileResource fr = new FileResource();
        // Set directly before host and user, so FTP mode turns on once both are set; the alias
        // flag stays false, so the value is used as a plain password.
        fr._ftpPassword = password;
	fr.setFtpHostName(hostName);
	fr.setFtpUserName(user);
	fr.setDirectoryName(dir);
	fr.setFtpLocalDirectory(localdir);
	fr.setFileMask(filename);
		
	try{
	  // test read
          content = fr.read();
          System.out.println("Remote File Contents = " + content);

	  // test write
	  fr.write("This is a test for ftp write");
          content = fr.read();
          System.out.println("Remote File Contents after write= " + content);

	  //test append
	  fr.append("[this is appeneded content]");
          content = fr.read();
          System.out.println("Remote File Contents after append= " + content);

	  //test rename
	  fr.rename("READ.test");
	  System.out.println("Remote File renamed");
	  // After the rename the mask follows the new name so the copies below read it.
	  fr.setFileMask("READ.test");
	  //test copy
	  
	  fr.copy(filename);
	  fr.copy("POSTREAD1.test");
	  fr.copy("POSTREAD2.test");
	  fr.copy("WRITE1.test");
	  fr.copy("WRITE2.test");
	  System.out.println("Remote File copied");
	  
	  //test delete
          fr.delete();
          System.out.println("Remote File deleted");
	  
	  //test getFiles
	  fr.setFileMask("*.*");
          // Lists every name with an extension, and by the "*" rule names without one, across
          // subdirectories, sorted by modification time.
          fr.setScanSubdirs(true);
          fr.setSortType("modified-time");
          FileControlFileListDocument.FileControlFileList files = 
        		  fr.getFiles().getFileControlFileList();

          FileControlFileInfo[] fcp = files.getFileListArray();
          
          for (int i = 0; i< fcp.length; i++)
          {
        	  System.out.println("file name =" +fcp[i].getFileMask());
          }
          //test postRead
          //set POST_READ as delete
          fr.setFileMask("POSTREAD1.test");
	  // The file is deleted locally and on the server once its content has been read.
	  fr.setPostRead("delete");
	  content = fr.read();
          System.out.println("POSTREAD1 File Contents = " + content);
	  //set POST_READ as archive
          fr.setFileMask("POSTREAD2.test");
	  fr.setPostRead("archive");
	  // An archive directory must be set before reading with the archive action, or
	  // checkForReadParams refuses the read.
	  fr.setArchiveDirectoryName("temp");
	  fr.setSuffixType("index");
	  content = fr.read();
          System.out.println("POSTREAD2 File Contents = " + content);

          //create mode = over write
	  fr.setFileMask("WRITE1.test");
	  fr.setCreateMode("over-write");
	  fr.write("This is a test for ftp write");
	  //create mode = rename-old
	  fr.setFileMask("WRITE2.test");
	  // The suffix type is cleared because any suffix type would take precedence over rename-old.
	  fr.setSuffixType(null);
	  fr.setCreateMode("rename-old");
	  fr.write("This is a test for ftp write");

	} catch (Exception e) {
            System.out.println("Exception in reading "+e);
        }
    System.out.println("--Testing File Resource FTP End--");
 }

  /** 
   * Check for parent directories exists in the path. If none exists, create directories.
   */
  private void _createMissingDirectories(File file)
  {
    // Does nothing in FTP mode; locally it creates any missing parents before the stream is
    // opened.
    if (!_ftpMode)
    {
        File tempFile = file.getParentFile();             
        if ( tempFile != null && !tempFile.exists() )
        {
            tempFile.mkdirs();
        }
    }
  }

  /**
   * The file modified time comparator class for sorting the File objects based on
   * the modified times.
   */
  public class FileModifiedTimeComparator implements Comparator {

    /**
     * Returns < 0 if file1's modified time is < file2 modified time.
     * Returns > 0 if file1's modified time is > file2 modified time.
     * 0, otherwise.
     */
    public int compare(Object file1, Object file2)
    {
      // An inner, non-static class so it can read _ftpMode; entries are cast by the mode at
      // compare time, so a list must be sorted under the mode it was built in. Oldest first, equal
      // times give 0, and Collections.sort is stable, so ties keep their listing order.
      if (_ftpMode)
      {
        if (((FtpFile)file1).lastModified() < ((FtpFile)file2).lastModified())
            return -1;
        else if (((FtpFile)file1).lastModified() > ((FtpFile)file2).lastModified())
            return 1;
      }
      else
      {
        if (((File)file1).lastModified() < ((File)file2).lastModified())
            return -1;
        else if (((File)file1).lastModified() > ((File)file2).lastModified())
            return 1;
      }
 
      return 0;
     }

    /**
     * Returns true if the given object is a FileModifiedTimeComparator instance.
     */
    public boolean equals(Object comp) {
      // Any two instances count as equal, whichever resource created them.
      return (comp instanceof FileModifiedTimeComparator);
    }
  }
}
