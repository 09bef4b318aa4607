package com.bea.wli.sb.transports.util;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * The Class TransportText holds localized transport texts, looked up by key.
 */
public final class TransportText  extends BaseText  {

  /** The message catalog the texts are looked up in. */
  private static final Message MESSAGE =
      new Message("com.bea.wli.sb.transports.messages.TransportsTextLocalizer");

  /**
   * Instantiates a new transport text.
   *
   * @param id the id
   */
  public TransportText(String id) {
    // The id is handed to BaseText unchanged and serves as the lookup key. It need not match the
    // field name: JNDI_EXTERNAL_ACCOUNT passes "JNDI_SERVICE_ACCOUNT". Renaming a field leaves the
    // lookup as it is, but editing the string changes which catalog entry is used.
    super(id);
  }

  /**
   * Every instance answers with the same catalog, whatever its id. So every key declared in this
   * class has to be resolvable in that one catalog.
   */
  @Override
  protected Message getMessage() {
    // Static fields are initialized in textual order. MESSAGE is declared above all the constants,
    // so it is already set while they are constructed. If it were moved below them, this would
    // return null for any call made during that construction.
    return MESSAGE;
  }

  /** The Constant YES. */
  public static final TransportText YES = new TransportText("YES");

  /** The Constant NO. */
  public static final TransportText NO = new TransportText("NO");

  /** The Constant ENABLED. */
  public static final TransportText ENABLED = new TransportText("ENABLED");

  /** The Constant DISABLED. */
  public static final TransportText DISABLED = new TransportText("DISABLED");

  /** The Constant DISPATCH_POLICY. */
  public static final TransportText DISPATCH_POLICY = new TransportText("DISPATCH_POLICY");

  /** The Constant DISPATCH_POLICY_INFO. */
  public static final TransportText DISPATCH_POLICY_INFO = new TransportText("DISPATCH_POLICY_INFO");

  /** The Constant REQUEST_ENCODING. */
  public static final TransportText REQUEST_ENCODING = new TransportText("REQUEST_ENCODING");

  /** The Constant REQUEST_ENCODING_INFO. */
  public static final TransportText REQUEST_ENCODING_INFO = new TransportText("REQUEST_ENCODING_INFO");

  /** The Constant RESPONSE_ENCODING. */
  public static final TransportText RESPONSE_ENCODING = new TransportText("RESPONSE_ENCODING");

  /** The Constant RESPONSE_ENCODING_INFO. */
  public static final TransportText RESPONSE_ENCODING_INFO = new TransportText("RESPONSE_ENCODING_INFO");

  /** The Constant HTTP_REQUEST_METHOD. */
  public static final TransportText HTTP_REQUEST_METHOD = new TransportText("HTTP_REQUEST_METHOD");

  /** The Constant HTTP_REQUEST_METHOD_INFO. */
  public static final TransportText HTTP_REQUEST_METHOD_INFO = new TransportText("HTTP_REQUEST_METHOD_INFO");

  /** The Constant HTTP_GET. */
  public static final TransportText HTTP_GET = new TransportText("HTTP_GET");

  /** The Constant HTTP_POST. */
  public static final TransportText HTTP_POST = new TransportText("HTTP_POST");

  /** The Constant HTTP_PUT. */
  public static final TransportText HTTP_PUT = new TransportText("HTTP_PUT");

  /** The Constant HTTP_HEAD. */
  public static final TransportText HTTP_HEAD = new TransportText("HTTP_HEAD");

  /** The Constant HTTP_DELETE. */
  public static final TransportText HTTP_DELETE = new TransportText("HTTP_DELETE");

  /** The Constant HTTP_READ_TIMEOUT. */
  public static final TransportText HTTP_READ_TIMEOUT = new TransportText("HTTP_READ_TIMEOUT");

  /** The Constant HTTP_READ_TIMEOUT_INFO. */
  public static final TransportText HTTP_READ_TIMEOUT_INFO = new TransportText("HTTP_READ_TIMEOUT_INFO");

  /** The Constant HTTP_CONN_TIMEOUT. */
  public static final TransportText HTTP_CONN_TIMEOUT = new TransportText("HTTP_CONN_TIMEOUT");

  /** The Constant HTTP_CONN_TIMEOUT_INFO. */
  public static final TransportText HTTP_CONN_TIMEOUT_INFO = new TransportText("HTTP_CONN_TIMEOUT_INFO");

  /** The Constant HTTP_USE_HTTPS. */
  public static final TransportText HTTP_USE_HTTPS = new TransportText("HTTP_USE_HTTPS");

