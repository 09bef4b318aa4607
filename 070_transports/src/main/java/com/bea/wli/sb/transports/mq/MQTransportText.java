/*
 * Defines the localizable text constants of the MQ transport. Each public static MQTransportText
 * wraps one key string and passes it to the BaseText constructor. The getMessage override gives
 * the base class a single shared Message built from the TransportTextLocalizer catalog name.
 * Callers elsewhere refer to these constants instead of raw key strings. The constants fall into
 * three groups: error texts, service configuration labels with their _INFO companions, and
 * endpoint configuration labels with the validation errors that go with them. A new text needs a
 * new constant here, with a key string that the catalog knows.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Extends BaseText, so the key handling stays in the base class. This subclass contributes only
 * the catalog and the fixed set of keys below.
 */
public class MQTransportText extends BaseText {
    /**
     * Static, so every constant, whatever its key, shares this one Message. The string names the
     * catalog class, so renaming that class means changing this literal.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.mq.TransportTextLocalizer");

    /**
     * Overrides the base-class hook and returns the shared catalog for every instance. Reading the
     * static field through this still resolves to the single class-level value.
     */
    protected Message getMessage() {
        return this.MESSAGE;
    }

    /**
     * Only the key string reaches the base class. The Java field name is never passed, so the key,
     * not the field name, is what ties a constant to its text.
     */
    public MQTransportText(String key) {
        super(key);
    }

    // error messages
    public static final MQTransportText ERROR_SENDER_NO_CREDENTIALS = new MQTransportText("ERROR_SENDER_NO_CREDENTIALS");

    /**
     * The error texts in this block cover sending, endpoint and URI registration, configuration
     * loading, timeouts, closed connections, service accounts, EJB deployment and session
     * activation. Each key string here is identical to its field name.
     */
    public static final MQTransportText ERROR_SENDER_URI_INVALID = new MQTransportText("ERROR_SENDER_URI_INVALID");

    public static final MQTransportText ERROR_SENDER_JNDI_CTX_ERROR = new MQTransportText("ERROR_SENDER_JNDI_CTX_ERROR");

    public static final MQTransportText ERROR_ENDPOINT_ALREADY_EXISTS = new MQTransportText("ERROR_ENDPOINT_ALREADY_EXISTS");

    public static final MQTransportText ERROR_URI_ALREADY_EXISTS = new MQTransportText("ERROR_URI_ALREADY_EXISTS");

    public static final MQTransportText ERROR_CANNOT_LOAD_CONFIG = new MQTransportText("ERROR_CANNOT_LOAD_CONFIG");

    public static final MQTransportText ERROR_CONFIG_PROBLEM = new MQTransportText("ERROR_CONFIG_PROBLEM");

    public static final MQTransportText ERROR_NO_ENDPOINT = new MQTransportText("ERROR_NO_ENDPOINT");

    public static final MQTransportText ERROR_NOT_PROXY = new MQTransportText("ERROR_NOT_PROXY");

    public static final MQTransportText ERROR_GETTING_CONFIG = new MQTransportText("ERROR_GETTING_CONFIG");

    public static final MQTransportText ERROR_TIMEOUT = new MQTransportText("ERROR_TIMEOUT");

    public static final MQTransportText ERROR_GENERIC = new MQTransportText("ERROR_GENERIC");


    /**
     * Declared apart from the others after a blank gap, but built the same way, with the key equal
     * to the field name.
     */
    public static final MQTransportText ERROR_CLOSED_CONNECTION = new MQTransportText("ERROR_CLOSED_CONNECTION");

    public static final MQTransportText ERROR_INVALID_SERVICE_ACCOUNT = new MQTransportText("ERROR_INVALID_SERVICE_ACCOUNT");

    public static final MQTransportText ERROR_CANNOT_DISTRIBUTE_EJB = new MQTransportText("ERROR_CANNOT_DISTRIBUTE_EJB");

    public static final MQTransportText ERROR_CANNOT_UPDATE_EJB = new MQTransportText("ERROR_CANNOT_UPDATE_EJB");

