/*
 * Declares a control interface made of string constants and file operations. The constants hold
 * tag names, configuration attribute keys, and the allowed values for some of those keys. The
 * methods list files, get and set properties as XML documents, rename, delete and copy a file, and
 * reset properties to their defaults. No behaviour is defined here, so each implementation decides
 * when the checked exceptions arise.
 */
package com.bea.control;

import com.bea.wli.control.dynamicProperties.FileControlFileListDocument;
import com.bea.wli.control.dynamicProperties.FileControlPropertiesDocument;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The FileControl control is used to expose all of the operations and
 * properties that may be associated with a File.  
 */
public interface FileControl extends weblogic.jws.control.Control {
	/**
	 * Like every field in this interface, this is implicitly public, static and final because it
	 * is declared in an interface, so the explicit modifiers change nothing.
	 */
	static final long serialVersionUID = -3579886815096075605L;

	static final public String TAG_FILE = "jc:file";
	static final public String TAG_FILE_OPERATION = "jc:file-operation";
	static final public String DYNAMIC_PROPERTIES_TAG = "dynamic-property";

	/*
	 * Control Properties
	 */
	static final public String ATTR_IO_TYPE = "io-type";
	/**
	 * Each of these keys is the attribute name as a literal string, so any code reading
	 * configuration must match these spellings exactly.
	 */
	static final public String ATTR_CURRENT_DIR = "directory-name";
	static final public String ATTR_FILE_MASK = "file-mask";
	static final public String ATTR_ERROR_DIR = "error-directory";
	static final public String ATTR_ARCHIVE_DIR = "archive-directory";
	static final public String ATTR_SUFFIX_NAME = "suffix-name";
	static final public String ATTR_SUFFIX_TYPE = "suffix-type";
	static final public String ATTR_CREATE_MODE = "create-mode";
	static final public String ATTR_POST_READ = "post-read";
	static final public String ATTR_FTP_HOST_NAME = "ftp-host-name";
	static final public String ATTR_FTP_USER_NAME = "ftp-user-name";
	static final public String ATTR_FTP_LOCAL_DIR = "ftp-local-directory";

	/**
	 * Each value constant pairs with a key above by name prefix, for example
	 * ATTR_CREATE_MODE_RENAME ("rename-old") is a value for ATTR_CREATE_MODE ("create-mode").
	 */
	static final public String ATTR_SUFFIX_TYPE_INDEX = "index";
	static final public String ATTR_SUFFIX_TYPE_TIMESTAMP = "timestamp";
	static final public String ATTR_CREATE_MODE_OVERWRITE = "over-write";
	static final public String ATTR_CREATE_MODE_RENAME = "rename-old";
	static final public String ATTR_POST_READ_DELETE = "delete";
	static final public String ATTR_POST_READ_ARCHIVE = "archive";
	static final public String ATTR_IO_TYPE_READ = "read";
	static final public String ATTR_IO_TYPE_WRITE = "write";
	static final public String ATTR_IO_TYPE_APPEND = "append";
	static final public String ATTR_IO_TYPE_READLINE = "readline";

	/*
	 * File operation attributes
	 */
	static final public String ATTR_FILE_CONTENT = "file-content";
	static final public String ATTR_RECORD_SIZE = "record-size";
	static final public String ATTR_ENCODING = "encoding";
	static final public String ATTR_DELIMITER = "delimiter-string";
	static final public String ATTR_DELIMITER_CHECKBOX = "delimiter-checkbox";

	public FileControlFileListDocument getFiles();

	/**
	 * Properties pass in and out as the same XML document type, so the result of getProperties has
	 * the type setProperties accepts.
	 */
	public void setProperties(FileControlPropertiesDocument primary)
		throws IllegalArgumentException;

	public FileControlPropertiesDocument getProperties();

	/**
	 * Renames a file.
	 */
	public void rename(String newName)
		throws FileNotFoundException, IOException, SecurityException,
		IllegalArgumentException;

	/**
	 * Deletes a file. 
	 */
	public void delete()
		throws FileNotFoundException, IOException, SecurityException;

	/**
	 * Copies a file to another location. 
	 */
	public void copy(String destinationPathName)
		throws FileNotFoundException, IOException, SecurityException,
		IllegalArgumentException;

	/**
	 * Resets the commonly used properties of a control to their default
	 * values.
	 */
	public void reset();
}
