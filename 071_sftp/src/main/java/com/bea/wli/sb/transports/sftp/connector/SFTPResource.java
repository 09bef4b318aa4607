package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.sftp.client.SFTPClient;
import com.bea.wli.sb.transports.sftp.client.SFTPClientException;
import com.bea.wli.sb.transports.sftp.client.SFTPClientInterface;
import com.bea.wli.sb.transports.sftp.resource.SFTPConstants;
import com.bea.wli.sb.transports.sftp.resource.SFTPFile;
import com.bea.wli.sb.util.Guid;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Provides all needed functions to deal with an SFTP connection 
 * and file retrieval from remote site to local and keeps track of all files
 * moved.
 */
public class SFTPResource {

	/**
	 * State codes read and written through getState and setState. A resource built from a URI
	 * starts as UNASSIGNED_STATE. A copied one keeps the int default 0, which equals FREE_STATE.
	 */
	public static int	UNASSIGNED_STATE		= -1;
	public static int	FREE_STATE				= 0;
	public static int	BUSY_STATE				= 1;
	public static int	MARKED_FOR_CLOSURE		= 2;
	
	/*
	 * dot char that separates the file name from its extension
	 */
	static final char FILE_EXTN_CHAR = '.';
	
	/**
	 * Does this search file subdirectories
	 */
	private boolean scanSubdirs = false;
	
	/**
	 * Should files be picked up in order of modified time
	 */
	private boolean sortType = false;
	
	/***********************************************
	 * File Matching logic
	 ***********************************************/
	
	/**
	 * Tokens that must match with the start of the fileName during
	 * file filter. Does not have the file extension.
	 */
	private ArrayList fileNamePartsToMatch = null;
	
	/**
	 * Tokens that must match with the start of the fileExtension during
	 * file filter.
	 */
	private ArrayList fileExtnPartsToMatch = null;
	
	/**
	 * Complete file extension to match
	 */
	private String completeExtnPart = null;
	
	/**
	 * Does the file name start with a pattern (which is not a wild card char) which
	 * needs to be matched?
	 */
	private boolean fileNameStartsWithMatchingPart = false;
	
	/**
	 * Does the file extension start with a pattern (which is not a wild card char) which
	 * needs to be matched?
	 */
	private boolean fileExtnStartsWithMatchingPart = false;
	
	/**
	 * Special characters
	 */
	static final char WILD_CARD_QUESTION_MARK_CHAR = '?';
	static final String WILD_CARD_QUESTION_MARK = "?";
	static final String WILD_CARD_ASTERISK = "*";
	static final String[] WILD_CARD_ARRAY = {WILD_CARD_QUESTION_MARK, WILD_CARD_ASTERISK};
	
	
	/**
	 * Uploads go to the final name plus this suffix. renameToUniqueFilePath strips exactly this
	 * many characters, so "out/a.xml.a" becomes "out/a.xml".
	 */
	private static final String TEMP_FILE_EXT = ".a";
	
	/**
	 * Complete name to match
	 */
	private String completeFilePart = null;
	
	/**
	 * File mask for this transport
	 */
	private String fileMask = null;
		
	/**
	 * Stays -1 until setLastUsed is called.
	 */
	private long lastUsed = -1;
	private int state;
	private URI uri;
	private long creationTime = -1;
	private SFTPClientInterface client;