    public static final MQTransportText ERROR_CANNOT_UNDEPLOY_EJB = new MQTransportText("ERROR_CANNOT_UNDEPLOY_EJB");

    public static final MQTransportText ERROR_SESSION_ACTIVATION = new MQTransportText("ERROR_SESSION_ACTIVATION");

    // Service configuration
    public static final MQTransportText MESSAGE_TYPE = new MQTransportText("MESSAGE_TYPE");
    /**
     * Service configuration labels mostly come in pairs: a short text, plus an _INFO companion
     * with the same prefix. MESSAGE_TYPE_BYTES and MESSAGE_TYPE_TEXT are the exception and have no
     * _INFO partner.
     */
    public static final MQTransportText MESSAGE_TYPE_INFO = new MQTransportText("MESSAGE_TYPE_INFO");
    public static final MQTransportText MESSAGE_TYPE_BYTES = new MQTransportText("MESSAGE_TYPE_BYTES");
    public static final MQTransportText MESSAGE_TYPE_TEXT = new MQTransportText("MESSAGE_TYPE_TEXT");

    public static final MQTransportText MQ_RESPONSE_REQUIRED = new MQTransportText("MQ_RESPONSE_REQUIRED");
    public static final MQTransportText MQ_RESPONSE_REQUIRED_INFO = new MQTransportText("MQ_RESPONSE_REQUIRED_INFO");

    /**
     * The correlation id and message id pattern keys, and the dynamic queue pattern below them,
     * have no _INFO companion, unlike most entries around them.
     */
    public static final MQTransportText MQ_CORRELATIONID_PATTERN = new MQTransportText("MQ_CORRELATIONID_PATTERN");
    public static final MQTransportText MQ_MESSAGEID_PATTERN = new MQTransportText("MQ_MESSAGEID_PATTERN");

    public static final MQTransportText MQ_DYNAMIC_Q_PATTERN = new MQTransportText("MQ_DYNAMIC_Q_PATTERN");

    public static final MQTransportText MQ_RESPONSE_PATTERN = new MQTransportText("MQ_RESPONSE_PATTERN");
    public static final MQTransportText MQ_RESPONSE_PATTERN_INFO = new MQTransportText("MQ_RESPONSE_PATTERN_INFO");
    public static final MQTransportText MQ_RESPONSE_URI = new MQTransportText("MQ_RESPONSE_URI");
    public static final MQTransportText MQ_MODEL_QUEUE = new MQTransportText("MQ_MODEL_QUEUE");
    /**
     * MQ_MODEL_QUEUE_ENV is a third key beside the label and its _INFO text, so the model queue
     * has three separate lookups.
     */
    public static final MQTransportText MQ_MODEL_QUEUE_ENV = new MQTransportText("MQ_MODEL_QUEUE_ENV");
    public static final MQTransportText MQ_RESPONSE_URI_INFO = new MQTransportText("MQ_RESPONSE_URI_INFO");
    public static final MQTransportText MQ_MODEL_QUEUE_INFO = new MQTransportText("MQ_MODEL_QUEUE_INFO");

    public static final MQTransportText MQ_WORKER_THREAD_DISPATCH_POLICY = new MQTransportText("MQ_WORKER_THREAD_DISPATCH_POLICY");
    public static final MQTransportText MQ_WORKER_THREAD_DISPATCH_POLICY_INFO = new MQTransportText("MQ_WORKER_THREAD_DISPATCH_POLICY_INFO");
    public static final MQTransportText MQ_POLLER_DISPATCH_POLICY = new MQTransportText("MQ_POLLER_DISPATCH_POLICY");
    public static final MQTransportText MQ_POLLER_DISPATCH_POLICY_INFO = new MQTransportText("MQ_POLLER_DISPATCH_POLICY_INFO");

    public static final MQTransportText MQ_UNRECOGNIZED_RESPONSE_URI = new MQTransportText("MQ_UNRECOGNIZED_RESPONSE_URI");
    public static final MQTransportText MQ_UNRECOGNIZED_RESPONSE_URI_INFO = new MQTransportText("MQ_UNRECOGNIZED_RESPONSE_URI_INFO");

