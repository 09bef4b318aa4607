/*
 * Defines a fixed set of named text constants for the SFTP transport, each an instance of this
 * class built from an id string that is passed to BaseText. Every instance answers getMessage with
 * the same Message object, created once from the localizer name, so all of them are resolved
 * against one message source. This holds for the constants here and for any instance made through
 * the public constructor. Most constants come in LABEL and INFO pairs per configuration attribute,
 * followed by error ids, directory and account names, and preferred algorithm ids. One member, the
 * URI prefix, is a plain String rather than a text constant.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Subclasses BaseText only to supply the Message; everything else is inherited, so the id given to
 * each constant is all the state this class adds.
 */
public class SFTPTransportText extends BaseText
{

    /**
     * Declared before every constant, and static fields initialize in textual order, so this is
     * assigned before any SFTPTransportText below is constructed. Moving it beneath the constants
     * would leave it null while they are being created.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.sftp.TransportTextLocalizer");

    /**
     * In every constant here the id string matches the field name exactly, including the mixed
     * case of ERROR_DUPLICATE_URIs. New entries that keep this pattern let the id and the field be
     * matched by eye.
     */
    public static final SFTPTransportText REQUEST_ENCODING = new SFTPTransportText("REQUEST_ENCODING");

    public static final SFTPTransportText REQUEST_ENCODING_INFO = new SFTPTransportText("REQUEST_ENCODING_INFO");

    /**
     * Attribute texts are paired: the LABEL id and the INFO id of one attribute sit next to each
     * other. The REQUEST_ENCODING pair above uses the same scheme, but with a bare name in place
     * of a LABEL id and without the ATTR_ prefix.
     */
    public static final SFTPTransportText ATTR_TIMEOUT_LABEL =  new SFTPTransportText("ATTR_TIMEOUT_LABEL");

    public static final SFTPTransportText ATTR_TIMEOUT_INFO =  new SFTPTransportText("ATTR_TIMEOUT_INFO");

    public static final SFTPTransportText ATTR_DESTINATION_FILENAME_PREFIX_LABEL =  new SFTPTransportText("ATTR_DESTINATION_FILENAME_PREFIX_LABEL");

    public static final SFTPTransportText ATTR_DESTINATION_FILENAME_PREFIX_INFO =  new SFTPTransportText("ATTR_DESTINATION_FILENAME_PREFIX_INFO");

    public static final SFTPTransportText ATTR_DESTINATION_FILENAME_SUFFIX_LABEL =  new SFTPTransportText("ATTR_DESTINATION_FILENAME_SUFFIX_LABEL");

    public static final SFTPTransportText ATTR_DESTINATION_FILENAME_SUFFIX_INFO =  new SFTPTransportText("ATTR_DESTINATION_FILENAME_SUFFIX_INFO");

    public static final SFTPTransportText ATTR_USER_AUTHENTICATION_LABEL = new SFTPTransportText("ATTR_USER_AUTHENTICATION_LABEL");

    public static final SFTPTransportText ATTR_USER_AUTHENTICATION_INFO = new SFTPTransportText("ATTR_USER_AUTHENTICATION_INFO");

    /**
     * Three ids without a LABEL or INFO suffix, grouped right after the user authentication pair.
     */
    public static final SFTPTransportText ATTR_USERNAME_PASSWORD_AUTH = new SFTPTransportText("ATTR_USERNAME_PASSWORD_AUTH");

    public static final SFTPTransportText ATTR_HOST_BASED_AUTH = new SFTPTransportText("ATTR_HOST_BASED_AUTH");

    public static final SFTPTransportText ATTR_PUBLIC_KEY_AUTH = new SFTPTransportText("ATTR_PUBLIC_KEY_AUTH");

    public static final SFTPTransportText ATTR_RECURSIVE_SCAN_LABEL =  new SFTPTransportText("ATTR_RECURSIVE_SCAN_LABEL");

    public static final SFTPTransportText ATTR_RECURSIVE_SCAN_INFO =  new SFTPTransportText("ATTR_RECURSIVE_SCAN_INFO");

