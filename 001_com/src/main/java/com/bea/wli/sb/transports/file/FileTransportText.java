/*
 * Defines the localized text entries for the file transport's endpoint settings and their error
 * messages. Each entry is a FileTransportText built from a key id, and every instance answers
 * getMessage with one shared Message bound to the TransportTextLocalizer name. Most settings come
 * as a group: a label entry, an info entry, optional error entries, and a plain String property
 * name. Nothing is built per call, because all entries are static constants created once when the
 * class is initialized.
 */
package com.bea.wli.sb.transports.file;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Subclasses BaseText only to supply its own Message, so callers pick an entry by referring to one
 * of the static constants below.
 */
public class FileTransportText extends BaseText
{
    /**
     * Passes the id to the base class unchanged, so the id string and the key in the localizer
     * must match exactly, including case.
     */
    public FileTransportText(String id)
    {
        super(id);
    }

    /**
     * Declared above all the constants on purpose: static initializers run in textual order, so
     * MESSAGE is already set when the constants are constructed. If it were moved below them, any
     * use of getMessage while they are being built would see null.
     */
    private final static Message MESSAGE = new Message("com.bea.wli.sb.transports.file.TransportTextLocalizer");

    /**
     * Returns the same static Message for every instance, so all entries of this class resolve
     * against one localizer and none carries its own.
     */
    protected Message getMessage()
    {
        return MESSAGE;
    }

    /* Endpoint labels */
    public static final FileTransportText PREFIX_LBL =  new FileTransportText("PREFIX_LBL");
    /**
     * Unlike the FileTransportText entries around it, this and each other String constant is a
     * literal property name rather than a localizer key. Its value is in lower camel case, for
     * example "prefix" next to the PREFIX_LBL and PREFIX_INFO entries.
     */
    public static final String PREFIX = "prefix";
    public static final FileTransportText PREFIX_INFO =  new FileTransportText("PREFIX_INFO");
    public static final FileTransportText ERROR_PREFIX_MANDATORY =  new FileTransportText("ERROR_PREFIX_MANDATORY");

    public static final FileTransportText SUFFIX_LBL =  new FileTransportText("SUFFIX_LBL");
    public static final String SUFFIX = "suffix";
    public static final FileTransportText SUFFIX_INFO =  new FileTransportText("SUFFIX_INFO");

    /**
     * The blank line sets this error entry apart, but it still belongs to the suffix group,
     * matching ERROR_PREFIX_MANDATORY for the prefix.
     */
    public static final FileTransportText ERROR_SUFFIX_MANDATORY =  new FileTransportText("ERROR_SUFFIX_MANDATORY");

    public static final FileTransportText ENCODING_LBL =  new FileTransportText("ENCODING_LBL");
    public static final String ENCODING = "encoding";
    public static final FileTransportText ENCODING_INFO =  new FileTransportText("ENCODING_INFO");

    public static final FileTransportText FILE_MASK_LBL =  new FileTransportText("FILE_MASK_LBL");
    public static final String FILE_MASK = "fileMask";
    public static final FileTransportText FILE_MASK_INFO =  new FileTransportText("FILE_MASK_INFO");
    public static final FileTransportText ERROR_MANDATORY_FILE_MASK =  new FileTransportText("ERROR_MANDATORY_FILE_MASK");

    public static final FileTransportText POLLING_INTERVAL_LBL =  new FileTransportText("POLLING_INTERVAL_LBL");
    public static final String POLLING_INTERVAL = "pollingInterval";
    public static final FileTransportText POLLING_INTERVAL_INFO =  new FileTransportText("POLLING_INTERVAL_INFO");
    public static final FileTransportText ERROR_MANDATORY_POLLING_INTERVAL =  new FileTransportText("ERROR_MANDATORY_POLLING_INTERVAL");
    public static final FileTransportText ERROR_POLLING_INTERVAL =  new FileTransportText("ERROR_POLLING_INTERVAL");

