package com.bea.wli.sb.transports.ftp.resource;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.ftp.FtpPostReadActionEnum;
import com.bea.wli.sb.transports.ftp.connector.FTPTransportException;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.util.Guid;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * FTPResource object to help read and write files in an FTP/Local directory.
 */
public class FTPResource {

	static final long serialVersionUID=1L;

	static final String UNIX_PATH_PREFIX 		 = "/";
	static final String UNIX_PATH_SEPARATOR 	 = "/";
	static final String WINDOWS_PATH_SEPARATOR	 = "\\";
	static final String UNC_PATH_PREFIX			 = "\\";
	static final String WINDOWS_DRIVE_SPEC		 = ":";
	static final char FILE_EXTN_CHAR		     = '.';
	static final char WILD_CARD_QUESTION_MARK_CHAR = '?';
	static final String WILD_CARD_QUESTION_MARK  = "?";
	static final String WILD_CARD_ASTERISK 		 = "*";
	static final String[] WILD_CARD_ARRAY  		 = {WILD_CARD_QUESTION_MARK, WILD_CARD_ASTERISK};
	static final String DEFAULT_SUFFIX			 = "_";
	static final String LINE_SEPARATOR 			 = System.getProperty("line.separator");
	/**
	 * This is 1 for "\n" and 2 for "\r\n".
	 */
	static final int LINE_SEPARATOR_LEN 		 = LINE_SEPARATOR.length();

	private String _currentDir			  		= null;
	private String _fileMask			  		= null;
	private String _errorDir				    = null;
	private String _archiveDir			  		= null;
	private String _suffixName			  		= DEFAULT_SUFFIX;
	private FTPConstants.SUFFIX_TYPE _suffixType  		= null;
	private FTPConstants.CREATE_MODE _createMode  		= null;
	private FtpPostReadActionEnum.Enum _postRead           = null;
	private ArrayList  _fileNamePartsToMatch    = null;
	private ArrayList  _fileExtnPartsToMatch    = null;
	private String	 _completeFilePart 	        = null;
	private String	 _completeExtnPart          = null;
	private boolean  _fileNameStartsWithMatchingPart   = false;
	private boolean  _fileExtnStartsWithMatchingPart   = false;
	private boolean  _scanSubdirs		        = false;
	private boolean  _sortType					= false;
	private boolean  _ftpMode			        = false;
	private String   _ftpHostName			    = null;
	private String   _ftpUserName			    = null;
	private String   _ftpPassword				= null;
	private int	 	 _ftpPort;
	/**
	 * Local folder for downloaded copies; it defaults to the JVM working directory.
	 */
	private String   _ftpLocalDir			= System.getProperty("user.dir");
	
	private boolean  _readLineInitialized       = false;
	private boolean  _appendInitialized         = false;
	private File	 _bufFile				    = null;
	/**
	 * Byte offset reached in the file being read; onAcquire seeks to it.
	 */
	private long	 _restartPoint				= 0;
	private String	 _restartDirectory			= null;
	private String 	 _restartFile				= null;
	private boolean  _isFtpPasswordAlias      =false;
	private String   _absoluteFileName          = null;
	private String   _appendFileName               = null;

	/**
	 * _bufReader is the specific reader used to read files. _raFile is the raw reader.
	 */
	private transient RandomAccessFile 	_raFile;
	private transient BufferedReader   	_bufReader;
	private transient FileInputStream  	_fileIS;
	private transient FileOutputStream 	_fileOS;
	
	private transient FtpClient         ftpClient;

	private static final DebugLogger _debug = ALSBDebug.getTransportDebugLogger();
	/**
	 * Opens a new connection with the same host, port and credentials. No other settings are
	 * carried over.
	 */
	public FTPResource(FTPResource origResource) throws FTPTransportException {
		this(origResource._ftpHostName,origResource._ftpPort, origResource._ftpUserName, origResource._ftpPassword);
	}
	
	
	/**
	 * The client is created and connect is attempted whatever setFtpMode decides. An unknown host
	 * and other connection failures are both wrapped in FTPTransportException.
	 */
	public FTPResource(String Hostname, int Port, String Username,String Password)throws FTPTransportException {
		_ftpHostName = Hostname;
		_ftpPort = Port;
		_ftpUserName = Username;
		_ftpPassword = Password;
		try{
		    ftpClient = new FtpClient(_ftpHostName,_ftpPort);
		    setFtpMode();

		    ftpClient.connect(_ftpUserName,getFtpPassword());
		    if(XTransportProvider.isDebugEnabled()) {
			XTransportProvider.debug("Ftp Client created and connected successfully for '"+_ftpHostName+":"+_ftpPort+" for user:"+_ftpUserName);
		    }
		}catch(UnknownHostException e){
			throw new FTPTransportException("Unknown host : ",e);
		}catch(IOException e){
			throw new FTPTransportException("Not able to connect to the remote server :",e);
		}
	}
	
	
	public void close(){
		if(ftpClient.isConnected()){
			ftpClient.disconnect();
		}
	}

	public String get_ftpLocalDir() {
		return _ftpLocalDir;
	}

	public void set_ftpLocalDir(String _ftpLocalDir) {
		this._ftpLocalDir = _ftpLocalDir;
	}

	/**
	 * ascending order by file modification time.
	 */
	public class FileModifiedTimeComparator implements Comparator {

		/**
		 * Elements must be FtpFile in FTP mode and File otherwise, or the cast fails. Equal times
		 * give 0, and Collections.sort is stable, so ties keep their listing order.
		 */
		public int compare(Object file1,Object file2){
			if(_ftpMode)
			{
				if(((FtpFile)file1).lastModified() < ((FtpFile)file2).lastModified()){
					return -1;
				}else if(((FtpFile)file1).lastModified() > ((FtpFile)file2).lastModified()){
					return 1;
				}
			}else
			{
				if(((File)file1).lastModified() < ((File)file2).lastModified()){
					return -1;
				}else if(((File)file1).lastModified() > ((File)file2).lastModified()){
					return 1;
				}
			}
			return 0;
		}

		public boolean equals(Object comp){
			return (comp instanceof FileModifiedTimeComparator);
		}
	}

	private void setFtpMode(){
		// FTP mode needs host, user and password to be non-null, and host and user to be
		// non-blank. An empty password is allowed.
		if((_ftpHostName!=null)&&(_ftpUserName!=null)&&(_ftpPassword!=null)
				&&(_ftpHostName.trim().length() > 0) && (_ftpUserName.trim().length() > 0)){
			_ftpMode=true;
		}else{
			_ftpMode=false;
		}
	}

	/**
	 * Sets the remote host to be used.
	 * @param ftpHostName The host name.
	 */
	public void setFtpHostName(String ftpHostName){
		_ftpHostName=ftpHostName;
	}

	/**
	 * Gets the remote host to be used.
	 * @return The host name.
	 */
	public String getFtpHostName(){
		return _ftpHostName;
	}

	/**
	 * Sets the user name to be used to access the remote host.
	 * @param ftpUserName The user name.
	 */
	public void setFtpUserName(String ftpUserName){
		_ftpUserName=ftpUserName;
		setFtpMode();
	}

	/**
	 * Get the user name used to access the remote host.
	 * @return The user name.
	 */
	public String getFtpUserName(){
		return _ftpUserName;
	}

	/**
	 * Sets the password to be used to access the remote host.
	 * @param ftpPassword The password.
	 */
	public void setFtpPassword(String ftpPassword){
		_ftpPassword=ftpPassword;
		setFtpMode();                    
	}

	/**
	 * Get the password used to access the remote host.
	 * @return The password.
	 */
	public String getFtpPassword(){
		return _ftpPassword;
	}

	/**
	 * Sets the local system path used when getting files from the remote host.
	 * @param ftpLocalDir The path.
	 */
	public void setFtpLocalDirectory(String ftpLocalDir){
		_ftpLocalDir=ftpLocalDir;
	}

	/**
	 * Gets the local system path used when getting files from the remote host.
	 * @return The path.
	 */
	public String getFtpLocalDirectory(){
		return _ftpLocalDir;
	}    

	/**
	 * Sets the path to be used.
	 * @param dirName The path.
	 */
	public void setDirectoryName(String dirName) {
		_currentDir=dirName;
	}

	/**
	 * Gets the path to be used.
	 * @return The path.
	 */
	public String getDirectoryName() {
		// Use current dir if not specified. Differently handles for FTP and local.
		if(_currentDir == null){
			// A missing directory means the server's current directory in FTP mode and the JVM
			// working directory locally.
			if(_ftpMode){
				return ".";
			}else{
				return System.getProperty("user.dir");
			}
		}

		if(_currentDir.equals(UNIX_PATH_PREFIX) && (!_ftpMode)){
			// Append and return drive if within local windows system.
			String userDir = System.getProperty("user.dir");
			// With a user.dir of "C:\work" this returns "C:". When user.dir has no ':', the "/" is
			// returned as given.
			int index = userDir.indexOf(WINDOWS_DRIVE_SPEC);
			if(index != -1){
				return (userDir.substring(0,index+1));
			}
		}
		return _currentDir;
	}