	/**
	 * Constructor for this class with a URI and the needed parameters.
	 * 
	 * @param uri		remote location; port 22 is used if none is given
	 * @param user 
	 * @param pwd 
	 * @exception SFTPClientException if authentication fails.
	 */
	public SFTPResource(URI uri, String user, char[] pwd, String authMode, byte[] privateKey, 
						char[] passPhrase, short timeout, String cipher, String hMac, 
						String publicKey, String keyExchange, String compression)
			throws SFTPClientException {
		this.uri = uri;
		String host = uri.getHost();
		int port = (uri.getPort() == -1 ? SFTPConstants.DEFAULT_PORT : uri.getPort());
		
		client = new SFTPClient(host,port);
		client.setUser(user);
		client.setPwd(pwd);
		client.setAuthenticationMethod(authMode);
		client.setPvtKey(privateKey);
		client.setPassPhrase(passPhrase);
		// timeout is in seconds, so 30 becomes 30000. A short times 1000 always fits in an int.
		client.setTimeout(timeout * 1000);  // time in client is in milliseconds 
		client.setCipher(cipher);
		client.setHMac(hMac);
		client.setPublicKey(publicKey);
		client.setKeyExchange(keyExchange);
		client.setCompression(compression);
		
		// The client is closed before throwing, so a failed login leaves no open session. close
		// ignores its own errors, so the caller sees this exception.
		if (!client.authenticate()) {
			this.close();
			throw new SFTPClientException("Authentication Failed");
		}
		
		// State and creation time are set only after authentication succeeds.
		state = UNASSIGNED_STATE;
		creationTime = System.currentTimeMillis();
	}

	/**
	 * Constructor for this class with a previously created pseudo connection.
	 */
	public SFTPResource(SFTPResource conn) throws SFTPClientException {		
		// Only the client is copied. uri stays null, lastUsed stays -1, and the mask, subdirectory
		// and sort settings keep their defaults.
		client = new SFTPClient((SFTPClient)conn.client);				
		creationTime = System.currentTimeMillis();
	}

	public String getHostname() {
        return client.getHostname();
    }
	
	public URI getURI() {
		return uri;
	}
	
	/**
	 * Transfers a file from a remote site to a local site using SFTP.
	 * 
	 * @param remotePath		source file location
	 * @param localPath			destination file location
	 * @exception SFTPClientException 	if the file is not transferred.
	 */
	public void get(String remotePath, String localPath)
			throws SFTPClientException {
		try {
			client.get(remotePath, localPath);
		} catch (IOException e) {
			// Attempt "0" is logged because this path makes one attempt. Only IOException is
			// wrapped; an SFTPClientException from the client passes through as is.
			FTPTransportLogger.unableToGetFile(remotePath, Integer.toString(0), e);
			throw new SFTPClientException(e);
		}
	}
	
	/**
	 * Deletes a remote file using the filePath specified.
	 * 
	 * @param filePath   the path to remote file that needs to be deleted.
	 */
	public boolean sftpDelete(String filePath) throws SFTPClientException {
		try {	
		   return client.rm(filePath);
		} catch (IOException e) {
			// The failure is logged and reported as false rather than thrown.
			FTPTransportLogger.fileReadNotDeleted(filePath, client.getHostname(), e);
		}
		return false;
	}

	/**
	 * Closes the SFTP connection established with the remote machine,
	 * ignoring any error.
	 */
	public void close() {
		try {
			client.quit();
		}catch(Exception e){
		}
	}

	/**
	 * Indicates whether this connection is up or not.
	 */
	public boolean isConnected() {
		return client.isConnected();
	}
	
	/**
	 * Returns a BufferedInputStream which reads from
	 * the remote site across this SFTP connection.  Upon failure, it retries a 
	 * number of times as specified in retry count.
	 * 
	 * @param remotePath		remote file location
	 * @param retryCount		no of times the transport must try
	 * @exception IOException 	if the file is not transferred after each retry attempt
	 */
	public BufferedInputStream getDataInputStream(String remotePath,
			int retryCount) throws IOException {
        BufferedInputStream bis = null;
		// Makes retryCount + 1 attempts, so retryCount 2 allows 3 tries. The last failure is
		// rethrown, so null comes back only when retryCount is negative.
		for (int i = 0; i <= retryCount; i++) {
            try {
                bis = new BufferedInputStream(client.get(remotePath));
                break;
            }
            catch (IOException e) {
                FTPTransportLogger.unableToGetFile(remotePath, Integer.toString(i), e);
                if (i == retryCount) {
                    throw e;
                }
            } catch (SFTPClientException e) {
                FTPTransportLogger.unableToGetFile(remotePath, Integer.toString(i), e);
                if (i == retryCount) {
                    // Only the message is kept; the SFTPClientException is not attached as cause.
                    throw new IOException(e.getMessage());
                }
			}
		}
	return bis;
	}
	
