/*
 * Names the text entries for proxy server resources. Each constant wraps one message key in a
 * ProxyServerText, and callers call get with a locale to obtain the text, as ProxyServerConfigImpl
 * does for its exception messages. The ENV_VALUE entries name and describe host, port and
 * username/password values. The VALIDATION entries cover validation errors and the state checks on
 * handles.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.sb.resources.ResourceConstants;

final class Constants extends ResourceConstants
{
  /**
   * Each key string equals its field name; keep that pattern when adding entries so the field and
   * the key stay easy to match.
   */
  public static final ProxyServerText ENV_VALUE_HOST_NAME = new ProxyServerText("ENV_VALUE_HOST_NAME");
  public static final ProxyServerText ENV_VALUE_HOST_DESC = new ProxyServerText("ENV_VALUE_HOST_DESC");
  public static final ProxyServerText ENV_VALUE_PORT_NAME = new ProxyServerText("ENV_VALUE_PORT_NAME");
  public static final ProxyServerText ENV_VALUE_PORT_DESC = new ProxyServerText("ENV_VALUE_PORT_DESC");
  public static final ProxyServerText ENV_VALUE_TABLE = new ProxyServerText("ENV_VALUE_TABLE");
  public static final ProxyServerText ENV_VALUE_USERNAME_PASSWORD_DESC = new ProxyServerText("ENV_VALUE_USERNAME_PASSWORD_DESC");
  public static final ProxyServerText ENV_VALUE_USERNAME_PASSWORD_NAME = new ProxyServerText("ENV_VALUE_USERNAME_PASSWORD_NAME");

  /**
   * The validation entries below are the messages that validators report through Diagnostics, and
   * some also serve as exception messages in ProxyServerConfigImpl.
   */
  public static final ProxyServerText VALIDATION_INVALID_REF = new ProxyServerText("VALIDATION_INVALID_REF");
  public static final ProxyServerText VALIDATION_INVALID_REF_LOCATION = new ProxyServerText("VALIDATION_INVALID_REF_LOCATION");
  public static final ProxyServerText VALIDATION_NO_SERVER = new ProxyServerText("VALIDATION_NO_SERVER");
  public static final ProxyServerText VALIDATION_NULL_SERVER = new ProxyServerText("VALIDATION_NULL_SERVER");
  public static final ProxyServerText VALIDATION_NULL_OR_EMPTY_HOST = new ProxyServerText("VALIDATION_NULL_OR_EMPTY_HOST");
  public static final ProxyServerText VALIDATION_INVALID_HOST = new ProxyServerText("VALIDATION_INVALID_HOST");
  public static final ProxyServerText VALIDATION_INVALID_PORT = new ProxyServerText("VALIDATION_INVALID_PORT");
  public static final ProxyServerText VALIDATION_INVALID_SSLPORT = new ProxyServerText("VALIDATION_INVALID_SSLPORT");
  public static final ProxyServerText VALIDATION_MISSING_PORT = new ProxyServerText("VALIDATION_MISSING_PORT");
  public static final ProxyServerText VALIDATION_NULL_OR_EMPTY_USERNAME = new ProxyServerText("VALIDATION_NULL_OR_EMPTY_USERNAME");
  public static final ProxyServerText VALIDATION_NULL_OR_EMPTY_PASSWORD = new ProxyServerText("VALIDATION_NULL_OR_EMPTY_PASSWORD");
  public static final ProxyServerText VALIDATION_USERNAME_TOO_LONG = new ProxyServerText("VALIDATION_USERNAME_TOO_LONG");
  public static final ProxyServerText VALIDATION_PASSWORD_TOO_LONG = new ProxyServerText("VALIDATION_PASSWORD_TOO_LONG");
  public static final ProxyServerText VALIDATION_INVALID_USERNAME = new ProxyServerText("VALIDATION_INVALID_USERNAME");
  public static final ProxyServerText VALIDATION_INVALID_PASSWORD = new ProxyServerText("VALIDATION_INVALID_PASSWORD");
  public static final ProxyServerText VALIDATION_MISSING_PASSWORD = new ProxyServerText("VALIDATION_MISSING_PASSWORD");
  /**
   * Reported by AbstractProxyServerModel.__validate when a password is present but the username is
   * null.
   */
  public static final ProxyServerText VALIDATION_PASSWORD_WITHOUT_USERNAME = new ProxyServerText("VALIDATION_PASSWORD_WITHOUT_USERNAME");
  public static final ProxyServerText VALIDATION_ANONYMOUS_USERNAME = new ProxyServerText("VALIDATION_ANONYMOUS_USERNAME");
  public static final ProxyServerText VALIDATION_UNEXPECTED_ENCRYPTED_USERNAME = new ProxyServerText("VALIDATION_UNEXPECTED_ENCRYPTED_USERNAME");
  public static final ProxyServerText VALIDATION_UNEXPECTED_ENCRYPTED_PASSWORD = new ProxyServerText("VALIDATION_UNEXPECTED_ENCRYPTED_PASSWORD");
  /**
   * Message of the IllegalStateException from ProxyServerConfigImpl.checkNotReadOnly, which guards
   * every setter and both validateFor methods.
   */
  public static final ProxyServerText VALIDATION_READ_ONLY = new ProxyServerText("VALIDATION_READ_ONLY");
  /**
   * Message of the IllegalStateException from ProxyServerConfigImpl.checkNotDisposed, which most
   * public methods of the handle call before doing anything else.
   */
  public static final ProxyServerText VALIDATION_ALREADY_DISPOSED = new ProxyServerText("VALIDATION_ALREADY_DISPOSED");
  /**
   * Message used when setRef on a handle that is not new receives a ref that is not equal to the
   * current one.
   */
  public static final ProxyServerText VALIDATION_CANNOT_CHANGE_NAME = new ProxyServerText("VALIDATION_CANNOT_CHANGE_NAME");
  public static final ProxyServerText VALIDATION_XML_VALIDATION_ERROR = new ProxyServerText("VALIDATION_XML_VALIDATION_ERROR");
}