  /** The Constant HTTP_USE_HTTPS_INFO. */
  public static final TransportText HTTP_USE_HTTPS_INFO = new TransportText("HTTP_USE_HTTPS_INFO");

  /** The Constant HTTP_AUTHENTICATION. */
  public static final TransportText HTTP_AUTHENTICATION = new TransportText("HTTP_AUTHENTICATION");

  /** The Constant HTTP_AUTHENTICATION_INFO. */
  public static final TransportText HTTP_AUTHENTICATION_INFO = new TransportText("HTTP_AUTHENTICATION_INFO");

  /** The Constant HTTP_CLIENT_AUTH_NONE. */
  public static final TransportText HTTP_CLIENT_AUTH_NONE = new TransportText("HTTP_CLIENT_AUTH_NONE");

  /** The Constant HTTP_CLIENT_AUTH_BASIC. */
  public static final TransportText HTTP_CLIENT_AUTH_BASIC = new TransportText("HTTP_CLIENT_AUTH_BASIC");

  /** The Constant HTTP_CLIENT_AUTH_CUSTOM_TOKEN. */
  public static final TransportText HTTP_CLIENT_AUTH_CUSTOM_TOKEN = new TransportText("HTTP_CLIENT_AUTH_CUSTOM_TOKEN");

  /** The Constant HTTP_CLIENT_AUTH_CUSTOM_ADV. */
  public static final TransportText HTTP_CLIENT_AUTH_CUSTOM_ADV = new TransportText("HTTP_CLIENT_AUTH_CUSTOM_ADV");

  /** The Constant HTTP_TOKEN_HEADER. */
  public static final TransportText HTTP_TOKEN_HEADER = new TransportText("HTTP_TOKEN_HEADER");

  /** The Constant HTTP_TOKEN_HEADER_INFO. */
  public static final TransportText HTTP_TOKEN_HEADER_INFO = new TransportText("HTTP_TOKEN_HEADER_INFO");

  /** The Constant HTTP_TOKEN_TYPE. */
  public static final TransportText HTTP_TOKEN_TYPE = new TransportText("HTTP_TOKEN_TYPE");

  /** The Constant HTTP_TOKEN_TYPE_INFO. */
  public static final TransportText HTTP_TOKEN_TYPE_INFO = new TransportText("HTTP_TOKEN_TYPE_INFO");

  /** The Constant HTTP_INBOUND_URI_FORMAT. */
  public static final TransportText HTTP_INBOUND_URI_FORMAT = new TransportText("HTTP_INBOUND_URI_FORMAT");

  /** The Constant HTTP_OUTBOUND_URI_FORMAT. */
  public static final TransportText HTTP_OUTBOUND_URI_FORMAT = new TransportText("HTTP_OUTBOUND_URI_FORMAT");

  /** The Constant HTTP_FOLLOW_REDIRECTS. */
  public static final TransportText HTTP_FOLLOW_REDIRECTS = new TransportText("HTTP_FOLLOW_REDIRECTS");

  /** The Constant HTTP_FOLLOW_REDIRECTS_INFO. */
  public static final TransportText HTTP_FOLLOW_REDIRECTS_INFO = new TransportText("HTTP_FOLLOW_REDIRECTS_INFO");

  /** The Constant HTTP_CHUNKED_STREAMING. */
  public static final TransportText HTTP_CHUNKED_STREAMING = new TransportText("HTTP_CHUNKED_STREAMING");

  /** The Constant HTTP_CHUNKED_STREAMING_INFO. */
  public static final TransportText HTTP_CHUNKED_STREAMING_INFO = new TransportText("HTTP_CHUNKED_STREAMING_INFO");

  /** The Constant HTTP_SESSION_STICKINESS_ENABLED. */
  public static final TransportText HTTP_SESSION_STICKINESS_ENABLED = new TransportText("HTTP_SESSION_STICKINESS_ENABLED");

  /** The Constant HTTP_SESSION_STICKINESS_ENABLED_INFO. */
  public static final TransportText HTTP_SESSION_STICKINESS_ENABLED_INFO = new TransportText("HTTP_SESSION_STICKINESS_ENABLED_INFO");

  /** The Constant HTTP_SESSION_ID_NAME. */
  public static final TransportText HTTP_SESSION_ID_NAME = new TransportText("HTTP_SESSION_ID_NAME");

  /** The Constant HTTP_SESSION_ID_NAME_INFO. */
  public static final TransportText HTTP_SESSION_ID_NAME_INFO = new TransportText("HTTP_SESSION_ID_NAME_INFO");