    public static final SFTPTransportText ATTR_PASS_BY_REFERENCE_LABEL =  new SFTPTransportText("ATTR_PASS_BY_REFERENCE_LABEL");

    public static final SFTPTransportText ATTR_PASS_BY_REFERENCE_INFO =  new SFTPTransportText("ATTR_PASS_BY_REFERENCE_INFO");

    public static final SFTPTransportText ATTR_READ_ORDER_LABEL =  new SFTPTransportText("ATTR_READ_ORDER_LABEL");

    public static final SFTPTransportText ATTR_READ_ORDER_INFO =  new SFTPTransportText("ATTR_READ_ORDER_INFO");

    public static final SFTPTransportText ATTR_DIRECT_STREAMING_LABEL = new SFTPTransportText("ATTR_DIRECT_STREAMING_LABEL");

    public static final SFTPTransportText ATTR_DIRECT_STREAMING_INFO = new SFTPTransportText("ATTR_DIRECT_STREAMING_INFO");

    public static final SFTPTransportText ATTR_RETRY_COUNT_LABEL =  new SFTPTransportText("ATTR_RETRY_COUNT_LABEL");

    public static final SFTPTransportText ATTR_RETRY_COUNT_INFO =  new SFTPTransportText("ATTR_RETRY_COUNT_INFO");

    public static final SFTPTransportText ATTR_FILE_MASK_LABEL =  new SFTPTransportText("ATTR_FILE_MASK_LABEL");

    public static final SFTPTransportText ATTR_FILE_MASK_INFO =  new SFTPTransportText("ATTR_FILE_MASK_INFO");

    public static final SFTPTransportText ATTR_POLLER_TARGET_SERVER_LABEL =  new SFTPTransportText("ATTR_POLLER_TARGET_SERVER_LABEL");

    public static final SFTPTransportText ATTR_POLLER_TARGET_SERVER_INFO =  new SFTPTransportText("ATTR_POLLER_TARGET_SERVER_INFO");

    public static final SFTPTransportText ATTR_POLLINFO_LABEL =  new SFTPTransportText("ATTR_POLLINFO_LABEL");

    public static final SFTPTransportText ATTR_POLLINFO_INFO =  new SFTPTransportText("ATTR_POLLINFO_INFO");

    public static final SFTPTransportText ATTR_READ_LIMIT_LABEL =  new SFTPTransportText("ATTR_READ_LIMIT_LABEL");

    public static final SFTPTransportText ATTR_READ_LIMIT_INFO =  new SFTPTransportText("ATTR_READ_LIMIT_INFO");

    public static final SFTPTransportText ATTR_POSTREAD_ACTION_LABEL =  new SFTPTransportText("ATTR_POSTREAD_ACTION_LABEL");

    public static final SFTPTransportText ATTR_POSTREAD_ACTION_INFO =  new SFTPTransportText("ATTR_POSTREAD_ACTION_INFO");

    public static final SFTPTransportText ATTR_ARCHIVE_DIRECTORY_LABEL =  new SFTPTransportText("ATTR_ARCHIVE_DIRECTORY_LABEL");

    public static final SFTPTransportText ATTR_ARCHIVE_DIRECTORY_INFO =  new SFTPTransportText("ATTR_ARCHIVE_DIRECTORY_INFO");

    /**
     * The archive and error directories each carry a third id with a DS_INFO suffix next to their
     * usual pair; the download directory has only the pair.
     */
    public static final SFTPTransportText ATTR_ARCHIVE_DIRECTORY_DS_INFO =  new SFTPTransportText("ATTR_ARCHIVE_DIRECTORY_DS_INFO");

    public static final SFTPTransportText ATTR_DOWNLOAD_DIRECTORY_LABEL =  new SFTPTransportText("ATTR_DOWNLOAD_DIRECTORY_LABEL");

    public static final SFTPTransportText ATTR_DOWNLOAD_DIRECTORY_INFO =  new SFTPTransportText("ATTR_DOWNLOAD_DIRECTORY_INFO");

