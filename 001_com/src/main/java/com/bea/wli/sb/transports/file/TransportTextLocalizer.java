/*
 * Supplies the default-language texts of the file transport's configuration fields and validation
 * messages as a ListResourceBundle. getContents hands the key and text table to the ResourceBundle
 * machinery, which answers lookups by exact, case-sensitive key. Most keys follow a pattern: _LBL
 * for a field's label, _INFO for its help text, and ERROR_ or _MSG for validation messages.
 * ARCHIVE and DELETE give the display names of the two post read actions, and URI_FORMAT shows the
 * expected URI form.
 */
package com.bea.wli.sb.transports.file;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the file transport (FileTransportText), by key.
 */
public class TransportTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a two-element {key, text} pair. Looking up a key not listed here makes
     * ResourceBundle.getString throw MissingResourceException, so renaming a key means renaming it
     * in every caller, including the mixed case of ERROR_DUPLICATE_URIs. None of the texts holds a
     * {0} style placeholder. The backslash before the quote in the illegal-character messages is
     * only the Java escape for a plain double quote. Range rules told to users, such as a polling
     * interval above 0 and a read limit of 0 or more where 0 means no limit, are only text here
     * and are not checked by this class.
     */
    static final Object[][] contents = {
        {"PREFIX_LBL", "Prefix"},
        {"PREFIX_INFO", "The text put before the name of each file that is written."},
        {"ERROR_PREFIX_MANDATORY", "The prefix is required."},
        {"SUFFIX_LBL", "Suffix"},
        {"SUFFIX_INFO", "The text put after the name of each file that is written, for example .xml."},
        {"ERROR_SUFFIX_MANDATORY", "The suffix is required."},
        {"ENCODING_LBL", "Encoding"},
        {"ENCODING_INFO", "The character encoding of the files."},
        {"FILE_MASK_LBL", "File Mask"},
        {"FILE_MASK_INFO", "The pattern of the names of the files to read, for example *.xml."},
        {"ERROR_MANDATORY_FILE_MASK", "The file mask is required: enter the pattern of the names of the files to read, for example *.*"},
        {"POLLING_INTERVAL_LBL", "Polling Interval"},
        {"POLLING_INTERVAL_INFO", "The time, in seconds, between two looks for new files."},
        {"ERROR_MANDATORY_POLLING_INTERVAL", "The polling interval is required."},
        {"ERROR_POLLING_INTERVAL", "The polling interval must be a whole number greater than 0."},
        {"READ_LIMIT_LBL", "Read Limit"},
        {"READ_LIMIT_INFO", "The largest number of files read in one polling cycle (0: no limit)."},
        {"ERROR_MANDATORY_READ_LIMIT", "The read limit is required."},
        {"ERROR_READ_LIMIT", "The read limit must be a whole number of 0 or more."},
        {"SORT_BY_ARRIVAL_LBL", "Sort By Arrival"},
        {"SORT_BY_ARRIVAL_INFO", "Whether files are processed in the order in which they arrived."},
        {"SCAN_SUBDIRECTORIES_LBL", "Scan Subdirectories"},
        {"SCAN_SUBDIRECTORIES_INFO", "Whether the subfolders of the folder are read too."},
        {"PASS_BY_REFERENCE_LBL", "Pass By Reference"},
        {"PASS_BY_REFERENCE_INFO", "Whether the file is kept in the archive folder and only a reference to it is passed on, instead of its content."},
        {"POST_READ_ACTION_LBL", "Post Read Action"},
        {"POST_READ_ACTION_INFO", "What is done with a file after it is read: archived or deleted."},
        {"ARCHIVE_DIRECTORY_LBL", "Archive Directory"},
        {"ARCHIVE_DIRECTORY_INFO", "The folder where files are put after they are read."},
        {"ARCHIVE_MANDATORY_ERROR_DIRECTORY", "The archive directory is required when the post read action is Archive."},
        {"ERROR_DIRECTORY_LBL", "Error Directory"},
        {"ERROR_DIRECTORY_INFO", "The folder where files are put when they cannot be processed."},
        {"ERROR_MANDATORY_ERROR_DIRECTORY", "The error directory is required."},
        {"ERROR_URI_INCORRECT", "The URI is not a valid file URI: it must have the form file:///path."},
        {"ERROR_URI_NOTADIR", "The URI must be a file URI that names a folder, of the form file:///path."},
        {"ERROR_ARCHIVE_DIR_EMPTY", "The archive directory is required when files are passed by reference."},
        {"POLLER_TARGET_SERVER_LBL", "Managed Server"},
        {"POLLER_TARGET_SERVER_INFO", "The managed server that polls the folder."},
        {"STAGE_DIRECTORY_LBL", "Stage Directory"},
        {"STAGE_DIRECTORY_INFO", "The folder where files are held while they are processed."},
        {"ERROR_MANDATORY_STAGE_DIRECTORY", "The stage directory is required."},
        {"REQUEST_ENCODING", "Request Encoding"},
        {"REQUEST_ENCODING_INFO", "The character encoding of the files read (default: UTF-8)."},
        {"ERROR_INVALID_ENCODING", "The encoding is not a supported character encoding."},
        {"ARCHIVE", "Archive"},
        {"DELETE", "Delete"},
        {"URI_FORMAT", "file:///path"},
        {"FILE_ARCHIVE_DIR_DESC", "The archive directory of the file proxy service."},
        {"FILE_STAGE_DIR_DESC", "The stage directory of the file proxy service."},
        {"FILE_ERROR_DIR_DESC", "The error directory of the file proxy service."},
        {"FILE_ARCHIVE_DIR_NAME", "File Archive Directory"},
        {"FILE_STAGE_DIR_NAME", "File Stage Directory"},
        {"FILE_ERROR_DIR_NAME", "File Error Directory"},
        {"FILE_PATH_ILLEGAL_CHARACTERS_MSG", "The folder of the URI holds a character that is not allowed in a path: * ? \" < > |"},
        {"ERROR_PATH_ILLEGAL_CHARACTERS_MSG", "The error directory holds a character that is not allowed in a path: * ? \" < > |"},
        {"ARCHIVE_PATH_ILLEGAL_CHARACTERS_MSG", "The archive directory holds a character that is not allowed in a path: * ? \" < > |"},
        {"STAGE_PATH_ILLEGAL_CHARACTERS_MSG", "The stage directory holds a character that is not allowed in a path: * ? \" < > |"},
        {"ERROR_DUPLICATE_URIs", "The same URI is entered more than once."},
        {"ERROR_URI_NOT_CONFIGURED", "At least one URI is required."},
    };

    /**
     * ListResourceBundle calls this the first time a bundle instance needs a key and caches the
     * pairs from then on; every instance gets the same static array.
     */
    public Object[][] getContents() {
        return contents;
    }
}