  /** The Constant DESTINATION_TYPE. */
  public static final TransportText DESTINATION_TYPE = new TransportText("DESTINATION_TYPE");

  /** The Constant DESTINATION_TYPE_INFO. */
  public static final TransportText DESTINATION_TYPE_INFO = new TransportText("DESTINATION_TYPE_INFO");

  /** The Constant MESSAGE_TYPE. */
  public static final TransportText MESSAGE_TYPE = new TransportText("MESSAGE_TYPE");

  /** The Constant MESSAGE_TYPE_INFO. */
  public static final TransportText MESSAGE_TYPE_INFO = new TransportText("MESSAGE_TYPE_INFO");

  /** The Constant MESSAGE_TYPE_BYTES. */
  public static final TransportText MESSAGE_TYPE_BYTES = new TransportText("MESSAGE_TYPE_BYTES");

  /** The Constant MESSAGE_TYPE_TEXT. */
  public static final TransportText MESSAGE_TYPE_TEXT = new TransportText("MESSAGE_TYPE_TEXT");

  /** The Constant QUEUE. */
  public static final TransportText QUEUE = new TransportText("QUEUE");

  /** The Constant TOPIC. */
  public static final TransportText TOPIC = new TransportText("TOPIC");

  /** The Constant JMS_IS_SECURE. */
  public static final TransportText JMS_IS_SECURE = new TransportText("JMS_IS_SECURE");

  /** The Constant JMS_IS_SECURE_INFO. */
  public static final TransportText JMS_IS_SECURE_INFO = new TransportText("JMS_IS_SECURE_INFO");

  /** The Constant JMS_PASS_CALLER_SUBJECT. */
  public static final TransportText JMS_PASS_CALLER_SUBJECT = new TransportText("JMS_PASS_CALLER_SUBJECT");

  /** The Constant JMS_PASS_CALLER_SUBJECT_INFO. */
  public static final TransportText JMS_PASS_CALLER_SUBJECT_INFO = new TransportText("JMS_PASS_CALLER_SUBJECT_INFO");

  /** The Constant JMS_EXPIRATION. */
  public static final TransportText JMS_EXPIRATION = new TransportText("JMS_EXPIRATION");

  /** The Constant JMS_EXPIRATION_INFO. */
  public static final TransportText JMS_EXPIRATION_INFO = new TransportText("JMS_EXPIRATION_INFO");

  /** The Constant JMS_MESSAGE_PERSISTENCE. */
  public static final TransportText JMS_MESSAGE_PERSISTENCE = new TransportText("JMS_MESSAGE_PERSISTENCE");

  /** The Constant JMS_MESSAGE_PERSISTENCE_INFO. */
  public static final TransportText JMS_MESSAGE_PERSISTENCE_INFO = new TransportText("JMS_MESSAGE_PERSISTENCE_INFO");

  /** The Constant JMS_RESPONSE_REQUIRED. */
  public static final TransportText JMS_RESPONSE_REQUIRED = new TransportText("JMS_RESPONSE_REQUIRED");

  /** The Constant JMS_RESPONSE_REQUIRED_INFO. */
  public static final TransportText JMS_RESPONSE_REQUIRED_INFO = new TransportText("JMS_RESPONSE_REQUIRED_INFO");

  /** The Constant JMS_RESPONSE_QUEUES. */
  public static final TransportText JMS_RESPONSE_QUEUES = new TransportText("JMS_RESPONSE_QUEUES");

  /** The Constant JMS_RESPONSE_QUEUES_INFO. */
  public static final TransportText JMS_RESPONSE_QUEUES_INFO = new TransportText("JMS_RESPONSE_QUEUES_INFO");

  /** The Constant JMSCORRELATIONID_PATTERN. */
  public static final TransportText JMSCORRELATIONID_PATTERN = new TransportText("JMSCORRELATIONID_PATTERN");

  /** The Constant JMSMESSAGEID_PATTERN. */
  public static final TransportText JMSMESSAGEID_PATTERN = new TransportText("JMSMESSAGEID_PATTERN");

  /** The Constant JMS_RESPONSE_PATTERN. */
  public static final TransportText JMS_RESPONSE_PATTERN = new TransportText("JMS_RESPONSE_PATTERN");

  /** The Constant JMS_RESPONSE_PATTERN_INFO. */
  public static final TransportText JMS_RESPONSE_PATTERN_INFO = new TransportText("JMS_RESPONSE_PATTERN_INFO");

