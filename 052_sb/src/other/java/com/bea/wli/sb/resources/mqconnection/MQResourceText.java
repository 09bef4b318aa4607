/*
 * Defines the localized strings for the MQ connection resource as typed keys that share one
 * message source. Each constant pairs a key string with the single MESSAGE localizer that
 * getMessage returns. Callers resolve text for a locale through the inherited get method, as the
 * provider does with RESOURCE_DISPLAY_NAME. In every constant here, the key string is spelled the
 * same as the constant's name. The keys group into mode choices, LABEL and INFO pairs for each
 * connection field, ERROR_ entries, upgrade messages, and MQ_ validation messages.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class MQResourceText extends BaseText {
  /**
   * One Message instance is shared by every key, so all text in this class comes from the same
   * localizer name.
   */
  private static final Message MESSAGE = new Message(
    "com.bea.wli.sb.mqconnection.MQConnectionTextLocalizer");

  /**
   * The key passed here is the string that BaseText resolves through getMessage. Because the
   * constructor is public, other code can create keys against the same localizer.
   */
  public MQResourceText(String key) {
    super(key);
  }

  @Override
  protected Message getMessage() {
    return MESSAGE;
  }

  /**
   * MQConnectionResourceProvider.getDisplayName reads this key to name the resource type.
   */
  public static final MQResourceText RESOURCE_DISPLAY_NAME = new MQResourceText(
    "RESOURCE_DISPLAY_NAME");
  /**
   * These two keys name the two connection modes. MODE_TYPE_LABEL and MODE_TYPE_INFO below
   * describe the field that selects between them.
   */
  public static final MQResourceText TCP_MODE_TYPE = new MQResourceText("TCP_MODE_TYPE");
  public static final MQResourceText BINDING_MODE_TYPE = new MQResourceText("BINDING_MODE_TYPE");
  /**
   * From here on, each field usually has a _LABEL key for its caption and an _INFO key for its
   * longer description.
   */
  public static final MQResourceText MODE_TYPE_LABEL = new MQResourceText("MODE_TYPE_LABEL");
  public static final MQResourceText MODE_TYPE_INFO = new MQResourceText("MODE_TYPE_INFO");
  public static final MQResourceText MULTI_INSTANCE_ENABLED_LABEL = new MQResourceText(
    "MULTI_INSTANCE_ENABLED_LABEL");
  public static final MQResourceText MULTI_INSTANCE_ENABLED_INFO = new MQResourceText(
    "MULTI_INSTANCE_ENABLED_INFO");
  /**
   * The host and port keys, plus the connection list keys, describe where the queue manager is
   * reached.
   */
  public static final MQResourceText HOST_LABEL = new MQResourceText("HOST_LABEL");
  public static final MQResourceText HOST_INFO = new MQResourceText("HOST_INFO");
  public static final MQResourceText PORT_LABEL = new MQResourceText("PORT_LABEL");
  public static final MQResourceText PORT_INFO = new MQResourceText("PORT_INFO");
  public static final MQResourceText CONNECTION_LIST_LABEL = new MQResourceText(
    "CONNECTION_LIST_LABEL");
  public static final MQResourceText CONNECTION_LIST_INFO = new MQResourceText(
    "CONNECTION_LIST_INFO");
  /**
   * The queue manager keys cover its name, CCSID and channel name; the _INFO entries mirror each
   * _LABEL.
   */
  public static final MQResourceText QUEUE_MANAGER_NAME_LABEL = new MQResourceText(
    "QUEUE_MANAGER_NAME_LABEL");
  public static final MQResourceText QUEUE_MANAGER_NAME_INFO = new MQResourceText(
    "QUEUE_MANAGER_NAME_INFO");
  public static final MQResourceText QUEUE_MANAGER_CCSID_LABEL = new MQResourceText(
    "QUEUE_MANAGER_CCSID_LABEL");
  public static final MQResourceText QUEUE_MANAGER_CCSID_INFO = new MQResourceText(
    "QUEUE_MANAGER_CCSID_INFO");
  public static final MQResourceText QUEUE_MANAGER_CHANNEL_NAME_LABEL = new MQResourceText(
    "QUEUE_MANAGER_CHANNEL_NAME_LABEL");
  public static final MQResourceText QUEUE_MANAGER_CHANNEL_NAME_INFO = new MQResourceText(
    "QUEUE_MANAGER_CHANNEL_NAME_INFO");
  /**
   * The SSL, two-way, key provider and service account keys describe the secured connection
   * settings.
   */
  public static final MQResourceText SSL_LABEL = new MQResourceText("SSL_LABEL");
  public static final MQResourceText SSL_INFO = new MQResourceText("SSL_INFO");
  public static final MQResourceText IS_TWO_WAY_LABEL = new MQResourceText("IS_TWO_WAY_LABEL");
  public static final MQResourceText IS_TWO_WAY_INFO = new MQResourceText("IS_TWO_WAY_INFO");
  public static final MQResourceText SERVICE_KEY_PROVIDER_REF_LABEL = new MQResourceText(
    "SERVICE_KEY_PROVIDER_REF_LABEL");
  public static final MQResourceText SERVICE_KEY_PROVIDER_REF_INFO = new MQResourceText(
    "SERVICE_KEY_PROVIDER_REF_INFO");
  public static final MQResourceText SERVICE_ACCOUNT_REF_LABEL = new MQResourceText(
    "SERVICE_ACCOUNT_REF_LABEL");
  public static final MQResourceText SERVICE_ACCOUNT_REF_INFO = new MQResourceText(
    "SERVICE_ACCOUNT_REF_INFO");
  /**
   * The pool size, timeout and max wait keys describe connection pool settings, and each has an
   * ERROR_INVALID_ counterpart further down.
   */
  public static final MQResourceText CONNECTION_POOL_SIZE_LABEL = new MQResourceText(
    "CONNECTION_POOL_SIZE_LABEL");
  public static final MQResourceText CONNECTION_POOL_SIZE_INFO = new MQResourceText(
    "CONNECTION_POOL_SIZE_INFO");
  public static final MQResourceText CONNECTION_TIME_OUT_LABEL = new MQResourceText(
    "CONNECTION_TIME_OUT_LABEL");
  public static final MQResourceText CONNECTION_TIME_OUT_INFO = new MQResourceText(
    "CONNECTION_TIME_OUT_INFO");
  public static final MQResourceText CONNECTION_MAX_WAIT_LABEL = new MQResourceText(
    "CONNECTION_MAX_WAIT_LABEL");
  public static final MQResourceText CONNECTION_MAX_WAIT_INFO = new MQResourceText(
    "CONNECTION_MAX_WAIT_INFO");
  /**
   * MQ_XA_ENABLED_LABEL has no matching _INFO key. XA_ENABLED_LABEL and XA_ENABLED_INFO form a
   * separate pair.
   */
  public static final MQResourceText MQ_XA_ENABLED_LABEL = new MQResourceText(
    "MQ_XA_ENABLED_LABEL");
  public static final MQResourceText XA_ENABLED_LABEL = new MQResourceText("XA_ENABLED_LABEL");
  public static final MQResourceText XA_ENABLED_INFO = new MQResourceText("XA_ENABLED_INFO");
  public static final MQResourceText MQ_CIPHER_SUITE_LABEL = new MQResourceText(
    "MQ_CIPHER_SUITE_LABEL");
  public static final MQResourceText MQ_CIPHER_SUITE_INFO = new MQResourceText(
    "MQ_CIPHER_SUITE_INFO");
  /**
   * The ERROR_ keys start here; each one names a field whose value failed a check.
   */
  public static final MQResourceText ERROR_INVALID_PORT = new MQResourceText("ERROR_INVALID_PORT");
  public static final MQResourceText ERROR_INVALID_QUEUE_MANAGER_CCSID = new MQResourceText(
    "ERROR_INVALID_QUEUE_MANAGER_CCSID");
  public static final MQResourceText ERROR_INVALID_CONNECTION_POOL_SIZE = new MQResourceText(
    "ERROR_INVALID_CONNECTION_POOL_SIZE");
  public static final MQResourceText ERROR_INVALID_CONNECTION_TIME_OUT = new MQResourceText(
    "ERROR_INVALID_CONNECTION_TIME_OUT");
  public static final MQResourceText ERROR_INVALID_CONNECTION_MAX_WAIT = new MQResourceText(
    "ERROR_INVALID_CONNECTION_MAX_WAIT");
  public static final MQResourceText ERROR_INVALID_CONNECTION_LIST = new MQResourceText(
    "ERROR_INVALID_CONNECTION_LIST");
  public static final MQResourceText ERROR_EMPTY_SERVICE_PROVIDER_REF = new MQResourceText(
    "ERROR_EMPTY_SERVICE_PROVIDER_REF");
  public static final MQResourceText ERROR_NON_STATIC_SERVICE_ACCOUNT = new MQResourceText(
    "ERROR_NON_STATIC_SERVICE_ACCOUNT");
  public static final MQResourceText ERROR_INVALID_SERVICE_ACCOUNT = new MQResourceText(
    "ERROR_INVALID_SERVICE_ACCOUNT");
  /**
   * These two keys report whether an upgrade of an MQ connection succeeded or failed.
   */
  public static final MQResourceText MQ_CONNECTION_UPGRADED = new MQResourceText(
    "MQ_CONNECTION_UPGRADED");
  public static final MQResourceText MQ_CONNECTION_UPGRADED_FAILED = new MQResourceText(
    "MQ_CONNECTION_UPGRADED_FAILED");
  /**
   * The MQ_ keys from here to the end are a second set of validation messages covering version,
   * host, port range, names, CCSID, SSL key provider, service account and positive pool values.
   */
  public static final MQResourceText MQ_INVALID_VERSION = new MQResourceText("MQ_INVALID_VERSION");
  public static final MQResourceText MQ_HOSTNAME_EMPTY = new MQResourceText("MQ_HOSTNAME_EMPTY");
  public static final MQResourceText MQ_QUEUE_PORT_OUT_OF_RANGE = new MQResourceText(
    "MQ_QUEUE_PORT_OUT_OF_RANGE");
  public static final MQResourceText MQ_QM_NAME_EMPTY = new MQResourceText("MQ_QM_NAME_EMPTY");
  public static final MQResourceText MQ_INVALID_CCSID = new MQResourceText("MQ_INVALID_CCSID");
  public static final MQResourceText MQ_QM_CHANNEL_NAME_EMPTY = new MQResourceText(
    "MQ_QM_CHANNEL_NAME_EMPTY");
  public static final MQResourceText MQ_SVC_KEY_PROVIDER_REF_REQ = new MQResourceText(
    "MQ_SVC_KEY_PROVIDER_REF_REQ");
  public static final MQResourceText MQ_SVC_KEY_PROVIDER_NO_SSL_KEY = new MQResourceText(
    "MQ_SVC_KEY_PROVIDER_NO_SSL_KEY");
  public static final MQResourceText MQ_SVC_KEY_PROVIDER_VALIDATION_ERROR = new MQResourceText(
    "MQ_SVC_KEY_PROVIDER_VALIDATION_ERROR");
  public static final MQResourceText MQ_WLS_SSL_NOT_ENABLED = new MQResourceText(
    "MQ_WLS_SSL_NOT_ENABLED");
  public static final MQResourceText MQ_NOT_STATIC_SVC_ACCT = new MQResourceText(
    "MQ_NOT_STATIC_SVC_ACCT");
  public static final MQResourceText MQ_CONN_POOL_SIZE_POSITIVE = new MQResourceText(
    "MQ_CONN_POOL_SIZE_POSITIVE");
  public static final MQResourceText MQ_CONN_TIMEOUT_POSITIVE = new MQResourceText(
    "MQ_CONN_TIMEOUT_POSITIVE");
  public static final MQResourceText MQ_CONN_MAX_WAIT_POSITIVE = new MQResourceText(
    "MQ_CONN_MAX_WAIT_POSITIVE");
}