    public static final FileTransportText READ_LIMIT_LBL =  new FileTransportText("READ_LIMIT_LBL");
    public static final String READ_LIMIT = "readLimit";
    public static final FileTransportText READ_LIMIT_INFO =  new FileTransportText("READ_LIMIT_INFO");
    public static final FileTransportText ERROR_MANDATORY_READ_LIMIT =  new FileTransportText("ERROR_MANDATORY_READ_LIMIT");
    public static final FileTransportText ERROR_READ_LIMIT =  new FileTransportText("ERROR_READ_LIMIT");

    public static final FileTransportText SORT_BY_ARRIVAL_LBL =  new FileTransportText("SORT_BY_ARRIVAL_LBL");
    public static final String SORT_BY_ARRIVAL = "sortByArrival";
    public static final FileTransportText SORT_BY_ARRIVAL_INFO =  new FileTransportText("SORT_BY_ARRIVAL_INFO");

    public static final FileTransportText SCAN_SUBDIRECTORIES_LBL =  new FileTransportText("SCAN_SUBDIRECTORIES_LBL");
    public static final String SCAN_SUBDIRECTORIES = "scanSubDirectories";
    public static final FileTransportText SCAN_SUBDIRECTORIES_INFO =  new FileTransportText("SCAN_SUBDIRECTORIES_INFO");

    public static final FileTransportText PASS_BY_REFERENCE_LBL =  new FileTransportText("PASS_BY_REFERENCE_LBL");
    public static final String PASS_BY_REFERENCE = "passByReference";
    public static final FileTransportText PASS_BY_REFERENCE_INFO =  new FileTransportText("PASS_BY_REFERENCE_INFO");

    public static final FileTransportText POST_READ_ACTION_LBL =  new FileTransportText("POST_READ_ACTION_LBL");
    public static final String POST_READ_ACTION = "postReadAction";
    public static final FileTransportText POST_READ_ACTION_INFO =  new FileTransportText("POST_READ_ACTION_INFO");

    public static final FileTransportText ARCHIVE_DIRECTORY_LBL =  new FileTransportText("ARCHIVE_DIRECTORY_LBL");
    public static final String ARCHIVE_DIRECTORY = "archiveDirectory";
    public static final FileTransportText ARCHIVE_DIRECTORY_INFO =  new FileTransportText("ARCHIVE_DIRECTORY_INFO");
    /**
     * The field name and its key are the same word order, ARCHIVE_MANDATORY_ERROR_DIRECTORY, so
     * renaming either one alone breaks the lookup.
     */
    public static final FileTransportText ARCHIVE_MANDATORY_ERROR_DIRECTORY =  new FileTransportText("ARCHIVE_MANDATORY_ERROR_DIRECTORY");

    public static final FileTransportText ERROR_DIRECTORY_LBL =  new FileTransportText("ERROR_DIRECTORY_LBL");
    public static final String ERROR_DIRECTORY = "errorDirectory";
    public static final FileTransportText ERROR_DIRECTORY_INFO =  new FileTransportText("ERROR_DIRECTORY_INFO");
    public static final FileTransportText ERROR_MANDATORY_ERROR_DIRECTORY =  new FileTransportText("ERROR_MANDATORY_ERROR_DIRECTORY");

    /**
     * These three error entries belong to no single setting and have no String property name
     * beside them.
     */
    public static final FileTransportText ERROR_URI_INCORRECT =  new FileTransportText("ERROR_URI_INCORRECT");
    public static final FileTransportText ERROR_URI_NOTADIR =  new FileTransportText("ERROR_URI_NOTADIR");
    public static final FileTransportText ERROR_ARCHIVE_DIR_EMPTY =  new FileTransportText("ERROR_ARCHIVE_DIR_EMPTY");

    public static final FileTransportText POLLER_TARGET_SERVER_LBL =  new FileTransportText("POLLER_TARGET_SERVER_LBL");
    public static final String POLLER_TARGET_SERVER = "pollerTargetServer";
    public static final FileTransportText POLLER_TARGET_SERVER_INFO =  new FileTransportText("POLLER_TARGET_SERVER_INFO");