  /** The Constant JMS_RESPONSE_URI. */
  public static final TransportText JMS_RESPONSE_URI = new TransportText("JMS_RESPONSE_URI");

  /** The Constant JMS_RESPONSE_URI_INFO. */
  public static final TransportText JMS_RESPONSE_URI_INFO = new TransportText("JMS_RESPONSE_URI_INFO");

  /** The Constant JMS_RESPONSE_CF. */
  public static final TransportText JMS_RESPONSE_CF = new TransportText("JMS_RESPONSE_CF");

  /** The Constant JMS_RESPONSE_CF_INFO. */
  public static final TransportText JMS_RESPONSE_CF_INFO = new TransportText("JMS_RESPONSE_CF_INFO");

  /** The Constant JMS_RESPONSE_TIMEOUT. */
  public static final TransportText JMS_RESPONSE_TIMEOUT = new TransportText("JMS_RESPONSE_TIMEOUT");

  /** The Constant JMS_RESPONSE_TIMEOUT_INFO. */
  public static final TransportText JMS_RESPONSE_TIMEOUT_INFO = new TransportText("JMS_RESPONSE_TIMEOUT_INFO");

  /** The Constant JMS_CLIENT_RESPONSE_TIMEOUT. */
  public static final TransportText JMS_CLIENT_RESPONSE_TIMEOUT = new TransportText("JMS_CLIENT_RESPONSE_TIMEOUT");

  /** The Constant JMS_CLIENT_RESPONSE_TIMEOUT_INFO. */
  public static final TransportText JMS_CLIENT_RESPONSE_TIMEOUT_INFO = new TransportText("JMS_CLIENT_RESPONSE_TIMEOUT_INFO");

  /** The Constant RESPONSE_MESSAGE_TYPE. */
  public static final TransportText RESPONSE_MESSAGE_TYPE = new TransportText("RESPONSE_MESSAGE_TYPE");

  /** The Constant RESPONSE_MESSAGE_TYPE_INFO. */
  public static final TransportText RESPONSE_MESSAGE_TYPE_INFO = new TransportText("RESPONSE_MESSAGE_TYPE_INFO");


  /** The Constant JMS_INBOUND_URI_FORMAT. */
  public static final TransportText JMS_INBOUND_URI_FORMAT = new TransportText("JMS_INBOUND_URI_FORMAT");

  /** The Constant JMS_OUTBOUND_URI_FORMAT. */
  public static final TransportText JMS_OUTBOUND_URI_FORMAT = new TransportText("JMS_OUTBOUND_URI_FORMAT");

  /** The Constant JMS_UNIT_OF_ORDER. */
  public static final TransportText JMS_UNIT_OF_ORDER = new TransportText("JMS_UNIT_OF_ORDER");

  /** The Constant JMS_UNIT_OF_ORDER_INFO. */
  public static final TransportText JMS_UNIT_OF_ORDER_INFO = new TransportText("JMS_UNIT_OF_ORDER_INFO");

  /** The Constant JMS_TARGET. */
  public static final TransportText JMS_TARGET = new TransportText("JMS_TARGET");

  /** The Constant JMS_TARGET_INFO. */
  public static final TransportText JMS_TARGET_INFO = new TransportText("JMS_TARGET_INFO");

  /** The Constant JMS_MESSAGE_SELECTOR. */
  public static final TransportText JMS_MESSAGE_SELECTOR = new TransportText("JMS_MESSAGE_SELECTOR");

  /** The Constant JMS_MESSAGE_SELECTOR_INFO. */
  public static final TransportText JMS_MESSAGE_SELECTOR_INFO = new TransportText("JMS_MESSAGE_SELECTOR_INFO");

  /** The Constant JMS_DURABLE_SUBSCRIPTION. */
  public static final TransportText JMS_DURABLE_SUBSCRIPTION = new TransportText("JMS_DURABLE_SUBSCRIPTION");

  /** The Constant JMS_DURABLE_SUBSCRIPTION_INFO. */
  public static final TransportText JMS_DURABLE_SUBSCRIPTION_INFO = new TransportText("JMS_DURABLE_SUBSCRIPTION_INFO");

  /** The Constant JMS_RETRY_COUNT. */
  public static final TransportText JMS_RETRY_COUNT = new TransportText("JMS_RETRY_COUNT");

  /** The Constant JMS_RETRY_COUNT_INFO. */
  public static final TransportText JMS_RETRY_COUNT_INFO = new TransportText("JMS_RETRY_COUNT_INFO");