	/**
	 * Sets the post read action.
	 * @param postRead The post read action.
	 */
	public void setPostRead(FtpPostReadActionEnum.Enum postRead) {
		_postRead = postRead;
	}

	/**
	 * Gets the post read action.
	 * @return The post read action.
	 */
	public FtpPostReadActionEnum.Enum getPostRead() {
		return (_postRead);
	}

	/**
	 * Sets the sort type, currently Modification time is the only sort supported.
	 * @param sortType True or false flag. True means sort is enabled, false means sort is disabled.
	 */
	public void setSortType(boolean sortType) {
		_sortType = sortType;
	}

	/**
	 * Sets the suffix type.
	 * @param suffixType The suffix type.
	 */
	public void setSuffixType(FTPConstants.SUFFIX_TYPE suffixType) {
		_suffixType = suffixType;
		// Setting a suffix type restores the default "_" if the suffix name is null.
		if (_suffixType != null && _suffixName == null) {
			_suffixName = DEFAULT_SUFFIX;
		}
	}

	/**
	 * Gets the suffix type.
	 * @return The suffix type.
	 */
	public FTPConstants.SUFFIX_TYPE getSuffixType() {
		return(_suffixType);
	}

	/**
	 * Sets the suffix name.
	 * @param suffixName The suffix name.
	 */
	public void setSuffixName(String suffixName) {
		// While a suffix type is set, a null suffix name is ignored, so generated names never
		// contain the text "null".
		if (suffixName == null && _suffixType != null)
			return;
		_suffixName = suffixName;
	}

	/**
	 * Gets the suffix name.
	 * @return The suffix name.
	 */
	public String getSuffixName() {
		return(_suffixName);
	}

	/**
	 * Sets the create mode.
	 * @param createMode The create mode.
	 */
	public void setCreateMode(FTPConstants.CREATE_MODE createMode) {
		_createMode = createMode;
	}

	/**
	 * Gets the create mode.
	 * @return The create mode.
	 */
	public FTPConstants.CREATE_MODE getCreateMode() {
		return(_createMode);
	}

	/**
	 * Sets the error path.
	 * @param dirName The error path.
	 */
	public void setErrorDirectoryName(String dirName) {
		_errorDir=dirName;
	}

	/**
	 * Gets the error path.
	 * @return The error path.
	 */
	public String getErrorDirectoryName() {
		return(_errorDir);
	}

	/**
	 * Sets the archive path.
	 * @param dirName The archive path.
	 */
	public void setArchiveDirectoryName(String dirName) {
		_archiveDir=dirName;
	}

	/**
	 * Gets the archive path.
	 * @return The archive path.
	 */
	public String getArchiveDirectoryName() {
		return(_archiveDir);
	}

	/**
	 * Sets whether sub directories will be scanned as well.
	 * @param scanSubdirs truth-value of the flag.
	 */
	public void setScanSubdirs(boolean scanSubdirs) {
		_scanSubdirs=scanSubdirs;
	}