    public static final MQTransportText MQ_DEAD_LETTER_URI = new MQTransportText("MQ_DEAD_LETTER_URI");
    public static final MQTransportText MQ_DEAD_LETTER_URI_INFO = new MQTransportText("MQ_DEAD_LETTER_URI_INFO");

    public static final MQTransportText MQ_BACKOUT_THRESHOLD = new MQTransportText("MQ_BACKOUT_THRESHOLD");
    public static final MQTransportText MQ_BACKOUT_THRESHOLD_INFO = new MQTransportText("MQ_BACKOUT_THRESHOLD_INFO");

    public static final MQTransportText MQ_RESPONSE_TIMEOUT = new MQTransportText("MQ_RESPONSE_TIMEOUT");
    public static final MQTransportText MQ_RESPONSE_TIMEOUT_INFO = new MQTransportText("MQ_RESPONSE_TIMEOUT_INFO");

    public static final MQTransportText MQ_TX_TIMEOUT = new MQTransportText("MQ_TX_TIMEOUT");
    public static final MQTransportText MQ_TX_TIMEOUT_INFO = new MQTransportText("MQ_TX_TIMEOUT_INFO");

    public static final MQTransportText RESPONSE_MESSAGE_TYPE = new MQTransportText("RESPONSE_MESSAGE_TYPE");
    public static final MQTransportText RESPONSE_MESSAGE_TYPE_INFO = new MQTransportText("RESPONSE_MESSAGE_TYPE_INFO");

    /**
     * The inbound and outbound URI format texts use separate keys, so each direction can carry its
     * own text.
     */
    public static final MQTransportText MQ_INBOUND_URI_FORMAT = new MQTransportText("MQ_INBOUND_URI_FORMAT");
    public static final MQTransportText MQ_OUTBOUND_URI_FORMAT = new MQTransportText("MQ_OUTBOUND_URI_FORMAT");

    public static final MQTransportText MQ_PROCESS_RFH2 = new MQTransportText("MQ_PROCESS_RFH2");
    public static final MQTransportText MQ_PROCESS_RFH2_INFO = new MQTransportText("MQ_PROCESS_RFH2_INFO");
    public static final MQTransportText MQ_IGNORE_REPLYTO = new MQTransportText("MQ_IGNORE_REPLYTO");
    public static final MQTransportText MQ_IGNORE_REPLYTO_INFO = new MQTransportText("MQ_IGNORE_REPLYTO_INFO");


    // Endpoint Configuration
    public static final MQTransportText EP_URI_GET_OPTIONS = new MQTransportText("EP_URI_GET_OPTIONS");
    /**
     * In endpoint configuration, the get and put option labels each pair with an _INFO text,
     * following the same naming scheme as the service labels.
     */
    public static final MQTransportText EP_URI_GET_OPTIONS_INFO = new MQTransportText("EP_URI_GET_OPTIONS_INFO");

    public static final MQTransportText EP_URI_PUT_OPTIONS = new MQTransportText("EP_URI_PUT_OPTIONS");
    public static final MQTransportText EP_URI_PUT_OPTIONS_INFO = new MQTransportText("EP_URI_PUT_OPTIONS_INFO");

    public static final MQTransportText POLLING_INTERVAL_LBL = new MQTransportText("POLLING_INTERVAL_LBL");
    /**
     * A plain String, not an MQTransportText. It is used as is and never goes through the catalog
     * by way of this class. Turning it into a wrapped text would change its type for every caller.
     */
    public static final String POLLING_INTERVAL = "pollingInterval";
    public static final MQTransportText POLLING_INTERVAL_INFO = new MQTransportText("POLLING_INTERVAL_INFO");
    /**
     * Two separate keys, so a polling interval that is absent and one that is rejected can be
     * reported with different texts.
     */
    public static final MQTransportText ERROR_MANDATORY_POLLING_INTERVAL = new MQTransportText("ERROR_MANDATORY_POLLING_INTERVAL");
    public static final MQTransportText ERROR_POLLING_INTERVAL = new MQTransportText("ERROR_POLLING_INTERVAL");