  /** The Constant JMS_RETRY_INTERVAL. */
  public static final TransportText JMS_RETRY_INTERVAL = new TransportText("JMS_RETRY_INTERVAL");

  /** The Constant JMS_RETRY_INTERVAL_INFO. */
  public static final TransportText JMS_RETRY_INTERVAL_INFO = new TransportText("JMS_RETRY_INTERVAL_INFO");

  /** The Constant JMS_ERROR_DESTINATION. */
  public static final TransportText JMS_ERROR_DESTINATION = new TransportText("JMS_ERROR_DESTINATION");

  /** The Constant JMS_ERROR_DESTINATION_INFO. */
  public static final TransportText JMS_ERROR_DESTINATION_INFO = new TransportText("JMS_ERROR_DESTINATION_INFO");

  /** The Constant JMS_JNDI_NAMES. */
  public static final TransportText JMS_JNDI_NAMES = new TransportText("JMS_JNDI_NAMES");

  /** The Constant JMS_JNDI_NAMES_INFO. */
  public static final TransportText JMS_JNDI_NAMES_INFO = new TransportText("JMS_JNDI_NAMES_INFO");

  /** The Constant JMS_DESTINATION. */
  public static final TransportText JMS_DESTINATION = new TransportText("JMS_DESTINATION");

  /** The Constant JMS_EXPIRATION_POLICY. */
  public static final TransportText JMS_EXPIRATION_POLICY = new TransportText("JMS_EXPIRATION_POLICY");

  /** The Constant JMS_EXPIRATION_POLICY_INFO. */
  public static final TransportText JMS_EXPIRATION_POLICY_INFO = new TransportText("JMS_EXPIRATION_POLICY_INFO");

  /** The Constant EXPIRATION_POLICY_REDIRECT. */
  public static final TransportText EXPIRATION_POLICY_REDIRECT = new TransportText("EXPIRATION_POLICY_REDIRECT");

  /** The Constant EXPIRATION_POLICY_DISCARD. */
  public static final TransportText EXPIRATION_POLICY_DISCARD = new TransportText("EXPIRATION_POLICY_DISCARD");

  /** The Constant JMS_XA_REQUIRED. */
  public static final TransportText JMS_XA_REQUIRED = new TransportText("JMS_XA_REQUIRED");

  /** The Constant JMS_XA_REQUIRED_INFO. */
  public static final TransportText JMS_XA_REQUIRED_INFO = new TransportText("JMS_XA_REQUIRED_INFO");

  /** The Constant JMS_TX_TIMEOUT. */
  public static final TransportText JMS_TX_TIMEOUT = new TransportText("JMS_TX_TIMEOUT");

  /** The Constant JMS_TX_TIMEOUT_INFO. */
  public static final TransportText JMS_TX_TIMEOUT_INFO = new TransportText("JMS_TX_TIMEOUT_INFO");

  /** The Constant JMS_SEND_RESPONSE_IN_REQ_TX. */
  public static final TransportText JMS_SEND_RESPONSE_IN_REQ_TX = new TransportText("JMS_SEND_RESPONSE_IN_REQ_TX");

  /** The Constant JMS_SEND_RESPONSE_IN_REQ_TX_INFO. */
  public static final TransportText JMS_SEND_RESPONSE_IN_REQ_TX_INFO = new TransportText("JMS_SEND_RESPONSE_IN_REQ_TX_INFO");

  /** The Constant JMS_TARGET_RESPONSE_TABLE. */
  public static final TransportText JMS_TARGET_RESPONSE_TABLE = new TransportText("JMS_TARGET_RESPONSE_TABLE");

  /** The Constant JMS_TARGET_RESPONSE_TABLE_INFO. */
  public static final TransportText JMS_TARGET_RESPONSE_TABLE_INFO = new TransportText("JMS_TARGET_RESPONSE_TABLE_INFO");

  /** The Constant JMS_REQUEST_CONNECTIONS_TABLE. */
  public static final TransportText JMS_REQUEST_CONNECTIONS_TABLE = new TransportText("JMS_REQUEST_CONNECTIONS_TABLE");

  /** The Constant JMS_REQUEST_CONNECTIONS_TABLE_INFO. */
  public static final TransportText JMS_REQUEST_CONNECTIONS_TABLE_INFO = new TransportText("JMS_REQUEST_CONNECTIONS_TABLE_INFO");

  /** The Constant JMS_TARGET_DESTINATIONS_TABLE. */
  public static final TransportText JMS_TARGET_DESTINATIONS_TABLE = new TransportText("JMS_TARGET_DESTINATIONS_TABLE");