    public static final FileTransportText STAGE_DIRECTORY_LBL =  new FileTransportText("STAGE_DIRECTORY_LBL");
    public static final String STAGE_DIRECTORY = "stageDirectory";
    public static final FileTransportText STAGE_DIRECTORY_INFO =  new FileTransportText("STAGE_DIRECTORY_INFO");
    public static final FileTransportText ERROR_MANDATORY_STAGE_DIRECTORY =  new FileTransportText("ERROR_MANDATORY_STAGE_DIRECTORY");

    /**
     * Has a label and an info entry but, unlike ENCODING, no matching String property name in this
     * class.
     */
    public static final FileTransportText REQUEST_ENCODING =  new FileTransportText("REQUEST_ENCODING");
    public static final FileTransportText REQUEST_ENCODING_INFO =  new FileTransportText("REQUEST_ENCODING_INFO");

    public static final FileTransportText ERROR_INVALID_ENCODING =  new FileTransportText("ERROR_INVALID_ENCODING");

    /**
     * Holds a key only, with no label or info pair, which sets it apart from the setting groups
     * above.
     */
    public static final FileTransportText ARCHIVE =  new FileTransportText("ARCHIVE");

    public static final FileTransportText DELETE =  new FileTransportText("DELETE");

    public static final FileTransportText URI_FORMAT =  new FileTransportText("URI_FORMAT");
    public static final String URI_FORMAT_AUO_FILL =  "file:///";
    /**
     * These six entries come in pairs for the archive, stage and error directories: a description
     * entry and a name entry for each.
     */
    public static final FileTransportText FILE_ARCHIVE_DIR_DESC =  new FileTransportText("FILE_ARCHIVE_DIR_DESC");
    public static final FileTransportText FILE_STAGE_DIR_DESC =  new FileTransportText("FILE_STAGE_DIR_DESC");
    public static final FileTransportText FILE_ERROR_DIR_DESC =  new FileTransportText("FILE_ERROR_DIR_DESC");
    public static final FileTransportText FILE_ARCHIVE_DIR_NAME =  new FileTransportText("FILE_ARCHIVE_DIR_NAME");
    public static final FileTransportText FILE_STAGE_DIR_NAME =  new FileTransportText("FILE_STAGE_DIR_NAME");
    public static final FileTransportText FILE_ERROR_DIR_NAME =  new FileTransportText("FILE_ERROR_DIR_NAME");

    /**
     * There is one illegal-characters entry for each path the transport takes: the file path, the
     * error path, the archive path and the stage path.
     */
    public static final FileTransportText FILE_PATH_ILLEGAL_CHARACTERS_MSG =  new FileTransportText("FILE_PATH_ILLEGAL_CHARACTERS_MSG");
    public static final FileTransportText ERROR_PATH_ILLEGAL_CHARACTERS_MSG =  new FileTransportText("ERROR_PATH_ILLEGAL_CHARACTERS_MSG");
    public static final FileTransportText ARCHIVE_PATH_ILLEGAL_CHARACTERS_MSG =  new FileTransportText("ARCHIVE_PATH_ILLEGAL_CHARACTERS_MSG");
    public static final FileTransportText STAGE_PATH_ILLEGAL_CHARACTERS_MSG =  new FileTransportText("STAGE_PATH_ILLEGAL_CHARACTERS_MSG");
    /**
     * The id keeps the mixed-case "URIs" spelling exactly, since it is passed unchanged as the
     * lookup key.
     */
    public static final FileTransportText ERROR_DUPLICATE_URIs =  new FileTransportText("ERROR_DUPLICATE_URIs");
    public static final FileTransportText ERROR_URI_NOT_CONFIGURED =  new FileTransportText("ERROR_URI_NOT_CONFIGURED");
}