    public static final MQTransportText DISPATCH_POLICY = new MQTransportText("DISPATCH_POLICY");
    public static final MQTransportText DISPATCH_POLICY_INFO = new MQTransportText("DISPATCH_POLICY_INFO");
    public static final MQTransportText AUTOGEN_CORRELATION_VALUE = new MQTransportText("AUTOGEN_CORRELATION_VALUE");

    /**
     * Response pooling uses three keys (ENV, VALUE and INFO) instead of the usual label and _INFO
     * pair.
     */
    public static final MQTransportText RESPONSE_POOLING_ENV = new MQTransportText("RESPONSE_POOLING_ENV");
    public static final MQTransportText RESPONSE_POOLING_VALUE = new MQTransportText("RESPONSE_POOLING_VALUE");
    public static final MQTransportText RESPONSE_POOLING_INFO = new MQTransportText("RESPONSE_POOLING_INFO");

    public static final MQTransportText ERROR_SERVICE_NAME_NOT_UNIQUE = new MQTransportText("ERROR_SERVICE_NAME_NOT_UNIQUE");
    public static final MQTransportText ERROR_INVALID_URI = new MQTransportText("ERROR_INVALID_URI");
    public static final MQTransportText ERROR_INVALID_RESOURCE_NAME = new MQTransportText("ERROR_INVALID_RESOURCE_NAME");
    public static final MQTransportText ERROR_INVALID_REFERENCE = new MQTransportText("ERROR_INVALID_REFERENCE");
    public static final MQTransportText ERROR_SSL_NOT_ENABLED = new MQTransportText("ERROR_SSL_NOT_ENABLED");
    public static final MQTransportText ERROR_PROXY_NON_EXISTENT = new MQTransportText("ERROR_PROXY_NON_EXISTENT");
    public static final MQTransportText ERROR_INVALID_TIMEOUT = new MQTransportText("ERROR_INVALID_TIMEOUT");
    public static final MQTransportText ERROR_NO_MODEL_QUEUE = new MQTransportText("ERROR_NO_MODEL_QUEUE");
    public static final MQTransportText ERROR_BAD_DYN_QUEUE = new MQTransportText("ERROR_BAD_DYN_QUEUE");
    public static final MQTransportText ERROR_BAD_DYN_QUEUE_SUFFIX = new MQTransportText("ERROR_BAD_DYN_QUEUE_SUFFIX");
    public static final MQTransportText ERROR_BAD_DYN_QUEUE_PREFIX = new MQTransportText("ERROR_BAD_DYN_QUEUE_PREFIX");
    public static final MQTransportText ERROR_NO_MATCHING_JNDI_PROVIDER = new MQTransportText("ERROR_NO_MATCHING_JNDI_PROVIDER");
    public static final MQTransportText ERROR_DUPLICATE_URIs = new MQTransportText("ERROR_DUPLICATE_URIs");

    /**
     * The key string here differs from the field name. The catalog entry for this text is
     * therefore looked up under the key exactly as written, not under ERROR_URI_INVALID_MQ.
     */
    public static final MQTransportText ERROR_URI_INVALID_MQ = new MQTransportText("ERROR_URI_INVDALID_MQ");
    public static final MQTransportText ERROR_MISSING_URI = new MQTransportText("ERROR_MISSING_URI");
    public static final MQTransportText ERROR_URI_INVALID_MQCONNREF = new MQTransportText("ERROR_URI_INVALID_MQCONNREF");
    public static final MQTransportText ERROR_INVALID_MQ_GET_MSG_OPTIONS = new MQTransportText("ERROR_INVALID_MQ_GET_MSG_OPTIONS");
    public static final MQTransportText ERROR_INVALID_MQ_PUT_MSG_OPTIONS = new MQTransportText("ERROR_INVALID_MQ_PUT_MSG_OPTIONS");
    /**
     * As with most constants, the key is the field name verbatim. Renaming the field leaves the
     * lookup intact, but renaming the key needs a matching catalog change.
     */
    public static final MQTransportText ERROR_SAME_UNRECOGNIZED_RESPONE_URI = new MQTransportText("ERROR_SAME_UNRECOGNIZED_RESPONE_URI");

}