  /** The Constant JMS_TARGET_DESTINATIONS_TABLE_INFO. */
  public static final TransportText JMS_TARGET_DESTINATIONS_TABLE_INFO = new TransportText("JMS_TARGET_DESTINATIONS_TABLE_INFO");

  /** The Constant JMS_REQUEST_RESPONSE_TABLE. */
  public static final TransportText JMS_REQUEST_RESPONSE_TABLE = new TransportText("JMS_REQUEST_RESPONSE_TABLE");

  /** The Constant JMS_REQUEST_RESPONSE_TABLE_INFO. */
  public static final TransportText JMS_REQUEST_RESPONSE_TABLE_INFO = new TransportText("JMS_REQUEST_RESPONSE_TABLE_INFO");

  /** The Constant JMS_JNDI_TIMEOUT. */
  public static final TransportText JMS_JNDI_TIMEOUT = new TransportText("JMS_JNDI_TIMEOUT");

  /** The Constant JMS_JNDI_TIMEOUT_INFO. */
  public static final TransportText JMS_JNDI_TIMEOUT_INFO = new TransportText("JMS_JNDI_TIMEOUT_INFO");

  /** The Constant JMS_CLIENT_JAR. */
  public static final TransportText JMS_CLIENT_JAR = new TransportText("JMS_CLIENT_JAR");

  /** The Constant JMS_CLIENT_JAR_INFO. */
  public static final TransportText JMS_CLIENT_JAR_INFO = new TransportText("JMS_CLIENT_JAR_INFO");

  /** The Constant NONE. */
  public static final TransportText NONE = new TransportText("NONE");

  /** The Constant ONE_FOR_ALL_REQUEST_URIS. */
  public static final TransportText ONE_FOR_ALL_REQUEST_URIS = new TransportText("ONE_FOR_ALL_REQUEST_URIS");

  /** The Constant ONE_PER_REQUEST_URI. */
  public static final TransportText ONE_PER_REQUEST_URI = new TransportText("ONE_PER_REQUEST_URI");

  /** The Constant JMS_TOPIC_MESSAGES_DISTRIBUTION. */
  public static final TransportText JMS_TOPIC_MESSAGES_DISTRIBUTION = new TransportText("JMS_TOPIC_MESSAGES_DISTRIBUTION");

  /** The Constant JMS_TOPIC_MESSAGES_DISTRIBUTION_INFO. */
  public static final TransportText JMS_TOPIC_MESSAGES_DISTRIBUTION_INFO = new TransportText("JMS_TOPIC_MESSAGES_DISTRIBUTION_INFO");

  /** The Constant JMS_ONE_COPY_PER_APPLICATION. */
  public static final TransportText JMS_ONE_COPY_PER_APPLICATION = new TransportText("JMS_ONE_COPY_PER_APPLICATION");

  /** The Constant JMS_ONE_COPY_PER_SERVER. */
  public static final TransportText JMS_ONE_COPY_PER_SERVER = new TransportText("JMS_ONE_COPY_PER_SERVER");

  /** The Constant JMS_COMPATIBILITY. */
  public static final TransportText JMS_COMPATIBILITY = new TransportText("JMS_COMPATIBILITY");

  /** The Constant JMS_CLIENT_ID. */
  public static final TransportText JMS_CLIENT_ID = new TransportText("JMS_CLIENT_ID");

  /** The Constant JMS_CLIENT_ID_INFO. */
  public static final TransportText JMS_CLIENT_ID_INFO = new TransportText("JMS_CLIENT_ID_INFO");

  /** The Constant JMS_REQUEST_URI_COLUMN. */
  public static final TransportText JMS_REQUEST_URI_COLUMN = new TransportText("JMS_REQUEST_URI_COLUMN");

  /** The Constant JMS_RESPONSE_URI_COLUMN. */
  public static final TransportText JMS_RESPONSE_URI_COLUMN = new TransportText("JMS_RESPONSE_URI_COLUMN");

  /** The Constant JMS_SERVICE_ACCOUNT_COLUMN. */
  public static final TransportText JMS_SERVICE_ACCOUNT_COLUMN = new TransportText("JMS_SERVICE_ACCOUNT_COLUMN");

  /** The Constant JMS_TARGET_COLUMN. */
  public static final TransportText JMS_TARGET_COLUMN = new TransportText("JMS_TARGET_COLUMN");

