package com.bea.wli.sb.transports.file.resource;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.FileTransportLogger;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.file.FileOutBoundProperties;
import com.bea.wli.sb.transports.file.FileOutboundMessageContext;
import com.bea.wli.sb.transports.file.FileRequestMetaDataPojo;
import com.bea.wli.sb.transports.file.FileTransportProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * File resource
 */
public class FileResource {
    /**
     * File name extension separator
     */
    static final char FILE_EXTN_CHAR = '.';
    /**
     * Unix type file path
     */
    static final String UNIX_PATH_PREFIX = "/";
    /**
     * Unix type file separator
     */
    static final String UNIX_PATH_SEPARATOR = "/";
    /**
     * Windows type file separator
     */
    static final String WINDOWS_PATH_SEPARATOR = "\\";
    /**
     * UNC file path type
     */
    static final String UNC_PATH_PREFIX = "\\";
    /**
     * Windows drive file type
     */
    static final String WINDOWS_DRIVE_SPEC = ":";
    /**
     * Default file suffix
     */
    static final String DEFAULT_SUFFIX = "_";
    /**
     * Line separator
     */
    static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Line separator length
     */
    static final int LINE_SEPARATOR_LEN = LINE_SEPARATOR.length();
    
    
    /**
     * Sort by modified time
     */
    public static final String SORT_TYPE_MODIFIED_TIME = "modified-time";
    /**
     * Sort by default method.
     */
    public static final String SORT_TYPE_DEFAULT = "default";
   
    /**
     * Infinite read limit value
     */
    public static final int INFINITE_READ_LIMIT = -1;

    /**
     * filemask 
     */
    private String _fileMask = null;
    /**
     * Current directory path
     */
    private String _currentDir = null;
    /**
     * Error directory path
     */
    private String _errorDir = null;
    /**
     * Archive directory path
     */
    private String _archiveDir = null;
    /**
     * File suffix name
     */
    private String _suffixName = DEFAULT_SUFFIX;
    /**
     * File suffix type
     */
    private String _suffixType = null;
    /**
     * File create mode
     */
    private String _createMode = null;
    /**
     * Post read action.
     */
    private String _postRead = null;
    /**
     * Scan sub directories or not
     */
    private boolean _scanSubdirs = false;
    /**
     * Sort type
     */
    private String _sortType = null;
    /**
     * Filename filter object
     * @see FileNameFilterImpl
     */
    private FileNameFilterImpl _fileNameFilter = null;
    /**
     * Read limit value
     */
    private int _readLimit = 0;
    /**
     * File modified time comparator
     */
    private static FileModifiedTimeComparator fileModifiedTimeComparator = new FileModifiedTimeComparator();
    
    private static int _maxFileReadLimit = 10000;
    
    /**
     * Static block to get maximum files that can be read at a time.
     */
    static {
        // If the property is not a valid integer, the value of 10000 set in the field initializer
        // is kept and the error is logged.
        try {
            _maxFileReadLimit = Integer.parseInt(System.getProperty("com.bea.wli.sb.transports.file.maxReadLimit", 
                    "10000"));
        } catch (Exception e) {
            FileTransportLogger.settingMaxReadLimitSize(e);
        }
    }
    
    /**
     * File modified time comparator class
     */
    public static class FileModifiedTimeComparator implements Comparator {
        /**
         * Compares the files by their last modified time
         */
        public int compare(Object file1, Object file2) {

            // Comparing the long values directly, rather than subtracting them, avoids overflow
            // when the difference is cast to int. The order is ascending, oldest first.
            if (((File) file1).lastModified() < ((File) file2).lastModified()) {
                return -1;
            }
            if (((File) file1).lastModified() > ((File) file2).lastModified()) {
                return 1;
            }
            return 0;
        }
        /**
         * Compare file modified time objects
         */
        public boolean equals(Object comp) {
            // The comparator holds no state, so all instances are treated as equal.
            return comp instanceof FileModifiedTimeComparator;
        }
    }
    
    /**
     * Initialize a File Resource object
     */
    public FileResource() {
        _fileNameFilter = new FileNameFilterImpl();
        _sortType = SORT_TYPE_DEFAULT;
    }
    
    /**
     * This method sets whether the sub directories have to be scanned or not.
     * @param scanSubDirs boolean to scan root sub directories
     */
    public void setScanSubDirs(boolean scanSubDirs) {
        _scanSubdirs = scanSubDirs;
    }
    
