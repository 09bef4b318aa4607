/*
 * Holds the string keys and default values for FTP transport URI attributes, plus three small
 * enums for file creation mode, name suffix type and authentication. Most defaults are strings,
 * while the recursive-scan, direct-streaming, read-order and pass-by-reference defaults are
 * booleans. Three defaults are taken from enum toString values, fixed once when the class
 * initializes.
 */
package com.bea.wli.sb.transports.ftp.resource;

import com.bea.wli.sb.transports.ftp.FtpPostReadActionEnum;

/**
 * FTP internal constants class.
 * 
 * 
 */
public class FTPConstants {

    public static final String STAGE_SUFFIX = ".Stage";
    public static final String DIR_TO_POLL = "dirToPoll";
    /**
     * This key differs from ATTR_FILE_MASK ("FileMask") only in case; the two are separate
     * strings.
     */
    public static final String FILE_MASK = "fileMask";
    public static final String SCHEME = "ftp";
    /**
     * Double underscore, a two-character separator.
     */
    public static final String UNIQUE_SEPARATOR = "__";

    // URI Attributes
    public static final String ATTR_RECURSIVE_SCAN = "RecursiveScan";
    public static final String ATTR_DIRECT_STREAMING = "DirectStreaming";
    // This used to determine if streaming is required or not for inbound at dispatch.
    public static final boolean ATTR_DIRECT_STREAMING_DEFAULT = false;
    
    //Recursive Scan Constants
    public static final boolean  ATTR_RECURSIVE_SCAN_DEFAULT = false;

    public static final String ATTR_DOWNLOAD_DIRECTORY = "DownloadDirectory";
    public static final String ATTR_TIMEOUT = "Timeout";
    public static final String  ATTR_TIMEOUT_DEFAULT = "60";
    public static final String ATTR_AUTHINFO = "AuthInfo";
    public static final String ATTR_POSTREAD_ACTION = "PostRead_Action";
    public static final String ATTR_FILE_MASK_DEFAULT = "*.*";
    /**
     * Takes whatever DELETE.toString() returns, so this default follows the enum rather than a
     * literal.
     */
    public static final String ATTR_POSTREAD_ACTION_DEFAULT = FtpPostReadActionEnum.DELETE.toString();
    public static final String ATTR_ARCHIVE_DIRECTORY = "ArchiveDirectory";
    public static final String ATTR_ERROR_DIRECTORY = "ErrorDirectory";
    public static final String ATTR_RETRY_COUNT = "RetryCount";
    public static final String ATTR_RETRY_COUNT_DEFAULT = "3";
    public static final String ATTR_FILE_MASK = "FileMask";
    public static final String ATTR_POLLINFO = "PollInfo";
    public static final String ATTR_POLLINFO_DEFAULT = "60";
    public static final String ATTR_READ_LIMIT = "ReadLimit";
    /**
     * Held as text, like the other numeric defaults, rather than as an int.
     */
    public static final String ATTR_READ_LIMIT_DEFAULT = "10";
    public static final String ATTR_READ_ORDER = "ReadOrder";
    public static final boolean ATTR_READ_ORDER_DEFAULT = false;
    public static final String ATTR_TRANSFER_MODE = "TransferMode";
    /**
     * Derived from the binary constant of FtpClient.TRANSFER_MODE via toString.
     */
    public static final String ATTR_TRANSFER_MODE_DEFAULT = FtpClient.TRANSFER_MODE.binary.toString();
    public static final String ATTR_DESTINATION_DIRECTORY = "DestinationDirectory";
    public static final String ATTR_DESTINATION_FILENAME = "destination-filename";
    public static final String ATTR_DESTINATION_FILENAME_PREFIX = "destination-filename-prefix";
    /**
     * The capital S is part of the key text, unlike the all-lowercase prefix key above.
     */
    public static final String ATTR_DESTINATION_FILENAME_SUFFIX = "destination-filename-Suffix";
    public static final String ATTR_USER_AUTHENTICATION = "User_Authentication";
    /**
     * AUTHENTICATION.anonymous has no body, so its toString is its name, "anonymous", the same
     * text as ANONYMOUS below.
     */
    public static final String ATTR_USER_AUTHENTICATION_DEFAULT = AUTHENTICATION.anonymous.toString();
    public static final String ATTR_EXT_ACCOUNT_OR_MAIL_ID = "ftp_external_account_or_mail_id";
    public static final String ANONYMOUS = "anonymous";
    public static final String ATTR_PASS_BY_REFERENCE = "passByReference";
    public static final boolean ATTR_PASS_BY_REFERENCE_DEFAULT = false;
    public static final String ATTR_POLLER_TARGET_SERVER = "pollerTargetServer";

    /**
     * Each constant has no body, so toString yields its name, for example "rename_old".
     */
    public static enum CREATE_MODE {overwrite, rename_old}
    public static enum SUFFIX_TYPE {index, timestamp}
    public static enum AUTHENTICATION {anonymous, external_user}; 
}