  /** The Constant JMS_DESTINATION_COLUMN. */
  public static final TransportText JMS_DESTINATION_COLUMN = new TransportText("JMS_DESTINATION_COLUMN");

  /** The Constant JMS_CONNECTION_FACTORY_COLUMN. */
  public static final TransportText JMS_CONNECTION_FACTORY_COLUMN = new TransportText("JMS_CONNECTION_FACTORY_COLUMN");

  /** The Constant JMS_URI_SEQ_NO. */
  public static final TransportText JMS_URI_SEQ_NO = new TransportText("JMS_URI_SEQ_NO");

  /** The Constant HTTPS_CLIENT_AUTH. */
  public static final TransportText HTTPS_CLIENT_AUTH = new TransportText("HTTPS_CLIENT_AUTH");

  /** The Constant HTTPS_CLIENT_AUTH_INFO. */
  public static final TransportText HTTPS_CLIENT_AUTH_INFO = new TransportText("HTTPS_CLIENT_AUTH_INFO");

  /** The Constant HTTPS_CLIENT_AUTH_CLIENT_CERT. */
  public static final TransportText HTTPS_CLIENT_AUTH_CLIENT_CERT = new TransportText("HTTPS_CLIENT_AUTH_CLIENT_CERT");

  /** The Constant HTTPS_EXTERNAL_AUTH. */
  public static final TransportText HTTPS_EXTERNAL_AUTH = new TransportText("HTTPS_EXTERNAL_AUTH");

  /** The Constant HTTPS_EXTERNAL_AUTH_INFO. */
  public static final TransportText HTTPS_EXTERNAL_AUTH_INFO = new TransportText("HTTPS_EXTERNAL_AUTH_INFO");

  /** The Constant HTTPS_INBOUND_URI_FORMAT. */
  public static final TransportText HTTPS_INBOUND_URI_FORMAT = new TransportText("HTTPS_INBOUND_URI_FORMAT");

  /** The Constant HTTPS_OUTBOUND_URI_FORMAT. */
  public static final TransportText HTTPS_OUTBOUND_URI_FORMAT = new TransportText("HTTPS_OUTBOUND_URI_FORMAT");

  /** The Constant HTTPS_INBOUND_URI_AUTOFILL. */
  public static final TransportText HTTPS_INBOUND_URI_AUTOFILL = new TransportText("HTTPS_INBOUND_URI_AUTOFILL");

  /** The Constant HTTPS_OUTBOUND_URI_AUTOFILL. */
  public static final TransportText HTTPS_OUTBOUND_URI_AUTOFILL = new TransportText("HTTPS_OUTBOUND_URI_AUTOFILL");

  /** The Constant EXTERNAL_ACCOUNT. */
  public static final TransportText EXTERNAL_ACCOUNT = new TransportText("EXTERNAL_ACCOUNT");

  /** The Constant EXTERNAL_ACCOUNT_INFO. */
  public static final TransportText EXTERNAL_ACCOUNT_INFO = new TransportText("EXTERNAL_ACCOUNT_INFO");

  /** The Constant PROXY_SERVER_REF. */
  public static final TransportText PROXY_SERVER_REF = new TransportText("PROXY_SERVER_REF");

  /** The Constant PROXY_SERVER_REF_INFO. */
  public static final TransportText PROXY_SERVER_REF_INFO = new TransportText("PROXY_SERVER_REF_INFO");

  /** The Constant JNDI_EXTERNAL_ACCOUNT. */
  public static final TransportText JNDI_EXTERNAL_ACCOUNT = new TransportText("JNDI_SERVICE_ACCOUNT");

  /** The Constant JNDI_EXTERNAL_ACCOUNT_INFO. */
  public static final TransportText JNDI_EXTERNAL_ACCOUNT_INFO = new TransportText("JNDI_SERVICE_ACCOUNT_INFO");

  /** The Constant JMS_EXTERNAL_ACCOUNT. */
  public static final TransportText JMS_EXTERNAL_ACCOUNT = new TransportText("JMS_SERVICE_ACCOUNT");

  /** The Constant JMS_EXTERNAL_ACCOUNT_INFO. */
  public static final TransportText JMS_EXTERNAL_ACCOUNT_INFO = new TransportText("JMS_SERVICE_ACCOUNT_INFO");


  /** The Constant ERROR_INVALID_TIMEOUT. */
  public static final TransportText ERROR_INVALID_TIMEOUT = new TransportText("ERROR_INVALID_TIMEOUT");

  /** The Constant ERROR_INVALID_URI. */
  public static final TransportText ERROR_INVALID_URI = new TransportText("ERROR_INVALID_URI");