    /**
     * set the filemask value.
     * @param fileMask - the value to be set as a filemask.
     */
    public void setFileMask(String fileMask) {
        // The filter and the stored mask are always updated together. rename and delete use the
        // stored mask as the path of the file they act on.
        _fileNameFilter.setFileMask(fileMask);
    	_fileMask = fileMask;
    }
    
    /**
     * Sets the read limit for no of files to be processed.
     * @param readLimit Read limit value
     */
    public void setReadLimit(int readLimit) {
        // A read limit of 0 is stored as INFINITE_READ_LIMIT, meaning no limit.
        _readLimit = (readLimit == 0) ? INFINITE_READ_LIMIT : readLimit; 
    }
    
    /**
     * Set the sort order input
     * @param sortType sort order input string
     */
    public void setSortType (String sortType) {
        _sortType = sortType;
    }
    
    /**
     * Sets the post read action to be performed.
     * @param postRead Post read action
     */
    public void setPostRead(String postRead) {
        _postRead = postRead;
    }
    
    /**
     * check whether the input string starts with dir prefix or not.
     * @param name Input string
     * @return true or false based on input string starts with directory
     * prefix or not
     */
    private boolean startsWithDirectoryPrefix(String name) {
    	// Any ':' anywhere in the name counts as a drive spec, so "C:\in\a.txt" is treated as an
    	// absolute path.
    	if (name.startsWith(UNIX_PATH_PREFIX) || name.startsWith(UNC_PATH_PREFIX) || name.indexOf(WINDOWS_DRIVE_SPEC) != -1) {
    		return true;
    	}
    	return false;
    }

    /**
     * Set the dir name for Polled interfaces
     * @param dirName Directory Name
     */
    public void setDirectoryName(String dirName) {
        _currentDir = dirName;
    }

    /**
     * Set the Archive directory name
     * @param dirName Archive directory Name
     */
    public void setArchiveDirectoryName (String dirName) {
        _archiveDir = dirName;
    }

    /**
     * get the Archive directory name
     * @return Archive directory Path
     */
    public String getArchiveDirectoryName () {
        return _archiveDir;        
    }

    /**
     * Set the Error directory name
     * @param dirName Error handler directory Name
     */
    public void setErrorDirectoryName (String dirName) {
        _errorDir = dirName;
    }

    /**
     * get the Error handler directory name
     * @return Error handler directory Path
     */
    public String getErrorDirectoryName () {
        return _errorDir;
    }

    /**
     * Get the polled directory name
     * @return polled source directory name
     */
    public String getDirectoryPath() {
        String curDir;
        // With no directory set, the JVM working directory is used.
        if (_currentDir == null) {
            curDir = System.getProperty("user.dir");
        } else  if (_currentDir.equals(UNIX_PATH_SEPARATOR)) {
            // When the current directory is "/" and user.dir contains a drive, only the drive is
            // used. For example, "C:\work" gives "C:".
            String userDir = System.getProperty("user.dir");
            int index = userDir.indexOf(WINDOWS_DRIVE_SPEC);
            if (index != -1) {
                curDir = userDir.substring(0, index + 1);
            } else {
                curDir = _currentDir;
            }
        } else {
            curDir = _currentDir;
        }
        return curDir;
    }
    
    /**
     * Gets the unmodified files in the source directory for polled.
     * @param prevpollFileMap Previous poll files iterator
     * @return Unmodified files from previous call.
     */
    public List <File> getUnmodifiedFiles(Map<File, Long> prevpollFileMap) {
        Set <File>curFileSet = new HashSet<File>();
        curFileSet = getAllFiles((new File(getDirectoryPath())), curFileSet);
        List<File> result = new LinkedList<File>();  
        Set<File> fileSet = prevpollFileMap.keySet();      
        for (File file : fileSet) {
            // A file is returned if it is missing from the current scan or its size has not
            // changed since the previous poll. Unboxing the Long makes this a comparison of
            // values.
            if (!curFileSet.contains(file) || (prevpollFileMap.get(file) 
                    == file.length())) {
                result.add(file);
            }
        }
        // Sorting happens before truncation, so with "modified-time" the oldest files are the ones
        // kept.
        if (_sortType.equalsIgnoreCase(SORT_TYPE_MODIFIED_TIME)) {
            Collections.sort(result, fileModifiedTimeComparator);
        }      
        // get the readlimit number of files 
        if ((_readLimit != INFINITE_READ_LIMIT) && _readLimit < result.size()) {
            // subList is a view over the linked list. For example, a read limit of 5 keeps the
            // first 5 entries.
            result = result.subList(0, _readLimit);
        }
        return result;
    }
    
