/*
 * Holds the shared constants of the SFTP transport: the scheme, the default port, the known-hosts
 * location, the attribute names used in endpoint configuration, their default values, the three
 * authentication mode names, and the placeholder text used for algorithm preferences. All fields
 * are static finals, so the class is only read and is never instantiated for state.
 */
package com.bea.wli.sb.transports.sftp.resource;

import com.bea.wli.sb.transports.sftp.SftpPostReadActionEnum;

public class SFTPConstants {
  public static final String SCHEME = "sftp";
  public static final String STAGE_SUFFIX = ".stage";
  public static final String UNIQUE_SEPARATOR = "__";  
  /**
   * Standard SSH port, used when an sftp URI does not give one.
   */
  public static final int  DEFAULT_PORT   = 22;
  /**
   * Relative path. DOMAIN_HOME is the environment variable that can anchor it.
   */
  public static final String KNOWN_HOSTS = "config/osb/transports/sftp/known_hosts"; 
  /**
   * Read once when the class loads. System.getenv returns null if the variable is not set.
   */
  public static final String DOMAIN_HOME = System.getenv("DOMAIN_HOME");

  
  // SFTP transport specific Constants
  public static final String ATTR_TIMEOUT = "Timeout";
  public static final String ATTR_DESTINATION_FILENAME_PREFIX = "destination-filename-prefix";
  public static final String ATTR_DESTINATION_FILENAME_SUFFIX = "destination-filename-Suffix";
  /**
   * Holds the same text as USERNAME_PASSWORD_AUTH, and the next two lines match HOST_BASED_AUTH
   * and PUBLIC_KEY_AUTH, so the attribute name and the mode name compare equal.
   */
  public static final String ATTR_USERNAME_PASSWORD_AUTH = "username-password-auth";
  public static final String ATTR_HOST_BASED_AUTH = "hostbased-auth";
  public static final String ATTR_PUBLIC_KEY_AUTH = "public-key-auth";
  public static final String ATTR_USER_AUTHENTICATION = "User_Authentication";
  public static final String ATTR_RECURSIVE_SCAN = "RecursiveScan";
  public static final String ATTR_DIRECT_STREAMING = "DirectStreaming";
  public static final String ATTR_PASS_BY_REFERENCE = "passByReference";
  public static final String ATTR_READ_ORDER = "ReadOrder";
  public static final String ATTR_RETRY_COUNT = "RetryCount";
  public static final String ATTR_FILE_MASK = "FileMask";
  public static final String ATTR_POLLER_TARGET_SERVER = "pollerTargetServer";
  public static final String ATTR_POLLINFO = "PollInfo";
  public static final String ATTR_READ_LIMIT = "ReadLimit";
  public static final String ATTR_POSTREAD_ACTION = "PostRead_Action";
  public static final String ATTR_ARCHIVE_DIRECTORY = "ArchiveDirectory";
  public static final String ATTR_ERROR_DIRECTORY = "ErrorDirectory";
  public static final String ATTR_DOWNLOAD_DIRECTORY = "DownloadDirectory";
  public static final String ATTR_REQUEST_ENCODING = "request-encoding";
  public static final String ATTR_EXT_ACCOUNT = "sftp_external_account";  
  public static final String ATTR_EXT_USER = "sftp_external_user"; 

  public static final String PREFERRED_CIPHER = "preferred-cipher";
  public static final String PREFERRED_HMAC = "preferred-hmac";
  public static final String PREFERRED_PUBLICKEY = "preferred-publicKey";
  public static final String PREFERRED_KEYEXCHANGE = "preferred-keyExchange";
  public static final String PREFERRED_COMPRESSION = "preferred-compression";
  
  public static final boolean  ATTR_DIRECT_STREAMING_DEFAULT = false;
  public static final boolean  ATTR_RECURSIVE_SCAN_DEFAULT = false;
  public static final boolean  ATTR_READ_ORDER_DEFAULT = false;
  public static final boolean  ATTR_PASS_BY_REFERENCE_DEFAULT = false;
  /**
   * Numeric defaults are kept as strings, the same form as the configured values they stand in
   * for.
   */
  public static final String  ATTR_TIMEOUT_DEFAULT = "60";
  public static final String  ATTR_FILE_MASK_DEFAULT = "*.*";
  public static final String   ATTR_RETRY_COUNT_DEFAULT = "3";
  public static final String   ATTR_POLLINFO_DEFAULT = "60";
  public static final String   ATTR_READ_LIMIT_DEFAULT = "10";
  /**
   * Takes whatever text the DELETE enum constant's toString returns.
   */
  public static final String   ATTR_POSTREAD_ACTION_DEFAULT = SftpPostReadActionEnum.DELETE.toString();
  /**
   * The field is referenced before its declaration, but it is a compile-time constant, so the
   * value is inlined and is never null here.
   */
  public static final String  ATTR_USER_AUTHENTICATION_DEFAULT = SFTPConstants.USERNAME_PASSWORD_AUTH;
  public static final String  REQ_ENC_DEFAULT = "utf-8";

  
  // SFTP transport specific Constants
  public static final String USERNAME_PASSWORD_AUTH = "username-password-auth";
  public static final String HOST_BASED_AUTH = "hostbased-auth";
  public static final String PUBLIC_KEY_AUTH = "public-key-auth";
  public static final String REQUEST_ENCODING = "request-encoding";  
  public static final String AUTHENTICATION_MODE = "auth-mode";
  
  
  /**
   * All five preference defaults share this same text, so a value equal to it cannot tell which
   * preference it came from.
   */
  public static final String Cipher_Default = "Use Runtime Default";
  public static final String HMac_default = "Use Runtime Default";
  public static final String PublicKey_default = "Use Runtime Default";
  public static final String KeyExchange_default = "Use Runtime Default";
  public static final String Compression_default = "Use Runtime Default";
}