  /** The Constant ERROR_NEGATIVE_PORT. */
  public static final TransportText ERROR_NEGATIVE_PORT = new TransportText("ERROR_NEGATIVE_PORT");

  /** The Constant ERROR_NO_JNDI_FACTORY. */
  public static final TransportText ERROR_NO_JNDI_FACTORY = new TransportText("ERROR_NO_JNDI_FACTORY");

  /** The Constant ERROR_MISSING_URI. */
  public static final TransportText ERROR_MISSING_URI = new TransportText("ERROR_MISSING_URI");

  /** The Constant ERROR_MISSING_MSG_TYPE. */
  public static final TransportText ERROR_MISSING_MSG_TYPE = new TransportText("ERROR_MISSING_MSG_TYPE");

  /** The Constant ERROR_URI_RELATIVE. */
  public static final TransportText ERROR_URI_RELATIVE = new TransportText("ERROR_URI_RELATIVE");

  /** The Constant ERROR_URI_ABSOLUTE. */
  public static final TransportText ERROR_URI_ABSOLUTE = new TransportText("ERROR_URI_ABSOLUTE");

  /** The Constant ERROR_URI_NEED_HTTP. */
  public static final TransportText ERROR_URI_NEED_HTTP = new TransportText("ERROR_URI_NEED_HTTP");

  /** The Constant ERROR_OUTBOUND_TWO_WAY_SSL_REQUIRES_HTTPS. */
  public static final TransportText ERROR_OUTBOUND_TWO_WAY_SSL_REQUIRES_HTTPS = new TransportText("ERROR_OUTBOUND_TWO_WAY_SSL_REQUIRES_HTTPS");

  /** The Constant ERROR_HTTP_PROXY_CLIENT_CERT_AUTHENTICATION_REQUIRES_HTTPS. */
  public static final TransportText ERROR_HTTP_PROXY_CLIENT_CERT_AUTHENTICATION_REQUIRES_HTTPS = new TransportText("ERROR_HTTP_PROXY_CLIENT_CERT_AUTHENTICATION_REQUIRES_HTTPS");

  /** The Constant ERROR_URI_INVALID_JMS. */
  public static final TransportText ERROR_URI_INVALID_JMS = new TransportText("ERROR_URI_INVDALID_JMS");

  /** The Constant ERROR_MUST_SPECIFY_EXTERNAL_ACCOUNT. */
  public static final TransportText ERROR_MUST_SPECIFY_EXTERNAL_ACCOUNT = new TransportText("ERROR_MUST_SPECIFY_EXTERNAL_ACCOUNT");

  /** The Constant ERROR_MUST_SPECIFY_TOKEN_HEADER. */
  public static final TransportText ERROR_MUST_SPECIFY_TOKEN_HEADER = new TransportText("ERROR_MUST_SPECIFY_TOKEN_HEADER");

  /** The Constant ERROR_INVALID_ENCODING. */
  public static final TransportText ERROR_INVALID_ENCODING = new TransportText("ERROR_INVALID_ENCODING");

  /** The Constant ERROR_INVALID_SELECTOR. */
  public static final TransportText ERROR_INVALID_SELECTOR = new TransportText("ERROR_INVALID_SELECTOR");

  /** The Constant DEFAULT_WORK_MANAGER. */
  public static final TransportText DEFAULT_WORK_MANAGER = new TransportText("DEFAULT_WORK_MANAGER");

  /** The Constant ERROR_DUPLICATE_URIs. */
  public static final TransportText ERROR_DUPLICATE_URIs = new TransportText("ERROR_DUPLICATE_URIs");

  /** The Constant ERROR_DEST_EMPTY. */
  public static final TransportText ERROR_DEST_EMPTY = new TransportText("ERROR_DEST_EMPTY");

  /** The Constant DUPLICATE_RESPONSE_URI. */
  public static final TransportText DUPLICATE_RESPONSE_URI = new TransportText("DUPLICATE_RESPONSE_URI");

  /** The Constant DUPLICATE_DESTINATION. */
  public static final TransportText DUPLICATE_DESTINATION = new TransportText("DUPLICATE_DESTINATION");

  /** The Constant HTTP_INBOUND_URI_AUTOFILL. */
  public static final String HTTP_INBOUND_URI_AUTOFILL = "/";

  /** The Constant HTTP_OUTBOUND_URI_AUTOFILL. */
  public static final String HTTP_OUTBOUND_URI_AUTOFILL = "http://localhost:7001/";

}