    private Set<File> getAllFiles(File directory, Set<File> fileSet) {
        String[] filesAndDirs = directory.list();
        if (filesAndDirs == null) {
            // An unreadable or missing directory yields an empty, immutable set.
            return Collections.emptySet();
        }
        // To collect all the filenames and subdirectories by listing the files of a directory.
        for (int i = 0; i < filesAndDirs.length; i++) {
            String path = filesAndDirs[i];
            File file = new File(directory, path);
            if ((_fileNameFilter.accept(directory, path))) {
                if (file.isFile()) {
                    fileSet.add(file);
                    // Because && binds tighter than ||, this means (not sorting by time, a read
                    // limit is set, and twice the limit has been reached) or the global cap has
                    // been reached. When sorting by modified time, every file up to the cap is
                    // collected so the sort sees them all.
                    if (!(_sortType.equalsIgnoreCase(SORT_TYPE_MODIFIED_TIME))
                            && (_readLimit != INFINITE_READ_LIMIT) 
                            && (fileSet.size() == 2 * _readLimit)
                            || (fileSet.size() == _maxFileReadLimit)) {   
                        return fileSet;
                    }
                } else if (file.isDirectory() && _scanSubdirs) {
                    // The recursive call adds into the shared set, so its return value is not
                    // needed.
                    getAllFiles(file, fileSet);
                }
            }        
        }
        return fileSet;
    }
    
    
    /**
     * This method lists the files within a container and return an arraylist of files that 
     * can be published to the process.
     * @param directory Container directory object
     * @return File objects array list
     */
    public ArrayList <File> listFiles(File directory) {
        // list out all the files in the directory
        File[] paths = directory.listFiles();
        // Unlike getAllFiles, this returns null for an unlistable directory, does not recurse, and
        // may include directories the filter accepts.
        if (paths == null) {
            return null;
        }
        ArrayList <File> list = new ArrayList <File>();
        int length = paths.length;
        for (int i = 0; i < length; i++) {
            String fileName = paths[i].getName();
            if (_fileNameFilter.accept(directory, fileName)) {   
                list.add(paths[i]);
            }
        }
        return list;
    }
    
    /**
     * File vs file size map
     * @param directory Root directory file 
     * @return Collections object based on file name and size value
     */
    public Map <File, Long>getFileVsSizeMap(File directory) {
        Set <File>fileSet = new HashSet<File>();
        fileSet = getAllFiles(directory, fileSet);
        if ((fileSet == null) || (fileSet.size() == 0)) {
            return Collections.emptyMap(); 
        } else {
            Map <File, Long> fileMap = new HashMap<File, Long>();
            Iterator <File>iterator = fileSet.iterator();
            File file;
            while (iterator.hasNext()) {
                file = iterator.next();
                // These sizes are the snapshot that getUnmodifiedFiles compares against on the
                // next poll.
                fileMap.put(file, file.length());
            }
            return fileMap;
        }
    }
    
    /** get the files in the current directory as an Iterator. 
     * @param fileName File name string
     * @return Iterator of files list
     */
    public Iterator getFiles(String fileName) {
    	return getFiles(getDirectoryPath(), fileName);
    }
    
    /**
     * get the files in the given directory as an Iterator. 
     * @param dirName container directory name
     * @param fileName File name string
     * @return Iterator of files list
     */
    public Iterator getFiles(String dirName, String fileName) {
    	ArrayList<File> fileList = new ArrayList<File>();
    	File currentDir = new File(dirName);
    	File[] files = null;
    		
    	files = currentDir.listFiles();
    	if (files != null) {
    		for (int i = 0; i < files.length; i++) {
        		// This is a substring match, not a wildcard mask. A null fileName matches every
        		// file, and directories are never included.
        		if (files[i].isFile() && (fileName == null || files[i].getName().indexOf(fileName) != -1)) {
    				fileList.add(files[i]);
    		}
    	}
    	}
    	return fileList.iterator();
    }
    
