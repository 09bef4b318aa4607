/*
 * Hands ResourceBundle a fixed table of key and text pairs for the MQ connection resource, and
 * callers get a text by asking for its key. None of the rows contains a placeholder, so each text
 * is shown exactly as written, with no formatting arguments. The table groups a label and an info
 * text for each field, followed by the choice names, the error texts and one upgrade notice, and
 * getContents returns that same static table to the bundle machinery.
 */
package com.bea.wli.sb.mqconnection;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the MQ connection resource
 * (com.bea.wli.sb.resources.mqconnection.MQResourceText), by key: the resource type's name, the
 * labels and help texts of its fields, its choices and its error texts.
 */
public class MQConnectionTextLocalizer extends ListResourceBundle {

    /**
     * Most fields come as _LABEL and _INFO pairs; MQ_VERSION_LABEL_NEW, MQ_XA_ENABLED_LABEL and
     * XA_ENABLED_LABEL are extra labels without their own info row. The ERROR_ rows repeat the
     * limits stated in the INFO rows, for example 1 to 65535 for the port. The two pool times use
     * different units: a timeout of 60 means a minute, while a max wait of 60 means 60
     * milliseconds, the unit that MQ_CONNECTION_UPGRADED announces. A repeated key would keep its
     * last row, and a null value would make the lookup fail.
     */
    static final Object[][] contents = {
        {"RESOURCE_DISPLAY_NAME", "MQ Connection"},
        {"TCP_MODE_TYPE", "TCP Mode"},
        {"BINDING_MODE_TYPE", "Bindings Mode"},
        {"MQ_V5", "MQ 5.x"},
        {"MQ_V6", "MQ 6.x"},
        {"MQ_V7", "MQ 7.x"},
        {"MODE_TYPE_LABEL", "Connection Mode"},
        {"MODE_TYPE_INFO", "How the connection reaches the queue manager: over TCP as a client, or through bindings on the same machine."},
        {"HOST_LABEL", "MQ Host Name"},
        {"HOST_INFO", "The host name of the queue manager's machine."},
        {"PORT_LABEL", "MQ Port Number"},
        {"PORT_INFO", "The port of the queue manager's listener, from 1 to 65535."},
        {"QUEUE_MANAGER_NAME_LABEL", "Queue Manager Name"},
        {"QUEUE_MANAGER_NAME_INFO", "The name of the queue manager."},
        {"QUEUE_MANAGER_CCSID_LABEL", "Queue Manager CCSID"},
        {"QUEUE_MANAGER_CCSID_INFO", "The coded character set id of the connection to the queue manager."},
        {"QUEUE_MANAGER_CHANNEL_NAME_LABEL", "Queue Manager Channel Name"},
        {"QUEUE_MANAGER_CHANNEL_NAME_INFO", "The server connection channel of the queue manager."},
        {"SSL_LABEL", "SSL Required"},
        {"SSL_INFO", "Whether the connection to the queue manager uses SSL."},
        {"IS_TWO_WAY_LABEL", "Two-way SSL Required"},
        {"IS_TWO_WAY_INFO", "Whether the connection authenticates itself to the queue manager with a client certificate."},
        {"SERVICE_KEY_PROVIDER_REF_LABEL", "Service Key Provider"},
        {"SERVICE_KEY_PROVIDER_REF_INFO", "The service key provider whose SSL client key the connection presents."},
        {"SERVICE_ACCOUNT_REF_LABEL", "MQ Service Account"},
        {"SERVICE_ACCOUNT_REF_INFO", "The static service account whose user name and password the connection presents."},
        {"MQ_VERSION_LABEL", "MQ Version"},
        {"MQ_VERSION_LABEL_NEW", "Queue Manager Version"},
        {"MQ_VERSION_INFO", "The version of the MQ client library used for the connection."},
        {"CONNECTION_POOL_SIZE_LABEL", "Connection Pool Size"},
        {"CONNECTION_POOL_SIZE_INFO", "The largest number of connections to the queue manager held in the pool."},
        {"CONNECTION_TIME_OUT_LABEL", "Connection Timeout"},
        {"CONNECTION_TIME_OUT_INFO", "The seconds an idle connection stays in the pool."},
        {"CONNECTION_MAX_WAIT_LABEL", "Connection Max Wait"},
        {"CONNECTION_MAX_WAIT_INFO", "The milliseconds a request waits for a free connection of the pool."},
        {"MQ_XA_ENABLED_LABEL", "MQ XA Enabled"},
        {"XA_ENABLED_LABEL", "XA Enabled"},
        {"XA_ENABLED_INFO", "Whether the connection takes part in global (XA) transactions."},
        {"MQ_CIPHER_SUITE_LABEL", "Cipher Suite"},
        {"MQ_CIPHER_SUITE_INFO", "The SSL cipher suite of the connection; it must match the channel's."},
        {"ERROR_INVALID_PORT", "The port must be a number from 1 to 65535."},
        {"ERROR_INVALID_QUEUE_MANAGER_CCSID", "The queue manager CCSID is not a known coded character set id."},
        {"ERROR_INVALID_CONNECTION_POOL_SIZE", "The connection pool size must be a number of 0 or more."},
        {"ERROR_INVALID_CONNECTION_TIME_OUT", "The connection timeout must be a number of 0 or more."},
        {"ERROR_INVALID_CONNECTION_MAX_WAIT", "The connection max wait must be a number of 0 or more."},
        {"ERROR_EMPTY_SERVICE_PROVIDER_REF", "Two-way SSL needs a service key provider."},
        {"ERROR_NON_STATIC_SERVICE_ACCOUNT", "The MQ service account must be a static service account."},
        {"ERROR_INVALID_SERVICE_ACCOUNT", "The MQ service account does not exist."},
        {"MQ_CONNECTION_UPGRADED", "The MQ connection was upgraded: its connection max wait is now in milliseconds."},
    };

    /**
     * The bundle reads this array once, on its first lookup, and then answers from its own map.
     */
    public Object[][] getContents() {
        return contents;
    }
}