	public void setScanSubdirs(boolean b) {
		scanSubdirs = b;
	}
	
	public void setSortType(boolean b) {
		sortType = b;
	}
	
	/**
	 * Gets a set of SftpFile objects in a directory on a remote site
	 * 
	 * @param pollFolder		remote directory name
	 * @return SftpFiles 	an set of SftpFile objects
	 * @exception IOException 	if the directory cannot be listed
	 * @exception SFTPClientException 
	 */	
	public Set<SFTPFile> getSftpFiles(String pollFolder) throws IOException, SFTPClientException {
		        // Create a set for all the achieved files
				Set<SFTPFile> fileSet = new HashSet<SFTPFile>();
		//		Create a list of all files
				getFilesRecursive(pollFolder, fileSet);
		        
			    // Files that are equal by SFTPFile.equals appear only once in the set.
			    return fileSet;

	}
	
	/**
	 * Gets a list of SftpFile objects in a directory on a remote site
	 * 
	 * @param remoteDir		remote directory name
	 * @return aSftpFile 	an array of SftpFile objects
	 * @exception IOException 	if the directory cannot be listed
	 * @exception SFTPClientException 
	 */
	private SFTPFile[] getFiles(String remoteDir) throws IOException, SFTPClientException {
		// Every element of the listing must be an SFTPFile, or toArray fails.
		List l = client.list(remoteDir);
		SFTPFile[] files = new SFTPFile[l.size()];
		return (SFTPFile[])l.toArray(files);
	}

	
	/**
	 * Test if the specified file matches the file mask or not.
	 */
	private boolean matchingFileName(String fileName) {
		// With no mask set, every filter field is null or false, so every name passes.
		String fileNamePart = null;
		String fileExtnPart = null;
		
		/*
		 * First obtain the name and extension part of the fileName. Check if the name part
		 * matches already obtained name part tokens and also the extension
		 * part with already obtained extension part tokens
		 */
		fileNamePart = getNamePart(fileName);
		// Null when the name has no dot, "" when it ends in one. ".profile" gives name "" and
		// extension "profile".
		fileExtnPart = getExtnPart(fileName);
		
		/*
		 * Check if the generated file name matches the file mask or not.
		 * 
		 * 1) Does file name match. If complete name is specified, simple check
		 * for equality against complete name must suffice. If pattern is specified
		 * then filename parts must match.
		 */
		if (completeFilePart != null) {			
			// Exact, case-sensitive comparison of the text before the last dot.
			if (completeFilePart.equals(fileNamePart) == false) {
				return false;
			}
		}
		else {
			// matchingTokensFound searches with indexOf, so a leading literal could match further
			// in. This check pins it to the start: mask "ab*.txt" rejects "xab.txt".
			if (fileNameStartsWithMatchingPart) {
				if (fileNamePart.startsWith((String)fileNamePartsToMatch.get(0)) == false) {
					return false;
				}
			}
			
			if (matchingTokensFound(fileNamePartsToMatch, fileNamePart) == false) {
				return false;
			}
		}		
		
		/*
		 * 2) Does extension match? If complete extension is specified then simple
		 * equality check must suffice. If pattern is specified then
		 * extension part must match.
		 */
		if (completeExtnPart != null) {
			// A literal extension in the mask rejects any file without a dot.
			if (fileExtnPart == null) {
				return false;
			}
			else {
				if (completeExtnPart.equals(fileExtnPart) == false) {
					return false;
				}
			}
		}
		else if (fileExtnPartsToMatch != null) {
			
			// A file without an extension passes an extension pattern only if every token is "*".
			// Mask "data.*" accepts "data".
			if (fileExtnPart == null) {
				// must check tokens, if it contains a single token as *
				// or empty
				if (fileExtnPartsToMatch.size() == 0) {
					return true;
				}
				for (int i = 0; i < fileExtnPartsToMatch.size(); i++) {
					if (fileExtnPartsToMatch.get(i).equals(WILD_CARD_ASTERISK) == false) {
						return false;
					}
				}
				return true;
			}
			
			if (fileExtnStartsWithMatchingPart) {
				if (fileExtnPart.startsWith((String)fileExtnPartsToMatch.get(0)) == false) {
					return false;
				}
			}
			
			if (matchingTokensFound(fileExtnPartsToMatch, fileExtnPart) == false) {
				return false;
			}
		}
		
		
		// While both extension fields are null, as after a first mask without a dot, any extension
		// or none passes. Mask "report" accepts "report.csv".
		return true;
	}

	
	/**
	 * Sets a file mask for the remote transport. 
	 * The mask must not have a filepath attached to it.
	 */
	public void setFileMask(String fileMask) throws IllegalArgumentException {
		int wildCardCharIndex = -1;
		
		// A null mask changes nothing. A blank one stores "" as fileMask but leaves the filter
		// fields as they were.
		if (fileMask == null) {
			return;
		}
		
		this.fileMask = fileMask.trim();
		
		// file mask is empty
		if (this.fileMask.length() == 0) {
			return;
		}
		
		String fileNamePart = null;
		String fileExtnPart = null;
		
		// The split is at the last dot, so "a.b.txt" gives name "a.b" and extension "txt".
		fileNamePart = getNamePart(this.fileMask);
		fileExtnPart = getExtnPart(this.fileMask);
		
		fileNameStartsWithMatchingPart = false;
		fileExtnStartsWithMatchingPart = false;
		
		/* 
		 * Check if it is a complete name or a pattern.
		 * Generate tokens based on the file name part
		 * and extension part
		 */
		wildCardCharIndex = getWildCardIndex(fileNamePart);
		
		// Example "inv*.x?l": the first wildcard is at index 3, so the name must start with "inv".
		// The name tokens are ["inv","*"].
		if (wildCardCharIndex != -1) {
			// File name is a pattern in this case.
			if (wildCardCharIndex != 0) {
				// does this pattern start with a literal
				fileNameStartsWithMatchingPart = true;
			}
			
			// get tokens for the file name part
			
			fileNamePartsToMatch = getFileMatchingStrings(fileNamePart);
			// Cleared so matchingFileName takes the token branch instead of the equality check.
			completeFilePart = null;
		}
		else {
			// file name is a complete name, not a pattern
			completeFilePart = fileNamePart;
			// must make the fileNamePartsToMatch a null
			// for a comparison logic to work.
			fileNamePartsToMatch = null;
		}

		/*
		 * check for file extension
		 */
		if (fileExtnPart != null) {			
			// The extension settings are touched only when the mask contains a dot.
			wildCardCharIndex = getWildCardIndex(fileExtnPart);
			
			if (wildCardCharIndex != -1) {
				// file extension is also a pattern
				if (wildCardCharIndex != 0) {
					fileExtnStartsWithMatchingPart = true;
				}
				// get all tokens for the file extension
				fileExtnPartsToMatch = getFileMatchingStrings(fileExtnPart);
				completeExtnPart = null;
			}
			else {
				completeExtnPart = fileExtnPart;
				fileExtnPartsToMatch = null;
			}
		}
	}
	
	
	public String getFileMask() {
		return fileMask;
	}
	
	
	/**
	 * checks the input String and returns the index of the first occurrence 
	 * of either a '*' or a '?' character exists in it.
	 * It returns a -1 if it's not present.
	 */
	private int getWildCardIndex(String str) {
		return getWildCardIndex(str, 0);
	}
	