    /** get the file names in the given directory as an Iterator. 
     * @param dirName container directory name
     * @param fileName File name string
     * @return Iterator of file names list
     */
    private Iterator getFileNames(String dirName, String fileName) throws IOException {
    	ArrayList<String> fileList = new ArrayList<String>();
    	File currentDir = new File(dirName);
    	File[] files = null;
    		
    	files = currentDir.listFiles();
    	if (files != null) {
    		for (int i = 0; i < files.length; i++) {
        		if (files[i].isFile() && (fileName == null || files[i].getName().indexOf(fileName) != -1)) {
    				fileList.add(files[i].getName());
    		}
    	}
    	}
    	return fileList.iterator();
    	
    }
    
    /**
	 * Handles the post read behavior.
	 * @param file File to rename
	 * @return renamed File absolute path string
	 * @throws TransportException 
	 */
	public String handlePostRead(File file) throws TransportException {
		if (_postRead != null) {
			// Archiving happens only when the action is "Archive" and an archive directory is set.
			// Any other non-null action, including "Archive" with no archive directory, deletes
			// the file. A null action leaves the file untouched.
			if (_postRead.equalsIgnoreCase("Archive") && 
					getArchiveDirectoryName() != null) {
				return renameTo(file, getArchiveDirectoryName());
			} else {
				if (!file.delete()) {
					throw new TransportException("Unable to delete the file: " + file.getAbsolutePath());
				}
			}
		}    

		// The method also returns null after a delete.
		return null;
	}
    
	/** 
	 * Rename the file to dir specified. 
	 * @param file file to be moved
     * @return Renamed File absolute path string
     * @throws TransportException if rename renameTo fails
     **/
	public String renameTo(File file, String toDirPath) throws TransportException {
        File renamedFile = getRenameFile(toDirPath, file);
        if (!file.renameTo(renamedFile)) {
            throw new TransportException("Unable to rename the file from : " + file.getAbsolutePath() 
                    + "to " + renamedFile.getAbsolutePath());
        }
        return renamedFile.getAbsolutePath();
	}
	
	/**
     * gets the destination file 
     * @return destination file
     * @throws TransportException 
     */
	public File getRenameFile(String dir, File file) throws TransportException {
		File renameFile = null;
        String renamedFileName = null;
		if((dir != null) && (file.exists())){
			File directory = new File(dir);
    		// mkdirs returns false when the directory already exists, so existence is checked
    		// afterwards instead of the return value.
    		directory.mkdirs();
    		if (!directory.exists()) {
    			throw new TransportException("Could not find archive directory " + directory);
    		}
    		
			renameFile = new File(dir, file.getName());

			// When _suffixType is set or the name is taken, the new name is the name part plus
			// _suffixName plus a millisecond timestamp plus the extension; for example, "data.txt"
			// becomes "data_" followed by the timestamp and ".txt".
			if(renameFile.exists()) {
				// If a file with the same name exists in this directory then 
				// compute the next available filename 
                renameFile = new File(dir, generateFileName(dir, file.getName()));
			}
			return renameFile;
		} else 
			throw new TransportException("File " + file + " or directory " + dir + " does not exist");
	}
	
	/** 
     * Get the highest file index for the given fileMask
     * @param dir container input directory
     * @param fileMask file name mask
     * @return highest file index value
     * @throws IOException 
     */
	private int getHighestFileIndex(String dir, String fileMask) throws IOException {
		int highestIndex = 0;
		int index;
		Iterator fileNames = getFileNames(dir, fileMask);
		String fileName;
		while (fileNames.hasNext()) {
			fileName = (String) fileNames.next();
			if(!fileName.startsWith(fileMask + _suffixName)) {
				// doesnt match the filemask so continue on.
				continue;
			}
			// For "report_12.csv" with suffix "_", the text between the last "_" and the last '.'
			// is "12". Names that do not parse as an integer are skipped.
			int strIndex = fileName.lastIndexOf(_suffixName);
			// no suffix, so continue 
			if (strIndex == -1) {
				continue;
			}
			
			int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
			if (extnIndex != -1) {
	    		//try catch a number format exception 
	    		try {
					index = 
						Integer.parseInt (fileName.substring(strIndex + _suffixName.length(), extnIndex));
					if (index > highestIndex) {
						highestIndex = index;
					}
				} catch (NumberFormatException nfe) {
				}
	    	} else {
				try {
					index = 
						Integer.parseInt (fileName.substring(strIndex + _suffixName.length()));
					if (index > highestIndex) {
						highestIndex = index;
					} 
				} catch (NumberFormatException nfe) {
				}
	    	}
	    }
		return highestIndex;
	}
	
