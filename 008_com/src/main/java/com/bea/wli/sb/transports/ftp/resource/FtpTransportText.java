/*
 * Defines a fixed set of named text keys for the FTP transport, each a shared FtpTransportText
 * instance whose id is the same string as its field name. Every instance returns one static
 * Message built from a single localizer bundle name, so all keys are tied to that one bundle. The
 * keys are created once during class initialization and are not reassigned afterwards. One String
 * constant, URI_FORMAT_AUTOFILL, sits among them as a literal rather than a key.
 */
package com.bea.wli.sb.transports.ftp.resource;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * TransportText class for FTP Transport module.
 */
public class FtpTransportText extends BaseText
{
  /**
   * Public, so code outside this class can build further keys on the same bundle. The id is handed
   * unchanged to BaseText, and nothing here checks it for null, empty or duplicate values, so two
   * instances with the same id are both accepted.
   */
  public FtpTransportText(String id)
  {
    super(id);
  }

  /**
   * Declared above every key constant, so Java's textual static-initialization order sets it
   * before the first FtpTransportText is constructed. Moving a constant above this line would let
   * that constant be built while MESSAGE is still null, which matters if getMessage is reached
   * during construction.
   */
  private static final Message MESSAGE =
    new Message("com.bea.wli.sb.transports.ftp.TransportTextLocalizer");

  /**
   * Returns the same shared Message whatever the id, so every key in this class shares one bundle
   * name. A subclass overriding this would move its keys to another bundle.
   */
  protected Message getMessage()
  {
    return MESSAGE;
  }

  /**
   * Attribute keys come in groups named after one attribute: a _LABEL key and an _INFO key, with
   * some attributes adding an error key, as for timeout, retry, poll info and read limit below.
   * Each id string spells the field name exactly, so a renamed field keeps its old id unless the
   * string is changed too.
   */
  public final static FtpTransportText ATTR_RECURSIVE_SCAN_LABEL =
    new FtpTransportText("ATTR_RECURSIVE_SCAN_LABEL");

  public final static FtpTransportText ATTR_RECURSIVE_SCAN_INFO =
    new FtpTransportText("ATTR_RECURSIVE_SCAN_INFO");

  public final static FtpTransportText ATTR_DOWNLOAD_DIRECTORY_LABEL =
    new FtpTransportText("ATTR_DOWNLOAD_DIRECTORY_LABEL");

  public final static FtpTransportText ATTR_DOWNLOAD_DIRECTORY_INFO =
    new FtpTransportText("ATTR_DOWNLOAD_DIRECTORY_INFO");

  public final static FtpTransportText ATTR_TIMEOUT_LABEL =
    new FtpTransportText("ATTR_TIMEOUT_LABEL");

  public final static FtpTransportText ATTR_TIMEOUT_INFO =
    new FtpTransportText("ATTR_TIMEOUT_INFO");

  public final static FtpTransportText ATTR_TIMEOUT_ERROR_MSG =
    new FtpTransportText("ATTR_TIMEOUT_ERROR_MSG");

  public final static FtpTransportText ATTR_AUTHINFO_LABEL =
    new FtpTransportText("ATTR_AUTHINFO_LABEL");

  public final static FtpTransportText ATTR_AUTHINFO_INFO =
    new FtpTransportText("ATTR_AUTHINFO_INFO");

  public final static FtpTransportText ATTR_POSTREAD_ACTION_LABEL =
    new FtpTransportText("ATTR_POSTREAD_ACTION_LABEL");

  public final static FtpTransportText ATTR_POSTREAD_ACTION_INFO =
    new FtpTransportText("ATTR_POSTREAD_ACTION_INFO");

  public final static FtpTransportText ATTR_ARCHIVE_DIRECTORY_LABEL =
    new FtpTransportText("ATTR_ARCHIVE_DIRECTORY_LABEL");

  public final static FtpTransportText ATTR_ARCHIVE_DIRECTORY_INFO =
    new FtpTransportText("ATTR_ARCHIVE_DIRECTORY_INFO");

  public final static FtpTransportText ATTR_ERROR_DIRECTORY_LABEL =
    new FtpTransportText("ATTR_ERROR_DIRECTORY_LABEL");

  public final static FtpTransportText ATTR_ERROR_DIRECTORY_INFO =
    new FtpTransportText("ATTR_ERROR_DIRECTORY_INFO");

  public final static FtpTransportText ATTR_RETRY_COUNT_LABEL =
    new FtpTransportText("ATTR_RETRY_COUNT_LABEL");

  public final static FtpTransportText ATTR_RETRY_COUNT_INFO =
    new FtpTransportText("ATTR_RETRY_COUNT_INFO");

  public final static FtpTransportText ATTR_RETRY_ERROR_MSG =
    new FtpTransportText("ATTR_RETRY_ERROR_MSG");

  public final static FtpTransportText ATTR_FILE_MASK_LABEL =
    new FtpTransportText("ATTR_FILE_MASK_LABEL");

