/*
 * Shared string constants for the file transport: configuration keys, post-read action names, the
 * JNDI environment prefix, the URI scheme, and the utf-8 default that FileEndPoint returns for
 * inbound endpoints.
 */
package com.bea.wli.sb.transports.file;

public class FileConstants {
	
	public static final String DIR_TO_POLL = "dirToPoll";
	public static final String FILE_MASK = "fileMask";
	public static final String SORTED_BY_ARRIVAL = "sortedByArrival";
	public static final String DELETE_POSTREAD_ACTION = "Delete";
	public static final String ARCHIVE_POSTREAD_ACTION = "Archive";
	public static final String ENV_CONTEXT = "java:/comp/env/";
	public static final String ARCHIVE_DIR = "archiveDir";
	public static final String ERROR_DIR = "errorDir";
	public static final String FILE_SCHEME = "file";
	public static final String DEFAULT_ENCODING = "utf-8";
	
}