	/**
     * generates the next free file
     * @return the next available file name 
     */
	private String generateFileName(String dir, String fileMask) {
        String namePart;
        String extnPart = getExtnPart(fileMask);
        if (_suffixType != null || new File(dir, fileMask).exists()) {
            namePart = getNamePart(fileMask);
            if (extnPart != null) {
                return namePart + _suffixName + getTime() + FILE_EXTN_CHAR + extnPart;
            }
            return namePart + _suffixName + getTime();
        }
		return fileMask;
	}
	

    /**
     * Rename the Polled file to specified name 
     * @param fileName Name to be replaced
     * @throws FileNotFoundException if file does not exists
     * @throws IOException 
     * @throws IllegalArgumentException if the file name is null
     * @throws SecurityException 
     */
    public void rename(String fileName) throws FileNotFoundException, IOException, SecurityException, IllegalArgumentException 
    {
        File file = null;
        File renameFile = null;
        
        if (fileName == null) {
            throw new IllegalArgumentException();
        }
        // Surrounding whitespace is removed before the name is resolved against the polled
        // directory.
        fileName = fileName.trim();
    	if (startsWithDirectoryPrefix(_fileMask)) {
    		file = new File(_fileMask);
    	} else {
            file = new File(getDirectoryPath(), _fileMask);
    	}
        if (!file.exists()) {
            throw new FileNotFoundException("File does not exist");
        } else if (!(file.canWrite())) {
            throw new SecurityException("Not allowed to rename");
        }
    	if (startsWithDirectoryPrefix(fileName)) {
    		renameFile = new File(fileName);
    	} else {
            renameFile = new File(getDirectoryPath(), fileName);
    	}
        try {
            if (!file.renameTo(renameFile)) {
                throw new IOException("Could not rename the file");
            }
        } catch (Exception e) {
            throw new IOException("Could not rename the file");
        }
    }
    
    /**
     * Delete the Polled file. 
     * @throws FileNotFoundException if file does not exists
     * @throws IOException 
     * @throws SecurityException 
     */
    public void delete() throws FileNotFoundException, IOException, SecurityException{
        File file = null;
    	
    	if (startsWithDirectoryPrefix(_fileMask)) {
    		file = new File(_fileMask);
    	} else {
            file = new File(getDirectoryPath(), _fileMask);
    	}        
        if (!file.exists()) {
            throw new FileNotFoundException("File does not exist");
        } else if (!(file.canWrite())) {
            throw new SecurityException("Not allowed to delete");
        }
        if (!file.delete()) {
            throw new IOException("Could not delete the file");
        }
    }
    
    
    
    /** 
     * gets the time
     * @return time stamp in specific format
     */
    private String getTime() {
    	// A new formatter is created on each call because SimpleDateFormat is not thread-safe.
    	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");
    	return df.format(new Date());
    }
    
    /** 
     * gets the name part of the file
     * @param fileName file name string
     * @return File name string without file extension
     */
    public static String getNamePart(String fileName) {
    	String namePart;
    	// The last '.' is used. For example, "a.tar.gz" gives the name part "a.tar".
    	int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
		if (extnIndex != -1) {
			namePart = fileName.substring(0, extnIndex);
    	} else {
    		namePart = fileName;
    	}
    	return namePart;
    } 
    
    /** 
     * gets the extension part of the file
     * @param fileName File name string
     * @return File extension without file name
     */
    public static String getExtnPart(String fileName) {
    	String extnPart;
    	int extnIndex = fileName.lastIndexOf(FILE_EXTN_CHAR);
		// For "a.tar.gz" the result is "gz". For "README", which has no '.', the result is null.
		if (extnIndex != -1) {
    		extnPart = fileName.substring(extnIndex + 1);
    	} else {
    		extnPart = null;
    	}
    	return extnPart;
    } 
    
