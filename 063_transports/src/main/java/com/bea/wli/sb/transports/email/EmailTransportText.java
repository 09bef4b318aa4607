/*
 * Defines the localized text keys for the email transport as shared constants, each an
 * EmailTransportText whose id is looked up in a single message bundle. Every constant gets its
 * text through getMessage, which returns the one static Message for the bundle named on MESSAGE.
 * All keys here must therefore exist in that bundle under the exact spelling of their id strings.
 * The constants cover attribute labels with their help texts, validation errors, value labels,
 * folder and account names and descriptions, and URI formats; two plain strings hold URI prefixes
 * that are not localized.
 */
package com.bea.wli.sb.transports.email;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class EmailTransportText extends BaseText {
  /**
   * The id is passed unchanged to BaseText and is not checked against the bundle here.
   */
  public EmailTransportText(String id) {
    super(id);
  }

  /**
   * Static fields initialize in textual order, so this field is set before any constant below is
   * constructed. Keep it above them in case construction ever reaches getMessage.
   */
  private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.email.TransportTextLocalizer");

  /**
   * Returns the same shared Message for every instance, so all constants read from one bundle.
   */
  protected Message getMessage() {
    return MESSAGE;
  }

  // email transport attribute names
  public static final EmailTransportText SERVER_HOST = new EmailTransportText("SERVER_HOST");
  /**
   * Attribute label constants mostly come in pairs: the plain id for the label and an id ending in
   * _INFO for its help text. SERVER_HOST above has no _INFO partner here.
   */
  public static final EmailTransportText MAIL_SERVER_ADDRESS = new EmailTransportText("MAIL_SERVER_ADDRESS");
  public static final EmailTransportText MAIL_SERVER_ADDRESS_INFO = new EmailTransportText("MAIL_SERVER_ADDRESS_INFO");
  /**
   * SERVER_PORT, USERNAME and PASSWORD have no _INFO ids in this class.
   */
  public static final EmailTransportText SERVER_PORT = new EmailTransportText("SERVER_PORT");
  public static final EmailTransportText USERNAME = new EmailTransportText("USERNAME");
  public static final EmailTransportText PASSWORD = new EmailTransportText("PASSWORD");
  public static final EmailTransportText CONNECTION_TIMEOUT = new EmailTransportText("CONNECTION_TIMEOUT");
  public static final EmailTransportText CONNECTION_TIMEOUT_INFO = new EmailTransportText("CONNECTION_TIMEOUT_INFO");
  public static final EmailTransportText TIMEOUT = new EmailTransportText("TIMEOUT");
  public static final EmailTransportText TIMEOUT_INFO = new EmailTransportText("TIMEOUT_INFO");
  public static final EmailTransportText POLLING_INTERVAL = new EmailTransportText("POLLING_INTERVAL");
  public static final EmailTransportText POLLING_INTERVAL_INFO = new EmailTransportText("POLLING_INTERVAL_INFO");
  public static final EmailTransportText MAIL_PROTOCOL = new EmailTransportText("MAIL_PROTOCOL");
  public static final EmailTransportText MAIL_PROTOCOL_INFO = new EmailTransportText("MAIL_PROTOCOL_INFO");
  public static final EmailTransportText READ_LIMIT = new EmailTransportText("READ_LIMIT");
  public static final EmailTransportText READ_LIMIT_INFO = new EmailTransportText("READ_LIMIT_INFO");
  public static final EmailTransportText POST_READ_ACTION = new EmailTransportText("POST_READ_ACTION");
  public static final EmailTransportText POST_READ_ACTION_INFO = new EmailTransportText("POST_READ_ACTION_INFO");
  /**
   * The id is spelled ATTACHEMENTS, and the bundle key must match that spelling exactly for the
   * lookup to find it.
   */
  public static final EmailTransportText ATTACHEMENTS = new EmailTransportText("ATTACHEMENTS");
  public static final EmailTransportText ATTACHEMENTS_INFO = new EmailTransportText("ATTACHEMENTS_INFO");
  public static final EmailTransportText IMAP_MOVE_FOLDER = new EmailTransportText("IMAP_MOVE_FOLDER");
  public static final EmailTransportText IMAP_MOVE_FOLDER_INFO = new EmailTransportText("IMAP_MOVE_FOLDER_INFO");
  public static final EmailTransportText DOWNLOAD_DIR = new EmailTransportText("DOWNLOAD_DIR");
  public static final EmailTransportText DOWNLOAD_DIR_INFO = new EmailTransportText("DOWNLOAD_DIR_INFO");
  public static final EmailTransportText ARCHIVE_DIR = new EmailTransportText("ARCHIVE_DIR");
  public static final EmailTransportText ARCHIVE_DIR_INFO = new EmailTransportText("ARCHIVE_DIR_INFO");
  public static final EmailTransportText ERROR_DIR = new EmailTransportText("ERROR_DIR");
  public static final EmailTransportText ERROR_DIR_INFO = new EmailTransportText("ERROR_DIR_INFO");
  public static final EmailTransportText FROM_ADDRESS = new EmailTransportText("FROM_ADDRESS");
  public static final EmailTransportText FROM_ADDRESS_INFO = new EmailTransportText("FROM_ADDRESS_INFO");
  public static final EmailTransportText FROM_NAME = new EmailTransportText("FROM_NAME");
  public static final EmailTransportText FROM_NAME_INFO = new EmailTransportText("FROM_NAME_INFO");
  public static final EmailTransportText REPLY_TO_ADDRESS = new EmailTransportText("REPLY_TO_ADDRESS");
  /**
   * The help text for REPLY_TO_ADDRESS uses the id REPLY_TO_ADDRESS_NAME_INFO rather than
   * REPLY_TO_ADDRESS_INFO, so code that pairs a label with its help by suffix will not find it.
   */
  public static final EmailTransportText REPLY_TO_ADDRESS_NAME_INFO = new EmailTransportText("REPLY_TO_ADDRESS_NAME_INFO");
  public static final EmailTransportText REPLY_TO_NAME = new EmailTransportText("REPLY_TO_NAME");
  public static final EmailTransportText REPLY_TO_NAME_INFO = new EmailTransportText("REPLY_TO_NAME_INFO");
  public static final EmailTransportText ERROR_INVALID_URI = new EmailTransportText("ERROR_INVALID_URI");
  public static final EmailTransportText ERROR_INVALID_MAILRECIPIENTS = new EmailTransportText("ERROR_INVALID_MAILRECIPIENTS");
  
  /**
   * For these two pairs and the PASS_BY_REFERENCE pairs below, the _INFO constant is declared
   * before its label, the reverse of the earlier order. Declaration order has no effect on lookup.
   */
  public static final EmailTransportText EXTERNAL_ACCOUNT_INFO = new EmailTransportText("EXTERNAL_ACCOUNT_INFO");
  public static final EmailTransportText EXTERNAL_ACCOUNT = new EmailTransportText("EXTERNAL_ACCOUNT");

  public static final EmailTransportText MAIL_SESSION_INFO = new EmailTransportText("MAIL_SESSION_INFO");
  public static final EmailTransportText MAIL_SESSION = new EmailTransportText("MAIL_SESSION");
  
  //Validation errors
  public static final EmailTransportText MAIL_SESSION_EMPTY_ERROR = new EmailTransportText("MAIL_SESSION_EMPTY_ERROR");
  /**
   * Validation error ids mix two naming styles, some ending in _ERROR and some starting with
   * ERROR_. In this section the field name equals the id, so search by the exact string.
   */
  public static final EmailTransportText MAIL_SESSION_ENTERED_ERROR = new EmailTransportText("MAIL_SESSION_ENTERED_ERROR");
  public static final EmailTransportText MAIL_ADDRESS_ERROR = new EmailTransportText("MAIL_ADDRESS_ERROR");
  public static final EmailTransportText MAIL_ADDRESS_PORT_ERROR = new EmailTransportText("MAIL_ADDRESS_PORT_ERROR");
  public static final EmailTransportText CONNECTION_TIMEOUT_ERROR = new EmailTransportText("CONNECTION_TIMEOUT_ERROR");
  public static final EmailTransportText TIMEOUT_ERROR = new EmailTransportText("TIMEOUT_ERROR");
  public static final EmailTransportText ERROR_POLLING_INTERVAL = new EmailTransportText("ERROR_POLLING_INTERVAL");
  public static final EmailTransportText ERROR_READ_LIMIT = new EmailTransportText("ERROR_READ_LIMIT");
  public static final EmailTransportText ERROR_IMAP_MOVE_FOLDER = new EmailTransportText("ERROR_IMAP_MOVE_FOLDER");
  
  public static final EmailTransportText ERROR_DIR_PATH = new EmailTransportText("ERROR_DIR_PATH");
  public static final EmailTransportText ERROR_EMAIL_ADDRESS = new EmailTransportText("ERROR_EMAIL_ADDRESS");
  public static final EmailTransportText ERROR_CONTENT_TYPE = new EmailTransportText("ERROR_CONTENT_TYPE");
  public static final EmailTransportText ERROR_MOVE_OPTION = new EmailTransportText("ERROR_MOVE_OPTION");
  public static final EmailTransportText ERROR_FROM_ADDRESS_ATTR = new EmailTransportText("ERROR_FROM_ADDRESS_ATTR");
  public static final EmailTransportText ERROR_REPLY_TO_ADDRESS_ATTR = new EmailTransportText("ERROR_REPLY_TO_ADDRESS_ATTR");
  /**
   * PASS_BY_REFERENCE and PASS_ATTACHMENTS_BY_REFERENCE form label and help pairs, even though
   * they sit among the error ids.
   */
  public static final EmailTransportText PASS_BY_REFERENCE_INFO = new EmailTransportText("PASS_BY_REFERENCE_INFO");
  public static final EmailTransportText PASS_BY_REFERENCE = new EmailTransportText("PASS_BY_REFERENCE");
  public static final EmailTransportText PASS_ATTACHMENTS_BY_REFERENCE_INFO = new EmailTransportText("PASS_ATTACHMENTS_BY_REFERENCE_INFO");
  public static final EmailTransportText PASS_ATTACHMENTS_BY_REFERENCE = new EmailTransportText("PASS_ATTACHMENTS_BY_REFERENCE");
  
  public static final EmailTransportText ERROR_ARCHIVE_DIR_EMPTY = new EmailTransportText("ERROR_ARCHIVE_DIR_EMPTY");
  
  /**
   * From here on, the label is again declared before its _INFO partner.
   */
  public static final EmailTransportText POLLER_TARGET_SERVER = new EmailTransportText("POLLER_TARGET_SERVER");
  public static final EmailTransportText POLLER_TARGET_SERVER_INFO = new EmailTransportText("POLLER_TARGET_SERVER_INFO");
  
  public static final EmailTransportText USE_SSL = new EmailTransportText("USE_SSL");
  public static final EmailTransportText USE_SSL_INFO = new EmailTransportText("USE_SSL_INFO");

  public static final EmailTransportText REQUEST_ENCODING = new EmailTransportText("REQUEST_ENCODING");
  public static final EmailTransportText REQUEST_ENCODING_INFO = new EmailTransportText("REQUEST_ENCODING_INFO");
  public static final EmailTransportText ERROR_INVALID_ENCODING = new EmailTransportText("ERROR_INVALID_ENCODING");

  // email text values
  public static final EmailTransportText ARCHIVE = new EmailTransportText("ARCHIVE");
  public static final EmailTransportText MOVE = new EmailTransportText("MOVE");
  public static final EmailTransportText DELETE = new EmailTransportText("DELETE");
  public static final EmailTransportText IGNORE = new EmailTransportText("IGNORE");
  
  /**
   * Only the display text of these protocol labels comes from the bundle; the ids themselves are
   * fixed strings.
   */
  public static final EmailTransportText POP3 = new EmailTransportText("POP3");
  public static final EmailTransportText IMAP = new EmailTransportText("IMAP");
  
  public static final EmailTransportText NONE_AVAILABLE = new EmailTransportText("NONE_AVAILABLE");
  
  public static final EmailTransportText EMAIL_TRANSPORT_UPGRADED = new EmailTransportText("EMAIL_TRANSPORT_UPGRADED");
  
  /**
   * Localized texts for the two URI formats, placed next to the raw prefixes below.
   */
  public static final EmailTransportText MAIL_FROM_URI_FORMAT = new EmailTransportText("MAIL_FROM_URI_FORMAT");
  public static final EmailTransportText MAIL_TO_URI_FORMAT = new EmailTransportText("MAIL_TO_URI_FORMAT");
  
  /**
   * These are plain strings, not EmailTransportText, so the prefixes are the same in every locale.
   * Counting the trailing colon, this one is 7 characters and the mailfrom prefix is 9.
   */
  public static final String MAIL_TO_URI_FORMAT_AUTOFILL = "mailto:";
  public static final String MAIL_FROM_URI_FORMAT_AUTOFILL = "mailfrom:";
  
  /**
   * Descriptions, and then names, for the archive, download, error and IMAP move folder entries,
   * in the same order in both groups.
   */
  public static final EmailTransportText EMAIL_ARCHIVE_DIR_DESC = new EmailTransportText("EMAIL_ARCHIVE_DIR_DESC");
  public static final EmailTransportText EMAIL_DOWNLOAD_DIR_DESC = new EmailTransportText("EMAIL_DOWNLOAD_DIR_DESC");
  public static final EmailTransportText EMAIL_ERROR_DIR_DESC = new EmailTransportText("EMAIL_ERROR_DIR_DESC");
  /**
   * The field is named EMAIL_IMAP_FOLDER_DESC but its id is EMAIL_IMAP_MOVE_FOLDER_DESC; the
   * bundle must contain the id string, not the field name.
   */
  public static final EmailTransportText EMAIL_IMAP_FOLDER_DESC = new EmailTransportText("EMAIL_IMAP_MOVE_FOLDER_DESC");
  
  public static final EmailTransportText EMAIL_ARCHIVE_DIR_NAME = new EmailTransportText("EMAIL_ARCHIVE_DIR_NAME");
  public static final EmailTransportText EMAIL_DOWNLOAD_DIR_NAME = new EmailTransportText("EMAIL_DOWNLOAD_DIR_NAME");
  public static final EmailTransportText EMAIL_ERROR_DIR_NAME = new EmailTransportText("EMAIL_ERROR_DIR_NAME");
  /**
   * Same difference as for the description: the field is EMAIL_IMAP_FOLDER_NAME and the id is
   * EMAIL_IMAP_MOVE_FOLDER_NAME.
   */
  public static final EmailTransportText EMAIL_IMAP_FOLDER_NAME = new EmailTransportText("EMAIL_IMAP_MOVE_FOLDER_NAME");
  
  /**
   * Name and description pair for the inbound account, here with NAME before DESC, unlike the
   * folder groups above, which list descriptions first.
   */
  public static final EmailTransportText INBOUND_EMAIL_SERVICE_ACCOUNT_NAME = new EmailTransportText("INBOUND_EMAIL_SERVICE_ACCOUNT_NAME");
  public static final EmailTransportText INBOUND_EMAIL_SERVICE_ACCOUNT_DESC = new EmailTransportText("INBOUND_EMAIL_SERVICE_ACCOUNT_DESC");
  
  /**
   * The id ends in a lowercase s, so the bundle key must be ERROR_DUPLICATE_URIs exactly.
   */
  public static final EmailTransportText ERROR_DUPLICATE_URIs = new EmailTransportText("ERROR_DUPLICATE_URIs");

  public static final EmailTransportText ERROR_INVALID_PARAM = new EmailTransportText("ERROR_INVALID_PARAM");
  public static final EmailTransportText ERROR_NO_PARAM = new EmailTransportText("ERROR_NO_PARAM");
  
  public static final EmailTransportText ERROR_SMTP_DOES_NOT_EXIST = new EmailTransportText("ERROR_SMTP_DOES_NOT_EXIST");
  public static final EmailTransportText ERROR_MAILSESSION_DOES_NOT_EXIST = new EmailTransportText("ERROR_MAILSESSION_DOES_NOT_EXIST");
  
  public static final EmailTransportText ERROR_PARAM_BLANK = new EmailTransportText("ERROR_PARAM_BLANK");

  public static final EmailTransportText ERROR_URI_NOT_CONFIGURED = new EmailTransportText("ERROR_URI_NOT_CONFIGURED");
}