    public static final SFTPTransportText ATTR_ERROR_DIRECTORY_LABEL =  new SFTPTransportText("ATTR_ERROR_DIRECTORY_LABEL");

    public static final SFTPTransportText ATTR_ERROR_DIRECTORY_INFO =  new SFTPTransportText("ATTR_ERROR_DIRECTORY_INFO");

    public static final SFTPTransportText ATTR_ERROR_DIRECTORY_DS_INFO =  new SFTPTransportText("ATTR_ERROR_DIRECTORY_DS_INFO");

    public static final SFTPTransportText ATTR_EXTERNAL_ACCOUNT_LABEL =  new SFTPTransportText("ATTR_EXTERNAL_ACCOUNT_LABEL");

    public static final SFTPTransportText ATTR_EXTERNAL_ACCOUNT_INFO =  new SFTPTransportText("ATTR_EXTERNAL_ACCOUNT_INFO");

    public static final SFTPTransportText ATTR_EXTERNAL_PROVIDER_LABEL =  new SFTPTransportText("ATTR_EXTERNAL_PROVIDER_LABEL");

    public static final SFTPTransportText ATTR_EXTERNAL_PROVIDER_INFO =  new SFTPTransportText("ATTR_EXTERNAL_PROVIDER_INFO");

    public static final SFTPTransportText ATTR_EXTERNAL_USER_LABEL =  new SFTPTransportText("ATTR_EXTERNAL_USER_LABEL");

    public static final SFTPTransportText ATTR_EXTERNAL_USER_INFO =  new SFTPTransportText("ATTR_EXTERNAL_USER_INFO");

    /**
     * A single id with no partner, followed by ARCHIVE and DELETE, which also stand alone.
     */
    public static final SFTPTransportText ATTR_AUTH_MODE =  new SFTPTransportText("ATTR_AUTH_MODE");

    public static final SFTPTransportText ARCHIVE = new SFTPTransportText("ARCHIVE");

    public static final SFTPTransportText DELETE = new SFTPTransportText("DELETE");

    /**
     * Error message ids start here. Four of the five ATTR_ ones reuse an attribute name from an
     * earlier pair, while the external user one is shortened to EXT_USER.
     */
    public static final SFTPTransportText ATTR_TIMEOUT_ERROR_MSG = new SFTPTransportText("ATTR_TIMEOUT_ERROR_MSG");

    public static final SFTPTransportText ATTR_RETRY_ERROR_MSG = new SFTPTransportText("ATTR_RETRY_ERROR_MSG");

    public static final SFTPTransportText ATTR_POLLINFO_ERROR_MSG = new SFTPTransportText("ATTR_POLLINFO_ERROR_MSG");

    public static final SFTPTransportText ATTR_READ_LIMIT_ERROR_MSG = new SFTPTransportText("ATTR_READ_LIMIT_ERROR_MSG");

    public static final SFTPTransportText ATTR_EXT_USER_ERROR_MSG = new SFTPTransportText("ATTR_EXT_USER_ERROR_MSG");

    public static final SFTPTransportText ERROR_ARCHIVE_DIR_EMPTY = new SFTPTransportText("ERROR_ARCHIVE_DIR_EMPTY");

    public static final SFTPTransportText ERROR_INVALID_ENCODING = new SFTPTransportText("ERROR_INVALID_ENCODING");

    public static final SFTPTransportText URI_FORMAT = new SFTPTransportText("URI_FORMAT");

    /**
     * The only member that is a plain String rather than a text constant, so nothing resolves it
     * through MESSAGE; its value is fixed in code.
     */
    public static final String URI_FORMAT_AUTOFILL       = "sftp://";

    /**
     * Directory, account and managed server entries come as NAME and DESC ids rather than LABEL
     * and INFO; the managed server pair lists DESC before NAME.
     */
    public static final SFTPTransportText SFTP_ARCHIVE_DIR_NAME = new SFTPTransportText("SFTP_ARCHIVE_DIR_NAME");

    public static final SFTPTransportText SFTP_ERROR_DIR_NAME =  new SFTPTransportText("SFTP_ERROR_DIR_NAME");