    /**
     * Writes the content of the context into the given file location.
     * @param context outbound message context
     * @exception TransportException is thrown in any I/O error
     */
    public static void write(final FileOutboundMessageContext context, 
            final FileOutBoundProperties obProperties) throws TransportException {
        RequestHeaders fileReqHeaders = null;
        File tempResultFile = null, resultFile = null;
        try{

            String parentDir = context.getURI().getPath();
        File dir = new File(parentDir);
        if (!dir.exists()) {
            boolean dirCreated = dir.mkdirs();
            if (!dirCreated) {
                String msg = FileTransportLogger.
                outboundMessageDirCreationFailedLoggable(parentDir).getMessage();
                throw new TransportException(msg);
            }
        }
		FileRequestMetaDataPojo reqMetaData = (FileRequestMetaDataPojo) context.getRequestMetaData();
		if (reqMetaData != null) {
			fileReqHeaders = reqMetaData.getHeaders();
		}
		if (fileReqHeaders != null) {
			// check if the filename header is specified ?
			String targetFileName = (String) fileReqHeaders.getHeader("fileName");
			if (targetFileName != null) {
                if (reqMetaData.isFilePath()) {
                    // use the file name as filepath in the message context
                    File targetFile = new File(parentDir, targetFileName);
                    // The target is resolved canonically, so a header name such as "../x" or an
                    // absolute path that lands outside parentDir is rejected before any file is
                    // created.
                    if (!isWithinDirectory(dir, targetFile)) {
                        throw new TransportException("File name " + targetFileName 
                            + " resolves outside the directory " + parentDir);
                    }
                    tempResultFile = createUniqueTempFile(targetFile, 
                        obProperties);
                } else {
                    // use the file name in the header; remove any path 
                    // in the filename header.
                    int idx = Math.max(targetFileName.lastIndexOf('/'), 
                        targetFileName.lastIndexOf('\\'));
                    if (idx != -1) {
                        targetFileName = targetFileName.substring(idx + 1);
                    }
                    tempResultFile = createUniqueTempFile(new File(parentDir, targetFileName), 
                        obProperties);
                }
		    }
        }
        // When there is no usable fileName header, the message id is used as the base file name.
        if (tempResultFile == null) {
            tempResultFile = createUniqueTempFile(new File(parentDir, context.getMessageId()), 
                obProperties);
        }

        if (FileTransportProvider.isDebugEnabled()) {
            FileTransportProvider.debug("Writing the file of messageid:" + 
                context.getMessageId() + " to temporary location: " + 
                tempResultFile.getAbsolutePath());
        }

        // The payload is written under the temporary ".a" name and renamed only after the stream
        // is closed, so the final name appears only once the content is complete.
        FileOutputStream ostream = new FileOutputStream(tempResultFile);

        try {
            Source src = context.getRequestPayload();
            if (src != null) {
                src.writeTo(ostream, null);
            }
        } finally {
            // The stream is closed even when writeTo fails, so the handle is released before the
            // catch blocks delete the temporary file.
            ostream.close();
        }
        resultFile = renameToUniqueFilePath(tempResultFile, obProperties);
        context.setFilePath(resultFile.getCanonicalPath());
        if (FileTransportProvider.isDebugEnabled()) {
            FileTransportProvider.debug("Wrote successfully." + resultFile.getAbsolutePath());
        }
        } catch(IOException fnfe) {
            // resultFile stays null until the rename succeeds, so the cleanup removes whichever of
            // the two files exists at that point.
            deleteFileIfExists(tempResultFile);
            deleteFileIfExists(resultFile);
            String msg = FileTransportLogger.fileWriteErrorLoggable(fnfe).getMessage();
            throw new TransportException(msg, fnfe);
        } catch (Exception ex) {
            deleteFileIfExists(tempResultFile);
            deleteFileIfExists(resultFile);
            throw new TransportException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Checks whether the given file lies below the given directory
     * @param directory base directory
     * @param file file to check
     * @return true if the file resolves to a path inside the directory
     * @exception IOException is thrown if a path cannot be resolved
     */
    private static boolean isWithinDirectory(File directory, File file) throws IOException {
        String basePath = directory.getCanonicalPath();
        // The trailing separator keeps a sibling such as "/data/outx/f" from matching the base
        // "/data/out".
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        // Canonical paths resolve "..", "." and symbolic links before the prefix test.
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Delete the File if it exist in the disk
     * @param resultFile File to be deleted
     */
    private static void deleteFileIfExists(File resultFile) {
        if (resultFile != null) {
            if (resultFile.exists()) {
                resultFile.delete();
            }
        }
    }

    /**
     * Rename to unique file path
     * @param tmpResultFile Temp file object
     * @param obProperties File Output binding properties
     * @return unique file object
     * @exception TransportException is thrown in any IO error
     */
    private static File renameToUniqueFilePath(File tmpResultFile, 
            FileOutBoundProperties obProperties) throws TransportException {

        // The temporary name always ends with the two characters ".a" added by
        // createUniqueTempFile, so dropping the last two characters gives the intended final name.
        // For example, "in_msg1.xml.a" becomes "in_msg1.xml".
        String fileName = tmpResultFile.getName().substring(0, 
            tmpResultFile.getName().length() - 2);
        File resultFile = new File(tmpResultFile.getParent(), fileName);
        boolean fileRenamed = tmpResultFile.renameTo(resultFile);
        if (fileRenamed) {
            return resultFile;
        }
       
        boolean hasSuffix = false;
        String suffix = obProperties.getSuffix();
        if (suffix != null && !suffix.equals(""))
        {
          // Everything from the first occurrence of the suffix onward is cut off, so the index can
          // go before it. With suffix ".xml", "in_msg1.xml" becomes "in_msg1", and the retries are
          // "in_msg1_0.xml", "in_msg1_1.xml" and so on.
          fileName = fileName.substring(0, fileName.indexOf(suffix));
          hasSuffix = true;
        }

        File newFile = null;
        int index = 0;
        StringBuffer bufferFileName =  new StringBuffer(fileName+"_"); 

        while (true) 
        {
            StringBuffer tmpName = new StringBuffer(bufferFileName);
            tmpName.append(index);
            if (hasSuffix)
              tmpName.append(suffix);
            String newFileName = tmpName.toString();
            newFile = new File(tmpResultFile.getParent(), newFileName);
            // The loop ends in one of three ways: the rename succeeds, the target is taken and the
            // next index is tried, or the rename fails for another reason and an exception is
            // thrown.
            if (tmpResultFile.renameTo(newFile)) {
                   return newFile;
            }
            if (newFile.exists()) {
                // the target name is taken, try the next index
                ++index;
                continue;
            }
            throw new TransportException("File rename failed from: " + 
                tmpResultFile + " to: " + newFile);
        }
    }

    /**
     * Create unique temp file object
     * @param tmpFile Container object
     * @param obProperties File output binding properties
     * @return unique file object
     * @exception IOException is thrown in any I/O error
     */
    private static File createUniqueTempFile(File tmpFile, 
            FileOutBoundProperties obProperties) throws IOException {
        File parentFile = tmpFile.getParentFile();
        // create the parent directory if it does not exist
        if (!parentFile.exists()) {
            boolean created = parentFile.mkdirs();
            if (!created) {
                throw new IOException(FileTransportLogger.directoryCreationError(
                    parentFile.getAbsolutePath()));
            }
        }

        String name = tmpFile.getName();
        String prefix = obProperties.getPrefix();
        StringBuilder fileName = new StringBuilder();
        if (prefix != null && !prefix.equals(""))
        {
          fileName.append(prefix);
        }
        
        fileName.append(name);
        StringBuilder tmp = new StringBuilder(fileName);
        
        boolean hasSuffix = false;
        String suffix = obProperties.getSuffix();
        if (suffix != null && !suffix.equals(""))
        {
          tmp.append(suffix);
          hasSuffix = true;
        }

        // The ".a" must stay the last two characters, because renameToUniqueFilePath strips
        // exactly two characters to recover the final name.
        tmp.append(".a");
        String newFileName = tmp.toString();
        File newFile = new File(parentFile, newFileName);
        // createNewFile creates the file only if no file with that name exists, so two writers
        // cannot both claim the same temporary name.
        boolean newFileCreated = newFile.createNewFile();
        if (newFileCreated) {
            return newFile;
        }
        while (true) {
            // A random number from 0 to 999999 is appended to the name built so far, followed by
            // the suffix and ".a". For example, "in_msg1" plus 4821 gives "in_msg14821.xml.a".
            int no = (new Random()).nextInt(1000000);
            fileName.append(no);

            if (hasSuffix)
              fileName.append(suffix);

            fileName.append(".a");
            newFileName = fileName.toString();
            newFile = new File(parentFile, newFileName);
            newFileCreated = newFile.createNewFile();
            if (newFileCreated) {
                return newFile;
            }
        }
    }
   
   public void main(String[] args) {
       FileResource resource = new FileResource();
       resource.setDirectoryName("c:\\temp");
       resource.setFileMask("*");
   }
}