	/**
	 * Create a directory under the local host, with the help of Java File class. 
	 * @param directoryName directory to be created.
	 */
	public void createDirectory(String directoryName){
		// Creates all missing parents; nothing happens if the path already exists.
		File dir = new File(directoryName);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	/**
	 * Sets the file mask to be used.
	 * @param fileMask The file mask.
	 */
	public void setFileMask(String fileMask) throws IllegalArgumentException {
		int wildCardCharIndex = -1;

		// A null or blank mask returns here and leaves the earlier matching state in place; a null
		// mask also leaves _fileMask unchanged.
		if (fileMask == null)
			return;
		_fileMask = fileMask.trim();
		if(_fileMask.length() == 0)
			return;
		
		// Set the name and extension part to be used for matching
		String fileNamePart = getNamePart(_fileMask);
		String fileExtnPart = getExtnPart(_fileMask);
		// When a part's first wildcard is not at index 0, its first token is a literal.
		// matchingFileName checks that token as a prefix, because matchingTokensFound alone would
		// accept it anywhere in the name. Example: "ab*.xml" gives name tokens ["ab","*"] with the
		// prefix flag set, and the exact extension "xml".
		_fileNameStartsWithMatchingPart = false;
		_fileExtnStartsWithMatchingPart = false;

		// Determine which part of file name to be used for matching, if exists - either name or extension.
		wildCardCharIndex = getWildCardIndex(fileNamePart);
		if(wildCardCharIndex != -1){
			// Matching part begins after some chars.
			_fileNameStartsWithMatchingPart = (wildCardCharIndex == 0)? false:true;
			// Determine which string is used for matching, and send for further processing.
			_fileNamePartsToMatch = getFileMatchingStrings(fileNamePart);
			_completeFilePart = null;
		}else{
			// No matching part.
			_completeFilePart = fileNamePart;
			_fileNamePartsToMatch = null;
		}
		// A mask without a '.' has no extension part, so the extension fields are cleared.
		if(fileExtnPart != null){
			wildCardCharIndex = getWildCardIndex(fileExtnPart);
			if(wildCardCharIndex != -1){
				// Matching part begins after some chars.
				_fileExtnStartsWithMatchingPart = (wildCardCharIndex == 0)? false:true;
				// Determine which string is used for matching, and set to atomized matching list.
				_fileExtnPartsToMatch = getFileMatchingStrings(fileExtnPart);
				_completeExtnPart = null;
			}
			else{
				// No matching part is present.
				_completeExtnPart = fileExtnPart;
				_fileExtnPartsToMatch = null;
			}
		}else{
			_completeExtnPart = null;
			_fileExtnPartsToMatch = null;
		}
	}

	/**
	 * Gets the file mask to be used.
	 * @return The file mask.
	 */
	public String getFileMask() {
		return(_fileMask);
	}

	/**
	 * Checks whether file path starts with directory prefix - / or a drive specification in windows.
	 */
	private boolean startsWithDirectoryPrefix(String name){
		// A ':' anywhere counts, so "C:\in\a.xml" is treated as absolute. A leading '\' covers UNC
		// paths.
		if(name.startsWith(UNIX_PATH_PREFIX)
				|| name.startsWith(WINDOWS_PATH_SEPARATOR)
				|| name.indexOf(WINDOWS_DRIVE_SPEC) != -1){
			return true;
		}
		return false;
	}

	/**
	 * @param text to be processed for wild character.
	 * @return index of wild character in text for matching, or -1 if not present.
	 */
	private int getWildCardIndex(String text){
		return getWildCardIndex(text, 0);
	}

	/**
	 * @param text to be processed for wild character.
	 * @param fromIndex index from where to start searching in text.
	 * @return index of wild character in text for matching, or -1 if not present.
	 */
	private int getWildCardIndex(String text, int fromIndex){
		// Returns the earlier of '?' and '*' at or after fromIndex, e.g. "a?b*" from 0 gives 1.
		int index = -1;
		int tempIndex = -1;

		// Consider all various wildcard characters used in the program uniformly, search for the one's occurring first. 
		for(int i =0 ; i < WILD_CARD_ARRAY.length; ++i) {
			tempIndex = text.indexOf(WILD_CARD_ARRAY[i],fromIndex);
			if(tempIndex != -1){
				if(index == -1) {
					index = tempIndex;
				}else if(tempIndex < index) {
					index = tempIndex;
				}
			}
		}
		return index;
	}

	/**
	 * @param fileMask for which matching strings have to be found.
	 * @return list of matching strings.
	 */
	private ArrayList getFileMatchingStrings(String fileMask){
		// Splits a mask part into literal runs and single wildcard tokens, e.g. "ab*c?" gives
		// ["ab","*","c","?"]. A lone "*" that directly follows another lone "*" is dropped, so
		// "**x" gives ["*","x"]. The loop ends when the index reaches the end or no wildcard
		// remains, since wildIndex is then -1.
		int wildIndex=0;
		int startIndex=0;
		String matchString=null;
		String prevMatchString="";
		ArrayList matchList= new ArrayList();

		while ( wildIndex >=0 && wildIndex < fileMask.length()){
			// get the index of WILD CHARACTER from begin index and continue
			wildIndex=getWildCardIndex(fileMask,wildIndex);

			if ( wildIndex != -1){
				// wild character found 

				if( wildIndex > startIndex){
					// atomic text found in string i.e non wild characters, get them from start index up to wild character

					matchString=fileMask.substring(startIndex,wildIndex);

					// add this string to atomic matching strings list
					matchList.add(matchString);

					// add wild character to atomic matching strings list
					matchList.add(fileMask.substring(wildIndex,wildIndex+1));
				}
				else {


					// add * and ? to list
					matchString=fileMask.substring(startIndex,startIndex+1);
					// if * fount just preceding it , nothing to do
					if(prevMatchString.equals(WILD_CARD_ASTERISK))
					{

					}else
					{
						matchList.add(matchString);
					}
				}

				// add one to wild card character comparison
				wildIndex=wildIndex+1;
				// start position for next comparison
				startIndex=wildIndex;

				prevMatchString=matchString;
			}else
			{

				// wild character is not present
				if( startIndex < fileMask.length())
				{

					// add this string to atomic matching strings list
					matchString=fileMask.substring(startIndex);
					matchList.add(matchString);
				}


			}
		}

		return(matchList);
	}

	/**
	 * Splits at the last '.': "a.b.xml" gives "a.b" here and "xml" from getExtnPart. "readme"
	 * gives itself and a null extension, and "a." gives "a" and an empty extension.
	 */
	private String getNamePart(String fileName) {
		int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
		String namePart = null;

		if (extnIndex != -1) {
			namePart = fileName.substring(0, extnIndex);
		} else {
			namePart = fileName;
		}
		return(namePart);
	}

	private String getExtnPart(String fileName) {
		int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
		String extnPart = null;

		if (extnIndex != -1) {
			extnPart = fileName.substring(extnIndex+1);
		} else {
			extnPart = null;
		}
		return(extnPart);
	}

	/**
	 * To check if all characters involved in search matches exactly and the characters
	 * to be matched are in sequential order in element. Finds the first character, and
	 * from there on checks whether the remaining also match. If all match, go ahead and check for next occurrence of the first character.
	 * Add another check for End Of File.
	 * @return true if the all characters of the element and file name match, else false.
	 */
	private boolean matchingTokensFound(ArrayList tokens,String fileName){
		// Matches a token list against one name part, left to right. A "?" moves the position one
		// character on, a "*" moves nothing, and a literal token is searched for anywhere at or
		// after the current position, then the position moves past its end. Example:
		// ["ab","*","c"] against "abxxc" ends at 5, the length, so it matches. A null list matches
		// everything.
		int strIndex=0;
		int oldIndex=0;
		String matchingPart=null;

		if(tokens != null){
			for(int i =0 ; i < tokens.size(); i++) {
				matchingPart=(String)tokens.get(i);

				// find the sub string of file name
				strIndex= fileName.indexOf(matchingPart,oldIndex);
				// the last token has to end the name, so its last occurrence is taken
				if(i == tokens.size()-1 && fileName.lastIndexOf(matchingPart) >= oldIndex){
					strIndex= fileName.lastIndexOf(matchingPart);
				}

				if(matchingPart.equals(WILD_CARD_QUESTION_MARK)){
					// any arbitrary character 
					oldIndex=oldIndex+1;
				}else if(matchingPart.equals(WILD_CARD_ASTERISK)){
					// any arbitrary length string folowed by any string
				}
				else if(strIndex==-1)
				{
					// sub string not found 
					return false;
				}else {
					// sub string found , get end position of this sub string, to start, comparison with next sub string from this position
					oldIndex=strIndex+matchingPart.length();
				}
			}
			// Unless the last token is "*", the position must end exactly at the end of the name,
			// so a mask ending in "*" accepts any remaining characters.
			if ((oldIndex != fileName.length()  && !matchingPart.equals(WILD_CARD_ASTERISK))){
				// some thing is remaining in file name -> there are more characters in file name than required to match
				return false;
			}
		}

		return true;
	}

	/**
	 * @return true if the file name matches file name to match.
	 */
	public boolean matchingFileName(String fileName){

		// cut the extension part whereever there are more than one "." like "test.xml.ordr"
		String fileNamePart = getNamePart(fileName);
		String fileExtnPart = getExtnPart(fileName);

		// The name part is checked first; a mismatch ends the match without looking at the
		// extension.
		if(_completeFilePart != null) {
			if (_completeFilePart.equals(fileNamePart) == false){
				return false;
			}
		}else {
			// check whether should match the starting string of file name
			if(_fileNameStartsWithMatchingPart && (fileNamePart.startsWith((String)_fileNamePartsToMatch.get(0))) == false){
				return false;
			}else {
				// perform atomic matching
				if(matchingTokensFound(_fileNamePartsToMatch, fileNamePart) == false){
					return false;
				}
			}
		}

		// Now do the same for Extension Part
		if(_completeExtnPart != null){
			if(fileExtnPart == null) {
				return false;
			}else if(_completeExtnPart.equals(fileExtnPart) == false){
				return false;
			}
		}else if(_fileExtnPartsToMatch != null){
			if(fileExtnPart == null) {
				if(_fileExtnPartsToMatch.size() == 0){
					// No extension part to match
					return true;
				}else {
					for(int i =0 ; i < _fileExtnPartsToMatch.size(); i++) {
						if(_fileExtnPartsToMatch.get(0).equals(WILD_CARD_ASTERISK) == false){
							return false;
						}
					}
					// Each part to match is *, so go ahead.
					return true;
				}
			}else {
				// check whether should match the starting string of file extension
				if(_fileExtnStartsWithMatchingPart && (fileExtnPart.startsWith((String)_fileExtnPartsToMatch.get(0))) == false){
					return false;
				}else {
					// perform atomic matching
					if(matchingTokensFound(_fileExtnPartsToMatch, fileExtnPart) == false){
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Implementation of _recursive_ lookup for files in the _local_ path.
	 * @return The list of files.
	 */
	public ArrayList getLocalFiles() throws IOException {
		ArrayList fileList = new ArrayList();
		File currentDir = new File(getDirectoryName());

		if(!currentDir.exists()){
			throw new IOException("Directory does not exist");
		}

		// Pass in the required lists for refinement.
		getFilesRecursive(currentDir,fileList);

		// Sort the retrieved list, if the setting is present.
		if(_sortType)
			Collections.sort(fileList,new FileModifiedTimeComparator());

		return (fileList);
	}

	/**
	 * Implementation of _recursive_ lookup for files in the _remote_ path.
	 * @return The list of files.
	 */
	public List<FtpFile> getRemoteFiles() throws IOException {
		List<FtpFile> fileList = new LinkedList<FtpFile>();

		// This first listing only probes the directory, and any failure is reported as a missing
		// directory. The recursive scan then lists it again.
		try
		{
			ftpGetFiles(getDirectoryName());
		} catch(Exception e){
			throw(new IOException("Remote directory does not exist"));
		}

		getFtpFilesRecursive(getDirectoryName(), fileList);

		// Sort the retrieved list, if the setting is present.
		if(_sortType)
			Collections.sort(fileList,new FileModifiedTimeComparator());

		return (fileList);
	}

	/**
	 * Gets the specified remote file.
	 * @param path The specified abstract path.
	 * @return The specified FtpFile.
	 */
	public FtpFile getRemoteFile(String path) throws IOException
	{    
		FtpFile[] ftpFiles = null;    

		// Get the collection of files.
		try
		{
			ftpFiles = ftpGetFiles(path);
		} catch(Exception e){
			throw(new IOException("Could not get the remote file: " + path));
		}

		if (ftpFiles != null)
		{
			// Only the first entry of the listing is returned.
			return ftpFiles[0];
		}
		else
		{
			throw(new IOException("Could not get the remote file: " + path));             
		}
	}

	/**
	 * Renames a file on the remote server.
	 * @param oldName The old file name.
	 * @param newName The new file name.
	 * @return Success or failure.
	 */
	public boolean renameRemoteFile(String oldName, String newName) throws IOException
	{    
		return ftpClient.rename(oldName, newName);       
	}


	/**
	 * Gets the file names in the specified directory that match
	 * the templates and adds them to the collection.
	 * @param directory The directory to find the files names in.
	 * @param fileList The collection of files.
	 */
	public void getFilesRecursive(File directory, ArrayList fileList) {
		// listFiles returns null for an unreadable path or a non-directory, which yields no
		// entries.
		File[] files = directory.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++){
				if(files[i].isFile()){
					if(matchingFileName(files[i].getName())){
						fileList.add(files[i]);
					}
				}
				if (files[i].isDirectory() && _scanSubdirs) {
					getFilesRecursive(files[i], fileList);
				}
			}
		}  

	}    


	/**
	 * Gets the file names in the specified directory on the
	 * remote system that match the templates and adds them
	 * to the collection.
	 * @param directory The directory to find the files names in.
	 * @param fileList The collection of files.
	 */
	private void getFtpFilesRecursive(String /* Remote */ directory, Collection fileList) throws IOException
	{
		FtpFile[] files = null;

		// Get the collection of files.
		files = ftpGetFiles(directory);

		// Check the result.
		if (files != null)
		{
			FtpFile file;

			// Loop through all files and folders in the root directory and attempt to get the contents or the contents of any sub directories if the scanSubdirs flag is set.
			for (int i = 0; i < files.length; i++){

				// Get the abstract representation of the file in the directory.
				file = files[i];

				// Files.
				if (file.isFile()){

					// Check if the file matches the templates.
					if(matchingFileName(file.getName())){

						// Add this file to the collection.
						fileList.add(file);
					}
				}

				// Directories.
				if (file.isDirectory() && _scanSubdirs){

					// Recursively scan this directory.
					getFtpFilesRecursive(file.getAbsolutePath(), fileList);
				}
			}
		}
	}


	/**
	 * For all the files from the recent directory listing
	 * /list, iterate and compare the files over the time of
	 * length of the files and get the files whose length
	 * did not change between two directory listings /
	 * polls. Getting the length of a file is of heavy
	 * weight so just get the list of files and the length
	 * at one listing /poll and in the later listing /poll
	 * get the length of the files and compare.
	 * @param pollFolder The remote folder to scan.
	 * @param prevpollFileMap The files and their lengths from the previous poll.
	 * @return The list of unmodified files. 
	 */
	public List<FtpFile> getUnmodifiedFiles(String pollFolder, Map<FtpFile, Long> prevpollFileMap) 
	throws IOException {

		// A file is returned only if it appeared in the previous map with the same length. A new
		// file therefore waits at least one poll, and a growing file waits until two polls see the
		// same length. Lookups rely on FtpFile's equals and hashCode.
		Set<FtpFile> curFileSet = new HashSet<FtpFile>();//collect the file and their length
		List<FtpFile> result = new LinkedList<FtpFile>();

		getFtpFilesRecursive(pollFolder, curFileSet);//get list of files whose file name matches

		Set<FtpFile> prevFileSet = prevpollFileMap.keySet();

		Iterator<FtpFile> iterator = curFileSet.iterator();

		while (iterator.hasNext())
		{
			FtpFile file = iterator.next();

			if (prevFileSet.contains(file) && 
					(prevpollFileMap.get(file)).longValue() == file.length())
			{
				result.add(file);//list of files whose file name matches and length is not modified
			}
		}

		if(_sortType)
			Collections.sort(result, new FileModifiedTimeComparator());

		return result;
	}


	/**
	 * Builds the file-to-length map that a later getUnmodifiedFiles call takes as prevpollFileMap.
	 * It uses the same mask and subdirectory rules.
	 */
	public Map<FtpFile, Long> getFtpFiles(String pollFolder) 
	throws IOException {
		Map<FtpFile, Long> fileMap = new HashMap<FtpFile, Long>();
		_getFtpFiles(pollFolder, fileMap);
		return fileMap;
	}

	/**
	 * Collects the matching remote files and their lengths into the map.
	 * @param directory The remote directory.
	 * @param fileMap The map of files to their lengths.
	 */
	private void _getFtpFiles(String directory, Map<FtpFile, Long> fileMap)
	throws IOException
	{
		FtpFile[] files = null;

		// Get the collection of files.
		files = ftpGetFiles(directory);

		// Check the result.
		if (files != null)
		{

			// Loop through all files and folders in the root directory and attempt to get the contents or the contents of any sub directories if the scanSubdirs flag is set.
			for (FtpFile file : files)            
			{

				// Files.
				if (file.isFile()){

					// Check if the file matches the templates.
					if(matchingFileName(file.getName())){

						// Add this file to the collection.
						fileMap.put(file, file.length());
					}
				}                

				// Directories.
				if (file.isDirectory() && _scanSubdirs){

					// Recursively scan this directory.
					_getFtpFiles(file.getAbsolutePath(), fileMap);
				}
			}
		}
	}




	/**
	 * Implementation of _non-recursive_ lookup for files in the _local_ path.
	 * @return The list of files returned.
	 */
	public Iterator getFiles(String fileName) {
		return(getFiles(getDirectoryName(), fileName));
	}

	/**
	 * Implementation of _non-recursive_ lookup for files in the _local_ path.
	 * @return The list of files returned.
	 */
	public Iterator getFiles(String dir, String fileName) {
		ArrayList fileList = new ArrayList();
		File currentDir = new File(dir);
		File[] files = null;

		files = currentDir.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++){
				if (files[i].isFile()) {
					// fileName is a substring filter, not a mask; null accepts every file.
					if(fileName == null || files[i].getName().indexOf(fileName) != -1)
						fileList.add(files[i]);
				}
			}
		}
		return(fileList.iterator());
	}

	/**
	 * Implementation of _non-recursive_ lookup for files in the _local_ or _remote_ paths.
	 * @return The iterator for the file list returned.
	 */
	public Iterator getFileNames(String dir, String fileName) throws IOException {
		ArrayList fileList = new ArrayList();
		File currentDir = new File(dir);
		File[] files = null;
		FtpFile[] ftpFiles = null;

		if(_ftpMode) {
			// get files when poller is ftp
			ftpFiles = ftpGetFiles(dir);
			if (ftpFiles != null) {
				for (int i = 0; i < ftpFiles.length; i++){
					if (ftpFiles[i].isFile()) {
						// Only names are collected, without their directory.
						if(fileName == null || ftpFiles[i].getName().indexOf(fileName) != -1)
							fileList.add(ftpFiles[i].getName());
					}
				}
			}
		}
		else
		{
			// get files when poller is fsp
			files = currentDir.listFiles();

			if (files != null) {
				for (int i = 0; i < files.length; i++){
					if (files[i].isFile()) {
						if(fileName == null || files[i].getName().indexOf(fileName) != -1)
							fileList.add( files[i].getName());
					}
				}
			}
		}
		return(fileList.iterator());
	}

	/**
	 * Handles the read post processing action, if specified.
	 */
	private void handlePostRead(File file) throws IOException {
		// DELETE removes the local file and, in FTP mode, also the remote file of the same name in
		// the current directory. ARCHIVE acts only when an archive directory is set. With no
		// action set, FTP mode still deletes the downloaded local copy, while local mode leaves
		// the file alone.
		if (_postRead != null) {
			if (_postRead == FtpPostReadActionEnum.DELETE) {
				if(!file.delete())
					throw(new IOException("Could not delete the file"));
				// Handle the ftp case for this scenario.
				if(_ftpMode){
					ftpDelete(getDirectoryName(), file.getName());
				}
			} else if (_postRead == FtpPostReadActionEnum.ARCHIVE && (getArchiveDirectoryName() != null)) {
				handleArchiving(file);
			}
		}else{
			// Proper handling of FTP mode regardless of postRead settings.
			if(_ftpMode){
				if(!file.delete())
					throw(new IOException("Could not delete the file"));
			}
		}
	}

	/**
	 * Handles the archive action with local file as source, if specified - this may or may not be the same as the source file that was originally identified.
	 * @param file The local file - this file will be erased. 
	 * @return The absolute path of the new file.
	 */
	public String handleArchiving(File file) throws IOException {
		String renamedFile = moveFileToDirectory(file, getArchiveDirectoryName());
		// If source file is not null previous call would have deleted the original file, if it still exists it would have been not erased erased by previous call.
		if(file.exists()) {
			throw(new IOException("File could not be moved to the archive directory"));
		}	
		return renamedFile;
	}

	/**
	 * Handles the archive action with remote file as source, if specified - this may or may not be the same as the source file that was originally identified.
	 * @param directory The source directory.
	 * @param file The source file.
	 * @return The name of the archived file.
	 */
	public String handleRemoteArchiving(String directory, String file) throws IOException {
		String renamedFileName = moveFileOnRemoteDirectory(directory, file, getArchiveDirectoryName());
		if(remoteFileExists(getDirectoryName(),file)) {
			throw(new IOException("File could not be moved to the archive directory"));
		}	
		return renamedFileName;
	}

	/**
	 * Handles the fetching of a remote file.
	 * @param remoteDir The remote directory.
	 * @param file The file name.
	 * @return The file name of the local copy of the remote file.
	 */
	public String fetchRemoteFile(String remoteDir, String file) throws IOException
	{
		File localFile = ftpRemoteFileToLocalDirectory(remoteDir , file);

		return localFile.getName();
	}

	/**
	 * Handles the error action with local file as source -must- be provided if specified settings exist.
	 */
	public void handleErrors(File file) throws IOException {
		moveFileToDirectory(file, getErrorDirectoryName());
		// Previous call would have deleted the original file, if it still exists it would have been not erased erased by previous call.
		if(file.exists()){
			throw(new IOException("File could not be moved to the error directory"));
		}
	}

	/**
	 * Handles the error action with remote file as source.
	 */
	public void handleRemoteErrors(String directory, String file) throws IOException {
		moveFileOnRemoteDirectory(directory, file, getErrorDirectoryName());
		if(remoteFileExists(getDirectoryName(),file)) {
			throw(new IOException("File could not be moved to error directory"));
		}	
	}

	/**
	 * Handles moving a file from one directory to another. If destination directory does not exists, tries to create it.
	 */
	public String moveFileOnRemoteDirectory(String sourceDir, String sourceFile,String destDir) throws IOException {
		// The destination directory is created only when the name is free there. The returned
		// value is a bare file name, not a path.
		String renamedFileName = sourceFile;

		// If file already exists, generate new name - mention that the file is being renamed. In this case source and dest are same as they are on the same server, copy is not required - just rename.
		if(remoteFileExists(destDir, sourceFile)){
			// rename the file - from existing to existing_%d. 
			renamedFileName = generateFileName(destDir,sourceFile);
			ftpRename(sourceDir,sourceFile,destDir,renamedFileName);
		}else {
			// Need to create the ARCHIVE directory specified in the req first..!
			ftpMkdir(destDir);
			ftpRename(sourceDir,sourceFile,destDir,sourceFile);
		}

		return renamedFileName ;
	}

	/**
	 * Handles moving a file from the directory of the PollingFileRequest to another. If destination directory does not exists, tries to create it.
	 */
	public String moveFileToDirectory(File file, String dir) throws IOException 
	{
		File renameFile = null;
		String renamedFileName = null; 

		// In FTP mode the file's name is looked up in the current remote directory; the local file
		// is only a downloaded copy.
		if(_ftpMode){
			// Call the _very_ FTP specific routine here, file in the actual remote location is present and should be transferred.
			renamedFileName = moveFileOnRemoteDirectory(getDirectoryName(), file.getName() , dir);
			file.delete();// here, source and dest are always in different "places", a local file is used, so it is safe to delete the local file. If they were in the same "places" the ftp command would have taken care of it.
		}else{ // Local handling of paths, irrespective of what the system is (mac, sun and other unix, windows).
			if((dir == null) || (!file.exists())){
				throw(new IOException("File or directory does not exist"));
			}

			File directory = new File(dir);
			directory.mkdirs();
			if(!directory.exists()){
				throw(new IOException("Could not find archive directory"));
			}

			// Check if the renamed file exists, error directory do not use the suffix used for generating output files !!!
			renameFile = new File(dir,file.getName());
			// A taken target name is replaced via generateFileName, which adds a suffix, so the
			// existing file is kept.
			if(renameFile.exists()){
				renameFile = new File(dir,generateFileName(dir,file.getName()));
			}
			renamedFileName = renameFile.getAbsolutePath();
			copyLocalFile(file, renameFile);
			file.delete();
		}
		return renamedFileName;
	}

	/**
	 * Returns an error message, or null when reading may proceed. ARCHIVE needs an archive
	 * directory.
	 */
	private String checkForReadParams() {
		if(_fileMask == null) {
			return("File Name is not specified");
		} else if((_archiveDir == null) && (_postRead == FtpPostReadActionEnum.ARCHIVE)) {
			return("Archive directory not specified");
		}
		return(null);
	}

	/**
	 * Creates a path available to the ftp server, using the provided directory and file name, as well as the server type.
	 * @param dir The file path.
	 * @param fileName The file name.
	 * @param remoteSystemTypeIsUnix flag to determine if the use of "/" for ftp File manager commands is required if the server is not UNIX.
	 * @return The new path.
	 */
	private String getFtpPath(String dir, String fileName, boolean remoteSystemTypeIsUnix)	{
		String ftpPath = null;

		// A null dir gives the bare file name. Otherwise, for dir "in" and file "a.xml", the
		// result is "in/a.xml" on a UNIX server and "in\a.xml" on any other.
		if (dir == null)
			ftpPath = fileName;
		else
		{
			// Handle the different file path requirements of unix and windows servers.
			if (remoteSystemTypeIsUnix)
				ftpPath = dir + UNIX_PATH_SEPARATOR + fileName;
			else
				ftpPath = dir + WINDOWS_PATH_SEPARATOR + fileName;
		}

		return ftpPath;
	}

	/**
	 * Gets the file name at the end of a path.
	 * @param path A path that ends with a file.
	 * @return The file name.
	 */
	private String getFileName(String path){
		// '/' is searched first, so "a\b/c.xml" gives "c.xml". A path with neither separator is
		// returned whole.
		int index = 0;
		if((index = path.lastIndexOf(UNIX_PATH_SEPARATOR)) == -1){
			if((index = path.lastIndexOf(WINDOWS_PATH_SEPARATOR)) == -1){
				return path;
			}else{
				return path.substring(index+1);
			}
		}else{
			return path.substring(index+1);
		}
	}


	/**
	 * Transfers a file _to_ the local file system from a remote system.
	 * The file is copied to a new file the parent path of which is based on the configuration object.
	 * @param remoteDir The remote directory.
	 * @param fileName The file name.
	 * @return The new local file which was transfered.
	 */
	private File ftpRemoteFileToLocalDirectory(String remoteDir , String fileName) throws IOException {
		return ftpRemoteFileToLocalDirectory(remoteDir,fileName,ftpClient);
	}

	/**
	 * ftpRemoteFileToLocalDirectory implementation.
	 * @param ftpClient The ftp client with which the remote file is obtained.
	 */
	private File ftpRemoteFileToLocalDirectory(String remoteDir , String fileName,FtpClient ftpClient) throws IOException{

		// The local copy is placed in _ftpLocalDir. Only the last path element of fileName names
		// it, while the full fileName is joined to remoteDir for the download. If the local name
		// is taken, getTime() is prefixed to it.
		File localDir = new File(_ftpLocalDir);
		// create the directory before writing to it
		if(!localDir.exists()){
			localDir.mkdirs();
		}

		File localFile = new File(_ftpLocalDir, getFileName(fileName));
		//don't overwrite any existing file
		if(localFile.exists()){
			localFile = new File(_ftpLocalDir, getTime()+ getFileName(fileName));
		}
		//"get" the file into a local file
		ftpClient.get(getFtpPath(remoteDir, fileName, ftpClient.isRemoteSystemUnix()), localFile.getAbsolutePath(),null);
		return localFile;
	}

	public void get(String serverPath, String localPath, FtpClient.TRANSFER_MODE iTransferMode) throws IOException {
		ftpClient.get(serverPath, localPath,iTransferMode);
	}

	/**
	 * Makes retryCount + 1 attempts on the same client, e.g. 3 attempts for a retryCount of 2.
	 * Each IOException is logged, and the last one is rethrown. Other exceptions are only
	 * debug-logged, and if every attempt ends that way the result is null.
	 */
	public BufferedInputStream getDataInputStream_in_PassiveMode(String serverPath, FtpClient.TRANSFER_MODE iTransferMode,int retryCount) throws IOException {
		BufferedInputStream bis = null;
		// Retries use the same connection; the last failure is rethrown.
		for(int i=0;i<=retryCount;i++){
			try{
				bis = ftpClient.executeDataCommand_in_PassiveMode("retr " + serverPath,iTransferMode);
				return bis;
			}
			catch(IOException e)
			{
				FTPTransportLogger.unableToGetFile(serverPath,Integer.toString(i),e);
				if(i==retryCount)
					throw e;
			}
			catch(Exception e)
			{
				_debug.debug(e.getMessage(), e);
			}
		}
		return bis;
	}

	/**
	 * Transfers a file to a remote system from the local file system.
	 * @param remoteDir The remote directory.
	 * @param localFile The local file.
	 */
	private void ftpLocalFileToRemoteDirectory(String remoteDir, File localFile) throws IOException{

		//"put" the local file into a remote file
		ftpClient.put(getFtpPath(remoteDir, localFile.getName(), ftpClient.isRemoteSystemUnix()), localFile.getAbsolutePath());
	}

	/**
	 * Determines if the file exists in a specified directory ( remote ) or not.
	 * @param dir The remote directory.
	 * @param fileName The file name.
	 * @return True of the file exists.
	 */
	private boolean remoteFileExists(String dir,String fileName){

		FtpFile[] ftpFiles = null;

		// Any failure to list the directory counts as the file not existing.
		try
		{
			ftpFiles = ftpGetFiles(dir);
		} catch(Exception e){
			return false;
		}

		for(int i = 0; i < ftpFiles.length; i++){
			if (ftpFiles[i].getName().equals(fileName))
				return true;
		}
		return false;
	}

	/**
	 * Delete a specified file at the remote server.
	 * @param filePath The path of the to-be-deleted file.
	 * @return Success or failure.
	 */
	public boolean ftpDelete(String filePath) throws IOException{
		return ftpClient.delete(filePath);
	}

	/**
	 * Delete a specified file at the remote server.
	 * @param remoteDir The dir file will be deleted from
	 * @param fileName The file name for the to-be-deleted file.
	 * @return Success or failure.
	 */
	private boolean ftpDelete(String remoteDir, String fileName) throws IOException{
		return ftpClient.delete(getFtpPath(remoteDir, fileName, ftpClient.isRemoteSystemUnix()));
	}

	/**
	 * Gets a list of files in the directory at the remote server.
	 * @param remoteDir The directory to get the files from.
	 * @return An array of files in the directory.
	 */
	public FtpFile[] ftpGetFiles(String remoteDir) throws IOException {
		return ftpClient.getFiles(remoteDir);
	}
	public void ftpMkdir (String remoteDir) throws IOException
	{
		ftpClient.mkdir(remoteDir);
	}
	private void ftpCopy(String newFileName) throws IOException{
		File tempFile = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask,ftpClient);
		ftpClient.put(newFileName, tempFile.getAbsolutePath());
		tempFile.delete();
	}

	/**
	 * newFileName is used as a full remote path; no directory is joined to it.
	 */
	private void ftpRename(String oldDir, String oldFileName, String newFileName) throws IOException{

		File tempFile = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask,ftpClient);
		ftpClient.put(newFileName,tempFile.getAbsolutePath());

		// Delete the file now. 
		ftpClient.delete(getFtpPath(oldDir,oldFileName, ftpClient.isRemoteSystemUnix()));
		tempFile.delete();
	}