	/**
	 * checks the input String and returns the index of the first occurrence 
	 * of either a '*' or a '?' character exists in it starting from the 
	 * specified index.
	 * It returns a -1 if it's not present.
	 */
	private int getWildCardIndex(String str, int fromIndex) {
		// Returns the smaller of the first '?' and first '*' index at or after fromIndex. "a*b?"
		// from 0 gives 1.
		int index = -1;
		int tempIndex = -1;
		for (int i = 0; i < WILD_CARD_ARRAY.length; i++) {
			tempIndex = str.indexOf(WILD_CARD_ARRAY[i], fromIndex);
			if (tempIndex != -1) {
				if (index == -1) {
					index = tempIndex;
				}
				else {
					if (tempIndex < index) {
						index = tempIndex;
					}
				}
			}
		}
		
		return index;
	}

	
	
	/**
	 * Checks if the given string (which has a file agnostic mask - '*','?'
	 * for instance - ) has tokens that need to be matched with file names
	 */
	private ArrayList getFileMatchingStrings(String fileMask) {
		// Splits the mask into literal runs and single wildcard tokens, in order. "ab*c" gives
		// ["ab","*","c"], "x?l" gives ["x","?","l"], and "**" gives ["*"].
		int wildIndex = 0;
		int startIndex = 0;
		
		String matchString = null;
		String prevMatchString = "";
		
		ArrayList matchList = new ArrayList();
		
		// Ends when no wildcard remains (wildIndex -1) or the last wildcard was the final
		// character.
		while (wildIndex >= 0 && wildIndex < fileMask.length()) {
			
			wildIndex = getWildCardIndex(fileMask, wildIndex);
			
			if (wildIndex != -1) {
				
				if (wildIndex > startIndex) {
					matchString = fileMask.substring(startIndex, wildIndex);
					matchList.add(matchString);
					matchList.add(fileMask.substring(wildIndex, wildIndex + 1));
				}
				else {
					matchString = fileMask.substring(startIndex, startIndex + 1);
					
					if (prevMatchString.equals(WILD_CARD_ASTERISK) == false) {
						matchList.add(matchString);
					}
				}
				
				// Must continue further
				wildIndex = wildIndex + 1;
				startIndex = wildIndex;
				
				prevMatchString = matchString;
			}
			else {
				if (startIndex < fileMask.length()) {
					matchString = fileMask.substring(startIndex);
					matchList.add(matchString);
				}
			}
		}
		
		
		return matchList;
	}

	
	/**
	 * returns the fileName without the extension part
	 */
	private String getNamePart(String fileName) {
		// Uses the last dot, so "a.tar.gz" gives "a.tar".
		int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);	
		
