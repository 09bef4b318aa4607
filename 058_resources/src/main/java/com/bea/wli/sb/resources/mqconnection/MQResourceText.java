/*
 * Declares the localized text keys for MQ connection resources: field labels and help texts, mode
 * and version names, validation errors and an upgrade notice. Each constant wraps only a key
 * string. The base class resolves that key against the single shared message bundle that
 * getMessage supplies, so adding a text means adding a constant here and a matching entry to that
 * bundle.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * An instance carries nothing but its key. Every lookup goes through BaseText, which asks
 * getMessage for the bundle.
 */
public class MQResourceText extends BaseText {
    public MQResourceText(final String id) {
        super(id);
    }

    /**
     * Declared before the constants, so static initialization in textual order creates this bundle
     * before any key object is built.
     */
    private static final Message MESSAGE = new Message(
        "com.bea.wli.sb.mqconnection.MQConnectionTextLocalizer");

    /**
     * Overrides the base hook so that every key of this class resolves against the one shared
     * bundle.
     */
    protected Message getMessage() {
        return MESSAGE;
    }

    /**
     * In each constant below, the key string equals the field name, so the bundle entry for a
     * field can be found from its name alone.
     */
    public static final MQResourceText RESOURCE_DISPLAY_NAME = new MQResourceText(
        "RESOURCE_DISPLAY_NAME");

    /**
     * Display names for the two connection modes offered, TCP and binding.
     */
    public static final MQResourceText TCP_MODE_TYPE = new MQResourceText(
        "TCP_MODE_TYPE");

    public static final MQResourceText BINDING_MODE_TYPE = new MQResourceText(
        "BINDING_MODE_TYPE");

    /**
     * Display names for the MQ versions, one constant per version.
     */
    public static final MQResourceText MQ_V5 = new MQResourceText("MQ_V5");

    public static final MQResourceText MQ_V6 = new MQResourceText("MQ_V6");

    public static final MQResourceText MQ_V7 = new MQResourceText("MQ_V7");

    /**
     * Each LABEL constant names a form field and the matching INFO constant holds its help text.
     * The pairs below follow the same pattern.
     */
    public static final MQResourceText MODE_TYPE_LABEL = new MQResourceText(
        "MODE_TYPE_LABEL");

    public static final MQResourceText MODE_TYPE_INFO = new MQResourceText(
        "MODE_TYPE_INFO");

    public static final MQResourceText HOST_LABEL = new MQResourceText(
        "HOST_LABEL");

    public static final MQResourceText HOST_INFO = new MQResourceText(
        "HOST_INFO");

    public static final MQResourceText PORT_LABEL = new MQResourceText(
        "PORT_LABEL");

    public static final MQResourceText PORT_INFO = new MQResourceText(
        "PORT_INFO");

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
     * The SSL label and help text pair, followed by the pair for the two-way option.
     */
    public static final MQResourceText SSL_LABEL = new MQResourceText(
        "SSL_LABEL");

    public static final MQResourceText SSL_INFO = new MQResourceText("SSL_INFO");

    public static final MQResourceText IS_TWO_WAY_LABEL = new MQResourceText(
        "IS_TWO_WAY_LABEL");

    public static final MQResourceText IS_TWO_WAY_INFO = new MQResourceText(
        "IS_TWO_WAY_INFO");

    /**
     * Label and help pairs for the two security references: the service key provider and the
     * service account.
     */
    public static final MQResourceText SERVICE_KEY_PROVIDER_REF_LABEL = new MQResourceText(
        "SERVICE_KEY_PROVIDER_REF_LABEL");

    public static final MQResourceText SERVICE_KEY_PROVIDER_REF_INFO = new MQResourceText(
        "SERVICE_KEY_PROVIDER_REF_INFO");

    public static final MQResourceText SERVICE_ACCOUNT_REF_LABEL = new MQResourceText(
        "SERVICE_ACCOUNT_REF_LABEL");

    public static final MQResourceText SERVICE_ACCOUNT_REF_INFO = new MQResourceText(
        "SERVICE_ACCOUNT_REF_INFO");

    /**
     * Two labels exist for the version field, and both share the single MQ_VERSION_INFO help text
     * below.
     */
    public static final MQResourceText MQ_VERSION_LABEL = new MQResourceText(
        "MQ_VERSION_LABEL");
    
    public static final MQResourceText MQ_VERSION_LABEL_NEW = new MQResourceText(
    "MQ_VERSION_LABEL_NEW");

    public static final MQResourceText MQ_VERSION_INFO = new MQResourceText(
        "MQ_VERSION_INFO");

    /**
     * Pool size, timeout and maximum wait each have a pair here and a matching ERROR_INVALID key
     * further down.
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
     * An MQ-prefixed XA label sits alongside a generic XA label, and both use the one
     * XA_ENABLED_INFO help text.
     */
    public static final MQResourceText MQ_XA_ENABLED_LABEL = new MQResourceText(
        "MQ_XA_ENABLED_LABEL");
    
    public static final MQResourceText XA_ENABLED_LABEL = new MQResourceText(
        "XA_ENABLED_LABEL");
    
    public static final MQResourceText XA_ENABLED_INFO = new MQResourceText(
        "XA_ENABLED_INFO");
    
    /**
     * Label and help pair for the cipher suite setting.
     */
    public static final MQResourceText MQ_CIPHER_SUITE_LABEL = new MQResourceText(
    		"MQ_CIPHER_SUITE_LABEL");
    
    public static final MQResourceText MQ_CIPHER_SUITE_INFO = new MQResourceText(
    		"MQ_CIPHER_SUITE_INFO");

    /* Error messages */

    public static final MQResourceText ERROR_INVALID_PORT = new MQResourceText(
        "ERROR_INVALID_PORT");

    /**
     * Error keys for numeric settings that fail validation. The port error is declared just above
     * this one.
     */
    public static final MQResourceText ERROR_INVALID_QUEUE_MANAGER_CCSID = new MQResourceText(
        "ERROR_INVALID_QUEUE_MANAGER_CCSID");

    public static final MQResourceText ERROR_INVALID_CONNECTION_POOL_SIZE = new MQResourceText(
        "ERROR_INVALID_CONNECTION_POOL_SIZE");

    public static final MQResourceText ERROR_INVALID_CONNECTION_TIME_OUT = new MQResourceText(
        "ERROR_INVALID_CONNECTION_TIME_OUT");

    public static final MQResourceText ERROR_INVALID_CONNECTION_MAX_WAIT = new MQResourceText(
        "ERROR_INVALID_CONNECTION_MAX_WAIT");

    /**
     * Errors for the security references: an empty service key provider reference, and a service
     * account that is not static or is not valid.
     */
    public static final MQResourceText ERROR_EMPTY_SERVICE_PROVIDER_REF = new MQResourceText(
        "ERROR_EMPTY_SERVICE_PROVIDER_REF");

    public static final MQResourceText ERROR_NON_STATIC_SERVICE_ACCOUNT = new MQResourceText(
            "ERROR_NON_STATIC_SERVICE_ACCOUNT");

    public static final MQResourceText ERROR_INVALID_SERVICE_ACCOUNT = new MQResourceText(
            "ERROR_INVALID_SERVICE_ACCOUNT");

    /**
     * A notice rather than an error, even though it is declared after the error keys.
     */
    public static final MQResourceText MQ_CONNECTION_UPGRADED = new MQResourceText(
        "MQ_CONNECTION_UPGRADED");
}