	public void ftpRename(String oldfilename, String newfilename) throws IOException{
		ftpClient.rename(oldfilename,newfilename);
	}

	/**
	 * Renames a file to a new name.
	 * @param oldDir The old directory.
	 * @param oldFileName The old file name.
	 * @param newDir The new directory - can be same as old directory.
	 * @param newFileName The new file name.
	 */
	private void ftpRename(String oldDir, String oldFileName, String newDir, String newFileName) throws IOException{
		// Download the file and upload it as new one on the provided sever.

		File tempFile = ftpRemoteFileToLocalDirectory(oldDir , oldFileName, ftpClient);
		// The upload comes before the delete, so a failed upload leaves the original in place. A
		// failure between the two steps leaves both copies on the server.
		ftpClient.put(getFtpPath(newDir, newFileName, ftpClient.isRemoteSystemUnix()),tempFile.getAbsolutePath());
		ftpClient.delete(getFtpPath(oldDir,oldFileName, ftpClient.isRemoteSystemUnix()));
		tempFile.delete();
	}

	/**
	 * Here the system gets "ready" to accept requests from the Polling Mechanism.
	 * Opens the streams.
	 */
	public void onAcquire() {
		// Reopens the streams from _bufFile and _restartPoint after a release. Opening failures
		// are not reported to the caller.
		try {
			if (_bufFile != null) {
				_raFile = new RandomAccessFile(_bufFile, "r");
				_raFile.seek(_restartPoint);
				// The reader and the stream are both built on the descriptor of _raFile, so they
				// start at the seek position and share its file position.
				_bufReader = new BufferedReader(new FileReader(_raFile.getFD()));
				_fileIS = new FileInputStream(_raFile.getFD());
			}

			if (_appendInitialized){
				_fileOS = new FileOutputStream(_absoluteFileName, true);					
			}    
		}catch (Exception ex) {
		}


	}
        /**
	 * cleanUp the file resources
	 */
	public void onRelease() {
        // Closes every stream used for reading or appending and nulls the fields, so onAcquire or
        // the next read can open them again.
        try {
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
        catch (Exception ex) { 
        }

    }

	/**
	 * Resets the current reading and appending state of a file.
	 */
	public void reset() {
		resetAppend();
		resetReadLine();
		resetReadRecord();
	}

	/**
	 * Identify the file to read from and initialize read variables.
	 * Only checks are to ensure the file mask has been specified.
	 * We don't do file locking here.
	 */
	private void initReadLine() throws FileNotFoundException, IllegalArgumentException, IOException {
		String error = null; 

		// A change of directory or mask drops the open reader and the restart point, so reading
		// starts over on the new file. These tracking fields are shared with initAppend.
		if ((_restartDirectory == null) || (!_restartDirectory.equals(getDirectoryName()))) {
			resetReadLine();
			_restartDirectory = getDirectoryName();
			_readLineInitialized = false;
		}
		if ((_restartFile == null) || (!_restartFile.equals(_fileMask))) {
			resetReadLine();
			_restartFile = _fileMask;
			_readLineInitialized = false;
		}

		if (_readLineInitialized) {
			return;
		}

		error = checkForReadParams();
		if (error != null) {
			throw(new IllegalArgumentException(error));
		}

		// _bufFile is kept until resetReadLine. In FTP mode the file is downloaded once, and later
		// calls read the local copy.
		if (_bufFile == null) {
			if(_ftpMode) {
				_bufFile = ftpRemoteFileToLocalDirectory(getDirectoryName() , _fileMask);
			}
			else  
			{
				if (startsWithDirectoryPrefix(_fileMask)) {
					_bufFile = new File(_fileMask);
				} else {
					_bufFile = new File(getDirectoryName(), _fileMask);
				}
			}
		}
		
		_raFile = new RandomAccessFile(_bufFile, "r");
		_bufReader = new BufferedReader(new FileReader(_raFile.getFD()));
		// A fresh open always starts at offset 0; resuming at _restartPoint happens only in
		// onAcquire.
		_restartPoint = 0;
		_readLineInitialized = true;
	}

	/**
	 * Read a single line from the file. Returns null of EOF is reached.
	 * Also indicates to the Polling Mechanism that it is _OK_ to shift the file to the Error or Archive directories.
	 * We maintain fileName, directoryName, restartPoint for each poll lookup.
	 */
	public String readLine() throws FileNotFoundException, IllegalArgumentException, IOException {
		String line = null;

		initReadLine();
		try {
			line = _bufReader.readLine();
		}catch (Exception ex) {
			try {
				_bufReader.close();
				handleErrors(_bufFile);
				resetReadLine();         //so that file can be closed, before we move to error dir
			} catch (Exception ex1) {
				throw(new IOException(ex1.toString()));
			}
			throw(new IOException(ex.toString()));
		}
		// Null is returned when EOF is reached.
		if (line == null) {
			try {
				_bufReader.close();
				
				handlePostRead(_bufFile);
				resetReadLine();
			} catch (Exception ex) {
				throw(new IOException(ex.toString()));
			}
		} else {
			// The offset grows by the line's byte count plus the line end found in the file,
			// e.g. "abc" with "\r\n" adds 5. onAcquire seeks to this value when the reader is
			// reopened.
			_restartPoint = _restartPoint + line.getBytes().length;
			_restartPoint = _restartPoint + lineEndLength(_restartPoint);
		}

		return line;
	}

	/**
	 * Read a single line delimited by delimiter from the file. Returns null if EOF is reached.
	 * Also indicates to the Polling Mechanism that it is _OK_ to shift the file to the Error or Archive directories.
	 * We maintain fileName, directoryName, restartPoint for each poll lookup.
	 */
	public String readLineDelimiter(String delimiter) throws FileNotFoundException, IllegalArgumentException, IOException {
		String line = null;
		StringBuffer _buff=null;
		int k = 0,dlPos = 0, j = 0;
		char[] dlchararray=null;
		int dlLen=0;


		initReadLine();
		try {
			//Read if some delimiter is provided by the user
			if(delimiter!=null && delimiter.length() > 0){ 
				dlchararray = delimiter.toCharArray();
				dlLen = dlchararray.length;
				_buff = new StringBuffer();
				// dlPos counts how many leading characters of the delimiter have just been read.
				// On the last delimiter character the loop breaks before appending it, so the
				// buffer holds the text plus the first dlLen-1 delimiter characters, which the
				// substring below cuts off. Example with "||" and input "ab||": the buffer is
				// "ab|", j is 3, and the line is "ab".
				while(true) 
				{
					//This is a char stream which will be compared wih delimiter
					k = _bufReader.read(); 
					// stream == delimiter ? 
					if(k==dlchararray[dlPos]) 
						// we have got the next char of delimiter
						if ((++dlPos)==dlLen)
							// we have complete delimiter
							break;
						else;
						else {
							dlPos=0;//reset delimiter
							if(k==dlchararray[dlPos])
								dlPos++;//reset the delimiter if the first char matches
						}
					_buff.append((char)k);
					j++;
					// End of stream with no partial delimiter gives a null line, so it is handled
					// as end of file.
					if(k==-1 && dlPos==0){
						_buff=null;//set buffer to null in case the deilimeter is not hit untill eof
						break;
					}
				}
				if (_buff!=null)
					line=_buff.substring(0,j-(dlLen-1));
			} else 
				line = _bufReader.readLine();//read till NEWline char stamd if no delimeter specified by the user 
			
		}
		catch (Exception ex) {
			// Cleanup, remove file resources
			try {
				_bufReader.close();
				handleErrors(_bufFile);
				resetReadLine();         //so that file can be closed, before we move to error dir
			} catch (Exception ex1) {
				throw(new IOException(ex1.toString()));
			}
			throw(new IOException(ex.toString()));
		}
		// Null is returned when EOF is reached.
		if (line == null) {
			try {
				_bufReader.close();
				
				handlePostRead(_bufFile);
				resetReadLine();
			} catch (Exception ex) {
				throw(new IOException(ex.toString()));
			}
		} else {
			// With "||" as delimiter, the line "ab" moves the offset by 2 + 2 = 4 bytes.
			if(delimiter!=null && delimiter.length() > 0) // When read till a custom delimiter
				_restartPoint = _restartPoint + (line + delimiter).getBytes().length;
			else {
				_restartPoint = _restartPoint + line.getBytes().length;
				_restartPoint = _restartPoint + lineEndLength(_restartPoint); //len of the new line char
			}
		}

		return line;
	}


	/**
	 * Byte length of the line end at offset in _bufFile: 2 for "\r\n", 1 for "\r" or "\n", 0 at
	 * the end of the file. The read leaves the position shared with _bufReader unchanged.
	 */
	private int lineEndLength(long offset) throws IOException {
		ByteBuffer end = ByteBuffer.allocate(2);
		_raFile.getChannel().read(end, offset);
		if (end.get(0) == '\r')
			return (end.get(1) == '\n') ? 2 : 1;
		return (end.get(0) == '\n') ? 1 : 0;
	}

	/**
	 * Resets the variables used to maintain variables of readRecord().
	 */
	private void resetReadRecord() {
		// Closes the raw file and the stream but keeps _bufFile, unlike resetReadLine.
		_restartPoint=0;

		try {

			if (_raFile != null){
				_raFile.close();
				_raFile = null;
			}                                
			if (_fileIS != null){
				_fileIS.close();
				_fileIS = null;
			}                    				 
		} catch (Exception ex) {}
	}

	/**
	 * Resets the variables used to maintain variables of readLine().
	 */
	private void resetReadLine() {
		// Clearing _bufFile below makes initReadLine resolve the file again, or download it again
		// in FTP mode.
		_restartPoint = 0;
		_readLineInitialized = false;
		try {
			if (_raFile != null){
				_raFile.close();
				_raFile = null;
			}
			_bufFile = null;    //for reading records
		} catch (Exception ex) {}
	}

	/**
	 * Resets the variables appending to a file.
	 */
	private void resetAppend() {
		_appendInitialized = false;
		try {
			if (_raFile != null){
				_raFile.close();
				_raFile = null;
			}
			if (_fileOS != null) {
				_fileOS.close();
				_fileOS = null;
			}
		} catch (Exception ex) {}
	}


	/**
	 * Puts data to an FTP server over a control connection.
	 * @param destinationDirectory The remote directory the file should be created in.
	 * @param targetFileName The file name that should be created on the remote server.
	 * @param src The source of the data to be stored.
	 * @return The temporary name by which the file was put on server.
	 */
	public String putData(String destinationDirectory, String targetFileName, boolean isFilePath, Source src,String strTransferMode,String destinationFilePrefix,String destinationFileSuffix)throws IOException{

		String strRemoteFile;

		// No separator is added between the pieces, so destinationDirectory has to end with one.
		// Example: directory "out/", target "a/b.xml", prefix "p_", suffix ".tmp" gives
		// "out/a/p_b.xml.tmp" when isFilePath is set, and "out/p_b.xml.tmp" otherwise. A null or
		// empty target gets a generated GUID as its name.
		if(targetFileName == null || targetFileName.equals("")){
			// filename is not specified, generate a unique one
			strRemoteFile = destinationDirectory + destinationFilePrefix + Guid.generateGuid() + destinationFileSuffix;
		}else{
			if(isFilePath){
				// find index>= 0 of last / character 
				int idx = targetFileName.lastIndexOf('/');

				if(idx == -1){
					idx = targetFileName.lastIndexOf('\\');
				}    

				// found last / character in t_file_name at idx 
				if(idx >=0){
					destinationDirectory = destinationDirectory + targetFileName.substring(0, idx+1);
					targetFileName = targetFileName.substring(idx +1);
				}                       
				strRemoteFile = destinationDirectory + destinationFilePrefix + targetFileName + destinationFileSuffix; 
			}else{
				// find index>= 0 of last / character 
				int idx = targetFileName.lastIndexOf('/');

				if(idx == -1){
					idx = targetFileName.lastIndexOf('\\');
				}    

				// found last / character in t_file_name at idx 
				if(idx >=0){
					targetFileName = targetFileName.substring(idx +1);
				}    

				strRemoteFile = destinationDirectory + destinationFilePrefix + targetFileName + destinationFileSuffix;
			}
		}

		// The data is stored under the name plus ".a". renameToUniqueFilePath strips those two
		// characters to reach the final name.
		String tempFileName = strRemoteFile + ".a";
		ftpClient.putData(tempFileName, src,strTransferMode);
		return tempFileName;

	}

	/**
	 * Expects a name produced by putData. The last two characters are dropped, so "out/x.xml.a"
	 * becomes "out/x.xml". A false result from the rename becomes an IOException.
	 */
	public String renameToUniqueFilePath(String remoteTmpFileName) throws IOException{

		//removing the ".a" extension from remoteTmpFileName to get finalFilePath
		String finalFilePath = remoteTmpFileName.substring(0,remoteTmpFileName.length() - 2);

		// Find if final file name already exists, if so delete it, a check could be avoided thereby.
		// (rename can throw a "550 command denied" exception if final name exists)
		try{
			ftpClient.delete(finalFilePath);
		}catch(Exception e) {

		}

		boolean fileRenamed = ftpClient.rename(remoteTmpFileName,finalFilePath);

		if(!fileRenamed){
			throw(new IOException("File could not be renamed from: " + remoteTmpFileName + " to: " + finalFilePath));
		}                
		return finalFilePath; 

	}

	/**
	 * Puts data to server through method STOU over a control connection.
	 * @param src  The source of the data to be stored.
	 * @return The server side assigned remote file name
	 */
	public String storeUniquely(Source src, String transferMode) throws IOException{
		// The server chooses the stored name, and that name is returned.
		return ftpClient.storeUniquely( src, transferMode);
	}

	public String read() throws FileNotFoundException, IllegalArgumentException, IOException {
		return(read(null));
	}

	/**
	 * Reads the contents of the file and returns as a String.<p>
	 * @param encoding  The encoding to be used.
	 * @return The file's contents.
	 */
	public String read(String encoding) throws FileNotFoundException, IllegalArgumentException, IOException {
		File file = null; 
		String error = null; 

		error = checkForReadParams();
		if (error != null) {
			throw(new IllegalArgumentException(error));
		}

		if(_ftpMode) {
			file = ftpRemoteFileToLocalDirectory(getDirectoryName(), _fileMask);	
		}
		else  
		{
			if (startsWithDirectoryPrefix(_fileMask))
				file = new File(_fileMask);
			else
				file = new File(getDirectoryName(), _fileMask);
		}

		// The whole file goes into one byte array, which caps its size below Integer.MAX_VALUE
		// bytes.
		if(file.length() >= Integer.MAX_VALUE) {
			throw(new IOException("File is too large to read"));
		}
		byte[] byteArray = new byte[(int)file.length()];
		FileChannel fileChannel = new FileInputStream(file).getChannel();	
		ByteBuffer inputBuffer = ByteBuffer.wrap(byteArray);

		try {
			fileChannel.read(inputBuffer);
		} catch (Exception ex) {
			fileChannel.close();
			// A failure to move the file to the error directory is ignored, so the read error is
			// the one thrown.
			try {
				handleErrors(file);
			} catch (Exception ex2) {}
			throw(new IOException(ex.toString()));
		}
		fileChannel.close();

		handlePostRead(file);
		// Without an encoding, the platform default charset decodes the bytes.
		if (encoding != null) {
			return(new String(byteArray, encoding));
		} else {
			return(new String(byteArray));
		}
	}

	/**
	 * Looks at names in dir that contain fileMask and start with fileMask plus the suffix name.
	 * The digits between the last occurrence of the suffix and the last '.' (or the end of the
	 * name) are parsed. With suffix "_", "order_7.xml" gives 7. Non-numeric pieces are skipped,
	 * and the result is 0 when nothing matches, so the first generated index is 1.
	 */
	private int getHighestFileIndex(String dir, String fileMask) throws IOException {
		String strIndexList;
		int index;
		int highestIndex = 0;

		Iterator fileNames = getFileNames(dir, fileMask);

		while(fileNames.hasNext()) {
			String fileName = (String)fileNames.next();
			if(fileName.startsWith(fileMask+ _suffixName)) {
				int strIndex = fileName.lastIndexOf(_suffixName);
				if(strIndex != -1) {
					int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
					if (extnIndex != -1) {
						try {
							strIndexList = fileName.substring(strIndex + _suffixName.length(), extnIndex);
							index = Integer.parseInt(strIndexList);
							if(index > highestIndex) {
								highestIndex = index;
							}
						} catch (NumberFormatException nfe) {
						}
					} else {
						try {
							strIndexList = fileName.substring(strIndex + _suffixName.length());
							index = Integer.parseInt(strIndexList);
							if(index > highestIndex) {
								highestIndex = index;
							}
						} catch (NumberFormatException nfe) {
						}						
					}
				}
			}
		}
		return(highestIndex);
	}

	private String getTime() {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
		// pattern gives millisecond resolution.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
		return(df.format(new Date()));
	}

	/**
	 * With the index suffix type and a highest index of 7, "order.xml" becomes "order_8.xml". With
	 * the timestamp type it becomes "order_" plus getTime() plus ".xml". Without a suffix type,
	 * which only happens for an archive or error move to a taken name, the timestamp form is used.
	 */
	private String generateFileName(String dir, String fileMask) throws IOException {
		int nextIndex;
		String extnPart = null;

		if (_suffixType != null) {
			extnPart = getExtnPart(fileMask);
			if (_suffixType == FTPConstants.SUFFIX_TYPE.index) {
				nextIndex = getHighestFileIndex(dir,getNamePart(fileMask)) + 1;
				if (extnPart != null) {
					fileMask = getNamePart(fileMask) + _suffixName + nextIndex + FILE_EXTN_CHAR + extnPart;
				} else {	
					fileMask = getNamePart(fileMask) + _suffixName + nextIndex;
				}
			} else if (_suffixType.equals(FTPConstants.SUFFIX_TYPE.timestamp)) {
				if (extnPart != null) {
					fileMask = getNamePart(fileMask) + _suffixName + getTime() + FILE_EXTN_CHAR + extnPart;
				} else {
					fileMask = getNamePart(fileMask) + _suffixName + getTime();
				}
			}
		} else {
			extnPart = getExtnPart(fileMask);
			if (extnPart != null) {
				fileMask = getNamePart(fileMask) + _suffixName + getTime() + FILE_EXTN_CHAR + extnPart;
			} else {
				fileMask = getNamePart(fileMask) + _suffixName + getTime();
			}
		}
		return(fileMask);
	}

	/**
	 * A suffix type takes precedence over the create mode. With rename_old and an archive
	 * directory set, the existing file is moved away first, and the unchanged mask is returned.
	 */
	private String generateFileNameForWrite() throws IOException {
		if (_suffixType != null) {
			if(_ftpMode){
				return(generateFileName(getDirectoryName(), _fileMask));
			}else{
				return(generateFileName(getDirectoryName(), _fileMask));
			}
		} else if (_createMode == FTPConstants.CREATE_MODE.rename_old) {
			if (getArchiveDirectoryName() != null) {
				if(_ftpMode) {
					try {
						moveFileOnRemoteDirectory(getDirectoryName(), _fileMask, getArchiveDirectoryName());
					} catch (Exception ex) {}
				} else {
					File archiveDir = new File(getArchiveDirectoryName(), new File(getDirectoryName(), _fileMask).getParent());
					archiveDir.mkdirs();
					File archiveFile = new File(archiveDir, _fileMask);    
					File currentFile = new File(getDirectoryName(), _fileMask);
					currentFile.renameTo(archiveFile);
				}
			}
		}
		return(_fileMask);
	}

	private void initAppend() throws FileNotFoundException, IllegalArgumentException, IOException {

		if ((_restartDirectory == null) || (!_restartDirectory.equals(getDirectoryName()))) {
			resetAppend();
			_restartDirectory = getDirectoryName();
			_appendInitialized = false;
		}
		if ((_restartFile == null) || (!_restartFile.equals(_fileMask))) {
			resetAppend();
			_restartFile = _fileMask;
			_appendInitialized = false;
		}
 
		if (_appendInitialized) {
			return;
		}
                
                String appendFile = getAppendFileName();
				
		// An absolute mask uses the append name as given; otherwise the name is joined to the
		// directory with the platform separator.
		if ((startsWithDirectoryPrefix(_fileMask)) || getDirectoryName() ==  null) {
			_absoluteFileName = appendFile;
		} else {
			_absoluteFileName = getDirectoryName() + File.separator + appendFile;
		}            
		_fileOS = new FileOutputStream(_absoluteFileName, true);
		_appendInitialized = true;
	}

	private String getAppendFileName() {
		return (_appendFileName == null ? _fileMask : _appendFileName);
	}

	public File append(String content) throws IOException, SecurityException, IllegalArgumentException {
		return(append(content, null));
	}

	/**
	 * Appends the input string to a file. This method is non-transactional.
	 * @param content The contents to be added to the file.
	 * @param encoding  The encoding to be used.
	 * @return The file object of the file appended to.
	 */
	public File append(String content, String encoding) throws IOException, SecurityException, IllegalArgumentException
	{
		if (content == null) {
			throw(new IllegalArgumentException());
		}
                
                String appendFile = getAppendFileName();

		// In FTP mode each call downloads the whole remote file, appends to it locally, uploads it
		// back and deletes the local copy.
		if(_ftpMode){
			//This step is required in case of ftp mode. We cannot create FileOutputStream directly on ftp file.
			_absoluteFileName = ftpRemoteFileToLocalDirectory(getDirectoryName(), appendFile).getAbsolutePath();
			_fileOS = new FileOutputStream(_absoluteFileName, true);
		}else
		{        
			// Local mode keeps the stream open between calls for the same directory and mask.
			initAppend();
		}
		FileChannel fileChannel = _fileOS.getChannel();
		ByteBuffer outputBuffer = null;
		if (encoding != null) {
			outputBuffer = ByteBuffer.wrap(content.getBytes(encoding));

		} else {
			outputBuffer = ByteBuffer.wrap(content.getBytes());
		}

		try {
			fileChannel.write(outputBuffer);
		} catch (Exception ex) {	    
			fileChannel.close();
			handleErrors(new File(_absoluteFileName));
			resetAppend();
			throw(new IOException(ex.toString()));
		}
		// force(false) pushes the content to the device without forcing metadata.
		fileChannel.force(false);
		
		//In case of FTP, local file is created and appended which in turn put on remote server. Later local file is deleted.
		if(_ftpMode)
		{			
			fileChannel.close();
			ftpClient.put(getFtpPath(getDirectoryName(), appendFile, ftpClient.isRemoteSystemUnix()), _absoluteFileName);
			resetAppend();
			//Delete Temp local file.
			new File(_absoluteFileName).delete();
		}
		return (new File(_absoluteFileName));
	}

	/**
	 * Renames a file.
	 * @param fileName The file name the file will be changed to.
	 */
	public void rename(String fileName) throws FileNotFoundException, IOException, SecurityException,
	IllegalArgumentException {
		File file =  null;
		File renameFile = null;

		if(_ftpMode) {
			ftpRename(getDirectoryName(), _fileMask, fileName);
		}else {
			if (fileName == null) {
				throw(new IllegalArgumentException());
			}
			fileName = fileName.trim();
			if (startsWithDirectoryPrefix(_fileMask)) {
				file = new File(_fileMask);
			} else {
				file = new File(getDirectoryName(), _fileMask);
			}
			if (!file.exists()) {
				throw(new FileNotFoundException("File does not exist"));
			}
			if (!file.canWrite()) {
				throw(new SecurityException("Not allowed to rename"));
			}
			// A relative target name resolves against the current directory, like the source.
			if (startsWithDirectoryPrefix(fileName)) {
				renameFile = new File(fileName);
			} else {
				renameFile = new File(getDirectoryName(), fileName);
			}
			try {
				if (!file.renameTo(renameFile)) {
					throw(new IOException("Could not rename the file"));
				}
			} catch (Exception ex) {
				throw(new IOException("Could not rename the file"));
			}
		}
	}

	/**
	 * Deletes a file.
	 */
	public void delete() throws FileNotFoundException, IOException, SecurityException {
		File file =  null;

		if(_ftpMode){
			// A false result from the server becomes an IOException.
			if (!ftpDelete(getDirectoryName(), _fileMask)){		
				throw(new IOException("Could not delete file on remote server"));
			}
		}else {
			if (startsWithDirectoryPrefix(_fileMask)) {
				file = new File(_fileMask);
			} else {
				file = new File(getDirectoryName(), _fileMask);
			}
			if (!file.exists()) {
				throw(new FileNotFoundException("File does not exist"));
			}
			if (!file.canWrite()) {
				throw(new SecurityException("Not allowed to delete"));
			}
			if (!file.delete()) {
				throw(new IOException("Could not delete the file"));
			}
		}
	}

	/**
	 * Copies a file.
	 * @param fileName The file name the file will be copied to.
	 */
	public void copy(String fileName) throws FileNotFoundException, IOException, SecurityException,
	IllegalArgumentException {
		File file = null;
		File copyFile = null;
		if(_ftpMode){
			ftpCopy(fileName);
		}else {
			if (fileName == null) {
				throw(new IllegalArgumentException());
			}
			fileName = fileName.trim();
			if (startsWithDirectoryPrefix(_fileMask)) {
				file = new File(_fileMask);
			} else {
				file = new File(getDirectoryName(), _fileMask);
			}
			if (!file.exists()) {
				throw(new FileNotFoundException("File does not exist"));
			}
			if (startsWithDirectoryPrefix(fileName)) {
				copyFile = new File(fileName);
			} else {
				copyFile = new File(getDirectoryName(), fileName);
			}
			FileChannel fileReader = new FileInputStream(file).getChannel();
			// FileOutputStream truncates an existing target, so the copy replaces it.
			FileChannel fileWriter = new FileOutputStream(copyFile).getChannel();
			try
			{
				fileReader.transferTo(0, fileReader.size(), fileWriter);
			}
			catch (Exception ex)
			{
				throw(new IOException(ex.toString()));
			}
			finally
			{
				// Runs even when the transfer fails, so both channels are always closed.
				fileWriter.force(false);
				fileWriter.close();
				fileReader.close();
			}
		}
	}

	/**
	 * Copies a local file to a local target, replacing the target's contents.
	 */
	private void copyLocalFile(File source, File target) throws IOException {
		FileChannel fileReader = new FileInputStream(source).getChannel();
		FileChannel fileWriter = null;
		try {
			fileWriter = new FileOutputStream(target).getChannel();
			fileReader.transferTo(0, fileReader.size(), fileWriter);
			fileWriter.force(false);
		} finally {
			if (fileWriter != null)
				fileWriter.close();
			fileReader.close();
		}
	}

	/**
	 * Creates the missing parent directories of a local file.
	 */
	private void _createMissingDirectories(File file)
	{
		// In FTP mode there is no local parent to create.
		if(!_ftpMode){
			File tempFile = file.getParentFile();
			if((tempFile != null) &&  (!tempFile.exists())){
				tempFile.mkdirs();
			}
		}
	}
}