		String namePart;
		if (extnIndex != -1) {
			namePart = fileName.substring(0, extnIndex);
		}
		else {
			namePart = fileName;
		}
		
		return namePart;
	}

	
	/**
	 * return just the extension part of the fileName
	 */
	private String getExtnPart(String fileName) {
		String extnPart;
		
		int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);	
		
		if (extnIndex != -1) {
			extnPart = fileName.substring(extnIndex + 1);
		}
		else {
			extnPart = null;
		}
		
		return extnPart;
	}

	
	
	/**
	 * Determines if all the tokens in the list match in the same order
	 * and with the same content as that of the parts in the source string
	 */
	private boolean matchingTokensFound(ArrayList tokens, String fileName) {
		int strIndex = 0;
		int oldIndex = 0;
		String matchingPart = null;
		
		if (tokens != null) {
			for (int i = 0; i < tokens.size(); i++) {
				matchingPart = (String)tokens.get(i);
				strIndex = fileName.indexOf(matchingPart, oldIndex);
				// the last token has to end the name, so its last occurrence is taken
				if (i == tokens.size() - 1 && fileName.lastIndexOf(matchingPart) >= oldIndex) {
					strIndex = fileName.lastIndexOf(matchingPart);
				}
				
				if (matchingPart.equals(WILD_CARD_QUESTION_MARK)) {
					// skip one character
					oldIndex++;
				}
				else if (matchingPart.equals(WILD_CARD_ASTERISK)){
					// do nothing
				}
				else {
					if (strIndex == -1) {
						return false;
					}
					oldIndex = strIndex + matchingPart.length();
				}
			}
			
			// The tokens must use the name up to its end unless the last token is "*". Tokens
			// ["ab"] reject "abc", while ["x","?","l"] accept "xml".
			if (oldIndex != fileName.length() && matchingPart.equals(WILD_CARD_ASTERISK) == false) {
				return false;
			}
		}
		
		return true;
	}
	
	
	/**
	 * Get all the matching files in the specified directory,
	 * descending into subdirectories if scanSubdirs is set
	 */
	private void getFilesRecursive(String directory, Collection<SFTPFile> fileList)
		throws IOException, SFTPClientException  {
		// Only plain files reach fileList; directories are never added.
		SFTPFile[] files = getFiles(directory);
		if (files != null) {
			for (SFTPFile file : files) {
				if (file.isFile()) {
					
					// check for matching file name
					if (matchingFileName(file.getFilename())) {
						fileList.add(file);
					}
					
				} else if (file.isDirectory() && (file.getFilename().equals("."))) {
					// ignore
				} else if (file.isDirectory() && (file.getFilename().equals(".."))) {
					// ignore
				} else if (file.isDirectory()) {
					// recursive call, only if scanSubdirs is true
					if (scanSubdirs) {
						// "." and ".." are skipped above, so recursion does not re-list the same
						// or the parent directory. Depth follows the remote tree.
						getFilesRecursive(file.getAbsolutePath(), fileList);
					}
				}
			}
		}
	}	
	/**
	 * renames a file on the remote site from oldName to newName
	 * 
	 * @param oldName old name of the file
	 * @param newName new name of the file
	 */
	public boolean renameRemoteFile(String oldName, String newName)
	   throws IOException, SFTPClientException {

		return client.rename(oldName, newName);
	}

	
	/**
	 * This function returns a list of files that are unchanged in size since the
	 * previous poll, sorted in ascending order of modification time if sortType is set.
	 * 
	 */
	public List<SFTPFile> getUnmodifiedFiles(String pollFolder, Set<SFTPFile> prevpollFileSet) 
		throws IOException, SFTPClientException {
		// A file is returned only if an equal file in the previous poll had the same size. A file
		// first seen now waits for the next poll.
		Set<SFTPFile> curFileSet = new HashSet<SFTPFile>();
		List<SFTPFile> result = new LinkedList<SFTPFile>();
        getFilesRecursive(pollFolder, curFileSet);
        
        for(SFTPFile file : curFileSet) {
   	       // A fresh iterator is taken for each file, so each check scans the whole previous set.
   	       if(unchanged(file, prevpollFileSet.iterator())) {
   		        result.add(file);
   	       }
        } 
        
        // Without sortType, the order is the HashSet's iteration order.
        if(sortType) {
        	Collections.sort(result, new FileModifiedTimeComparator());
        }
		return result;
	}
	
	private boolean unchanged(SFTPFile file, Iterator<SFTPFile> iterator) {
		while(iterator.hasNext()) {
		   SFTPFile element = iterator.next();
		   if(element.equals(file) && element.size() == file.size()) return true;
		}
		return false;
	}
	
	/**
	 * Storing data on the remote server and managing it
	 */
	public String putData(String destinationDirectory, String targetFileName,
			boolean isFilePath, Source src, String destinationFilePrefix,
			String destinationFileSuffix) throws IOException,
			SFTPClientException {
		String strRemoteFile;

		// A null or empty target name is replaced by a generated GUID.
		if (targetFileName != null && !targetFileName.equals("")) {

			if (isFilePath) {

				// Checked before splitting, so "a/../../x" is rejected while "sub/x" keeps its
				// subdirectory.
				if (escapesDirectory(targetFileName)) {
					throw new SFTPClientException(
							"Target file path is outside the destination directory: "
									+ targetFileName);
				}
				// '\\' is looked at only when there is no '/'. "sub/f.xml" appends "sub/" to
				// destinationDirectory; the prefix and suffix wrap "f.xml" only.
				int idx = targetFileName.lastIndexOf('/');
				if (idx == -1) {
					idx = targetFileName.lastIndexOf('\\');
				}
				if (idx != -1) {
					destinationDirectory = destinationDirectory
							+ targetFileName.substring(0, idx + 1);
					targetFileName = targetFileName.substring(idx + 1);
				}
				// Plain concatenation adds no separator; destinationDirectory must already end
				// with one.
				strRemoteFile = destinationDirectory + destinationFilePrefix
						+ targetFileName + destinationFileSuffix;
			} else {
				// Any directory part is dropped. "x/y\\z.txt" keeps "z.txt".
				int idx = Math.max(targetFileName.lastIndexOf('/'),
						targetFileName.lastIndexOf('\\'));
				if (idx != -1) {
					targetFileName = targetFileName.substring(idx + 1);
				}
				strRemoteFile = destinationDirectory + destinationFilePrefix
						+ targetFileName + destinationFileSuffix;
			}
		} else {
			strRemoteFile = destinationDirectory + destinationFilePrefix
					+ Guid.generateGuid() + destinationFileSuffix;
		}
		// The data is written under the temporary name; the return value is meant for
		// renameToUniqueFilePath.
		String strTempRemoteFile = strRemoteFile + TEMP_FILE_EXT;

		InputStream in = null;
		try {
			// With src null nothing is uploaded, but the temporary name is still returned.
			if (src != null) {
				in = src.getInputStream(null);
				client.put(in, strTempRemoteFile);
			}

		} catch (TransformException te) {
			throw new SFTPClientException("Transformation exception ", te);

		} finally {
			// Close errors are ignored so they cannot replace the upload's own outcome.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				} /* eat this */
			}
		}
		return strTempRemoteFile;
	}
	
	
	/**
	 * Tells whether a relative path climbs above the directory it is
	 * resolved against.
	 */
	private static boolean escapesDirectory(String path) {
		// depth counts the segments below the start. A ".." that takes it below zero escapes. "."
		// and empty segments count as nothing. "a/../../b" escapes; "a/./b/.." does not.
		int depth = 0;
		for (String segment : path.split("[/\\\\]")) {
			if (segment.equals("..")) {
				if (--depth < 0) {
					return true;
				}
			} else if (segment.length() > 0 && !segment.equals(".")) {
				depth++;
			}
		}
		return false;
	}
	
	/**
	 * After the file is updated, it is renamed to the final file path
	 * 
	 */

	public String renameToUniqueFilePath(String remoteTmpFileName)
			throws IOException, SFTPClientException {
		String finalFilePath;
		boolean fileRenamed;

		// Assumes the name ends with TEMP_FILE_EXT, so "x.a" becomes "x".
		finalFilePath = remoteTmpFileName.substring(0, remoteTmpFileName
				.length()
				- TEMP_FILE_EXT.length());
		try {
			// An existing target is removed first so the rename can take its name.
			// SFTPClientException, such as for a missing file, is ignored; an IOException still
			// propagates.
			client.rm(finalFilePath);
		} catch (SFTPClientException sce) { // Eat this
		}

		fileRenamed = renameRemoteFile(remoteTmpFileName, finalFilePath);

		// rename reports failure by returning false; that is turned into an IOException here.
		if (!fileRenamed) {
			throw new IOException("File could not be renamed from: "
					+ remoteTmpFileName + " to: " + finalFilePath);
		}
		return finalFilePath;
	}
	
	public String getRemoteSeperator(){
		return "/";
	}
	
	public void setLastUsed(long time){
		lastUsed = time;
	}
	
	public long getLastUsed(){
		return lastUsed;
	}
	
	public int getState(){
		return state;
	}
	
	public void setState(int currentState){
		state = currentState;
	}
	
	public long getCreationTime(){
		return creationTime;
	}
	
	/**
	 * Sorts ascending by modified time; equal times compare as 0. Having no state, any two
	 * instances are equal.
	 */
	public class FileModifiedTimeComparator implements Comparator{
		public int compare(Object file1, Object file2) {
			if(((SFTPFile)file1).getModifiedTime() < ((SFTPFile)file2).getModifiedTime())
				return -1;
			else if (((SFTPFile)file1).getModifiedTime() > ((SFTPFile)file2).getModifiedTime())
				return 1;
			return 0;
		}
		public boolean equals(Object comp){
			return comp instanceof FileModifiedTimeComparator;
		}		
	}
}