    public static final SFTPTransportText SFTP_DOWNLOAD_DIR_NAME = new SFTPTransportText("SFTP_DOWNLOAD_DIR_NAME");

    public static final SFTPTransportText SFTP_SERVICE_AUTH_INFO_NAME = new SFTPTransportText("SFTP_SERVICE_AUTH_INFO_NAME");

    public static final SFTPTransportText SFTP_SERVICE_AUTH_INFO_DESC = new SFTPTransportText("SFTP_SERVICE_AUTH_INFO_DESC");

    public static final SFTPTransportText SFTP_ARCHIVE_DIR_DESC = new SFTPTransportText("SFTP_ARCHIVE_DIR_DESC");

    public static final SFTPTransportText SFTP_ERROR_DIR_DESC = new SFTPTransportText("SFTP_ERROR_DIR_DESC");

    public static final SFTPTransportText SFTP_DOWNLOAD_DIR_DESC = new SFTPTransportText("SFTP_DOWNLOAD_DIR_DESC");

    public static final SFTPTransportText SFTP_POLLER_MANAGED_SERVER_DESC = new SFTPTransportText("SFTP_POLLER_MANAGED_SERVER_DESC");

    public static final SFTPTransportText SFTP_POLLER_MANAGED_SERVER_NAME = new SFTPTransportText("SFTP_POLLER_MANAGED_SERVER_NAME");

    /**
     * Validation error ids, grouped after the name and description entries.
     */
    public static final SFTPTransportText ERROR_DUPLICATE_URIs = new SFTPTransportText("ERROR_DUPLICATE_URIs");

    public static final SFTPTransportText ERROR_URI_INCORRECT = new SFTPTransportText("ERROR_URI_INCORRECT");

    public static final SFTPTransportText ERROR_INVALID_SERVICE_ACC = new SFTPTransportText("ERROR_INVALID_SERVICE_ACC");

    public static final SFTPTransportText ERROR_INVALID_SERVICE_PROVIDER = new SFTPTransportText("ERROR_INVALID_SERVICE_PROVIDER");

    /**
     * Preferred algorithm ids come in five pairs, each a bare name plus an INFO id, without the
     * ATTR_ prefix or a LABEL suffix.
     */
    public static final SFTPTransportText PREFERRED_CIPHER =  new SFTPTransportText("PREFERRED_CIPHER");

    public static final SFTPTransportText PREFERRED_CIPHER_INFO = new SFTPTransportText("PREFERRED_CIPHER_INFO");

    public static final SFTPTransportText PREFERRED_HMAC =  new SFTPTransportText("PREFERRED_HMAC");

    public static final SFTPTransportText PREFERRED_HMAC_INFO = new SFTPTransportText("PREFERRED_HMAC_INFO");

    public static final SFTPTransportText PREFERRED_PUBLICKEY =  new SFTPTransportText("PREFERRED_PUBLICKEY");

    public static final SFTPTransportText PREFERRED_PUBLICKEY_INFO = new SFTPTransportText("PREFERRED_PUBLICKEY_INFO");

    public static final SFTPTransportText PREFERRED_KEYEXCHANGE =  new SFTPTransportText("PREFERRED_KEYEXCHANGE");

    public static final SFTPTransportText PREFERRED_KEYEXCHANGE_INFO = new SFTPTransportText("PREFERRED_KEYEXCHANGE_INFO");

    public static final SFTPTransportText PREFERRED_COMPRESSION =  new SFTPTransportText("PREFERRED_COMPRESSION");

    public static final SFTPTransportText PREFERRED_COMPRESSION_INFO = new SFTPTransportText("PREFERRED_COMPRESSION_INFO");

    /**
     * Public, so code outside this class can make further instances with any id; they still share
     * MESSAGE through getMessage, and the id is handed to BaseText unchanged.
     */
    public SFTPTransportText(String id) {
        super(id);
    }

    /**
     * Overrides the hook from BaseText and returns the same object for every instance, so no
     * instance holds a Message of its own.
     */
    protected Message getMessage() {
        return MESSAGE;
    }
}