  public final static FtpTransportText ATTR_FILE_MASK_INFO =
    new FtpTransportText("ATTR_FILE_MASK_INFO");

  public final static FtpTransportText ATTR_POLLINFO_LABEL =
    new FtpTransportText("ATTR_POLLINFO_LABEL");

  public final static FtpTransportText ATTR_POLLINFO_INFO =
    new FtpTransportText("ATTR_POLLINFO_INFO");

  public final static FtpTransportText ATTR_POLLINFO_ERROR_MSG =
    new FtpTransportText("ATTR_POLLINFO_ERROR_MSG");

  public final static FtpTransportText ATTR_READ_LIMIT_LABEL =
    new FtpTransportText("ATTR_READ_LIMIT_LABEL");

  public final static FtpTransportText ATTR_READ_LIMIT_INFO =
    new FtpTransportText("ATTR_READ_LIMIT_INFO");

  public final static FtpTransportText ATTR_READ_LIMIT_ERROR_MSG =
    new FtpTransportText("ATTR_READ_LIMIT_ERROR_MSG");

  public final static FtpTransportText ATTR_PASS_BY_REFERENCE_LABEL =
    new FtpTransportText("ATTR_PASS_BY_REFERENCE_LABEL");

  public final static FtpTransportText ATTR_PASS_BY_REFERENCE_INFO =
    new FtpTransportText("ATTR_PASS_BY_REFERENCE_INFO");

  public final static FtpTransportText ERROR_DOWNLOAD_DIR_EMPTY =
    new FtpTransportText("ERROR_DOWNLOAD_DIR_EMPTY");

  public final static FtpTransportText ATTR_READ_ORDER_LABEL =
    new FtpTransportText("ATTR_READ_ORDER_LABEL");

  public final static FtpTransportText ATTR_READ_ORDER_INFO =
    new FtpTransportText("ATTR_READ_ORDER_INFO");
    
  public final static FtpTransportText ATTR_TRANSFER_MODE_LABEL =
    new FtpTransportText("ATTR_TRANSFER_MODE_LABEL");

  public final static FtpTransportText ATTR_TRANSFER_MODE_INFO =
    new FtpTransportText("ATTR_TRANSFER_MODE_INFO");
    
  public final static FtpTransportText ATTR_DESTINATION_DIRECTORY_LABEL =
    new FtpTransportText("ATTR_DESTINATION_DIRECTORY_LABEL");

  public final static FtpTransportText ATTR_DESTINATION_DIRECTORY_INFO =
    new FtpTransportText("ATTR_DESTINATION_DIRECTORY_INFO");

  public final static FtpTransportText ATTR_DESTINATION_FILENAME_LABEL =
    new FtpTransportText("ATTR_DESTINATION_FILENAME_LABEL");

  public final static FtpTransportText ATTR_DESTINATION_FILENAME_INFO =
    new FtpTransportText("ATTR_DESTINATION_FILENAME_INFO");

  /**
   * This key and ATTR_MAIL_ID_MSG end in _MSG rather than _ERROR_MSG, so the suffix pattern of the
   * other attribute keys does not cover them.
   */
  public final static FtpTransportText ATTR_DESTINATION_FILENAME_MSG =
    new FtpTransportText("ATTR_DESTINATION_FILENAME_MSG");

  public final static FtpTransportText ATTR_DESTINATION_FILENAME_PREFIX_LABEL =
    new FtpTransportText("ATTR_DESTINATION_FILENAME_PREFIX_LABEL");

  public final static FtpTransportText ATTR_DESTINATION_FILENAME_PREFIX_INFO =
    new FtpTransportText("ATTR_DESTINATION_FILENAME_PREFIX_INFO");

  public final static FtpTransportText ATTR_DESTINATION_FILENAME_SUFFIX_LABEL =
    new FtpTransportText("ATTR_DESTINATION_FILENAME_SUFFIX_LABEL");

  public final static FtpTransportText ATTR_DESTINATION_FILENAME_SUFFIX_INFO =
    new FtpTransportText("ATTR_DESTINATION_FILENAME_SUFFIX_INFO");

  public final static FtpTransportText ATTR_USER_AUTHENTICATION_LABEL =
    new FtpTransportText("ATTR_USER_AUTHENTICATION_LABEL");

  public final static FtpTransportText ATTR_USER_AUTHENTICATION_INFO =
    new FtpTransportText("ATTR_USER_AUTHENTICATION_INFO");

  public final static FtpTransportText ATTR_ANONYMOUS_USER_MAIL_ID_LABEL =
    new FtpTransportText("ATTR_ANONYMOUS_USER_MAIL_ID_LABEL");

  public final static FtpTransportText ATTR_ANONYMOUS_USER_MAIL_ID_INFO =
    new FtpTransportText("ATTR_ANONYMOUS_USER_MAIL_ID_INFO");

  public final static FtpTransportText ATTR_EXTERNAL_ACCOUNT_NAME_LABEL =
    new FtpTransportText("ATTR_EXTERNAL_ACCOUNT_NAME_LABEL");

  public final static FtpTransportText ATTR_MAIL_ID_MSG =
    new FtpTransportText("ATTR_MAIL_ID_MSG");

  public final static FtpTransportText ATTR_EXTERNAL_ACCOUNT_NAME_INFO =
    new FtpTransportText("ATTR_EXTERNAL_ACCOUNT_NAME_INFO");

  public final static FtpTransportText ERROR_URI_INCORRECT =
    new FtpTransportText("ERROR_URI_INCORRECT");
  
  public final static FtpTransportText ATTR_DIRECT_STREAMING_LABEL =
    new FtpTransportText("ATTR_DIRECT_STREAMING_LABEL");

  public final static FtpTransportText ATTR_DIRECT_STREAMING_INFO =
    new FtpTransportText("ATTR_DIRECT_STREAMING_INFO");
  
  public final static FtpTransportText ATTR_POLLER_TARGET_SERVER_LABEL =
    new FtpTransportText("ATTR_POLLER_TARGET_SERVER_LABEL");

  public final static FtpTransportText ATTR_POLLER_TARGET_SERVER_INFO =
    new FtpTransportText("ATTR_POLLER_TARGET_SERVER_INFO");
  
  public final static FtpTransportText ERROR_ARCHIVE_DIR_EMPTY =
    new FtpTransportText("ERROR_ARCHIVE_DIR_EMPTY");
  
  /**
   * Unlike the ATTR_ keys, this one has no _LABEL suffix even though its partner
   * REQUEST_ENCODING_INFO keeps the _INFO suffix.
   */
  public final static FtpTransportText REQUEST_ENCODING =
    new FtpTransportText("REQUEST_ENCODING");
  
  public final static FtpTransportText REQUEST_ENCODING_INFO =
    new FtpTransportText("REQUEST_ENCODING_INFO");
  
  public final static FtpTransportText ERROR_INVALID_ENCODING =
    new FtpTransportText("ERROR_INVALID_ENCODING");
  
  /**
   * From here the keys name single option values rather than attributes: ANONYMOUS and
   * EXTERNAL_USER, ARCHIVE and DELETE, ASCII and BINARY form three pairs of value words.
   */
  public final static FtpTransportText ANONYMOUS =
    new FtpTransportText("ANONYMOUS");

  public final static FtpTransportText EXTERNAL_USER =
    new FtpTransportText("EXTERNAL_USER");

  public final static FtpTransportText ARCHIVE =
    new FtpTransportText("ARCHIVE");

  public final static FtpTransportText DELETE =
    new FtpTransportText("DELETE");

  public final static FtpTransportText ASCII =
    new FtpTransportText("ASCII");

  public final static FtpTransportText BINARY =
    new FtpTransportText("BINARY");

  public final static FtpTransportText URI_FORMAT =
    new FtpTransportText("URI_FORMAT");

  public final static String URI_FORMAT_AUTOFILL = "ftp://";

  /**
   * The _DESC keys and the _NAME keys below run in parallel over the same five items: the archive,
   * stage, error and download directories and the service account.
   */
  public final static FtpTransportText FTP_ARCHIVE_DIR_DESC =
    new FtpTransportText("FTP_ARCHIVE_DIR_DESC");

  public final static FtpTransportText FTP_STAGE_DIR_DESC =
    new FtpTransportText("FTP_STAGE_DIR_DESC");

  public final static FtpTransportText FTP_ERROR_DIR_DESC =
    new FtpTransportText("FTP_ERROR_DIR_DESC");

  public final static FtpTransportText FTP_DOWNLOAD_DIR_DESC =
    new FtpTransportText("FTP_DOWNLOAD_DIR_DESC");

  public final static FtpTransportText FTP_SERVICE_ACCOUNT_DESC =
    new FtpTransportText("FTP_SERVICE_ACCOUNT_DESC");

  public final static FtpTransportText FTP_ARCHIVE_DIR_NAME =
    new FtpTransportText("FTP_ARCHIVE_DIR_NAME");

  public final static FtpTransportText FTP_STAGE_DIR_NAME =
    new FtpTransportText("FTP_STAGE_DIR_NAME");

  public final static FtpTransportText FTP_ERROR_DIR_NAME =
    new FtpTransportText("FTP_ERROR_DIR_NAME");

  public final static FtpTransportText FTP_DOWNLOAD_DIR_NAME =
    new FtpTransportText("FTP_DOWNLOAD_DIR_NAME");

  public final static FtpTransportText FTP_SERVICE_ACCOUNT_NAME =
    new FtpTransportText("FTP_SERVICE_ACCOUNT_NAME");

  /**
   * The id keeps the lowercase s from the field name, so it differs from an all-uppercase spelling
   * of the same words.
   */
  public final static FtpTransportText ERROR_DUPLICATE_URIs =
    new FtpTransportText("ERROR_DUPLICATE_URIs");

  public final static FtpTransportText ERROR_URI_NOT_CONFIGURED =
    new FtpTransportText("ERROR_URI_NOT_CONFIGURED");

}
